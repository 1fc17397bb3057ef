/*
 * Shows a paged list of activity records with activityType "2" for the customer given by the
 * resourceId argument. fetchData binds a RecordTakeLookAdapter over mData and calls loadRecord.
 * loadMore and loadRefresh change pageNo before calling the same method. The request runs on the
 * IO scheduler and its result is handled on the main thread, where page 1 replaces mData and later
 * pages are appended to it.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.os.Bundle;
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
import com.obtatix.zhuangjiacrm.ui.adapter.RecordTakeLookAdapter;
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

public class RecordTakeLookFragment extends BasePageFragment {

    @BindView(R.id.recyclerView)
    EmptyRecyclerView  recyclerView;
    private RecordTakeLookAdapter rmAdapter;
    /**
     * Backing list for the adapter. It is replaced on page 1 and grown on later pages, then passed
     * to setData after every success.
     */
    List<ActivityListEntity.ListBean> mData=new ArrayList<>();

    int pageSize=10;
    /**
     * 1-based cursor. It is reset by loadRefresh, raised by loadMore, and lowered by one in the
     * error handler unless it is already 1.
     */
    int pageNo=1;
    private String intentArea;

    private String resourceId;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_pager;
    }

    @Override
    public void createView(ViewGroup rootView, View contentView, Bundle savedInstanceState) {
        // Requires an arguments Bundle. A missing resourceId leaves the field null, and null is
        // then what goes into the request map.
        resourceId= (String) getArguments().get("resourceId");
         intentArea= (String) getArguments().get("intentArea");
    }

    @Override
    public void fetchData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rmAdapter=new RecordTakeLookAdapter(getContext(),mData);
        recyclerView.setAdapter(rmAdapter);
        loadRecord();
    }
    /**
     * The user id for createBy is read from SPUtil each time the parameters are built, so a
     * refresh uses whoever is logged in at that moment.
     */
    private void loadRecord() {
        LogUtils.i("resourceId==="+resourceId);
        final APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> baseParams = new HashMap<>();
        baseParams.put("createBy", SPUtil.getUser().getUser().getZid());
        baseParams.put("activityType", "2");
        baseParams.put("resourceId", resourceId);
        baseParams.put("pageSize", pageSize+"");
        baseParams.put("pageNo", pageNo+"");
        // The map is encoded into one string, which is sent with the device id and the version
        // name.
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
                            // Page 1 clears and replaces mData and ends the refresh animation.
                            // Later pages append and end the load-more animation. For example, 10
                            // items and then 10 more leave 20.
                            if(pageNo==1) {
                                mData.clear();
                                mData = activityListEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            }else{
                                mData.addAll(activityListEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // Required because page 1 hands the adapter a different list object
                            // from the one it was constructed with.
                            rmAdapter.setData(mData);



                        } else {
                            // A non-success code shows result.msg and leaves pageNo unchanged.
                            ToastUtil.show(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // colseRefresh gets pageNo before the rollback, and a failed load-more
                        // then steps back one page, for example from 3 to 2. A toast is shown only
                        // when the throwable carries a message.
                        colseRefresh(pageNo);
                        if (pageNo != 1) {
                            pageNo--;
                        }
                        String msg = throwable.getMessage();
                        if (msg != null) {
                            ToastUtil.show(msg);
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        // Incremented before loading and undone if the request fails, so a failed page is retried
        // on the next load-more.
        pageNo++;
        loadRecord();
    }

    @Override
    public void loadRefresh() {
        // The base refresh runs first. Setting pageNo to 1 makes the result replace mData rather
        // than being appended.
        super.loadRefresh();
        pageNo=1;
        loadRecord();
    }
}
