/*
 * Shows a paged, filterable list of property listings under a drop-down filter menu with
 * pull-to-refresh. createView wires the search box and calls initPop, which builds the list
 * content and three popup panels (status, filter, sort) and hands them to the DropDownMenu; it
 * then sends the first request through loadData. Each filter, sort or search change writes shared
 * fields such as auditStatus, sourceTypes, sort, account and the range bounds, resets pageNo to 1
 * and calls loadData, which sends all of them in one request. Responses are decrypted, parsed with
 * Gson and either replace the list on page 1 or are appended on later pages, while the base
 * class's refresh and load-more hooks move pageNo. initPop must run before loadData because it
 * assigns the views the request callbacks use.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.FarmListEntity;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.NewDetailRecommendFarmActivity;
import com.obtatix.zhuangjiacrm.ui.adapter.FarmListAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.FilterAreaAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.GuestSourceAdapter;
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
import com.obtatix.zhuangjiacrm.widget.MyGridView;
import com.obtatix.zhuangjiacrm.widget.MyRangeSeekbar;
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
 * List screen built on BaseSmartRefreshFragment, whose mSmartRefreshLayout field is assigned in
 * initPop and whose loadMore and loadRefresh hooks drive paging here.
 */
public class HouseListFragment extends BaseSmartRefreshFragment {

    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;

    private SelectAgentUtils selectAgentUtils;//选择业务员

    /**
     * Tab titles in tab order: index 0 is the status panel, 1 the filter panel and 2 the sort
     * list, matching the order views are added to popupViews.
     */
    private String[] headers = {"状态", "筛选", "排序"};

    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter guestStatesAdapter;//房源状态适配器
    /**
     * Labels of the status list; positions 0 to 3 are turned into auditStatus values by the switch
     * in initPop, not through an array.
     */
    private String[] guestStatesArray = {"全部", "已通过", "待审核", "已驳回"};//数据源
    private String[] guestStatesCodeArray = {"","2","10","11", "12"};//数据源

    private ListDropDownAdapter sortAdapter;//排序适配器
    /**
     * sortArray and sortCodeArray are parallel and the chosen position indexes both, e.g. position
     * 2 "价格从高到低" sends sort code "5".
     */
    private String[] sortArray = {"默认排序", "价格从低到高", "价格从高到低", "面积从小到大", "面积从大到小", "按年限排序", "按人气排序", "按星级从高到低排序"};//排序数据源
    private String[] sortCodeArray = {"1", "4", "5", "7", "8", "9", "3", "2"};//排序数据源

    private FilterAreaAdapter operateAdapter;//定制适配器
    /**
     * Labels for the rental-type grid; positions 0 to 2 pick sourceTypes in the grid's click
     * handler.
     */
    private String[] operateArray = {"全部", "长租", "短租"};//定制数据源
    private String[] operateCodeArray = {"全部", "长租", "短租"};//定制数据源

    /**
     * Area slider stops: cursor positions 0 to 6 index this array, and the top stop "600" means no
     * upper limit, shown as 不限 and sent as 10000.
     */
    private String[] houseAreaArray = {"0", "100", "200", "300", "400", "500", "600",};//房源面积数据源
    /**
     * Empty tick labels, one per stop; each label array has as many entries as its slider has
     * stops (7 here, 8 for price).
     */
    private String[] seekBarAreas = {"", "", "", "", "", "", ""};//房源面积数据源
    /**
     * Price stops shown with a "w" suffix; the top stop "350" means no upper limit and is sent as
     * 10000.
     */
    private String[] priceArray = {"0", "50", "100", "150", "200", "250", "300", "350"};//价格数据源
    private String[] seekBarPrices = {"", "", "", "", "", "", "", ""};//价格数据源
    /**
     * Years-in-use stops; the top stop "50" means no upper limit and is sent as 60.
     */
    private String[] useYearArray = {"0", "5", "10", "20", "30", "40", "50",};//使用年限数据源
    private String[] seekBarUseYear = {"", "", "", "", "", "", ""};//使用年限数据源

    /**
     * Area lists filled by findAreaByParentCode; showPosition 0 selects the first one.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();

    private FarmListAdapter farmListAdapter;
    private List<FarmListEntity.ListBean> mData;

    private GuestSourceAdapter gsAdapter;

    /**
     * Sort code sent until the user picks one; it is the code paired with the last entry of
     * sortCodeArray.
     */
    private String sort = "2";//默认排序
    private String owner = "";//默认责任人
    private String account = "";//默认搜索参数
    private String parentCode;//默认区域
    private String roleId;//角色id
    private String userCode;//当前业务员的编码
    /**
     * pageNo is 1-based: every new query resets it to 1 and loadMore increments it.
     */
    int pageSize = 8;
    int pageNo = 1;
    private int showPosition = 0;//点击的哪个条目
    private boolean isFirst;//是否第一次资料
    /**
     * -1 means no grid cell is highlighted.
     */
    private int operatePos = -1;//定制选中的条目
    /**
     * Range bounds hold slider array values as strings; an empty string means that bound was never
     * chosen and is sent empty.
     */
    private String beginPrice = "";//开始价格
    private String endPrice = "";//结束价格
    private String beginAcreage = "";//开始面积
    private String endAcreage = "";//结束面积
    private String beginUseYear = "";//开始使用年限
    private String endUseYear = "";//结束使用年限
    private String auditStatus = "";//认证状态

