/*
 * Shows one resource's activity records as a paged list in a RecyclerView, using
 * RecordMaintainAdapter. fetchData builds the adapter once and then picks one of two endpoints: if
 * the countryCode argument is non-empty it uses the country endpoint, otherwise the plain one.
 * loadMore and loadRefresh make the same choice. Both loaders share pageNo, pageSize and mData.
 * Page 1 replaces the list and ends the refresh indicator, while later pages append and end the
 * load-more indicator. Each response is decrypted with AESUtils and parsed by Gson, and the whole
 * list is then handed back to the adapter.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BasePageFragment;
import com.obtatix.zhuangjiacrm.bean.ActivityListEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.RecordMaintainAdapter;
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

public class RecordVisitFragment  extends BasePageFragment {

    @BindView(R.id.recyclerView)
    EmptyRecyclerView recyclerView;


    /**
     * Holds every page loaded so far. On page 1 the field is reassigned to the parsed list, so the
     * adapter is given the list again through setData after each load, rather than relying on the
     * list it was built with.
     */
    List<ActivityListEntity.ListBean> mData = new ArrayList<>();
    private RecordMaintainAdapter rmAdapter;
    private String resourceId;
    private String intentArea;
    private String countryCode;
    private String createBy;

    /**
     * pageNo starts at 1, and the loaders treat 1 as a replacing load. Both values are sent as
     * strings, for example "10" and "1".
     */
    int pageSize = 10,pageNo = 1;

    @Override
    public void createView(ViewGroup container, View view, Bundle bundle) {
        // Each argument is cast to String, so the caller must supply these keys as strings; a
        // missing key simply leaves the field null.
        resourceId = (String) getArguments().get("resourceId");
        intentArea = (String) getArguments().get("intentArea");
        countryCode = (String) getArguments().get("countryCode");

        // createBy is cached here and used only by loadRecordCountry; loadRecord reads the same id
        // from SPUtil each time it runs.
        createBy = SPUtil.getUser().getUser().getZid();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_pager;
    }

    @Override
    public void fetchData() {
        // The layout manager and adapter are created here, and mData starts empty, so the first
        // load fills the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rmAdapter = new RecordMaintainAdapter(getContext(), mData, "来访");
        recyclerView.setAdapter(rmAdapter);
        // An empty or null countryCode selects loadRecord, and any other value selects
        // loadRecordCountry; loadMore and loadRefresh repeat this test.
        if(!TextUtils.isEmpty(countryCode))
            loadRecordCountry();
        else
        loadRecord();

    }


    /**
     * Requests activity type "4" for resourceId. It sends the current pageNo, so callers set
     * pageNo before calling.
     */
    private void loadRecord() {
        LogUtils.i("resourceId==="+resourceId);
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", SPUtil.getUser().getUser().getZid());
        map.put("activityType", "4");
        map.put("resourceId", resourceId);
        map.put("pageSize", pageSize+"");
        map.put("pageNo", pageNo+"");
        // The parameter map is passed through AppHelper.enCodeParamForRetrofit together with the
        // device id and version name. The request runs on the io scheduler and both callbacks run
        // on the main thread, which lets them touch views and mData.
        service.findActivityList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {

                        // response.data is decrypted once for the log line and again for parsing.
                        if (Constants.SUCCESS == response.code) {

                            LogUtils.i("客源来访记录= " + AESUtils.desAESCode(response.data));

                            Gson gson = new Gson();
                            ActivityListEntity balanceEntity = gson.fromJson(AESUtils.desAESCode(response.data), ActivityListEntity.class);

                            // The branch reads pageNo when the response arrives, not when the
                            // request was sent.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = balanceEntity.getList();
                                // A refresh and a load-more each finish only their own indicator
                                // on success. On a non-1001 code neither is finished.
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                // Example: page 1 holds 10 items and page 2 returns 10 more, so
                                // the list grows to 20 and the adapter receives all 20.
                                mData.addAll(balanceEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }

                            rmAdapter.setData(mData,"来访");
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On an error the spinner is finished and a load-more page is stepped back.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLoadError(throwable);
                    }
                });
    }

    /**
     * Shared error path for both loaders. It passes the failed page to colseRefresh and then steps
     * pageNo back. Example: if page 3 fails, colseRefresh(3) runs, pageNo becomes 2, and the next
     * loadMore asks for page 3 again. Page 1 is never stepped back, so pageNo stays at least 1.
     */
    private void onLoadError(Throwable throwable) {
        LogUtils.i("loadError= " + throwable);
        ToastUtil.show("加载失败");
        colseRefresh(pageNo);
        if (pageNo != 1) {
            pageNo--;
        }
    }

    /**
     * Uses the country endpoint with resourceType "5" and activityType "1". Here resourceId is
     * sent as parentSourceCode, and createBy comes from the cached field.
     */
    private void loadRecordCountry() {
        LogUtils.i("resourceId==="+resourceId);
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("resourceType", "5");
        map.put("activityType", "1");
        map.put("parentSourceCode", resourceId);
        map.put("createBy", createBy);
        map.put("pageSize", pageSize+"");
        map.put("pageNo", pageNo+"");
        service.findActivityListCountry(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {

                        if (Constants.SUCCESS == response.code) {

                            LogUtils.i("客源来访记录= " + AESUtils.desAESCode(response.data));

                            Gson gson = new Gson();
                            ActivityListEntity balanceEntity = gson.fromJson(AESUtils.desAESCode(response.data), ActivityListEntity.class);

                            if (pageNo == 1) {
                                mData.clear();
                                mData = balanceEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(balanceEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }

                            // Passes a different label to the adapter than loadRecord does, so the
                            // same adapter can present both kinds of record.
                            rmAdapter.setData(mData,"拜访");
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLoadError(throwable);
                    }
                });
    }


    @Override
    public void loadMore() {
        // The page is advanced before the request; a request error steps it back, but a non-1001
        // response still skips that page on the next load-more.
        pageNo ++;
        if(!TextUtils.isEmpty(countryCode))
            loadRecordCountry();
        else
        loadRecord();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Resetting to 1 makes the response replace the list instead of appending to it.
        pageNo = 1;
        if(!TextUtils.isEmpty(countryCode))
            loadRecordCountry();
        else
        loadRecord();
    }
}
