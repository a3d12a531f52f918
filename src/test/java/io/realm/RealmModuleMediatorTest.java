/*
 * Runs each generated module mediator against in-memory Realm test objects. assertRoutes first
 * checks the number of model classes, then drives one class at a time through table naming, schema
 * creation, validation, inserts, copies, JSON creation, detached copies and proxy creation. Each
 * class gets a fresh Realm, so rows from one class never count toward another's. assertMissing
 * checks that a class from the other module is rejected with RealmException by each mediator call
 * it tries.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Does Realm's part against each module's mediator: every model class of the module is routed to
 * its own proxy for each operation.
 */
public class RealmModuleMediatorTest {

    @Test
    public void realmDatabaseModuleRoutesEachClassToItsProxy() throws Exception {
        // 19 is the number of model classes the main module is expected to declare.
        assertRoutes(new RealmDatabaseModuleMediator(), 19);
    }

    @Test
    public void messageModuleRoutesEachClassToItsProxy() throws Exception {
        // The message module is expected to declare 6 model classes.
        assertRoutes(new MessageRealmDatabaseModuleMediator(), 6);
    }

    @Test
    public void classOutsideTheModuleEndsInMissingProxyException() {
        RealmProxyMediator main = new RealmDatabaseModuleMediator();
        RealmProxyMediator message = new MessageRealmDatabaseModuleMediator();
        // Each mediator is given a model class that belongs only to the other module.
        assertMissing(main, new com.xabber.android.data.database.realm.ContactRealm());
        assertMissing(message, new com.xabber.android.data.database.realm.AccountRealm());
    }

    /**
     * The row indices below depend on the order of calls: two inserted rows, then one copy, then
     * one row from a JSONObject, then one from a stream, giving rows 0 to 4.
     */
    private static void assertRoutes(RealmProxyMediator mediator, int classCount) throws Exception {
        assertEquals(classCount, mediator.getModelClasses().size());
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            Realm realm = new Realm();
            // For example, a class named Foo is expected to map to table "class_Foo".
            String table = "class_" + clazz.getSimpleName();
            assertEquals(table, mediator.getTableName(clazz));
            assertEquals(Collections.emptyList(), mediator.getFieldNames(clazz));

            RealmObjectSchema schema = mediator.createRealmObjectSchema(clazz, realm.schema);
            // The schema returned must be the same object the realm's schema now holds under the
            // class's simple name.
            assertSame(schema, realm.schema.get(clazz.getSimpleName()));
            assertTrue(mediator.validateTable(clazz, realm.sharedRealm, false) instanceof ColumnInfo);

            // Two objects, then the same two as the realm's own: each is stored once.
            mediator.insert(realm, Arrays.asList(clazz.getConstructor().newInstance(), clazz.getConstructor().newInstance()));
            List<RealmModel> rows = realm.sharedRealm.getTable(table);
            // Passing back the two managed rows must update them rather than add rows, so the size
            // stays 2.
            mediator.insertOrUpdate(realm, Arrays.asList(rows.get(0), rows.get(1)));
            assertEquals(2, rows.size());

            RealmModel copy = mediator.copyOrUpdate(realm, clazz.getConstructor().newInstance(), false, new HashMap<RealmModel, RealmObjectProxy>());
            // A new unmanaged object passed to copyOrUpdate becomes the third stored row and is
            // returned as that row.
            assertSame(copy, rows.get(2));

            JsonReader reader = new JsonReader(new StringReader("{\"id\": 1, \"tags\": [\"a\"]}"));
            assertSame(mediator.createOrUpdateUsingJsonObject(clazz, realm, new JSONObject("{\"id\": 1}"), true), rows.get(3));
            assertSame(mediator.createUsingJsonStream(clazz, realm, reader), rows.get(4));
            // The stream must be read to its end, including the nested "tags" array, even though
            // the object carries more fields than the model uses.
            assertEquals(JsonToken.END_DOCUMENT, reader.peek());

            // Depth 1 is used for the detached copy, and the copy must have the model class itself
            // rather than a proxy type.
            RealmModel detached = mediator.createDetachedCopy(copy, 1, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
            assertSame(clazz, detached.getClass());

            // Row 7 is an arbitrary index, used only to check that the proxy keeps this exact Row
            // object.
            Row row = new Row(7);
            RealmModel bound = mediator.newInstance(clazz, realm, row, new ColumnInfo(), false, Collections.<String>emptyList());
            assertSame(row, ((RealmObjectProxy) bound).realmGet$proxyState().row);
            assertSame(realm, ((RealmObjectProxy) bound).realmGet$proxyState().realm);
            // newInstance must reset the shared object context afterwards, so a later object is
            // not bound to this row or realm by mistake.
            assertNull(BaseRealm.objectContext.get().getRow());
            assertNull(BaseRealm.objectContext.get().getRealm());
        }
    }

    /**
     * Every call here must throw RealmException, because the class has no proxy in this mediator.
     */
    private static void assertMissing(RealmProxyMediator mediator, RealmModel outsider) {
        Realm realm = new Realm();
        Class<? extends RealmModel> clazz = outsider.getClass();
        assertThrows(RealmException.class, () -> mediator.getTableName(clazz));
        assertThrows(RealmException.class, () -> mediator.newInstance(clazz, realm, new Row(0), null, false, null));
        // Even when newInstance fails, the shared object context must not be left holding the
        // realm.
        assertNull(BaseRealm.objectContext.get().getRealm());
        assertThrows(RealmException.class, () -> mediator.copyOrUpdate(realm, outsider, false, new HashMap<RealmModel, RealmObjectProxy>()));
        assertThrows(RealmException.class, () -> mediator.insert(realm, Arrays.asList(outsider)));
        assertThrows(RealmException.class, () -> mediator.createDetachedCopy(outsider, 0, null));
    }
}
