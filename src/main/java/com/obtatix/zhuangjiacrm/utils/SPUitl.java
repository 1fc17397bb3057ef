/*
 * Static helpers over several SharedPreferences files. The generic boolean, string and int methods
 * share one cached field, sp, for the "newconfig" file, which is opened lazily from whichever
 * context arrives first. Most other methods open a named file on each call through
 * App.getContext(). Saved entities are stored as the strings callers pass; reads run them through
 * AESUtils.desAESCode before Gson parsing. Search history, lists and the login maps are stored as
 * plain Gson JSON. clear() wipes the user, token, search, master and isMaster files, but not
 * setting, userInfo, sourceNums, publishFarm or newconfig.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.javabean.FilterHistoryEntity;
import com.obtatix.zhuangjiacrm.bean.MasterEntity;
import com.obtatix.zhuangjiacrm.javabean.Splash;
import com.obtatix.zhuangjiacrm.javabean.TokenEntity;
import com.obtatix.zhuangjiacrm.javabean.UserEntity;
import com.obtatix.zhuangjiacrm.javabean.UserInfoEntity;
import com.obtatix.zhuangjiacrm.widget.appupdate.utils.SharePreUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SPUitl {
	/**
	 * Also opened directly by saveOtherLogin and getOtherLogin, so those entries share the file
	 * with the generic methods.
	 */
	private static String CONFIG = "newconfig";
	/**
	 * Once set, this field is reused and later context arguments are ignored; since it is public,
	 * any reassignment changes every generic method.
	 */
	public static SharedPreferences sp;
	
	
	/**
	 * 保存 Boolean
	 * @param context
	 * @param key
	 */
	public static void saveBooleanData(Context context,String key,boolean value) 
	{
		if(sp == null)
		{
			sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
		}
		// The generic save methods use commit, which writes synchronously and returns a success
		// flag that is discarded here; the named-file methods below use apply.
		sp.edit().putBoolean(key, value).commit();
	}

	/**
	 * 保存当前角色Id
	 *
	 * @param jsonStr
	 */
	public static void saveRoleId(String jsonStr) {
		// Stored through SharePreUtil rather than any file opened in this class; getRoleId returns
		// "" when nothing is saved.
		SharePreUtil.putString(App.getContext(), "roleId", jsonStr);
	}

	/**
	 * 获取当前角色Id
	 *
	 */
	public static String getRoleId() {
		return SharePreUtil.getString(App.getContext(), "roleId", "");
	}
	/**
	 * 获取 BOOLEAN
	 * @param context
	 * @param key
	 * @param defvalue
	 * @return
	 */
	public static boolean getBooleanData(Context context,String key,boolean defvalue) 
	{
		if(sp == null)
		{
			sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
		}
		return sp.getBoolean(key, defvalue);
	}
	
	/**
	 * 保存String
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void saveStringData(Context context,String key,String value)
	{
		if(sp == null)
		{
			sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
		}
		sp.edit().putString(key, value).commit();
	}

	
	/**
	 * 获得String
	 * @param context
	 * @param key
	 * @param defvalue
	 * @return
	 */
	public static String getStringData(Context context,String key,String defvalue)
	{
		if(sp == null)
		{
			sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
		}
		return sp.getString(key, defvalue);
	}
	/**
	 * 保存一个int数值
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void saveIntData(Context context,String key,int value)
	{
		if(sp == null)
		{
			sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
		}
		sp.edit().putInt(key, value).commit();
	}
	
	/**
	 * 获取一个Int数值
	 * @param context
	 * @param key
	 * @param defvalue
	 * @return
	 */
	public static int getIntData(Context context,String key,int defvalue)
	{
		if(sp == null)
		{
			sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
		}
		return sp.getInt(key, defvalue);
	}


	/**
	 * Lives in the "setting" file; when unset, vibrate and alarm default to false and notify
	 * defaults to true.
	 */
	public static void saveSettingVibrate(boolean b) {
		SharedPreferences s = App.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
		s.edit().putBoolean("Vibrate", b).apply();
	}

	public static boolean getSettingVibrate() {
		SharedPreferences s = App.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
		return s.getBoolean("Vibrate", false);
	}

	public static void saveSettingAlarm(boolean b) {
		SharedPreferences s = App.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
		s.edit().putBoolean("Alarm", b).apply();
	}

	public static boolean getSettingAlarm() {
		SharedPreferences s = App.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
		return s.getBoolean("Alarm", false);
	}

	public static void saveSettingNotify(boolean b) {
		SharedPreferences s = App.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
		s.edit().putBoolean("Notify", b).apply();
	}

	public static boolean getSettingNotify() {
		SharedPreferences s = App.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
		return s.getBoolean("Notify", true);
	}

	/**
	 * Stored exactly as given, while getLocalUser decodes it with AESUtils, so the string is
	 * expected in the encoded form that desAESCode reverses.
	 */
	public static void saveUser(String jsonStr) {
		SharedPreferences s = App.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
		s.edit().putString("userStr", jsonStr).apply();
	}
	public static void removeUser() {
		AppHelper.clearLocalData();
	}
	public static void saveIsMaster(boolean bool) {
		SharedPreferences s = App.getContext().getSharedPreferences("isMaster", Context.MODE_PRIVATE);
		s.edit().putBoolean("isMasterBoolean", bool).apply();
	}
	public static boolean getIsMaster() {
		SharedPreferences s = App.getContext().getSharedPreferences("isMaster", Context.MODE_PRIVATE);
		return s.getBoolean("isMasterBoolean", false);
	}
	public static void saveMaster(String jsonStr) {
		SharedPreferences s = App.getContext().getSharedPreferences("master", Context.MODE_PRIVATE);
		s.edit().putString("masterStr", jsonStr).apply();
	}

	/**
	 * Same reading as getMasterState: it returns null when the stored text is absent or decodes to
	 * an empty string.
	 */
	public static MasterEntity getMaster() {
		SharedPreferences s = App.getContext().getSharedPreferences("master", Context.MODE_PRIVATE);
		String str = AESUtils.desAESCode(s.getString("masterStr", ""));
		if (TextUtils.isEmpty(str)) {
			return null;
		} else {
			return new Gson().fromJson(str, MasterEntity.class);
		}
	}
	public static void saveSourceNums(String jsonStr) {
		SharedPreferences s = App.getContext().getSharedPreferences("sourceNums", Context.MODE_PRIVATE);
		s.edit().putString("sourceNumsStr", jsonStr).apply();
	}
	public static Splash getSourceNums() {
		SharedPreferences s = App.getContext().getSharedPreferences("sourceNums", Context.MODE_PRIVATE);
		String str = AESUtils.desAESCode(s.getString("sourceNumsStr", ""));
		if (TextUtils.isEmpty(str)) {
			return null;
		} else {
			return new Gson().fromJson(str, Splash.class);
		}
	}
	/**
	 * Clears only the "master" file and leaves the isMaster flag in its own file.
	 */
	public static void clearMaster() {
		SharedPreferences sMaster = App.getContext().getSharedPreferences("master", Context.MODE_PRIVATE);
		sMaster.edit().clear().apply();
	}
	public static void savePublishFarmData(String jsonStr) {
		SharedPreferences s = App.getContext().getSharedPreferences("publishFarm", Context.MODE_PRIVATE);
		s.edit().putString("publishFarm", jsonStr).apply();
	}

	public static void clearPublishFarm() {
		SharedPreferences s = App.getContext().getSharedPreferences("publishFarm", Context.MODE_PRIVATE);
		s.edit().clear().apply();
	}


	/**
	 * Returns null when no user is stored here or by SPUtil (the login screens save there); callers
	 * such as PayHelper treat null as logged out.
	 */
	public static UserEntity getLocalUser() {
		SharedPreferences s = App.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
		// The SharePreferencesUtils value is only the default, so it is used only when the "user"
		// file has no userStr key; a stored empty string still wins and yields null.
		String str = AESUtils.desAESCode(s.getString("userStr", (String) SharePreferencesUtils.get(App.getContext(), "userStr", "")));
		UserEntity user = null;
		if (TextUtils.isEmpty(str)) {
			LQLogUtil.i("异常，用户信息为空");
		} else {
			// Gson throws JsonSyntaxException if the decoded text is not valid JSON.
			user = new Gson().fromJson(str, UserEntity.class);
		}
		return user;
	}

	public static MasterEntity getMasterState() {
		SharedPreferences s = App.getContext().getSharedPreferences("master", Context.MODE_PRIVATE);
		String str = AESUtils.desAESCode(s.getString("masterStr", ""));
		if (TextUtils.isEmpty(str)) {
			return null;
		} else {
			return new Gson().fromJson(str, MasterEntity.class);
		}
	}

	public static void saveUserInfo(String jsonStr) {
		SharedPreferences s = App.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		s.edit().putString("userInfoStr", jsonStr).apply();
	}

	public static UserInfoEntity getUserInfo() {
		SharedPreferences s = App.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		String str = AESUtils.desAESCode(s.getString("userInfoStr", ""));
		if (TextUtils.isEmpty(str)) {
			return null;
		} else {
			return new Gson().fromJson(str, UserInfoEntity.class);
		}
	}

	public static void clearUser() {
		SharedPreferences s = App.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
		s.edit().clear().apply();
	}

	public static void clear() {
		SharedPreferences s = App.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
		s.edit().clear().apply();
		SharedPreferences sToken = App.getContext().getSharedPreferences("token", Context.MODE_PRIVATE);
		sToken.edit().clear().apply();
		SharedPreferences sFilter = App.getContext().getSharedPreferences("search", Context.MODE_PRIVATE);
		sFilter.edit().clear().apply();
		SharedPreferences sMaster = App.getContext().getSharedPreferences("master", Context.MODE_PRIVATE);
		sMaster.edit().clear().apply();
		SharedPreferences isMaster = App.getContext().getSharedPreferences("isMaster", Context.MODE_PRIVATE);
		isMaster.edit().clear().apply();
	}

	public static void saveToken(String jsonStr) {
		SharedPreferences s = App.getContext().getSharedPreferences("token", Context.MODE_PRIVATE);
		s.edit().putString("tokenStr", jsonStr).apply();
	}

	public static TokenEntity getToken() {
		SharedPreferences s = App.getContext().getSharedPreferences("token", Context.MODE_PRIVATE);
		String str = AESUtils.desAESCode(s.getString("tokenStr", ""));
		if (TextUtils.isEmpty(str)) {
			return null;
		} else {
			return new Gson().fromJson(str, TokenEntity.class);
		}
	}

	/**
	 * Stored as plain Gson JSON by saveSearchHistory, without AES decoding; returns null when
	 * nothing is saved.
	 */
	public static FilterHistoryEntity getSearchHistory() {
		SharedPreferences s = App.getContext().getSharedPreferences("search", Context.MODE_PRIVATE);
		String str = s.getString("searchHistory", "");
		if (TextUtils.isEmpty(str)) {
			return null;
		} else {
			return new Gson().fromJson(str, FilterHistoryEntity.class);
		}
	}

	public static void saveSearchHistory(FilterHistoryEntity filterHistoryEntity) {
		SharedPreferences s = App.getContext().getSharedPreferences("search", Context.MODE_PRIVATE);

		Gson gson = new Gson();
		String json = gson.toJson(filterHistoryEntity);
		s.edit().putString("searchHistory", json).apply();
	}

	public static void clearHistory() {
		SharedPreferences sFilter = App.getContext().getSharedPreferences("search", Context.MODE_PRIVATE);
		sFilter.edit().clear().apply();
	}

	/**
	 * 使用说明   :
	 * ArrayList arrayList = new ArrayList();
	 * SPUitl.setListObject(“key”,arrayList);
	 */

	//保存List
	public static void setListObject(String key, ArrayList<Object> list) {
		Gson gson = new Gson();
		//转换成json数据，再保存
		String strJson = gson.toJson(list);
		// The key names both the file and the entry, e.g. setListObject("tags", list) writes key
		// "tags" in a file called "tags".
		SharedPreferences s = App.getContext().getSharedPreferences(key, Context.MODE_PRIVATE);
		s.edit().putString(key, strJson).apply();
	}

	/**
	 * 使用说明   :
	 * ArrayList<String> list = SPUitl.getListObject(“key”,arrayList);
	 */
	//获取List
	public static ArrayList getListObject(String key, ArrayList<Object> list) {

		SharedPreferences s = App.getContext().getSharedPreferences(key, Context.MODE_PRIVATE);
		Gson gson = new Gson();

		//拿到保存的json数据
		String listJson = s.getString(key, null);
		if (listJson != null) {
			// The list argument only supplies its runtime class; Gson fills a raw ArrayList, so
			// JSON objects come back as LinkedTreeMap and numbers as Double. The result is null
			// when nothing is saved.
			return gson.fromJson(listJson, list.getClass());
		}
		return null;
	}

	public static void saveOtherLogin(String key, HashMap<String, String> param) {
		// This local variable hides the static sp and reopens the CONFIG file directly.
		SharedPreferences sp = App.getContext().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String s = gson.toJson(param);
		sp.edit().putString(key, s).apply();

	}

	public static HashMap<String, String> getOtherLogin(String key) {
		SharedPreferences sp = App.getContext().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
		String s = sp.getString(key, "");
		if (TextUtils.isEmpty(s)) {
			return new HashMap<>();
		} else {
			// Parsed into a raw HashMap; an empty or missing entry returns an empty map instead of
			// null.
			HashMap<String, String> hashMap = new Gson().fromJson(s, HashMap.class);
			return hashMap;
		}
	}
}
