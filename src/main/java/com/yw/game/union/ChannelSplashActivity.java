/*
 * Splash screen built on QuickSdkSplashActivity with a white background; when the splash stops,
 * the concrete subclass redraws its own content through reDrawContent.
 */
package com.yw.game.union;

import android.graphics.Color;
import android.os.Bundle;

import com.quicksdk.QuickSdkSplashActivity;

public abstract class ChannelSplashActivity extends QuickSdkSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashStop() {
        // Always passes true, so subclasses are told to redraw whenever the splash stops.
        reDrawContent(true);
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    protected abstract void reDrawContent(boolean isNeedReDraw);
}
