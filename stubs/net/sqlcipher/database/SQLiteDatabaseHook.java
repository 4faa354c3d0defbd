// Stands in for SQLCipher's SQLiteDatabaseHook: openDatabase calls it before and after the key step.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {

    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
