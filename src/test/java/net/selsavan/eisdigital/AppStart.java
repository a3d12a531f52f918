package net.selsavan.eisdigital;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import net.selsavan.eisdigital.base.act.HomeActivity;
import net.selsavan.eisdigital.master.MasterSyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (see README): signs a staff user of the server stand-in in, as a sign-in screen would,
 * syncs that user's permissions and institute settings, launches the home screen, opens the
 * drawer with its menu button, prints the drawer's rows and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestSupport {

    @Test
    public void start() throws Exception {
        signIn("tok-staff", 11, 1, "Staff");
        MasterSyncService sync = new MasterSyncService(context, false);
        sync.syncPermission(11, 1, "Staff", "tok-staff");
        sync.syncInstFormConfigProps(1, "Staff", "tok-staff");
        HomeActivity activity = launch();
        activity.findViewById(R.id.rl_menu).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("Drawer rows: " + drawerRows(activity));
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
