/*
 * Static helpers that store and read app settings through SharePreferencesUtils with the
 * application context, so callers need no Context of their own. The user and audit-status strings
 * are run through AESUtils.desAESCode on read and then parsed with Gson. The role id, the
 * newFirstTouch value and boolean flags are stored and returned as plain values.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.bean.AuditStatusBean;
import com.obtatix.zhuangjiacrm.bean.UserEntity;

public class SPUtil {
    public static void saveNewFirstTouch(Long l) {
        SharePreferencesUtils.put(MyApp.getContext(), "newFirstTouch",l);
    }

    public static Long getNewFirstTouch() {
        // Returns 0L when nothing has been saved under newFirstTouch.
        return (Long) SharePreferencesUtils.get(MyApp.getContext(), "newFirstTouch", 0L);
    }


    public static void saveUser(String user) {
        SharePreferencesUtils.put(MyApp.getContext(), "userStr", user);
    }

    public static void saveAuditStaus(String auditStatusStr) {
        SharePreferencesUtils.put(MyApp.getContext(), "saveAuditStaus", auditStatusStr);
    }

    /**
     * Clears the user, the role id and the audit status together, so none of them outlives the
     * stored user.
     */
    public static void removeUser() {
        SharePreferencesUtils.remove(MyApp.getContext(), "userStr");
        SharePreferencesUtils.remove(MyApp.getContext(), "roleId");
        SharePreferencesUtils.remove(MyApp.getContext(), "saveAuditStaus");
    }

    public static UserEntity getUser() {
        // Reads the stored string with an empty default and decrypts it; an empty result gives
        // null, and anything else is parsed by Gson into a UserEntity.
        String userStr = AESUtils.desAESCode((String) SharePreferencesUtils.get(MyApp.getContext(), "userStr", ""));
        if (TextUtils.isEmpty(userStr)) {
            LogUtils.i("异常，用户信息为空");
            return null;
        }
        return new Gson().fromJson(userStr, UserEntity.class);
    }

    public static AuditStatusBean getAuditStaus() {
        // Follows the same read, decrypt and parse path as getUser, but under the key
        // saveAuditStaus.
        String userStr = AESUtils.desAESCode((String) SharePreferencesUtils.get(MyApp.getContext(), "saveAuditStaus", ""));
        if (TextUtils.isEmpty(userStr)) {
            LogUtils.i("异常，用户信息为空");
            return null;
        }
        return new Gson().fromJson(userStr, AuditStatusBean.class);
    }


    public static void saveRoleId(String roleId) {
        SharePreferencesUtils.put(MyApp.getContext(), "roleId", roleId);
    }

    public static String getRoleId() {
        return (String) SharePreferencesUtils.get(MyApp.getContext(), "roleId", "");
    }

    public static void removeRoleId() {
        SharePreferencesUtils.remove(MyApp.getContext(), "roleId");
    }

    public static boolean getBooleanData(Context mContext, String key) {
        // Reads through the application context rather than the argument and returns false when
        // the key was never saved.
        return (boolean) SharePreferencesUtils.get(MyApp.getContext(), key, false);
    }

    public static void saveBoolean(String key, boolean isSplashPhoto) {
        SharePreferencesUtils.put(MyApp.getContext(), key, isSplashPhoto);
    }

}
