/*
 * Shows a paged, searchable sales work log for a date range and an optional staff member. By
 * default the range runs from the first of the current month to today and the staff label reads
 * "all". Searching, clearing the search box, picking a staff member, picking dates,
 * pull-to-refresh and load-more each set the shared fields (searchContent, createBy, the range,
 * pageNo), then call loadData, which sends them all in one request. Replies are decrypted and
 * parsed on the main thread. Page 1 replaces mData, later pages extend it, and the adapter is
 * built on the first success.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.SaleWorkLogEntity;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.SaleWorkLogAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.obtatix.zhuangjiacrm.config.Constants;

public class SaleWorkLogActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView recycleView;
    @BindView(R.id.search_bg)
    RadiusRelativeLayout search_bg;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    private SaleWorkLogAdapter adapter;
    /**
     * Rows per request, reset to 8 whenever a new range is chosen.
     */
    private int pageSize = 8;
    /**
     * The page number starts at 1. Page 1 replaces the list, and higher values append to it.
     */
    private int pageNo = 1;
    private String createDateStart, createDateEnd;
    /**
     * Staff filter, sent as createBy. It starts from the launching intent's extra, and the staff
     * dialog overwrites it; an empty string is stored when the dialog reports an empty id.
     */
    private String createBy;
    private List<SaleWorkLogEntity.SaleWorkLogBean> mData = new ArrayList<>();
    /**
     * Trimmed search text. It stays null until the box is edited or searched, and is sent as
     * searchContent on each request.
     */
    private String searchContent;
    /**
     * Created on the first staff click and reused after that.
     */
    private SelectAgentUtils selectAgentUtils;

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_sale_work_log;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultDate();
        createBy = getIntent().getStringExtra("createBy");
        // The staff label starts at the "all" text, while createBy still holds whatever the intent
        // carried.
        tvStaff.setText("全部");
        loadData();
        // Users whose role id equals Constants.ROLEID_COMMOM get the search bar hidden; INVISIBLE
        // keeps its space in the layout.
        if (Constants.ROLEID_COMMOM.equals(SPUtil.getRoleId())) {
            search_bg.setVisibility(View.INVISIBLE);
        }
        rl_right.setVisibility(View.VISIBLE);
        etSearch.setHint("搜索");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query, which restarts at page 1
                // with the trimmed text. Returning false lets the system continue its own handling
                // of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = etSearch.getText().toString().trim();
                    pageNo = 1;
                    showLoading();
                    loadData();
                    hideKeyboard();
                }
                return false;
            }
        });
        // Deleting through the search box's own clear control reloads page 1 with the current
        // searchContent.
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
                // Every edit refreshes searchContent, but only an empty box reloads. Typed text
                // therefore waits for the search action, while wiping the text brings back the
                // unfiltered list.
                searchContent = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchContent)) {
                    pageNo = 1;
                    showLoading();
                    loadData();
                }
            }
        });
        // Opens the date picker seeded with the current range; the reply comes back in
        // onActivityResult.
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mActivity, NewChooseDatesActivity.class);
                intent.putExtra("createDateStart", createDateStart);
                intent.putExtra("clickMore", false);
                intent.putExtra("createDateEnd", createDateEnd);
                startActivityForResult(intent, 0);
            }
        });
        loadData();
    }

    @OnClick({R.id.rl_back, R.id.rl_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_staff:
                if (selectAgentUtils == null) {
                    selectAgentUtils = new SelectAgentUtils(mActivity, true);
                }
                // The dialog starts from the current staff filter, or from the logged-in user's
                // zid when no filter is set.
                selectAgentUtils.showDialog(TextUtils.isEmpty(createBy) ? SPUtil.getUser().getUser().getZid() : createBy);
                // The listener is set again on every click. Each result updates the filter and
                // label and reloads from page 1.
                selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                    @Override
                    public void result(String s, String companyId) {
                        if (companyId != "") {
                            createBy = companyId;
                        } else {
                            createBy = "";
                        }
                        tvStaff.setText(s);
                        pageNo = 1;
                        loadData();
                    }
                });
                break;
        }
    }

    /**
     * Calendar.MONTH is 0-based, so index 2 shows as "03". On day 7 the end is Y-03-07; after the
     * day is set to 1, the start is Y-03-01.
     */
    public void defaultDate() {
        Calendar calendar = Calendar.getInstance();
        createDateEnd = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "-" + (calendar.get(Calendar.DATE) < 10 ? "0" + calendar.get(Calendar.DATE) : calendar.get(Calendar.DATE));
        calendar.set(Calendar.DATE, 1);
        createDateStart = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "-" + (calendar.get(Calendar.DATE) < 10 ? "0" + calendar.get(Calendar.DATE) : calendar.get(Calendar.DATE));
    }

    private void loadData() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> commonObjectMap = new HashMap<>();
        // The staff filter and the logged-in user's zid travel as separate keys in the same
        // request.
        commonObjectMap.put("createBy", createBy);
        commonObjectMap.put("zid", SPUtil.getUser().getUser().getZid());
        commonObjectMap.put("createDateStart", createDateStart);
        commonObjectMap.put("createDateEnd", createDateEnd);
        commonObjectMap.put("searchContent", searchContent);
        commonObjectMap.put("pageNo", String.valueOf(pageNo));
        commonObjectMap.put("pageSize", String.valueOf(pageSize));
        Observable<BaseResponse> observable = apiService.salesWorkLog(AppHelper.enCodeParamForRetrofit(commonObjectMap), AppHelper.getDeviceId(), AppHelper.getVersionName());
        // The request runs on an IO thread, and both consumers run on the main thread, so they may
        // update views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse responses) throws Exception {
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                dismissLoading();
                if (responses.code == Constants.SUCCESS) {
                    LogUtils.i("销售工作日志 列表= " + AESUtils.desAESCode(responses.data));
                    // data is decrypted by AESUtils.desAESCode before Gson parses it; the log line
                    // above decrypts it a second time just to print it.
                    SaleWorkLogEntity saleWorkLogEntity = new Gson().fromJson(AESUtils.desAESCode(responses.data), SaleWorkLogEntity.class);
                    // Page 1 comes from start-up, a search, a staff or date change, or a refresh.
                    // The old rows are cleared and the server's list takes their place.
                    if (pageNo == 1) {
                        mData.clear();
                        mData = saleWorkLogEntity.getList();
                        mSmartRefreshLayout.finishRefresh();
                    } else {
                        // Later pages are appended whether or not a staff filter is set.
                        mData.addAll(saleWorkLogEntity.getList());
                        mSmartRefreshLayout.finishLoadmore();

                    }
                    // The layout manager and adapter are created on the first success only; after
                    // that, the list and range label are just pushed into the adapter.
                    if (adapter == null) {
                        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                        // The range label uses dots, e.g. Y-03-01 and Y-03-07 become
                        // Y.03.01-Y.03.07.
                        adapter = new SaleWorkLogAdapter(mActivity, mData, createDateStart.replace("-", ".") + "-" + createDateEnd.replace("-", "."));
                        recycleView.setAdapter(adapter);
                    }
                    adapter.setData(mData);
                    adapter.setDate(createDateStart.replace("-", ".") + "-" + createDateEnd.replace("-", "."));
                } else {
                    ToastUtil.show(responses.msg);
                    // A non-success code shows the server message and passes pageNo to the base
                    // class's colseRefresh; pageNo is not stepped back on this path.
                    colseRefresh(pageNo);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                throwable.printStackTrace();
                // Stops whichever indicator matches the request. pageNo steps back after a
                // failed load-more.
                if (pageNo == 1) {
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadmore();
                    pageNo--;
                }
            }
        });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The page is advanced before the request so that loadData asks for the next page; the
        // error path undoes this.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        pageNo = 1;
        loadData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Picker dates come back dotted and are turned back into the dashed form the request
            // uses. The search text and staff filter are kept.
            createDateStart = data.getStringExtra("createDateStart").replace(".", "-");
            createDateEnd = data.getStringExtra("createDateEnd").replace(".", "-");
            pageSize = 8;
            pageNo = 1;
            loadData();
        }

    }

}
