/*
 * Declares a Realm model type that has no fields of its own.
 */
package com.xabber.android.data.database.realm;

public class SocialBindingRealm implements io.realm.RealmModel {
}
