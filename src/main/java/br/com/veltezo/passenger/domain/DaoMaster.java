/*
 * Builds the database schema and hands out DAO sessions for seven entity tables. createAllTables
 * and dropAllTables call each DAO's static create or drop, and the OpenHelper classes call them
 * when Android creates or upgrades the database file. The constructor registers every DAO class,
 * and newSession passes the resulting configurations to a new DaoSession.
 */
package br.com.veltezo.passenger.domain;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 12): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper. A database stored with a lower number triggers onUpgrade when
     * opened, and with DevOpenHelper that erases its data.
     */
    public static final int SCHEMA_VERSION = 12;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, any table that already exists raises an SQL error and stops the
        // remaining creates.
        UserDao.createTable(db, ifNotExists);
        AddressDao.createTable(db, ifNotExists);
        AtmChatDao.createTable(db, ifNotExists);
        FavoriteLocationDao.createTable(db, ifNotExists);
        LocationDao.createTable(db, ifNotExists);
        NotificationDao.createTable(db, ifNotExists);
        RideDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        AddressDao.dropTable(db, ifExists);
        AtmChatDao.dropTable(db, ifExists);
        FavoriteLocationDao.dropTable(db, ifExists);
        LocationDao.dropTable(db, ifExists);
        NotificationDao.dropTable(db, ifExists);
        RideDao.dropTable(db, ifExists);
    }
    
    /**
     * Implements only onCreate. A concrete subclass must supply onUpgrade to decide how older
     * databases migrate.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is acceptable here because onCreate runs for a database file that has
            // just been created.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Upgrading from 11 to 12, for example, drops and recreates all seven tables, so every
            // stored row is lost. ifExists true keeps a missing table from aborting the drop.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Opening the writable database may run onCreate or onUpgrade at this point. The returned
     * session uses Session identity scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass adds a DaoConfig to daoConfigMap. DaoSession's constructor expects an
     * entry for all seven classes registered here.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class);
        registerDaoClass(AddressDao.class);
        registerDaoClass(AtmChatDao.class);
        registerDaoClass(FavoriteLocationDao.class);
        registerDaoClass(LocationDao.class);
        registerDaoClass(NotificationDao.class);
        registerDaoClass(RideDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With Session scope, loading the same key twice within one session returns the same
        // object instead of building a new one.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
