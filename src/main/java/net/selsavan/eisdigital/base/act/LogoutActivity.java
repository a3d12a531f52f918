package net.selsavan.eisdigital.base.act;

import android.app.Activity;
import android.content.SharedPreferences;

import net.selsavan.eisdigital.base.service.CleanupService;

public class LogoutActivity extends Activity {

    /**
     * Empties the stored data and the session's preferences, so nobody is signed in after it.
     */
    public static void postLogoutCleanupTask(CleanupService cleanupService, SharedPreferences pref) {
        cleanupService.deleteAllData();
        pref.edit().clear().commit();
    }
}
