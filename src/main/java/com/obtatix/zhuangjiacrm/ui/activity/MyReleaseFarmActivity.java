/*
 * Shows the user's published sources as a paged list. Each page is fetched with findMySource using
 * encoded user code and paging parameters. The response data is decrypted with AESUtils, parsed
 * with Gson, and written to the adapter. pageNo is shared by pull-to-refresh, load-more and the
 * EventBus handler: refresh and the event reset it to 1, load-more raises it before the request,
 * and a failed load-more lowers it again. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.SourceAuditStatusEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.MasterListAdapter;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MyReleaseFarmActivity extends BaseSmartRefreshActivity {


    @BindView(R.id.rv)
    EmptyRecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MasterListAdapter mAdapter;
    /**
     * On the first page this reference is swapped for the parsed list; later pages are appended to
     * it.
     */
    private ArrayList<SourceAuditStatusEntity.ListBean> mData = new ArrayList<>();
    /**
     * One-based page index, sent as pageNo; page 1 replaces the rows and higher pages append to
     * them.
     */
    private int pageNo = 1;
    /**
     * Rows requested per page.
     */
    private int pageSize = 6;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_release_farm;
    }

    @Override
    public String setTitle() {
        return "我的发布";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mAdapter = new MasterListAdapter(mData, this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        querySourcesAuditStatus();
    }

    /**
     * showLoading here is matched by dismissLoading in both the success and the error callbacks.
     */
    private void querySourcesAuditStatus() {
        showLoading();
        RetrofitUtil client = new RetrofitUtil();
        APIService service = client.create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("userCode", SPUtil.getUser().getUser().getUserCode());
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        // The map is encoded before sending, and the device id and app version go as separate
        // arguments; the subscription is registered through addDisposable.
        addDisposable(service.findMySource(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {

                            // Only the success branch decrypts the data and logs it before
                            // parsing.
                            String str = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.showLong("我的发布" + str);
                            Gson gson = new Gson();
                            SourceAuditStatusEntity entity = gson.fromJson(str, SourceAuditStatusEntity.class);
                            // A null list stops the refresh or load-more indicator and returns.
                            if (entity.getList() == null) {
                                colseRefresh(pageNo);
                                return;
                            }
                            // Example: a refresh sets pageNo to 1 and replaces the list, while a
                            // load-more with pageNo at 3 appends that page and stops the load-more
                            // indicator.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = (ArrayList<SourceAuditStatusEntity.ListBean>) entity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(entity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            mAdapter.setData(mData);
                        } else {
                            ToastUtil.show(baseResponse.msg);
                            colseRefresh(pageNo);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or parse error the loading view and indicator are closed,
                        // and a load-more page is stepped back.
                        dismissLoading();
                        throwable.printStackTrace();
                        colseRefresh(pageNo);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }));

    }

    /**
     * Runs on the main thread; the myReleaseList message reloads from page 1, and any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent s) {
        if ("myReleaseList".equals(s.getMessage())) {
            pageNo = 1;
            querySourcesAuditStatus();
        }
    }

    /**
     * Pairs with the register call in onCreate, so events do not reach this activity after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pull-to-refresh always restarts from page 1.
     */
    @Override
    public void loadRefresh() {
        pageNo = 1;
        querySourcesAuditStatus();
    }

    /**
     * The page number is raised before the request, and the callbacks lower it again if the
     * request fails.
     */
    @Override
    public void loadMore() {
        pageNo++;
        querySourcesAuditStatus();
    }
}
