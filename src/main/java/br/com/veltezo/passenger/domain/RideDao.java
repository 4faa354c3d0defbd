/*
 * Maps Ride entities to and from a SQLite table named RIDE for the greenDAO framework. The class
 * creates and drops that table, binds an entity's seventeen fields to statement parameters 1 to
 * 17, and rebuilds entities from cursor columns offset+0 to offset+16. Coordinates, status,
 * moment, driver and payment method go through converter instances that turn them into TEXT
 * columns and back. The column order in createTable, the bind indexes, the cursor offsets and the
 * Properties ordinals must all agree; changing one without the others shifts every later column
 * onto the wrong field.
 */
package br.com.veltezo.passenger.domain;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.domain.ride.Driver;
import br.com.veltezo.passenger.domain.ride.Moment;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.domain.ride.Status;
import br.com.veltezo.passenger.storage.local.DriverConverter;
import br.com.veltezo.passenger.storage.local.LatLngConverter;
import br.com.veltezo.passenger.storage.local.MomentConverter;
import br.com.veltezo.passenger.storage.local.PaymentMethodConverter;
import br.com.veltezo.passenger.storage.local.StatusConverter;

import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long because the _id column holds the SQLite row id, which updateKeyAfterInsert
 * copies back into the entity.
 */
public class RideDao extends AbstractDao<Ride, Long> {

    /**
     * createTable and dropTable write the table name literally in their SQL instead of using this
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "RIDE";
    /**
     * The converters are per-DAO instances, and the same instance serves both the write path
     * (bindValues) and the read path (readEntity) for its column, so a value must round-trip
     * through one converter.
     */
    private final StatusConverter statusConverter = new StatusConverter();
    private final MomentConverter momentConverter = new MomentConverter();
    private final DriverConverter driverConverter = new DriverConverter();
    private final PaymentMethodConverter paymentMethodConverter = new PaymentMethodConverter();
    /**
     * Each of the three coordinate columns gets its own LatLngConverter instance, though all three
     * turn a LatLng into TEXT and back the same way.
     */
    private final LatLngConverter passengerOriginConverter = new LatLngConverter();
    private final LatLngConverter passengerDestinationConverter = new LatLngConverter();
    private final LatLngConverter driverOriginConverter = new LatLngConverter();

