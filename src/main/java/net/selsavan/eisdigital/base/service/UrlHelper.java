package net.selsavan.eisdigital.base.service;

import android.content.Context;

/**
 * Server addresses, read from the app's preferences ("eisUrl", "openLmsUrl", "uploadAccessUrl").
 */
public class UrlHelper {

    private static String get(Context context, String key) {
        return context.getSharedPreferences(PrefHelper.getAppPref(context), Context.MODE_PRIVATE)
                .getString(key, "");
    }

    public static String getEisUrl(Context context) {
        return get(context, "eisUrl");
    }

    public static String getOpenLmsUrl(Context context) {
        return get(context, "openLmsUrl");
    }

    /**
     * The upload access URL followed by the institute's id, under which its files are kept.
     */
    public static String getUploadAccessUrlWithIcode(Context context) {
        return get(context, "uploadAccessUrl") + "/" + PrefHelper.get(context).getInstId();
    }
}
