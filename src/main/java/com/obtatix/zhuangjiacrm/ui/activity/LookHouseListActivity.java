/*
 * Shows a customer's visit records in a paged, pull-to-refresh list and lets the user act on each
 * record. onCreate reads the customer id from the launching intent, wires the adapter and item
 * clicks, then requests a page; refresh and load-more reset or advance pageNo and call the same
 * loader. The loader decrypts and parses the response, fills the two summary texts, and replaces
 * or appends adapter rows depending on pageNo. Tapping a record either opens the clock-in screen
 * or opens a feedback dialog whose buttons post feedback and then reload the list.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.VisitDTO;
import com.obtatix.zhuangjiacrm.javabean.VisitListBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.InterviewAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class LookHouseListActivity extends SwipeRefreshBaseActivity {

    @BindView(R.id.lf_tv)
    TextView lf_tv;
    @BindView(R.id.recyclerview1)
    EmptyRecyclerView recyclerview1;
    @BindView(R.id.xdfy_tv)
    TextView xdfy_tv;

    /**
     * Overwritten in onCreate from the "customerId" intent extra; getStringExtra yields null when
     * the extra is absent, and that value is then put into the request map.
     */
    private String customerId = "";
    private String userId = "";
    private InterviewAdapter interviewAdapter;
    /**
     * Handed to the adapter at creation and read by the click handler to find the tapped record by
     * position; the loader replaces it on page 1 and appends later pages to it.
     */
    private List<VisitDTO.VisitListDTO> interviewList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_look_house_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customerId = getIntent().getStringExtra("customerId");
        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The scroll listener comes from the base class, so paging behaviour is driven there
        // rather than in this activity.
        recyclerview1.addOnScrollListener(onRcvScrollListener);
        interviewAdapter = new InterviewAdapter(this, interviewList);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this));
        recyclerview1.setAdapter(interviewAdapter);
        interviewAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Records of type "lookHouse" with the first status code open clock-in and with
                // the second open the feedback dialog; any other type opens clock-in only for the
                // first status code; every other combination does nothing.
                if ("lookHouse".equals(interviewList.get(position).getType())) {
                    String sourceCode = interviewList.get(position).getSourceCode();
                    if ("449701190001".equals(interviewList.get(position).getStatus())) {
                        Intent intent = new Intent(LookHouseListActivity.this, ImmediatelyClockInActivity.class);
                        intent.putExtra("type", "lookHouse");
                        intent.putExtra("id", interviewList.get(position).getId());
                        startActivity(intent);
                    } else if ("449701190002".equals(interviewList.get(position).getStatus())) {
                        // The source code becomes the dialog title and the adapter-supplied result
                        // string is the id sent with the feedback.
                        showLookHouseWindow(sourceCode, "", result);
                    }
                } else {
                    if ("449701190001".equals(interviewList.get(position).getStatus())) {
                        Intent intent = new Intent(LookHouseListActivity.this, ImmediatelyClockInActivity.class);
                        intent.putExtra("type", "comeVisit");
                        intent.putExtra("id", interviewList.get(position).getId());
                        startActivity(intent);
                    }
                }
            }
        });

        // The first load uses whatever pageNo the base class starts with.
        courceRecommendList();
    }

    /**
     * Fetches one page of visits for customerId using the shared pageNo and pageSize, and is the
     * single loader for the first load, refresh, load-more and post-feedback reload.
     */
    private void courceRecommendList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        APIService api = new APIFactory().create(APIService.class);
        // Parameters are encoded by AppHelper; the call runs on the io scheduler and the callback
        // is moved to the main thread because it updates views.
        api.visitList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType,
                App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Loading and refresh indicators are reset before the result is checked,
                        // so they stop on both success and server error.
                        dismiss();
                        setCancleState();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (pageNo == 1) {
                            interviewList.clear();
                        }
                        // Only code 1001 is treated as success; its data is decrypted with
                        // AESUtils before Gson parses it, otherwise the server's msg is shown.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            VisitListBean bean = new Gson().fromJson(s, VisitListBean.class);
                            // With a null result neither summary text nor the list is changed.
                            if (bean.result != null) {
                                lf_tv.setText("看房(" + bean.result.getLookHouseNum() + ") / 选定("
                                        + bean.result.getSelectedNum() + ") / 备选("
                                        + bean.result.getAlternateNum() + ")  / 不考虑("
                                        + bean.result.getUnConsidered() + ")  / 未打卡("
                                        + bean.result.getNotClock() + ")");
                                xdfy_tv.setText("选定房源：" + bean.result.getSelectedSources());
                                if (bean.result.getVisitList() != null) {
                                    List<VisitDTO.VisitListDTO> pageList = bean.result.getVisitList();
                                    // Page 1 replaces the adapter's rows, later pages are
                                    // appended: refreshing resets pageNo to 1 and replaces, one
                                    // load-more sets it to 2 and appends.
                                    if (pageNo == 1) {
                                        interviewList = new ArrayList<>(pageList);
                                        interviewAdapter.setData(pageList);
                                    } else {
                                        interviewList.addAll(pageList);
                                        interviewAdapter.addData(pageList);
                                    }
                                    // A short page means there is nothing further to load; e.g.
                                    // with a pageSize of 10, a reply of 7 rows turns load-more
                                    // off, while 10 rows keep it on.
                                    if (pageList.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    ToastUtil.show("数据为空");
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }

    @Override
    public void requestDataRefresh() {
        // Refresh always restarts from the first page, which makes the loader replace rather than
        // append.
        pageNo = 1;
        courceRecommendList();
    }

    @Override
    public void loadMore() {
        // pageNo is advanced before the request so the loader asks for the next page and appends
        // it.
        pageNo++;
        courceRecommendList();
    }

    /**
     * Builds a full-width, untitled dialog with a text box and three buttons; each button sends
     * the typed text with its own status code for programmeId, then closes the dialog.
     */
    private void showLookHouseWindow(String sousCode, String status, String programmeId) {
        View layout = getLayoutInflater().inflate(R.layout.dialog_look_house, null);
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // Content and size are applied after show(); setLayout here stretches the window to the
        // screen width with height fitting the content.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView content_tv = (TextView) layout.findViewById(R.id.title_tv);
        final EditText et_input_content = (EditText) layout.findViewById(R.id.et_input_content);
        TextView no_cancel_tv = (TextView) layout.findViewById(R.id.no_cancel_tv);
        TextView cancel_tv = (TextView) layout.findViewById(R.id.cancel_tv);
        TextView submit = (TextView) layout.findViewById(R.id.submit_tv);
        content_tv.setText(sousCode + "实地看房反馈");
        no_cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button sends a different status code but the same text and id, and the
                // dialog closes at once without waiting for the request.
                String status = "449701190003";
                String content = et_input_content.getText().toString();
                houseFeedback(status, content, programmeId);
                dialog.dismiss();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String status = "449701190004";
                String content = et_input_content.getText().toString();
                houseFeedback(status, content, programmeId);
                dialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String status = "449701190005";
                String content = et_input_content.getText().toString();
                houseFeedback(status, content, programmeId);
                dialog.dismiss();
            }
        });

        // Touches outside the dialog do not close it, so it is left through one of the three
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Posts one feedback entry (status, text and id) and, on success, reloads the list so the
     * updated record appears.
     */
    private void houseFeedback(String status, String content, String programmeId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", userId);
        param.put("id", programmeId);
        param.put("status", status);
        param.put("lookHouseFeedback", content);
        APIService api = new APIFactory().create(APIService.class);
        api.houseFeedback(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType,
                App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            ToastUtil.show("提交成功！");
                            // The reload restarts from the first page so the rows are
                            // replaced rather than appended.
                            pageNo = 1;
                            courceRecommendList();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }
}
