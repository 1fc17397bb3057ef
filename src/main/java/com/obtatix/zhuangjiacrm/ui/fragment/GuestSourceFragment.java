/*
 * Shows a paged customer list beneath a four-tab drop-down filter bar (status, intent, region,
 * sort) plus a keyword search box and, for one role, a staff picker. Every filter change writes
 * into fields on the fragment, resets pageNo to 1 and calls loadData, which builds a query map
 * from all of those fields and replaces or extends the list when the decrypted response arrives.
 * The region tab is a three-column province, city and district cascade filled by
 * findAreaByParentCode, with showPosition deciding which column a response fills. initPop must run
 * before loadData, because it creates mData, the list views and the refresh layout that the
 * response handlers use. The fragment registers with EventBus in createView and unregisters in
 * onDestroyView.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.GuestListEntity;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressAdapter;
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
import com.obtatix.zhuangjiacrm.widget.MyDialog;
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
 * Holds all filter state in plain fields, so the next loadData call always sends the full current
 * filter set rather than just the most recent change.
 */
public class GuestSourceFragment extends BaseSmartRefreshFragment {
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Default tab titles, in the same order as popupViews; the tab indices 0 to 3 used with
     * setTabText and setTabTextColor refer to these positions, and a tab shows its header again
     * when its filter is cleared.
     */
    private String[] headers = {"客户状态", "客户意向", "意向区域", "排序"};
    private List<View> popupViews = new ArrayList<>();

    /**
     * Display labels, index-aligned with guestStatesCodeArray: a list position picks a label and a
     * code. Position 0 maps to an empty code, meaning no status filter.
     */
    private String[] guestStatesArray = {"全部", "已加私", "已转为商机", "合同审核中", "合同异常", "标为无效"};
    private String[] guestStatesCodeArray = {"", "2", "10", "15", "16", "12"};

    /**
     * Intent labels, index-aligned with intentsCodeArray; position 0 ("全部") sends an empty
     * customerDemandId.
     */
    private String[] intentsArray = {"全部", "短租农庄", "长租农庄", "装修改造", "合作", "其他"};
    private String[] intentsCodeArray = {"", "1", "2", "3", "4", "5"};

    /**
     * Sort labels are not in code order: position 1 sends "4" and position 2 sends "2". Keep both
     * arrays in step when editing either.
     */
    private String[] sortArray = {"最近登记", "最远登记", "最近维护", "最远维护", "意愿度"};
    private String[] sortCodeArray = {"1", "4", "2", "5", "3"};

    /**
     * Labels for the purpose grid in the screen layout; the chosen label text itself, not an
     * index, is sent as customerPurposeId.
     */
    private String[] operateArray = {"全部", "养老", "自住", "办公", "经营", "投资", "其他"};

    //区域进度条
    private String[] houseAreaArray = {"0", "100", "200", "300", "400", "500", "600"};
    /**
     * One empty mark per stop of the area seek bar, matching the seven entries of houseAreaArray
     * so the bar's indices 0 to 6 line up with it.
     */
    private String[] seekBarAreas = {"", "","","", "", "","",};
    //价格范围进度条
    private String[] priceArray = {"0", "50", "100", "150", "200", "250", "300", "350"};
    /**
     * Eight empty marks for the price bar, matching priceArray's indices 0 to 7.
     */
    private String[] seekBarPrices = {"", "", "","","","","",""};

    private ListDropDownAdapter guestStatesAdapter;
    private ListDropDownAdapter intentsAdapter;
    private ListDropDownAdapter areaAdapter;
    private ListDropDownAdapter sortAdapter;

    private ChooseAddressAdapter cAAdapterOne;
    private ChooseAddressAdapter cAAdapterTwo;
    private ChooseAddressAdapter cAAdapterFive;

    /**
     * Backing lists for the province, city and district columns; each, once loaded, starts with a
     * "不限" entry whose code is empty, so real regions begin at index 1.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress5Data = new ArrayList<>();
    private String parentCode = "";

    /**
     * Declared alongside the address columns but never read or written in this class.
     */
    private ArrayList<AddressEntity.ListBean> mAddress11Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress22Data = new ArrayList<>();

