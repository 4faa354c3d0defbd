/*
 * Converts Location objects to and from a three-column SQLite table: key, description and
 * coordinates. The bindValues overloads fill statement parameters 1 to 3, and the readEntity
 * overloads read cursor positions offset+0 to offset+2 in the same order. Only the coordinates go
 * through a converter. An insert with a null id gets its key from SQLite, and updateKeyAfterInsert
 * stores that key on the entity.
 */
package br.com.veltezo.passenger.domain;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.storage.local.LatLngConverter;

import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Location rows in the LOCATION table with a Long key. The coordinates column holds
 * LatLngConverter's JSON text.
 */
public class LocationDao extends AbstractDao<Location, Long> {

    public static final String TABLENAME = "LOCATION";

    /**
     * Shared by binding and reading, so LatLng values are written and parsed by the same
     * converter.
     */
    private final LatLngConverter coordinatesConverter = new LatLngConverter();

    public LocationDao(DaoConfig config) {
        super(config);
    }

    public LocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here, the constructor argument order and the Properties ordinals must
        // agree; adding or moving a column means shifting every bind index and cursor offset.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DESCRIPTION\" TEXT," + // 1: description
                "\"COORDINATES\" TEXT);"); // 2: coordinates
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Location entity) {
        // Clears values left from an earlier entity on a reused statement, so a null description
        // or coordinates is stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // When id is null, SQLite assigns the next row id to the INTEGER PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(2, description);
        }

        LatLng coordinates = entity.getCoordinates();
        if (coordinates != null) {
            // Parameter 3 is COORDINATES; null coordinates leave it NULL.
            stmt.bindString(3, coordinatesConverter.convertToDatabaseValue(coordinates));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Location entity) {
        // Same binding for the platform SQLiteStatement, and it must be kept in step with the
        // overload above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(2, description);
        }

        LatLng coordinates = entity.getCoordinates();
        if (coordinates != null) {
            stmt.bindString(3, coordinatesConverter.convertToDatabaseValue(coordinates));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns in the cursor; NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Location readEntity(Cursor cursor, int offset) {
        // Constructor order id, description, coordinates matches the columns. A NULL coordinates
        // column becomes null without calling the converter.
        Location entity = new Location(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // description
                cursor.isNull(offset + 2) ? null : coordinatesConverter.convertToEntityProperty(cursor.getString(offset + 2)) // coordinates
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Location entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDescription(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // In-place variant: the same positions and NULL handling as the constructor-based
        // readEntity.
        entity.setCoordinates(cursor.isNull(offset + 2) ? null : coordinatesConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(Location entity, long rowId) {
        // Example: the first insert into an empty table usually gets rowId 1, which is set as the
        // id and returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Location entity) {
        // A null entity gives a null key. hasKey instead dereferences the entity, so it needs a
        // non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Location entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to set keys on Location instances, which updateKeyAfterInsert relies on.
        return true;
    }

    /** Properties of entity Location.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Description = new Property(1, String.class, "description", false, "DESCRIPTION");
        /**
         * String-typed because the column holds converter text; queries on it compare text.
         */
        public final static Property Coordinates = new Property(2, String.class, "coordinates", false, "COORDINATES");
    }

}
