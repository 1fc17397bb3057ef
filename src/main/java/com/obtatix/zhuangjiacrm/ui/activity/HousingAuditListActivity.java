/*
 * Shows the logged-in user's paged list of housing-verification orders and lets each row be
 * confirmed with one of two feedback choices. onCreate reads the user code, wires the adapter and
 * its two-button callback, then loads page 1. loadData posts userCode, pageSize and pageNo,
 * decrypts the reply, and either replaces the list (page 1) or appends to it, then ends the
 * matching refresh or load-more animation. A button press stores orderCode and feedbackStyle in
 * fields and calls submitConfirmOrder, which on success resets to page 1 and reloads. pageNo is
 * shared by every path, and loadRefresh and loadMore each set it before calling loadData.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ConfirmOrderEntity;
import com.obtatix.zhuangjiacrm.bean.HouseAuditEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemDoubleButtonClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.HouseAuditListAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 房源核实列表
 */
public class HousingAuditListActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.recycleView)
    EmptyRecyclerView recycleView;
    /**
     * Rows asked for per request; sent as text with every list call.
     */
    int pageSize = 8;
    /**
     * One-based index of the last requested page; loadRefresh resets it to 1, loadMore raises it,
     * and loadData's failure paths lower it again when it is above 1.
     */
    int pageNo = 1;
    private HouseAuditListAdapter halAdapter;
    /**
     * List shared with the adapter; page 1 replaces this reference, later pages append to it, and
     * setData hands the current reference back to the adapter after each load.
     */
    private List<HouseAuditEntity.ListBean> mData = new ArrayList<>();
    private String userCode;
    /**
     * orderCode and feedbackStyle are written by the row callback just before submitConfirmOrder
     * reads them, so they describe the last pressed row.
     */
    private String orderCode;
    private String feedbackStyle;

    @Override
    public int setLayoutId() {
        return R.layout.activity_housing_audit_list;
    }

    @Override
    public String setTitle() {
        return "房源核实";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once from stored login data; every request on this screen sends this code.
        userCode = SPUtil.getUser().getUser().getUserCode();
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        halAdapter = new HouseAuditListAdapter(mContext, mData);
        recycleView.setAdapter(halAdapter);
        halAdapter.setOnItemDoubleButtonClickListener(new OnItemDoubleButtonClickListener() {
            @Override
            public void onClickItem(View view, int position, int buttonType) {
                // buttonType 0 selects the first feedback code and any other value selects the
                // second; the chosen code is sent unchanged as feedbackStyle.
                if (buttonType == 0) {
                    feedbackStyle = "449700320002";
                } else {
                    feedbackStyle = "449700320001";
                }
                // position indexes mData, so it must match the list last handed to the adapter.
                orderCode = mData.get(position).getOrderCode();
                submitConfirmOrder();
            }
        });

        // The first load uses pageNo's initial value of 1.
        loadData();
    }

    /**
     * 获取房源核实列表
     */
    private void loadData() {
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        // Parameters are encoded by AppHelper and sent with the device id and version name; the
        // call runs on an IO thread and both callbacks run on the main thread, so they may touch
        // views and mData.
        apiService.selectConfirmOrder(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId()
                , AppHelper.getVersionName()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                // The data payload is AES-encrypted text and is decrypted before Gson parses it
                // into HouseAuditEntity.
                if (baseResponse.code == Constants.SUCCESS) {
                    LogUtils.i("房源核实列表 列表= " + AESUtils.desAESCode(baseResponse.data));
                    HouseAuditEntity houseAuditEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), HouseAuditEntity.class);
                    // Page 1 is a refresh: the old rows are dropped and the new page becomes
                    // mData, so after pages 1 and 2 were shown a refresh leaves only the rows of
                    // the new page 1.
                    if (HousingAuditListActivity.this.pageNo == 1) {
                        mData.clear();
                        mData = houseAuditEntity.getList();
                        mSmartRefreshLayout.finishRefresh();
                    } else {
                        mData.addAll(houseAuditEntity.getList());
                        mSmartRefreshLayout.finishLoadmore();
                    }
                    halAdapter.setData(mData);
                } else {
                    ToastUtil.show(baseResponse.msg);
                    // Example: load-more moves pageNo from 2 to 3, the server returns a
                    // non-success code, and pageNo goes back to 2.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                throwable.printStackTrace();
                // On a transport error the matching animation is stopped; page 1 keeps pageNo at
                // 1, while any later page is rolled back by one.
                if (pageNo == 1) {
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadmore();
                    pageNo--;
                }
            }
        });

    }

    /**
     * 确认房源核实
     */
    private void submitConfirmOrder() {
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("orderCode", orderCode);
        map.put("feedbackStyle", feedbackStyle);
        apiService.submitConfirmOrder(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId()
                , AppHelper.getVersionName()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                if (baseResponse.code == Constants.SUCCESS) {
                    LogUtils.i("确认房源核实 = " + AESUtils.desAESCode(baseResponse.data));
                    ConfirmOrderEntity confirmOrderEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data)
                            , ConfirmOrderEntity.class);
                    // A success code alone is not enough: the decrypted result must also report
                    // status true before the list reloads; otherwise the result's own message is
                    // shown.
                    if (confirmOrderEntity.getResult().isStatus()) {
                        ToastUtil.show("确认房源成功!");
                        // Reloading from page 1 shows the confirmed order's new state and restarts
                        // pagination.
                        pageNo = 1;
                        loadData();
                    } else {
                        ToastUtil.show(confirmOrderEntity.getResult().getMsg());
                    }
                } else {
                    ToastUtil.show(baseResponse.msg);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a transport error only the loading indicator is removed; the list stays as it
                // was.
                dismissLoading();
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void loadRefresh() {
        // Resetting to 1 makes loadData replace the list rather than append to it.
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request and rolled back on failure, so a failed
        // load-more is asked for again by the next one.
        pageNo++;
        loadData();
    }

    /**
     * The top-left view closes the screen.
     */
    @OnClick(R.id.top_left)
    public void onViewClicked() {
        finish();
    }
}
