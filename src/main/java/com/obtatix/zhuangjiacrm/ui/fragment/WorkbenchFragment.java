/*
 * Runs a workbench screen for the stored user: a greeting, a month calendar marked with that
 * user's planned visit days, two visit counters for a chosen day, and badge icons on shortcut
 * images. createView reads the local user into userCode and userId, sets the starting month, loads
 * the calendar once and wires every click listener. onResume refreshes the badges and counters
 * each time the fragment comes back. All three loaders work the same way: build a parameter map,
 * send it through APIService on an io thread, then on the main thread decrypt the data with
 * AESUtils, parse it with Gson and update views, or toast the server message. The dayType and
 * position fields set by the day tabs feed both the counter request and the extras given to the
 * visit-list screens.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.ButtonDTO;
import com.obtatix.zhuangjiacrm.javabean.ConductingListBean;
import com.obtatix.zhuangjiacrm.javabean.DayFinish;
import com.obtatix.zhuangjiacrm.javabean.LocationBean;
import com.obtatix.zhuangjiacrm.javabean.QuickNavigationBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.VisitAndComeVisitNumBean;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.AllClientActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PassengerSourceActivity;
import com.obtatix.zhuangjiacrm.ui.activity.VisitingClientsActivity;
import com.obtatix.zhuangjiacrm.ui.activity.VisitingCustomerActivity;
import com.obtatix.zhuangjiacrm.ui.activity.setthedate.DateUtil;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.CustomCalendar1;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.calendarView.utils.CalendarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 *  工作台
 */
public class WorkbenchFragment extends SwipeRefreshBaseFragment implements WeatherSearch.OnWeatherSearchListener {

    /**
     * Both stay empty when no local user is stored, and the requests below still send them. userId
     * goes out as "userId" for the badge and calendar requests and as "createBy" for the counter
     * request.
     */
    private String userCode = "";
    private String userId = "";
    private Date currentTime;
    private String timeDate;
    /**
     * Computed once, when the fragment instance is built, not when the view is created.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();//获取当前系统时间
    @BindView(R.id.username_tv)
    TextView usernameTv; // 用户名
    @BindView(R.id.backlog_tv)
    TextView backlogTv;
    @BindView(R.id.tomorrow_tv)
    TextView tomorrowTv;
    @BindView(R.id.acquired_tv)
    TextView acquiredTv;

    /**
     * Each shortcut image below opens PassengerSourceActivity with its own fixed pair of
     * "clickPosition" and "code" string extras, set in createView.
     */
    @BindView(R.id.img_xk)
    ImageView img_xk;   //询客
    @BindView(R.id.img_wcl)
    ImageView img_wcl;  //未处理
    @BindView(R.id.img_kcz)
    ImageView img_kcz;  //客诉转
    @BindView(R.id.img_zkh)
    ImageView img_zkh;  //转客户
    @BindView(R.id.img_sd)
    ImageView img_sd;   //丧单
    @BindView(R.id.img_sjqy)
    ImageView img_sjqy; //商机签约
    @BindView(R.id.img_wx)
    ImageView img_wx;   //无效
    @BindView(R.id.img_sgqy)
    ImageView img_sgqy; //失购签约
    @BindView(R.id.all_tasks_ly)
    LinearLayout all_taksLy; //全部任务
    @BindView(R.id.visiting_client_ly)
    LinearLayout visiting_client_ly;
    @BindView(R.id.visiting_client_number)
    TextView visiting_client_number;
    @BindView(R.id.visiting_customer_ly)
    LinearLayout visiting_customer_ly;
    @BindView(R.id.visiting_customer_number)
    TextView visiting_customer_number;

    /**
     * These badge images are shown or hidden by getButton, based on whether the matching count
     * from the quick-navigation response is above zero.
     */
    @BindView(R.id.newCustomersCount_img)
    ImageView newCustomersCountImg;
    @BindView(R.id.untreatedCount_img)
    ImageView untreatedCountImg;
    @BindView(R.id.lossOrderCount_img)
    ImageView lossOrderCountImg;
    @BindView(R.id.invalidCount_img)
    ImageView invalidCountImg;

    @BindView(R.id.today_img)
    ImageView today_img;
    @BindView(R.id.month_tv)
    TextView monthTv; //当前月份
    @BindView(R.id.lastMonth_img)
    ImageView lastMonthImg; //上一个月
    @BindView(R.id.nextMonth_img)
    ImageView nextMonthImg; //下一个月
    /**
     * Shows the month and the DayFinish markers from conductingList. Its arrows change the month,
     * and the new month is read back through cal.monthStr.
     */
    @BindView(R.id.cal)
    CustomCalendar1 cal;


