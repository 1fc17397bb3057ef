/*
 * Runs the screen for recording a visit: a grid of selectable days, a grid of hourly times, a
 * free-text box, and a submit button that posts the entry to the server. onCreate reads the stored
 * user and the intent extras, fills listDate through betweenDays, and builds the date grid.
 * Tapping a day puts its yyyy-MM-dd string in yearStr and rebuilds the time grid through getTime.
 * Tapping a time puts it in tiemStr, and saveData joins the two into lookDate before sending. The
 * title depends on whether activityType equals one fixed code.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.DateAdapter;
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
 * 录拜访，录来访
 */
public class EnteringVisitActivity extends SwipeRefreshBaseActivity {
    /**
     * Scratch holder shared by getTime and betweenDays; each loop pass assigns a new Model before
     * adding it, so the field only keeps the last one built.
     */
    private Model model;
    /**
     * Filled once by betweenDays; each entry pairs an MM.dd label with the day's yyyy-MM-dd
     * string.
     */
    private List<Model> listDate = new ArrayList<>();
    /**
     * Rebuilt by every getTime call, which clears it first so the hours do not pile up across date
     * taps.
     */
    private List<Model> listTime = new ArrayList<>();
    private DateAdapter dateAdapter;
    private TimeAdapter timeAdapter;
    private String customerId = "";
    private String zid = "";
    /**
     * Sent to the server unchanged and also used to choose the screen title.
     */
    private String activityType = "";
    private String lookDate = "";
    /**
     * Day sent to the server, taken from a listDate entry; starts as the first entry, so
     * submitting without tapping a day uses it.
     */
    private String yearStr = "";
    /**
     * Hour last tapped in the time grid; empty until a tap, and cleared again when another day is
     * picked.
     */
    private String tiemStr = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_entering_visit;
    }

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.date_name_tv)
    TextView dateTv;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a stored user, createBy is sent as an empty string.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getIntent().getStringExtra("customerId");

        activityType = getIntent().getStringExtra("activityType");
        // The constant is on the left, so a missing extra (null) gives the other title instead of
        // throwing.
        if ("449900010006".equals(activityType)) {
            titleTv.setText("录拜访");
        } else {
            titleTv.setText("录来访");
        }

        dateLv.setLayoutManager(new GridLayoutManager(this, 4));
        timeLv.setLayoutManager(new GridLayoutManager(this, 4));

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



        // Today is formatted as yyyy-MM-dd and parsed back to a timestamp together with the value
        // from DateUtils.getOldDate(14); betweenDays adds one entry per day from the first to the
        // second, inclusive.
        final String dayz = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(dayz);
        String date=sdf.format(new java.util.Date());
        String date2= DateUtils.getOldDate(14);
        // A ParseException is only printed, and listDate stays as it was.
        try {
            betweenDays(DateUtils.dateToStamp(date),DateUtils.dateToStamp(date2));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The adapter is built after betweenDays so it starts with the filled list.
        dateAdapter = new DateAdapter(this,listDate);
        dateLv.setLayoutManager(new GridLayoutManager(this, 4));
        dateLv.setAdapter(dateAdapter);
        // Preselects the first day by passing its label, and copies its date into yearStr to
        // match.
        dateAdapter.setData(listDate,listDate.get(0).getName());
        yearStr = listDate.get(0).getIconRes();
        // Each day tap updates yearStr before rebuilding the time grid, because TimeAdapter takes
        // yearStr when it is built.
        dateAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                yearStr = listDate.get(position).getIconRes();
                tiemStr = "";
                getTime();
            }
        });
        // Builds the first time grid for the preselected day.
        getTime();
    }

    /**
     * Makes 17 hourly slots, 06:00 through 22:00 (i runs from 6 to 22), and puts them in a new
     * TimeAdapter built with the current yearStr.
     */
    private void getTime() {
        listTime.clear();
        for (int i = 6; i < 23; i++) {
            String dateTime = "";

            // Single digits are zero-padded: i = 6 gives "06:00" and i = 15 gives "15:00".
            if (i < 10){
                dateTime = "0"+i+":00";
            }else {
                dateTime = i+":00";
            }
            model = new Model(dateTime,"","");
            listTime.add(model);
        }

        // A new adapter and listener replace the old ones on every call, so the grid always
        // reflects the current yearStr.
        timeAdapter = new TimeAdapter( this, listTime, yearStr);
        timeLv.setLayoutManager(new GridLayoutManager(this, 4));
        timeLv.setAdapter(timeAdapter);
        timeAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                tiemStr = result;
            }
        });
    }



    private void saveData(){
        String remarks = etInput.getText().toString();
        // yearStr, a space, then tiemStr; nothing is sent until a time has been tapped.
        if (tiemStr == null || tiemStr.isEmpty()) {
            ToastUtil.show("请选择时间");
            return;
        }
        lookDate = yearStr+" "+tiemStr;

        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("customerId", customerId);
        param.put("activityType", activityType);
        param.put("lookDate", lookDate);
        param.put("content", remarks);

        // The map is encoded by AppHelper.enCodeParamForRetrofit and sent with device and version
        // values from App. The call runs on the io scheduler and the callback on the main thread,
        // so it can touch views and finish the activity.
        APIService api = new APIFactory().create(APIService.class);
        api.addActivity(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // 1001 is treated as success: the payload is decrypted and logged, and the
                        // screen closes. Any other code shows the server message and keeps the
                        // screen open.
                        if (rbResponse.code == Constants.SUCCESS) {
                            //拿到的数据
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);

                            finish();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        throwable.printStackTrace();
                        ToastUtil.show("提交失败");
                    }
                });
    }

    /**
     * 24 × 3600 × 1000 = 86,400,000 ms; the L keeps the product in long arithmetic.
     */
    private static final long ONE_DAY_MS = 24 * 3600 * 1000L;//一天
    /**
     * Both ends are moved to local midnight, so the time of day has no effect on the day count.
     */
    private void betweenDays(long startTime, long endTime) {
        Date date_start = new Date(startTime);
        Date date_end = new Date(endTime);
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(date_start);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(date_end);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);
        // Integer division drops any remainder. For example, a gap of exactly 14 days gives 14,
        // and the loop then adds 15 entries (i = 0 to 14).
        int days = (int) ((toCalendar.getTimeInMillis() - fromCalendar.getTimeInMillis()) / (ONE_DAY_MS));//不四舍五入，抹掉小数部分
        // If the end is not after the start, nothing is added and only the start day is logged.
        if(days > 0) {
            for (int i = 0; i <= days; i++) {
                // Steps a fixed 24 hours from the start's midnight for each entry.
                long todayDate = fromCalendar.getTimeInMillis()+i*ONE_DAY_MS;
                String yearTime = DateUtils.getCustonFormatTime(todayDate, "yyyy-MM-dd");
                String dateTime = DateUtils.getCustonFormatTime(todayDate, "MM.dd");
                Log.i("打印日期", dateTime);

                model = new Model(dateTime, yearTime,"");
                listDate.add(model);
            }
        }else {
            Log.i("打印日期", DateUtils.getCustonFormatTime(startTime, "MM.dd"));
        }
    }

}
