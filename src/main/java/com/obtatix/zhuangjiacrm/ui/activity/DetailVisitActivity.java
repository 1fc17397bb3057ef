// 来访详情: one customer visit record ("visitId"): the customer, the visit, its clock, clocking in (location + photo) and deleting it.
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.LookRecordDetailEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Loads one visit by the "visitId" extra. It then shows either the clock-in panel with a live
 * location fix, or the finished clock with its address and photo. Clocking in goes through
 * TakePhotoClockActivity and comes back through onActivityResult to updateClock, and a successful
 * delete closes the screen.
 */
public class DetailVisitActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_look_time)
    TextView tvLookTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_clock_in)
    TextView tvClockIn;
    @BindView(R.id.tv_clock_in_address)
    TextView tvClockInAddress;
    @BindView(R.id.tv_clock_date)
    TextView tvClockDate;
    @BindView(R.id.tv_clock_hour)
    TextView tvClockHour;
    @BindView(R.id.rl_clock_in)
    RelativeLayout rlClockIn;
    @BindView(R.id.tv_clock_time)
    TextView tvClockTime;
    @BindView(R.id.tv_clock_state)
    TextView tvClockState;
    @BindView(R.id.tv_sign_address)
    TextView tvSignAddress;
    @BindView(R.id.rl_clock_success)
    RelativeLayout rlClockSuccess;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.rl_clock)
    RelativeLayout rlClock;

    /**
     * Id read from the launching intent and sent as "visitId" by loadData, deleteVisit and
     * updateClock; it is null if the extra is absent.
     */
    private String visitId;
    /**
     * Last parsed detail response; it stays null until loadData succeeds, which is why the photo
     * tap checks it.
     */
    private LookRecordDetailEntity lrEntity;
    /**
     * Created only when the loaded clock has status 0; it is stopped after a successful clock-in
     * and in onDestroy.
     */
    private LocationClient mLocationClient;
    /**
     * Coordinates of the last accepted fix; they stay 0.0 until the listener accepts one, and
     * updateClock sends them as strings.
     */
    private double latitude, longitude;
    /**
     * Address text of the last accepted fix. While it is empty, the clock-in tap only shows a
     * waiting toast, so updateClock is reached only after a fix has arrived.
     */
    private String address;

    @Override
    public int setLayoutId() {
        return R.layout.activity_detail_visit;
    }

    @Override
    public String setTitle() {
        return "来访详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before loadData, because the request parameters need it.
        visitId = getIntent().getStringExtra("visitId");
        loadData();
    }

    /**
     * Fetches the visit detail and hands its clock to showData. It runs again after a successful
     * clock-in to redraw the screen in its clocked state.
     */
    private void loadData() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("visitId", visitId);
        // AppHelper encodes the parameters, and they are sent with the device id and version name.
        // The call runs on the io scheduler and both callbacks run on the main thread, so they can
        // touch views.
        apiService.findVisitDetail(AppHelper.enCodeParamForRetrofit(parameter), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // On any non-success code the server message is toasted and the views keep
                        // their layout defaults.
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.showLong("来访详情= " + AESUtils.desAESCode(response.data));
                            // AESUtils decrypts the data before parsing; the logged text and the
                            // parsed entity come from the same decrypted JSON.
                            lrEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), LookRecordDetailEntity.class);
                            showData(lrEntity.getClock());
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("加载失败,请重试");
                    }
                });
    }

    /**
     * Fills the views from the clock and picks a panel. Status 0 shows the clock-in panel with the
     * current date and time and starts locating; any other status shows the result panel.
     */
    private void showData(LookRecordDetailEntity.ClockBean clock) {
        // With no clock nothing is filled, not even customer or remarks, since both are read
        // through it.
        if (clock == null) {
            return;
        }
        // Activity and customer are checked separately, so a missing customer still lets the look
        // date show.
        if (clock.getActivity() != null) {
            if (clock.getActivity().getLookCustomer() != null) {
                tvCustomerName.setText(clock.getActivity().getLookCustomer().getCustomerName());
                tvCustomerPhone.setText(clock.getActivity().getLookCustomer().getMobilePhone());
            }
            tvLookTime.setText(clock.getActivity().getLookDate());
        }
        tvRemark.setText(clock.getRemarks());
        if (clock.getStatus() == 0) {//未打卡
            rlClockIn.setVisibility(View.VISIBLE);
            rlClockSuccess.setVisibility(View.GONE);
            rlPic.setVisibility(View.GONE);
            // Date and hour are the device time at the moment the panel is drawn; they are set
            // only here.
            tvClockDate.setText(DateUtils.formatDate(System.currentTimeMillis()));
            tvClockHour.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
            startLocation();
        } else {
            rlClockIn.setVisibility(View.GONE);
            rlClockSuccess.setVisibility(View.VISIBLE);
            tvClockTime.setText("打卡时间: " + clock.getSignDate());
            // Status 1 reads as normal, and every other non-zero value, for example 2, reads as
            // abnormal.
            tvClockState.setText(clock.getStatus() == 1 ? "正常打卡" : "异常打卡");
            tvSignAddress.setText(clock.getDetailAddress());
            // The photo row is shown only when a picture URL exists. Glide loads it into ivPic,
            // and a tap on ivPic opens SeePicActivity.
            if (!TextUtils.isEmpty(clock.getClockpic())) {
                rlPic.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(clock.getClockpic()).into(ivPic);
            } else {
                rlPic.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests location with GPS and address lookup. The listener writes the latitude, longitude
     * and address fields that updateClock later sends.
     */
    private void startLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Only network or GPS fixes are accepted. Any other result type is ignored and the
                // previous values stay, so address can remain empty and block clock-in.
                if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation || bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
                    latitude = bdLocation.getLatitude();
                    longitude = bdLocation.getLongitude();
                    address = bdLocation.getAddrStr();
                    tvClockInAddress.setText("当前位置:" + address);
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Address lookup is requested because getAddrStr supplies the text that is shown and later
        // sent as detailAddress.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * One handler serves the three clickable views and branches on the view id.
     */
    @OnClick({R.id.bt_delete, R.id.iv_pic, R.id.rl_clock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_delete:
                deleteVisit();
                break;
            case R.id.iv_pic:
                // Guards against a tap before the detail has loaded.
                if (lrEntity != null && lrEntity.getClock() != null) {
                    Intent intent = new Intent(mActivity, SeePicActivity.class);
                    intent.putExtra("clockPic", lrEntity.getClock().getClockpic());
                    startActivity(intent);
                }
                break;
            case R.id.rl_clock:
                // Clock-in waits for a location address, because TakePhotoClockActivity receives
                // it and updateClock sends it as detailAddress.
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show("正在定位,请稍后");
                    return;
                }
                Intent intent = new Intent(mActivity, TakePhotoClockActivity.class);
                intent.putExtra("address", address);
                // Request code 0. onActivityResult does not check it and treats any OK result that
                // carries data as a finished photo.
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * Deletes the visit on the server as the stored user. On success it posts a "visitList" event
     * and finishes; on a server error it toasts the message and stays open.
     */
    private void deleteVisit() {
        showLoading();
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("visitId", visitId);
        parameter.put("updateBy", SPUtil.getUser().getUser().getZid());
        new RetrofitUtil().create(APIService.class).deleteVisit(AppHelper.enCodeParamForRetrofit(parameter), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            ToastUtil.show("删除成功");
                            MessageEvent message = new MessageEvent();
                            message.setMessage("visitList");
                            // Posted before finish, so any subscriber filtering on "visitList" can
                            // reload while this screen closes.
                            EventBus.getDefault().post(message);
                            finish();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network failure only hides the loading indicator and prints the trace;
                        // the screen stays open.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled photo, or a result without data, leaves the visit unclocked.
        if (resultCode == RESULT_OK && data != null) {
            updateClock(data.getStringExtra("imagePath"));
        }
    }

    /**
     * Sends the clock-in as a map of request bodies: text parts for the encoded parameters, device
     * token and version, plus an optional photo file.
     */
    private void updateClock(String imagePath) {
        showLoading();
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("visitId", visitId);
        // The coordinates come from the same accepted fix that supplied address, which the
        // clock-in tap requires to be non-empty.
        parameter.put("longitude", String.valueOf(longitude));
        parameter.put("latitude", String.valueOf(latitude));
        parameter.put("detailAddress", address);
        parameter.put("createBy", SPUtil.getUser().getUser().getZid());
        Map<String, RequestBody> map = new HashMap<>();
        // The encoded parameters travel as a text/plain body under the key data, next to
        // deviceToken and version.
        map.put("data", RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(parameter)));
        map.put("deviceToken", RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId()));
        map.put("version", RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName()));
        // An empty or null path sends the clock-in without a photo part.
        if (!TextUtils.isEmpty(imagePath)) {
            // The quote characters in the key close the part name and append a filename. When the
            // key is used as a multipart part name, the header carries name clockPicfiles and
            // filename main.png.
            map.put("clockPicfiles\"; filename=\"main.png", RequestBody.create(MediaType.parse("image/*"), new File(imagePath)));
        }
        new RetrofitUtil().create(APIService.class).updateClock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            ToastUtil.show("打卡成功");
                            // Location is no longer needed once the clock is done; loadData then
                            // redraws the screen with the result panel.
                            if (mLocationClient != null) {
                                mLocationClient.stop();
                            }
                            MessageEvent message = new MessageEvent();
                            message.setMessage("visitList");
                            EventBus.getDefault().post(message);
                            loadData();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("打卡失败,请重试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops location updates if they were started; mLocationClient stays null when the loaded
        // clock was already done.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
