/*
 * A launch activity that keeps the inherited splash flow, sends the end of the splash to an empty
 * onSplashStop, and gets its high-permission list from Permission.
 */
package com.seldenix;

import com.fy.utils.system.Permission;
import com.ixlefen.game.unionsdk.YWSplashActivity;

public class XSdkLaunchActivity extends YWSplashActivity {

    @Override
    protected void onSplashEnd() {
        onSplashStop();
    }

    @Override
    public void onSplashStop() {
    }

    public String[] getHighPermissions() {

        return Permission.getHighPermissions(this);
    }
}
