// Background service the main screen runs: keeps an AMap location client going and stores the last fix in SystemUtil.
package com.obtatix.zhuangjiacrm.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.obtatix.zhuangjiacrm.baidu.SystemUtil;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

/**
 * An unbound service, since onBind returns null, so it runs only while it is started. It registers
 * itself as the listener of its own location client.
 */
public class LocationServices extends Service implements AMapLocationListener {
    /** 定位间隔 */
    private static final long INTERVAL = 60 * 1000;
    /**
     * Stays null when the client could not be built in onCreate; onDestroy checks for that case.
     */
    private AMapLocationClient mLocationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a new fix every 60 × 1000 = 60000 ms while the client is running.
            option.setInterval(INTERVAL);
            // Without address lookup, getAddress would give nothing useful for attendanceAddress.
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
            mLocationClient.startLocation();
        } catch (Exception e) {
            // 未同意隐私政策时高德SDK拒绝创建客户端, 此时不定位
            LogUtils.e("定位服务启动失败: " + e.getMessage());
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a good fix; on any other result the fields keep the last good values.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            // The three static fields are overwritten on every good fix, so their readers always
            // see the latest one.
            SystemUtil.lat = String.valueOf(aMapLocation.getLatitude());
            SystemUtil.lng = String.valueOf(aMapLocation.getLongitude());
            SystemUtil.attendanceAddress = aMapLocation.getAddress();
        } else if (aMapLocation != null) {
            LogUtils.e("定位失败 " + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
        }
    }

    @Override
    public void onDestroy() {
        // The check covers the case where onCreate failed and no client exists to stop.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder is returned, so clients cannot bind to this service and must start it instead.
        return null;
    }
}
