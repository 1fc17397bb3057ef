/*
 * Shows a paged, pull-to-refresh list of business opportunities from the server, filtered by a
 * phase drop-down, a sort drop-down, a search box and, for the director role only, a chosen staff
 * member. Each filter change writes its value into a field (phase, sort, name or owner), resets
 * pageNo to 1 and calls loadData. loadData sends all of those fields in one encoded request and,
 * by page number, either replaces or extends mData. initPop must run before the first loadData,
 * because it assigns the list, loading and error views and the refresh layout that the response
 * handlers use.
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
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.BusinessListEntity;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MyContractActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;

    private ListDropDownAdapter businessStatesAdapter;
    EmptyRecyclerView eRecycleView;
    private LoadingView loading;
    private View contentView;
    private LinearLayout ll_error;
    private View refresh;
    private AgentListAdatper aLAdapter;
    private RecyclerView rv_select;
    private MyDialog mDialog;
    private ListDropDownAdapter sortAdapter;
    /**
     * Tab titles in menu order: index 0 is the phase tab and index 1 the sort tab, which matches
     * the order of popupViews and the tab indexes passed to setTabTextColor.
     */
    private String headers[] = {"商机状态", "排序"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Parallel to businessStatesCodeArray: the label at a position is shown in the menu, and the
     * code at the same position is sent as phase; position 0 sends an empty code.
     */
    private String businessStatesArray[] = {"全部", "房源选定", "法律服务", "增值服务", "验收交房", "关闭"};
    private String businessStatesCodeArray[] = {"", "2", "3", "4", "5", "7"};
    private String sortArray[] = {"按初次登记日期升序", "按初次登记日期倒序", "按最近维护日期升序", "按最近维护日期倒序", "按金额由低到高 ", "按金额由高到低"};
    /**
     * Parallel to sortArray, so each label's code sits at the same index; the initial sort value
     * "2" is the code at index 3.
     */
    private String sortCodeArray[] = {"4", "1", "5", "2", "6", "3"};
    private BusinessAdapter bAdapter;
    private List<BusinessListEntity.ListBean> mData;
    /**
     * Null until a phase item is picked; after that it is always one of businessStatesCodeArray.
     */
    private String phase; //商机阶段
    private String sort = "2"; //排序
    /**
     * Set in onCreate: it stays empty for the director role until a staff member is picked, and
     * for any other role it is the logged-in user's zid.
     */
    private String owner = "";//权限员id
    private String name = "";//名称 搜索用
    /**
     * Every filter change, search and refresh resets pageNo to 1, which tells the success handler
     * to replace the list rather than append to it.
     */
    int pageSize = 8;
    int pageNo = 1;
    private PopupWindow popup_one;
    private String userId;
    private SelectAgentUtils selectAgentUtils;
    private Disposable loadDisposable;

    @Override
    public int setLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For the director role, the staff row is shown and its own zid is kept as userId for the
        // picker dialog; any other role has the staff row hidden and is filtered to its own zid.
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            //该角色可按员工筛选，不限定权限员
            owner = "";
            rlStaff.setVisibility(View.VISIBLE);
            userId = SPUtil.getUser().getUser().getZid();
        } else {
            owner = SPUtil.getUser().getUser().getZid();
            rlStaff.setVisibility(View.GONE);
        }
        // initPop has to come first, because it assigns loading, ll_error, eRecycleView and
        // mSmartRefreshLayout, and the next lines use them.
        initPop();
        loading.setVisibility(View.VISIBLE);
        loadData();
        etSearch.setHint("请输入合同编号");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search key applies the trimmed text as name and restarts at page 1;
                // returning false leaves the event unconsumed, so the default IME handling still
                // runs.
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
                // Reloads page 1 with whatever name currently holds; name itself is updated by the
                // TextWatcher below, not here.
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
                // name follows every edit, but a reload happens only when the box becomes empty,
                // so typing alone sends no query; a non-empty name is sent with the next search
                // key, page or filter change.
                name = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    pageNo = 1;
                    loadData();
                }
            }
        });

    }

    /**
     * Fetches one page using the current sort, phase, owner and name. Page 1 replaces the list and
     * every later page is appended. Starting a call cancels the previous one, so an earlier
     * response cannot arrive after a newer one.
     */
    private void loadData() {
        LogUtils.i("owner==" + owner);
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("sort", sort); // 排序
        stringStringHashMap.put("phase", phase); // 阶段
        stringStringHashMap.put("owner", owner); // 权限员
        // zid is always the logged-in user's own id, separate from owner, so a director's request
        // carries its own zid alongside an empty or chosen owner.
        stringStringHashMap.put("zid", SPUtil.getUser().getUser().getZid()); //查找本人的

        stringStringHashMap.put("name", name); // 名称
        stringStringHashMap.put("pageSize", String.valueOf(pageSize));
        stringStringHashMap.put("pageNo", String.valueOf(pageNo));

        // A disposed call never reaches its callbacks, so its finishLoadmore would not run; the
        // load-more indicator is stopped here instead.
        if (loadDisposable != null) {
            loadDisposable.dispose();
            mSmartRefreshLayout.finishLoadmore();
        }
        // The request runs on the io scheduler and its callbacks on the main thread, because they
        // change views.
        addDisposable(loadDisposable = apiService.findOpportunityList(AppHelper.enCodeParamForRetrofit(stringStringHashMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Any reply, with a success code or not, hides the loading and error views
                        // and shows the list.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("商机 列表= " + AESUtils.desAESCode(baseResponse.data));
                            // The data field is decrypted with AESUtils.desAESCode before Gson
                            // maps it to BusinessListEntity.
                            BusinessListEntity businessListEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), BusinessListEntity.class);

                            // Example: if the server returns 8 rows per page, page 1 makes mData
                            // those 8 rows and ends the refresh; a following loadMore asks for
                            // page 2 and appends its rows, giving 16, then ends the load-more.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = businessListEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(businessListEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // The layout manager and adapter are created on the first successful
                            // reply, with the role id passed in; later replies only call setData.
                            if (bAdapter == null) {
                                eRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                                bAdapter = new BusinessAdapter(mActivity, mData, SPUtil.getRoleId());
                                eRecycleView.setAdapter(bAdapter);
                            }
                            bAdapter.setData(mData);
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // The page number decides which indicator stops; pageNo keeps its current
                        // value here.
                        if (pageNo == 1) {
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            mSmartRefreshLayout.finishLoadmore();
                        }
                        loading.setVisibility(View.GONE);
                        // A failure hides the list and shows ll_error, whose retry button (set in
                        // initPop) reloads with the current pageNo and filters.
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);
                    }
                }));
    }


    /**
     * 初始化pop和弹出
     */
    private void initPop() {
        // mData is created here, before the first loadData, because the success handler calls
        // clear on it.
        mData = new ArrayList<>();
        // Inflated without a parent and later passed to dropDownMenu as its content view, so the
        // list, loading and error views are looked up inside it and not bound by ButterKnife.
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
        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);

        //商机状态
        final ListView businessStatesList = new ListView(mActivity);
        businessStatesAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(businessStatesArray));
        businessStatesList.setDividerHeight(0);
        businessStatesList.setAdapter(businessStatesAdapter);
        //排序
        final ListView sortList = new ListView(mActivity);
        sortAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(sortArray));
        sortList.setDividerHeight(0);
        sortList.setAdapter(sortAdapter);


        // The add order must follow headers: popup 0 goes with the phase tab and popup 1 with the
        // sort tab.
        popupViews.add(businessStatesList);
        popupViews.add(sortList);

        //商机状态
        businessStatesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                businessStatesAdapter.setCheckItem(position);
                // Example: position 2 sets phase to "3" and the tab text to that label in the
                // selected colour; position 0 sets phase to "" and restores the header text in the
                // unselected colour.
                phase = businessStatesCodeArray[position];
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
        //排序
        sortList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // Every sort choice shows its own label in the selected colour, because no choice
                // in the list means no sort.
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(1);
                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        // Called after both popups are added, so popupViews is complete; refresh is passed as the
        // content view.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);

    }


    @Override
    public void loadMore() {
        super.loadMore();
        // The page advances before the request, so the handler sees pageNo above 1 and appends.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Resetting to 1 makes the handler replace mData and end the refresh.
        pageNo = 1;
        loadData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a menu that is still open when the screen is destroyed.
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
    }


    @OnClick(R.id.rl_staff)
    public void onViewClicked() {
        // The picker is built once and reused; userId is the director's zid set in onCreate, and
        // only that role can see this row.
        if (selectAgentUtils == null) {
            selectAgentUtils = new SelectAgentUtils(mActivity, true);
        }
        selectAgentUtils.showDialog(userId);
        // The listener is set again on each click; picking a staff member shows the name, makes
        // that id the owner filter and reloads page 1 with the loading view shown.
        selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
            @Override
            public void result(String result, String id) {
                tvStaff.setText(result);
                owner = id;
                pageNo = 1;
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
    }


}
