package com.quick.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.ixlefen.game.base.api.callback.OnChannelExitCallback;
import com.ixlefen.game.base.api.callback.OnChannelInitedCallback;
import com.ixlefen.game.base.api.callback.OnChannelLoginCallback;
import com.ixlefen.game.base.api.callback.OnChannelLogoutCallback;
import com.ixlefen.game.base.api.callback.OnChannelPayCallback;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class QuickChannelGameSDKTest {

    /** The game's side: records every callback it gets. */
    static class Recorder implements OnChannelInitedCallback, OnChannelLoginCallback, OnChannelLogoutCallback,
            OnChannelPayCallback, OnChannelExitCallback {
        final List<String> got = new ArrayList<>();

        @Override
        public void onSuccess(String msg) {
            got.add("success " + msg);
        }

        @Override
        public void onError(String msg) {
            got.add("error " + msg);
        }

        @Override
        public void onFailed(int code, String msg) {
            got.add("failed " + code + " " + msg);
        }

        @Override
        public void onFailed(String msg) {
            got.add("failed " + msg);
        }

        @Override
        public void onComplete(String msg) {
            got.add("complete " + msg);
        }
    }

    private Activity activity;
    private QuickChannelGameSDK sdk;
    private Recorder game;

    @Before
    public void initChannel() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = new QuickChannelGameSDK();
        game = new Recorder();
        sdk.init(activity, game);
    }

    @After
    public void resetChannel() {
        QuickSDK.getInstance().setShowExitDialog(false);
    }

    private static List<String> channelLog() {
        return ShadowLog.getLogsForTag("QuickSDK").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static String lastChannelCall(String prefix) {
        List<String> calls = channelLog().stream().filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    @Test
    public void initReportsSuccessAndFailure() {
        assertEquals(List.of("success init complete"), game.got);
        assertTrue(channelLog().contains("onCreate " + activity.getLocalClassName()));

        QuickSDK.getInstance().getInitNotifier().onFailed("no network", "7");
        assertEquals("error init error[no network, 7]", game.got.get(1));
    }

    @Test
    public void loginGivesUserJsonOrFailureCodes() throws Exception {
        Recorder login = new Recorder();
        sdk.login(activity, new JSONObject(), login);
        JSONObject user = new JSONObject(login.got.get(0).substring("success ".length()));
        assertEquals(32, user.getString("uid").length());
        assertTrue(user.getString("userName").startsWith("guest_"));
        assertFalse(user.getString("token").isEmpty());
        assertEquals(0, user.getInt("channelType"));

        QuickSDK.getInstance().getLoginNotifier().onFailed("bad account", "E1");
        QuickSDK.getInstance().getLoginNotifier().onCancel();
        assertEquals(List.of("failed -1000001 bad account", "failed -1 login cancel"), login.got.subList(1, 3));
    }

    @Test
    public void logoutAndAccountSwitchReachLatestLogoutCallback() {
        Recorder first = new Recorder();
        sdk.logout(activity, new JSONObject(), first);
        assertEquals(List.of("complete logout success!"), first.got);

        Recorder latest = new Recorder();
        sdk.setLogout(latest);
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo());
        assertEquals(List.of("complete logout success!"), latest.got);
        assertEquals(1, first.got.size());
        assertTrue(sdk.hasLogout(activity));
    }

    @Test
    public void setExtraDataSendsDefaultsAndOnlyKnownTypes() {
        HashMap<String, Object> role = new HashMap<>();
        role.put("roleId", "r1");
        role.put("type", 1);
        sdk.setExtraData(activity, role);
        String sent = lastChannelCall("setGameRoleInfo");
        assertTrue(sent, sent.contains("gameRoleID=r1, gameBalance=default"));
        assertTrue(sent, sent.contains("partyName=无") && sent.contains("friendlist=无"));
        assertTrue(sent, sent.contains("gameRoleGender=, ") && sent.endsWith("create=true"));

        role.put("type", "3");
        sdk.setExtraData(activity, role);
        assertEquals(1, channelLog().stream().filter(msg -> msg.startsWith("setGameRoleInfo")).count());
    }

    @Test
    public void payNeedsRoleAndSendsYuanWithOrderOverrides() throws Exception {
        Recorder pay = new Recorder();
        JSONObject order = new JSONObject().put("sdkOrderId", "o1").put("amount", "199")
                .put("roleName", "Hero").put("serverId", "");
        sdk.pay(activity, order, pay);
        assertEquals(null, lastChannelCall("pay"));
        assertTrue(pay.got.isEmpty());

        HashMap<String, Object> role = new HashMap<>();
        role.put("zoneId", "s9");
        role.put("roleName", "Old");
        sdk.setExtraData(activity, role);
        sdk.pay(activity, order, pay);
        String sent = lastChannelCall("pay");
        assertTrue(sent, sent.contains("cpOrderID=o1") && sent.contains("amount=1.99") && sent.contains("price=1.99"));
        assertTrue(sent, sent.contains("serverID=s9") && sent.contains("gameRoleName=Hero"));
        assertEquals(List.of("failed pay error：[o1, unpaid, 额外参数]"), pay.got);
    }

    @Test
    public void exitThroughGameDialogOrChannel() {
        Recorder exit = new Recorder();
        sdk.exit(activity, new JSONObject(), exit);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(exit.got.isEmpty());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("complete exit complete"), exit.got);

        QuickSDK.getInstance().setShowExitDialog(true);
        Recorder channelExit = new Recorder();
        sdk.exit(activity, new JSONObject(), channelExit);
        assertEquals(List.of("complete exit!"), channelExit.got);
    }

    @Test
    public void lifecycleReachesSdk() {
        sdk.onPause(activity);
        assertEquals("onPause " + activity.getLocalClassName(), lastChannelCall("onPause"));
    }
}
