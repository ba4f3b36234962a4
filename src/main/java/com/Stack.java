package com;

import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 系统接口的统一调用入口
 */
public class Stack {

    private Stack() {
    }

    @SuppressWarnings("deprecation")
    public static String getDeviceId(TelephonyManager tm) {
        return tm.getDeviceId();
    }

    public static String secureGetString(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }
}
