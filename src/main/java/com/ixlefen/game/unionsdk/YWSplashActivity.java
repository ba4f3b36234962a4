package com.ixlefen.game.unionsdk;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.yw.game.union.ChannelSplashActivity;

/**
 * 渠道闪屏之后显示游戏自己的闪屏，结束时调用 onSplashEnd
 */
public abstract class YWSplashActivity extends ChannelSplashActivity {

    /**
     * 游戏闪屏显示的时长（毫秒）
     */
    private static final long SPLASH_MILLIS = 2000;

    @Override
    protected void reDrawContent(boolean isNeedReDraw) {
        if (!isNeedReDraw) {
            onSplashEnd();
            return;
        }
        setContentView(R.layout.activity_channel_splash);
        ImageView ivSplash = findViewById(R.id.ivSplash);
        ivSplash.setImageResource(R.mipmap.yw_splash);
        new Handler(Looper.getMainLooper()).postDelayed(this::onSplashEnd, SPLASH_MILLIS);
    }

    protected abstract void onSplashEnd();
}
