/*
 * An empty class, marked as a Realm model, with no fields.
 */
package com.xabber.android.data.database.realm;

public class AccountRealm implements io.realm.RealmModel {
}
