/*
 * Adapts the QuickSDK channel library to the game's channel, lifecycle and logout interfaces. init
 * registers one notifier per SDK event and then starts the SDK on the UI thread. Each notifier
 * later forwards its result to whichever game callback a field holds at that moment. login,
 * logout, pay and exit store their callback before calling the SDK, so a result reaches the
 * callback of the latest call. setExtraData builds the shared roleInfo that pay needs, so it must
 * run before pay. The lifecycle methods pass each Activity event straight to the SDK.
 */
package com.quick.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.ixlefen.game.base.api.IYWChannel;
import com.ixlefen.game.base.api.IYWChannelLogout;
import com.ixlefen.game.base.api.IYWSDKLifecycle;
import com.ixlefen.game.base.api.callback.OnChannelExitCallback;
import com.ixlefen.game.base.api.callback.OnChannelInitedCallback;
import com.ixlefen.game.base.api.callback.OnChannelLoginCallback;
import com.ixlefen.game.base.api.callback.OnChannelLogoutCallback;
import com.ixlefen.game.base.api.callback.OnChannelPayCallback;
import com.ixlefen.game.tools.GameData;
import com.ixlefen.game.tools.LogUtil;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快用渠道对接类
 */
public class QuickChannelGameSDK implements IYWChannel, IYWSDKLifecycle, IYWChannelLogout {

    private static final String TAG = QuickChannelGameSDK.class.getName();

    /**
     * Set by init and read only inside the init notifier, so it must be assigned before the SDK
     * reports its result.
     */
    private OnChannelInitedCallback onInitedCallback;

    /**
     * Replaced on each login call and read by the login notifier when the SDK answers, so a result
     * goes to the most recent login caller.
     */
    private OnChannelLoginCallback onLoginCallback;

    /**
     * Written by both logout and setLogout; both the switch-account notifier and the logout
     * notifier report completion through it.
     */
    private OnChannelLogoutCallback onLogoutCallback;

    /**
     * Replaced on each pay call before the role check, so it is set even when pay returns early.
     */
    private OnChannelPayCallback onChannelPayCallback;

    /**
     * Set by exit and used by the exit notifier when the SDK's own exit flow finishes.
     */
    private OnChannelExitCallback onExitCallback;

    /**
     * Null until setExtraData runs; pay reads and updates it, so every order carries the last
     * reported role and server.
     */
    private GameRoleInfo roleInfo = null;   //用户的角色信息

