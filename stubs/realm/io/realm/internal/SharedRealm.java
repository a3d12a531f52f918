// Stand-in for the Realm library (older API): served Realm 10.x lacks it and its native core won't load on the JVM.
package io.realm.internal;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tables of one realm, by table name. A table keeps its rows as the managed objects bound to
 * them, in row order.
 */
public class SharedRealm {

    private final Map<String, List<RealmModel>> tables = new HashMap<String, List<RealmModel>>();

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /**
     * Returns the named table, creating it empty if the realm does not have it yet.
     */
    public List<RealmModel> getTable(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<RealmModel>());
    }
}
