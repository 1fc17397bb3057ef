/*
 * Shows a paged list of business opportunities under a four-tab drop-down filter menu, with
 * pull-to-refresh, load-more, a name search box and, for one role, a staff picker. createView
 * reads the role and user id from SPUtil, sets the owner filter, builds the filter lists and
 * content view in initPop and makes the first request. Every filter pick, search, staff choice,
 * refresh, load-more or error retry writes shared fields such as phase, win, sort, owner, name and
 * pageNo and then calls loadData. loadData sends all of them as one request and either replaces or
 * extends mData. Pending requests live in a CompositeDisposable that onDestroyView clears.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.BusinessListEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
import com.obtatix.zhuangjiacrm.ui.adapter.BusinessAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.loading.LoadingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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

/**
 * 商机列表
 */
public class BusinessFragment extends BaseSmartRefreshFragment {
    /**
     * Search box that reloads on three triggers: the keyboard search action, its delete callback,
     * and its text becoming empty.
     */
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    /**
     * Hosts the four filter tabs, with the refresh layout from initPop as its content.
     */
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Shown only for the director role, whose owner filter can be changed here.
     */
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    private View contentView;
    private ListDropDownAdapter sortAdapter;
    /**
     * Each adapter's setCheckItem marks the row picked in its list.
     */
    private ListDropDownAdapter businessStatesAdapter, depositFlagAdapter, willingnessAdapter;
    /**
     * Tab order must match the order of popupViews; the filter listeners restore the tab text from
     * headers[0], [1] or [2] when "all" is picked.
     */
    private String[] headers = {"商机状态", "交定金", "意愿度", "排序"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Each label array is paired by index with a code array, and position 0 is "all" with an empty
     * code. For example, willingness row 2 sends "2".
     */
    private String[] willingnessArray = {"全部", "1星", "2星", "3星"};
    private String[] willingnessCodeArray = {"", "1", "2", "3"};
    private String[] depositFlagArray = {"全部", "是", "否"};
    private String[] depositFlagCodeArray = {"", "1", "0"};
    private String[] businessStatesArray = {"全部", "房源选定", "法律服务", "增值服务", "验收交房", "关闭(赢单)", "关闭(输单)"};
    /**
     * Positions 5 and 6 share code "7"; the status listener tells them apart through win.
     */
    private String[] businessStatesCodeArray = {"", "2", "3", "4", "5", "7", "7"};
    //排序
    private String[] sortArray = {"按初次登记日期升序", "按初次登记日期倒序", "按最近维护日期升序", "按最近维护日期倒序", "按金额由低到高 ", "按金额由高到低"};
    /**
     * Paired by index with sortArray. The default "2" is the code at index 3, so the first query
     * uses that ordering before any sort row is picked.
     */
    private String[] sortCodeArray = {"4", "1", "5", "2", "6", "3"};
    private String sort = "2";//排序
    /**
     * Set in createView by role and replaced by the staff picker; empty means no owner
     * restriction.
     */
    private String owner = "";//信息所属人
    private String name = "";//名字
    private BusinessAdapter bAdapter;
    private PopupWindow  popup_one;
    private RecyclerView rv_select;
    private MyDialog mDialog;
    private SelectAgentUtils selectAgentUtils;
    private AgentListAdatper aLAdapter;
    /**
     * Taken from the refresh layout in initPop, so they stay null until initPop has run.
     */
    private LoadingView loading;
    private LinearLayout ll_error;
    /**
     * Holds every list request so onDestroyView can cancel those still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Gets its layout manager and adapter on the first successful response, not in initPop.
     */
    EmptyRecyclerView eRecycleView;
    /**
     * Created in initPop. A page-1 response replaces it with the response's own list, and later
     * pages append to that list.
     */
    private List<BusinessListEntity.ListBean> mData;
    private String userId;
    private String roleId;
    /**
     * phase is null until a status is picked and is still sent as such. win changes only on
     * positions 5 and 6, keeps its last value otherwise, and is sent only while phase is "7".
     */
    private String phase, win;

    /**
     * createView hides this row, so a call made before createView is overridden.
     */
    public void setVisibleBack() {
        rlBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void createView(ViewGroup root, View self, Bundle savedInstanceState) {
        // Unregistered in onDestroy. The empty Event method below gives EventBus the subscriber
        // method that register requires.
        EventBus.getDefault().register(this);
        roleId = SPUtil.getRoleId();
        userId = SPUtil.getUser().getUser().getZid();
        // Directors see the staff row and start with no owner filter. Every other role is fixed to
        // its own user id and the row is hidden.
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            //该角色不限定所属人，可选择人员
            owner = ("");
            rlStaff.setVisibility(View.VISIBLE);
        } else {
            owner = SPUtil.getUser().getUser().getZid();
            rlStaff.setVisibility(View.GONE);
        }
        // Must come before the next two lines, because it assigns loading, ll_error, mData and
        // mSmartRefreshLayout, which they and loadData use.
        initPop();
        loading.setVisibility(View.VISIBLE);
        loadData();

        rlBack.setVisibility(View.GONE);
        etSearch.setHint("请输入商机名称");
        // Reads the trimmed text, restarts at page 1 and hides the keyboard. Returning false
        // leaves the action to default handling as well.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    name = etSearch.getText().toString().trim();
                    pageNo = 1;
                    loadData();
                    hideKeyboard();
                }
                return false;
            }
        });
        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
            @Override
            public void onDelete() {
                pageNo = 1;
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
                // name follows every edit, so a later load-more or filter pick uses the typed text
                // even before search is pressed. A reload happens here only when the box becomes
                // empty, which clears the name filter.
                name = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    pageNo = 1;
                    loadData();
                }
            }
        });
    }

    /**
     * Clears the stored user and starts the login screen with NEW_TASK|CLEAR_TASK, which removes
     * the existing task's activities. It then finishes the host activity.
     */
    private void exit() {
        SPUtil.removeUser();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Builds the query from the current field values, encodes it with AppHelper and sends it along
     * with the device id and version name. The call runs on the io scheduler, and the callbacks
     * run on the main thread, where they change views.
     */
    private void loadData() {
        showLoading();
        LogUtils.i("owner==" + owner);
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        HashMap<String, String> paramsJson = new HashMap<>();
        APIService service = retrofitUtil.create(APIService.class);
        paramsJson.put("sort", sort);
        paramsJson.put("phase", phase);
        if ("7".equals(phase)) {
            paramsJson.put("win", win);
        }
        paramsJson.put("zid", SPUtil.getUser().getUser().getZid());
        paramsJson.put("owner", owner);
        paramsJson.put("name", name);
        paramsJson.put("willingness", willingness);
        paramsJson.put("depositFlag", depositFlag);
        paramsJson.put("pageSize", String.valueOf(pageSize));
        paramsJson.put("pageNo", String.valueOf(pageNo));
        // Snapshot of the page this request asks for. If loadMore moves pageNo to 2 and a filter
        // pick then resets it to 1 before the reply, the page-2 reply finds 2 != 1. It then only
        // closes its indicator through colseRefresh and is dropped.
        final int requestPage = pageNo;
        // The cooperate role also sends the current user id as customerCreateby.
        if (Constants.ROLEID_COOPERATE.equals(roleId)) {
            paramsJson.put("customerCreateby", userId);//当前用户id传值
        }
        disposables.add(service.findOpportunityList(AppHelper.enCodeParamForRetrofit(paramsJson), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Any reply, whatever its code, hides the spinner and error panel and
                        // shows the list.
                        dismissLoading();
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        //登陆过期
                        if (baseResponse.code == Constants.BLOCKADE) {
                            ToastUtil.show(baseResponse.msg);
                            exit();
                        }
                        if (baseResponse.code == Constants.SUCCESS) {
                            if (requestPage != pageNo) {
                                colseRefresh(requestPage);
                                return;
                            }
                            LogUtils.showLong("商机 列表= " + AESUtils.desAESCode(baseResponse.data));
                            // The payload is decrypted by AESUtils.desAESCode, then parsed by Gson
                            // into the list entity.
                            BusinessListEntity data = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), BusinessListEntity.class);
                            BusinessListEntity data1 = new Gson().fromJson(JSONObject.toJSONString(data, SerializerFeature.DisableCircularReferenceDetect), BusinessListEntity.class);
                            // Page 1 replaces the list and ends the pull-to-refresh. Any later
                            // page appends to it and ends the load-more.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = (data.getList());
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(data.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // The adapter is made once. setData then hands it the current list on
                            // every reply, which is needed because page 1 swaps in a new list
                            // object.
                            if (bAdapter == null) {
                                eRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
                                bAdapter = new BusinessAdapter(getActivity(), mData, SPUtil.getRoleId());
                                eRecycleView.setAdapter(bAdapter);
                            }
                            bAdapter.setData(mData);
                        } else {
                            // When a later page is refused, pageNo steps back so the next loadMore
                            // asks for it again. For example, page 3 refused leaves pageNo at 2,
                            // and the next pull requests 3.
                            if (pageNo == 1) {
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                pageNo--;
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parse failure closes the indicator for requestPage and
                        // swaps the list for the error panel. pageNo is not stepped back, so the
                        // retry button asks for the same page.
                        throwable.printStackTrace();
                        dismissLoading();
                        colseRefresh(requestPage);
                        loading.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Inflated in initPop; holds the list, spinner, error panel and refresh layout, and becomes
     * the drop-down menu's content.
     */
    View refresh;

    private void initPop() {
        mData = new ArrayList<>();
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        loading = refresh.findViewById(R.id.loading);
        ll_error = refresh.findViewById(R.id.ll_error);
        // Retry hides the error panel, shows the spinner and repeats the request with the
        // unchanged filters and pageNo.
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // Assigns the refresh layout used by loadData and the base class's refresh callbacks.
        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);
        //初始化商机状态
        ListView businessStatesList = new ListView(getContext());
        businessStatesAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(businessStatesArray));
        businessStatesList.setDividerHeight(0);
        businessStatesList.setAdapter(businessStatesAdapter);
        //初始化排序
        ListView sortList = new ListView(getContext());
        sortAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(sortArray));
        sortList.setDividerHeight(0);
        sortList.setAdapter(sortAdapter);
        ListView WillingnessList = new ListView(getContext());
        willingnessAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(willingnessArray));
        WillingnessList.setDividerHeight(0);
        WillingnessList.setAdapter(willingnessAdapter);
        ListView DepositFlagList = new ListView(getContext());
        depositFlagAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(depositFlagArray));
        DepositFlagList.setDividerHeight(0);
        DepositFlagList.setAdapter(depositFlagAdapter);

        //init popupViews
        popupViews.add(businessStatesList);
        popupViews.add(DepositFlagList);
        popupViews.add(WillingnessList);
        popupViews.add(sortList);

        WillingnessList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                willingnessAdapter.setCheckItem(position);
                // Position 0 sends an empty code, which removes the willingness filter.
                willingness = willingnessCodeArray[position];
                // Every filter resets its tab to its own header when "all" (position 0) is picked and
                // colours the tab by index 0, whatever menu it belongs to.
                dropDownMenu.setTabText(position == 0 ? headers[2] : willingnessArray[position]);
                if (position == 0) {
                    dropDownMenu.setTabUnTextColor(0);
                } else {
                    dropDownMenu.setTabTextColor(0);
                }

                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        DepositFlagList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                depositFlagAdapter.setCheckItem(position);
                // Sends "1" or "0" for the two choices, or an empty code for "all".
                depositFlag = depositFlagCodeArray[position];
                dropDownMenu.setTabText(position == 0 ? headers[1] : depositFlagArray[position]);
                if (position == 0) {
                    dropDownMenu.setTabUnTextColor(0);

                } else {
                    dropDownMenu.setTabTextColor(0);
                }

                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        businessStatesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                businessStatesAdapter.setCheckItem(position);
                // Positions 5 and 6 both give phase "7" and set win to "1" or "0". Other positions
                // leave win unchanged.
                phase = businessStatesCodeArray[position];
                if (position == 5) {
                    //赢单
                    win = "1";
                } else if (position == 6) {
                    //输单
                    win = "0";
                }
                dropDownMenu.setTabText(position == 0 ? headers[0] : businessStatesArray[position]);
                if (position == 0) {
                    dropDownMenu.setTabUnTextColor(0);
                } else {
                    dropDownMenu.setTabTextColor(0);
                }

                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        sortList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // The sort list has no "all" row, so the tab always shows the picked label.
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(1);
                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
    }

    /**
     * Shared by loadData and the callbacks: it is reset to 1 before every new query, increased
     * only by loadMore and stepped back when the server refuses a later page.
     */
    int pageSize = 8;
    int pageNo = 1;
    /**
     * Empty values mean no filter; they are read by loadData and set by the willingness and
     * deposit listeners.
     */
    private String willingness = "";
    private String depositFlag = "";

    @Override
    public void loadMore() {
        super.loadMore();
        // Increased before the request and stepped back if the server refuses the page; page 1
        // results then replace the list and later pages add to it.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Resets to page 1 so the reply replaces the list rather than appending to it.
        pageNo = 1;
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guest_source;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, closes a menu left open.
        if (!hidden) {
            if (dropDownMenu.isShowing()) {
                dropDownMenu.closeMenu();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because the bound view may already be gone by now; EventBus is unregistered
        // only if still registered.
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    Unbinder unbinder;

    @OnClick({R.id.rl_back, R.id.rl_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                getActivity().finish();
                break;
            case R.id.rl_staff://人员选择
                // The picker is made once and reused. Its result listener is set again on every
                // click.
                if (selectAgentUtils == null) {
                    selectAgentUtils = new SelectAgentUtils(getActivity(), true);
                }
                selectAgentUtils.showDialog(userId);
                selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                    @Override
                    public void result(String name, String id) {
                        // Shows the chosen person's name, makes their id the owner filter and
                        // reloads from page 1 with the spinner shown.
                        tvStaff.setText(name);
                        owner = id;
                        pageNo = 1;
                        loading.setVisibility(View.VISIBLE);
                        loadData();
                    }
                });
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to the layout the base class created; unbind happens in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear cancels pending requests so their callbacks don't reach released views. It also
        // leaves the container usable for later requests.
        disposables.clear();
        unbinder.unbind();
    }

    /**
     * Receives nothing itself; it exists so the EventBus registration in createView finds a
     * subscriber method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
    }
}
