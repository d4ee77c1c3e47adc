/*
 * Stores two separate sets of strings in private SharedPreferences files, one for pay entries and
 * one for notify entries, each set under a single key. The fetch methods read the whole set and
 * return a new empty set when nothing is stored yet. The store methods replace the whole set, so
 * adding one entry means fetching the set, changing it and storing it again.
 */
package com.selvevik.game.api.tencent.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class SpTencentUtil {
    private static final String LH_PAY_SP_NAME = "lh_pay_sp_name";
    private static final String PAY_SET_FIELD = "pay";

    public static Set<String> fetchPayInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LH_PAY_SP_NAME, Context.MODE_PRIVATE);
        return sp.getStringSet(PAY_SET_FIELD, new HashSet<>());
    }

    public static void storePayInfo(Context context, Set<String> orders) {
        SharedPreferences sp = context.getSharedPreferences(LH_PAY_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(PAY_SET_FIELD, orders);
        // apply() writes to disk in the background, but the in-memory preferences hold the new set
        // at once, so a later fetch in the same process sees it.
        editor.apply();
    }

    /**
     * The notify set is kept in its own file, so storing it never changes the pay set.
     */
    private static final String LH_NOTIFY_SP_NAME = "lh_req_sp_name";
    private static final String NOTIFY_SET_FIELD = "req";

    public static Set<String> fetchNotifyInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LH_NOTIFY_SP_NAME, Context.MODE_PRIVATE);
        return sp.getStringSet(NOTIFY_SET_FIELD, new HashSet<>());
    }

    public static void storeNotifyInfo(Context context, Set<String> orders) {
        SharedPreferences sp = context.getSharedPreferences(LH_NOTIFY_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(NOTIFY_SET_FIELD, orders);
        editor.apply();
    }
}