    /**
     * Builds the DAO from a table config alone, without a session.
     */
    public RideDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the other constructor, but also ties the DAO to the session that created it.
     */
    public RideDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's alias for the row id, so inserting with _id
        // unbound makes SQLite pick the key. Every converted field is stored as TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"RIDE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PASSENGER_ORIGIN\" TEXT," + // 1: passengerOrigin
                "\"PASSENGER_DESTINATION\" TEXT," + // 2: passengerDestination
                "\"DRIVER_ORIGIN\" TEXT," + // 3: driverOrigin
                "\"ORIGIN\" TEXT," + // 4: origin
                "\"DESTINATION\" TEXT," + // 5: destination
                "\"DISTANCE\" INTEGER," + // 6: distance
                "\"DISTANCE_TEXT\" TEXT," + // 7: distanceText
                "\"DURATION\" INTEGER," + // 8: duration
                "\"DURATION_TEXT\" TEXT," + // 9: durationText
                "\"MIN_VALUE\" REAL," + // 10: minValue
                "\"MAX_VALUE\" REAL," + // 11: maxValue
                "\"STATUS\" TEXT," + // 12: status
                "\"MOMENT\" TEXT," + // 13: moment
                "\"DRIVER\" TEXT," + // 14: driver
                "\"PAYMENT_METHOD\" TEXT," + // 15: paymentMethod
                "\"RIDE_ORIGIN_ID\" INTEGER);"); // 16: rideOriginId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there succeeds quietly instead of
        // raising an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RIDE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Ride entity) {
        // The statement is reused across entities, so bindings are cleared first. A cleared
        // parameter is NULL in SQLite, which is how each null field below ends up as a NULL
        // column; without this, a null field would keep the previous entity's value.
        stmt.clearBindings();

        // A null id is left unbound, so it inserts as NULL and SQLite assigns the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Parameter 2 is the PASSENGER_ORIGIN column; each parameter index is one more than the
        // matching cursor offset in readEntity.
        LatLng passengerOrigin = entity.getPassengerOrigin();
        if (passengerOrigin != null) {
            stmt.bindString(2, passengerOriginConverter.convertToDatabaseValue(passengerOrigin));
        }

        LatLng passengerDestination = entity.getPassengerDestination();
        if (passengerDestination != null) {
            stmt.bindString(3, passengerDestinationConverter.convertToDatabaseValue(passengerDestination));
        }

        LatLng driverOrigin = entity.getDriverOrigin();
        if (driverOrigin != null) {
            stmt.bindString(4, driverOriginConverter.convertToDatabaseValue(driverOrigin));
        }

        String origin = entity.getOrigin();
        if (origin != null) {
            stmt.bindString(5, origin);
        }

        String destination = entity.getDestination();
        if (destination != null) {
            stmt.bindString(6, destination);
        }

        // The Integer is widened to long for bindLong; readEntity reads it back with getInt, so
        // stored values must fit in an int.
        Integer distance = entity.getDistance();
        if (distance != null) {
            stmt.bindLong(7, distance);
        }

        // The distance text goes into its own TEXT column, separate from the numeric distance in
        // parameter 7.
        String distanceText = entity.getDistanceText();
        if (distanceText != null) {
            stmt.bindString(8, distanceText);
        }

        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(9, duration);
        }

        String durationText = entity.getDurationText();
        if (durationText != null) {
            stmt.bindString(10, durationText);
        }

        // MIN_VALUE and MAX_VALUE are REAL columns bound with bindDouble and read back with
        // getDouble.
        Double minValue = entity.getMinValue();
        if (minValue != null) {
            stmt.bindDouble(11, minValue);
        }

        Double maxValue = entity.getMaxValue();
        if (maxValue != null) {
            stmt.bindDouble(12, maxValue);
        }

        // Status, Moment, Driver and PaymentMethod each become one TEXT value through their
        // converter before binding to parameters 13 to 16.
        Status status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, statusConverter.convertToDatabaseValue(status));
        }

        Moment moment = entity.getMoment();
        if (moment != null) {
            stmt.bindString(14, momentConverter.convertToDatabaseValue(moment));
        }

        Driver driver = entity.getDriver();
        if (driver != null) {
            stmt.bindString(15, driverConverter.convertToDatabaseValue(driver));
        }

        PaymentMethod paymentMethod = entity.getPaymentMethod();
        if (paymentMethod != null) {
            stmt.bindString(16, paymentMethodConverter.convertToDatabaseValue(paymentMethod));
        }

        // rideOriginId is the last parameter, 17, matching the final RIDE_ORIGIN_ID column.
        Long rideOriginId = entity.getRideOriginId();
        if (rideOriginId != null) {
            stmt.bindLong(17, rideOriginId);
        }
    }

    /**
     * The same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; the
     * indexes and converters here must stay identical to that method.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Ride entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        LatLng passengerOrigin = entity.getPassengerOrigin();
        if (passengerOrigin != null) {
            stmt.bindString(2, passengerOriginConverter.convertToDatabaseValue(passengerOrigin));
        }

        LatLng passengerDestination = entity.getPassengerDestination();
        if (passengerDestination != null) {
            stmt.bindString(3, passengerDestinationConverter.convertToDatabaseValue(passengerDestination));
        }

        LatLng driverOrigin = entity.getDriverOrigin();
        if (driverOrigin != null) {
            stmt.bindString(4, driverOriginConverter.convertToDatabaseValue(driverOrigin));
        }

        String origin = entity.getOrigin();
        if (origin != null) {
            stmt.bindString(5, origin);
        }

        String destination = entity.getDestination();
        if (destination != null) {
            stmt.bindString(6, destination);
        }

        Integer distance = entity.getDistance();
        if (distance != null) {
            stmt.bindLong(7, distance);
        }

        String distanceText = entity.getDistanceText();
        if (distanceText != null) {
            stmt.bindString(8, distanceText);
        }

        Integer duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(9, duration);
        }

        String durationText = entity.getDurationText();
        if (durationText != null) {
            stmt.bindString(10, durationText);
        }

        Double minValue = entity.getMinValue();
        if (minValue != null) {
            stmt.bindDouble(11, minValue);
        }

        Double maxValue = entity.getMaxValue();
        if (maxValue != null) {
            stmt.bindDouble(12, maxValue);
        }

        Status status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, statusConverter.convertToDatabaseValue(status));
        }

        Moment moment = entity.getMoment();
        if (moment != null) {
            stmt.bindString(14, momentConverter.convertToDatabaseValue(moment));
        }

        Driver driver = entity.getDriver();
        if (driver != null) {
            stmt.bindString(15, driverConverter.convertToDatabaseValue(driver));
        }

        PaymentMethod paymentMethod = entity.getPaymentMethod();
        if (paymentMethod != null) {
            stmt.bindString(16, paymentMethodConverter.convertToDatabaseValue(paymentMethod));
        }

        Long rideOriginId = entity.getRideOriginId();
        if (rideOriginId != null) {
            stmt.bindLong(17, rideOriginId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block, so it is read at offset+0 and a
        // NULL _id gives a null key. The offset lets the entity's columns start partway through a
        // wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Ride readEntity(Cursor cursor, int offset) {
        // The arguments follow the order of Ride's constructor. Each column is tested with isNull
        // first, so a NULL column becomes a null field instead of a default like 0 or a converter
        // call on null.
        Ride entity = new Ride(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : passengerOriginConverter.convertToEntityProperty(cursor.getString(offset + 1)), // passengerOrigin
                cursor.isNull(offset + 2) ? null : passengerDestinationConverter.convertToEntityProperty(cursor.getString(offset + 2)), // passengerDestination
                cursor.isNull(offset + 3) ? null : driverOriginConverter.convertToEntityProperty(cursor.getString(offset + 3)), // driverOrigin
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // origin
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // destination
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // distance
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // distanceText
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // duration
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // durationText
                cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // minValue
                cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // maxValue
                cursor.isNull(offset + 12) ? null : statusConverter.convertToEntityProperty(cursor.getString(offset + 12)), // status
                cursor.isNull(offset + 13) ? null : momentConverter.convertToEntityProperty(cursor.getString(offset + 13)), // moment
                cursor.isNull(offset + 14) ? null : driverConverter.convertToEntityProperty(cursor.getString(offset + 14)), // driver
                cursor.isNull(offset + 15) ? null : paymentMethodConverter.convertToEntityProperty(cursor.getString(offset + 15)), // paymentMethod
                cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16) // rideOriginId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Ride entity, int offset) {
        // Fills an existing entity in place and overwrites every field, setting it to null when
        // its column is NULL, so nothing from the entity's previous state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPassengerOrigin(cursor.isNull(offset + 1) ? null : passengerOriginConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setPassengerDestination(cursor.isNull(offset + 2) ? null : passengerDestinationConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setDriverOrigin(cursor.isNull(offset + 3) ? null : driverOriginConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setOrigin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDestination(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDistance(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDistanceText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDuration(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setDurationText(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMinValue(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setMaxValue(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : statusConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setMoment(cursor.isNull(offset + 13) ? null : momentConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setDriver(cursor.isNull(offset + 14) ? null : driverConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setPaymentMethod(cursor.isNull(offset + 15) ? null : paymentMethodConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setRideOriginId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
    }

    @Override
    protected final Long updateKeyAfterInsert(Ride entity, long rowId) {
        // Copies the row id produced by the insert into the entity, so a Ride inserted with a null
        // id carries its generated key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Ride entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Ride entity) {
        // Unlike getKey, this dereferences the entity directly, so it expects a non-null entity;
        // it reports false when the id is still unset, for example before the first insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the framework that rows of this entity may be updated in place, not
        // only inserted or deleted.
        return true;
    }

    /** Properties of entity Ride.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property records the column index, the Java type, the field name, whether it is the
         * primary key and the column name. The index must equal that column's cursor offset in
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PassengerOrigin = new Property(1, String.class, "passengerOrigin", false, "PASSENGER_ORIGIN");
        public final static Property PassengerDestination = new Property(2, String.class, "passengerDestination", false, "PASSENGER_DESTINATION");
        public final static Property DriverOrigin = new Property(3, String.class, "driverOrigin", false, "DRIVER_ORIGIN");
        public final static Property Origin = new Property(4, String.class, "origin", false, "ORIGIN");
        public final static Property Destination = new Property(5, String.class, "destination", false, "DESTINATION");
        public final static Property Distance = new Property(6, Integer.class, "distance", false, "DISTANCE");
        public final static Property DistanceText = new Property(7, String.class, "distanceText", false, "DISTANCE_TEXT");
        public final static Property Duration = new Property(8, Integer.class, "duration", false, "DURATION");
        public final static Property DurationText = new Property(9, String.class, "durationText", false, "DURATION_TEXT");
        public final static Property MinValue = new Property(10, Double.class, "minValue", false, "MIN_VALUE");
        public final static Property MaxValue = new Property(11, Double.class, "maxValue", false, "MAX_VALUE");
        /**
         * Converted fields are declared with String.class, their stored TEXT type, so query
         * conditions on them compare against the converter's string form, not the entity value.
         */
        public final static Property Status = new Property(12, String.class, "status", false, "STATUS");
        public final static Property Moment = new Property(13, String.class, "moment", false, "MOMENT");
        public final static Property Driver = new Property(14, String.class, "driver", false, "DRIVER");
        public final static Property PaymentMethod = new Property(15, String.class, "paymentMethod", false, "PAYMENT_METHOD");
        public final static Property RideOriginId = new Property(16, Long.class, "rideOriginId", false, "RIDE_ORIGIN_ID");
    }

}
