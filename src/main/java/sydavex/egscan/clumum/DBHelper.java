/*
 * Creates and versions the local SQLite database, which holds the one table named by config.rsEG
 * with iduser, nama, waktu and status columns.
 */
package sydavex.egscan.clumum;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    public static final String New_DB_NAME = "EG2017";
    public static final int version = 3;
    Context _context;
    private SQLiteDatabase db;
    public  DBHelper(Context context)
    {
        super(context,New_DB_NAME, null,version);
        _context=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL("create table " + config.rsEG + " (iduser integer, nama text  null, waktu text  null, status text  null); ");
        }catch(Exception ex){
            System.out.print(ex.toString());
        }
    }
    /**
     * Deletes every row of the given table and keeps its schema.
     */
    public void clearAll(String iNamaTable){
        db = getWritableDatabase();
        db.delete(iNamaTable,null,null);
    }
    @Override
    public void onUpgrade(SQLiteDatabase sqliteDb, int oldVersion, int newVersion) {
        // Upgrading drops the table and recreates it, so all stored rows are lost whenever the
        // version number rises.
        sqliteDb.execSQL("DROP TABLE IF EXISTS " + config.rsEG);
        onCreate(sqliteDb);
    }

}
