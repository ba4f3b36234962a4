/*
 * Stand-in for the QuickSDK channel SDK, which is not rebuilt here: only the members that the
 * game client calls, answering locally and logging each call under the tag "QuickSDK".
 */
package com.quicksdk;

public class Extend {

    /** The stand-in is no real channel, so it reports channel type 0. */
    private static final int CHANNEL_TYPE = 0;

    private static final Extend INSTANCE = new Extend();

    private Extend() {
    }

    public static Extend getInstance() {
        return INSTANCE;
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }
}
