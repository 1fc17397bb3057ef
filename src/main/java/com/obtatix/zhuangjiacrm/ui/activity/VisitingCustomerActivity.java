/*
 * Shows the come-visit records list with two horizontal filter rows (day range and visited
 * status), a search box and a total count. onCreate wires the three lists and then starts two
 * requests: getDataNum fills the filter chips and their red-dot flags, and getData loads one page
 * of records. Every filter change, keystroke, refresh or scroll-triggered loadMore funnels through
 * getData, which reads the shared filter fields (searchKey, status, dayType) and the inherited
 * pageNo and pageSize. Tapping a record parses its coordinates into longitude and latitude and
 * offers navigation in one of three map apps.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.ResultBean;
import com.obtatix.zhuangjiacrm.javabean.VisitRecordsListBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.ClientListAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.RadioButtonAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.MapUtil;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 来访记录
 */
public class VisitingCustomerActivity extends SwipeRefreshBaseActivity {
    /**
     * Back arrow; its click only finishes the activity.
     */
    @BindView(R.id.back_img)
    ImageView backImng;

    @BindView(R.id.edittext_search)
    EditText editTextSearch;

    /**
     * Shows the server-reported total for the current filters, not the number of rows loaded.
     */
    @BindView(R.id.number_tv)
    TextView numberTv;
    /**
     * Day-range filter row, backed by radioButtonAdapter1 and mDataList.
     */
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;

    /**
     * Visited-status filter row, backed by radioButtonAdapter2 and mDataList1.
     */
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;

    /**
     * Record list, backed by clientListAdapter and mDataList2 and paged by the inherited scroll
     * listener.
     */
    @BindView(R.id.recyclerview3)
    EmptyRecyclerView recyclerview3;


    private RadioButtonAdapter radioButtonAdapter1;
    private RadioButtonAdapter radioButtonAdapter2;
    private ClientListAdapter clientListAdapter;
    /**
     * Day-range chips, rebuilt by getDataNum with five entries.
     */
    private List<Model> mDataList = new ArrayList<>();
    /**
     * Status chips, rebuilt by getDataNum with three entries.
     */
    private List<Model> mDataList1 = new ArrayList<>();
    private List<VisitRecordsListBean.VisitRecordsListDTO> mDataList2 = new ArrayList<>();


    /**
     * Current user's zid sent as createBy in both requests; stays empty when no local user is
     * stored.
     */
    private String zid = "";
    /**
     * The next three fields are the filters getData sends; an empty string is the "全部" choice in
     * each chip row.
     */
    private String searchKey = "";
    private String status = "";
    private String dayType = "";
    /**
     * Red-dot flags for the chips, "1" when the matching count in getDataNum's response is above
     * zero, else "0".
     */
    private String todayNot = "0";
    private String tomorrowNot = "0";
    private String acquiredNot = "0";
    private String day30Not = "0";
    private String notVisitRecord = "0";
    /**
     * Index of the day-range chip highlighted at start, taken from the launching intent.
     */
    private int position = 0;

    /**
     * Destination name and coordinates for the map apps, overwritten on each record tap before the
     * dialog opens.
     */
    private String locationName = "";

    private Double longitude;//经度
    private Double latitude;//纬度

    /**
     * Last decoded list page, kept for its total count and records.
     */
    private VisitRecordsListBean bean;

    /**
     * Handle to the in-flight list request so getData can cancel it before starting another.
     */
    private Subscription listSubscription;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_visiting_customer;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLocalUser is read twice here; both reads must return the same user for zid to match
        // the null check.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        backImng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Defaults to the first chip ("全部") when the caller passes no position.
        position = getIntent().getIntExtra("position",0);

        // getStringExtra yields null when the extra is absent, and that null is what getData then
        // sends as dayType; callers should pass a dayType matching the chip at position so the
        // highlight and the query agree.
        dayType = getIntent().getStringExtra("dayType");


