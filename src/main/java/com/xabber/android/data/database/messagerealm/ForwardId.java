/*
 * An empty class, marked as a Realm model, with no fields.
 */
package com.xabber.android.data.database.messagerealm;

public class ForwardId implements io.realm.RealmModel {
}
