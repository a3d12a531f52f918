package net.selsavan.eisdigital.base.service;

import android.content.Context;

import net.selsavan.eisdigital.base.AppNavigator;

public class LoginService {

    /**
     * Hands the signed-in user over to the chat client.
     */
    public static void addXmppAccount(Context context, int accountIndex) {
        AppNavigator.open(context, "addXmppAccount", "accountIndex", accountIndex);
    }
}
