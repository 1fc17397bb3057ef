/*
 * Shows one sales opportunity, identified by the id in the launching intent, and lets the user
 * change its stage, win or loss outcome, loss reason, intention rating and contact numbers before
 * posting them back. onCreate reads the id and the user's role, starts an OCR token request, and
 * sets which controls the role may edit. It then calls loadData, whose decrypted response fills
 * bdEntity, and initView copies those values into the views and into plain String fields. Choice
 * dialogs overwrite those fields, and saveOrUpdateOpportunity sends them with the text-box
 * contents. A successful save posts a refresh event and, for the common-staff role, may offer to
 * create a contract.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.BusinessDetailEntity;
import com.obtatix.zhuangjiacrm.bean.BusinessUpdateEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.UplodOwnershipFileActivity;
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * @classDescription 商机详情页
 */
public class DetailBusinessActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_belong_to)
    TextView tvBelongTo;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.tv_update_common)
    Button tvUpdateCommon;

    /**
     * Set only in loadData's success branch; initView reads it without a null check, so initView
     * must only run after that assignment.
     */
    private BusinessDetailEntity bdEntity;

    private String opportunityId;//商机id
    private String name;//商机名称
    private String customerId;//客户id
    private String amount;//商机金额
    /**
     * Comes from the launching intent and is forwarded on update only when it is not empty.
     */
    private String customerCreateby;
    private String userId;
    /**
     * Compared with the role constants in onCreate and after a save to decide which edit buttons
     * show and whether the contract prompt appears.
     */
    private String roleId;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_select_result)
    RelativeLayout rlSelectResult;
    @BindView(R.id.rl_business_status)
    RelativeLayout rlBusinessStatus;
    @BindView(R.id.rl_select_reason)
    RelativeLayout rlSelectReason;
    @BindView(R.id.tv_select_reason)
    TextView tvSelectReason;
    @BindView(R.id.tv_select_result)
    TextView tvSelectResult;
    //供定金标识弹窗选择数据
    private String[] depositFlagArr = new String[]{"否", "是"};
    /**
     * Parallel to depositFlagArr: the label at a position maps to the code at the same index, so
     * choosing "是" at index 1 stores "1".
     */
    private String[] depositFlagCodeArr = new String[]{"0", "1"};
    //供商机阶段弹窗选择数据
    private String[] statusArr = new String[]{"房源选定", "法律服务", "增值服务", "验收交房", "关闭(赢单)", "关闭(输单)"};
    /**
     * Indexed by the server phase minus one, so phase 3 gives index 2, "法律服务"; phase 7 never
     * reaches this array because initView handles it separately.
     */
    private String[] statusArrShow = new String[]{"", "房源选定", "法律服务", "增值服务", "验收交房", "", "关闭(赢单)", "关闭(输单)"};
    /**
     * Parallel to statusArr; both closed entries map to "7", so won and lost are told apart only
     * by win, which the status dialog sets.
     */
    private String[] statusCodeArr = new String[]{"2", "3", "4", "5", "7", "7"};
    //供赢单输单弹窗选择数据
    private String[] resultArr = new String[]{"赢单", "输单"};
    /**
     * The result dialog only changes the label and the visibility of the reason row; it does not
     * write win.
     */
    private String[] resultCodeArr = new String[]{"1", "0"};
    //供输单原因弹窗选择数据
    private String[] reasonArr = new String[]{"输给竞争对手", "客户失去预算", "自身产品不足", "其他原因"};
    /**
     * Codes 1 to 4 follow the label order, matching the switch in initView that turns a stored
     * code back into its label.
     */
    private String[] reasonCodeArr = new String[]{"1", "2", "3", "4"};

    /**
     * Phase, win and lossReason hold the string codes sent on update; initView seeds them from the
     * server and the dialogs overwrite them.
     */
    private String phase;
    private String win;
    private String lossReason;

    private String sourceCode;//备案号
    private String mobilePhone;//客户手机
    private String mobilePhoneBak;//客户备用手机
    private String depositFlag;//定金标识
    /**
     * Starts as "1"; the rating listener stores float text such as "3.0", which is why the save
     * path parses it through Double before truncating.
     */
    private String willingness = "1";//客户意向等级

    @BindView(R.id.tv_depositFlag)
    TextView tvdepositFlag;
    @BindView(R.id.et_sourceCode)
    EditText etsourceCode;
    @BindView(R.id.et_mobilePhone)
    EditText etmobilePhone;
    @BindView(R.id.et_mobilePhoneBak)
    EditText etmobilePhoneBak;
    @BindView(R.id.tv_update_director)
    TextView tv_update_director;//编辑(主管)
    @BindView(R.id.ll_director)
    LinearLayout llDirector;
    @BindView(R.id.ratingBar)
    MyRatingBar ratingBar;

    private String createBy;
    private String owner;
    /**
     * Set from the last successful save response and handed to the contract screen when the user
     * accepts the prompt.
     */
    private BusinessUpdateEntity bUEntity;//用作跳转签约使用
    /**
     * Turned true by the OCR token callback once the license-file token request succeeds.
     */
    private boolean hasGotToken = false;

    @Override
    public int setLayoutId() {
        return R.layout.activity_detail_business;
    }

    @Override
    public String setTitle() {
        return "商机详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent by loadData; initView later replaces it with the id from the server response.
        opportunityId = getIntent().getStringExtra("opportunityId");
        userId = SPUtil.getUser().getUser().getZid();
        roleId = SPUtil.getRoleId();
        // Asynchronous; the result arrives later through the listener and does not hold up the
        // rest of onCreate.
        initAccessTokenLicenseFile();
        customerCreateby = getIntent().getStringExtra("customerCreateby");

        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Concatenating the float gives text like "4.0" rather than "4".
                willingness = ratingCount + "";
            }
        });

        LogUtils.i("opportunityId==" + opportunityId);
        // The request runs asynchronously, so the role settings below are applied before the
        // response fills the views.
        loadData();

        // Directors cannot change the phone numbers or the deposit flag and save through the
        // separate button inside llDirector.
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
            etmobilePhone.setEnabled(false);
            etmobilePhoneBak.setEnabled(false);
            tvdepositFlag.setEnabled(false);

            tvUpdateCommon.setVisibility(View.GONE);
            llDirector.setVisibility(View.VISIBLE);
        } else {
            tvUpdateCommon.setVisibility(View.VISIBLE);
            llDirector.setVisibility(View.GONE);
        }

        //该角色不能编辑商机
        if (Constants.ROLEID_COOPERATE.equals(roleId)) {
            tvUpdateCommon.setVisibility(View.GONE);
            tv_update_director.setVisibility(View.GONE);

            // Runs after the director branch, so for this role both edit buttons are hidden
            // whatever that branch showed, and the selector rows stop delivering clicks.
            rlBusinessStatus.setEnabled(false);
            rlSelectResult.setEnabled(false);
            rlSelectReason.setEnabled(false);
            etRemark.setFocusable(false);
        }
    }

    private void initAccessTokenLicenseFile() {
        // Reads the license file "aip.license" through the application context; success only flips
        // hasGotToken, and failure is logged.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken token) {
                token.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                //授权失败
                error.printStackTrace();
                LogUtils.d("自定义文件路径licence方式获取token失败" + error.getMessage());
            }
        }, "aip.license", getApplicationContext());
    }

    //请求网络
    private void loadData() {
        // A new service is built per request; parameters are encoded by AppHelper and sent with
        // the device id and version name.
        APIService mService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("opportunityId", opportunityId);

        showLoading();
        // The request runs on the io scheduler and results are observed on the main thread, so the
        // view updates in the callbacks run on the UI thread.
        mService.findOpportunityDetail(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("商机详情 = " + AESUtils.desAESCode(baseResponse.data));
                            // The payload is AES-encrypted, so it is decrypted before being
                            // parsed. initView runs only when the code is 1001, so bdEntity stays
                            // null until then. Clicks that read bdEntity are ignored before that
                            // point.
                            bdEntity = (new Gson()).fromJson(AESUtils.desAESCode(baseResponse.data), BusinessDetailEntity.class);
                            initView();
                        } else {
                            // On a non-success code the server message is shown and bdEntity keeps
                            // its previous value.
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("加载失败,请检查网络");
                        throwable.printStackTrace();
                    }
                });
    }

    //显示列表数据
    private void initView() {
        // Name and amount are display-only; the save path sends the name and amount fields copied
        // further down, not what these boxes show.
        etName.setFocusable(false);
        etMoney.setFocusable(false);

        etName.setText(bdEntity.getOpportunity().getName());
        etMoney.setText(bdEntity.getOpportunity().getAmount());
        tvBelongTo.setText(bdEntity.getOpportunity().getCustomer().getCustomerName());
        etRemark.setText(bdEntity.getOpportunity().getRemarks());
        etmobilePhone.setText(bdEntity.getOpportunity().getMobilePhone());
        etmobilePhoneBak.setText(bdEntity.getOpportunity().getMobilePhoneBak());
        etsourceCode.setText(bdEntity.getOpportunity().getSourceCode());

        //定金标识 0否 1是
        if (bdEntity.getOpportunity().getDepositFlag() != null && bdEntity.getOpportunity().getDepositFlag().equals("0")) {
            tvdepositFlag.setText("否");
        }
        if (bdEntity.getOpportunity().getDepositFlag() != null && bdEntity.getOpportunity().getDepositFlag().equals("1")) {
            tvdepositFlag.setText("是");
        }
        //意向等级
        if (bdEntity.getOpportunity().getWillingness() != null) {
            // The star count is truncated to an integer, while willingness keeps the server
            // value's text form.
            ratingBar.setStar(bdEntity.getOpportunity().getWillingness().intValue());
            willingness = bdEntity.getOpportunity().getWillingness() + "";
        }
        depositFlag = bdEntity.getOpportunity().getDepositFlag();

        //商机阶段 7为关闭
        if (7 == bdEntity.getOpportunity().getPhase()) {
            etName.setFocusable(false);
            etMoney.setFocusable(false);
            etRemark.setFocusable(false);
            rlSelectResult.setEnabled(false);
            rlBusinessStatus.setEnabled(false);
            rlSelectReason.setEnabled(false);
            if (bdEntity.getOpportunity().getWin() == 1) {//赢单
                tvBusinessStatus.setText("关闭(赢单)");
            } else {
                tvBusinessStatus.setText("关闭(输单)");
                rlSelectReason.setVisibility(View.VISIBLE);
                if (bdEntity.getOpportunity().getLossReason() != null) {

                    String lossReason = bdEntity.getOpportunity().getLossReason();
                    // A reason code outside 1 to 4 leaves the reason label empty.
                    switch (lossReason) {
                        case "1":
                            tvSelectReason.setText("输给竞争对手");
                            break;
                        case "2":
                            tvSelectReason.setText("客户失去预算");
                            break;
                        case "3":
                            tvSelectReason.setText("自身产品不足");
                            break;
                        case "4":
                            tvSelectReason.setText("其他原因");
                            break;
                    }
                }
            }
        } else {
            // Expects a phase from 1 to 8, the array's length; for example, phase 2 reads index 1,
            // "房源选定".
            tvBusinessStatus.setText(statusArrShow[bdEntity.getOpportunity().getPhase() - 1]);
        }

        // These copies are what saveOrUpdateOpportunity sends, so fields the user cannot edit here
        // are echoed back unchanged on update.
        opportunityId = bdEntity.getOpportunity().getOpportunityId();
        name = bdEntity.getOpportunity().getName();
        customerId = bdEntity.getOpportunity().getCustomerId();
        amount = bdEntity.getOpportunity().getAmount();
        owner = bdEntity.getOpportunity().getOwner();
        createBy = bdEntity.getOpportunity().getCreateBy();
        phase = String.valueOf(bdEntity.getOpportunity().getPhase());

        // Stored as the text of the numeric value, so a win of 1 becomes "1".
        win = String.valueOf(bdEntity.getOpportunity().getWin());
        lossReason = bdEntity.getOpportunity().getLossReason();
    }

    /**
     * One handler serves every bound clickable view and dispatches on the view id.
     */
    @OnClick({R.id.landlord_tv, R.id.houser_message_tv, R.id.client_tv, R.id.tv_update_common,
            R.id.rl_belong_to, R.id.rl_business_status, R.id.tv_update_director,
            R.id.rl_select_result, R.id.rl_select_reason})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The landlord and client screens need only the id, so they open even before the
            // detail has loaded.
            case R.id.landlord_tv://房东信息
                intent = new Intent(mContext, LandLordInformationActivity.class);
                intent.putExtra("opportunityId", opportunityId);
                startActivity(intent);
                break;
            case R.id.client_tv://客户评估
                intent = new Intent(mContext, ClientInformationActivity.class);
                intent.putExtra("opportunityId", opportunityId);
                startActivity(intent);
                break;
            case R.id.houser_message_tv://房源信息
                // This case needs the loaded source code and creator from bdEntity, so it does
                // nothing until the detail has arrived.
                if (bdEntity == null) {
                    return;
                }
                Intent intent1 = new Intent(mContext, UplodOwnershipFileActivity.class);//上传权证页
                intent1.putExtra("sourceCode", bdEntity.getOpportunity().getSourceCode());
                intent1.putExtra("createBy", bdEntity.getOpportunity().getCreateBy());
                intent1.putExtra("opportunityId", opportunityId);
                startActivity(intent1);

                break;
            case R.id.tv_update_common://编辑(普通员工)
                if (bdEntity == null) {
                    return;
                }
                // Checks the phase loaded from the server, not the one picked locally, so a record
                // just set to closed can still be saved once, but a record loaded as closed
                // cannot.
                if (7 == bdEntity.getOpportunity().getPhase()) {
                    ToastUtil.show("商机已经关闭,不可更新!");
                    return;

                } else if ("关闭(输单)".equals(tvBusinessStatus.getText().toString()) && TextUtils.isEmpty(tvSelectReason.getText().toString())) {
                    ToastUtil.show("请选择输单原因!");
                    return;
                }
                saveOrUpdateOpportunity("update");
                break;
            case R.id.tv_update_director:
                // The director path repeats only the loss-reason check; it has no bdEntity check
                // and no closed-phase check before saving.
                if ("关闭(输单)".equals(tvBusinessStatus.getText().toString()) && TextUtils.isEmpty(tvSelectReason.getText().toString())) {
                    ToastUtil.show("请选择输单原因!");
                    return;
                }
                saveOrUpdateOpportunity("update");
                break;
            case R.id.rl_belong_to://跳转详情-客户
                if (bdEntity == null) {
                    return;
                }
                intent = new Intent(mContext, DetailGuestActivity.class);
                intent.putExtra("resourceId", bdEntity.getOpportunity().getCustomerId());
                startActivity(intent);
                break;
            case R.id.rl_business_status://选择商机阶段
                // The selector rows are disabled for closed records and for the cooperate role,
                // and a disabled view does not deliver clicks, so these dialogs open only when
                // editing is allowed.
                showDialog("status");
                break;
            case R.id.rl_select_result://选择赢单或输单
                showDialog("result");
                break;
            case R.id.rl_select_reason://选择输单原因

                showDialog("reason");
                break;
        }
    }


    /**
     * 弹窗选择商机阶段、赢单输单、输单原因或定金标识
     */
    private void showDialog(String type) {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe, Gravity.CENTER, true);
        // The width is fixed to the base280dp dimension and the height wraps the list.
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        //Dialog弹窗
        RecyclerView mRecyclerView = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The type must be one of the four keys handled below, which pick the label array shown in
        // the list.
        List<String> list = null;
        switch (type) {
            case "status":
                list = Arrays.asList(statusArr);
                break;
            case "result":
                list = Arrays.asList(resultArr);
                break;
            case "reason":
                list = Arrays.asList(reasonArr);
                break;
            case "depositFlag":
                list = Arrays.asList(depositFlagArr);
                break;
        }

        PopChooseAdapter mAdapter = new PopChooseAdapter(mContext, list);
        mRecyclerView.setAdapter(mAdapter);

        // The clicked position indexes the same label array that was shown and the matching code
        // array at the same index.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                switch (type) {
                    case "status":
                        tvBusinessStatus.setText(statusArr[position]);
                        phase = statusCodeArr[position];
                        // For example, picking index 5, "关闭(输单)", sets phase "7" and win "0" and
                        // shows the reason row; any other stage sets win "1" and hides that row.
                        if ("关闭(输单)".equals(tvBusinessStatus.getText().toString())) {
                            rlSelectReason.setVisibility(View.VISIBLE);
                            win = "0";
                        } else {
                            rlSelectReason.setVisibility(View.GONE);
                            win = "1";
                        }
                        break;
                    case "result":
                        tvSelectResult.setText(resultArr[position]);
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
                    case "depositFlag":
                        tvdepositFlag.setText(depositFlagArr[position]);
                        depositFlag = depositFlagCodeArr[position];
                        break;
                }
                // Every choice closes the dialog right after the fields are updated.
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Only the "contract" type fills the message and the confirm action; both buttons close the
     * dialog and finish this screen.
     */
    private void showTipsDialog(String type) {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        //Dialog弹窗
        TextView tvRemarks = mDialog.findViewById(R.id.tv_remarks);
        TextView tvConfirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = mDialog.findViewById(R.id.tv_cancel);

        switch (type) {
            case "contract":
                tvRemarks.setText("商机为赢单状态,可创建合同是否继续创建?");
                break;
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                switch (type) {
                    case "contract":
                        Intent intent = new Intent(mActivity, PublishContractActivity.class);
                        // Carries the entity parsed from the latest successful save into the
                        // contract screen.
                        intent.putExtra("OpportunityBean", bUEntity);
                        startActivity(intent);
                        finish();
                        break;
                }

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                finish();
            }
        });
        mDialog.show();
    }


    /**
     * 保存指定商机的客户信息
     */
    private void saveOrUpdateCustomer() {
        // Sends the intention rating and both phone numbers with no id field; on success it only
        // logs the decrypted data.
        APIService mService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        param.put("willingness", String.valueOf(willingness));
        param.put("mobilePhoneBak", mobilePhoneBak);
        param.put("mobilePhone", mobilePhone);

        showLoading();
        mService.saveOrUpdateCustomer(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The loading indicator is dismissed in both branches, and also in the
                        // error consumer.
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

    /**
     * 更新商机
     */
    private void saveOrUpdateOpportunity(final String type) {
        // The phone numbers and source code are read from the text boxes at save time, while name
        // and amount come from the fields set by initView.
        sourceCode = etsourceCode.getText().toString();
        mobilePhone = etmobilePhone.getText().toString();
        mobilePhoneBak = etmobilePhoneBak.getText().toString();
        String zid = SPUtil.getUser().getUser().getZid();
        String remarks = etRemark.getText().toString();

        showLoading();
        APIService mService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The map is filled only for "update"; any other type sends an empty encoded map.
        if ("update".equals(type)) {
            param.put("opportunityId", opportunityId);
            param.put("updateBy", zid);
            param.put("name", name);
            param.put("amount", amount);
            param.put("phase", phase);
            param.put("remarks", remarks);
            // Win is sent only when phase is "7", and lossReason only when win is "0". For
            // example, a lost close with "客户失去预算" sends phase 7, win 0 and lossReason 2.
            if (phase != null && phase.equals("7")) {
                param.put("win", win);
                if ("0".equals(win)) {
                    param.put("lossReason", lossReason);
                }
            }
            if (!TextUtils.isEmpty(customerCreateby)) {
                param.put("customerCreateby", customerCreateby);
            }
            param.put("owner", owner);
            param.put("createBy", createBy);
            param.put("customerId", customerId);
            param.put("mobilePhone", mobilePhone);
            param.put("mobilePhoneBak", mobilePhoneBak);
            // Parses the rating text through Double and truncates it, so "4.0" is sent as "4" and
            // a server value "3" as "3".
            param.put("willingness", new Double(willingness).intValue() + "");

            param.put("depositFlag", depositFlag);
            param.put("sourceCode", sourceCode);
        }

        mService.saveOrUpdateOpportunity(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("更新商机详情 = " + AESUtils.desAESCode(baseResponse.data));
                            // Kept so the contract dialog can pass the saved opportunity on.
                            bUEntity = (new Gson()).fromJson(AESUtils.desAESCode(baseResponse.data), BusinessUpdateEntity.class);
                            if ("update".equals(type)) {
                                ToastUtil.show("更新成功");
                            } else {
                                ToastUtil.show("删除成功");
                            }
                            // Posted after every successful save with the refresh key
                            // "businessList", so subscribers that listen for that key can reload.
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setRefreshKey("businessList");
                            EventBus.getDefault().post(messageEvent);
                            //该角色更新商机且商机阶段为 关闭(赢单) 时 需弹窗提示 是否创建合同
                            if (Constants.ROLEID_COMMOM.equals(roleId)
                                    && "update".equals(type)
                                    && "关闭(赢单)".equals(tvBusinessStatus.getText().toString()))
                            {
                                // The check reads the status label, which initView or the status
                                // dialog last set, rather than the phase code.
                                showTipsDialog("contract");
                            }

                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("提交失败,请检查网络");
                        throwable.printStackTrace();
                    }
                });
    }

    //返回
    @Override
    public void onBackPressed() {
        // Refreshes the main screen when MainActivity.mainActivity is still set.
        if (MainActivity.mainActivity != null) {
            MainActivity.mainActivity.loadRefresh();
        }
        super.onBackPressed();
    }
}
