/*
 * Shows the logged-in user's messages as a paged list with pull-to-refresh and load-more. Without
 * a stored user it opens login and finishes instead of loading. loadData() requests page pageNo of
 * size pageSize with encoded parameters, then decrypts the response with AESUtils and parses it
 * with Gson. Page 1 replaces the list, later pages append to it, and a failed load steps pageNo
 * back. Tapping a message opens its customer's detail screen only for certain customers.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MessageEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.MessageAdapter;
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
import com.obtatix.zhuangjiacrm.config.Constants;

public class MessageActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.recycleView)
    EmptyRecyclerView recycleView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private String userId;
    private List<MessageEntity.ListBean> mData = new ArrayList<>();
    private MessageAdapter messageAdapter;
    private MessageEntity messageEntity;
    /**
     * Eight messages per request. pageNo is 1-based and is advanced by loadMore() and reset by
     * loadRefresh().
     */
    int pageSize = 8;
    int pageNo = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with the empty list. Because page 1 swaps mData for a new list, each
        // response hands the list back through setData().
        messageAdapter = new MessageAdapter(mContext, mData);
        recycleView.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Messages without a customer ignore taps.
                if (mData.get(position).getCustomer() == null){
                    return;
                }
                String customerStatusId = mData.get(position).getCustomer().getCustomerStatusId();

                // A non-empty status id other than "7" opens the detail screen; for example, "3"
                // opens it, while "7" or an empty id does nothing.
                if (!TextUtils.isEmpty(customerStatusId) && !"7".equals(customerStatusId)) {


                    Intent intent = new Intent(mActivity, DetailGuestActivity.class);
                    // The detail screen receives the message's customer id under the "resourceId"
                    // key.
                    intent.putExtra("resourceId", mData.get(position).getCustomerId());
                    startActivity(intent);
                }
            }
        });

        // The user check must come first because loadData() reads the zid from SPUtil without a
        // null check. The return keeps loadData() from running after finish().
        if (SPUtil.getUser() == null) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        } else {
            userId = SPUtil.getUser().getUser().getZid();
        }
        loadData();
    }

    private void loadData() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("zid", SPUtil.getUser().getUser().getZid());
        // Paging values are sent as strings, for example "2" and "8".
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        apiService.queryMessages(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.showLong("消息列表 列表= " + AESUtils.desAESCode(baseResponse.data));
                            messageEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), MessageEntity.class);
                            // A page-1 result ends the refresh indicator, while a later page ends
                            // the load-more indicator.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = messageEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(messageEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            messageAdapter.setData(mData);
                        } else {
                            colseRefresh(pageNo);
                            // pageNo never drops below 1. For example, a failed page 3 leaves
                            // pageNo at 2.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error ends both indicators because the failing request could
                        // have come from either a refresh or a load-more.
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                        dismissLoading();
                        colseRefresh(pageNo);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The page is advanced before loading. On failure it is rolled back, so the next
        // load-more asks for the same page again.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Resetting to 1 makes the response replace the list instead of appending to it.
        pageNo = 1;
        loadData();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public String setTitle() {
        return "我的消息";
    }
}
