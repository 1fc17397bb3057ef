/*
 * Fetches house source records for one source code and lists them in a RecyclerView through
 * HouseInfoAdapter. onCreate takes the code from the "lookSources" extra, or else from the first
 * entry of the serialized "bean" extra, and then calls loadData. loadData sends that code with
 * user, device, location and version fields as an encoded request. It AES-decrypts the response
 * data, parses it with Gson into HouseInfoEntity and hands the source list to the adapter. The
 * loadRefresh and loadMore overrides both re-run the same request, and a header button opens
 * VillageHelpActivity.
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
import com.obtatix.zhuangjiacrm.baidu.SystemUtil;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.HouseInfoEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.HouseInfoAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.obtatix.zhuangjiacrm.config.Constants;

public class HouseInfoActivity extends BaseSmartRefreshActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.layout_top)
    RelativeLayout layout_top;
    @BindView(R.id.top_right_new)
    TextView top_right_new;
    int pageSize = 8;
    /**
     * Page counter that starts at 1; loadRefresh resets it and loadMore advances it.
     */
    int pageNo = 1;
    HouseInfoAdapter adapter;

    /**
     * Backing list for the adapter. A successful response replaces this reference with the parsed
     * source list instead of appending to it.
     */
    List<HouseInfoEntity.SourceListBean> mData = new ArrayList<>();

    HouseInfoEntity houseInfoEntity;
    /**
     * Source code sent as the "lookSources" request parameter.
     */
    String lookSources;

    /**
     * Sent as "customerId". It starts empty, but onCreate overwrites it with the intent extra,
     * which is null when the caller omits that extra.
     */
    private String customerId="";
    @Override
    public int setLayoutId() {
        return R.layout.activity_village_planning;
    }

    @Override
    public String setTitle() {
        return "房源信息";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookSources = getIntent().getStringExtra("lookSources");
        customerId=getIntent().getStringExtra("customerId");
        houseInfoEntity = (HouseInfoEntity) getIntent().getSerializableExtra("bean");
        // Precondition: if the "lookSources" extra is absent, the caller must pass a "bean" extra
        // whose source list has at least one entry. The first entry's source code is then used.
        if (lookSources == null) {
            lookSources = houseInfoEntity.getSourceList().get(0).getSourceCode();
        }
        // The request starts before the adapter is created. Its result is delivered on the main
        // thread through observeOn, so it runs only after onCreate has returned and the adapter is
        // set.
        loadData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HouseInfoAdapter(mContext, mData);
        recyclerView.setAdapter(adapter);

        top_right_new.setVisibility(View.VISIBLE);
        top_right_new.setText("帮助");
        top_right_new.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mActivity, VillageHelpActivity.class);
                        startActivity(intent);
                    }
                }
        );
    }


    private void loadData() {
        // Each call shows the loading indicator, and both the success and the error consumer
        // dismiss it.
        showLoading();
        APIService netWork = new RetrofitUtil().create(APIService.class);

        // The keys combine the code being looked up, the current user's id and real name, device,
        // IP and location fields from SystemUtil and AppHelper, a fixed operation label and the
        // customer id. The whole map is encoded by AppHelper.enCodeParamForRetrofit before it is
        // sent.
        Map paramMap = new HashMap<>();

        paramMap.put("lookSources", lookSources);
        paramMap.put("owner", SPUtil.getUser().getUser().getZid());
        paramMap.put("phoneModel", SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel());
        paramMap.put("operationVersion", SystemUtil.getSystemVersion());
        paramMap.put("version", "Android");
        paramMap.put("operationAddress", SystemUtil.attendanceAddress);
        paramMap.put("versionPhone", SystemUtil.line1Number);
        paramMap.put("equipmentId", AppHelper.getDeviceId());
        paramMap.put("crmVersion", AppHelper.getVersionName());
        paramMap.put("owner", SPUtil.getUser().getUser().getZid());
        paramMap.put("longitude", SystemUtil.lng);
        paramMap.put("latitude", SystemUtil.lat);
        paramMap.put("equipmentIpAddress", SystemUtil.getLocalIpAddress());
        paramMap.put("operationName", SPUtil.getUser().getUser().getRealName());
        paramMap.put("operationType", "查询房东信息");
        paramMap.put("customerId",customerId);

        // Device id and app version name also travel as separate arguments next to the encoded
        // map. Network work runs on the io scheduler, and both consumers run on the main thread.
        netWork.findSourceBySourceCode(AppHelper.enCodeParamForRetrofit(paramMap), AppHelper.getDeviceId(), AppHelper.getVersionName()).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Only a code equal to Constants.SUCCESS is read as data. Any other code
                        // shows the server's msg and leaves the screen open.
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.showLong("房源信息列表" + AESUtils.desAESCode(baseResponse.data));
                            // The data field is decrypted with AESUtils.desAESCode before Gson
                            // parses it. It is decrypted once for the log line above and again
                            // here.
                            HouseInfoEntity bean = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), HouseInfoEntity.class);
                            System.out.println("houseInfoEntity" + bean.getSourceList());
                            // An empty source list means no house matched the code, so a notice is
                            // shown and the screen closes.
                            if (bean.getSourceList().size() < 1) {
                                ToastUtil.show("抱歉,未查到此房源");
                                finish();
                            } else {
                                mData = bean.getSourceList();
                                adapter.setData(mData);
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On network or parse errors the spinner is hidden, the trace printed
                        // and a short message is shown to the user.
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("房源信息加载失败,请稍后重试");

                    }
                });
    }


    @Override
    public void loadMore() {
        super.loadMore();
        // Advances the page counter and re-issues the request.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Resets the counter to the first page before reloading.
        pageNo = 1;
        loadData();
    }

}
