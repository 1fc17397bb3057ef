/*
 * Shows a paged list of village visit clock-in records, filtered by area, clock-in status, sort
 * order, search text and, for one role, a chosen staff member. Each filter is kept in a field;
 * every filter change sets pageNo to 1 and calls loadData, which sends all fields in one encoded
 * request and either replaces or extends the shared data list. Pull-to-refresh and load-more call
 * the overridden loadRefresh and loadMore, which change pageNo and then call loadData. The area
 * tab is filled on demand by findAreaByParentCode in two levels, and an EventBus message can force
 * a reload from page 1.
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
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.VisitRecordEntity;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.VillageVisitRecordAdapter;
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
 * 拜访记录
 */
public class VisitRecordVillageActivity extends BaseSmartRefreshActivity {

    /**
     * Three tabs built from headers; the popup for each tab is taken from popupViews at the same
     * index.
     */
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Staff picker row; onCreate shows it only for the director role.
     */
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    private LoadingView loading;
    private LinearLayout ll_error;
    /**
     * Rows shown by vvrAdapter and read by the row click handler; loadData replaces this reference
     * on page 1, so the click always reads the latest list.
     */
    List<VisitRecordEntity.ListBean> data = new ArrayList<>();
    private VillageVisitRecordAdapter vvrAdapter;
    private AgentListAdatper aLAdapter;
    private View refresh;
    EmptyRecyclerView eRecycleView;
    /**
     * Set when the first-level area fetch starts, so opening the area tab again does not send a
     * second request.
     */
    private boolean isFirst;
    private ListDropDownAdapter sortAdapter, statesAdapter, feedBackAdapter;
    private List<View> popupViews = new ArrayList<>();
    /**
     * Page size sent with every list request; pageNo counts pages from 1.
     */
    int pageSize = 8;
    int pageNo = 1;
    /**
     * Sort labels pair by index with sortCodeArray; picking index 0 sends sort "2" and index 2
     * sends "1".
     */
    private String[] sortArray = {"最近登记", "最远登记", "最近带看", "最远带看"};
    private String[] sortCodeArray = {"2", "4", "1", "3"};
    private String[] feedBackArray = {"全部", "已反馈", "未反馈"};
    private String[] feedBackCodeArray = {"", "1", "0"};
    /**
     * Status labels pair by index with statusCodeArray; index 0 sends an empty status, and index 2
     * sends "-1".
     */
    private String[] statusArray = {"全部", "正常打卡", "超期打卡", "未打卡"};
    private String[] statusCodeArray = {"", "1", "-1", "0"};
    private String sort = "";
    /**
     * Tab titles, in the same order as the views added to popupViews: area, status, sort.
     */
    private String[] headers = {"所属区域", "打卡状态", "排序"};
    /**
     * Filter state read by loadData; createBy is sent as "owner" and account holds the search
     * text.
     */
    private String status = "", createBy = "", account = "", userId = "";
    private String evaluateStatus = "";
    private String roleId;
    private MyDialog mDialog;
    /**
     * Area code whose children the next findAreaByParentCode call requests.
     */
    private String parentCode;
    private ChooseAddressAdapter cAAdapterOne, cAAdapterTwo;
    /**
     * Backing lists for the two area levels; after each successful fetch, index 0 is a placeholder
     * row with an empty code.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();
    /**
     * cityCode and districtCode are set by the area lists and sent by loadData; an empty value is
     * sent as is.
     */
    private String districtCode = "", cityCode = "", provinceCode = "";
    /**
     * Chooses which list a findAreaByParentCode reply fills: 0 fills the first level, any other
     * value the second.
     */
    private int showPosition = 0;
    private SelectAgentUtils selectAgentUtils;

    @Override
    public int setLayoutId() {
        return R.layout.activity_look_record;
    }


    @Override
    public String setTitle() {
        return "";
    }


