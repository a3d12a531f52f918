// Stand-in for the Realm library (older API): served Realm 10.x lacks it and its native core won't load on the JVM.
package io.realm;

import io.realm.internal.SharedRealm;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes created in one realm. Creating a class also creates its table.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<String, RealmObjectSchema>();
    private final SharedRealm sharedRealm;

    RealmSchema(SharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        sharedRealm.getTable("class_" + className);
        RealmObjectSchema objectSchema = new RealmObjectSchema();
        classes.put(className, objectSchema);
        return objectSchema;
    }
}
