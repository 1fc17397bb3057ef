/*
 * Shows a paged, filterable list of audit records for the logged-in user's zid. loadData builds
 * one parameter map from the activity's filter fields (sort, account search text, auditStatus,
 * selected agent userId) plus pageNo and pageSize, and sends it encoded to findAuditList. A search
 * action, clearing the search box, a dropdown choice, picking an agent, an EventBus "audictorList"
 * message or pull-to-refresh each reset pageNo to 1 before calling loadData, while load-more
 * advances pageNo first. The AES-decoded reply is parsed with Gson: page 1 replaces mData and
 * later pages append to it, then the adapter is given the list. initPop inflates the list, loading
 * and error views and places them as the DropDownMenu's content.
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
import com.obtatix.zhuangjiacrm.bean.DirectorPendingListEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.DirectorPendingAdapter;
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
import com.obtatix.zhuangjiacrm.widget.loading.LoadingView;

import io.reactivex.Flowable;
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

public class DirectorPendingActivity extends BaseSmartRefreshActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Created in onCreate before initPop, because initPop attaches it to the RecyclerView.
     */
    private DirectorPendingAdapter gsAdapter;
    EmptyRecyclerView eRecycleView;
    SmartRefreshLayout mSmartRefreshLayout;
    private LinearLayout ll_error;
    private LoadingView loading;
    private SelectAgentUtils selectAgentUtils;
    private String createBy;
    private String roleName;
    /**
     * Sent as the createBy request parameter; it starts empty and changes only when an agent is
     * picked from the staff dialog.
     */
    private String userId = "";
    private Long firstTouch = 0l;
    /**
     * Empty until a sort option is chosen, so requests made before that send an empty sort value.
     */
    private String sort = "";
    /**
     * account and auditStatus stay null until the search box or state menu sets them, and they go
     * into the request map as they are.
     */
    private String account;
    private String auditStatus;
    private String customerId;

    @Override
    public int setLayoutId() {
        return R.layout.activity_director_pending;
    }

    @Override
    public String setTitle() {
        return "待处理";
    }

    private List<DirectorPendingListEntity.AuditListBean> mData = new ArrayList<>();
    /**
     * pageNo is 1-based and each request asks for 8 rows.
     */
    int pageSize = 8, pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without registration the Event method below
        // receives no messages.
        EventBus.getDefault().register(mActivity);

        // This must run before initPop, or setAdapter in initPop would receive null.
        gsAdapter = new DirectorPendingAdapter(mContext, mData);
        initPop();
        // The loading indicator is dismissed by either the success or the error callback of this
        // first loadData.
        showLoading();
        loadData();
        createBy = "";
        roleName = "全部";
        rlStaff.setVisibility(View.VISIBLE);
        tvStaff.setVisibility(View.VISIBLE);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    account = etSearch.getText().toString().trim();
                    pageNo = 1;
                    loadData();

                    hideKeyboard();
                }
                return false;
            }
        });

        // The delete callback reloads from page 1; the account value itself is kept current by the
        // text watcher below.
        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
            @Override
            public void onDelete() {
                pageNo = 1;
                loadData();
            }
        });

        /**
         * 监听文本改变
         */
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // account is updated on every edit, so later paging or filter requests use the typed
            // text even if search was never pressed. Only when the trimmed text becomes empty does
            // it reload page 1 at once, which brings back the unfiltered list.
            @Override
            public void afterTextChanged(Editable s) {
                account = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    pageNo = 1;
                    loadData();
                }
            }
        });

        gsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // position indexes mData, the same list last handed to the adapter; each id is
                // turned into a String by concatenating with "", and dialogType is fixed at "0".
                Intent intent = new Intent(mContext, DetailDirectorPendingActivity.class);
                intent.putExtra("Id", "" + mData.get(position).getAuditCustomer().getCustomerId());
                intent.putExtra("auditId", "" + mData.get(position).getAuditId());
                intent.putExtra("auditStatus", "" + mData.get(position).getAuditStatus());
                intent.putExtra("dialogType", "0");
                mContext.startActivity(intent);
            }
        });


        rlBack.setVisibility(View.VISIBLE);
    }

    private View refresh;

    /**
     * Builds the content for the DropDownMenu in order: the list views, the retry button, the
     * refresh header and footer, then one ListView per header. popupViews index 0 is the state
     * list and index 1 is the sort list, which matches the tab indexes 0 and 1 that the click
     * listeners colour.
     */
    private void initPop() {
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        eRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        eRecycleView.setAdapter(gsAdapter);
        loading = refresh.findViewById(R.id.loading);
        ll_error = refresh.findViewById(R.id.ll_error);
        View tv_error_refresh = refresh.findViewById(R.id.tv_error_refresh);
        // Retry reloads with the current pageNo; after a first-page failure that value is still 1.
        tv_error_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });

        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-up goes through loadMore and pull-down through loadRefresh, both overridden below
        // to adjust pageNo.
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

        //init 状态view
        final ListView stateView = new ListView(mContext);
        // The label and code arrays are field initializers, so they are already filled when
        // onCreate calls this method.
        stateAdapter = new ListDropDownAdapter(mContext, Arrays.asList(stateArray));
        stateView.setDividerHeight(0);
        stateView.setAdapter(stateAdapter);

        //init 排序view
        final ListView sortView = new ListView(mContext);
        sortAdapter = new ListDropDownAdapter(mContext, Arrays.asList(sortArray));
        sortView.setDividerHeight(0);
        sortView.setAdapter(sortAdapter);

        // The order of these adds must match the headers array.
        popupViews.add(stateView);
        popupViews.add(sortView);

        //init listener
        stateView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                stateAdapter.setCheckItem(position);
                // stateCodeArray runs parallel to stateArray, so position 0 sends an empty status
                // and position 2 sends "-1".
                auditStatus = stateCodeArray[position];
                // Choosing position 0 puts back the header label and the unselected colour on tab
                // 0; any other position shows the chosen label highlighted.
                dropDownMenu.setTabText(position == 0 ? headers[0] : stateArray[position]);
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

        sortView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // Position 0 sends sort "1" and position 1 sends "2"; tab 1 is always highlighted
                // because every option is an explicit order.
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(1);
                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);

    }

    /**
     * Each label array must keep the same length and order as its code array, because one click
     * position indexes both.
     */
    private String[] stateArray = {"全部", "待审核", "超时未审核"};

    private String[] stateCodeArray = {"", "0", "-1"};


    private String[] sortArray = {"最近提交", "最远提交"};

    private String[] sortCodeArray = {"1", "2"};

    private ListDropDownAdapter stateAdapter;
    private ListDropDownAdapter sortAdapter;
    private String[] headers = {"客户状态", "排序"};
    private List<View> popupViews = new ArrayList<>();


    //网络请求
    private void loadData() {
        // A new service instance is built on every call.
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("sort", sort);
        paramsMap.put("account", account);
        paramsMap.put("auditStatus", auditStatus);
        paramsMap.put("createBy", userId);
        paramsMap.put("zid", SPUtil.getUser().getUser().getZid());
        paramsMap.put("pageSize", String.valueOf(pageSize));
        paramsMap.put("pageNo", String.valueOf(pageNo));
        // The map is encoded by AppHelper into a single argument and sent together with the device
        // id and the app version name.
        Flowable<BaseResponse> flowable = service.findAuditList(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName());
        // The subscription is passed to the base class through addDisposable.
        addDisposable(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {

                               @Override
                               public void accept(BaseResponse result) throws Exception {

                                   // Whatever code the reply has, loading and error views are
                                   // hidden and the list is shown.
                                   dismissLoading();
                                   loading.setVisibility(View.GONE);
                                   ll_error.setVisibility(View.GONE);
                                   mSmartRefreshLayout.setVisibility(View.VISIBLE);
                                   if (result.code == Constants.SUCCESS) {
                                       LogUtils.showLong("主管待处理 列表= " + AESUtils.desAESCode(result.data));
                                       DirectorPendingListEntity entity = new Gson().fromJson(AESUtils.desAESCode(result.data), DirectorPendingListEntity.class);
                                       // After three successful pages with eight rows each, mData
                                       // holds 24 rows; a new page 1 replaces them with the fresh
                                       // list.
                                       if (pageNo == 1) {
                                           mData.clear();
                                           mData = entity.getAuditList();
                                           mSmartRefreshLayout.finishRefresh();
                                       } else {
                                           mData.addAll(entity.getAuditList());
                                           mSmartRefreshLayout.finishLoadmore();
                                       }
                                       gsAdapter.setData(mData);
                                   } else {
                                       // On a non-success code the pull animation is ended and
                                       // pageNo is stepped back above 1. For example, a failed
                                       // page 3 leaves pageNo at 2, so the next load-more asks for
                                       // page 3 again.
                                       colseRefresh(pageNo);
                                       if (pageNo > 1) {
                                           pageNo -= 1;
                                       }
                                       ToastUtil.show(result.msg);
                                   }
                               }


                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Both animations are finished because this callback does not know which
                        // gesture started the request.
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                        dismissLoading();
                        colseRefresh(pageNo);
                        loading.setVisibility(View.GONE);
                        // A first-page failure hides the list and shows the error view with its
                        // retry button; a later page failure keeps the rows already shown and
                        // rolls pageNo back.
                        if (pageNo == 1) {
                            ll_error.setVisibility(View.VISIBLE);
                            mSmartRefreshLayout.setVisibility(View.GONE);
                        } else {
                            pageNo -= 1;
                        }
                        throwable.printStackTrace();

                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.rl_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_back:
                finish();
                break;

            case R.id.rl_staff:
                // The picker is created on first use and reused; its result listener is set again
                // each time the dialog opens.
                if (selectAgentUtils == null) {
                    selectAgentUtils = (new SelectAgentUtils(mActivity, true));
                }
                selectAgentUtils.showDialog(SPUtil.getUser().getUser().getZid());
                selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                    @Override
                    public void result(String name, String id) {
                        // The picked agent's name is shown on tvStaff and its id becomes userId,
                        // which loadData sends as createBy, starting again from page 1.
                        roleName = name;
                        tvStaff.setText(roleName);
                        userId = id;
                        pageNo = 1;
                        loadData();
                    }
                });
                break;


        }
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // pageNo goes up before the request, and is rolled back if that page fails.
        pageNo += 1;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Pull-down always restarts from page 1, so the success path replaces mData instead of
        // appending.
        pageNo = 1;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if ("audictorList".equals(event.getMessage())) {
            pageNo = 1;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
