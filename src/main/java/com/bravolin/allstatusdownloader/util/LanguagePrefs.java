/*
 * Stores one language string in the private "AppLangPref" preferences under the key "en". The
 * constructor creates a single Editor that every setLanguage call reuses, and commit writes
 * synchronously before returning.
 */
package com.bravolin.allstatusdownloader.util;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePrefs {
    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    int index = 0;

    public LanguagePrefs(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("AppLangPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getLanguage() {
        return prefs.getString("en", "");
    }

    public void setLanguage(String language) {
        editor.putString("en", language);
        editor.commit();
    }
}
