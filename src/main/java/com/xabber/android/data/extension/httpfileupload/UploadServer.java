/*
 * An empty class, marked as a Realm model, declaring no fields.
 */
package com.xabber.android.data.extension.httpfileupload;

public class UploadServer implements io.realm.RealmModel {
}
