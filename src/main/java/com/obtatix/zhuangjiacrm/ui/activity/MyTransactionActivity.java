/*
 * Shows the user's paged transaction list, filtered by price range, category, signing-date range,
 * account search text and, for directors, a chosen staff member. initPop builds the list container
 * and both dropdown panels and installs them in DropDownMenu. It must run before anything touches
 * loading, eRecycleView or mSmartRefreshLayout. Every filter change writes its field, resets
 * pageNo to 1 and calls loadData. loadData sends all current filter fields in one encoded map,
 * decrypts and parses the reply, and replaces or extends mData. The adapter is created on the
 * first successful response.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Activity;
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
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.v_MyTransaction;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.MyTransactionAdapter;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 合同列表页面
 */

public class MyTransactionActivity extends BaseSmartRefreshActivity {
    /**
     * Tab titles, in the same order as popupViews: the price panel first, then the category list.
     */
    private String[] headers = {"金额", "类别"};

    /**
     * Parallel to TypeArraycodeArray by position. Picking "全部" at 0 sends "", and picking position
     * 2 sends "2".
     */
    private String[] TypeArray = {"全部", "租农庄", "买农庄", "装修改造","合作", "其他"};
    private String[] TypeArraycodeArray = {"", "1", "2", "3", "4", "5"};

    /**
     * Assigned in initPop from the inflated list container, not bound by ButterKnife.
     */
    LinearLayout ll_error;
    View refresh;


    private TextView tv_price, tv_year, tv_area;
    private MyRangeSeekbar rsb_year, rsb_area;
    private MyRangeSeekbar rsb_price;
    private LoadingView loading;
    private ListDropDownAdapter sortAdapter;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;

    private List<View> popupViews = new ArrayList<>();

    /**
     * Empty for most roles. onCreate sets it to the user's zid for the common role, and it becomes
     * the chosen staff code when a director picks someone.
     */
    private String createBy = "";
    int pageSize = 8;
    int pageNo = 1;

    /**
     * Labels for the seven seekbar positions, matched by index with priceArray, which holds the
     * values that are sent.
     */
    private String[] seekBarPrices = {"0", "1w", "2w", "3w", "4w", "5w", "不限"};

    /**
     * Null until the price cursor moves or after a reset; null is still put into the request map.
     */
    private String beginPrice;
    private String endPrice;
    private String type = "";
    private String createDate = "";
    /**
     * Empty until the date picker returns or defaultDate runs, and sent as the signing-date
     * bounds.
     */
    private String createDateStart = "";
    private String createDateEnd = "";
    /**
     * Null until the search text is read, and sent as the account filter.
     */
    private String account;

    @BindView(R.id.rl_right)
    RelativeLayout top_right_new;
    @BindView(R.id.rl_back)
    RelativeLayout rlback;
    private SelectAgentUtils selectAgentUtils;
    private String budget = "0";
    private String budget2 = "350";
    private String houseArea2 = "600";
    private String roleId;
    /**
     * Context used by the listeners, the dropdown list and the adapter.
     */
    public Activity mActivity;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;

