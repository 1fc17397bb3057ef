// Device facts sent with operation logs (brand, model, OS version, IP) and the last known position.
package com.obtatix.zhuangjiacrm.baidu;

import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class SystemUtil {
    /** 手机号, MainActivity 启动时读取 */
    public static String line1Number = "";
    /** 最近一次定位的地址和经纬度, 由 LocationServices 更新 */
    public static String attendanceAddress = "";
    /**
     * Latitude and longitude are kept as text and stay "" until set.
     */
    public static String lat = "";
    public static String lng = "";

    /**
     * 系统版本号, 如 "10"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 本机的第一个非回环IPv4地址, 没有时为空串
     */
    public static String getLocalIpAddress() {
        try {
            // The null check covers the case where no interface enumeration is returned, so the
            // loop is skipped and "" is returned.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en != null && en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> addrs = intf.getInetAddresses(); addrs.hasMoreElements(); ) {
                    InetAddress inetAddress = addrs.nextElement();
                    // Loopback and IPv6 addresses are skipped. The first match in enumeration
                    // order wins, so on a device with several interfaces the result depends on
                    // that order.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // On SocketException the trace is printed and control falls through to return "".
            e.printStackTrace();
        }
        return "";
    }
}
