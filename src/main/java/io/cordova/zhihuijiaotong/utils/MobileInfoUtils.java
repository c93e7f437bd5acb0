/*
 * Returns a device identifier. It tries the telephony device id first and falls back to
 * Settings.Secure.ANDROID_ID; the result is never null.
 */
package io.cordova.zhihuijiaotong.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class MobileInfoUtils {
    /**
     * 设备标识：没有读取 IMEI 的权限时（Android 10 起普通应用都没有）使用 ANDROID_ID
     */
    public static String getIMEI(Context context) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (SecurityException e) {
            imei = null;
        }
        if (imei == null) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei == null ? "" : imei;
    }
}
