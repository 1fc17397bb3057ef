/*
 * Shows a paged list of customers awaiting maintenance and lets the user claim one. loadData
 * requests a page for the signed-in user code, decrypts and parses the reply, and either replaces
 * or extends mData before handing it to MaintainListAdapter. Pull-to-refresh and load-more from
 * the base class move pageNo. A claim tap stores the row's customerCountryId and calls
 * getCustomerByOrder, which on success reloads from page 1. Requests run on the io scheduler and
 * report on the main thread, so the list and UI are only touched there.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MaintainListEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.listener.OnClaimClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.MaintainListAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 待维护客户列表
 */
public class MaintainNoListActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.top_right)
    ImageView topRight;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.eRecycleView)
    EmptyRecyclerView eRecycleView;


    private View refresh;

    private MaintainListAdapter gsAdapter;
    /**
     * This is the list the adapter shows and the claim listener indexes. A page-1 load replaces
     * the list object, so code needing the current rows must read this field rather than keep an
     * older reference.
     */
    private List<MaintainListEntity.CustomerBean> mData = new ArrayList<>();

    private String roleId;
    private String userCode;
    /**
     * Written by the claim tap just before getCustomerByOrder reads it, so it holds the id of the
     * most recently tapped row.
     */
    private String customerCountryId;


    @Override
    public int setLayoutId() {
        return R.layout.activity_maintain_list;
    }

    @Override
    public String setTitle() {
        return "待维护";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this); //初始化绑定


        // roleId must be read first because the adapter receives it when constructed.
        roleId = SPUtil.getRoleId();
        gsAdapter = new MaintainListAdapter(mContext, mData, roleId);
        eRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        eRecycleView.setAdapter(gsAdapter);

        // userCode must be set before the first loadData, which puts it into the request map.
        userCode = SPUtil.getUser().getUser().getUserCode();


        // Either callback of loadData dismisses this indicator.
        showLoading();
        loadData();

        gsAdapter.setOnClaimClickListener(new OnClaimClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // position indexes mData, the list last passed to the adapter, so the stored id
                // matches the tapped row.
                customerCountryId = mData.get(position).getCustomerCountry().getCustomerCountryId();
                getCustomerByOrder();
            }
        });

        gsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {

            }
        });
    }

    /**
     * Claims the customer in customerCountryId, sending it with userCode as encoded parameters
     * plus device id and version name. A success code whose decrypted ResultEntity has success
     * equal to "true" resets pageNo to 1 and reloads; any other value, including null, only shows
     * the failure toast. A non-success code or an error ends the refresh state for the current
     * page.
     */
    private void getCustomerByOrder() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("customerCountryId", customerCountryId);
        apiService.getCustomerByOrder(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            //请求成功
                            LogUtils.showLong("处理 列表= " + AESUtils.desAESCode(baseResponse.data));
                            // The data field arrives encrypted and is decrypted again here before
                            // Gson parses it.
                            ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), ResultEntity.class);
                            if ("true".equals(resultEntity.getSuccess())) {
                                ToastUtil.show("处理成功!请在客源列表中查看!");
                                pageNo = 1;
                                loadData();
                            } else {
                                ToastUtil.show("去处理失败!");
                            }

                        } else {
                            colseRefresh(pageNo);
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        colseRefresh(pageNo);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Page size 8 is sent with every page request; pageNo starts at 1 and moves through
     * loadMore, loadRefresh, a successful claim and a failed later-page load.
     */
    int pageSize = 8;
    int pageNo = 1;

    /**
     * Requests page pageNo of pageSize rows for userCode, with the same encoding, device id and
     * version name as the claim request.
     */
    private void loadData() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));

        apiService.findCustomerCountry(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            //请求成功
                            LogUtils.showLong("待维护 列表= " + AESUtils.desAESCode(baseResponse.data));
                            MaintainListEntity signOrderListEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), MaintainListEntity.class);
                            // Page 1 replaces the list with the server's list, and later pages
                            // append to it. Example: a refresh returning 8 rows, then a load-more
                            // with pageNo 2 returning 8 more, leaves 16 rows.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = signOrderListEntity.getCustomer();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(signOrderListEntity.getCustomer());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            gsAdapter.setData(mData);

                        } else {
                            colseRefresh(pageNo);
                            // A failed page 3 drops pageNo to 2; page 1 is never decremented, so
                            // it stays at 1.
                            if (pageNo > 1) {
                                pageNo = pageNo - 1;
                            }
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both animations are stopped because the failing call may have come from
                        // either a refresh or a load-more.
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                        dismissLoading();
                        colseRefresh(pageNo);
                        if (pageNo > 1) {
                            pageNo = pageNo - 1;
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // pageNo advances before the request and is rolled back on failure, so the next
        // load-more asks for the same page again.
        pageNo = pageNo + 1;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Page 1 makes loadData replace rather than append.
        pageNo = 1;
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; EventBus holds a registered subscriber until it is
        // unregistered.
        EventBus.getDefault().unregister(this); //销毁绑定
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

    }

    @OnClick(R.id.top_left)
    public void onViewClicked() {

    }
}
