// Stand-in for the Realm library (older API): served Realm 10.x lacks it and its native core won't load on the JVM.
package io.realm;

import io.realm.internal.Row;

/**
 * The realm and row a proxy is bound to, taken from the object context when the proxy is built.
 */
public final class ProxyState {

    final BaseRealm realm;
    final Row row;

    ProxyState(BaseRealm.RealmObjectContext context) {
        realm = context.getRealm();
        row = context.getRow();
    }
}
