/*
 * Shows a paged list of sales customer-source distribution records for a date range, which by
 * default runs from the first of the current month to today. onCreate sets that range, keeps the
 * createBy extra, wires the date button to a date picker and loads page 1. loadRefresh, loadMore
 * and onActivityResult each set pageNo, and sometimes the range, before calling loadData. loadData
 * runs the request on an IO thread, then decrypts and parses the reply on the main thread. Each
 * successful reply either replaces or extends mData and hands it to an adapter that is built on
 * the first success.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.SaleSourcesDistributionEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.SaleSourcesDistributionAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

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

public class SaleSourcesDistributionActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.top_center)
    TextView top_center;
    @BindView(R.id.top_right_new)
    TextView top_right_new;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView recycleView;
    private SaleSourcesDistributionAdapter adapter;
    /**
     * Rows per request, sent with every call and reset to 8 when a new range is picked.
     */
    private int pageSize = 8;
    /**
     * The page number starts at 1. Page 1 means the list is replaced; any higher page means the
     * rows are appended.
     */
    private int pageNo = 1;
    /**
     * Range bounds are kept as yyyy-MM-dd. They become yyyy.MM.dd for the adapter's label and are
     * converted back when the picker returns.
     */
    private String createDateStart, createDateEnd;
    /**
     * Taken from the launching intent and passed only to the adapter; the request itself sends the
     * logged-in user's zid as createBy.
     */
    private String createBy;
    /**
     * Rows shown so far. Page 1 replaces them, later pages extend them, and the adapter receives
     * them after each successful load.
     */
    private List<SaleSourcesDistributionEntity.SaleSourcesDistributionBean> mData = new ArrayList<>();


    @Override
    public String setTitle() {
        return "销售客源分配";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_sale_sources_distribution;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultDate();
        createBy = getIntent().getStringExtra("createBy");
        top_right_new.setVisibility(View.VISIBLE);
        top_right_new.setBackgroundResource(R.drawable.icon_date);
        // Opens the date picker seeded with the current range; its reply arrives in
        // onActivityResult with request code 0.
        top_right_new.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Builds both range ends from the device clock with a zero-padded month and day.
     * Calendar.MONTH is 0-based, so index 2 becomes "03". On day 7 the end is Y-03-07; the day is
     * then set to 1, giving a start of Y-03-01.
     */
    public void defaultDate() {
        Calendar calendar = Calendar.getInstance();
        createDateEnd = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "-" + (calendar.get(Calendar.DATE) < 10 ? "0" + calendar.get(Calendar.DATE) : calendar.get(Calendar.DATE));
        calendar.set(Calendar.DATE, 1);
        createDateStart = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "-" + (calendar.get(Calendar.DATE) < 10 ? "0" + calendar.get(Calendar.DATE) : calendar.get(Calendar.DATE));
    }

    private void loadData() {
        showLoading();
        // A new Retrofit service is created on each call. The parameter map is encoded by
        // AppHelper and sent along with the device id and version name.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> commonObjectMap = new HashMap<>();
        commonObjectMap.put("createBy", SPUtil.getUser().getUser().getZid());
        commonObjectMap.put("createDateStart", createDateStart);
        commonObjectMap.put("createDateEnd", createDateEnd);
        commonObjectMap.put("pageNo", String.valueOf(pageNo));
        commonObjectMap.put("pageSize", String.valueOf(pageSize));
        Observable<BaseResponse> observable = apiService.customerDistributionList(AppHelper.enCodeParamForRetrofit(commonObjectMap), AppHelper.getDeviceId(), AppHelper.getVersionName());
        // The request runs on an IO thread and both consumers run on the main thread, so they may
        // touch views directly.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse responses) throws Exception {
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                dismissLoading();
                if (responses.code == Constants.SUCCESS) {
                    LogUtils.i("销售客源分配 列表= " + AESUtils.desAESCode(responses.data));
                    // The payload in data is decrypted by AESUtils.desAESCode before Gson reads
                    // it; the log line above decrypts it a second time just to print it.
                    SaleSourcesDistributionEntity saleSourcesDistributionEntity = new Gson().fromJson(AESUtils.desAESCode(responses.data), SaleSourcesDistributionEntity.class);
                    // Page 1 comes from onCreate, a refresh or a new range, so the list is rebuilt
                    // and the pull-down indicator is closed.
                    if (pageNo == 1) {
                        mData.clear();
                        mData = saleSourcesDistributionEntity.getList();
                        mSmartRefreshLayout.finishRefresh();
                    } else {
                        // Later pages are added whether or not a createBy extra was passed.
                        mData.addAll(saleSourcesDistributionEntity.getList());
                        mSmartRefreshLayout.finishLoadmore();

                    }
                    // The layout manager and adapter are set up only on the first successful
                    // reply; later replies just push the new list and label into the adapter.
                    if (adapter == null) {
                        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                        // The label joins the range with dots, e.g. Y-03-01 and Y-03-07 become
                        // Y.03.01-Y.03.07.
                        adapter = new SaleSourcesDistributionAdapter(mActivity, mData, createDateStart.replace("-", ".") + "-" + createDateEnd.replace("-", "."), createBy, createDateStart, createDateEnd);
                        recycleView.setAdapter(adapter);
                    }
                    adapter.setData(mData);
                    // The label is set again on every reply because the range may have changed
                    // through the picker.
                    adapter.setDate(createDateStart.replace("-", ".") + "-" + createDateEnd.replace("-", "."));
                } else {
                    ToastUtil.show(responses.msg);
                    // A non-success code shows the server message and passes pageNo to the base
                    // class's colseRefresh; pageNo is not rolled back on this path.
                    colseRefresh(pageNo);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                throwable.printStackTrace();
                // On failure, the matching refresh or load-more indicator is stopped, otherwise
                // the spinner stays up. pageNo is rolled back after a failed load-more.
                if (pageNo == 1) {
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    pageNo--;
                    mSmartRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The page is advanced before the request, and the error handler steps it back if the
        // request fails.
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
            // The picker returns dotted dates, and the dots become dashes to match what the
            // request sends. Any result code other than RESULT_OK leaves the range unchanged.
            createDateStart = data.getStringExtra("createDateStart").replace(".", "-");
            createDateEnd = data.getStringExtra("createDateEnd").replace(".", "-");
            pageSize = 8;
            pageNo = 1;
            loadData();
        }

    }
}
