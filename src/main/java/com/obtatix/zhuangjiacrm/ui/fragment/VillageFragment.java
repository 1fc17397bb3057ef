/*
 * Shows a paged, filterable list of villages fetched from the server. A drop-down menu offers
 * area, cooperation-state and sort filters, alongside a search box and, for one role, a staff
 * picker. Each filter, search, refresh, retry or event handler updates one query field, resets or
 * advances pageNo, then calls loadData, which sends all fields and either replaces or appends the
 * shown rows. The area filter is filled in two levels by findAreaByParentCode, and showPosition
 * chooses which list a reply fills. createView must build the menu through initPop before the
 * first loadData, because the list, loading, error and refresh views come from the layout initPop
 * inflates.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.VillageListEntity;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.VillageAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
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
import com.obtatix.zhuangjiacrm.config.Constants;

public class VillageFragment extends BaseSmartRefreshFragment {

    /**
     * Tab titles in menu order. Indexes 0, 1 and 2 are also the tab indexes passed to
     * setTabTextColor and setTabUnTextColor, and popupViews is filled in the same order.
     */
    private String[] headers = {"所属区域", "合作状态", "排序"};
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter cooperationStateAdapter;//合作状态筛选
    private ListDropDownAdapter guestStatesAdapter;
    private ListDropDownAdapter sortAdapter;//排序
    private View refresh;
    /**
     * Labels and request codes are paired by position: choosing label i sends
     * cooperationStateCodeArray[i], so the first label sends an empty code.
     */
    private String[] cooperationStateArray = {"全部", "洽谈中", "意向签约", "合作签约"};
    private String[] cooperationStateCodeArray = {"", "449700850001", "449700850002", "449700850003"};
    private String[] sortArray = {"最近登记", "最远登记", "最近维护", "最远维护"};
    /**
     * Indexed by the clicked row of sortArray, so position 0 sends "1" and position 2 sends "2".
     * The field default "2" is the same code the third label sends.
     */
    private String[] sortCodeArray = {"1", "4", "2", "5", "3"};
    EmptyRecyclerView eRecycleView;
    private VillageAdapter villageAdapter;

    //--地址
    private ArrayList<AddressEntity.ListBean> mAddress1Data;
    /**
     * Second-level areas for the chosen first-level area. Both address lists are handed to their
     * adapters once and later cleared and refilled in place.
     */
    private ArrayList<AddressEntity.ListBean> mAddress2Data;
    private ChooseAddressAdapter cAAdapterOne;
    private ChooseAddressAdapter cAAdapterTwo;
    /**
     * Parent sent by findAreaByParentCode: the fixed province code when tab 0 opens, or the chosen
     * first-level code.
     */
    private String parentCode;//地址传参
    /**
     * Set when the first-level area request is sent and cleared if that request fails, so the next
     * open of tab 0 retries it.
     */
    private boolean isFirst;
    //--搜索
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    /**
     * Query fields sent by loadData. Each "all" choice in the handlers below sets its field back
     * to an empty string.
     */
    private String sort = "2";
    private String owner = "";
    private String customerStatusId = "";
    private String cooperationState = "";
    private String districtCode = "";
    private String cityCode = "";
    private String account = "";
    /**
     * Rows currently shown. Page 1 replaces this reference with the server list; later pages
     * append to it.
     */
    private List<VillageListEntity.ListBean> mData;
    private LoadingView loading;
    private LinearLayout ll_error;
    private SelectAgentUtils selectAgentUtils;

    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;

    /**
     * Set only for the director role, and passed to the staff picker dialog.
     */
    private String userId;

    public VillageFragment() {
        mAddress1Data = new ArrayList<>();
        mAddress2Data = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guest_source;
    }

    @Override
    public void createView(ViewGroup container, View v, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Directors query with an empty owner and get the staff picker. Other roles are fixed to
        // their own id as owner and never see the picker.
        if (Constants.ROLEID_DIRECTOR_DEVELOP.equals(SPUtil.getRoleId())) {
            owner = "";
            rlStaff.setVisibility(View.VISIBLE);
            userId = SPUtil.getUser().getUser().getZid();
        } else {
            owner = SPUtil.getUser().getUser().getZid();
            rlStaff.setVisibility(View.GONE);
        }
        //筛选
        initPop();

        // The full-page spinner covers the first load; later reloads use showLoading or the
        // refresh indicators.
        loading.setVisibility(View.VISIBLE);
        loadData();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    account = etSearch.getText().toString().trim();
                    // A new search always starts again from the first page.
                    pageNo = 1;
                    showLoading();
                    loadData();
                    hideKeyboard();
                }
                // Returning false leaves the key event to the default handling.
                return false;
            }
        });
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //搜索内容清空时重新加载
                account = etSearch.getText().toString().trim();
                // Only an emptied box triggers a reload here, so typing alone sends no request
                // until the search action is pressed.
                if (TextUtils.isEmpty(account)) {
                    pageNo = 1;
                    showLoading();
                    loadData();
                }
            }
        });
    }

    /**
     * Rows requested per page; pageNo starts at 1 and is reset to 1 by every filter change.
     */
    int pageSize = 8;
    int pageNo = 1;

    /**
     * Sends every current filter with pageSize and pageNo. The map is encoded by AppHelper and
     * sent with the device id and version name; the request runs on an IO thread and the reply is
     * handled on the main thread.
     */
    private void loadData() {
        LogUtils.i("owner==" + owner);
        APIService apiService = new RetrofitUtil().create(APIService.class);
        //传业务参数
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("sort", sort);
        paramsMap.put("owner", owner);
        paramsMap.put("cooperationState", cooperationState);
        paramsMap.put("districtCode", districtCode);
        paramsMap.put("cityCode", cityCode);
        paramsMap.put("account", account);
        paramsMap.put("pageSize", String.valueOf(pageSize));
        paramsMap.put("pageNo", String.valueOf(pageNo));

        apiService.findCountryList(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Any reply, successful or not, hides the spinner and the error view and
                        // shows the list again.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        dismissLoading();

                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("村落 列表= " + AESUtils.desAESCode(response.data));
                            // The data field is decoded with AESUtils before Gson parses it into
                            // the list entity.
                            VillageListEntity villageListEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), VillageListEntity.class);

                            // Page 1 replaces the rows, and a null list leaves the just-cleared
                            // list in place. Any other page appends and finishes load-more instead
                            // of refresh.
                            if (pageNo == 1) {
                                mData.clear();
                                if (villageListEntity.getList() != null) {
                                    mData = villageListEntity.getList();
                                }
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(villageListEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }

                            // The layout manager and adapter are created on the first successful
                            // reply. Every reply still calls setData, because page 1 may have
                            // replaced the mData reference the adapter was built with.
                            if (villageAdapter == null) {
                                eRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
                                villageAdapter = new VillageAdapter(getActivity(), mData, SPUtil.getRoleId());
                                eRecycleView.setAdapter(villageAdapter);
                            }
                            villageAdapter.setData(mData);

                        } else {
                            ToastUtil.show(response.msg);
                            // The refresh or load-more indicator that was started must also be
                            // finished when the server reports failure.
                            if (pageNo == 1) {
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mSmartRefreshLayout.finishLoadmore();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // A network or parse failure finishes the matching indicator and swaps the
                        // list for the error view. Its retry button calls loadData again with the
                        // unchanged pageNo.
                        if (pageNo == 1) {
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            mSmartRefreshLayout.finishLoadmore();
                        }
                        loading.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 初始化筛选框
     */
    private void initPop() {
        // Inflates the page shown below the menu and builds the three popups with their click
        // handlers. It must run before loadData, which uses the views found here.
        mData = new ArrayList<>();
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);//添加页面
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        loading = refresh.findViewById(R.id.loading);
        ll_error = refresh.findViewById(R.id.ll_error);
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // loadData and the paging callbacks rely on this refresh layout taken from the inflated
        // page.
        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);

        //合作状态
        final ListView groupView = new ListView(getContext());
        cooperationStateAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(cooperationStateArray));
        groupView.setDividerHeight(0);
        groupView.setAdapter(cooperationStateAdapter);

        //地区
        View addressView = getLayoutInflater().inflate(R.layout.pop_choose_address, null);
        ListView lvOne = addressView.findViewById(R.id.lv_one);
        ListView lvTwo = addressView.findViewById(R.id.lv_two);
        // The adapters keep the same list objects that findAreaByParentCode later refills.
        cAAdapterOne = new ChooseAddressAdapter(getContext(), mAddress1Data);//初始化一级地址
        cAAdapterTwo = new ChooseAddressAdapter(getContext(), mAddress2Data);//初始化二级地址
        lvOne.setAdapter(cAAdapterOne);
        lvTwo.setAdapter(cAAdapterTwo);
        lvOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cAAdapterOne.setClickPos(position);
                // Row 0 is the placeholder with an empty code that findAreaByParentCode puts
                // first. Choosing it clears both area filters, empties the second level and
                // reloads at once.
                if (position == 0) {
                    cityCode = "";
                    districtCode = "";
                    dropDownMenu.setTabText(headers[0]);
                    dropDownMenu.setTabUnTextColor(0);
                    dropDownMenu.closeMenu();
                    //选择全部时，清空二级选中
                    mAddress2Data.clear();
                    cAAdapterTwo.setClickPos(-1);
                    cAAdapterTwo.setData(mAddress2Data);
                    pageNo = 1;
                    showLoading();
                    loadData();
                    return;
                }
                // Any other row filters by that city and fetches its districts into the second
                // list. The village list is not reloaded until a district is chosen.
                cityCode = mAddress1Data.get(position).getCode();
                parentCode = mAddress1Data.get(position).getCode();
                showPosition = 1;
                findAreaByParentCode();
            }
        });
        lvTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 here is the placeholder with an empty code, so choosing it keeps the city
                // filter and clears only the district.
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
        final ListView sortView = new ListView(getContext());
        sortAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(sortArray));
        sortView.setDividerHeight(0);
        sortView.setAdapter(sortAdapter);

        // Added in the order of headers, so tab 0 is area, tab 1 cooperation state and tab 2 sort.
        popupViews.add(addressView);
        popupViews.add(groupView);
        popupViews.add(sortView);
        //合作状态
        groupView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                cooperationStateAdapter.setCheckItem(position);
                cooperationState = cooperationStateCodeArray[position];
                // The "all" row restores the header title and the unselected color of tab 1. Any
                // other row shows its label highlighted.
                dropDownMenu.setTabText(position == 0 ? headers[1] : cooperationStateArray[position]);
                if (position == 0) dropDownMenu.setTabUnTextColor(1);
                else dropDownMenu.setTabTextColor(1);
                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                loadData();
            }
        });
        //排序
        sortView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // For example, row 1 "最远登记" sends sort code "4".
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(2);
                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                loadData();
            }
        });
        // The refresh page becomes the content shown below the tabs.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);

        dropDownMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Opening the first tab sets the fixed parent code. The area list is fetched
                // while isFirst is still false: on the first open, or after that fetch failed on
                // the network. Otherwise the cached first-level list is reused.
                if (position == 0) {
                    parentCode = Constants.PROVINCECODE_BEIJING;
                    if (!isFirst) {//第一次点击时调用
                        isFirst = true;
                        findAreaByParentCode();
                    }
                }
            }
        });
    }

    //0 加载一级地址，1 加载二级地址
    private int showPosition = 0;

    /**
     * Fetches the children of parentCode and fills the first or second area list, depending on
     * showPosition.
     */
    private void findAreaByParentCode() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        //传业务参数
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("parentCode", parentCode);

        apiService.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("客源 = " + AESUtils.desAESCode(response.data));
                            AddressEntity addressEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), AddressEntity.class);
                            // Each level gets a placeholder with an empty code at index 0. For
                            // example, a reply of three areas yields four rows, and row n above 0
                            // is the server's entry n-1.
                            if (showPosition == 0) {
                                mAddress1Data.clear();
                                AddressEntity.ListBean l = new AddressEntity.ListBean();
                                l.setCode("");
                                l.setName("不限");
                                mAddress1Data.add(l);
                                mAddress1Data.addAll(addressEntity.getList());
                                cAAdapterOne.setData(mAddress1Data);
                            } else {
                                mAddress2Data.clear();
                                AddressEntity.ListBean l = new AddressEntity.ListBean();
                                l.setCode("");
                                l.setName("全北京");
                                mAddress2Data.add(l);
                                mAddress2Data.addAll(addressEntity.getList());
                                cAAdapterTwo.setData(mAddress2Data);
                            }
                        } else {
                            // A non-success code only shows the server message; both lists keep
                            // their contents.
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed area lookup prints the stack trace and both address lists keep
                        // their previous contents; a failed first-level lookup also clears isFirst.
                        throwable.printStackTrace();
                        ToastUtil.show("网络请求失败，请重试");
                        if (showPosition == 0) {
                            isFirst = false;
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        // Moves to the next page; loadData then appends its rows.
        super.loadMore();
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Goes back to page 1 so loadData replaces all rows.
        pageNo = 1;
        loadData();
    }

    //防止筛选框或者地址信息覆盖页面
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible closes an open menu; hiding the fragment leaves the menu as
        // it is.
        if (!hidden) {
            if (dropDownMenu.isShowing()) {
                dropDownMenu.closeMenu();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bound menu is checked for null before it is closed.
        if (dropDownMenu != null) {
            if (dropDownMenu.isShowing()) {
                dropDownMenu.closeMenu();
            }
        }
    }

    /**
     * Runs on the main thread. The "已加私" message restores tab 0's unselected color and reloads
     * page 1 behind the loading dialog; any other message reloads page 1 without it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GuestSourceEvent message) {
        if ("已加私".equals(message.getMessage())) {
            if (guestStatesAdapter != null) guestStatesAdapter.setCheckItem(1);
            dropDownMenu.setTabUnTextColor(0);
            pageNo = 1;
            showLoading();
            loadData();
        } else {
            pageNo = 1;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in createView, so each created view registers exactly once.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.rl_staff)
    public void onViewClicked() {
        // The picker is created on the first click and reused afterwards.
        if (selectAgentUtils == null) {
            selectAgentUtils = new SelectAgentUtils(getActivity(), true);
        }

        selectAgentUtils.showDialog(userId);

        // The listener is set again on each click. A result shows the agent name, makes the agent
        // account the owner filter and reloads page 1.
        selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
            @Override
            public void result(String agentName, String agentAccount) {
                tvStaff.setText(agentName);
                owner = agentAccount;
                pageNo = 1;
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
    }
}
