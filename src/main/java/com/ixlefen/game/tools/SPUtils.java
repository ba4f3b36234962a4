package com.ixlefen.game.tools;

import android.content.Context;

/**
 * SharedPreferences 读写工具
 */
public class SPUtils {

    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 从名为 spName 的 SharedPreferences 读取 key 的值，没有时返回 def
     */
    public String getValueByKey(Context context, String spName, String key, String def) {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, def);
    }

    /**
     * 把 key 的值写入名为 spName 的 SharedPreferences
     */
    public void putData(Context context, String spName, String key, String value) {
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
