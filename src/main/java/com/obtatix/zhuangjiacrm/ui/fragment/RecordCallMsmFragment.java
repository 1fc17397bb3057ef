/*
 * Shows a paged list of activity records with activityType "3" for one of three targets picked
 * from the fragment arguments: a village when countryCode is non-empty, a clue when clueId is
 * non-null, and otherwise a customer given by resourceId. createView reads the arguments and the
 * user id. fetchData binds the RecyclerView and makes the first request. loadMore and loadRefresh
 * repeat the same branch with pageNo changed. Each request encodes a parameter map, runs on the IO
 * scheduler and is handled on the main thread, where the payload is parsed with Gson and merged
 * into mData. Every handler reads the shared pageNo when it runs and steps it back when a
 * load-more fails.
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
import com.obtatix.zhuangjiacrm.ui.adapter.RecordCallMsmAdapter;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.obtatix.zhuangjiacrm.config.Constants;

public class RecordCallMsmFragment extends BasePageFragment {

    @BindView(R.id.recyclerView)
    EmptyRecyclerView  recyclerView;
    private RecordCallMsmAdapter rmAdapter;
    /**
     * Backing list for the adapter. Page 1 replaces it with the list parsed from the response,
     * later pages append to it, and setData re-points the adapter after every success.
     */
    List<ActivityListEntity.ListBean> mData=new ArrayList<>();
   private String resourceId;
   private String clueId;
    private String createBy;
    private String countryCode;
    /**
     * Items asked for per page, sent as the string "10".
     */
    int pageSize=10;
    /**
     * 1-based page cursor. loadRefresh resets it to 1, loadMore raises it by one, and the failure
     * paths lower it by one but never below 1.
     */
    int pageNo=1;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_pager;
    }

    @Override
    public void createView(ViewGroup rootView, View contentView, Bundle savedInstanceState) {
        // The fragment must be created with an arguments Bundle. Any of the three keys may be
        // missing, which leaves its field null and steers the branch chosen in fetchData.
        resourceId= (String) getArguments().get("resourceId");
        clueId= (String) getArguments().get("clueId");
        countryCode= (String) getArguments().get("countryCode");
        // Only the village query reads this cached createBy. The clue and customer queries fetch
        // the user id from SPUtil again each time they build their parameters.
        createBy=SPUtil.getUser().getUser().getZid();
    }

    @Override
    public void fetchData() {
        // The adapter starts bound to the empty mData list, and results reach it later through
        // setData.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rmAdapter=new RecordCallMsmAdapter(getContext(),mData);
        recyclerView.setAdapter(rmAdapter);
        // countryCode takes precedence and counts as absent when null or empty. clueId is tested
        // only for null, so an empty clueId still selects the clue query.
        if(!TextUtils.isEmpty(countryCode)){
            loadRecordCountry();
        }else {
            if(clueId!=null) {
                loadClueRecord();
            }else{
                loadRecord();
            }
        }
    }

    /**
     * Clue query: clueId goes out as resourceId with resourceType "3", through
     * findClueActivityList.
     */
    private void loadClueRecord() {
        final APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> baseParams = new HashMap<>();
        baseParams.put("createBy", SPUtil.getUser().getUser().getZid());
        baseParams.put("activityType", "3");
        baseParams.put("resourceId", clueId);
        baseParams.put("resourceType", "3");
        baseParams.put("pageSize", pageSize+"");
        baseParams.put("pageNo", pageNo+"");
        // The map is folded into one string, which is sent together with the device id and the app
        // version name.
        String param = AppHelper.enCodeParamForRetrofit(baseParams);

        Observable<BaseResponse> observable = service.findClueActivityList(param,
                AppHelper.getDeviceId(), AppHelper.getVersionName());

        // The call runs on the IO scheduler and both callbacks run on the main thread, so they can
        // touch mData, the adapter and the refresh layout directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse result) throws Exception {
                        // Only Constants.SUCCESS counts as success. The payload in result.data
                        // goes through AESUtils.desAESCode once for the log and again for Gson.
                        if (Constants.SUCCESS == result.code) {
                            LogUtils.i("客源跟踪记录= "+AESUtils.desAESCode(result.data));
                            Gson gson =new Gson();
                            ActivityListEntity activityListEntity =
                                    gson.fromJson(AESUtils.desAESCode(result.data),
                                            ActivityListEntity.class);
                            // Page 1 (first load or refresh) empties the old list, takes the
                            // parsed list as mData and ends the refresh animation. Later pages
                            // append and end the load-more animation. For example, a refresh
                            // returning 10 items followed by a load-more returning 10 leaves 20 in
                            // mData.
                            if(pageNo==1) {
                                mData.clear();
                                mData = activityListEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            }else{
                                mData.addAll(activityListEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // Needed because page 1 swaps in a new list object, which the adapter
                            // would not otherwise see.
                            rmAdapter.setData(mData);



                        } else {
                            // A rejected load-more undoes its increment, so the next load-more
                            // asks for the same page again. For example, a rejection of page 3
                            // leaves pageNo at 2; a rejection of page 1 leaves it at 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors come here. So do exceptions thrown inside the success
                        // consumer, which RxJava routes to the error consumer.
                        onLoadError();
                    }
                });
    }


    /**
     * Customer query: same flow as loadClueRecord, but it sends resourceId with no resourceType
     * and calls findActivityList.
     */
    private void loadRecord() {
        final APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> baseParams = new HashMap<>();
        baseParams.put("createBy", SPUtil.getUser().getUser().getZid());
        baseParams.put("activityType", "3");
        baseParams.put("resourceId", resourceId);
        baseParams.put("pageSize", pageSize+"");
        baseParams.put("pageNo", pageNo+"");
        String param = AppHelper.enCodeParamForRetrofit(baseParams);

        Observable<BaseResponse> observable = service.findActivityList(param,
                AppHelper.getDeviceId(), AppHelper.getVersionName());

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse result) throws Exception {
                        if (Constants.SUCCESS == result.code) {
                            LogUtils.i("客源跟踪记录= "+AESUtils.desAESCode(result.data));
                            Gson gson =new Gson();
                            ActivityListEntity activityListEntity =
                                    gson.fromJson(AESUtils.desAESCode(result.data),
                                            ActivityListEntity.class);
                            if(pageNo==1) {
                                mData.clear();
                                mData = activityListEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            }else{
                                mData.addAll(activityListEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            rmAdapter.setData(mData);



                        } else {
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLoadError();
                    }
                });
    }

    /**
     * Village query: resourceId is sent as parentSourceCode with resourceType "5", and createBy is
     * the logged-in user's id read in createView.
     */
    private void loadRecordCountry() {
        LogUtils.i("resourceId==="+resourceId);
        final APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> baseParams = new HashMap<>();
        baseParams.put("resourceType", "5");
        baseParams.put("activityType", "3");

        baseParams.put("parentSourceCode",resourceId);
        baseParams.put("createBy", createBy);
        baseParams.put("pageSize", pageSize+"");
        baseParams.put("pageNo", pageNo+"");
        String param = AppHelper.enCodeParamForRetrofit(baseParams);

        // The response is handled exactly as in the other two queries, with the same page-1
        // replace and later-page append.
        Observable<BaseResponse> observable = service.findActivityListCountry(param,
                AppHelper.getDeviceId(), AppHelper.getVersionName());

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse result) throws Exception {
                        if (Constants.SUCCESS == result.code) {
                            LogUtils.i("村落电话短信= "+AESUtils.desAESCode(result.data));
                            Gson gson =new Gson();
                            ActivityListEntity activityListEntity =
                                    gson.fromJson(AESUtils.desAESCode(result.data),
                                            ActivityListEntity.class);
                            if(pageNo==1) {
                                mData.clear();
                                mData = activityListEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            }else{
                                mData.addAll(activityListEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            rmAdapter.setData(mData);



                        } else {
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLoadError();
                    }
                });
    }

    /**
     * Shared error path. colseRefresh receives pageNo before any rollback. A failed load-more then
     * returns the cursor to the last loaded page; for example, a failure while fetching page 3
     * leaves pageNo at 2.
     */
    private void onLoadError() {
        colseRefresh(pageNo);
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtil.show("加载失败");
    }

    @Override
    public void loadMore() {
        // pageNo is bumped before the request and rolled back if the request fails, while an empty
        // page is skipped next time; from pageNo 1, the first load-more asks for page 2.
        pageNo++;
        // Same branch order as fetchData, so paging stays on the query the fragment first chose.
        if(!TextUtils.isEmpty(countryCode)){
            loadRecordCountry();
        }else if(clueId!=null) {
            loadClueRecord();
        }else{
            loadRecord();
        }
    }

    @Override
    public void loadRefresh() {
        // The base refresh runs first. Setting pageNo to 1 makes the success handler replace mData
        // instead of appending to it.
        super.loadRefresh();
        pageNo=1;
        if(!TextUtils.isEmpty(countryCode)){
            loadRecordCountry();
        }else if(clueId!=null) {
            loadClueRecord();
        }else{
            loadRecord();
        }
    }
}
