/*
 * Routes Realm persistence work for six model classes to static methods on each class's proxy.
 * Most methods resolve a Class object and compare it with equals against the six model classes in
 * one fixed order. They then hand their arguments to the matching proxy, and throw the exception
 * from getMissingProxyClassException when nothing matches. Methods that receive an object rather
 * than a class first map a proxy instance back to its model class through getSuperclass. The
 * collection inserts share one cache map and one iterator between a single-object call and a batch
 * call. newInstance fills a shared object context before building a proxy and clears it
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as a Realm module, this mediator answers for exactly the classes in MODEL_CLASSES. Each
 * dispatch chain below names the same six classes. A class added to the set without a matching
 * branch in a chain would reach getMissingProxyClassException in that method.
 */
@io.realm.annotations.RealmModule
class MessageRealmDatabaseModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of model classes handled here, filled once in the static block. It is wrapped
     * unmodifiable, so callers of getModelClasses cannot add or remove entries. Because it is a
     * HashSet, its iteration order need not match the order of the add calls.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Built in a local set first, so the static field is assigned only once every class has
        // been added.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(com.xabber.android.data.database.realm.ContactRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.ContactGroup.class);
        modelClasses.add(com.xabber.android.data.database.messagerealm.Attachment.class);
        modelClasses.add(com.xabber.android.data.database.messagerealm.SyncInfo.class);
        modelClasses.add(com.xabber.android.data.database.messagerealm.ForwardId.class);
        modelClasses.add(com.xabber.android.data.database.messagerealm.MessageItem.class);
        // The unmodifiable view wraps the local set, and nothing else keeps a reference to that
        // set after this block, so the contents stay fixed.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Adds the schema description of one model class to the given schema by delegating to that
     * class's proxy. The RealmObjectSchema returned is exactly what the proxy returns.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema schema) {
        // Called before dispatch, as in every method here that takes a Class argument. The methods
        // that take an object instead skip this call.
        checkClass(clazz);

        // Comparison uses Class.equals, so only the exact model class matches. Passing a proxy
        // class or any other subclass here falls through every branch to the exception.
        if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
            return io.realm.ContactRealmRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
            return io.realm.ContactGroupRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
            return io.realm.AttachmentRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
            return io.realm.SyncInfoRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
            return io.realm.ForwardIdRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
            return io.realm.MessageItemRealmProxy.createRealmObjectSchema(schema);
        } else {
            // getMissingProxyClassException only builds the exception and hands it back; this line
            // is what throws it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Delegates table validation for one model class to its proxy and returns the proxy's
     * ColumnInfo. The shared realm and allowExtraColumns pass through unchanged, so how extra
     * columns are treated is decided inside the proxy.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);

        if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
            return io.realm.ContactRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
            return io.realm.ContactGroupRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
            return io.realm.AttachmentRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
            return io.realm.SyncInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
            return io.realm.ForwardIdRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
            return io.realm.MessageItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list that the proxy exposes for the class. The list object comes from
     * the proxy, so whether it can be modified depends on that proxy.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
            return io.realm.ContactRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
            return io.realm.ContactGroupRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
            return io.realm.AttachmentRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
            return io.realm.SyncInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
            return io.realm.ForwardIdRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
            return io.realm.MessageItemRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the table name that the matching proxy reports for the model class. No name is
     * derived in this class itself.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
            return io.realm.ContactRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
            return io.realm.ContactGroupRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
            return io.realm.AttachmentRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
            return io.realm.SyncInfoRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
            return io.realm.ForwardIdRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
            return io.realm.MessageItemRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object for the requested class bound to the given realm, row and column
     * info. The proxies are constructed with no arguments, and in this method the shared object
     * context is the only place those values are put.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and the same object is used for both the set call and the
        // clear call in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before checkClass and before any proxy is built, so the realm, row, column
            // info, default-value flag and excluded fields are already in place when a constructor
            // runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // If this check throws, the finally block still clears the context that was just
            // filled.
            checkClass(clazz);

            if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // class and returns it typed as E.
                return clazz.cast(new io.realm.ContactRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
                return clazz.cast(new io.realm.ContactGroupRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
                return clazz.cast(new io.realm.AttachmentRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
                return clazz.cast(new io.realm.SyncInfoRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
                return clazz.cast(new io.realm.ForwardIdRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
                return clazz.cast(new io.realm.MessageItemRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, normal or exceptional, so the values for this row are not left
            // in the context for a later construction on the same context object.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so every caller sees the same
     * six classes.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies the object into the realm through its proxy, or updates the stored one when update is
     * true. The cache map is passed through so the proxy call receives the same map the caller
     * supplied.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object is an instance of a proxy subclass, so its superclass is taken as the
        // model class, while a plain model object keeps its own class. Example: a
        // MessageItemRealmProxy instance resolves to MessageItem, and a plain MessageItem stays
        // MessageItem.
        @SuppressWarnings("unchecked") Class<E> clazz = (realmObject instanceof RealmObjectProxy)
                ? (Class<E>) realmObject.getClass().getSuperclass()
                : (Class<E>) realmObject.getClass();

        // There is no checkClass here, so an object whose resolved class is none of the six ends
        // in the exception at the end of the chain.
        if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
            return clazz.cast(io.realm.ContactRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.ContactRealm) realmObject, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
            return clazz.cast(io.realm.ContactGroupRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.ContactGroup) realmObject, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
            return clazz.cast(io.realm.AttachmentRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.messagerealm.Attachment) realmObject, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
            return clazz.cast(io.realm.SyncInfoRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.messagerealm.SyncInfo) realmObject, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
            return clazz.cast(io.realm.ForwardIdRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.messagerealm.ForwardId) realmObject, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
            return clazz.cast(io.realm.MessageItemRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.messagerealm.MessageItem) realmObject, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through the proxy chosen by its resolved class. The caller's cache map is
     * passed to the proxy unchanged.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same proxy-to-model mapping as in copyOrUpdate, so both managed and plain objects select
        // the proxy of their model class.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
            io.realm.ContactRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.ContactRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
            io.realm.ContactGroupRealmProxy.insert(realm, (com.xabber.android.data.database.realm.ContactGroup) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
            io.realm.AttachmentRealmProxy.insert(realm, (com.xabber.android.data.database.messagerealm.Attachment) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
            io.realm.SyncInfoRealmProxy.insert(realm, (com.xabber.android.data.database.messagerealm.SyncInfo) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
            io.realm.ForwardIdRealmProxy.insert(realm, (com.xabber.android.data.database.messagerealm.ForwardId) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
            io.realm.MessageItemRealmProxy.insert(realm, (com.xabber.android.data.database.messagerealm.MessageItem) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, taking its type from the first element only. That element goes
     * through the single-object insert, and the rest of the iterator goes to the same proxy's
     * batch insert.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        // Both proxy calls share this one iterator, so the batch call starts just after the
        // element already consumed here.
        Iterator<? extends RealmModel> iterator = collection.iterator();
        // One cache sized to the collection is shared by the single and the batch call, so entries
        // added during the first call are visible to the second.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(collection.size());
        // An empty collection skips everything: no proxy is called and nothing is thrown.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // The class is resolved once from the first element and reused for the batch branch
            // below.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
                io.realm.ContactRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.ContactRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
                io.realm.ContactGroupRealmProxy.insert(realm, (com.xabber.android.data.database.realm.ContactGroup) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
                io.realm.AttachmentRealmProxy.insert(realm, (com.xabber.android.data.database.messagerealm.Attachment) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
                io.realm.SyncInfoRealmProxy.insert(realm, (com.xabber.android.data.database.messagerealm.SyncInfo) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
                io.realm.ForwardIdRealmProxy.insert(realm, (com.xabber.android.data.database.messagerealm.ForwardId) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
                io.realm.MessageItemRealmProxy.insert(realm, (com.xabber.android.data.database.messagerealm.MessageItem) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Later elements are not inspected; all of them go to the proxy chosen for the first.
            // Example: three MessageItem objects send the first to the single insert and the other
            // two to MessageItemRealmProxy's batch insert. A one-element list stops after the
            // single insert.
            if (iterator.hasNext()) {
                if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
                    io.realm.ContactRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
                    io.realm.ContactGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
                    io.realm.AttachmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
                    io.realm.SyncInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
                    io.realm.ForwardIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
                    io.realm.MessageItemRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single insert, but through each proxy's insertOrUpdate. The caller's
     * cache is forwarded as given.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Proxy instances are mapped to their superclass so that managed and plain objects of one
        // model reach the same branch.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
            io.realm.ContactRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.ContactRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
            io.realm.ContactGroupRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.ContactGroup) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
            io.realm.AttachmentRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.messagerealm.Attachment) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
            io.realm.SyncInfoRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.messagerealm.SyncInfo) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
            io.realm.ForwardIdRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.messagerealm.ForwardId) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
            io.realm.MessageItemRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.messagerealm.MessageItem) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert, calling insertOrUpdate instead. The first element picks the
     * proxy, and that proxy also handles every remaining element.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        // The single call and the batch call below advance this same iterator, so no element is
        // handed over twice.
        Iterator<? extends RealmModel> iterator = collection.iterator();
        // The cache is created fresh for each call and shared only between the two proxy calls
        // made here.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(collection.size());
        // With an empty collection the method returns without touching the realm.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
                io.realm.ContactRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.ContactRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
                io.realm.ContactGroupRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.ContactGroup) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
                io.realm.AttachmentRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.messagerealm.Attachment) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
                io.realm.SyncInfoRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.messagerealm.SyncInfo) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
                io.realm.ForwardIdRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.messagerealm.ForwardId) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
                io.realm.MessageItemRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.messagerealm.MessageItem) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // When the collection held one element, it was already handled above and the batch
            // call is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
                    io.realm.ContactRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
                    io.realm.ContactGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
                    io.realm.AttachmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
                    io.realm.SyncInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
                    io.realm.ForwardIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
                    io.realm.MessageItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object of the requested class from a JSONObject, or updates the stored one when
     * update is true, through that class's proxy. A JSONException raised while reading the JSON is
     * not caught here and reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
            return clazz.cast(io.realm.ContactRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
            return clazz.cast(io.realm.ContactGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
            return clazz.cast(io.realm.AttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
            return clazz.cast(io.realm.SyncInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
            return clazz.cast(io.realm.ForwardIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
            return clazz.cast(io.realm.MessageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds one object of the requested class from the JSON stream through its proxy; unlike the
     * JSONObject variant, there is no update flag. An IOException from the reader propagates to
     * the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
            return clazz.cast(io.realm.ContactRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
            return clazz.cast(io.realm.ContactGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
            return clazz.cast(io.realm.AttachmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
            return clazz.cast(io.realm.SyncInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
            return clazz.cast(io.realm.ForwardIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
            return clazz.cast(io.realm.MessageItemRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy through the proxy, passing both a starting depth and maxDepth along
     * with the caller's cache of CacheData entries.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Detached copies are made from managed proxies, whose superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.xabber.android.data.database.realm.ContactRealm.class)) {
            // The literal 0 is the starting depth that the proxy receives next to maxDepth.
            return clazz.cast(io.realm.ContactRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.ContactRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.ContactGroup.class)) {
            return clazz.cast(io.realm.ContactGroupRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.ContactGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.Attachment.class)) {
            return clazz.cast(io.realm.AttachmentRealmProxy.createDetachedCopy((com.xabber.android.data.database.messagerealm.Attachment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.SyncInfo.class)) {
            return clazz.cast(io.realm.SyncInfoRealmProxy.createDetachedCopy((com.xabber.android.data.database.messagerealm.SyncInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.ForwardId.class)) {
            return clazz.cast(io.realm.ForwardIdRealmProxy.createDetachedCopy((com.xabber.android.data.database.messagerealm.ForwardId) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.MessageItem.class)) {
            return clazz.cast(io.realm.MessageItemRealmProxy.createDetachedCopy((com.xabber.android.data.database.messagerealm.MessageItem) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true with no per-class check, so callers get the same answer for every
     * model class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
