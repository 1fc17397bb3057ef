/*
 * Shows the signed-in user's sales clues as a paged, pull-to-refresh list that can be filtered by
 * clue source and conversion status, sorted, and searched by name or phone. Each filter change,
 * search or refresh resets pageNo to 1 and calls loadData, which sends every current filter field
 * in one request and either replaces or extends the shared mData list that the adapter displays.
 * Converting a clue runs three requests in a fixed order: a phone duplicate check, a
 * maintenance-record check, and the conversion call, which then reloads page 1.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.content.Intent;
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
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.ActivityListEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ClueSourceEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.listener.OnClaimClickListener;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
import com.obtatix.zhuangjiacrm.ui.adapter.ClueAdapter;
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
import org.json.JSONObject;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Filter, sort and search state lives in plain fields that loadData reads at call time, so a field
 * must be set before loadData is called.
 */
public class ClueFragment extends BaseSmartRefreshFragment {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    /**
     * The order of these titles sets the tab indexes 0, 1 and 2 that the item-click handlers pass
     * to setTabTextColor and setTabUnTextColor.
     */
    private String[] headers = {"线索来源", "转化状态", "排序"};
    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter clueSourceAdapter;
    private ListDropDownAdapter changeAdapter;
    private ListDropDownAdapter sortAdapter;
    private View refresh;
    /**
     * Labels and codes are parallel arrays matched by index, so both must keep the same length and
     * order. For example, tapping "预约看房" at index 5 sends clueSourceId "5". Index 0, "全部", pairs
     * with an empty code.
     */
    private String[] clueSourceArray = {"全部", "注册用户", "实名认证用户", "帮我找房", "报名活动", "预约看房", "农庄预定", "购买投资报告", "投农庄", "其他"};
    private String[] clueSourceCodeArray = {"", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    /**
     * Same pairing as the source arrays: index 1 "未转化" sends statusId "0" and index 2 "已转化" sends
     * "1".
     */
    private String[] changeArray = {"全部", "未转化", "已转化"};
    private String[] changeCodeArray = {"", "0", "1"};
    /**
     * Sort codes are not in label order. Index 1 "最远登记" sends "4" and index 2 "最近维护" sends "2".
     */
    private String[] sortArray = {"最近登记", "最远登记", "最近维护", "最远维护", "意愿度"};
    private String[] sortCodeArray = {"1", "4", "2", "5", "3"};
    private EmptyRecyclerView eRecycleView;
    private ClueAdapter clueAdapter;
    private LoadingView loading;

    private List<ClueSourceEntity.ListBean> mData;
    private LinearLayout ll_error;
    private RecyclerView rv_select;
    private PopupWindow popup_one;
    private AgentListAdatper aLAdapter;
    private SelectAgentUtils selectAgentUtils;
    private String userId;
    /**
     * The initial value "2" is the code at index 2, "最近维护". The sort tab still shows its header
     * until the user picks an entry.
     */
    private String sort = "2";
    private String owner = "";
    private String statusId = "";
    private String clueSourceId = "";
    private String intentionalAreaDistrictCode = "";
    private String intentionalAreaCityCode = "";
    private MyDialog mDialog;
    /**
     * Fixed page size and 1-based page counter. loadData captures the page at send time so that
     * late responses can be checked against it.
     */
    int pageSize = 8;
    int pageNo = 1;
    private boolean isFirst;
    private String createBy;
    private String parentCode;
    private String clueId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guest_source;
    }

    private int showPosition = 0;

