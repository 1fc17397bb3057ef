/*
 * Changes the logged-in user's password. The user code is read on creation, and a click checks the
 * trimmed old and new passwords before calling updatePassword. Checks run in order: both fields
 * are non-empty, the new length is from 6 to 16, and AppHelper.isContainNumWord passes; the first
 * failure shows a toast and no request is sent. On success the stored user is removed and the
 * login screen opens in a fresh task; on a server error the message is toasted, and tvError is
 * also shown for the wrong-old-password message.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import com.obtatix.zhuangjiacrm.config.Constants;

public class ResetPasswordActivity extends BaseActivity {
    @BindView(R.id.et_old_pwd)
    CancelEditTextView etOldPwd;
    @BindView(R.id.et_new_pwd)
    CancelEditTextView etNewPwd;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_less)
    TextView tvLess;

    /**
     * Read once in onCreate and sent as the userCode parameter.
     */
    private String userCode;
    private String oldPwd;

    @Override
    public int setLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public String setTitle() {
        return "修改密码";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUtil.getUser().getUser().getUserCode();
    }

    @OnClick(2131296379)
    public void onClick() {
        loadData();
    }

    private void loadData() {
        // Both inputs are trimmed, so surrounding spaces neither count toward the length rules nor
        // reach the server.
        String oldPassword = etOldPwd.getText().toString().trim();
        String newPassword = etNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtil.show("旧密码不能为空");
        } else if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.show("新密码不能为空");
        } else {
            // tvLess is shown only while the new password is too short, for example a 5-character
            // "abc12", and hidden as soon as it reaches 6 characters.
            if (newPassword.length() < 6) {
                ToastUtil.show("新密码不能小于6个字符");
                tvLess.setVisibility(View.VISIBLE);
            } else {
                tvLess.setVisibility(View.GONE);
                if (newPassword.length() > 16) {
                    ToastUtil.show("新密码不能大于16个字符");
                } else if (!AppHelper.isContainNumWord(newPassword)) {
                    ToastUtil.show("必须包含数字和字母");
                } else {
                    APIService apiService = new RetrofitUtil().create(APIService.class);
                    Map<String, String> params = new HashMap<>();
                    params.put("userCode", userCode);
                    params.put("oldPassword", oldPassword);
                    params.put("newPassword", newPassword);
                    // The loading indicator is shown only once validation has passed; both
                    // consumers dismiss it.
                    showLoading();
                    apiService.updatePassword(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<BaseResponse>() {
                                @Override
                                public void accept(BaseResponse baseResponse) throws Exception {
                                    dismissLoading();
                                    if (baseResponse.code == Constants.SUCCESS) {//请求成功
                                        ToastUtil.show("修改密码成功,请重新登录!");
                                        // The saved user is cleared before the login screen opens,
                                        // so the old session is not reused.
                                        SPUtil.removeUser();
                                        Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                                        // NEW_TASK with CLEAR_TASK removes every activity of the
                                        // current task, so back does not return to this screen.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        // tvError is shown only when the message equals this exact
                                        // string; any other failure only shows the toast.
                                        if ("旧密码有误".equals(baseResponse.msg)) {
                                            tvError.setVisibility(View.VISIBLE);
                                        }
                                        ToastUtil.show(baseResponse.msg);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    dismissLoading();
                                    throwable.printStackTrace();
                                    ToastUtil.show("修改密码失败,请检查网络后重试");
                                }
                            });
                }
            }
        }
    }

    @OnClick(2131296379)
    public void onViewClicked() {
    }
}
