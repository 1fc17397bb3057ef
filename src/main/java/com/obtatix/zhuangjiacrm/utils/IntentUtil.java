// Network facts for the location screens: connected, Wi-Fi, connection type and the SIM operator name.
package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class IntentUtil {
    /** 无网络 */
    public static final int NETWORN_NONE = 0;
    /** WIFI */
    public static final int NETWORN_WIFI = 1;
    /** 移动网络 */
    public static final int NETWORN_MOBILE = 2;

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns the default network, or null when nothing is connected or the service is
        // missing. Each caller treats null as offline.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        // Only a connected Wi-Fi network counts, so Ethernet or mobile data give false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 网络连接类型: 0 无网络, 1 WIFI, 2 移动网络
     */
    public static int getNetworkState(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return NETWORN_NONE;
        }
        // Any connected type other than Wi-Fi, Ethernet included, is reported as NETWORN_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORN_WIFI : NETWORN_MOBILE;
    }

    /**
     * 运营商名称, 没有SIM卡时为空串
     */
    public static String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives "", and getSimOperatorName can itself return "" when
        // there is no SIM.
        return tm == null ? "" : tm.getSimOperatorName();
    }
}
