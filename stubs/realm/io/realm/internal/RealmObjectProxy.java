// Stand-in for the Realm library (older API): served Realm 10.x lacks it and its native core won't load on the JVM.
package io.realm.internal;

import io.realm.ProxyState;

/**
 * Implemented by every proxy, the managed form of a model object.
 */
public interface RealmObjectProxy {

    ProxyState realmGet$proxyState();

    /**
     * The unmanaged copy made of one managed object during a detached copy.
     */
    class CacheData<E> {
        public final E object;

        public CacheData(E object) {
            this.object = object;
        }
    }
}
