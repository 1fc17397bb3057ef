/*
 * Shows a paged list of the user's collected customer records, with a search box and three
 * drop-down filter tabs for region, cooperation state and sort order. Every filter, search,
 * refresh and paging action writes to shared fields such as owner, cityCode, districtCode,
 * cooperationState, sort, account and pageNo, then calls loadData, which reads them all into one
 * request. loadData sends the parameters through AppHelper.enCodeParamForRetrofit, decrypts the
 * response with AESUtils and parses it with Gson. initPop must run before loadData, because it
 * creates the list, loading and error views that loadData touches. A staff-picker dialog can
 * replace owner and reload the list.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.AgentListEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.VillageListEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.GuestSourceAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.VillageAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.loading.LoadingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses inherited members that are not declared here: mSmartRefreshLayout, mActivity,
 * addDisposable, showLoading, dismissLoading, hideKeyboard, colseRefresh, loadMore and
 * loadRefresh.
 */
public class CollectVillageListActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    /**
     * Not bound by ButterKnife; initPop finds it in the inflated refresh layout, and the first
     * successful loadData sets its layout manager and adapter.
     */
    EmptyRecyclerView eRecycleView;
    private GuestSourceAdapter gsAdapter;
    /**
     * Holds the rows shown by villageAdapter; page 1 replaces the reference with the parsed list
     * and later pages append to it.
     */
    private List<VillageListEntity.ListBean> mData = new ArrayList<>();
    private VillageAdapter villageAdapter;
    private LoadingView loading;
    private View refresh;

    /**
     * Tab order must match the order views are added to popupViews in initPop, so index 0 is
     * region, 1 is cooperation state and 2 is sort; the setTabText and setTabTextColor calls use
     * these indexes.
     */
    private String[] headers = {"所属区域", "合作状态", "排序"};
    private List<View> popupViews = new ArrayList<>();
    //指定粉客状态
    private String[] guestStatesArray = {"全部", "已加私", "已转为商机","已签合同","标为无效"};
    private String[] guestStatesCodeArray = {"", "2", "10","11","12"};
    //用户意向
    private String[] intentsArray = {"全部", "短租农庄", "长租农庄", "装修改造", "合作", "其他"};
    private String[] intentsCodeArray = {"", "1", "2", "3", "4", "5"};
    //排序
    private String[] sortArray = {"最近登记", "最远登记", "最近维护", "最远维护", "意向度"};
    /**
     * Parallel to sortArray by index: picking position 1 (最远登记) sends sort "4", and picking
     * position 2 (最近维护) sends "2".
     */
    private String[] sortCodeArray = {"1", "4", "2", "5", "3"};
    //合作状态
    private String[] cooperationStateCodeArray = {"", "449700850001", "449700850002", "449700850003"};
    private String[] cooperationStateArray = {"全部", "洽谈中", "意向签约", "合作签约"};
    /**
     * Empty until a cooperation-state row is picked; loadData always sends it, even when empty.
     */
    private String cooperationState = "";

    private ListDropDownAdapter cooperationStateAdapter;
    private ListDropDownAdapter guestStatesAdapter;
    private ListDropDownAdapter intentsAdapter;
    private ListDropDownAdapter sortAdapter;
    /**
     * Backs both address lists; after each fetch, index 0 holds a synthetic entry with an empty
     * code, so list positions line up with the rows shown.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();
    private ChooseAddressAdapter cAAdapterOne;
    private ChooseAddressAdapter cAAdapterTwo;
    /**
     * Initial value matches sortCodeArray at index 2, so the first request uses the same order as
     * that menu row.
     */
    private String sort = "2";//最近维护
    /**
     * Replaced in onCreate by the user's zid, and later by the zid picked in the staff dialog; the
     * dialog's 全部 row sets it to the empty string.
     */
    private String owner = "";
    private String customerStatusId = "";
    private String customerDemandId = "";
    private String intentionalAreaDistrictCode = "";
    private String intentionalAreaCityCode = "";
    /**
     * Search text sent to the server; filled from the field on the search key and on every text
     * change.
     */
    private String account = "";
    /**
     * Each request asks for pageSize rows of page pageNo; pageNo starts at 1 and is reset to 1 by
     * every filter change.
     */
    int pageSize = 8;
    int pageNo = 1;

    /**
     * Set true when tab 0 first opens, so the first-level region list is fetched only once; reset
     * only by a network failure while filling that list.
     */
    private boolean isFirst;
    private LinearLayout ll_error;
    private AgentListAdatper aLAdapter;
    private AgentListEntity agentListEntity;
    private PopupWindow popup_one;
    /**
     * Chooses which address list findAreaByParentCode fills: 0 for the first level, 1 for the
     * second.
     */
    private int showPosition = 0;
    /**
     * Read by findAreaByParentCode as the parent whose children are fetched.
     */
    private String parentCode;
    private String userId;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_guest_source;
    }

    @Override
    public String setTitle() {
        return "我收藏的客源";
    }

    private MyDialog mDialog;
    private RecyclerView rv_select;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy; the class must keep at least one
        // @Subscribe method for this call to succeed.
        EventBus.getDefault().register(this);
        //选择员工按钮
        rlStaff.setVisibility(View.GONE);
        // The owner filter starts as the user's own zid, as in the other collect lists.
        owner = SPUtil.getUser().getUser().getZid();
        // Must come before the next line: loading, ll_error, eRecycleView and mSmartRefreshLayout
        // are only assigned inside initPop.
        initPop();
        loading.setVisibility(View.VISIBLE);
        loadData();

        //点击键盘的搜索，刷新数据
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Non-empty text is only sent when the search key is pressed; afterTextChanged
                    // reloads only once the field is empty.
                    account = etSearch.getText().toString().trim();
                    pageNo = 1;
                    showLoading();
                    loadData();
                    hideKeyboard();
                }
                // Returning false leaves the action unconsumed, so the field's default handling
                // still runs after the reload.
                return false;
            }
        });
        //点击×号
        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
            @Override
            public void onDelete() {
                // account is not changed here; it is read from the field by the text watcher and
                // the search action.
                pageNo = 1;
                showLoading();
                loadData();
            }
        });
        //实时监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                account = etSearch.getText().toString().trim();
                // Reloads page 1 only when the field becomes empty, restoring the unfiltered list
                // without waiting for the search key.
                if (TextUtils.isEmpty(account)) {
                    pageNo = 1;
                    showLoading();
                    loadData();
                }

            }


        });
    }

    private void loadData() {
        // Every filter is sent on each call, including empty ones; cityCode and districtCode are
        // the fields the region menu writes.
        LogUtils.i("owner==" + owner);
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("owner", owner);
        params.put("intentionalAreaCityCode", cityCode);
        params.put("customerStatusId", customerStatusId);
        params.put("sort", sort);
        params.put("intentionalAreaDistrictCode", districtCode);
        params.put("account", account);
        params.put("customerDemandId", customerDemandId);
        params.put("cooperationState", cooperationState);
        params.put("pageSize", pageSize + "");
        params.put("pageNo", pageNo + "");

        // addDisposable hands the subscription to the base class; the network call runs on the io
        // scheduler, and both callbacks run on the main thread, where views may be changed.
        addDisposable(apiService.collectionList(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Any server reply, even one with a failure code, clears the loading and
                        // error views and shows the list again.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);

                        dismissLoading();
                        int code = baseResponse.code;
                        if (code == Constants.SUCCESS) {
                            LogUtils.i("收藏 列表= " + AESUtils.desAESCode(baseResponse.data));

                            // The data field is encrypted text; it is decrypted before Gson parses
                            // it into a VillageListEntity.
                            VillageListEntity villageListBean = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), VillageListEntity.class);
                            // Page 1 replaces the rows and ends the pull-to-refresh animation; any
                            // later page appends and ends the load-more animation instead.
                            if (pageNo == 1) {
                                mData.clear();
                                if (villageListBean.getList() != null) {
                                    mData = villageListBean.getList();
                                }
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(villageListBean.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // getList() can come back null from Gson when the field is missing.
                            // On page 1 mData then keeps the cleared list.
                            if (mData != null) {
                                // The layout manager and adapter are created only on the first
                                // successful load; later loads just pass the current list to
                                // setData, because mData may now be a different list object.
                                if (villageAdapter == null) {
                                    eRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                                    villageAdapter = new VillageAdapter(mActivity, mData,
                                            SPUtil.getRoleId(), "collect");
                                    eRecycleView.setAdapter(villageAdapter);
                                }
                                villageAdapter.setData(mData);
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                            // Rolls pageNo back after a failed load-more, so the next attempt asks
                            // for the same page: a failed request for page 3 leaves pageNo at 2,
                            // and the next loadMore requests 3 again.
                            colseRefresh(pageNo);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // Stops whichever animation the current page started; pageNo is left as it
                        // is, and the retry button reloads that same page.
                        if (pageNo == 1) {
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            mSmartRefreshLayout.finishLoadmore();
                        }

                        // Hides the list and shows the error view, whose retry button is wired up
                        // in initPop.
                        loading.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);
                    }
                }));
    }

    private void initPop() {
        // Builds the content view for the drop-down menu: the refresh layout with the list,
        // loading and error views, then one popup view for each tab.
        mData = new ArrayList<>();
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        loading = refresh.findViewById(R.id.loading);
        ll_error = refresh.findViewById(R.id.ll_error);
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current filters and pageNo, swapping the error view back to the
                // loading view first.
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // Assigns the inherited refresh layout from this inflated view; loadData calls
        // finishRefresh and finishLoadmore on it.
        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRefresh();
            }
        });

        // Despite its name, this list shows the cooperation states and becomes tab 1.
        ListView guestState = new ListView(mActivity);
        cooperationStateAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(cooperationStateArray));
        guestState.setDividerHeight(0);
        guestState.setAdapter(cooperationStateAdapter);

        //所属区域 view
        View chooseAddress = getLayoutInflater().inflate(R.layout.pop_choose_address, null);
        ListView lv_one = chooseAddress.findViewById(R.id.lv_one);
        ListView lv_two = chooseAddress.findViewById(R.id.lv_two);
        cAAdapterOne = new ChooseAddressAdapter(mActivity, mAddress1Data);
        cAAdapterTwo = new ChooseAddressAdapter(mActivity, mAddress2Data);

        lv_one.setAdapter(cAAdapterOne);
        lv_two.setAdapter(cAAdapterTwo);

        //子父点击
        lv_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the synthetic 不限 entry with an empty code, added by
                // findAreaByParentCode.
                cAAdapterOne.setClickPos(position);
                //position ==0 ,选择的是不限
                if (position == 0) {
                    // Clears both region codes, resets tab 0 to its header and clears the
                    // second-level list, then reloads page 1 with no region filter.
                    cityCode = "";
                    districtCode = "";
                    dropDownMenu.setTabText(headers[0]);
                    dropDownMenu.setTabUnTextColor(0);
                    dropDownMenu.closeMenu();
                    mAddress2Data.clear();
                    cAAdapterTwo.setClickPos(-1);
                    cAAdapterTwo.setData(mAddress2Data);
                    pageNo = 1;
                    showLoading();
                    loadData();
                } else {
                    // Stores the city and fetches its districts into lv_two; the menu stays open
                    // and nothing reloads until a district is picked.
                    cityCode = mAddress1Data.get(position).getCode();
                    parentCode = mAddress1Data.get(position).getCode();
                    showPosition = 1;
                    findAreaByParentCode();
                }
            }
        });
        lv_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the synthetic 全北京 entry with an empty code, so the filter falls
                // back to cityCode alone; its name becomes the tab text.
                districtCode = mAddress2Data.get(position).getCode();
                cAAdapterTwo.setClickPos(position);
                dropDownMenu.setTabText(mAddress2Data.get(position).getName());
                dropDownMenu.setTabTextColor(0);
                dropDownMenu.closeMenu();

                pageNo = 1;
                showLoading();
                loadData();
            }
        });

        //排序
        ListView sortView = new ListView(mActivity);
        sortAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(sortArray));
        sortView.setDividerHeight(0);
        sortView.setAdapter(sortAdapter);

        // Added in tab order; setDropDownMenu pairs each view with the header at the same index.
        popupViews.add(chooseAddress);
        popupViews.add(guestState);
        popupViews.add(sortView);

        //选择
        guestState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cooperationStateAdapter.setCheckItem(position);
                // Picking position 2 sends the code at cooperationStateCodeArray index 2 and puts
                // 意向签约 on tab 1; position 0 sends the empty code and restores the 合作状态 header.
                cooperationState=cooperationStateCodeArray[position];
                dropDownMenu.setTabText(position == 0 ? headers[1] : cooperationStateArray[position]);  //如果选择全部，则不改变格式,使用默认
                if(position == 0){
                    dropDownMenu.setTabUnTextColor(1);
                }else{
                    dropDownMenu.setTabTextColor(1);
                }
                dropDownMenu.closeMenu();
                //重新刷新数据
                pageNo = 1;
                showLoading();
                loadData();
            }
        });
        //选择
        sortView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // Stores the code that loadData sends and highlights tab 2 with the chosen label.
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(2);
                dropDownMenu.closeMenu();
                //重新刷新数据
                pageNo = 1;
                showLoading();
                loadData();
            }
        });

        // The refresh view becomes the menu's content area, under the three tabs.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
        dropDownMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                if (position == 0) {
                    // The region tree always starts from this fixed parent code. The first-level
                    // list is fetched only the first time tab 0 is opened, or again after that fetch
                    // failed; later opens reuse it.
                    parentCode = Constants.PROVINCECODE_BEIJING;
                    if (!isFirst) {
                        isFirst = true;
                        //首次打开时加载区域数据
                        findAreaByParentCode();
                    }
                }
            }
        });
    }

    private String cityCode = "";
    private String districtCode = "";
    private String provinceCode = Constants.PROVINCECODE_BEIJING;


    /**
     * Fetches the child areas of parentCode and fills one of the two address lists, depending on
     * showPosition.
     */
    private void findAreaByParentCode() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("parentCode", parentCode);
        // This request is not passed to addDisposable, unlike loadData.
        apiService.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        int code = baseResponse.code;
                        if (code == Constants.SUCCESS) {
                            LogUtils.i("客源 = " + AESUtils.desAESCode(baseResponse.data));
                            AddressEntity addressEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), AddressEntity.class);
                            // showPosition starts at 0, and the first first-level click sets it to
                            // 1; the shown code never sets it back, so every later fetch fills the
                            // second list.
                            if (showPosition == 0) {
                                mAddress1Data.clear();
                                // Puts the synthetic 不限 row with an empty code at index 0, so list
                                // positions match the rows shown and lv_one's position 0 check
                                // works.
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setCode("");
                                listBean.setName("不限");
                                mAddress1Data.add(listBean);
                                mAddress1Data.addAll(addressEntity.getList());
                                //设置数据
                                cAAdapterOne.setData(mAddress1Data);

                            } else {
                                mAddress2Data.clear();
                                // Prepends the 全北京 row with an empty code; picking it sets
                                // districtCode to the empty string.
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setCode("");
                                listBean.setName("全北京");
                                mAddress2Data.add(listBean);
                                mAddress2Data.addAll(addressEntity.getList());
                                //设置数据
                                cAAdapterTwo.setData(mAddress2Data);
                            }

                        } else {
                            // A failure code from the server only shows its message; isFirst stays
                            // true, so opening tab 0 again will not refetch.
                            ToastUtil.show(baseResponse.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtil.show("网络请求失败，请重试");
                        // Only a failed first-level fetch clears isFirst, so the next opening of
                        // tab 0 tries again.
                        if (showPosition == 0) {
                            isFirst = false;
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Advances to the next page before loading; loadData rolls this back if the server returns
        // a failure code.
        pageNo = pageNo + 1;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Pull-to-refresh always starts over at page 1, and loadData then replaces the rows.
        pageNo = 1;
        loadData();

    }

    /**
     * Receives GuestSourceEvent on the main thread and does nothing with it; its presence is what
     * lets the register call in onCreate succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GuestSourceEvent event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes an open drop-down before the activity is destroyed.
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the staff picker rows; index 0 is the 全部 entry with an empty zid once queryAgentList
     * has succeeded.
     */
    List<AgentListEntity.ListBean.OrdinaryListBean> mAgentData = new ArrayList<>();

    /**
     * Loads the current user's agents, appends them to mAgentData after a 全部 row, then opens the
     * picker dialog.
     */
    private void queryAgentList() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getUser().getUser().getZid());
        apiService.queryAgentList(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        int code = baseResponse.code;
                        if (code == Constants.SUCCESS) {
                            LogUtils.i("联络人列表" + AESUtils.desAESCode(baseResponse.data));
                            agentListEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), AgentListEntity.class);


                            // This row is appended without clearing first; onViewClicked calls
                            // this method only while mAgentData is empty. For example, two
                            // returned agents give three rows, with 全部 at index 0.
                            AgentListEntity.ListBean.OrdinaryListBean OrdinaryListBean = new AgentListEntity.ListBean.OrdinaryListBean();
                            OrdinaryListBean.setRealName("全部");
                            OrdinaryListBean.setZid("");
                            mAgentData.add(OrdinaryListBean);
                            mAgentData.addAll(agentListEntity.getList().getOrdinaryList());
                            selectAgentPop();
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Creates the dialog and its adapter on the first call only; later calls pass mAgentData to
     * the existing adapter.
     */
    protected void selectAgentPop() {
        if (mDialog == null) {
            mDialog = new MyDialog(mActivity, R.layout.pop_select_agent, Gravity.BOTTOM, true);
            rv_select = mDialog.findViewById(R.id.rv_select);
            rv_select.setLayoutManager(new LinearLayoutManager(mActivity));
            aLAdapter = new AgentListAdatper(mActivity, mAgentData);
            rv_select.setAdapter(aLAdapter);
        } else {
            aLAdapter.setData(mAgentData);
        }

        // Set on every call, so the dialog fills the screen each time it opens.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rl_back = mDialog.findViewById(R.id.rl_back);
        // The click listener is set again on each call; a pick writes the chosen zid into owner,
        // which the next loadData sends.
        aLAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                tvStaff.setText(mAgentData.get(position).getRealName());
                mDialog.dismiss();
                String userId = mAgentData.get(position).getZid();
                owner = userId;
                System.out.println("aaa2 " + owner);
                // Picking a staff member starts again at page 1, because the old page count
                // belongs to the previous owner.
                pageNo = 1;//从第一页开始查询
                loading.setVisibility(View.VISIBLE);//显示加载动画
                loadData();

            }
        });

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @OnClick({R.id.rl_back, R.id.rl_staff})
    public void onViewClicked(View view) {
        // rl_staff is set GONE in onCreate. When it is clicked, the staff list is fetched once,
        // and later clicks reuse the rows already loaded.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.rl_staff:
                if (mAgentData != null && mAgentData.size() > 0) {
                    selectAgentPop();
                } else {
                    // Fetches the agents; its success callback opens the dialog, so no dialog
                    // appears if the request fails.
                    queryAgentList();
                }
                break;
        }
    }
}
