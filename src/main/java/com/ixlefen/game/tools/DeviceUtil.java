/*
 * Collects device and build facts and derives a device ID that persists across launches.
 * getDeviceId returns a stored ID if one exists; otherwise getYWUUID builds one and it is saved.
 * getYWUUID hashes the Android ID, the encrypted wlan0 MAC and a phone-based or random identifier
 * into a 32-hex-digit string. IMEI and MAC are cached in static fields for the life of the
 * process, and TrackId is set once when the class loads. The other methods read Build fields,
 * display metrics or network interfaces directly.
 */
package com.ixlefen.game.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.Stack;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

/**
 * 获取设备信息类
 */

public class DeviceUtil {


    /**
     * Private, so the class is used only through its static methods.
     */
    private DeviceUtil() {

    }

    private static final String TAG = "DeviceUtil";

    /**
     * SharePreference key
     */
    public static final String KEY_YW_UNION_SDK_UUID = "yw_union_sdk_uuid";

    /**
     * SharePreference 用于存放UUID
     */
    public static final String KEY_YW_UUID = "yw_uuid";


    /**
     * SharePreference 用于存放OAID
     */
    public static final String KEY_YW_OAID = "yw_oaid";

    /**
     * 缓存IMEI
     */
    private static String IMEI = "";

    /**
     * 缓存MAC
     */
    private static String MAC = "";

    /**
     * 每次启动生成一个新的TrackId
     */
    private static String TrackId = UUID.randomUUID().toString();


