/*
 * Shows a paged list of lease records for the signed-in user and lets the user narrow it by search
 * text, area, ranges for area, lease term and price, and sort order. Each filter change writes
 * into the activity's string fields, resets pageNo to 1 and calls loadData. loadData sends all of
 * those fields in one encoded request and decodes the AES-encoded JSON reply into the list
 * adapter. The drop-down menu holds the panels built in initPop. Opening its first tab fetches
 * first-level areas once, and a first-level pick fetches the second level. initPop must run before
 * any load, because it creates the views and the list that loadData touches.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.LeaseListEntity;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.FilterAreaAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.GuestSourceAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.LeaseManagementListAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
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
 * Relies on inherited members that are not declared here: mActivity, mSmartRefreshLayout,
 * showLoading, dismissLoading, hideKeyboard and the loadMore/loadRefresh hooks overridden below.
 */
public class LeaseManagementListActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    /**
     * Panels handed to the drop-down menu, one per entry in headers and in the same order; the
     * area panel is added only when headers has the area entry.
     */
    private List<View> popupViews = new ArrayList<>();
    private ChooseAddressAdapter cAAdapterOne;
    private ChooseAddressAdapter cAAdapterTwo;
    private FilterAreaAdapter operateAdapter;
    private ListDropDownAdapter sortAdapter;
    private GuestSourceAdapter gsAdapter;
    private String headers[];
    /**
     * Parallel to sortCodeArray: a tapped position picks both the tab label and the code sent as
     * sort, e.g. position 1 shows "价格从低到高" and sends "4".
     */
    private String[] sortArray = new String[]{"默认排序", "价格从低到高", "价格从高到低", "面积从小到大", "面积从大到小"};
    private String[] sortCodeArray = new String[]{"", "4", "1", "3", "2"};
    private String[] operateArray = new String[]{"全部", "长租", "短租"};
    /**
     * Value for each stop of the area slider, indexed by cursor position 0..4; the top stop "300"
     * is shown as no limit and sent to the server as "1000".
     */
    private String[] seekAreaArray = new String[]{"0", "150", "200", "250", "300"};
    /**
     * One text mark per slider stop, five entries to match setMinMax(0, 4).
     */
    private String[] seekAreaNum = new String[]{"",
            "",
            "",
            "",
            "",
    };
    /**
     * Term slider stops, indexed 0..5; the top stop "20" is sent as "100".
     */
    private String[] seekYearArray = new String[]{"0", "4", "8", "12", "16", "20"};
    /**
     * Six marks, matching setMinMax(0, 5) on the term slider.
     */
    private String[] seekYearNum = new String[]{"",
            "",
            "",
            "",
            "",
            "",
    };
    /**
     * Price slider stops, indexed 0..5; the top stop "5" is sent as "10000".
     */
    private String[] seekPriceArray = new String[]{"0", "1", "2", "3", "4", "5"};
    /**
     * Six marks, matching setMinMax(0, 5) on the price slider.
     */
    private String[] seekPriceNum = new String[]{"",
            "",
            "",
            "",
            "",
            "",
    };
    /**
     * Lower and upper bounds for each range. They stay empty until a slider moves or reset runs,
     * and empty values are sent as they are.
     */
    private String areaNum = "";
    private String areaNum2 = "";
    private String yearNum = "";
    private String yearNum2 = "";
    private String priceNum = "";
    private String priceNum2 = "";
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();
    /**
     * Sent on every list request; a first-level area pick sets it, and the "不限" entry or a
     * second-level pick can set it back to empty.
     */
    private String districtCode = "";
    private String cityCode = "";
    /**
     * Initial sort code is "2", the same code as the last sort entry; picking the first entry
     * sends an empty code instead.
     */
    private String sort = "2";
    private String owner = "";
    /**
     * Search text sent as account, kept current by the text watcher and the search action.
     */
    private String account = "";
    private LoadingView loading;
    /**
     * Code whose child areas findAreaByParentCode requests next.
     */
    private String parentCode;
    /**
     * Becomes true once the first-level area request is sent, so reopening tab 0 does not fetch
     * again; the request's error handler sets it back.
     */
    private boolean isFirst;
    private String roleId;
    private String userCode;
    EmptyRecyclerView eRecycleView;
    private LeaseManagementListAdapter lmlAdapter;
    /**
     * Rows currently shown. Page 1 replaces this reference with the returned list, and later pages
     * append to it.
     */
    private List<LeaseListEntity.ListBean> mData;
    private LinearLayout ll_error;
    /**
     * Rows requested per page; pageNo is 1-based and advanced by loadMore.
     */
    int pageSize = 6;
    int pageNo = 1;
    private View refresh;

    @BindView(R.id.et_search)
    CancelEditTextView etSearch;

    /**
     * Routes an area response: 0 fills the first-level list and 1 fills the second. It is set to 1
     * on the first non-zero first-level pick and is not set back in this class.
     */
    private int showPosition = 0;

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public int setLayoutId() {
        // Layout that supplies the bound views: drop-down menu, staff row, search box and back
        // button.
        return R.layout.activity_manage_village;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. The empty GuestSourceEvent handler at the
        // end of the class gives EventBus the subscriber method it requires before it accepts a
        // registration.
        EventBus.getDefault().register(this);
        roleId = SPUtil.getRoleId();
        // Read once; every list request sends this user code.
        userCode = SPUtil.getUser().getUser().getUserCode();
        rlStaff.setVisibility(View.GONE);
        // this role gets no area tab
        if (Constants.ROLEID_VILLAGE_DIRECTOR.equals(roleId)) {
            // Without the area tab the menu has two tabs, and initPop leaves the area panel out to
            // match.
            headers = new String[]{"筛选", "排序"};
        } else {
            headers = new String[]{"地区", "筛选", "排序"};
        }
        // Must come before the next line: loading, ll_error, mSmartRefreshLayout and mData are
        // assigned inside initPop.
        initPop();
        loading.setVisibility(View.VISIBLE);
        loadData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action commits the typed text and reloads from page 1.
                // Returning false leaves the default editor-action handling in place.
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
        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
            @Override
            public void onDelete() {
                // Reloads page 1 with whatever account holds now; the text watcher below keeps
                // account in step with the box.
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
                // Updates account on every edit, but only an emptied box sends a request. For
                // example, clearing "abc" reloads the unfiltered list, while non-empty text waits
                // for the search action.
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
     * Builds the full query from the current filter, sort, search and paging fields and requests
     * one page. Success fills the recycler view; failure swaps the list for the error panel.
     */
    private void loadData() {
        showLoading();
        LogUtils.i("owner==" + owner);
        // A new Retrofit service is created for each call.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> objectObjectMap = new HashMap<>();
        objectObjectMap.put("userCode", userCode);
        objectObjectMap.put("account", account);
        objectObjectMap.put("sort", sort);
        objectObjectMap.put("cityCode", cityCode);
        objectObjectMap.put("districtCode", districtCode);
        objectObjectMap.put("price", priceNum);
        // the top slider mark means "no limit"
        if ("5".equals(priceNum2)) {
            // Example: price slider at its top stop, index 5, gives priceNum2 "5", so price2 is
            // sent as "10000" rather than "5".
            objectObjectMap.put("price2", "10000");
        } else {
            objectObjectMap.put("price2", priceNum2);
        }
        objectObjectMap.put("leaseYears", yearNum);
        // Same open-ended rule for term: the top stop "20" is sent as "100".
        if ("20".equals(yearNum2)) {
            objectObjectMap.put("leaseYears2", "100");
        } else {
            objectObjectMap.put("leaseYears2", yearNum2);
        }
        objectObjectMap.put("wholeArea", areaNum);
        // Same rule for area: the top stop "300" is sent as "1000".
        if ("300".equals(areaNum2)) {
            objectObjectMap.put("wholeArea2", "1000");
        } else {
            objectObjectMap.put("wholeArea2", areaNum2);
        }
        // Paging values are sent as strings, e.g. pageSize "6", pageNo "1".
        objectObjectMap.put("pageSize", pageSize + "");
        objectObjectMap.put("pageNo", pageNo + "");

        // Runs the request on an IO thread and delivers both callbacks on the main thread, because
        // both update views.
        apiService.selectContactsList(AppHelper.enCodeParamForRetrofit(objectObjectMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Any reply, successful code or not, hides the loading and error views and
                        // shows the list container.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        dismissLoading();
                        LogUtils.showLong("租赁管理 列表= " + AESUtils.desAESCode(baseResponse.data));
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.showLong("租赁管理 列表= " + AESUtils.desAESCode(baseResponse.data));
                            Gson gson = new Gson();
                            // The payload is AES-encoded JSON, so it is decoded before Gson maps
                            // it to LeaseListEntity.
                            LeaseListEntity datum = gson.fromJson(AESUtils.desAESCode(baseResponse.data), LeaseListEntity.class);
                            if (datum != null) {
                                // Page 1 swaps in the returned list and ends the pull-to-refresh.
                                // Later pages append and end the load-more; e.g. pageNo 3 adds up
                                // to six rows after the first twelve.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = datum.getList();
                                    mSmartRefreshLayout.finishRefresh();
                                } else {
                                    mData.addAll(datum.getList());
                                    mSmartRefreshLayout.finishLoadmore();
                                }
                                // The adapter and layout manager are created on the first
                                // successful reply only. setData runs on every reply because mData
                                // may now refer to a different list.
                                if (lmlAdapter == null) {
                                    eRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                                    lmlAdapter = new LeaseManagementListAdapter(mActivity, mData);
                                    eRecycleView.setAdapter(lmlAdapter);
                                }
                                lmlAdapter.setData(mData);
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Ends both refresh and load-more, whichever was running, then shows the
                        // error panel. pageNo keeps its value, so retry asks for the same page
                        // again.
                        dismissLoading();
                        throwable.printStackTrace();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                        loading.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Inflates the list content and the three drop-down panels, assigns the views loadData uses,
     * and wires every panel's listeners to the shared filter fields.
     */
    private void initPop() {
        mData = new ArrayList<>();
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        loading = refresh.findViewById(R.id.loading);
        ll_error = refresh.findViewById(R.id.ll_error);
        View tv_error_refresh = refresh.findViewById(R.id.tv_error_refresh);
        // Retry reloads with the current pageNo and filters.
        tv_error_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // Assigns the inherited refresh-layout field from the inflated content, since that layout
        // lives inside this content view.
        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);
        View mGuestSourceTab = getLayoutInflater().inflate(R.layout.pop_choose_address, null);
        ListView lv_one = mGuestSourceTab.findViewById(R.id.lv_one);
        ListView lv_two = mGuestSourceTab.findViewById(R.id.lv_two);
        // Each adapter gets the backing list that findAreaByParentCode refills; setData is called
        // after every refill.
        cAAdapterOne = new ChooseAddressAdapter(mActivity, mAddress1Data);
        cAAdapterTwo = new ChooseAddressAdapter(mActivity, mAddress2Data);
        lv_one.setAdapter(cAAdapterOne);
        lv_two.setAdapter(cAAdapterTwo);
        lv_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cAAdapterOne.setClickPos(position);
                // Position 0 is the "不限" entry that findAreaByParentCode puts first. Tapping it
                // clears both area codes, restores the tab's header text, empties the second-level
                // list and reloads page 1.
                if (position == 0) {
                    cityCode = "";
                    districtCode = "";
                    dropDownMenu.setTabText(headers[0]);
                    dropDownMenu.setTabUnTextColor(0);
                    dropDownMenu.closeMenu();
                    mAddress2Data.clear();
                    cAAdapterTwo.setClickPos(-1);
                    cAAdapterTwo.setData(mAddress2Data);
                    pageNo = 1;
                    showLoading();
                    loadData();
                } else {
                    // Any other first-level pick stores its code as districtCode right away and as
                    // the parent for the second-level request. The list itself is not reloaded
                    // until a second-level entry is picked.
                    districtCode = mAddress1Data.get(position).getCode();
                    parentCode = mAddress1Data.get(position).getCode();
                    showPosition = 1;
                    findAreaByParentCode();
                }
            }
        });
        lv_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The second level's position 0 is the prepended "全北京" entry with an empty code,
                // so picking it clears districtCode and shows that name on the tab.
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
        View filter = getLayoutInflater().inflate(R.layout.layout_screen_lease, null);
        TextView tv_confirm = (TextView) filter.findViewById(R.id.tv_confirm);
        TextView tv_reset = (TextView) filter.findViewById(R.id.tv_reset);
        final TextView tv_area = (TextView) filter.findViewById(R.id.tv_area);
        final TextView tv_year = (TextView) filter.findViewById(R.id.tv_year);
        final TextView tv_price = (TextView) filter.findViewById(R.id.tv_price);
        final MyRangeSeekbar rsb_area = (MyRangeSeekbar) filter.findViewById(R.id.rsb_area);
        final MyRangeSeekbar rsb_year = (MyRangeSeekbar) filter.findViewById(R.id.rsb_year);
        final MyRangeSeekbar rsb_price = (MyRangeSeekbar) filter.findViewById(R.id.rsb_price);

        // Created only once; in this class only reset touches it, clearing its chosen position.
        if (operateAdapter == null) {
            operateAdapter = new FilterAreaAdapter(mActivity, operateArray);
        }
        // Puts the area slider's cursors at its full 0..4 range, with a label to match.
        rsb_area.setTextMarks(seekAreaNum);
        rsb_area.setMinMax(0, 4);
        tv_area.setText("0 - 不限");
        rsb_area.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {
                // Cursor indices map straight to seekAreaArray. For example, min 1 and max 3 give
                // "150 - 250(㎡)", while max 4 gives "150 - 不限".
                areaNum = seekAreaArray[min];
                areaNum2 = seekAreaArray[max];
                if (areaNum2.equals("300")) {
                    tv_area.setText(areaNum + " - 不限");
                } else {
                    tv_area.setText(areaNum + " - " + areaNum2 + "(㎡)");
                }
            }
        });
        rsb_year.setTextMarks(seekYearNum);
        rsb_year.setMinMax(0, 5);
        tv_year.setText("0 - 不限");
        rsb_year.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {
                // Example: min 0 and max 2 give yearNum "0", yearNum2 "8" and the label "0 - 8年".
                yearNum = seekYearArray[min];
                yearNum2 = seekYearArray[max];
                if (yearNum2.equals("20")) {
                    tv_year.setText(yearNum + " - 不限");
                } else {
                    tv_year.setText(yearNum + " - " + yearNum2 + "年");
                }
            }
        });
        rsb_price.setTextMarks(seekPriceNum);
        rsb_price.setMinMax(0, 5);
        tv_price.setText("0 - 不限");
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {
                // Example: min 1 and max 5 show "1 - 不限"; loadData then sends price "1" and price2
                // "10000".
                priceNum = seekPriceArray[min];
                priceNum2 = seekPriceArray[max];
                if (priceNum2.equals("5")) {
                    tv_price.setText(priceNum + " - 不限");
                } else {
                    tv_price.setText(priceNum + " - " + priceNum2 + "(万)");
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slider changes only reach the server here: confirm restarts at page 1 with the
                // stored bounds, then closes the panel.
                pageNo = 1;
                showLoading();
                loadData();
                dropDownMenu.closeMenu();
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored bounds and returns each slider to its full range but sends no
                // request; the list changes on the next confirm or other reload.
                areaNum = "";
                areaNum2 = "";
                yearNum = "";
                yearNum2 = "";
                priceNum = "";
                priceNum2 = "";
                operateAdapter.setChoosePosition(-1);
                rsb_area.setMinMax(0, 4);
                rsb_year.setMinMax(0, 5);
                rsb_price.setMinMax(0, 5);
            }
        });
        // The sort panel is a plain ListView built in code rather than inflated.
        ListView lv_sort = new ListView(mActivity);
        sortAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(sortArray));
        lv_sort.setDividerHeight(0);
        lv_sort.setAdapter(sortAdapter);
        // Adds the area panel only when headers has the area entry, so panels and tab titles stay
        // aligned.
        if (!Constants.ROLEID_VILLAGE_DIRECTOR.equals(roleId)) {
            popupViews.add(mGuestSourceTab);
        }
        popupViews.add(filter);
        popupViews.add(lv_sort);
        lv_sort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // The tapped position selects the sort code; the tab then shows that option's
                // text.
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(2);
                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                loadData();
            }
        });
        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
        dropDownMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                if (position == 0) {
                    // Tapping tab 0 starts the area lookup from a fixed province code. The request
                    // is sent only the first time, or again after it fails.
                    parentCode = Constants.PROVINCECODE_BEIJING;//返回北京的  parentCode=110000
                    if (!isFirst) {
                        isFirst = true;
                        findAreaByParentCode();
                    }
                }
            }
        });
    }

    /**
     * Fetches the child areas of parentCode, puts an entry with an empty code first, and places
     * the result in the list chosen by showPosition. Both lists are cleared before refilling, so
     * old entries never mix with new ones.
     */
    private void findAreaByParentCode() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> mapPort = new HashMap<>();
        mapPort.put("parentCode", parentCode);
        apiService.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(mapPort), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("地址 = " + AESUtils.desAESCode(baseResponse.data));
                            Gson gson = new Gson();
                            AddressEntity addressEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), AddressEntity.class);
                            // Example: the first open of tab 0 has showPosition 0 and fills the
                            // first list as "不限" plus the returned areas. After a first-level pick
                            // it is 1, and the second list becomes "全北京" plus that area's
                            // children.
                            if (showPosition == 0) {
                                mAddress1Data.clear();
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setCode("");
                                listBean.setName("不限");
                                mAddress1Data.add(listBean);
                                mAddress1Data.addAll(addressEntity.getList());
                                cAAdapterOne.setData(mAddress1Data);
                            } else {
                                mAddress2Data.clear();
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setCode("");
                                listBean.setName("全北京");
                                mAddress2Data.add(listBean);
                                mAddress2Data.addAll(addressEntity.getList());
                                cAAdapterTwo.setData(mAddress2Data);
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged, and the area lists keep their previous
                        // contents. A failed first-level load is requested again on the next tap.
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
        // Loads the next page by advancing pageNo; loadData then appends the rows.
        super.loadMore();
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        // Pull-to-refresh starts again at page 1, which makes loadData replace the rows.
        super.loadRefresh();
        pageNo = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes an open drop-down panel before unregistering from EventBus.
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GuestSourceEvent event) {

    }

}
