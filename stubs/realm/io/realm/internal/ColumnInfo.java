// Stand-in for the Realm library (older API): served Realm 10.x lacks it and its native core won't load on the JVM.
package io.realm.internal;

/**
 * Column positions of one table. The models here have no fields, so there are none to hold.
 */
public class ColumnInfo {
}
