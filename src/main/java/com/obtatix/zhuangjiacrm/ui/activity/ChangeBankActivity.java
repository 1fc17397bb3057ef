/*
 * Lets the user edit the bank card on record. onCreate fills the bank name, account holder and
 * card number from the MasterEntity passed in the intent. The bank name is picked from a fixed
 * list in a dialog, and confirm validates the three fields before sending them to the server. The
 * request map is encoded by AppHelper, the reply's data is AES-decoded and parsed into a
 * ResultEntity, and the screen closes after a save only when the server reports success as the
 * string "true". Cancel and the top-left control close the screen without saving.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.CrowdChooseBankAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.NDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChangeBankActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_opener)
    EditText tvOpener;
    @BindView(R.id.tv_bank_no)
    EditText tvBankNo;
    private CrowdChooseBankAdapter ccbAdapter;
    private String userCode;
    private String bankName, accountName, bankCardNo;
    private MasterEntity masterEntity;

    @Override
    public int setLayoutId() {
        return R.layout.activity_change_bank;
    }

    @Override
    public String setTitle() {
        return "更换银行卡";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userCode comes from the stored login and identifies whose card is updated. The intent
        // must carry a MasterEntity under "masterEntity" with a non-null master, because its
        // fields are read at once.
        userCode = SPUtil.getUser().getUser().getUserCode();
        masterEntity = (MasterEntity) getIntent().getSerializableExtra("masterEntity");
        MasterEntity.MasterBean master = masterEntity.getMaster();
        tvBankName.setText(master.getBankName());
        tvOpener.setText(master.getAccountName());
        tvBankNo.setText(master.getBankCardNo());
    }

    @OnClick({R.id.rl_bank_name, R.id.bt_confirm, R.id.top_left, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.top_left:
                finish();
                break;
            case R.id.bt_confirm:
                // Values are trimmed before checking, so input made only of spaces counts as
                // empty. The checks run bank name, then holder name, then card number, and the
                // first failure shows a toast and stops.
                accountName = tvOpener.getText().toString().trim();
                bankName = tvBankName.getText().toString().trim();
                bankCardNo = tvBankNo.getText().toString().trim();
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtil.show("开户行不能为空");
                    return;
                }
                if (TextUtils.isEmpty(accountName)) {
                    ToastUtil.show("姓名不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(bankCardNo)) {
                    ToastUtil.show("银行卡号不能为空");
                    return;
                }

                // Length is the only format rule: a 16- or 19-character number passes, while an
                // 18-character one, for example, is rejected with a prompt.
                if (bankCardNo.length() != 16 && bankCardNo.length() != 19) {
                    ToastUtil.show("请输入16位或19位银行卡号");
                    return;
                }
                updateBankCard();
                break;
            case R.id.rl_bank_name:
                // The adapter is created on the first open and reused. The dialog's choice
                // listener calls it, so it must exist before the dialog is shown.
                if (null == ccbAdapter) {
                    ccbAdapter = new CrowdChooseBankAdapter(mActivity, bankArray);
                }
                showHaveBankDialog();
                break;
        }
    }

    /**
     * Sends the userCode, bankName, bankCardNo and accountName fields that the confirm branch just
     * read and validated, so it must be called only after those checks.
     */
    private void updateBankCard() {
        //更改银行卡
        showLoading();
        // A new Retrofit service is built for each call. The request runs on the io scheduler, and
        // both callbacks run on the main thread, so they can update views and show toasts.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("bankName", bankName);
        map.put("bankCardNo", bankCardNo);
        map.put("accountName", accountName);
        apiService.updateBankCard(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // A non-success code shows the server's msg. A success code whose
                        // ResultEntity success is anything other than "true" hides the loading
                        // view but shows nothing and keeps the screen open.
                        if (baseResponse.code == Constants.SUCCESS) {
                            String decode = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.showLong("更改银行卡 " + decode);
                            ResultEntity resultEntity = new Gson().fromJson(decode, ResultEntity.class);
                            if ("true".equals(resultEntity.getSuccess())) {
                                ToastUtil.show("更改成功!");
                                finish();
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors hide the loading view and tell the user the card was not changed.
                        dismissLoading();
                        ToastUtil.show("更改失败!");
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Fixed bank names offered in the chooser. The chosen string is written to tvBankName verbatim
     * and later sent as bankName.
     */
    private String[] bankArray = {"北京农村商业银行", "中国人民银行", "中国工商银行", "中国建设银行", "中国银行", "中国农业银行", "交通银行",
            "招商银行", "中国邮政储蓄银行", "中信银行", "光大银行", "民生银行", "兴业银行", "华夏银行", "上海浦东发展银行",
            "北京银行"
    };
    /**
     * Index of the displayed bank in bankArray, or -1 when none has matched. The scan never resets
     * it, so a non-matching name leaves any earlier match in place.
     */
    private int position1 = -1;

    private void showHaveBankDialog() {
        // Scans for the currently shown text so the dialog opens with that bank preselected. For
        // example, "中国银行" sits at index 4, giving position1 = 4.
        for (int i = 0; i < bankArray.length; i++) {
            if (bankArray[i].equals(tvBankName.getText().toString().trim())) {
                position1 = i;
            }
        }
        new NDialog(ChangeBankActivity.this)
                .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                .setTitle("请选择银行")
                .setItems(bankArray)
                .setChoosePos(position1)
                .setItemGravity(Gravity.LEFT)
                .setItemColor(Color.parseColor("#000000"))
                .setAdapter(null)
                .setDividerColor(Color.parseColor("#c1c1c1"))
                .setHasDivider(true)
                .setOnChoiceListener(new NDialog.OnChoiceListener() {
                    @Override
                    public void onClick(String strChoice, int position) {
                        // position indexes bankArray because the same array was given to the
                        // dialog through setItems.
                        ccbAdapter.setCheckBox(position);
                        tvBankName.setText(bankArray[position]);
                    }
                })
                .create(300)
                .show();
    }
}
