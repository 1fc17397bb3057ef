/*
 * Shows one contract and lets the user edit or delete it; the contract arrives as a serialized
 * list item under the "bean" intent extra. onCreate stores it in mData, shows the director section
 * only when the stored role id equals the director constant, and initView fills the text views,
 * writing empty strings for most missing values. Edit opens PublishContractActivity with the same
 * item. Delete opens a confirmation dialog whose confirm button calls saveOrUpdateContacts, which
 * sends the contract number and id with a delete flag and, on success, posts an EventBus message
 * and closes the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ContractListEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 合同详情
 */
public class DetailContractActivity extends BaseActivity {

    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_operate_state)
    TextView tvOperateState;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_house_number)
    TextView tvHouseNumber;
    @BindView(R.id.tv_contract_price)
    TextView tvContractPrice;
    @BindView(R.id.tv_contract_time)
    TextView tvContractTime;
    @BindView(R.id.tv_belong_to)
    TextView tvBelongTo;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.rl_top_right)
    RelativeLayout rlTopRight;
    @BindView(R.id.rl_rent_year)
    RelativeLayout rlRentYear;
    @BindView(R.id.tv_contract_number)
    TextView tvContractNumber;
    @BindView(R.id.tv_rent_year)
    TextView tvRentYear;
    @BindView(R.id.ll_director)
    LinearLayout llDirector;

    /**
     * Contract being shown; it is read once in onCreate and used by initView, the edit intent and
     * the delete request.
     */
    private ContractListEntity.ListBean mData;
    private PopupWindow popup_one;

    @Override
    public int setLayoutId() {
        return R.layout.activity_detail_contract;
    }

    @Override
    public String setTitle() {
        return "合同详情";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mData = (ContractListEntity.ListBean) getIntent().getSerializableExtra("bean");
        // The constant is on the left, so a null role id compares false and the director section
        // stays hidden.
        if(Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())){
            llDirector.setVisibility(View.VISIBLE);
        }else {
            llDirector.setVisibility(View.GONE);
        }
        initView();

    }

    private void initView() {
        // Number, source code, lease years, status and remarks fall back to "" when empty; the
        // sign date is set as is.
        tvContractNumber.setText(TextUtils.isEmpty(mData.getContactNo()) ? "" : mData.getContactNo());//合同编号
        tvContractPrice.setText(String.valueOf(mData.getPrice()));//合同金额
        tvHouseNumber.setText(TextUtils.isEmpty(mData.getSourceCode()) ? "" : mData.getSourceCode());//房源编号

        String contactType = mData.getType();//合同类型
        // Type mapping: empty or "0" leaves the type text and the rent-year row as laid out; "3"
        // gives contractTypeArr[1], "4" gives contractTypeArr[2], and any other value, such as
        // "1", gives contractTypeArr[0] and also shows the rent-year row.
        if (!TextUtils.isEmpty(contactType) && !"0".equals(contactType)) {
            if ("3".equals(contactType)) {
                tvContractType.setText(Constants.contractTypeArr[1]);
            } else if ("4".equals(contactType)) {
                tvContractType.setText(Constants.contractTypeArr[2]);
            } else {
                tvContractType.setText(Constants.contractTypeArr[0]);
                rlRentYear.setVisibility(View.VISIBLE);
                tvRentYear.setText(TextUtils.isEmpty(mData.getLeaseYears()) ? "" : mData.getLeaseYears());//租年
            }
        }
        tvOperateState.setText(TextUtils.isEmpty(mData.getAuthenticationStatus()) ? "" : mData.getAuthenticationStatus());//合同状态
        tvContractTime.setText(mData.getSignDate());
        // Customer and salesperson come from nested objects; a null object shows "" instead of
        // calling its getter.
        tvBelongTo.setText(mData.getOpportunity()==null ? "" : mData.getOpportunity().getName());//所属客户
        tvSale.setText(mData.getOwnerUser()==null ? "" : mData.getOwnerUser().getRealName());//所属销售
        tvRemark.setText(!TextUtils.isEmpty(mData.getRemarks()) ? mData.getRemarks() : "");//备注

    }

    @OnClick({R.id.tv_delete, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // Delete only opens the confirmation; the request is sent from the dialog's
                // confirm button.
                showTipDialog("9");
                if (popup_one != null) {
                    popup_one.dismiss();
                }
                break;
            case R.id.tv_update:
                // PublishContractActivity receives the same item under the "ContractListEntity"
                // key.
                Intent intent = new Intent(mActivity, PublishContractActivity.class);
                intent.putExtra("ContractListEntity", mData);
                startActivity(intent);
                break;
        }
    }

    private void showTipDialog(String tipText) {
        // The dialog width is fixed to the base280dp dimension and its height wraps its content.
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvRemarks = mDialog.findViewById(R.id.tv_remarks);
        tvRemarks.setText("您将删除此条合同,是否继续?");
        TextView tvConfirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = mDialog.findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request starts before the dialog closes, and the dialog closes whatever the
                // request's outcome.
                saveOrUpdateContacts();
                mDialog.dismiss();

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Sets the alpha of the whole activity window, from 0 (fully transparent) to 1 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /*
     *  删除合同
     * */
    private void saveOrUpdateContacts() {
        // dismissLoading runs in both the success and error callbacks, so the indicator always
        // closes.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("contactNo", mData.getContactNo());
        map.put("contactsId", String.valueOf(mData.getContactsId()));
        // The contract number and id go with deleteFlag "1" to the save-or-update endpoint, and
        // the id is sent as its decimal text.
        map.put("deleteFlag", "1");
        service.saveOrUpdateContacts(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == response.code) {
                            // The decoded payload is only logged; success is decided by the
                            // response code alone.
                            LogUtils.showLong("合同= " + AESUtils.desAESCode(response.data));

                            MessageEvent messageEvent = new MessageEvent();
                            // Listeners for "contractList" are notified before the screen closes,
                            // so a list can drop the deleted contract.
                            messageEvent.setMessage("contractList");
                            EventBus.getDefault().post(messageEvent);
                            ToastUtil.show("删除合同成功");
                            finish();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // Any transport or parsing error shows one generic network message and
                        // keeps the screen open.
                        ToastUtil.show("网络出错");
                    }
                });


    }
}
