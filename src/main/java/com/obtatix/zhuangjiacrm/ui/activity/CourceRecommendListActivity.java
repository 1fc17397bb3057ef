/*
 * Shows a paged list of property recommendations for one customer, with summary counts in two
 * header text views, and lets the user record whether the customer is interested in a recommended
 * property. onCreate reads the current user id and the "customerId" intent extra, wires the
 * adapter and scroll listener, and then loads the first page through courceRecommendList.
 * Pull-to-refresh resets pageNo to 1 and load-more increments it, and both re-run that same
 * request. Tapping an item whose status is "449701180001" opens a yes/no dialog, and the choice is
 * posted by intentionalFeedback, which reloads the list on success.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.CourceRecommendBean;
import com.obtatix.zhuangjiacrm.javabean.CustomerSourceRecommendsDTO;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.InterviewAdapter1;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 推荐房源记录
 */

public class CourceRecommendListActivity extends SwipeRefreshBaseActivity {

    /**
     * Read once from the "customerId" intent extra in onCreate and sent with both the list request
     * and the feedback request.
     */
    private String customerId;

    @BindView(R.id.th_tv)
    TextView th_tv;

    @BindView(R.id.tj_tv)
    TextView tj_tv;

    @BindView(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;
    /**
     * Handed to the adapter at construction, replaced by each successful first page's list and
     * extended by the adapter with later pages; item clicks look up their status here by position.
     */
    private List<CustomerSourceRecommendsDTO.CustomerSourceRecommendListDTO> customerList =new ArrayList<>();
    private InterviewAdapter1 interviewAdapter1;
    /**
     * Empty string when no local user is stored; sent as "userId" with feedback.
     */
    private String userId;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_cource_recommend_list;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // getLocalUser is called a second time on the else branch, so a stored user must have a
        // non-null getUser() for getZid to succeed.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getIntent().getStringExtra("customerId");

        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The scroll listener comes from SwipeRefreshBaseActivity, which also owns pageNo and
        // pageSize.
        recyclerView.addOnScrollListener(onRcvScrollListener);

        interviewAdapter1 = new InterviewAdapter1(this,customerList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(interviewAdapter1);
        // The result string from the adapter is passed on as the sourceCode shown in the dialog
        // and sent with the feedback.
        interviewAdapter1.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                if ("449701180001".equals(customerList.get(position).getStatus())) {
                    showHouseHintDialog(result);
                }
            }
        });
        // The first load uses whatever pageNo the base class starts with.
        courceRecommendList();
    }


    /**
     * Holds the most recently decoded response.
     */
    private CourceRecommendBean bean;
    private void  courceRecommendList() {

        // Paging values are sent as strings, so pageNo 2 becomes "2".
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId",customerId);
        param.put("pageNo",pageNo+"");
        param.put("pageSize",pageSize+"");
        APIService api = new APIFactory().create(APIService.class);
        // Parameters are encoded by AppHelper, and the device and app identifiers from App travel
        // with every call; the request runs on the IO scheduler and the result is handled on the
        // main thread.
        api.customerSourceRecommends(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Loading and refresh indicators are cleared before the code is checked,
                        // so they stop on error responses as well.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        setCancleState();
                        // 1001 marks success; the payload is AES-decoded and then parsed by Gson
                        // into CourceRecommendBean.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s,CourceRecommendBean.class);
                            if (bean.result != null) {
                                // The first header shows the total count; the second shows
                                // intention, no-intention and awaiting-feedback counts.
                                th_tv.setText("推荐房源记录("+bean.result.getAllRecommendSource()+")");
                                tj_tv.setText("推荐房源记录意向("+bean.result.getIntentionSource()+") / " +
                                                "无意向("+bean.result.getUnintendedSource()+") / " +
                                                "待反馈("+bean.result.getFeedbackSource()+")" );
                                if(bean.result.getCustomerSourceRecommendList()!= null){
                                    // Page 1 replaces the adapter's data, while later pages are
                                    // appended to it; customerList stays the list the adapter
                                    // shows, so a position indexes it on every page.
                                    if (pageNo == 1) {
                                        customerList = bean.result.getCustomerSourceRecommendList();
                                        interviewAdapter1.setData(customerList);
                                    } else {
                                        interviewAdapter1.addData(bean.result.getCustomerSourceRecommendList());
                                    }

                                    // A short page means the end was reached: with pageSize 10, a
                                    // page of 7 items disables load-more, while a full page of 10
                                    // keeps it enabled.
                                    if(bean.result.getCustomerSourceRecommendList().size() < pageSize){
                                        setLoadEnable(false);
                                    }else{
                                        setLoadEnable(true);
                                    }
                                }else{
                                    // With no list, the adapter contents and load-more state are
                                    // left as they were.
                                    LogUtils.i("数据为空");

                                }
                            }

                        } else {
                            // Any other code shows the server's message as a toast.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, pageFailed);
    }


    @Override
    public void requestDataRefresh() {
        // Refreshing restarts from page 1, so the response replaces the adapter data.
        pageNo = 1;
        courceRecommendList();
    }

    @Override
    public void loadMore() {
        // The next page number is sent, and its response is appended.
        pageNo +=1;
        courceRecommendList();
    }


    /**
     * 客户对房源是否有意向反馈
     */
    private void showHouseHintDialog(final String sourceCode) {
        View layout = getLayoutInflater().inflate(R.layout.dialog_houser_hint, null);
        final Dialog dialog = new Dialog(this);
        // A default ColorDrawable replaces the window background so only the inflated layout is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // A window feature must be requested before content is added, which is why this precedes
        // show and setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // The layout and width are applied after show, making the dialog full-width and as tall as
        // its content.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView content_tv = (TextView)layout.findViewById(R.id.content_tv);
        TextView submit = (TextView)layout.findViewById(R.id.submit_tv);
        TextView cancel_tv = (TextView)layout.findViewById(R.id.cancel_tv);
        content_tv.setText("客户对"+sourceCode+"是否有意向?");
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel sends status "449701180003", and submit below sends "449701180002"; both
                // close the dialog at once without waiting for the reply.
                String status = "449701180003";
                intentionalFeedback(sourceCode,status,"");
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String status = "449701180002";
                intentionalFeedback(sourceCode,status,"");
                dialog.dismiss();
            }
        });

        // Only the two buttons close the dialog, because outside touches are ignored.
        dialog.setCanceledOnTouchOutside(false);
    }


    /**
     * 对房源反馈
     */
    private void intentionalFeedback(String sourceCode ,String status,String programmeId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("customerId", customerId);
        params.put("status", status);
        params.put("sourceCode", sourceCode);
        APIService api = new APIFactory().create(APIService.class);
        api.intentionalFeedback(AppHelper.enCodeParamForRetrofit(params),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // Only dismiss and setCancleState run here; the refresh and load-more
                        // flags are not touched by feedback.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The decoded payload is not used; success only triggers a reload.
                            AESUtils.desAESCode(rbResponse.data);
                            // The reload starts again from page 1, as a pull-to-refresh does, so
                            // the changed status appears without a loaded page being appended again.
                            requestDataRefresh();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }


}
