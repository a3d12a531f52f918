/*
 * Declares a Realm model class that has no fields or methods.
 */
package com.xabber.android.data.database.realm;

public class PatreonRealm implements io.realm.RealmModel {
}
