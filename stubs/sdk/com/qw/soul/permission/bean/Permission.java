// Stand-in for SoulPermission com.qw.soul.permission.bean.Permission: one permission with its grant result.
package com.qw.soul.permission.bean;

public class Permission {
    public final String permissionName;
    public final int grantResult;
    private final boolean rationale;

    public Permission(String permissionName, int grantResult, boolean rationale) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
        this.rationale = rationale;
    }

    public boolean shouldRationale() {
        return rationale;
    }

    /** 权限的中文名 */
    public String getPermissionNameDesc() {
        String name = permissionName == null ? "" : permissionName;
        if (name.contains("LOCATION")) return "定位";
        if (name.contains("CAMERA")) return "相机";
        if (name.contains("STORAGE")) return "存储";
        if (name.contains("PHONE")) return "电话";
        if (name.contains("CALENDAR")) return "日历";
        if (name.contains("CONTACTS")) return "通讯录";
        if (name.contains("RECORD_AUDIO")) return "麦克风";
        if (name.contains("SMS")) return "短信";
        return "未知";
    }
}
