/*
 * Runs real-name identity verification: the user enters a name and an ID card number, accepts the
 * terms, and a face image is captured in FaceCaptureActivity. The confirm click validates the
 * input and launches the capture with request code 0. onActivityResult takes the returned image
 * string and calls userFaceAuth, which submits it with the name, ID number and the user code read
 * in onCreate. A confirmed success posts a MessageEvent carrying "true" on the default EventBus
 * and closes the screen; a refusal from the server shows the failure panel, which the reset button
 * hides again.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.javabean.UserEntity;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AuthenticationActivity extends SwipeRefreshBaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;
    @BindView(R.id.ll_tiaokuan)
    LinearLayout ll_tiaokuan;
    /**
     * Starts as true, so the terms count as accepted until the agree icon is tapped; the confirm
     * branch and the icon toggle both read it.
     */
    private boolean isAgree = true;
    /**
     * These four fields fill in order: userCode in onCreate, realName and idCardNumber on confirm,
     * imageMessage from the capture result. userFaceAuth sends all four.
     */
    private String imageMessage;
    private String access_token;
    private String realName;
    private String idCardNumber;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_authentication;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserEntity localUser = SPUitl.getLocalUser();
        userCode = localUser.getUser().getUserCode();

        // Asks for the camera permission up front with request code 99. The request is
        // asynchronous, so onCreate does not wait for the user's answer.
        requestPermissions(99,Manifest.permission.CAMERA);

    }

    /**
     * request permissions
     *
     * @param requestCode request code
     * @param permission  permissions
     */
    public void requestPermissions(int requestCode, String permission) {
        // A null or empty permission name makes the call do nothing.
        if (permission == null || permission.length() <= 0)
            return;
        try {
            // Runtime permission checks exist only from API 23; on older versions nothing is
            // requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final int hasPer = checkSelfPermission(permission);
                if (hasPer != PackageManager.PERMISSION_GRANTED) {
                    // The rationale answer is not used, and the request below is issued either
                    // way.
                    shouldShowRequestPermissionRationale(permission);
                    requestPermissions(new String[]{permission}, requestCode);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * One handler serves the six clickable views listed above and dispatches on the view id.
     */
    @OnClick({R.id.bt_confirm, R.id.tv_tiaokuan, R.id.iv_agree, R.id.bt_confirm_reset,R.id.tv_call,R.id.iv_back_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                //拨打电话
                AppHelper.callPhone();
                break;
            case R.id.bt_confirm:
                // With the checks passed the face is captured; submission happens from
                // onActivityResult once the image arrives.
                if (isAgree) {
                    // The checks run in order and stop at the first failure, so only one toast
                    // appears. For example, an empty name is reported even when the ID number is
                    // also blank.
                    realName = etName.getText().toString();
                    if (TextUtils.isEmpty(realName)) {
                        ToastUtil.show("抱歉,认证人姓名不能为空");
                        return;
                    }
                    idCardNumber = etIdCard.getText().toString();
                    if (TextUtils.isEmpty(idCardNumber)) {
                        ToastUtil.show("抱歉,身份证号不能为空");
                        return;
                    }
                    // Only the length is checked here, so any 18 characters pass and a
                    // 15-character number is rejected.
                    if(idCardNumber.length()!=18){
                        ToastUtil.show("抱歉,身份证位数不正确!");
                        return;
                    }
                    // Request code 0 is the one that onActivityResult matches.
                    startActivityForResult(new Intent(this, FaceCaptureActivity.class), 0);
                }else{
                    ToastUtil.show("请同意庄家宅基地认证服务协议");
                }

                break;
            case R.id.bt_confirm_reset:
                // Hides the failure panel that userFaceAuth shows, so the form can be used again.
                llFail.setVisibility(View.GONE);
                break;
            case R.id.iv_agree:
                // The drawables chosen depend on the state before the flip below, so each tap
                // alternates between the two icon and button pairs.
                if (isAgree) {
                    ivAgree.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
                    btConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_renzheng_bg_n));
                } else {
                    ivAgree.setImageDrawable(getResources().getDrawable(R.drawable.icon_check_default));
                    btConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_ff124cc8_6));
                }
                isAgree = !isAgree;
                break;
            case R.id.tv_tiaokuan:
                // Shows the terms panel; iv_back_xieyi hides it again.
                ll_tiaokuan.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back_xieyi:
                ll_tiaokuan.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a missing intent is ignored, and the form stays as it was.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    imageMessage = data.getStringExtra("imageMessage");
                    // An empty image string skips submission, so no request is sent without a face
                    // image.
                    if(!TextUtils.isEmpty(imageMessage)){
                        userFaceAuth();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 向服务器提交身份认证信息
     */
    private void userFaceAuth() {

        // The progress dialog is dismissed in both callbacks; the subscription is handed to
        // addSubscription, so it is unsubscribed when the screen is destroyed.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("idCardNumber",idCardNumber);
        param.put("realName",realName);
        param.put("image",imageMessage);
        param.put("userCode",userCode);
        // The parameter map goes through AppHelper.enCodeParamForRetrofit. The device id, version
        // name, phone type and request type from App travel as separate arguments, along with the
        // user code.
        addSubscription(api.userFaceAuth(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // The response data is decrypted and logged before the code is checked,
                        // whatever the code is.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i( "身份认证" + s);
                        // Success needs two things: the envelope code must equal
                        // Constants.SUCCESS, and the decrypted JSON's success field must be the
                        // string "true". For example, a SUCCESS code with success "false" shows
                        // the failure panel instead.
                        if (rbResponse.code == Constants.SUCCESS) {
                            if ("true".equals(new Gson().fromJson(s, ResultEntity.class).getSuccess())) {
                                ToastUtil.show("身份认证成功!");
                                MessageEvent messageEvent = new MessageEvent();
                                messageEvent.setMessage("true");
                                // The event is posted before finish, so its subscribers learn that
                                // verification passed.
                                EventBus.getDefault().post(messageEvent);
                                finish();
                            } else {
                                llFail.setVisibility(View.VISIBLE);
                                ToastUtil.show("身份认证失败!");
                            }
                        } else {
                            // A non-success code only shows the server message, and the failure
                            // panel stays hidden.
                            LogUtils.i("身份认证" + rbResponse.msg );
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A transport or parsing error shows the generic failure toast without
                        // opening the failure panel.
                        ToastUtil.show("身份认证失败!");
                        dismiss();
                    }
                }));

    }
}
