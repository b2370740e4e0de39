/*
 * Runs EGAdapter and DBHelper against a real SQLite database under Robolectric, so each call's
 * boolean result and each row read back comes from actual SQL rather than mocks.
 */
package sydavex.egscan;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sydavex.egscan.clumum.DBHelper;
import sydavex.egscan.clumum.EGAdapter;
import sydavex.egscan.clumum.config;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
    @Test
    public void adapterCreatesUpdatesAndDeletesRows() {
        EGAdapter store = new EGAdapter(RuntimeEnvironment.getApplication()).open();
        store.createEG("1001", "Budi", "t1");
        assertTrue(store.updateEG("1001", "Budi Santoso", "t2"));
        // updateEG gives false when no row has the ID, so ID 1002, never created, gets no row from
        // an update.
        assertFalse(store.updateEG("1002", "Siti", "t2"));
        Cursor row = store.getAllEG("1001");
        assertEquals(1, row.getCount());
        row.moveToFirst();
        // Column 1 of the cursor holds the name and column 2 the time, both replaced by the
        // earlier update.
        assertEquals("Budi Santoso", row.getString(1));
        assertEquals("t2", row.getString(2));
        // Status is written by raw SQL through a separate helper, then read back through the
        // adapter.
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("update mst_eg set status = 'in' where iduser = 1001");
        // getStatusEG gives the ID when the row's status matches and an empty string when it does
        // not.
        assertEquals("1001", store.getStatusEG("1001", "in"));
        assertEquals("", store.getStatusEG("1001", "out"));
        assertTrue(store.deleteAll());
        // A second deleteAll finds nothing left to remove and reports false.
        assertFalse(store.deleteAll());
        store.close();
    }

    @Test
    public void helperClearsAndUpgradeRecreatesEmptyTable() {
        DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("insert into mst_eg (iduser, nama, waktu) values (1, 'a', 'b')");
        helper.clearAll(config.rsEG);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, config.rsEG));
        db.execSQL("insert into mst_eg (iduser, nama, waktu) values (1, 'a', 'b')");
        // queryNumEntries would throw if the table were gone, so a zero here shows onUpgrade left
        // the table in place but empty.
        helper.onUpgrade(db, 1, 2);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, config.rsEG));
    }
}
