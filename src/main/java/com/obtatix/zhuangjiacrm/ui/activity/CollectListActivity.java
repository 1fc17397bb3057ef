/*
 * Shows a paged list of the current user's collected guest records and lets the user narrow it
 * with a search box, four drop-down filter tabs and a staff picker. Every filter change writes one
 * of the shared filter fields, resets pageNo to 1 and calls loadData, which sends all fields
 * together and either replaces the list (page 1) or appends to it. initPop must run before the
 * first loadData because it creates mData and the loading, error and refresh views that the
 * response handlers touch. The area tab fills two linked lists through findAreaByParentCode, and
 * the staff row fills its picker through queryAgentList.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import com.obtatix.zhuangjiacrm.bean.GuestListEntity;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.GuestSourceAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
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
 * Extends the base refresh activity, whose mSmartRefreshLayout, mActivity, addDisposable,
 * showLoading, dismissLoading and colseRefresh this class relies on.
 */
public class CollectListActivity extends BaseSmartRefreshActivity {

    /**
     * Pressing the keyboard search action or deleting text triggers a page-1 reload; the trimmed
     * text is sent as the account parameter.
     */
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    /**
     * Hidden in onCreate; its click opens the agent picker through onViewClicked.
     */
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    /**
     * Shows the real name of the agent picked in selectAgentPop.
     */
    @BindView(R.id.tv_staff)
    TextView tvStaff;



    /**
     * Hosts the four filter tabs; a tab's index is the same as its index in headers and
     * popupViews, and setTabText, setTabTextColor and setTabUnTextColor are called with that
     * index.
     */
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Not bound by ButterKnife; initPop looks it up in the inflated refresh layout.
     */
    EmptyRecyclerView eRecycleView;
    /**
     * Tab titles in tab order; the status, intent and area tabs fall back to their title here when
     * their first or reset entry is chosen.
     */
    private String[] headers = {"客户状态", "客户意向", "意向区域", "排序"};
    /**
     * Filled in initPop in the same order as headers, so the nth view drops down under the nth
     * tab.
     */
    private List<View> popupViews = new ArrayList<>();


    private ListDropDownAdapter guestStatesAdapter;
    private ListDropDownAdapter intentsAdapter;
    private ListDropDownAdapter sortAdapter;

    private PopupWindow popup_one;

    /**
     * Labels and codes are parallel arrays: a click at position i sends guestStatesCodeArray[i],
     * so position 3 sends "11". Position 0 pairs with the empty code and resets the tab.
     */
    private String[] guestStatesArray = {"全部", "已加私", "已转为商机", "已签合同", "标为无效"};
    private String[] guestStatesCodeArray = {"", "2", "10", "11", "12"};
    /**
     * Parallel to intentsCodeArray in the same way; for example, position 2 sends customerDemandId
     * "2".
     */
    private String[] intentsArray = {"全部", "短租农庄", "长租农庄", "装修改造", "合作", "其他"};
    private String[] intentsCodeArray = {"", "1", "2", "3", "4", "5"};
    /**
     * Sort codes are not in label order: position 1 sends "4" and position 4 sends "3". There is
     * no reset entry, so the sort tab never goes back to its header.
     */
    private String[] sortArray = {"最近登记", "最远登记", "最近维护", "最远维护", "意愿度"};
    private String[] sortCodeArray = {"1", "4", "2", "5", "3"};


    private GuestSourceAdapter gsAdapter;

    private List<GuestListEntity.ListBean> mData;
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();

    /**
     * Starts at "2", the code of sortArray[2], so the first load uses that order even though the
     * tab still shows its header.
     */
    private String sort = "2";
    /**
     * Each field here is written by one control and sent as-is on every loadData call. Empty
     * strings are sent unchanged, not left out of the map.
     */
    private String owner = "";
    private String customerStatusId = "";
    private String customerDemandId = "";
    private String intentionalAreaDistrictCode = "";
    private String intentionalAreaCityCode = "";
    private String account = "";


    /**
     * Area whose children findAreaByParentCode fetches: the Beijing province code when tab 2 is
     * opened, or a city code after a click in the first area list.
     */
    private String parentCode;

    /**
     * These three views come from the refresh layout inflated in initPop. loadData switches
     * between the loading, error and list states by changing their visibility.
     */
    private LoadingView loading;
    private LinearLayout ll_error;
    private View refresh;

    @Override
    public String setTitle() {
        return null;
    }




    @Override
    public int setLayoutId() {
        return R.layout.fragment_guest_source;
    }

