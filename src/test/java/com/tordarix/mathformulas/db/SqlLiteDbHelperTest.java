/*
 * Prepares Maths.db with CommonFunction.InitializeSQLCipher, and openDataBase then creates the two
 * tables. The getters return nothing until rows are inserted through Android's own SQLite, which
 * can read the file because the SQLCipher stub leaves it unencrypted.
 */
package com.tordarix.mathformulas.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.tordarix.mathformulas.Utility.CommonFunction;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqlLiteDbHelperTest {

    @Test
    public void openDataBaseCreatesTheTablesAndTheGettersReadTheirRowsInOrder() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CommonFunction.InitializeSQLCipher(activity, null, "secret");
        SqlLiteDbHelper helper = new SqlLiteDbHelper(activity);
        helper.openDataBase();
        File file = activity.getDatabasePath("Maths.db");
        assertTrue(file.isFile());
        assertEquals(0, helper.Get_IvrKey(activity).size());
        assertNull(helper.Get_ChapterDeatil(activity));

        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // One statement inserts k1 before k2, and the getters must keep that rowid order.
        db.execSQL("INSERT INTO IvrKey (key, iv) VALUES (?, ?), (?, ?)", new Object[]{"k1", "iv1", "k2", "iv2"});
        db.execSQL("INSERT INTO ChapterDetail (detail) VALUES (?), (?)", new Object[]{"first", "second"});
        db.close();

        // A flat list alternating key and IV, row by row.
        assertEquals(Arrays.asList("k1", "iv1", "k2", "iv2"), helper.Get_IvrKey(activity));
        // Only the first row is returned; "second" is never read.
        assertEquals("first", helper.Get_ChapterDeatil(activity));
    }
}
