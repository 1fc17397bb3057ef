/*
 * Collects a title, a house count, a village and a cooperation status, checks them and sends them
 * to saveOrUpdateOpportunity on APIService. The village is fixed when the launching intent carries
 * "countryCode"; otherwise the row opens ChooseVillageActivity, and onActivityResult fills it in.
 * The status comes from a dialog over statusArr, which stores the matching code from
 * statusCodeArr. The fields filled by the click handler are read by the request method, so the
 * request only runs after every check passes. On a success code the screen shows a toast and
 * finishes; otherwise it shows the server message.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.BusinessDetailEntity;
import com.obtatix.zhuangjiacrm.bean.BusinessUpdateEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.PopChooseAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.obtatix.zhuangjiacrm.config.Constants;

public class PublishCooperateActivity extends BaseActivity{
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_belong_to)
    TextView tvBelongTo;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_belong_to)
    RelativeLayout rlBelongTo;
    /**
     * Set from the launching intent in onCreate or from the village picker in onActivityResult,
     * and sent as the village key of the request.
     */
    private String countryCode;
    /**
     * Only this name, not the code, is checked before submitting.
     */
    private String countryName;
    private String userId;
    private String titleName;
    private String houseNum;
    /**
     * Stays null until a status is picked in showDialog, because the submit check reads the status
     * label rather than this field.
     */
    private String cooperationState;
    private String remarks;
    private String owner;
    private BusinessUpdateEntity bUEntity;
    /**
     * Parallel to statusCodeArr: the label at index i is shown and the code at the same index is
     * sent, so both arrays must keep the same length and order.
     */
    private String[] statusArr = new String[]{"合作签约"};
    private String[] statusCodeArr = new String[]{"449700850003"};
    private BusinessDetailEntity bdEntity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the logged-in user's id from SPUtil, which assumes a stored user; it is sent as
        // owner.
        userId = SPUtil.getUser().getUser().getZid();
        countryCode = getIntent().getStringExtra("countryCode");
        countryName = getIntent().getStringExtra("countryName");
        // A non-empty code from the intent locks the village row so the picker cannot replace it;
        // otherwise tapping the row opens the picker.
        if (!TextUtils.isEmpty(countryCode)) {
            tvBelongTo.setText(countryName);
            rlBelongTo.setClickable(false);
        } else {
            rlBelongTo.setClickable(true);
        }
    }
    @OnClick({R.id.rl_belong_to,R.id.rl_status,R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_belong_to:
                // Request code 1 is the value onActivityResult checks before taking the picked
                // village.
                startActivityForResult(new Intent(mActivity, ChooseVillageActivity.class), 1);
                break;
            case R.id.rl_status:
                showDialog("status");
                break;
            case R.id.tv_submit:
                // The assignment inside the condition stores the trimmed-free title in the field
                // that saveOrUpdateOpportunity reads; checks run in order and only the first
                // failing one shows its toast before returning.
                if (TextUtils.isEmpty(titleName = etName.getText().toString())){
                    ToastUtil.show("标题不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(houseNum = etAmount.getText().toString())) {
                    ToastUtil.show("房源数量不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(countryName)){
                    ToastUtil.show("所属村落不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(tvStatus.getText().toString())){
                    ToastUtil.show("请选择合作状态");
                    return;
                }
                // The remark has no check, so an empty remark is sent as an empty string.
                remarks = etRemark.getText().toString();
                saveOrUpdateOpportunity();
                break;
        }
    }
    /**
     * Builds the request from fields set in onViewClicked, so it relies on those fields being
     * filled first; the parameter map is encoded by AppHelper and sent with the device id and app
     * version.
     */
    private void saveOrUpdateOpportunity() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String,String> params = new HashMap<>();
        params.put("titleName",titleName);
        params.put("countryCode",countryCode);
        params.put("houseNum",houseNum);
        params.put("cooperationState",cooperationState);
        params.put("remarks",remarks);
        params.put("owner",userId);
        // The call runs on the io scheduler and both callbacks run on the Android main thread, so
        // the toasts and finish act on the UI.
        apiService.saveOrUpdateOpportunity(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Only a code equal to Constants.SUCCESS closes the screen; the response
                        // data goes through AESUtils.desAESCode just for the log line.
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("创建合作 = " + AESUtils.desAESCode(baseResponse.data));
                            ToastUtil.show("提交成功");
                            finish();
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hides the loading indicator on failure too, so it does not stay on
                        // screen after a network error.
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("提交失败");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 1 with RESULT_OK and non-null data; a cancelled pick keeps the
        // previous village and label.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            countryCode = data.getStringExtra("countryCode");
            countryName = data.getStringExtra("countryName");
            tvBelongTo.setText(countryName);
        }
    }

    /**
     * @param type 提示弹框类型
     */
    private void showTipsDialog(final String type) {
        // Builds a confirm/cancel dialog 280dp wide; for type "contract" it sets the prompt and
        // confirm opens PublishContractActivity with bUEntity under "OpportunityBean" before
        // finishing; for other types confirm only dismisses, while cancel always dismisses and
        // finishes.
        final MyDialog myDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        myDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), RelativeLayout.LayoutParams.WRAP_CONTENT);
        TextView tv_remarks = (TextView) myDialog.findViewById(R.id.tv_remarks);
        TextView tv_confirm = (TextView) myDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) myDialog.findViewById(R.id.tv_cancel);
        if (type.equals("contract")) {
            tv_remarks.setText("商机为赢单状态,可创建合同是否继续创建?");
        }
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                if (type.equals("contract")) {
                    Intent intent = new Intent(mActivity, PublishContractActivity.class);
                    intent.putExtra("OpportunityBean", bUEntity);
                    startActivity(intent);
                    finish();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                finish();
            }
        });
        myDialog.show();
    }

    /**
     * @param str 显示弹框
     */
    private void showDialog(final String str) {
        // Shows the status choices in a RecyclerView inside a 280dp-wide dialog; tapping position
        // p sets the label to statusArr[p] and cooperationState to statusCodeArr[p], then
        // dismisses.
        final MyDialog myDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe, Gravity.CENTER, true);
        myDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), RelativeLayout.LayoutParams.WRAP_CONTENT);

        RecyclerView recyclerView = (RecyclerView) myDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> list = Arrays.asList(statusArr);
        PopChooseAdapter adapter = new PopChooseAdapter(mContext, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                tvStatus.setText(statusArr[position]);
                cooperationState = statusCodeArr[position];
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_village;
    }
    @Override
    public String setTitle() {
        return "新增村落合作";
    }

}
