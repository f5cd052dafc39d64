package com.renlavio.Jamesrodrigues.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One image of an online category: its URL, the file it was saved to, whether it is a favourite
 * and the page it belongs to.
 */
@DatabaseTable(tableName = "DesignDetails")
public class DesignDetails {
    /**
     * SQLite assigns the id on create; dao.update finds the row by it.
     */
    @DatabaseField(generatedId = true)
    public int id;
    /**
     * The column name contains a space, so queries must use "image url" exactly.
     */
    @DatabaseField(columnName = "image url")
    public String imageurl;
    @DatabaseField(columnName = "image address")
    public String imageaddress;
    @DatabaseField(columnName = "fav")
    public boolean fav;
    @DatabaseField(columnName = "page")
    public String page;

    /**
     * OrmLite needs a no-argument constructor to build rows from query results.
     */
    public DesignDetails() {
    }
}