    /**
     * super.onCreate comes first so the bound views exist. The call order after it matters,
     * because initPop assigns loading, which the next line uses.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        rlStaff.setVisibility(View.GONE);
        // The first load lists the signed-in user's own collection; the staff picker can later
        // replace this id.
        owner = SPUtil.getUser().getUser().getZid();
        initPop();
        loading.setVisibility(View.VISIBLE);
        loadData();
        // Returns false so the editor's default handling still runs after the search.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    account = etSearch.getText().toString().trim();
                    pageNo = 1;
                    showLoading();
                    loadData();
                    hideKeyboard();
                }
                return false;
            }
        });
        // Reloads page 1 without re-reading the text; account keeps whatever value
        // afterTextChanged last stored.
        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
            @Override
            public void onDelete() {
                pageNo = 1;
                showLoading();
                loadData();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // account follows every edit, but a reload happens here only when the box becomes
                // empty; non-empty text waits for the search action.
                account = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    pageNo = 1;
                    showLoading();
                    loadData();
                }
            }
        });
    }

    /**
     * Each request asks for 8 rows. pageNo counts from 1; loadMore raises it and every filter
     * change or refresh sets it back to 1.
     */
    int pageSize = 8;
    int pageNo = 1;
    /**
     * Puts every filter field plus paging into a map, encodes it with AppHelper, and calls the
     * collection list endpoint with the device id and version name. The response data is decrypted
     * with AESUtils and parsed by Gson into GuestListEntity.
     */
    private void loadData() {
        LogUtils.i("owner=="+owner);
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", owner);
        map.put("account", account);
        map.put("sort", sort);
        map.put("customerStatusId", customerStatusId);
        map.put("customerDemandId", customerDemandId);
        map.put("intentionalAreaDistrictCode", intentionalAreaDistrictCode);
        map.put("intentionalAreaCityCode", intentionalAreaCityCode);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        // The request runs on the io scheduler and the callbacks run on the main thread, because
        // they change views. The subscription is handed to the base class through addDisposable.
        addDisposable(service.collectionList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Runs for any code, including failures, so the list becomes visible again
                        // even when the server returns an error message.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        dismissLoading();
                        // Only code 1001 is handled as success; any other code toasts
                        // response.msg, ends the refresh or load-more and steps a load-more
                        // pageNo back.
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("收藏 列表= " + AESUtils.desAESCode(response.data));
                            Gson gson = new Gson();
                            GuestListEntity guestListEntity = gson.fromJson(AESUtils.desAESCode(response.data), GuestListEntity.class);
                            // Page 1 replaces the contents; for example, a filter change that
                            // brings back 8 rows shows exactly those 8.
                            if (pageNo == 1) {
                                mData.clear();
                                if (guestListEntity.getList() != null) {
                                    // Swaps the reference to the parsed list. If the server list
                                    // is null, mData stays as the cleared list, and setData below
                                    // hands whichever list results to the adapter.
                                    mData = guestListEntity.getList();
                                }
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                // Later pages are appended, so after page 2 the list holds up to
                                // 16 rows.
                                mData.addAll(guestListEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // The layout manager and adapter are set up once, on the first
                            // successful response; later responses only pass the new list through
                            // setData.
                            if (gsAdapter == null) {
                                eRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                                gsAdapter = new GuestSourceAdapter(mActivity, mData, SPUtil.getRoleId());
                                eRecycleView.setAdapter(gsAdapter);
                            }
                            gsAdapter.setData(mData);
                        } else {
                            ToastUtil.show(response.msg);
                            colseRefresh(pageNo);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network error, the refresh or load-more indicator that pageNo
                        // points to is closed, then the list is replaced by the error view. Its
                        // retry button reloads with the same pageNo.
                        dismissLoading();
                        throwable.printStackTrace();
                        if (pageNo == 1) {
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            mSmartRefreshLayout.finishLoadmore();
                        }
                        loading.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);
                    }
                }));

    }

    /**
     * Builds everything loadData and the tabs need: the data list, the refresh layout and its
     * state views, the four drop-down views and their click handlers. It then installs them into
     * dropDownMenu with the refresh layout as the content.
     */
    private void initPop() {
        mData = new ArrayList<>();
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        loading = refresh.findViewById(R.id.loading);
        ll_error = refresh.findViewById(R.id.ll_error);
        // Retries without resetting pageNo, so a failed load-more asks again for the page that
        // failed.
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);

        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);
        // Pull-down goes to loadRefresh and pull-up goes to loadMore, the two paging entry points
        // below.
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

        /**
         * 客户状态
         */
        final ListView guestStates = new ListView(mActivity);
        guestStatesAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(guestStatesArray));
        guestStates.setDividerHeight(0);
        guestStates.setAdapter(guestStatesAdapter);
        /**
         * 客户意向
         */
        final ListView intents = new ListView(mActivity);
        intentsAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(intentsArray));
        intents.setDividerHeight(0);
        intents.setAdapter(intentsAdapter);
        /**
         * 意向区域
         */
        View viewOne = getLayoutInflater().inflate(R.layout.pop_choose_address, null);
        ListView lv_one = viewOne.findViewById(R.id.lv_one);
        ListView lv_two = viewOne.findViewById(R.id.lv_two);
        cAAdapterOne = new ChooseAddressAdapter(mActivity, mAddress1Data);
        cAAdapterTwo = new ChooseAddressAdapter(mActivity, mAddress2Data);
        lv_one.setAdapter(cAAdapterOne);
        lv_two.setAdapter(cAAdapterTwo);
        lv_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the entry with an empty code that findAreaByParentCode puts first.
                // It clears both area codes, resets the tab, empties the second list and reloads.
                // Any other position only sets the city code and fetches its children; no reload
                // happens until an entry in the second list is picked.
                cAAdapterOne.setClickPos(position);
                if (position == 0) {
                    intentionalAreaCityCode = "";
                    intentionalAreaDistrictCode = "";
                    dropDownMenu.setTabText(headers[2]);
                    dropDownMenu.setTabUnTextColor(2);
                    dropDownMenu.closeMenu();
                    mAddress2Data.clear();
                    cAAdapterTwo.setClickPos(-1);
                    cAAdapterTwo.setData(mAddress2Data);
                    pageNo = 1;
                    showLoading();
                    loadData();
                } else {
                    intentionalAreaCityCode = mAddress1Data.get(position).getCode();
                    parentCode = mAddress1Data.get(position).getCode();
                    // Sends the coming response into the second list.
                    showPosition = 1;
                    findAreaByParentCode();
                }

            }
        });
        lv_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 here is the entry that findAreaByParentCode adds with an empty code,
                // so picking it sets the district code to empty while the city code stays, for a
                // city-wide filter. The tab shows the picked name and is colored even for that
                // entry.
                intentionalAreaDistrictCode = mAddress2Data.get(position).getCode();
                cAAdapterTwo.setClickPos(position);
                dropDownMenu.setTabText(mAddress2Data.get(position).getName());
                dropDownMenu.setTabTextColor(2);
                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                loadData();
            }
        });
        /**
         * 排序
         */
        final ListView sortList = new ListView(mActivity);
        sortAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(sortArray));
        sortList.setDividerHeight(0);
        sortList.setAdapter(sortAdapter);


        // Added in header order; DropDownMenu pairs these views with headers by position.
        popupViews.add(guestStates);
        popupViews.add(intents);
        popupViews.add(viewOne);
        popupViews.add(sortList);

        guestStates.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the position to a status code; for example, position 1 sets
                // customerStatusId to "2" and shows that label. Position 0 restores the header and
                // uncolored text.
                guestStatesAdapter.setCheckItem(position);
                customerStatusId = guestStatesCodeArray[position];
                dropDownMenu.setTabText(position == 0 ? headers[0] : guestStatesArray[position]);
                if (position == 0) {
                    dropDownMenu.setTabUnTextColor(0);
                } else {
                    dropDownMenu.setTabTextColor(0);
                }
                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                loadData();
            }
        });

        intents.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern for the intent tab (index 1): position 5 sends customerDemandId
                // "5", and position 0 resets the tab.
                intentsAdapter.setCheckItem(position);
                customerDemandId = intentsCodeArray[position];
                dropDownMenu.setTabText(position == 0 ? headers[1] : intentsArray[position]);
                if (position == 0) {
                    dropDownMenu.setTabUnTextColor(1);
                } else {
                    dropDownMenu.setTabTextColor(1);
                }
                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                loadData();
            }
        });
        sortList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Always colors tab 3 and shows the picked label, because every sort entry is a
                // real order.
                sortAdapter.setCheckItem(position);
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(3);
                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                loadData();
            }
        });

        // The refresh layout becomes the content below the tabs, so the list, loading and error
        // views all sit inside the menu.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
        dropDownMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // The top-level areas for tab 2 are fetched only on the first open. isFirst is set
                // before the response arrives and cleared if that fetch errors, so the next open
                // retries it.
                if (position == 2) {
                    // parentCode is set to the province code on every click of tab 2, but the
                    // fetch itself happens only when isFirst is false.
                    parentCode = Constants.PROVINCECODE_BEIJING;
                    if (!isFirst) {
                        isFirst = true;
                        findAreaByParentCode();
                    }
                }

            }
        });
    }

    /**
     * Becomes true once the first top-level area fetch has been started from tab 2.
     */
    private boolean isFirst;

    /**
     * Fetches the child areas of parentCode and, depending on showPosition, rebuilds the first or
     * the second list. Each rebuilt list starts with an added entry whose code is empty, which the
     * list click handlers treat as 'no narrower area'.
     */
    private void findAreaByParentCode() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("parentCode", parentCode);
        service.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("客源 = " + AESUtils.desAESCode(response.data));
                            Gson gson = new Gson();
                            AddressEntity addressEntity = gson.fromJson(AESUtils.desAESCode(response.data), AddressEntity.class);
                            // With showPosition 0 the first list is rebuilt; otherwise the second
                            // one is, so the route depends on which list asked.
                            if (showPosition == 0) {
                                mAddress1Data.clear();
                                AddressEntity.ListBean bean = new AddressEntity.ListBean();
                                bean.setCode("");
                                bean.setName("不限");
                                mAddress1Data.add(bean);
                                mAddress1Data.addAll(addressEntity.getList());
                                cAAdapterOne.setData(mAddress1Data);
                            } else {
                                mAddress2Data.clear();
                                AddressEntity.ListBean bean = new AddressEntity.ListBean();
                                bean.setCode("");
                                bean.setName("全北京");
                                mAddress2Data.add(bean);
                                mAddress2Data.addAll(addressEntity.getList());
                                cAAdapterTwo.setData(mAddress2Data);
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtil.show("网络请求失败，请重试");
                        // Only a failed top-level fetch clears isFirst; a failed district fetch
                        // leaves the flag alone, and clicking the same city again retries it.
                        if (showPosition == 0) {
                            isFirst = false;
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GuestSourceEvent event) {

    }





    /**
     * 上拉加载更多
     */
    @Override
    public void loadMore() {
        super.loadMore();
        // pageNo is incremented before the request and is not rolled back on a network error, so a
        // retry after an error asks for the next page.
        pageNo++;
        loadData();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void loadRefresh() {
        // Resetting to page 1 makes the response replace the list, not append to it.
        super.loadRefresh();
        pageNo = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cache for the agent picker. Once it is filled, clicks on the staff row open the dialog
     * without a request. Index 0 is the added entry with an empty zid.
     */
    List<AgentListEntity.ListBean.OrdinaryListBean> mAgentData = new ArrayList<>();
    private RecyclerView rv_select;
    private MyDialog mDialog;

    private String userId;

    @OnClick({R.id.rl_back, R.id.rl_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_staff:
                if (mAgentData != null && mAgentData.size() > 0) {
                    selectAgentPop();
                } else {
                    queryAgentList();
                }
                break;
        }
    }

    /**
     * 查询经纪人列表
     */
    private void queryAgentList() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        service.queryAgentList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("经纪人列表" + AESUtils.desAESCode(response.data));
                            Gson gson = new Gson();
                            agentListEntity = gson.fromJson(AESUtils.desAESCode(response.data), AgentListEntity.class);
                            AgentListEntity.ListBean.OrdinaryListBean bean = new AgentListEntity.ListBean.OrdinaryListBean();
                            bean.setRealName("全部");
                            bean.setZid("");
                            mAgentData.add(bean);
                            mAgentData.addAll(agentListEntity.getList().getOrdinaryList());
                            selectAgentPop();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    private AgentListAdatper aLAdapter;
    private AgentListEntity agentListEntity;

    private ChooseAddressAdapter cAAdapterOne;
    private ChooseAddressAdapter cAAdapterTwo;
    /**
     * 0 makes the next area response fill the first list; a click in the first list sets it to 1
     * so later responses fill the second list.
     */
    private int showPosition = 0;

    /**
     * Creates the bottom dialog and its adapter on the first call; later calls only pass the
     * current agent list to the adapter. Picking an agent shows the name, sets owner to that
     * agent's zid (empty for the first entry), resets to page 1 and reloads.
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
        // Set on every show so the dialog fills the screen.
        mDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout rl_back = mDialog.findViewById(R.id.rl_back);
        // The click and back listeners are set again on each call, replacing the previous ones, so
        // they always refer to the current mDialog and mAgentData.
        aLAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {

                tvStaff.setText(mAgentData.get(position).getRealName());
                mDialog.dismiss();
                owner = mAgentData.get(position).getZid();
                pageNo = 1;
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();
            }
        });
        mDialog.show();
    }


}
