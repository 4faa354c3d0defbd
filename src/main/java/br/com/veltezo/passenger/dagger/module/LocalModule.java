/*
 * Dagger module supplying local storage: a private SharedPreferences file and a DaoSession over an
 * encrypted SQLCipher database, both @Singleton. providesDaoSession makes up to three attempts: a
 * direct open, then a cipher_migrate pass followed by a reopen, and finally deleting the file and
 * opening a fresh one.
 */
package br.com.veltezo.passenger.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.DaoMaster;
import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.storage.local.DbOpenHelper;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

@Module
public class LocalModule {

  @Provides
  @Singleton
  SharedPreferences providesSharedPreferences(Context context) {
    // MODE_PRIVATE restricts the file named by R.string.sp_file to this app.
    final String SHARED_PREFERENCES_NAME = context.getString(R.string.sp_file);
    return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  @Provides
  @Singleton
  DaoSession providesDaoSession(Application application) {
    String dbPassword = application.getString(R.string.db_ecrypted_password);
    DbOpenHelper helper = new DbOpenHelper(application, application.getString(R.string.db_ecrypted_name));
    DaoSession daoSession;

    // Open the database; if that fails, try migrating it to the current cipher format,
    // and as a last resort delete it and start over.
    try {
      daoSession = getDaoSession(dbPassword, helper);
    } catch (Exception e) {
      try {
        daoSession = getChiperMigrate(application, dbPassword, helper);
      } catch (Exception ee) {
        // Deleting discards every stored record; the reopen after it is not wrapped in a try, so a
        // failure there propagates out of providesDaoSession.
        application.deleteDatabase(application.getString(R.string.db_ecrypted_name));
        daoSession = getDaoSession(dbPassword, helper);
      }
    }

    return daoSession;
  }

  private DaoSession getChiperMigrate(Application application, String dbPassword, DbOpenHelper helper) {
    File dbFile = application.getDatabasePath(application.getString(R.string.db_ecrypted_name));
    // Ensures the databases directory exists so that CREATE_IF_NECESSARY can create the file on
    // first run.
    dbFile.getParentFile().mkdirs();

    SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(),
            dbPassword,
            null,
            SQLiteDatabase.CREATE_IF_NECESSARY,
            new SQLiteDatabaseHook() {
              @Override
              public void preKey(SQLiteDatabase database) {
                // preKey runs before SQLCipher keys the connection, so the key is set here first
                // and cipher_migrate can then upgrade a file written in an older SQLCipher format.
                database.rawExecSQL("PRAGMA key=" + dbPassword);
                database.rawExecSQL("PRAGMA cipher_migrate;");
              }
              @Override public void postKey(SQLiteDatabase database) { }
            });
    if (db != null) {
      // Closed so that getDaoSession reopens the migrated file through DbOpenHelper.
      db.close();
    }

    return getDaoSession(dbPassword, helper);
  }

  private DaoSession getDaoSession(String dbPassword, DbOpenHelper helper) {
    return new DaoMaster(helper.getEncryptedWritableDb(dbPassword)).newSession();
  }
}
