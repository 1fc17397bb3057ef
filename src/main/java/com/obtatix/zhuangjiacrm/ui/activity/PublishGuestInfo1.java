/*
 * Builds the first step of entering or editing a customer: name, main and backup phone, demand,
 * source, willingness rating, budget, intended areas, visit-call preference and remarks. onCreate
 * reads an optional serialized customer; when one is present, initView fills the form and takes a
 * snapshot in the before* fields, which the back button and the next-step button compare against
 * to detect edits. Saving goes through saveOrUpdateCustomer, which checks the isCanUsePhone flag
 * set by the asynchronous verificationPhone call, then either opens PublishGuestInfo2 (isNext) or
 * logs an activity through addRecord and closes. The intended-area picker is a province, city and
 * district cascade driven by findAreaByParentCode and the showPosition counter.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.obtatix.zhuangjiacrm.config.Constants;

//录入或编辑客户的基本信息
public class PublishGuestInfo1 extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_intent)
    TextView tvIntent;
    @BindView(R.id.ratingBar)
    MyRatingBar ratingBar;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_guest_source)
    RelativeLayout rlGuestSource;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.tv_customer_source)
    TextView tvCustomerSource;
    @BindView(R.id.tv_intent_area)
    TextView tvIntentArea;
    @BindView(R.id.et_budget)
    EditText etBudget;
    @BindView(R.id.et_phoneback)
    EditText phoneback;
    @BindView(R.id.top_left)
    RelativeLayout top_left;
    private List<ContactInfo> contactInfoList = new ArrayList<>();

    @BindView(R.id.rl_service_charge_or_not)
    RelativeLayout rlServiceChargeOrNot; //是否接受拜访电话
    @BindView(R.id.tv_service_charge_or_not)
    TextView tvServiceChargeOrNot;

    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_guest_info1;
    }

    /**
     * Snapshot of the source label; stays null until initView runs, which is why the back-button
     * comparison substitutes "" for it.
     */
    private String beforeCustomerSource;
    /**
     * Set before the first province request so that reopening the area dialog does not refetch;
     * the error handler resets it when the province level fails.
     */
    private boolean isFirst;
    /**
     * True after the "不限" row of the province or city list is tapped; on confirm it clears the
     * chosen area instead of building it from district flags.
     */
    private boolean isUnlimit;
    /**
     * One-based index into customerSourceArr as text, or "8" for the cooperating-unit source,
     * which has no array entry.
     */
    private String customerSourceId;
    private String customerSource;
    private String resourceId;
    private String customerName = "";
    private String mobilePhone = "";
    private String mobilePhoneback = "";
    private String remarks = "";
    /**
     * Sent as the owner parameter; taken from the loaded customer, or the current user for a new
     * one, and replaced by the server's value after each successful save.
     */
    private String owner;
    private String customerId = "";
    private String type;
    /**
     * The before* fields hold the form as it was last loaded or saved; every field in the change
     * checks is compared against its before* twin.
     */
    private String beforeRemarks = "";
    private String beforeIntentArea = "";
    private String beforeDemandId = "";
    private String beforeDemandName = "";
    private String budget = "";
    private String beforePhone = "";
    private String beforeName = "";
    private String beforeBudget = "";
    private String beforePhoneBak = "";
    /**
     * Starts at "是" to match the default of serviceChargeOrNotStr, so an untouched preference
     * never counts as a change.
     */
    private String beforeServiceCharge = "是";
    /**
     * One-based index into intentArr as text; it stays null until a demand is loaded or picked.
     */
    private String customerDemandId;
    private String userId = "";
    private boolean isChange;
    private GuestDetailEvent guestDetailEvent;
    private GuestSourceEvent guestSourceEvent;
    private String customerDemandName = "";
    /**
     * A list position maps to id position + 1, so tapping "朋友推荐" at position 4 stores id "5", and
     * initView reverses this with id - 1.
     */
    String[] customerSourceArr = {"广告", "活动", "APP", "网络媒体", "朋友推荐", "电话来访", "其他"};
    String[] intentArr = {"短租农庄", "长租农庄", "装修改造", "合作", "其他"};
    private List<String> areaChooseList = new ArrayList<>();
    private AreaMoreAdapter amAdapter;
    /**
     * Integer star count from the rating bar, sent as the willingness parameter.
     */
    private int willingness = 1;
    private int beforeWillingness = 1;


    /*

    是否接受拜访电话
     */
    private String serviceChargeOrNotStr = "是";
    /**
     * The chosen entry is sent as the isAcceptService parameter exactly as shown in the list.
     */
    String[] ServiceChargeOrNot = {"是", "否"};


    private String createBy;
    private String roleId;
    /**
     * Null when a new customer is being entered; otherwise the customer passed in as the "mData"
     * extra.
     */
    private GuestDetailEntity.CustomerBean mData;
    /**
     * Request code for the contact picker; onActivityResult matches it with its literal case 0.
     */
    int LIANXIEREN_CODE = 0;

    /**
     * Comma-joined display text of the chosen areas, sent to the server and compared with
     * beforeIntentArea; it is kept non-null so the equals checks cannot fail on null.
     */
    private String intentionalArea = "";
    private String intentionalAreaProvinceCode = "";
    private String intentionalAreaCityCode = "";
    /**
     * Comma-joined district codes built on confirm in the area dialog; empty when "不限" is chosen.
     */
    private String intentionalAreaDistrictCode = "";
    private String chooseCode;
    private String chooseName;
    private String chooseIntentionalArea;
    private ChooseAddressMore1Adapter cAAdapterOne, cAAdapter1One;
    private ChooseAddressMoreAdapter cAAdapterTwo;
    /**
     * Provinces, cities and districts of the cascade; each list keeps a "不限" entry with an empty
     * code at index 0, so real entries start at index 1.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress3Data = new ArrayList<>();
    private String parentCode;
    private int showPosition;//下一次返回的数据层级：0省份，1城市，其他为区县
    private String intentionalAreaProvinceName;
    private String intentAreaCityName;
    /**
     * Choice flags kept index-aligned with mAddress3Data; entry 0 stands for the whole city.
     */
    private ArrayList<AreaBean> areaBeanList = new ArrayList<>();
    private String lookDistrictCode, lookCityCode;
    private String intentAreaDistrictName;

    @Override
    public String setTitle() {
        return "录入客源(基本信息)";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter receives areaChooseList itself, so initView and the area dialog refresh the
        // chips by filling that list and calling setData.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        amAdapter = new AreaMoreAdapter(mContext, areaChooseList);
        recyclerView.setAdapter(amAdapter);
        roleId = SPUtil.getRoleId();
        // createBy and userId are both read from the stored login; createBy is used only by
        // addRecord.
        createBy = SPUtil.getUser().getUser().getZid();
        guestDetailEvent = new GuestDetailEvent();
        guestSourceEvent = new GuestSourceEvent();

        mData = (GuestDetailEntity.CustomerBean) getIntent().getSerializableExtra("mData");

        userId = SPUtil.getUser().getUser().getZid();

        // An existing customer already owns its phone, so it counts as usable without asking the
        // server; a new customer must wait for verificationPhone.
        if (mData != null) {
            isChange = true;
            isCanUsePhone = true;
            owner = mData.getOwner();
            // initView runs before the phone watcher is attached, so filling etPhone here starts
            // no verification request.
            initView();
        } else {
            // A new customer is owned by the logged-in user until the server returns an owner.
            owner = userId;
        }

        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The cast drops any fraction, so a rating of 3.5 is stored as 3.
                willingness = (int) ratingCount;

            }
        });
        topRightTv.setText("下一步");
        tvServiceChargeOrNot.setText(serviceChargeOrNotStr);
        topRightTv.setTextColor(mActivity.getResources().getColor(R.color.green));
        topRightTv.setVisibility(View.VISIBLE);

        top_left.setOnClickListener(new View.OnClickListener() {  //左上角返回，有改动时提示保存
            @Override
            public void onClick(View v) {
                System.out.println("top_lefttop_lefttop_lefttop_left");
                // Spaces are stripped from both sides before the text fields are compared, while
                // budget and backup phone are compared raw; these trimmed values are also what
                // showSaveDialog(int) validates.
                customerName = etName.getText().toString().replaceAll(" ", "");
                mobilePhone = etPhone.getText().toString().replaceAll(" ", "");
                remarks = etRemark.getText().toString().replaceAll(" ", "");
                customerDemandName = tvIntent.getText().toString().replaceAll(" ", "");
                customerSource = tvCustomerSource.getText().toString().replaceAll(" ", "");
                // Closes at once when nothing differs from the snapshot; otherwise it offers to
                // save before leaving.
                if (customerName.equals(beforeName.replaceAll(" ", "")) && mobilePhone.equals(beforePhone.replaceAll(" ", ""))
                        && customerDemandName.equals(beforeDemandName.replaceAll(" ", "")) &&
                        customerSource.equals(beforeCustomerSource != null ? beforeCustomerSource.replaceAll(" ", "") : "")
                        && intentionalArea.equals(beforeIntentArea)
                        && willingness == beforeWillingness
                        && remarks.equals(beforeRemarks.replaceAll(" ", "")) && etBudget.getText().toString().equals(beforeBudget)
                        && phoneback.getText().toString().equals(beforePhoneBak) && serviceChargeOrNotStr.equals(beforeServiceCharge)) {
                    finish();
                } else {
                    showSaveDialog(1);
                }
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verification fires only when the text reaches exactly 11 characters, for example
                // when the 11th digit is typed or an 11-digit number is pasted; shorter or longer
                // input leaves isCanUsePhone unchanged.
                if (s.length() == 11) {
                    mobilePhone = etPhone.getText().toString();
                    // In edit mode, typing the original number back marks it usable without a
                    // server call.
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

        // This runs after initView, so for this role it overrides any loaded source with the
        // cooperating unit (id "8") and locks the source row.
        if (Constants.ROLEID_COOPERATE.equals(roleId)) {//该角色的客源固定为合作单位，不可更改
            tvCustomerSource.setText("合作单位");
            customerSourceId = "8";
            rlGuestSource.setEnabled(false);
        }
    }

    private void initView() {
        if (mData.getCustomerSource() != null) {
            // The numeric source id becomes text so it can be compared with "8" and used as a
            // one-based index.
            customerSourceId = String.valueOf(mData.getCustomerSource().getSourceId());
        }
        if ("8".equals(customerSourceId)) {
            rlGuestSource.setEnabled(false);
        }

        if (Constants.ROLEID_COOPERATE.equals(roleId)) {
            tvCustomerSource.setText("合作单位");
        } else {
            if (!TextUtils.isEmpty(customerSourceId)) {
                if (!"8".equals(customerSourceId)) {
                    // For example, id "3" shows customerSourceArr[2], which is "APP".
                    tvCustomerSource.setText(customerSourceArr[Integer.parseInt(customerSourceId) - 1]);
                } else {
                    tvCustomerSource.setText("合作单位");
                }
            }
        }


        if (!TextUtils.isEmpty(mData.getBudget())) {
            // The budget is copied into both the field and the budget variable, so beforeBudget
            // later captures the loaded value.
            budget = mData.getBudget();
            etBudget.setText(mData.getBudget());
        }

        if (!TextUtils.isEmpty(mData.getCustomerName())) {
            etName.setText(mData.getCustomerName());
        }
        if (!TextUtils.isEmpty(mData.getMobilePhone())) {
            etPhone.setText(mData.getMobilePhone());
        }
        //意向需求
        if (mData.getCustomerDemand() != null && !TextUtils.isEmpty(mData.getCustomerDemand().getDemandName())) {
            tvIntent.setText(mData.getCustomerDemand().getDemandName());
            customerDemandId = mData.getCustomerDemand().getDemandId();
        }
        // The rating bar is set from this value further down, after the area chips are filled.
        willingness = mData.getWillingness();//意向度
        intentionalArea = mData.getIntentionalArea();//意向区域
        LogUtils.i("意向区域 = " + intentionalArea);
        if (!TextUtils.isEmpty(intentionalArea)) {
            // A stored value of "a,b" becomes two chips; areaChooseList is appended to, and this
            // runs once per activity.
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
        ratingBar.setStar(willingness);//意向度

        if (!TextUtils.isEmpty(mData.getRemarks())) {
            etRemark.setText(mData.getRemarks());//备注
        }


        // String.valueOf turns the loaded id into text for the customerId parameter and the
        // next-step extras.
        customerId = String.valueOf(mData.getCustomerId());

        // The snapshot is read back from the widgets after they are filled, so fields the customer
        // lacks are recorded as "" and do not count as changes.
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
     * Handles taps on the bound views; each case below compares against the tapped view's resource
     * id.
     */
    @OnClick({2131297644, 2131297639, 2131297330, 2131297412, 2131296960, 2131297339, 2131297340, 2131298218,
            2131296942})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_qh:   //切换按钮
                // Swapping is skipped when there is no backup number, so the main phone cannot be
                // moved into an empty slot.
                if ((phoneback.getText() == null) || (phoneback.getText().toString().equals(""))) {
                    break;
                } else {
                    String backupPhone = phoneback.getText().toString();//获取备用电话和手机号相互切换
                    String mainPhone = etPhone.getText().toString();
                    // Setting etPhone fires its watcher, so an 11-digit number swapped into the
                    // main slot is verified again.
                    etPhone.setText(backupPhone);
                    phoneback.setText(mainPhone);
                    break;
                }
            case R.id.iv_tongxunlu:   //通讯录
                requestReadContact();
                break;
            case R.id.tv_submit:
                // With isNext false, a successful save is followed by addRecord, which closes the
                // screen when it succeeds.
                isNext = false;
                saveOrUpdateCustomer();//保存或更新客户
                break;
            case R.id.top_right_tv:
                customerName = etName.getText().toString();
                mobilePhone = etPhone.getText().toString();
                remarks = etRemark.getText().toString();
                customerDemandName = tvIntent.getText().toString();
                customerSource = tvCustomerSource.getText().toString();
                // Once the customer exists on the server (edit mode or after a save), an unchanged
                // form goes straight to step two; a changed one must be saved first through the
                // dialog.
                if (isChange || isSave) {
                    if (TextUtils.isEmpty(customerName)) {
                        ToastUtil.show("请填写姓名");
                        return;
                    } else if (TextUtils.isEmpty(mobilePhone)) {
                        ToastUtil.show("请填写电话");
                        return;
                    }

                    LogUtils.i("意向区域 = " + intentionalArea + "be  " + beforeIntentArea);
                    if (customerName.equals(beforeName) && mobilePhone.equals(beforePhone)
                            && customerDemandName.equals(beforeDemandName) && customerSource.equals(beforeCustomerSource)
                            && intentionalArea.equals(beforeIntentArea) && willingness == beforeWillingness
                            && remarks.equals(beforeRemarks) && etBudget.getText().toString().equals(beforeBudget)
                            && phoneback.getText().toString().equals(beforePhoneBak) && serviceChargeOrNotStr.equals(beforeServiceCharge)) {
                        jumpToPublishGuestInfo();
                    } else {
                        showSaveDialog();
                    }
                } else {
                    // A customer that has never been saved also needs a valid phone format from
                    // AppHelper.isPhone before the save dialog is offered.
                    if (TextUtils.isEmpty(customerName)) {
                        ToastUtil.show("请填写姓名");
                        return;
                    } else if (TextUtils.isEmpty(mobilePhone)) {
                        ToastUtil.show("请填写电话");
                        return;
                    } else if (!AppHelper.isPhone(mobilePhone)) {
                        ToastUtil.show("手机号格式不正确!");
                        return;
                    }
                    // beforeName is still empty for an unsaved new customer and the name was just
                    // checked non-empty, so this comparison fails and the save dialog opens.
                    if (customerName.equals(beforeName) && mobilePhone.equals(beforePhone)
                            && customerDemandName.equals(beforeDemandName) && customerSource.equals(beforeCustomerSource)
                            && intentionalArea.equals(beforeIntentArea) && willingness == beforeWillingness
                            && remarks.equals(beforeRemarks) && etBudget.getText().toString().equals(beforeBudget)
                            && phoneback.getText().toString().equals(beforePhoneBak) && serviceChargeOrNotStr.equals(beforeServiceCharge)) {

                    } else {
                        showSaveDialog();
                    }
                }

                break;
            case R.id.rl_guest_source:
                // The source row is disabled for id "8" and the cooperating role, so this case is
                // reached only for other sources.
                showChooseDialog("customerSource");
                break;
            case R.id.rl_intent:
                showChooseDialog("intent");
                break;

            case R.id.rl_service_charge_or_not:   //回访方式选择
                showChooseDialog("ServiceChargeOrNot");
                break;


            case R.id.rl_intent_area:
                // Every time the area dialog opens, the cascade restarts from the top level ("0").
                // The province request itself is sent only once per activity, guarded by isFirst,
                // unless it hits a network error.
                parentCode = "0";
                if (!isFirst) {
                    isFirst = true;
                    findAreaByParentCode();
                }
                // findAreaByParentCode was started first, but its reply comes back later on the
                // main thread, after this call has created the adapters the reply fills.
                showChoseAreaDialog();
                break;
        }
    }

    //选择客源来源、意向需求或是否接受拜访电话呼叫
    private void showChooseDialog(String type) {
        // One dialog serves three pickers; the type string chooses the list shown and how a tapped
        // position is stored.
        List<String> list = null;
        MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) (mContext.getResources().getDimension(R.dimen.base280dp)), WindowManager.LayoutParams.WRAP_CONTENT);
        RecyclerView dialogRecyclerView = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        switch (type) {
            case "customerSource":
                list = Arrays.asList(customerSourceArr);

                break;
            case "intent":  //意向的意向需求，短租，长租，装修改造等等
                list = Arrays.asList(intentArr);

                break;
            case "ServiceChargeOrNot":   //是否接受拜访电话呼叫
                list = Arrays.asList(ServiceChargeOrNot);
                break;
        }
        PopChooseAdapter adapter = new PopChooseAdapter(mContext, list);
        dialogRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                switch (type) {
                    case "customerSource":
                        // The stored id is position + 1, for example position 0 ("广告") becomes id
                        // "1".
                        customerSourceId = String.valueOf(pos + 1);
                        tvCustomerSource.setText(customerSourceArr[pos]);
                        break;
                    case "intent":
                        // Demand ids follow the same rule, so "装修改造" at position 2 becomes id "3".
                        customerDemandId = String.valueOf(pos + 1);//这种属于意向需求
                        tvIntent.setText(intentArr[pos]);
                        break;
                    case "ServiceChargeOrNot":  //是否接受拜访电话呼叫，选中是或者否，获取选中的
                        serviceChargeOrNotStr = ServiceChargeOrNot[pos];
                        tvServiceChargeOrNot.setText(serviceChargeOrNotStr);
                        break;
                }

                // The dialog closes right after one choice, so each picker takes one value.
                mDialog.dismiss();
            }
        });
        mDialog.show();

    }

    /**
     * Set after any successful save so that the next-step button treats the form as already on the
     * server.
     */
    private boolean isSave;
    /**
     * Chooses what follows a successful save: true refreshes the snapshot and opens step two,
     * false calls addRecord.
     */
    private boolean isNext;

    private void saveOrUpdateCustomer() {
        // Name and phones are trimmed here, unlike the space stripping in the back button, so
        // inner spaces are kept.
        customerName = etName.getText().toString().trim();
        mobilePhone = etPhone.getText().toString().trim();
        mobilePhoneback = phoneback.getText().toString().trim();
        budget = etBudget.getText().toString();


        if (TextUtils.isEmpty(customerName)) {
            ToastUtil.show("请填写姓名");
            return;
        } else if (TextUtils.isEmpty(mobilePhone)) {
            ToastUtil.show("请填写电话");
            return;
        } else if (11 != mobilePhone.length()) {   //手机号不是11位
            ToastUtil.show("手机号格式不正确!");
            return;
        } else if (!isCanUsePhone) {   //手机号是否可用，可能已经存在，这里调用接口判断了
            ToastUtil.show("抱歉手机号重复不可用");
            return;
        } else if (mobilePhone.equals(mobilePhoneback)) {
            ToastUtil.show("抱歉主副重复");
            return;
        }
        remarks = etRemark.getText().toString();
        //新建或更新客源
        APIService mService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // Edit mode sends customerId and updateBy so the server updates the record; otherwise
        // createBy asks it to create one.
        if (isChange) {
            params.put("customerId", customerId + "");
            params.put("updateBy", userId + "");
        } else {
            params.put("createBy", userId + "");
        }
        params.put("budget", budget + "");
        params.put("customerName", customerName);
        params.put("willingness", willingness + "");
        params.put("customerSourceId", customerSourceId);
        params.put("owner", owner + "");
        params.put("mobilePhoneBak", mobilePhoneback + "");
        params.put("mobilePhone", mobilePhone);
        params.put("intentionalArea", intentionalArea);//意向地区
        params.put("customerDemandId", customerDemandId + "");//意向需求
        params.put("isAcceptService", serviceChargeOrNotStr);
        params.put("intentionalAreaProvinceCode", intentionalAreaProvinceCode);
        params.put("intentionalAreaCityCode", intentionalAreaCityCode);
        params.put("intentionalAreaDistrictCode", intentionalAreaDistrictCode);
        params.put("remarks", remarks);
        LogUtils.i("param=== " + params);
        showLoading();
        // Parameters are encoded by AppHelper and sent with the device id and app version; the
        // reply's data field is decrypted with AESUtils before parsing.
        mService.saveOrUpdateCustomer(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (Constants.SUCCESS == baseResponse.code) {
                            dismissLoading();
                            LogUtils.i("保存=== " + AESUtils.desAESCode(baseResponse.data));
                            GuestDetailEntity mData = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), GuestDetailEntity.class);
                            ToastUtil.show("提交保存成功");
                            // The owner comes back from the server so later saves and step two use
                            // the stored value.
                            owner = mData.getCustomer().getOwner();
                            isSave = true;
                            // Edit mode posts the shared detail and source events; a new customer
                            // posts only a fresh source event.
                            if (isChange) {
                                EventBus.getDefault().post(guestDetailEvent);
                                EventBus.getDefault().post(guestSourceEvent);
                            } else {
                                GuestSourceEvent guestSourceEvent = new GuestSourceEvent();
                                EventBus.getDefault().post(guestSourceEvent);
                            }
                            if (isNext) {
                                // Refreshing the snapshot before leaving means that returning from
                                // step two with no further edits lets the next-step button skip
                                // the save dialog.
                                beforeName = etName.getText().toString();
                                beforePhone = etPhone.getText().toString();
                                beforeDemandName = tvIntent.getText().toString();
                                beforeCustomerSource = tvCustomerSource.getText().toString();
                                beforeIntentArea = intentionalArea;
                                beforeRemarks = etRemark.getText().toString();
                                // For a new customer this is the id the server just assigned,
                                // which step two and later updates need.
                                customerId = mData.getCustomer().getCustomerId();
                                beforeWillingness = willingness;
                                beforeBudget = etBudget.getText().toString();
                                beforePhoneBak = phoneback.getText().toString();
                                beforeServiceCharge = serviceChargeOrNotStr;
                                jumpToPublishGuestInfo();
                            } else {
                                // customerId must hold the saved id before addRecord, because
                                // addRecord sends it as resourceId.
                                customerId = mData.getCustomer().getCustomerId();
                                addRecord();
                            }
                        } else {
                            dismissLoading();
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure isSave and the snapshot are left as they were, so the form
                        // still counts as unsaved.
                        ToastUtil.show("提交失败,请检查网络");
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Logs an activity of type "1" against the customer (resourceType "1") with the current
     * budget, and closes the screen only when the decrypted result's success field is the text
     * "true".
     */
    private void addRecord() {
        budget = etBudget.getText().toString();
        APIService mService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("createBy", createBy);
        params.put("activityType", "1");

        params.put("resourceId", customerId);
        params.put("resourceType", "1");
        params.put("budget", budget);
        showLoading();
        mService.addActivity(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // A successful response code with a result other than "true" leaves the
                        // screen open with no message.
                        if (Constants.SUCCESS == baseResponse.code) {
                            ResultEntity result = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), ResultEntity.class);
                            if ("true".equals(result.getSuccess())) {
                                finish();
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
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

    //跳转到下一步（更多信息）
    private void jumpToPublishGuestInfo() {
        Intent intent1 = new Intent(mActivity, PublishGuestInfo2.class);
        // Edit mode also passes the originally loaded customer; a new customer has no mData, so
        // only its id and owner go along.
        if (isChange) {
            intent1.putExtra("mData", mData);
            intent1.putExtra("owner", owner);
            intent1.putExtra("customerId", customerId);
        } else {
            // Setting isChange here makes later saves from this screen send customerId and
            // updateBy, updating the customer just created instead of creating another.
            isChange = true;
            intent1.putExtra("customerId", customerId);
            intent1.putExtra("owner", owner);
        }

        // This screen stays on the back stack under step two.
        startActivity(intent1);
    }

    /**
     * Save prompt for the next-step button: confirming saves with isNext true and opens step two
     * only if the save succeeds.
     */
    private void showSaveDialog() {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) (mContext.getResources().getDimension(R.dimen.base280dp)), WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNext = true;
                saveOrUpdateCustomer();
                // The dialog closes at once; the save result is reported later by toast.
                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();

    }

    /**
     * Written only by the phone checks; when verificationPhone fails on the network it keeps its
     * previous value.
     */
    private boolean isCanUsePhone;

    //验证客户手机号码是否可以转化
    private void verificationPhone() {
        APIService mService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobilePhone", mobilePhone);
        mService.verificationPhone(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("是否可以转化=== " + AESUtils.desAESCode(baseResponse.data));
                            // The decrypted data is a JSON object whose boolean "success" field
                            // tells whether the number is free.
                            JSONObject obj = new JSONObject(AESUtils.desAESCode(baseResponse.data));
                            if (obj.getBoolean("success")) {
                                isCanUsePhone = true;
                            } else {
                                isCanUsePhone = false;
                                ToastUtil.show("手机号重复不可用");
                            }

                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Save prompt for the back button; the int argument only selects this overload. Confirming
     * validates the space-stripped name and phone captured by the back-button handler, and
     * cancelling discards the edits and closes the screen.
     */
    private void showSaveDialog(int i) {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) (mContext.getResources().getDimension(R.dimen.base280dp)), WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(customerName)) {
                    ToastUtil.show("请填写姓名");
                    mDialog.dismiss();
                    return;
                } else if (TextUtils.isEmpty(mobilePhone)) {
                    ToastUtil.show("请填写电话");
                    mDialog.dismiss();
                    return;
                }
                // The screen closes once the save and its activity record succeed, and stays open
                // if either fails.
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
     * A new dialog is built on each opening, but the three adapters are created once and reused,
     * so lists and district choices carry over between openings.
     */
    private void showChoseAreaDialog() {
        MyDialog mChoseDialog;
        mChoseDialog = new MyDialog(mActivity, R.layout.pop_choose_address_close, Gravity.TOP, true);

        Window dialogWindow = mChoseDialog.getWindow();

        int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();

        // The dialog spans the full screen width and 80% of its height.
        dialogWindow.setLayout(width, (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.8));

        ImageView iv_close = (ImageView) mChoseDialog.findViewById(R.id.iv_close);
        ListView lv_one = (ListView) mChoseDialog.findViewById(R.id.lv_one);
        ListView lv_two = (ListView) mChoseDialog.findViewById(R.id.lv_two);
        ListView lv_three = (ListView) mChoseDialog.findViewById(R.id.lv_three);
        Button bt_reset = (Button) mChoseDialog.findViewById(R.id.bt_reset);//重置按钮
        Button bt_confirm = (Button) mChoseDialog.findViewById(R.id.bt_confirm);//确认按钮
        if (cAAdapterOne == null) {
            cAAdapterOne = new ChooseAddressMore1Adapter(mContext, mAddress1Data);
        }
        if (cAAdapter1One == null) {
            cAAdapter1One = new ChooseAddressMore1Adapter(mContext, mAddress2Data);
        }
        if (cAAdapterTwo == null) {
            // This adapter first receives the city list, and findAreaByParentCode later swaps in
            // the district list and choice flags through setData.
            cAAdapterTwo = new ChooseAddressMoreAdapter(mContext, mAddress2Data, areaBeanList, false);
        }
        lv_one.setAdapter(cAAdapterOne);
        lv_two.setAdapter(cAAdapter1One);
        lv_three.setAdapter(cAAdapterTwo);

        iv_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mChoseDialog.dismiss();
            }
        });

        lv_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                cAAdapterOne.setClickPos(position);
                // Position 0 is the "不限" province: it marks the choice unlimited, clears every
                // district flag and leaves the city list as it is.
                if (position == 0) {//不限
                    isUnlimit = true;

                    for (int i = 0; i < areaBeanList.size(); i++) {
                        areaBeanList.get(i).setChoose(false);
                    }
                    cAAdapter1One.setData(mAddress2Data);
                } else {
                    isUnlimit = false;
                    intentionalAreaProvinceCode = mAddress1Data.get(position).getCode();
                    intentionalAreaProvinceName = mAddress1Data.get(position).getName();
                    parentCode = mAddress1Data.get(position).getCode();
                    // showPosition 1 makes the reply to this request fill the city list, and that
                    // reply goes on to load the first city's districts.
                    showPosition = 1;
                    findAreaByParentCode();
                }
            }
        });
        lv_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                cAAdapter1One.setClickPos(position);
                // The "不限" city row likewise clears the district flags without fetching anything.
                if (position == 0) {//不限
                    isUnlimit = true;

                    for (int i = 0; i < areaBeanList.size(); i++) {
                        areaBeanList.get(i).setChoose(false);
                    }
                    cAAdapterTwo.setChooseData(areaBeanList);
                } else {
                    isUnlimit = false;
                    intentAreaCityName = mAddress2Data.get(position).getName();
                    intentionalAreaCityCode = mAddress2Data.get(position).getCode();
                    parentCode = mAddress2Data.get(position).getCode();
                    // showPosition is not reset here; after any completed cascade it is 2 or -1,
                    // and both route the reply to the district branch.
                    findAreaByParentCode();
                }
            }
        });
        lv_three.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // Choosing a district after an unlimited choice removes the highlight from the
                // province list.
                if (isUnlimit) {
                    cAAdapterOne.setClickPos(-1);
                }
                isUnlimit = false;
                // The "不限" district row selects the whole city and clears every specific district.
                if (position == 0) {//不限
                    for (int i = 0; i < areaBeanList.size(); i++) {
                        if (i == 0) {
                            areaBeanList.get(i).setChoose(true);
                        } else {
                            areaBeanList.get(i).setChoose(false);
                        }
                    }
                }

                if (position != 0) {//不限
                    // Any specific district clears the whole-city row, so the two kinds of choice
                    // never mix.
                    if (areaBeanList.get(0).isChoose()) {
                        areaBeanList.get(0).setChoose(false);
                    }

                    // Specific districts toggle, so a second tap on a chosen district clears it.
                    if (areaBeanList.get(position).isChoose()) {
                        areaBeanList.get(position).setChoose(false);
                    } else {
                        areaBeanList.get(position).setChoose(true);
                        areaBeanList.get(position).setName(mAddress3Data.get(position).getName());
                        areaBeanList.get(position).setCode(mAddress3Data.get(position).getCode());
                    }
                }

                cAAdapterTwo.setChooseData(areaBeanList);
            }
        });
        bt_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each pass clears one flag and refreshes the lists; when areaBeanList is empty
                // the loop does not run and the city list stays as it is.
                for (int i = 0; i < areaBeanList.size(); i++) {
                    areaBeanList.get(i).setChoose(false);
                    cAAdapter1One.clearData();
                    cAAdapterTwo.setChooseData(areaBeanList);
                }

            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unlimited choice empties the area text and district codes and shows the
                // placeholder again; the province and city codes are left as they were.
                if (isUnlimit) {//不限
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
                    // For province P and city C with districts D2 and D4 chosen,
                    // chooseIntentionalArea becomes "PCD2,PCD4," and chooseCode gets each code
                    // plus a comma; choosing row 0 adds just "C," and the empty "不限" code, so
                    // chooseCode becomes ",".
                    for (int i = 0; i < areaBeanList.size(); i++) {
                        if (areaBeanList.get(i).isChoose()) {
                            if (i == 0) { //选中的第一个区县是不限
                                areaChooseList.add(intentAreaCityName);
                                chooseIntentionalArea = chooseIntentionalArea + intentAreaCityName + ",";
                            } else {   //选中的是区县其中一个
                                chooseIntentionalArea = chooseIntentionalArea + intentionalAreaProvinceName + intentAreaCityName + mAddress3Data.get(i).getName() + ",";
                                areaChooseList.add(intentionalAreaProvinceName + intentAreaCityName + mAddress3Data.get(i).getName());
                            }
                            chooseCode = chooseCode + mAddress3Data.get(i).getCode() + ",";
                            chooseName = chooseName + mAddress3Data.get(i).getName() + ",";
                        }
                    }

                    // Every chosen row appends a comma to chooseCode, so this fails only when no
                    // row was chosen.
                    if (!chooseCode.contains(",")) {
                        ToastUtil.show("请选择区域");
                        return;
                    }
                    // Each joined string loses its trailing comma, so "PCD2,PCD4," becomes
                    // "PCD2,PCD4" and a lone "," becomes "".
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
                mChoseDialog.dismiss();
            }
        });
        mChoseDialog.show();

    }

    /**
     * Fetches the children of parentCode, and showPosition decides which list the reply fills: 0
     * provinces, 1 cities, anything else districts. The province and city branches pick the first
     * real entry and call this method again, so one request moves the cascade down to a district
     * list.
     */
    private void findAreaByParentCode() {
        APIService mService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("parentCode", parentCode);
        mService.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (Constants.SUCCESS == baseResponse.code) {
                            AddressEntity areaEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), AddressEntity.class);
                            // The province branch sets showPosition to 1 before chaining, so the
                            // next reply is treated as cities.
                            if (showPosition == 0) {
                                showPosition = 1;
                                mAddress1Data.clear();
                                AddressEntity.ListBean data1 = new AddressEntity.ListBean();
                                data1.setName("不限");
                                data1.setCode("");
                                mAddress1Data.add(data1);

                                mAddress1Data.addAll(areaEntity.getList());
                                cAAdapterOne.setData(mAddress1Data);
                                //默认第一个，第一个省份
                                intentionalAreaProvinceCode = mAddress1Data.get(1).getCode();
                                intentionalAreaProvinceName = mAddress1Data.get(1).getName();
                                parentCode = mAddress1Data.get(1).getCode();
                                findAreaByParentCode();

                            } else if (showPosition == 1) {
                                showPosition = 2;
                                mAddress2Data.clear();
                                // Districts are cleared together with the cities, so a new
                                // province shows no districts from the previous one.
                                mAddress3Data.clear();
                                AddressEntity.ListBean data1 = new AddressEntity.ListBean();
                                data1.setName("不限");
                                data1.setCode("");
                                mAddress2Data.add(data1);

                                mAddress2Data.addAll(areaEntity.getList());
                                cAAdapter1One.setData(mAddress2Data);
                                // A size above 1 means at least one real city besides "不限"; the
                                // first is chosen and its districts are fetched.
                                if (mAddress2Data.size() > 1) {  //有城市
                                    intentAreaCityName = mAddress2Data.get(1).getName();
                                    intentionalAreaCityCode = mAddress2Data.get(1).getCode();
                                    parentCode = mAddress2Data.get(1).getCode();
                                    areaBeanList.clear();

                                    cAAdapterTwo.setData(mAddress3Data, areaBeanList);
                                    findAreaByParentCode();
                                } else {   //没有城市
                                    mAddress3Data.clear();
                                    areaBeanList.clear();
                                    cAAdapterTwo.setData(mAddress3Data, areaBeanList);
                                }
                            } else {//解析成功显示区县。默认一个数据
                                // Setting showPosition to -1 keeps later city taps on the district
                                // branch.
                                showPosition = -1;
                                mAddress3Data.clear();
                                areaBeanList.clear();
                                AddressEntity.ListBean data1 = new AddressEntity.ListBean();
                                data1.setName("不限");
                                data1.setCode("");
                                mAddress3Data.add(data1);

                                mAddress3Data.addAll(areaEntity.getList());
                                // One AreaBean is appended per district row, including "不限", so
                                // choice flags line up with mAddress3Data indexes.
                                for (int i = 0; i < mAddress3Data.size(); i++) {
                                    areaBeanList.add(new AreaBean());
                                }
                                cAAdapterTwo.setData(mAddress3Data, areaBeanList);
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a failed province request resets isFirst, so the next opening of
                        // the area dialog retries; failures at lower levels leave the lists as
                        // they were.
                        if (showPosition == 0) {
                            isFirst = false;
                        }
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("网络请求失败，请重试");
                    }
                });

    }

    /**
     * Asks for the contacts permission through PermissionsUtil, showing the tip texts, and opens
     * ContactListActivity when it is granted.
     */
    private void requestReadContact() {
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:"
                , "需要获取联系人权限!    权限管理-->读取联系人-->允许"
                , "拒绝"
                , "打开权限");
        PermissionsUtil.requestPermission(PublishGuestInfo1.this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                try {
                    Intent i = new Intent(mContext, ContactListActivity.class);
                    startActivityForResult(i, LIANXIEREN_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void permissionDenied(String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了读取通讯录权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_CONTACTS}
                , true, info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive only for LIANXIEREN_CODE (0); a cancelled pick or a missing intent
        // changes nothing.
        if (resultCode == RESULT_OK) {
            if (null != data) {
                switch (requestCode) {
                    case 0:
                        String rst = data.getStringExtra("name");
                        String phone = data.getStringExtra("phone");
                        // Setting etPhone also fires its watcher, and this branch checks the
                        // picked number again, skipping the server when an existing customer keeps
                        // the original phone.
                        etName.setText(rst);
                        etPhone.setText(phone);
                        mobilePhone = etPhone.getText().toString();
                        if (isChange && beforePhone.equals(mobilePhone)) {
                            isCanUsePhone = true;
                        } else {
                            verificationPhone();
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    }

}
