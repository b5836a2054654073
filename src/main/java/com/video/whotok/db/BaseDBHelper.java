/*
 * Provides the app's single ORMLite-backed SQLite helper for four cached tables. getInstance
 * builds it once with the database name, version and table classes. update drops each table and
 * then calls onCreate, so every cached row is discarded.
 */
package com.video.whotok.db;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.video.whotok.db.datab.AttentionDataTable;
import com.video.whotok.db.datab.LiveLookDataTable;
import com.video.whotok.db.datab.NearDataTable;
import com.video.whotok.db.datab.TopicTable;
import com.video.whotok.db.help.DBBaseOpenHelper;

public class BaseDBHelper extends DBBaseOpenHelper {
    private static BaseDBHelper mInstance = null;
    private static String DB_NAME = "VIDEO_DB";
    /**
     * Schema version handed to the parent helper. A table class added to getInstance must also be
     * dropped in update, or an upgrade leaves it out.
     */
    private static int DB_VERSION = 11;

    public BaseDBHelper(String databaseName, int databaseVersion, Class<?>... classes) {
        super(databaseName, databaseVersion, classes);
    }

    public static BaseDBHelper getInstance() {
        if (mInstance == null) {
            synchronized (BaseDBHelper.class) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from building another helper after the first one finished.
                if (mInstance == null) {
                    mInstance = new BaseDBHelper(DB_NAME,
                            DB_VERSION,
                            AttentionDataTable.class,
                            LiveLookDataTable.class,
                            NearDataTable.class,
                            TopicTable.class);
                }
            }
        }
        return mInstance;
    }


    // 升级时删除所有表并重新创建
    @Override
    protected void update(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Each drop sits in its own try so one failure does not stop the rest; the true argument
        // tells dropTable to ignore errors such as a missing table.
        try {
            TableUtils.dropTable(connectionSource, AttentionDataTable.class, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            TableUtils.dropTable(connectionSource, LiveLookDataTable.class, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            TableUtils.dropTable(connectionSource, NearDataTable.class, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            TableUtils.dropTable(connectionSource, TopicTable.class, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Runs only after all four drops, so the tables are recreated empty.
            onCreate(db, connectionSource);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
