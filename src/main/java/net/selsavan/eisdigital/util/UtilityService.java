package net.selsavan.eisdigital.util;

import android.content.Context;
import android.widget.TextView;

import net.selsavan.eisdigital.R;
import net.selsavan.eisdigital.base.service.PrefHelper;

public class UtilityService {

    /**
     * The drawer heading shows the app's name and the signed-in role.
     */
    public static void setDrawerTxt(TextView heading, Context context) {
        heading.setText(context.getString(R.string.app_name) + " - " + PrefHelper.get(context).getRole());
    }
}
