/*
 * Reads and writes go through getPreferences to one private file named by PREF_NAME, so a value
 * written under a key reads back under that key anywhere in the app.
 */
package com.tordarix.mathformulas.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes string values in the app's SharedPreferences.
 */
public class PreferenceConnector {
    public static final String PREF_NAME = "MATH_FORMULAS_PREFERENCES";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String readString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void writeString(Context context, String key, String value) {
        // apply updates memory at once and disk later, so an immediate readString already sees the
        // value.
        getPreferences(context).edit().putString(key, value).apply();
    }
}
