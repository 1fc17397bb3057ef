/*
 * Shows a paged list of the current user's customers with one status, taken from the
 * customerStatusId extra, in a GuestSourceAdapter. loadData requests page pageNo of pageSize
 * items: page 1 replaces mData and stops the refresh spinner, while later pages append and stop
 * the load-more spinner. Pull to refresh, loading more and any posted GuestSourceEvent all call
 * loadData, and the first and last reset pageNo to 1. The activity stays registered with EventBus
 * from onCreate to onDestroy.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.GuestListEntity;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.GuestSourceAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 待处理列表
 */
public class PendingListActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.recycleView)
    EmptyRecyclerView recycleView;
    private GuestSourceAdapter gsAdapter;

    /**
     * Status filter from the intent, which also chooses the title.
     */
    private String customerStatusId;
    private String userId;

    /**
     * Rows shown; the adapter gets this list at creation and the current one through setData after
     * each response.
     */
    private List<GuestListEntity.ListBean> mData = new ArrayList<>();
    /**
     * Items requested per page.
     */
    int pageSize = 8;
    /**
     * 1-based page to request next; 1 means the response replaces the list.
     */
    int pageNo = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_pending_list;
    }

    @Override
    public String setTitle() {
        // "1" and "2" have titles; any other value, or none, returns null.
        if ("1".equals(customerStatusId)) {
            return "待处理";
        } else if ("2".equals(customerStatusId)) {
            return "已加私";
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Read before super.onCreate so the value is already set if the base class asks for the
        // title while creating.
        customerStatusId = getIntent().getStringExtra("customerStatusId");
        super.onCreate(savedInstanceState);
        userId = SPUtil.getUser().getUser().getZid();

        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter also gets the stored role id.
        gsAdapter = new GuestSourceAdapter(mContext, mData, SPUtil.getRoleId());
        recycleView.setAdapter(gsAdapter);

        showLoading();
        loadData();
    }

    private void loadData() {
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("sort", "2"); // 排序方式
        paramsMap.put("owner", userId);
        // owner and zid both carry the current user's zid, and the remaining filters are sent as
        // empty strings.
        paramsMap.put("zid", SPUtil.getUser().getUser().getZid());
        paramsMap.put("customerStatusId", customerStatusId); // 客户状态
        paramsMap.put("customerDemandId", "");
        paramsMap.put("intentionalAreaDistrictCode", "");
        paramsMap.put("intentionalAreaCityCode", "");
        paramsMap.put("account", "");
        paramsMap.put("pageSize", String.valueOf(pageSize));
        paramsMap.put("pageNo", String.valueOf(pageNo));

        addDisposable(service.findCustomerList(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("客源 列表= " + AESUtils.desAESCode(baseResponse.data));
                            Gson gson = new Gson();
                            GuestListEntity guestListEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), GuestListEntity.class);

                            // For example, a refresh with 8 rows makes mData that list, and
                            // loading page 2 with 8 more appends them for 16.
                            if (pageNo == 1) {
                                mData.clear();
                                // The old list is emptied and then replaced by the response's list
                                // object, which later pages append to.
                                mData = guestListEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(guestListEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // The adapter is given the current list in both cases.
                            gsAdapter.setData(mData);
                        } else {
                            // A server error only shows the message.
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // On a network error, only the spinner that matches this page is stopped,
                        // a later page is stepped back, and nothing is shown to the user.
                        if (pageNo == 1) {
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            pageNo--;
                            mSmartRefreshLayout.finishLoadmore();
                        }
                    }
                }));
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // pageNo goes up before the request and is rolled back on a network error.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Returns to page 1 so the response replaces the list instead of appending to it.
        pageNo = 1;
        loadData();
    }

    // 数据改变更新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GuestSourceEvent event) {
        // Any posted GuestSourceEvent, delivered on the main thread, reloads page 1 without
        // showing the loading indicator.
        pageNo = 1;
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of onCreate.
        EventBus.getDefault().unregister(this);
    }
}
