package com.ixlefen.game.base.api.callback;

/**
 * 渠道退出回调
 */
public interface OnChannelExitCallback {

    void onComplete(String msg);
}
