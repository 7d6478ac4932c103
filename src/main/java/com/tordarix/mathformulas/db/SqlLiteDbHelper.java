package com.tordarix.mathformulas.db;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.tordarix.mathformulas.preference.PreferenceConnector;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Opens Maths.db with the password that CommonFunction.getMixCapSMSP stored, and reads the key and
 * IV (table IvrKey) and the encrypted chapter text (table ChapterDetail).
 */
public class SqlLiteDbHelper {
    public static final String DATABASE_NAME = "Maths.db";

    private final Context context;
    private SQLiteDatabase myDataBase;

    public SqlLiteDbHelper(Context context) {
        this.context = context;
    }

    /**
     * Opens the database that InitializeSQLCipher has prepared and creates the tables it lacks.
     */
    public void openDataBase() {
        String password = PreferenceConnector.readString(context, "AKBEDYbcd", "");
        myDataBase = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DATABASE_NAME), password, null);
        myDataBase.execSQL("CREATE TABLE IF NOT EXISTS IvrKey (key TEXT, iv TEXT)");
        myDataBase.execSQL("CREATE TABLE IF NOT EXISTS ChapterDetail (detail TEXT)");
    }

    /**
     * Each row's key, then its IV, in row order.
     */
    public ArrayList<String> Get_IvrKey(Activity act) {
        ArrayList<String> keyValue = new ArrayList<>();
        Cursor cursor = myDataBase.rawQuery("SELECT key, iv FROM IvrKey ORDER BY rowid", null);
        while (cursor.moveToNext()) {
            keyValue.add(cursor.getString(0));
            keyValue.add(cursor.getString(1));
        }
        cursor.close();
        return keyValue;
    }

    /**
     * The first row's chapter text, or null when the table is empty.
     */
    public String Get_ChapterDeatil(Activity act) {
        String detail = null;
        Cursor cursor = myDataBase.rawQuery("SELECT detail FROM ChapterDetail ORDER BY rowid LIMIT 1", null);
        if (cursor.moveToFirst()) {
            detail = cursor.getString(0);
        }
        cursor.close();
        return detail;
    }
}