    /**
     * 获取设备ID，如果获取不到，会生成一个唯一的UUID
     * @param context 上下文
     * @return 设备ID
     */
    public static String getDeviceId(Context context) {
        // Reads the value stored under the two keys, defaulting to empty. Once a value is saved,
        // later calls return it unchanged, so any random part that getYWUUID used is fixed after
        // the first call.
        String deviceId = SPUtils.getInstance().getValueByKey(context, KEY_YW_UNION_SDK_UUID, KEY_YW_UUID, "");
        // 本地获取不到，那么重新生成一个存起来
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getYWUUID(context) ;
            SPUtils.getInstance().putData(context, KEY_YW_UNION_SDK_UUID, KEY_YW_UUID, deviceId);
        }
        return deviceId ;
    }


    /**
     * 获取IMEI
     * @param context 上下文
     * @return imei
     */
    public static String getIMEI(Context context) {
        // A non-empty IMEI comes from the static cache, and an empty one is looked up again on the
        // next call. Below API 23 the field is returned as it is, with no permission check or
        // telephony query.
        if (!TextUtils.isEmpty(IMEI) || Build.VERSION.SDK_INT<Build.VERSION_CODES.M)  {
            return IMEI;
        }else{
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED){
                IMEI = "";
            }else{
                TelephonyManager telephonyManager=(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                // The source depends on the API level: below 26 Stack.getDeviceId is used, on 26
                // to 28 TelephonyManager.getImei, and from 29 on the result is empty.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    IMEI = Stack.getDeviceId(telephonyManager);
                }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O &&Build.VERSION.SDK_INT<=Build.VERSION_CODES.P){
                    IMEI = telephonyManager.getImei();//8.0至9.0系统中用这个方法
                }else{
                    IMEI = "";
                }
            }
        }
        return IMEI;
    }


    /**
     * 获取AndroidId
     * @param context 上下文
     * @return androidId
     */
    public static String getAndroidId(Context context){
        // Maps a null or empty Android ID to the empty string, so getYWUUID can call hashCode on
        // the result without a null check.
        String android_id = Stack.secureGetString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if(TextUtils.isEmpty(android_id)){
            android_id = "";
        }
        return android_id;
    }

    /**
     * 获取ip地址
     * @param context 上下文
     * @return ip
     */
    @SuppressWarnings("deprecation")
    public static String getIpAddress(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Stays "Unknown" when there is no connected active network, when no non-loopback IPv4
        // address is found, or when listing the interfaces throws SocketException.
        String ip = "Unknown";
        if (activeNetworkInfo != null
                && activeNetworkInfo.isConnected()) {
            try {
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                while (en.hasMoreElements()) {
                    NetworkInterface ni = en.nextElement();
                    Enumeration<InetAddress> enumIpAddr = ni.getInetAddresses();
                    // 每个网卡取第一个非回环IPv4地址，以最后一个网卡的为准
                    while (enumIpAddr.hasMoreElements()) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            ip = inetAddress.getHostAddress();
                            break;
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        return ip;
    }


    /**
     * 获取UUID的方法
     */
    public static String getYWUUID(Context context){
        // getMacAddress caches its encrypted result, so this part stays the same within a process.
        String TEL_ID = getAndroidId(context)+getMacAddress();
        String device_id = null;
        // Below API 23 the phone-based lookup runs without a permission check. From 23 on it runs
        // only if READ_PHONE_STATE is granted; otherwise the Android ID is used, or a random UUID
        // when that is empty or reading it throws.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //6.0以下
            device_id = realGetDeviceId(context);
        } else { //6.0及以上
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                device_id = realGetDeviceId(context);
            } else {
                try {
                    device_id = Stack.secureGetString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    if (TextUtils.isEmpty(device_id)) { //安卓ID没了的话，那么就生成一个随机的id
                        device_id = UUID.randomUUID().toString();
                    }
                } catch (Exception e) {
                    device_id = UUID.randomUUID().toString();
                }
            }
        }
        // The hash is shifted into the upper half of the UUID's low 64 bits, leaving the lower 32
        // bits zero; for example, a hash of 1 gives 0x0000000100000000.
        int IMEI_ID = (TEL_ID + device_id).hashCode();
        String android_id = getAndroidId(context);
        // This hash becomes the UUID's high 64 bits through int-to-long sign extension, so a
        // negative hash such as -1 fills them with ffffffffffffffff. Removing the four hyphens
        // below leaves 32 hex digits.
        int ANDROID_ID = android_id.hashCode();
        UUID deviceUuid = new UUID(ANDROID_ID, ((long) IMEI_ID << 32));
        return deviceUuid.toString().replaceAll("-", "");
    }


    /**
     * Never returns null on the paths shown. From API 29 it uses the Android ID; on 26 to 28 it
     * tries getImei, then Stack.getDeviceId; below 26 it uses Stack.getDeviceId alone. An empty
     * result, a null TelephonyManager or any exception falls back to a random UUID string.
     */
    private static String realGetDeviceId(Context context) {
        String device_id;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if ( tm != null)
            {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    device_id = Stack.secureGetString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    if (TextUtils.isEmpty(device_id)) { //安卓ID没了的话，那么就生成一个随机的id
                        device_id = UUID.randomUUID().toString();
                    }
                }else{
                    if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
                        device_id = tm.getImei();
                    }else {
                        device_id = "";
                    }
                    if (TextUtils.isEmpty(device_id)) {
                        device_id = Stack.getDeviceId(tm);
                    }
                    if (TextUtils.isEmpty(device_id)) {
                        device_id = UUID.randomUUID().toString();
                    }
                }
            } else
                device_id = UUID.randomUUID().toString();
        } catch (Exception e) {
            e.printStackTrace();
            device_id = UUID.randomUUID().toString();
        }
        return device_id;
    }

    /**
     * 获取mac地址（AES加密后缓存）
     */
    public static String getMacAddress() {
        // A non-empty cache already holds the encrypted MAC, so it is returned without encrypting
        // it again.
        if (!TextUtils.isEmpty(MAC)) return MAC;
        try {
            // Every interface is scanned, but only one named wlan0 sets MAC.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        MAC = "";
                        continue;
                    }
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte becomes two uppercase hex digits and a colon, and the trailing
                        // colon is dropped below, so six bytes give the form AA:BB:CC:DD:EE:FF.
                        res1.append(String.format("%02X:",b));
                    }
                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    MAC = res1.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the scan found nothing or threw. The encrypted value is what is cached
        // and returned, so callers never get the colon-separated form.
        MAC = AESSecurityHelper.encryptAES(MAC);
        return MAC;
    }


    /**
     * 获得设备屏幕的宽度
     */
    public static int getWidth(Context context) {

        // Display metrics follow the current configuration, so width and height can swap when the
        // orientation changes.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获得设备屏幕的高度
     */
    public static int getHeight(Context context) {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;

    }


    /**
     * 获得设备硬件标识
     *
     * @return 设备硬件标识
     */
    public static String getDeviceModel() {
        return Build.MANUFACTURER + "_" + Build.MODEL;
    }

    /**
     * 获得设备的操作系统版本
     *
     * @return 操作系统版本
     */
    public static String getOSVersion() {
        // Returns the numeric API level as text, such as "28", not the release name.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * 获取Android大版本
     */
    public static String getOSVersionName() {
        // For example, a release of "9" gives "Android 9".
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * Android系统版权的android品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Android设备制造商名称
     */
    public static String getManufacture() {
        return Build.MANUFACTURER;
    }

    /**
     * 在这台设备上运行的最终产品名称
     */
    public static String getProduct() {
        return Build.PRODUCT;
    }

    /**
     * 获取Model
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取TrackId
     */
    public static String getTrackId() {
        // Returns the same value on every call in a process.
        return TrackId;
    }
}
