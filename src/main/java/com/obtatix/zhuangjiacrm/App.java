// Application base: the statics the screens read (device and request info, location, pay order) and the app Context.
package com.obtatix.zhuangjiacrm;

import android.app.Application;
import android.content.Context;

import com.obtatix.zhuangjiacrm.javabean.UserEntity;
import com.obtatix.zhuangjiacrm.javabean.Splash;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;

public class App extends Application {

    /**
     * Set only in onCreate from getApplicationContext, so getContext returns null if it is called
     * before the Application has been created.
     */
    private static Context context;

    /** 请求公共字段 */
    public static String deviceId = "";
    public static String phoneType = "android";
    public static String requestType = "app";
    public static String userCode = "";

    /** 定位 */
    public static String city = "";
    public static String cityCode = "";
    public static String provinceCode = "";
    public static String locationCity = "";

    /** 当前支付的订单 */
    public static String orderCode = "";
    public static String sourceCode = "";
    public static String payPrice = "";
    public static String businessType = "";

    /** 启动页数据: 房源套数 / 农民增收(万) */
    public static String SourceNums = "0";
    public static String FarmersIncome = "0";

    @Override
    public void onCreate() {
        // The context is stored first, ahead of the device id and SPUitl reads, so later code can
        // reach it through getContext.
        super.onCreate();
        context = getApplicationContext();
        deviceId = AppHelper.getDeviceId();
        UserEntity user = SPUitl.getLocalUser();
        // Each level of the stored user is null-checked, so userCode keeps its default "" unless a
        // saved user with a non-null user code exists.
        if (user != null && user.getUser() != null && user.getUser().getUserCode() != null) {
            userCode = user.getUser().getUserCode();
        }
        Splash splash = SPUitl.getSourceNums();
        // Each splash count is replaced only when its own value is non-null, so one can update
        // while the other keeps "0".
        if (splash != null && splash.getSpecialPosConts() != null) {
            if (splash.getSpecialPosConts().getSourceNums() != null) {
                SourceNums = splash.getSpecialPosConts().getSourceNums();
            }
            if (splash.getSpecialPosConts().getFarmersIncome() != null) {
                FarmersIncome = splash.getSpecialPosConts().getFarmersIncome();
            }
        }
    }

    /**
     * Static access to the application context saved in onCreate.
     */
    public static Context getContext() {
        return context;
    }
}