    private View refresh;
    private LoadingView loading;
    private LinearLayout ll_error;
    EmptyRecyclerView eRecycleView;

    /**
     * Comma-separated source type codes, the same value grid position 0 sets.
     */
    public String sourceTypes = "449700280007,449700280008,449700280005";  //定制默认值

    @Override
    public void createView(ViewGroup container, View view, Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        roleId = SPUtil.getRoleId();
        // userCode is sent with every list request.
        userCode = SPUtil.getUser().getUser().getUserCode();
        rlStaff.setVisibility(View.GONE);
        // Must come before loadData, since initPop assigns loading, ll_error and
        // mSmartRefreshLayout, which the request callbacks use.
        initPop();
        loading.setVisibility(View.VISIBLE);
        loadData();
        etSearch.setHint("请输入您想要的房源信息");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key starts a query; returning false leaves the editor's own
                // handling of the action in place.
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
        // Reloads page 1 when the widget's delete control is used; this handler does not set
        // account and sends whatever afterTextChanged last stored.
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
                // Every edit stores the trimmed text, but only an empty box reloads at once, so
                // deleting the text brings back the unfiltered list while non-empty text waits for
                // the search key.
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
     * 数据请求
     */
    private void loadData() {
        LogUtils.i("owner==" + owner);
        // A new service proxy is created for each request.
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // All filter fields go into one map; unset filters are sent as empty strings.
        map.put("sort", sort);
        map.put("auditStatus", auditStatus);
        map.put("userCode", userCode);
        map.put("searchKey", account);
        map.put("searchType", "countrySource");
        map.put("sourceTypes", sourceTypes);
        map.put("beginUseYear", beginUseYear);
        // The top stop of each slider means unlimited, so its value is replaced by a wider bound:
        // "50" years becomes "60", "350" price and "600" area become "10000". Example: area
        // cursors at 2 and 6 send beginAcreage "200" and endAcreage "10000".
        if ("50".equals(endUseYear)) {
            map.put("endUseYear", "60");
        } else {
            map.put("endUseYear", endUseYear);
        }
        map.put("beginPrice", beginPrice);
        if ("350".equals(endPrice)) {
            map.put("endPrice", "10000");
        } else {
            map.put("endPrice", endPrice);
        }
        map.put("beginAcreage", beginAcreage);
        if ("600".equals(endAcreage)) {
            map.put("endAcreage", "10000");
        } else {
            map.put("endAcreage", endAcreage);
        }
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        // Captures the page this request is for, so the callback can tell whether pageNo has moved
        // on, e.g. a new search set it back to 1 while page 3 was still loading.
        final int requestPage = pageNo;
        service.searchMultiSource(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // A response for a page other than the current one belongs to an older
                        // request and is not shown.
                        if (requestPage != pageNo) {
                            // The stale result is dropped, but the load-more state that request
                            // started is still ended.
                            if (requestPage > 1) {
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            return;
                        }
                        // A current result hides the initial loading view and the error panel and
                        // shows the list, whether or not its code is success.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.showLong("房源列表 列表= " + AESUtils.desAESCode(baseResponse.data));
                            // data is decrypted with AESUtils before Gson parses it; it is
                            // decrypted twice, once more for the log line above.
                            FarmListEntity entity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), FarmListEntity.class);
                            if (entity != null) {
                                // Page 1 replaces the list: the old list object is emptied and the
                                // field then points at the parsed list, so later pages append to
                                // that new list; other pages append and end load-more instead of
                                // refresh.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = entity.getList();
                                    mSmartRefreshLayout.finishRefresh();
                                } else {
                                    mData.addAll(entity.getList());
                                    mSmartRefreshLayout.finishLoadmore();
                                }
                                // The adapter is handed the current list each time, since mData
                                // can be a different object after a page-1 result.
                                farmListAdapter.setData(mData);
                            }
                        } else {
                            // On a failure code only a toast is shown and the list already
                            // displayed stays as it is.
                            ToastUtil.show(baseResponse.msg);
                            colseRefresh(pageNo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any error the list is hidden and the error panel shown; its retry
                        // button in initPop re-sends with the same filters and pageNo.
                        dismissLoading();
                        throwable.printStackTrace();
                        // Which indicator is ended depends on the current pageNo, not on the page
                        // the failed request was for.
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
     * 初始化popupWindow
     */
    private void initPop() {
        // mData must exist before the adapter is built on it.
        mData = new ArrayList<>();
        // This inflated layout becomes the DropDownMenu content below the tabs; the list, loading
        // view, error panel and refresh layout all come from it.
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = (EmptyRecyclerView) refresh.findViewById(R.id.eRecycleView);
        eRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        farmListAdapter = new FarmListAdapter(getActivity(), mData);
        farmListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // position indexes mData, the list last passed to the adapter, so the clicked
                // row's sourceCode and sourceType are forwarded; the other extras are fixed
                // values.
                Intent intent = new Intent(getActivity(), NewDetailRecommendFarmActivity.class);
                intent.putExtra("sourceCode", mData.get(position).getSourceCode());
                intent.putExtra("integrity", "60");
                intent.putExtra("sourceType", mData.get(position).getSourceType());
                intent.putExtra("jilu", 1);
                intent.putExtra("type", "recommend");
                intent.putExtra("customerPhone", "");
                getActivity().startActivity(intent);
            }

        });
        eRecycleView.setAdapter(farmListAdapter);

