package com.ixlefen.game.base.api;

import android.app.Activity;

import com.ixlefen.game.base.api.callback.OnChannelExitCallback;
import com.ixlefen.game.base.api.callback.OnChannelInitedCallback;
import com.ixlefen.game.base.api.callback.OnChannelLoginCallback;
import com.ixlefen.game.base.api.callback.OnChannelLogoutCallback;
import com.ixlefen.game.base.api.callback.OnChannelPayCallback;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 渠道接口：初始化、登录、注销、支付、退出与角色上报
 */
public interface IYWChannel {

    void init(Activity activity, OnChannelInitedCallback onInitedCallback);

    void login(Activity activity, JSONObject jsonObject, OnChannelLoginCallback loginCallback);

    void logout(Activity activity, JSONObject jsonObject, OnChannelLogoutCallback logoutCallback);

    void pay(Activity activity, JSONObject jsonObject, OnChannelPayCallback payCallback);

    void exit(Activity activity, JSONObject jsonObject, OnChannelExitCallback exitCallback);

    void setExtraData(Activity activity, HashMap<String, Object> data);
}
