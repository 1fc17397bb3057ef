/*
 * Shows one customer's activity records, one activity type at a time, with paging. onCreate reads
 * the "activityType", "resultName" and "customerId" extras, builds a horizontal strip of six type
 * tabs and a vertical record list, then loads the first page. getData sends customerId,
 * activityType, pageSize and pageNo, then either replaces or appends the decrypted rows depending
 * on pageNo. Tab taps, requestDataRefresh and loadMore change activityType or pageNo before
 * calling getData, so those two fields decide what every request returns.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.MaintenanceRecordBean;
import com.obtatix.zhuangjiacrm.javabean.OrderTitleBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.MaintenanceRecordAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.TitleAdapter1;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * @描述: 维护记录
 */
public class MaintenanceRecordActivity extends SwipeRefreshBaseActivity {

    @BindView(R.id.finish_back_img)
    ImageView backImg;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    EmptyRecyclerView recyclerView2;
    /**
     * Set in onCreate to the stored login's zid, or left empty when no local user is stored.
     */
    private String zid = "";
    private TitleAdapter1 orderTitleAdapter;
    private List<OrderTitleBean> listBean = new ArrayList<>();
    private MaintenanceRecordBean bean;
    private String customerId = "";
    private String resultName = "";
    /**
     * The initial value is replaced in onCreate by the "activityType" extra and later by the code
     * of a tapped tab; getData sends it as the activityType parameter.
     */
    private String activityType = "449900010001"; // 449900010001 -电话 449900010003 -跟进 449900010006 -拜访 449900010008 -来访 449900010010 -用车 449900010020 -其他
    private MaintenanceRecordAdapter adapter;
    private int pageSize = 10;
    /**
     * Pages are numbered from 1, and each holds at most pageSize rows.
     */
    private int pageNo = 1;
    /**
     * Holds only the rows of the latest page, because getData reassigns it on each response. The
     * adapter gets it through setData on page 1 and addData on later pages.
     */
    private List<MaintenanceRecordBean.ListDTO> beanList = new ArrayList<>();


    @Override
    public int providerLayoutId() {
        return R.layout.activity_maintenance_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        activityType = getIntent().getStringExtra("activityType");
        resultName = getIntent().getStringExtra("resultName");
        customerId = getIntent().getStringExtra("customerId");

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each tab pairs a label with the activity type code sent to the server. Tapping tab i
        // sets activityType to listBean.get(i).getCode().
        listBean.add(new OrderTitleBean("电话记录", "449900010001", ""));
        listBean.add(new OrderTitleBean("跟进记录", "449900010003", ""));
        listBean.add(new OrderTitleBean("拜访记录", "449900010006", ""));
        listBean.add(new OrderTitleBean("来访记录", "449900010008", ""));
        listBean.add(new OrderTitleBean("用车记录", "449900010010", ""));
        listBean.add(new OrderTitleBean("其他记录", "449900010020", ""));


        orderTitleAdapter = new TitleAdapter1(this, listBean);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(orderTitleAdapter);
        orderTitleAdapter.setPosition(resultName);
        orderTitleAdapter.setData(listBean, resultName);
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int posstion, String result) {
                activityType = listBean.get(posstion).getCode();
                // Switching type restarts at page 1, so the response replaces the rows of the
                // previous type instead of being appended to them.
                pageNo = 1;
                getData();
            }
        });


        adapter = new MaintenanceRecordAdapter(this, beanList);
        // 添加滚动监听，用于加载更多
        recyclerView2.addOnScrollListener(onRcvScrollListener);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(adapter);
        // The first request uses the intent's activityType and page 1.
        getData();
    }


    private void getData() {
        //请求网络
        showProgress();
        // The map is encoded by AppHelper.enCodeParamForRetrofit, and page numbers are sent as
        // strings. Device id, version name, phone type, request type and user code go as separate
        // arguments.
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        param.put("activityType", activityType);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on the IO scheduler and the callback on the main thread, so the adapter
        // and spinner updates below happen on the UI thread. Failures go to the inherited
        // loadFailed handler.
        addSubscription(api.selectActivityList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress and refresh indicators are cleared before the code check,
                        // so they stop for error codes too.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The payload is AES-decrypted into a JSON string and then parsed into
                            // a MaintenanceRecordBean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, MaintenanceRecordBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            if (bean.list.size() > 0) {
                                beanList = bean.getList();
                                if (pageNo == 1) {
                                    adapter.setData(beanList);
                                } else {
                                    adapter.addData(beanList);
                                }

                                // For example, with pageSize 10 a page of 7 rows means there is no
                                // further page, so load-more is turned off. A full page of 10
                                // leaves it on, and if the next page comes back empty, the else
                                // branch turns it off.
                                if (bean.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            } else {
                                // An empty first page clears the list; an empty later page keeps
                                // the rows already shown. Load-more is turned off either way.
                                if (pageNo == 1) {
                                    adapter.setData(bean.list);
                                }
                                setLoadEnable(false);
                            }
                        } else {
                            // Shows the server's message and leaves the current rows on screen.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed));
    }

    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh reloads page 1 of the type currently selected.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances one page, and getData appends the rows it gets because pageNo is now above 1.
        pageNo = pageNo + 1;
        getData();
    }
}
