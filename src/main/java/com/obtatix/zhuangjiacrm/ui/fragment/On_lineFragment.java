/*
 * Shows a paged, filterable list of online contracts under a three-tab drop-down menu, and reloads
 * it whenever a filter, the search text, the chosen staff member or an incoming event changes.
 * Every path ends in loadData, which builds the request from shared fields (sort, type, owner,
 * aduitStatus, contactNo, pageNo), cancels any request still running and, on success, decrypts and
 * parses the reply into mData. Page 1 replaces the list and later pages append to it. initPop must
 * run before loadData because it creates the list, loading, error and refresh views that loadData
 * touches; createView calls them in that order.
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
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.On_lineBean;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.On_lineAdapter;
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
import io.reactivex.disposables.Disposable;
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

public class On_lineFragment extends BaseSmartRefreshFragment {
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Tab titles in panel order; the status tab goes back to headers[0] when its first entry is
     * picked.
     */
    private String[] headers = {"状态", "类别", "排序"};
    private List<View> popupViews = new ArrayList<>();
    private RecyclerView rv_select;
    private ListDropDownAdapter sortAdapter;
    private ListDropDownAdapter StatusAdapter;
    private ListDropDownAdapter businessStatesAdapter;

    /**
     * Labels are paired by index with StatusAdapterCodeArray, so both arrays must keep the same
     * length and order; picking position 3 stores code "3".
     */
    private String[] StatusAdapterArray = {"全部", "客户待签", "客户已签", "客户拒签", "房东待签", "房东已签", "房东拒签", "平台待签", "平台已签", "平台拒签", };
    private String[] StatusAdapterCodeArray = {"", "1", "2", "3","4","5","6","7","8","9"};

    /**
     * Category labels are paired by index with contractTypeCodeArray; picking position 1 stores
     * "2" in type.
     */
    private String[] contractTypeArray = {"纸质合约", "电子合约"};
    private String[] contractTypeCodeArray = {"1", "2"};
    /**
     * Sort labels are paired by index with sortCodeArray; sort starts at "1", the first entry.
     */
    private String[] sortArray = {"按创建时间倒序", "按金额倒序", "按创建时间升序", "按金额升序"};
    private String[] sortCodeArray = {"1", "2", "3", "4"};
    EmptyRecyclerView eRecycleView;
    private On_lineAdapter cAdapter;
    private View refresh;
    private View contentView;
    /**
     * Rows on screen: created empty in initPop, replaced by each page-1 result and appended to for
     * later pages.
     */
    private List<On_lineBean.ListDTO> mData;
    /**
     * Code from the status menu; loadData sends it under the key contractType.
     */
    private String aduitStatus = "";
    private String sort = "1";
    /**
     * Code from the category menu, sent under the key status; it stays null until a category is
     * picked.
     */
    private String type;
    private LinearLayout ll_error;
    private LoadingView loading;
    /**
     * Owner filter: the user's own id for non-director roles, a picked staff member's id, or an
     * event's message type.
     */
    private String owner = "";
    /**
     * Director's own id, passed to the staff picker; it is set only for the director role.
     */
    private String userId;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;

    private SelectAgentUtils selectAgentUtils;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    private String contactNo = "";
    private AgentListAdatper aLAdapter;
    private MyDialog mDialog;
    /**
     * pageNo is 1-based; loadMore increments it, and each filter, search or refresh resets it to
     * 1.
     */
    int pageSize = 8;
    int pageNo = 1;
    /**
     * Handle of the latest list request, kept so that a newer request can cancel it.
     */
    private Disposable loadDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_list;
    }

    @Override
    public void createView(ViewGroup container, View v, Bundle savedInstanceState) {
        // Lets Event receive MessageEvent posts; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Directors get the staff picker and start with an empty owner, so the list is not limited
        // to one person; every other role is limited to its own id and the picker is hidden.
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            rlStaff.setVisibility(View.VISIBLE);
            userId = SPUtil.getUser().getUser().getZid();
        } else {
            owner = SPUtil.getUser().getUser().getZid();
            rlStaff.setVisibility(View.GONE);
        }
        initPop();
        loading.setVisibility(View.VISIBLE);
        loadData();
        etSearch.setHint("请输入合同编号");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a query; returning false leaves the default
                // handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    contactNo = etSearch.getText().toString().trim();
                    pageNo = 1;
                    loadData();
                    hideKeyboard();
                }
                return false;
            }
        });
        // Using the field's delete control reloads page 1 with whatever contactNo holds at that
        // moment.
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
                // Every edit updates contactNo, but only an emptied field reloads, so typing alone
                // sends no request until search is pressed.
                contactNo = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(contactNo)) {
                    pageNo = 1;
                    loadData();
                }
            }
        });

    }

    /**
     * Sends one list request for the current filters and page, showing the loading views until a
     * reply or error arrives.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        showLoading();
        LogUtils.i("owner==" + owner);
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sort", sort);
        map.put("status", type);
        map.put("owner", owner);
        // The status-menu code goes out as contractType, and type, from the category menu, goes
        // out as status.
        map.put("contractType", aduitStatus);
        // zid is always the logged-in user's id, separate from the owner filter.
        map.put("zid", SPUtil.getUser().getUser().getZid());
        map.put("contactNo", contactNo);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        // A request still running is for filters or a page that no longer apply, so it is
        // cancelled; when this request starts again from page 1, a cancelled load-more is ended.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            if (pageNo == 1) {
                mSmartRefreshLayout.finishLoadmore();
            }
        }
        // The map is encoded by AppHelper before sending; the request runs on an IO thread and
        // both callbacks run on the main thread.
        addDisposable(loadDisposable = apiService.findOnlineContactsList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse result) throws Exception {
                        dismissLoading();
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        // 1001 is the only code treated as success; any other code shows the
                        // server message, leaves the list untouched and ends the refresh state.
                        if (result.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(result.data);
                            LogUtils.showLong("线上合同列表= " + AESUtils.desAESCode(result.data));
                            // The decrypted data is parsed as On_lineBean; its list field holds
                            // this page's rows.
                            On_lineBean data = new Gson().fromJson(AESUtils.desAESCode(result.data), On_lineBean.class);
                            // Page 1 clears the old rows and then takes the new page's list as
                            // mData; later pages append to the existing list and end the load-more
                            // animation.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = data.list;
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(data.list);
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // The layout manager and adapter are set up once, on the first
                            // successful reply; after that only setData is called with the current
                            // list.
                            if (cAdapter == null) {
                                eRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                cAdapter = new On_lineAdapter(getActivity(), mData, SPUtil.getRoleId());
                                eRecycleView.setAdapter(cAdapter);
                            }
                            cAdapter.setData(mData);
                        } else {
                            ToastUtil.show(result.msg);
                            // After a failed later page, pageNo steps back, so the next load-more
                            // asks for that page again: page 3 fails, pageNo returns to 2, and
                            // loadMore asks for 3.
                            colseRefresh(pageNo);
                            if (pageNo != 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parse failure ends whichever animation matches pageNo and
                        // swaps the list for the error view. Its retry button calls loadData with
                        // pageNo unchanged, so a failed page 3 is asked for again.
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

    private PopupWindow popup_one;

    /**
     * Builds the content view under the drop-down menu and one ListView panel per header; the
     * panel added to popupViews at index i belongs to headers[i].
     */
    private void initPop() {
        mData = new ArrayList<>();
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        loading = refresh.findViewById(R.id.loading);
        ll_error = refresh.findViewById(R.id.ll_error);
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // The inherited refresh layout is taken from the inflated view; pulling down calls
        // loadRefresh and pulling up calls loadMore.
        mSmartRefreshLayout = (SmartRefreshLayout) refresh.findViewById(R.id.smartRefreshLayout);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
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
        final ListView statusListView = new ListView(getActivity());
        StatusAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(StatusAdapterArray));
        statusListView.setDividerHeight(0);
        statusListView.setAdapter(StatusAdapter);

        final ListView businessListView = new ListView(getActivity());
        businessStatesAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(contractTypeArray));
        businessListView.setDividerHeight(0);
        businessListView.setAdapter(businessStatesAdapter);

        final ListView sortListView = new ListView(getActivity());
        sortAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(sortArray));
        sortListView.setDividerHeight(0);
        sortListView.setAdapter(sortAdapter);

        // Order must match headers: status, category, sort.
        popupViews.add(statusListView);
        popupViews.add(businessListView);
        popupViews.add(sortListView);

        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatusAdapter.setCheckItem(position);
                // Each pick stores the code at the same index, closes the menu and reloads from
                // page 1.
                aduitStatus = StatusAdapterCodeArray[position];
                // Position 0 restores the header title and the uncolored tab 0; any other position
                // shows its label with tab 0 colored.
                dropDownMenu.setTabText(position == 0 ? headers[0] : StatusAdapterArray[position]);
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

        businessListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                businessStatesAdapter.setCheckItem(position);
                // Every category entry has a code, so after the first pick type holds "1" or "2".
                type = contractTypeCodeArray[position];
                dropDownMenu.setTabText(contractTypeArray[position]);
                dropDownMenu.setTabTextColor(1);
                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // The chosen code replaces sort and is sent with the next request.
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(1);
                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        // Attaches the three panels and the refresh content view to the menu under the header
        // titles.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        pageNo = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the menu only if it is open, and unregisters only while still registered.
        if (dropDownMenu != null) {
            if (dropDownMenu.isShowing()) {
                dropDownMenu.closeMenu();
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread. A non-empty contract number from the event becomes the search text,
     * a non-empty message type becomes the owner, and page 1 is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        LogUtils.d("线上通知===" + messageEvent.getMessageType());
        // The contractList message is only logged; the reload below does not depend on it.
        if ("contractList".equals(messageEvent.getMessage())) {
            LogUtils.d("线上通知===" + messageEvent.getMessage());
        }
        if (!TextUtils.isEmpty(messageEvent.getContactNo())) {
            contactNo = messageEvent.getContactNo();
        }
        if (!TextUtils.isEmpty(messageEvent.getMessageType())) {
            owner = messageEvent.getMessageType();
        }
        // The reload runs even when the event carries neither a contract number nor a message
        // type.
        pageNo = 1;
        loadData();
    }


    @OnClick({R.id.rl_back, R.id.rl_staff})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                getActivity().finish();
                break;
            case R.id.rl_staff:
                // The picker is created once and reused; the selection listener is set again on
                // each open.
                if (selectAgentUtils == null) {
                    selectAgentUtils = new SelectAgentUtils(getActivity(), true);
                }
                selectAgentUtils.showDialog(userId);
                selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                    @Override
                    public void result(String name, String uid) {
                        tvStaff.setText(name);
                        owner = uid;
                        pageNo = 1;
                        loading.setVisibility(View.VISIBLE);
                        loadData();
                    }
                });
                break;
        }
    }


}
