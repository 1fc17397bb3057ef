/*
 * Lists statistics rows from queryOperateStat for the signed-in user over a date range chosen with
 * a date-only CustomDatePicker. Both ends start at today. Each pick updates the matching date text
 * and timestamp, clamps the range by timestamp so the start is not after the end, and requests the
 * statistics again. Replies are decrypted, parsed into OperatorWinEntity and replace the adapter's
 * rows, while the input button opens OperatorWinInputActivity.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.OperatorWinEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.OperatorWinAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.datepicker.CustomDatePicker;
import com.obtatix.zhuangjiacrm.widget.datepicker.DateFormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class OperatorWinActivity extends BaseActivity {

    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CustomDatePicker mDatePicker;
    /**
     * startTime and endTime are the "yyyy-MM-dd" strings sent to the server, and startDate and
     * endDate hold the latest picks. timeType records which end the open picker is editing.
     */
    private String startTime, endTime, timeType, startDate, endDate;
    /**
     * Millisecond values of the two ends, used only to compare them when clamping.
     */
    private long startLong, endLong;
    private int startYear, startMonth, startDay;
    private int endYear, endMonth;
    private List<OperatorWinEntity.ListBean> mData = new ArrayList<>();
    private OperatorWinAdapter owAdapter;
    private String roleName;
    private String userId;
    private SelectAgentUtils selectAgentUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is attached up front with an empty list, so replies only need to call
        // setData.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        owAdapter = new OperatorWinAdapter(mActivity, mData);
        recyclerView.setAdapter(owAdapter);

        initDatePicker();
        startTime = DateUtils.getDate("yyyy-MM-dd");
        // Both ends start at the current moment, so the first query covers today alone.
        endLong = startLong = System.currentTimeMillis();
        endTime = startTime;
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);

        //查询运营获客数据统计
        queryOperateStat();
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.bt_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // Tells the shared picker callback which end this pick belongs to; the picker
                // opens at the date currently shown.
                timeType = "start";
                mDatePicker.show(tvStartTime.getText().toString());
                break;
            case R.id.tv_end_time:
                timeType = "end";
                mDatePicker.show(tvEndTime.getText().toString());
                break;
            case R.id.bt_input:
                startActivity(new Intent(mContext, OperatorWinInputActivity.class));
                break;
        }
    }

    /**
     * 日期选择器
     */
    private void initDatePicker() {
        // The selectable range runs from a fixed earliest day up to now, so no future date can be
        // picked.
        long beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {

            @Override
            public void onTimeSelected(long timestamp) {
                // onViewClicked sets timeType before the picker is shown, so it is set by the time
                // this callback runs.
                if (timeType.equals("start")) {
                    startLong = timestamp;
                    startDate = DateFormatUtils.long2Str(timestamp, false);
                    LogUtils.i("开始时间 = " + startDate);
                    // A start later than the end falls back to the end's date and timestamp.
                    if (startLong > endLong) {
                        startDate = endDate;
                        startLong = endLong;
                    }
                    startTime = startDate;
                    tvStartTime.setText(startDate);
                } else {
                    endLong = timestamp;
                    endDate = DateFormatUtils.long2Str(timestamp, false);
                    LogUtils.i("开始时间 = " + endDate);
                    // Likewise, an end earlier than the start is replaced with the current
                    // start date.
                    if (startLong > endLong) {
                        endDate = startTime;
                        endLong = startLong;
                    }
                    endTime = endDate;
                    tvEndTime.setText(endDate);
                }
                // Every pick, including a clamped one, triggers a fresh query with the current
                // startTime and endTime.
                queryOperateStat();
            }
        }, beginTimestamp, endTimestamp);
        // Sets the picker up as a non-cancelable, date-only dialog with non-looping wheels and no
        // animation.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * 查询运营获客数据统计
     */
    private void queryOperateStat() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("startDate", startTime);
        map.put("endDate", endTime);
        // The owner is always the signed-in user's id from the stored session.
        map.put("owner", SPUtil.getUser().getUser().getZid());
        showLoading();
        service.queryOperateStat(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // Any code other than Constants.SUCCESS only shows the server message and
                        // keeps the current rows.
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("获客数据=" + AESUtils.desAESCode(response.data));
                            OperatorWinEntity owBean = new Gson().fromJson(AESUtils.desAESCode(response.data), OperatorWinEntity.class);
                            // A null parse result, which Gson returns for an empty decrypted body,
                            // leaves the rows as they were.
                            if (owBean != null) {
                                mData = owBean.getList();
                                // An empty or missing list clears the adapter's previous rows.
                                if (owBean.getList() != null && owBean.getList().size() > 0) {
                                    owAdapter.setData(mData);
                                } else {
                                    mData = new ArrayList<>();
                                    owAdapter.setData(mData);
                                }
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // Network failures and, in RxJava 2, exceptions thrown in the success
                        // consumer both end here, with a generic toast and the rows left
                        // unchanged.
                        ToastUtil.show("请求失败,请检查网络");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_operator_win;
    }

    @Override
    public String setTitle() {
        return "运营获客数据";
    }
}
