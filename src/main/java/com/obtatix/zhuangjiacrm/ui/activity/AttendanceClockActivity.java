// 考勤打卡: today's attendance clocks of the user, and clocking in (location + photo) through saveAttendanceClock.
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.AttendanceClockEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AttendanceclockitemAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.utils.UtilDao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * onCreate starts location and loads today's list, and a location fix fills in the address. The
 * clock button then opens the photo screen, and its result posts the clock-in. Success reloads the
 * list, while a thrown error stores the record locally.
 */
public class AttendanceClockActivity extends BaseActivity {
    private TextView tvAddress;
    private AttendanceclockitemAdapter adapter;
    /**
     * One list instance shared with the adapter; loadData clears and refills it rather than
     * replacing it.
     */
    private final List<AttendanceClockEntity.attendance> mData = new ArrayList<>();
    private LocationClient mLocationClient;
    /**
     * Stay 0.0 until the first network or GPS fix.
     */
    private double latitude, longitude;
    /**
     * Null until a fix, and doubles as the ready flag for the clock button.
     */
    private String address;

    @Override
    public int setLayoutId() {
        return R.layout.activity_attendance_clock;
    }

    @Override
    public String setTitle() {
        return "考勤打卡";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvAddress = findViewById(R.id.tv_address);
        RecyclerView rvClock = findViewById(R.id.rv_clock);
        rvClock.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AttendanceclockitemAdapter(this, mData);
        rvClock.setAdapter(adapter);
        findViewById(R.id.tv_clock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks clocking before a fix with an address. A fix whose getAddrStr is null or
                // empty still keeps the button blocked.
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show("正在定位,请稍后");
                    return;
                }
                Intent intent = new Intent(mActivity, TakePhotoClockActivity.class);
                intent.putExtra("address", address);
                // Request code 0; onActivityResult reads the photo path from the returned intent.
                startActivityForResult(intent, 0);
            }
        });
        startLocation();
        // Location and the list load run independently, so the list can arrive before any fix.
        loadData();
    }

    private void startLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Only network and GPS fixes are taken; other result types leave the previous
                // position untouched. Latitude, longitude and address are set together, so the
                // upload sends values from the same fix.
                if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation || bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
                    latitude = bdLocation.getLatitude();
                    longitude = bdLocation.getLongitude();
                    address = bdLocation.getAddrStr();
                    tvAddress.setText("当前位置:" + address);
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Address lookup has to be requested, or getAddrStr carries no address and the clock
        // button stays blocked.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /** 今天的打卡记录 */
    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", SPUtil.getUser().getUser().getZid());
        // The day string uses the yyyy-MM-dd pattern, so the query covers one calendar day.
        map.put("signDate", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        // The request runs on an IO thread and the result is delivered on the main thread, where
        // the adapter is updated.
        new RetrofitUtil().create(APIService.class)
                .findAttendanceClockList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("考勤记录= " + AESUtils.desAESCode(response.data));
                            // response.data is decrypted with AESUtils.desAESCode before Gson
                            // parses it into the entity.
                            AttendanceClockEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), AttendanceClockEntity.class);
                            // Clearing first means a reload after a clock-in replaces the list
                            // instead of appending duplicates; a null attendance list shows as
                            // empty.
                            mData.clear();
                            if (entity.getAttendance() != null) {
                                mData.addAll(entity.getAttendance());
                            }
                            adapter.setData(mData);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show("获取考勤记录失败");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with an intent triggers a save. A missing imagePath extra gives null,
        // and the save then sends no photo part.
        if (resultCode == RESULT_OK && data != null) {
            saveAttendanceClock(data.getStringExtra("imagePath"));
        }
    }

    private void saveAttendanceClock(String imagePath) {
        // The loading dialog is dismissed in both callbacks.
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", SPUtil.getUser().getUser().getZid());
        param.put("attendanceAddress", address);
        param.put("latitude", String.valueOf(latitude));
        param.put("longitude", String.valueOf(longitude));
        Map<String, RequestBody> map = new HashMap<>();
        // Each part is text/plain; the parameter map goes through the same encoding that loadData
        // uses for its query.
        map.put("data", RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param)));
        map.put("deviceToken", RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId()));
        map.put("version", RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName()));
        if (!TextUtils.isEmpty(imagePath)) {
            // The key embeds a closing quote and a filename, so that when written into the part's
            // name="..." header, the image part also carries the file name clockPicfiles.png.
            map.put("clockPicfiles\"; filename=\"clockPicfiles.png", RequestBody.create(MediaType.parse("image/*"), new File(imagePath)));
        }
        new RetrofitUtil().create(APIService.class).saveAttendanceClock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            ToastUtil.show("打卡成功");
                            // Reloads today's list so the new clock appears.
                            loadData();
                        } else {
                            // A rejection from the server is only toasted; unlike a thrown error,
                            // it is not stored locally.
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("打卡失败");
                        // The stored record holds the title, the address, the failure time to the
                        // second, the params serialized by UtilDao.getMapToString, and the image
                        // path.
                        throwable.printStackTrace();
                        // not sent: kept for 缓存打卡 (CacheClockActivity) to send again, type 1 = attendance
                        ((MyApp) getApplication()).getDao().SvaeData(new String[]{"考勤打卡", address,
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()),
                                UtilDao.getMapToString(param), imagePath, "", "", "1"});
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            // Stops location updates before the activity is destroyed, so the listener no longer
            // writes into it.
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
