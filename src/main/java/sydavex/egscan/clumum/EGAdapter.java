/*
 * Wraps the local SQLite table named by config.rsEG. open must run before any other call, since it
 * builds the DBHelper and database handle that the other methods use, and close releases the
 * helper. Writes go through createContentValues, which sets iduser, nama and waktu but not status,
 * so inserts leave status null and updates keep it.
 */
package sydavex.egscan.clumum;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class EGAdapter {
    public static final String _IDUser = "iduser";
    public static final String _Nama = "nama";
    public static final String _Waktu = "waktu";
    private DBHelper dbHelper;
    private SQLiteDatabase database;
    private Context context;

    public EGAdapter (Context context){
        this.context=context;
    }
    /**
     * Returns null instead of this when the helper or database cannot be opened; the error is only
     * printed.
     */
    public EGAdapter open() throws SQLException
    {
        try {
            dbHelper = new DBHelper(context);
            database = dbHelper.getWritableDatabase();
        }catch (Exception ex){
            System.out.print(ex.toString());
            return null;
        }
        return this;
    }
    public void close(){
        dbHelper.close();
    }

    public long createEG(String iIduser, String iNama, String iWaktu) {
        ContentValues initialValues = createContentValues(iIduser, iNama, iWaktu);
        return database.insert(config.rsEG, null, initialValues);
    }

    public Boolean updateEG(String iIduser, String iNama, String iWaktu) {
        ContentValues updateValues = createContentValues(iIduser, iNama, iWaktu);

        // True when at least one row with that iduser changed; nothing is inserted when no row
        // matches.
        return database.update(config.rsEG, updateValues,
                _IDUser + " = ?", new String[]{String.valueOf(iIduser)}) > 0;
    }

    /**
     * Returns null if the query throws; otherwise the caller owns the cursor and must close it.
     */
    public Cursor getAllEG(String iIduser) {
        database = dbHelper.getReadableDatabase();
        String query = "SELECT  * from " + config.rsEG + " where iduser= ?";
        Cursor cur = null;
        try {
            cur = database.rawQuery(query, new String[]{String.valueOf(iIduser)});
        }catch(Exception ex){}
        return cur;
    }
    /**
     * Returns the iduser of the first row matching both id and status. When no row matches,
     * reading from the empty cursor throws, the exception is swallowed, and the empty string is
     * returned.
     */
    public String getStatusEG(String iIduser, String iStatus) {
        database = dbHelper.getReadableDatabase();
        String aval ="";
        String query = "SELECT  * from " + config.rsEG + " where iduser = ? and status = ?";
        Cursor cur = null;
        try {
            cur = database.rawQuery(query, new String[]{String.valueOf(iIduser), String.valueOf(iStatus)});
            cur.moveToFirst();
            aval =cur.getString(cur.getColumnIndex(_IDUser));
        }catch(Exception ex){}
        if (cur != null) cur.close();
        return aval;
    }
    public boolean deleteAll() {
        return  database.delete(config.rsEG, null, null) >0;
    }

    private ContentValues createContentValues(String iIduser, String iNama, String iWaktu) {
        ContentValues values = new ContentValues();
        values.put(_IDUser, iIduser);
        values.put(_Nama, iNama);
        values.put(_Waktu, iWaktu);
        return values;
    }
}
