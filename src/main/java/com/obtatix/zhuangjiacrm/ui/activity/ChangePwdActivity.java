/*
 * Checks an old, a new and a confirmation password typed into three fields, and sends a
 * change-password request for the locally stored user if every check passes. Tapping the button
 * runs loadData, which stops at the first failed check and shows a single toast. Otherwise it
 * shows progress, builds an encoded parameter map and subscribes to the API call on an IO thread,
 * then handles the reply on the main thread. The subscription is handed to the base activity, and
 * a success code closes the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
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

public class ChangePwdActivity extends SwipeRefreshBaseActivity {


    @BindView(R.id.et_current_paw)
    EditText etCurrentPaw;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back image closes the screen without sending anything.
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_change_pwd;
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    @OnClick(R.id.btn)
    public void onClick() {
        loadData();
    }

    private void loadData() {
        // Values are trimmed, so surrounding spaces do not count toward the length limits; for
        // example " abc123 " becomes "abc123", length 6, which passes the minimum.
        String oldStr = etCurrentPaw.getText().toString().trim();
        String newStr = etNewPwd.getText().toString().trim();
        String confirmStr = etConfirmPwd.getText().toString().trim();
        // Checks run top to bottom and only the first failure is reported. Both lengths must be 6
        // to 16 inclusive, so 16 characters pass and 17 fail.
        if (TextUtils.isEmpty(oldStr)) {
            ToastUtil.show("旧密码不能为空");
        } else if (oldStr.length() < 6) {
            ToastUtil.show("旧密码不能小于6个字符");
        } else if (oldStr.length() > 16) {
            ToastUtil.show("旧密码不能大于16个字符");
        } else if (TextUtils.isEmpty(newStr)) {
            ToastUtil.show("新密码不能为空");
        } else if (newStr.length() < 6) {
            ToastUtil.show("新密码不能小于6个字符");
        } else if (newStr.length() > 16) {
            ToastUtil.show("新密码不能大于16个字符");
        } else if (!AppHelper.isContainNumWord(newStr)) {
            ToastUtil.show("必须包含数字和字母");
        } else if (!newStr.equals(confirmStr)) {
            ToastUtil.show("两次密码不一致");
        } else if (oldStr.equals(confirmStr)) {
            ToastUtil.show("修改密码不能与原密码一致");
        } else {
            showProgress();

            UserEntity user = SPUitl.getLocalUser();
            // With no stored user the request is skipped.
            if(user!=null){
                APIService api = new APIFactory().create(APIService.class);
                HashMap<String, String> param = new HashMap<>();
                param.put("userCode", user.getUser().getUserCode());
                param.put("oldPassword", oldStr);
                param.put("newPassword", newStr);
                // Only the map goes through AppHelper.enCodeParamForRetrofit. Device id, version
                // name, phone type, request type and user code are passed as separate arguments.
                Subscription s = api.findPwd(
                        AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId,
                        AppHelper.getVersionName(),
                        App.phoneType,
                        App.requestType,
                        SPUitl.getLocalUser().getUser().getUserCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rbResponse -> {
                            dismiss();
                            // On the success code the returned data is decrypted with AESUtils and
                            // logged, then a toast is shown and the activity finishes. Any other
                            // code shows the server's msg text.
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s1 = AESUtils.desAESCode(rbResponse.data);
                                Log.d("s", "s->" + s1);
                                ToastUtil.show( "密码修改成功");
                                finish();
                            }else{
                                ToastUtil.show(rbResponse.msg);
                            }

                        }, throwable -> {
                            // On a network or parsing error, progress is dismissed and the
                            // throwable goes to loadError, with the confirm field as the anchor
                            // view.
                            dismiss();
                            loadError(etConfirmPwd, throwable);
                        });
                // The base activity receives the subscription along with its others.
                addSubscription(s);
            }

        }
    }
}
