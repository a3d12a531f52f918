/*
 * Deletes every row of the three shared tables for all institutes, but leaves the tables
 * themselves in place.
 */
package net.selsavan.eisdigital.base.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import net.selsavan.eisdigital.base.dao.DbHelper;

/**
 * Empties the stored settings, permissions and messages at logout.
 */
public class CleanupService {

    private final Context context;

    public CleanupService(Context context) {
        this.context = context;
    }

    public void deleteAllData() {
        SQLiteDatabase db = new DbHelper(context).getWritableDatabase();
        for (String table : new String[]{"inst_form_config", "permission", "push_message"}) {
            // A null where clause makes delete remove all rows of the table.
            db.delete(table, null, null);
        }
    }
}
