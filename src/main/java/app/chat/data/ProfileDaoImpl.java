/*
 * Maps UserProfile objects to and from rows of the profile table. bindProfile writes all 32
 * columns by position for both the insert and the update adapter, and readProfiles with readInfo
 * rebuild objects from a cursor by column offset. Blocking reads go through queryProfile and
 * queryProfiles, each of which checks that no suspending transaction is open before it touches the
 * database. Suspending writes go through execute. Observers use profileFlow or LiveData, which
 * re-run their read whenever the profile table is invalidated. Several writes target only the row
 * whose current column is 1.
 */
package app.chat.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.profile.FilterType;
import app.profile.UserProfile;
import app.ui.profile2.JsonConverters;

import com.dalmeto.cash.ui.wallet.WalletViewData;
import com.dalmeto.cash.user.LoanbookFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The stored accounts of this device, one `profile` row each. "Current" is the row whose
 * `current` column is 1. Each adapter binds parameters by position, in the same column order as
 * its SQL.
 */
public final class ProfileDaoImpl implements WalletRepository {
    /**
     * Every column of the profile table, in the order the insert and update statements bind them.
     */
    public static final String COLUMNS = "`user_id`,`phone_number`,`account_type`,`access_token`,`refresh_token`,`active`,`current`,`wallet`,`loanbook_filter_type`,`loanbook_filter_data`,`is_pending_removal`,`pending_removal_date`,`first_name`,`last_name`,`brand_name`,`profile_picture`,`nickname`,`agr_number`,`acc_number`,`tax_code`,`leaflet_path`,`cognito_id`,`shared_wallets_visible`,`email`,`contact_number`,`can_edit_email`,`show_email`,`show_agreement_number`,`show_account_number`,`can_create_post`,`uuid`,`addressDTOS`";

