package net.selsavan.eisdigital.base.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads the permission rows that the permission sync stores.
 */
public class PermissionAppDao {

    private final Context context;
    private SQLiteDatabase db;

    public PermissionAppDao(Context context) {
        this.context = context;
    }

    public void open() {
        db = new DbHelper(context).getWritableDatabase();
    }

    /**
     * Returns the action name when the institute has a permission row for it, else null.
     */
    public String getPermission(String actionName, Integer instId) {
        try (Cursor cursor = db.rawQuery("SELECT action_name FROM permission WHERE action_name = ? AND inst_id = ?",
                new String[]{actionName, String.valueOf(instId)})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
