/*
 * Shows one planned customer visit that has not been completed yet, and lets the user clock in,
 * record what actually happened, call the contact or navigate to the stored coordinates. On every
 * resume it requests the user's director flag and the visit record, whose encrypted reply is
 * decrypted and parsed into bean. initView then fills either the pending panel or the signed-in
 * panel with its photo grid. At creation it also checks the location service and permission, then
 * starts a repeating AMap location client whose fixes are turned into a street address in
 * location_tv. The click handlers read bean, isSalesDirector and the longitude and latitude that
 * initView takes from the record.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.amap.api.services.weather.WeatherSearch;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.IsOperateBean;
import com.obtatix.zhuangjiacrm.javabean.LocationBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.VisitRecordsDetailBean;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.setthedate.DateUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.PicListAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.IntentUtil;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.MapUtil;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Implements AMapLocationListener so that the location client built in initLoc reports each fix to
 * onLocationChanged on this activity.
 */
public class NoComeToVisitActivity extends SwipeRefreshBaseActivity implements AMapLocationListener {

    @BindView(R.id.title_tv)        TextView titleTv;
    @BindView(R.id.contract_name)
    TextView contract_name;//联系人
    @BindView(R.id.client_phong)
    TextView client_phong;//电话
    @BindView(R.id.client_time)
    TextView client_time;//计划来访时间
    @BindView(R.id.site_ly)
    LinearLayout site_ly;//来访地址布局
    @BindView(R.id.sign_ly)
    LinearLayout sign_ly;//当前状态：待签到
    @BindView(R.id.client_cite)
    TextView client_cite;//地址
    @BindView(R.id.client_rimake)
    TextView client_rimake;//备注
    @BindView(R.id.current_time)
    TextView current_time;//当前日期
    @BindView(R.id.location_tv)
    TextView location_tv;//地址定位

    @BindView(R.id.yes_ly)
    LinearLayout yes_ly;//当前状态：已来访
    @BindView(R.id.current_time1)
    TextView current_time1;//已签到打卡时间

    @BindView(R.id.location_tv1)
    TextView location_tv1;//打卡地址

    @BindView(R.id.pic_ly)
    LinearLayout pic_ly;//打卡图片布局

    @BindView(R.id.pic_lv)
    RecyclerView picLv;//打卡图片
    @BindView(R.id.pic_number)
    TextView pic_number;//打卡图片数量


    @BindView(R.id.market_theory)
    TextView market_theory;//销售说

    @BindView(R.id.input_actuality)
    TextView input_actuality;//录入实际情况

    @BindView(R.id.navigation_tv)
    TextView navigationTv;//导航
    @BindView(R.id.time_status)
    TextView time_status;

    //声明mlocationClient对象
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Set only by initView from the record's coordinate string, so it stays null until a record
     * with coordinates has loaded; the three navigation helpers pass it as the destination.
     */
    private Double longitude;//经度
    private Double latitude;//纬度


    private WeatherSearch mweathersearch;
    private LocationBean locationbean;
    /**
     * Written by onLocationChanged from the assembled address parts and read again by the
     * reverse-geocode callback, which replaces it only when it is empty.
     */
    private String address = "";//当前定位地址

    /**
     * Null until the first successful detail reply; onClick returns early while it is null, except
     * for the back button.
     */
    private VisitRecordsDetailBean bean;

