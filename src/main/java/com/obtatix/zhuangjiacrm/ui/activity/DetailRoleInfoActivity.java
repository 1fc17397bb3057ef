/*
 * Loads the logged-in user's master record from the server, shows it on a profile screen, and lets
 * the user edit and save the two phone numbers. queryMaster runs in onCreate and again in
 * onRestart, so coming back from another screen reloads the data. Its response is decoded by
 * AESUtils.desAESCode, parsed into masterEntity, and drawn by initView; the exchange button hands
 * masterEntity to ChangeBankActivity. The save button checks both phone fields, copies them into
 * phone and phoneBak, and updatePersonalInformation sends them with userCode, closing the screen
 * only when the server reports success. Both requests run on the io scheduler and deliver results
 * on the main thread, with the loading indicator shown for the length of each call.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MasterEntity;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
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

public class DetailRoleInfoActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_phone_bak)
    EditText tvPhoneBak;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    /**
     * Read from the stored user in onCreate and sent as the "userCode" parameter of both requests.
     */
    private String userCode;
    /**
     * Null until the first successful query; it is replaced on each reload.
     */
    private MasterEntity masterEntity;
    private String uid;
    /**
     * Both hold the edit-field text captured when save is tapped, and updatePersonalInformation
     * reads them afterwards, so they must be set first.
     */
    private String phone;
    private String phoneBak;

    @Override
    public int setLayoutId() {
        return R.layout.activity_detail_role_info;
    }

    @Override
    public String setTitle() {
        return "详细资料";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before queryMaster, because the request map reads userCode.
        userCode = SPUtil.getUser().getUser().getUserCode();
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText("保存");
        queryMaster();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity comes back to the foreground, for example after
        // ChangeBankActivity, so the fields show the latest server data.
        queryMaster();
    }

    private void queryMaster() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        apiService.queryMaster(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Only a SUCCESS code has data to decode; any other code shows the
                        // server's msg and leaves the views as they were.
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.showLong("验证信息 " + AESUtils.desAESCode(baseResponse.data));
                            masterEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), MasterEntity.class);
                            // initView runs only when the record has a master with a name, so a
                            // reply without one leaves the screen unfilled.
                            if (masterEntity.getMaster() != null && masterEntity.getMaster().getMasterName() != null) {
                                initView();
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A network or parsing failure hides the loading indicator, prints the trace
                    // and shows a message to the user.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("加载失败,请检查网络后重试");
                    }
                });
    }

    private void initView() {
        MasterEntity.MasterBean master = masterEntity.getMaster();
        uid = master.getUid();
        tvName.setText(master.getMasterName());
        tvPhone.setText(master.getPhone());
        tvPhoneBak.setText(master.getPhoneBak());
        tvIdCard.setText(master.getLicenseCode());
        // Only MANAGETYPE_AGENT maps to the first label; any other type, including null, gets the
        // second.
        if (Constants.MANAGETYPE_AGENT.equals(master.getType())) {
            tvType.setText("村落联络人");
        } else {
            tvType.setText("村落管理人");
        }
        tvBankName.setText(master.getBankName());
        tvBankNo.setText(master.getBankCardNo());

    }


    @OnClick({R.id.top_left, R.id.tv_exchange, R.id.tv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.tv_exchange:
                Intent intent = new Intent(mActivity, ChangeBankActivity.class);
                intent.putExtra("masterEntity", masterEntity);
                startActivity(intent);
                break;
            case R.id.tv_top_right:
                phone = tvPhone.getText().toString();
                phoneBak = tvPhoneBak.getText().toString();
                // Checks run in order: main phone empty, main phone not 11 characters, backup
                // present but not 11 characters. For example "138123" fails the second check,
                // while an 11-character main phone with an empty backup passes and is saved.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("电话号码不能为空");
                } else if (phone.length() != 11) {
                    ToastUtil.show("电话号码位数不正确!");
                } else if (!TextUtils.isEmpty(phoneBak) && phoneBak.length() != 11) {
                    ToastUtil.show("电话号码2位数不正确!");
                } else {
                    updatePersonalInformation();
                }
                break;
        }
    }

    private void updatePersonalInformation() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("phone", phone);
        // phoneBak may be an empty string here, since the backup number is optional.
        map.put("phoneBak", phoneBak);
        apiService.updatePersonalInformation(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.showLong("验证信息 " + AESUtils.desAESCode(baseResponse.data));
                            ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), ResultEntity.class);
                            // Success needs the parsed success value to be exactly the string
                            // "true"; otherwise no message appears and the screen stays open.
                            if ("true".equals(resultEntity.getSuccess())) {
                                ToastUtil.show("保存成功!");
                                finish();
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("保存失败,请检查网络后重试");
                    }
                });
    }
}
