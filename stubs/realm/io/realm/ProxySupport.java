// Stand-in for the Realm library (older API): served Realm 10.x lacks it and its native core won't load on the JVM.
package io.realm;

import android.util.JsonReader;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * What every proxy's static methods do for its model class. The models have no fields, so an
 * object is stored as a row of the class's table, held as the managed proxy bound to that row.
 */
final class ProxySupport<M extends RealmModel> {

    final String className;
    final String tableName;
    final List<String> fieldNames = Collections.emptyList();
    private final Class<M> modelClass;
    private final Supplier<? extends M> proxyFactory;

    ProxySupport(Class<M> modelClass, Supplier<? extends M> proxyFactory) {
        this.modelClass = modelClass;
        this.proxyFactory = proxyFactory;
        className = modelClass.getSimpleName();
        tableName = "class_" + className;
    }

    RealmObjectSchema schema(RealmSchema schema) {
        RealmObjectSchema objectSchema = schema.get(className);
        return objectSchema != null ? objectSchema : schema.create(className);
    }

    ColumnInfo validate(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable(tableName)) {
            throw new RealmException("The '" + className + "' class is missing from the schema for this Realm.");
        }
        return new ColumnInfo();
    }

    /**
     * Adds a row to the table and returns the proxy bound to it, built through the object context.
     */
    M create(Realm realm) {
        List<RealmModel> table = realm.sharedRealm.getTable(tableName);
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        try {
            context.set(realm, new Row(table.size()), null, false, Collections.<String>emptyList());
            M proxy = proxyFactory.get();
            table.add(proxy);
            return proxy;
        } finally {
            context.clear();
        }
    }

    M copy(Realm realm, M object, Map<RealmModel, RealmObjectProxy> cache) {
        if (isManagedBy(realm, object)) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return modelClass.cast(cached);
        }
        M proxy = create(realm);
        cache.put(object, (RealmObjectProxy) proxy);
        return proxy;
    }

    /**
     * Stores an object unless this realm already has it, and returns its row index.
     */
    long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        if (isManagedBy(realm, object)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Long cached = cache.get(object);
        if (cached == null) {
            cached = ((RealmObjectProxy) create(realm)).realmGet$proxyState().row.getIndex();
            cache.put(object, cached);
        }
        return cached;
    }

    void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, objects.next(), cache);
        }
    }

    /**
     * Reads one JSON object from the stream; with no fields to fill, its members are skipped.
     */
    M read(Realm realm, JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            reader.nextName();
            reader.skipValue();
        }
        reader.endObject();
        return create(realm);
    }

    M detach(M object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(object);
        if (cached != null) {
            return modelClass.cast(cached.object);
        }
        try {
            M copy = modelClass.getConstructor().newInstance();
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(copy));
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new RealmException(e.toString());
        }
    }

    private static boolean isManagedBy(Realm realm, RealmModel object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm;
    }
}