    /**
     * Defaults to false, so until the isOperate reply arrives the clock-in button opens the
     * clock-in screen.
     */
    private boolean isSalesDirector;//是否是销售总监
    /**
     * Taken from the launching intent; only the exact value "visit" switches the title and time
     * label to the visit wording, and a null extra falls to the other branch.
     */
    private String  type = "";
    private String id = "";
    private String zid = "";
    /**
     * Cleared and refilled on each initView run, so repeated resumes do not pile up duplicate
     * URLs.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    private String userCode = "";
    /**
     * Passed as the destination label to each navigation call; nothing shown here assigns it, so
     * it stays an empty string.
     */
    private String locationName = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_no_come_to_visit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored user both ids become empty strings, and the detail and isOperate
        // requests are still sent with those empty values.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
            userCode = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        if ("visit".equals(type)) {
            titleTv.setText("未拜访");
            time_status.setText("拜访时间");
        } else {
            titleTv.setText("未来访");
            time_status.setText("来访时间");
        }
        // The pending panel shows today's date as formatted by DateUtil.dateStr5, taken once at
        // creation and not refreshed.
        Date dNow = new Date(System.currentTimeMillis());
        current_time.setText(DateUtil.dateStr5(dNow));
        //定位
        requestLocation();
    }

    @Override
    protected void onResume() {
        // Reloading here, not in onCreate, means that coming back from the clock-in screen
        // refetches the record, so the panel switches to signed-in once the server reports it.
        super.onResume();
        getIsOperate();
        getData();
    }

    @Override
    protected void onDestroy() {
        // The client repeats fixes until stopped, so it is stopped and destroyed here to end
        // updates that would otherwise reach a finished activity.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


    //获取拜访记录详情
    private void getData() {
        // The progress dialog opened here is closed in both the success and the error callback.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("id", id);
        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper and sent with the device and version values;
        // the call runs on the io scheduler and its result is delivered on the main thread, where
        // the views may be touched.
        api.visitRecordsDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Only a success code leads to decrypting data, parsing it and refreshing
                        // the views; any other code shows the server message and leaves bean as it
                        // was.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, VisitRecordsDetailBean.class);
                            Log.d("selecDutiesCalendar--", s);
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
     * Fills the views from bean.visitRecords; every field is read from the record just loaded, and
     * the panels are shown or hidden by its status.
     */
    private void initView() {
        //  (已签到)    0 未签到  1已签到
        contract_name.setText(bean.visitRecords.getCustomerName());
        client_phong.setText(bean.visitRecords.getMobilePhone());
        client_time.setText(StringUtils.timedate3(bean.visitRecords.getPlanVisitDate()));
        if (TextUtils.isEmpty(bean.visitRecords.getDetailAddress())) {
            site_ly.setVisibility(View.GONE);
        } else {
            site_ly.setVisibility(View.VISIBLE);
            client_cite.setText(bean.visitRecords.getDetailAddress());
        }
        client_rimake.setText(bean.visitRecords.getRemarks());
        //地址
        if (!TextUtils.isEmpty(bean.visitRecords.getLatitudeAndLongitude())) {
            // The stored string is read as longitude first, then latitude: "120.15,30.28" gives
            // longitude 120.15 and latitude 30.28. A value with no comma throws
            // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
            String[] sourcelationAry = bean.visitRecords.getLatitudeAndLongitude().split("\\,");
            longitude = Double.valueOf(sourcelationAry[0]);
            latitude = Double.valueOf(sourcelationAry[1]);
        }


        // Status 0 means not yet signed in and shows the clock-in panel; any other value shows the
        // signed-in panel with the real visit time, clock-in address and photos.
        if (bean.visitRecords.getStatus() == 0) {
            sign_ly.setVisibility(View.VISIBLE);
            yes_ly.setVisibility(View.GONE);
        } else {
            sign_ly.setVisibility(View.GONE);
            yes_ly.setVisibility(View.VISIBLE);
            current_time1.setText("拜访时间：" + StringUtils.timedate3(bean.visitRecords.getRealVisitDate()));
            location_tv1.setText("打卡：" + bean.visitRecords.getRealAddress());
            market_theory.setText("销售说：" + bean.visitRecords.getRemarks());

            if (!TextUtils.isEmpty(bean.visitRecords.getImg())) {
                pic_ly.setVisibility(View.VISIBLE);
                //添加图片
                listPic.clear();
                // Both "|" and "," separate image URLs: "a.jpg|b.jpg,c.jpg" becomes
                // "a.jpg,b.jpg,c.jpg" and then three entries in listPic.
                picString = bean.visitRecords.getImg().replaceAll("\\|", ",");
                String[] sourcePicsAry = picString.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }

                //如果大于3，显示剩余数量
                if (listPic.size() > 3) {
                    pic_number.setVisibility(View.VISIBLE);
                    pic_number.setText("+" + listPic.size());
                } else {
                    pic_number.setVisibility(View.GONE);
                }

                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                picListAdapter.setData(listPic);
                // A three-column grid, which matches the three-image threshold used for the count
                // badge above.
                picLv.setLayoutManager(new GridLayoutManager(mContext, 3));
                picLv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        // The viewer receives the whole normalized URL string plus the tapped
                        // index, so it can open at that picture and page through all of them.
                        String picStr = bean.visitRecords.getImg().replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picStr);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                pic_ly.setVisibility(View.GONE);
            }
        }
    }

    //判断是否销售总监
    private void getIsOperate() {
        // Asks the server whether this user is a sales director; a failed request is handled by
        // the base class loadFailed action, and isSalesDirector keeps its previous value.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.isOperate(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            IsOperateBean bean = new Gson().fromJson(s, IsOperateBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            // Only a success reply changes the flag; it decides in onClick whether
                            // the clock-in screen may open.
                            isSalesDirector = bean.getOperate();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }


    /**
     * Every branch except finish_back_img reads bean, so a tap before the detail reply arrives
     * does nothing.
     */
    @OnClick({R.id.sign_img, R.id.finish_back_img, R.id.input_actuality, R.id.navigation_tv,R.id.tv_call})
    public void onClick(View view) {
        if (bean == null && view.getId() != R.id.finish_back_img) return;
        switch (view.getId()) {
            case R.id.sign_img:
                //立即打卡
                if (true == isSalesDirector) {
                    ToastUtil.show("暂无权限打卡！");
                } else {
                    Intent intent = new Intent(this, ImmediatelyClockInActivity.class);
                    intent.putExtra("id", bean.visitRecords.getId());
                    intent.putExtra("type", bean.visitRecords.getType());
                    startActivity(intent);
                }
                break;
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.tv_call:
                // Dials the record's mobile number through AppHelper.
                AppHelper.callPhone(bean.visitRecords.getMobilePhone());
                break;

            case R.id.input_actuality:
                //录入实际情况
                Intent intent = new Intent(this, CurrentSituationActivity.class);
                // The situation screen is keyed by the record's customer id rather than by the
                // visit id.
                intent.putExtra("customerId", bean.visitRecords.getCustomerId());
                startActivity(intent);
                break;
            case R.id.navigation_tv:
                //导航
                if (!TextUtils.isEmpty(bean.visitRecords.getLatitudeAndLongitude())) {
                    // Each of the three dialog callbacks hands off to one map helper, and each
                    // helper checks that its app is installed before it navigates.
                    DialogUtils.showMapDialog(this, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View view) {
                            openGaoDeMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View view) {
                            openBaiDuMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View view) {
                            openTencentMap();
                        }
                    });
                } else {
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                }

                break;
        }
    }

    //打开高德地图
    private void openGaoDeMap() {
        // Origin arguments are passed as 0.0, 0.0 and null, and the destination is the record's
        // latitude and longitude in that order, with locationName as its label.
        boolean gdMapInstalled = MapUtil.isGdMapInstalled();
        if (gdMapInstalled) {
            MapUtil.openGaoDeNavi(this, 0.0, 0.0, null, latitude, longitude,
                    locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * 打开百度地图
     */
    private void openBaiDuMap() {
        // Same argument layout as openGaoDeMap; if the app is missing, the user only gets a toast.
        boolean baiduMapInstalled = MapUtil.isBaiduMapInstalled();
        if (baiduMapInstalled) {
            MapUtil.openBaiDuNavi(this, 0.0, 0.0, null, latitude, longitude,
                    locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }


    /**
     * 打开腾讯地图
     */
    private void openTencentMap() {
        // Same argument layout as the other two helpers, with the Tencent map installation check.
        boolean tencentMapInstalled = MapUtil.isTencentMapInstalled();
        if (tencentMapInstalled) {
            MapUtil.openTencentMap(this, 0.0, 0.0, null, latitude, longitude,
                    locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }

    //定位
    private void requestLocation() {
        //获取定位服务是否开启
        boolean gpsStatus = PermissionsUtil.isOpenLocService(this);
        /*本地的定位服务没有打开*/
        if (!gpsStatus) {
            // When the system location service is off, the dialog only opens the settings page;
            // requestLocation runs only from onCreate, so locating does not start on this path
            // while the activity stays alive.
            DialogUtils.showPermissionDialogView(this, new DialogUtils.OnDialogListener() {
                @Override
                public void onListener(View view) {
                    PermissionsUtil.gotoLocServiceSettings(NoComeToVisitActivity.this);
                }
            });
        } else {

            //请求定位权限
            PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获取定位权限!    权限管理-->定位-->允许", "拒绝", "打开权限");
            // Asks for both coarse and fine location with the given tip text; on a grant it builds
            // and starts the client, and on a denial it only shows a toast, so location_tv stays
            // unfilled.
            PermissionsUtil.requestPermission(NoComeToVisitActivity.this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    initLoc();
                    mLocationClient.startLocation();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtil.show("用户拒绝了定位权限");
                }
            }, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, true, tip);
        }

    }

    private void initLoc() {
        // The AMap privacy-display and consent flags are set before the client is built, since the
        // client constructor checks them; a failure there is caught below.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        //初始化定位
        try {
            //实例化客户端
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //实例化option对象
            mLocationOption = new AMapLocationClientOption();

            //获取是否网络连接
            boolean netConnected = IntentUtil.isNetConnected(this);
            //获取运营商名称
            String operatorName = IntentUtil.getOperatorName(this);
            //获取网络连接类型
            int networkState = IntentUtil.getNetworkState(this);
            //获取WIFI是否连接
            boolean wifiConnected = IntentUtil.isWifiConnected(this);

            LogUtils.e("网络是否连接: " + (netConnected ? "YES" : "NO"));
            LogUtils.e("运营商名称: " + operatorName);
            LogUtils.e("网络连接类型: " + String.valueOf(networkState));
            LogUtils.e("WIFI是否连接: " + (wifiConnected ? "YES" : "NO"));


            //未联网，使用Device_Sensors 模式
            if (!netConnected) {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                LogUtils.e("定位模式: Device_Sensors");
            }
            //如果联网了，使用高精度模式
            else {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                LogUtils.e("定位模式: Hight_Accuracy");
            }


            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(false);
            //设置是否强制刷新WIFI，默认为强制刷新
            mLocationOption.setWifiActiveScan(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(200000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //打开缓存机制
            mLocationOption.setLocationCacheEnable(true);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 marks a usable fix; any other code is logged with its info and
            // shown as a failure toast, which can repeat on each interval.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码

                //拼接当前定位地址，省市相同时只保留省
                StringBuffer buffer = new StringBuffer();
                // When province and city are equal, the city is left out so the name does not
                // appear twice: with province "X" and city "X", the text is X plus district,
                // street and street number.
                if (amapLocation.getProvince().equals(amapLocation.getCity())) {
                    buffer.append(
                            amapLocation.getProvince() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum()
                    );
                } else {
                    buffer.append(
                            amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum()
                    );

                }

                address = buffer.toString();
                location_tv.setText(address);
                // The logged coordinates are the record's longitude and latitude fields, not those
                // of this fix.
                LogUtils.e("定位地址1: " + address+"经纬度："+longitude+latitude);


                try {
                    // A reverse-geocode lookup runs on every successful fix, in addition to the
                    // address built above.
                    GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {


                            // The geocoder result is used only when the assembled address is
                            // empty; otherwise the callback sets the same address text again.
                            if (TextUtils.isEmpty(address)) {
                                // The formatted address is used only when the result carries one.
                                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                                }
                                location_tv.setText(address);
                            } else {
                                location_tv.setText(address);
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                            // Only reverse queries are issued here, so this forward-geocode
                            // callback is not expected to run.
                            LogUtils.e("定位失败: " + geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
                        }
                    });
                    //参数1：设置经纬度
                    //参数2：搜索范围（米）
                    //参数3：坐标系类型


                    com.amap.api.services.core.LatLonPoint latLng = new com.amap.api.services.core.LatLonPoint(amapLocation.getLatitude(),
                            amapLocation.getLongitude());
                    // Searches within 100 metres of the fix, with the coordinates given in the
                    // AMap coordinate system; the reply arrives asynchronously in
                    // onRegeocodeSearched.
                    RegeocodeQuery query = new RegeocodeQuery(latLng, 100, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(query);
                    //最后调用getFromLocationAsyn()方法即可
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            } else {

                // Failure details go only to the log; the user sees a generic toast.
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                ToastUtil.show("定位失败");
            }
        }
    }
}
