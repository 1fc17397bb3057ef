/*
 * Shows a paged list of the villages created by the logged-in user. onCreate reads the user code,
 * attaches the adapter to mData and loads page 1. Pull-to-refresh sets pageNo to 1 and load-more
 * increments it, and both then call getCountryList. That method sends the user code and paging
 * values, decrypts and parses the reply, and either replaces or extends mData before handing it to
 * the adapter. pageNo is shared by the triggers and the response callbacks, which read it to
 * choose between replacing and appending.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MyReleaseVillageEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.MyReleaseVillageListAdapter;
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
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 我发布的村落列表页面
 */
public class MyReleaseVillageActivity extends BaseSmartRefreshActivity {

    private MyReleaseVillageListAdapter mAdapter;
    /**
     * Backing list for the adapter. It is swapped for the parsed list on page 1 and appended to on
     * later pages, so the adapter is given the current reference after each load.
     */
    private ArrayList<MyReleaseVillageEntity.ListBean> mData = new ArrayList<>();
    private int pageNo = 1;
    /**
     * Sent unchanged as pageSize with every request.
     */
    private int pageSize = 6;
    /**
     * Sent as createBy. It is set once in onCreate and must be set before the first request.
     */
    private String userCode;

    @BindView(R.id.rv)
    EmptyRecyclerView rv;
    @BindView(R.id.top_center)
    TextView top_center;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before getCountryList, which puts userCode into the request map. The chained
        // getters expect a stored user to be present.
        userCode = SPUtil.getUser().getUser().getUserCode();
        // The adapter starts over the empty mData and is updated through setData once data
        // arrives.
        mAdapter = new MyReleaseVillageListAdapter(mData, this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        top_center.setText("我发布的村落");
        // First load uses the initial pageNo of 1.
        getCountryList();
    }

    @Override
    public int setLayoutId() {
        // The layout must contain rv and top_center, which the generated binding looks up.
        return R.layout.activity_my_release_farm;
    }

    @Override
    public String setTitle() {
        // No title is supplied here; the heading text is set on top_center in onCreate.
        return null;
    }

    //我发布的村落列表
    private void getCountryList() {
        // The loading dialog is dismissed in both the success consumer and the error consumer.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);

        // All request values are strings, so the page numbers are turned into text by
        // concatenation.
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", userCode);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");

        // The map is encoded by AppHelper and sent with the device id and version name. Work runs
        // on the io scheduler and results arrive on the main thread, so the consumers can touch
        // views.
        service.findCountryList(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // Only 1001 counts as success; any other code shows the server message,
                        // leaves the list untouched and finishes the refresh state.
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("我发布的村落列表" + AESUtils.desAESCode(response.data));
                            // The data field is decrypted a second time here for parsing, after
                            // the decryption used for logging.
                            MyReleaseVillageEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), MyReleaseVillageEntity.class);//已转换实体类

                            // When the list is null, only the refresh state is finished.
                            if (entity.getList() != null) {
                                // Page 1 replaces the list and ends the refresh animation. Later
                                // pages append and end the load-more animation.
                                if (pageNo == 1) {
                                    mData.clear();
                                    // From here mData refers to the parsed list, so later pages
                                    // append to that list.
                                    mData = (ArrayList<MyReleaseVillageEntity.ListBean>) entity.getList();
                                    mSmartRefreshLayout.finishRefresh();
                                } else {
                                    mData.addAll(entity.getList());
                                    mSmartRefreshLayout.finishLoadmore();
                                }
                                // mData is passed again because the reference may have been
                                // replaced just above.
                                mAdapter.setData(mData);
                            } else {
                                colseRefresh(pageNo);
                            }
                        } else {
                            colseRefresh(pageNo);
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network error the loading dialog is closed, the refresh layout is
                        // finished and an advanced page number is rolled back.
                        dismissLoading();
                        colseRefresh(pageNo);
                        // Page 1 is never decremented, so pageNo stays at 1 or above.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void loadRefresh() {
        // A refresh always restarts from page 1; on success the existing rows are replaced.
        pageNo = 1;
        getCountryList();
    }

    @Override
    public void loadMore() {
        // The page number goes up before the request and is rolled back on a network error.
        pageNo++;
        getCountryList();
    }

}
