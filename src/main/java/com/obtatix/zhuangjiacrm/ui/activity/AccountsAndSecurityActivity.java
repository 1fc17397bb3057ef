/*
 * Shows the account and security screen. It displays the stored user's phone number in masked form
 * and links to the personal data, phone change and password change screens. The log-out entry
 * calls the cancel endpoint. When the decrypted reply reports success, local data is cleared, a
 * refresh broadcast is sent and the screen closes. A dialog lets the user type a new user name,
 * which updateuser sends to the server. Both requests encode their parameters with AppHelper, run
 * on an IO thread and deliver results on the main thread.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 账号与安全
 *
 */
public class AccountsAndSecurityActivity extends SwipeRefreshBaseActivity {

    @BindView(R.id.phone_tv)
    TextView phoneTv;

    /**
     * Built on first use and then reused; the three view fields below come from its layout and
     * hold values only after showChooseAddressDialog has run.
     */
    private MyDialog mChooseDialog;
    private ImageView iv_close;
    private TextView tv_submit;
    private EditText edTuser;
    /**
     * Set from the dialog input just before updateuser runs, and updateuser reads it from here, so
     * that order must be kept.
     */
    String username;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_accounts_and_security;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a logged-in user stored locally; AppHelper.hidePhoneNum masks the number before it
        // is shown.
        phoneTv.setText(AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone()));
    }

    /**
     * A single handler serves all five clickable views and picks the action by view id.
     */
    @OnClick({R.id.finish_back_img, R.id.personal_data_tv, R.id.phone_tv, R.id.modification_tv, R.id.log_out_tv})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.personal_data_tv:
                Intent intent = new Intent(AccountsAndSecurityActivity.this, PersonalDataActivity.class);
                startActivity(intent);
                break;
            case R.id.phone_tv:
                startActivity(new Intent(AccountsAndSecurityActivity.this, ChangePhoneActivity.class));
                break;
            case R.id.modification_tv:
                startActivity(new Intent(AccountsAndSecurityActivity.this, ChangePwdActivity.class));
                break;
            case R.id.log_out_tv:
                // Log-out sends the cancel request at once, with no confirmation step.
                cancel();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the dialog only on the first call, but sets the close and submit listeners again on
     * every call, replacing the previous ones.
     */
    private void showChooseAddressDialog() {
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_username, Gravity.CENTER, true);
            iv_close = (ImageView) mChooseDialog.findViewById(R.id.setting_back_img);
            edTuser = (EditText) mChooseDialog.findViewById(R.id.input_username);
            tv_submit = (TextView) mChooseDialog.findViewById(R.id.tv_submit);
        }
        // Layout size, animation, gravity and outside-touch cancel are applied before every show,
        // not only when the dialog is created.
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseDialog.dismiss();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                username = edTuser.getText().toString();
                // An empty name shows a toast and leaves the dialog open; otherwise the request is
                // sent and the dialog closes without waiting for the reply.
                if (TextUtils.isEmpty(username)) {
                    ToastUtil.show("请填入用户名");
                    return;
                }
                updateuser();
                mChooseDialog.dismiss();

            }
        });
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    private void updateuser() {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("userName", username);
        // The encoded map goes out together with the device id, app version, phone type, request
        // type and user code as separate arguments.
        api.updateUserInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Only a SUCCESS code leads to decrypting the data, which is only logged here;
                    // any other code shows the server's message instead.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("s", "s->" + s);
                        ToastUtil.show("用户名修改成功");
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                });
    }

    private void cancel() {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // This progress indicator is dismissed in both the success and the error callbacks.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.cancel(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // The refresh and load-more indicators are reset together with the progress
                    // indicator on both paths.
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("账户注销==== " + s);
                        try {
                            // The decrypted payload must be a JSON object with a "success" field;
                            // a missing key throws JSONException, which is only printed.
                            JSONObject jsonObject = new JSONObject(s);
                            String success = jsonObject.getString("success");
                            // Only the value "true" logs the user out; any other value leaves the
                            // screen open with no message shown.
                            if ("true".equals(success)) {
                                // Clears stored data and sends the refresh broadcast through
                                // AppHelper before this screen closes.
                                AppHelper.clearLocalData();
                                AppHelper.sendBroadcastRefresh();
                                finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // A failed request resets the same indicators as a reply does and then shows a
                    // failure toast.
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    ToastUtil.show("注销失败");
                });
    }

}
