/*
 * Fetches a JSON object off the main thread and, back on the main thread, stores only its "url"
 * member. An error result stores nothing. If the body fails to parse, or its url is not a string,
 * the exception is logged here rather than reaching the caller.
 */
package net.selsavan.eisdigital.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Map;

import net.selsavan.eisdigital.base.service.PrefHelper;
import net.selsavan.eisdigital.base.service.UrlHelper;

/**
 * Fetches the institute's video library URL and keeps it in the preferences as "videoLibraryUrl".
 */
public class SyncVideoLibraryUrlAsyncTask extends AsyncTask<Void, Void, String> {

    Context context;

    public SyncVideoLibraryUrlAsyncTask(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(Void... params) {
        return HttpUtil.send(context, UrlHelper.getEisUrl(context) + "/rest/lms/videoLibraryUrl", "get", null,
                PrefHelper.get(context).getAccessToken());
    }

    @Override
    protected void onPostExecute(String result) {
        try {
            if (!HttpUtil.hasError(result)) {
                // If the object has no "url" key, null is passed to the store.
                PrefHelper.store(context, "videoLibraryUrl", (String) JsonUtil.jsonToObject(result, Map.class).get("url"));
            }
        } catch (Exception e) {
            Log.e("SyncVideoLibraryUrl", "" + e);
        }
    }
}
