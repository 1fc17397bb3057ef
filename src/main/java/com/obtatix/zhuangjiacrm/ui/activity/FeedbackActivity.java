/*
 * Runs the feedback screen: it shows the stored user's phone and lets the user submit a text of at
 * least 20 characters. onCreate wires the back and submit buttons. uploadata checks for a stored
 * user, validates the text, then posts userCode, phone and content and shows a toast with the
 * result. The phone shown is read at creation, and the phone sent is read again at submit time.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 意见反馈
 */
public class FeedbackActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_feedback;
    }

    /**
     * Refreshed from the stored user on every submit.
     */
    private String userCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadata();
            }
        });

        if (SPUitl.getLocalUser() != null) {
            phoneTv.setText(SPUitl.getLocalUser().getUser().getPhone());
        }
    }

    private void uploadata() {
        // With no stored user, the login screen is shown and nothing is sent.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            String phone = SPUitl.getLocalUser().getUser().getPhone();

            // The text is checked after trimming: an empty text gets one message and 1 to 19
            // characters get another. length() counts chars, so 20 Chinese characters pass.
            String content = et.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("反馈内容不能为空");
            } else if (content.length() < 20) {
                ToastUtil.show("内容至少20个字");
            } else {
                APIService api = new APIFactory().create(APIService.class);
                HashMap<String, String> param = new HashMap<>();
                param.put("userCode", userCode);
                param.put("phone", phone);
                param.put("content", content);
                // The request runs on the io scheduler and the result is handled on the main
                // thread, so it can show a toast.
                api.feedback(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {
                                // The payload is decrypted before the code check, so decryption
                                // also runs on failure responses.
                                String s = AESUtils.desAESCode(rbResponse.data);
                                // On success the screen stays open and the text is not cleared.
                                if (rbResponse.code == Constants.SUCCESS) {
                                    ToastUtil.show("反馈成功！");
                                    Log.d("意见反馈====", s);
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Log.e("意见反馈====", "feedback request failed", throwable);
                                ToastUtil.show("反馈失败，请检查网络后重试");
                            }
                        });
            }
        }

    }
}
