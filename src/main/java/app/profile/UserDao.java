/*
 * Holds the Room database handle, one JsonConverters instance and an insertion adapter that writes
 * User objects into the users table. The adapter's SQL lists 23 columns, and bind fills the
 * placeholders in that order: nullable strings become NULL, booleans become 1 or 0, the locations
 * list becomes JSON and the two enums become their names. FirstUserFetch, FirstUserQuery and
 * UserListQuery read through the same database and converters. UserInsertCallable runs the adapter
 * inside a transaction.
 */
package app.profile;

import com.dalmeto.cash.user.User;

import app.ui.profile2.JsonConverters;

import java.util.Collection;
import java.util.Objects;

public final class UserDao extends BaseUserDao {

    /**
     * Shared with the query callables, which run their statements against it, and with
     * UserInsertCallable, which opens transactions on it.
     */
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<User> insertAdapter;
    /**
     * One converter instance serves both the writes here and the reads in the query callables, so
     * the JSON and enum text formats stay consistent in both directions.
     */
    public final JsonConverters converters = new JsonConverters();

    public UserDao(androidx.room.RoomDatabase database2) {
        this.database = database2;
        // The adapter compiles the SQL from createQuery and calls bind for each User it inserts.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<User>(database2) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any existing row that conflicts on a unique or primary
                // key and inserts the new one, so saving a user with the same key again overwrites
                // every column instead of failing.
                return "INSERT OR REPLACE INTO `users` (`user_id`,`first_name`,`last_name`,`nickname`,`brand_name`,`contact_number`,`verified`,`photo`,`qr`,`subQr`,`qr_id`,`cognitoSub`,`last_visit`,`is_hearted_by_user`,`locations`,`can_send_message`,`can_send_money`,`is_blocked_by_me`,`share_wallet_status`,`representative_button_status`,`website`,`operating_address`,`show_detach_button`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, User item) {
                User value = (User) item;
                String value2;
                Integer value4;
                // Placeholders are 1-based and positional: 1 is user_id and 23 is
                // show_detach_button. Adding a column means updating the column list and every
                // later index together.
                statement.bindLong(1, value.getUserId());
                if (value.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLastName());
                }
                if (value.getNickname() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getNickname());
                }
                if (value.getBrandName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getBrandName());
                }
                if (value.getContactNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getContactNumber());
                }
                // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
                statement.bindLong(7, value.isVerified() ? 1 : 0);
                if (value.getPhoto() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPhoto());
                }
                if (value.getQr() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getQr());
                }
                if (value.getSubQr() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getSubQr());
                }
                if (value.getQrId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getQrId());
                }
                if (value.getCognitoSub() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCognitoSub());
                }
                // Unboxed only when present; a null last visit is stored as SQL NULL, which the
                // readers check for with isNull.
                Long lastVisitDate = value.getLastVisitDate();
                if (lastVisitDate == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, lastVisitDate.longValue());
                }
                statement.bindLong(14, value.isHeartedByUser() ? 1 : 0);
                JsonConverters locationConverters = UserDao.this.converters;
                Collection<?> locations = value.getLocations();
                Objects.requireNonNull(locationConverters);
                // locations are stored as JSON; a missing or empty list is stored as null
                String value5 = locations == null || locations.isEmpty() ? null : locationConverters.gson.toJson(locations);
                if (value5 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value5);
                }
                statement.bindLong(16, value.getCanSendMessage() ? 1 : 0);
                statement.bindLong(17, value.getCanSendMoney() ? 1 : 0);
                statement.bindLong(18, value.isBlockedByMe() ? 1 : 0);
                JsonConverters walletConverters = UserDao.this.converters;
                ShareWalletButton shareWalletButtonStatus = value.getShareWalletButtonStatus();
                Objects.requireNonNull(walletConverters);
                String value6;
                // ShareWalletButton does not override toString, so its name, such as "SHARE", is
                // stored, and a null status becomes NULL.
                if (shareWalletButtonStatus != null) {
                    value6 = shareWalletButtonStatus.toString();
                } else {
                    value6 = null;
                }
                if (value6 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value6);
                }
                JsonConverters representativeConverters = UserDao.this.converters;
                ShareAction representativeButtonStatus = value.getRepresentativeButtonStatus();
                Objects.requireNonNull(representativeConverters);
                // ShareAction likewise stores its name, such as "ADDED", or NULL when no status is
                // set.
                if (representativeButtonStatus != null) {
                    value2 = representativeButtonStatus.toString();
                } else {
                    value2 = null;
                }
                if (value2 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value2);
                }
                if (value.getWebsite() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getWebsite());
                }
                if (value.getOperatingAddress() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getOperatingAddress());
                }
                // Three-state: null is stored as NULL, true as 1 and false as 0, so the readers
                // can tell an unset value from false.
                if (value.getShowDetachButton() == null) {
                    value4 = null;
                } else {
                    value4 = Integer.valueOf(value.getShowDetachButton().booleanValue() ? 1 : 0);
                }
                if (value4 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, (long) value4.intValue());
                }
            }
        };
    }
}