        loading = (LoadingView) refresh.findViewById(R.id.loading);
        ll_error = (LinearLayout) refresh.findViewById(R.id.ll_error);
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry keeps every filter and pageNo and simply re-sends the request.
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });

        // Assigns the base class's refresh layout field, on which loadData's callbacks call
        // finishRefresh and finishLoadmore.
        mSmartRefreshLayout = (SmartRefreshLayout) refresh.findViewById(R.id.smartRefreshLayout);

        // 状态
        final ListView guestStatesListView = new ListView(getContext());
        guestStatesAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(guestStatesArray));
        guestStatesListView.setDividerHeight(0);
        guestStatesListView.setAdapter(guestStatesAdapter);
        guestStatesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A status choice applies at once: it sets auditStatus, retitles tab 0, closes the
                // menu and reloads page 1; position 0 clears the filter and restores the plain tab
                // title and colour.
                guestStatesAdapter.setCheckItem(position);
                switch (position) {
                    case 0:
                        auditStatus = "";
                        break;
                    case 1:
                        auditStatus = Constants.AUDIT_STATUS_PASSED;
                        break;
                    case 2:
                        auditStatus = Constants.AUDIT_STATUS_AUDITING;
                        break;
                    case 3:
                        auditStatus = Constants.AUDIT_STATUS_NOTPASSED;
                        break;
                }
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

        // 筛选
        final View screenView = getLayoutInflater().inflate(R.layout.layout_screen, null);
        MyGridView operateGridView = (MyGridView) screenView.findViewById(R.id.mgv_operate);
        TextView confirmView = (TextView) screenView.findViewById(R.id.tv_confirm);
        TextView resetView = (TextView) screenView.findViewById(R.id.tv_reset);
        final TextView tv_area = (TextView) screenView.findViewById(R.id.tv_area);
        final TextView tv_price = (TextView) screenView.findViewById(R.id.tv_price);
        final TextView tv_year = (TextView) screenView.findViewById(R.id.tv_year);
        final MyRangeSeekbar rsb_area = (MyRangeSeekbar) screenView.findViewById(R.id.rsb_area);
        final MyRangeSeekbar rsb_price = (MyRangeSeekbar) screenView.findViewById(R.id.rsb_price);
        final MyRangeSeekbar rsb_year = (MyRangeSeekbar) screenView.findViewById(R.id.rsb_year);
        // The adapter is reused if it already exists, and operatePos restores its highlight.
        if (operateAdapter == null) {
            operateAdapter = new FilterAreaAdapter(getActivity(), operateArray);
        }
        operateGridView.setAdapter(operateAdapter);
        operateAdapter.setChoosePosition(operatePos);
        operateGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a rental type only records sourceTypes; nothing is requested until the
                // confirm button.
                operatePos = position;
                switch (operatePos) {
                    case 0:
                        sourceTypes = "449700280007,449700280008,449700280005";
                        break;
                    case 1:
                        sourceTypes = Constants.SALE_TYPE;
                        break;
                    case 2:
                        sourceTypes = "449700280007,449700280008";
                        break;
                }
                operateAdapter.setChoosePosition(operatePos);
            }
        });
        rsb_area.setTextMarks(seekBarAreas);
        // setMinMax(0, 6) spans the seven area stops and cursor positions are array indexes, e.g.
        // cursors 1 and 3 set 100 to 300 and the label "100㎡ - 300㎡".
        rsb_area.setMinMax(0, 6);
        tv_area.setText("0㎡ - 不限");
        rsb_area.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int mFirstPos, int mEndPos) {
                beginAcreage = houseAreaArray[mFirstPos];
                endAcreage = houseAreaArray[mEndPos];
                // The top stop is labelled 不限, matching the wider bound loadData sends for it.
                if (endAcreage.equals("600")) {
                    tv_area.setText(beginAcreage + "㎡ - " + "不限");
                } else {
                    tv_area.setText(beginAcreage + "㎡ - " + endAcreage + "㎡");
                }
            }
        });
        rsb_year.setTextMarks(seekBarUseYear);
        rsb_year.setMinMax(0, 6);
        tv_year.setText("0年 - 不限");
        rsb_year.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int mFirstPos, int mEndPos) {
                beginUseYear = useYearArray[mFirstPos];
                endUseYear = useYearArray[mEndPos];
                if (endUseYear.equals("50")) {
                    tv_year.setText(beginUseYear + "年 - " + "不限");
                } else {
                    tv_year.setText(beginUseYear + "年 - " + endUseYear + "年");
                }
            }
        });
        rsb_price.setTextMarks(seekBarPrices);
        // Price has eight stops, so its range is 0 to 7.
        rsb_price.setMinMax(0, 7);
        tv_price.setText("0w - 不限");
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int mFirstPos, int mEndPos) {
                beginPrice = priceArray[mFirstPos];
                endPrice = priceArray[mEndPos];
                if (endPrice.equals("350")) {
                    tv_price.setText(beginPrice + "w - " + "不限");
                } else {
                    tv_price.setText(beginPrice + "w - " + endPrice + "w");
                }
            }
        });
        // Applies every value in the filter panel at once from page 1 and closes the menu.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                showLoading();
                loadData();
                dropDownMenu.closeMenu();
            }
        });
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every filter field to an empty string and returns sliders and
                // labels to the full range, but requests nothing; the cleared values take effect
                // on the next confirm or any other reload.
                sourceTypes = "";
                beginPrice = "";
                endPrice = "";
                beginAcreage = "";
                endAcreage = "";
                beginUseYear = "";
                endUseYear = "";
                operateAdapter.setChoosePosition(-1);
                rsb_area.setMinMax(0, 6);
                rsb_price.setMinMax(0, 7);
                rsb_year.setMinMax(0, 6);
                tv_area.setText("0㎡ - 不限");
                tv_price.setText("0w - 不限");
                tv_year.setText("0年 - 不限");
            }
        });

        //排序
        final ListView sortListView = new ListView(getContext());
        sortAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(sortArray));
        sortListView.setDividerHeight(0);
        sortListView.setAdapter(sortAdapter);
        // Panel views are added in the same order as headers, so each tab opens the panel at its
        // own index.
        popupViews.add(guestStatesListView);
        popupViews.add(screenView);
        popupViews.add(sortListView);

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // A sort choice applies immediately: it stores the parallel code, shows the chosen
                // label on tab 2 and reloads page 1.
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(2);
                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                loadData();
            }
        });

        // Hands tabs, panels and the list content to the menu; the content view is fully wired
        // before this call.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
        // Tab clicks need no extra handling here.
        dropDownMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
            }
        });
    }

    /**
     * 获取某地区的下级地区
     */
    private void findAreaByParentCode() {
        // Requests the child areas of parentCode; showPosition decides which list receives them.
        // Each list first gets an entry with an empty code, "不限" for the first list and "全北京" for
        // the second, then the server entries, so index 0 is the entry with no area code.
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("parentCode", parentCode);
        service.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("客源 = " + AESUtils.desAESCode(baseResponse.data));
                            AddressEntity entity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), AddressEntity.class);
                            if (showPosition == 0) {
                                mAddress1Data.clear();
                                AddressEntity.ListBean bean = new AddressEntity.ListBean();
                                bean.setCode("");
                                bean.setName("不限");
                                mAddress1Data.add(bean);
                                mAddress1Data.addAll(entity.getList());
                            } else {
                                mAddress2Data.clear();
                                AddressEntity.ListBean bean = new AddressEntity.ListBean();
                                bean.setCode("");
                                bean.setName("全北京");
                                mAddress2Data.add(bean);
                                mAddress2Data.addAll(entity.getList());
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtil.show("网络请求失败，请重试");
                    }
                });
    }

    @Override
    public void loadMore() {
        // pageNo advances before the request, and the requestPage captured in loadData lets this
        // response be dropped if a refresh resets the page meanwhile.
        super.loadMore();
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Pull-to-refresh restarts from page 1 with the same filters and search key.
        pageNo = 1;
        loadData();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, an open popup is closed.
        if (!hidden && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes an open popup if the menu exists.
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in createView, so each created view registers once and
        // unregisters once.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GuestSourceEvent event) {

    }

    @Override
    public int getLayoutId() {
        // Layout resource for the fragment's view, which holds the search box, staff row and
        // DropDownMenu bound above.
        return R.layout.fragment_house_list;
    }
}
