package app.contacts2;

import a0.y.k;

/**
 * Each adapter binds parameters by position, in the same column order as its SQL.
 */
public final class ContactDao implements ConversationDao {
    public final k database;
    public final a0.y.f_2<PhoneContact> insertAdapter;
    public final a0.y.e<PhoneContact> deleteAdapter;

    public ContactDao(k database) {
        this.database = database;
        this.insertAdapter = new a0.y.f_2(database) {
            @Override
            public void d(a0.a0.a.f.f_2 statement, Object entity) {
                PhoneContact contact = (PhoneContact) entity;
                // Binds the raw id; the SQL turns an id of 0 into NULL.
                statement.f.bindLong(1, contact.id);
                String displayName = contact.displayName;
                if (displayName == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, displayName);
                }
                String phoneNumber = contact.phoneNumber;
                if (phoneNumber == null) {
                    statement.f.bindNull(3);
                } else {
                    statement.f.bindString(3, phoneNumber);
                }
            }

            @Override
            public String b() {
                // nullif(?, 0) stores NULL when the id is 0, and OR IGNORE skips a conflicting row
                // instead of failing the whole insert.
                return "INSERT OR IGNORE INTO `contacts` (`id`,`display_name`,`phone_number`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.deleteAdapter = new a0.y.e(database) {
            @Override
            public void d(a0.a0.a.f.f_2 statement, Object entity) {
                // Deletes match on id alone, so name and number are not compared.
                statement.f.bindLong(1, ((PhoneContact) entity).id);
            }

            @Override
            public String b() {
                return "DELETE FROM `contacts` WHERE `id` = ?";
            }
        };
    }
}
