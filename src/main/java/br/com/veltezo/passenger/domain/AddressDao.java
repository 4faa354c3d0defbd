/*
 * Maps Address objects to and from rows of the ADDRESS table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues methods fill insert and update statements, and
 * the readEntity methods build or refill an Address from a cursor. Column order ties them
 * together: column i in the CREATE statement is Properties index i, cursor position offset + i and
 * statement parameter i + 1. Every column is nullable text except the Long key _id, and after an
 * insert the new row id is written back into the entity.
 */
package br.com.veltezo.passenger.domain;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import br.com.veltezo.passenger.domain.access.address.Address;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Address rows in the ADDRESS table with a Long key. The user row points at its address through
 * ADDRESS_ID.
 */
public class AddressDao extends AbstractDao<Address, Long> {

    public static final String TABLENAME = "ADDRESS";

    public AddressDao(DaoConfig config) {
        super(config);
    }

    public AddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes this column SQLite's rowid, so an insert with a null id
        // lets SQLite choose the key, which updateKeyAfterInsert then stores.
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"POSTAL_CODE\" TEXT," + // 1: postalCode
                "\"ADDRESS\" TEXT," + // 2: address
                "\"NUMBER\" TEXT," + // 3: number
                "\"COMPLEMENT\" TEXT," + // 4: complement
                "\"NEIGHBORHOOD\" TEXT," + // 5: neighborhood
                "\"CITY\" TEXT," + // 6: city
                "\"CITY_CODE\" TEXT," + // 7: cityCode
                "\"STATE\" TEXT);"); // 8: state
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping deletes every stored address; with ifExists false, a missing table makes
        // execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Address entity) {
        // Bindings from the previous entity are cleared first because null fields are skipped
        // below; without this a null field would reuse the last entity's value instead of writing
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Parameters are 1-based, so property index i binds at i + 1, from id at 1 to state at
            // 9; a null id leaves parameter 1 NULL.
            stmt.bindLong(1, id);
        }

        String postalCode = entity.getPostalCode();
        if (postalCode != null) {
            stmt.bindString(2, postalCode);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }

        String complement = entity.getComplement();
        if (complement != null) {
            stmt.bindString(5, complement);
        }

        String neighborhood = entity.getNeighborhood();
        if (neighborhood != null) {
            stmt.bindString(6, neighborhood);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }

        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(8, cityCode);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(9, state);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Address entity) {
        // Same binding as above for the framework SQLiteStatement; the two methods must stay in
        // step whenever a column is added or moved.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String postalCode = entity.getPostalCode();
        if (postalCode != null) {
            stmt.bindString(2, postalCode);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }

        String complement = entity.getComplement();
        if (complement != null) {
            stmt.bindString(5, complement);
        }

        String neighborhood = entity.getNeighborhood();
        if (neighborhood != null) {
            stmt.bindString(6, neighborhood);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }

        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(8, cityCode);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(9, state);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key sits at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Address readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so the Address constructor must take id, postalCode,
        // address, number, complement, neighborhood, city, cityCode and state in that order.
        Address entity = new Address(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // postalCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // number
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // complement
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // neighborhood
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // city
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cityCode
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // state
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Address entity, int offset) {
        // Overwrites every field of the given object, turning NULL columns into null rather than
        // keeping the old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPostalCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setComplement(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNeighborhood(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCityCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setState(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Address entity, long rowId) {
        // Example: if SQLite assigns rowid 42 on insert, the entity's id becomes 42 and 42 is
        // returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Address entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Address entity) {
        // False for an Address whose id is still null, such as one built before its first insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Properties of entity Address.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 must match the column positions used by bindValues and readEntity; Id is
         * the primary key and maps to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PostalCode = new Property(1, String.class, "postalCode", false, "POSTAL_CODE");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        public final static Property Number = new Property(3, String.class, "number", false, "NUMBER");
        public final static Property Complement = new Property(4, String.class, "complement", false, "COMPLEMENT");
        public final static Property Neighborhood = new Property(5, String.class, "neighborhood", false, "NEIGHBORHOOD");
        public final static Property City = new Property(6, String.class, "city", false, "CITY");
        public final static Property CityCode = new Property(7, String.class, "cityCode", false, "CITY_CODE");
        public final static Property State = new Property(8, String.class, "state", false, "STATE");
    }

}
