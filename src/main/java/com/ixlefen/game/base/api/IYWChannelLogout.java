package com.ixlefen.game.base.api;

import android.app.Activity;

import com.ixlefen.game.base.api.callback.OnChannelLogoutCallback;

/**
 * 渠道注销接口
 */
public interface IYWChannelLogout {

    void setLogout(OnChannelLogoutCallback onLogoutCallback);

    boolean hasLogout(Activity activity);
}
