/*
 * Routes each per-model persistence operation to the companion proxy class of one of nineteen
 * model classes, by comparing a Class against each model in a fixed if/else chain. The only state
 * is MODEL_CLASSES, an unmodifiable set built once when the class loads and returned as-is by
 * getModelClasses. Schema and table lookups take the model class as an argument. Object-level
 * copy, insert and detach calls instead derive the class from the object itself, mapping a proxy
 * instance back to the class it extends. newInstance passes row data through the shared object
 * context, setting it before a proxy is constructed and clearing it afterwards. Collection inserts
 * dispatch on the first element and then hand the rest of the iterator to that same proxy, and any
 * class without a branch ends in the exception built by getMissingProxyClassException.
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
 * Every override matches with Class.equals, which is an exact comparison of Class objects. A
 * listed model matches, and so does a proxy instance whose superclass is a listed model. A
 * subclass of a model that is not a proxy matches nothing. Supporting another model means adding
 * it to MODEL_CLASSES and also adding a branch to each of the fifteen if/else chains below. If a
 * chain lacks that branch, the class reaches the missing-proxy exception even though
 * getModelClasses still reports it.
 */
@io.realm.annotations.RealmModule
class RealmDatabaseModuleMediator extends RealmProxyMediator {

    /**
     * Holds the nineteen model classes this mediator answers for, fixed once the static block
     * finishes. The HashSet underneath iterates in hash-code order rather than in add order, so
     * code that walks this set cannot rely on meeting the classes in the order the chains test
     * them. The unmodifiable wrapper makes add or remove calls from any holder of the set throw
     * UnsupportedOperationException, so the reported models cannot drift from the chains at
     * runtime.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Filled as a local first and assigned to the final field only after the last add, so the
        // field is never seen holding a partly built set.
        final Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // The adds run in the same order as the branches of every chain below, from
        // CrowdfundingMessage first to PushLogRecord last. Keeping that order makes it easy to
        // check that each model has a branch everywhere. A repeated add of the same class would
        // leave the HashSet unchanged rather than counting it twice.
        modelClasses.add(com.xabber.android.data.database.realm.CrowdfundingMessage.class);
        modelClasses.add(com.xabber.android.data.database.realm.PatreonRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.EmailRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.NotifMessageRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.NotifChatRealm.class);
        // Identity is the full Class, package included. This model lives outside the
        // database.realm package, and a class with the same simple name elsewhere would be a
        // different Class and would match no branch.
        modelClasses.add(com.xabber.android.data.extension.httpfileupload.UploadServer.class);
        modelClasses.add(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.SyncStateRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.XabberAccountRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.XMPPUserRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.DiscoveryInfoCache.class);
        modelClasses.add(com.xabber.android.data.database.realm.PatreonGoalRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.NotificationStateRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.ChatDataRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.XTokenRealm.class);
        // This is the only model taken from the messagerealm package. Every chain refers to it by
        // this same fully qualified name, so moving the class means updating all fifteen chains as
        // well as this add.
        modelClasses.add(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.AccountRealm.class);
        modelClasses.add(com.xabber.android.data.database.realm.SocialBindingRealm.class);
        // This is the nineteenth and final model. In every chain it is the last comparison before
        // the exception, so a PushLogRecord request is checked against all nineteen classes while
        // a CrowdfundingMessage request is checked against one.
        modelClasses.add(com.xabber.android.data.database.realm.PushLogRecord.class);
        // Only this read-only view is kept. The mutable HashSet goes out of scope when the static
        // block ends, so no code can reach it to change what the mediator reports.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the schema entry for one model by passing the caller's RealmSchema to that model's
     * proxy and returning what the proxy produces. The nineteen classes are distinct, so at most
     * one branch matches and the comparison order affects only how many equals calls run. For
     * example, EmailRealm is found on the third comparison and XTokenRealm on the fifteenth.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // The inherited check runs on the argument before any comparison, so a class it rejects
        // never reaches a proxy or the missing-proxy exception below.
        checkClass(clazz);

        if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
            // The RealmSchema is neither inspected nor altered here. It goes straight to the
            // proxy's static method, and the RealmObjectSchema that comes back is returned
            // unchanged.
            return CrowdfundingMessageRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
            return PatreonRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
            return EmailRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
            return NotifMessageRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
            return NotifChatRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
            return UploadServerRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
            return NotifyPrefsRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
            return SyncStateRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
            return XabberAccountRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
            return XMPPUserRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
            return DiscoveryInfoCacheRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
            return PatreonGoalRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
            return NotificationStateRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
            return ChatDataRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
            return XTokenRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
            return GroupchatUserRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
            return AccountRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
            return SocialBindingRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
            return PushLogRecordRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            // Reached only when clazz equals none of the nineteen models. The value from
            // getMissingProxyClassException is thrown directly, and because this method declares
            // no checked exceptions, that value must be an unchecked exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Asks the model's proxy to check the stored table through sharedRealm and returns the
     * ColumnInfo the proxy builds. allowExtraColumns is forwarded exactly as given, so whether
     * surplus columns are tolerated is decided by the caller and the proxy, never per model here.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);

        if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
            // The proxy receives only the shared realm and the flag, not clazz, because the branch
            // itself already fixes which model's table is meant.
            return CrowdfundingMessageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
            return PatreonRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
            return EmailRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
            return NotifMessageRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
            return NotifChatRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
            return UploadServerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
            return NotifyPrefsRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
            return SyncStateRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
            return XabberAccountRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
            return XMPPUserRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
            return DiscoveryInfoCacheRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
            return PatreonGoalRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
            return NotificationStateRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
            return ChatDataRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
            return XTokenRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
            return GroupchatUserRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
            return AccountRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
            return SocialBindingRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
            return PushLogRecordRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // The same unchecked exception as the other chains, raised for a class outside the
            // nineteen. Any ColumnInfo the caller was counting on is simply not produced.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list that the model's proxy supplies. The list object comes straight
     * from the proxy without a copy, so whether callers may change it depends on that proxy and
     * not on this method.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
            // This method adds no argument of its own; the branch chosen by clazz is the only
            // input that determines which proxy's names come back.
            return CrowdfundingMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
            return PatreonRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
            return EmailRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
            return NotifMessageRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
            return NotifChatRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
            return UploadServerRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
            return NotifyPrefsRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
            return SyncStateRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
            return XabberAccountRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
            return XMPPUserRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
            return DiscoveryInfoCacheRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
            return PatreonGoalRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
            return NotificationStateRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
            return ChatDataRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
            return XTokenRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
            return GroupchatUserRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
            return AccountRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
            return SocialBindingRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
            return PushLogRecordRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its table name by asking that model's proxy. Like the other
     * schema-level methods it compares the argument itself. Passing a proxy class in place of its
     * model therefore equals no branch here, because only the superclass lookup in the
     * object-level methods maps a proxy back to its model.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
            // The name is whatever the proxy reports and is returned untouched. Nothing here
            // derives or alters it from the model's simple name.
            return CrowdfundingMessageRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
            return PatreonRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
            return EmailRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
            return NotifMessageRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
            return NotifChatRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
            return UploadServerRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
            return NotifyPrefsRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
            return SyncStateRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
            return XabberAccountRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
            return XMPPUserRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
            return DiscoveryInfoCacheRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
            return PatreonGoalRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
            return NotificationStateRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
            return ChatDataRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
            return XTokenRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
            return GroupchatUserRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
            return AccountRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
            return SocialBindingRealmRealmProxy.getTableName();
        } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
            return PushLogRecordRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object for one row. Each proxy is built with a no-argument constructor, so
     * the realm, row, column info, default-value flag and excluded-field list reach it only
     * through the object context filled just before construction. That makes the set, construct
     * and clear sequence in this method mandatory, and it means a proxy constructed anywhere else
     * gets none of this data from this call.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Taken once into a local so that the very instance filled below is the one cleared in
        // finally, even if an exception is thrown in between.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before checkClass, so a rejected class still passes through the finally block
            // that clears it. baseRealm arrives typed as Object and is cast here. An argument of
            // any other type throws ClassCastException inside the try, which also still reaches
            // the clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs inside the try, after the context is filled, so whatever the check throws
            // leaves the context cleared on the way out.
            checkClass(clazz);

            if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
                // clazz.cast returns the new proxy typed as E. It throws ClassCastException if the
                // proxy is not an instance of the requested model, so the returned value always
                // satisfies the caller's type.
                return clazz.cast(new CrowdfundingMessageRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
                return clazz.cast(new PatreonRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
                return clazz.cast(new EmailRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
                return clazz.cast(new NotifMessageRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
                return clazz.cast(new NotifChatRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
                // UploadServer comes from another package but is handled the same way: the branch
                // is selected by Class equality alone, and its proxy is built while the same
                // context values are in place.
                return clazz.cast(new UploadServerRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
                return clazz.cast(new NotifyPrefsRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
                return clazz.cast(new SyncStateRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
                return clazz.cast(new XabberAccountRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
                return clazz.cast(new XMPPUserRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
                return clazz.cast(new DiscoveryInfoCacheRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
                return clazz.cast(new PatreonGoalRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
                return clazz.cast(new NotificationStateRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
                return clazz.cast(new ChatDataRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
                return clazz.cast(new XTokenRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
                return clazz.cast(new GroupchatUserRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
                return clazz.cast(new AccountRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
                return clazz.cast(new SocialBindingRealmRealmProxy());
            } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
                return clazz.cast(new PushLogRecordRealmProxy());
            } else {
                // Thrown from inside the try, so the context is cleared before the exception
                // leaves newInstance, just as on a normal return.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether by return or throw. Without it the realm, row and column
            // info set for this call would stay in the context and could be picked up by the next
            // proxy constructed on the same path.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy. Two calls yield the identical
     * object, and its contents never change after class loading.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to its model's proxy copyOrUpdate, together with the caller's update flag and
     * cache map, and returns the proxy's result typed as E. The map is passed by reference, so
     * anything the proxy puts into it is visible to the caller afterwards. That lets one map be
     * reused across several calls that copy related objects.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Resolves the model class from the object. When obj implements RealmObjectProxy,
        // getSuperclass steps one level up from its runtime class; otherwise the runtime class is
        // used as it is. For example, an unmanaged AccountRealm resolves straight to
        // AccountRealm.class. A null obj throws NullPointerException here, because instanceof is
        // false for null and obj.getClass() is then called.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Unlike the schema-level methods, no checkClass call comes first. A resolved class that
        // matches no branch goes straight to the exception at the end of the chain.
        if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
            // The explicit cast is needed because obj is typed as the generic E. It holds here
            // because this branch runs only when the resolved class equals CrowdfundingMessage, so
            // obj is an instance of that class or of a class extending it.
            return clazz.cast(CrowdfundingMessageRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.CrowdfundingMessage) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
            return clazz.cast(PatreonRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.PatreonRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
            return clazz.cast(EmailRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.EmailRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
            return clazz.cast(NotifMessageRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.NotifMessageRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
            return clazz.cast(NotifChatRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.NotifChatRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
            return clazz.cast(UploadServerRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.extension.httpfileupload.UploadServer) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
            return clazz.cast(NotifyPrefsRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
            return clazz.cast(SyncStateRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.SyncStateRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
            return clazz.cast(XabberAccountRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.XabberAccountRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
            return clazz.cast(XMPPUserRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.XMPPUserRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
            return clazz.cast(DiscoveryInfoCacheRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.DiscoveryInfoCache) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
            return clazz.cast(PatreonGoalRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.PatreonGoalRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
            return clazz.cast(NotificationStateRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.NotificationStateRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
            return clazz.cast(ChatDataRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.ChatDataRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
            return clazz.cast(XTokenRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.XTokenRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
            return clazz.cast(GroupchatUserRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.messagerealm.GroupchatUserRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
            return clazz.cast(AccountRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.AccountRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
            return clazz.cast(SocialBindingRealmRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.SocialBindingRealm) obj, update, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
            // The last of nineteen comparisons. An object whose resolved class is a subclass of a
            // model, rather than the model itself, also gets this far and then falls through to
            // the exception.
            return clazz.cast(PushLogRecordRealmProxy.copyOrUpdate(realm, (com.xabber.android.data.database.realm.PushLogRecord) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its proxy's insert, resolving the class exactly as copyOrUpdate
     * does and returning nothing. The cache map belongs to the caller: this method neither creates
     * nor clears it, so entries added for one object remain for later calls that pass the same
     * map.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
            // No value comes back from this call. Its only effects are whatever the proxy does to
            // realm and to the cache map.
            CrowdfundingMessageRealmProxy.insert(realm, (com.xabber.android.data.database.realm.CrowdfundingMessage) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
            PatreonRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.PatreonRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
            EmailRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.EmailRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
            NotifMessageRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.NotifMessageRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
            NotifChatRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.NotifChatRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
            UploadServerRealmProxy.insert(realm, (com.xabber.android.data.extension.httpfileupload.UploadServer) object, cache);
        } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
            NotifyPrefsRealmRealmProxy.insert(realm, (com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
            SyncStateRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.SyncStateRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
            XabberAccountRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.XabberAccountRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
            XMPPUserRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.XMPPUserRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
            DiscoveryInfoCacheRealmProxy.insert(realm, (com.xabber.android.data.database.realm.DiscoveryInfoCache) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
            PatreonGoalRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.PatreonGoalRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
            NotificationStateRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.NotificationStateRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
            ChatDataRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.ChatDataRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
            XTokenRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.XTokenRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
            GroupchatUserRealmRealmProxy.insert(realm, (com.xabber.android.data.database.messagerealm.GroupchatUserRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
            AccountRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.AccountRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
            SocialBindingRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.SocialBindingRealm) object, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
            PushLogRecordRealmProxy.insert(realm, (com.xabber.android.data.database.realm.PushLogRecord) object, cache);
        } else {
            // Also reached for an instance of a non-proxy subclass of a model. Its own runtime
            // class is compared, and that class equals none of the nineteen.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every object of a collection while dispatching only once, on the first element. That
     * element goes through its proxy's single-object insert. If more remain, the same iterator,
     * already past the first element, is passed to that proxy's iterator overload, which handles
     * the rest. An empty collection only allocates the map and returns without any proxy call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator serves both proxy calls. A fresh iterator for the second call would
        // start over and hand the first element to the proxy a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One map per call, sized from objects.size() and shared by the first-element insert and
        // the iterator insert, so entries made for the first element are present while the rest
        // are written. For 100 objects, HashMap rounds the requested capacity up to 128. The map
        // is discarded when the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  For the first element we do a check for the Java type because if the java type is unknown
            //  we fail early without creating anything in the Realm.
            object = iterator.next();
            // Only the first element's class is resolved. Every later element goes to the proxy
            // chosen here, so this method never compares the classes of the elements that follow.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
                // This single-object call runs before the iterator is advanced again, so the first
                // element is written before any of the others.
                CrowdfundingMessageRealmProxy.insert(realm, (com.xabber.android.data.database.realm.CrowdfundingMessage) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
                PatreonRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.PatreonRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
                EmailRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.EmailRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
                NotifMessageRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.NotifMessageRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
                NotifChatRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.NotifChatRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
                UploadServerRealmProxy.insert(realm, (com.xabber.android.data.extension.httpfileupload.UploadServer) object, cache);
            } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
                NotifyPrefsRealmRealmProxy.insert(realm, (com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
                SyncStateRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.SyncStateRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
                XabberAccountRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.XabberAccountRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
                XMPPUserRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.XMPPUserRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
                DiscoveryInfoCacheRealmProxy.insert(realm, (com.xabber.android.data.database.realm.DiscoveryInfoCache) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
                PatreonGoalRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.PatreonGoalRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
                NotificationStateRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.NotificationStateRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
                ChatDataRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.ChatDataRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
                XTokenRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.XTokenRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
                GroupchatUserRealmRealmProxy.insert(realm, (com.xabber.android.data.database.messagerealm.GroupchatUserRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
                AccountRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.AccountRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
                SocialBindingRealmRealmProxy.insert(realm, (com.xabber.android.data.database.realm.SocialBindingRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
                PushLogRecordRealmProxy.insert(realm, (com.xabber.android.data.database.realm.PushLogRecord) object, cache);
            } else {
                // An unknown first element throws before anything is written, and the iterator
                // stage below is never reached.
                throw getMissingProxyClassException(clazz);
            }
            // Checked after the first insert, so a one-element collection stops with exactly one
            // proxy call. For three elements, the first is written above, and the iterator, now
            // positioned at the second, goes to the proxy for the remaining two.
            if (iterator.hasNext()) {
                // Dispatches on the same clazz as the first chain, so it takes the same branch.
                // Any later element of another model type still goes to this proxy.
                if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
                    CrowdfundingMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
                    PatreonRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
                    EmailRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
                    NotifMessageRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
                    NotifChatRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
                    UploadServerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
                    NotifyPrefsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
                    SyncStateRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
                    XabberAccountRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
                    XMPPUserRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
                    DiscoveryInfoCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
                    PatreonGoalRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
                    NotificationStateRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
                    ChatDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
                    XTokenRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
                    GroupchatUserRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
                    AccountRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
                    SocialBindingRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
                    PushLogRecordRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as the single-object insert, but calls the proxy's insertOrUpdate instead. The
     * caller's cache map is forwarded unchanged, and a null obj throws NullPointerException when
     * its class is read.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
            // The result of the proxy call is not kept, so any effect is confined to realm and the
            // cache map, just as with plain insert.
            CrowdfundingMessageRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.CrowdfundingMessage) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
            PatreonRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.PatreonRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
            EmailRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.EmailRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
            NotifMessageRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.NotifMessageRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
            NotifChatRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.NotifChatRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
            UploadServerRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.extension.httpfileupload.UploadServer) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
            NotifyPrefsRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
            SyncStateRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.SyncStateRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
            XabberAccountRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.XabberAccountRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
            XMPPUserRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.XMPPUserRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
            DiscoveryInfoCacheRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.DiscoveryInfoCache) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
            PatreonGoalRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.PatreonGoalRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
            NotificationStateRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.NotificationStateRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
            ChatDataRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.ChatDataRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
            XTokenRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.XTokenRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
            GroupchatUserRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.messagerealm.GroupchatUserRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
            AccountRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.AccountRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
            SocialBindingRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.SocialBindingRealm) obj, cache);
        } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
            PushLogRecordRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.PushLogRecord) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same two-stage shape as the collection insert.
     * The first element is resolved and written, then the remaining iterator goes to that
     * element's proxy. Elements are not resolved one by one, so every element after the first is
     * handled by the first element's proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh map for each call, sized from the collection, shared only by the two proxy calls
        // of this invocation. Nothing in it carries over to a later call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  For the first element we do a check for the Java type because if the java type is unknown
            //  we fail early without creating anything in the Realm.
            object = iterator.next();
            // The class of the first element alone decides both the single-object call and the
            // iterator call that follows.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
                CrowdfundingMessageRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.CrowdfundingMessage) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
                PatreonRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.PatreonRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
                EmailRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.EmailRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
                NotifMessageRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.NotifMessageRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
                NotifChatRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.NotifChatRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
                UploadServerRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.extension.httpfileupload.UploadServer) object, cache);
            } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
                NotifyPrefsRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
                SyncStateRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.SyncStateRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
                XabberAccountRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.XabberAccountRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
                XMPPUserRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.XMPPUserRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
                DiscoveryInfoCacheRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.DiscoveryInfoCache) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
                PatreonGoalRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.PatreonGoalRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
                NotificationStateRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.NotificationStateRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
                ChatDataRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.ChatDataRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
                XTokenRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.XTokenRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
                GroupchatUserRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.messagerealm.GroupchatUserRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
                AccountRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.AccountRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
                SocialBindingRealmRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.SocialBindingRealm) object, cache);
            } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
                PushLogRecordRealmProxy.insertOrUpdate(realm, (com.xabber.android.data.database.realm.PushLogRecord) object, cache);
            } else {
                // With an unrecognised first element nothing has been written yet, because this
                // throw comes before any insertOrUpdate call for the collection.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection. Otherwise the iterator, already past the first
            // element, carries the remaining objects to the proxy's iterator overload.
            if (iterator.hasNext()) {
                if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
                    CrowdfundingMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
                    PatreonRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
                    EmailRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
                    NotifMessageRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
                    NotifChatRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
                    UploadServerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
                    NotifyPrefsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
                    SyncStateRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
                    XabberAccountRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
                    XMPPUserRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
                    DiscoveryInfoCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
                    PatreonGoalRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
                    NotificationStateRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
                    ChatDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
                    XTokenRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
                    GroupchatUserRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
                    AccountRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
                    SocialBindingRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
                    PushLogRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of the requested model from a JSONObject by passing realm, json
     * and the update flag to that model's proxy, and returns the result typed as E. A
     * JSONException raised while reading the object is not caught here, so it reaches the caller
     * unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
            // The JSONObject is handed over as received. Which keys are read, and what happens to
            // keys the model lacks, is left entirely to the proxy.
            return clazz.cast(CrowdfundingMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
            return clazz.cast(PatreonRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
            return clazz.cast(EmailRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
            return clazz.cast(NotifMessageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
            return clazz.cast(NotifChatRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
            return clazz.cast(UploadServerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
            return clazz.cast(NotifyPrefsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
            return clazz.cast(SyncStateRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
            return clazz.cast(XabberAccountRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
            return clazz.cast(XMPPUserRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
            return clazz.cast(DiscoveryInfoCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
            return clazz.cast(PatreonGoalRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
            return clazz.cast(NotificationStateRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
            return clazz.cast(ChatDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
            return clazz.cast(XTokenRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
            return clazz.cast(GroupchatUserRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
            return clazz.cast(AccountRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
            return clazz.cast(SocialBindingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
            // The final branch before the exception. clazz.cast would throw ClassCastException if
            // the proxy returned an object that is not an instance of PushLogRecord.
            return clazz.cast(PushLogRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested model from an android.util.JsonReader through that model's
     * proxy. The reader is passed as is, so after the call it sits wherever the proxy stopped
     * reading. An IOException from reading propagates unchanged. Unlike the JSONObject path, this
     * one takes no update flag.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
            // The same reader instance reaches the proxy, so a caller reading several objects from
            // one stream must make sure each call consumes exactly one object before the next.
            return clazz.cast(CrowdfundingMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
            return clazz.cast(PatreonRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
            return clazz.cast(EmailRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
            return clazz.cast(NotifMessageRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
            return clazz.cast(NotifChatRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
            return clazz.cast(UploadServerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
            return clazz.cast(NotifyPrefsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
            return clazz.cast(SyncStateRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
            return clazz.cast(XabberAccountRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
            return clazz.cast(XMPPUserRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
            return clazz.cast(DiscoveryInfoCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
            return clazz.cast(PatreonGoalRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
            return clazz.cast(NotificationStateRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
            return clazz.cast(ChatDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
            return clazz.cast(XTokenRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
            return clazz.cast(GroupchatUserRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
            return clazz.cast(AccountRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
            return clazz.cast(SocialBindingRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
            // PushLogRecord is again the nineteenth comparison. A class that passes checkClass but
            // is missing here still reaches the exception below.
            return clazz.cast(PushLogRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a copy of an object through its model's proxy, passing the object, a starting depth
     * of 0, maxDepth and the caller's cache map, and returns the proxy's result typed as E. The
     * map is keyed by RealmModel and forwarded by reference, so entries the proxy adds stay
     * visible to the caller.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike the other object-level methods, this always uses getSuperclass, with no
        // RealmObjectProxy test. A proxy instance resolves to the model it extends. A plain model
        // instance resolves to its own parent type, matches none of the nineteen unless that
        // parent is itself listed, and ends at the exception. A null realmObject throws
        // NullPointerException here.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.xabber.android.data.database.realm.CrowdfundingMessage.class)) {
            // The literal 0 is the current depth handed to the proxy alongside the maxDepth limit,
            // so counting always starts at the object passed in, whatever depth the caller has
            // reached.
            return clazz.cast(CrowdfundingMessageRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.CrowdfundingMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonRealm.class)) {
            return clazz.cast(PatreonRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.PatreonRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.EmailRealm.class)) {
            return clazz.cast(EmailRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.EmailRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifMessageRealm.class)) {
            return clazz.cast(NotifMessageRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.NotifMessageRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotifChatRealm.class)) {
            return clazz.cast(NotifChatRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.NotifChatRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.extension.httpfileupload.UploadServer.class)) {
            return clazz.cast(UploadServerRealmProxy.createDetachedCopy((com.xabber.android.data.extension.httpfileupload.UploadServer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm.class)) {
            return clazz.cast(NotifyPrefsRealmRealmProxy.createDetachedCopy((com.xabber.android.data.notification.custom_notification.NotifyPrefsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.SyncStateRealm.class)) {
            return clazz.cast(SyncStateRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.SyncStateRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.XabberAccountRealm.class)) {
            return clazz.cast(XabberAccountRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.XabberAccountRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.XMPPUserRealm.class)) {
            return clazz.cast(XMPPUserRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.XMPPUserRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.DiscoveryInfoCache.class)) {
            return clazz.cast(DiscoveryInfoCacheRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.DiscoveryInfoCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.PatreonGoalRealm.class)) {
            return clazz.cast(PatreonGoalRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.PatreonGoalRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.NotificationStateRealm.class)) {
            return clazz.cast(NotificationStateRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.NotificationStateRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.ChatDataRealm.class)) {
            return clazz.cast(ChatDataRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.ChatDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.XTokenRealm.class)) {
            return clazz.cast(XTokenRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.XTokenRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.messagerealm.GroupchatUserRealm.class)) {
            return clazz.cast(GroupchatUserRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.messagerealm.GroupchatUserRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.AccountRealm.class)) {
            return clazz.cast(AccountRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.AccountRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.SocialBindingRealm.class)) {
            return clazz.cast(SocialBindingRealmRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.SocialBindingRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.xabber.android.data.database.realm.PushLogRecord.class)) {
            // Last branch. Once more only the class returned by getSuperclass is compared, never
            // the object's own runtime class.
            return clazz.cast(PushLogRecordRealmProxy.createDetachedCopy((com.xabber.android.data.database.realm.PushLogRecord) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always reports true. No field or argument is consulted, so nothing in this class can change
     * the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
