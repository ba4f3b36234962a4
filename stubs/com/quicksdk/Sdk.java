/*
 * Stand-in for the QuickSDK channel SDK, which is not rebuilt here: only the members that the
 * game client calls, answering locally and logging each call under the tag "QuickSDK".
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.utility.AppConfig;

public class Sdk {

    private static final Sdk INSTANCE = new Sdk();

    private Sdk() {
    }

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String productCode, String productKey) {
        Log.i(QuickSDK.TAG, "init " + activity.getLocalClassName() + " " + productCode);
        AppConfig.getInstance().setProductCode(productCode);
        // This stub reports success at once on the calling thread and never calls onFailed, while
        // the real SDK initialises the channel and can report failure.
        QuickSDK.getInstance().getInitNotifier().onSuccess();
    }

    /**
     * These lifecycle calls only log here; the real SDK passes them on to the channel SDK.
     */
    public void onCreate(Activity activity) {
        Log.i(QuickSDK.TAG, "onCreate " + activity.getLocalClassName());
    }

    public void onStart(Activity activity) {
        Log.i(QuickSDK.TAG, "onStart " + activity.getLocalClassName());
    }

    public void onResume(Activity activity) {
        Log.i(QuickSDK.TAG, "onResume " + activity.getLocalClassName());
    }

    public void onPause(Activity activity) {
        Log.i(QuickSDK.TAG, "onPause " + activity.getLocalClassName());
    }

    public void onStop(Activity activity) {
        Log.i(QuickSDK.TAG, "onStop " + activity.getLocalClassName());
    }

    public void onRestart(Activity activity) {
        Log.i(QuickSDK.TAG, "onRestart " + activity.getLocalClassName());
    }

    public void onDestroy(Activity activity) {
        Log.i(QuickSDK.TAG, "onDestroy " + activity.getLocalClassName());
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(QuickSDK.TAG, "onActivityResult " + activity.getLocalClassName() + " " + requestCode + " " + resultCode);
    }

    public void onNewIntent(Intent intent) {
        Log.i(QuickSDK.TAG, "onNewIntent " + intent);
    }

    /** The channel's exit: the stand-in has nothing to close and answers at once. */
    public void exit(Activity activity) {
        Log.i(QuickSDK.TAG, "exit " + activity.getLocalClassName());
        QuickSDK.getInstance().getExitNotifier().onSuccess();
    }
}
