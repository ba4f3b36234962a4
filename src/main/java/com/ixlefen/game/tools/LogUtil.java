package com.ixlefen.game.tools;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
