package net.selsavan.eisdigital.base.act;

import android.app.Activity;
import android.os.Bundle;

import net.selsavan.eisdigital.R;
import net.selsavan.eisdigital.util.MenuManager;

/**
 * The launcher: the home screen with the left drawer built for the signed-in user.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        new MenuManager(this).prepareLeftDrawerMenu(getWindow().getDecorView());
    }
}
