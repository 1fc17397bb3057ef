// 我的考勤日历: a month calendar; picking a day lists the user's attendance clocks of that day.
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.AttendanceClockEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AttendanceclockitemAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Loads today's records on open and reloads whenever another day is picked, keeping one request in
 * flight; mData is the single list handed to the adapter and is refilled on every response.
 */
public class MyCanlendarActivity extends BaseActivity {
    private AttendanceclockitemAdapter adapter;
    private final List<AttendanceClockEntity.attendance> mData = new ArrayList<>();
    /**
     * The latest request; loadData disposes it if it is still running, so a slow reply for an
     * earlier day cannot overwrite a newer one.
     */
    private Disposable disposable;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_canlendar;
    }

    @Override
    public String setTitle() {
        return "我的考勤";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalendarView calendarView = findViewById(R.id.calendarView);
        RecyclerView rvClock = findViewById(R.id.rv_clock);
        rvClock.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AttendanceclockitemAdapter(this, mData);
        rvClock.setAdapter(adapter);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView months are 0-based, hence the +1; e.g. month 2 with day 5 is
                // formatted as -03-05, matching the yyyy-MM-dd form used at start.
                loadData(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        });
        // The first load uses today in the same yyyy-MM-dd form that the listener builds.
        loadData(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
    }

    private void loadData(String signDate) {
        // A request still running is dropped and its spinner dismissed before a new spinner is
        // shown, so showLoading and dismissLoading calls stay paired.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            dismissLoading();
        }
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // createBy is the stored user's zid, so a logged-in user must already be saved in SPUtil
        // when this runs.
        map.put("createBy", SPUtil.getUser().getUser().getZid());
        map.put("signDate", signDate);
        // The parameter map is encoded by AppHelper and sent with the device id and version name;
        // disposable is assigned inside addDisposable so the same object is both tracked by the
        // activity and checked by the next loadData.
        addDisposable(disposable = new RetrofitUtil().create(APIService.class)
                .findAttendanceClockList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // On success the data field is decrypted with AESUtils.desAESCode before
                        // Gson parses it; it is decrypted twice, once for the log line and once
                        // for parsing.
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("考勤记录= " + AESUtils.desAESCode(response.data));
                            AttendanceClockEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), AttendanceClockEntity.class);
                            mData.clear();
                            // A null attendance list leaves mData empty, which clears the list
                            // shown for that day.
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
                        dismissLoading();
                        throwable.printStackTrace();
                        // On failure the list is emptied so records from the day picked before are
                        // not shown under the new one.
                        mData.clear();
                        adapter.setData(mData);
                        ToastUtil.show("加载失败");
                    }
                }));
    }
}