    /**
     * Values sent for each seekbar position. The last position, labelled "不限", sends "999999".
     */
    private String[] priceArray = {"0", "1", "2", "3", "4", "5", "999999"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The role decides whether the staff selector is shown and the starting createBy.
        // Directors see the selector, common-role users are fixed to their own zid, and every
        // other role leaves createBy empty.
        roleId = SPUtil.getRoleId();
        if (Constants.ROLEID_DIRECTOR.equals(roleId))
        {
            rlStaff.setVisibility(View.VISIBLE);
        }else if (Constants.ROLEID_COMMOM.equals(roleId))
        {
            rlStaff.setVisibility(View.GONE);
            createBy = SPUtil.getUser().getUser().getZid();
        }else if (Constants.ROLEID_COOPERATE.equals(roleId))
        {
            rlStaff.setVisibility(View.GONE);
        }else {
            rlStaff.setVisibility(View.GONE);
        }
        mActivity = this;
        // Must come before the next line, because loading is assigned inside initPop.
        initPop();
        loading.setVisibility(View.VISIBLE);
        top_right_new.setVisibility(View.VISIBLE);
        rlback.setVisibility(View.VISIBLE);

        top_right_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date picker with request code 0 and the current start date.
                // onActivityResult reads the chosen range.
                Intent intent = new Intent(mActivity, NewChooseDatesActivity.class);
                intent.putExtra("createDateStart", createDateStart);
                intent.putExtra("clickMore", false);
                startActivityForResult(intent, 0);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a query. Returning false leaves the default
                // editor handling in place.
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
                // Deleting via the clear control reloads page 1 with whatever account holds at
                // that moment.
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
                // Typing only updates account. A request is sent here only when the text becomes
                // empty, which clears the search.
                account = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    pageNo = 1;
                    showLoading();
                    loadData();
                }
            }
        });
        // First load. loadData shows the loading dialog itself.
        loadData();
    }

    /**
     * Sets createDateEnd to today and createDateStart to the first of this month, both as
     * yyyy-MM-dd. Calendar months are zero-based, hence the +1, so month index 2 becomes "03", and
     * day 7 becomes "07".
     */
    public void defaultDate() {
        Calendar ca = Calendar.getInstance();
        createDateEnd = ca.get(Calendar.YEAR) + "-" + (ca.get(Calendar.MONTH) + 1 < 10 ? "0" + (ca.get(Calendar.MONTH) + 1) : (ca.get(Calendar.MONTH) + 1)) + "-" + (ca.get(Calendar.DATE) < 10 ? "0" + ca.get(Calendar.DATE) : ca.get(Calendar.DATE));
        // Only the day changes, so the start date keeps the current year and month.
        ca.set(Calendar.DAY_OF_MONTH, 1);
        createDateStart = ca.get(Calendar.YEAR) + "-" + (ca.get(Calendar.MONTH) + 1 < 10 ? "0" + (ca.get(Calendar.MONTH) + 1) : (ca.get(Calendar.MONTH) + 1)) + "-" + (ca.get(Calendar.DATE) < 10 ? "0" + ca.get(Calendar.DATE) : ca.get(Calendar.DATE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The date picker returns dot-separated dates, which are turned into dashes for the API.
        if (resultCode == RESULT_OK) {
            // Both extras are read without a null check, so the picker must supply both when it
            // returns RESULT_OK.
            createDateStart = data.getStringExtra("createDateStart").replace(".", "-");
            createDateEnd = data.getStringExtra("createDateEnd").replace(".", "-");
            // A new date range restores the page size and restarts from page 1.
            pageSize = 8;
            pageNo = 1;
            loadData();
        }
    }


    private void loadData() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        // zid is always the logged-in user's, separate from the createBy filter.
        map.put("zid", SPUtil.getUser().getUser().getZid());
        map.put("account", account);
        // The category code from TypeArraycodeArray is sent under demandName.
        map.put("demandName", type);
        map.put("beginPrice", beginPrice);
        map.put("endPrice", endPrice);

        map.put("beginSignDate", createDateStart);
        map.put("endSignDate", createDateEnd);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));

        addDisposable(service.getMyTransactionrlist(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Any server reply, successful or not, hides the loading view and error
                        // panel and shows the list container again.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {

                            LogUtils.i("客源 列表= " + AESUtils.desAESCode(response.data));

                            v_MyTransaction itemsBean = new Gson().fromJson(AESUtils.desAESCode(response.data), v_MyTransaction.class);//已转换实体类

                            if (pageNo == 1) {
                                mData.clear();
                                // From here mData refers to the parsed list, so later pages append
                                // to it.
                                mData = itemsBean.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(itemsBean.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }

                            // The layout manager and adapter are set up once, on the first
                            // successful reply. Later replies only call setData.
                            if (TransactionAdapter == null) {
                                eRecycleView.setLayoutManager(new LinearLayoutManager(MyApp.getContext()));
                                TransactionAdapter = new MyTransactionAdapter(mActivity, mData, SPUtil.getRoleId());
                                eRecycleView.setAdapter(TransactionAdapter);
                            }
                            TransactionAdapter.setData(mData);
                        } else {
                            ToastUtil.show(response.msg);
                            colseRefresh(pageNo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // Ends whichever animation is running: refresh for page 1, load-more for
                        // later pages.
                        if (pageNo == 1) {
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            mSmartRefreshLayout.finishLoadmore();
                        }
                        loading.setVisibility(View.GONE);
                        // An error on the first page swaps the list container for the error panel.
                        if (pageNo == 1) {
                            mSmartRefreshLayout.setVisibility(View.GONE);
                            ll_error.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * Null until initPop creates it, so initPop must run before any response arrives.
     */
    private List<v_MyTransaction.ListBean> mData;
    private MyTransactionAdapter TransactionAdapter;

    EmptyRecyclerView eRecycleView;

    private void initPop() {
        mData = new ArrayList<>();
        // List container placed inside the dropdown menu. It holds the recycler view, the loading
        // view, the error panel and the refresh layout.
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        loading = refresh.findViewById(R.id.loading);
        ll_error = refresh.findViewById(R.id.ll_error);
        // The retry button hides the error panel and repeats the request with the current pageNo.
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // Replaces the base class's refresh layout with the one inside the dropdown content. The
        // finishRefresh and finishLoadmore calls here then act on that list.
        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);

        View layoutScreen = getLayoutInflater().inflate(R.layout.layout_mytransactionscreen, null);
        TextView tv_confirm = layoutScreen.findViewById(R.id.tv_confirm);
        TextView tv_reset = layoutScreen.findViewById(R.id.tv_reset);
        tv_price = layoutScreen.findViewById(R.id.tv_price);

        rsb_price =  layoutScreen.findViewById(R.id.rsb_price);

        // Seven marks over the range 0 to 6, so each cursor index is a position in seekBarPrices
        // and priceArray.
        rsb_price.setTextMarks(seekBarPrices);
        rsb_price.setMinMax(0, 6);
        tv_price.setText("0w - 不限");
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                // For example, left 1 and right 3 give beginPrice "1", endPrice "3" and the label
                // "1w - 3w". Right 6 sends "999999" and shows "不限".
                beginPrice = priceArray[left];
                endPrice = priceArray[right];
                String leftString = seekBarPrices[left];
                String rightString = seekBarPrices[right];
                tv_price.setText(leftString + " - " + rightString);
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving the cursor only stores values; the price filter is sent when confirm
                // reloads page 1.
                pageNo = 1;
                loadData();
                dropDownMenu.closeMenu();
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears budget and budget2, the seekbar, beginPrice, endPrice and
                // the label.
                budget = "";
                budget2 = "";
                rsb_price.setMinMax(0, 6);
                beginPrice = null;
                endPrice = null;
                tv_price.setText("0w - 不限");
            }
        });

        // Category panel. Each row is one entry of TypeArray, marked through sortAdapter.
        ListView listView = new ListView(mActivity);
        sortAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(TypeArray));
        listView.setDividerHeight(0);
        listView.setAdapter(sortAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // The chosen position sets the category code and the tab text, then closes the
                // menu and reloads page 1.
                type = TypeArraycodeArray[position];
                dropDownMenu.setTabText(TypeArray[position]);
                dropDownMenu.setTabTextColor(1);
                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                loadData();
            }
        });


        popupViews.add(layoutScreen);
        popupViews.add(listView);

        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    public String setTitle() {
        return "我的交易列表";
    }

    @Override
    public void loadMore() {
        // The base handler runs first, then the next page is requested.
        super.loadMore();
        pageNo = pageNo + 1;
        loadData();
    }

    @Override
    public void loadRefresh() {
        // The base handler runs first, then page 1 is reloaded and replaces the list.
        super.loadRefresh();
        pageNo = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes an open dropdown while the activity is being destroyed.
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.rl_staff:
                // The selector is created once and reused. Its listener is set again on each
                // click.
                if (selectAgentUtils==null){
                    selectAgentUtils = new SelectAgentUtils(this, true);
                }
                selectAgentUtils.showDialog(SPUtil.getUser().getUser().getZid());
                selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                    @Override
                    public void result(String Name, String Code) {
                        tvStaff.setText(Name);
                        // The picked staff code becomes the createBy filter, and the list restarts
                        // at page 1.
                        createBy = Code;
                        pageNo = 1;
                        loading.setVisibility(View.VISIBLE);
                        loadData();
                    }
                });
                break;
        }
    }
}
