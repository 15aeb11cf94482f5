/*
 * Static wrappers around the app's private SharedPreferences file, which is named after the
 * package, plus storage of ConfigData as Gson JSON. getPrefs goes through the application context,
 * so every caller reaches the same file whatever context it passes.
 */
package com.bravolin.allstatusdownloader.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bravolin.allstatusdownloader.model.ConfigData;

import com.google.gson.Gson;

public class PrefsUtils {
    public static final String PRE_CONFIG_DATA = "PRE_CONFIG_DATA";

    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // commit writes synchronously on the calling thread, while saveConfigData uses apply,
        // which writes in the background.
        SharedPreferences.Editor edt = getPrefs(context).edit();
        edt.putString(key, value);
        edt.commit();
    }

    public static String getString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor edt = getPrefs(context).edit();
        edt.putLong(key, value);
        edt.commit();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getPrefs(context).getLong(key, defValue);
    }

    public static void saveConfigData(ConfigData configData, Context context) {
        // A null config is ignored, leaving any previously stored JSON in place.
        if (configData != null) {
            getPrefs(context).edit().putString(PRE_CONFIG_DATA, new Gson().toJson(configData)).apply();
        }
    }

    public static ConfigData getConfigData(Context context) {
        try {
            String configDataJSON = getPrefs(context).getString(PRE_CONFIG_DATA, "");
            // A missing or empty entry yields a fresh ConfigData instead of a parse attempt.
            return TextUtils.isEmpty(configDataJSON) ? new ConfigData() : new Gson().fromJson(configDataJSON, ConfigData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ConfigData();
        }
    }
}