    /**
     * 【必须实现】初始化SDK
     */
    @Override
    public void init(Activity activity, OnChannelInitedCallback onInitedCallback) {
        //回调接口赋值
        this.onInitedCallback = onInitedCallback;

        //初始化回调监听
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                // The null check lets init be called with a null callback, in which case the
                // success is dropped.
                if (null != QuickChannelGameSDK.this.onInitedCallback) {
                    QuickChannelGameSDK.this.onInitedCallback.onSuccess("init complete");
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                if (null != QuickChannelGameSDK.this.onInitedCallback) {
                    // The SDK's message and code are appended as a bracketed list, e.g. a message
                    // m and code 5 give init error[m, 5].
                    QuickChannelGameSDK.this.onInitedCallback.onError("init error" + Arrays.asList(msg, code));
                }
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // UID, user name and token come straight from the SDK's user info, and the channel
                // type is read from Extend at the moment of login.
                String uid = userInfo.getUID();
                String username = userInfo.getUserName();
                String token = userInfo.getToken();
                int type = Extend.getInstance().getChannelType();

                // The login result reaches the game as JSON text with the keys uid, userName,
                // token and channelType; if a put throws, the trace is printed and the partly
                // filled object is still sent.
                JSONObject object = new JSONObject();
                try {
                    object.put("uid", uid);
                    object.put("userName", username);
                    object.put("token", token);
                    object.put("channelType", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (null != QuickChannelGameSDK.this.onLoginCallback) {
                    QuickChannelGameSDK.this.onLoginCallback.onSuccess(object.toString());
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                if (null != QuickChannelGameSDK.this.onLoginCallback) {
                    // Default code, kept when the SDK's code is not a whole number: code "abc" or
                    // null gives -1000001, while "1002" gives 1002.
                    int errCode = -1000001;
                    try {
                        errCode = Integer.parseInt(code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    QuickChannelGameSDK.this.onLoginCallback.onFailed(errCode, msg);
                }
            }

            @Override
            public void onCancel() {
                if (null != QuickChannelGameSDK.this.onLoginCallback) {
                    // A cancelled login is reported as a failure with code -1, the same code an
                    // SDK failure with code "-1" produces.
                    QuickChannelGameSDK.this.onLoginCallback.onFailed(-1, "login cancel");
                }
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            /**
             * 切换账号回调
             */
            @Override
            public void onSuccess(UserInfo userInfo) {
                // An account switch is reported to the game as a logout, with the same message the
                // logout notifier sends; the new UserInfo is not passed on.
                if (null != QuickChannelGameSDK.this.onLogoutCallback) {
                    QuickChannelGameSDK.this.onLogoutCallback.onComplete("logout success!");
                }
            }

            // Failures and cancellations of an account switch reach no game callback.
            @Override
            public void onFailed(String msg, String code) {

            }

            @Override
            public void onCancel() {

            }

        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams) {
                if (null != QuickChannelGameSDK.this.onChannelPayCallback) {
                    // The success text lists the SDK order id, the game order id and the extras,
                    // in that order.
                    QuickChannelGameSDK.this.onChannelPayCallback.onSuccess("pay success：" + Arrays.asList(sdkOrderId, cpOrderId, extrasParams));
                }
            }

            @Override
            public void onFailed(String cpOrderId, String msg, String extrasParams) {
                if (null != QuickChannelGameSDK.this.onChannelPayCallback) {
                    QuickChannelGameSDK.this.onChannelPayCallback.onFailed("pay error：" + Arrays.asList(cpOrderId, msg, extrasParams));
                }
            }

            // A cancelled payment calls no game callback, so the pay caller gets neither onSuccess
            // nor onFailed.
            @Override
            public void onCancel(String cpOrderId) {

            }
        }).setLogoutNotifier(new LogoutNotifier() {
            /**
             * 注销之后回调
             */
            @Override
            public void onSuccess() {
                // Completion goes to whichever of logout or setLogout last set onLogoutCallback.
                if (null != QuickChannelGameSDK.this.onLogoutCallback) {
                    QuickChannelGameSDK.this.onLogoutCallback.onComplete("logout success!");
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        })
                .setExitNotifier(new ExitNotifier() {
                    /**
                     * 退出回调
                     */
                    @Override
                    public void onSuccess() {
                        // Reached only when exit hands off to the SDK's own exit flow; the
                        // game-side dialog path reports through its own lambda instead.
                        if (null != QuickChannelGameSDK.this.onExitCallback) {
                            QuickChannelGameSDK.this.onExitCallback.onComplete("exit!");
                        }
                    }

                    @Override
                    public void onFailed(String msg, String code) {

                    }
                });
        // The notifiers above are all registered before this runs, so results from init are not
        // missed. init and onCreate are posted together, so they run in that order on the UI
        // thread even when this method is called from another thread.
        activity.runOnUiThread(() -> {
            Sdk.getInstance().init(activity, productCode, productKey);
            Sdk.getInstance().onCreate(activity);
        });

    }

    /**
     * SDK 初始化所用的 product code
     */
    private static final String productCode = "YOUR_PRODUCT_CODE";

    /**
     * SDK 初始化所用的 product key
     */
    private static final String productKey = "YOUR_PRODUCT_KEY";

    /**
     * 【必须实现】sdk登录接口调用
     *
     * @param activity      登录调用时的Activity对象
     * @param jsonObject    登录调用时的扩展参数
     * @param loginCallback 登录调用时的渠道回调
     */
    @Override
    public void login(Activity activity, JSONObject jsonObject, OnChannelLoginCallback loginCallback) {
        //回调接口赋值
        this.onLoginCallback = loginCallback;
        // 调用账户登录
        User.getInstance().login(activity);
    }

    /**
     * 【必须实现】sdk注销接口调用
     *
     * @param activity       注销调用时的Activity对象
     * @param jsonObject     注销调用时的扩展参数
     * @param logoutCallback 注销调用时的渠道回调
     */
    @Override
    public void logout(Activity activity, JSONObject jsonObject, OnChannelLogoutCallback logoutCallback) {
        //回调接口赋值
        this.onLogoutCallback = logoutCallback;
        // 调用账户注销
        User.getInstance().logout(activity);
    }

    /**
     * 【必须实现】sdk支付接口调用
     *
     * @param activity         支付调用时的Activity对象
     * @param jsonObject       支付调用时的扩展参数
     * @param payCallback 支付调用时的渠道回调
     */
    @Override
    public void pay(Activity activity, JSONObject jsonObject, OnChannelPayCallback payCallback) {
        //回调接口赋值
        this.onChannelPayCallback = payCallback;
        // Precondition: setExtraData must have run. Otherwise pay stores the callback and returns
        // without calling the SDK or any callback.
        if (null == roleInfo) {
            return;
        }
        // optString returns an empty string for a missing key. Each role field below is
        // overwritten only when the order carries a non-empty value, and roleInfo otherwise keeps
        // what setExtraData set.
        String serverId = jsonObject.optString("serverId");//区服编号
        String serverName = jsonObject.optString("serverName");//区服名称
        String roleName = jsonObject.optString("roleName");//角色名称
        String roleId = jsonObject.optString("roleId");//角色编号
        String roleLevel = jsonObject.optString("roleLevel");//角色等级

        if (!TextUtils.isEmpty(serverId)) {
            roleInfo.setServerID(serverId);
        }
        if (!TextUtils.isEmpty(serverName)) {
            roleInfo.setServerName(serverName);
        }
        if (!TextUtils.isEmpty(roleName)) {
            roleInfo.setGameRoleName(roleName);
        }
        if (!TextUtils.isEmpty(roleId)) {
            roleInfo.setGameRoleID(roleId);
        }
        if (!TextUtils.isEmpty(roleLevel)) {
            roleInfo.setGameUserLevel(roleLevel);
        }
        // The game's order number is read from the key sdkOrderId and becomes the CP order id of
        // the SDK order.
        String orderNo = jsonObject.optString("sdkOrderId");                //订单ID
        String productId = jsonObject.optString("productId");               //商品ID
        String productDesc = jsonObject.optString("productDesc");           //商品描述

        // Price in yuan; it stays 0 when amount is missing or not an integer.
        double realPayMoney = 0;//单位元
        try {
            String paymentAmt = jsonObject.optString("amount");     //单位分
            // amount is in fen and is divided by 100.0 to give yuan: "650" gives 6.5 and "1" gives
            // 0.01. An empty or non-numeric string throws NumberFormatException, which is caught,
            // so the order is still sent with 0.
            realPayMoney = Integer.parseInt(paymentAmt) / 100.0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        OrderInfo orderinfo = new OrderInfo();
        orderinfo.setCpOrderID(orderNo);                                    //订单号
        // The goods name and the extras string are fixed text, not taken from the order JSON. The
        // count is always 1, so the total and the unit price are the same value.
        orderinfo.setGoodsName("古玉");                                     //商品名
        orderinfo.setCount(1);                                              //商品数量
        orderinfo.setAmount(realPayMoney);                                  //购买总价
        orderinfo.setGoodsID(productId);                                    //商品ID
        orderinfo.setGoodsDesc(productDesc);                                 //商品描述
        orderinfo.setPrice(realPayMoney);                                   //单价
        orderinfo.setExtrasParams("额外参数");                               //额外参数

        // Results of this call arrive through the PayNotifier registered in init, which reports to
        // onChannelPayCallback.
        Payment.getInstance().pay(activity, orderinfo, roleInfo);
    }

    /**
     * 【必须实现】sdk退出接口调用
     *
     * @param activity     退出调用时的Activity对象
     * @param jsonObject   退出调用时的扩展参数
     * @param exitCallback 退出调用时的渠道回调
     */
    @Override
    public void exit(Activity activity, JSONObject jsonObject, OnChannelExitCallback exitCallback) {
        //回调接口赋值
        this.onExitCallback = exitCallback;
        // When the SDK does not show its own exit dialog, the GameData dialog is used, and the
        // callback fires from the lambda given to it. Otherwise the SDK's exit flow runs and the
        // ExitNotifier reports back.
        if (!QuickSDK.getInstance().isShowExitDialog()) {//判断是否调用快用的退出界面
            GameData.get().showExitDialog(activity, () -> {
                if (null != exitCallback) {
                    exitCallback.onComplete("exit complete");
                }
            });
        } else {
            Sdk.getInstance().exit(activity);   //调用快用退出
        }
    }

    /**
     * 【可选实现】设置用户角色信息接口，可选实现
     *
     * @param data     角色信息
     */
    @Override
    public void setExtraData(Activity activity, HashMap<String, Object> data) {
        // Each value is cast to String, so a non-String value under any of these keys throws
        // ClassCastException. A missing key gives null, which the checks below replace with a
        // default.
        String roleID = (String) data.get("roleId"); //用户角色ID
        String roleName = (String) data.get("roleName"); //用户角色名
        String serverID = (String) data.get("zoneId"); //用户所在服务器id
        String serverName = (String) data.get("zoneName"); //用户所在服务器名
        String roleLevel = (String) data.get("roleLevel"); //用户等级
        String vipLevel = (String) data.get("vip"); //用户VIP等级
        String balance = (String) data.get("balanceNum"); //用户游戏币余额
        String partyName = (String) data.get("partyName"); //用户帮派
        String roleCreateTime = (String) data.get("roleCTime"); //用户角色创建时间
        String partyId = (String) data.get("partyId"); //帮派Id
        String gameRoleGender = (String) data.get("gender"); //用户角色性别
        String gameRolePower = (String) data.get("power"); //用户角色战力
        String partyRoleId = (String) data.get("partyRoleId"); //用户角色所在帮派Id
        String partyRoleName = (String) data.get("partyRoleName"); //用户角色所在帮派名称
        String professionId = (String) data.get("professionId"); //用户角色职业Id
        String profession = (String) data.get("profession"); //用户角色职业名称
        String friendlist = (String) data.get("friendList"); //好友列表
        // type defaults to 0. A missing type becomes the text "null" through String.valueOf, fails
        // to parse, and keeps 0.
        int type = 0;
        try {
            type = Integer.parseInt(String.valueOf(data.get("type")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.i(TAG, "setExtraData: " + roleID);
        // A new object replaces any earlier role, so fields that pay copied from an earlier order
        // are discarded.
        roleInfo = new GameRoleInfo();
        // Missing values become "default", while the party name, party id and friend list fall
        // back to the Chinese word for none.
        roleInfo.setServerID(serverID == null ? "default" : serverID);//区服编号
        roleInfo.setServerName(serverName == null ? "default" : serverName);//区服名称
        roleInfo.setGameRoleName(roleName == null ? "default" : roleName);//角色名称
        roleInfo.setGameRoleID(roleID == null ? "default" : roleID);//角色编号
        roleInfo.setGameBalance(balance == null ? "default" : balance);//游戏币余额
        roleInfo.setVipLevel(vipLevel == null ? "default" : vipLevel); //VIP等级
        roleInfo.setGameUserLevel(roleLevel == null ? "default" : roleLevel);//角色等级
        roleInfo.setPartyName(partyName == null ? "无" : partyName); //帮派名称
        roleInfo.setRoleCreateTime(roleCreateTime == null ? "default" : roleCreateTime); //角色创建时间
        roleInfo.setPartyId(partyId == null ? "无" : partyId);//帮派Id
        // Gender code "1" maps to the male label and "2" to the female label; any other value,
        // null included, sends an empty string.
        roleInfo.setGameRoleGender("1".equals(gameRoleGender) ? "男" : "2".equals(gameRoleGender) ? "女" : "");//角色性别
        roleInfo.setGameRolePower(gameRolePower == null ? "default" : gameRolePower); //角色战力
        roleInfo.setPartyRoleId(partyRoleId == null ? "default" : partyRoleId); //角色在帮派中的id
        roleInfo.setPartyRoleName(partyRoleName == null ? "default" : partyRoleName); //角色在帮派中的名称
        roleInfo.setProfessionId(professionId == null ? "default" : professionId);//角色职业id
        roleInfo.setProfession(profession == null ? "default" : profession);//角色职业名称
        roleInfo.setFriendlist(friendlist == null ? "无" : friendlist);//好友关系，没有传"无"

        // Only type 1 passes true as the last setGameRoleInfo argument; types 0 and 2 pass false.
        // Any other type skips the SDK call, but roleInfo is still kept for pay.
        if (type == 1)
        {
            User.getInstance().setGameRoleInfo(activity, roleInfo, true);
        } else if (type == 0)
        {
            User.getInstance().setGameRoleInfo(activity, roleInfo, false);
        } else if (type == 2)
        {
            User.getInstance().setGameRoleInfo(activity, roleInfo, false);
        }
    }

    /**
     * 【必须实现】sdk启动（onStart）生命周期调用，需要在对应Activity的生命周期调用，不可忽略
     */
    @Override
    public void onStart(Activity activity) {
        // Each lifecycle method passes its event on unchanged, so the host Activity must call it
        // from its matching callback.
        Sdk.getInstance().onStart(activity);
    }

    /**
     * 【必须实现】sdk设置（onResume）生命周期调用，需要在对应Activity的生命周期调用，不可忽略
     */
    @Override
    public void onResume(Activity activity) {
        Sdk.getInstance().onResume(activity);
    }

    /**
     * 【必须实现】sdk暂停（onPause）生命周期调用，需要在对应Activity的生命周期调用，不可忽略
     */
    @Override
    public void onPause(Activity activity) {
        Sdk.getInstance().onPause(activity);
    }

    /**
     * 【必须实现】sdk停止（onStop）生命周期调用，需要在对应Activity的生命周期调用，不可忽略
     */
    @Override
    public void onStop(Activity activity) {
        Sdk.getInstance().onStop(activity);
    }

    /**
     * 【必须实现】sdk重启（onRestart）生命周期调用，需要在对应Activity的生命周期调用，不可忽略
     */
    @Override
    public void onRestart(Activity activity) {
        Sdk.getInstance().onRestart(activity);
    }

    /**
     * 【必须实现】sdk（onActivityResult）生命周期调用，需要在对应Activity的生命周期调用，不可忽略
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Request and result codes go to the SDK as received, so results of screens the SDK
        // started reach it.
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        // Unlike the other lifecycle calls, the SDK's onNewIntent receives only the Intent, not
        // the Activity.
        Sdk.getInstance().onNewIntent(intent);
    }

    /**
     * 【必须实现】sdk销毁（onDestroy）生命周期调用，需要在对应Activity的生命周期调用，不可忽略
     */
    @Override
    public void onDestroy(Activity activity) {
        Sdk.getInstance().onDestroy(activity);
    }

    /**
     *
     * 设置注销回调函数
     * @param onLogoutCallback 注销回调
     */
    @Override
    public void setLogout(OnChannelLogoutCallback onLogoutCallback) {
        // Lets the game register a logout listener without calling logout, so a logout or account
        // switch started by the SDK still reaches the game.
        this.onLogoutCallback = onLogoutCallback;
    }

    /**
     * 【可选实现】是否包含注销接口，可选实现
     *
     * @return true：包含 false：不包含
     */
    @Override
    public boolean hasLogout(Activity activity) {
        // Reports logout as supported regardless of the activity passed.
        return true;
    }
}
