/*
 * Checks that RatingCommentService fills a comment list and then shows or hides a rating panel for
 * a lecture or a video, with an optional start and count for paging. The load helper attaches the
 * list and panel to a bare activity once. It marks the panel INVISIBLE, starts prepareCommentList,
 * and waits until the panel leaves that state, which is the sign that the load has ended. Each
 * shown row is flattened to one string so a whole page can be compared at once. The token given to
 * signIn decides what comes back; the unknown token ends in an alert dialog.
 */
package net.selsavan.eisdigital.lms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.selsavan.eisdigital.AppTestSupport;
import net.selsavan.eisdigital.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 5: a lecture screen's comment list and rating panel, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class RatingCommentServiceTest extends AppTestSupport {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity, list and
     * panel.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LinearLayout list = new LinearLayout(activity);
    private final LinearLayout panel = new LinearLayout(activity);

    /** Loads as the lecture screen would and returns the shown rows as initial|name|date|text|stars. */
    private List<String> load(boolean openLms, Integer lecture, Integer video, Integer start, Integer count)
            throws InterruptedException {
        // A view that already has a parent cannot be added to another, so the root is built only
        // on the first load and later loads in the same test reuse it.
        if (panel.getParent() == null) {
            LinearLayout root = new LinearLayout(activity);
            root.addView(list);
            root.addView(panel);
            activity.setContentView(root);
        }
        // Resetting to INVISIBLE means the wait below ends on this load's VISIBLE or GONE, not on
        // the state the previous load left behind.
        panel.setVisibility(View.INVISIBLE);
        new RatingCommentService(activity, openLms, list, panel).prepareCommentList(lecture, video, start, count);
        waitFor(() -> panel.getVisibility() != View.INVISIBLE);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // getRating returns a float, so five stars prints as "5.0" and a half star as "4.5",
            // as in the expected rows.
            rows.add(text(r, R.id.tvSRNoUserList) + "|" + text(r, R.id.tvUserName) + "|" + text(r, R.id.tvDate)
                    + "|" + text(r, R.id.tvComment) + "|" + ((RatingBar) r.findViewById(R.id.rbRatingStar)).getRating());
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheInstituteCommentsSkippingEmptyNamesAndPagesReplaceEachOther() throws Exception {
        signIn("tok-student", 21, 1, "Student");
        assertEquals(Arrays.asList("A|Asha Patil|01-03-2024|Clear explanation|5.0",
                "R|Ravi Joshi|03-03-2024|Too fast in parts|3.0"), load(false, 5, null, null, null));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Start 2 and count 1 give only the second of the two rows, and the list holds nothing
        // else, so each load replaces the rows instead of appending to them.
        assertEquals(Arrays.asList("R|Ravi Joshi|03-03-2024|Too fast in parts|3.0"), load(false, 5, null, 2, 1));
        // With the lecture null and video 7, a different comment comes back than for lecture 5.
        assertEquals(Arrays.asList("M|Meera Kulkarni|04-03-2024|Good video|4.5"), load(false, null, 7, 0, 10));
    }

    @Test
    public void openLmsReadsTheOpenComments() throws Exception {
        signIn("tok-public", 31, 2, "Public_User");
        assertEquals(Arrays.asList("O|Open Learner|06-03-2024|Open course, nice|5.0",
                "G|Guest|07-03-2024|Could use examples|3.0"), load(true, 5, null, 0, 10));
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void anEmptyListOrAServerErrorHidesThePanel() throws Exception {
        signIn("tok-student", 21, 1, "Student");
        // Lecture 99 has no comments: the panel is GONE and no alert dialog is shown, so an empty
        // list is not treated as an error.
        assertEquals(0, load(false, 99, null, null, null).size());
        assertEquals(View.GONE, panel.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The unknown token also gives no rows and hides the panel, but this time a dialog whose
        // message contains the 401 status is shown.
        signIn("tok-unknown", 21, 1, "Student");
        assertEquals(0, load(false, 5, null, null, null).size());
        assertEquals(View.GONE, panel.getVisibility());
        String shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(shown, shown.contains("401"));
    }
}
