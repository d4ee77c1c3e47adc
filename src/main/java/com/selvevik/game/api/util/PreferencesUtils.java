package com.selvevik.game.api.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every helper uses the single file LH_TSI_FILE_NAME, so all keys share one namespace. Reading a
 * key with a different type than it was stored with throws ClassCastException.
 */
public class PreferencesUtils {

    //sp name
    public static final String LH_TSI_FILE_NAME = "lh_tsi_file_name";

    //sp int value
    public static final int LH_INT_EMPTY_VALUE = -1;
    //sp boolean value
    public static final boolean LH_BOOLEAN_EMPTY_VALUE = false;
    public static String SH_PAY_SWITCH = "pay_switch";
    public static String SH_PAY_MSG = "pay_msg";
    /**
     * The stored key text must stay exactly as is, or values saved earlier are no longer found.
     */
    public static String SH_PRIVACY_VERSIONCODE = "privacy_verison_code";
    public static String SH_PRIVACY_CURRENTCODE = "privacy_current_code";
    public static String SH_APP_FIRSTINSTALL = "app_first_install";
    public static String SH_APP_UNIQUEID = "app_unique_id";
    public static String PROHIBITWORDS_VERSION = "prohibitWords_version";
    private PreferencesUtils() {
    }

    /**
     * 获取 int 类型的 sp 值
     *
     * @return int
     */
    public static int fetchIntFlag(Context context, String flag) {
        SharedPreferences sp = context.getSharedPreferences(LH_TSI_FILE_NAME, Context.MODE_PRIVATE);
        // Returns -1 when unset, so a stored -1 cannot be told apart from a missing value.
        return sp.getInt(flag, LH_INT_EMPTY_VALUE);
    }

    /**
     * 存储 int 类型的 sp 值
     *
     * @param context 上下文环境
     * @param flag    sp key
     * @param value   sp value
     */
    public static void storeIntFlag(Context context, String flag, int value) {
        SharedPreferences sp = context.getSharedPreferences(LH_TSI_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(flag, value);
        // Visible to reads immediately, but written to disk asynchronously.
        editor.apply();
    }

    /**
     * 获取 string 类型的 sp 值
     *
     * @param context 上下文环境
     * @param flag    sp key
     * @return string
     */
    public static String fetchStringFlag(Context context, String flag) {
        SharedPreferences sp = context.getSharedPreferences(LH_TSI_FILE_NAME, Context.MODE_PRIVATE);
        // Returns "" when unset, never null from this default.
        return sp.getString(flag, "");
    }

    /**
     * 存储 string 类型的 sp 值
     *
     * @param context 上下文环境
     * @param flag    sp key
     * @param value   sp value
     */
    public static void storeStringFlag(Context context, String flag, String value) {
        SharedPreferences sp = context.getSharedPreferences(LH_TSI_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(flag, value);
        editor.apply();
    }

    /**
     * 获取 Boolean 类型的 sp 值
     *
     * @param context 上下文环境
     * @param flag    sp key
     * @return boolean
     */
    public static Boolean fetchBooleanFlag(Context context, String flag) {
        SharedPreferences sp = context.getSharedPreferences(LH_TSI_FILE_NAME, Context.MODE_PRIVATE);
        // Returns false when unset. The Boolean is never null here.
        return sp.getBoolean(flag, LH_BOOLEAN_EMPTY_VALUE);
    }

    /**
     * 存储 boolean 类型的 sp 值
     *
     * @param context 上下文环境
     * @param flag    sp key
     * @param value   sp value
     */
    public static void storeBooleanFlag(Context context, String flag, Boolean value) {
        SharedPreferences sp = context.getSharedPreferences(LH_TSI_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A null value throws NullPointerException when unboxed.
        editor.putBoolean(flag, value);
        editor.apply();
    }

}
