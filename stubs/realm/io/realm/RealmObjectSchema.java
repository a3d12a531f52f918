// Stand-in for the Realm library (older API): served Realm 10.x lacks it and its native core won't load on the JVM.
package io.realm;

/**
 * One class created in a RealmSchema.
 */
public class RealmObjectSchema {
}
