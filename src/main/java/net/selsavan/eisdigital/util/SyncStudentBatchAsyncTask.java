/*
 * Runs a GET through HttpUtil off the main thread, using the stored access token. Back on the main
 * thread, it stores the raw response body unchanged. An error result stores nothing, so any value
 * stored earlier is kept.
 */
package net.selsavan.eisdigital.util;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import net.selsavan.eisdigital.base.service.PrefHelper;
import net.selsavan.eisdigital.base.service.UrlHelper;

/**
 * Fetches the student batches, of one student when a user id is given, and keeps the answer in
 * the preferences as "studentBatches".
 */
public class SyncStudentBatchAsyncTask extends AsyncTask<Void, Void, String> {

    Context context;
    Integer userId;

    public SyncStudentBatchAsyncTask(Context context, Integer userId) {
        this.context = context;
        this.userId = userId;
    }

    @Override
    protected String doInBackground(Void... params) {
        Map<String, Object> queryParams = new HashMap<>();
        // Without a user id, the query map stays empty and the request goes out with no query
        // string.
        if (userId != null) {
            queryParams.put("userId", userId);
        }
        return HttpUtil.send(context, UrlHelper.getEisUrl(context) + "/rest/student/batches", "get", queryParams,
                PrefHelper.get(context).getAccessToken());
    }

    @Override
    protected void onPostExecute(String result) {
        // A null result passes this check and is handed to the store.
        if (!HttpUtil.hasError(result)) {
            PrefHelper.store(context, "studentBatches", result);
        }
    }
}
