/*
 * Maps every row of a users query to a list of User objects. call runs the bound statement on the
 * dao's database and looks up all 23 column indexes by name once. It then walks the cursor from
 * start to end and builds one User per row. Flags come from integers, nullable columns stay null,
 * and the locations and status columns go through the dao's converters, mirroring how UserDao
 * writes them. An empty result gives an empty list, never null. The statement is released only in
 * finalize.
 */
package app.profile;

import android.database.Cursor;

import com.dalmeto.cash.networking.model.partners.LocationsItem;
import com.dalmeto.cash.user.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each call runs the query again on a new cursor, so the returned list reflects the database at
 * the time of that call.
 */
public class UserListQuery implements Callable<List<User>> {

    /**
     * Provides the database and the JsonConverters shared with the insert path.
     */
    public final UserDao dao;

    /**
     * Kept for this instance's lifetime so it can be run repeatedly; finalize returns it to Room's
     * pool.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    @Override
    public List<User> call() {
        // Reassigned on every row before use, so no value carries over from one row to the next.
        ShareWalletButton shareWalletStatus;
        ShareAction representativeButtonStatus;
        // Closed in the finally block whether the loop completes or a conversion throws.
        Cursor c = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Column positions are looked up once rather than per row; a missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
            final int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "user_id");
            final int firstNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "first_name");
            final int lastNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "last_name");
            final int nicknameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "nickname");
            final int brandNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "brand_name");
            final int contactNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "contact_number");
            final int verifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "verified");
            final int photoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "photo");
            final int qrIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "qr");
            final int subQrIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "subQr");
            final int qrIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "qr_id");
            final int cognitoSubIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "cognitoSub");
            final int lastVisitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "last_visit");
            final int isHeartedByUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "is_hearted_by_user");
            final int locationsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "locations");
            final int canSendMessageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "can_send_message");
            final int canSendMoneyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "can_send_money");
            final int isBlockedByMeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "is_blocked_by_me");
            final int shareWalletStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "share_wallet_status");
            final int representativeButtonStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "representative_button_status");
            final int websiteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "website");
            final int operatingAddressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "operating_address");
            final int showDetachButtonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "show_detach_button");
            // Sized to the row count to avoid growing the list; with zero rows the loop never runs
            // and the empty list is returned.
            final List<User> _result = new ArrayList<User>(c.getCount());
            // A new cursor starts before the first row, so moveToNext visits every row, e.g. three
            // rows give three iterations and a list of size three.
            while (c.moveToNext()) {
                final long _tmpUserId;
                _tmpUserId = c.getLong(userIdIndex);
                final String _tmpFirstName;
                _tmpFirstName = c.getString(firstNameIndex);
                final String _tmpLastName;
                _tmpLastName = c.getString(lastNameIndex);
                final String _tmpNickname;
                _tmpNickname = c.getString(nicknameIndex);
                final String _tmpBrandName;
                _tmpBrandName = c.getString(brandNameIndex);
                final String _tmpContactNumber;
                _tmpContactNumber = c.getString(contactNumberIndex);
                final boolean _tmpVerified;
                // Integer flags read as true for any nonzero value and false only for 0.
                _tmpVerified = c.getInt(verifiedIndex) != 0;
                final String _tmpPhoto;
                _tmpPhoto = c.getString(photoIndex);
                final String _tmpQr;
                _tmpQr = c.getString(qrIndex);
                final String _tmpSubQr;
                _tmpSubQr = c.getString(subQrIndex);
                final String _tmpQrId;
                _tmpQrId = c.getString(qrIdIndex);
                final String _tmpCognitoSub;
                _tmpCognitoSub = c.getString(cognitoSubIndex);
                final Long _tmpLastVisitDate;
                // getLong maps SQL NULL to 0, so isNull is checked first to keep a missing value
                // null.
                if (c.isNull(lastVisitIndex)) {
                    _tmpLastVisitDate = null;
                } else {
                    _tmpLastVisitDate = c.getLong(lastVisitIndex);
                }
                final boolean _tmpIsHeartedByUser;
                _tmpIsHeartedByUser = c.getInt(isHeartedByUserIndex) != 0;
                final List<LocationsItem> _tmpLocations;
                final String _tmp;
                _tmp = c.getString(locationsIndex);
                // The stored text may be NULL for a missing or empty list and goes to the
                // converter unchanged.
                _tmpLocations = dao.converters.jsonToLocations(_tmp);
                final boolean _tmpCanSendMessage;
                _tmpCanSendMessage = c.getInt(canSendMessageIndex) != 0;
                final boolean _tmpCanSendMoney;
                _tmpCanSendMoney = c.getInt(canSendMoneyIndex) != 0;
                final boolean _tmpIsBlockedByMe;
                _tmpIsBlockedByMe = c.getInt(isBlockedByMeIndex) != 0;
                final String _tmp_1;
                _tmp_1 = c.getString(shareWalletStatusIndex);
                // Converts the stored enum names back into ShareWalletButton and ShareAction
                // values.
                shareWalletStatus = dao.converters.stringToWalletStatus(_tmp_1);
                final String _tmp_2;
                _tmp_2 = c.getString(representativeButtonStatusIndex);
                representativeButtonStatus = dao.converters.stringToWalletCurrency(_tmp_2);
                final String _tmpWebsite;
                _tmpWebsite = c.getString(websiteIndex);
                final String _tmpOperatingAddress;
                _tmpOperatingAddress = c.getString(operatingAddressIndex);
                final Boolean _tmpShowDetachButton;
                final Integer _tmp_3;
                // Three-state: NULL gives null, 0 gives false, and any other integer gives true.
                if (c.isNull(showDetachButtonIndex)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = c.getInt(showDetachButtonIndex);
                }
                _tmpShowDetachButton = _tmp_3 == null ? null : _tmp_3 != 0;
                // Constructor arguments are positional and must follow the User parameter order,
                // or same-typed fields would be swapped without a compile error.
                _result.add(new User(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpNickname,_tmpBrandName,_tmpContactNumber,_tmpVerified,_tmpPhoto,_tmpQr,_tmpSubQr,_tmpQrId,_tmpCognitoSub,_tmpLastVisitDate,_tmpIsHeartedByUser,_tmpLocations,_tmpCanSendMessage,_tmpCanSendMoney,_tmpIsBlockedByMe,shareWalletStatus,representativeButtonStatus,_tmpWebsite,_tmpOperatingAddress,_tmpShowDetachButton));
            }
            return _result;
        } finally {
            c.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's shared pool once this object is garbage collected.
        statement.release();
    }

    public UserListQuery(UserDao dao, androidx.room.RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }
}
