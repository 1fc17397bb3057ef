/*
 * Changes the account's phone number in two steps. First, getCode requests a verification code for
 * the number typed into etNewPwd and starts a 60-second resend countdown. Then the btn click runs
 * loadData, which checks the new number and the code typed into etConfirmPwd and submits both with
 * the stored user code. The current number is shown only in masked form, and queued countdown
 * messages are cleared in onDestroy so the handler stops updating the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.UserEntity;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePhoneActivity extends SwipeRefreshBaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.get_pawod)
    TextView getPawod;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Seconds left on the resend countdown. It is 0 until a code is sent, getCode sets it to 60,
     * and it resets to 60 when the countdown ends.
     */
    int count = 0;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message shows the current count, then decrements it and reschedules itself one
            // second later. Starting from 60, the label reads 60s, 59s and so on down to 1s. The
            // next message sees 0, restores the label, re-enables it and resets the count to 60.
            if (count != 0) {
                getPawod.setText(count-- + "s重发验证码");
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                getPawod.setText(R.string.register_getcode);
                getPawod.setEnabled(true);
                count = 60;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a masked form of the current number is displayed.
        tvPhone.setText(AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone()));

        // 返回键
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getPawod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked before requesting a code; the 11-character length rule
                // is applied later in loadData.
                String phone = etNewPwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("新手机号不能为空");
                } else getCode(phone);
            }
        });
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onDestroy() {
        // Drops queued countdown messages so the handler does not touch views after the screen is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 获得验证码
     */
    private void getCode(String phone) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "1");
        param.put("phone", phone);
        Subscription s = api.getCheckCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String data = AESUtils.desAESCode(rbResponse.data);
                        Log.d("获得验证码", "data-->" + data);
                        // A success field equal to the string "false" is reported as the number
                        // already being registered, and no countdown starts. Any other value
                        // starts the countdown.
                        if ("false".equals(new Gson().fromJson(data, HashMap.class).get("success"))) {
                            ToastUtil.show("此号码已注册，快去登陆吧");
                        } else {
                            count = 60;
                            // The first message runs at once, and the handler then chains itself
                            // every second. The label stays disabled until the count reaches zero,
                            // which blocks repeated requests.
                            mHandler.sendEmptyMessage(0);
                            getPawod.setEnabled(false);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    // Errors are handed to loadError together with a view from this screen.
                    loadError(tvPhone, throwable);
                });
        addSubscription(s);
    }

    @OnClick(R.id.btn)
    public void onClick() {
        loadData();
    }

    private void loadData() {
        String newStr = etNewPwd.getText().toString().trim();
        String confirmStr = etConfirmPwd.getText().toString().trim();

        // The checks stop at the first failure. The new number must be exactly 11 characters, so a
        // 10-character or 12-character entry gets the matching toast, and the code must not be
        // empty.
        if (TextUtils.isEmpty(newStr)) {
            ToastUtil.show("新手机号不能为空");
            return;
        } else if (newStr.length() < 11) {
            ToastUtil.show("新手机号不能小于11个字符");
            return;
        } else if (newStr.length() > 11) {
            ToastUtil.show("新手机号不能大于11个字符");
            return;
        } else if (TextUtils.isEmpty(confirmStr)) {
            ToastUtil.show("验证码不能为空");
            return;
        }
        // The progress dialog opens before the stored user is checked; the request is sent only
        // when a local user exists.
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("newPhone", newStr);
            param.put("verfiyCode", confirmStr);
            Subscription s = api.updatePhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // On success the decrypted data is only logged, and the screen closes
                        // after the toast.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            Log.d("s", "s->" + data);
                            ToastUtil.show("手机号修改成功");
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        // Errors are handed to loadError together with the code field.
                        loadError(etConfirmPwd, throwable);
                    });
            addSubscription(s);
        }
    }


}
