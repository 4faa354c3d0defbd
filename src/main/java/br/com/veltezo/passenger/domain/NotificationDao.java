/*
 * Converts Notification objects to and from a ten-column SQLite table for greenDAO. createTable
 * defines the columns. The bindValues overloads write parameters 1 to 10, and the readEntity
 * overloads read cursor positions offset+0 to offset+9, all in the order of the entity's
 * ten-argument constructor. READ is the only column that is never NULL: it is always bound as 1 or
 * 0 and read back as a primitive boolean. Every other field stores NULL when absent and is read
 * back as null. After an insert, updateKeyAfterInsert copies the assigned row id into the entity.
 */
package br.com.veltezo.passenger.domain;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import br.com.veltezo.passenger.domain.notification.Notification;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Notification rows in the NOTIFICATION table with a Long key. The columns follow the
 * entity's full constructor; expirationDays is not stored (expiration holds the computed time).
 */
public class NotificationDao extends AbstractDao<Notification, Long> {

    public static final String TABLENAME = "NOTIFICATION";

    public NotificationDao(DaoConfig config) {
        super(config);
    }

    public NotificationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // READ is declared NOT NULL; every other column accepts NULL. EXPIRATION and USER_ID are
        // integers, and TYPE is plain text with no converter.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"MESSAGE\" TEXT," + // 2: message
                "\"IMAGE_URL\" TEXT," + // 3: imageUrl
                "\"ADVERTISING_IMAGE_URL\" TEXT," + // 4: advertisingImageUrl
                "\"EXPIRATION\" INTEGER," + // 5: expiration
                "\"PROMOTION_CODE\" TEXT," + // 6: promotionCode
                "\"READ\" INTEGER NOT NULL," + // 7: read
                "\"USER_ID\" INTEGER," + // 8: userId
                "\"TYPE\" TEXT);"); // 9: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Notification entity) {
        // Needed because the statement may be reused: without it, a field skipped below for being
        // null could keep the previous notification's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves the key NULL so SQLite assigns a row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }

        String advertisingImageUrl = entity.getAdvertisingImageUrl();
        if (advertisingImageUrl != null) {
            stmt.bindString(5, advertisingImageUrl);
        }

        Long expiration = entity.getExpiration();
        // Expiration is stored as a raw integer; a null expiration becomes NULL, and readEntity
        // turns it back into null rather than 0.
        if (expiration != null) {
            stmt.bindLong(6, expiration);
        }

        String promotionCode = entity.getPromotionCode();
        if (promotionCode != null) {
            stmt.bindString(7, promotionCode);
        }

        // Bound on every call, never skipped, which satisfies the NOT NULL constraint. Example:
        // read true stores 1, and false stores 0.
        stmt.bindLong(8, entity.getRead() ? 1L: 0L);

        Long userId = entity.getUserId();
        if (userId != null) {
            // USER_ID is a plain integer with no foreign-key constraint in the schema.
            stmt.bindLong(9, userId);
        }

        String type = entity.getType();
        if (type != null) {
            // Parameter 10 is the last column, TYPE.
            stmt.bindString(10, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Notification entity) {
        // Identical binding for the platform SQLiteStatement; any column change must be made here
        // too.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }

        String advertisingImageUrl = entity.getAdvertisingImageUrl();
        if (advertisingImageUrl != null) {
            stmt.bindString(5, advertisingImageUrl);
        }

        Long expiration = entity.getExpiration();
        if (expiration != null) {
            stmt.bindLong(6, expiration);
        }

        String promotionCode = entity.getPromotionCode();
        if (promotionCode != null) {
            stmt.bindString(7, promotionCode);
        }

        stmt.bindLong(8, entity.getRead() ? 1L: 0L);

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(9, userId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0, where offset is this entity's first column in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Notification readEntity(Cursor cursor, int offset) {
        // Ten arguments in column order. READ (offset+7) is read without a NULL check because the
        // column is NOT NULL, and any nonzero value reads as true.
        Notification entity = new Notification(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // advertisingImageUrl
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // expiration
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // promotionCode
                cursor.getShort(offset + 7) != 0, // read
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // userId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Notification entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdvertisingImageUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExpiration(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setPromotionCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No NULL check, because READ is NOT NULL: 1 gives true and 0 gives false.
        entity.setRead(cursor.getShort(offset + 7) != 0);
        entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        // TYPE returns exactly the text that was stored.
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(Notification entity, long rowId) {
        // Example: a null-id insert that SQLite stores at row id 42 leaves the entity with id 42,
        // and 42 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Notification entity) {
        // Returns null for a null entity; hasKey below expects a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Notification entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, so greenDAO may set the key on the entity after insert.
        return true;
    }

    /** Properties of entity Notification.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property AdvertisingImageUrl = new Property(4, String.class, "advertisingImageUrl", false, "ADVERTISING_IMAGE_URL");
        /**
         * Long-typed, matching the INTEGER column written with bindLong.
         */
        public final static Property Expiration = new Property(5, Long.class, "expiration", false, "EXPIRATION");
        public final static Property PromotionCode = new Property(6, String.class, "promotionCode", false, "PROMOTION_CODE");
        /**
         * Primitive boolean, matching the NOT NULL READ column that holds 1 or 0.
         */
        public final static Property Read = new Property(7, boolean.class, "read", false, "READ");
        /**
         * Ordinal 8 matches cursor position offset+8 read as a Long.
         */
        public final static Property UserId = new Property(8, Long.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
    }

}