    @Override
    public void createView(ViewGroup container, View view, Bundle savedInstanceState) {
        /**
         * 需要开启该Fragment的EventBus
         */
        EventBus.getDefault().register(this);
        // The staff picker row starts hidden, so onViewClicked can only be reached if something
        // later makes it visible again.
        rlStaff.setVisibility(View.GONE);
        userId = SPUtil.getUser().getUser().getZid();
        // initPop must run before loadData because loadData uses mData, loading, ll_error,
        // mSmartRefreshLayout and eRecycleView, which initPop creates.
        initPop();
        loading.setVisibility(View.VISIBLE);
        loadData();
        etSearch.setHint("请输入线索名称或电话");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search key on the soft keyboard restarts the query at page 1 with the
                // trimmed text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    account = etSearch.getText().toString().trim();
                    pageNo = 1;
                    loadData();
                    hideKeyboard();
                }
                // Returning false lets the view run its own handling of the action after this
                // query has started.
                return false;
            }
        });
        // A delete from the custom text view reloads page 1 using the account value that
        // afterTextChanged keeps current.
        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
            @Override
            public void onDelete() {
                pageNo = 1;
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
                // Typing only updates account. A query starts only on the search key, or here when
                // the box becomes empty, so clearing the text restores the unfiltered list.
                account = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    pageNo = 1;
                    loadData();
                }
            }
        });
    }

    /**
     * Clears the stored user, then starts the login screen as a new task with the old task
     * cleared, and finishes the host activity so the user cannot go back into it.
     */
    private void exit() {
        SPUtil.removeUser();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    private String account = "";

    /**
     * Builds the query from the current filter fields and pageNo, encodes it with AppHelper, and
     * decrypts the response data with AESUtils before Gson parses it. Success, refusal and network
     * failure each restore a different set of views.
     */
    private void loadData() {
        LogUtils.i("owner==" + owner);
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // owner is read from the stored user on every call, whatever value it held before, and is
        // sent both as owner and as zid.
        owner = SPUtil.getUser().getUser().getZid();
        map.put("sort", sort);
        map.put("owner", owner);
        map.put("statusId", statusId);
        map.put("clueSourceId", clueSourceId);
        map.put("account", account);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("zid", SPUtil.getUser().getUser().getZid());
        // The page is captured when the request is sent. For example, a page-3 load-more request
        // still in flight when a pull-to-refresh sets pageNo to 1 has requestPage 3 while pageNo
        // is 1, so its reply is dropped.
        final int requestPage = pageNo;
        addDisposable(apiService.findClueList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                // Any reply from the server, including a refusal, hides the spinner and error view
                // and shows the list container.
                loading.setVisibility(View.GONE);
                ll_error.setVisibility(View.GONE);
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                // This response code logs the user out and ends handling of the response.
                if (baseResponse.code == Constants.BLOCKADE) {
                    ToastUtil.show(baseResponse.msg);
                    exit();
                    return;
                }
                if (baseResponse.code == Constants.SUCCESS) {
                    // A reply for a page that is no longer current only closes the refresh state;
                    // the list is not touched.
                    if (requestPage != pageNo) {
                        colseRefresh(requestPage);
                        return;
                    }
                    LogUtils.showLong("线索 列表= " + AESUtils.desAESCode(baseResponse.data));
                    ClueSourceEntity clueSourceEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), ClueSourceEntity.class);
                    // Page 1 replaces the list object outright. mData then points at the parsed
                    // list, and setData below hands that same object to the adapter, so later
                    // pages append to it.
                    if (pageNo == 1) {
                        mData.clear();
                        mData = clueSourceEntity.getList();
                        mSmartRefreshLayout.finishRefresh();
                    } else {
                        // Later pages are appended, so the adapter holds every page loaded since
                        // the last page-1 reply.
                        mData.addAll(clueSourceEntity.getList());
                        mSmartRefreshLayout.finishLoadmore();
                    }
                    // initPop already creates the adapter, so this branch builds one only if
                    // clueAdapter is null at this point.
                    if (clueAdapter == null) {
                        eRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
                        clueAdapter = new ClueAdapter(getActivity(), mData, SPUtil.getRoleId());
                        eRecycleView.setAdapter(clueAdapter);
                    }
                    clueAdapter.setData(mData);
                } else {
                    ToastUtil.show(baseResponse.msg);
                    colseRefresh(requestPage);
                    // Rolls back the increment made by loadMore. For example, a refused page 3
                    // sets pageNo back to 2, and the next load-more asks for 3 again. Page 1 and
                    // stale pages leave pageNo unchanged.
                    if (requestPage != 1 && requestPage == pageNo) {
                        pageNo--;
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // A network or parsing failure hides the list and shows the error view without
                // rolling back pageNo, so the retry button requests the same page.
                colseRefresh(requestPage);
                loading.setVisibility(View.GONE);
                mSmartRefreshLayout.setVisibility(View.GONE);
                ll_error.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Builds the list content view and the three drop-down lists, then hands both to dropDownMenu.
     * It also creates mData and the first adapter that loadData relies on.
     */
    private void initPop() {
        mData = new ArrayList<>();
        // This inflated view is the content area placed under the menu tabs. The spinner, error
        // view, recycler and refresh layout are all looked up inside it.
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = (EmptyRecyclerView) refresh.findViewById(R.id.eRecycleView);
        eRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        clueAdapter = new ClueAdapter(getActivity(), mData, SPUtil.getRoleId());
        eRecycleView.setAdapter(clueAdapter);
        // 点击转化时先校验手机号
        clueAdapter.setOnClaimClickListener(new OnClaimClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Starts the conversion chain for the tapped row: verificationPhone, then
                // loadRecord, then cluesToCustomers, with each step running only if the one before
                // it passes.
                verificationPhone(position);
            }
        });

        loading = (LoadingView) refresh.findViewById(R.id.loading);
        ll_error = (LinearLayout) refresh.findViewById(R.id.ll_error);
        // Retry shows the spinner and calls loadData with the current pageNo and filters
        // unchanged.
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // Assigns the inherited refresh layout from this inflated view, so the base class's
        // refresh callbacks act on the list shown under the menu.
        mSmartRefreshLayout = (SmartRefreshLayout) refresh.findViewById(R.id.smartRefreshLayout);
        ListView clueSourceView = new ListView(getContext());
        clueSourceAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(clueSourceArray));
        clueSourceView.setDividerHeight(0);
        clueSourceView.setAdapter(clueSourceAdapter);

        ListView changeView = new ListView(getContext());
        changeAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(changeArray));
        changeView.setDividerHeight(0);
        changeView.setAdapter(changeAdapter);

        ListView sortView = new ListView(getContext());
        sortAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(sortArray));
        sortView.setDividerHeight(0);
        sortView.setAdapter(sortAdapter);
        // The order in which the lists are added must match the headers array, because
        // dropDownMenu pairs titles and views by position.
        popupViews.add(clueSourceView);
        popupViews.add(changeView);
        popupViews.add(sortView);

        clueSourceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clueSourceAdapter.setCheckItem(position);
                clueSourceId = clueSourceCodeArray[position];
                // Choosing "全部" puts the original tab title back and clears its highlight. Any
                // other choice shows the chosen label and highlights tab 0.
                dropDownMenu.setTabText(position == 0 ? headers[0] : clueSourceArray[position]);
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
        changeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                changeAdapter.setCheckItem(position);
                statusId = changeCodeArray[position];
                dropDownMenu.setTabText(position == 0 ? headers[1] : changeArray[position]);
                if (position == 0) {
                    dropDownMenu.setTabUnTextColor(1);
                } else {
                    dropDownMenu.setTabTextColor(1);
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
                // The sort list has no "all" entry, so every choice shows its own label and
                // highlights tab 2.
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(2);
                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        // Must run after popupViews is filled, since the menu builds its tabs from the titles and
        // views passed here.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
    }

    /**
     * First gate for conversion: the server must report that the clue's phone number is not a
     * duplicate, and the clue's integrity value must be at least 30.
     */
    private void verificationPhone(int position) {
        String mobilePhone = mData.get(position).getMobilePhone();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        // The loading dialog stays up only for this request. loadRecord does not show it again;
        // cluesToCustomers does.
        showLoading();
        service.verificationPhone(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                if (baseResponse.code == Constants.SUCCESS) {
                    LogUtils.i("是否可以转化=== " + AESUtils.desAESCode(baseResponse.data));
                    JSONObject jsonObject = new JSONObject(AESUtils.desAESCode(baseResponse.data));
                    if (jsonObject.getBoolean("success")) {
                        // Integrity arrives as text. For example, "25" fails the 30 check, while
                        // "30" passes. Text that is not a number makes parseInt throw inside this
                        // consumer, and RxJava then routes the error to the failure consumer
                        // below, which shows the failure toast.
                        int integrity = Integer.parseInt(mData.get(position).getIntegrity());
                        if (integrity < 30) {
                            ToastUtil.show("信息完整度需要达到30%以上");
                        } else {
                            // These fields feed the next step: loadRecord reads createBy and
                            // clueId from the fields, not from the position.
                            createBy = mData.get(position).getCreateBy();
                            clueId = mData.get(position).getClueId();
                            loadRecord(position);
                        }
                    } else {
                        ToastUtil.show("手机号重复,不可转化");
                    }
                } else {
                    ToastUtil.show(baseResponse.msg);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                ToastUtil.show("转化客源失败");
                throwable.printStackTrace();
            }
        });

    }

    /**
     * Second gate: fetches the first page of maintenance records for the clue and allows
     * conversion only if at least one record exists. It relies on createBy and clueId having been
     * set by verificationPhone just before it is called.
     */
    private void loadRecord(int position) {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("activityType", "");
        map.put("resourceId", "" + clueId);
        // Resource type 3 and a first page of 8 records are fixed. Only whether that page is empty
        // matters here, so one page is enough.
        map.put("resourceType", "" + 3);
        map.put("pageSize", "" + 8);
        map.put("pageNo", "" + 1);
        apiService.findClueActivityList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                if (baseResponse.code == Constants.SUCCESS) {
                    LogUtils.i("客源跟踪记录= " + AESUtils.desAESCode(baseResponse.data));
                    ActivityListEntity activityListEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), ActivityListEntity.class);
                    int size = activityListEntity.getList().size();
                    if (size < 1) {
                        ToastUtil.show("维护记录需要至少一条");
                    } else {
                        cluesToCustomers(position);
                    }
                } else {
                    ToastUtil.show(baseResponse.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // Clears a loading dialog that may still be showing on a failed request; a
                // successful reply does not touch the dialog.
                dismissLoading();
            }
        });
    }

    /**
     * Sends the row's own values for the conversion. These locals shadow the fields of the same
     * names, so the fields are neither read nor changed here.
     */
    private void cluesToCustomers(int position) {
        String clueId = mData.get(position).getClueId();
        String customerName = mData.get(position).getCustomerName();
        String mobilePhone = mData.get(position).getMobilePhone();
        // Concatenating with an empty string turns any value into text; a null becomes the text
        // "null" rather than an absent value.
        String clueSourceIdText = "" + mData.get(position).getClueSourceId();
        String intentionalAreaDistrictCode = mData.get(position).getIntentionalAreaDistrictCode();
        String intentionalAreaCityCode = mData.get(position).getIntentionalAreaCityCode();
        String intentionalArea = mData.get(position).getIntentionalArea();
        String ownerText = "" + mData.get(position).getOwner();
        String createByText = "" + mData.get(position).getCreateBy();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("clueId", clueId);
        map.put("customerName", customerName);
        map.put("mobilePhone", mobilePhone);
        map.put("clueSourceId", clueSourceIdText);
        map.put("intentionalAreaDistrictCode", intentionalAreaDistrictCode);
        // Willingness is always sent as 1, whatever the clue holds.
        map.put("willingness", String.valueOf(1));
        map.put("intentionalAreaCityCode", intentionalAreaCityCode);
        map.put("intentionalArea", intentionalArea);
        map.put("owner", ownerText);
        map.put("createBy", createByText);
        showLoading();
        apiService.cluesToCustomers(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                if (baseResponse.code == Constants.SUCCESS) {
                    LogUtils.i("线索转化结果=== " + AESUtils.desAESCode(baseResponse.data));
                    ToastUtil.show("转化客源成功");
                    // After a successful conversion, page 1 is reloaded so the list shows the
                    // clue's new status.
                    pageNo = 1;
                    loadData();
                } else {
                    ToastUtil.show(baseResponse.msg);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                ToastUtil.show("转化客源失败");
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The page number goes up before the request; a refused load rolls it back, while a
        // network error keeps it for the retry button.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // A refresh always restarts from page 1. Any load-more reply still in flight is then
        // treated as stale by loadData.
        pageNo = 1;
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Closes a menu left open when the fragment was hidden, so it does not reappear when the
        // fragment is shown again.
        if (!hidden && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the bound view is no longer set by the time the
        // fragment is destroyed.
        if (dropDownMenu != null) {
            if (dropDownMenu.isShowing()) {
                dropDownMenu.closeMenu();
            }
        }
    }

    /**
     * 当前Fragment的视图销毁的时候调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This unregisters the registration made in createView. EventBus requires a registered
        // class to declare at least one @Subscribe method, which the empty Event handler below
        // supplies.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus事件接收，在主线程处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

    }

    @OnClick(R.id.rl_staff)
    public void onViewClicked() {
        // The picker is created on the first click and reused after that. Its listener is set
        // again on every click, so only the newest one receives results.
        if (selectAgentUtils == null) {
            selectAgentUtils = new SelectAgentUtils(getActivity(), true);
        }
        selectAgentUtils.showDialog(userId);
        selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
            @Override
            public void result(String name, String zid) {
                tvStaff.setText(name);
                // Stores the chosen staff id and reloads page 1 with the spinner showing.
                owner = zid;
                pageNo = 1;

                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
    }
}
