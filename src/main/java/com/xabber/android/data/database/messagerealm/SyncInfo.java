/*
 * Declares a Realm model class that has no fields or methods.
 */
package com.xabber.android.data.database.messagerealm;

public class SyncInfo implements io.realm.RealmModel {
}
