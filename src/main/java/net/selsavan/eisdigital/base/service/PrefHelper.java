package net.selsavan.eisdigital.base.service;

import android.content.Context;
import android.content.SharedPreferences;

import net.selsavan.eisdigital.util.StringUtility;

/**
 * Reads the signed-in user's session from the app's one preferences file. A sign-in screen
 * writes these values; the keys are "accessToken", "role", "instId" and "userId".
 */
public class PrefHelper {

    private final SharedPreferences pref;

    private PrefHelper(Context context) {
        pref = context.getSharedPreferences(getAppPref(context), Context.MODE_PRIVATE);
    }

    public static PrefHelper get(Context context) {
        return new PrefHelper(context);
    }

    public static String getAppPref(Context context) {
        return context.getPackageName() + "_pref";
    }

    public static boolean isUserLoggedIn(Context context) {
        return StringUtility.isNotEmpty(get(context).getAccessToken());
    }

    /**
     * True for this app's own build, whose package is the EIS one.
     */
    public static boolean isEIS(Context context) {
        return "net.selsavan.eisdigital".equals(context.getPackageName());
    }

    /**
     * Keeps what a sync fetched that nothing in the app reads yet, as the server gave it.
     */
    public static void store(Context context, String key, String value) {
        context.getSharedPreferences(getAppPref(context), Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public String getAccessToken() {
        return pref.getString("accessToken", null);
    }

    public String getRole() {
        return pref.getString("role", "");
    }

    public Integer getInstId() {
        return pref.getInt("instId", 0);
    }

    public Integer getUserId() {
        return pref.getInt("userId", 0);
    }
}
