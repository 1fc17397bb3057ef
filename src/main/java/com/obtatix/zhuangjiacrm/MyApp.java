// The app's Application (manifest): extends App, adds more location statics, the open screens of a publish flow, the local DBs and the SDK setup after privacy consent.
package com.obtatix.zhuangjiacrm;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.litesuits.orm.LiteOrm;
import com.qw.soul.permission.SoulPermission;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.UtilDao;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class MyApp extends App {

    /** 本地数据库(发布房源的草稿) */
    public static LiteOrm sDB;

    /** 定位结果 (city / cityCode / provinceCode / locationCity 在 App 中) */
    public static String province = "";
    public static String district = "";
    public static String mAddr = "";
    public static String fullAddr = "";
    public static boolean isLocationSuccess;
    /** 用户手动选过城市后不再用定位城市覆盖 */
    public static boolean isChooseAdd;

    /** 发布流程中打开的页面, 发布完成后一起关闭 */
    private static final List<Activity> activityList = new ArrayList<>();

    private UtilDao dao;

    @Override
    public void onCreate() {
        super.onCreate();
        sDB = LiteOrm.newSingleInstance(this, "zhuangjiacrm.db");
        SoulPermission.init(this);
        if (SPUtil.getBooleanData(this, "isAgreePrivacy")) {
            initSDK();
        }
    }

    /**
     * 用户同意隐私政策后初始化第三方 SDK (定位 / 地图, 推送)
     */
    public void initSDK() {
        Context context = getContext();
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
        JPushInterface.init(context);
    }

    public UtilDao getDao() {
        if (dao == null) {
            dao = new UtilDao(getApplicationContext());
        }
        return dao;
    }

    public static void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 关闭 addActivity 登记过的页面
     */
    public static void deleteActivity() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
