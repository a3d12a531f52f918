/*
 * An empty class, marked as a Realm model, declaring no fields.
 */
package com.xabber.android.data.database.realm;

public class ContactGroup implements io.realm.RealmModel {
}
