package com.ixlefen.game.base.api.callback;

/**
 * 渠道支付回调
 */
public interface OnChannelPayCallback {

    void onSuccess(String msg);

    void onFailed(String msg);
}
