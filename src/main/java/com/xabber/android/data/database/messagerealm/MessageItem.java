/*
 * An empty class, marked as a Realm model, declaring no fields.
 */
package com.xabber.android.data.database.messagerealm;

public class MessageItem implements io.realm.RealmModel {
}
