/*
 * Runs NotifWorker through a real WorkManager with the input keys a push carries (title, body,
 * action, msgDateTime, instId, jsonData), then checks the app's database and stored settings. The
 * @Before method installs a WorkManager instance for each test. deliver enqueues one request and
 * blocks until its work has finished, so the checks that follow see what the worker wrote. An
 * ordinary action is stored as a push_message row. ACT_FORCE_LOGOUT clears the login, the stored
 * messages and the permissions. ACT_UPDATE_PERMISSION and ACT_UPDATE_CONFIGURATION sync from the
 * server and store no message.
 */
package net.selsavan.eisdigital.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.selsavan.base.enums.RestActionEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import net.selsavan.eisdigital.AppTestSupport;
import net.selsavan.eisdigital.base.dao.DbHelper;
import net.selsavan.eisdigital.base.dao.InstFormConfigDao;
import net.selsavan.eisdigital.base.dao.PermissionAppDao;
import net.selsavan.eisdigital.base.service.PrefHelper;
import net.selsavan.eisdigital.enums.ConfigFormName;
import net.selsavan.eisdigital.enums.ConfigPropName;
import net.selsavan.eisdigital.util.MenuManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: push messages handed to NotifWorker through WorkManager, as the push service would. */
@RunWith(RobolectricTestRunner.class)
public class NotifWorkerTest extends AppTestSupport {

    /**
     * Robolectric does not start the manifest's InitializationProvider, and WorkManager's instance
     * is static, so each test gets its own, bound to its application.
     */
    @Before
    public void startWorkManager() {
        // Both executors are new single threads, so work runs off the test thread and deliver has
        // to poll for the result.
        Configuration config = new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor()).build();
        // setDelegate replaces the static instance, so the WorkManager.getInstance(context) call
        // in deliver returns this one, bound to this test's context.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config,
                new WorkManagerTaskExecutor(config.getTaskExecutor())));
    }

    @Test
    public void messagesAreStoredUntilAForcedLogout() throws Exception {
        signIn("tok-staff", 11, 1, "Staff");
        // Chat is granted for institute 1 first, so the forced logout below can be seen taking it
        // away.
        permission(1, "chat", "chat", null);
        deliver("news", 0, "Exam on Monday", null);
        deliver("news", 2, "Holiday", null);
        // instId 0 is stored as 1 while 2 is kept as sent, so a zero institute id is replaced
        // before the row is written.
        assertEquals(List.of("Exam on Monday|news|1", "Holiday|news|2"), messages());

        // This one push undoes all three: the user is logged out, both stored rows are gone and
        // chat is no longer permitted.
        deliver("ACT_FORCE_LOGOUT", 0, "Logout", null);
        assertFalse(PrefHelper.isUserLoggedIn(context));
        assertEquals(List.of(), messages());
        assertFalse(MenuManager.isPermitted(RestActionEnum.chat, 1, context));
    }

    @Test
    public void permissionUpdateSyncsThePayloadsUserElseTheStoredOne() throws Exception {
        signIn("tok-staff", 11, 1, "Staff");
        assertFalse(MenuManager.isPermitted(RestActionEnum.chat, context));
        // With a numeric userId of 12 in the payload, the synced permissions include chat and
        // leadList but not enquiryList.
        deliver("ACT_UPDATE_PERMISSION", 0, "", "{\"userId\":\"12\"}");
        assertTrue(MenuManager.isPermitted(RestActionEnum.chat, context));
        assertNotNull(permitted("leadList"));
        assertNull(permitted("enquiryList"));

        // "abc" is not a number, so the sync falls back to the signed-in user, whose permissions
        // hold enquiryList and not leadList.
        deliver("ACT_UPDATE_PERMISSION", 0, "", "{\"userId\":\"abc\"}");
        assertNotNull(permitted("enquiryList"));
        assertNull(permitted("leadList"));
        assertEquals(List.of(), messages());
    }

    @Test
    public void configurationUpdateSyncsSettingsOnlyWithAToken() throws Exception {
        InstFormConfigDao settings = new InstFormConfigDao(context);
        // No one is signed in yet, so this update changes nothing and allow_chat still reads
        // false.
        deliver("ACT_UPDATE_CONFIGURATION", 1, "", null);
        assertFalse(settings.getConfigBoolean(ConfigPropName.allow_chat, ConfigFormName.chat_setting, 1));

        signIn("tok-staff", 11, 1, "Staff");
        // After signIn the same action syncs the settings, here sent with instId 0, and both the
        // chat and common settings of institute 1 are filled.
        deliver("ACT_UPDATE_CONFIGURATION", 0, "", null);
        assertTrue(settings.getConfigBoolean(ConfigPropName.allow_chat, ConfigFormName.chat_setting, 1));
        assertEquals("docs/course.pdf", settings.getConfigString(ConfigPropName.course_details_filepath,
                ConfigFormName.common_setting, 1));
        assertEquals(List.of(), messages());
    }

    private void deliver(String action, int instId, String title, String jsonData) throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        // The body is always the title plus " body", and the message time is fixed, so only the
        // action, institute id, title and JSON payload vary between tests.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotifWorker.class).setInputData(new Data.Builder()
                .putString("title", title).putString("body", title + " body").putString("action", action)
                .putLong("msgDateTime", 1700000000000L).putInt("instId", instId).putString("jsonData", jsonData)
                .build()).build();
        workManager.enqueue(request);
        // isFinished also holds for FAILED and CANCELLED, so a failing worker still ends the wait
        // and only the checks after deliver catch it.
        waitFor(() -> {
            try {
                return workManager.getWorkInfoById(request.getId()).get().getState().isFinished();
            } catch (Exception e) {
                // An exception from get() is rethrown as an AssertionError because the lambda
                // cannot throw checked exceptions.
                throw new AssertionError(e);
            }
        });
    }

    /** The stored messages as title|action|institute id. */
    private List<String> messages() {
        List<String> rows = new ArrayList<>();
        // Ordering by rowid gives the rows in the order they were inserted, and try-with-resources
        // closes the cursor.
        try (Cursor c = new DbHelper(context).getReadableDatabase()
                .rawQuery("SELECT title, action, inst_id FROM push_message ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getInt(2));
            }
        }
        return rows;
    }

    private String permitted(String action) {
        PermissionAppDao dao = new PermissionAppDao(context);
        // open() has to come before getPermission, which reads institute 1 and gives null for an
        // action that is not permitted.
        dao.open();
        return dao.getPermission(action, 1);
    }
}
