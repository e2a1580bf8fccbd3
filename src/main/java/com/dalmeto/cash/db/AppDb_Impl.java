/*
 * Builds and checks the SQLite schema behind a Room database, and hands out lazily created DAOs
 * over it. createOpenHelper wraps a RoomOpenHelper whose delegate creates the five tables profile,
 * conversation, message, contacts and users, drops them, validates an existing file against the
 * expected columns, keys and indices, and turns on foreign keys each time a connection opens.
 * createInvalidationTracker registers the same five tables so that changes to them can be
 * observed. clearAllTables empties all five in one transaction and then compacts the file. Each of
 * the four DAO getters builds its DAO on first use and returns that same instance afterwards,
 * guarded by one lock on this object.
 */
package com.dalmeto.cash.db;

import android.content.Context;
import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat.data.ChatDao;
import app.chat.data.ChatDaoImpl;
import app.chat.data.ProfileDaoImpl;
import app.chat.data.WalletRepository;
import app.contacts2.ConversationDao;
import app.profile.BaseUserDao;
import app.profile.UserDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class AppDb_Impl extends AppDb {
    /**
     * Each DAO field starts null and is written only inside a synchronized block of its getter.
     * volatile makes a DAO written there fully visible to threads that read the field on the
     * getter's unlocked fast path.
     */
    public volatile ChatDao _chatDao;
    public volatile WalletRepository _profileDao;
    public volatile BaseUserDao _userDao;
    /**
     * Backs accountDao and holds a ContactDao instance, typed as ConversationDao.
     */
    public volatile ConversationDao chatterDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate carries schema version 26. When a stored file reports a different version,
        // RoomOpenHelper migrates it and then calls onValidateSchema before the database is used.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(26) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // user_id is an INTEGER primary key without AUTOINCREMENT, so callers supply their
                // own ids. Inserting an id that already exists fails unless the DAO chooses a
                // conflict strategy that replaces the row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`user_id` INTEGER NOT NULL, `phone_number` TEXT, `account_type` TEXT, `access_token` TEXT, `refresh_token` TEXT, `active` INTEGER NOT NULL, `current` INTEGER NOT NULL, `wallet` TEXT, `loanbook_filter_type` INTEGER, `loanbook_filter_data` TEXT, `is_pending_removal` INTEGER NOT NULL, `pending_removal_date` INTEGER, `first_name` TEXT, `last_name` TEXT, `brand_name` TEXT, `profile_picture` TEXT, `nickname` TEXT, `agr_number` TEXT, `acc_number` TEXT, `tax_code` TEXT, `leaflet_path` TEXT, `cognito_id` TEXT, `shared_wallets_visible` INTEGER, `email` TEXT, `contact_number` TEXT, `can_edit_email` INTEGER, `show_email` INTEGER, `show_agreement_number` INTEGER, `show_account_number` INTEGER, `can_create_post` INTEGER, `uuid` TEXT, `addressDTOS` TEXT, PRIMARY KEY(`user_id`))");
                // profile_id must match an existing profile.user_id once foreign keys are on. With
                // cascades, deleting profile 7 removes its conversations, and changing user_id 7
                // to 8 rewrites their profile_id to 8.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`last_message_from_me` INTEGER NOT NULL, `profilePicture` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_id` TEXT, `conversation_name` TEXT, `last_message_time_stamp` INTEGER NOT NULL, `last_message` TEXT, `unread_count` INTEGER NOT NULL, `user_cognito_id` TEXT, `sender_sef_id` INTEGER NOT NULL, `bot` INTEGER NOT NULL, `removed` INTEGER NOT NULL, `profile_id` INTEGER NOT NULL, `account_type` TEXT NOT NULL, FOREIGN KEY(`profile_id`) REFERENCES `profile`(`user_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // SQLite unique indices let several rows hold NULL, so only two rows with the same
                // non-null conversation_id are rejected.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversation_conversation_id` ON `conversation` (`conversation_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_conversation_profile_id` ON `conversation` (`profile_id`)");
                // message has no foreign key. Its conversation_id links to a conversation by value
                // only, so deleting a conversation leaves its messages in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT, `conversation_id` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, `content` TEXT NOT NULL, `is_sent` INTEGER NOT NULL, `sender_id` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, `edited_at` INTEGER)");
                // message_id is nullable. SQLite treats NULLs as distinct, so many unsent rows
                // without a server id can coexist while duplicate real ids are refused.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_message_id` ON `message` (`message_id`)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_time_stamp` ON `message` (`time_stamp`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display_name` TEXT NOT NULL, `phone_number` TEXT NOT NULL)");
                // This index is not unique, so the same phone_number may appear on several contact
                // rows. It speeds lookups by number.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_phone_number` ON `contacts` (`phone_number`)");
                // users has the same user_id primary-key rule as profile, without AUTOINCREMENT.
                // It has no foreign key to profile, so its rows are independent of profile
                // deletions.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `nickname` TEXT NOT NULL, `brand_name` TEXT, `contact_number` TEXT, `verified` INTEGER NOT NULL, `photo` TEXT, `qr` TEXT, `subQr` TEXT, `qr_id` TEXT, `cognitoSub` TEXT, `last_visit` INTEGER, `is_hearted_by_user` INTEGER NOT NULL, `locations` TEXT, `can_send_message` INTEGER NOT NULL, `can_send_money` INTEGER NOT NULL, `is_blocked_by_me` INTEGER NOT NULL, `share_wallet_status` TEXT, `representative_button_status` TEXT, `website` TEXT, `operating_address` TEXT, `show_detach_button` INTEGER, PRIMARY KEY(`user_id`))");
                // RoomOpenHelper reads this table on open and compares the stored hash with the
                // one passed to its constructor. A mismatch with no matching migration stops the
                // open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one identity row, so re-running
                // this statement overwrites rather than duplicates it.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7c683064f59d71951460efd42d3c5fb')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `profile`");
                _db.execSQL("DROP TABLE IF EXISTS `conversation`");
                _db.execSQL("DROP TABLE IF EXISTS `message`");
                _db.execSQL("DROP TABLE IF EXISTS `contacts`");
                _db.execSQL("DROP TABLE IF EXISTS `users`");
                List<RoomDatabase.Callback> list = AppDb_Impl.this.mCallbacks;
                if (list != null) {
                    // Callbacks have no work here; each one is only checked for null.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDb_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> list = AppDb_Impl.this.mCallbacks;
                if (list != null) {
                    // Callbacks have no work here; each one is only checked for null.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDb_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before callbacks run, so that code they trigger through
                // this RoomDatabase uses this connection.
                AppDb_Impl.this.mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the tracking tables and triggers that the InvalidationTracker needs, so
                // that writes to the five tables notify observers.
                AppDb_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> list = AppDb_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDb_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map capacity equals the column count that follows, here 32 for profile.
                HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<>(32);
                // Column arguments are name, declared type, NOT NULL flag and primary-key
                // position. Position 1 marks the first and only key column, 0 marks a non-key
                // column, and no default value is expected.
                _columnsProfile.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                _columnsProfile.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
                _columnsProfile.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0, null, 1));
                _columnsProfile.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, 1));
                _columnsProfile.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, 1));
                _columnsProfile.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                _columnsProfile.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, 1));
                _columnsProfile.put("wallet", new TableInfo.Column("wallet", "TEXT", false, 0, null, 1));
                _columnsProfile.put("loanbook_filter_type", new TableInfo.Column("loanbook_filter_type", "INTEGER", false, 0, null, 1));
                _columnsProfile.put("loanbook_filter_data", new TableInfo.Column("loanbook_filter_data", "TEXT", false, 0, null, 1));
                _columnsProfile.put("is_pending_removal", new TableInfo.Column("is_pending_removal", "INTEGER", true, 0, null, 1));
                _columnsProfile.put("pending_removal_date", new TableInfo.Column("pending_removal_date", "INTEGER", false, 0, null, 1));
                _columnsProfile.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
                _columnsProfile.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
                _columnsProfile.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, 1));
                _columnsProfile.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", false, 0, null, 1));
                _columnsProfile.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
                _columnsProfile.put("agr_number", new TableInfo.Column("agr_number", "TEXT", false, 0, null, 1));
                _columnsProfile.put("acc_number", new TableInfo.Column("acc_number", "TEXT", false, 0, null, 1));
                _columnsProfile.put("tax_code", new TableInfo.Column("tax_code", "TEXT", false, 0, null, 1));
                _columnsProfile.put("leaflet_path", new TableInfo.Column("leaflet_path", "TEXT", false, 0, null, 1));
                _columnsProfile.put("cognito_id", new TableInfo.Column("cognito_id", "TEXT", false, 0, null, 1));
                _columnsProfile.put("shared_wallets_visible", new TableInfo.Column("shared_wallets_visible", "INTEGER", false, 0, null, 1));
                _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsProfile.put("contact_number", new TableInfo.Column("contact_number", "TEXT", false, 0, null, 1));
                _columnsProfile.put("can_edit_email", new TableInfo.Column("can_edit_email", "INTEGER", false, 0, null, 1));
                _columnsProfile.put("show_email", new TableInfo.Column("show_email", "INTEGER", false, 0, null, 1));
                _columnsProfile.put("show_agreement_number", new TableInfo.Column("show_agreement_number", "INTEGER", false, 0, null, 1));
                _columnsProfile.put("show_account_number", new TableInfo.Column("show_account_number", "INTEGER", false, 0, null, 1));
                _columnsProfile.put("can_create_post", new TableInfo.Column("can_create_post", "INTEGER", false, 0, null, 1));
                _columnsProfile.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
                _columnsProfile.put("addressDTOS", new TableInfo.Column("addressDTOS", "TEXT", false, 0, null, 1));
                // profile declares no foreign keys and no indices, so both expected sets are
                // empty.
                HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesProfile = new HashSet<>(0);
                TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
                TableInfo _existingProfile = TableInfo.read(_db, "profile");
                // Any difference in a column's name, type, nullability or key position makes the
                // tables unequal, and the open fails with both descriptions in the message.
                if (!_infoProfile.equals(_existingProfile)) {
                    return new RoomOpenHelper.ValidationResult(false, "profile(com.dalmeto.cash.user.Profile).\n Expected:\n" + _infoProfile + "\n Found:\n" + _existingProfile);
                }
                HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<>(14);
                _columnsConversation.put("last_message_from_me", new TableInfo.Column("last_message_from_me", "INTEGER", true, 0, null, 1));
                // profilePicture is NOT NULL here, matching the CREATE statement. Rows with a null
                // picture would break the validation on a file built differently.
                _columnsConversation.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", true, 0, null, 1));
                _columnsConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsConversation.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", false, 0, null, 1));
                _columnsConversation.put("conversation_name", new TableInfo.Column("conversation_name", "TEXT", false, 0, null, 1));
                _columnsConversation.put("last_message_time_stamp", new TableInfo.Column("last_message_time_stamp", "INTEGER", true, 0, null, 1));
                _columnsConversation.put("last_message", new TableInfo.Column("last_message", "TEXT", false, 0, null, 1));
                _columnsConversation.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, 1));
                _columnsConversation.put("user_cognito_id", new TableInfo.Column("user_cognito_id", "TEXT", false, 0, null, 1));
                _columnsConversation.put("sender_sef_id", new TableInfo.Column("sender_sef_id", "INTEGER", true, 0, null, 1));
                _columnsConversation.put("bot", new TableInfo.Column("bot", "INTEGER", true, 0, null, 1));
                _columnsConversation.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, null, 1));
                _columnsConversation.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, 1));
                _columnsConversation.put("account_type", new TableInfo.Column("account_type", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<>(1);
                // The expected foreign key must match the live one in target table, both CASCADE
                // actions and the column pairing profile_id to user_id.
                _foreignKeysConversation.add(new TableInfo.ForeignKey("profile", "CASCADE", "CASCADE", Arrays.asList("profile_id"), Arrays.asList("user_id")));
                HashSet<TableInfo.Index> _indicesConversation = new HashSet<>(2);
                // The true flag marks the index as unique. A live index with the same name but a
                // different uniqueness or column list fails validation.
                _indicesConversation.add(new TableInfo.Index("index_conversation_conversation_id", true, Arrays.asList("conversation_id")));
                _indicesConversation.add(new TableInfo.Index("index_conversation_profile_id", false, Arrays.asList("profile_id")));
                TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
                TableInfo _existingConversation = TableInfo.read(_db, "conversation");
                if (!_infoConversation.equals(_existingConversation)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation(com.dalmeto.cash.entity.ConversationEntity).\n Expected:\n" + _infoConversation + "\n Found:\n" + _existingConversation);
                }
                HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<>(9);
                _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, 1));
                _columnsMessage.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, 1));
                _columnsMessage.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                _columnsMessage.put("is_sent", new TableInfo.Column("is_sent", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 0, null, 1));
                _columnsMessage.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("edited_at", new TableInfo.Column("edited_at", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMessage = new HashSet<>(2);
                _indicesMessage.add(new TableInfo.Index("index_message_message_id", true, Arrays.asList("message_id")));
                // The message table expects both of its indices to be unique, exactly as
                // createAllTables creates them.
                _indicesMessage.add(new TableInfo.Index("index_message_time_stamp", true, Arrays.asList("time_stamp")));
                TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
                TableInfo _existingMessage = TableInfo.read(_db, "message");
                if (!_infoMessage.equals(_existingMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "message(com.dalmeto.cash.entity.MessageEntity).\n Expected:\n" + _infoMessage + "\n Found:\n" + _existingMessage);
                }
                HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<>(3);
                _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsContacts.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, 1));
                _columnsContacts.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesContacts = new HashSet<>(1);
                // The false flag matches the non-unique phone_number index on contacts.
                _indicesContacts.add(new TableInfo.Index("index_contacts_phone_number", false, Arrays.asList("phone_number")));
                TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
                TableInfo _existingContacts = TableInfo.read(_db, "contacts");
                if (!_infoContacts.equals(_existingContacts)) {
                    return new RoomOpenHelper.ValidationResult(false, "contacts(com.dalmeto.cash.contacts.PhoneContact).\n Expected:\n" + _infoContacts + "\n Found:\n" + _existingContacts);
                }
                HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<>(23);
                _columnsUsers.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
                _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
                // nickname is the only NOT NULL text column in users, so validation fails if an
                // older file allows NULL there.
                _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
                _columnsUsers.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, 1));
                _columnsUsers.put("contact_number", new TableInfo.Column("contact_number", "TEXT", false, 0, null, 1));
                _columnsUsers.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, 1));
                _columnsUsers.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
                _columnsUsers.put("qr", new TableInfo.Column("qr", "TEXT", false, 0, null, 1));
                _columnsUsers.put("subQr", new TableInfo.Column("subQr", "TEXT", false, 0, null, 1));
                _columnsUsers.put("qr_id", new TableInfo.Column("qr_id", "TEXT", false, 0, null, 1));
                _columnsUsers.put("cognitoSub", new TableInfo.Column("cognitoSub", "TEXT", false, 0, null, 1));
                _columnsUsers.put("last_visit", new TableInfo.Column("last_visit", "INTEGER", false, 0, null, 1));
                _columnsUsers.put("is_hearted_by_user", new TableInfo.Column("is_hearted_by_user", "INTEGER", true, 0, null, 1));
                _columnsUsers.put("locations", new TableInfo.Column("locations", "TEXT", false, 0, null, 1));
                _columnsUsers.put("can_send_message", new TableInfo.Column("can_send_message", "INTEGER", true, 0, null, 1));
                _columnsUsers.put("can_send_money", new TableInfo.Column("can_send_money", "INTEGER", true, 0, null, 1));
                _columnsUsers.put("is_blocked_by_me", new TableInfo.Column("is_blocked_by_me", "INTEGER", true, 0, null, 1));
                _columnsUsers.put("share_wallet_status", new TableInfo.Column("share_wallet_status", "TEXT", false, 0, null, 1));
                _columnsUsers.put("representative_button_status", new TableInfo.Column("representative_button_status", "TEXT", false, 0, null, 1));
                _columnsUsers.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
                _columnsUsers.put("operating_address", new TableInfo.Column("operating_address", "TEXT", false, 0, null, 1));
                _columnsUsers.put("show_detach_button", new TableInfo.Column("show_detach_button", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUsers = new HashSet<>(0);
                TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                TableInfo _existingUsers = TableInfo.read(_db, "users");
                if (!_infoUsers.equals(_existingUsers)) {
                    return new RoomOpenHelper.ValidationResult(false, "users(com.dalmeto.cash.user.User).\n Expected:\n" + _infoUsers + "\n Found:\n" + _existingUsers);
                }
                // All five tables matched, so the open proceeds.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e7c683064f59d71951460efd42d3c5fb", "37be3c6be9bb23aafb36def7730948c7");
        Context context = config.context;
        String name = config.name;
        // The platform open helper needs a Context to locate the file. The name may be null, which
        // SupportSQLiteOpenHelper treats as an in-memory database.
        if (context != null) {
            return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
        }
        // Reached only when the configuration has no context.
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views to map. The five names
        // are the tables whose writes observers can react to.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "profile", "conversation", "message", "contacts", "users");
    }

    @Override
    public void clearAllTables() {
        // Deleting and vacuuming can take long, so this throws on the main thread unless the
        // configuration permits main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // defer_foreign_keys needs API 21 or newer. Older devices switch enforcement off entirely
        // instead.
        boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= 21;
        try {
            // foreign_keys cannot change inside a transaction, so on old devices it is switched
            // off before beginTransaction.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            beginTransaction();
            if (_supportsDeferForeignKeys) {
                // On API 21 and newer, foreign-key checks wait until commit. Rows can then be
                // deleted in any order, and by commit every table is empty, so no violation
                // remains.
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // Deleting profile first also cascades into conversation where enforcement is on. The
            // explicit DELETE on conversation then clears any rows that are left.
            _db.execSQL("DELETE FROM `profile`");
            _db.execSQL("DELETE FROM `conversation`");
            _db.execSQL("DELETE FROM `message`");
            _db.execSQL("DELETE FROM `contacts`");
            _db.execSQL("DELETE FROM `users`");
            // Marks the transaction for commit. If any DELETE throws, this is skipped and
            // endTransaction rolls everything back.
            setTransactionSuccessful();
        } finally {
            // The finally block commits or rolls back, restores foreign keys on old devices, and
            // then compacts, so these steps run even after a failed delete.
            endTransaction();
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // Runs a FULL checkpoint so that the log is written back into the main file before
            // VACUUM. The returned cursor is closed at once because only the side effect matters.
            _db.query(new SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)")).close();
            // SQLite refuses VACUUM inside a transaction. When an outer transaction is still open,
            // the vacuum is skipped and the deleted rows stay committed, or are rolled back, as
            // decided above.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ChatDao recordDao() {
        ChatDao chatDao;
        if (this._chatDao != null) {
            return this._chatDao;
        }
        // All four getters lock on this same object, so the first creation of different DAOs
        // happens one at a time.
        synchronized (this) {
            if (this._chatDao == null) {
                this._chatDao = new ChatDaoImpl(this);
            }
            chatDao = this._chatDao;
        }
        return chatDao;
    }

    @Override
    public ConversationDao accountDao() {
        ConversationDao conversationDao;
        if (this.chatterDao != null) {
            return this.chatterDao;
        }
        synchronized (this) {
            if (this.chatterDao == null) {
                this.chatterDao = new app.contacts2.ContactDao(this);
            }
            conversationDao = this.chatterDao;
        }
        return conversationDao;
    }

    @Override
    public WalletRepository tagDao() {
        WalletRepository profileDao;
        if (this._profileDao != null) {
            return this._profileDao;
        }
        synchronized (this) {
            if (this._profileDao == null) {
                this._profileDao = new ProfileDaoImpl(this);
            }
            profileDao = this._profileDao;
        }
        return profileDao;
    }

    @Override
    public BaseUserDao ruleDao() {
        BaseUserDao userDao;
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao(this);
            }
            userDao = this._userDao;
        }
        return userDao;
    }
}
