package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The work database, over the platform's SQLite. */
public class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    /** Runs a query that reads rows, such as the PRAGMAs TableSpec.read uses. */
    public Cursor query(String sql, String... args) {
        return db.rawQuery(sql, args);
    }
}
