// Opens turn-by-turn navigation in an installed map app (AMap, Baidu, Tencent) by its URI scheme.
package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.obtatix.zhuangjiacrm.App;

/**
 * Each open method builds one app's route URI and passes it to start, which pins the intent to
 * that app's package. start calls startActivity directly, so callers should first confirm the app
 * with the matching is...Installed method; otherwise the ActivityNotFoundException reaches them.
 */
public class MapUtil {
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package has this name, so the caught
     * exception is the "not installed" answer; flags 0 asks for no extra package details.
     */
    private static boolean isInstalled(String packageName) {
        try {
            App.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 高德地图驾车导航; 起点为空(slat/slon为0)时从当前位置出发. 坐标为国测局(gcj02)坐标
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, Double dlat, Double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(context.getPackageName());
        // A start latitude of exactly 0 means "no start point". slat, slon and sname are then left
        // out and the app plans from its current position. Only slat is tested, so a real point on
        // the equator is also treated as missing.
        if (slat != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon).append("&sname=").append(enc(sname));
        }
        // dlat and dlon are boxed Doubles added through append(Object), so a null destination
        // coordinate becomes the text "null" in the URI. The dev and t values are fixed.
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(enc(dname))
                .append("&dev=0&t=0");
        start(context, PN_GAODE_MAP, uri.toString());
    }

    /**
     * 百度地图驾车导航
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, Double dlat, Double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (slat != 0) {
            // Example: slat 30.5, slon 114.3 and sname "A" give
            // "origin=latlng:30.5,114.3|name:A&". The trailing & separates it from the destination
            // part that follows.
            uri.append("origin=latlng:").append(slat).append(",").append(slon).append("|name:").append(enc(sname)).append("&");
        }
        // coord_type=gcj02 tells the app which coordinate system the numbers use. This matches the
        // gcj02 input stated for the AMap method.
        uri.append("destination=latlng:").append(dlat).append(",").append(dlon).append("|name:").append(enc(dname))
                .append("&coord_type=gcj02&mode=driving&src=").append(context.getPackageName());
        start(context, PN_BAIDU_MAP, uri.toString());
    }

    /**
     * 腾讯地图驾车路线
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname, Double dlat, Double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0) {
            uri.append("&from=").append(enc(sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            // With no start point, Tencent is told explicitly to start at CurrentLocation, whereas
            // the other two methods simply leave the origin out.
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(enc(dname)).append("&tocoord=").append(dlat).append(",").append(dlon)
                .append("&referer=").append(context.getPackageName());
        start(context, PN_TENCENT_MAP, uri.toString());
    }

    /**
     * A null name becomes an empty string rather than "null". Uri.encode percent-escapes
     * characters such as &, | and spaces, which would otherwise split or corrupt the query
     * parameters.
     */
    private static String enc(String s) {
        return s == null ? "" : Uri.encode(s);
    }

    private static void start(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits resolution to that one app, so no chooser is shown.
        intent.setPackage(packageName);
        // NEW_TASK is needed when context is not an Activity, for example the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
