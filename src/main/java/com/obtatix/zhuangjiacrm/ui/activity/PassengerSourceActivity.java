/*
 * Customer-source screen that shows the user's customers in a paged list, filtered by a row of
 * status tags, an optional second row of behaviour chips, a search box and an owner chosen on
 * another screen. Every filter change stores its value in a field, resets pageNo to 1 and calls
 * getData, which sends all current filter fields as one request. The reply either replaces or
 * extends the list depending on pageNo. On each resume the tag row, the list and the add/owner
 * button visibility are fetched again. Tapping a customer row offers navigation to its stored
 * coordinates in one of three map apps.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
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
import com.obtatix.zhuangjiacrm.javabean.CustomerListBean;
import com.obtatix.zhuangjiacrm.javabean.IsOperateBean;
import com.obtatix.zhuangjiacrm.javabean.QuickNavigationBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnTagClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.HobbiesAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.LocationAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PassengerSourceAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.MapUtil;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 客源管理
 */
public class PassengerSourceActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.finish_back_img)
    ImageView backImg;                          //返回
    @BindView(R.id.number_tv)
    TextView numberTv;                         //显示客源数
    @BindView(R.id.edittext_search)
    EditText etSearch;                        //搜索框
    @BindView(R.id.all_tv)
    TextView allTv;
    @BindView(R.id.add_client)
    ImageView add_client;
    @BindView(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;

    /**
     * Last decoded customer-list reply; it is overwritten on every successful getData call.
     */
    private CustomerListBean bean;
    private List<Model> mDataList = new ArrayList<>();
    /**
     * The activity's own copy of the rows loaded so far, used to look up the tapped row by
     * position; it is filled in step with passengerSourceAdapter in getData.
     */
    private List<CustomerListBean.ResultDTO.ListDTO> listData = new ArrayList<>();
    private LocationAdapter locationAdapter;
    private PassengerSourceAdapter passengerSourceAdapter;
    private HobbiesAdapter hobbiesAdapter;

    /**
     * Rows asked for per request; getData also compares a reply's row count against it to decide
     * whether more pages may exist.
     */
    private int pageSize = 10;
    private int pageNo = 1;
    private String owner = "";                            //归属人
    private String searchKey = "";                        //输入内容
    private String status = "";                           //点击状态
    private String zid = "";                              //用户id
    private String locationName = "";                    //地址的名字
    /**
     * Set from the tapped row's coordinate string just before the map dialog opens; the three
     * open…Map methods read these fields.
     */
    private Double latitude, longitude;                  //经纬度
    private String userCode = "";
    private String clickPosition = "";

    /**
     * Not read anywhere in this activity.
     */
    private String code = "";                           //控制第一个item的手势
    private List<Model> modelList = new ArrayList<>();  //第二个recyclerview数据

    /**
     * Behaviour filter sent as a nested map in getData; each key is one chip value mapped to
     * "true", and it is cleared whenever a status tag is tapped.
     */
    private HashMap<String, String> cusromerBehavior = new HashMap<>();  //选择第二个recyclerview的参数的集合


    @Override
    public int providerLayoutId() {
        return R.layout.activity_passenger_source;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, zid and userCode stay empty strings, so every request below is sent
        // with empty user ids.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
            userCode = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        clickPosition = getIntent().getStringExtra("clickPosition");//从首页点击过来的时候，传递第一个imageview的位置
        status = getIntent().getStringExtra("code");
        // The clickPosition extra is parsed as a decimal number and used as the tag that starts
        // selected in the status row.
        int postio = Integer.valueOf(clickPosition);


        //第二个recyclerview
        hobbiesAdapter = new HobbiesAdapter(this, modelList, true);
        // Horizontal row of behaviour chips; it holds nothing until a status tag from one of the
        // two chip groups is tapped.
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView2.setAdapter(hobbiesAdapter);
        hobbiesAdapter.setOnDeviceItemClickListener(new HobbiesAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String name) {
                // Clearing first means only the tapped chip's values filter the list, not values
                // left over from earlier chips.
                cusromerBehavior.clear();
                // A chip's result may hold several keys joined by commas; for example
                // "visit,comeVisit" gives {visit: "true", comeVisit: "true"}.
                String[] sourcePicsAry = result.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String resultName = sourcePicsAry[j];
                    cusromerBehavior.put(resultName, "true");
                }
                // cusromerBehavior is put into the getData() request parameters, so this call
                // reloads with the chosen behaviour filter from page 1.
                pageNo = 1;
                getData();
            }
        });

        //第一个recyclerview
        locationAdapter = new LocationAdapter(this, mDataList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(locationAdapter);
        locationAdapter.setClickPos(postio);
        // Tapping a status tag changes status, clears the behaviour filter and rebuilds the chip
        // row for that status.
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();

                // The tag's second Model value is the status code later sent to the server as
                // "status".
                status = mDataList.get(position).getIconRes();
                locationAdapter.setClickPos(position);
                cusromerBehavior.clear();
                pageNo = 1;
                // The chip list is emptied on every tag tap, so a status outside both groups
                // leaves the chip row's list empty once the adapter picks up the change.
                modelList.clear();
                // These two status codes share one set of visit-stage chips and the next two share
                // one set of signing-stage chips; for these four, the tap only fills the chip row
                // and does not call getData, so the list reloads once a chip is tapped.
                if ("449900020003".equals(status) || "449900020004".equals(status)) {
                    modelList.add(new Model("全部", "", ""));
                    modelList.add(new Model("拜访", "visit", "true"));
                    modelList.add(new Model("标的现状", "addSubject", "true"));
                    modelList.add(new Model("基础报价", "basicQuotation", "true"));
                    modelList.add(new Model("平面图", "planView", "true"));
                    modelList.add(new Model("来访", "comeVisit", "true"));
                    hobbiesAdapter.setData(modelList);
                } else if ("449900020005".equals(status) || "449900020006".equals(status)) {
                    modelList.add(new Model("全部", "", ""));
                    modelList.add(new Model("设计签约", "designSigning", "true"));
                    modelList.add(new Model("施工签约", "constructionSigning", "true"));
                    modelList.add(new Model("报价单", "priceList", "true"));
                    modelList.add(new Model("定金", "deposit", "true"));
                    modelList.add(new Model("方案", "plan", "true"));
                    modelList.add(new Model("施工", "construction", "true"));
                    hobbiesAdapter.setData(modelList);
                } else {
                    // Any other status, including the empty "all" code, reloads the list straight
                    // away from page 1 with no behaviour filter.
                    getData();
                }
            }
        });


        // The adapter starts on the same list object as listData; the first page-1 reply gives
        // listData a new ArrayList and the adapter its own data through setData.
        passengerSourceAdapter = new PassengerSourceAdapter(this, listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(passengerSourceAdapter);
        passengerSourceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The address is saved even when navigation is refused, and is then passed as the
                // place name to the map apps.
                locationName = listData.get(position).getDetailAddress();
                if (TextUtils.isEmpty(listData.get(position).getLatitudeAndLongitude())) {
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                } else {
                    // The coordinate string is read as "longitude,latitude"; for example
                    // "116.40,39.90" sets longitude 116.40 and latitude 39.90.
                    String[] sourcePicsAry = listData.get(position).getLatitudeAndLongitude().split("\\,");
                    longitude = Double.valueOf(sourcePicsAry[0]);
                    latitude = Double.valueOf(sourcePicsAry[1]);
                    DialogUtils.showMapDialog(PassengerSourceActivity.this, new DialogUtils.OnDialogListener() {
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
                    });
                }
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PassengerSourceActivity.this, MarketListActivity.class);
                // Opens the owner picker; its reply is handled in onActivityResult.
                startActivityForResult(intent, 1103);

            }
        });

        add_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "type" extra "1" is passed to the client-entry screen; the new client shows
                // up because onResume reloads the list on return.
                Intent intent = new Intent(PassengerSourceActivity.this, EnteringClientActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        // The search box reloads on every edit, with no delay between keystrokes.
        etSearch.addTextChangedListener(textWatcher);

    }

    //输入框变化
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit also reloads from page 1, so a search typed after paging replaces the
            // shown rows.
            String content = etSearch.getText().toString();
            searchKey = content;
            pageNo = 1;
            Log.d("input--", content);
            getData();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch tests resultCode, not requestCode, so the branch runs only when the returning
        // screen sets result code 1103.
        switch (resultCode) {
            case 1103:
                owner = data.getStringExtra("owner");
                pageNo = 1;
                String ownerName = data.getStringExtra("ownerName");
                allTv.setText(ownerName);
                getData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getButton();  //顶部按钮数据请求
        pageNo = 1;
        getData();
        getIsOperate();    //判断人员权限
    }


    /***
     *  获取并设置是否有操作权限
     */
    private void getIsOperate() {
        // Asks the server whether this userCode may operate; the reply only toggles the add-client
        // and owner-picker controls.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.isOperate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The three request callbacks each dismiss the loading state and
                        // refresh-indicator state, whichever request finishes first.
                        dismiss();
                        setCancleState();
                        // The encrypted data field is decrypted with AESUtils only on a success
                        // code; otherwise the server message is shown as a toast.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            IsOperateBean bean = new Gson().fromJson(s, IsOperateBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            // With no permission both controls become GONE, so owner filtering and
                            // client entry cannot be started from this screen.
                            if (true == bean.getOperate()) {
                                add_client.setVisibility(View.VISIBLE);
                                allTv.setVisibility(View.VISIBLE);
                            } else {
                                add_client.setVisibility(View.GONE);
                                allTv.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }

    /**
     * Builds the status tag row from the server's per-category counts; it is the one request here
     * that starts with showLoading.
     */
    private void getButton() {
        //获取顶部按钮数据
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        APIService api = new APIFactory().create(APIService.class);
        api.quickNavigation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            QuickNavigationBean bean = new Gson().fromJson(s, QuickNavigationBean.class);
                            Log.d("quickNavigation--", s);
                            // The tag list is rebuilt from scratch on every resume, keeping a
                            // fixed order of ten tags with "all" first.
                            mDataList.clear();
                            // Each Model holds a label, the status code sent by getData, and a
                            // third value; in this method that value is "1" when the matching
                            // server count is above zero, otherwise "0", and empty for the two
                            // tags that open the visit-stage chips.
                            mDataList.add(new Model("全部", "", "0"));
                            if (bean.result.getNewCustomersCount() > 0) {
                                mDataList.add(new Model("今日新客", "449900020001", "1"));
                            } else {
                                mDataList.add(new Model("今日新客", "449900020001", "0"));
                            }
                            mDataList.add(new Model("设计签约", "449900020005", "0"));
                            mDataList.add(new Model("施工签约", "449900020006", "0"));
                            mDataList.add(new Model("完结", "449900020007", "0"));
                            if (bean.result.getUntreatedCount() > 0) {
                                mDataList.add(new Model("未处理", "449900020002", "1"));
                            } else {
                                mDataList.add(new Model("未处理", "449900020002", "0"));
                            }
                            mDataList.add(new Model("考察中", "449900020003", ""));
                            mDataList.add(new Model("准客户", "449900020004", ""));
                            if (bean.result.getLossOrderCount() > 0) {
                                mDataList.add(new Model("输单", "449900020008", "1"));
                            } else {
                                mDataList.add(new Model("输单", "449900020008", "0"));
                            }
                            if (bean.result.getInvalidCount() > 0) {
                                mDataList.add(new Model("无效", "449900020009", "1"));
                            } else {
                                mDataList.add(new Model("无效", "449900020009", "0"));
                            }
                            // The list handed to setData here is the same one the click listener
                            // indexes, so tag positions and mDataList positions match.
                            locationAdapter.setData(mDataList);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }

    /**
     * Sends one customer-list request built from every current filter field and the current page,
     * then either replaces or extends the shown rows. It is registered through addSubscription,
     * unlike the other two requests in this activity.
     */
    private void getData() {
        showProgress();
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", zid);
        param.put("searchKey", searchKey);
        param.put("owner", owner);
        param.put("status", status);
        // The behaviour filter is sent as a map inside the parameter map; an empty map means no
        // behaviour filter.
        param.put("cusromerBehavior", cusromerBehavior);

        // Paging values are sent as strings; with pageSize 10, pageNo 3 asks for rows 21 to 30.
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        // Parameters are encoded by AppHelper.enCodeParamForRetrofit and sent with device,
        // version, phone-type, request-type and user headers taken from App.
        addSubscription(api.customerList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, CustomerListBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            // The count shown is the server's total for the filters, not the
                            // number of rows loaded so far.
                            numberTv.setText("客源数：" + bean.result.getCount());
                            // A non-empty page replaces the list on page 1 and appends otherwise;
                            // listData collects every loaded page, so row clicks index the
                            // whole list.
                            if (bean.result.list.size() > 0) {
                                List<CustomerListBean.ResultDTO.ListDTO> page = bean.result.getList();
                                if (pageNo == 1) {
                                    // Page 1 replaces listData with a fresh copy, so later pages
                                    // append only to the rows of the current filter.
                                    listData = new ArrayList<>(page);
                                    passengerSourceAdapter.setData(page);
                                } else {
                                    listData.addAll(page);
                                    passengerSourceAdapter.addData(page);
                                }

                                // A short final page stops further loadMore calls.
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }

                            } else {
                                // An empty later page steps pageNo back to the last loaded page
                                // and stops further loadMore calls.
                                if (pageNo == 1) {
                                    // An empty first page clears the adapter to show the empty
                                    // state; no page step-back is needed there.
                                    passengerSourceAdapter.setData(bean.result.list);
                                } else {
                                    pageNo--;
                                    setLoadEnable(false);
                                }
                            }
                        } else {
                            // On a server error the page step-back keeps loadMore asking for the
                            // same page next time; page 1 is never lowered.
                            ToastUtil.show(rbResponse.msg);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, pageFailed));

    }


    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * Called by the base class when the list scrolls near its end while loading is enabled;
     * setLoadEnable in getData turns it off after a short or empty page.
     */
    @Override
    public void loadMore() {
        // The page number is raised before the request and is rolled back if the request
        // errors or the reply is not 1001.
        pageNo++;
        getData();
    }


    /**
     * Each open…Map method checks through MapUtil that its map app is installed and then starts
     * navigation to latitude and longitude labelled with locationName; otherwise it shows a toast.
     * The three differ only in which app they check and launch.
     */
    private void openGaoDeMap() {
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(PassengerSourceActivity.this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * Same flow as openGaoDeMap but checks and launches the app behind MapUtil.openBaiDuNavi.
     */
    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(PassengerSourceActivity.this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * Same flow again, using MapUtil.isTencentMapInstalled and MapUtil.openTencentMap with the
     * same saved coordinates and name.
     */
    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(PassengerSourceActivity.this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }
}
