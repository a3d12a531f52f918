/*
 * Handles a push message that WorkManager passes in as input data, either keeping it for in-app
 * display or running the background action it names. doWork reads the message fields and hands
 * them to processFCMData. That method saves displayable messages through
 * PushNotificationHandlerService, then branches on the action string. The branches can resync
 * configuration, chat rooms or permissions through MasterSyncService, or run the logout cleanup.
 * All failures are caught and logged, so the work is always reported as successful and is not
 * retried.
 */
package net.selsavan.eisdigital.msg;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selsavan.pushnotify.MsgEnum;

import java.util.Map;

import net.selsavan.eisdigital.base.act.LogoutActivity;
import net.selsavan.eisdigital.base.dao.PushNotificationHandlerService;
import net.selsavan.eisdigital.base.service.CleanupService;
import net.selsavan.eisdigital.base.service.PrefHelper;
import net.selsavan.eisdigital.master.MasterSyncService;
import net.selsavan.eisdigital.util.JsonUtil;
import net.selsavan.eisdigital.util.StringUtility;

public class NotifWorker extends Worker {

    Context context;

    public NotifWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.i("NOTIF_WORKER", "================doWork()==================");

        String title = getInputData().getString("title");
        String body = getInputData().getString("body");
        String action = getInputData().getString("action");

        // Missing keys fall back to 0. An instId of 0 is treated later as "use the stored
        // institution".
        Long msgDateTime = getInputData().getLong("msgDateTime", 0);
        Integer instId = getInputData().getInt("instId", 0);
        String jsonData = getInputData().getString("jsonData");

        processFCMData(title, body, action, msgDateTime, jsonData, instId);

        // Returned even after a failed sync, since processFCMData catches every Throwable.
        return Result.success();
    }

    private void processFCMData(String title, String body, String action, Long msgDateTime, String jsonData, Integer instId) {
        try {
            PushNotificationHandlerService phService = new PushNotificationHandlerService(context);
            phService.open();

            // Falls back to the institution saved in preferences when the message did not carry
            // one.
            if (instId == 0) {
                instId = PrefHelper.get(context).getInstId();
            }

            // Only actions not listed in showNotifInApp are stored as visible messages.
            // Configuration, permission, chat-room, question and uninstall-check actions run
            // silently.
            if (showNotifInApp(action)) {
                phService.savePushMessage(title, body, action, jsonData, msgDateTime, instId);
            }

            if (action.equals(MsgEnum.ACT_UPDATE_CONFIGURATION.toString())) {
                String accessToken = PrefHelper.get(context).getAccessToken();
                String role = PrefHelper.get(context).getRole();

                // Syncing needs a logged-in user, so without an access token the message is
                // ignored after any saving.
                if (StringUtility.isNotEmpty(accessToken)) {
                    MasterSyncService masterSyncService = new MasterSyncService(context, false);

                    masterSyncService.syncInstFormConfigProps(instId, role, accessToken);

                    // Public users also get their open-LMS setup rebuilt after the configuration
                    // sync.
                    if (role != null && role.equalsIgnoreCase("Public_User")) {
                        masterSyncService.openLmsReconfigure(accessToken, false);
                    } else if (role != null && role.equalsIgnoreCase("Student")) {
                    }
                }
            } else if (action.equals(MsgEnum.ACT_UPDATE_Chat_Room.toString())) {

                String accessToken = PrefHelper.get(context).getAccessToken();
                String role = PrefHelper.get(context).getRole();

                if (StringUtility.isNotEmpty(accessToken)) {
                    MasterSyncService masterSyncService = new MasterSyncService(context, false);
                    masterSyncService.syncRoomsTitle(instId, role, accessToken);
                }
            } else if (action.equals(MsgEnum.ACT_UPDATE_PERMISSION.toString())) {
                Integer userId = PrefHelper.get(context).getUserId();
                String role = PrefHelper.get(context).getRole();
                String accessToken = PrefHelper.get(context).getAccessToken();

                // Without a token the method returns before any permission sync.
                if (StringUtility.isEmpty(accessToken)) {
                    return;
                }

                try {
                    // A userId in the message payload overrides the stored one, so permissions can
                    // be synced for a user named by the server. If the payload is missing or
                    // unparseable, the error is printed and the stored userId is used.
                    Map<String, String> jsonMap = (Map<String, String>) JsonUtil.jsonToObject(jsonData, Map.class);
                    if (StringUtility.isNotEmpty(jsonMap.get("userId"))) {
                        userId = Integer.parseInt(jsonMap.get("userId"));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                MasterSyncService masterSyncService = new MasterSyncService(context, false);
                masterSyncService.syncPermission(userId, instId, role, accessToken);
            } else if (action.equals(MsgEnum.ACT_FORCE_LOGOUT.toString())) {
                // Runs the same cleanup as a manual logout, using the app's private preferences
                // file.
                LogoutActivity.postLogoutCleanupTask(new CleanupService(context), context.getSharedPreferences(PrefHelper.getAppPref(context), Context.MODE_PRIVATE));
            } else if (action.equals(MsgEnum.ACT_DEVICE_UNINSTALL_CHECK.toString())) {
            }
        } catch (Throwable e) {
            Log.e("NOTIF_WORKER", "" + e);
        }
    }

    /**
     * Returns false for the five control actions listed, which are handled in the background and
     * never saved. Any other action, including unknown ones, returns true.
     */
    static boolean showNotifInApp(String action) {
        if (action.equals(MsgEnum.ACT_ASK_QUESTION_DTO.toString()) ||
                action.equals(MsgEnum.ACT_DEVICE_UNINSTALL_CHECK.toString()) ||
                action.equals(MsgEnum.ACT_UPDATE_CONFIGURATION.toString()) ||
                action.equals(MsgEnum.ACT_UPDATE_PERMISSION.toString()) ||
                action.equals(MsgEnum.ACT_UPDATE_Chat_Room.toString())) {
            return false;
        }
        return true;
    }
}
