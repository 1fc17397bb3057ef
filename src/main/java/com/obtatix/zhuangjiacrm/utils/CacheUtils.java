/*
 * Opens a local SQLite file named PhoneBook.db via SQLiteOpenHelper, whose onCreate runs once when
 * the file is first created and builds the CacheClockEntity table with an autoincrement id and
 * text columns.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheUtils extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "PhoneBook.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file; a higher value routes to
     * onUpgrade, which changes nothing in the schema.
     */
    private static final int DATABASE_VERSION = 1;

    public CacheUtils(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    // 新建数据表
    private void createTable(SQLiteDatabase db) {
        db.execSQL("create table CacheClockEntity(" +
                "id integer primary key autoincrement," +
                "Title text," +
                "Content text," +
                "CreatTime text," +
                "JsonStr text," +
                "clockPicfiles text," +
                "groupPicfiles text," +
                "featurePicfiles text," +
                "Type text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
