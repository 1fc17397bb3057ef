/*
 * Lets the user pick a field check-in point on a satellite map for one property source and upload
 * it. Intent extras supply the house coordinates, source code and address. When an address and a
 * nonzero latitude are present, the map starts at the house point; otherwise it starts at the
 * first successful device location fix. Each map tap moves the single marker and reverse-geocodes
 * the tapped point. latitudeMap/longitudeMap hold the currently chosen point, and confirm uploads
 * it. If the chosen point is more than 2000 m from a known house point, a warning dialog must be
 * accepted first. A successful upload posts an EventBus message and closes the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyTrafficStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 实地打卡 画点
 */
public class MapChoosePointActivity extends BaseSmartRefreshActivity implements AMap.OnMapClickListener{

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private AMap aMap;
    private String address;
    /**
     * House coordinates from the intent. 0 means absent, and both init() and the confirm distance
     * check test for 0 to decide whether a house point exists.
     */
    private double latitudeHouse;
    private double longitudeHouse;
    /**
     * Sent unchanged as the "sourceCode" field of the upload.
     */
    private String sourceCode;
    private AMapLocationClient mLocationClient;
    /**
     * The chosen point that saveRealPic() uploads. It is set from the house point, from the first
     * location fix, or from a reverse-geocode callback after a map tap.
     */
    private double longitudeMap;
    private double latitudeMap;
    private GeocodeSearch geocoderSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras default to 0.0, which later code treats as "no house point".
        latitudeHouse = getIntent().getDoubleExtra("latitudeHouse", 0.0);
        longitudeHouse = getIntent().getDoubleExtra("longitudeHouse", 0.0);
        sourceCode = getIntent().getStringExtra("sourceCode");
        address = getIntent().getStringExtra("address");

