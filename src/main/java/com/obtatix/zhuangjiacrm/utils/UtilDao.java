/*
 * Holds one writable SQLite database, opened through CacheUtils in the constructor, and offers
 * insert, delete, update and full-scan helpers for the CacheClockEntity table. It also has two
 * static Gson helpers that convert between JSON text and string maps. The handle is kept for the
 * object's lifetime, so every query must come before getClose. SvaeData fixes the column order
 * that callers' values must follow, and inquireData reads the same columns back by position into
 * CacheClockEntity objects.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.obtatix.zhuangjiacrm.bean.CacheClockEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UtilDao {
	private CacheUtils dbHelper;
	private SQLiteDatabase db;

	public UtilDao(Context context) {
		dbHelper = new CacheUtils(context);
		db = dbHelper.getWritableDatabase();
	}


	/**
	 * 字符串转换成HashMap
	 * @param json
	 * @return
	 */
	public static HashMap<String, String> getStrToMap(String json){
		// Malformed JSON is swallowed, so the caller gets null instead of an exception and must
		// check for it.
		HashMap<String, String> map_sum = null;
		try {
			Gson gson = new Gson();
			Type type = new TypeToken<HashMap<String, String>>(){}.getType();
			//json转换成map
			map_sum = gson.fromJson(json, type);
		} catch (JsonSyntaxException e) {
		}
		return map_sum;
	}

	/**
	 * HashMap转换成字符串
	 * @param map
	 * @return
	 */
	public static String getMapToString(HashMap<String, String> map){
		String tongbu = "";
		try {
			Gson gson = new Gson();
			//map转换成json
			tongbu = gson.toJson(map);
		} catch (JsonSyntaxException e) {
		}
		return tongbu;
	}

	/**
	 * args must hold eight values in the order of colums; for example, args[7] lands in Type. With
	 * fewer than eight, addData throws ArrayIndexOutOfBoundsException, and any extras are ignored.
	 */
	public long SvaeData(String[] args) {
		 String[] colums = {"Title", "Content", "CreatTime", "JsonStr", "clockPicfiles", "groupPicfiles", "featurePicfiles","Type"};
		 return addData("CacheClockEntity", colums, args);
	}

	// 添加数据
	public long addData(String table, String[] cloums, String[] arg) {
		// Pairs cloums[i] with arg[i] and returns the new row id, or -1 when SQLite rejects the
		// insert.
		ContentValues values = new ContentValues();
		for (int i = 0; i < cloums.length; i++) {
			values.put(cloums[i], arg[i]);
		}
		long index = db.insert(table, null, values);
		values.clear();
		return index;
	}

	// 删除数据
	public int delData(String[] args) {
		// args holds one id, and the result is the number of rows deleted.
		return db.delete("CacheClockEntity", "id=? ", args);
	}

	// 更新数据
	public void update(String[] arg) {
		// arg[0] is the new Type and arg[1] the Title to match. Every row with that title changes.
		db.execSQL("update CacheClockEntity set Type=? where Title=? ", arg);
	}

	// 查询所有数据
	public List<CacheClockEntity> inquireData() {
		List<CacheClockEntity> list = new ArrayList<CacheClockEntity>();
		// The column order here fixes the indexes 0 to 8 used by the getInt and getString calls
		// below.
		Cursor cursor = db
				.rawQuery(
						"select id, Title,Content,CreatTime,JsonStr,clockPicfiles,groupPicfiles,featurePicfiles,Type from CacheClockEntity",
						null);

		while (cursor.moveToNext()) {
			Integer id=cursor.getInt(0);
			String Title = cursor.getString(1);
			String Content = cursor.getString(2);
			String CreatTime = cursor.getString(3);
			String JsonStr = cursor.getString(4);
			String clockPicfiles=cursor.getString(5);
			String groupPicfiles=cursor.getString(6);
			String featurePicfiles=cursor.getString(7);
			String Type = cursor.getString(8);
			CacheClockEntity mClockEntity = new CacheClockEntity();
			mClockEntity.setId(id);
			mClockEntity.setTitle(Title);
			mClockEntity.setContent(Content);
			mClockEntity.setCreatTime(CreatTime);
			mClockEntity.setJsonStr(JsonStr);
			mClockEntity.setType(Type);
			mClockEntity.setClockPicfiles(clockPicfiles);
			mClockEntity.setGroupPicfiles(groupPicfiles);
			mClockEntity.setFeaturePicfiles(featurePicfiles);
			list.add(mClockEntity);
		}
		cursor.close();
		return list;
	}

	//关闭
	public void getClose() {
		if (db != null) {
			db.close();
		}
	}

}
