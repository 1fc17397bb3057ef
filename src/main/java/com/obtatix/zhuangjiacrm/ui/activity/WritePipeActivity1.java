/*
 * Lets the user pick a location on an AMap map and returns it as a PositionBean to the activity
 * that started it. The map's location source starts the location client, and the first successful
 * fix sets the returned coordinates and a marker before location is stopped. Whenever the camera
 * settles or the map is tapped, that point is reverse-geocoded asynchronously, and
 * onRegeocodeSearched overwrites the shared address parts, coordinates, marker and label text.
 * Tapping the label opens MapSearchActivity, whose chosen point recenters the map through
 * initAMap. The done button packs the latest shared fields into the result, while the back button
 * and back key finish with no result.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.nostra13.universalimageloader.utils.L;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.PositionBean;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AMapUtil;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;

/**
 * Implements the map, location and geocode callbacks itself, so every listener registered in
 * initMap points back to this instance.
 */
public class WritePipeActivity1 extends SwipeRefreshBaseActivity implements
        AMap.OnMarkerClickListener, AMap.OnMapLoadedListener,
        AMap.OnMapClickListener, LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener{
    /**
     * Created in activate once the map turns on its location layer, and null until then, which is
     * why deactivate and onDestroy check it before use.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.position_tv)
    TextView postionTv;
    private MapView mMapView;
    private AMap mAMap;
    private Marker mGPSMarker;
    private AMapLocation location;
    /**
     * Map-supplied callback that draws the location dot; it is set only between activate and
     * deactivate, and onLocationChanged reports a fix only while it is non-null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private MarkerOptions markOptions;
    private String sourceCode = "";
    private String etContent = "";
    private String houseNumber = "";
    @BindView(R.id.finish_back_img)
    RelativeLayout back;
    @BindView(R.id.accomplish_tv)
    TextView accomplishTv;
    private String type = "";
    private String userCode;
    private String custAddr;
    private Double custLat;
    private Double custLon;
    private String actualAddr;
    /**
     * Coordinates handed back to the caller: set by the first successful location fix, then
     * overwritten by each successful reverse geocode.
     */
    private Double actualLon;
    private Double actualLat;
    /**
     * Set either from the search screen's title or from the latest reverse geocode, whichever came
     * last.
     */
    private String addressName;

    private LatLonPoint latLonPoint;
    private GeocodeSearch geocoderSearch;
    /**
     * Camera target recorded by onCameraChangeFinish; onRegeocodeSearched places its marker here.
     */
    private LatLng latLng;
    /**
     * Administrative names from the latest successful reverse geocode; null until one arrives.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    private String townName;
    private String countryName;
    /**
     * Point chosen on the search screen, used by initAMap and drawMarkers.
     */
    private LatLng end;
    private String city;
    @BindView(R.id.et_alocation)
    EditText etalocation;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_gaode_map;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initMap must run first, since initAMap and the lifecycle methods use mMapView, and
        // drawMarkers and setMarket use mAMap.
        initMap(savedInstanceState);

        // With no stored local user the code falls back to an empty string.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        type = getIntent().getStringExtra("type");

        // end is still null on first entry, so initAMap skips the camera move and marker until a
        // point is chosen.
        initAMap();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        accomplishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address parts are copied as they stand, so any that no geocode has set yet
                // are null in the result.
                PositionBean positionBean = new PositionBean();
                positionBean.setAddressDetail(addressName);
                positionBean.setProvince(provinceName);
                positionBean.setCity(cityName);
                positionBean.setDistrict(districtName);
                positionBean.setTown(townName);
                positionBean.setCountry(countryName);
                // With no location fix or geocode yet, both values are null and nothing is returned.
                if (actualLon == null || actualLat == null) {
                    ToastUtil.show(WritePipeActivity1.this, "定位失败");
                    return;
                }
                // Longitude comes first: actualLon 116.397 and actualLat 39.908 give
                // "116.397,39.908".
                positionBean.setLocation(actualLon + "," + actualLat);
                Intent intent = new Intent();
                intent.putExtra("detailAddress", positionBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        postionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到地图搜索页面
                Intent intent = new Intent(WritePipeActivity1.this, MapSearchActivity.class);
                // Sent with request code 1, but onActivityResult keys on a result code of 1, so
                // the search screen must finish with that result code.
                startActivityForResult(intent,1);
            }
        });



    }

    /**
     * Asks for fine and coarse location; on grant it rebuilds the map through initMap and resumes
     * the view, on denial it only shows a toast.
     */
    private void requestLocation(final Bundle savedInstanceState) {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", "需要获取定位权限!    权限管理-->定位-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                //先定位,然后在地图加载
                initMap(savedInstanceState);
                mMapView.onResume();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                ToastUtil.show("用户拒绝了定位权限");
            }
        }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, true, tipInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 is handled; the extras then supply Latitude, Longitude and
        // endtitle, and a missing double reads as 0.0.
        if (1 == resultCode) {
            Bundle extras = data.getExtras();
            double endLatude = extras.getDouble("Latitude");
            double endLongitude = extras.getDouble("Longitude");
            end = new LatLng(endLatude, endLongitude);
            addressName = extras.getString("endtitle");
            postionTv.setText(addressName);
            // Now that end is set, initAMap recenters the camera on it and draws its marker.
            initAMap();
        }
    }

    /**
     * 按下返回键退出activity
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys go to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 初始化AMap对象
     */
    private void initMap(Bundle savedInstanceState) {
        try {
            mMapView = (MapView) findViewById(R.id.map);
            mMapView.onCreate(savedInstanceState);
            // The geocoder is created here because onMapClick and onCameraChangeFinish both send
            // their queries through it.
            geocoderSearch = new GeocodeSearch(this);
            mAMap = mMapView.getMap();

            mAMap.setOnMapLoadedListener(this);
            mAMap.setOnMarkerClickListener(this);
            mAMap.setOnMapClickListener(this);
            mAMap.setLocationSource(this);
            mAMap.setOnCameraChangeListener(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            // 设置圆形的填充颜色
            myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));

            // A stroke width of 0 draws the accuracy circle without an outline.
            myLocationStyle.strokeWidth(0);
            // Same anchor as the marker built in setMarket, so the dot and the marker line up.
            myLocationStyle.anchor(0.5f,0.7f);
            mAMap.setMyLocationStyle(myLocationStyle);
            // initAMap overrides this with zoom 15 once a point is chosen.
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            CircleOptions circleOptions=new CircleOptions();
            circleOptions.radius(20);
            mAMap.addCircle(circleOptions);
            // 隐藏定位按钮
            mAMap.getUiSettings().setMyLocationButtonEnabled(false);
            // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            mAMap.setMyLocationEnabled(true);
        } catch (Exception e) {

        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        location = aMapLocation;
        if (mListener != null && location != null) {
            // An error code of 0 is a successful fix; any other code is ignored here with no
            // message.
            if (location != null && location.getErrorCode() == 0) {
                mListener.onLocationChanged(location);// 显示系统小蓝点
                LatLng la = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The city becomes the marker title and the full address its snippet.
                setMarket(la, aMapLocation.getCity(), aMapLocation.getAddress());
                actualAddr = aMapLocation.getAddress();
                actualLon = aMapLocation.getLongitude();
                actualLat = aMapLocation.getLatitude();
                // Location stops after the first good fix, so the 20-second interval set in
                // activate does not keep moving the marker; later positions come from geocoding.
                mLocationClient.stopLocation();
            }
        } else {
            // Reached only when the listener or the location is null, not for a fix carrying an
            // error code.
            ToastUtil.show(this, "定位失败");
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {

        mListener = onLocationChangedListener;
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());

        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // Continuous mode with the interval below, though onLocationChanged stops the client after
        // its first success.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        // Mock locations are not accepted.
        mLocationOption.setMockEnable(false);
        /***   
         * 定时请求
         * 设置定位间隔,单位毫秒
         */
        mLocationOption.setInterval(20000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    public void deactivate() {
        // Called when the map turns its location layer off; the client is destroyed, so the next
        // activate builds a new one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        if (!TextUtils.isEmpty(latLonPoint.toString())) {
            // Converted back to a LatLng because getAddresse takes a LatLng and converts it to a
            // LatLonPoint again.
            getAddresse(AMapUtil.convertToLatLng(latLonPoint));
        } else {
            ToastUtil.show(this, "拜访地址获取失败");
        }
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Each click toggles the marker's info window.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        // Returning false leaves the map's default marker-click handling in place after the
        // toggle.
        return false;
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView needs each lifecycle call forwarded to it, here and in onResume, onPause and
        // onDestroy.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped here as well, in case deactivate never ran before the activity was destroyed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mMapView.onDestroy();
    }



    private void initAMap() {
        if (end == null) {
            return;
        }
        AMap mAMap = mMapView.getMap();
        // Centres on end at zoom 15 with a 30-degree tilt and bearing 0.
        CameraPosition cameraPosition = new CameraPosition(end, 15, 0, 30);
        //使用CameraUpdateFactory工厂初始化一个地图定位到cameraPosition的位置
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        mAMap.moveCamera(mCameraUpdate);
        drawMarkers();

    }
    /**
     * 在终点位置绘制标记
     */
    public void drawMarkers() {
        // Each call adds another draggable marker at end; markers from earlier searches are not
        // removed.
        MarkerOptions markerOptions = new MarkerOptions().position(end)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dwei))
                .draggable(true);
        Marker marker = mAMap.addMarker(markerOptions);
        marker.showInfoWindow();
    }

    /**
     * 显示自定义标注
     *
     * @param latlng 经纬度
     */
    private void setMarket(LatLng latlng, String title, String info) {
        // Only one GPS marker is kept: the previous one is removed before a new one is added.
        if (mGPSMarker != null) {
            mGPSMarker.remove();
        }
        WindowManager wm = getWindowManager();
        // On a 1080 by 1920 display the marker is pinned at pixel 540, 880, half the width and 80
        // pixels above the vertical centre.
        int width = wm.getDefaultDisplay().getWidth() / 2;
        int height = wm.getDefaultDisplay().getHeight() / 2 - 80;
        markOptions = new MarkerOptions();
        markOptions.draggable(true);
        markOptions.position(latlng);
        markOptions.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.icon_dwei))).anchor(0.5f,0.7f);
        mGPSMarker = mAMap.addMarker(markOptions);
        mGPSMarker.setPosition(latlng);
        mGPSMarker.setTitle(title);
        mGPSMarker.setSnippet(info);
        // Pinning by pixels keeps the marker at that screen spot while the map pans under it.
        mGPSMarker.setPositionByPixels(width, height);
        // The info window opens only when there is text to show, such as the address passed in
        // from a reverse geocode.
        if (!TextUtils.isEmpty(info)) {
            mGPSMarker.showInfoWindow();
        }
        mMapView.invalidate();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {


    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The target is the map point at the centre of the settled camera, which is what gets
        // reverse-geocoded.
        latLng = cameraPosition.target;
        final double latitude = latLng.latitude;
        final double longitude = latLng.longitude;
        Log.e("latitude",""+latitude);
        Log.e("longitude",""+longitude);
        getAddresse(latLng);

    }
    public void getAddresse(LatLng latLonpoint) {
        RegeocodeQuery query = new RegeocodeQuery(AMapUtil.convertToLatLonPoint(latLonpoint), 500,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系

        // The answer arrives later in onRegeocodeSearched, through the listener set in initMap.
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求

    }
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        // 1000 is AMap's success code; any other code, or a result without a formatted address,
        // leaves every field unchanged.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName =
                        result.getRegeocodeAddress().getFormatAddress();
                provinceName = result.getRegeocodeAddress().getProvince();
                cityName = result.getRegeocodeAddress().getCity();
                districtName = result.getRegeocodeAddress().getDistrict();
                townName = result.getRegeocodeAddress().getTownship();
                // countryName is filled from the neighbourhood field of the address.
                countryName = result.getRegeocodeAddress().getNeighborhood();
                // Uses the street number's point, falling back to the queried point if it is absent.
                LatLonPoint streetPoint = result.getRegeocodeAddress().getStreetNumber() != null
                        ? result.getRegeocodeAddress().getStreetNumber().getLatLonPoint() : null;
                if (streetPoint == null && result.getRegeocodeQuery() != null) {
                    streetPoint = result.getRegeocodeQuery().getPoint();
                }
                if (streetPoint != null) {
                    actualLon = streetPoint.getLongitude();
                    actualLat = streetPoint.getLatitude();
                }
                L.e("逆地理编码回调"+"  得到的地址："+addressName);
                // The marker goes at the last camera target held in latLng, with the new address
                // as its snippet.
                setMarket(latLng,"",addressName);
                postionTv.setText(addressName);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

}
