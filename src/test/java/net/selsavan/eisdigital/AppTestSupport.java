/*
 * Gives Robolectric tests the state that signing in and syncing would leave behind. It writes
 * session keys into the app's shared preferences, inserts rows into the app's SQLite tables, and
 * points every server URL at a local EisServer started once per test class. The helpers then
 * launch HomeActivity, read the drawer's rows back as strings, tap sub-menus, and pump the main
 * looper until a condition holds. Session and table data must be in place before launch, because
 * the drawer is built when the activity starts.
 */
package net.selsavan.eisdigital;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.selsavan.mobile.menu.Menu;
import com.selsavan.mobile.menu.SubMenu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.selsavan.eisdigital.base.act.HomeActivity;
import net.selsavan.eisdigital.base.dao.DbHelper;
import net.selsavan.eisdigital.base.service.PrefHelper;
import net.selsavan.eisdigital.stub.EisServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What a sign-in screen and the app's server would give the code under test: the session's
 * settings, stored table rows, the server stand-in, and the launched home screen.
 */
public abstract class AppTestSupport {

    /**
     * The server is static, so all tests in a class share one instance between startServer and
     * stopServer.
     */
    protected static EisServer server;
    /**
     * Each test instance gets the Robolectric application as its context.
     */
    protected final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws IOException {
        server = EisServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Stores the session of a user of the server's data file, as a sign-in would. */
    protected void signIn(String token, int userId, int instId, String role) {
        // commit writes synchronously, so a launch right after this call already sees the session.
        // The server, LMS and upload URLs all point at the local server; uploads go to its
        // "/upload" path.
        context.getSharedPreferences(PrefHelper.getAppPref(context), Context.MODE_PRIVATE).edit()
                .putString("accessToken", token).putString("role", role).putInt("instId", instId)
                .putInt("userId", userId).putString("eisUrl", server.url())
                .putString("openLmsUrl", server.url()).putString("uploadAccessUrl", server.url() + "/upload")
                .commit();
    }

    /**
     * Arguments alternate between column names and values, and every non-null value is stored as
     * text. For example, insert("t", "a", 1, "b", null) stores a="1" and b=NULL. An odd number of
     * arguments throws ArrayIndexOutOfBoundsException.
     */
    protected void insert(String table, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], columnsAndValues[i + 1] == null ? null : "" + columnsAndValues[i + 1]);
        }
        // A new helper and database handle are opened for each insert.
        SQLiteDatabase db = new DbHelper(context).getWritableDatabase();
        db.insert(table, null, values);
    }

    protected void setting(int instId, String form, String prop, String value) {
        insert("inst_form_config", "inst_id", instId, "form_name", form, "prop_name", prop, "prop_value", value);
    }

    protected void permission(int instId, String action, String menu, String subMenu) {
        insert("permission", "inst_id", instId, "action_name", action, "menu_name", menu, "sub_menu_name", subMenu);
    }

    /**
     * setup runs the activity through create, start and resume, so every call returns a new, fully
     * started screen that reads the stored state at that moment.
     */
    protected HomeActivity launch() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The flat rows' names, then each group's name with its sub-menus' names in brackets. */
    protected static List<String> drawerRows(HomeActivity activity) {
        List<String> rows = new ArrayList<>();
        // Only children that contain a tv_name view count as rows; any other child is skipped.
        LinearLayout flat = activity.findViewById(R.id.linLayoutNonExpandableMenus);
        for (int i = 0; i < flat.getChildCount(); i++) {
            TextView name = flat.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                rows.add(name.getText().toString());
            }
        }
        ExpandableListView list = activity.findViewById(R.id.ev_menu);
        // When no adapter is set, as when nobody is signed in, no group rows are added.
        for (int g = 0; list.getExpandableListAdapter() != null && g < list.getExpandableListAdapter().getGroupCount(); g++) {
            Menu menu = (Menu) list.getExpandableListAdapter().getGroup(g);
            List<String> subMenus = new ArrayList<>();
            for (SubMenu subMenu : menu.getSubMenus()) {
                subMenus.add(subMenu.getName());
            }
            // The group name is followed by List.toString of its sub-menu names, for example
            // "Enquiry[Add Enquiry, Enquiry List]". A group whose sub-menu list is null would
            // throw here.
            rows.add(menu.getName() + subMenus);
        }
        return rows;
    }

    /** Taps the row of the named sub-menu in the expandable list. */
    protected static void tapSubMenu(HomeActivity activity, String group, int child) {
        ExpandableListView list = activity.findViewById(R.id.ev_menu);
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            if (((Menu) list.getExpandableListAdapter().getGroup(g)).getName().equals(group)) {
                // The child is chosen by its position within the group, not by its name. The row
                // is built fresh through the adapter and is not taken from the list on screen;
                // clicking its layoutMenuItem runs the same listener MenuAdapter sets.
                View row = list.getExpandableListAdapter().getChildView(g, child, false, null, list);
                row.findViewById(R.id.layoutMenuItem).performClick();
                return;
            }
        }
        throw new AssertionError("no group " + group);
    }

    protected Intent nextStarted() {
        // Each call removes the started intent it returns, so repeated calls move through the
        // queue and return null once it is empty.
        return shadowOf((android.app.Application) context).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with 20 ms sleeps give about ten seconds, plus the time spent idling the
        // looper.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }
}
