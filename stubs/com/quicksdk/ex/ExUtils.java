/*
 * Stand-in for the QuickSDK channel SDK, which is not rebuilt here: only the members that the
 * game client calls, answering locally and logging each call under the tag "QuickSDK".
 */
package com.quicksdk.ex;

import android.util.Log;

public class ExUtils {

    private ExUtils() {
    }

    public static void printThrowableInfo(Throwable throwable) {
        Log.e("QuickSDK", String.valueOf(throwable), throwable);
    }
}