        // The MapView must receive onCreate before init() reads its map. The lifecycle overrides
        // below forward onResume, onPause and onDestroy the same way.
        mapView.onCreate(savedInstanceState);
        init();
    }

    /**
     * Starts high-accuracy location updates every 2000 ms with a 20 s HTTP timeout, while a
     * loading indicator is shown. If the client constructor throws, loading is dismissed, a toast
     * is shown and nothing else happens, so mLocationClient stays null.
     */
    private void initLocation() {
        showLoading();
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtil.show("定位失败");
            return;
        }
        mLocationClient.setLocationListener(mLocationListener);

        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置连续定位间隔
        mLocationOption.setInterval(2000);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        //单位是毫秒
        mLocationOption.setHttpTimeOut(20000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null fix or a nonzero error code is ignored: the loading indicator stays up and
            // updates keep arriving every 2 s until a fix succeeds.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    dismissLoading();
                    LogUtils.i("aMapLocation== " + aMapLocation);
                    // The first good fix becomes the chosen point, so confirming without tapping
                    // the map uploads the device position.
                    latitudeMap = aMapLocation.getLatitude();
                    longitudeMap = aMapLocation.getLongitude();
                    String address = aMapLocation.getAddress();
                    LatLng latLng = new LatLng(latitudeMap, longitudeMap);
                    // Zoom level 16, the same level init() uses for the house point.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.draggable(true);//可拖拽
                    aMap.addMarker(markerOptions);

                    tvAddress.setText(address);
                    tvAddress.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvConfirm.setVisibility(View.VISIBLE);
                    // Stopping after the first good fix keeps later fixes from adding more markers
                    // or moving the camera away from the user's view.
                    mLocationClient.stopLocation();
                }
            }
        }
    };

    //根据坐标获取详细地址
    private void initData(double longitude, double latitude) {
        // The GeocodeSearch is created once and reused. If its constructor throws, the method
        // returns before a listener is set, so the chosen point keeps its previous value.
        if (geocoderSearch == null) {
            try {
                geocoderSearch = new GeocodeSearch(this);
            } catch (AMapException e) {
                e.printStackTrace();
                return;
            }
        }
        // 第一个参数表示经纬度点，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);

        // Each tap registers a new listener that captures that tap's coordinates, replacing the
        // listener from the previous tap.
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // The picked point is copied into latitudeMap/longitudeMap for every result, so
                // confirm sends the tapped point even when reverse geocoding fails.
                longitudeMap = longitude;
                latitudeMap = latitude;
                // 1000 is the success code. On any other code the address text keeps whatever it
                // showed before.
                if (1000 == rCode) {
                    tvAddress.setText(result.getRegeocodeAddress().getFormatAddress());
                    tvAddress.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvConfirm.setVisibility(View.VISIBLE);
                    // This log runs only on success (rCode 1000), where getRegeocodeAddress() is
                    // present.
                    LogUtils.i("获取位置信息 = " + result.getRegeocodeAddress().getFormatAddress());
                }
                LogUtils.i("获取位置信息响应码 = " + rCode);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });

    }

    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        // 交通状态样式
        MyTrafficStyle myTrafficStyle = new MyTrafficStyle();
        // 设置“严重拥堵”时交通状态图标的颜色
        myTrafficStyle.setSeriousCongestedColor(0xff92000a);
        // 设置“拥堵”时交通状态图标的颜色
        myTrafficStyle.setCongestedColor(0xffea0312);
        // 设置“缓行”时交通状态图标的颜色
        myTrafficStyle.setSlowColor(0xffff7508);
        // 设置“畅通”时交通状态图标的颜色
        myTrafficStyle.setSmoothColor(0xff00a209);

        //卫星地图
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        // Map taps are routed to onMapClick(), which replaces the marker and reverse-geocodes the
        // point.
        aMap.setOnMapClickListener(this);

        // Both conditions are required. For example, coordinates with an empty address fall
        // through to device location.
        if (!TextUtils.isEmpty(address) && latitudeHouse != 0) {
            // Seeding the chosen point with the house point means an immediate confirm measures a
            // distance of 0 and uploads directly.
            latitudeMap = latitudeHouse;
            longitudeMap = longitudeHouse;
            LatLng latLng = new LatLng(latitudeHouse, longitudeHouse);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            //自定义标记点，可拖拽
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.draggable(true);//可拖拽
            aMap.addMarker(markerOptions);

            tvAddress.setText(address);
            tvAddress.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.VISIBLE);
        }else {
            //初始化定位
            initLocation();
        }

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false leaves the SDK's default marker-click handling in place.
                return false;
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_map_choose_point;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // The distance check runs only when both house coordinates are nonzero; otherwise
                // the upload starts at once.
                if (latitudeHouse != 0 && longitudeHouse != 0) {
                    LatLng latLngHouse = new LatLng(latitudeHouse, longitudeHouse);
                    LatLng latLngMap = new LatLng(latitudeMap, longitudeMap);
                    //两点间直线距离
                    float distance = AMapUtils.calculateLineDistance(latLngHouse, latLngMap);
                    LogUtils.i("distance == " + distance);
                    // Straight-line distance in metres. For example, 2500 shows the warning dialog
                    // and 1500 uploads directly.
                    if (distance > 2000) {//米
                        showTipDialog();
                        return;
                    }
                }
                saveRealPic();
                break;
        }
    }


    /**
     * Offers three exits: cancel only closes the dialog, confirm uploads anyway, and the phone
     * option calls AppHelper.callPhone().
     */
    public void showTipDialog() {
        // The width is fixed to base280dp and the height wraps the content.
        final MyDialog dialog = new MyDialog(mActivity, R.layout.dialog_tip_take_photo_clock, Gravity.CENTER, true);
        dialog.getWindow().setLayout((int) mContext.getResources()
                        .getDimension(R.dimen.base280dp),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvCallPhone = (TextView) dialog.findViewById(R.id.tv_callphone);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tvTip = (TextView) dialog.findViewById(R.id.tv_tip);
        tvTip.setText("您所定点的位置与房源所在村落的位置距离较大,会影响您的房源位置准确性,是否继续上传。");

        final TextView btConfirm = (TextView) dialog.findViewById(R.id.bt_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload starts before the dialog closes, so the loading indicator appears
                // over the dialog.
                saveRealPic();
                dialog.dismiss();
            }
        });
        tvCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Packs sourceCode and the chosen point into one encoded "data" part, alongside text/plain
     * "deviceToken" and "version" parts. Response callbacks run on the main thread. A non-success
     * code shows the server message and leaves the screen open. A network error only hides the
     * loading indicator.
     */
    private void saveRealPic() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceCode", sourceCode);
        map.put("longitude", String.valueOf(longitudeMap));
        map.put("latitude", String.valueOf(latitudeMap));

        RequestBody requestVersion = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody requestDeviceId = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());
        RequestBody requestData = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(map));

        Map<String, RequestBody> maps = new HashMap<>();
        maps.put("data", requestData);
        maps.put("deviceToken", requestDeviceId);
        maps.put("version", requestVersion);

        apiService.saveRealPic(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.showLong("实地打卡 = " + AESUtils.desAESCode(baseResponse.data));
                            final MessageEvent messageEvent = new MessageEvent();
                            // Other screens receive the "myReleaseList" message through EventBus
                            // before this one finishes.
                            messageEvent.setMessage("myReleaseList");
                            EventBus.getDefault().post(messageEvent);
                            finish();
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }
    @Override
    public void onMapClick(LatLng position) {
        LogUtils.i("地图打点 " + position);
        // clear() removes every marker, including the house or location marker, so only the tapped
        // point stays marked.
        aMap.clear();
        final double longitude = position.longitude;
        final double latitude = position.latitude;
        aMap.addMarker(new MarkerOptions()
                .position(position)
                .title("")
                .snippet("DefaultMarker"));

        initData(longitude, latitude);
        // The tip label switches to describe the tapped point rather than the initial one.
        tvTip.setText("您当前所选位置是");

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location client is null when the house-point path skipped initLocation() or when
        // construction failed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mapView.onDestroy();
        super.onDestroy();
    }
}