    /**
     * Sort code sent when no sort item has been picked yet; "2" is the code that sortArray
     * position 2 ("最近维护") also sends.
     */
    private String sort = "2";
    /**
     * Staff id chosen in the agent dialog; empty sends no owner restriction.
     */
    private String owner = "";
    /**
     * Public so the value is reachable outside the class; the EventBus handler also sets it, to
     * code "2".
     */
    public String customerStatusId = "";
    private String customerDemandId = "";
    /**
     * The three region codes narrow from province to district; clearing a higher level always
     * clears the lower ones too.
     */
    private String intentionalAreaDistrictCode = "";
    private String intentionalAreaCityCode = "";
    private String intentionalAreaProvinceCode = "";

    /**
     * Search keyword, updated both on the IME search action and on every text change.
     */
    private String account = "";

    private LoadingView loading;
    private LinearLayout ll_error;
    private View refresh;
    private PopupWindow popup_one;
    private RecyclerView rv_select;

    private FilterAreaAdapter operateAdapter;
    EmptyRecyclerView eRecycleView;
    private GuestSourceAdapter gsAdapter;
    /**
     * Current list contents: replaced on page 1 and appended to on later pages.
     */
    private List<GuestListEntity.ListBean> mData;

    /**
     * Page size and the 1-based page number; pageNo is reset to 1 before every filter-driven
     * reload.
     */
    int pageSize = 8;
    int pageNo = 1;

    /**
     * Decides which address column the next findAreaByParentCode response fills: 0 provinces, 1
     * cities, anything else districts.
     */
    private int showPosition = 0; //默认为第一个展示省，然后依次是市，区
    /**
     * Index of the chosen province in mAddress1Data, read when the city column's "不限" row needs
     * the province name for the tab title.
     */
    private int onePosition;
    /**
     * Set once the province list has been requested, so reopening the region tab does not refetch
     * it.
     */
    private boolean isFirst;
    /**
     * Null until a purpose is tapped, and set to "" by reset.
     */
    private String customerPurposeId; //选择意向
    /**
     * Name of the most recently chosen province or city, used as the tab title when the next
     * column's "不限" row is picked.
     */
    private String parentName;

    @BindView(R.id.et_search)
    CancelEditTextView etSearch;

    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;

    @BindView(R.id.tv_staff)
    TextView tvStaff;


    /**
     * Only filled for the director role, where it is passed to the agent picker dialog.
     */
    private String userId; //当前登录用户id
    private String roleId;  //当前登录用户的角色id
    private AgentListAdatper aLAdapter;

