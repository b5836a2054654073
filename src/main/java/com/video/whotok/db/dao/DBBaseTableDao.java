/*
 * Base DAO that gets its ORMLite Dao from the helper at construction and offers subclasses upsert,
 * delete-all and delete-by-column. A failed lookup becomes an unchecked IllegalStateException.
 */
package com.video.whotok.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.video.whotok.db.help.DBBaseOpenHelper;

import java.lang.reflect.ParameterizedType;
import java.sql.SQLException;

/**
 * Access to one table of the app's database; the table is the first type argument of the
 * subclass.
 */
public abstract class DBBaseTableDao<T, ID> {

    protected Dao<T, ID> mDao;

    @SuppressWarnings("unchecked")
    protected DBBaseTableDao(DBBaseOpenHelper helper) {
        // Reads the type argument from the direct superclass, so a subclass declared as extending
        // DBBaseTableDao<Foo, Long> gets Foo.class. A raw subclass, or a subclass of a subclass,
        // fails here with a ClassCastException.
        Class<T> table = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            mDao = helper.getDao(table);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void createOrUpdate(T row) throws SQLException {
        mDao.createOrUpdate(row);
    }

    protected void deleteAll() throws SQLException {
        // A delete builder with no where clause removes every row of the table.
        mDao.deleteBuilder().delete();
    }

    protected void deleteByColumn(String column, Object value) throws SQLException {
        DeleteBuilder<T, ID> builder = mDao.deleteBuilder();
        // Deletes only rows whose column equals value.
        builder.where().eq(column, value);
        builder.delete();
    }
}