    private List<View> mPagerList;
    private Context mContext;



    private int pageCount; //每一页显示的个数

    private List<ButtonDTO> mDatas = new ArrayList<ButtonDTO>();
    private int curIndex = 0;//当前显示的第几页
    private int pageSize = 4;//每页显示4个
    private int lookingcurIndex = 0;//当前显示的第几页
    private String address = "";
    private String cityName = "";

    private LocationBean locationbean;


    private LayoutInflater inflater;

    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient mLocationClient = null;

    /**
     * 声明AMapLocationClientOption对象
     */
    private AMapLocationClientOption mLocationOption = null;


    /**
     * Layout inflated by the base fragment, whose bound views are used in createView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_workbench;    }

    /**
     * Fills the header, starts the first calendar load, and attaches every listener. Clicks only
     * change state or start requests, so nothing here waits on the network.
     */
    @Override
    public void createView(ViewGroup container, View view, Bundle savedInstanceState) throws Exception {
        // getLocalUser is called again for each field instead of being held in a local, so each
        // call must keep returning the same user for the three values to agree.
        if(SPUitl.getLocalUser()==null){
            userCode ="";
            userId = "";
        }else{
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            userId = SPUitl.getLocalUser().getUser().getZid();
            usernameTv.setText("您好，"+SPUitl.getLocalUser().getUser().getRealName());
        }
        mContext = getActivity();
        // With the pattern "MM月dd日 EEEE", splitting on the single space gives two parts: the
        // month-day text first and the weekday name second.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 EEEE");
        Date date = new Date(System.currentTimeMillis());
        String[] week = sdf.format(date).split(" ");
        timeDate = DateUtil.dateStr16(date);
        // The month label starts at the current month. The calendar's own arrows change
        // cal.monthStr, not this field.
        monthTv.setText(DateUtil.dateStr9(date));
        currentTime = date;
        backlogTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AllClientActivity.class);
                getContext().startActivity(intent);
            }
        });

            //初始化计划数据
            month = DateUtil.getCurrentTime();
            // month must be set before this call, because conductingList sends it as "visitDate".
            // Without it, the first request would carry a null month.
            conductingList();

        //日历组件
        cal.setOnClickListener(new CustomCalendar1.onClickListener() {

            @Override
            public void onLeftRowClick() {
                // monthChange must run before monthStr is read, so that month holds the new month
                // and not the one just left.
                cal.monthChange(-1);
                month = cal.monthStr;
                // A background thread waits 1000 ms and then posts conductingList back to the UI
                // thread with runOnUiThread, because the response handler touches views. Any
                // exception in the wait or the post is caught and dropped, so no reload happens in
                // that case.
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    conductingList();
                                }
                            });
                        } catch (Exception e) {
                        }
                    };
                }.start();
            }

            @Override
            public void onRightRowClick() {
                // Same as the left arrow, moving one month forward. For example, from March,
                // monthChange(+1) moves to April, and month then takes April's monthStr before the
                // delayed reload.
                cal.monthChange(+1);
                month = cal.monthStr;
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    conductingList();
                                }
                            });
                        } catch (Exception e) {
                        }
                    };
                }.start();
            }

            @Override
            public void onTitleClick(String month, Date date) {

            }

            @Override
            public void onWeekClick(int position, String week) {
            }

            // Only logs the clicked day. No request or navigation follows from a day click.
            @Override
            public void onDayClick(int position, String day, DayFinish detail) {//这里的position是点击的日期
                Log.w("", "点击了日期:" + day);
            }
        });

        // Sends the currently selected tab as extras: position 1, 2 or 3 and dayType "today",
        // "tomorrow" or "acquired". These are whatever the last tab click, or the field defaults,
        // left.
        visiting_customer_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VisitingCustomerActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("dayType",dayType);
                startActivity(intent);
            }
        });

        visiting_client_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VisitingClientsActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("dayType",dayType);
                startActivity(intent);
            }
        });

        // Each of the three tab handlers redraws the today image and the two text colors so that
        // only the clicked tab looks selected. It then stores the matching dayType and position
        // and reloads the counters for that day type.
        today_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                today_img.setImageResource(R.drawable.pic_jryy_yes);
                tomorrowTv.setTextColor(getResources().getColor(R.color.color_999aa8));
                acquiredTv.setTextColor(getResources().getColor(R.color.color_999aa8));
                dayType = "today";
                position = 1;
                QueryConfiguration();
            }
        });
        // position 2 pairs with "tomorrow". The today image switches to its "no" drawable while
        // this text takes the dark color.
        tomorrowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                today_img.setImageResource(R.drawable.pic_jryy_no);
                tomorrowTv.setTextColor(getResources().getColor(R.color.color_191636));
                acquiredTv.setTextColor(getResources().getColor(R.color.color_999aa8));
                dayType = "tomorrow";
                position = 2;
                QueryConfiguration();
            }
        });
        // position 3 pairs with "acquired". Both of the other tabs are shown unselected.
        acquiredTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                today_img.setImageResource(R.drawable.pic_jryy_no);
                tomorrowTv.setTextColor(getResources().getColor(R.color.color_999aa8));
                acquiredTv.setTextColor(getResources().getColor(R.color.color_191636));
                dayType = "acquired";
                position = 3;
                QueryConfiguration();
            }
        });


        //询客
        img_xk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are plain strings, not numbers. Each shortcut below sends its own
                // fixed clickPosition and code, so changing one value affects only that shortcut's
                // screen.
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition","1");
                intent.putExtra("code","449900020001");
                startActivity(intent);
            }
        });
        //未处理
        img_wcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition","5");
                intent.putExtra("code","449900020002");
                startActivity(intent);
            }
        });
        //客诉转
        img_kcz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition", "6");
                intent.putExtra("code", "449900020003");
                startActivity(intent);
            }
        });
        //转客户
        img_zkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition","7");
                intent.putExtra("code","449900020004");
                startActivity(intent);
            }
        });
        //丧单
        img_sd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition","8");
                intent.putExtra("code","449900020008");
                startActivity(intent);
            }
        });
        //商机签约
        img_sjqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition", "2");
                intent.putExtra("code", "449900020005");
                startActivity(intent);
            }
        });
        //无效
        img_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition", "9");
                intent.putExtra("code", "449900020009");
                startActivity(intent);
            }
        });
        //失购签约
        img_sgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PassengerSourceActivity.class);
                intent.putExtra("clickPosition", "3");
                intent.putExtra("code", "449900020006");
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the loading indicator and asks for the quick-navigation counts for userId. On success
     * it sets the visibility of only the four badge images. The other shortcut images have no
     * badge handling here.
     */
    private void getButton() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        APIService api = new APIFactory().create(APIService.class);
        // Every request in this class sends the encoded parameter map plus the same device,
        // version, phone type, request type and user code values taken from App and AppHelper.
        api.quickNavigation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponsepsesss) {
                        // Runs before the code check, so the loading indicator and refresh state
                        // are cleared on both the success and the message branch. Errors at the
                        // transport level go to loadFailed instead.
                        dismiss();
                        setCancleState();
                        // 1001 is the only code treated as success here; any other code shows the
                        // server message instead. A network failure goes to the error callback,
                        // not to this method.
                        if (rbResponsepsesss.code == Constants.SUCCESS) {
                            // The data field arrives encrypted and must be decrypted before Gson
                            // can parse it into the bean.
                            String s = AESUtils.desAESCode(rbResponsepsesss.data);
                            QuickNavigationBean quickNavigationBean = new Gson().fromJson(s, QuickNavigationBean.class);
                            Log.d("quickNavigation--", s);
                            // Each badge is VISIBLE only for a count above zero. For example, a
                            // count of 3 shows the badge, while 0 or a negative count sets it to
                            // GONE.
                            if(quickNavigationBean.result.getNewCustomersCount()>0){
                                newCustomersCountImg.setVisibility(View.VISIBLE);
                            }else{
                                newCustomersCountImg.setVisibility(View.GONE);
                            }
                            if(quickNavigationBean.result.getUntreatedCount()>0){
                                untreatedCountImg.setVisibility(View.VISIBLE);
                            }else{
                                untreatedCountImg.setVisibility(View.GONE);
                            }
                            if(quickNavigationBean.result.getLossOrderCount()>0){
                                lossOrderCountImg.setVisibility(View.VISIBLE);
                            }else{
                                lossOrderCountImg.setVisibility(View.GONE);
                            }
                            if(quickNavigationBean.result.getInvalidCount()>0){
                                invalidCountImg.setVisibility(View.VISIBLE);
                            }else{
                                invalidCountImg.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.show(rbResponsepsesss.msg);
                        }
                    }
                }, loadFailed);
    }
    //获取访问和被访问数量
    private void QueryConfiguration(){
        // Asks for the two visit counters for the current dayType. Unlike the other loaders, it
        // does not call showLoading, but it still calls dismiss and setCancleState when the
        // response arrives.
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", userId);
        param.put("dayType", dayType);
        APIService api = new APIFactory().create(APIService.class);
        api.visitAndComeVisitNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponsepsesss) {
                        dismiss();
                        setCancleState();
                        if (rbResponsepsesss.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponsepsesss.data);
                            Log.d("dayType--", s);
                            VisitAndComeVisitNumBean visitAndComeVisitNumBean = new Gson().fromJson(s, VisitAndComeVisitNumBean.class);
                            // Concatenating with "" hands setText a String. For an int value, this
                            // avoids the setText(int) overload, which treats its argument as a
                            // string resource id.
                            visiting_client_number.setText(""+visitAndComeVisitNumBean.result.getVisitNotNum());
                            visiting_customer_number.setText(""+visitAndComeVisitNumBean.result.getComeVisitNotNum());
                        } else {
                            ToastUtil.show(rbResponsepsesss.msg);
                        }
                    }
                }, loadFailed);
    }


    @Override
    public void onResume() {
        // Both refreshes run on every resume. QueryConfiguration reuses the stored dayType, so the
        // selected tab keeps its counters after returning from another screen. The calendar is not
        // reloaded here.
        super.onResume();
        getButton();
        QueryConfiguration();
    }

    /**
     * Replaced on each successful calendar load by the records from the latest response.
     */
    private List<ConductingListBean.VisitRecordsListDTO> duties = new ArrayList<>();
    /**
     * Set in createView from DateUtil.getCurrentTime and by the calendar arrows from cal.monthStr.
     * It is sent as "visitDate" when requesting the month's visits.
     */
    private String month;

    /**
     * Loads the visit records for userId and month, turns each planned visit date into a day of
     * the month, and hands the resulting markers to the calendar.
     */
    private void conductingList() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("visitDate", month);
        APIService api = new APIFactory().create(APIService.class);
        api.selectVisitRecordsByOwner(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponsepsesss) {
                        dismiss();
                        setCancleState();
                        if (rbResponsepsesss.code == Constants.SUCCESS) {
                            // The shared list is cleared before refilling, so markers from a
                            // previously shown month don't carry over when setRenwu is called
                            // again.
                            list.clear();
                            String s = AESUtils.desAESCode(rbResponsepsesss.data);
                            ConductingListBean conductingListBean = new Gson().fromJson(s, ConductingListBean.class);
                            duties = conductingListBean.visitRecordsList;
                            Log.d("conductingList--", s);
                            for (int i = 0; i < conductingListBean.visitRecordsList.size(); i++) {
                                // timedate6 reduces the planned visit date to a day string, and
                                // Integer.valueOf turns it into the day number, so "07" becomes 7.
                                // A non-numeric result would throw NumberFormatException inside
                                // this callback.
                                String day1 = StringUtils.timedate6(conductingListBean.visitRecordsList.get(i).getPlanVisitDate());
                                int day = Integer.valueOf(day1);
                                // One marker is added per record, with the same two fixed
                                // arguments each time. Two visits on the same day give two entries
                                // for that day.
                                list.add(new DayFinish(day,2,2));
                            }
                            // Hands the calendar the same list instance every time. Its contents
                            // change on each reload.
                            cal.setRenwu(list);
                        } else {
                            ToastUtil.show(rbResponsepsesss.msg);
                        }
                    }
                }, loadFailed);
    }


    /**
     * The defaults match the "today" tab, so requests and intents made before any tab click use
     * today with position 1.
     */
    private String dayType = "today";
    private int position = 1;
    /**
     * Final and reused across loads: conductingList clears and refills it rather than replacing
     * it.
     */
    private final List<DayFinish> list = new ArrayList<>();


    /**注释： 检测版本 */
    public static int getSDKVersionNumber() {
        // Returns the API level of the running device, read from Build.VERSION.SDK_INT.
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    /**
     * The weather listener is implemented, but both of its callbacks are empty, so no weather
     * result changes any view.
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
    }


    //预报
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int rCode) {
    }

}
