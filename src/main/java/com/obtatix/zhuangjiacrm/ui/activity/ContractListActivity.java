/*
 * Displays a paged contract list fetched from the server, filtered by audit status, contract
 * category, sort order, contract number and, for the director role, a chosen staff member. Each
 * filter pick, search, refresh, staff choice or "contractList" EventBus message writes the shared
 * filter fields, usually resets pageNo to 1, and calls loadData, which sends every current filter
 * in one encoded parameter map. The response either replaces the list (page 1) or appends to it
 * (later pages), and it switches between the loading, error and list views. initPop must run
 * before the first loadData, because it creates the list, the loading and error views and the
 * refresh layout that loadData touches.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ContractListEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.config.Constants;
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
 * Uses members that are not declared here: mSmartRefreshLayout, mActivity, addDisposable,
 * colseRefresh and hideKeyboard, plus the loadMore and loadRefresh hooks it overrides.
 */
public class ContractListActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Holds the rows given to the adapter; a page-1 response swaps in the server's list, and later
     * pages are appended to that list.
     */
    private List<ContractListEntity.ListBean> mData;
    /**
     * Not bound by ButterKnife: initPop looks it up inside the inflated refresh layout, which
     * becomes the drop-down menu's content view.
     */
    EmptyRecyclerView eRecycleView;
    private AgentListAdatper aLAdapter;
    private ContractAdapter cAdapter;
    private View contentView;
    private PopupWindow popup_one;
    private RecyclerView rv_select;
    private SelectAgentUtils selectAgentUtils;
    private LoadingView loading;
    private LinearLayout ll_error;

    /**
     * Tab titles in the same order as popupViews; the status and category tabs fall back to their
     * title when position 0 is picked.
     */
    private String[] headers = {"状态", "类别", "排序"};
    private List<View> popupViews = new ArrayList<>();
    private MyDialog mDialog;
    private View refresh;
    private ListDropDownAdapter businessStatesAdapter;//合同类型adapter
    /**
     * Parallel to contractTypeCodeArray by index, so position 2 ("设计") sends type "3", and
     * position 0 ("全部") sends an empty type.
     */
    private String[] contractTypeArray = {"全部", "租赁", "设计", "改建"};
    private String[] contractTypeCodeArray = {"", "5", "3", "4"};
    private String type;
    private ListDropDownAdapter StatusAdapter;//合同状态的adapter
    /**
     * Parallel to StatusAdapterCodeArray; position 0 sends an empty aduitStatus, and positions 1
     * to 3 send the matching Constants audit codes.
     */
    private String[] StatusAdapterArray = {"全部", "正在审核中", "审核已通过", "审核未通过"};
    private String[] StatusAdapterCodeArray = {"", Constants.AUDIT_STATUS_AUDITING, Constants.AUDIT_STATUS_PASSED, Constants.AUDIT_STATUS_NOTPASSED};
    private ListDropDownAdapter sortAdapter;//排序的adapter
    /**
     * Parallel to sortCodeArray, so the default sort "1" matches the second label, "按签约日期倒序", and
     * picking position 2 sends "4".
     */
    private String[] sortArray = {"按签约日期升序", "按签约日期倒序", "按金额由低到高", "按金额由高到低"};
    private String[] sortCodeArray = {"3", "1", "4", "2"};
    /**
     * Set only for the director role, and passed to the staff picker dialog; for other roles it
     * stays null.
     */
    private String userId;

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_contract_list;
    }

    private String aduitStatus = ""; //审核状态
    private String sort = "1"; //合同排序
    private String owner = ""; //负责人
    private String contactNo = ""; //合同编号

    /**
     * Each request asks for 8 rows, and pageNo is 1-based, so a load-more after the first page
     * asks for rows 9 to 16.
     */
    int pageSize = 8;
    int pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Event method handles posts only after this call; onDestroy removes the subscription.
        EventBus.getDefault().register(this);
        // The director sees the staff selector and starts with owner empty; every other role is
        // fixed to its own zid as owner, and the selector is hidden.
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) { //该角色可选择员工
            rlStaff.setVisibility(View.VISIBLE);
            userId = SPUtil.getUser().getUser().getZid();
        } else {
            owner = SPUtil.getUser().getUser().getZid();
            rlStaff.setVisibility(View.GONE);
        }

        // Must come before the next line, since loading is only assigned inside initPop.
        initPop();
        loading.setVisibility(View.VISIBLE);
        loadData();

        etSearch.setHint("请输入合同编号");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The query runs only on the keyboard's search action; typing alone just updates
                // contactNo through the watcher below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    contactNo = etSearch.getText().toString().trim();
                    pageNo = 1;
                    loadData();
                    hideKeyboard();
                }
                // Returning false lets the normal editor action handling run as well.
                return false;
            }
        });

        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
            @Override
            public void onDelete() {
                // Reloads page 1 with whatever contactNo the text watcher last stored.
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
                // Keeps contactNo in step with every edit; when the field becomes empty, the
                // unfiltered first page is loaded at once, without waiting for a search action.
                contactNo = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(contactNo)) {
                    pageNo = 1;
                    loadData();
                }
            }
        });

    }

    private void loadData() {
        // Shown on every call, and hidden again by either the success or the error callback.
        loading.setVisibility(View.VISIBLE);
        LogUtils.i("owner==" + owner);
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sort", sort);
        // type stays null until a category is picked, because the field has no initial value.
        map.put("type", type);
        map.put("owner", owner);
        map.put("aduitStatus", aduitStatus);
        map.put("zid", SPUtil.getUser().getUser().getZid());
        map.put("contactNo", contactNo);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        // The map is encoded by AppHelper together with the device id and version name; the
        // request runs on the IO scheduler, and the callbacks run on the main thread so they can
        // touch views.
        addDisposable(service.findContactsList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        // 1001 is the success code; any other code shows the server message and
                        // finishes the refresh header or footer.
                        if (response.code == Constants.SUCCESS) {
                            // response.data is decrypted with AESUtils before Gson parses it into
                            // a ContractListEntity.
                            LogUtils.showLong("合同列表= " + AESUtils.desAESCode(response.data));
                            ContractListEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), ContractListEntity.class);
                            // Page 1 (first load, refresh, filter change or search) replaces the
                            // rows and ends the pull-down header; any higher page appends and ends
                            // the load-more footer.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = entity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(entity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }

                            // The adapter is created once, on the first successful response; later
                            // responses only push the new list through setData.
                            if (cAdapter == null) {
                                eRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                                cAdapter = new ContractAdapter(ContractListActivity.this, mData, SPUtil.getRoleId());
                                eRecycleView.setAdapter(cAdapter);
                            }
                            cAdapter.setData(mData);

                        } else {
                            colseRefresh(pageNo);
                            // Undoes the increment made by loadMore, so a failed page 3 leaves
                            // pageNo at 2 and the next load-more asks for page 3 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        e.printStackTrace();
                        // Ends whichever refresh indicator matches the current page, then hides
                        // the list and shows the error panel, whose retry button reloads with the
                        // same pageNo.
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

    private void initPop() {
        mData = new ArrayList<>();
        // Inflated without a parent; this view holds the recycler, loading, error panel and
        // refresh layout, and it becomes the menu's content view at the end of this method.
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
        // Assigns the inherited refresh layout field, so the base class and loadData act on this
        // inflated instance.
        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadRefresh();
            }
        });
        ListView view_type = new ListView(mActivity); //合同状态
        StatusAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(StatusAdapterArray));
        view_type.setDividerHeight(0);
        view_type.setAdapter(StatusAdapter);

        ListView view_code = new ListView(mActivity);  //合同类别
        businessStatesAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(contractTypeArray));
        view_code.setDividerHeight(0);
        view_code.setAdapter(businessStatesAdapter);

        ListView view_time = new ListView(mActivity); //排序
        sortAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(sortArray));
        view_time.setDividerHeight(0);
        view_time.setAdapter(sortAdapter);

        // Added in header order: status, category, sort.
        popupViews.add(view_type);
        popupViews.add(view_code);
        popupViews.add(view_time);

        view_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatusAdapter.setCheckItem(position);
                // Example: position 2 sets aduitStatus to Constants.AUDIT_STATUS_PASSED, and the
                // tab shows "审核已通过".
                aduitStatus = StatusAdapterCodeArray[position];
                dropDownMenu.setTabText(position == 0 ? headers[0] : StatusAdapterArray[position]);
                // Position 0 means no filter, so the tab goes back to its unselected text colour;
                // any other choice marks it as selected.
                if (position == 0) {
                    dropDownMenu.setTabUnTextColor(0);
                } else {
                    dropDownMenu.setTabTextColor(0);
                }
                dropDownMenu.closeMenu();
                // Every filter change restarts at page 1, so loadData replaces the list instead of
                // appending filtered rows to old ones.
                pageNo = 1;
                loadData();


            }
        });
        view_code.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                businessStatesAdapter.setCheckItem(position);
                type = contractTypeCodeArray[position];
                // This restores the category header when "全部" is picked.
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
        view_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // Unlike the other two tabs, sort has no "全部" entry, so the tab always shows the
                // chosen label and the selected colour.
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(1);
                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();

            }
        });
        // Puts the three list views under the headers and places the refresh layout as the content
        // below the menu.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Increments first so loadData requests the next page; a failing response code rolls it
        // back.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // A pull-down always reloads from the first page, which replaces the list in the success
        // callback.
        pageNo = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes an open drop-down before the screen goes away.
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
        // Guards the unregister so it is only attempted when this activity is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because loadData changes views; any message other than
     * "contractList" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        //刷新数据
        if ("contractList".equals(event.getMessage())) {
            pageNo = 1;
            loadData();
        }
    }

    @OnClick({R.id.rl_staff, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_staff: //选择员工
                // The picker helper is created on the first tap and reused; its listener is set
                // again on each tap, replacing the previous one.
                if (selectAgentUtils == null) {
                    selectAgentUtils = new SelectAgentUtils(mActivity, true);
                }
                selectAgentUtils.showDialog(userId);
                selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                    @Override
                    public void result(String staffName, String staffId) {
                        tvStaff.setText(staffName);
                        // The chosen staff id becomes the owner filter, and page 1 is reloaded
                        // with the loading view shown.
                        owner = staffId;
                        pageNo = 1;
                        loading.setVisibility(View.VISIBLE);
                        loadData();
                    }
                });
                break;
            case R.id.rl_back:
                // Closes the screen; onDestroy then closes the menu and unregisters from EventBus.
                finish();
                break;
        }
    }
}
