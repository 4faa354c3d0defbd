/*
 * Upgrades the local greenDAO database step by step. onUpgrade walks a version-sorted list of
 * migrations and runs each one whose version is above the old schema version. Each migration
 * creates tables, or drops and recreates them, through its DAO.
 */
package br.com.veltezo.passenger.storage.local;

import android.content.Context;

import br.com.veltezo.passenger.domain.AtmChatDao;
import br.com.veltezo.passenger.domain.DaoMaster;
import br.com.veltezo.passenger.domain.NotificationDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        for (Migration migration : getMigrations()) {
            // newVersion is not consulted. With oldVersion 9, Migration10 and then Migration11
            // run. With oldVersion 11 or higher, nothing runs.
            if (oldVersion < migration.getVersion()) migration.runMigration(db);
        }
    }

    private List<Migration> getMigrations() {
        List<Migration> all = new ArrayList<>();
        all.add(new Migration9());
        all.add(new Migration10());
        all.add(new Migration11());
        // Sorting by version keeps tables created before later steps drop them, whatever order the
        // migrations are added in.
        Collections.sort(all, (o1, o2) -> o1.getVersion().compareTo(o2.getVersion()));
        return all;
    }

    private interface Migration {
        Integer getVersion();

        void runMigration(Database db);
    }

    private static class Migration9 implements Migration {

        @Override
        public Integer getVersion() {
            return 9;
        }

        @Override
        public void runMigration(Database db) {
            // false means no IF NOT EXISTS clause, so this expects the table to be absent.
            NotificationDao.createTable(db, false);
        }
    }

    private static class Migration10 implements Migration {

        @Override
        public Integer getVersion() {
            return 10;
        }

        @Override
        public void runMigration(Database db) {
            AtmChatDao.createTable(db, false);
        }
    }

    private static class Migration11 implements Migration {

        @Override
        public Integer getVersion() {
            return 11;
        }

        @Override
        public void runMigration(Database db) {
            // Drops and recreates both tables, which discards any rows they held.
            NotificationDao.dropTable(db, true);
            NotificationDao.createTable(db, true);
            AtmChatDao.dropTable(db, true);
            AtmChatDao.createTable(db, true);
        }
    }
}
