/*
 * Shows a paged, filterable list of visit records fetched from the server, and opens a detail
 * screen when a row is tapped. Each filter change (search text, check-in status, sort order, or
 * the staff member for the director role) stores its value in a field, resets pageNo to 1 and
 * calls loadData. loadData sends all current filter fields together with pageNo and pageSize.
 * Pull-to-refresh and load-more change pageNo first and then call the same method. Page 1 replaces
 * the list and later pages append to it, and the adapter is handed the result each time.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.obtatix.zhuangjiacrm.bean.LookRecordEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.VisitRecordAdapter;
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
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 来访记录
 */
public class VisitRecordActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    /**
     * Inflated in initPop and passed to dropDownMenu as its content view; it holds the list, the
     * loading and error views and the SmartRefreshLayout, so the fields taken from it exist only
     * after initPop.
     */
    private View refresh;

    /**
     * Filled in initPop in the same order as headers: index 0 is the check-in status list and
     * index 1 is the sort list.
     */
    private List<View> popupViews = new ArrayList<>();
    private LoadingView loading;
    private LinearLayout ll_error;

    EmptyRecyclerView eRecycleView;
    private VisitRecordAdapter lrAdapter; //列表适配器
    private AgentListAdatper aLAdapter; //代理列表适配器

    /**
     * The list shown by lrAdapter and read by the row click handler; loadData replaces it on page
     * 1 and appends to it on later pages, then passes it to setData so both sides see the same
     * list.
     */
    List<LookRecordEntity.ListBean> data;
    private MyDialog mDialog;
    private String roleId;
    private String userId;

    private ListDropDownAdapter statesAdapter;

    private SelectAgentUtils selectAgentUtils;
    private ListDropDownAdapter sortAdapter;   //排序
    /**
     * Rows per request; page n covers rows (n-1)*8+1 to n*8, so pageNo 3 asks for rows 17 to 24.
     */
    int pageSize = 8;
    int pageNo = 1;
    /**
     * Parallel to sortCodeArray: the label at an index is shown and the code at the same index is
     * sent, so picking index 2 sends sort "1".
     */
    private String[] sortArray = new String[]{"最近登记", "最远登记","最近带看","最远带看"};       //排序筛选
    private String[] sortCodeArray = new String[]{"2", "4", "1", "3"};

    private String[] feedBackArray = new String[]{"全部", "已反馈", "未反馈"};   //反馈状态
    private String[] feedBackCodeArray = new String[]{"", "1", "0"};

    private String[] statusArray = new String[]{"全部", "正常打卡", "超期打卡", "未打卡"};     //打卡状态
    /**
     * Parallel to statusArray; index 0 sends an empty status.
     */
    private String[] statusCodeArray = new String[]{"", "1", "-1", "0"};

    /**
     * Starts as the code at index 0 of sortCodeArray, so the first request matches the first sort
     * entry.
     */
    private String sort = "2";
    /**
     * Stays null until an entry in the status panel is picked.
     */
    private String status;
    private String[] headers = {"打卡状态", "排序"};
    private ListDropDownAdapter feedBackAdapter;
    /**
     * Sent empty until a staff member is chosen in the staff dialog, which stores the chosen id
     * here.
     */
    private String createBy = "";

    private String account;
    private String evaluateStatus = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_look_record;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(mActivity);
        // roleId decides whether the staff filter shows and whether loadData adds
        // customerCreateby; userId goes to the staff dialog and into customerCreateby.
        roleId = SPUtil.getRoleId();
        userId = SPUtil.getUser().getUser().getZid();
        // only this role may filter by staff member
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
            rlStaff.setVisibility(View.VISIBLE);
        } else {
            rlStaff.setVisibility(View.GONE);
        }
        // initPop must run before loadData, because the response handlers use the views,
        // mSmartRefreshLayout and lrAdapter that initPop creates.
        initPop();
        loadData();
        etSearch.setHint("请输入客户名称、电话");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A typed query is sent only when the keyboard's search action fires; page 1 is
                // then reloaded with the new account and the keyboard is closed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    account = etSearch.getText().toString().trim();
                    pageNo = 1;
                    loadData();
                    hideKeyboard();
                }

                return false;
            }
        });
        // When the field's delete control fires, page 1 is reloaded with whatever account holds at
        // that moment.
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
                account = etSearch.getText().toString().trim();
                // Reloads only once the text becomes empty, so clearing the query shows the
                // unfiltered list again, while non-empty typing waits for the search action.
                if (TextUtils.isEmpty(account)) {
                    pageNo = 1;
                    loadData();
                }
            }
        });
    }

    private void initPop() {
        data = new ArrayList<>();
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        eRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        lrAdapter = new VisitRecordAdapter(mContext, data, roleId);
        eRecycleView.setAdapter(lrAdapter);
        lrAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                Intent intent = new Intent(mContext, DetailVisitActivity.class);
                // position indexes the data field, which holds the adapter's current list, to pass
                // that record's visitId and status to DetailVisitActivity.
                intent.putExtra("visitId", data.get(position).getVisitId());
                intent.putExtra("status", data.get(position).getStatus());
                mContext.startActivity(intent);
            }
        });

        loading = (LoadingView) refresh.findViewById(R.id.loading);
        ll_error = (LinearLayout) refresh.findViewById(R.id.ll_error);
        // The retry button swaps the error view for the loading view and repeats the request with
        // the current pageNo and filters.
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });

        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Both gestures go through loadMore and loadRefresh, which set pageNo before calling
        // loadData.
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

        //状态
        final ListView statesListView = new ListView(mActivity);
        statesAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(statusArray));
        statesListView.setDividerHeight(0);
        statesListView.setAdapter(statesAdapter);

        //排序
        final ListView sortListView = new ListView(mActivity);
        sortAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(sortArray));
        sortListView.setDividerHeight(0);
        sortListView.setAdapter(sortAdapter);

        popupViews.add(statesListView);
        popupViews.add(sortListView);

        statesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statesAdapter.setCheckItem(position);
                status = statusCodeArray[position];
                // Index 0 restores the header title and calls setTabUnTextColor(0); any other
                // entry shows its label and calls setTabTextColor(0), where 0 is the status tab's
                // index.
                dropDownMenu.setTabText(position == 0 ? headers[0] : statusArray[position]);
                if (position == 0) {
                    dropDownMenu.setTabUnTextColor(0);
                } else {
                    dropDownMenu.setTabTextColor(0);
                }
                dropDownMenu.closeMenu();
                // A filter change restarts paging at page 1 so the answer replaces the list
                // instead of being appended.
                pageNo = 1;
                loadData();
            }
        });


        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                // Index 1 is the sort tab; every sort entry shows its own label, since none of
                // them means no sorting.
                dropDownMenu.setTabTextColor(1);
                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        // headers and popupViews must match in order and length; refresh becomes the content below
        // the tabs.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
    }

    private void loadData() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sort", sort);           //排序
        params.put("createBy", createBy);     //职员id
        // Every request carries all current filter fields together, so changing one filter keeps
        // the others in effect.
        params.put("zid", SPUtil.getUser().getUser().getZid());
        params.put("account", account);
        params.put("status", status);   //0未打卡 1正常打卡 -1超期打卡

        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));

        // customerCreateby is added, with the user's own id, only when roleId equals
        // Constants.ROLEID_COOPERATE.
        if (Constants.ROLEID_COOPERATE.equals(roleId)) {
            params.put("customerCreateby", userId);
        }

        // The parameters are encoded by AppHelper.enCodeParamForRetrofit and sent with the device
        // id and version name; the call runs on the io scheduler and both callbacks run on the
        // main thread, so they can update views directly.
        addDisposable(service.findVisitList(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Any server answer, successful or not, hides the loading and error views
                        // and shows the list.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.showLong("来访列表= " + AESUtils.desAESCode(baseResponse.data));
                            // baseResponse.data is decrypted with AESUtils.desAESCode before Gson
                            // parses it into LookRecordEntity.
                            LookRecordEntity lookRecordEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), LookRecordEntity.class);
                            // pageNo tells a refresh from a load-more: page 1 takes the new list
                            // as data and ends the refresh animation, while later pages append and
                            // end the load-more animation.
                            if (pageNo == 1) {
                                data.clear();
                                data = lookRecordEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                data.addAll(lookRecordEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            lrAdapter.setData(data);

                        } else {
                            // On a server-reported failure the counter is stepped back so the next
                            // load-more asks for the same page again; a failed page 3 leaves
                            // pageNo at 2, and the next pull-up requests 3. Page 1 is not lowered.
                            colseRefresh(pageNo);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A thrown error ends the indicator that matches pageNo and shows the
                        // error view in place of the list; pageNo is left unchanged, so a retry
                        // requests the same page.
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

    @OnClick({R.id.rl_back, R.id.rl_staff})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_staff:
                // The selector is built once and reused, and each click sets a new result listener
                // in place of the previous one.
                if (selectAgentUtils == null) {
                    selectAgentUtils = new SelectAgentUtils(mActivity, true);
                }
                selectAgentUtils.showDialog(userId);
                selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                    @Override
                    public void result(String name, String id) {
                        // Picking a staff member shows the name, stores the id as createBy and
                        // reloads page 1 with the loading view visible.
                        tvStaff.setText(name);
                        createBy = id;
                        pageNo = 1;
                        loading.setVisibility(View.VISIBLE);
                        loadData();
                    }
                });
                break;
        }
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // pageNo moves forward before the request, and loadData steps it back if the server
        // reports a failure.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        pageNo = 1;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if ("visitList".equals(event.getMessage())) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes an open menu panel before the screen goes away.
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
