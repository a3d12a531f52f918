/*
 * An empty class, marked as a Realm model, with no fields.
 */
package com.xabber.android.data.database.realm;

public class CrowdfundingMessage implements io.realm.RealmModel {
}
