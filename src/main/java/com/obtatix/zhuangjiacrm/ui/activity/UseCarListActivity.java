/*
 * Lists car reservations one day at a time, with the day chosen from a horizontal strip of dates
 * or from a calendar dialog. Each onResume asks the server for dates starting today with a day
 * count of 10, selects the first returned date, then fetches that day's reservations. strDate
 * holds the selected day and is reused by pull-to-refresh and load-more, which both reload that
 * same day. requestedDate remembers the newest request, so a late reply for an earlier day is
 * dropped. Both requests decrypt their payload with AESUtils and parse it with Gson.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.UserCarBean;
import com.obtatix.zhuangjiacrm.javabean.UserCarDateBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.UseCarListAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.UseCarTimeAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.calendarSelect.MyCalendarListView1;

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
 * 用车列表
 */
public class UseCarListActivity extends SwipeRefreshBaseActivity {

    /**
     * Horizontal strip of selectable dates, filled by getCarDate.
     */
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    /**
     * Reservations for the selected day.
     */
    @BindView(R.id.recyclerview2)
    EmptyRecyclerView recyclerview2;
    @BindView(R.id.see_more_ly)
    LinearLayout see_more_ly;

    private UseCarTimeAdapter useCarTimeAdapter;
    private UseCarListAdapter useCarListAdapter;
    /**
     * Backs the date strip and is replaced by each getCarDate response. The strip's click handler
     * reads positions from this same field, so it has to be the list given to the adapter.
     */
    private List<UserCarDateBean.CarListDTO> listData = new ArrayList<>();
    private List<UserCarBean.CarListDTO> listCar = new ArrayList<>();
    private List<Model> listDate = new ArrayList<>();
    /**
     * Empty when no local user is stored; sent as userId in both requests.
     */
    private String zid = "";
    /**
     * Today's date, formatted yyyy-MM-dd in onCreate, used as the first day of the date strip.
     */
    private String date="";
    private String customerId="";
    private String customerName="";
    /**
     * The selected day, read by refresh, by load-more and when filling the list adapter.
     */
    private String strDate="";
    /**
     * The day of the most recent reservation request; a reply for any other day is ignored.
     */
    private String requestedDate;
    private UserCarBean bean;
    private UserCarDateBean userCarDateBean;
    private static final long ONE_DAY_MS = 24 * 60 * 60 * 1000;
    private Model model;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_usecar_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            zid = "";

        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // Customer id and name come from the launching intent and are only passed on to the list
        // adapter.
        customerId=getIntent().getStringExtra("customerId");
        customerName=getIntent().getStringExtra("customerName");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date =sdf.format(new Date());

        useCarTimeAdapter = new UseCarTimeAdapter(this, listData);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(useCarTimeAdapter);
        // Tapping a date selects it and reloads the reservation list for that day.
        useCarTimeAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                strDate=listData.get(position).getDate();
                getUserCarData(strDate);
            }
        });

        useCarListAdapter = new UseCarListAdapter(this, listCar);
        recyclerview2.addOnScrollListener(onRcvScrollListener);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this));
        recyclerview2.setAdapter(useCarListAdapter);

        see_more_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow();
            }
        });

        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so coming back to this screen resets the selection to the
        // first returned date.
        getCarDate();
    }

    private void getCarDate() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("date", date);
        // Asks for 10 days, sent as a string like the other parameters.
        param.put("day", "10");


        APIService api = new APIFactory().create(APIService.class);
        api.carDate(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Progress is dismissed before the code is checked, so it also closes when
                        // the server returns an error code.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            userCarDateBean = new Gson().fromJson(s, UserCarDateBean.class);
                            // The first returned date becomes both the highlighted strip entry and
                            // the day whose reservations load next.
                            listData=userCarDateBean.carList;
                            useCarTimeAdapter.setData(listData);
                            useCarTimeAdapter.setPosition(listData.get(0).getDate());
                            strDate=listData.get(0).getDate();
                            Log.d("userCar--", s);
                            getUserCarData(strDate);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }

    /**
     * 获取用车列表数据
     * @param dateStr
     */
    private void getUserCarData(String dateStr) {
        // Recorded before the request goes out, so the reply handler can tell whether it belongs
        // to the newest call.
        requestedDate = dateStr;
        showProgress();

        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("date",dateStr);
        APIService api = new APIFactory().create(APIService.class);
        api.carReservationList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Example: tapping day A and then day B sends two requests. If A's reply
                        // arrives after B's, dateStr is A while requestedDate is B, so the handler
                        // returns without touching the list or the progress indicator, which B's
                        // reply handles.
                        if (!dateStr.equals(requestedDate)) {
                            return;
                        }
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, UserCarBean.class);
                            listCar =bean.carList;
                            // strDate equals dateStr here, because every caller sets strDate
                            // before the request or passes strDate itself.
                            useCarListAdapter.setData(listCar,strDate,customerId,customerName);
                            Log.d("userCarData--", s);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }

    @Override
    public void requestDataRefresh() {
       // Refresh reloads the selected day's reservations, not the date strip.
       getUserCarData(strDate);
    }

    @Override
    public void loadMore() {
        // Load-more sends the same request as refresh, so it reloads the whole day instead of
        // appending a page.
        getUserCarData(strDate);
    }


    //查看更多  日历弹窗
    private void popupWindow() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        View layout = getLayoutInflater().inflate(R.layout.popupwindow_calendar, null);
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // Full width and content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView img_close = (ImageView) layout.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        MyCalendarListView1 calendarList = (MyCalendarListView1) layout.findViewById(R.id.calendarList);
        calendarList.setOnDateSelected(new MyCalendarListView1.OnDateSelected() {
            @Override
            public void checked(String startDate) {
                // Storing the date keeps refresh, load-more and the list adapter on the date chosen
                // in the calendar.
                strDate=startDate;
                // Highlights the chosen day in the strip by its date string, then loads its
                // reservations.
                useCarTimeAdapter.setPosition(startDate);
                getUserCarData(startDate);
                // Shows the chosen date string to the user.
                Toast.makeText(UseCarListActivity.this, "" + startDate, Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }

            // The range-selection and selection-state callbacks are empty, so only single-date
            // picks change the list.
            @Override
            public void selected(String startDate, String endDate) {
            }

            @Override
            public void hasSelect(boolean startDate) {
            }
        });

    }

}
