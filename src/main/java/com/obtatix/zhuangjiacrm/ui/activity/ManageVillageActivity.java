/*
 * Shows a paged, searchable list of villages from the countryList endpoint, with a three-tab
 * drop-down menu for area, range filters and sort order. Every filter change, search, refresh or
 * load-more first edits the shared request fields (account, districtCode, sort, the six range
 * bounds, pageNo). It then calls loadData, which rebuilds the whole request from those fields.
 * onCreate must run initPop before loadData, because initPop creates the list container, the
 * loading and error views and the data list that loadData's callbacks use. Area choices come from
 * findAreaByParentCode, which fills the first or the second area list depending on showPosition.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.annotation.SuppressLint;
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
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.WholeVillageListEntity;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.CountryListAdapter;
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
 * Drives its list through the pull-to-refresh hooks of BaseSmartRefreshActivity, which call
 * loadRefresh and loadMore below.
 */
public class ManageVillageActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    private ListDropDownAdapter guestStatesAdapter, intentsAdapter, sortAdapter;
    private GuestSourceAdapter gsAdapter;
    private FilterAreaAdapter operateAdapter;
    private SelectAgentUtils selectAgentUtils;
    /**
     * Tab titles, whose order must match popupViews (area list, filter panel, sort list) as passed
     * to setDropDownMenu; setTabText and the colour calls address tabs by index, with 0 for area
     * and 2 for sort.
     */
    private String[] headers = {"状态", "筛选", "排序"};
    private List<View> popupViews = new ArrayList<>();
    private LoadingView loading;
    private LinearLayout ll_error;
    private ChooseAddressAdapter cAAdapterOne, cAAdapterTwo;
    private CountryListAdapter countryListAdapter;
    /**
     * Parallel to sortCodeArray: the label at a position is shown and the code at the same
     * position is sent as sort. For example, position 2 sends "2", which is also the initial value
     * of sort.
     */
    private String[] sortArray = {"按时间倒序", "按时间顺序", "按评分从高到低", "按评分从低到高", "按房源数量从多到少", "按房源数量从少到多"};
    private String[] sortCodeArray = {"1", "4", "2", "5", "3", "6"};
    private String[] operateArray = {"全部", "长租", "短租"};
    /**
     * Stop values for the clockNum bounds; rsb_year's cursor indices 0..4 index this array, and
     * the top stop "20" is labelled as unbounded and sent as "10000".
     */
    private String[] clockNumArray = {"0", "5", "10", "15", "20"};
    /**
     * Empty text marks for the five stops of rsb_year; each mark array has the same length as the
     * value array its slider indexes.
     */
    private String[] seekClockNum = {"", "", "", "", ""};
    private String[] seekAuditNum = {"", "", "", "", ""};
    private String[] auditNumArray = {"0", "5", "10", "15", "20"};
    /**
     * Six stops, so rsb_price uses indices 0..5; its top stop "40" is sent as "1000".
     */
    private String[] exchanageNumArray = {"0", "8", "16", "24", "32", "40"};
    private String[] seekExchanageNum = {"", "", "", "", "", ""};
    /**
     * Backing lists of the two area ListViews; findAreaByParentCode puts a synthetic entry with an
     * empty code at index 0 of each.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>(), mAddress2Data = new ArrayList<>();
    /**
     * Current village list. On page 1 it is replaced by the server's list, and on later pages it
     * is appended to, so the adapter is handed this reference again after each load.
     */
    private List<WholeVillageListEntity.CountryListBean> mData;
    /**
     * Request fields shared by every loader; empty strings are still put into the request map as
     * they are. parentCode is the only argument findAreaByParentCode sends.
     */
    private String districtCode = "", cityCode = "", sort = "2", owner = "", account = "", userCode, roleId, parentCode;
    public String sourceTypes = "449700280007,449700280008,449700280005";
    EmptyRecyclerView eRecycleView;
    private View refresh;
    /**
     * pageNo starts at 1; every filter or search change resets it to 1, so the next response
     * replaces the list instead of appending to it.
     */
    int pageSize = 6, pageNo = 1;
    /**
     * showPosition selects which area level findAreaByParentCode fills: 0 for the first level and
     * 1 for the second. It is set to 1 on a non-zero first-level click and is never set back in
     * this class.
     */
    private int showPosition = 0, operatePos = -1;
    /**
     * Guards the one-time fetch of the first area level; it is set by the area tab click and
     * cleared only by a failed first-level fetch.
     */
    private boolean isFirst;
    /**
     * Lower and upper bounds of the three range filters, held as slider stop strings; they are
     * empty until a slider moves and again after reset.
     */
    private String auditNum = "" , auditNum2 = "", clockNum = "" , clockNum2 = "", exchanageNum = "" , exchanageNum2 = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription lasts as long as the
        // activity.
        EventBus.getDefault().register(this);
        roleId = SPUtil.getRoleId();
        userCode = SPUtil.getUser().getUser().getUserCode();
        rlStaff.setVisibility(View.GONE);
        // initPop must come first: it assigns loading, mData and mSmartRefreshLayout, which the
        // next two lines and loadData's callbacks dereference.
        initPop();
        loading.setVisibility(View.VISIBLE);
        loadData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action sends a query; returning false also lets the
                // editor run its default handling of the action.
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
        // Clearing the text through the widget's delete control reloads page 1 with whatever
        // account currently holds.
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
                // account follows every edit, but a request is sent here only when the text
                // becomes empty. Clearing the box restores the unfiltered list, while typed text
                // waits for the search action.
                account = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    pageNo = 1;
                    showLoading();
                    loadData();
                }
            }
        });

    }

    @SuppressLint("CheckResult")
    private void loadData() {
        showLoading();
        LogUtils.i("owner==" + owner);
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sort", sort);
        map.put("fullName", account);
        map.put("cityCode", cityCode);
        map.put("clockNum", clockNum);
        // The top slider stop means no upper limit, so it is replaced by a large bound. For
        // example, dragging rsb_year to index 4 gives clockNum2 "20", which is sent as "10000".
        if("20".equals(clockNum2)){
            map.put("clockNum2", "10000");
        }else{
            map.put("clockNum2", clockNum2);
        }
        map.put("auditNum", auditNum);
        if("20".equals(auditNum2)){
            map.put("auditNum2", "10000");
        }else{
            map.put("auditNum2", auditNum2);
        }
        map.put("exchanageNum", exchanageNum);
        // Same mapping for the six-stop slider, but its top value "40" becomes "1000", not
        // "10000".
        if("40".equals(exchanageNum2)){
            map.put("exchanageNum2", "1000");
        }else{
            map.put("exchanageNum2", exchanageNum2);
        }
        map.put("districtCode", districtCode);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        // zid comes from the stored user, like userCode in onCreate.
        map.put("zid", SPUtil.getUser().getUser().getZid());
        // Parameters are encoded by AppHelper.enCodeParamForRetrofit and sent with the device id
        // and version name. The response data is decrypted by AESUtils.desAESCode before Gson
        // parses it.
        addDisposable(service.countryList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Any delivered response, successful or not, hides the loading and error
                        // views and shows the list container.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        dismissLoading();
                        LogUtils.showLong( "村落 列表= " + AESUtils.desAESCode(response.data));
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.showLong("村落 列表= " + AESUtils.desAESCode(response.data));
                            Gson gson = new Gson();
                            WholeVillageListEntity entity = gson.fromJson(AESUtils.desAESCode(response.data), WholeVillageListEntity.class);
                            if (entity != null) {
                                // Page 1 swaps in the server list and ends the pull-to-refresh;
                                // later pages append and end load-more. After a swap mData is a
                                // new reference, which is why setData is called with it below.
                                if(pageNo == 1){
                                    mData.clear();
                                    mData = entity.getCountryList();
                                    mSmartRefreshLayout.finishRefresh();
                                }else{
                                    mData.addAll(entity.getCountryList());
                                    mSmartRefreshLayout.finishLoadmore();
                                }
                                // The layout manager and adapter are created once, on the first
                                // successful response; later loads only call setData.
                                if (countryListAdapter == null) {
                                    eRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                                    countryListAdapter = new CountryListAdapter(mActivity,mData);
                                    eRecycleView.setAdapter(countryListAdapter);
                                }
                                countryListAdapter.setData(mData);
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure both refresh and load-more are finished, whichever was
                        // running. The list is replaced by the error view, whose retry button
                        // calls loadData with pageNo unchanged.
                        dismissLoading();
                        throwable.printStackTrace();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                        loading.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Inflates the list container and the three drop-down panels, wires their listeners and hands
     * them to dropDownMenu. It also creates mData, so it must run before the first loadData.
     */
    private void initPop() {
        mData = new ArrayList<>();
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        loading = refresh.findViewById(R.id.loading);
        ll_error = refresh.findViewById(R.id.ll_error);
        // Retry hides the error view and shows the loading view before reloading, undoing what the
        // error callback set.
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // Points the inherited refresh layout at the one inside this inflated container, which
        // loadData shows, hides and finishes.
        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);


        // Area menu: two-level address lists
        final View view = getLayoutInflater().inflate(R.layout.pop_choose_address, null);
        ListView lvOne = view.findViewById(R.id.lv_one);
        ListView lvTwo = view.findViewById(R.id.lv_two);
        cAAdapterOne = new ChooseAddressAdapter(mActivity, mAddress1Data);
        cAAdapterTwo = new ChooseAddressAdapter(mActivity, mAddress2Data);
        lvOne.setAdapter(cAAdapterOne);
        lvTwo.setAdapter(cAAdapterTwo);
        lvOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the synthetic entry with an empty code. Choosing it clears both
                // area codes, restores the tab title and colour, empties the second level and
                // reloads page 1.
                cAAdapterOne.setClickPos(position);
                if (position == 0) {
                    cityCode = districtCode = "";
                    dropDownMenu.setTabText(headers[0]);
                    dropDownMenu.setTabUnTextColor(0);
                    dropDownMenu.closeMenu();
                    mAddress2Data.clear();
                    cAAdapterTwo.setClickPos(-1);
                    cAAdapterTwo.setData(mAddress2Data);
                    pageNo = 1;
                    showLoading();
                    loadData();
                }else{
                    // Any other entry becomes both the district filter and the parent for the
                    // second-level fetch. The list is not reloaded until a second-level entry is
                    // chosen.
                    districtCode = mAddress1Data.get(position).getCode();
                    parentCode = mAddress1Data.get(position).getCode();
                    showPosition = 1;
                    findAreaByParentCode();
                }
            }
        });

        lvTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entry 0 of the second level has an empty code, so picking it sets districtCode
                // to "" in the next request. Other entries narrow the request to their own code.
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

        // Filter menu: range seekbars
        final View screenView = getLayoutInflater().inflate(R.layout.layout_screen, null);
        LinearLayout llSourceType = screenView.findViewById(R.id.ll_source_type);
        llSourceType.setVisibility(View.GONE);
        TextView confirmView = screenView.findViewById(R.id.tv_confirm);
        TextView resetView = screenView.findViewById(R.id.tv_reset);
        TextView tv_area =  screenView.findViewById(R.id.tv_area);
        TextView tv_price =  screenView.findViewById(R.id.tv_price);
        TextView tv_year =  screenView.findViewById(R.id.tv_year);
        MyRangeSeekbar rsb_area =  screenView.findViewById(R.id.rsb_area);
        MyRangeSeekbar rsb_price =  screenView.findViewById(R.id.rsb_price);
        MyRangeSeekbar rsb_year =  screenView.findViewById(R.id.rsb_year);

        if (operateAdapter == null) {
            operateAdapter = new FilterAreaAdapter(mActivity, operateArray);
        }

        // Each slider gets empty marks matching its stop count and a label for the full range; its
        // listener maps cursor indices to stop values. For example, rsb_year at min 1 and max 3
        // sets clockNum "5" and clockNum2 "15" and shows "5 - 15次".
        rsb_year.setTextMarks(seekClockNum);
        rsb_year.setMinMax(0,4);
        tv_year.setText("0 - 不限");
        rsb_year.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {
                clockNum = clockNumArray[min];
                clockNum2 = clockNumArray[max];
                if(clockNum2.equals("20")){
                    tv_year.setText(clockNum + " - " +  "不限");
                }else{
                    tv_year.setText(clockNum + " - " +  clockNum2  + "次");
                }
            }

        });
        // rsb_area drives the auditNum bounds over the same five stops, and its top stop "20" is
        // labelled as unbounded.
        rsb_area.setTextMarks(seekAuditNum);
        rsb_area.setMinMax(0,4);
        tv_area.setText("0 - 不限");
        rsb_area.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {
                auditNum = auditNumArray[min];
                auditNum2 = auditNumArray[max];
                if(auditNum2.equals("20")){
                    tv_area.setText(auditNum + " - " +  "不限");
                }else{
                    tv_area.setText(auditNum + " - " +  auditNum2  + "套");
                }
            }

        });

        // rsb_price drives the exchanageNum bounds, with indices 0..5 over exchanageNumArray.
        rsb_price.setTextMarks(seekExchanageNum);
        rsb_price.setMinMax(0,5);
        tv_price.setText("0 - 不限");
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {
                exchanageNum = exchanageNumArray[min];
                exchanageNum2 = exchanageNumArray[max];
                if(exchanageNum2.equals("40")){
                    tv_price.setText(exchanageNum + " - " +  "不限");
                }else{
                    tv_price.setText(exchanageNum + " - " +  exchanageNum2  + "套");
                }
            }

        });

        // Slider moves only update fields; the request is sent when confirm is pressed, which also
        // closes the menu.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                showLoading();
                loadData();
                dropDownMenu.closeMenu();
            }
        });
        // Reset clears all six bounds and calls setMinMax again with the initial ranges, but it
        // neither reloads nor closes the menu. The cleared values take effect on the next confirm
        // or other reload.
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                auditNum = "";
                auditNum2 = "";
                clockNum  = "";
                clockNum2  = "";
                exchanageNum = "";
                exchanageNum2 = "";
                operateAdapter.setChoosePosition(-1);
                rsb_year.setMinMax(0,4);
                rsb_area.setMinMax(0,4);
                rsb_price.setMinMax(0,5);
            }
        });

        // Sort menu
        final ListView sortListView = new ListView(mActivity);
        sortAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(sortArray));
        sortListView.setDividerHeight(0);
        sortListView.setAdapter(sortAdapter);

        // The order here must match headers: index 0 area, 1 filter, 2 sort.
        popupViews.add(view);
        popupViews.add(screenView);
        popupViews.add(sortListView);

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position picks both the sort code and the tab text from the parallel
                // arrays. For example, position 1 sends "4" and shows the second label; then page
                // 1 is reloaded.
                sortAdapter.setCheckItem(position);
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(2);
                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                loadData();
            }
        });

        // refresh, which holds the village list, is passed together with the three panels in tab
        // order.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
        dropDownMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                if(position == 0) {
                    // A fixed parent code is set every time the area tab is clicked, before the
                    // fetch of the first level.
                    parentCode = Constants.PROVINCECODE_BEIJING;
                    // The top-level area list is fetched only the first time the area tab is
                    // opened. isFirst stays true afterwards unless that fetch errors, so reopening
                    // the tab does not request it again.
                    if (!isFirst) {
                        isFirst = true;
                        findAreaByParentCode();
                    }
                }
            }
        });

    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            finish();
        }
    }

    /**
     * Fetches the child areas of parentCode and fills the level chosen by showPosition. A
     * synthetic entry with an empty code goes at index 0, so position 0 in either list clears the
     * area code for that level.
     */
    private void findAreaByParentCode() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("parentCode", parentCode);
        service.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("地址 = " + AESUtils.desAESCode(response.data));
                            Gson gson = new Gson();
                            AddressEntity entity = gson.fromJson(AESUtils.desAESCode(response.data), AddressEntity.class);
                            // With showPosition 0 the first level is rebuilt, otherwise the
                            // second. Each list is cleared first, so repeated fetches do not
                            // duplicate entries.
                            if (showPosition == 0) {
                                mAddress1Data.clear();
                                AddressEntity.ListBean bean = new AddressEntity.ListBean();
                                bean.setCode("");
                                bean.setName("不限");
                                mAddress1Data.add(bean);
                                mAddress1Data.addAll(entity.getList());
                                cAAdapterOne.setData(mAddress1Data);
                            } else {
                                mAddress2Data.clear();
                                AddressEntity.ListBean bean = new AddressEntity.ListBean();
                                bean.setCode("");
                                bean.setName("全北京");
                                mAddress2Data.add(bean);
                                mAddress2Data.addAll(entity.getList());
                                cAAdapterTwo.setData(mAddress2Data);
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtil.show("网络请求失败，请重试");
                        // Only a failed first-level fetch resets isFirst, so the next click on the
                        // area tab tries again. A failed second-level fetch leaves the earlier
                        // second-level entries in place.
                        if (showPosition == 0) {
                            isFirst = false;
                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GuestSourceEvent event) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_manage_village;
    }


    @Override
    public String setTitle() {
        return null;
    }


    /**
     * Advances to the next page, whose results loadData appends; loadData finishes the load-more
     * state on success and on failure.
     */
    @Override
    public void loadMore() {
        super.loadMore();
        pageNo++;
        loadData();
    }

    /**
     * Restarts from page 1 so that the response replaces mData.
     */
    @Override
    public void loadRefresh() {
        super.loadRefresh();
        pageNo = 1;
        loadData();
    }

    /**
     * Closes a drop-down that is still open, then unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
        EventBus.getDefault().unregister(this);
    }

}
