/*
 * Lets the user fill in and submit a new business opportunity, then posts EventBus events so other
 * screens can refresh. onCreate reads the signed-in user and the intent extras. When a customer
 * bean is passed, it prefills the title and phone numbers and fetches the latest source code
 * through loadData. Picker dialogs from showDialog and results from the customer and source
 * screens set the phase, win, loss reason, deposit and source fields. onViewClicked checks the
 * required fields before saveOrUpdateOpportunity sends them, and a closed-won save offers to go on
 * to contract creation through showTipsDialog.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.BusinessDetailEntity;
import com.obtatix.zhuangjiacrm.bean.BusinessUpdateEntity;
import com.obtatix.zhuangjiacrm.bean.GuestDetailEntity;
import com.obtatix.zhuangjiacrm.bean.GuestDetailEvent;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.findLatelyClockSourceList;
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
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Form state is kept in the String fields below. Pickers and onActivityResult write them, and the
 * submit branch of onViewClicked reads the text fields into them just before sending.
 */
public class PublishBusinessActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.rl_business_status)
    RelativeLayout rlBusinessStatus;
    @BindView(R.id.tv_belong_to)
    TextView tvBelongTo;
    @BindView(R.id.rl_belong_to)
    RelativeLayout rlBelongTo;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.et_sourceCode)
    EditText etsourceCode;
    @BindView(R.id.et_mobilePhone)
    EditText etmobilePhone;
    @BindView(R.id.et_mobilePhoneBak)
    EditText etmobilePhoneBak;
    @BindView(R.id.ratingBar)
    MyRatingBar ratingBar;
    @BindView(R.id.tv_select_result)
    TextView tvSelectResult;
    @BindView(R.id.rl_select_result)
    RelativeLayout rlSelectResult;
    @BindView(R.id.tv_select_reason)
    TextView tvSelectReason;
    @BindView(R.id.rl_select_reason)
    RelativeLayout rlSelectReason;
    @BindView(R.id.tv_depositFlag)
    TextView tvdepositFlag;

    /**
     * The label and code arrays are parallel. A picker position indexes both arrays of a pair
     * (statusArr/statusCodeArr, depositFlagArr/depositFlagCodeArr, resultArr/resultCodeArr,
     * reasonArr/reasonCodeArr), so each pair must keep the same length and order. Both closed
     * states map to phase "7", and win tells them apart.
     */
    private String[] statusArr = {"房源选定", "法律服务", "增值服务", "验收交房", "关闭(赢单)", "关闭(输单)"};
    private String[] depositFlagArr = {"否", "是"};
    private String[] depositFlagCodeArr = {"0", "1"};
    private String[] statusArrShow = {"", "房源选定", "法律服务", "增值服务", "验收交房", "", "关闭(赢单)", "关闭(输单)"};
    private String[] statusCodeArr = {"2", "3", "4", "5", "7", "7"};
    /**
     * Picking from resultArr only changes the shown result text and whether the reason row is
     * visible. The win value sent with phase "7" comes from the status picker.
     */
    private String[] resultArr = {"赢单", "输单"};
    private String[] resultCodeArr = {"1", "0"};
    /**
     * A reason code from "1" to "4" is sent as lossReason only when win is "0".
     */
    private String[] reasonArr = {"输给竞争对手", "客户失去预算", "自身产品不足", "其他原因"};
    private String[] reasonCodeArr = {"1", "2", "3", "4"};

    private BusinessDetailEntity bdEntity;
    private String phase;
    private String name;
    private String amount;
    /**
     * Stays null until the deposit picker is used, and is put into the request as it stands.
     */
    private String depositFlag;
    private String description;
    private String owner;//负责人
    private String roleId;
    private String userId;
    private String sourceCode;
    private String mobilePhone;
    private String mobilePhoneBak;
    /**
     * Holds the rating as text. A rating change to 3 stores "3.0", which saveOrUpdateOpportunity
     * later sends as 3.
     */
    private String willingness = "1";//意向等级，默认1
    private String win;
    private String lossReason;//输单原因
    private String customerId;
    private String customerName;
    /**
     * Taken from the launching intent and forwarded only when it is non-empty.
     */
    private String customerCreateby;
    /**
     * Parsed from a successful save response and passed to the contract screen if the user
     * continues there.
     */
    private BusinessUpdateEntity bUEntity;

    private GuestDetailEntity.CustomerBean customerBean;
    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_business;
    }

    @Override
    public String setTitle() {
        return "新商机";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same user id is sent as both owner and createBy.
        userId = SPUtil.getUser().getUser().getZid();
        roleId = SPUtil.getRoleId();
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        customerCreateby = getIntent().getStringExtra("customerCreateby");
        customerBean = (GuestDetailEntity.CustomerBean) getIntent().getSerializableExtra("customerBean");
        // Replaces the default willingness whenever the rating bar changes.
        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                willingness = "" + ratingCount;
            }
        });

        // A customer supplied by the caller is fixed, so the row that opens the customer chooser
        // is made unclickable. Without one, the user must choose a customer before submit will
        // pass.
        if (!TextUtils.isEmpty(customerId)) {
            tvBelongTo.setText(customerName);
            rlBelongTo.setClickable(false);
        } else {
            rlBelongTo.setClickable(true);
        }
        //客户转商机逻辑(从客户跳转)
        if (customerBean!=null){
            // The title becomes the customer name followed by today's date as eight digits, year
            // then month then day.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            String date = simpleDateFormat.format(Calendar.getInstance().getTime());
            etName.setText(customerBean.getCustomerName() + date);
            // A missing phone leaves the field empty.
            etmobilePhone.setText(customerBean.getMobilePhone() == null ? "" : customerBean.getMobilePhone()+"");
            etmobilePhoneBak.setText(customerBean.getMobilePhoneBak() == null ? "" : customerBean.getMobilePhoneBak()+"");
            // The source lookup uses the bean's own customer id, not the customerId extra.
            loadData(customerBean.getCustomerId());
        }

    }
    /**
     * Requests the most recent source records for the current user and the given customer. A
     * success response is passed through AESUtils.desAESCode and parsed with Gson, and the first
     * record's source code fills the source field. A null or empty list leaves the field
     * unchanged. A non-success code shows the server message, and a network error only hides the
     * loader and prints the stack trace.
     */
    private void loadData(String customerId) {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("createBy", "" + SPUtil.getUser().getUser().getZid());
        paramMap.put("resourceId", "" + customerId);
        apiService.findLatelyClockSourceList(AppHelper.enCodeParamForRetrofit(paramMap),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.showLong("消息列表 列表= " + AESUtils.desAESCode(baseResponse.data));
                            Gson gson = new Gson();
                            findLatelyClockSourceList list = gson.fromJson(AESUtils.desAESCode(baseResponse.data), findLatelyClockSourceList.class);
                            if (list != null && list.getList() != null && list.getList().size() > 0) {
                                etsourceCode.setText(list.getList().get(0).getSourceCode() + "");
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
                    }
                });

    }
    /**
     * Request code 0 (customer chooser) and request code 2 (source tag screen) are handled in
     * onActivityResult.
     */
    @OnClick({R.id.rl_business_status, R.id.rl_belong_to, R.id.tv_submit,R.id.et_sourceCode,R.id.rl_select_result,R.id.rl_select_reason,R.id.rl_depositFlag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_depositFlag:
                showDialog("depositFlag");
                break;
            case R.id.et_sourceCode:
                Intent sourceTag=new Intent(mContext, SourceTag.class);
                // The source tag screen gets the current customer id, or an empty string when
                // there is none.
                if (customerId != null && !customerId.equals("")){
                    sourceTag.putExtra("resourceId",customerId);
                }else {
                    sourceTag.putExtra("resourceId","");
                }
                startActivityForResult(sourceTag,2);
                break;
            case R.id.rl_business_status:
                showDialog("status");
                break;
            case R.id.rl_belong_to:
                startActivityForResult(new Intent(mActivity, ChooseGuestActivity.class), 0);
                break;
            case  R.id.rl_select_result:
                showDialog("result");
                break;
            case  R.id.rl_select_reason:
                showDialog("reason");
                break;
            case R.id.tv_submit:
                //校验必填项
                name=etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("标题不能为空!");
                    return;
                }
                amount=etAmount.getText().toString();
                if (TextUtils.isEmpty(amount)){
                    ToastUtil.show("金额不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(customerId)) {
                    ToastUtil.show("所属客户不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(tvBusinessStatus.getText().toString())) {
                    ToastUtil.show("请选择商机状态");
                    return;
                }
                // A loss reason is required only when the displayed status is the closed-lost
                // label.
                if ("关闭(输单)".equals(tvBusinessStatus.getText().toString())){
                    if (TextUtils.isEmpty(tvSelectReason.getText().toString())) {
                        ToastUtil.show("请选择输单原因!");
                        return;
                    }
                }
                // Remarks, source code and phone numbers are optional and are sent even when
                // empty.
                description=etRemark.getText().toString();
                sourceCode=etsourceCode.getText().toString();
                mobilePhone=etmobilePhone.getText().toString();
                mobilePhoneBak=etmobilePhoneBak.getText().toString();
                saveOrUpdateOpportunity();


                break;
            default:
                break;
        }
    }

    //保存客户手机号及意向度
    private void saveOrUpdateCustomer() {
        APIService apiService = new RetrofitUtil().create(APIService.class);

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("willingness",String.valueOf(willingness));
        paramMap.put("mobilePhoneBak",mobilePhoneBak);
        paramMap.put("mobilePhone",mobilePhone);
        showLoading();
        apiService.saveOrUpdateCustomer(AppHelper.enCodeParamForRetrofit(paramMap),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (Constants.SUCCESS == baseResponse.code) {
                            dismissLoading();
                            LogUtils.i("保存=== " + AESUtils.desAESCode(baseResponse.data));
                        } else {
                            dismissLoading();
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show("提交失败,请检查网络");
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });

    }
    //创建商机
    private void saveOrUpdateOpportunity() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("name", name);
        paramMap.put("amount", amount);
        paramMap.put("phase", phase);
        paramMap.put("description", description);
        paramMap.put("owner", userId);
        paramMap.put("mobilePhone",mobilePhone);
        paramMap.put("mobilePhoneBak",mobilePhoneBak);
        // The float text is turned into a whole number. "3.0" becomes 3, and the default "1" stays
        // 1.
        paramMap.put("willingness",Double.valueOf(willingness).intValue()+"");
        paramMap.put("depositFlag",depositFlag);
        paramMap.put("sourceCode",sourceCode);
        paramMap.put("createBy",userId);
        paramMap.put("customerId",customerId);
        if (!TextUtils.isEmpty(customerCreateby)) {
            paramMap.put("customerCreateby",customerCreateby);
        }
        // Phase "7" covers both closed states. win is added for either state, and lossReason only
        // when win is "0".
        if (phase.equals("7")){
            paramMap.put("win",win);
            if ("0".equals(win)){
                paramMap.put("lossReason",lossReason);
            }
        }

        apiService.saveOrUpdateOpportunity(AppHelper.enCodeParamForRetrofit(paramMap),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The loader is hidden first, so it goes away whether the server code
                        // means success or failure.
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("创建商机 = " + AESUtils.desAESCode(baseResponse.data));
                            ToastUtil.show("提交成功");
                            Gson gson = new Gson();
                            bUEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), BusinessUpdateEntity.class);
                            //通知商机列表刷新
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setRefreshKey("businessList");

                            EventBus.getDefault().post(messageEvent);

                            // A GuestSourceEvent is posted on every success. When a customer id is
                            // set, a GuestDetailEvent and a second GuestSourceEvent are also
                            // posted.
                            EventBus.getDefault().post(new GuestSourceEvent());
                            if (!TextUtils.isEmpty(customerId)) {
                                EventBus.getDefault().post(new GuestDetailEvent());
                                EventBus.getDefault().post(new GuestSourceEvent());
                            }
                            // The decision uses the displayed status text. Closed-won asks about
                            // creating a contract, and every other status closes the screen at
                            // once.
                            if ("关闭(赢单)".equals(tvBusinessStatus.getText().toString())) {

                                showTipsDialog("contract");
                            } else {
                                finish();
                            }

                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show("提交失败,请检查网络");
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Shows a centered confirm dialog 280dp wide. Only the "contract" type sets its message and
     * confirm action. Confirming opens the contract screen with the saved entity and closes this
     * one, and cancelling just closes this one.
     */
    private void showTipsDialog(String type) {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        int width = (int) mContext.getResources().getDimension(R.dimen.base280dp);
        mDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvRemarks, tvConfirm, tvCancel;
        tvRemarks = mDialog.findViewById(R.id.tv_remarks);
        tvConfirm = mDialog.findViewById(R.id.tv_confirm);
        tvCancel = mDialog.findViewById(R.id.tv_cancel);

        switch (type) {
            case "contract":
                tvRemarks.setText("商机为赢单状态,可创建合同是否继续创建?");
                break;
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                switch (type) {
                    case "contract":
                        Intent intent = new Intent(mActivity, PublishContractActivity.class);
                        // bUEntity was set in the success callback just before this dialog was
                        // shown.
                        intent.putExtra("OpportunityBean", bUEntity);
                        startActivity(intent);
                        finish();
                        break;
                }

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                finish();
            }
        });

        mDialog.show();
    }

    /**
     * Shows a centered list dialog for the given picker type. The position tapped is looked up in
     * the same array that filled the list, and its code is stored before the dialog closes.
     */
    private void showDialog(final String type) {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe, Gravity.CENTER, true);
        int width = (int) mContext.getResources().getDimension(R.dimen.base280dp);
        mDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // A type that matches no case leaves the list null.
        List<String> list = null;
        switch (type) {
            case "result":
                list = Arrays.asList(resultArr);
                break;
            case "reason":
                list = Arrays.asList(reasonArr);
                break;
            case "depositFlag":
                list = Arrays.asList(depositFlagArr);
                break;
            case "status":
                list = Arrays.asList(statusArr);
                break;
        }
        PopChooseAdapter adapter = new PopChooseAdapter(mContext, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                switch (type) {
                    case "result":
                        tvSelectResult.setText(resultArr[position]);
                        // The reason row is shown for a lost result and hidden otherwise. win and
                        // lossReason are not changed here.
                        if ("输单".equals(tvSelectResult.getText().toString())) {
                            rlSelectReason.setVisibility(View.VISIBLE);
                        } else {
                            rlSelectReason.setVisibility(View.GONE);
                        }
                        break;
                    case "reason":
                        tvSelectReason.setText(reasonArr[position]);
                        lossReason = reasonCodeArr[position];
                        break;
                    case "status":
                        tvBusinessStatus.setText(statusArr[position]);
                        // For example, position 5 gives phase "7" with win "0" and shows the
                        // reason row. Position 4 gives phase "7" with win "1" and hides it.
                        phase=statusCodeArr[position];
                        if ("关闭(输单)".equals(tvBusinessStatus.getText().toString())){
                            rlSelectReason.setVisibility(View.VISIBLE);
                            win="0";

                        }
                        else {
                            rlSelectReason.setVisibility(View.GONE);
                            win="1";
                        }
                        break;
                    case "depositFlag":
                        tvdepositFlag.setText(depositFlagArr[position]);
                        depositFlag=depositFlagCodeArr[position];
                        break;
                }
                // The dialog closes after any selection, so each picker accepts one tap.
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Only results with RESULT_OK and non-null data are used. For request 0 the chosen customer
     * replaces customerId and the shown name, and for request 2 the returned value fills the
     * source field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    customerId = data.getStringExtra("customerId");
                    customerName = data.getStringExtra("customerName");
                    tvBelongTo.setText(customerName);
                    break;
                case 2:
                    String sourceCodeValue = data.getStringExtra("sourceCode");
                    etsourceCode.setText(sourceCodeValue);
                    break;
            }
        }
    }
}
