package com.ixlefen.game.base.api.callback;

/**
 * 渠道注销回调
 */
public interface OnChannelLogoutCallback {

    void onComplete(String msg);
}
