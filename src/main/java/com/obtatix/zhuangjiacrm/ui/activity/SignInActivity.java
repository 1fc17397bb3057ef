/*
 * Runs the clock-in screen: it shows the signed-in user, keeps an AMap location client reporting
 * the current position, and posts a clock record with coordinates, address, an optional photo and
 * a typed remark. On every resume, requestLocation checks the location service and permission, and
 * initLoc builds a fresh client. Each successful fix in onLocationChanged overwrites latitude,
 * longitude and address. A photo from the base class's takeSuccess callback is uploaded first, and
 * the path the server returns is stored in pic. Tapping sign_img runs getData, which sends the
 * clock record only once a fix has filled those fields.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.amap.api.services.weather.WeatherSearch;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.LocationBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.UpFileBean;
import com.obtatix.zhuangjiacrm.javabean.UserEntity;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.setthedate.DateUtil;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.GlideCircleTransform;
import com.obtatix.zhuangjiacrm.utils.IntentUtil;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 签卡
 */

public class SignInActivity extends SwipeRefreshBaseActivity implements AMapLocationListener {
    /**
     * ButterKnife fills these from the view ids in the layout that providerLayoutId names.
     * onCreate uses them right after super.onCreate, so binding must be done by then.
     */
    @BindView(R.id.head_img)
    ImageView mHead;
    @BindView(R.id.title_name_tv)
    TextView titleTv;
    @BindView(R.id.compile_tv)
    TextView compileTv;
    @BindView(R.id.head_tv)
    TextView headTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.duty_tv)
    TextView dutyTv;
    @BindView(R.id.et_input)
    EditText editText;
    /**
     * vidoRl is the tap area that opens the camera/album dialog. iv_video_add is the placeholder
     * it hides after a photo arrives, and iv_video shows the preview.
     */
    @BindView(R.id.iv_video_pic)
    RelativeLayout vidoRl;
    @BindView(R.id.main_video_gone)
    TextView iv_video_add;
    @BindView(R.id.video_pic)
    ImageView iv_video;
    @BindView(R.id.img_back)
    LinearLayout img_back;
    @BindView(R.id.sign_img)
    ImageView signImng;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    /**
     * Sent as createBy in the clock record. It is the empty string when no local user is stored.
     */
    private String userCode;
    private CardDialog cardDialog;
    private String remarks;
    /**
     * latitude, longitude and address are written only by a successful fix in onLocationChanged.
     * getData refuses to send while any of them is empty, and address starts as "" for that
     * reason.
     */
    private String latitude;
    private String longitude;
    private String address = "";
    private String detailAddress;
    /**
     * Holds the headPic value returned by the photo upload. It stays null when no photo was
     * uploaded, and getData still puts it into the request map.
     */
    private String pic;
    private WeatherSearch mweathersearch;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private LocationBean locationbean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the stored user twice: once for the code and once for the header views below,
        // which are skipped entirely when nobody is logged in.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();//获取用户code
        }
        if (SPUitl.getLocalUser() != null) {
            UserEntity.UserBean u = SPUitl.getLocalUser().getUser();
            // Glide loads the avatar cropped to a circle and shows ic_login while loading and on
            // error. A null pic hides the image view instead.
            if (u.getHeadPic() != null) {
                mHead.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(u.getHeadPic())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_login)
                                .error(R.drawable.ic_login)
                                .transform(new GlideCircleTransform(this))
                        ).into(mHead);
            } else {
                mHead.setVisibility(View.GONE);
            }
            //设置姓名
            String username = SPUitl.getLocalUser().getUser().getUserName();
            // Falls back to the masked phone number when the user has no name.
            if (TextUtils.isEmpty(username)) {
                username = AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone());
            }
            nameTv.setText(username);
            // Keeps the last two characters as the avatar text: for "张小明" (length 3) this is
            // substring(1, 3) = "小明". Math.max stops a one-character name from giving a negative
            // start, so "张" stays "张".
            headTv.setText(username.substring(Math.max(0, username.length() - 2), username.length()));//设置头像
        }
        titleTv.setText("签到打卡");
        // The title-bar action re-runs the whole service, permission and client setup, so it works
        // as a manual relocate.
        compileTv.setText("重新定位");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestLocation();
            }
        });
        signImng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        // The clock time is formatted once when the screen is created and is not refreshed while
        // it stays open.
        final Date date = new Date(System.currentTimeMillis());//获取当前时间
        timeTv.setText(DateUtil.dateStr5(date));
        //添加拍照
        vidoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDialog = new CardDialog(SignInActivity.this);
                cardDialog.show();
                // Dialog position 0 opens the camera and 1 opens the album for a single image. Any
                // other position leaves the dialog open. Results come back through takeSuccess.
                cardDialog.setOnBottomItemClickListener((view, position) -> {
                    switch (position) {
                        case 0:
                            takePhoto();
                            cardDialog.dismiss();
                            break;
                        case 1:
                            takeAlbum(1, false);
                            cardDialog.dismiss();
                            break;
                    }
                });
            }
        });
    }

    private void getData() {
        //签卡上传
        remarks = editText.getText().toString();
        // Address, latitude and longitude are checked separately, but each failure shows the same
        // "location empty" toast, and nothing is sent.
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show("当前位置为空");
        } else if (TextUtils.isEmpty(latitude)) {
            ToastUtil.show("当前位置为空");
        } else if (TextUtils.isEmpty(longitude)) {
            ToastUtil.show("当前位置为空");
        } else {
            // The plain map is encoded by AppHelper.enCodeParamForRetrofit into a single value.
            // Device id, version, phone type, request type and user code travel as separate
            // arguments.
            Map<String, String> param = new HashMap<>();
            param.put("createBy", userCode);//userCode
            param.put("detailAddress", address);//具体地址
            param.put("latitude", latitude);//纬度
            param.put("longitude", longitude);//经度
            param.put("pic", pic);//图片地址
            param.put("remarks", remarks);//输入的信息
            Log.d("address--", "" + param);
            APIService api = new APIFactory().create(APIService.class);
            // Runs on the io scheduler with the result on the main thread; a network error only
            // resets the progress state.
            api.saveClock(
                    AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            setCancleState();
                            // On success the decrypted payload is only logged; the screen stays
                            // open and the inputs are kept. Any other code shows the server's msg.
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                Log.d("msgg--", s);
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, loadFailed);
        }
    }

    /**
     * Requesting location on every resume means that coming back from the system location settings
     * or a permission screen triggers a new attempt automatically.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestLocation();
    }

    @Override
    public void onDestroy() {
        // Stops and destroys the client before the activity goes away so it no longer calls
        // onLocationChanged on a dead screen.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * The compressed image path is used both for the local preview and for the uploaded file, so
     * the user sees exactly what is sent.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        iv_video_add.setVisibility(View.GONE);
        iv_video.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(result.getImage().getCompressPath())
                .into(iv_video);
        uploadFile(new File(result.getImage().getCompressPath()));

    }

    private void uploadFile(File file) {
        // The progress indicator is shown before the login check, and the no-user branch
        // dismisses it before showing the login.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            Map<String, String> param = new HashMap<>();
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            param.put("phoneType", App.phoneType);
            // Device token, version and the encoded user data go as text/plain parts next to the
            // image part.
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("data", data);
            map.put("version", version);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // The key embeds the filename so that Retrofit's part map writes a header of the form
            // name="avatar"; filename="avatar.png", which makes the server treat the part as a
            // file upload.
            map.put("avatar\"; filename=\"avatar.png", requestFile);
            api.upload(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The payload is decrypted before the code is checked, so it is decrypted
                        // on failures too, where it is never used.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            Log.d("Daka", s);
                            UpFileBean upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            // Only this field is kept. A later successful upload replaces it, so
                            // the last uploaded photo is the one getData sends.
                            pic = upFileBean.headPic;
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        // On a network error only the progress is dismissed; pic keeps any earlier
                        // value, and the preview already shows the new image.
                        loadError(iv_video, throwable);
                    });

        }
    }

    /**
     * 请求定位权限
     */
    private void requestLocation() {
        // With the device location service off, the dialog only links to the system settings and
        // no permission is requested. onResume retries after the user returns.
        boolean isGps = PermissionsUtil.isOpenLocService(this);
        if (!isGps) {
            DialogUtils.showPermissionDialogView(this, new DialogUtils.OnDialogListener() {
                @Override
                public void onListener(View view) {
                    PermissionsUtil.gotoLocServiceSettings(
                            SignInActivity.this);
                }
            });
        } else {
            PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:",
                    "需要获取定位权限!    " + "权限管理-->定位-->允许",
                    "拒绝", "打开权限");
            // Coarse and fine location are requested together with the given tip text. On grant a
            // new client is built and started.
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
            }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, true, tip);
        }
    }

    /**
     * 定位
     */
    private void initLoc() {
        // The AMap privacy flags are set before any client is constructed. Construction sits
        // inside the try because the constructor can throw.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            // Any previous client is stopped and destroyed first, since this runs on every resume
            // and every relocate tap. Otherwise several clients would keep delivering fixes.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            // 初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            // 设置定位监听
            mLocationClient.setLocationListener(this);
            // 初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            // 判断网络连接状态
            boolean isConnected = IntentUtil.isNetConnected(this);
            String operatorName = IntentUtil.getOperatorName(this);
            int netWorkType = IntentUtil.getNetworkState(this);

            boolean isWifiConnected = IntentUtil.isWifiConnected(this);

            LogUtils.e("网络是否连接: " + (isConnected ? "YES" : "NO"));
            LogUtils.e("运营商名称: " + operatorName);
            LogUtils.e("网络连接类型: " + String.valueOf(netWorkType));

            LogUtils.e("WIFI是否连接: " + (isWifiConnected ? "YES" : "NO"));
            // Without a network only device sensors (GPS) are used. With one, high-accuracy mode
            // mixes network and GPS positioning.
            if (!isConnected) {
                // 没有网络时仅用设备（gps）定位，有网络时用高精度模式
                mLocationOption
                        .setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                LogUtils.e("定位模式: " + "Device_Sensors");
            } else {
                // 设置定位模式
                mLocationOption
                        .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                LogUtils.e("定位模式: " + "Hight_Accuracy");
            }
            // 设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            // 设置是否只定位一次
            mLocationOption.setOnceLocation(false);
            //设置是否强制刷新WIFI
            mLocationOption.setWifiActiveScan(true);
            //设置是否允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(200000);
            // 给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationOption.setLocationCacheEnable(true);
            // 启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored silently. A non-zero error code is logged with its info and
        // shows a "location failed" toast, and the previous coordinates stay in place.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                // 获取定位类型
                aMapLocation.getLocationType();
                // 获取纬度
                aMapLocation.getLatitude();
                // 获取经度
                aMapLocation.getLongitude();
                // 获取精度信息
                aMapLocation.getAccuracy();

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);
                // 获取地址
                aMapLocation.getAddress();
                // 获取国家信息
                aMapLocation.getCountry();
                // 获取省信息
                aMapLocation.getProvince();
                // 获取城市信息
                aMapLocation.getCity();
                // 获取城区信息
                aMapLocation.getDistrict();
                // 获取街道信息
                aMapLocation.getStreet();
                // 获取门牌号信息
                aMapLocation.getStreetNum();
                // 获取城市编码
                aMapLocation.getCityCode();
                // 获取地区编码
                aMapLocation.getAdCode();

                StringBuffer sb = new StringBuffer();
                // Omits the city when it equals the province, as in municipalities. Province
                // "上海市", city "上海市" and district "浦东新区" give "上海市浦东新区" followed by street and
                // number, not "上海市上海市…".
                if (aMapLocation.getProvince().equals(aMapLocation.getCity())) {
                    sb.append(aMapLocation.getProvince() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());
                } else {
                    sb.append(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());
                }
                //获取经纬度
                longitude = String.valueOf(aMapLocation.getLongitude());
                latitude = String.valueOf(aMapLocation.getLatitude());
                address = sb.toString();

                addressTv.setText(address);
                LogUtils.e("定位地址1: " + address + "经纬度：" + longitude + latitude);

                //逆地理编码坐标转换地址
                try {
                    // The reverse geocode asks for an address within 100 metres of the fix, using
                    // AMap's own coordinate type.
                    GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                            //从拿到的业务结果中获取想要的信息
                            if (TextUtils.isEmpty(address) && rCode == AMapException.CODE_AMAP_SUCCESS
                                    && result != null && result.getRegeocodeAddress() != null) {
                                address = result.getRegeocodeAddress().getFormatAddress();
                                addressTv.setText(address);
                            } else {
                                addressTv.setText(address);
                            }
                        }

                        // Only reverse queries are sent here, and their results arrive in
                        // onRegeocodeSearched.
                        @Override
                        public void onGeocodeSearched(GeocodeResult result, int rCode) {
                            LogUtils.e("定位失败: " +
                                    result.getGeocodeAddressList().get(0).getLatLonPoint());
                        }
                    });
                    LatLonPoint latlon = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    RegeocodeQuery query = new RegeocodeQuery(latlon, 100, "autonavi");
                    //异步
                    geocodeSearch.getFromLocationAsyn(query);

                } catch (AMapException e) {
                    // A geocoding failure only prints the trace. The coordinates and concatenated
                    // address from this fix remain set.
                    e.printStackTrace();
                }

            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                ToastUtil.show("定位失败");
            }
        }
    }
}
