/*
 * Lists car reservations one day at a time. On each resume it fetches a strip of dates starting
 * today into the horizontal list, highlights the first one and loads that day's reservations into
 * the vertical list. Tapping a date in the strip, picking one in the calendar dialog,
 * pull-to-refresh and load-more all reload reservations for strDate. strDate is the shared current
 * selection, and a reservation response for any other date is dropped, so only the latest choice
 * fills the list. Each request sends encoded parameters, and response data is AES-decoded and then
 * parsed with Gson.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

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
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment;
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

public class UseCarFragment extends SwipeRefreshBaseFragment {
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    EmptyRecyclerView recyclerview2;
    @BindView(R.id.see_more_ly)
    LinearLayout see_more_ly;
    /**
     * Sent as userId on both requests; it stays empty when no local user is stored.
     */
    private String zid = "";
    private UseCarTimeAdapter useCarTimeAdapter;
    private UseCarListAdapter useCarListAdapter;
    /**
     * Replaced by each date response; the strip's click listener reads positions from this field,
     * so it must stay the same list the adapter was last given.
     */
    private List<UserCarDateBean.CarListDTO> listData = new ArrayList<>();
    private List<UserCarBean.CarListDTO> listCar = new ArrayList<>();
    private UserCarDateBean userCarDateBean;
    private UserCarBean bean;
    /**
     * Today in yyyy-MM-dd form, set once in createView and sent as the first date of the strip
     * request.
     */
    private String date = "";
    /**
     * The selected day; both the refresh paths and the stale-response check in getUserCarData
     * depend on it.
     */
    private String strDate = "";
    private Model model;
    private List<Model> listDate = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_use_car;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // getLocalUser() is called again on the else branch, and the user it returns must carry a
        // non-null getUser().
        if (SPUitl.getLocalUser() == null)
            zid = "";
        else zid = SPUitl.getLocalUser().getUser().getZid();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date = sdf.format(new Date());
        useCarTimeAdapter = new UseCarTimeAdapter(getActivity(), listData);
        recyclerview1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(useCarTimeAdapter);
        useCarTimeAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int position, String msg) {
                strDate = listData.get(position).getDate();
                getUserCarData(strDate);
            }
        });
        useCarListAdapter = new UseCarListAdapter(getActivity(), listCar);
        recyclerview2.addOnScrollListener(onRcvScrollListener);
        recyclerview2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview2.setAdapter(useCarListAdapter);
        see_more_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen refetches the strip and resets the
        // selection to its first date.
        getCarDate();
    }

    private void getCarDate() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("date", date);
        // The "day" value is sent as the string "10" alongside the start date.
        param.put("day", "10");
        APIService api = new APIFactory().create(APIService.class);
        // The network call runs on the IO scheduler and the callback on the main thread, so the
        // adapters can be touched directly inside call().
        api.carDate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            userCarDateBean = new Gson().fromJson(s, UserCarDateBean.class);
                            listData = userCarDateBean.carList;
                            useCarTimeAdapter.setData(listData);
                            //初次进来当天高亮
                            useCarTimeAdapter.setPosition(listData.get(0).getDate());
                            strDate = listData.get(0).getDate();
                            Log.d("userCar--", s);
                            getUserCarData(strDate);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }

    /**
     * requestDate is captured by the callback so the response can be compared with whatever
     * strDate is when it arrives.
     */
    private void getUserCarData(String requestDate) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("date", requestDate);
        APIService api = new APIFactory().create(APIService.class);
        api.carReservationList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Drops responses for a date that is no longer selected. Example: the user
                        // taps day A and then day B; if A's reply arrives after strDate became B,
                        // it returns here without touching the list or the progress indicator,
                        // leaving both to B's reply.
                        if (!requestDate.equals(strDate)) {
                            return;
                        }
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, UserCarBean.class);
                            // The whole list is replaced; the adapter also receives strDate, with
                            // the two other arguments passed as empty strings.
                            listCar = bean.carList;
                            useCarListAdapter.setData(listCar, strDate, "", "");
                            Log.d("userCarData--", s);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }

    /**
     * Refresh just reloads the current day's reservations; the date strip is only refetched in
     * onResume.
     */
    @Override
    public void requestDataRefresh() {
        getUserCarData(strDate);
    }

    /**
     * Load-more makes the same full request for strDate as a refresh; no page or offset is passed.
     */
    @Override
    public void loadMore() {
        getUserCarData(strDate);
    }


    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
     */
    private static final long ONE_DAY_MS = 24 * 60 * 60 * 1000L;


    /**
     * Builds a new calendar dialog on each tap of the "see more" area.
     */
    private void popupWindow() {
        final SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        View layout = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_calendar, null);
        Dialog dialog = new Dialog(getActivity());
        // A default ColorDrawable is transparent, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // requestWindowFeature must run before the content is set, which happens after show()
        // below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {//判断dialog已经显示
            dialog.dismiss(); //隐藏dialog
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // Applied after show() and setContentView so the dialog spans the screen width and fits
        // its content's height.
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
            public void checked(String date) {
                // strDate is set before the request so the stale check in getUserCarData accepts
                // this date's response; the strip highlight is moved to the same date.
                strDate = date;
                useCarTimeAdapter.setPosition(date);
                getUserCarData(date);
                Toast.makeText(getContext(), "" + date, Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }

            @Override
            public void selected(String startDate, String endDate) {

            }

            @Override
            public void hasSelect(boolean hasSelect) {

            }
        });
    }


}
