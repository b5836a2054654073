/*
 * Keeps UsersLb records in a SQLite table of the travel.db database, one row per saved record,
 * keyed in practice by item, type and user. saveUser always inserts, and getUsers reads the first
 * row that matches all three values.
 */
package com.video.whotok.video.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Local store of UsersLb records (rewards already claimed). */
public class TraveLB extends SQLiteOpenHelper {
    private static final String TABLE = "users";

    public TraveLB(Context context) {
        // Schema version 1; onUpgrade does nothing, so changing the version would leave the
        // existing table as it is.
        super(context, "travel.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The auto-increment id is the only constraint, so nothing stops duplicate
        // userId/type/urid rows.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, type TEXT, state TEXT, urid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Always a fresh insert with no prior check, so saving the same record twice creates two rows,
     * and getUsers just returns one of them.
     */
    public void saveUser(UsersLb lb) {
        ContentValues values = new ContentValues();
        values.put("userId", lb.getUserId());
        values.put("type", lb.getType());
        values.put("state", lb.getState());
        values.put("urid", lb.getUrid());
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** The record for this item, type and user; an empty UsersLb (urid "") when there is none. */
    public UsersLb getUsers(String urid, String type, String userId) {
        UsersLb lb = new UsersLb();
        // try-with-resources closes the cursor even if reading a column throws.
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"userId", "type", "state", "urid"},
                "urid=? AND type=? AND userId=?", new String[]{urid, type, userId}, null, null, null)) {
            // With no match the defaults stay "", so callers can test for an empty urid instead of
            // null.
            if (c.moveToFirst()) {
                // Column indices follow the projection order userId, type, state, urid.
                lb.setUserId(c.getString(0));
                lb.setType(c.getString(1));
                lb.setState(c.getString(2));
                lb.setUrid(c.getString(3));
            }
        }
        return lb;
    }
}
