package com.ixlefen.game.unionsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seldenix.XSdkLaunchActivity;
import com.yw.game.union.ChannelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** The launcher with its empty onSplashStop counted, so the test sees what reaches it. */
    public static class CountingLaunchActivity extends XSdkLaunchActivity {
        int splashStops;

        @Override
        public void onSplashStop() {
            splashStops++;
        }
    }

    @Test
    public void appStartsFromManifestAndLauncherShowsWhiteChannelSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ChannelApplication);
        assertTrue(ShadowLog.getLogsForTag("QuickSDK").stream()
                .anyMatch(log -> log.msg.startsWith("QuickSdkApplication onCreate")));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        assertEquals(XSdkLaunchActivity.class, launcher);
        XSdkLaunchActivity activity = Robolectric.buildActivity(XSdkLaunchActivity.class, launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(activity.isFinishing());
        assertTrue(content.getChildAt(0).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void splashStopRedrawsGameSplashThenEnds() {
        CountingLaunchActivity activity = Robolectric.buildActivity(CountingLaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, activity.splashStops);

        activity.reDrawContent(true);
        ImageView splash = activity.findViewById(R.id.ivSplash);
        assertEquals(R.mipmap.yw_splash, shadowOf(splash.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(1, activity.splashStops);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, activity.splashStops);
    }

    @Test
    public void highPermissionsAreTheDangerousOnesRequested() {
        Application app = RuntimeEnvironment.getApplication();
        addPermission(Manifest.permission.READ_PHONE_STATE, PermissionInfo.PROTECTION_DANGEROUS);
        addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionInfo.PROTECTION_DANGEROUS);
        addPermission(Manifest.permission.INTERNET, PermissionInfo.PROTECTION_NORMAL);
        XSdkLaunchActivity activity = Robolectric.buildActivity(XSdkLaunchActivity.class).setup().get();
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                activity.getHighPermissions());
    }

    private static void addPermission(String name, int protectionLevel) {
        PermissionInfo info = new PermissionInfo();
        info.name = name;
        info.protectionLevel = protectionLevel;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
    }
}
