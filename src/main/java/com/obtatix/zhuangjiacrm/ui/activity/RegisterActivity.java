/*
 * Drives the registration screen: it checks the phone number, verification code, password and
 * agreement checkbox, then sends them to the register endpoint. On success it saves the returned
 * user and moves on to authentication. Requesting a code sends the phone number to a second
 * endpoint, decrypts and parses the reply, and either reports the number as taken or starts a
 * 60-second countdown on the code button through a Handler. The countdown counter is shared by
 * getCode, which seeds it, and the Handler, which counts it down and resets it. Network calls run
 * on the io scheduler and their results are handled on the main thread.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import com.obtatix.zhuangjiacrm.config.Constants;

public class RegisterActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;


        /**
         * Mirrors the agreement checkbox; registration is sent only while it is true.
         */
        boolean  ischeckbox;
    private String pwd;
    private String verfiyCode;
    private String phoneNumber;
    /**
     * True while the password is masked; each tap on the eye flips it together with the icon and
     * the transformation method.
     */
    private boolean isHide=true;
    @Override
    public int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public String setTitle() {
        return "注册";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps ischeckbox in step with every later change of the box.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ischeckbox=isChecked;
            }
        });
        // Sets the box from the field's starting value, which is false unless changed before this
        // line.
        checkbox.setChecked(ischeckbox);
    }

    @OnClick({R.id.top_left, R.id.tv_get_code,R.id.rl_eye, R.id.btn_register, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.rl_eye:
                if (isHide){
                    ivEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_pwd));
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHide=false;
                }else {
                    ivEye .setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_pwd));
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isHide=true;
                }
                break;

            case R.id.btn_register:
                // Inputs are trimmed and stored in fields because register reads them from there,
                // not from the views.
                verfiyCode = etCode.getText().toString().trim();
                phoneNumber = etPhone.getText().toString().trim();
                pwd = etPwd.getText().toString().trim();

                // Checks run in order and stop at the first failure with a toast, so only one
                // problem is shown per tap.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.show("手机号不能为空!");
                    return;
                } else {
                    if (!AppHelper.isPhoneNum(phoneNumber)) {
                        ToastUtil.show("请填写正确的手机号!");
                        return;
                    }
                }
                if (TextUtils.isEmpty(verfiyCode)) {
                    ToastUtil.show("请填写验证码!");
                    return;
                }
                // Length counts the trimmed text and both ends are allowed: "abc12" (5) is
                // rejected, while "abc123" (6) and a 16-character password pass on to the
                // letter-and-digit check.
                if (pwd.length() < 6 || pwd.length() > 16) {
                    ToastUtil.show("密码长度不符!");
                    return;
                } else {
                    if (!AppHelper.isContainNumWord(pwd)) {
                        ToastUtil.show("密码必须包含数字和字母!");
                        return;
                    }
                }
                // The agreement is checked last, after all field checks have passed.
                if (ischeckbox) {
                    register();
                } else {
                    ToastUtil.show("请同意隐私政策条款!");
                }

                break;
            case R.id.tv_get_code:
                // This path reads only the phone field, so a code can be requested before the
                // other fields are filled.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("电话号码不能为空");
                    return;
                }
                if (!AppHelper.isPhoneNum(phone)) {
                    ToastUtil.show("请输入正确的电话号码");
                    return;
                }
                getCode(phone);
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(mActivity, ProtocolActivity.class));
                break;
        }
    }

    private void register() {
        showLoading();
        APIService api = new RetrofitUtil().create(APIService.class);
        // The three values go through AppHelper.enCodeParamForRetrofit and are sent with the
        // device id and version name, the same way getCode sends its request.
        HashMap paramMap = new HashMap();
        paramMap.put("verfiyCode", verfiyCode);
        paramMap.put("password", pwd);
        paramMap.put("userName", phoneNumber);
        api.register(AppHelper.enCodeParamForRetrofit(paramMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoading();
                    // Only 1001 is treated as success; any other code shows the server message,
                    // and a network error hides the loading indicator and says the register failed.
                    if (response.code == Constants.SUCCESS) {
                        // finish() removes this screen, so going back from authentication does not
                        // return to the registration form.
                        SPUtil.saveUser(response.data);
                        startActivity(new Intent(mActivity, AuthenticationActivity.class));
                        finish();
                    } else {
                        ToastUtil.show(response.msg);
                    }
                }, err -> {
                    dismissLoading();
                    ToastUtil.show("注册失败，请稍后重试");
                });
    }

    // 验证码重发倒计时，每秒刷新一次
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Worked trace: getCode sets count to 60 and posts one message. The first run shows
            // "60s重发验证码" and leaves 59, and each second repeats down to "1s". After that count is
            // 0, so the button text and enabled state are restored and count is set back to 60.
            if (count != 0) {
                tvGetCode.setText(count-- + "s重发验证码");
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
                count = 60;
            }
        }
    };
    /**
     * Read and written only on the main thread, by getCode and the Handler.
     */
    int count = 0;

    @Override
    public void onDestroy() {
        // Drops any pending countdown message so the Handler does not touch the views after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void getCode(String phone) {
        showLoading();
        APIService api = new RetrofitUtil().create(APIService.class);
        HashMap paramMap = new HashMap();
        paramMap.put("userName", phone);
        addDisposable(api.getCheckCode2(AppHelper.enCodeParamForRetrofit(paramMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoading();
                    if (response.code == Constants.SUCCESS) {
                        // The reply data is decrypted before it is parsed as a JSON object into a
                        // map.
                        String data = AESUtils.desAESCode(response.data);
                        Log.d("获得验证码","data received");
                        Gson gson = new Gson();
                       HashMap<String, String> map = gson.fromJson(data, HashMap.class);
                        // Only a "success" value equal to the string "false" means the number is
                        // already registered; any other value starts the countdown.
                        if ("false".equals(map.get("success"))){
                            ToastUtil.show("此号码已注册，快去登陆吧");
                        }else {
                            count=60;
                            mHandler.sendEmptyMessage(0);
                            // The button stays disabled until the countdown reaches zero.
                            tvGetCode.setEnabled(false);
                        }
                    } else {
                        ToastUtil.show(response.msg);
                    }
                }, err -> {
                    // On a network error only the loading indicator is hidden; the button was
                    // never disabled, so the user can tap it again.
                    dismissLoading();
                }));

    }


}
