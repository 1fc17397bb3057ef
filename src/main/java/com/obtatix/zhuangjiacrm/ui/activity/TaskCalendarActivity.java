/*
 * Shows a month calendar for the logged-in user, labelled with their name, post and department,
 * and loads that user's duty data for the visible month. The month query string starts from
 * DateUtil's current time. Each time the calendar pages, it is rewritten as a year and zero-padded
 * month joined by "-", and getData fetches again. The arrow buttons page the calendar, and tapping
 * the month label opens a date picker that jumps the calendar to the picked day. Responses arrive
 * on the main thread, are decrypted and parsed, and replace the duties list.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.DutiesDTO;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.TaskCalendarBean;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.setthedate.DateUtil;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.calendarView.bean.DateBean;
import com.obtatix.zhuangjiacrm.widget.calendarView.listener.OnPagerChangeListener;
import com.obtatix.zhuangjiacrm.widget.calendarView.listener.OnSingleChooseListener;
import com.obtatix.zhuangjiacrm.widget.calendarView.utils.CalendarUtil;
import com.obtatix.zhuangjiacrm.widget.calendarView.weiget.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 任务日历
 */
public class TaskCalendarActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.calendar)
    CalendarView calendarView;
    @BindView(R.id.img_back)
    LinearLayout img_back;
    @BindView(R.id.title_name_tv)
    TextView titleTv;
    @BindView(R.id.compile_tv)
    TextView compileTv;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.lastMonth_img)
    ImageView lastMonthImg;
    @BindView(R.id.nextMonth_img)
    ImageView nextMonthImg;
    @BindView(R.id.username_tv)
    TextView username_tv;
    @BindView(R.id.postname_tv)
    TextView postname_tv;
    @BindView(R.id.department_name_tv)
    TextView department_name_tv;
    /**
     * Replaced wholesale by each successful response, not merged, so it holds only the most
     * recently loaded month.
     */
    private List<DutiesDTO> duties = new ArrayList<>();

    /**
     * Sent as the "month" request parameter, so onCreate must assign it before its first getData
     * call.
     */
    private String month;

    /**
     * Read once when the activity is created, with index 0 as the year, 1 as the month and 2 as
     * the day; the calendar and the header both open on it.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_task_calendar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        titleTv.setText("任务日历");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        month = DateUtil.getCurrentTime();
        // Loads the first month right away; in this class, later loads come only from the
        // page-change listener.
        getData();

        // Each label reads SPUitl.getLocalUser() again, so these lines expect a stored local user,
        // as getData does.
        username_tv.setText("姓名：" + SPUitl.getLocalUser().getUser().getUserName());
        postname_tv.setText("岗位：" + SPUitl.getLocalUser().getUser().getDutiesName());
        department_name_tv.setText("部门：" + SPUitl.getLocalUser().getUser().getDepartmentName());

        // Pages run from the first month of the start year to the last month of the end year, and
        // the disabled range is given to day precision; cDate sets both the first page and the
        // highlighted day.
        calendarView.setStartEndDate("2016.1", "2098.12")
                .setDisableStartEndDate("2016.01.01", "2098.12.31")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2]).init();

        // Sets the header for the first page; the pager listener updates it after that.
        monthTv.setText(cDate[0] + "年" + cDate[1] + "月");

        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                monthTv.setText(date[0] + "年" + date[1] + "月");
                // Single-digit months get a leading zero: a page of {Y, 3} gives "Y-03", while {Y,
                // 11} gives "Y-11".
                if (date[1] < 10) {
                    month = date[0] + "-" + "0" + date[1];
                } else {
                    month = date[0] + "-" + date[1];
                }

                Log.i("tiemem---", month + "");
                getData();
            }
        });

        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // The header follows the tapped date's solar year and month; tapping a day does
                // not reload data.
                monthTv.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月");
                if (date.getType() == 1) {
                }
            }
        });

        lastMonthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.lastMonth();
            }
        });
        nextMonthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.nextMonth();
            }
        });
        monthTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                someday();
            }
        });
    }

    /**
     * 指定日期
     */
    public void someday() {
        // The picker opens on today's date, not on the page the calendar currently shows.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dp = new DatePickerDialog(TaskCalendarActivity.this,
                3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0 to 11, so one is added: a picked index of 2 becomes
                // month 3, both in the label and in the jump.
                String strDate = year + "年" + (month + 1) + "月";
                boolean flag = calendarView.toSpecifyDate(year, month + 1, dayOfMonth);
                // When toSpecifyDate returns false, a date-out-of-range toast appears and the
                // header keeps its old text.
                if (!flag) {
                    ToastUtil.show("日期越界！");
                } else {
                    monthTv.setText(strDate);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dp.show();
        if (dp != null) {
            // 关闭日
            int SDKVersion = getSDKVersionNumber();
            // The path to the hidden child depends on how the picker's views are nested on each
            // API level; on levels from HONEYCOMB through ICE_CREAM_SANDWICH neither branch runs,
            // and the picker is left as it is.
            if (SDKVersion < Build.VERSION_CODES.HONEYCOMB) {
                ((ViewGroup) dp.getDatePicker().getChildAt(0)).getChildAt(2)
                        .setVisibility(View.GONE);
            } else if (SDKVersion > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                ((ViewGroup) ((ViewGroup) dp.getDatePicker().getChildAt(0))
                        .getChildAt(0)).getChildAt(2)
                        .setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the running device's API level from Build.VERSION.SDK_INT, or 0 if the conversion
     * throws NumberFormatException.
     */
    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The map holds the stored user's userCode and the current month string. AppHelper encodes
        // it, and it is sent along with the app-wide device, version, phone-type, request-type and
        // user identifiers.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("month", month);

        APIService api = new APIFactory().create(APIService.class);
        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // toast and the duties field are handled on the UI thread.
        api.selecDutiesCalendar(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // On success, AESUtils decrypts the data payload before Gson parses it
                        // into TaskCalendarBean; any other code only shows the server's message.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            TaskCalendarBean bean = new Gson().fromJson(s, TaskCalendarBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            duties = bean.duties;

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged, and duties keeps the list it already held.
                        Log.e("selecDutiesCalendar--", "request failed", throwable);
                    }
                });
    }

}
