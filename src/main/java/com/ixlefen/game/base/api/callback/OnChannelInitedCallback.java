package com.ixlefen.game.base.api.callback;

/**
 * 渠道初始化回调
 */
public interface OnChannelInitedCallback {

    void onSuccess(String msg);

    void onError(String msg);
}
