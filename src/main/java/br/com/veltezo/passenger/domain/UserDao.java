/*
 * Converts User objects to and from a fifteen-column SQLite table for greenDAO. The bindValues
 * overloads write parameters 1 to 15, and the readEntity overloads read cursor positions offset+0
 * to offset+14 in the same order. Nullable Boolean fields take three states, 1, 0 or NULL, while
 * blocked is always 1 or 0. Of the Login object only its email is written, and reading rebuilds a
 * Login from that text. attachEntity gives each loaded or inserted user the DaoSession stored by
 * the two-argument constructor.
 */
package br.com.veltezo.passenger.domain;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import br.com.veltezo.passenger.domain.access.Login;
import br.com.veltezo.passenger.domain.access.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps User rows in the USER table with a Long key, the server's passenger id. The address lives in
 * ADDRESS; attachEntity hands the session to each user so getAddress can load it by addressId.
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Only the two-argument constructor sets this field. A DAO built with the one-argument
     * constructor passes null to every attached user.
     */
    private DaoSession daoSession;

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept here as a DaoSession so attachEntity can hand the same session to each user.
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BLOCKED is the only NOT NULL column. PAYMENT_METHOD and EMERGENCY_CONTROL are INTEGER
        // columns holding 1, 0 or NULL, and ADDRESS_ID is a bare integer with no foreign-key
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FIRST_NAME\" TEXT," + // 1: firstName
                "\"LAST_NAME\" TEXT," + // 2: lastName
                "\"CPF\" TEXT," + // 3: cpf
                "\"PHONE\" TEXT," + // 4: phone
                "\"PHOTO\" TEXT," + // 5: photo
                "\"RATING\" REAL," + // 6: rating
                "\"BLOCKED\" INTEGER NOT NULL," + // 7: blocked
                "\"PAYMENT_METHOD\" INTEGER," + // 8: paymentMethod
                "\"EMERGENCY_CONTROL\" INTEGER," + // 9: emergencyControl
                "\"EMERGENCY_NAME\" TEXT," + // 10: emergencyName
                "\"EMERGENCY_EMAIL\" TEXT," + // 11: emergencyEmail
                "\"EMERGENCY_PHONE\" TEXT," + // 12: emergencyPhone
                "\"ADDRESS_ID\" INTEGER," + // 13: addressId
                "\"LOGIN\" TEXT);"); // 14: login (its e-mail)
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // The statement can be reused across users; clearing keeps a null field from inheriting
        // the previous user's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id lets SQLite choose the row id, which updateKeyAfterInsert then stores on the
        // user.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(2, firstName);
        }

        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(3, lastName);
        }

        String cpf = entity.getCpf();
        if (cpf != null) {
            stmt.bindString(4, cpf);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }

        Double rating = entity.getRating();
        if (rating != null) {
            // The rating goes to the REAL column as a double; a null rating leaves NULL, which
            // reads back as null rather than 0.0.
            stmt.bindDouble(7, rating);
        }

        // Always bound, as the column is NOT NULL: blocked true stores 1, false stores 0.
        stmt.bindLong(8, entity.isBlocked() ? 1L: 0L);

        Boolean paymentMethod = entity.getPaymentMethod();
        // Three states survive a round trip: true becomes 1, false becomes 0, and null stays NULL,
        // which readEntity turns back into null.
        if (paymentMethod != null) {
            stmt.bindLong(9, paymentMethod ? 1L: 0L);
        }

        Boolean emergencyControl = entity.getEmergencyControl();
        if (emergencyControl != null) {
            stmt.bindLong(10, emergencyControl ? 1L: 0L);
        }

        String emergencyName = entity.getEmergencyName();
        if (emergencyName != null) {
            stmt.bindString(11, emergencyName);
        }

        String emergencyEmail = entity.getEmergencyEmail();
        if (emergencyEmail != null) {
            stmt.bindString(12, emergencyEmail);
        }

        String emergencyPhone = entity.getEmergencyPhone();
        if (emergencyPhone != null) {
            stmt.bindString(13, emergencyPhone);
        }

        Long addressId = entity.getAddressId();
        if (addressId != null) {
            // Only the id is stored; nothing here checks that an address row with that id exists.
            stmt.bindLong(14, addressId);
        }

        Login login = entity.getLogin();
        // Only the email is persisted. A Login whose email is null is stored as NULL, just like a
        // missing login, and reads back as a null Login; any other Login state is not written.
        if (login != null && login.email != null) {
            stmt.bindString(15, login.email);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Same fifteen bindings for the platform SQLiteStatement; both overloads must change
        // together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(2, firstName);
        }

        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(3, lastName);
        }

        String cpf = entity.getCpf();
        if (cpf != null) {
            stmt.bindString(4, cpf);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }

        Double rating = entity.getRating();
        if (rating != null) {
            stmt.bindDouble(7, rating);
        }

        stmt.bindLong(8, entity.isBlocked() ? 1L: 0L);

        Boolean paymentMethod = entity.getPaymentMethod();
        if (paymentMethod != null) {
            stmt.bindLong(9, paymentMethod ? 1L: 0L);
        }

        Boolean emergencyControl = entity.getEmergencyControl();
        if (emergencyControl != null) {
            stmt.bindLong(10, emergencyControl ? 1L: 0L);
        }

        String emergencyName = entity.getEmergencyName();
        if (emergencyName != null) {
            stmt.bindString(11, emergencyName);
        }

        String emergencyEmail = entity.getEmergencyEmail();
        if (emergencyEmail != null) {
            stmt.bindString(12, emergencyEmail);
        }

        String emergencyPhone = entity.getEmergencyPhone();
        if (emergencyPhone != null) {
            stmt.bindString(13, emergencyPhone);
        }

        Long addressId = entity.getAddressId();
        if (addressId != null) {
            stmt.bindLong(14, addressId);
        }

        Login login = entity.getLogin();
        if (login != null && login.email != null) {
            stmt.bindString(15, login.email);
        }
    }

    @Override
    protected final void attachEntity(User entity) {
        // greenDAO calls this when a user is loaded or inserted, so each user handled by this DAO
        // receives the session it uses to load related rows, such as the address.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset+0 is the key column of this entity in the cursor, so NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Fourteen constructor arguments, id through addressId, in column order. Boolean columns
        // are read with getShort != 0 only when not NULL, so PAYMENT_METHOD NULL gives null, 0
        // gives false and 3 gives true.
        User entity = new User(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // firstName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lastName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cpf
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photo
                cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // rating
                cursor.getShort(offset + 7) != 0, // blocked
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // paymentMethod
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // emergencyControl
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // emergencyName
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // emergencyEmail
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // emergencyPhone
                cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // addressId
        );
        // Login is not a constructor argument, so it is set afterwards: NULL gives a null Login,
        // and any text gives a new Login holding that email.
        entity.setLogin(cursor.isNull(offset + 14) ? null : new Login(cursor.getString(offset + 14)));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFirstName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCpf(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoto(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRating(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        // No NULL check, because BLOCKED is NOT NULL.
        entity.setBlocked(cursor.getShort(offset + 7) != 0);
        entity.setPaymentMethod(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setEmergencyControl(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setEmergencyName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEmergencyEmail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEmergencyPhone(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAddressId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        // Same handling as the constructor-based readEntity: the stored text becomes a fresh
        // Login, and NULL becomes null.
        entity.setLogin(cursor.isNull(offset + 14) ? null : new Login(cursor.getString(offset + 14)));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Example: a null-id insert stored at row id 5 sets the id to 5 and returns 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // A null entity gives a null key. hasKey instead calls getId directly, so it needs a
        // non-null user.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, letting greenDAO set keys on User instances after insert.
        return true;
    }

    /** Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FirstName = new Property(1, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(2, String.class, "lastName", false, "LAST_NAME");
        public final static Property Cpf = new Property(3, String.class, "cpf", false, "CPF");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property Photo = new Property(5, String.class, "photo", false, "PHOTO");
        /**
         * Double-typed, matching the REAL column written with bindDouble.
         */
        public final static Property Rating = new Property(6, Double.class, "rating", false, "RATING");
        /**
         * Primitive boolean, matching the NOT NULL BLOCKED column; the next two are Boolean
         * because their columns may be NULL.
         */
        public final static Property Blocked = new Property(7, boolean.class, "blocked", false, "BLOCKED");
        public final static Property PaymentMethod = new Property(8, Boolean.class, "paymentMethod", false, "PAYMENT_METHOD");
        public final static Property EmergencyControl = new Property(9, Boolean.class, "emergencyControl", false, "EMERGENCY_CONTROL");
        public final static Property EmergencyName = new Property(10, String.class, "emergencyName", false, "EMERGENCY_NAME");
        public final static Property EmergencyEmail = new Property(11, String.class, "emergencyEmail", false, "EMERGENCY_EMAIL");
        public final static Property EmergencyPhone = new Property(12, String.class, "emergencyPhone", false, "EMERGENCY_PHONE");
        /**
         * A plain Long column; the address itself is not a property of this table.
         */
        public final static Property AddressId = new Property(13, Long.class, "addressId", false, "ADDRESS_ID");
        /**
         * String-typed because the column holds only the email text, so queries on it compare
         * against an email.
         */
        public final static Property Login = new Property(14, String.class, "login", false, "LOGIN");
    }

}
