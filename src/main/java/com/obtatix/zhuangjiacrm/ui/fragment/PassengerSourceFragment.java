/*
 * Shows a paged customer list that can be filtered by status tag, behaviour chip, market owner and
 * search text. Each filter change resets paging and calls getData, which sends every current
 * filter together and decrypts and parses the response. Rows are either replacing the list or
 * appending to it. onResume rebuilds the status tags, reloads page one and checks whether the add
 * and market buttons may be shown. Tapping a row with coordinates stores the destination in fields
 * that the three map launchers read afterwards. All requests share one CompositeSubscription,
 * which is cleared when the view is destroyed.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerListBean;
import com.obtatix.zhuangjiacrm.javabean.GoodMan;
import com.obtatix.zhuangjiacrm.javabean.IsOperateBean;
import com.obtatix.zhuangjiacrm.javabean.LinkUserListBean;
import com.obtatix.zhuangjiacrm.javabean.QuickNavigationBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnTagClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.EnteringClientActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MarketListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.HobbiesAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.LocationAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PassengerSourceAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PingyinAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.MapUtil;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.FancyIndexer;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import com.obtatix.zhuangjiacrm.config.Constants;

public class PassengerSourceFragment extends SwipeRefreshBaseFragment {
    /**
     * Status tags shown by ftlHistory through locationAdapter. getButton rebuilds this list on
     * every resume, and a tag click reads the status code from the Model at the tapped position.
     */
    private List<Model> mDataList = new ArrayList<>();

    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.edittext_search)
    EditText etSearch;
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


    private ExpandableListView lv_content;
    private PassengerSourceAdapter passengerSourceAdapter;
    private List<CustomerListBean.ResultDTO.ListDTO> listData = new ArrayList<>();
    private LocationAdapter locationAdapter;
    private HobbiesAdapter hobbiesAdapter;
    /**
     * Sent with each request and compared with the size of the returned page to decide whether
     * loading more stays enabled.
     */
    private int pageSize = 10;
    /**
     * One-based page index: requestDataRefresh, a search, a change of status tag, behaviour
     * filter or market and onResume reset it to 1, loadMore increments it, and getData replaces
     * the list when it is 1 and appends otherwise.
     */
    private int pageNo = 1;
    /**
     * Holds every request started here, so that onDestroyView can drop them all at once before the
     * bound views go away.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * owner, searchKey and status keep their values between requests, so every page of a load uses
     * the same filters until one of them changes.
     */
    private String owner = "";
    private String searchKey = "";
    private String status = "";
    private String zid = "";
    private String locationName = "";
    private String userCode = "";
    /**
     * Destination set by the last row click and read later by the map launchers, which run from
     * the dialog callbacks.
     */
    private Double latitude;
    private Double longitude;
    private String result = "";
    private String pmStr = "";
    private List<LinkUserListBean.UserListDTO> listDTO = new ArrayList<>();
    private final ArrayList<GoodMan> persons = new ArrayList<>();
    /**
     * Behaviour keys mapped to "true" and sent as a nested map. This is why getData builds a
     * HashMap of Object and encodes it with enCodeParamForRetrofitObject.
     */
    private HashMap<String, String> cusromerBehavior = new HashMap<>();
    private PingyinAdapter<GoodMan> adapter;
    private FancyIndexer mFancyIndexer;
    private CustomerListBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_passenger_source;
    }

    /**
     * Behaviour chips shown by hobbiesAdapter in the horizontal list. A status tag click replaces
     * them.
     */
    private List<Model> modelList = new ArrayList<>();

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // Without a stored user, both ids are sent as empty strings. Otherwise they are read from
        // the stored user once here and reused for every request.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
            userCode = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        hobbiesAdapter = new HobbiesAdapter(getContext(), modelList, true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView2.setAdapter(hobbiesAdapter);

        hobbiesAdapter.setOnDeviceItemClickListener(new HobbiesAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String name) {
                // Replaces the previous behaviour filter instead of adding to it. For example, a
                // result of "visit,comeVisit" leaves the map as {visit=true, comeVisit=true}.
                cusromerBehavior.clear();
                String[] sourcePicsAry = result.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String resultName = sourcePicsAry[j];
                    cusromerBehavior.put(resultName, "true");
                }
                pageNo = 1;
                getData();

            }
        });
        locationAdapter = new LocationAdapter(getContext(), mDataList);

        // The first tag is highlighted to start with. That matches the 全部 tag that getButton
        // always puts first, with an empty status.
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(locationAdapter);
        locationAdapter.setClickPos(0);

        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                parent.getAdapter().getView(position, null, null);
                // The status code is the Model's second constructor argument. For 全部 it is empty,
                // so no status filter is sent.
                status = mDataList.get(position).getIconRes();
                locationAdapter.setClickPos(position);
                // A new status drops any behaviour filter picked under the previous one, and the
                // reload starts again from page one.
                cusromerBehavior.clear();
                pageNo = 1;
                modelList.clear();
                // Each of the two pairs of status codes loads its own set of behaviour chips, and
                // each set starts with 全部, whose key is empty.
                if ("449900020003".equals(status) || "449900020004".equals(status)) {
                    modelList.clear();
                    modelList.add(new Model("全部", "", ""));
                    modelList.add(new Model("拜访", "visit", "true"));
                    modelList.add(new Model("标的现状", "addSubject", "true"));
                    modelList.add(new Model("基础报价", "basicQuotation", "true"));
                    modelList.add(new Model("平面图", "planView", "true"));
                    modelList.add(new Model("来访", "comeVisit", "true"));
                    hobbiesAdapter.setData(modelList);
                } else if ("449900020005".equals(status) || "449900020006".equals(status)) {
                    modelList.clear();
                    modelList.add(new Model("全部", "", ""));
                    modelList.add(new Model("设计签约", "designSigning", "true"));
                    modelList.add(new Model("施工签约", "constructionSigning", "true"));
                    modelList.add(new Model("报价单", "priceList", "true"));
                    modelList.add(new Model("定金", "deposit", "true"));
                    modelList.add(new Model("方案", "plan", "true"));
                    modelList.add(new Model("施工", "construction", "true"));
                    hobbiesAdapter.setData(modelList);
                }
                // Runs for every tag, including ones that load no chip group, so the list always
                // follows the tapped status.
                getData();


            }
        });
        passengerSourceAdapter = new PassengerSourceAdapter(getContext(), listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(passengerSourceAdapter);

        passengerSourceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // listData holds every loaded page, so position indexes the full list shown by the
                // adapter.
                locationName = listData.get(position).getDetailAddress();
                if (TextUtils.isEmpty(listData.get(position).getLatitudeAndLongitude())) {
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                } else {
                    // The stored value is read as "longitude,latitude". For example, "116.4,39.9"
                    // gives longitude 116.4 and latitude 39.9. A part that is not a number makes
                    // Double.valueOf throw NumberFormatException.
                    String[] sourcePicsAry = listData.get(position).getLatitudeAndLongitude().split("\\,");
                    longitude = Double.valueOf(sourcePicsAry[0]);
                    latitude = Double.valueOf(sourcePicsAry[1]);
                    // The three listeners are passed in the order Gaode, Baidu, Tencent. Each one
                    // launches a map with the coordinates stored just above.
                    DialogUtils.showMapDialog(getActivity(), new DialogUtils.OnDialogListener() {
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
        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MarketListActivity.class);
                // The market picker is started for a result. onActivityResult below takes the
                // chosen owner from its reply.
                startActivityForResult(intent, 1103);
            }
        });
        add_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EnteringClientActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        etSearch.addTextChangedListener(textWatcher);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*** 选择市场回调 */
        if (1103 == resultCode) {
            owner = data.getStringExtra("owner");
            pageNo = 1;
            String ownerName = data.getStringExtra("ownerName");
            // The button text shows the chosen market's name, while owner carries the value that
            // getData sends.
            allTv.setText(ownerName);
            getData();
        }
    }


    @Override
    public void onResume() {
        // Every return to the fragment refreshes the status tags, reloads the first page and
        // checks permissions again. Filters kept in fields, such as owner and status, stay in
        // effect.
        super.onResume();
        getButton();//获取快捷按钮
        pageNo = 1;
        getData();
        getIsOperate();
    }

    /**
     * Asks the server whether the current user may operate. The add-client and market buttons are
     * shown only when the decrypted IsOperateBean says so, and are hidden otherwise.
     */
    private void getIsOperate() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        // As in the other requests, the call runs on the io scheduler and its result is handled on
        // the main thread. Failures go to the base fragment's loadFailed handler.
        subscriptions.add(api.isOperate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // response data is AES-decrypted before Gson parses it as JSON; a
                            // non-success code skips parsing and shows the server message instead.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            IsOperateBean bean = new Gson().fromJson(s, IsOperateBean.class);
                            Log.d("selecDutiesCalendar--", s);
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
                }, loadFailed));
    }

    /**
     * Fetches the counts behind the status tags and rebuilds mDataList in a fixed order of ten
     * tags, then hands it to locationAdapter.
     */
    private void getButton() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        APIService api = new APIFactory().create(APIService.class);
        subscriptions.add(api.quickNavigation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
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
                            mDataList.clear();
                            // The third Model argument is "1" when the matching count is above
                            // zero and "0" otherwise. Only four tags depend on a count, and two
                            // tags use an empty value.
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
                            locationAdapter.setData(mDataList);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed));
    }

    /**
     * Fetches one page of customers with every current filter. pageNo decides whether the result
     * replaces or extends the list. On an empty page, a server error or a network failure beyond
     * page one, pageNo is stepped back.
     */
    private void getData() {
        showProgress();
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", zid);
        param.put("searchKey", searchKey);
        param.put("owner", owner);
        param.put("cusromerBehavior", cusromerBehavior);
        param.put("status", status);
        // Both paging values are sent as strings, so pageSize 10 and pageNo 2 travel as "10" and
        // "2".
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        subscriptions.add(api.customerList(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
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
                            //判断有没有数据
                            if (bean.result.list.size() > 0) {
                                // listData collects every loaded page, so row clicks index the
                                // whole list.
                                List<CustomerListBean.ResultDTO.ListDTO> page = bean.result.getList();
                                if (pageNo == 1) {
                                    listData = new ArrayList<>(page);
                                    passengerSourceAdapter.setData(page);
                                } else {
                                    listData.addAll(page);
                                    passengerSourceAdapter.addData(page);
                                }
                                //判断数据
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            } else if (pageNo == 1) {
                                passengerSourceAdapter.setData(bean.result.list);
                            } else {
                                // An empty later page steps pageNo back to the last loaded page
                                // and stops further loadMore calls.
                                pageNo--;
                                setLoadEnable(false);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }));
    }


    /**
     * 下拉刷新
     */
    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh discards appended pages and keeps all the current filters.
        pageNo = 1;
        getData();
    }

    /**
     * 上拉加载
     */
    @Override
    public void loadMore() {
        // The page number is advanced before the request. If the next page comes back empty or
        // the request fails, getData steps it back.
        pageNo = (pageNo + 1);
        getData();
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes the pending requests but leaves the composite usable, so requests
        // added after the view is created again still run.
        subscriptions.clear();
        super.onDestroyView();
    }


    /**
     * Each finished edit uses the whole box text as the new search key and reloads from page one.
     * An emptied box sends an empty key, which drops the text filter.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {

        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1,
                                      int arg2, int arg3) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            String content = etSearch.getText().toString();
            searchKey = content;
            pageNo = 1;
            Log.d("input--", content);
            getData();
        }

    };

    /**
     * Only the destination taken from the last clicked row changes between calls; the other
     * arguments stay fixed. If the app is missing, a toast is shown instead.
     */
    private void openGaoDeMap() {
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(getContext(), 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * Same flow as the Gaode launcher, with Baidu's install check and navigation call.
     */
    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(getContext(), 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * Same flow again, for Tencent's map app.
     */
    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(getContext(), 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }
}
