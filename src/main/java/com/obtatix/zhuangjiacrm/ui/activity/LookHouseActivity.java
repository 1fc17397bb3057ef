/*
 * Records a house-viewing activity for a customer: the screen lets the user pick a property, a day
 * and an hour, type notes, and post them to the server. onCreate reads the customer and an
 * optional property code from the intent. It fills the day grid through betweenDays and the hour
 * grid through getTime, and when no property code was passed it loads recommended properties with
 * courceRecommendList. Adapter click listeners write the selections into the shared fields
 * lookSources, yearStr and tiemStr, which saveData joins and sends. Both network calls run on the
 * io scheduler and handle their responses on the main thread.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.RecommendListBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.DateAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.HobbiesAdapter1;
import com.obtatix.zhuangjiacrm.ui.adapter.TimeAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * @des 录页面
 * @packgename com.obtatix.zhuangjiacrm.ui.activity
 */

public class LookHouseActivity extends SwipeRefreshBaseActivity {
    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000 = 86400000; declared long so k * ONE_DAY_MS in
     * betweenDays is computed in long arithmetic.
     */
    private static final long ONE_DAY_MS = 86400000L;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sourceCode_tv)
    TextView sourceCodeTv;
    @BindView(R.id.date_name_tv)
    TextView dateTv;
    @BindView(R.id.select_house_lv)
    RecyclerView select_houseLv;
    @BindView(R.id.date_lv)
    RecyclerView dateLv;
    @BindView(R.id.time_name_tv)
    TextView timeTv;
    @BindView(R.id.time_lv)
    RecyclerView timeLv;
    @BindView(R.id.et_input_content)
    EditText etInput;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    private TimeAdapter timeAdapter;
    private DateAdapter dateAdapter;
    private HobbiesAdapter1 hobbiesAdapter;
    private Model model;
    private List<Model> listDate = new ArrayList();
    private List<Model> listTime = new ArrayList();
    private String customerId = ""; // 客户id
    private String zid = ""; // 用户ID
    /**
     * Fixed activity type sent with every addActivity request; nothing in this class reassigns it.
     */
    private String activityType = "449701110006"; // 活动类型
    /**
     * Built by saveData as yearStr + " " + tiemStr just before the request.
     */
    private String lookDate = "";// 带看时间

    /**
     * The chosen day in yyyy-MM-dd form; it starts as the first entry of listDate and changes on
     * each day click.
     */
    private String yearStr = "";// 日期
    /**
     * Hour text from a time-grid click, such as "09:00"; it stays empty until an hour is picked.
     */
    private String tiemStr = "";// 时

    /**
     * Property id sent as lookSources; it comes from the intent's sourceCode or from a
     * recommendation click, and saveData refuses to submit while it is empty.
     */
    private String lookSources = "";// 房源id
    private String sourceCode = "";// 编码
    /**
     * The same list instance is handed to HobbiesAdapter1; courceRecommendList replaces this
     * reference and passes the new list through setData.
     */
    private List<RecommendListBean.ResultDTOX.ResultDTO.ListDTO> compareHouseList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_look_house;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no local user is stored, zid falls back to an empty string and is sent that way as
        // createBy.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        sourceCode = getIntent().getStringExtra("sourceCode");
        customerId = getIntent().getStringExtra("customerId");

        titleTv.setText("录带看");
        hobbiesAdapter = new HobbiesAdapter1(LookHouseActivity.this, compareHouseList, true);
        select_houseLv.setLayoutManager(new GridLayoutManager(LookHouseActivity.this, 4));
        select_houseLv.setAdapter(hobbiesAdapter);

        // A click on a recommended property stores the result string as the selected property id.
        hobbiesAdapter.setOnDeviceItemClickListener(new HobbiesAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                lookSources = result;
            }
        });

        dateLv.setLayoutManager(new GridLayoutManager(LookHouseActivity.this, 4));
        timeLv.setLayoutManager(new GridLayoutManager(LookHouseActivity.this, 4));

        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
        //开始时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // Today's date as yyyy-MM-dd, the start of the day range.
        String date1 = sdf.format(new Date());
        //结束时间
        String date2 = DateUtils.getOldDate(14);
        // Both strings are turned into timestamps; a ParseException is only printed, and in that
        // case listDate stays empty.
        try {
            betweenDays(DateUtils.dateToStamp(date1), DateUtils.dateToStamp(date2));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateAdapter = new DateAdapter(LookHouseActivity.this, listDate);
        dateLv.setLayoutManager(new GridLayoutManager(LookHouseActivity.this, 4));
        dateLv.setAdapter(dateAdapter);
        // listDate.get(0) requires betweenDays to have added at least one day, which happens only
        // when the end lies after the start.
        dateAdapter.setData(listDate, listDate.get(0).getName());
        yearStr = listDate.get(0).getIconRes();
        // A day click updates yearStr and rebuilds the hour grid, so the new TimeAdapter receives
        // the newly chosen day.
        dateAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                yearStr = listDate.get(position).getIconRes();
                getTime();
            }
        });
        getTime();
        // When the intent carries a property code, it is shown and used directly and no
        // recommendation request is made; otherwise the list is fetched and the code label is
        // hidden.
        if (TextUtils.isEmpty(sourceCode)) {
            courceRecommendList();
            sourceCodeTv.setVisibility(View.GONE);
        } else {
            sourceCodeTv.setVisibility(View.VISIBLE);
            sourceCodeTv.setText(sourceCode);
            lookSources = sourceCode;
        }
    }

    /**
     * The error action of this screen's two requests: it closes the progress state and says so.
     */
    private final Action1<Throwable> requestFailed = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
            ToastUtil.show("网络异常，请稍后重试");
        }
    };

    /**
     * 客户推荐房源列表
     */
    private void courceRecommendList() {
        // Requests recommended properties for customerId with a fixed status code; the parameters
        // are encoded by AppHelper.enCodeParamForRetrofit and sent with the device and user values
        // held by App.
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        param.put("status", "449701180002");
        APIService api = new APIFactory().create(APIService.class);
        api.courceRecommendList(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Code 1001 is treated as success: data is decrypted with
                        // AESUtils.desAESCode and parsed as RecommendListBean JSON; any other code
                        // shows the server message.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("courceRecommendList==", s);
                            RecommendListBean bean = new Gson().fromJson(s, RecommendListBean.class);
                            if (bean.result != null) {
                                // An empty list leaves the grid showing whatever it held before.
                                if (bean.result.result.getList().size() > 0) {
                                    compareHouseList = bean.result.result.getList();
                                    hobbiesAdapter.setData(compareHouseList);
                                }

                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, requestFailed);
    }

    /**
     * Rebuilds the hour grid with 17 slots for hours 6 through 22; single-digit hours get a
     * leading zero, so 6 gives "06:00" and 22 gives "22:00". A new TimeAdapter is created on every
     * call with the current yearStr, and its listener is attached again.
     */
    private void getTime() {
        listTime.clear();
        for (int i = 6; i < 23; i++) {
            String strTime;
            if (i < 10) {
                strTime = "0" + i + ":00";
            } else {
                strTime = i + ":00";
            }
            // model is a shared field reused as a scratch holder for each new entry.
            model = new Model(strTime, "", "");
            listTime.add(model);
        }
        timeAdapter = new TimeAdapter(LookHouseActivity.this, listTime, yearStr);
        timeLv.setLayoutManager(new GridLayoutManager(LookHouseActivity.this, 4));
        timeLv.setAdapter(timeAdapter);
        timeAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                tiemStr = result;
            }
        });
    }

    /**
     * Checks only that a property is chosen, then posts the activity; on code 1001 the decrypted
     * reply is logged and the screen closes, otherwise the server message is shown.
     */
    private void saveData() {
        if (TextUtils.isEmpty(lookSources)) {
            ToastUtil.show("请先选中房源！");
        } else {
            String etStr = etInput.getText().toString();
            // A day value plus tiemStr "09:00" gives that day, a space and 09:00; with no hour
            // picked, the value ends in a bare space.
            lookDate = yearStr + " " + tiemStr;

            showProgress();
            HashMap<String, String> param = new HashMap<>();
            param.put("createBy", zid);
            param.put("customerId", customerId);
            param.put("activityType", activityType);
            param.put("lookDate", lookDate);
            param.put("content", etStr);// 内容
            param.put("lookSources", lookSources);// 看房源
            APIService api = new APIFactory().create(APIService.class);
            api.addActivity(
                    AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType,
                    App.requestType,
                    App.userCode
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            setCancleState();
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                Log.d("selecDutiesCalendar--", s);
                                finish();
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, requestFailed);
        }
    }

    /**
     * Appends one Model per calendar day, from startTime through endTime inclusive, to listDate;
     * each holds the MM.dd label first and the yyyy-MM-dd value second.
     */
    private void betweenDays(long startTime, long endTime) {
        Date date_start = new Date(startTime);
        Date date_end = new Date(endTime);

        Calendar from = Calendar.getInstance();
        from.setTime(date_start);
        // Zeroing the time fields puts both ends at local midnight, so their difference is a whole
        // number of days.
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);

        Calendar to = Calendar.getInstance();
        to.setTime(date_end);
        to.set(Calendar.HOUR_OF_DAY, 0);
        to.set(Calendar.MINUTE, 0);
        to.set(Calendar.SECOND, 0);
        to.set(Calendar.MILLISECOND, 0);

        // Integer division truncates; for ends 14 days apart, days is 14 and the loop adds 15
        // entries, k = 0 through 14.
        int days = (int) ((to.getTimeInMillis() - from.getTimeInMillis()) / (ONE_DAY_MS));
        if (days > 0) {
            for (int k = 0; k <= days; k++) {
                long msStamp = from.getTimeInMillis() + k * ONE_DAY_MS;
                String time= DateUtils.getCustonFormatTime(msStamp,"yyyy-MM-dd");
                String strMsStamp = DateUtils.getCustonFormatTime(msStamp,
                        "MM.dd");
                Log.i("打印日期", strMsStamp);
                model = new Model(strMsStamp, time, "");
                listDate.add(model);
            }
        } else {
            Log.i("打印日期", DateUtils.getCustonFormatTime
                    (startTime, "MM.dd"));
        }
    }

}
