/*
 * Opens the app's SQLite file eis.db. When the file is first created, it makes the three tables
 * shared by the DAOs, the master sync and CleanupService.
 */
package net.selsavan.eisdigital.base.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database: institute settings, permissions and push messages.
 */
public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        // The schema version is 1. Raising it makes SQLiteOpenHelper call onUpgrade, which changes
        // nothing here.
        super(context, "eis.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE inst_form_config (inst_id INTEGER, form_name TEXT, prop_name TEXT, prop_value TEXT)");
        // A null sub_menu_name marks the row as a top-level menu for MasterService.
        db.execSQL("CREATE TABLE permission (inst_id INTEGER, action_name TEXT, menu_name TEXT, sub_menu_name TEXT)");
        db.execSQL("CREATE TABLE push_message (title TEXT, body TEXT, action TEXT, json_data TEXT,"
                + " msg_date_time INTEGER, inst_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
