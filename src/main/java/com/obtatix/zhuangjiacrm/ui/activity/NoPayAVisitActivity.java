/*
 * Shows one planned customer visit with the device's current address and lets the user go on to
 * clock in for it. onCreate reads the visit id from the intent and zid and userCode from local
 * storage, shows the current time and starts the location permission flow. Every onResume asks the
 * server for the user's operate flag and reloads the visit; both replies are AES-decoded, parsed
 * with Gson and applied on the main thread. The clock-in button needs both replies: the flag
 * decides whether to refuse, and the loaded bean supplies the id.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.IsOperateBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.VisitRecordsDetailBean;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.setthedate.DateUtil;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.IntentUtil;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Implements AMapLocationListener itself so that initLoc can register this activity as the
 * callback for every location fix.
 */
public class NoPayAVisitActivity extends SwipeRefreshBaseActivity implements AMapLocationListener {
    @BindView(R.id.contract_name)
    TextView contract_name;//客户名字姓名
    @BindView(R.id.client_phong)
    TextView client_phong;//客户电话
    @BindView(R.id.client_time)
    TextView client_time;//客户时间
    @BindView(R.id.client_rimake)
    TextView client_rimake;//客户备注
    @BindView(R.id.current_time)
    TextView current_time;//当前时间
    //定位
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private Double latitude;//纬度
    /**
     * Starts empty so the reverse-geocode callback can tell whether the fix already produced an
     * address; each successful fix overwrites it.
     */
    private String address = "";//当前定位地址
    private Double longitude;//经度
    /**
     * Visit record id read from the launching intent in onCreate and sent as the id parameter of
     * the detail request.
     */
    private String id = "";

