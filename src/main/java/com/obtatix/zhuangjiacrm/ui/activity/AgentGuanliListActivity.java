/*
 * Lists the agents linked to the logged-in user. loadData sends the user code to the server,
 * decrypts and parses the reply, and hands the resulting list to the adapter. pageNo decides
 * whether a reply replaces the list or is appended to it, and which refresh or load-more
 * indicators are closed. Pull-to-refresh and load-more both set pageNo to 1 and reload. The
 * request's subscription is passed to addDisposable.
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
import com.obtatix.zhuangjiacrm.bean.AgentGuanliListEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentGuanliListAdapter;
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

public class AgentGuanliListActivity extends BaseSmartRefreshActivity {

    /**
     * Backing list shared with the adapter. A first-page reply replaces it with the parsed list,
     * so the adapter gets the new reference through setData.
     */
    private List<AgentGuanliListEntity.AgentMasterMapBean.CountryAgentMasterListBean> mData=new ArrayList<>();
    private AgentGuanliListAdapter aglAdapter;
    private String userCode;
    @BindView(R.id.eRecycleView)
    EmptyRecyclerView eRecycleView;

    int pageSize = 8;
    int pageNo = 1;



    @Override
    public int setLayoutId() {
        return R.layout.activity_agent_guanli_list;
    }

    @Override
    public String setTitle() {
        return "联络人管理";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUtil.getUser().getUser().getUserCode();
        // The request starts before the adapter is attached. This works because callbacks are
        // delivered on the main thread after onCreate has finished, and by then aglAdapter is set.
        loadData();
        eRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        aglAdapter = new AgentGuanliListAdapter(mActivity,mData);
        eRecycleView.setAdapter(aglAdapter);
    }

    /*
userCode: 当前经纪人code (必填)
*/
    private void loadData() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("userCode", userCode);
        // Runs on the io scheduler; both callbacks come back on the main thread because they
        // change views and the list.
        addDisposable(apiService.findCountryAgentMasterList(AppHelper.enCodeParamForRetrofit(requestParam), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The refresh layout is made visible on any reply, success or not; the
                        // error path hides it.
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);

                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("代理人管理 列表= " + AESUtils.desAESCode(response.data));

                            Gson gson = new Gson();
                            // data is decrypted to JSON and mapped by Gson. getAgentMasterMap()
                            // must be non-null or the following lines throw.
                            AgentGuanliListEntity entity = gson.fromJson(AESUtils.desAESCode(response.data), AgentGuanliListEntity.class);
                            // On page 1 the reply replaces the list and both the refresh and
                            // load-more indicators are closed. On a later page, e.g. pageNo 2,
                            // rows are appended and only load-more is closed.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = entity.getAgentMasterMap().getCountryAgentMasterList();
                                mSmartRefreshLayout.finishRefresh();
                                mSmartRefreshLayout.finishLoadmore();
                            } else {
                                mData.addAll(entity.getAgentMasterMap().getCountryAgentMasterList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // Both branches pass mData to the adapter, because after a first-page
                            // reply mData is no longer the list given to the constructor.
                            aglAdapter.setData(mData);
                        } else {
                            ToastUtil.show(response.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        if (pageNo == 1) {
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadmore();
                        } else {
                            mSmartRefreshLayout.finishLoadmore();
                        }
                        // A failed request hides the whole refresh layout, list included.
                        mSmartRefreshLayout.setVisibility(View.GONE);

                    }
                }));
    }

    @Override
    public void loadMore() {
        super.loadMore();
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Resets to the first page so that the reply replaces the current list.
        pageNo = 1;
        loadData();
    }


    @OnClick({R.id.top_left})
    public void onViewClicked() {
        finish();
    }
}
