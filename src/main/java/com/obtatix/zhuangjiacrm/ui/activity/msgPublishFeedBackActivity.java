// 客户反馈 (消息中心): the agent adds details to the chosen feedback reason ("agentToCustomerRemarks") of order "uid" and submits it.
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * uid and reason are read once in onCreate, and every submit reuses them.
 */
public class msgPublishFeedBackActivity extends BaseActivity {
    private EditText etRemark;
    private String uid;
    private String reason;

    @Override
    public int setLayoutId() {
        return R.layout.activity_msg_publish_feed_back;
    }

    @Override
    public String setTitle() {
        return "客户反馈";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra("uid");
        reason = getIntent().getStringExtra("agentToCustomerRemarks");
        // These views are looked up directly with findViewById rather than bound by ButterKnife.
        TextView tvReason = findViewById(R.id.tv_reason);
        tvReason.setText(reason);
        etRemark = findViewById(R.id.et_remark);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String remark = etRemark.getText().toString().trim();
        // For example, reason 价格高 with remark 已沟通 sends 价格高,已沟通. A blank or whitespace-only remark
        // sends the reason alone.
        String remarks = TextUtils.isEmpty(remark) ? reason : reason + "," + remark;
        // Both callbacks dismiss the loading state, whether the request succeeds or fails.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("agentToCustomerRemarks", remarks);
        // updateBy is the zid of the user stored by SPUtil.
        param.put("updateBy", SPUtil.getUser().getUser().getZid());
        // AppHelper encodes the parameter map into one argument and sends it with the device id
        // and app version. The request runs on the io scheduler and the callbacks on the main
        // thread, because they show toasts and finish the activity. addDisposable registers the
        // subscription with the base activity.
        addDisposable(apiService.updateCustomerEvaluate(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // On success, RESULT_OK tells the caller the feedback was saved, and the
                        // page closes.
                        if (response.code == Constants.SUCCESS) {
                            // The response data is decrypted only to be logged.
                            LogUtils.showLong("客户反馈= " + AESUtils.desAESCode(response.data));
                            ToastUtil.show("提交反馈成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // Shows the server's message and keeps the page open, so the user can
                            // edit the remark and submit again.
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors end up here; the exception message is shown as
                        // a toast.
                        dismissLoading();
                        ToastUtil.show(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                }));
    }
}