    @Override
    public void onCreate(Bundle bundle) {
        // The role check must come before initPop and the first loadData, because it decides the
        // owner filter that the first request sends.
        super.onCreate(bundle);
        // Registers for the Event subscriber; onDestroy unregisters it.
        EventBus.getDefault().register(mActivity);
        roleId = SPUtil.getRoleId();
        userId = SPUtil.getUser().getUser().getZid();
        // Directors see the staff picker and start with no owner filter; every other role is
        // always limited to its own user id.
        if (Constants.ROLEID_DIRECTOR_DEVELOP.equals(roleId)){
            rlStaff.setVisibility(View.VISIBLE);
            createBy = "";
        } else {
            rlStaff.setVisibility(View.GONE);
            createBy = SPUtil.getUser().getUser().getZid();
        }
        // initPop must run before loadData, because loadData's callbacks use loading, ll_error and
        // mSmartRefreshLayout, which initPop sets.
        initPop();
        loadData();
        etSearch.setHint("请输入客户名称、电话或房源编号");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search key applies the typed text; returning false leaves the default
                // editor handling in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    account = etSearch.getText().toString().trim();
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
                // Reloads page 1 with whatever account currently holds.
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
                // Every edit updates account, but only an emptied field reloads; non-empty text is
                // sent by the next search key, refresh or filter change.
                account = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    pageNo = 1;
                    loadData();
                }
            }
        });

    }

    private void initPop() {
        // Builds the list content view and the three popup views, then hands them to dropDownMenu.
        data = new ArrayList<>();
        // Inflated without a parent, because dropDownMenu.setDropDownMenu places it as the content
        // view.
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        eRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        vvrAdapter = new VillageVisitRecordAdapter(mContext, data, roleId);
        eRecycleView.setAdapter(vvrAdapter);
        vvrAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                Intent intent = new Intent(mContext, DetailVillageVisitActivity.class);
                // Opens the detail screen with the clockId and status of the tapped row.
                intent.putExtra("clockId", data.get(position).getClockId());
                intent.putExtra("status", data.get(position).getStatus());
                mContext.startActivity(intent);
            }
        });

        loading = (LoadingView) refresh.findViewById(R.id.loading);
        ll_error = (LinearLayout) refresh.findViewById(R.id.ll_error);
        // Retry shows the loading view and reloads using the current pageNo, so a failed load-more
        // page is retried as it was.
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });

        // mSmartRefreshLayout comes from the base class; its listeners route to the loadMore and
        // loadRefresh overrides below.
        mSmartRefreshLayout = (SmartRefreshLayout) refresh.findViewById(R.id.smartRefreshLayout);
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


        //第二个菜单布局
        ListView feedBackView = new ListView(mActivity);
        // Status popup: one row per statusArray entry.
        statesAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(statusArray));
        feedBackView.setDividerHeight(0);
        feedBackView.setAdapter(statesAdapter);

        //设置所属区域2级菜单布局
        View chooseAddressView = getLayoutInflater().inflate(R.layout.pop_choose_address, null);
        ListView lvOne = (ListView) chooseAddressView.findViewById(R.id.lv_one);
        ListView lvTwo = (ListView) chooseAddressView.findViewById(R.id.lv_two);
        // Both area adapters wrap the same lists that findAreaByParentCode fills, and they are
        // refreshed through setData.
        cAAdapterOne = new ChooseAddressAdapter(mActivity, mAddress1Data);
        cAAdapterTwo = new ChooseAddressAdapter(mActivity, mAddress2Data);
        lvOne.setAdapter(cAAdapterOne);
        lvTwo.setAdapter(cAAdapterTwo);

        lvOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                cAAdapterOne.setClickPos(i);
                // Row 0 is the placeholder: it clears the city and district, empties the second
                // list, resets the tab and reloads page 1.
                if (i == 0) {
                    cityCode = "";
                    districtCode = "";
                    dropDownMenu.setTabText(headers[0]);
                    dropDownMenu.setTabUnTextColor(0);
                    dropDownMenu.closeMenu();
                    mAddress2Data.clear();
                    cAAdapterTwo.setClickPos(-1);
                    cAAdapterTwo.setData(mAddress2Data);
                    //请求网络
                    pageNo=1;
                    showLoading();
                    loadData();
                } else {
                    // Other rows keep the chosen code as cityCode and as the parent for the
                    // second-level fetch; no reload happens until a second-level row is picked.
                    cityCode = mAddress1Data.get(i).getCode();
                    parentCode = mAddress1Data.get(i).getCode();
                    showPosition = 1;
                    findAreaByParentCode();
                }
            }
        });

        lvTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The second-level placeholder has an empty code, so picking it sends an empty
                // districtCode with the chosen cityCode.
                districtCode = mAddress2Data.get(i).getCode();
                cAAdapterTwo.setClickPos(i);
                dropDownMenu.setTabText(mAddress2Data.get(i).getName());
                dropDownMenu.setTabTextColor(0);
                dropDownMenu.closeMenu();
                //请求网络
                pageNo=1;
                showLoading();
                loadData();

            }
        });

        //第三个菜单布局
        ListView sortView = new ListView(mActivity);
        sortAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(sortArray));
        sortView.setDividerHeight(0);
        sortView.setAdapter(sortAdapter);

        // Added in the same order as headers, because the menu pairs tabs and views by index.
        popupViews.add(chooseAddressView);
        popupViews.add(feedBackView);
        popupViews.add(sortView);

        feedBackView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //设置页面数据
                statesAdapter.setCheckItem(i);
                // Maps the row to its code, for example row 3 sends status "0".
                status = statusCodeArray[i];
                // Row 0 puts headers[0] back as the tab text and uses the uncolored style; other
                // rows show their label in the colored style.
                dropDownMenu.setTabText(i == 0 ? headers[0] : statusArray[i]);
                if (i == 0) {
                    dropDownMenu.setTabUnTextColor(0);
                } else {
                    dropDownMenu.setTabTextColor(0);
                }

                dropDownMenu.closeMenu();
                //请求网络
                pageNo = 1;
                loadData();
            }
        });

        sortView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //设置页面数据
                sortAdapter.setCheckItem(i);
                // Maps the row to its code, for example row 0 sends sort "2".
                sort = sortCodeArray[i];
                dropDownMenu.setTabText(sortArray[i]);
                dropDownMenu.setTabTextColor(2);
                dropDownMenu.closeMenu();
                //请求网络
                pageNo = 1;
                loadData();
            }
        });

        // Joins the tabs, the popups and the list content; the three lists have matching indexes.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
        dropDownMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Only tab 0 loads data on open, starting from the first level under the Beijing
                // province code.
                if (position == 0) {
                    parentCode = Constants.PROVINCECODE_BEIJING;
                    // The first-level area list is fetched the first time tab 0 is opened; a
                    // network failure of that fetch clears isFirst, so reopening the tab retries.
                    if (!isFirst) {
                        isFirst = true;
                        findAreaByParentCode();
                    }
                }
            }
        });
    }


    private void findAreaByParentCode() {
        // Sends parentCode encoded, decrypts the reply data and parses it as AddressEntity, then
        // fills the list chosen by showPosition after a placeholder row with an empty code.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("parentCode", parentCode);
        apiService.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Any code other than Constants.SUCCESS only shows the server message and
                        // leaves both lists unchanged.
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("客源 = " + AESUtils.desAESCode(baseResponse.data));
                            AddressEntity bean = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), AddressEntity.class);
                            if (showPosition == 0) {
                                mAddress1Data.clear();
                                AddressEntity.ListBean address = new AddressEntity.ListBean();
                                address.setCode("");
                                address.setName("不限");
                                mAddress1Data.add(address);
                                mAddress1Data.addAll(bean.getList());
                                cAAdapterOne.setData(mAddress1Data);
                            } else {
                                mAddress2Data.clear();
                                AddressEntity.ListBean address = new AddressEntity.ListBean();
                                address.setCode("");
                                address.setName("全北京");
                                mAddress2Data.add(address);
                                mAddress2Data.addAll(bean.getList());
                                cAAdapterTwo.setData(mAddress2Data);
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
                        // Only a failed first-level fetch clears isFirst, which lets the tab try
                        // again; a failed second-level fetch leaves the old second list in place.
                        if (showPosition == 0) {
                            isFirst = false;
                        }
                    }
                });

    }


    private void loadData() {
        // Sends every filter field on each call, including empty ones, with pageSize and pageNo as
        // strings.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sort", sort);
        map.put("account", account);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("districtCode", districtCode);
        map.put("status", status);
        map.put("owner", createBy);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        apiService.clockCountryList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Any reply, success or not, swaps the loading and error views for the
                        // list.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.showLong("拜访列表= " + AESUtils.desAESCode(baseResponse.data));
                            VisitRecordEntity bean = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), VisitRecordEntity.class);
                            // A null body or list leaves the rows and the refresh animation as
                            // they were.
                            if (bean != null && bean.getList() != null) {
                                // Page 1 replaces the rows and ends the refresh; later pages are
                                // appended and end the load-more animation.
                                if (pageNo == 1) {
                                    data.clear();
                                    // The cleared list is dropped and the reply's own list becomes
                                    // data, so later pages are added to it.
                                    data = bean.getList();
                                    mSmartRefreshLayout.finishRefresh();
                                } else {
                                    data.addAll(bean.getList());
                                    mSmartRefreshLayout.finishLoadmore();
                                }
                                vvrAdapter.setData(data);
                            }
                        } else {
                            // Ends the animation for this page, then steps pageNo back: a failed
                            // page 3 leaves pageNo at 2, so the next loadMore asks for page 3
                            // again.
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
                        // On a network failure, the animation matching the page is stopped and the
                        // error view with its retry button replaces the list.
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

    @OnClick({R.id.rl_back, R.id.rl_staff})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_staff:
                // The picker is created once and reused; the result listener is set again on each
                // tap.
                if (selectAgentUtils == null) {
                    selectAgentUtils = new SelectAgentUtils(mActivity, true);
                }
                selectAgentUtils.showDialog(userId);
                selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                    @Override
                    public void result(String name, String id) {
                        tvStaff.setText(name);
                        // The chosen id becomes the owner filter, and the list reloads from page 1
                        // behind the loading view.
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
        // pageNo is raised before the request; a non-1001 reply lowers it again, a network
        // failure does not.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Pull-to-refresh always asks for page 1, which tells loadData to replace the rows.
        pageNo = 1;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if ("villageVisitList".equals(messageEvent.getMessage())) {
            pageNo = 1;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes an open popup before teardown; the unregister call is skipped if the activity is
        // not registered.
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