    @BindView(R.id.rl_back)
    RelativeLayout rlback;
    /**
     * Created lazily on the first tap of the staff label and reused afterwards.
     */
    private SelectAgentUtils selectAgentUtils;
    private MyDialog mDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guest_source;
    }

    @Override
    public void createView(ViewGroup container, View view, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView; registering twice without that unregister
        // would make EventBus reject the call.
        EventBus.getDefault().register(this);
        initPop();
        // initPop must come first: it creates loading, mSmartRefreshLayout and mData, which the
        // code below and loadData rely on.
        roleId = SPUtil.getRoleId();
        // Only the director role sees the staff filter. Every other role id, including the two
        // named ones, takes the same hidden path, so the branches differ only in which constant
        // matched.
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) { //该角色显示员工筛选
            rlStaff.setVisibility(View.VISIBLE);
            userId = SPUtil.getUser().getUser().getZid();
        } else {
            if (Constants.ROLEID_COMMOM.equals(roleId)) {
                rlStaff.setVisibility(View.GONE);
            } else if (Constants.ROLEID_COOPERATE.equals(roleId)) {
                rlStaff.setVisibility(View.GONE);
            } else {
                rlStaff.setVisibility(View.GONE);
            }
        }


        // The first load shows the inline LoadingView in the list area rather than the
        // dialog-style loading used by later reloads.
        loading.setVisibility(View.VISIBLE);
        loadData();



        // Hides the back control, since this screen does not offer that navigation.
        rlback.setVisibility(View.GONE);
        // The search key reloads from page 1 with the trimmed text; returning false leaves the
        // IME's default handling in place.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
        // Reloads when the box's delete control is used. afterTextChanged may also fire for the
        // same clearing, so two requests can be issued for one clear.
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
                // Typing only updates account; a reload happens here only once the box becomes
                // empty, which shows the unfiltered list again.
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
     * Builds the request from every filter field and fetches one page. On success, page 1 replaces
     * mData and finishes the refresh, while later pages append and finish load-more. A server
     * error on page 2 or later decrements pageNo so the failed page is requested again next time.
     * A network error swaps the list for the error view.
     */
    private void loadData() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sort", sort);
        // The cooperate role is restricted to customers it created; the other roles send no
        // createBy.
        if (Constants.ROLEID_COOPERATE.equals(roleId)) {
            map.put("createBy", SPUtil.getUser().getUser().getZid());
        }
        map.put("owner", owner);
        // The logged-in user's id is always sent; owner separately carries the staff filter.
        map.put("zid", SPUtil.getUser().getUser().getZid());
        map.put("customerStatusId", customerStatusId);
        map.put("customerDemandId", customerDemandId);
        map.put("intentionalAreaDistrictCode", intentionalAreaDistrictCode);
        map.put("intentionalAreaCityCode", intentionalAreaCityCode);
        map.put("intentionalAreaProvinceCode", intentionalAreaProvinceCode);
        map.put("account",account);
        map.put("customerPurposeId",customerPurposeId);
        // The price bar's top stop "350" means no upper limit. With the full range (0 to 350) both
        // bounds are sent empty. With, say, 100 to 350, the map gets budget "100" and budget2
        // "10000". Any range below the top, such as 50 to 200, is sent as it stands.
        if ("350".equals(budget2)) {
            if ("0".equals(budget)) {
                map.put("budget", "");
                map.put("budget2", "");
            } else {
                map.put("budget", budget);
                map.put("budget2", "10000");
            }
        } else {
            map.put("budget", budget);
            map.put("budget2", budget2);
        }
        // Same rule for area, with "600" as the open top: 0 to 600 sends empty bounds, 200 to 600
        // sends "200" and "10000". After reset both fields are "", which fails the "600" test and
        // is sent empty.
        if ("600".equals(houseArea2)) {
            if ("0".equals(houseArea)) {
                map.put("houseArea", "");
                map.put("houseArea2", "");
            } else {
                map.put("houseArea", houseArea);
                map.put("houseArea2", "10000");
            }
        } else {
            map.put("houseArea", houseArea);
            map.put("houseArea2", houseArea2);
        }

        // The paging values go into the same map, so they pass through the same encoding as the
        // filters.
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        // Captures the page this request is for, so the callbacks can tell whether pageNo has
        // moved on by the time they run.
        final int requestPage = pageNo;
        service.findCustomerList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Any reply, success or not, clears the inline loader and error view and
                        // shows the refresh layout again.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        dismissLoading();
                        // The body is AES-encrypted JSON that desAESCode decodes before Gson
                        // parses it into GuestListEntity.
                        if (baseResponse.code == Constants.SUCCESS) {
                            // A reply for an older page is dropped. For example, if a filter
                            // change reset pageNo to 1 while a page-3 request was in flight, the
                            // page-3 reply only closes the refresh state for page 3 and does not
                            // touch mData.
                            if (requestPage != pageNo) {
                                colseRefresh(requestPage);
                                return;
                            }
                            LogUtils.i("客源 列表= " + AESUtils.desAESCode(baseResponse.data));
                            GuestListEntity entity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), GuestListEntity.class);

                            // Page 1 replaces the list with the new page's list object, so on a
                            // reload the older rows are dropped rather than merged.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = entity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(entity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }

                            // The adapter is created on the first successful reply, which is also
                            // when the layout manager is attached; later replies only hand it the
                            // current list.
                            if (gsAdapter == null) {
                                eRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
                                gsAdapter = new GuestSourceAdapter(getActivity(), mData, SPUtil.getRoleId());
                                eRecycleView.setAdapter(gsAdapter);
                            }
                            gsAdapter.setData(mData);
                        } else {
                            // On a non-success code nothing is added, and the load-more rollback
                            // keeps the page count matched to what is shown.
                            if (pageNo == 1) {
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                pageNo--;
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // A network failure ends whichever refresh or load-more was running for
                        // requestPage, then shows the error layout in place of the list.
                        colseRefresh(requestPage);
                        loading.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Builds the four drop-down panels and the list area that sits under the menu, then wires each
     * panel's clicks to the filter fields. The panels are added to popupViews in tab order, and
     * that order is what the tab indices used elsewhere refer to.
     */
    private void initPop() {
        mData = new ArrayList<>();
        // The list, loader and error views are inflated here and handed to dropDownMenu as its
        // content view, so they exist before the first loadData.
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview,null);
        eRecycleView = (EmptyRecyclerView) refresh.findViewById(R.id.eRecycleView);
        loading = (LoadingView) refresh.findViewById(R.id.loading);
        ll_error = (LinearLayout) refresh.findViewById(R.id.ll_error);
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // Assigns the refresh layout inherited from the base class, which loadData's callbacks
        // finish on.
        mSmartRefreshLayout = (SmartRefreshLayout) refresh.findViewById(R.id.smartRefreshLayout);
        //设置状态
        ListView guestStatesView = new ListView(getContext());
        guestStatesAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(guestStatesArray));
        guestStatesView.setDividerHeight(0);
        guestStatesView.setAdapter(guestStatesAdapter);
        //设置类型
        ListView intentsView = new ListView(getContext());
        intentsAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(intentsArray));
        intentsView.setDividerHeight(0);
        intentsView.setAdapter(intentsAdapter);

        //筛选
        View screenView =getLayoutInflater().inflate(R.layout.layout_screen_guest, null);
        MyGridView mgv_operate = (MyGridView) screenView.findViewById(R.id.mgv_operate);
        TextView tv_confirm = (TextView) screenView.findViewById(R.id.tv_confirm);
        TextView tv_reset = (TextView) screenView.findViewById(R.id.tv_reset);
        TextView tv_area = (TextView) screenView.findViewById(R.id.tv_area);
        TextView tv_price = (TextView) screenView.findViewById(R.id.tv_price);
        MyRangeSeekbar rsb_area = (MyRangeSeekbar) screenView.findViewById(R.id.rsb_area);
        MyRangeSeekbar rsb_price = (MyRangeSeekbar) screenView.findViewById(R.id.rsb_price);

        // The grid adapter is created only once and keeps operatePos, so a rebuilt panel still
        // shows the earlier purpose choice.
        if (operateAdapter == null) {
            operateAdapter = new FilterAreaAdapter(getActivity(), operateArray);
        }
        mgv_operate.setAdapter(operateAdapter);
        // operatePos starts at -1, so nothing is highlighted until a purpose is tapped.
        operateAdapter.setChoosePosition(operatePos);
        mgv_operate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                operatePos = position;
                // Picking a purpose only records it; the request is sent when the confirm button
                // is pressed.
                customerPurposeId = operateArray[operatePos];
                operateAdapter.setChoosePosition(operatePos);
            }
        });

        // 区域
        rsb_area.setTextMarks(seekBarAreas);
        // Stops 0 to 6 index houseAreaArray, so the cursor positions map straight to strings from
        // "0" to "600".
        rsb_area.setMinMax(0,6);
        tv_area.setText("0㎡ - 不限");
        rsb_area.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int leftValue, int rightValue) {
                LogUtils.i("left== "+leftValue);
                LogUtils.i("right== "+rightValue);
                // For example, cursors at 1 and 6 give houseArea "100" and houseArea2 "600", and
                // the label reads "100㎡ - 不限".
                houseArea = houseAreaArray[leftValue];
                houseArea2 = houseAreaArray[rightValue];
                // Reaching the top stop shows "不限" instead of a number, matching loadData's rule
                // that "600" means no upper limit.
                if (houseArea2.equals("600")) {
                    tv_area.setText(houseArea + "㎡ - " + "不限");
                } else {
                    tv_area.setText(houseArea + "㎡ - " + houseArea2 + "㎡");
                }

            }
        });

        // 价格
        rsb_price.setTextMarks(seekBarPrices);
        rsb_price.setMinMax(0,7);
        tv_price.setText("0w - 不限");
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int leftValue, int rightValue) {
                // Cursors at 2 and 5 give budget "100" and budget2 "250", shown as "100w - 250w";
                // 350 at the right end shows "不限".
                budget = priceArray[leftValue];
                budget2 = priceArray[rightValue];
                // Uses the same "350" open-top value that loadData tests for.
                if (budget2.equals("350")) {
                    tv_price.setText(budget + "w - " + "不限");
                } else {
                    tv_price.setText(budget + "w - " + budget2 + "w");
                }
            }
        });

        // The screen panel applies its filters only here, reloading page 1 with whatever the grid
        // and both seek bars last set.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新展示下数据
                pageNo = 1;
                showLoading();
                loadData();
                dropDownMenu.closeMenu();
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the purpose and range fields and unselects the grid without
                // reloading; confirm still has to be pressed to apply it.
                customerPurposeId = "";
                houseArea = "";
                houseArea2 = "";
                budget = "";
                budget2 = "";
                operateAdapter.setChoosePosition(-1);
                rsb_area.setMinMax(0,6);
                rsb_price.setMinMax(0,7);
            }
        });


        //选择地址
        View contentView = getLayoutInflater().inflate(R.layout.pop_choose_address_2, null);
        // The third list is looked up by R.id.lv_five, and its adapter and data are named "Five"
        // to match.
        ListView lv_one = (ListView) contentView.findViewById(R.id.lv_one);
        ListView lv_two = (ListView) contentView.findViewById(R.id.lv_two);
        ListView lv_three = (ListView) contentView.findViewById(R.id.lv_five);
        // Each column adapter is built around its field list, and the same list objects are
        // cleared and refilled later by the click handlers and findAreaByParentCode.
        cAAdapterOne = new ChooseAddressAdapter(getContext(), mAddress1Data);
        cAAdapterTwo = new ChooseAddressAdapter(getContext(), mAddress2Data);
        cAAdapterFive = new ChooseAddressAdapter(getContext(), mAddress5Data);
        // Only the province column gets a different default colour from the other two.
        cAAdapterOne.setDefaultColor(R.color.search_back);
        cAAdapterTwo.setDefaultColor(R.color.white);
        cAAdapterFive.setDefaultColor(R.color.white);
        lv_one.setAdapter(cAAdapterOne);
        lv_two.setAdapter(cAAdapterTwo);
        lv_three.setAdapter(cAAdapterFive);


        // Province column. Row 0 ("不限") drops all region filters, restores the tab header, clears
        // the child columns and reloads. Any other row records the province and clears both child
        // columns. It then requests that province's cities, without reloading the customer list
        // yet.
        lv_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cAAdapterOne.setClickPos(position);
                // Row 0 clears mAddress5Data but does not call cAAdapterFive.setData, unlike the
                // other branch.
                if (position == 0) {
                    intentionalAreaProvinceCode = "";
                    intentionalAreaCityCode = "";
                    intentionalAreaDistrictCode = "";
                    dropDownMenu.setTabText(headers[2]);
                    dropDownMenu.setTabUnTextColor(2);
                    dropDownMenu.closeMenu();
                    mAddress2Data.clear();
                    mAddress5Data.clear();
                    cAAdapterTwo.setClickPos(-1);
                    cAAdapterTwo.setData(mAddress2Data);
                    pageNo = 1;
                    showLoading();
                    loadData();
                } else {
                    // Both the filter code and parentCode take the province's code; parentCode is
                    // what findAreaByParentCode sends.
                    parentName = mAddress1Data.get(position).getName();
                    intentionalAreaProvinceCode = mAddress1Data.get(position).getCode();
                    parentCode = mAddress1Data.get(position).getCode();
                    mAddress2Data.clear();
                    mAddress5Data.clear();
                    cAAdapterTwo.setData(mAddress2Data);
                    cAAdapterFive.setData(mAddress5Data);
                    cAAdapterTwo.setClickPos(-1);
                    cAAdapterFive.setClickPos(-1);
                    onePosition = position;
                    // Forces the next response into the city column even if an earlier city pick
                    // had left showPosition at 2.
                    showPosition = 1;
                    findAreaByParentCode();
                }
            }
        });

        lv_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The city column's "不限" keeps the province filter and drops city and district
                // before reloading.
                if (position == 0) { //不限
                    intentionalAreaCityCode = "";
                    intentionalAreaDistrictCode = "";
                    // Choosing "不限" in the city column puts the chosen province name as the tab
                    // title.
                    dropDownMenu.setTabText(mAddress1Data.get(onePosition).getName());
                    dropDownMenu.setTabTextColor(2);
                    dropDownMenu.closeMenu();
                    pageNo = 1;
                    showLoading();
                    loadData();
                } else {
                    // Picking a city only sets the city code and fetches its districts; the
                    // customer list reloads once a district row, including "不限", is picked.
                    intentionalAreaCityCode = mAddress2Data.get(position).getCode();
                    parentName = mAddress2Data.get(position).getName();
                    cAAdapterTwo.setClickPos(position);
                    parentCode = mAddress2Data.get(position).getCode();
                    // Tells findAreaByParentCode to fill the district column with the reply.
                    showPosition = 2;
                    findAreaByParentCode();
                }
            }
        });

        lv_three.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The district column's row 0 keeps the province and city filters and reloads.
                if (position == 0) {
                    intentionalAreaDistrictCode = "";
                    // Same for districts: the chosen city name is the tab title shown.
                    dropDownMenu.setTabText(parentName);
                    dropDownMenu.setTabTextColor(2);
                    dropDownMenu.closeMenu();
                    pageNo = 1;
                    showLoading();
                    loadData();
                } else {
                    // A real district is the last level, so it sets the tab title to the district
                    // name and reloads right away.
                    intentionalAreaDistrictCode = mAddress5Data.get(position).getCode();
                    cAAdapterFive.setClickPos(position);
                    cAAdapterFive.setData(mAddress5Data);
                    cAAdapterFive.setClickPos(position);
                    dropDownMenu.setTabText(mAddress5Data.get(position).getName());
                    dropDownMenu.setTabTextColor(2);
                    dropDownMenu.closeMenu();
                    pageNo = 1;
                    showLoading();
                    loadData();
                }
            }
        });


        //排序
        ListView orderView = new ListView(getContext());
        sortAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(sortArray));
        orderView.setDividerHeight(0);
        orderView.setAdapter(sortAdapter);

        // Added in header order, so tab index 2 is the region panel, which the menu click listener
        // below checks for.
        popupViews.add(guestStatesView);
        popupViews.add(intentsView);
        popupViews.add(contentView);
        popupViews.add(orderView);

        //init popWindow context listview
        guestStatesView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Status picks reload immediately. Position 0 restores the "客户状态" header in the
                // unselected colour, while other positions show the chosen label highlighted.
                guestStatesAdapter.setCheckItem(position);
                // Index-aligned lookup: position 3 shows "合同审核中" and sends customerStatusId "15".
                customerStatusId = guestStatesCodeArray[position];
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

        // Same pattern as the status list, for tab 1 and customerDemandId.
        intentsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 2 sends customerDemandId "2", matching the label "长租农庄".
                intentsAdapter.setCheckItem(position);
                customerDemandId = intentsCodeArray[position];
                dropDownMenu.setTabText(position == 0 ? headers[1] : intentsArray[position]);

                if (position == 0) {
                    dropDownMenu.setTabUnTextColor(1);
                } else {
                    dropDownMenu.setTabTextColor(1);
                }
                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                loadData();
            }
        });


        // Sorting has no "unset" row, so every pick highlights tab 3 with the chosen label.
        orderView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // Looked up by position, for example position 4 ("意愿度") sends sort "3".
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(3);
                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                loadData();
            }
        });

        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
        // Only clicks on tab 2 (the region tab) are handled, and they lazily load the province
        // column.
        dropDownMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // parentCode "0" is what this class sends to ask for the top-level regions.
                if (position == 2) {
                    // Reset on every region-tab click, so whatever city or province code was last
                    // used is replaced.
                    parentCode = "0";
                    // Provinces are fetched only the first time the area tab opens. isFirst is
                    // reset only if that fetch errors, so later openings reuse the loaded list.
                    if (!isFirst) {
                        isFirst = true;
                        findAreaByParentCode();
                    }
                }
            }
        });
    }

    /**
     * Fetches the child regions of parentCode and fills one column, chosen by showPosition. Each
     * filled column gets a "不限" row with an empty code at index 0 and is marked as selected there.
     * showPosition then moves one level down, to 1 after provinces and 2 after cities.
     */
    private void findAreaByParentCode() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // The only request parameter is parentCode, so the caller must set it, along with
        // showPosition, before calling.
        map.put("parentCode", parentCode);
        service.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The reply body is decrypted with AESUtils before Gson parses it into
                        // AddressEntity.
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("客源 = " + AESUtils.desAESCode(baseResponse.data));
                            AddressEntity entity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), AddressEntity.class);
                            // Each branch rebuilds its column from scratch, so a repeated request
                            // for the same parent does not duplicate rows.
                            if (showPosition == 0) {
                                showPosition = 1;
                                mAddress1Data.clear();
                                // The synthetic row has an empty code, so choosing it means no
                                // restriction at this level, and it shifts the real regions to
                                // index 1 onward.
                                AddressEntity.ListBean sna = new AddressEntity.ListBean();
                                sna.setCode("");
                                sna.setName("不限");
                                mAddress1Data.add(sna);
                                mAddress1Data.addAll(entity.getList());
                                cAAdapterOne.setData(mAddress1Data);
                                cAAdapterOne.setClickPos(0);


                            } else if (showPosition == 1) {
                                // Advancing to 2 means any later reply, until a province is picked
                                // again, fills the district column.
                                showPosition = 2;
                                mAddress2Data.clear();
                                AddressEntity.ListBean s = new AddressEntity.ListBean();
                                s.setCode("");
                                s.setName("不限");
                                mAddress2Data.add(s);
                                mAddress2Data.addAll(entity.getList());
                                cAAdapterTwo.setData(mAddress2Data);
                                cAAdapterTwo.setClickPos(0);
                            } else {
                                // Districts are the last level, so showPosition is left unchanged
                                // here.
                                mAddress5Data.clear();
                                AddressEntity.ListBean p = new AddressEntity.ListBean();
                                p.setCode("");
                                p.setName("不限");
                                mAddress5Data.add(p);
                                mAddress5Data.addAll(entity.getList());
                                cAAdapterFive.setData(mAddress5Data);
                                cAAdapterFive.setClickPos(0);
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
                        // Only a failed province fetch re-arms the one-time load, so the next
                        // region-tab click retries it; failed city or district fetches are not
                        // retried automatically.
                        if (showPosition == 0) {
                            isFirst = false;
                        }
                    }
                });
    }

    /**
     * Pull-up handler from the base class: advances to the next page and requests it with the
     * current filters.
     */
    @Override
    public void loadMore() {
        // The base implementation runs before the page is advanced.
        super.loadMore();
        // The page is advanced before the request; on a network error it is not rolled back.
        pageNo++;
        loadData();
    }

    /**
     * Pull-down handler: reloads page 1, which replaces mData in loadData.
     */
    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Resetting here also makes any still-pending later-page reply stale, because of the
        // requestPage check in loadData.
        pageNo = 1;
        loadData();
    }

    /**
     * Closes an open filter panel when the fragment becomes visible again, so it does not reappear
     * open.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is done when the fragment is being hidden.
        if (!hidden && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
    }

    /**
     * The null check covers the case where the view bindings were never set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
    }

    /**
     * Delivered on the main thread, so the adapter, menu and list can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GuestSourceEvent event) {
        // Only the "已加私" message is handled: it selects status row 1 (code "2"), highlights tab 0
        // and reloads page 1, as a manual pick of that row would.
        if ("已加私".equals(event.getMessage())) {
            guestStatesAdapter.setCheckItem(1);
            customerStatusId = guestStatesCodeArray[1];
            dropDownMenu.setTabText(guestStatesArray[1]);
            dropDownMenu.setTabTextColor(0);
            pageNo = 1;
            showLoading();
            loadData();
        }
    }

    /**
     * Unregisters here rather than in onDestroy, matching the registration made when the view is
     * created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * -1 means no purpose is selected in the grid.
     */
    private int operatePos = -1;
    /**
     * The initial values are the full ends of both seek bars, which loadData turns into empty
     * bounds, so no budget or area filter is sent at first.
     */
    private String budget ="0";
    private String budget2 ="350";
    /**
     * "0" and "600" are the ends of houseAreaArray.
     */
    private String houseArea ="0";
    private String houseArea2 ="600";
    /**
     * The staff label only appears for the director role, so this path is reached only by that
     * role.
     */
    @OnClick(R.id.tv_staff)
    public void onViewClicked() {
        // The dialog helper is built on first use and reused on later taps.
        if (selectAgentUtils == null) {
            selectAgentUtils = new SelectAgentUtils(getActivity(),true);
        }
        // Passes the director's own id, which is null for roles that never set it in createView.
        selectAgentUtils.showDialog(userId);
        // The listener is set again on every tap; each new one replaces the last, assuming the
        // helper keeps a single listener.
        selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
            @Override
            public void result(String name, String id) {
                tvStaff.setText(name);
                // The chosen staff id becomes owner, and page 1 is reloaded behind the inline
                // loader.
                owner = id;
                pageNo = 1;
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
    }
}
