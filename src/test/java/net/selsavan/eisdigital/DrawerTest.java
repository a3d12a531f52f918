/*
 * Checks the drawer HomeActivity builds from the stored session, permission rows and institute
 * settings, by comparing drawerRows output against exact string lists. Each test signs in and
 * inserts rows before launch, since the drawer reads them at start. Some tests add settings and
 * launch again to see the change, and one test opens the drawer with its menu button.
 */
package net.selsavan.eisdigital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import net.selsavan.eisdigital.base.act.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the home screen's drawer, built for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppTestSupport {

    /**
     * The staff Setting group with no extra settings, shared by the staff tests as the last
     * expected row.
     */
    private static final String SETTING = "Setting[Re-configure, Change Password, Rate Us, Share, About, Logout]";

    @Test
    public void studentSeesTheStudentMenuAndTheMenuButtonOpensTheDrawer() {
        signIn("tok-student", 21, 1, "Student");
        HomeActivity activity = launch();
        assertEquals(Arrays.asList("Inbox", "Download Center", "Academics[Exams, Results, Study, Batch Schedule, Attendance]",
                "Fees[Payments, Fees Schedule]", "Setting[Profile, Change Password, Logout]"), drawerRows(activity));
        assertEquals("EIS Digital - Student", ((TextView) activity.findViewById(R.id.drawerHeading)).getText().toString());
        ExpandableListView list = activity.findViewById(R.id.ev_menu);
        // Group 2 is Academics for a student; it starts expanded while the first group does not.
        assertTrue(list.isGroupExpanded(2));
        assertFalse(list.isGroupExpanded(0));

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        activity.findViewById(R.id.rl_menu).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A frame drawn after the slide's time has passed lets the drawer settle, as a screen would.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void staffSeesTheStoredPermittedMenusThenTheCommonMenu() {
        signIn("tok-staff", 11, 1, "Staff");
        permission(1, "addEnquiry", "Enquiry", "Add Enquiry");
        permission(1, "inbox", "Inbox", null);
        permission(1, "enquiryList", "Enquiry", "Enquiry List");
        permission(1, "leadList", "Lead", "Lead List");
        permission(1, "studentList", "Students", null);
        permission(2, "visitorList", "Visitors", "Visitor List");
        assertEquals(Arrays.asList("Inbox", "Enquiry[Add Enquiry, Enquiry List]", "Lead[Lead List]", SETTING),
                drawerRows(launch()));
    }

    @Test
    public void staffWithoutStoredMenusSeesTheDefaultMenu() {
        // With no permission rows for the institute, a fixed default staff menu is shown.
        signIn("tok-staff", 11, 1, "Staff");
        assertEquals(Arrays.asList("Inbox", "Enquiry[Add Enquiry, Enquiry List, Follow-ups]",
                "Students[Student List, Registration]", "Reports[Reports, Employee Review]", SETTING), drawerRows(launch()));
    }

    @Test
    public void instituteSettingsHideAndShowRows() {
        signIn("tok-student", 21, 1, "Student");
        setting(1, "student_app_setting", "hide_payment_details", "true");
        setting(1, "coin_referral_setting", "coin_referral_setting_status", "true");
        setting(1, "lms_module_setting", "show_lms_module", "TRUE");
        setting(1, "extra_module_setting", "show_offline_assignment", "true");
        setting(1, "default_setting", "assignment_label", " Homework ");
        setting(1, "student_app_setting", "hide_logout_button_in_app", "true");
        setting(2, "coin_referral_setting", "allow_invite_and_earn", "true");
        List<String> rows = drawerRows(launch());
        assertEquals(Arrays.asList("Inbox", "Download Center",
                "Academics[Exams, Results, Study, Batch Schedule, Attendance, Homework, Bookmarks]",
                "Setting[Profile, Change Password]"), rows);

        setting(1, "coin_referral_setting", "allow_invite_and_earn", "true");
        assertTrue(drawerRows(launch()).contains("Rewards"));

        signIn("tok-staff", 11, 1, "Staff");
        setting(1, "common_setting", "show_course_details_pdf", "true");
        setting(1, "chat_setting", "allow_chat", "true");
        rows = drawerRows(launch());
        // For staff, the chat setting adds a chat row right after Inbox, and the course flag puts
        // Course Details after Change Password in Setting, which is the sixth row.
        assertEquals(Arrays.asList("Inbox", "chat"), rows.subList(0, 2));
        assertEquals("Setting[Re-configure, Change Password, Course Details, Rate Us, Share, About, Logout]", rows.get(5));
    }

    @Test
    public void chatIconFollowsTheChatPermissionRow() {
        signIn("tok-staff", 11, 1, "Staff");
        permission(2, "chat", "chat", null);
        assertEquals(View.GONE, launch().findViewById(R.id.ivChat).getVisibility());

        permission(1, "chat", "chat", null);
        HomeActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivChat).getVisibility());
        activity.findViewById(R.id.ivChat).performClick();
        assertEquals("net.selsavan.eisdigital.addXmppAccount", nextStarted().getAction());
        assertEquals(View.GONE, activity.findViewById(R.id.ivDB).getVisibility());
    }

    @Test
    public void nobodySignedInLeavesTheDrawerEmpty() {
        HomeActivity activity = launch();
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.linLayoutNonExpandableMenus)).getChildCount());
        assertNull(((ExpandableListView) activity.findViewById(R.id.ev_menu)).getExpandableListAdapter());
        assertEquals("", ((TextView) activity.findViewById(R.id.drawerHeading)).getText().toString());
    }
}
