/*
 * Shows a paged list of follow-up records with activityType "1" for a village, a clue or a
 * customer, chosen from the fragment arguments in the same order as RecordCallMsmFragment.
 * createView stores the arguments. fetchData builds the list, caches the user id in createBy and
 * fires the first query. loadMore and loadRefresh repeat the chosen query with pageNo moved. All
 * three queries share the page cursor, mData and a RecordMaintainAdapter that gets the "跟进" label
 * at construction and again with every setData call.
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 跟进记录列表
 */
public class RecordMaintainFragment extends BasePageFragment {

    @BindView(R.id.recyclerView)
    EmptyRecyclerView  recyclerView;
    private RecordMaintainAdapter rmAdapter;
    /**
     * Backing list for the adapter. Page 1 replaces it with the parsed response list and later
     * pages append to it.
     */
    List<ActivityListEntity.ListBean> mData=new ArrayList<>();
   private String resourceId;
   private String clueId;
    private String createBy;
    private String countryCode;

    /**
     * Eight items per page here, against ten in the other record fragments.
     */
    int pageSize=8;
    /**
     * 1-based cursor. Only loadMore, which raises it by one, and loadRefresh, which resets it to
     * 1, change it in this class.
     */
    int pageNo=1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_pager;
    }

    @Override
    public void createView(ViewGroup rootView, View contentView, Bundle savedInstanceState) {
        // Requires an arguments Bundle. Missing keys leave the matching field null, which decides
        // the query branch.
        resourceId= (String) getArguments().get("resourceId");
        clueId= (String) getArguments().get("clueId");
        countryCode= (String) getArguments().get("countryCode");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void fetchData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts on the empty mData list and always receives the "跟进" label.
        rmAdapter=new RecordMaintainAdapter(getContext(),mData,"跟进");
        recyclerView.setAdapter(rmAdapter);
        // createBy is filled here, before the first query, because all three queries read this
        // field rather than calling SPUtil themselves.
        createBy=SPUtil.getUser().getUser().getZid();
        // countryCode wins when non-empty. clueId is tested only for null, so an empty clueId
        // still leads to the clue query.
        if(!TextUtils.isEmpty(countryCode)){//村落跟进
            loadRecordCountry();
        }else{
            if(clueId!=null) {//线索跟进
                loadClueRecord();
            }else {//客户跟进
                loadRecord();
            }
        }



    }
    /**
     * Clue query: clueId goes out as resourceId with resourceType "3", through
     * findClueActivityList.
     */
    private void loadClueRecord() {
        LogUtils.i("resourceId==="+resourceId);
        final APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> baseParams = new HashMap<>();
        baseParams.put("createBy", createBy);
        baseParams.put("activityType", "1");
        baseParams.put("resourceId", clueId);
        baseParams.put("resourceType", "3");
        baseParams.put("pageSize", pageSize+"");
        baseParams.put("pageNo", pageNo+"");
        // The encoded map travels as one string next to the device id and the version name.
        String param = AppHelper.enCodeParamForRetrofit(baseParams);

        Observable<BaseResponse> observable = service.findClueActivityList(param,
                AppHelper.getDeviceId(), AppHelper.getVersionName());

        // The request runs on the IO scheduler and the callbacks run on the main thread, where the
        // UI and mData are updated.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse result) throws Exception {
                        if (Constants.SUCCESS == result.code) {
                            LogUtils.showLong("客源跟踪记录  === "+AESUtils.desAESCode(result.data));
                            Gson gson =new Gson();
                            ActivityListEntity activityListEntity =
                                    gson.fromJson(AESUtils.desAESCode(result.data),
                                            ActivityListEntity.class);
                            // On page 1 the old list is cleared and replaced by the response list,
                            // and the refresh animation ends. On later pages the items are
                            // appended and the load-more animation ends. For example, two pages of
                            // 8 leave 16 items.
                            if(pageNo==1) {
                                mData.clear();
                                mData = activityListEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            }else{
                                mData.addAll(activityListEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // setData receives the current list and the same label as the
                            // constructor, because page 1 replaces the list object the adapter was
                            // built with.
                            rmAdapter.setData(mData,"跟进");



                        } else {
                            // A non-success code only shows result.msg. pageNo and the refresh
                            // layout are left as they are.
                            ToastUtil.show(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the request, and exceptions thrown in the success consumer,
                        // end up in onLoadError.
                        onLoadError();
                    }
                });
    }

    /**
     * Customer query: resourceId with no resourceType, through findActivityList. The response
     * handling matches the clue query.
     */
    private void loadRecord() {
        LogUtils.i("resourceId==="+resourceId);
        final APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> baseParams = new HashMap<>();
        baseParams.put("createBy", createBy);
        baseParams.put("activityType", "1");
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
                            rmAdapter.setData(mData,"跟进");



                        } else {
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
     * Village query: resourceId is sent as parentSourceCode with resourceType "5", through
     * findActivityListCountry.
     */
    private void loadRecordCountry() {
        LogUtils.i("resourceId==="+resourceId);
        final APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> baseParams = new HashMap<>();
        baseParams.put("resourceType", "5");
        baseParams.put("activityType", "1");

        baseParams.put("parentSourceCode",resourceId);
        baseParams.put("createBy", createBy);
        baseParams.put("pageSize", pageSize+"");
        baseParams.put("pageNo", pageNo+"");
        String param = AppHelper.enCodeParamForRetrofit(baseParams);

        Observable<BaseResponse> observable = service.findActivityListCountry(param,
                AppHelper.getDeviceId(), AppHelper.getVersionName());

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse result) throws Exception {
                        if (Constants.SUCCESS == result.code) {
                            LogUtils.i("村落跟进记录= "+AESUtils.desAESCode(result.data));
                            Gson gson =new Gson();
                            ActivityListEntity activityListEntity =
                                    gson.fromJson(AESUtils.desAESCode(result.data),
                                            ActivityListEntity.class);
                            // Same merge rule as the other queries: replace on page 1, append
                            // after it.
                            if(pageNo==1) {
                                mData.clear();
                                mData = activityListEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            }else{
                                mData.addAll(activityListEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            rmAdapter.setData(mData,"跟进");



                        } else {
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
     * colseRefresh receives the current pageNo and a generic failure toast is shown. The cursor
     * keeps its value.
     */
    private void onLoadError() {
        colseRefresh(pageNo);
        ToastUtil.show("加载失败");
    }

    @Override
    public void loadMore() {
        // Raised before the request because the chosen query reads pageNo while building its
        // parameters. From 1, the first load-more asks for page 2.
        pageNo++;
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
        // The base refresh runs first. Resetting to 1 makes the handler replace mData and call
        // finishRefresh rather than finishLoadmore.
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
