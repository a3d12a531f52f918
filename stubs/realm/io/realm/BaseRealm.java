// Stand-in for the Realm library (older API): served Realm 10.x lacks it and its native core won't load on the JVM.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.util.List;

public abstract class BaseRealm {

    /**
     * Hands the realm and row to a proxy's no-argument constructor on this thread.
     */
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final SharedRealm sharedRealm = new SharedRealm();
    final RealmSchema schema = new RealmSchema(sharedRealm);

    static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;

        /**
         * Column info, default values and excluded fields are not kept: the models have no fields.
         */
        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public void clear() {
            realm = null;
            row = null;
        }
    }
}
