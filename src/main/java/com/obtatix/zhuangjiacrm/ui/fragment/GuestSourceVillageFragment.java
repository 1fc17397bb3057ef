/*
 * Shows one page at a time of the customer list, with a search box, a four-tab drop-down filter
 * menu, a staff picker and paging. Every filter, search or paging action first updates fields such
 * as owner, sort, the status, intent and purpose IDs, the budget and area bounds and pageNo, and
 * then calls loadData. loadData reads all of those fields, sends the encoded request, decrypts and
 * parses the reply, and replaces or extends mData. initPop must run before the first loadData,
 * because it creates the list, loading and error views and mData that the response handlers use.
 * EventBus registration in createView is paired with unregistering in onDestroyView.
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
 * 客源Fragment
 */

public class GuestSourceVillageFragment extends BaseSmartRefreshFragment {


    /**
     * Assigned only in the director branch of createView, and passed to the staff-picker dialog as
     * the starting selection.
     */
    private String userId;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    /**
     * Built lazily on the first tap of the staff row and reused after that.
     */
    private SelectAgentUtils selectAgentUtils;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_guest_source;
    }

    /**
     * Tab order here must match the order in which popupViews are added in initPop, because tab
     * colours are set by index: 0 is status, 1 is intent, 3 is sort.
     */
    private String[] headers = {"客户状态", "客户意向","筛选","排序"};
    //防止重复加载区域数据
    private boolean isFirst;
    private ListDropDownAdapter guestStatesAdapter;
    private ListDropDownAdapter intentsAdapter;
    private ListDropDownAdapter sortAdapter;
    private FilterAreaAdapter operateAdapter;
    private AgentListAdatper aLAdapter;

    private List<View> popupViews = new ArrayList<>();
    /**
     * Parallel to guestStatesCodeArray: the tapped row index picks the code, and "全部" maps to an
     * empty code, which sends no status filter.
     */
    private String[] guestStatesArray = {"全部", "已加私", "已转为商机", "已签合同", "标为无效", "村落客源"};
    private String[] guestStatesCodeArray = {"", "2", "10", "11", "12", "14"};
    /**
     * Parallel to intentsCodeArray, with the same index mapping as the status arrays.
     */
    private String[] intentsArray = {"全部", "短租农庄", "长租农庄", "装修改造", "合作", "其他"};
    private String[] intentsCodeArray = {"", "1", "2", "3", "4", "5"};

    /**
     * Display order differs from code order, so the mapping goes through sortCodeArray by index;
     * for example, row 2 "最近维护" sends "2", which is also the initial value of sort.
     */
    private String[] sortArray = {"最近登记", "最远登记", "最近维护", "最远维护", "意愿度"};
    private String[] sortCodeArray = {"1", "4", "2", "5","3"};
    /**
     * The grid sends the chosen label text itself as customerPurposeId, not a numeric code.
     */
    private String[] operateArray = {"全部", "养老", "自住", "办公", "经营", "投资", "其他"};


    /**
     * Indexed by the area seekbar cursor, 0 to 6; the last entry "600" is the value loadData
     * treats as no upper limit.
     */
    private String[] houseAreaArray = {"0","100", "200", "300", "400", "500", "600"};
    /**
     * Blank seekbar marks, one per stop, so the mark count matches houseAreaArray.
     */
    private String[] seekBarAreas = {"", "", "", "", "", "", ""};
    /**
     * Indexed by the price cursor, 0 to 7; "350" is the no-upper-limit value.
     */
    private String[] priceArray = {"0","50", "100", "150", "200", "250", "300", "350"};
    private String[] seekBarPrices = {"", "", "", "", "", "", "", ""};
    /**
     * Filled by findAreaByParentCode, with a placeholder entry that has an empty code placed
     * first.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();
    private PopupWindow popup_one;
    private ChooseAddressAdapter cAAdapterOne;
    private ChooseAddressAdapter cAAdapterTwo;
    private RecyclerView rv_select;
    private String parentCode;
    /**
     * -1 means no purpose cell is highlighted.
     */
    private int operatePos = -1;
    private String customerPurposeId;
    /**
     * Sort code sent by loadData; it changes only when a sort row is tapped.
     */
    private String sort = "2";
    /**
     * Starts as the logged-in user's zid in every role branch of createView; for directors the
     * staff picker can replace it with another code.
     */
    private String owner = "";
    private String customerStatusId = "";
    private String customerDemandId = "";
    private String intentionalAreaDistrictCode = "";
    private String intentionalAreaCityCode = "";
    private String account = "";
    /**
     * pageNo is 1-based: 1 means a fresh list and higher values mean load-more pages of pageSize
     * items each.
     */
    int pageSize = 8;
    int pageNo = 1;
    EmptyRecyclerView eRecycleView;
    private View refresh;
    private GuestSourceAdapter gsAdapter;
    private LoadingView loading;
    private LinearLayout ll_error;
    /**
     * The initial bounds equal the slider ends, so loadData sends empty budget and area filters
     * until a cursor moves.
     */
    private String budget = "0";
    private String budget2 = "350";
    private String houseArea = "0";
    private String houseArea2 = "600";
    private String roleId;
    private MyDialog mDialog;
    /**
     * Replaced by initPop with an empty list; the first page of each response replaces it again.
     */
    private List<GuestListEntity.ListBean> mData;
    @Override
    public void createView(ViewGroup container, View view, Bundle bundle) {
        EventBus.getDefault().register(this);
        roleId = SPUtil.getRoleId();
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
            owner = SPUtil.getUser().getUser().getZid();
            rlStaff.setVisibility(View.VISIBLE);
            userId = SPUtil.getUser().getUser().getZid();
        } else if(Constants.ROLEID_COMMOM.equals(roleId)){
            owner = SPUtil.getUser().getUser().getZid();
            rlStaff.setVisibility(View.GONE);
        }else if(Constants.ROLEID_COOPERATE.equals(roleId)){
            owner = SPUtil.getUser().getUser().getZid();
            rlStaff.setVisibility(View.GONE);
        } else {
            rlStaff.setVisibility(View.GONE);
            owner = SPUtil.getUser().getUser().getZid();
        }
        // Must come before loadData, because the response callbacks use loading, ll_error,
        // mSmartRefreshLayout, eRecycleView and mData, which are created here.
        initPop();
        loading.setVisibility(View.VISIBLE);
        loadData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search from the keyboard restarts at page 1 with the trimmed text; returning
                // false leaves the event to the default handling as well.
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
                // Clearing the box through the widget's delete control reloads page 1; account is
                // kept up to date by the text watcher below.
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
                // account follows every edit, but a reload happens here only when the text becomes
                // empty; non-empty text waits for the search key.
                account = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(account)){
                    pageNo = 1;
                    showLoading();
                    loadData();
                }
            }
        });
    }

    /**
     * Builds the request from the current filter fields, so any field must be set before this is
     * called.
     */
    private void loadData() {
        LogUtils.i("owner==" + owner);
        APIService mService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sort", sort);
        // Cooperating users filter by creator instead of owner, using the same owner value.
        if (Constants.ROLEID_COOPERATE.equals(roleId)){
            params.put("createBy", owner);
        } else {
            params.put("owner", owner);
        }
        // zid is always the logged-in user, even when a director has picked another owner.
        params.put("zid", SPUtil.getUser().getUser().getZid());
        params.put("customerStatusId", customerStatusId);
        params.put("customerDemandId", customerDemandId);
        params.put("intentionalAreaDistrictCode", intentionalAreaDistrictCode);
        params.put("intentionalAreaCityCode", intentionalAreaCityCode);
        params.put("account", account);
        params.put("customerPurposeId", customerPurposeId);
        //滑块最大值表示不限
        if ("350".equals(budget2)) {
            if ("0".equals(budget)){
                params.put("budget", "");
                params.put("budget2", "");
            } else {
                params.put("budget", budget);
                params.put("budget2", "10000");
            }
        } else {
            params.put("budget", budget);
            params.put("budget2", budget2);
        }
        // Same rule for area, with 600 as the top stop: 200 and 600 send 200 and 10000.
        if ("600".equals(houseArea2)) {
            if ("0".equals(houseArea)){
                params.put("houseArea", "");
                params.put("houseArea2", "");
            } else {
                params.put("houseArea", houseArea);
                params.put("houseArea2", "10000");
            }

        } else {
            params.put("houseArea", houseArea);
            params.put("houseArea2", houseArea2);
        }

        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        // Captures the page this request is for, so that a reply arriving after pageNo has changed
        // can be recognised as stale.
        final int requestPage = pageNo;
        mService.findCustomerList(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {
                                   // These views are reset before the response code is checked, so
                                   // a server-side error also leaves the list visible.
                                   loading.setVisibility(View.GONE);
                                   ll_error.setVisibility(View.GONE);
                                   mSmartRefreshLayout.setVisibility(View.VISIBLE);
                                   dismissLoading();
                                   if (response.code == Constants.SUCCESS) {
                                       // Example: a load-more for page 2 is in flight when the
                                       // user pulls to refresh, setting pageNo to 1; the page-2
                                       // reply only closes its own gesture and is dropped.
                                       if (requestPage != pageNo) {
                                           colseRefresh(requestPage);
                                           return;
                                       }
                                       LogUtils.i("客源 列表= " + AESUtils.desAESCode(response.data));
                                       GuestListEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), GuestListEntity.class);
                                       // Page 1 replaces the list with the parsed one; later pages
                                       // append to the current list and close the load-more
                                       // gesture instead of the refresh.
                                       if (pageNo == 1) {
                                           mData.clear();
                                           mData = entity.getList();
                                           mSmartRefreshLayout.finishRefresh();
                                       } else {
                                           mData.addAll(entity.getList());
                                           mSmartRefreshLayout.finishLoadmore();
                                       }
                                       // The adapter and layout manager are set up once, on the
                                       // first successful reply; after that, each reply only
                                       // pushes the current list.
                                       if (gsAdapter == null) {
                                           eRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
                                           gsAdapter = new GuestSourceAdapter(getActivity(), mData, SPUtil.getRoleId());
                                           eRecycleView.setAdapter(gsAdapter);
                                       }
                                       gsAdapter.setData(mData);

                                   } else {
                                       // Uses the current pageNo, not requestPage, to decide which
                                       // gesture to close.
                                       colseRefresh(pageNo);
                                       ToastUtil.show(response.msg);

                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissLoading();
                                   throwable.printStackTrace();
                                   // The error path closes whichever refresh or load-more gesture
                                   // is running, by the page this request asked for. It then swaps
                                   // the list for the error panel, whose retry button calls loadData
                                   // again.
                                   colseRefresh(requestPage);
                                   loading.setVisibility(View.GONE);
                                   mSmartRefreshLayout.setVisibility(View.GONE);
                                   ll_error.setVisibility(View.VISIBLE);

                               }
                           }
                );
    }
    /**
     * Builds the list container, the four popup views for the drop-down menu and their listeners,
     * and then hands them all to dropDownMenu.
     */
    private void initPop() {
        mData = new ArrayList<>();
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = (EmptyRecyclerView) refresh.findViewById(R.id.eRecycleView);
        loading = (LoadingView) refresh.findViewById(R.id.loading);
        ll_error = (LinearLayout) refresh.findViewById(R.id.ll_error);
        // The retry button shows the spinner and repeats the request with whatever filters are
        // currently set.
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // Assigns the base class's refresh layout from this inflated container, so paging gestures
        // come from this view.
        mSmartRefreshLayout = (SmartRefreshLayout) refresh.findViewById(R.id.smartRefreshLayout);
        ListView guestStatesList = new ListView(getContext());
        guestStatesAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(guestStatesArray));
        guestStatesList.setDividerHeight(0);
        guestStatesList.setAdapter(guestStatesAdapter);
        ListView intentsList = new ListView(getContext());
        intentsAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(intentsArray));
        intentsList.setDividerHeight(0);
        intentsList.setAdapter(intentsAdapter);
        //筛选
        View areaView = getLayoutInflater().inflate(R.layout.layout_screen_guest, null);
        MyGridView operateGrid = (MyGridView) areaView.findViewById(R.id.mgv_operate);
        TextView tv_confirm = (TextView) areaView.findViewById(R.id.tv_confirm);
        TextView tv_reset = (TextView) areaView.findViewById(R.id.tv_reset);
        TextView tv_area = (TextView) areaView.findViewById(R.id.tv_area);
        TextView tv_price = (TextView) areaView.findViewById(R.id.tv_price);
        MyRangeSeekbar rsb_area = (MyRangeSeekbar) areaView.findViewById(R.id.rsb_area);
        MyRangeSeekbar rsb_price = (MyRangeSeekbar) areaView.findViewById(R.id.rsb_price);
        // Created once and kept, so the highlighted cell follows operatePos.
        if (operateAdapter == null) {
            operateAdapter = new FilterAreaAdapter(getActivity(), operateArray);
        }
        operateGrid.setAdapter(operateAdapter);
        operateAdapter.setChoosePosition(operatePos);
        operateGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a purpose only records it; nothing reloads until the confirm button is
                // tapped.
                operatePos = position;
                customerPurposeId = operateArray[operatePos];
                operateAdapter.setChoosePosition(operatePos);
            }
        });
        rsb_area.setTextMarks(seekBarAreas);
        // Seven stops, 0 to 6, one for each houseAreaArray entry, so the cursor values index that
        // array directly.
        rsb_area.setMinMax(0, 6);
        tv_area.setText("0㎡ - 不限");
        rsb_area.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                LogUtils.i("left== " + left);
                LogUtils.i("right== " + right);
                // Example: cursors 1 and 6 give 100 and 600, shown as "100㎡ - 不限"; cursors 1 and 3
                // give "100㎡ - 300㎡".
                houseArea = houseAreaArray[left];
                houseArea2 = houseAreaArray[right];
                if (houseArea2.equals("600")) {
                    tv_area.setText(houseArea + "㎡ - 不限");
                } else {
                    tv_area.setText(houseArea+"" + "㎡ - " + houseArea2 + "㎡");
                }
            }

        });
        rsb_price.setTextMarks(seekBarPrices);
        // Eight stops, 0 to 7, matching priceArray.
        rsb_price.setMinMax(0, 7);
        tv_price.setText("0w - 不限");
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                // Example: cursors 2 and 4 give budget 100 and budget2 200, shown as "100w -
                // 200w".
                budget = priceArray[left];
                budget2 = priceArray[right];
                if (budget2.equals("350")) {
                    tv_price.setText(budget+"" + "w - 不限");
                } else {
                    tv_price.setText(budget+"" + "w - " + budget2 + "w");
                }
            }

        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies all pending panel choices at once: it reloads from page 1 and then
                // closes the menu.
                pageNo = 1;
                showLoading();
                loadData();
                dropDownMenu.closeMenu();
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset sets the bounds to empty strings rather than "0", "350" or "600", so
                // loadData takes its else branches and sends those empty strings unchanged; the
                // list reloads only on confirm.
                customerPurposeId = "";
                houseArea = "";
                houseArea2 = "";
                budget = "";
                budget2 = "";
                operateAdapter.setChoosePosition(-1);
                rsb_area.setMinMax(0, 6);
                rsb_price.setMinMax(0, 7);
            }
        });

        //排序
        ListView sortList = new ListView(getContext());
        sortAdapter = new ListDropDownAdapter(getContext(), Arrays.asList(sortArray));
        sortList.setDividerHeight(0);
        sortList.setAdapter(sortAdapter);
        // Added in the same order as headers, so tab i opens popupViews entry i.
        popupViews.add(guestStatesList);
        popupViews.add(intentsList);
        popupViews.add(areaView);
        popupViews.add(sortList);
        //guestStatesAdapter
        guestStatesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 restores the header caption and the uncoloured tab; any other row shows
                // its label in the highlight colour.
                guestStatesAdapter.setCheckItem(position);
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

        // Same pattern as the status list, for tab 1 and the intent codes.
        intentsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
        //sort
        sortList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // There is no "全部" row here, so tab 3 is always coloured after a pick.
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
        dropDownMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Tab 2 is the filter panel. The area list under the fixed parent code is fetched
                // the first time this tab opens; a network failure clears isFirst, so the next
                // open retries.
                if (position == 2) {
                    parentCode = Constants.PROVINCECODE_BEIJING;
                    if (!isFirst) {
                        isFirst = true;
                        findAreaByParentCode();
                    }
                }
            }
        });
    }

    /**
     * Chooses which address list findAreaByParentCode fills: 0 is the first level, any other value
     * is the second.
     */
    private int showPosition = 0;
    /**
     * Fetches the child areas of parentCode, prepends a placeholder with an empty code, and hands
     * the result to the matching address adapter.
     */
    private void findAreaByParentCode() {
        APIService mService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("parentCode", parentCode);
        mService.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {
                                   if (response.code == Constants.SUCCESS) {
                                       LogUtils.i("客源 = " + AESUtils.desAESCode(response.data));
                                       AddressEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), AddressEntity.class);
                                       // The first-level placeholder reads "不限" and the
                                       // second-level one "全北京"; both carry an empty code.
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
                                   // Only a first-level failure clears isFirst, so reopening the
                                   // filter tab fetches again.
                                   if (showPosition == 0) {
                                       isFirst = false;
                                   }
                               }
                           }
                );
    }

    @Override
    public void loadMore() {
        super.loadMore();
        pageNo = pageNo + 1;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        pageNo = 1;

        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden){
            if (dropDownMenu.isShowing()){
                dropDownMenu.closeMenu();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dropDownMenu is checked for null before use here.
        if (dropDownMenu != null) {
            if (dropDownMenu.isShowing()) {
                dropDownMenu.closeMenu();
            }
        }
    }

    /**
     * Another screen can ask for the "已加私" filter. This selects status index 1 and reloads from
     * page 1. The status tab is coloured as filtered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GuestSourceEvent event) {
        // Only this exact message is handled; any other GuestSourceEvent is ignored.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in createView, so events stop when the view goes away, even though
        // the fragment itself may live on.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.rl_staff)
    public void onViewClicked() {
        // The picker is created once, but a fresh result listener is set on every tap.
        if (selectAgentUtils == null) {
            selectAgentUtils = new SelectAgentUtils(getActivity(), true);
        }
        selectAgentUtils.showDialog(userId);
        selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
            @Override
            public void result(String name, String code) {
                tvStaff.setText(name);
                // The picked code becomes owner for all later requests and reloads page 1, using
                // the full-panel loading view rather than showLoading.
                owner = code;
                pageNo = 1;
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
    }
}
