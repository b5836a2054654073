/*
 * Base SQLite helper built on ORMLite. A subclass passes in the database name, the version and the
 * entity classes whose tables are created when the database file is first created. Schema upgrades
 * are handed to the subclass's update. A static Context is shared by all helpers and is normally
 * set through initInstance before any helper is built.
 */
package com.video.whotok.db.help;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.video.whotok.APP;

import java.sql.SQLException;

/**
 * 说明：数据库帮助类，每个数据库对应的帮助类都需要有唯一显示的单例模式
 */
abstract public class DBBaseOpenHelper extends OrmLiteSqliteOpenHelper {
    private Class[] mTableBeanClass;

    /**
     * Static, so one context is shared by every helper subclass.
     */
    private static Context mContext = null;

    /**
     * A null argument falls back to the application context from APP.
     */
    public static void initInstance(Context context) {
        mContext = context;
        if (mContext == null) {
            mContext = APP.getContext().getApplicationContext();
        }
    }

    public DBBaseOpenHelper(String dbName, int dbVersion, Class... tableBeanClass) {
        // The delegating call has to come first, so it receives whatever mContext holds at that
        // moment; the fallback below only changes it for later helpers.
        this(mContext, dbName, null, dbVersion);
        mTableBeanClass = tableBeanClass;
        if (mContext == null) {
            mContext = APP.getContext().getApplicationContext();
        }
        if (TextUtils.isEmpty(dbName)) {
            throw new RuntimeException("DBBaseOpenHelper中数据库名 dbName 不能为空");
        }
    }

    private DBBaseOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // Each listed class gets createTableIfNotExists, so tables that already exist are
            // kept; a null or empty list creates no tables.
            if (mTableBeanClass != null && mTableBeanClass.length > 0) {
                for (Class aMTableBeanClass : mTableBeanClass) {
                    int result = TableUtils.createTableIfNotExists(connectionSource, aMTableBeanClass);
                    Log.e("dbtrace", "result:创建表====" + result + "===" + aMTableBeanClass);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            // Rolls the creation back so that the next open tries again; OrmLite hands this type
            // to the DAOs as a java.sql.SQLException, which they already catch.
            throw new android.database.SQLException(e.getMessage(), e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Migration between versions is left wholly to the subclass's update method.
        update(sqLiteDatabase, connectionSource, oldVersion, newVersion);
    }

    abstract protected void update(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion);
}
