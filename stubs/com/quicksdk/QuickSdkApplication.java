/*
 * Stand-in for the QuickSDK channel SDK, which is not rebuilt here: only the members that the
 * game client calls, answering locally and logging each call under the tag "QuickSDK".
 */
package com.quicksdk;

import android.app.Application;
import android.util.Log;

public class QuickSdkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Only logs here, while the real QuickSdkApplication also sets up the channel SDKs for the
        // app.
        Log.i(QuickSDK.TAG, "QuickSdkApplication onCreate " + getPackageName());
    }
}
