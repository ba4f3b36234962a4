/*
 * Stand-in for the QuickSDK channel SDK, which is not rebuilt here: only the members that the
 * game client calls, answering locally and logging each call under the tag "QuickSDK".
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {

    private static final User INSTANCE = new User();

    private User() {
    }

    public static User getInstance() {
        return INSTANCE;
    }

    /** Signs in a local guest, whose uid is kept so that the same device signs in as the same guest. */
    public void login(Activity activity) {
        SharedPreferences guest = activity.getSharedPreferences("quicksdk_guest", Context.MODE_PRIVATE);
        String uid = guest.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            guest.edit().putString("uid", uid).apply();
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName("guest_" + uid.substring(0, 8));
        // This stub shows no login screen, never fails or cancels, and makes a new random token
        // each time that no server can check, unlike a real channel login token.
        userInfo.setToken(UUID.randomUUID().toString());
        Log.i(QuickSDK.TAG, "login " + activity.getLocalClassName() + " " + uid);
        QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);
    }

    public void logout(Activity activity) {
        Log.i(QuickSDK.TAG, "logout " + activity.getLocalClassName());
        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
        Log.i(QuickSDK.TAG, "setGameRoleInfo " + roleInfo + " create=" + isCreateRole);
    }
}