    /**
     * The Room database that every query and statement in this class runs on; the constructor
     * builds all three adapters over it.
     */
    public final RoomDatabase database;
    /**
     * Converts wallet data and addresses to and from JSON, and filter types to and from ordinals.
     * Binding and reading both go through it, so the stored forms round-trip.
     */
    public final JsonConverters converters = new JsonConverters();
    public final EntityInsertionAdapter<UserProfile> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<UserProfile> updateAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public ProfileDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<UserProfile>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: an account stored again replaces its old row.
                return "INSERT OR REPLACE INTO `profile` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserProfile value) {
                bindProfile(statement, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserProfile>(database) {
            @Override
            public String createQuery() {
                // The SET clause is derived from COLUMNS: replacing each "`,`" with "` = ?,`"
                // turns "`user_id`,`phone_number`" into "`user_id` = ?,`phone_number`", and the
                // appended " = ?" finishes the last column. That gives 32 assignments, with the
                // WHERE placeholder as parameter 33.
                return "UPDATE OR ABORT `profile` SET " + COLUMNS.replace("`,`", "` = ?,`") + " = ? WHERE `user_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserProfile value) {
                bindProfile(statement, value);
                // bindProfile fills parameters 1 to 32 in SET order, so parameter 33 is the WHERE
                // key. The row updated is the one matching the profile's own id, and user_id is
                // set to that same value.
                statement.bindLong(33, value.userId);
            }
        };
        // One shared statement is reused across calls to delete, which acquires it and returns it
        // each time.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM profile WHERE user_id = ?";
            }
        };
    }

    static void bindString(SupportSQLiteProgram statement, int index, String value) {
        // null is bound as SQL NULL rather than an empty string.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Parameter positions must follow COLUMNS exactly. The update adapter depends on this method
     * leaving parameter 33 unbound.
     */
    public final void bindProfile(SupportSQLiteStatement statement, UserProfile value) {
        statement.bindLong(1, value.userId);
        bindString(statement, 2, value.phoneNumber);
        // Account types are stored by constant name.
        bindString(statement, 3, value.accountType == null ? null : value.accountType.name());
        bindString(statement, 4, value.accessToken);
        bindString(statement, 5, value.refreshToken);
        // Booleans are stored as 1 or 0, and readProfiles turns them back with != 0.
        statement.bindLong(6, value.isActive ? 1 : 0);
        statement.bindLong(7, value.isCurrent ? 1 : 0);
        bindString(statement, 8, value.wallet == null ? null : converters.walletDataToJson(value.wallet));
        // The filter type is stored as an ordinal, and a null from ordinalOf becomes NULL.
        // readProfiles reverses this with ordinalToStatus, and transfer uses the same ordinalOf,
        // so both writers store the same form.
        Integer filterType = converters.ordinalOf(value.filterType);
        if (filterType == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, filterType);
        }
        bindString(statement, 10, value.filterData);
        statement.bindLong(11, value.isPendingRemoval ? 1 : 0);
        // A missing date is stored as NULL rather than 0, so readProfiles can tell the two apart.
        if (value.pendingRemovalDate == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, value.pendingRemovalDate);
        }
        UserProfile.ProfileInfo info = value.info;
        // Without info, all of its columns (13 to 32) are NULL.
        if (info == null) {
            for (int index = 13; index <= 32; index++) {
                statement.bindNull(index);
            }
            // Returning here skips the info binds below. readInfo later maps this all-NULL span
            // back to a null info.
            return;
        }
        bindString(statement, 13, info.firstName);
        bindString(statement, 14, info.lastName);
        bindString(statement, 15, info.brandName);
        bindString(statement, 16, info.profilePicture);
        bindString(statement, 17, info.nickname);
        bindString(statement, 18, info.agrNumber);
        bindString(statement, 19, info.accNumber);
        bindString(statement, 20, info.taxCode);
        bindString(statement, 21, info.leafletPath);
        bindString(statement, 22, info.cognitoId);
        statement.bindLong(23, info.showSharedWallets ? 1 : 0);
        bindString(statement, 24, info.email);
        bindString(statement, 25, info.contactNumber);
        statement.bindLong(26, info.canEditEmail ? 1 : 0);
        statement.bindLong(27, info.showEmail ? 1 : 0);
        statement.bindLong(28, info.showAgreementNumber ? 1 : 0);
        statement.bindLong(29, info.showAccountNumber ? 1 : 0);
        statement.bindLong(30, info.canCreatePost ? 1 : 0);
        bindString(statement, 31, info.uuid);
        // Addresses are stored as one JSON string; a null list stays NULL.
        bindString(statement, 32, info.addressDTOS == null ? null : converters.addressesToJson(info.addressDTOS));
    }

    /**
     * Column indexes are looked up by name once, before the loop, and getColumnIndexOrThrow fails
     * if a column is absent. The info columns are found only through first_name and then read by
     * offset, so the query must return them in table order.
     */
    public final List<UserProfile> readProfiles(Cursor cursor) {
        int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
        int phoneNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
        int accountTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
        int accessTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "access_token");
        int refreshTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "refresh_token");
        int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "active");
        int currentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "current");
        int walletColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wallet");
        int filterTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "loanbook_filter_type");
        int filterDataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "loanbook_filter_data");
        int pendingRemovalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_pending_removal");
        int pendingRemovalDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pending_removal_date");
        int firstInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
        ArrayList<UserProfile> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Enum.valueOf throws IllegalArgumentException if a stored name matches no AccountType
            // constant.
            String accountType = cursor.getString(accountTypeColumn);
            String wallet = cursor.getString(walletColumn);
            // The phone number and the two tokens are read directly; a NULL column comes back as
            // null.
            list.add(new UserProfile(cursor.getLong(userIdColumn), cursor.getString(phoneNumberColumn),
                    accountType == null ? null : UserProfile.AccountType.valueOf(accountType),
                    cursor.getString(accessTokenColumn), cursor.getString(refreshTokenColumn),
                    cursor.getInt(activeColumn) != 0, cursor.getInt(currentColumn) != 0,
                    readInfo(cursor, firstInfoColumn),
                    wallet == null ? null : converters.jsonToWalletData(wallet),
                    converters.ordinalToStatus(cursor.isNull(filterTypeColumn) ? null : cursor.getInt(filterTypeColumn)),
                    cursor.getString(filterDataColumn), cursor.getInt(pendingRemovalColumn) != 0,
                    cursor.isNull(pendingRemovalDateColumn) ? null : cursor.getLong(pendingRemovalDateColumn)));
        }
        return list;
    }

    /**
     * The info columns follow the table's order from first_name on. A row whose info columns are
     * all NULL has no info.
     */
    public final UserProfile.ProfileInfo readInfo(Cursor cursor, int first) {
        // The span checked runs from first to first + 19, the 20 columns that bindProfile writes
        // at 13 to 32.
        boolean empty = true;
        for (int column = first; column < first + 20; column++) {
            // The &= keeps empty true only while every column seen so far is NULL. The loop does
            // not stop early.
            empty &= cursor.isNull(column);
        }
        if (empty) {
            return null;
        }
        // Addresses are read before the constructor call so that a NULL can skip JSON parsing.
        String addresses = cursor.getString(first + 19);
        // Each offset equals the bind index minus 13. For example, shared_wallets_visible (bound
        // at 23) is first + 10, uuid (31) is first + 18 and addressDTOS (32) is first + 19.
        return new UserProfile.ProfileInfo(cursor.getString(first), cursor.getString(first + 1),
                cursor.getString(first + 2), cursor.getString(first + 3), cursor.getString(first + 4),
                cursor.getString(first + 5), cursor.getString(first + 6), cursor.getString(first + 7),
                cursor.getString(first + 8), cursor.getString(first + 9), cursor.getInt(first + 10) != 0,
                cursor.getString(first + 11), cursor.getString(first + 12), cursor.getInt(first + 13) != 0,
                cursor.getInt(first + 14) != 0, cursor.getInt(first + 15) != 0, cursor.getInt(first + 16) != 0,
                cursor.getInt(first + 17) != 0, cursor.getString(first + 18),
                addresses == null ? null : converters.jsonToAddresses(addresses));
    }

    /**
     * Runs the query and closes both the cursor and the query, on every path.
     */
    public final List<UserProfile> queryProfiles(RoomSQLiteQuery query, boolean release) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return readProfiles(cursor);
        } finally {
            cursor.close();
            // With release false the caller keeps the query for later runs; observeAccount does
            // this because its callable re-runs one query. Every other caller passes true, because
            // its query is used once.
            if (release) {
                query.release();
            }
        }
    }

    public final UserProfile queryProfile(String sql, Long userId) {
        database.assertNotSuspendingTransaction();
        // The argument count is 0 when userId is null, so getCurrent's SQL, which has no
        // placeholder, gets nothing bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, userId == null ? 0 : 1);
        if (userId != null) {
            query.bindLong(1, userId);
        }
        List<UserProfile> list = queryProfiles(query, true);
        // No matching row gives null; if several rows match, only the first is returned.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Runs one statement with its arguments in a transaction, as a suspending call.
     */
    public final Object execute(final String sql, final Object[] args, Continuation<? super Unit> continuation) {
        // The Callable runs through CoroutinesRoom with the inTransaction flag set, and it
        // compiles a new statement on every call instead of sharing one.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = database.compileStatement(sql);
                // SQLite parameters start at 1, hence i + 1. Only null, Integer and String
                // arguments are handled; any other type fails the String cast.
                for (int i = 0; i < args.length; i++) {
                    if (args[i] == null) {
                        statement.bindNull(i + 1);
                    } else if (args[i] instanceof Integer) {
                        statement.bindLong(i + 1, (Integer) args[i]);
                    } else {
                        statement.bindString(i + 1, (String) args[i]);
                    }
                }
                // The transaction wraps just the single update; endTransaction in finally rolls it
                // back if executeUpdateDelete throws.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    /**
     * Emits again whenever the profile table changes.
     */
    public final <T> Flow<T> profileFlow(final Callable<T> read) {
        // The read callable runs once at the start and again after each invalidation of "profile".
        // Changes to other tables do not trigger it.
        return CoroutinesRoom.createFlow(database, false, new String[]{"profile"}, read);
    }

    @Override
    public List<Long> getIds() {
        database.assertNotSuspendingTransaction();
        // Only the ids are selected, so the cursor has a single column, read at index 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT user_id FROM profile", 0);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            ArrayList<Long> ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
            return ids;
        } finally {
            cursor.close();
            // Closing and releasing in finally happens even if reading the cursor throws.
            query.release();
        }
    }

    @Override
    public void update(UserProfile profile) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The update is matched on user_id. A profile with no stored row changes nothing.
            updateAdapter.handle(profile);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(long id) {
        database.assertNotSuspendingTransaction();
        // The shared statement is returned in the finally below, even if execution throws, so the
        // next delete can acquire it.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public void updateAll(List<UserProfile> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All updates run in one transaction, so the list commits as a whole or not at all.
            updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<UserProfile> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // INSERT OR REPLACE means a list containing existing ids overwrites those rows inside
            // the same single transaction.
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * True while at least one account is stored, which is what a stored session means.
     */
    @Override
    public boolean getHasMore() {
        database.assertNotSuspendingTransaction();
        // The comparison yields 0 or 1. moveToFirst guards against reading a cursor with no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(user_id) > 0 FROM profile", 0);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public UserProfile findAccount(long id) {
        // findAccount and getAccount run the same query and return null for an unknown id.
        return queryProfile("SELECT * FROM profile WHERE user_id = ?", id);
    }

    @Override
    public LiveData<UserProfile> observeAccount() {
        // The query is acquired once, outside the callable, and reused on every re-run. That is
        // why the callable passes release false, and why it is released only in finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM profile WHERE current = 1 LIMIT 1", 0);
        // The LiveData re-runs the callable when the profile table is invalidated and emits null
        // while no account is current.
        return database.getInvalidationTracker().createLiveData(new String[]{"profile"}, false, new Callable<UserProfile>() {
            @Override
            public UserProfile call() {
                List<UserProfile> list = queryProfiles(query, false);
                return list.isEmpty() ? null : list.get(0);
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Clears the loanbook filter of the current account.
     */
    @Override
    public Object refresh(Continuation<? super Unit> continuation) {
        // With no placeholders, an empty argument array is passed. Only the row with current = 1
        // is changed.
        return execute("UPDATE profile SET loanbook_filter_type = NULL, loanbook_filter_data = NULL WHERE current = 1", new Object[0], continuation);
    }

    @Override
    public UserProfile getAccount(long id) {
        return queryProfile("SELECT * FROM profile WHERE user_id = ?", id);
    }

    @Override
    public List<UserProfile> getAll() {
        database.assertNotSuspendingTransaction();
        return queryProfiles(RoomSQLiteQuery.acquire("SELECT * FROM profile", 0), true);
    }

    /**
     * Sets the loanbook filter of the current account.
     */
    @Override
    public Object transfer(String walletId, FilterType filterType, Continuation<? super Unit> continuation) {
        // The arguments follow the placeholder order, data then type, which is the reverse of the
        // COLUMNS order. ordinalOf gives an Integer, which execute binds as a long.
        return execute("UPDATE profile SET loanbook_filter_data = ?, loanbook_filter_type = ? WHERE current = 1",
                new Object[]{walletId, converters.ordinalOf(filterType)}, continuation);
    }

    @Override
    public Object saveWallet(WalletViewData walletInfo, Continuation<? super Unit> continuation) {
        // The wallet is stored as JSON in the same form bindProfile writes, or as NULL when
        // walletInfo is null.
        return execute("UPDATE profile SET wallet = ? WHERE current = 1",
                new Object[]{walletInfo == null ? null : converters.walletDataToJson(walletInfo)}, continuation);
    }

    @Override
    public Flow<WalletViewData> walletFlow() {
        return profileFlow(new Callable<WalletViewData>() {
            @Override
            public WalletViewData call() {
                // Emits null while no account is current, as well as when the current account has
                // no wallet.
                UserProfile current = getCurrent();
                return current == null ? null : current.wallet;
            }
        });
    }

    @Override
    public Flow<List<UserProfile>> observeAccounts() {
        return profileFlow(new Callable<List<UserProfile>>() {
            @Override
            public List<UserProfile> call() {
                // Each emission acquires a fresh query and releases it after reading, unlike
                // observeAccount.
                return queryProfiles(RoomSQLiteQuery.acquire("SELECT * FROM profile", 0), true);
            }
        });
    }

    @Override
    public Flow<UserProfile> accountsFlow() {
        return profileFlow(new Callable<UserProfile>() {
            @Override
            public UserProfile call() {
                return getCurrent();
            }
        });
    }

    @Override
    public UserProfile getCurrent() {
        // Passing null binds nothing. LIMIT 1 returns one row even if several have current = 1.
        return queryProfile("SELECT * FROM profile WHERE current = 1 LIMIT 1", null);
    }

    @Override
    public Flow<UserProfile.AccountType> accountTypes() {
        // The type is re-read from the whole current row on every change to the profile table,
        // even when the change is to an unrelated column.
        return profileFlow(new Callable<UserProfile.AccountType>() {
            @Override
            public UserProfile.AccountType call() {
                UserProfile current = getCurrent();
                return current == null ? null : current.accountType;
            }
        });
    }

    /**
     * Marks the current account active or not.
     */
    @Override
    public void setLoading(boolean loading) {
        database.assertNotSuspendingTransaction();
        // Unlike delete, this compiles a new statement on each call; the flag is bound as 1 or 0.
        SupportSQLiteStatement statement = database.compileStatement("UPDATE profile SET active = ? WHERE current = 1");
        statement.bindLong(1, loading ? 1 : 0);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flow<LoanbookFilter> filters() {
        return profileFlow(new Callable<LoanbookFilter>() {
            @Override
            public LoanbookFilter call() {
                UserProfile current = getCurrent();
                // After refresh clears the filter, both values passed to LoanbookFilter are null,
                // but the filter object itself is still emitted.
                return current == null ? null : new LoanbookFilter(current.filterType, current.filterData);
            }
        });
    }

    /**
     * Drops the cached profiles of other users, which describe them as seen from the current
     * account.
     */
    @Override
    public Object clearCache(Continuation<? super Unit> continuation) {
        // This deletes from users, not profile. The flows created by profileFlow watch only
        // profile, so clearing this table does not make them emit.
        return execute("DELETE FROM users", new Object[0], continuation);
    }
}
