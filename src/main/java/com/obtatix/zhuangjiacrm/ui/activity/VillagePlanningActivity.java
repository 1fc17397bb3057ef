/*
 * Shows paged planning information for the village named by the "countryNameStr" intent extra,
 * with a help entry that opens VillageHelpActivity. loadData asks findByCountryName for pageNo and
 * pageSize, decrypts and parses the reply, and replaces mData for page 1 or appends to it for
 * later pages before passing it to the adapter. An empty first page closes the screen with a
 * toast. Refresh resets pageNo to 1, load-more advances it, and both failure paths step it back.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.VillagePlaningEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.VillagePlanAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class VillagePlanningActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_top)
    RelativeLayout layout_top;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.top_right_new)
    TextView top_right_new;
    int pageSize=8;
    int pageNo=1;
    /**
     * Read once from the intent and sent as the only filter besides paging.
     */
    String countryNameStr;
    List<VillagePlaningEntity.SourceBean> mData=new ArrayList<>();
    VillagePlanAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_village_planning;
    }

    @Override
    public String setTitle() {
        return "村落规划信息";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countryNameStr=getIntent().getStringExtra("countryNameStr");
        // The reply is posted to the main thread, so it is handled only after onCreate has created
        // the adapter below.
        loadData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new VillagePlanAdapter(mContext,mData);
        recyclerView.setAdapter(adapter);
        // The top-right text view is shown and labelled as a help entry that starts
        // VillageHelpActivity.
        top_right_new.setVisibility(View.VISIBLE);
        top_right_new.setText("帮助");
        top_right_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示帮助
                Intent intent = new Intent(mActivity, VillageHelpActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * showLoading is matched by dismissLoading on each path: success, server error and exception.
     */
    private void loadData() {
        showLoading();
        APIService webApi = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("countryNameStr", countryNameStr);
        // Page values go as decimal strings, e.g. pageNo 2 becomes "2".
        params.put("pageNo", ""+pageNo);
        params.put("pageSize", ""+pageSize);
        // The subscription is handed to the base class's addDisposable.
        addDisposable(webApi.findByCountryName(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                                   dismissLoading();
                                   if (baseResponse.code == Constants.SUCCESS) {
                                       LogUtils.i("消息列表= "+AESUtils.desAESCode(baseResponse.data));
                                       Gson gson = new Gson();
                                       VillagePlaningEntity planEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), VillagePlaningEntity.class);

                                       // 只有第一页为空才说明村庄不存在
                                       if (pageNo==1 && planEntity.getSourceList().size()<1) {
                                           ToastUtil.show("抱歉,未查到此村庄");
                                           // finish closes the screen without touching the list;
                                           // the loading dialog was already dismissed above.
                                           finish();
                                       }else{
                                           if(pageNo==1){
                                               mData.clear();
                                               // mData is repointed to the parsed list, which later
                                               // pages extend; e.g. after pages 1 and 2 it holds up
                                               // to 16 entries.
                                               mData = planEntity.getSourceList();
                                               mSmartRefreshLayout.finishRefresh();
                                           }else{

                                               mData.addAll(planEntity.getSourceList());

                                               mSmartRefreshLayout.finishLoadmore();
                                           }
                                           adapter.setData(mData);
                                       }



                                   } else {
                                       colseRefresh(pageNo);
                                       // Page 1 is never stepped back, so a failed refresh leaves
                                       // pageNo at 1.
                                       if(pageNo>1){
                                           pageNo--;
                                       }
                                       ToastUtil.show(baseResponse.msg);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                                   // Both indicators are stopped because this path does not check
                                   // which kind of load was running.
                                   mSmartRefreshLayout.finishRefresh();
                                   mSmartRefreshLayout.finishLoadmore();
                                   dismissLoading();
                                   colseRefresh(pageNo);
                                   if(pageNo>1){
                                       pageNo--;
                                   }
                                   throwable.printStackTrace();
                               }
                           }
                ));
    }




    @Override
    public void loadMore() {
        super.loadMore();
        // A failed load-more rolls pageNo back, so the next attempt asks for the same page again.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        pageNo=1;
        loadData();

    }
}
