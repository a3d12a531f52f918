// Stand-in for the Realm library (older API): served Realm 10.x lacks it and its native core won't load on the JVM.
package io.realm;

import com.xabber.android.data.database.realm.XTokenRealm;
import io.realm.internal.*;
import java.util.*;

public class XTokenRealmRealmProxy extends XTokenRealm implements RealmObjectProxy {
    static final ProxySupport<XTokenRealm> P = new ProxySupport<>(XTokenRealm.class, XTokenRealmRealmProxy::new);
    final ProxyState state = new ProxyState(BaseRealm.objectContext.get());

    public ProxyState realmGet$proxyState() { return state; }
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema s) { return P.schema(s); }
    public static ColumnInfo validateTable(SharedRealm s, boolean x) { return P.validate(s); }
    public static List<String> getFieldNames() { return P.fieldNames; }
    public static String getTableName() { return P.tableName; }
    public static XTokenRealm copyOrUpdate(Realm r, XTokenRealm o, boolean u, Map<RealmModel, RealmObjectProxy> c) { return P.copy(r, o, c); }
    public static long insert(Realm r, XTokenRealm o, Map<RealmModel, Long> c) { return P.insert(r, o, c); }
    public static void insert(Realm r, Iterator<? extends RealmModel> i, Map<RealmModel, Long> c) { P.insert(r, i, c); }
    /**
     * Same call as insert, unlike Realm, which updates any row with the same primary key.
     */
    public static long insertOrUpdate(Realm r, XTokenRealm o, Map<RealmModel, Long> c) { return P.insert(r, o, c); }
    public static void insertOrUpdate(Realm r, Iterator<? extends RealmModel> i, Map<RealmModel, Long> c) { P.insert(r, i, c); }
    /**
     * Ignores j and u, unlike Realm, which sets the object's fields from the JSON.
     */
    public static XTokenRealm createOrUpdateUsingJsonObject(Realm r, org.json.JSONObject j, boolean u) { return P.create(r); }
    public static XTokenRealm createUsingJsonStream(Realm r, android.util.JsonReader j) throws java.io.IOException { return P.read(r, j); }
    public static XTokenRealm createDetachedCopy(XTokenRealm o, int d, int max, Map<RealmModel, CacheData<RealmModel>> c) { return P.detach(o, d, max, c); }
}
