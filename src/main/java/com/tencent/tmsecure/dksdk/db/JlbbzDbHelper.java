/*
 * Process-wide SQLiteOpenHelper for the "jlbbz" database. It defines no schema of its own: callers
 * such as AdInfoDao create their tables themselves, which is why onCreate and onUpgrade do
 * nothing.
 */
package com.tencent.tmsecure.dksdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class JlbbzDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "jlbbz";
    private static final int DB_VERSION = 1;
    private static Context mContext;
    private static JlbbzDbHelper instance;

    public static synchronized JlbbzDbHelper getInstance(Context context) {
        if (instance == null) {
            // This has to be set before the constructor runs, because the private constructor
            // passes mContext to super; only the first caller's context is kept.
            mContext = context;
            instance = new JlbbzDbHelper();
        }
        return instance;
    }

    private JlbbzDbHelper() {
        super(mContext, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
