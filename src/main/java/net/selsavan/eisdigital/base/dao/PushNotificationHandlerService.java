/*
 * Appends push messages to the push_message table, each tagged with its institute, through a
 * database handle that open() sets.
 */
package net.selsavan.eisdigital.base.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stores the push messages that are shown in the app.
 */
public class PushNotificationHandlerService {

    private final Context context;
    private SQLiteDatabase db;

    public PushNotificationHandlerService(Context context) {
        this.context = context;
    }

    /**
     * Must run before savePushMessage, because db stays null until then.
     */
    public void open() {
        db = new DbHelper(context).getWritableDatabase();
    }

    public void savePushMessage(String title, String body, String action, String jsonData, Long msgDateTime,
                                Integer instId) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("body", body);
        values.put("action", action);
        values.put("json_data", jsonData);
        values.put("msg_date_time", msgDateTime);
        values.put("inst_id", instId);
        // Any null argument is stored as SQL NULL. insert reports a failure by returning -1 rather
        // than by throwing.
        db.insert("push_message", null, values);
    }
}
