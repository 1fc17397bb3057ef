/*
 * Runs phone-number registration by SMS code. The user enters a phone number, requests a code,
 * types it back and submits, and a successful reply logs the user in and opens MainActivity. A
 * consent checkbox, mirrored in ischeckbox, must be ticked before submission. Requesting a code
 * starts a one-second Handler countdown that keeps the request button disabled until the count
 * runs out. Two links fetch agreement page URLs from the server and open them in
 * URLDetailActivity. Each request encodes its parameters with AppHelper, runs on the io scheduler
 * and handles its reply on the main thread.
 */
package com.obtatix.zhuangjiacrm.ui.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.DiscoveryEntity;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.URLDetailActivity;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LQLogUtil;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.NetWorkUtils;
import com.obtatix.zhuangjiacrm.utils.PhoneNumberUtil;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class RegisterActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Mirrors the consent checkbox through its change listener; the submit branch checks this flag
     * rather than reading the view.
     */
    private boolean ischeckbox = false;
    /**
     * Seconds left in the resend countdown: 0 before any code is requested, set to 60 by getCode
     * on success, and set back to 60 when the countdown ends.
     */
    private int count = 0;
    /**
     * Drives the resend countdown on the main thread. Each message shows the remaining seconds and
     * posts the next message one second later, until count reaches 0.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (count != 0) {
                // Post-decrement shows the value before lowering it. Starting from 60, the label
                // reads 60s, 59s ... 1s, and the message after 1s takes the else branch, about 61
                // seconds in all.
                mTvGetCode.setText(count-- + "s重发验证码");
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                mTvGetCode.setText(R.string.register_getcode);
                // Re-enables the button that getCode disabled, and resets count so a later request
                // counts down from 60 again.
                mTvGetCode.setEnabled(true);
                count = 60;
            }

        }
    };

    @Override
    public int providerLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInput();

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ischeckbox = isChecked;

            }
        });
        // ischeckbox starts false, so the box is shown unticked and login stays blocked until the
        // user ticks it.
        checkbox.setChecked(ischeckbox);


    }

    /**
     * Both the back entry and the account-password entry just close this screen. tv_get_code has
     * no case here; its validation and request live in the listener set by initInput.
     */
    @OnClick({R.id.log_top_left, R.id.account_password_login, R.id.tv_get_code, R.id.login_phone_btn, R.id.tv_protocol, R.id.tv_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.log_top_left:
            case R.id.account_password_login:
                finish();
                break;
            case R.id.login_phone_btn:
                // Submission is refused with a toast until the consent box is ticked.
                if(ischeckbox){
                    requestCodeLogin();
                } else{
                    ToastUtil.show("请同意隐私政策条款!");
                }

                break;
            case R.id.tv_protocol:
                getUrl("agreementthree", "庄家协议");

                break;
            case R.id.tv_policy:
                getUrl("agreementfour", "隐私政策");
                break;

        }
    }

    /*
        输入框的设置
     */
    private void initInput() {
        // Validates the number before requesting a code: first non-empty, then
        // PhoneNumberUtil.isMobile. An invalid number only shows a toast and sends nothing.
        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("手机号 不能为空");
                } else if (!PhoneNumberUtil.isMobile(phone)) {
                    ToastUtil.show("请输入正确的手机号");
                } else {
                    hideKeyboard();
                    getCode(phone);
                }
            }
        });
    }

    /**
     * Asks the server to send a verification code to the phone and shows progress until the reply
     * or error arrives. On a SUCCESS code the countdown starts; otherwise the server message is
     * shown.
     */
    private void getCode(String phone) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "1");

        param.put("phone", phone);

        addSubscription(api.getCheckCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();

                    if (rbResponse.code == Constants.SUCCESS) {
                        // The countdown starts as soon as the response code is SUCCESS, before the
                        // decrypted payload is inspected. It therefore also runs when the
                        // payload's success field says otherwise.
                        count = 60;
                        mHandler.sendEmptyMessage(0);
                        mTvGetCode.setEnabled(false);

                        String str = AESUtils.desAESCode(rbResponse.data);
                        LQLogUtil.i("获得验证码 data-->" + str);
                        Gson gson = new Gson();
                        // The decrypted payload is parsed as a generic map only to read its
                        // success field.
                        HashMap map = gson.fromJson(str, HashMap.class);
                        Object result = map.get("success");
                        // Compared against the string "false", so only a string-typed value
                        // "false" shows the toast.
                        if ("false".equals(result)) {
                            ToastUtil.show("未知错误");
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // A failed request only hides the progress indicator. No message is shown, and
                    // the button stays enabled.
                    dismiss();
                }));
    }

    /**
     * Logs in with phone number and code instead of a password. The phone must pass
     * NetWorkUtils.isQualifiedName and the code must be non-empty; either failure shows a toast
     * and sends nothing.
     */
    private void requestCodeLogin() {
        hideKeyboard();

        String userName = mEtPhone.getText().toString().trim();
        String verifyCode = mEtCode.getText().toString().trim();

        if (!NetWorkUtils.isQualifiedName(userName)) {
            ToastUtil.show(R.string.username_error);

        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show("请输入验证码");
        } else {
            showProgress();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();

            param.put("phone", userName);
            // The key is sent exactly as spelled, verfiyCode, together with phone, to loginNoPass.
            param.put("verfiyCode", verifyCode);
            api.loginNoPass(
                        AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId,
                        AppHelper.getVersionName(),
                        App.phoneType,
                        App.requestType,
                        App.userCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rbResponse -> {
                            dismiss();

                            // The decrypted data is only logged. The branch below works with the
                            // raw response fields.
                            String str = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("用户ID===" + str);

                            if (rbResponse.code == Constants.SUCCESS) {
                                // Stores rbResponse.data as received, not the decrypted str. It
                                // then tells the rest of the app to refresh and fetch a token
                                // before leaving.
                                SPUitl.saveUser(rbResponse.data);
                                AppHelper.sendBroadcastRefresh();
                                AppHelper.sendGetToken();

                                closeLogin();

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }, throwable -> {
                            // Request or parsing errors hide progress and show a generic retry
                            // message.
                            dismiss();
                            ToastUtil.show("登录失败，请稍后重试");
                        });
        }
    }
    /**
     * Opens MainActivity with an index extra of 0 and finishes, so back does not return here.
     */
    private void closeLogin() {
        Intent intent = new Intent(mActivity,MainActivity.class);
        intent.putExtra("index",0);
        startActivity(intent);
        finish();
    }

    /**
     * Fetches the page link for an agreement type and opens it in URLDetailActivity under the
     * given title. A failed request shows a short message, and a JSON reply without "link"
     * is only logged.
     */
    private void getUrl(String agreeeType, final String title) {

        HashMap<String, String> param = new HashMap<>();
        param.put("type", agreeeType);

        APIService api = new APIFactory().create(APIService.class);
        api.getH5Link(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Decryption and logging run before the code check, so they happen on
                        // failed responses too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("queryBrowseSources====", s);
                        if (rbResponse.code == Constants.SUCCESS) {

                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String link = jsonObject.getString("link");

                                Intent intent = new Intent(RegisterActivity.this, URLDetailActivity.class);
                                // The page goes to URLDetailActivity as a ListBean under the
                                // "value" extra. The title is used as both topic name and
                                // subtitle, and the link is used as the share URL.
                                DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                                lb.setTopicName(title);
                                lb.setTopicSubtitle(title);
                                lb.setShareUrl(link);
                                intent.putExtra("value", lb);
                                startActivity(intent);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending message 0 stops the countdown from updating views of a destroyed
        // activity.
        mHandler.removeMessages(0);
        mHandler = null;
    }
}
