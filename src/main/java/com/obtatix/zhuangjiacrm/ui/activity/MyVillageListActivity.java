/*
 * Shows the signed-in user's villages in a list loaded from the server. onCreate registers for
 * EventBus events, connects the adapter to mData and starts the first fetch. A "country&list"
 * event resets to the first page and fetches again. The fetch sends the user code, runs the
 * request on an io thread and handles the reply on the main thread, where the encrypted payload is
 * decrypted with AESUtils and parsed with Gson. A first-page reply replaces the list and a later
 * page appends to it, while pull-to-refresh and load-more only close their indicators.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.MyVillageListEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.MyVillageListAdapter;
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

public class MyVillageListActivity extends BaseSmartRefreshActivity {
    /**
     * Starts empty, and the adapter is built over it. A first-page reply swaps this reference for
     * the parsed list and hands the new list to the adapter through setData.
     */
    List<MyVillageListEntity.ListBean> mData = new ArrayList<>();
    @BindView(R.id.recycleView)
    EmptyRecyclerView recycleView;
    private MyVillageListAdapter mAdapter;
    int pageSize = 8;
    int pageNo = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_village_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen so Event receives MessageEvent posts on the main thread.
        EventBus.getDefault().register(this);
        mAdapter = new MyVillageListAdapter(mData, this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        findCountryListByMasterCode();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Any other message is ignored. A match restarts from page 1, so the reply replaces the
        // list rather than extending it.
        if (("country&list").equals(event.getMessage())) {
            pageNo = 1;
            findCountryListByMasterCode();
        }
    }

    @Override
    public String setTitle() {
        return "我的村落";
    }

    private void findCountryListByMasterCode() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", SPUtil.getUser().getUser().getUserCode());
        // AppHelper encodes the parameter map, and the request carries the device id and app
        // version. subscribeOn(io) keeps the network call off the UI thread, and observeOn(main)
        // runs the view updates on it.
        service.findCountryListByMasterCode(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // A non-success code only shows the server's message and leaves the
                        // current list as it is.
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("我的村落列表" + AESUtils.desAESCode(response.data));
                            MyVillageListEntity countryList = new Gson().fromJson(AESUtils.desAESCode(response.data), MyVillageListEntity.class);
                            // A reply with no list leaves the shown data, and the refresh or
                            // load-more indicator, as they were.
                            if (countryList.getList() != null) {
                                if (pageNo == 1) {
                                    mData.clear();
                                    // The cast relies on Gson filling a List field with an
                                    // ArrayList. mData then points at the parsed list, not at the
                                    // one just cleared.
                                    mData = (ArrayList<MyVillageListEntity.ListBean>) countryList.getList();
                                    mSmartRefreshLayout.finishRefresh();
                                } else {
                                    mData.addAll(countryList.getList());
                                    mSmartRefreshLayout.finishLoadmore();
                                }
                                mAdapter.setData(mData);
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and shown. The loading dialog is still dismissed.
                        throwable.printStackTrace();
                        dismissLoading();
                        ToastUtil.show("加载失败");
                    }
                });
    }

    @Override
    public void loadRefresh() {
        // Closes the refresh indicator at once without requesting data again.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void loadMore() {
        mSmartRefreshLayout.finishLoadmore();
    }

    /**
     * Closes the screen when the view with this id is clicked.
     */
    @OnClick(2131297639)
    public void onViewClicked() {
        finish();
    }
}
