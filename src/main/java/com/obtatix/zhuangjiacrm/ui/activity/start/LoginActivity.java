/*
 * Phone-number sign-in screen that uses an SMS code. The get-code button checks the number,
 * requests a code, and starts a 60-second resend countdown driven by mHandler. The login button
 * needs the agreement checkbox to be ticked. It then checks both fields, calls the passwordless
 * login endpoint, stores the returned user data, sends the refresh and token broadcasts, and opens
 * the main screen. Every request runs on the io scheduler and delivers its result on the main
 * thread. onDestroy cancels the code subscription and any pending countdown messages.
 */
package com.obtatix.zhuangjiacrm.ui.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.DiscoveryEntity;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.PrivacyPolicyActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ProtocolActivity;
import com.obtatix.zhuangjiacrm.ui.activity.URLDetailActivity;
import com.obtatix.zhuangjiacrm.ui.base.BaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LQLogUtil;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.NetWorkUtils;
import com.obtatix.zhuangjiacrm.utils.PhoneNumberUtil;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class LoginActivity extends BaseActivity {

    /**
     * Mirrors the agreement checkbox through its change listener. onClick reads it to decide
     * whether login may proceed.
     */
    boolean ischeckbox=false;
    /**
     * Stays 0 until getCode sets it to 60 on a successful request. The handler then counts it down
     * and resets it to 60 when it reaches 0.
     */
    private int count = 0;//倒计时
    private boolean isCodeLogin = true;//默认显示 验证码登录
    private boolean isOneClickLogin;//是否一键登录
    private String token;//极光登录token
    private String tipTitle;
    private boolean isAgreePrivacy;
    private String type = "0";//登录类型

    @Override
    public int setLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public String setTitle() {
        return "登录";
    }

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.ll_login_phone)
    LinearLayout llLoginPhone;
    @BindView(R.id.log_top_right_tv)
    TextView mTop_right_tv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_policy)
    TextView policyTv;
    /**
     * Drives the resend countdown with one message per second. It shows the current value and then
     * decrements it, so a start of 60 displays "60s" down to "1s". At 0 it re-enables the button
     * and resets the count to 60. Messages still pending when the activity is destroyed are
     * removed in onDestroy.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
                        if (count != 0) {
                            int time = count--;
                            mTvGetCode.setText(String.valueOf(time)+"s重发验证码");
                            mHandler.sendEmptyMessageDelayed(0, 1000);
                        } else {
                            mTvGetCode.setText(R.string.register_getcode);
                            mTvGetCode.setEnabled(true);
                            count = 60;
                        }
        }
    };

    private MyDialog agreeDialog;
    private boolean isHide = true;
    /**
     * Kept so onDestroy can unsubscribe the code request if the screen closes before the response
     * arrives.
     */
    private Subscription codeSubscription;

    @Override
    public void onDestroy() {
        // Unsubscribing first stops a late response from touching views or queuing countdown
        // messages after teardown. The next line then clears any messages already queued.
        if (codeSubscription != null) {
            codeSubscription.unsubscribe();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listeners are attached before the JVerification check because that branch can return
        // early. The SMS login flow therefore works even when one-click verification is
        // unavailable.
        initView();
        initInput();

        boolean isInit = JVerificationInterface.checkVerifyEnable(LoginActivity.this);
        // When the network environment does not support verification, the screen only logs the
        // fact and skips the custom UI config.
        if (!isInit) {
            LogUtils.i("当前网络环境不支持认证");

            return;
        } else {
            final JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                    .setPrivacyState(true) //设置opf第一个复选框的初始状态 true为选中
                    .setPrivacyOffsetX(30) //设置opf文本checkbox的x方向偏移量
                    .setPrivacyState(false)
                    .build();
            JVerificationInterface.setCustomUIWithConfig(uiConfig);
        }


    }

    private void initView() {

        mTop_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Register replaces this screen: finish() drops login from the back stack, so back
                // from register does not return here.
                startActivity(new Intent(mContext, RegisterActivity.class));
                finish();
            }
        });

        policyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,PrivacyPolicyActivity.class);
                intent.putExtra("url","http://privacy.example/h5/crmPrivacyPolicy.html");
                startActivity(intent);
            }
        });

        mTvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProtocolActivity.class);
                startActivity(intent);

            }
        });

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ischeckbox=isChecked;
            }
        });
        // Done after the listener is attached, and ischeckbox is still false at this point. The
        // box therefore starts unchecked and the flag stays in sync.
        checkbox.setChecked(ischeckbox);
        Log.d("ischeckbox--->",""+ischeckbox);
    }



    /**
     * Asks the server for the page link of the given agreement type. On success it decrypts the
     * data, reads "link", and opens URLDetailActivity with a ListBean whose name and subtitle are
     * both the title and whose share URL is the link. A failed JSON parse only prints the stack
     * trace, so nothing opens.
     */
    private void getUrl(String agreeeType, final String title) {

        HashMap<String, String> param = new HashMap<>();
        param.put("type", agreeeType);


        APIService api = new APIFactory().create(APIService.class);
        api.getH5Link(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data field is decrypted before the code is checked, so it is decoded
                        // on both success and failure.
                        String s = AESUtils.desAESCode(rbResponse.data);

                        Log.d("queryBrowseSources====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String link = "";
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                link = jsonObject.getString("link");
                                Intent intent = new Intent(LoginActivity.this, URLDetailActivity.class);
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
                });


    }

    private void initInput() {
        // The click is ignored with a toast unless the trimmed number is non-empty and passes
        // PhoneNumberUtil.isMobile. Only then is the keyboard hidden and the code requested.
        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("手机号 不能为空");
                    return;
                }
                if (!PhoneNumberUtil.isMobile(phone)) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                hideKeyboard();
                getCode(phone);
            }
        });
    }

    /**
     * Request type "1" is sent with the phone number. The progress dialog shown here is dismissed
     * on both the success and the error callback.
     */
    private void getCode(String phone) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "1");
        param.put("phone", phone);

        codeSubscription = api.getCheckCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId,AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        // Setting 60 before the first message makes the button read "60s" at once.
                        // Each later message then shows one less, down to "1s", then re-enables.
                        count = 60;
                        mHandler.sendEmptyMessage(0);
                        // Disabled until the handler reaches 0, which blocks repeated requests
                        // during the countdown.
                        mTvGetCode.setEnabled(false);
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LQLogUtil.i("获得验证码 data-->" + str);
                        // This check runs after the countdown has started. A success code whose
                        // decoded data has a "success" entry equal to the string "false" still
                        // shows an error toast, but the button stays locked until the countdown
                        // ends.
                        if ("false".equals(new Gson().fromJson(str, HashMap.class).get("success")))
                            ToastUtil.show("未知错误");
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                });
    }


    @OnClick({ R.id.login_phone_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_phone_btn:
                // Login only proceeds once the agreement box is ticked. Otherwise a toast asks the
                // user to accept the privacy terms.
                if (ischeckbox){
                    requestCodeLogin();
                }else {
                    ToastUtil.show("请同意隐私政策条款!");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Validation order: the keyboard is hidden, the name is checked with
     * NetWorkUtils.isQualifiedName (a different check from getCode's isMobile), then a non-empty
     * code is required. Only then is the progress dialog shown, so an early return never leaves it
     * open.
     */
    private void requestCodeLogin() {
        hideKeyboard();
        String userName = mEtPhone.getText().toString().trim();
        String verifyCode = mEtCode.getText().toString().trim();
        if (!NetWorkUtils.isQualifiedName(userName)) {
            ToastUtil.show(R.string.username_error);
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("phone", userName);
        // The server expects the key spelled "verfiyCode"; changing the spelling would change the
        // request.
        param.put("verfiyCode", verifyCode);//短信验证码

        api.loginNoPass(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // The decrypted string is used only for logging. The success branch works with
                    // the raw data field.
                    String str = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("用户ID===" + str);
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The still-encoded data field is what gets stored, not the decoded
                        // string. The broadcasts that follow run after the save, so receivers can
                        // read the new user.
                        SPUitl.saveUser(rbResponse.data);
                        AppHelper.sendBroadcastRefresh();
                        AppHelper.sendGetToken();
                        closeLogin();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // Any thrown error, such as a network failure, ends with the dialog dismissed
                    // and a generic failure toast.
                    dismiss();
                    ToastUtil.show("登录失败，请稍后重试");
                });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to the Umeng share SDK so its callbacks receive
        // returns from external apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Back is consumed and only finishes the screen; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    String uid = "";

    /**
     * Opens the main screen on tab index 0 and finishes login, so back from the main screen does
     * not return here.
     */
    private void closeLogin() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("index", 0);
        startActivity(intent);
        finish();
    }


}
