package com.ixlefen.game.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceIdIsGeneratedOnceAndStoredIdWins() {
        String id = DeviceUtil.getDeviceId(context);
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        assertEquals(id, SPUtils.getInstance().getValueByKey(context, DeviceUtil.KEY_YW_UNION_SDK_UUID, DeviceUtil.KEY_YW_UUID, ""));
        assertEquals(id, DeviceUtil.getDeviceId(context));

        SPUtils.getInstance().putData(context, DeviceUtil.KEY_YW_UNION_SDK_UUID, DeviceUtil.KEY_YW_UUID, "stored-id");
        assertEquals("stored-id", DeviceUtil.getDeviceId(context));
    }

    @Test
    public void macIsEncryptedAndCached() {
        String mac = DeviceUtil.getMacAddress();
        assertFalse(mac.isEmpty());
        assertFalse(mac, mac.matches("([0-9A-F]{2}:){5}[0-9A-F]{2}"));
        assertEquals(mac, DeviceUtil.getMacAddress());
    }

    @Test
    public void imeiAndIpNeedPermissionAndNetwork() {
        assertEquals("", DeviceUtil.getIMEI(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("Unknown", DeviceUtil.getIpAddress(context));
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void screenAndBuildInfo() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("X1");
        assertEquals(320, DeviceUtil.getWidth(context));
        assertEquals(480, DeviceUtil.getHeight(context));
        assertEquals("Acme_X1", DeviceUtil.getDeviceModel());
    }
}
