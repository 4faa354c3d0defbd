/*
 * Maps AtmChat objects to rows of the tb_atm_chat SQLite table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues methods copy an entity's fields into a prepared
 * insert or update statement, and the two readEntity methods build or refill an entity from a
 * cursor row. All of them share one column order: the Properties ordinals, the CREATE TABLE column
 * list, the cursor offsets and the statement bind indexes (ordinal plus one) must change together.
 * The key is driverId, stored in the _id column, so the table holds at most one row per driver id.
 */
package br.com.veltezo.passenger.domain;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import br.com.veltezo.passenger.domain.chat.AtmChat;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tb_atm_chat".
*/
public class AtmChatDao extends AbstractDao<AtmChat, Long> {

    /**
     * Must match the quoted table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "tb_atm_chat";

    /**
     * Properties of entity AtmChat.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is a column position: ordinal n is read at cursor offset + n and bound at
         * statement index n + 1, so rideId (0) is bound at 1. The fourth argument marks the
         * primary key, and only DriverId sets it to true.
         */
        public final static Property RideId = new Property(0, Long.class, "rideId", false, "RIDE_ID");
        public final static Property CreatedAt = new Property(1, java.util.Date.class, "createdAt", false, "CREATED_AT");
        public final static Property UpdatedAt = new Property(2, java.util.Date.class, "updatedAt", false, "UPDATED_AT");
        /**
         * driverId, not rideId, is the primary key and maps to the _id column, so a second chat
         * with the same driver id targets the same row.
         */
        public final static Property DriverId = new Property(3, Long.class, "driverId", true, "_id");
        public final static Property PassengerId = new Property(4, Long.class, "passengerId", false, "PASSENGER_ID");
        public final static Property DriverFirstName = new Property(5, String.class, "driverFirstName", false, "DRIVER_FIRST_NAME");
        public final static Property DriverLastName = new Property(6, String.class, "driverLastName", false, "DRIVER_LAST_NAME");
        public final static Property DriverPhoto = new Property(7, String.class, "driverPhoto", false, "DRIVER_PHOTO");
        public final static Property DriverRating = new Property(8, Double.class, "driverRating", false, "DRIVER_RATING");
        public final static Property DriverCarBrand = new Property(9, String.class, "driverCarBrand", false, "DRIVER_CAR_BRAND");
        public final static Property DriverCarColor = new Property(10, String.class, "driverCarColor", false, "DRIVER_CAR_COLOR");
        public final static Property DriverCarModel = new Property(11, String.class, "driverCarModel", false, "DRIVER_CAR_MODEL");
        public final static Property DriverLicensePlate = new Property(12, String.class, "driverLicensePlate", false, "DRIVER_LICENSE_PLATE");
        public final static Property Active = new Property(13, Boolean.class, "active", false, "ACTIVE");
        public final static Property HasNewMessage = new Property(14, Boolean.class, "hasNewMessage", false, "HAS_NEW_MESSAGE");
    }


    public AtmChatDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this constructor and passes its own cloned config, which ties this DAO to
     * that session's identity scope.
     */
    public AtmChatDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An _id declared INTEGER PRIMARY KEY is an alias for SQLite's rowid. An insert with a
        // null driverId therefore lets SQLite pick the key, and a plain insert of a driverId
        // already stored violates the key. No other column has a constraint, so all of them accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_atm_chat\" (" + //
                "\"RIDE_ID\" INTEGER," + // 0: rideId
                "\"CREATED_AT\" INTEGER," + // 1: createdAt
                "\"UPDATED_AT\" INTEGER," + // 2: updatedAt
                "\"_id\" INTEGER PRIMARY KEY ," + // 3: driverId
                "\"PASSENGER_ID\" INTEGER," + // 4: passengerId
                "\"DRIVER_FIRST_NAME\" TEXT," + // 5: driverFirstName
                "\"DRIVER_LAST_NAME\" TEXT," + // 6: driverLastName
                "\"DRIVER_PHOTO\" TEXT," + // 7: driverPhoto
                "\"DRIVER_RATING\" REAL," + // 8: driverRating
                "\"DRIVER_CAR_BRAND\" TEXT," + // 9: driverCarBrand
                "\"DRIVER_CAR_COLOR\" TEXT," + // 10: driverCarColor
                "\"DRIVER_CAR_MODEL\" TEXT," + // 11: driverCarModel
                "\"DRIVER_LICENSE_PLATE\" TEXT," + // 12: driverLicensePlate
                "\"ACTIVE\" INTEGER," + // 13: active
                "\"HAS_NEW_MESSAGE\" INTEGER);"); // 14: hasNewMessage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the drop succeeds even on a database where this table was never
        // created.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_atm_chat\"";
        db.execSQL(sql);
    }

    /**
     * Fills the statement for an insert or update through greenDAO's Database wrapper. SQL
     * parameters start at 1, so each index is the property ordinal plus one: driverId, ordinal 3,
     * goes to parameter 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AtmChat entity) {
        // A skipped bind leaves that parameter as it was, so without this reset a reused statement
        // would write the previous entity's value where this entity has null. After the reset,
        // null fields are stored as NULL.
        stmt.clearBindings();
 
        Long rideId = entity.getRideId();
        if (rideId != null) {
            stmt.bindLong(1, rideId);
        }
 
        java.util.Date createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            // Dates are stored as epoch milliseconds from getTime(); readEntity turns them back
            // with new Date(long), so no time zone is stored.
            stmt.bindLong(2, createdAt.getTime());
        }
 
        java.util.Date updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindLong(3, updatedAt.getTime());
        }
 
        Long driverId = entity.getDriverId();
        if (driverId != null) {
            // If driverId is null, this parameter stays NULL, SQLite assigns a new rowid on
            // insert, and updateKeyAfterInsert copies it back into the entity.
            stmt.bindLong(4, driverId);
        }
 
        Long passengerId = entity.getPassengerId();
        if (passengerId != null) {
            stmt.bindLong(5, passengerId);
        }
 
        String driverFirstName = entity.getDriverFirstName();
        if (driverFirstName != null) {
            stmt.bindString(6, driverFirstName);
        }
 
        String driverLastName = entity.getDriverLastName();
        if (driverLastName != null) {
            stmt.bindString(7, driverLastName);
        }
 
        String driverPhoto = entity.getDriverPhoto();
        if (driverPhoto != null) {
            stmt.bindString(8, driverPhoto);
        }
 
        Double driverRating = entity.getDriverRating();
        if (driverRating != null) {
            // Stored in the REAL column. readEntity reads it back with getDouble, so a null rating
            // stays distinct from 0.0.
            stmt.bindDouble(9, driverRating);
        }
 
        String driverCarBrand = entity.getDriverCarBrand();
        if (driverCarBrand != null) {
            stmt.bindString(10, driverCarBrand);
        }
 
        String driverCarColor = entity.getDriverCarColor();
        if (driverCarColor != null) {
            stmt.bindString(11, driverCarColor);
        }
 
        String driverCarModel = entity.getDriverCarModel();
        if (driverCarModel != null) {
            stmt.bindString(12, driverCarModel);
        }
 
        String driverLicensePlate = entity.getDriverLicensePlate();
        if (driverLicensePlate != null) {
            stmt.bindString(13, driverLicensePlate);
        }
 
        Boolean active = entity.getActive();
        if (active != null) {
            // true is stored as 1 and false as 0, and readEntity treats any non-zero value as
            // true. A null Boolean leaves the column NULL, so the column has three states.
            stmt.bindLong(14, active ? 1L: 0L);
        }
 
        Boolean hasNewMessage = entity.getHasNewMessage();
        if (hasNewMessage != null) {
            stmt.bindLong(15, hasNewMessage ? 1L: 0L);
        }
    }

    /**
     * Same binding for the Android SQLiteStatement type. Its indexes and conversions must stay
     * identical to the DatabaseStatement version above whenever a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AtmChat entity) {
        stmt.clearBindings();
 
        Long rideId = entity.getRideId();
        if (rideId != null) {
            stmt.bindLong(1, rideId);
        }
 
        java.util.Date createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindLong(2, createdAt.getTime());
        }
 
        java.util.Date updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindLong(3, updatedAt.getTime());
        }
 
        Long driverId = entity.getDriverId();
        if (driverId != null) {
            stmt.bindLong(4, driverId);
        }
 
        Long passengerId = entity.getPassengerId();
        if (passengerId != null) {
            stmt.bindLong(5, passengerId);
        }
 
        String driverFirstName = entity.getDriverFirstName();
        if (driverFirstName != null) {
            stmt.bindString(6, driverFirstName);
        }
 
        String driverLastName = entity.getDriverLastName();
        if (driverLastName != null) {
            stmt.bindString(7, driverLastName);
        }
 
        String driverPhoto = entity.getDriverPhoto();
        if (driverPhoto != null) {
            stmt.bindString(8, driverPhoto);
        }
 
        Double driverRating = entity.getDriverRating();
        if (driverRating != null) {
            stmt.bindDouble(9, driverRating);
        }
 
        String driverCarBrand = entity.getDriverCarBrand();
        if (driverCarBrand != null) {
            stmt.bindString(10, driverCarBrand);
        }
 
        String driverCarColor = entity.getDriverCarColor();
        if (driverCarColor != null) {
            stmt.bindString(11, driverCarColor);
        }
 
        String driverCarModel = entity.getDriverCarModel();
        if (driverCarModel != null) {
            stmt.bindString(12, driverCarModel);
        }
 
        String driverLicensePlate = entity.getDriverLicensePlate();
        if (driverLicensePlate != null) {
            stmt.bindString(13, driverLicensePlate);
        }
 
        Boolean active = entity.getActive();
        if (active != null) {
            stmt.bindLong(14, active ? 1L: 0L);
        }
 
        Boolean hasNewMessage = entity.getHasNewMessage();
        if (hasNewMessage != null) {
            stmt.bindLong(15, hasNewMessage ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the fourth column, hence offset + 3: with offset 0 it reads column 3, and a
        // NULL _id gives a null key.
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }    

    /** @inheritdoc */
    @Override
    public AtmChat readEntity(Cursor cursor, int offset) {
        // Values are passed by position to AtmChat's constructor, so their order must match both
        // that constructor's parameters and the column order. Each NULL column becomes null rather
        // than 0, false or an epoch Date.
        AtmChat entity = new AtmChat( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rideId
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // createdAt
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // updatedAt
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // driverId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // passengerId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // driverFirstName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // driverLastName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // driverPhoto
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // driverRating
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // driverCarBrand
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // driverCarColor
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // driverCarModel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // driverLicensePlate
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // active
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0 // hasNewMessage
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AtmChat entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets and
        // conversions as the constructor form. A NULL column sets the field back to null.
        entity.setRideId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatedAt(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setUpdatedAt(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setDriverId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPassengerId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setDriverFirstName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDriverLastName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDriverPhoto(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDriverRating(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setDriverCarBrand(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDriverCarColor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDriverCarModel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDriverLicensePlate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Booleans are read as a short and compared with zero, matching the 1 or 0 that bindValues
        // writes.
        entity.setActive(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setHasNewMessage(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AtmChat entity, long rowId) {
        // The rowid returned by the insert equals the _id value. Storing it in driverId gives the
        // entity its key, and the returned value is the key under which greenDAO tracks the
        // entity.
        entity.setDriverId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AtmChat entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDriverId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AtmChat entity) {
        // A null driverId counts as no key. This is the state in which an insert lets SQLite
        // assign one.
        return entity.getDriverId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that AtmChat has setters, so it may change existing
        // instances in place, for example through the refill form of readEntity and
        // updateKeyAfterInsert.
        return true;
    }
    
}
