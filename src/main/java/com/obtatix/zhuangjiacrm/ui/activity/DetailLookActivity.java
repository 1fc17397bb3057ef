/*
 * Loads one take-look clock-in record by clockId and lets the user clock in at the house with a
 * photo. onCreate builds the location client and calls findClockDetail. The decrypted response
 * fills lrEntity, and initView then chooses the visible panels by role and clock status. For
 * records not yet clocked in, it also starts location and the one-second clock ticker. Accepted
 * fixes pass through mHandler, which stores the address and, when the house has coordinates,
 * checks the distance against DISTANCE. A tap on the clock area picks a tip dialog or the camera
 * screen, and the camera's OK result triggers updateClock, which uploads the record as multipart
 * or stores it through the app DAO when the request fails.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.LookRecordDetailEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LeadMapUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.utils.UtilDao;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * The non-view fields carry state between the location listener, mHandler, the network consumers
 * (observed on the main thread) and the click handlers. The last fix supplies latitude, longitude
 * and errorCode. mHandler supplies address, isFarmLocation and isCanClock, and initView supplies
 * status and sourceCode.
 */
public class DetailLookActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.iv_map)
    RelativeLayout iv_map;
    @BindView(R.id.tv_clock_time)
    TextView tvClockTime;
    @BindView(R.id.tv_clock_in_address)
    TextView tvClockInAddress;
    @BindView(R.id.tv_clock_state)
    TextView tvClockState;
    @BindView(R.id.rl_clock_success)
    RelativeLayout rlClockSuccess;
    @BindView(R.id.tv_sign_address)
    TextView tvSignAddress;
    @BindView(R.id.rl_clock)
    RelativeLayout rlClock;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.iv_dt_kh_call)
    RelativeLayout ivKhCall;
    @BindView(R.id.tv_look_time)
    TextView tvLookTime;
    @BindView(R.id.tv_house_number)
    TextView tvHouseNumber;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_home_owner_name)
    TextView tvHomeOwnerName;
    @BindView(R.id.tv_home_owner_phone)
    TextView tvHomeOwnerPhone;
    @BindView(R.id.iv_dt_fd_call)
    RelativeLayout ivFdCall;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R.id.rl_clock_in)
    RelativeLayout rlClockIn;
    @BindView(R.id.tv_clock_date)
    TextView tvClockDate;
    @BindView(R.id.tv_clock_in)
    TextView tvClockIn;
    @BindView(R.id.tv_clock_hour)
    TextView tvClockHour;
    @BindView(R.id.cv_pic)
    CardView cvPic;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rl_feed_back)
    RelativeLayout rlFeedBack;
    @BindView(R.id.tv_feed_back)
    TextView tvFeedBack;
    @BindView(R.id.bt_submit_feed_back)
    RadiusRelativeLayout btSubmitFeedBack;
    @BindView(R.id.tv_clock_in_address_gray)
    TextView tv_clock_in_address_gray;
    @BindView(R.id.tv_clock_state_take)
    TextView tv_clock_state_take;
    @BindView(R.id.tv_sign_remark)
    TextView tv_sign_remark;
    /**
     * Replaced by every successful detail or clock response. The click handlers and dialogs
     * dereference it, so they rely on a detail load having succeeded first.
     */
    private LookRecordDetailEntity lrEntity;
    /**
     * -1 when the intent has no clockId extra. It is sent as a string in both requests.
     */
    private int clockId;
    private String userId;
    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener();
    private String address;
    private String house_latitude, house_longitude;
    private LatLng mDestinationPoint;
    /**
     * Distance in metres from the house to the last accepted fix. It stays 0 while the house has
     * no coordinates.
     */
    private double mDistance = 0;
    private String imagePath;
    /**
     * Written on every location callback, whatever the fix type, and read by updateClock. Both are
     * 0.0 until the first callback.
     */
    private double latitude, longitude;
    /**
     * status is set to "1" or "-1" at the end of initView and sent with the clock request. It is
     * null before a detail load; createBy is the logged-in user's zid.
     */
    private String createBy, status, sourceCode;
    /**
     * Fix type of the most recent callback. It is 0 before any callback, and the clock click
     * treats that like a failed fix.
     */
    private int errorCode;
    private boolean isLocation;
    /**
     * Today's date as formatted by DateUtils.formatDate. Only the unclocked branches of initView
     * set it, and the look date is compared with it to choose status.
     */
    private String nowTime;
    /**
     * True once mHandler has seen both house coordinates. False means the range check is skipped.
     */
    private boolean isFarmLocation;
    /**
     * Meaningful only when isFarmLocation is true, because only that branch of mHandler writes it.
     */
    private boolean isCanClock;
    private Intent intent;
    private String tipStr;
    /**
     * Starts as the intent's status extra (default -2). initView overwrites it with the record's
     * clock status, where 0 means not yet clocked in.
     */
    private int statusOld;
    private String roleId;
    /**
     * Feedback record id handed to PublishFeedBackActivity. It is only assigned when the record
     * carries an evaluate list.
     */
    private String uid;
    /**
     * Clock-in radius in metres. The out-of-range tip prints DISTANCE/1000 with integer division,
     * so 2000 shows 2, and 2500 would also show 2.
     */
    private int DISTANCE = 2000;

    /**
     * Registered on each new LocationClient by initLoaction. It forwards only network and GPS
     * fixes to mHandler.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            latitude = bdLocation.getLatitude();    //获取纬度信息
            longitude = bdLocation.getLongitude();    //获取经度信息
            errorCode = bdLocation.getLocType();
            // Network and GPS fixes reach the handler. Any other type updates the coordinates and
            // errorCode but never the address or distance. The clock button also tests errorCode
            // for them, so the latest result decides whether clocking is offered.
            if (errorCode == BDLocation.TypeNetWorkLocation || errorCode == BDLocation.TypeGpsLocation) {
                // The BDLocation travels in msg.obj, and handleMessage casts it back, so every
                // message sent to mHandler must carry one.
                Message message = new Message();
                message.obj = bdLocation;
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Writes the current time as HH:mm:ss into tvClockHour, then reposts itself after 1000 ms to
     * keep a live clock. initView posts it only for records not yet clocked in.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            //更新系统时间
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            String time = sdf.format(curDate);
            tvClockHour.setText(time);
            mHandler.postDelayed(this, 1000);
        }
    };
    /**
     * Built with the no-argument constructor while the activity is created, so it uses the main
     * looper. Location messages and the ticker therefore both run on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BDLocation bdLocation = (BDLocation) msg.obj;
            // The first two characters of the address string are dropped before display and
            // upload. A null or shorter string gives "".
            String addrStr = bdLocation.getAddrStr();
            address = addrStr != null && addrStr.length() >= 2 ? addrStr.substring(2, addrStr.length()) : "";
            tvClockInAddress.setText("当前位置:" + address);
            // Position of this fix, used as the second end of the distance check.
            LatLng point = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            // If either house coordinate is empty there is no range check: isFarmLocation becomes
            // false and isCanClock keeps its previous value.
            if (TextUtils.isEmpty(house_latitude) || TextUtils.isEmpty(house_longitude)) {
                isFarmLocation = false;
            } else {
                isFarmLocation = true;
                // parseDouble throws NumberFormatException if the server's coordinate strings are
                // not numeric.
                mDestinationPoint = new LatLng(Double.parseDouble(house_latitude), Double.parseDouble(house_longitude));
                mDistance = DistanceUtil.getDistance(mDestinationPoint, point);
                LogUtils.i("距离多少 = " + mDistance);
                LogUtils.i("距我的坐标 = " + bdLocation.getLatitude() + "  " + bdLocation.getLongitude());
                // The test is inclusive. A distance of 1500 or exactly 2000 allows clocking, while
                // 2000.5 does not.
                if (mDistance <=DISTANCE){
                    isCanClock = true;
                } else {
                    isCanClock = false;
                }
            }


        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the "lookDetail" refresh in Event; onDestroy unregisters.
        EventBus.getDefault().register(mActivity);
        // Only builds and configures the client. It is started in requestLocation once location
        // permission is granted.
        initLoaction();
        // userId and createBy both hold the logged-in user's zid. userId is compared with the
        // record's creator, and createBy is sent with the clock request.
        userId = SPUtil.getUser().getUser().getZid();
        roleId = SPUtil.getRoleId();
        LogUtils.i("userId= " + userId);
        clockId = getIntent().getIntExtra("clockId", -1);
        statusOld = getIntent().getIntExtra("status", -2);
        createBy = SPUtil.getUser().getUser().getZid();
        // The load is asynchronous, so initView and every lrEntity read happen later, in the
        // success consumer.
        findClockDetail();
        // Disabling blocks clicks for this role regardless of what initView later makes visible.
        if (Constants.ROLEID_COOPERATE.equals(roleId)) {
            rlClock.setEnabled(false);
            btSubmitFeedBack.setEnabled(false);
        }
    }

    /**
     * Asks for CAMERA. On grant it opens TakePhotoClockActivity with the current address and
     * request code 0, and that result arrives in onActivityResult. A denial only shows a toast.
     */
    private void requestPhoto() {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", "需要获拍照权限!    权限管理-->相机-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                Intent intent = new Intent(mActivity, TakePhotoClockActivity.class);
                intent.putExtra("address", address);
                startActivityForResult(intent, 0);


            }

            @Override
            public void permissionDenied(String[] permission) {
                Toast.makeText(mContext, "用户拒绝了相机权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.CAMERA}, true, tipInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked; the only activity started for a result here is
        // TakePhotoClockActivity.
        super.onActivityResult(requestCode, resultCode, data);
        // The upload starts only when the photo screen returns OK with data, so cancelling the
        // camera sends nothing.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // If the extra is missing, imagePath is null and updateClock sends the request
                // without a photo part.
                imagePath = data.getStringExtra("imagePath");
                LogUtils.i("imagePath === " + imagePath);
                // Shows the captured photo before the upload starts.
                Glide.with(mActivity)
                        .load(imagePath)
                        .into(ivPic);
                updateClock();
            }

        }
    }

    /**
     * On grant, any existing client is stopped before initLoaction replaces it with a new one,
     * which is then started. Repeated calls from initView and the clock click therefore stop the
     * previous client first.
     */
    private void requestLocation() {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", "需要获取定位权限!    权限管理-->定位-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                if (mLocationClient != null) {
                    mLocationClient.stop();
                }
                initLoaction();
                mLocationClient.start();
            }

            @Override
            public void permissionDenied(String[] permission) {
                Toast.makeText(mContext, "用户拒绝了定位权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, true, tipInfo);
    }

    /**
     * The clockId map is encoded by AppHelper.enCodeParamForRetrofit and sent with the device id
     * and version name. The request runs on the io scheduler and the result is handled on the main
     * thread.
     */
    private void findClockDetail() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("clockId", String.valueOf(clockId));
        showLoading();
        apiService.findClockDetail(AppHelper.enCodeParamForRetrofit(parameter), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // On success the data field is decrypted with AESUtils.desAESCode and
                        // parsed into LookRecordDetailEntity before initView runs; any other code
                        // shows the server's msg.
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.showLong("打卡详情= " + AESUtils.desAESCode(response.data));
                            lrEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), LookRecordDetailEntity.class);
                            initView();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network failures close the loading view and show a message to the user.
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("网络异常,请稍后重试");
                    }
                });
    }


    /**
     * Sends the record's clock-in: the encoded parameters, device id and version go as text/plain
     * parts, plus an optional image part, in one multipart call.
     */
    private void updateClock() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("clockId", String.valueOf(clockId));
        // Coordinates come from the latest callback of any type, and the address from the latest
        // accepted fix.
        parameter.put("longitude", String.valueOf(longitude));
        parameter.put("latitude", String.valueOf(latitude));
        parameter.put("detailAddress", address);
        parameter.put("status", status);
        parameter.put("createBy", createBy);
        parameter.put("sourceCode", sourceCode);

        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(parameter));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        // The photo part is added only when a path exists, so an empty or null imagePath uploads
        // text parts only.
        if (!TextUtils.isEmpty(imagePath)) {
            RequestBody bodyView = RequestBody.create(MediaType.parse("image/*"), new File(imagePath));
            // Retrofit writes a part-map key into the Content-Disposition name. The embedded quote
            // closes the name and appends filename="main.png", so the server receives a file in
            // field clockPicfiles.
            map.put("clockPicfiles\"; filename=\"main.png", bodyView);
        }

        apiService.updateClock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.showLong("打卡成功= " + AESUtils.desAESCode(response.data));
                            // On success the clock-in panel gives way to the success panel, and
                            // lrEntity is replaced by the returned record.
                            rlClockIn.setVisibility(View.GONE);
                            rlClockSuccess.setVisibility(View.VISIBLE);
                            lrEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), LookRecordDetailEntity.class);
                            // Without an evaluate list, uid keeps whatever value it already had.
                            if (lrEntity.getClock().getTOrderEvaluateList() != null) {
                                uid = lrEntity.getClock().getTOrderEvaluateList().getUid();
                            }
                            // The dialog reads the new lrEntity's sign date and sourceCode, so it
                            // must come after the assignment above.
                            showSuccessDialog();
                            tvClockTime.setText("打卡时间: " + lrEntity.getClock().getSignDate());
                            tvClockInAddress.setText(lrEntity.getClock().getTSource().getDetailAddress());
                            // 1 shows the normal label and -1 the red abnormal label. Any other
                            // value leaves the label as laid out.
                            if (lrEntity.getClock().getStatus() == 1) {
                                tvClockState.setText("正常打卡");
                            } else if (lrEntity.getClock().getStatus() == -1) {
                                tvClockState.setText("异常打卡");
                                tvClockState.setTextColor(getResources().getColor(R.color.color_star));
                                tvClockState.setBackgroundResource(R.drawable.shape_red_line_radius4);
                            }
                            tvSignAddress.setText(lrEntity.getClock().getDetailAddress());
                            tvRemark.setText(lrEntity.getClock().getRemarks());

                            // Tells any subscriber to the "lookList" message to reload.
                            MessageEvent message = new MessageEvent();
                            message.setMessage("lookList");
                            EventBus.getDefault().post(message);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // The failure path shows no toast. Instead the request's label, address,
                        // timestamp, serialized parameters and image path are stored.
                        throwable.printStackTrace();
                        // not sent: kept for 缓存打卡 (CacheClockActivity) to send again, type 2 = take-look clock
                        ((MyApp) getApplication()).getDao().SvaeData(new String[]{"带看打卡 " + sourceCode, address,
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                                UtilDao.getMapToString(parameter), imagePath, "", "", "2"});
                    }
                });
    }


    /**
     * Three role branches: director, cooperate and every other role. Each one decides between the
     * clock-in panel and the result panel from statusOld. The shared block at the end then fills
     * the contact fields and chooses status.
     */
    private void initView() {
        // These are the coordinates mHandler compares against. Fixes that arrive before initView
        // runs see them empty and set isFarmLocation false.
        house_latitude = lrEntity.getClock().getTSource().getLatitude();
        house_longitude = lrEntity.getClock().getTSource().getLongitude();
        statusOld = lrEntity.getClock().getStatus();
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            if (statusOld == 0) {//未打卡
                // For a director, only the record's creator gets location and the clock-in panel.
                // For anyone else neither panel is made visible here.
                if (userId.equals(lrEntity.getClock().getCreateBy())) {
                    requestLocation();
                    // Starts the one-second clock ticker. It re-posts itself every second and is
                    // removed in onDestroy.
                    mHandler.post(run);
                    // Setting nowTime here lets status become "1" later; branches that skip this
                    // leave nowTime null.
                    nowTime = DateUtils.formatDate(System.currentTimeMillis());
                    tvClockDate.setText(nowTime);
                    rlClockIn.setVisibility(View.VISIBLE);
                }
                btSubmitFeedBack.setVisibility(View.GONE);
                rlClockSuccess.setVisibility(View.GONE);
            } else {

                rlClockIn.setVisibility(View.GONE);
                rlClockSuccess.setVisibility(View.VISIBLE);
                tvClockTime.setText("打卡时间: " + lrEntity.getClock().getSignDate());
                tvClockInAddress.setText(lrEntity.getClock().getTSource().getDetailAddress());
                if (lrEntity.getClock().getStatus() == 1) {
                    tvClockState.setText("正常打卡");
                } else if (lrEntity.getClock().getStatus() == -1) {
                    tvClockState.setText("异常打卡");
                    tvClockState.setTextColor(getResources().getColor(R.color.color_star));
                    tvClockState.setBackgroundResource(R.drawable.shape_red_line_radius4);
                }
                tvSignAddress.setText(lrEntity.getClock().getDetailAddress());
                if (lrEntity.getClock().getTOrderEvaluateList() == null) {//还没反馈

                } else {
                    rlFeedBack.setVisibility(View.VISIBLE);
                    // In the director branch the feedback button stays hidden either way. uid is
                    // kept only when the remarks are still empty.
                    if (TextUtils.isEmpty(lrEntity.getClock().getTOrderEvaluateList().getAgentToHousingRemarks())) {
                        uid = lrEntity.getClock().getTOrderEvaluateList().getUid();
                        btSubmitFeedBack.setVisibility(View.GONE);
                    } else {
                        tvFeedBack.setText(lrEntity.getClock().getTOrderEvaluateList().getAgentToHousingRemarks());
                        btSubmitFeedBack.setVisibility(View.GONE);
                    }


                }
            }
        } else if (Constants.ROLEID_COOPERATE.equals(roleId)) {
            btSubmitFeedBack.setVisibility(View.GONE);
            // Cooperate users never start location or see the clock-in panel for an unclocked
            // record.
            if (statusOld == 0) {//未打卡

            } else {

                rlClockIn.setVisibility(View.GONE);
                rlClockSuccess.setVisibility(View.VISIBLE);
                tvClockTime.setText("打卡时间: " + lrEntity.getClock().getSignDate());
                tvClockInAddress.setText(lrEntity.getClock().getTSource().getDetailAddress());
                if (lrEntity.getClock().getStatus() == 1) {
                    tvClockState.setText("正常打卡");
                } else if (lrEntity.getClock().getStatus() == -1) {
                    // Labels -1 with a different text than the director branch.
                    tvClockState.setText("超期打卡");
                    tvClockState.setTextColor(getResources().getColor(R.color.color_star));
                    tvClockState.setBackgroundResource(R.drawable.shape_red_line_radius4);
                }
                tvSignAddress.setText(lrEntity.getClock().getDetailAddress());

            }
        } else {
            // Any other role gets location and the clock-in panel for an unclocked record, with no
            // creator check.
            if (statusOld == 0) {
                requestLocation();
                mHandler.post(run);
                rlClockIn.setVisibility(View.VISIBLE);
                rlClockSuccess.setVisibility(View.GONE);
                nowTime = DateUtils.formatDate(System.currentTimeMillis());
                tvClockDate.setText(nowTime);
            } else {
                rlClockIn.setVisibility(View.GONE);
                rlClockSuccess.setVisibility(View.VISIBLE);
                tvClockTime.setText("打卡时间: " + lrEntity.getClock().getSignDate());
                tvClockInAddress.setText(lrEntity.getClock().getTSource().getDetailAddress());
                if (lrEntity.getClock().getStatus() == 1) {
                    tvClockState.setText("正常打卡");
                } else if (lrEntity.getClock().getStatus() == -1) {
                    tvClockState.setText("超期打卡");
                    tvClockState.setTextColor(getResources().getColor(R.color.color_star));
                    tvClockState.setBackgroundResource(R.drawable.shape_red_line_radius4);
                }
                tvSignAddress.setText(lrEntity.getClock().getDetailAddress());
                if (lrEntity.getClock().getTOrderEvaluateList() == null) {//还没反馈

                } else {
                    rlFeedBack.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(lrEntity.getClock().getTOrderEvaluateList().getAgentToHousingRemarks())) {
                        uid = lrEntity.getClock().getTOrderEvaluateList().getUid();
                        // Only this branch shows the feedback button: an evaluate list exists but
                        // its remarks are empty.
                        btSubmitFeedBack.setVisibility(View.VISIBLE);
                    } else {
                        tvFeedBack.setText(lrEntity.getClock().getTOrderEvaluateList().getAgentToHousingRemarks());
                        btSubmitFeedBack.setVisibility(View.GONE);
                    }


                }
            }
        }

        tvRemark.setText(lrEntity.getClock().getActivity().getContent());
        // Read later by updateClock and the success dialog.
        sourceCode = lrEntity.getClock().getSourceCode();
        String lookTime = lrEntity.getClock().getActivity().getLookDate();
        LogUtils.i("lookTime  = " + lookTime);
        // Status is "1" only when the look date string equals nowTime exactly and both house
        // coordinates exist. Example: look date equal to today's formatted date with coordinates
        // present gives "1", and missing coordinates give "-1". If nowTime was never set,
        // equals(null) is false, so the result is "-1".
        if (lookTime.equals(nowTime) && !TextUtils.isEmpty(house_latitude) && !TextUtils.isEmpty(house_longitude)) {//等于当天时间 ok
            status = "1";//可以打卡
        } else {
            status = "-1";//超过
        }
        tvCustomerName.setText(lrEntity.getClock().getActivity().getLookCustomer().getCustomerName());
        tvCustomerPhone.setText(lrEntity.getClock().getActivity().getLookCustomer().getMobilePhone());
        tvLookTime.setText(lrEntity.getClock().getActivity().getLookDate());
        tvHouseNumber.setText(lrEntity.getClock().getSourceCode());
        tvHomeOwnerName.setText(lrEntity.getClock().getTSource().getLinkMan());
        tvHomeOwnerPhone.setText(lrEntity.getClock().getTSource().getPhone());
        tvHouseAddress.setText(lrEntity.getClock().getTSource().getDetailAddress());

        // The photo card shows only when the record has a picture URL.
        if (!TextUtils.isEmpty(lrEntity.getClock().getClockpic())) {
            cvPic.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(lrEntity.getClock().getClockpic())
                    .into(ivPic);
        } else {
            cvPic.setVisibility(View.GONE);
        }


    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_look_detail;
    }

    @Override
    public String setTitle() {
        return "带看记录详情";
    }

    /**
     * Each case reads lrEntity, so these taps assume a loaded record. Exceptions from
     * LeadMapUtils.go are caught, leaving the screen unchanged.
     */
    @OnClick({R.id.iv_dt_kh_call, R.id.iv_dt_fd_call, R.id.iv_map})
    public void clickCall(View view) {
        switch (view.getId()) {
            case R.id.iv_dt_kh_call://客户
                AppHelper.callPhone(lrEntity.getClock().getActivity().getLookCustomer().getMobilePhone());
                break;
            case R.id.iv_dt_fd_call://房东
                AppHelper.callPhone(lrEntity.getClock().getTSource().getPhone());
                break;
            case R.id.iv_map://地图
                try {
                    LeadMapUtils.go(mContext, house_latitude, house_longitude, lrEntity.getClock().getTSource().getDetailAddress());
                } catch (Exception e) {

                }
                break;
        }
    }


    @OnClick({R.id.rl_clock, R.id.cv_pic, R.id.bt_submit_feed_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_pic:
                intent = new Intent(mActivity, SeePicActivity.class);
                intent.putExtra("clockPic", lrEntity.getClock().getClockpic());
                startActivity(intent);
                break;
            case R.id.bt_submit_feed_back:
                intent = new Intent(mActivity, PublishFeedBackActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("houseCode", lrEntity.getClock().getSourceCode());
                intent.putExtra("comeType", "detail");
                startActivity(intent);
                break;
            case R.id.rl_clock:
                // Decision order: no house coordinates and overdue gives tip type 0 with an
                // overdue warning; no coordinates otherwise gives tip type 0; coordinates but out
                // of range gives tip type 1, which is informational only; in range and overdue
                // gives tip type 0; in range and on time opens the camera directly.
                if (errorCode == BDLocation.TypeNetWorkLocation || errorCode == BDLocation.TypeGpsLocation) {
                    if (!isFarmLocation && "-1".equals(status)) {//未记录定位 且超期
                        tipStr = "当前房源无定位记录\n当前时间已超过带看时间\n是否打卡为当前位置\n并记录为超期打卡?";
                        showTipDialog(tipStr, 0);
                    } else if (!isFarmLocation) {//未记录定位  未超期
                        tipStr = "当前房源无定位记录\n是否打卡为当前位置?";
                        showTipDialog(tipStr, 0);

                    } else if (!isCanClock) {//已记录定位 超出距离
                        // With DISTANCE 2000 the message asks the user to come within 2 km.
                        tipStr = "未到打卡范围,不能打卡\n请到达房源"+(DISTANCE/1000)+"公里范围内再打卡";
                        showTipDialog(tipStr, 1);
                    } else {//已记录定位 且在范围内
                        if ("-1".equals(status)) {
                            tipStr = "当前时间超过(未到)带看时间\n如果打卡将记录为超期打卡";
                            showTipDialog(tipStr, 0);
                        } else {

                            // The only path that skips the tip dialog.
                            requestPhoto();

                        }

                    }

                } else {
                    // Any other location type, including no fix yet, lands here and asks
                    // for location permission again.
                    ToastUtil.show("您尚未开启定位功能,请开启后,继续打卡");
                    requestLocation();
                }
                break;
        }
    }

    /**
     * Shows the sign time and house code at a fixed base280dp width. Confirm dismisses it and
     * opens the feedback prompt, and touches outside do not cancel it.
     */
    private void showSuccessDialog() {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_clock_success, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_clock_time = mDialog.findViewById(R.id.tv_clock_time);
        TextView tv_house_code = mDialog.findViewById(R.id.tv_house_code);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        tv_clock_time.setText(lrEntity.getClock().getSignDate());
        tv_house_code.setText("房源编号:" + sourceCode);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeedBackDialog(0);
                mDialog.dismiss();
            }
        });
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Confirm opens PublishFeedBackActivity with uid, house code and comeType "detail". Cancel
     * reveals the submit-feedback button so feedback can be given later. The only caller passes 0.
     */
    private void showFeedBackDialog(int promptType) {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_remarks = mDialog.findViewById(R.id.tv_remarks);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);

        if (promptType == 0) {
            tv_remarks.setText("是否立刻对房源进行反馈?");
        } else {
            tv_confirm.setText("是否补充对房源进行反馈?");
        }

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PublishFeedBackActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("houseCode", lrEntity.getClock().getSourceCode());
                intent.putExtra("comeType", "detail");
                startActivity(intent);
                mDialog.dismiss();

            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btSubmitFeedBack.setVisibility(View.VISIBLE);
                mDialog.dismiss();

            }
        });
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Shared by all clock tips. Type 1 hides the divider and the cancel button and only closes,
     * while type 0 continues to the camera on confirm.
     */
    private void showTipDialog(String content, int tipType) {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_remarks = mDialog.findViewById(R.id.tv_remarks);
        tv_remarks.setText(content);
        View view = mDialog.findViewById(R.id.view);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("暂不打卡");
        if (tipType == 1) {
            tv_confirm.setText("确认");
            view.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_confirm.setText("确认打卡");
        }

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 类型1只是提示，不进入拍照打卡
                if (tipType != 1){
                    requestPhoto();
                }
                mDialog.dismiss();

            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });
        mDialog.show();
    }


    /**
     * Each call creates a new client and registers myListener on it; nothing starts it here.
     */
    private void initLoaction() {
        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        // Coordinates come back in bd09ll, the system the distance check uses with the house
        // coordinates.
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        int span = 5000;
        // While started, the client requests a fix every 5000 ms, so the handler sees about one
        // accepted fix every 5 seconds.
        option.setScanSpan(span);//设置发起定位请求的间隔
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // 5 * 60 * 1000 = 300000 ms, that is 5 minutes.
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setEnableSimulateGps(false);
        // Without this, getAddrStr would have no address to show or upload.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if ("lookDetail".equals(messageEvent.getMessage())) {
            LogUtils.i("刷新一下");
            findClockDetail();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Updates stop whenever the screen leaves the foreground. In this class only
        // requestLocation starts them again.
        if (mLocationClient != null)
            mLocationClient.stop();
    }

    @Override
    public void onBackPressed() {
        // Refreshes the main screen's data before leaving, when MainActivity.mainActivity is set.
        if (MainActivity.mainActivity != null) {
            MainActivity.mainActivity.loadRefresh();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the one-second ticker so it no longer reposts after destruction.
        mHandler.removeCallbacks(run);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
