/*
 * Converts FavoriteLocation objects to and from rows of a five-column SQLite table for greenDAO.
 * createTable and dropTable manage the schema. The bindValues overloads write entity fields into
 * statement parameters 1 to 5, and the readEntity overloads read them back from cursor positions
 * offset+0 to offset+4, in the same column order as the Properties ordinals. Classification and
 * coordinates pass through two converter instances in both directions, and every other column is
 * stored as it is. After an insert, updateKeyAfterInsert copies the row id SQLite assigned back
 * into the entity.
 */
package br.com.veltezo.passenger.domain;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.domain.favorite.LocationClassification;
import br.com.veltezo.passenger.storage.local.LatLngConverter;
import br.com.veltezo.passenger.storage.local.LocationClassificationConverter;

import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps FavoriteLocation rows in the FAVORITE_LOCATION table with a Long key, the server's favorite
 * id. Classification is stored by constant name, so a query value for it may be the enum itself
 * (its toString is the name).
 */
public class FavoriteLocationDao extends AbstractDao<FavoriteLocation, Long> {

    /**
     * Same name as the quoted literal in createTable and dropTable, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "FAVORITE_LOCATION";

    /**
     * One converter per DAO, used by both bindValues overloads and both readEntity overloads, so
     * the text written for a classification is read back through the matching method of the same
     * converter.
     */
    private final LocationClassificationConverter classificationConverter = new LocationClassificationConverter();
    /**
     * Turns the LatLng into the text stored in COORDINATES and parses that text back on read.
     */
    private final LatLngConverter coordinatesConverter = new LatLngConverter();

    public FavoriteLocationDao(DaoConfig config) {
        super(config);
    }

    public FavoriteLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this again on an existing schema does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAVORITE_LOCATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"CLASSIFICATION\" TEXT," + // 3: classification
                "\"COORDINATES\" TEXT);"); // 4: coordinates
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVORITE_LOCATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavoriteLocation entity) {
        // A statement can be reused for several entities, so clearing first makes every parameter
        // skipped below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound. The INTEGER PRIMARY KEY column then receives a row
        // id from SQLite, which updateKeyAfterInsert writes back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }

        LocationClassification classification = entity.getClassification();
        if (classification != null) {
            // Parameter 4 is the CLASSIFICATION column. A null classification stores NULL, and
            // readEntity turns NULL back into null without calling the converter.
            stmt.bindString(4, classificationConverter.convertToDatabaseValue(classification));
        }

        LatLng coordinates = entity.getCoordinates();
        if (coordinates != null) {
            stmt.bindString(5, coordinatesConverter.convertToDatabaseValue(coordinates));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FavoriteLocation entity) {
        // Binds exactly like the DatabaseStatement overload, but to the platform SQLiteStatement.
        // A column change must be made in both overloads, or the two paths will write different
        // rows.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }

        LocationClassification classification = entity.getClassification();
        if (classification != null) {
            stmt.bindString(4, classificationConverter.convertToDatabaseValue(classification));
        }

        LatLng coordinates = entity.getCoordinates();
        if (coordinates != null) {
            stmt.bindString(5, coordinatesConverter.convertToDatabaseValue(coordinates));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so a row read from a wider
        // result still maps by position. The key is at offset+0, and NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FavoriteLocation readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order id, name, description, classification,
        // coordinates, which is also the column order. Each column is checked for NULL before it
        // is read, so neither converter is ever handed a null string.
        FavoriteLocation entity = new FavoriteLocation(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
                cursor.isNull(offset + 3) ? null : classificationConverter.convertToEntityProperty(cursor.getString(offset + 3)), // classification
                cursor.isNull(offset + 4) ? null : coordinatesConverter.convertToEntityProperty(cursor.getString(offset + 4)) // coordinates
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FavoriteLocation entity, int offset) {
        // Refills an existing instance in place, reading the same positions as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClassification(cursor.isNull(offset + 3) ? null : classificationConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setCoordinates(cursor.isNull(offset + 4) ? null : coordinatesConverter.convertToEntityProperty(cursor.getString(offset + 4)));
    }

    @Override
    protected final Long updateKeyAfterInsert(FavoriteLocation entity, long rowId) {
        // Example: inserting a null-id entity into a table whose largest row id is 7 gives rowId
        // 8, which becomes both the entity's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FavoriteLocation entity) {
        // Returns null for a null entity. hasKey below reads the id directly, so it needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FavoriteLocation entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write keys into the entity, as updateKeyAfterInsert and the
        // in-place readEntity do.
        return true;
    }

    /** Properties of entity FavoriteLocation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag mark _id as the key; each ordinal equals the cursor
         * position readEntity reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        /**
         * Typed String to match the TEXT column rather than the entity's LocationClassification
         * field, so query values are compared with the stored text.
         */
        public final static Property Classification = new Property(3, String.class, "classification", false, "CLASSIFICATION");
        public final static Property Coordinates = new Property(4, String.class, "coordinates", false, "COORDINATES");
    }

}
