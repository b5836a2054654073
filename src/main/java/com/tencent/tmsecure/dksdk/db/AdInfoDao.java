/*
 * Stores TxAdInfo records in a single SQLite table, txAdInfo, inside the database opened by
 * JlbbzDbHelper. The singleton creates the table once, when it is constructed. save works as an
 * upsert keyed by orderId: it calls check, then runs an UPDATE or an INSERT. The check methods
 * count matching rows by orderId or by AdPackageName. delete empties the table and deleteTable
 * drops it. Every method catches and logs its own errors instead of throwing, so callers see a
 * failure only as false or as no effect.
 */
package com.tencent.tmsecure.dksdk.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.tmsecure.dksdk.Bean.TxAdInfo;
import com.tencent.tmsecure.dksdk.util.ToolUtil;

public class AdInfoDao {
    /**
     * This holds the context from the first getInstance call; contexts passed to later calls are
     * ignored. It is handed to JlbbzDbHelper.getInstance on every query.
     */
    private static Context mContext;
    private static AdInfoDao instance;
    private static final String TABLE_NAME = "txAdInfo";

    /**
     * The method is synchronized so two threads cannot both see null, build two instances and run
     * create twice.
     */
    public static synchronized AdInfoDao getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new AdInfoDao(mContext);
        }
        return instance;
    }

    private AdInfoDao(Context context) {
        this.create(context);
    }

    private void create(Context context) {
        try {
            SQLiteDatabase db = JlbbzDbHelper.getInstance(context).getWritableDatabase();
            StringBuilder builder = new StringBuilder("CREATE ");
            // IF NOT EXISTS leaves an existing table and its rows untouched when the process
            // starts again.
            builder.append("TABLE IF NOT EXISTS ");
            builder.append(TABLE_NAME+"(");
            // No column is a primary key or unique, so one row per orderId holds only because save
            // checks before it inserts.
            builder.append("adname varchar(100)");
            builder.append(",AdPackageName varchar(80)");
            builder.append(",appPackName varchar(50)");
            builder.append(",productId varchar(50)");
            builder.append(",AdType varchar(50)");
            builder.append(",coin_num varchar(20)");
            builder.append(",channelId varchar(50)");
            builder.append(",orderId varchar(50)");
            builder.append(")");
            String sql = builder.toString();
	        db.execSQL(sql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void save(TxAdInfo info) {
        try {
            //如果已经存在,就修改
            if (check(info)) {
                StringBuilder builder = new StringBuilder("UPDATE ");
                builder.append(TABLE_NAME);
                builder.append(" SET ");
                builder.append("adname=?");
                builder.append(",AdPackageName=?");
                builder.append(",appPackName=? ");
                builder.append(",productId=?");
                builder.append(",AdType=?");
                builder.append(",coin_num=?");
                builder.append(",channelId=? ");
                builder.append("WHERE orderId=?");
                String sql = builder.toString();
                // The values must follow the placeholder order: the seven SET columns first, then
                // orderId for the WHERE clause.
                Object[] params = new Object[] {
                info.getADname(),
                info.getAdPackageName(),
                info.getAppPackName(),
                info.getProductId(),
                info.getAdType(), 
                info.getCoinNum(), 
                info.getChannelId(),
                info.getOrderId()
                };
                // SQLiteOpenHelper hands back the same open database on repeated calls, so
                // fetching it on every call does not reopen the file.
                SQLiteDatabase db = JlbbzDbHelper.getInstance(mContext).getWritableDatabase();
                db.execSQL(sql, params);
            } else {//如果表里面不存在,就保存进去
                StringBuilder builder = new StringBuilder("INSERT ");
                builder.append("INTO ");
                builder.append(TABLE_NAME);
                builder.append("(");
                builder.append("adname");
                builder.append(",AdPackageName");
                builder.append(",appPackName");
                builder.append(",productId");
                builder.append(",AdType");
                builder.append(",coin_num");
                builder.append(",channelId");
                builder.append(",orderId");
                builder.append(")");
                builder.append(" VALUES ");
                builder.append("(?,?,?,?,?,?,?,?)");   
                String sql = builder.toString();
                // The values follow the column list above one for one, with orderId last.
                Object[] params = new Object[] {
                    info.getADname(),
                    info.getAdPackageName(),
                    info.getAppPackName(),
                    info.getProductId(),
                    info.getAdType(), 
                    info.getCoinNum(), 
                    info.getChannelId(),
                    info.getOrderId()
                    };
                SQLiteDatabase db = JlbbzDbHelper.getInstance(mContext).getWritableDatabase();
                db.execSQL(sql, params);
            }
        } catch (Exception e) {
            // Any failure, including a null info, is only printed and logged, so the caller cannot
            // tell whether the row was written.
            e.printStackTrace();
            ToolUtil.log("save  ="+ e.getMessage());
        }
    }


    public boolean check(TxAdInfo info) {
        boolean isExist = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = JlbbzDbHelper.getInstance(mContext).getReadableDatabase();
            StringBuilder sqlBuilder = new StringBuilder("SELECT ");
            sqlBuilder.append("count(*) ");
            sqlBuilder.append("FROM ");
            sqlBuilder.append(TABLE_NAME);
            sqlBuilder.append(" WHERE ");
            sqlBuilder.append("orderId=? ");
            String sql =sqlBuilder.toString();
            String[] args = new String[] {
            	""+info.getOrderId()
            };
           
            cursor = db.rawQuery(sql, args);
            // count(*) always yields one row; with no match the count is 0 and false is returned.
            if (cursor.moveToFirst()) {

                long count = cursor.getLong(0);

                if (count > 0) {
                    isExist = true;
                } else {
                    isExist = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally{
            // Closing in finally releases the cursor even when the query throws.
            if(cursor != null){
            	cursor.close();
            }
        }

        return isExist;
    }
    
    /**
     * This runs the same count as check but on AdPackageName, so several orders for one package
     * still give true.
     */
    public boolean checkByPackage(String packageName) {
        boolean isExist = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = JlbbzDbHelper.getInstance(mContext).getReadableDatabase();
            StringBuilder sqlBuilder = new StringBuilder("SELECT ");
            sqlBuilder.append("count(*) ");
            sqlBuilder.append("FROM ");
            sqlBuilder.append(TABLE_NAME);
            sqlBuilder.append(" WHERE ");
            sqlBuilder.append("AdPackageName=? ");
            String sql =sqlBuilder.toString();
            String[] args = new String[] {
            	packageName
            };
            cursor = db.rawQuery(sql, args);

            if (cursor.moveToFirst()) {

                long count = cursor.getLong(0);

                if (count > 0) {
                    isExist = true;
                } else {
                    isExist = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally{
            if(cursor != null){
            	cursor.close();
            }
        }

        return isExist;
    }
    
    
    /**
     * This behaves like check but takes the order id as a plain String, so a null id goes to the
     * binding as is and ends in the catch with false.
     */
    public boolean checkByOrderId(String orderId) {
        boolean isExist = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = JlbbzDbHelper.getInstance(mContext).getReadableDatabase();
            StringBuilder sqlBuilder = new StringBuilder("SELECT ");
            sqlBuilder.append("count(*) ");
            sqlBuilder.append("FROM ");
            sqlBuilder.append(TABLE_NAME);
            sqlBuilder.append(" WHERE ");
            sqlBuilder.append("orderId=? ");
            String sql =sqlBuilder.toString();
            String[] args = new String[] {
            	orderId
            };
            cursor = db.rawQuery(sql, args);

            if (cursor.moveToFirst()) {

                long count = cursor.getLong(0);

                if (count > 0) {
                    isExist = true;
                } else {
                    isExist = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally{
            if(cursor != null){
            	cursor.close();
            }
        }

        return isExist;
    }


    /**
     * Removes every row but keeps the table, so later save and check calls keep working.
     */
    public void delete() {
        try {
            StringBuilder builder = new StringBuilder("DELETE ");
            builder.append("FROM ");
            builder.append(TABLE_NAME);
            String sql = builder.toString();
            ToolUtil.log("delete  sql ="+ sql);
	        SQLiteDatabase db = JlbbzDbHelper.getInstance(mContext).getWritableDatabase();
            db.execSQL(sql);
        } catch (SQLException e) {
        	ToolUtil.log("deletedelete  ="+ e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * Drops the whole table. create ran only once, in the constructor of the process-wide
     * instance, so after this, saves and checks fail inside their own catch blocks until a new
     * process builds a new instance.
     */
    public void deleteTable() {
        try {
            StringBuilder builder = new StringBuilder("drop ");
            builder.append("table ");
            builder.append(TABLE_NAME);
            String sql = builder.toString();
            ToolUtil.log("deleteTable  sql ="+ sql);
            SQLiteDatabase db = JlbbzDbHelper.getInstance(mContext).getWritableDatabase();
            db.execSQL(sql);
        } catch (SQLException e) {
        	ToolUtil.log("deleteTable  ="+ e.getMessage());
            e.printStackTrace();
        }
    }

}
