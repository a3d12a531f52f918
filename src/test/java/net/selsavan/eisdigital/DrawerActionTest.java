/*
 * Signs a user in and launches the home screen, then taps flat rows, sub-menus and header icons,
 * or calls MenuManager directly. After each tap it checks the next intent started on the
 * application. Reports and re-configure start background work, so those tests poll with waitFor
 * until an intent, a dialog or stored values appear. Every test signs in again, and most launch a
 * new activity after changing the stored state.
 */
package net.selsavan.eisdigital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import net.selsavan.eisdigital.base.act.HomeActivity;
import net.selsavan.eisdigital.base.dao.InstFormConfigDao;
import net.selsavan.eisdigital.base.service.PrefHelper;
import net.selsavan.eisdigital.enums.ConfigFormName;
import net.selsavan.eisdigital.enums.ConfigPropName;
import net.selsavan.eisdigital.util.MenuManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 2 to 4: a tapped drawer row or header icon runs its action. */
@RunWith(RobolectricTestRunner.class)
public class DrawerActionTest extends AppTestSupport {

    /**
     * Action strings are compared as this prefix plus the action's short name.
     */
    private static final String APP = "net.selsavan.eisdigital.";

    @Test
    public void tappedRowsAndHeaderIconsStartTheirScreens() {
        signIn("tok-staff", 11, 1, "Staff");
        HomeActivity activity = launch();
        ((LinearLayout) activity.findViewById(R.id.linLayoutNonExpandableMenus)).getChildAt(0)
                .findViewById(R.id.layoutMenuItem).performClick();
        assertEquals(APP + "inbox", nextStarted().getAction());

        // Position 1 in Enquiry is the Enquiry List row, whose intent must carry a status extra.
        tapSubMenu(activity, "Enquiry", 1);
        Intent intent = nextStarted();
        assertEquals(APP + "enquiryList", intent.getAction());
        assertTrue(intent.hasExtra("status"));

        activity.findViewById(R.id.ivAboutUs).performClick();
        assertEquals(true, nextStarted().getSerializableExtra("showVersion"));
        activity.findViewById(R.id.ivShare).performClick();
        // The share icon starts a chooser, and the send intent is read from its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

        MenuManager menuManager = new MenuManager(activity);
        // A null action and an unknown action must start nothing, so the intent taken next comes
        // from myLead.
        menuManager.openSelectedActivity(null);
        menuManager.openSelectedActivity("unknown");
        menuManager.openSelectedActivity("myLead");
        intent = nextStarted();
        assertEquals(APP + "myLeadListActivity", intent.getAction());
        // The instId extra comes from the instId stored at sign-in.
        assertEquals(1, intent.getSerializableExtra("instId"));
        // Only one intent must have been queued by the three calls.
        assertNull(nextStarted());
    }

    @Test
    public void reportsOpenTheBranchOptionsOrTheDailyReportOrSayUnableToProcess() throws Exception {
        signIn("tok-staff", 11, 1, "Staff");
        tapSubMenu(launch(), "Reports", 0);
        Intent[] started = new Intent[1];
        // A one-element array holds the intent, because a lambda cannot assign a local variable.
        waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals(APP + "multiBranchReportOptions", started[0].getAction());
        assertEquals(Arrays.asList("Pune", "Nashik"), started[0].getSerializableExtra("empBranches"));

        // Signing in again overwrites the session keys, so the next launch uses the new token and
        // user id.
        signIn("tok-staff2", 12, 1, "Staff");
        tapSubMenu(launch(), "Reports", 0);
        waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals(APP + "dailyBusinessReport", started[0].getAction());

        signIn("tok-unknown", 12, 1, "Staff");
        tapSubMenu(launch(), "Reports", 0);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "Unable to process".equals(
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString()));
        // When the dialog is shown, no screen may have been started.
        assertNull(nextStarted());
    }

    @Test
    public void reConfigureSyncsWhatTheDrawerThenShows() throws Exception {
        signIn("tok-staff", 11, 1, "Staff");
        HomeActivity activity = launch();
        assertFalse(drawerRows(activity).contains("chat"));
        tapSubMenu(activity, "Setting", 0);
        InstFormConfigDao dao = new InstFormConfigDao(context);
        waitFor(() -> dao.getConfigBoolean(ConfigPropName.allow_chat, ConfigFormName.chat_setting, 1)
                && stored("roomsTitle") != null && stored("videoLibraryUrl") != null && stored("studentBatches") != null);
        assertEquals("https://videos.example.org/inst1", stored("videoLibraryUrl"));
        assertTrue(stored("roomsTitle").contains("Staff Room"));
        // Only a new launch rebuilds the drawer, and chat then sits right after Inbox.
        assertEquals(Arrays.asList("Inbox", "chat"), drawerRows(launch()).subList(0, 2));
    }

    @Test
    public void logoutClearsTheSession() {
        signIn("tok-staff", 11, 1, "Staff");
        setting(1, "chat_setting", "allow_chat", "true");
        HomeActivity activity = launch();
        // Position 5 in the staff Setting group is Logout.
        tapSubMenu(activity, "Setting", 5);
        assertFalse(PrefHelper.isUserLoggedIn(context));
        // Logout must also delete the stored institute settings, not only the session.
        assertNull(new InstFormConfigDao(context).getConfigString(ConfigPropName.allow_chat, ConfigFormName.chat_setting, 1));
        // With the session cleared, a new launch shows no drawer rows at all.
        assertEquals(0, drawerRows(launch()).size());
    }

    @Test
    public void courseAndScholarshipDetailsOpenTheirConfiguredPdfOnly() {
        signIn("tok-staff", 11, 1, "Staff");
        setting(1, "common_setting", "show_course_details_pdf", "true");
        tapSubMenu(launch(), "Setting", 2);
        assertNull(nextStarted());

        setting(1, "common_setting", "course_details_filepath", "docs/course.PDF");
        tapSubMenu(launch(), "Setting", 2);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        assertEquals(server.url() + "/upload/1/docs/course.PDF", intent.getDataString());

        setting(1, "common_setting", "show_scholership_details_pdf", "true");
        setting(1, "common_setting", "scholership_details_filepath", "docs/grant.pdf");
        // Setting positions shift with the course entry present: position 3 becomes the
        // scholarship details row.
        tapSubMenu(launch(), "Setting", 3);
        assertEquals(server.url() + "/upload/1/docs/grant.pdf", nextStarted().getDataString());
    }

    /**
     * Mode 0 is the same as Context.MODE_PRIVATE, the mode signIn writes with.
     */
    private String stored(String key) {
        return context.getSharedPreferences(PrefHelper.getAppPref(context), 0).getString(key, null);
    }
}
