/*
 * Pulls master data from the EIS server at the stored base URL. Settings and permissions replace
 * an institute's rows in their tables, while chat room titles are kept as raw JSON in preferences.
 * Every sync goes through fetch, which turns an error result into null, and the table syncs go
 * through replaceRows, which does nothing on null. The inBackground flag is fixed at construction
 * and decides whether run hands the work to AsyncTask or runs it at once.
 */
package net.selsavan.eisdigital.master;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import net.selsavan.eisdigital.base.dao.DbHelper;
import net.selsavan.eisdigital.base.service.PrefHelper;
import net.selsavan.eisdigital.base.service.UrlHelper;
import net.selsavan.eisdigital.util.HttpUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches institute settings, permissions and chat room titles from the server and stores them.
 * Built with inBackground, each sync runs on an AsyncTask thread; otherwise on the calling thread.
 */
public class MasterSyncService {

    final String LOG_TAG = "MasterSyncService";
    Context context;
    boolean inBackground;

    public MasterSyncService(Context context, boolean inBackground) {
        this.context = context;
        this.inBackground = inBackground;
    }

    public void syncInstFormConfigProps(Integer instId, String role, String accessToken) {
        // The formName, propName and propValue of each JSON object go into form_name, prop_name
        // and prop_value.
        run(() -> replaceRows("inst_form_config", instId, fetch("/rest/master/instFormConfigProps",
                params(instId, role), accessToken), "formName", "form_name", "propName", "prop_name",
                "propValue", "prop_value"));
    }

    /**
     * The settings of the open LMS's institute, synced for its public user.
     */
    public void openLmsReconfigure(String accessToken, boolean inBackground) {
        // Uses a new instance so this sync follows the inBackground argument rather than this
        // object's own flag. The institute id comes from the stored preferences.
        new MasterSyncService(context, inBackground).syncInstFormConfigProps(PrefHelper.get(context).getInstId(),
                "Public_User", accessToken);
    }

    public void syncRoomsTitle(Integer instId, String role, String accessToken) {
        run(() -> {
            String json = fetch("/rest/chat/roomsTitle", params(instId, role), accessToken);
            // Only a successful fetch replaces the stored roomsTitle value.
            if (json != null) {
                PrefHelper.store(context, "roomsTitle", json);
            }
        });
    }

    public void syncPermission(Integer userId, Integer instId, String role, String accessToken) {
        Map<String, Object> params = params(instId, role);
        // The params map is built on the calling thread before run is called, and the lambda only
        // reads it.
        params.put("userId", userId);
        run(() -> replaceRows("permission", instId, fetch("/rest/master/permissions", params, accessToken),
                "actionName", "action_name", "menuName", "menu_name", "subMenuName", "sub_menu_name"));
    }

    private void run(Runnable sync) {
        if (inBackground) {
            // AsyncTask.execute uses the default serial executor, so background syncs run one
            // after another in the order they were called.
            AsyncTask.execute(sync);
        } else {
            sync.run();
        }
    }

    private Map<String, Object> params(Integer instId, String role) {
        Map<String, Object> params = new HashMap<>();
        params.put("instId", instId);
        params.put("role", role);
        return params;
    }

    private String fetch(String path, Map<String, Object> params, String accessToken) {
        String result = HttpUtil.send(context, UrlHelper.getEisUrl(context) + path, "get", params, accessToken);
        // A result that HttpUtil.hasError flags is logged with its path and treated as no data.
        if (HttpUtil.hasError(result)) {
            Log.e(LOG_TAG, path + " " + result);
            return null;
        }
        return result;
    }

    /**
     * Replaces the institute's rows of a table with the fetched array. The names come in pairs: the
     * JSON name, then the column. A failed fetch or a bad answer keeps the rows there were.
     */
    private void replaceRows(String table, Integer instId, String json, String... names) {
        if (json == null) {
            return;
        }
        SQLiteDatabase db = new DbHelper(context).getWritableDatabase();
        db.beginTransaction();
        try {
            // Parsing happens before the delete, so JSON that cannot be parsed leaves the old
            // rows. A bad element later in the array also keeps them, because the transaction then
            // ends without setTransactionSuccessful and rolls back.
            JSONArray rows = new JSONArray(json);
            // An empty array still deletes all of the institute's rows and inserts none.
            db.delete(table, "inst_id = ?", new String[]{String.valueOf(instId)});
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("inst_id", instId);
                for (int n = 0; n < names.length; n += 2) {
                    // An absent or JSON-null value becomes SQL NULL. Other values are stored as
                    // text, so a propValue of true becomes "true", which getConfigBoolean reads as
                    // true.
                    values.put(names[n + 1], row.isNull(names[n]) ? null : row.getString(names[n]));
                }
                db.insert(table, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(LOG_TAG, table + " " + e);
        } finally {
            db.endTransaction();
        }
    }
}
