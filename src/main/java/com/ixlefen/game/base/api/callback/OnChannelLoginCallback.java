package com.ixlefen.game.base.api.callback;

/**
 * 渠道登录回调
 */
public interface OnChannelLoginCallback {

    void onSuccess(String result);

    void onFailed(int code, String msg);
}
