/*
 * Declares a Realm model class that has no fields or methods.
 */
package com.xabber.android.data.notification.custom_notification;

public class NotifyPrefsRealm implements io.realm.RealmModel {
}
