/*
 * Shows a paged, filterable list of offline contracts inside a drop-down filter menu, with
 * pull-to-refresh and load-more. Each trigger updates the shared filter fields (aduitStatus, type,
 * sort, owner, contactNo) and pageNo, then calls loadData. Triggers are a search, clearing the
 * search box, a filter pick, a staff pick, refresh, retry or an EventBus message. loadData sends
 * all the filters in one encoded request. Page 1 replaces the rows in mData and later pages append
 * to them, and the ContractAdapter is then given the list. initPop must run before loadData
 * because it builds the views and the list that loadData touches.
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

import androidx.annotation.Nullable;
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
import com.obtatix.zhuangjiacrm.bean.ContractListEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
import com.obtatix.zhuangjiacrm.ui.adapter.ContractAdapter;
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

public class OfflineFragment extends BaseSmartRefreshFragment {


    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /**
     * Tab titles of the drop-down menu, in the same order as the three ListViews that initPop adds
     * to popupViews; a status or category tab returns to its title when position 0 is picked.
     */
    private String[] headers = {"状态", "类别", "排序"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Display names and request codes are paired by index, so both arrays must keep the same
     * length and order; position 0 sends an empty type for the "全部" choice.
     */
    private String[] contractTypeArray = {"全部", "租赁", "设计", "改建"};
    private String[] contractTypeCodeArray = {"", "5",  "3","4"};
    private String[] StatusAdapterArray = {"全部", "正在审核中", "审核已通过", "审核未通过"};
    /**
     * Index-paired with StatusAdapterArray; picking position 2 sends Constants.AUDIT_STATUS_PASSED
     * as aduitStatus.
     */
    private String[] StatusAdapterCodeArray = {"",  Constants.AUDIT_STATUS_AUDITING,Constants.AUDIT_STATUS_PASSED,Constants.AUDIT_STATUS_NOTPASSED};
    private String[] sortArray = {"按签约日期升序", "按签约日期倒序", "按金额由低到高", "按金额由高到低"};
    /**
     * Index-paired with sortArray; the default sort of "1" matches position 1, the second entry.
     */
    private String[] sortCodeArray = {"3", "1", "4", "2"};
    private ListDropDownAdapter StatusAdapter, sortAdapter, businessStatesAdapter;
    private String aduitStatus = "" ;
    private String sort = "1";
    /**
     * Agent zid filter: empty for a director until a staff member is chosen, fixed to the user's
     * own zid for other roles, and overwritten by a non-empty MessageEvent type.
     */
    private String owner = "";
    private String contactNo ="";
    private String type;
    private PopupWindow popup_one;
    private RecyclerView rv_select;
    EmptyRecyclerView eRecycleView;
    private AgentListAdatper aLAdapter;
    /**
     * Current rows; after a page-1 success this is the response's own list, and later pages are
     * appended into it.
     */
    private List<ContractListEntity.ListBean> mData;
    private ContractAdapter cAdapter;
    private View refresh;
    private LinearLayout ll_error;
    private LoadingView loading;
    private View contentView;
    private SelectAgentUtils selectAgentUtils;
    private MyDialog mDialog;
    /**
     * Rows per request; pageNo is 1-based and is reset to 1 by every filter, search or refresh
     * change.
     */
    int pageSize = 8;
    int pageNo = 1;
    /**
     * Most recent list request, kept so loadData can cancel it before starting another.
     */
    private Disposable loadDisposable;


    /**
     * Set only for the director role, and passed to the agent selection dialog.
     */
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_list;
    }

    @Override
    public void createView(@Nullable ViewGroup container, @Nullable View rootView, @Nullable Bundle savedInstanceState) {
        // Unregistered in onDestroy, so Event receives messages only while the fragment lives.
        EventBus.getDefault().register(this);
        // Directors choose whose contracts to view through rl_staff; any other role is limited to
        // its own contracts because owner is fixed here.
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            rlStaff.setVisibility(View.VISIBLE);
            userId =SPUtil.getUser().getUser().getZid();

        } else {
            owner= SPUtil.getUser().getUser().getZid();
            rlStaff.setVisibility(View.GONE);
        }
        // initPop creates mData, loading, ll_error and mSmartRefreshLayout, which the loadData
        // call just below uses at once.
        initPop();
        loading.setVisibility(View.VISIBLE);
        loadData();

        etSearch.setHint("请输入合同编号");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action commits the typed number and reloads from page
                // 1; returning false leaves the default IME handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    contactNo = etSearch.getText().toString().trim();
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
                // Clearing the box through its delete control reloads page 1 with whatever
                // contactNo holds at that moment.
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
                // contactNo follows every edit, so a later refresh or filter change already uses
                // the typed text; the list reloads here only when the box becomes empty, which
                // drops the number filter.
                contactNo = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(contactNo)) {
                    pageNo = 1;
                    loadData();
                }
            }
        });

    }

    /**
     * 网络获取数据
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        showLoading();
        LogUtils.i("owner==" + owner);

        // All filters, the user's zid and the paging values go into one map, which AppHelper
        // encodes before it is sent with the device id and version name.
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();

        map.put("sort", sort);
        map.put("type", type);
        map.put("owner", owner);
        map.put("aduitStatus", aduitStatus);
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
        // Runs the request on the IO scheduler and handles the result on the main thread;
        // addDisposable also hands the subscription to the base class.
        addDisposable(loadDisposable = service.findContactsList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        // 1001 is the only code treated as success; any other code shows a toast,
                        // finishes the refresh header or footer and leaves the list as it was.
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.showLong("线下合同列表= " + AESUtils.desAESCode(response.data));
                            Gson gson = new Gson();
                            ContractListEntity entity = gson.fromJson(AESUtils.desAESCode(response.data), ContractListEntity.class);
                            // Page 1 clears the old rows and takes the response list as mData; for
                            // example, a refresh after three loaded pages of 8 leaves only the 8
                            // new rows.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = entity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(entity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }

                            // The layout manager and adapter are set up once, on the first
                            // successful load; later loads pass the current list through setData,
                            // which matters because mData may now be a different list object.
                            if (cAdapter == null) {
                                eRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                cAdapter = new ContractAdapter(getActivity(), mData,SPUtil.getRoleId());
                                eRecycleView.setAdapter(cAdapter);
                            }
                            cAdapter.setData(mData);
                        } else {
                            if (pageNo == 1) {
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mSmartRefreshLayout.finishLoadmore();
                                // For example, if page 3 is refused, pageNo returns to 2, so the
                                // next load-more asks for page 3 again.
                                pageNo--;
                            }
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        if (pageNo == 1) {
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            mSmartRefreshLayout.finishLoadmore();
                        }
                        loading.setVisibility(View.GONE);
                        // A network failure swaps the list for the error layout, whose retry
                        // button calls loadData again with the current pageNo.
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);
                    }
                }));
    }

    private void initPop() {
        mData = new ArrayList<>();
        // This layout holds the list, the loading and error views and the SmartRefreshLayout; at
        // the end of this method it becomes the content under the drop-down menu.
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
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
        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);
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
        // One ListView per header, added to popupViews in header order: status, category, sort.
        final ListView StatusList = new ListView(getActivity());

        StatusAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(StatusAdapterArray));
        StatusList.setDividerHeight(0);
        StatusList.setAdapter(StatusAdapter);

        final ListView businessList = new ListView(getActivity());
        businessStatesAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(contractTypeArray));
        businessList.setDividerHeight(0);
        businessList.setAdapter(businessStatesAdapter);

        final ListView sortList = new ListView(getActivity());
        sortAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(sortArray));
        sortList.setDividerHeight(0);
        sortList.setAdapter(sortAdapter);

        popupViews.add(StatusList);
        popupViews.add(businessList);
        popupViews.add(sortList);
        StatusList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatusAdapter.setCheckItem(position);
                // The clicked position selects both the code sent to the server and the tab label;
                // position 0 shows the header again.
                aduitStatus = StatusAdapterCodeArray[position];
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

        businessList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                businessStatesAdapter.setCheckItem(position);
                type= contractTypeCodeArray[position];
                dropDownMenu.setTabText(position == 0 ? headers[1] : contractTypeArray[position]);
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
                // Sorting has no empty choice, so the tab always shows the picked option rather
                // than the header.
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(1);
                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });
        // Headers and popupViews are passed together, so their orders must match.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
    }
    @Override
    public void loadMore() {
        super.loadMore();
        // pageNo is advanced before the request; a refused load rolls it back, a network error does
        // not.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Refresh always restarts at page 1, which also makes loadData replace the rows instead of
        // appending them.
        pageNo = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes an open filter menu before the fragment goes away; the unregister is guarded
        // because registration happens only in createView.
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_staff})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back: {
                getActivity().finish();
                break;
            }
            case R.id.rl_staff: {
                // The selector is created on the first click and reused; its listener is set again
                // on each click and reloads page 1 for the chosen agent's zid.
                if (selectAgentUtils == null) {
                    selectAgentUtils = new SelectAgentUtils(getActivity(), true);
                }
                selectAgentUtils.showDialog(userId);
                selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                    @Override
                    public void result(String name, String ownerZid) {
                        tvStaff.setText(name);
                        owner = ownerZid;
                        pageNo = 1;
                        loading.setVisibility(View.VISIBLE);
                        loadData();
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        LogUtils.d("线下通知===" + event.getMessageType());
        if ("contractList".equals(event.getMessage())) {
            LogUtils.d("线下通知===" + event.getMessage());
        }
        if (!TextUtils.isEmpty(event.getMessageType())) {
            owner = event.getMessageType();
        }
        pageNo = 1;
        loadData();
    }
}