    /**
     * Runs after onCreate on first start and again on every return to the screen, so the operate
     * flag and visit details are refreshed each time, using the zid, userCode and id that onCreate
     * has already filled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getIsOperate();
        getData();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Null until the first detail reply with code 1001 arrives; the call and clock-in handlers
     * read visitRecords from it.
     */
    private VisitRecordsDetailBean bean;
    /**
     * Set by getIsOperate from IsOperateBean.getOperate(); false until that reply arrives, and
     * when true the clock-in button only shows a toast.
     */
    private boolean isSalesDirector;//是否销售总监
    @BindView(R.id.location_tv)
    TextView location_tv;
    /**
     * Empty when no local user is stored, so the requests still send a value; zid is sent as
     * createBy and userCode as userCode.
     */
    private String zid = "";
    private String userCode = "";
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null && bean.visitRecords != null) {
                    AppHelper.callPhone(bean.visitRecords.getMobilePhone());
                }
            }
        });
        findViewById(R.id.sign_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打卡
                if (true == isSalesDirector) {
                    ToastUtil.show("暂无权限打卡！");
                } else if (bean != null) {
                    // Passes the visit id to the clock-in screen with type comeVisit and status
                    // details, then finishes this activity so back navigation does not return
                    // here.
                    Intent intent = new Intent(NoPayAVisitActivity.this, ImmediatelyClockInActivity.class);
                    intent.putExtra("id", bean.visitRecords.getId());
                    intent.putExtra("type", "comeVisit");
                    intent.putExtra("status", "details");
                    startActivity(intent);
                    finish();
                }
            }
        });
        if (SPUitl.getLocalUser() == null) {
            zid = "";
            userCode = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // getStringExtra gives null when the extra is absent, replacing the empty-string default.
        id = getIntent().getStringExtra("id");
        Date date = new Date(System.currentTimeMillis());
        // The time the screen was opened, formatted by DateUtil.dateStr5; nothing here updates it
        // afterwards.
        current_time.setText(DateUtil.dateStr5(date));
        requestLocation();
    }

    //获取数据
    private void getData() {
        // The map holds the creator zid and the visit id; AppHelper.enCodeParamForRetrofit encodes
        // it, while device id, version name, phone type, request type and user code go as separate
        // arguments.
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("id", id);

        // The progress indicator shown here is dismissed as soon as any reply arrives, whatever
        // its code.
        showProgress();
        APIService apiService = new APIFactory().create(APIService.class);
        // The request runs on the io scheduler and the reply is delivered on the main thread,
        // which the callback needs because it updates views.
        Observable<RBResponse> observable = apiService.visitRecordsDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                // Only code 1001 leads to decoding: data is AES-decoded into JSON, parsed into
                // VisitRecordsDetailBean, stored and shown; any other code shows the server's msg.
                if (rbResponse.code == Constants.SUCCESS) {
                    String str = AESUtils.desAESCode(rbResponse.data);
                    bean = new Gson().fromJson(str, VisitRecordsDetailBean.class);
                    Log.d("selecDutiesCalendar--", str);
                    initView();

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                Log.e("selecDutiesCalendar--", "visitRecordsDetail failed", throwable);
                ToastUtil.show("网络请求失败");
            }
        });
    }

    /**
     * Copies customer name, phone, formatted planned visit date and remarks into the bound views;
     * it may only run after getData has set bean.
     */
    private void initView() {
        contract_name.setText(bean.visitRecords.getCustomerName());
        client_phong.setText(bean.visitRecords.getMobilePhone());
        client_time.setText(StringUtils.timedate3(bean.visitRecords.getPlanVisitDate()));
        client_rimake.setText(bean.visitRecords.getRemarks());
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_no_pay_a_visit;
    }

    /**
     * Sends only userCode and stores the decoded operate flag in isSalesDirector; the response
     * handling follows the same 1001 rule as getData.
     */
    private void getIsOperate() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService apiService = new APIFactory().create(APIService.class);
        Observable<RBResponse> observable = apiService.isOperate(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == Constants.SUCCESS) {
                    String str = AESUtils.desAESCode(rbResponse.data);
                    // This local bean shadows the bean field, so the visit details loaded by
                    // getData are left untouched.
                    IsOperateBean bean = new Gson().fromJson(str, IsOperateBean.class);
                    Log.d("selecDutiesCalendar--", str);
                    isSalesDirector = bean.getOperate();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, loadFailed);
    }

    private void requestLocation() {
        // When the device location service is off, only a dialog leading to the system location
        // settings appears and no location client is started; onResume does not call this method,
        // so nothing retries after the user comes back.
        if (!(PermissionsUtil.isOpenLocService(this))) {
            DialogUtils.showPermissionDialogView(this, new DialogUtils.OnDialogListener() {
                @Override
                public void onListener(View v) {
                    PermissionsUtil.gotoLocServiceSettings(NoPayAVisitActivity.this);
                }
            });
        } else {
            PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获取定位权限!    权限管理-->定位-->允许", "拒绝", "打开权限");
            // Asks for coarse and fine location together; on grant the client is built and
            // started, on denial only a toast is shown.
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                            initLoc();
                            mLocationClient.startLocation();
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            ToastUtil.show("用户拒绝了定位权限");
                        }
                    },
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, true, tip);
        }
    }

    /**
     * 初始化定位
     */
    private void initLoc() {
        // Privacy display and consent are recorded before the client is created; construction sits
        // in the try because the client constructor can throw, and any failure is only printed.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(this); //设置定位回调监听
            mLocationOption = new AMapLocationClientOption();//初始化定位参数
            // Network state picks the mode: with no connection only device sensors are used,
            // otherwise high-accuracy mode; the operator, network type and Wi-Fi values are only
            // logged.
            boolean netConnected = IntentUtil.isNetConnected(this);
            String operatorName = IntentUtil.getOperatorName(this);
            int networkState = IntentUtil.getNetworkState(this);
            boolean wifiConnected = IntentUtil.isWifiConnected(this);
            LogUtils.e("网络是否连接: " + (netConnected ? "YES" : "NO"));
            LogUtils.e("运营商名称: " + operatorName);
            LogUtils.e("网络连接类型: " + networkState);
            LogUtils.e("WIFI是否连接: " + (wifiConnected ? "YES" : "NO"));
            if (!netConnected) {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                LogUtils.e("定位模式: Device_Sensors");
            } else {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                LogUtils.e("定位模式: Hight_Accuracy");
            }
            // Continuous updates with address text, active Wi-Fi scanning and mock locations
            // refused; an interval of 200000 ms asks for a new fix about every 200 seconds.
            mLocationOption.setNeedAddress(true); //返回地址信息
            mLocationOption.setOnceLocation(false);
            mLocationOption.setWifiActiveScan(true);
            mLocationOption.setMockEnable(false); //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setInterval(200000);//设置定位间隔,单位毫秒
            mLocationClient.setLocationOption(mLocationOption); //给定位客户端对象设置定位参数
            mLocationOption.setLocationCacheEnable(true); //设置是否使用缓存定位
            mLocationClient.startLocation();//启动定位
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码

                //赋值地址
                StringBuffer sb = new StringBuffer();
                // When province and city are equal strings the city is left out, so province P,
                // city P, district D, street S and number 12 give PDS12.
                if (amapLocation.getProvince().equals(amapLocation.getCity())) {
                    sb.append(amapLocation.getProvince() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
                } else {
                    sb.append(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
                }
                // Each successful fix overwrites address and the label, so the latest fix is what
                // the user sees.
                address = sb.toString();
                location_tv.setText(address);
                LogUtils.e("定位地址1: " + address + "经纬度：" + longitude + latitude);
                //逆地理编码
                try {
                    // A reverse geocode is started for every fix; its callback fills address from
                    // the formatted address only when the fix left it empty, otherwise it re-shows
                    // the current address.
                    GeocodeSearch geocoderSearch = new GeocodeSearch(mContext);
                    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                            // 逆地理编码查询返回的信息
                            if (TextUtils.isEmpty(address)) {
                                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                                }
                                location_tv.setText(address);
                            } else {
                                location_tv.setText(address);
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                            // Only forward geocoding reaches this callback, and this activity
                            // never requests it.
                            LogUtils.e("定位失败: " + geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                        }
                    });
                    LatLonPoint latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                    // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火星坐标系还是GPS原生坐标系
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100.0f, GeocodeSearch.AMAP);
                    // Returns at once; the result arrives later on the listener set above.
                    geocoderSearch.getFromLocationAsyn(query);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                ToastUtil.show("定位失败");
            }
        }
    }
}
