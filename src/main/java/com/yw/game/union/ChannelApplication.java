/*
 * Application class that leaves startup to QuickSdkApplication; onCreate only calls the
 * superclass.
 */
package com.yw.game.union;

import com.quicksdk.QuickSdkApplication;

public class ChannelApplication extends QuickSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
