package com.ixlefen.game.base.api;

import android.app.Activity;
import android.content.Intent;

/**
 * 渠道 SDK 的 Activity 生命周期接口
 */
public interface IYWSDKLifecycle {

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Activity activity, Intent intent);

    void onDestroy(Activity activity);
}