        radioButtonAdapter1 = new RadioButtonAdapter(this, mDataList);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(radioButtonAdapter1);
        radioButtonAdapter1.setClickPos(position);
        radioButtonAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The tapped chip's getIconRes value becomes the dayType key, e.g. the second chip
                // gives "today"; paging restarts at 1 so the new filter starts from the top.
                dayType = mDataList.get(position).getIconRes();
                pageNo = 1;
                getData();
            }
        });


        radioButtonAdapter2 = new RadioButtonAdapter(this, mDataList1);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview2.setAdapter(radioButtonAdapter2);
        radioButtonAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Status key from the tapped chip: "" for all, "0" for not yet visited, "1" for
                // visited.
                status = mDataList1.get(position).getIconRes();
                pageNo = 1;
                getData();
            }
        });

        clientListAdapter = new ClientListAdapter(this, mDataList2);
        recyclerview3.addOnScrollListener(onRcvScrollListener);
        recyclerview3.setLayoutManager(new LinearLayoutManager(this));
        recyclerview3.setAdapter(clientListAdapter);
        clientListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The name is stored even when the record turns out to have no coordinates.
                locationName = mDataList2.get(position).getRealAddress();
                if (TextUtils.isEmpty(mDataList2.get(position).getLatitudeAndLongitude())) {
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                } else {
                    // Expects "longitude,latitude"; e.g. "120.15,30.28" gives longitude 120.15 and
                    // latitude 30.28, and both parts must parse as numbers.
                    String[] sourcePicsAry = mDataList2.get(position).getLatitudeAndLongitude().split("\\,");
                    longitude = Double.valueOf(sourcePicsAry[0]);
                    latitude = Double.valueOf(sourcePicsAry[1]);

                    // The three listeners map, in order, to the AMap, Baidu and Tencent buttons of
                    // the dialog.
                    DialogUtils.showMapDialog(VisitingCustomerActivity.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    openGaoDeMap();
                                }
                            }, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    openBaiDuMap();

                                }
                            }, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    openTencentMap();
                                }
                            }
                    );
                }
            }
        });
        //输入监听
        editTextSearch.addTextChangedListener(textWatcher);


        // Both requests start together and finish independently; getDataNum builds the chips,
        // getData fills the list.
        getDataNum();
        getData();
    }


    /**
     * Fetches per-category counts of unvisited records and turns them into chip flags; it sends no
     * status, dayType or paging, and is called only from onCreate, so searchKey is still empty
     * then.
     */
    private void getDataNum() {
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("searchKey", searchKey);
        param.put("type", "comeVisit");
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.visitRecordsNum(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The payload arrives encrypted in data and is decrypted before Gson
                            // parses it.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                            Log.d("selecDutiesCalendar--", s);


                            // Each entry's type picks which flag to set; e.g. {type "todayNot",
                            // notVisitRecordsNum 3} sets todayNot to "1". Unknown types are
                            // skipped and flags whose type is missing keep their previous value.
                            for (int i = 0; i < bean.result.size(); i++) {

                                if ("todayNot".equals(bean.result.get(i).getType())) {

                                    if (bean.result.get(i).notVisitRecordsNum > 0) {
                                        todayNot = "1";
                                    } else {
                                        todayNot = "0";
                                    }

                                }
                                if ("tomorrowNot".equals(bean.result.get(i).getType())) {
                                    if (bean.result.get(i).notVisitRecordsNum > 0) {
                                        tomorrowNot = "1";
                                    } else {
                                        tomorrowNot = "0";
                                    }
                                }
                                if ("acquiredNot".equals(bean.result.get(i).getType())) {
                                    if (bean.result.get(i).notVisitRecordsNum > 0) {
                                        acquiredNot = "1";
                                    } else {
                                        acquiredNot = "0";
                                    }
                                }
                                if ("day30Not".equals(bean.result.get(i).getType())) {
                                    if (bean.result.get(i).notVisitRecordsNum > 0) {
                                        day30Not = "1";
                                    } else {
                                        day30Not = "0";
                                    }
                                }

                                if ("notVisitRecord".equals(bean.result.get(i).getType())) {
                                    if (bean.result.get(i).notVisitRecordsNum > 0) {
                                        notVisitRecord = "1";
                                    } else {
                                        notVisitRecord = "0";
                                    }
                                }
                            }

                            // Chip order here must match the position extra; the second string of
                            // each Model is the dayType key read back on click. "全部" never carries
                            // a dot.
                            mDataList.clear();
                            mDataList.add(0, new Model("全部", "", "0"));
                            mDataList.add(1, new Model("今日来访", "today", todayNot));
                            mDataList.add(2, new Model("明日来访", "tomorrow", tomorrowNot));
                            mDataList.add(3, new Model("后日来访", "acquired", acquiredNot));
                            mDataList.add(4, new Model("30日来访", "30day", day30Not));
                            radioButtonAdapter1.setData(mDataList);

                            // Only the "未来访" chip can show a dot; "已来访" is always built with "0".
                            mDataList1.clear();
                            mDataList1.add(new Model("全部", "", "0"));
                            mDataList1.add(new Model("未来访", "0", notVisitRecord));
                            mDataList1.add(new Model("已来访", "1", "0"));
                            radioButtonAdapter2.setData(mDataList1);
                        } else {
                            setCancleState();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed));
    }


    //搜索框监听
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Every keystroke starts a new list request from page 1 with no delay.
        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field rather than s, which holds the same text here.
            String content = editTextSearch.getText().toString();
            searchKey = content;
            Log.d("input--", content);
            pageNo = 1;
            getData();
        }
    };

    /**
     * 启动高德地图导航
     */
    private void openGaoDeMap() {
        // Passes 0.0, 0.0 and a null name as the start point and latitude before longitude, the
        // reverse of the stored "longitude,latitude" order.
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * 启动百度地图导航
     */
    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 启动腾讯地图导航
     */
    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }


    /**
     * Sends all current filters with the current page; a list request still in flight is cancelled
     * first, and the progress shown here is dismissed in the success or error callback.
     */
    private void getData() {
        // Cancelling prevents a slower, older response from overwriting the list after the filters
        // or page changed.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        showProgress();
        HashMap<String, String> param = new HashMap<>();

        param.put("createBy", zid);
        param.put("searchKey", searchKey);
        param.put("type", "comeVisit");
        param.put("status", status);
        param.put("dayType", dayType);
        // pageSize and pageNo are inherited from the base activity and sent as strings.
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");


        APIService api = new APIFactory().create(APIService.class);
        // The handle is kept for cancellation and also registered with the base class through
        // addSubscription.
        listSubscription = api.visitRecordsList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            // Stored in the field, so the latest successful page replaces any
                            // earlier one.
                            bean = new Gson().fromJson(s, VisitRecordsListBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            // The count comes from the response, so it reflects all matching
                            // records rather than the loaded pages.
                            numberTv.setText("客源数：" + bean.getVisitRecordsNum());

                            // An empty first page clears the list; an empty or short page stops
                            // further loadMore calls.
                            if (bean.getVisitRecordsList().size() > 0) {
                                // mDataList2 is the adapter's own list, so it holds every page
                                // shown and the click handler indexes into the whole list shown.
                                if (pageNo == 1) {
                                    // The field is repointed at the new page so the click handler
                                    // indexes the same list the adapter shows.
                                    mDataList2 = bean.getVisitRecordsList();
                                    clientListAdapter.setData(mDataList2);
                                } else {
                                    // Later pages are appended through the adapter, which shares
                                    // mDataList2, so positions stay continuous.
                                    clientListAdapter.addData(bean.getVisitRecordsList());
                                }
                                // Only a full page keeps loading enabled.
                                if (bean.getVisitRecordsList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }

                            } else {
                                if (pageNo == 1) {
                                    // A fresh empty list is used so the click handler and adapter
                                    // still point at the same list.
                                    mDataList2 = new ArrayList<>();
                                    clientListAdapter.setData(mDataList2);
                                }
                                setLoadEnable(false);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                            // With a server error code on page 3, pageNo drops to 2, so the next
                            // loadMore asks for page 3 again; page 1 is never decremented.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, pageFailed);
        addSubscription(listSubscription);
    }

    @Override
    public void requestDataRefresh() {
        // Refresh reloads only the list from page 1 with the current filters; the chip counts are
        // not refetched.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is incremented before the request and is rolled back if it fails.
        pageNo++;
        getData();
    }


}
