/*
 * Collects a customer's basic details in the first step of a two-step entry form. The customer is
 * either new, or is being edited when the Intent carries a customer object. In edit mode initView
 * fills the form and stores a snapshot of the loaded values in the before* fields, and the back
 * and next handlers compare the live form with that snapshot to decide whether to ask about
 * saving. Each time the main phone reaches 11 characters it is checked with the server, and the
 * reply sets the flag that checkCustomer tests. The intended area comes from a province, city and
 * district dialog whose lists are loaded by chained requests steered by showPosition. A save sends
 * the form as encoded parameters, posts EventBus events and then either closes the screen or opens
 * PublishGuestInfo2, and the submit button records an activity first and saves only if that
 * succeeds.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.AreaBean;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ContactInfo;
import com.obtatix.zhuangjiacrm.bean.GuestDetailEntity;
import com.obtatix.zhuangjiacrm.bean.GuestDetailEvent;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AreaMoreAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressMore1Adapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressMoreAdapter;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AmendGuestInfo1 extends BaseActivity {

    @BindView(R.id.top_left)
    RelativeLayout top_left;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_budget)
    EditText etBudget;
    @BindView(R.id.tv_intent)
    TextView tvIntent;
    @BindView(R.id.tv_intent_area)
    TextView tvIntentArea;
    @BindView(R.id.tv_customer_source)
    TextView tvCustomerSource;
    @BindView(R.id.tv_service_charge_or_not)
    TextView tvServiceChargeOrNot;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_guest_source)
    RelativeLayout rlGuestSource;
    @BindView(R.id.rl_service_charge_or_not)
    RelativeLayout rlServiceChargeOrNot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ratingBar)
    MyRatingBar ratingBar;
    @BindView(R.id.et_phoneback)
    EditText phoneback;
    private List<ContactInfo> contactInfoList = new ArrayList<>();
    /**
     * Customer passed in the "mData" extra. A non-null value switches onCreate into edit mode and
     * is forwarded to step two.
     */
    private GuestDetailEntity.CustomerBean mData;
    private String customerName = "";
    private String mobilePhone = "";
    private String mobilePhoneback = "";
    private String budget = "";
    private String intentionalArea = "";
    /**
     * Holds the chosen entry of ServiceChargeOrNot. Its default equals the first option and
     * matches beforeServiceCharge, so an untouched new form does not count as changed on this
     * field.
     */
    private String serviceChargeOrNotStr = "是";
    /**
     * Province, city and district codes set by the area dialog and sent with the save. The
     * district code is a comma-joined list built by the dialog's confirm button.
     */
    private String intentionalAreaProvinceCode = "";
    private String intentionalAreaProvinceName;
    private String intentionalAreaCityCode = "";
    private String intentAreaCityName;
    private String intentionalAreaDistrictCode = "";
    private String intentAreaDistrictName;
    private String remarks = "";
    /**
     * Server id of the customer, taken from mData in edit mode and from the save response before
     * step two opens.
     */
    private String customerId = "";
    private GuestDetailEvent guestDetailEvent;
    private GuestSourceEvent guestSourceEvent;
    private boolean isChange;//是否为修改信息
    private boolean isCanUsePhone;//手机号是否可用
    /**
     * Decides what a successful save does next: true opens step two, false finishes the activity.
     */
    private boolean isNext;
    /**
     * Set after the first successful save, so the next button then compares against the snapshot
     * instead of applying the new-customer checks.
     */
    private boolean isSave;
    /**
     * Start of the snapshot of the form as loaded or as last saved before step two, which the back
     * and next handlers compare against. beforeCustomerSource stays null until initView or a save
     * sets it.
     */
    private String beforeCustomerSource;
    private String beforeRemarks = "";
    private String beforeIntentArea = "";
    private String beforeDemandId = "";
    private String beforeDemandName = "";
    private String beforePhone = "";
    private String beforeName = "";
    private String beforeBudget = "";
    private String beforePhoneBak = "";
    private String beforeServiceCharge = "是";
    /**
     * Code whose children the next findAreaByParentCode call requests. "0" asks for the top level,
     * and each list click replaces it before a deeper request.
     */
    private String parentCode;
    /**
     * Owner id sent with the save: the current user for a new customer, mData's owner in edit
     * mode, then whatever the save response returns.
     */
    private String owner;
    private String userId = "";
    private String customerDemandName = "";
    /**
     * A source id is its index plus one, so the entry at index 7 has id "8", the value onCreate
     * and initView treat as the locked source; intentArr ids follow the same index-plus-one rule.
     */
    String[] customerSourceArr = new String[]{"广告", "活动", "APP", "网络媒体", "朋友推荐", "电话来访", "其他", "合作单位", "技术部"};
    String[] intentArr = new String[]{"短租农庄", "长租农庄", "装修改造", "合作", "其他"};
    String[] ServiceChargeOrNot = new String[]{"是", "否"};
    private String customerDemandId;
    /**
     * Labels shown as chips in the screen's recyclerView, filled from the stored area string in
     * initView or rebuilt by the area dialog's confirm button.
     */
    private List<String> areaChooseList = new ArrayList<>();
    private AreaMoreAdapter amAdapter;
    private String customerSource;//来源
    private String customerSourceId;
    /**
     * Rating bar value cast to int, so 3.5 stars becomes 3; it is compared with beforeWillingness
     * to detect edits.
     */
    private int willingness = 1;
    private int beforeWillingness = 1;
    /**
     * Set when the row at index 0 of the province or city list was chosen, so the confirm button
     * clears the area instead of building it from district checks.
     */
    private boolean isUnlimit;
    private String chooseName;
    private String chooseCode;
    private String chooseIntentionalArea;
    private String roleId;

    /**
     * Whether the top-level area request was started. The error handler resets it only while
     * showPosition is still 0, so a failed first load is retried on the next opening.
     */
    private boolean isFirst;
    /**
     * Steers findAreaByParentCode's reply: 0 fills provinces, 1 fills cities, any other value
     * fills districts. Each branch advances it so a chained request lands on the next level.
     */
    private int showPosition;
    private String createBy;
    private String countyName;
    private String lookCityCode;
    private String lookDistrictCode;
    private String resourceId;
    private String type;

    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_guest_info1;
    }

    @Override
    public String setTitle() {
        return "录入客源(基本信息)";
    }

    /**
     * Request code for ContactListActivity; onActivityResult reads a result only when this code
     * comes back.
     */
    int LIANXIEREN_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This recyclerView shows the chosen area chips; the list inside showChooseDialog is a
        // separate local view.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        amAdapter = new AreaMoreAdapter(mContext, areaChooseList);
        recyclerView.setAdapter(amAdapter);
        roleId = SPUtil.getRoleId();
        // createBy and userId both hold the logged-in user's zid. createBy goes with activity
        // records and userId with customer saves.
        createBy = SPUtil.getUser().getUser().getZid();
        guestDetailEvent = new GuestDetailEvent();
        guestSourceEvent = new GuestSourceEvent();
        mData = (GuestDetailEntity.CustomerBean) getIntent().getSerializableExtra("mData");
        userId = SPUtil.getUser().getUser().getZid();
        if (mData != null) {
            // Edit mode counts the phone as usable because it already belongs to this customer.
            // initView runs here, before the phone watcher below is attached.
            isChange = true;
            isCanUsePhone = true;
            owner = mData.getOwner();
            initView();
        } else {
            owner = userId;
        }
        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                willingness = (int) RatingCount;
            }
        });
        topRightTv.setText("下一步");
        topRightTv.setTextColor(mActivity.getResources().getColor(R.color.green));
        topRightTv.setVisibility(View.VISIBLE);
        // Back arrow: values are compared with spaces removed on both sides. intentionalArea and
        // serviceChargeOrNotStr are compared as fields because no text view holds them. An
        // unchanged form finishes, otherwise showSaveDialog(1) opens, and its confirm handler
        // reads the customerName and mobilePhone set here.
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("top_lefttop_lefttop_lefttop_left");
                customerName = etName.getText().toString().replaceAll(" ", "");
                mobilePhone = etPhone.getText().toString().replaceAll(" ", "");
                remarks = etRemark.getText().toString().replaceAll(" ", "");
                customerDemandName = tvIntent.getText().toString().replaceAll(" ", "");
                customerSource = tvCustomerSource.getText().toString().replaceAll(" ", "");
                if (customerName.equals(beforeName.replaceAll(" ", "")) && mobilePhone.equals(beforePhone.replaceAll(" ", "")) && customerDemandName.equals(beforeDemandName.replaceAll(" ", "")) && customerSource.equals(beforeCustomerSource != null ? beforeCustomerSource.replaceAll(" ", "") : "") && intentionalArea.equals(beforeIntentArea) && willingness == beforeWillingness && remarks.equals(beforeRemarks.replaceAll(" ", "")) && etBudget.getText().toString().equals(beforeBudget) && phoneback.getText().toString().equals(beforePhoneBak) && serviceChargeOrNotStr.equals(beforeServiceCharge)) {
                    finish();
                } else {
                    showSaveDialog(1);
                }
            }
        });
        // Attached after initView, so prefilling the phone in edit mode starts no verification. It
        // still fires on every later setText, from the swap button and from the contact picker.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only exactly 11 characters trigger a check. A shorter or longer number leaves
                // isCanUsePhone at its last value, and checkCustomer rejects such a length on its
                // own.
                if (s.length() == 11) {
                    mobilePhone = etPhone.getText().toString();
                    // Typing the customer's own number back in edit mode skips the server check,
                    // which would otherwise report it as taken.
                    if (isChange && beforePhone.equals(mobilePhone)) {
                        isCanUsePhone = true;
                    } else {
                        verificationPhone();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // For the cooperating role the source is fixed to id "8" and its row disabled. In edit
        // mode initView has already run, so this overrides the id it loaded.
        if (Constants.ROLEID_COOPERATE.equals(roleId)) {
            tvCustomerSource.setText("合作单位");
            customerSourceId = "8";
            rlGuestSource.setEnabled(false);
        }
    }

    /**
     * 页面初始化值
     */
    private void initView() {
        String s;
        // The source id arrives as a number and is kept as text. Without a source,
        // customerSourceId stays null and the label is left as the layout set it.
        if (mData.getCustomerSource() != null) {
            s = String.valueOf(mData.getCustomerSource().getSourceId());
            customerSourceId = s;
        }
        // Id "8" locks the source row for every role, not only the cooperating one.
        if ("8".equals(customerSourceId)) {
            rlGuestSource.setEnabled(false);
        }

        if (Constants.ROLEID_COOPERATE.equals(roleId)) {
            tvCustomerSource.setText("合作单位");
        } else {
            if (!TextUtils.isEmpty(customerSourceId)) {
                if (!"8".equals(customerSourceId)) {
                    // Ids map back to labels as index plus one, so id "3" shows
                    // customerSourceArr[2], mirroring the ids showChooseDialog assigns.
                    tvCustomerSource.setText(customerSourceArr[Integer.valueOf(customerSourceId) - 1]);
                } else {
                    tvCustomerSource.setText("合作单位");
                }
            }
        }
        if (!TextUtils.isEmpty(mData.getBudget())) {
            budget = mData.getBudget();
            etBudget.setText(mData.getBudget());
        }

        // The stored choice replaces the default, so the snapshot below holds the loaded value.
        if (!TextUtils.isEmpty(mData.getIsAcceptService())) {
            serviceChargeOrNotStr = mData.getIsAcceptService();
            tvServiceChargeOrNot.setText(serviceChargeOrNotStr);
        }
        if (!TextUtils.isEmpty(mData.getCustomerName())) {
            etName.setText(mData.getCustomerName());
        }
        if (!TextUtils.isEmpty(mData.getMobilePhone())) {
            etPhone.setText(mData.getMobilePhone());
        }
        if (!TextUtils.isEmpty(mData.getMobilePhoneBak())) {
            phoneback.setText(mData.getMobilePhoneBak());
        }
        if (mData.getCustomerDemand() != null) {
            if (!TextUtils.isEmpty(mData.getCustomerDemand().getDemandName())) {
                tvIntent.setText(mData.getCustomerDemand().getDemandName());
                customerDemandId = mData.getCustomerDemand().getDemandId();
            }
        }
        willingness = mData.getWillingness();
        intentionalArea = mData.getIntentionalArea();
        LogUtils.i("意向区域 = " + intentionalArea);
        // The stored area is a comma-joined label string, split back into one chip per label. A
        // null or empty value becomes "" so the equals calls in the back and next handlers never
        // meet null.
        if (!TextUtils.isEmpty(intentionalArea)) {
            areaChooseList.addAll(Arrays.asList(intentionalArea.split(",")));
            if (areaChooseList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                tvIntentArea.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvIntentArea.setVisibility(View.GONE);
                amAdapter.setData(areaChooseList);
            }
        } else {
            intentionalArea = "";
        }
        ratingBar.setStar(willingness);
        if (!TextUtils.isEmpty(mData.getRemarks())) {
            etRemark.setText(mData.getRemarks());
        }
        customerId = String.valueOf(mData.getCustomerId());
        // The snapshot is taken only after every view is filled, so an untouched form compares as
        // unchanged.
        beforeName = etName.getText().toString();
        beforePhone = etPhone.getText().toString();
        beforeDemandName = tvIntent.getText().toString();
        beforeCustomerSource = tvCustomerSource.getText().toString();
        beforeIntentArea = intentionalArea;
        beforeRemarks = etRemark.getText().toString();
        beforeWillingness = willingness;
        beforeBudget = etBudget.getText().toString();
        beforePhoneBak = phoneback.getText().toString();
        beforeServiceCharge = serviceChargeOrNotStr;
    }

    /**
     * Reads the name, both numbers and the budget into their fields, and shows the first reason a
     * save would be refused. Returns false when there is one.
     */
    private boolean checkCustomer() {
        customerName = etName.getText().toString().trim();
        mobilePhone = etPhone.getText().toString().trim();
        mobilePhoneback = phoneback.getText().toString().trim();
        budget = etBudget.getText().toString();
        if (TextUtils.isEmpty(customerName)) {
            ToastUtil.show("请填写姓名");
            return false;
        }
        if (TextUtils.isEmpty(mobilePhone)) {
            ToastUtil.show("请填写电话");
            return false;
        }

        if (11 != mobilePhone.length()) {
            ToastUtil.show("手机号格式不正确!");
            return false;
        }

        if (!isCanUsePhone) {
            ToastUtil.show("抱歉手机号重复不可用");
            return false;
        }
        // An empty backup can never equal the 11-character main number, so a blank backup passes.
        if (mobilePhoneback.equals(mobilePhone)) {
            ToastUtil.show("抱歉主副重复");
            return false;
        }
        return true;
    }

    private void saveOrUpdateCustomer() {
        // The checks run again here because the save dialogs call this method directly, not
        // through addRecord.
        if (!checkCustomer()) {
            return;
        }

        // Remarks are sent untrimmed, unlike the name and phones that checkCustomer trimmed.
        remarks = etRemark.getText().toString();
        APIService posService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // Edit mode, which jumpToPublishGuestInfo also switches on for a new customer, sends
        // customerId and updateBy; otherwise createBy is sent.
        if (isChange) {//true为修改信息
            map.put("customerId", "" + customerId);
            map.put("updateBy", "" + userId);
        } else {//添加一条客源信息接口
            map.put("createBy", "" + userId);
        }
        map.put("budget", budget);
        map.put("customerName", customerName);
        map.put("willingness", String.valueOf(willingness));
        map.put("customerSourceId", customerSourceId);
        map.put("owner", "" + owner);
        map.put("mobilePhoneBak", mobilePhoneback);
        map.put("mobilePhone", mobilePhone);
        map.put("intentionalArea", intentionalArea);
        map.put("isAcceptService", serviceChargeOrNotStr);
        map.put("customerDemandId", "" + customerDemandId);
        map.put("intentionalAreaProvinceCode", intentionalAreaProvinceCode);
        map.put("intentionalAreaCityCode", intentionalAreaCityCode);
        map.put("intentionalAreaDistrictCode", intentionalAreaDistrictCode);
        map.put("remarks", remarks);
        LogUtils.i("param=== " + map);
        showLoading();
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // may update views directly.
        posService.saveOrUpdateCustomer(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseReponse) throws Exception {
                        if (Constants.SUCCESS == baseReponse.code) {
                            dismissLoading();
                            LogUtils.i("保存=== " + AESUtils.desAESCode(baseReponse.data));
                            // The response data is decrypted with AESUtils before Gson parses it
                            // into the customer detail.
                            GuestDetailEntity detailEntity = new Gson().fromJson(AESUtils.desAESCode(baseReponse.data), GuestDetailEntity.class);
                            ToastUtil.show("提交保存成功");
                            owner = detailEntity.getCustomer().getOwner();
                            isSave = true;
                            // Edit mode posts both the detail and the list events, while a new
                            // customer only needs the list event.
                            if (isChange) {
                                EventBus.getDefault().post(guestDetailEvent);
                                EventBus.getDefault().post(guestSourceEvent);
                            } else {
                                EventBus.getDefault().post(new GuestSourceEvent());
                            }
                            // Before step two opens, the snapshot is refreshed and customerId
                            // taken from the response, so coming back and pressing next without
                            // edits jumps straight through.
                            if (isNext) {
                                beforeName = etName.getText().toString();
                                beforePhone = etPhone.getText().toString();
                                beforeDemandName = tvIntent.getText().toString();
                                beforeCustomerSource = tvCustomerSource.getText().toString();
                                beforeIntentArea = intentionalArea;
                                beforeRemarks = etRemark.getText().toString();
                                customerId = detailEntity.getCustomer().getCustomerId();
                                beforeWillingness = willingness;
                                beforeBudget = etBudget.getText().toString();
                                beforePhoneBak = phoneback.getText().toString();
                                beforeServiceCharge = serviceChargeOrNotStr;
                                jumpToPublishGuestInfo();
                            } else {
                                finish();
                            }
                        } else {
                            // A non-success code only shows the server message and leaves the form
                            // and flags unchanged.
                            dismissLoading();
                            ToastUtil.show(baseReponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network failure the screen stays open with its edits, including
                        // when the back dialog started the save.
                        ToastUtil.show("提交失败,请检查网络");
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 添加客源活动记录，成功后保存客源信息
     */
    private void addRecord() {
        // Input that saveOrUpdateCustomer would reject shows its message here, without an activity
        // record being created.
        if (!checkCustomer()) {
            return;
        }
        APIService posService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        // Ties the activity record to the customer through resourceId, with both type fields set
        // to "1".
        map.put("activityType", "1");
        map.put("resourceId", customerId);
        map.put("resourceType", "1");
        map.put("budget", budget);
        showLoading();
        posService.addActivity(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseReponse) throws Exception {
                        // Loading is dismissed before parsing; saveOrUpdateCustomer then shows its
                        // own loading.
                        dismissLoading();
                        if (Constants.SUCCESS == baseReponse.code) {
                            //返回数据为String型
                            Gson gson = new Gson();
                            ResultEntity result = gson.fromJson(AESUtils.desAESCode(baseReponse.data), ResultEntity.class);
                            String isSuccess = result.getSuccess();
                            // Only the text "true" continues to the save. Any other value ends
                            // here with no message.
                            if ("true".equals(isSuccess)) {
                                saveOrUpdateCustomer();
                            }
                        } else {
                            ToastUtil.show(baseReponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissLoading();
                        ToastUtil.show("网络出错");
                    }
                });
    }

    /**
     * 跳转到第二部
     */
    private void jumpToPublishGuestInfo() {
        Intent intent = new Intent(mActivity, PublishGuestInfo2.class);
        if (isChange) {
            intent.putExtra("mData", mData);
            intent.putExtra("owner", owner);
            intent.putExtra("customerId", customerId);
        } else {
            // A new customer counts as edited from here on, so later saves from this screen send
            // customerId and updateBy. mData stays null and is not forwarded.
            isChange = true;
            intent.putExtra("customerId", customerId);
            intent.putExtra("owner", owner);
        }
        startActivity(intent);
    }

    @OnClick({R.id.rl_intent, R.id.rl_intent_area, R.id.rl_guest_source, R.id.rl_service_charge_or_not,
            R.id.tv_submit, R.id.iv_tongxunlu, R.id.iv_qh, R.id.top_right_tv, R.id.top_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_qh:
                // Swaps only when a backup exists. Setting the main text fires the phone watcher,
                // so an 11-character backup is verified as it moves into the main field.
                if (phoneback.getText() == null || phoneback.getText().toString().equals("")) {

                } else {
                    String backupPhone = phoneback.getText().toString();
                    String mainPhone = etPhone.getText().toString();
                    etPhone.setText(backupPhone);
                    phoneback.setText(mainPhone);
                }
                break;
            case R.id.top_right_tv:
                //下一步
                customerName = etName.getText().toString();
                mobilePhone = etPhone.getText().toString();
                remarks = etRemark.getText().toString();
                customerDemandName = tvIntent.getText().toString();
                customerSource = tvCustomerSource.getText().toString();
                // After a save or in edit mode an unchanged form opens step two directly. Any
                // difference asks to save first, and that dialog saves with isNext set before
                // jumping.
                if (isChange || isSave) {//修改信息
                    if (TextUtils.isEmpty(customerName)) {
                        ToastUtil.show("请填写姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(mobilePhone)) {
                        ToastUtil.show("请填写电话");
                        return;
                    }
                    LogUtils.i("意向区域 = " + intentionalArea + "be  " + beforeIntentArea);
                    if (customerName.equals(beforeName) && mobilePhone.equals(beforePhone) && customerDemandName.equals(beforeDemandName) && customerSource.equals(beforeCustomerSource) && intentionalArea.equals(beforeIntentArea) && willingness == beforeWillingness && remarks.equals(beforeRemarks) && etBudget.getText().toString().equals(beforeBudget) && phoneback.getText().toString().equals(beforePhoneBak) && serviceChargeOrNotStr.equals(beforeServiceCharge)) {
                        jumpToPublishGuestInfo();
                    } else {
                        showSaveDialog();
                    }
                } else {//新增信息
                    if (TextUtils.isEmpty(customerName)) {
                        ToastUtil.show("请填写姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(mobilePhone)) {
                        ToastUtil.show("请填写电话");
                        return;
                    }
                    // Only this new-customer path runs AppHelper.isPhone here. The other path
                    // leaves format checks to checkCustomer during the save.
                    if (!AppHelper.isPhone(mobilePhone)) {
                        ToastUtil.show("手机号格式不正确!");
                        return;
                    }
                    // This comparison leaves out budget, backup phone and service charge. For a
                    // new customer beforeCustomerSource is still null, so customerSource.equals
                    // fails and the save dialog opens.
                    if (customerName.equals(beforeName) && mobilePhone.equals(beforePhone) && customerDemandName.equals(beforeDemandName) && customerSource.equals(beforeCustomerSource) && intentionalArea.equals(beforeIntentArea) && willingness == beforeWillingness && remarks.equals(beforeRemarks)) {
                        //未修改时不做处理
                    } else {
                        showSaveDialog();
                    }
                }
                break;
            case R.id.rl_intent://客户需求
                showChooseDialog("intent");
                break;
            case R.id.rl_intent_area://意向区域
                // Each open resets the fetch chain to the top level, but the chain is only started
                // on the first open, or on a later one after the top-level request errored.
                parentCode = "0";
                if (!isFirst) {
                    isFirst = true;
                    findAreaByParentCode();
                }
                showChoseAreaDialog();
                break;
            case R.id.rl_guest_source://客户来源
                showChooseDialog("customerSource");
                break;
            case R.id.rl_service_charge_or_not://是否同意收费
                showChooseDialog("ServiceChargeOrNot");
                break;
            case R.id.tv_submit://提交
                // Submit always finishes after a successful save, since isNext is cleared before
                // addRecord chains into saveOrUpdateCustomer.
                isNext = false;
                addRecord();
                break;
            case R.id.iv_tongxunlu://通讯录
                requestReadContact();
                break;
        }
    }

    /**
     * Variant used by the next button, which leads to step two after saving.
     */
    private void showSaveDialog() {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed right after the request starts. A failed save only shows
                // a toast and leaves the screen open.
                isNext = true;
                saveOrUpdateCustomer();
                mDialog.dismiss();
            }
        });
        // Cancel only closes the dialog and keeps the edits on screen.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Confirm-and-exit variant used by the back button. The screen closes once the save succeeds,
     * and stays open if it fails. Cancel discards the edits and closes.
     */
    private void showSaveDialog(int status) {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // customerName and mobilePhone hold what the back handler read with spaces
                // removed, so an empty value means the field was blank when back was pressed. The
                // dialog then closes and the screen stays.
                if (TextUtils.isEmpty(customerName)) {
                    ToastUtil.show("请填写姓名");
                    mDialog.dismiss();
                    return;
                }
                if (TextUtils.isEmpty(mobilePhone)) {
                    ToastUtil.show("请填写电话");
                    mDialog.dismiss();
                    return;
                }
                // With isNext false a successful save finishes the activity instead of opening
                // step two.
                isNext = false;
                saveOrUpdateCustomer();
                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                finish();
            }
        });
        mDialog.show();
    }

    /**
     * type = intent 客户需求
     * type = customerSource 客户来源
     * type = ServiceChargeOrNot 是否收取推广费
     */

    private void showChooseDialog(String type) {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe, Gravity.CENTER, true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> list = null;
        switch (type) {
            case "intent":
                list = Arrays.asList(intentArr);
                break;
            case "customerSource":
                list = Arrays.asList(customerSourceArr);
                break;
            case "ServiceChargeOrNot":
                list = Arrays.asList(ServiceChargeOrNot);
                break;
        }
        PopChooseAdapter popChooseAdapter = new PopChooseAdapter(mContext, list);
        recyclerView.setAdapter(popChooseAdapter);
        popChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int i) {
                switch (type) {
                    case "intent":
                        // Ids are position plus one, so picking the third demand sets
                        // customerDemandId to "3".
                        customerDemandId = String.valueOf(i + 1);
                        tvIntent.setText(intentArr[i]);
                        break;
                    case "customerSource":
                        // Picking a source stores both its id and its label, and both are read
                        // back by later saves and comparisons.
                        customerSourceId = String.valueOf(i + 1);
                        tvCustomerSource.setText(customerSourceArr[i]);
                        break;
                    case "ServiceChargeOrNot":
                        // Only the service charge choice is stored; customerDemandId is left as it
                        // is.
                        serviceChargeOrNotStr = ServiceChargeOrNot[i];
                        tvServiceChargeOrNot.setText(serviceChargeOrNotStr);
                        break;
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }


    /**
     * 省市区选择
     */
    private ChooseAddressMore1Adapter cAAdapterOne, cAAdapter1One;
    /**
     * Adapters for the province, city and district lists of the area dialog.
     */
    private ChooseAddressMoreAdapter cAAdapterThree;
    /**
     * Province, city and district rows. Each list starts with a row at index 0 that has an empty
     * code, so real entries begin at index 1.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress3Data = new ArrayList<>();
    /**
     * One AreaBean per district row at the same index as mAddress3Data. It holds the checked state
     * and, once checked, that row's name and code.
     */
    private ArrayList<AreaBean> areaBeanList = new ArrayList<>();

    /**
     * 市区选择dialog
     */
    private void showChoseAreaDialog() {
        // The dialog spans the full screen width and 80% of its height.
        MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_address_close, Gravity.TOP, true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(mActivity.getWindowManager().getDefaultDisplay().getWidth(),
                (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.8));
        ImageView iv_close = (ImageView) mDialog.findViewById(R.id.iv_close);
        ListView lv_one = (ListView) mDialog.findViewById(R.id.lv_one);
        ListView lv_two = (ListView) mDialog.findViewById(R.id.lv_two);
        ListView lv_three = (ListView) mDialog.findViewById(R.id.lv_three);
        Button bt_reset = (Button) mDialog.findViewById(R.id.bt_reset);
        Button bt_confirm = (Button) mDialog.findViewById(R.id.bt_confirm);
        // Adapters are built once and reused on later openings, so loaded lists and checks persist
        // between openings.
        if (cAAdapterOne == null) {
            cAAdapterOne = new ChooseAddressMore1Adapter(mContext, mAddress1Data);
        }
        if (cAAdapter1One == null) {
            cAAdapter1One = new ChooseAddressMore1Adapter(mContext, mAddress2Data);
        }
        if (cAAdapterThree == null) {
            cAAdapterThree = new ChooseAddressMoreAdapter(mContext, mAddress3Data, areaBeanList, false);
        }
        lv_one.setAdapter(cAAdapterOne);
        lv_two.setAdapter(cAAdapter1One);
        lv_three.setAdapter(cAAdapterThree);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        lv_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cAAdapterOne.setClickPos(position);
                // Row 0 of the province list clears every district check and redisplays the city
                // list already held, without a request.
                if (position == 0) {
                    isUnlimit = true;
                    for (int i = 0; i < areaBeanList.size(); i++) {
                        areaBeanList.get(i).setChoose(false);
                    }
                    cAAdapter1One.setData(mAddress2Data);
                } else {
                    isUnlimit = false;
                    // With showPosition at 1 the reply fills the city list, then chains a district
                    // request for the first real city.
                    intentionalAreaProvinceCode = mAddress1Data.get(position).getCode();
                    intentionalAreaProvinceName = mAddress1Data.get(position).getName();
                    parentCode = mAddress1Data.get(position).getCode();
                    showPosition = 1;
                    findAreaByParentCode();
                }
            }
        });
        lv_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cAAdapter1One.setClickPos(position);
                // Row 0 of the city list only clears the district checks.
                if (position == 0) {
                    isUnlimit = true;
                    for (int i = 0; i < areaBeanList.size(); i++) {
                        areaBeanList.get(i).setChoose(false);
                    }
                    cAAdapterThree.setChooseData(areaBeanList);
                } else {
                    isUnlimit = false;
                    // showPosition is past 1 after any city reply, so this request's reply fills
                    // the district list.
                    intentAreaCityName = mAddress2Data.get(position).getName();
                    intentionalAreaCityCode = mAddress2Data.get(position).getCode();
                    parentCode = mAddress2Data.get(position).getCode();
                    findAreaByParentCode();
                }
            }
        });
        lv_three.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any district click cancels the unlimited state, and if it had been set, the
                // province highlight is cleared.
                if (isUnlimit) {
                    cAAdapterOne.setClickPos(-1);
                }
                isUnlimit = false;
                // Index 0 stands for the whole city and is exclusive: checking it unchecks every
                // district.
                if (position == 0) {
                    for (int i = 0; i < areaBeanList.size(); i++) {
                        if (i == 0) {
                            areaBeanList.get(i).setChoose(true);
                        } else {
                            areaBeanList.get(i).setChoose(false);
                        }
                    }
                }
                // Other rows toggle. Checking one unchecks the whole-city row and copies that
                // row's name and code into its AreaBean.
                if (position != 0) {
                    if (areaBeanList.get(0).isChoose()) {
                        areaBeanList.get(0).setChoose(false);
                    }
                    if (areaBeanList.get(position).isChoose()) {
                        areaBeanList.get(position).setChoose(false);
                    } else {
                        areaBeanList.get(position).setChoose(true);
                        areaBeanList.get(position).setName(mAddress3Data.get(position).getName());
                        areaBeanList.get(position).setCode(mAddress3Data.get(position).getCode());
                    }
                }
                cAAdapterThree.setChooseData(areaBeanList);
            }
        });
        bt_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every district check and the city list. The chosen province and city
                // codes keep their values.
                for (int i = 0; i < areaBeanList.size(); i++) {
                    areaBeanList.get(i).setChoose(false);
                    cAAdapter1One.clearData();
                    cAAdapterThree.setChooseData(areaBeanList);
                }
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isUnlimit) {
                    // The unlimited choice empties the area label and district code but leaves the
                    // province and city codes as they were.
                    intentionalArea = "";
                    intentionalAreaDistrictCode = "";
                    intentAreaDistrictName = "";
                    tvIntentArea.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    areaChooseList.clear();
                    chooseCode = "";
                    chooseName = "";
                    chooseIntentionalArea = "";
                    for (int i = 0; i < areaBeanList.size(); i++) {
                        if (areaBeanList.get(i).isChoose()) {
                            // Index 0 adds only the city name. Other rows add province, city and
                            // district names joined without a separator.
                            if (i == 0) {
                                areaChooseList.add(intentAreaCityName);
                                chooseIntentionalArea += intentAreaCityName + ",";
                            } else {
                                chooseIntentionalArea += intentionalAreaProvinceName + intentAreaCityName + mAddress3Data.get(i).getName() + ",";
                                areaChooseList.add(intentionalAreaProvinceName + intentAreaCityName + mAddress3Data.get(i).getName());
                            }
                            // Each checked row appends a comma, even index 0 with its empty code,
                            // so a missing comma means nothing was checked. Checking districts
                            // with codes a and b gives "a,b," and "a,b" once the last comma is
                            // removed below; checking only the whole city gives "," and then "".
                            chooseCode += mAddress3Data.get(i).getCode() + ",";
                            chooseName += mAddress3Data.get(i).getName() + ",";
                        }
                    }
                    if (!chooseCode.contains(",")) {
                        ToastUtil.show("请选择区域");
                        return;
                    }
                    intentionalArea = chooseIntentionalArea.substring(0, chooseIntentionalArea.length() - 1);
                    intentionalAreaDistrictCode = chooseCode.substring(0, chooseCode.length() - 1);
                    intentAreaDistrictName = chooseName.substring(0, chooseName.length() - 1);
                    if (areaChooseList.size() == 0) {
                        tvIntentArea.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        amAdapter.setData(areaChooseList);
                        tvIntentArea.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * 地址接口
     */
    private void findAreaByParentCode() {
        APIService posService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("parentCode", parentCode);
        posService.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseReponse) throws Exception {
                        if (baseReponse.code == Constants.SUCCESS) {
                            AddressEntity entity = new Gson().fromJson(AESUtils.desAESCode(baseReponse.data), AddressEntity.class);
                            // The first reply fills provinces and, with no user input, selects
                            // index 1 and requests its cities. showPosition is advanced first so
                            // that reply fills the city level.
                            if (showPosition == 0) {
                                showPosition = 1;
                                mAddress1Data.clear();
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setName("不限");
                                listBean.setCode("");
                                mAddress1Data.add(listBean);
                                mAddress1Data.addAll(entity.getList());
                                cAAdapterOne.setData(mAddress1Data);
                                intentionalAreaProvinceCode = mAddress1Data.get(1).getCode();
                                intentionalAreaProvinceName = mAddress1Data.get(1).getName();
                                parentCode = mAddress1Data.get(1).getCode();
                                findAreaByParentCode();
                            } else if (showPosition == 1) {
                                showPosition = 2;
                                mAddress2Data.clear();
                                mAddress3Data.clear();
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setName("不限");
                                listBean.setCode("");
                                mAddress2Data.add(listBean);
                                mAddress2Data.addAll(entity.getList());
                                cAAdapter1One.setData(mAddress2Data);
                                // With at least one real city, the first is preselected and its
                                // districts requested. The district list and checks are emptied
                                // first so old rows don't show while the request runs.
                                if (mAddress2Data.size() > 1) {
                                    intentAreaCityName = mAddress2Data.get(1).getName();
                                    intentionalAreaCityCode = mAddress2Data.get(1).getCode();
                                    parentCode = mAddress2Data.get(1).getCode();
                                    areaBeanList.clear();
                                    cAAdapterThree.setData(mAddress3Data, areaBeanList);
                                    findAreaByParentCode();
                                } else {
                                    mAddress3Data.clear();
                                    areaBeanList.clear();
                                    cAAdapterThree.setData(mAddress3Data, areaBeanList);
                                }

                            } else {
                                // -1 keeps later replies at the district level until a province
                                // click sets showPosition back to 1.
                                showPosition = -1;
                                mAddress3Data.clear();
                                areaBeanList.clear();
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setName("不限");
                                listBean.setCode("");
                                mAddress3Data.add(listBean);
                                mAddress3Data.addAll(entity.getList());
                                // A fresh unchecked AreaBean per row, so checks from a previous
                                // city don't carry over.
                                for (int i = 0; i < mAddress3Data.size(); i++) {
                                    areaBeanList.add(new AreaBean());
                                }
                                cAAdapterThree.setData(mAddress3Data, areaBeanList);
                            }
                        } else {
                            // A non-success code shows the server message and the chain stops at
                            // this level.
                            ToastUtil.show(baseReponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a failure of the first province request allows a retry by clearing
                        // isFirst. Failures deeper in the chain leave the lists as they were.
                        if (showPosition == 0) {
                            isFirst = false;
                        }
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("网络请求失败，请重试");
                    }
                });
    }

    private void requestReadContact() {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:",
                "需要获取联系人权限!    权限管理-->读取联系人-->允许",
                "拒绝",
                "打开权限");
        // Asks for READ_CONTACTS with a tip dialog for refusal. Once granted, ContactListActivity
        // starts for a result under LIANXIEREN_CODE.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                try {
                    Intent intent = new Intent(mContext, ContactListActivity.class);
                    startActivityForResult(intent, LIANXIEREN_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了读取通讯录权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_CONTACTS}, true, tipInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Setting the phone text fires the watcher, and the check below may then start a second
        // verification request.
        if (resultCode == RESULT_OK && data != null && requestCode == LIANXIEREN_CODE) {
            // The picked contact replaces both the name and the main phone. The backup number is
            // left as it was.
            String name = data.getStringExtra("name");
            etName.setText(name);
            etPhone.setText(data.getStringExtra("phone"));
            mobilePhone = etPhone.getText().toString();
            if (isChange && beforePhone.equals(mobilePhone)) {//true为修改信息
                isCanUsePhone = true;
            } else {
                verificationPhone();
            }
        }
    }

    /**
     * 检验是转化过
     */
    private void verificationPhone() {

        // Asks the server whether the number is free, and the reply's "success" boolean sets
        // isCanUsePhone. A non-success code or a network error leaves the flag as it was, and
        // overlapping requests apply in the order their replies arrive.
        APIService posService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobilePhone", mobilePhone);
        posService.verificationPhone(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseReponse) throws Exception {
                        if (Constants.SUCCESS == baseReponse.code) {
                            LogUtils.i("是否可以转化=== " + AESUtils.desAESCode(baseReponse.data));
                            JSONObject jsonObject = new JSONObject(AESUtils.desAESCode(baseReponse.data));
                            // getBoolean throws JSONException when the key is missing or not a
                            // boolean, and RxJava then routes that exception to the error
                            // consumer, which only prints it.
                            boolean isCanUse = jsonObject.getBoolean("success");
                            if (isCanUse) {
                                isCanUsePhone = true;
                            } else {
                                isCanUsePhone = false;
                                ToastUtil.show("手机号重复不可用");
                            }
                        } else {
                            ToastUtil.show(baseReponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

}
