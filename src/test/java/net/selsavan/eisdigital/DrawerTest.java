package net.selsavan.eisdigital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import net.selsavan.eisdigital.base.act.HomeActivity;
import net.selsavan.eisdigital.util.MenuManager;

import com.selsavan.base.enums.RestActionEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the home screen's drawer, built for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppTestSupport {

    @Test
    public void studentSeesTheStudentMenu() {
        signIn("tok-student", 21, 1, "Student");
        HomeActivity activity = launch();
        System.out.println(drawerRows(activity));
        assertEquals(Arrays.asList("Inbox", "Download Center", "Academics[Exams, Results, Study, Batch Schedule, Attendance]",
                "Fees[Payments, Fees Schedule]", "Setting[Profile, Change Password, Logout]"), drawerRows(activity));
        assertEquals("EIS Digital - Student", ((TextView) activity.findViewById(R.id.drawerHeading)).getText().toString());
    }
}
