/*
 * OrmLite helper for design.db, which holds one DesignDetails table created on first open.
 * getDesignDao creates its Dao lazily and then keeps it, so the grids share one instance for the
 * helper's life.
 */
package com.renlavio.Jamesrodrigues.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The database of online images, made with the DesignDetails table.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * The name and version are passed to the helper; changing the version is what triggers
     * onUpgrade.
     */
    private static final String DATABASE_NAME = "design.db";
    private static final int DATABASE_VERSION = 1;
    private Dao<DesignDetails, Integer> designDao;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Runs only when the database file is first created.
            TableUtils.createTable(connectionSource, DesignDetails.class);
        } catch (SQLException e) {
            // onCreate cannot throw the checked SQLException, so it is wrapped unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty: while the version stays 1 this is not reached.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    public Dao<DesignDetails, Integer> getDesignDao() throws SQLException {
        // The Dao is created on the first call; later calls return the same cached instance.
        if (designDao == null) {
            designDao = getDao(DesignDetails.class);
        }
        return designDao;
    }
}
