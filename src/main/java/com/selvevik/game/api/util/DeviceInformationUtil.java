/*
 * Gathers device identifiers: a telephony ID chosen by OS version, an OAID kept in its own private
 * preferences file, and the Android ID from secure settings. The telephony lookup logs each step
 * and returns null when the service is missing or any exception is thrown. The OAID getter returns
 * an empty string until setOAID has stored a value.
 */
package com.selvevik.game.api.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.data.api.utils.LogUtils;

public class DeviceInformationUtil {

    /**
     * Serves both as the preferences file name and as the key inside that file.
     */
    public static String OAID_KEY = "oaid";


    public static String getDeviceImei(Context context) {
        LogUtils.d("DeviceInformationUtil agree private1");
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                LogUtils.d("DeviceInformationUtil TelephonyManager is null");
                return null;
            }

            String imei = null;
            // From API 26 the IMEI is tried first, and the MEID only when the IMEI is null. Older
            // versions use getDeviceId instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 对于 Android 8.0 及以上版本使用 getImei()
                imei = telephonyManager.getImei();
                LogUtils.d("DeviceInformationUtil  telephonyManager.getImei() imei= " +imei);
                if (imei == null) {
                    LogUtils.d("DeviceInformationUtil IMEI is not available");
                    imei = telephonyManager.getMeid();
                }
            } else {
                // 对于低于 Android 8.0 的版本使用 getDeviceId()
                imei = telephonyManager.getDeviceId();
                LogUtils.d("DeviceInformationUtil    telephonyManager.getDeviceId()==" + imei);
            }
            LogUtils.d("DeviceInformationUtil agree private imei" + imei);
            return imei;
        } catch (Exception e) {
            LogUtils.e("DeviceInformationUtil Failed to get device ID: " + e.getMessage());
            return null;
        }
    }

    public static String getOAID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(OAID_KEY, Context.MODE_PRIVATE);
        // An empty string, not null, means no OAID has been stored.
        return sp.getString(OAID_KEY, "");
    }


    public static void setOAID(Context context,String oaid){
        SharedPreferences sp = context.getSharedPreferences(OAID_KEY, Context.MODE_PRIVATE);
        //存储 string 值
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(OAID_KEY, oaid);
        editor.apply();
    }


    /**
     * The value is read from Settings.Secure on every call, with no caching.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
    }

}
