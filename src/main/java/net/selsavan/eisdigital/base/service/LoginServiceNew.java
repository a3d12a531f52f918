/*
 * Logs out by first emptying the database tables, then clearing the preferences file that
 * PrefHelper and UrlHelper read.
 */
package net.selsavan.eisdigital.base.service;

import android.content.Context;

import net.selsavan.eisdigital.base.act.LogoutActivity;

public class LoginServiceNew {

    public void logoutFromApp(Context context) {
        LogoutActivity.postLogoutCleanupTask(new CleanupService(context),
                context.getSharedPreferences(PrefHelper.getAppPref(context), Context.MODE_PRIVATE));
    }
}
