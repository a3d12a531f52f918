/*
 * Declares a Realm model type that has no fields of its own.
 */
package com.xabber.android.data.database.messagerealm;

public class GroupchatUserRealm implements io.realm.RealmModel {
}
