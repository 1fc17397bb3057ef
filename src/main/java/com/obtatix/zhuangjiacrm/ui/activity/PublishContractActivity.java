/*
 * Drives one screen that creates, shows, edits or deletes a contract record. onCreate picks a mode
 * from the intent extras "bean", "bean2" and "OpportunityBean" and from the stored role id. It
 * then fills the form either through initView from a contract list item or straight from an
 * opportunity entity. The form values live in instance fields that onCreate, initView,
 * onActivityResult and the type picker write. On a create, update or delete click, onViewClicked
 * copies the widgets into those fields and checks them, and saveOrUpdateContacts builds the
 * request from them. On success it posts EventBus refresh events and finishes; pickers started
 * with request codes 0, 1 and 2 report back through onActivityResult.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.BusinessListEntity;
import com.obtatix.zhuangjiacrm.bean.BusinessUpdateEntity;
import com.obtatix.zhuangjiacrm.bean.ContractDetailEntity;
import com.obtatix.zhuangjiacrm.bean.ContractListEntity;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.SignAccountBean;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.PopChooseAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：创建合同
 */

public class PublishContractActivity extends BaseActivity {

    /**
     * Shows the sales user's real name: the logged-in user for a blank new contract, or
     * mData.getUserRealName() once initView has run.
     */
    @BindView(R.id.tv_sale)
    EditText tvSale;
    @BindView(R.id.bt_create)
    Button btCreate;
    @BindView(R.id.et_contract_price)
    EditText etContractPrice;
    @BindView(R.id.et_commission)
    EditText et_commission;
    /**
     * Bound as a TextView, not an EditText; tapping it opens the SourceTag picker under request
     * code 2, and its trimmed text is sent as sourceCode.
     */
    @BindView(R.id.et_house_number)
    TextView etHouseNumber;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_contract_type)
    RelativeLayout rlContractType;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.rl_rent_year)
    RelativeLayout rlRentYear;
    @BindView(R.id.et_rent_year)
    EditText etRentYear;
    @BindView(R.id.rl_contract_time)
    RelativeLayout rlContractTime;
    @BindView(R.id.tv_contract_time)
    TextView tvContractTime;
    @BindView(R.id.rl_belong_to)
    RelativeLayout rlBelongTo;
    @BindView(R.id.et_userRealName)
    EditText etUserRealName;
    @BindView(R.id.et_userPhone)
    EditText etUserPhone;
    @BindView(R.id.et_userIdCardNumber)
    EditText etUserIdCardNumber;
    @BindView(R.id.et_landlordIdCardNumber)
    EditText etLandlordIdCardNumber;
    @BindView(R.id.et_landlordPhone)
    EditText etLandlordPhone;
    @BindView(R.id.et_landlordName)
    EditText etLandlordName;
    @BindView(R.id.et_signatoryName)
    EditText etSignatoryName;
    @BindView(R.id.et_signatoryPhone)
    EditText etSignatoryPhone;
    @BindView(R.id.tv_belong_to)
    TextView tvBelongTo;
    @BindView(R.id.iv_belong_to_right)
    ImageView ivBelongToRight;
    /**
     * Shown in the edit modes and hidden when creating; onCreate always toggles it opposite to
     * btCreate.
     */
    @BindView(R.id.ll_director)
    LinearLayout llDirector;
    @BindView(R.id.tv_operate_state)
    TextView tvOperateState;
    @BindView(R.id.rl_operate_state)
    RelativeLayout rlOperateState;
    /**
     * Hidden only in the read-only detail mode, where no save or delete is offered.
     */
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    /**
     * Visible by default; onCreate hides it only for a contract whose audit did not pass, so a
     * rejected contract can be edited but not deleted.
     */
    @BindView(R.id.tv_delete)
    Button tvdelete;

    @BindView(R.id.tv_msg)
    TextView tvmsg;
    @BindView(R.id.top_center)
    TextView topCenter;
    /**
     * Audit banner: initView shows it with the audit content only when the audit status is "not
     * passed", and the im_icon_delete click hides it again.
     */
    @BindView(R.id.top_msg)
    LinearLayout topmsg;

    /**
     * True in both editable detail modes. saveOrUpdateContacts then adds "uid" to the request and
     * takes the update-success path.
     */
    private boolean isUpdate;

    /**
     * The contract's uid, copied from mData in initView. A delete sends it as contactsId and an
     * update sends it as uid.
     */
    private String contactsId;
    /**
     * Numeric code sent as "type". initView parses it from mData.getType(), and the type picker
     * maps list position 0 to 5 and position p to p + 2. Type 5 is the only code that shows the
     * lease-years row and makes lease years required.
     */
    private int contractType;
    /**
     * Starts as the logged-in user's zid and is replaced by the contract owner in initView. It is
     * sent as both owner and createBy.
     */
    private String owner;
    /**
     * Set to today in the bean2 mode, to the contract's sign date by initView, or to the
     * "lookDate" result of the date picker.
     */
    private String signDate;
    private String sourceCode;
    /**
     * Assigned only inside the validation when contractType is 5, and sent only in that case.
     */
    private String leaseYears;
    /**
     * Chooses the request saveOrUpdateContacts sends. The delete click sets it to true, and the
     * create and update clicks reset it to false before validating.
     */
    private boolean isDelete;
    private String remarks;
    /**
     * Read from the intent first, then overwritten by bean2, by the won opportunity in bEntity, by
     * the loaded contract, or by the opportunity picker result. Validation requires it to be
     * non-empty, and showSignAccount sends it.
     */
    private String opportunityId;
    private String opportunityName;
    private String commission;
    private String price;
    private String userRealName;
    private String userPhone;
    private String userIdCardNumber;
    private String landlordIdCardNumber;
    private String landlordPhone;
    private String landlordName;
    private String signatoryName;
    private String signatoryPhone;

    /**
     * Filled only by findContactsDetail from the decrypted detail response.
     */
    private ContractDetailEntity cdEntity;
    /**
     * Parsed from showSignAccount's response. Its landlordUser and rentUserAccount must both be
     * present before the contact choice is offered.
     */
    private SignAccountBean ssdEntity;

    /**
     * Shared Intent reused when launching pickers for a result.
     */
    private Intent intent;
    private int resultCode;
    private int requestCode;
    private String resourceId;//资源编码
    private BusinessUpdateEntity bEntity;
    private BusinessListEntity.ListBean bean2;
    /**
     * Contract list item from the "bean" extra. When non-null it selects one of the detail modes;
     * initView reads every field from it, so initView must only run while it is set.
     */
    private ContractListEntity.ListBean mData;
    /**
     * Built in onCreate whenever any of the three entity extras is present. Its first listener
     * only dismisses it, and its second starts showSignAccount. It is dismissed again once dialogB
     * has been built.
     */
    private AlertDialog dialogA;
    /**
     * Built by showSignAccount. Its two listeners both open SelectContactActivity, one with
     * contractType "1" and the other with "2".
     */
    private AlertDialog dialogB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any branch so a new contract is owned by the current user; initView later
        // replaces it with the contract's owner.
        owner = SPUtil.getUser().getUser().getZid();
        bEntity = (BusinessUpdateEntity) getIntent().getSerializableExtra("OpportunityBean");
        System.out.println("bEntity" + bEntity);
        mData = (ContractListEntity.ListBean) getIntent().getSerializableExtra("bean");
        bean2 = (BusinessListEntity.ListBean) getIntent().getSerializableExtra("bean2");
        opportunityId = getIntent().getStringExtra("opportunityId");
        // The dialog is offered whenever any entity extra arrived, independent of which mode the
        // branches below choose.
        if (bean2 != null || mData != null || bEntity != null) {
            dialogA = DialogUtils.showDialogToListenerImageView(PublishContractActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogA.dismiss();

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSignAccount();
                }
            });

        }
        if (mData != null) {
            System.out.println("mData" + mData.getLeaseYears());
        }
        resourceId = getIntent().getStringExtra("resourceId");

        // A director with a contract keeps the delete button visible, because only the
        // rejected-audit branch hides it.
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId()) && mData != null) {
            topCenter.setText("合同详情");
            isUpdate = true;
            btCreate.setVisibility(View.GONE);
            llDirector.setVisibility(View.VISIBLE);
            rlOperateState.setVisibility(View.VISIBLE);
            initView();
        } else if (mData != null && (Constants.ROLEID_COMMOM.equals(SPUtil.getRoleId()) || Constants.ROLEID_VILLAGE_DIRECTOR.equals(SPUtil.getRoleId()))) {

            topCenter.setText("合同详情");

            // A rejected contract stays editable but cannot be deleted.
            if (mData.getAduitStatus() != null && mData.getAduitStatus().equals(Constants.AUDIT_STATUS_NOTPASSED)) {
                isUpdate = true;
                tvdelete.setVisibility(View.GONE);
                btCreate.setVisibility(View.GONE);
                llDirector.setVisibility(View.VISIBLE);
                rlOperateState.setVisibility(View.VISIBLE);
            } else {
                // Read-only mode: every input is disabled and the button row is hidden.
                rlButton.setVisibility(View.GONE);
                etRentYear.setEnabled(false);
                etContractPrice.setEnabled(false);
                et_commission.setEnabled(false);
                etRemark.setEnabled(false);
                etHouseNumber.setEnabled(false);
                rlContractType.setEnabled(false);
                rlContractTime.setEnabled(false);
                // The belong-to row alone stays enabled. For a contract whose audit passed,
                // tapping it opens the opportunity detail in onViewClicked.
                rlBelongTo.setEnabled(true);
                etUserRealName.setEnabled(false);
                etUserPhone.setEnabled(false);
                etUserIdCardNumber.setEnabled(false);
                etLandlordName.setEnabled(false);
                etLandlordPhone.setEnabled(false);
                etLandlordIdCardNumber.setEnabled(false);
                etSignatoryName.setEnabled(false);
                etSignatoryPhone.setEnabled(false);
                rlOperateState.setVisibility(View.VISIBLE);
            }
            initView();
        } else if (bean2 != null) {
            // New contract prefilled from the chosen opportunity. The belong-to row is disabled
            // and its arrow hidden, so the opportunity cannot be swapped here.
            isUpdate = false;
            btCreate.setVisibility(View.VISIBLE);
            llDirector.setVisibility(View.GONE);
            // This customer name is replaced by bean2.getName() at the end of this branch.
            tvBelongTo.setText(bean2.getCustomerTwo() == null ? "" : bean2.getCustomerTwo().getCustomerName());
            rlBelongTo.setEnabled(false);
            ivBelongToRight.setVisibility(View.GONE);
            rlOperateState.setVisibility(View.GONE);
            opportunityId = bean2.getOpportunityId();
            etContractPrice.setText("" + bean2.getAmount());
            // Commission is the amount times 0.03 times 10000, so an amount of 2 gives about 600,
            // printed with Java's double formatting. Double.parseDouble throws if the amount is
            // null or not numeric.
            et_commission.setText("" + Double.parseDouble(bean2.getAmount()) * 0.03 * 10000);


            // Formats today in the device's default time zone as a four-digit year, month and day
            // joined by hyphens. It fills both signDate and the shown sign time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String date = simpleDateFormat.format(new Date());
            signDate = date;
            tvContractTime.setText(date);
            etHouseNumber.setText("" + bean2.getSourceCode());
            // Landlord name and phone come from the opportunity's source only when that source is
            // present; otherwise they stay blank for the user to fill.
            if (bean2.gettSource() != null) {
                etLandlordName.setText(bean2.gettSource().getLinkMan());
                etLandlordPhone.setText(bean2.gettSource().getPhone());
            }
            // The signatory defaults to the logged-in user's real name and user name; the user
            // name goes into the phone field.
            etSignatoryName.setText(SPUtil.getUser().getUser().getRealName());
            etSignatoryPhone.setText(SPUtil.getUser().getUser().getUserName());
            etUserRealName.setText(bean2.getCustomerTwo() == null ? "" : bean2.getCustomerTwo().getCustomerName());
            etUserPhone.setText(bean2.getCustomerTwo() != null ? bean2.getCustomerTwo().getMobilePhone() : "");
            tvBelongTo.setText(bean2.getName());
        } else {
            // Blank new contract: the sales and signatory fields default to the logged-in user,
            // and everything else is left for the user.
            isUpdate = false;
            btCreate.setVisibility(View.VISIBLE);
            llDirector.setVisibility(View.GONE);
            rlOperateState.setVisibility(View.GONE);
            tvSale.setText(SPUtil.getUser().getUser().getRealName());
            etSignatoryName.setText(SPUtil.getUser().getUser().getRealName());
            etSignatoryPhone.setText(SPUtil.getUser().getUser().getUserName());
            // Only a won opportunity passed as bEntity with a customer preselects the opportunity;
            // otherwise the user must pick one through the belong-to row.
            if (bEntity != null && bEntity.getCustomer() != null) {//赢单商机
                opportunityId = bEntity.getCustomer().getOpportunityId();
                tvBelongTo.setText(bEntity.getCustomer().getName());
            }
        }

    }

    /**
     * Asks the server for the opportunity's landlord and tenant accounts. If both are present it
     * shows dialogB, whose buttons open the contact selection with contractType "1" or "2".
     * Otherwise it shows a toast asking for the missing landlord or tenant information. The
     * landlord is checked first, so when both are missing the landlord message wins.
     */
    private void showSignAccount() {
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> params = new HashMap<>();
        params.put("opportunityId", opportunityId);
        // Every request here encodes its parameter map with AppHelper and adds the device id and
        // version name.
        service.showSignAccount(AppHelper.enCodeParamForRetrofit(params)
                , AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.code == Constants.SUCCESS) {
                            // The response data is AES-decrypted before it is parsed as JSON.
                            String data = AESUtils.desAESCode(response.data);
                            LogUtils.i("房东数据 === " + data);
                            final Gson gson = new Gson();
                            ssdEntity = gson.fromJson(data, SignAccountBean.class);
                            if (ssdEntity.result.landlordUser != null) {
                                if (ssdEntity.result.rentUserAccount != null) {
                                    dialogB = DialogUtils.showDialogToListenerImageView1(PublishContractActivity.this, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(PublishContractActivity.this, SelectContactActivity.class);
                                            // The source code is read from the form when the
                                            // button is tapped, not when the dialog is built.
                                            intent.putExtra("sourceCode", etHouseNumber.getText().toString().trim());
                                            intent.putExtra("opportunity", opportunityId);
                                            intent.putExtra("contractType", "1");
                                            startActivity(intent);

                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(PublishContractActivity.this, SelectContactActivity.class);
                                            intent.putExtra("sourceCode", etHouseNumber.getText().toString().trim());
                                            intent.putExtra("opportunity", opportunityId);
                                            intent.putExtra("contractType", "2");
                                            startActivity(intent);

                                        }
                                    });
                                    // dialogA is non-null here, because showSignAccount is reached
                                    // only from dialogA's own listener.
                                    dialogA.dismiss();

                                } else {
                                    ToastUtil.show("请先完善租户信息");
                                }
                            } else {
                                ToastUtil.show("请先完善房东信息");
                            }


                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Network errors in this lookup show a toast and the dialog stays as it was.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show("网络出错");
                    }
                });
    }

    /**
     * Shows the loading indicator, fetches the contract detail for contactsId and parses it into
     * cdEntity, then runs initView. dismissLoading is called in both the success and error
     * callbacks, so the indicator never stays up after a response.
     */
    private void findContactsDetail() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("contactsId", contactsId);
        service.findContactsDetail(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.showLong("合同详情= " + AESUtils.desAESCode(response.data));
                            cdEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), ContractDetailEntity.class);
                            initView();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("网络出错");
                    }
                });
    }

    /**
     * Copies the contract in mData into the form widgets and into the working fields that
     * saveOrUpdateContacts sends. The type text is decoded as "3" to entry 1 and "4" to entry 2.
     * Any other non-empty type except "0" becomes entry 0 and also shows the lease-years row. An
     * empty or "0" type leaves the type text untouched. This is the inverse of the picker mapping
     * in showChoseDialog.
     */
    private void initView() {
        // Kept so a later delete or update can name this contract.
        contactsId = mData.getUid();

        // A price of 0.0 is shown as empty text, so validation forces a new value before saving;
        // 12.5 is shown as "12.5".
        etContractPrice.setText((0.0 == mData.getPrice()) ? "" : String.valueOf(mData.getPrice()));
        et_commission.setText(mData.getCommission());
        etHouseNumber.setText(TextUtils.isEmpty(mData.getSourceCode()) ? "" : mData.getSourceCode());

        String type = mData.getType();
        if (!TextUtils.isEmpty(type) && !"0".equals(type)) {
            if ("3".equals(type)) {
                tvContractType.setText(Constants.contractTypeArr[1]);
            } else if ("4".equals(type)) {
                tvContractType.setText(Constants.contractTypeArr[2]);
            } else {
                tvContractType.setText(Constants.contractTypeArr[0]);
                rlRentYear.setVisibility(View.VISIBLE);
                etRentYear.setText(TextUtils.isEmpty(mData.getLeaseYears()) ? "" : mData.getLeaseYears());
            }
        }
        tvContractTime.setText(TextUtils.isEmpty(mData.getSignDate()) ? "" : mData.getSignDate());

        // An absent opportunity or an empty name shows as empty text.
        tvBelongTo.setText((mData.getOpportunity() == null || TextUtils.isEmpty(mData.getOpportunity().getName())) ? "" : mData.getOpportunity().getName());
        tvOperateState.setText(TextUtils.isEmpty(mData.getAuthenticationStatus()) ? "" : mData.getAuthenticationStatus());

        tvSale.setText(mData.getUserRealName());

        etRemark.setText(TextUtils.isEmpty(mData.getRemarks()) ? "" : mData.getRemarks());

        //获得所需要的参数数据
        opportunityId = (mData.getOpportunity() == null || TextUtils.isEmpty(mData.getOpportunity().getOpportunityId())) ? "" : mData.getOpportunity().getOpportunityId();
        // Like the display logic above, an empty type is treated as no type (0). A non-numeric
        // type throws NumberFormatException.
        contractType = TextUtils.isEmpty(mData.getType()) ? 0 : Integer.parseInt(mData.getType());
        // The owner of an existing contract is kept on update instead of the editing user.
        owner = String.valueOf(mData.getOwner());
        // The contract's sign date is kept unless the date picker replaces it.
        signDate = mData.getSignDate();

        etUserRealName.setText(TextUtils.isEmpty(mData.getUserRealName()) ? "" : mData.getUserRealName());
        etUserPhone.setText(TextUtils.isEmpty(mData.getUserPhone()) ? "" : mData.getUserPhone());
        etUserIdCardNumber.setText(TextUtils.isEmpty(mData.getUserIdCardNumber()) ? "" : mData.getUserIdCardNumber());
        etLandlordName.setText(TextUtils.isEmpty(mData.getLandlordName()) ? "" : mData.getLandlordName());
        etLandlordPhone.setText(TextUtils.isEmpty(mData.getLandlordPhone()) ? "" : mData.getLandlordPhone());
        etLandlordIdCardNumber.setText(TextUtils.isEmpty(mData.getLandlordIdCardNumber()) ? "" : mData.getLandlordIdCardNumber());
        etSignatoryName.setText(TextUtils.isEmpty(mData.getSignatoryName()) ? "" : mData.getSignatoryName());
        etSignatoryPhone.setText(TextUtils.isEmpty(mData.getSignatoryPhone()) ? "" : mData.getSignatoryPhone());

        // Only a rejected audit shows the banner, with the server's audit content as its text.
        if (mData.getAduitStatus() != null && mData.getAduitStatus().equals(Constants.AUDIT_STATUS_NOTPASSED)) {
            topmsg.setVisibility(View.VISIBLE);
            tvmsg.setText(mData.getAduitContent());
        } else {
            topmsg.setVisibility(View.GONE);
        }
    }

    /**
     * Sends either a delete or a save request built from the working fields, not from the widgets,
     * so callers must copy the form into those fields first. A delete sends only the contract id
     * with deleteFlag "1". A save sends the full contract, plus "uid" when updating. On success it
     * shows a toast and finishes; on failure it shows the server message or a network error and
     * the screen stays open.
     */
    private void saveOrUpdateContacts() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> paramsMap = new HashMap<>();
        if (isDelete) {
            paramsMap.put("contactsId", contactsId);
            paramsMap.put("deleteFlag", "1");
            service.findDeleteContacts(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) throws Exception {
                            dismissLoading();
                            if (Constants.SUCCESS == response.code) {
                                LogUtils.i("合同= " + AESUtils.desAESCode(response.data));

                                // isDelete is read when the response arrives, not when the request
                                // was sent.
                                if (isDelete) {
                                    ToastUtil.show("删除合同成功!");
                                    MessageEvent messageEvent = new MessageEvent();
                                    messageEvent.setMessage("contractList");
                                    // The "contractList" MessageEvent and a GuestSourceEvent
                                    // notify EventBus subscribers to refresh before the list
                                    // screen is brought back.
                                    EventBus.getDefault().post(messageEvent);
                                    GuestSourceEvent guestSourceEvent = new GuestSourceEvent();
                                    EventBus.getDefault().post(guestSourceEvent);
                                    Intent intent = new Intent(mActivity, ContractListActivity.class);
                                    // With FLAG_ACTIVITY_CLEAR_TOP, an existing
                                    // ContractListActivity in the task is reused and the
                                    // activities above it are closed.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                                PublishContractActivity.this.finish();

                            } else {
                                ToastUtil.show(response.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissLoading();
                            ToastUtil.show("网络出错");
                        }
                    });
        } else {
            paramsMap.put("opportunityd", opportunityId);
            paramsMap.put("type", String.valueOf(contractType));
            // Lease years are sent only for type 5, matching the only case in which validation
            // reads them.
            if (contractType == 5) {
                paramsMap.put("leaseYears", String.valueOf(leaseYears));
            }
            paramsMap.put("price", price);
            paramsMap.put("commission", commission);
            // The same owner value is sent as both owner and createBy.
            paramsMap.put("owner", owner);
            paramsMap.put("createBy", owner);
            paramsMap.put("sourceCode", sourceCode);
            paramsMap.put("signDate", signDate);
            paramsMap.put("remarks", remarks);
            // The contract uid is the only field that differs between a create request and an
            // update request.
            if (isUpdate) {
                paramsMap.put("uid", contactsId);
            }

            paramsMap.put("userRealName", userRealName);
            paramsMap.put("userPhone", userPhone);
            paramsMap.put("userIdCardNumber", userIdCardNumber);
            paramsMap.put("landlordIdCardNumber", landlordIdCardNumber);
            paramsMap.put("landlordPhone", landlordPhone);
            paramsMap.put("landlordName", landlordName);
            paramsMap.put("signatoryName", signatoryName);
            paramsMap.put("signatoryPhone", signatoryPhone);

            service.saveOrUpdateContacts(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) throws Exception {
                            dismissLoading();
                            if (Constants.SUCCESS == response.code) {
                                LogUtils.i("合同= " + AESUtils.desAESCode(response.data));

                                // Each success path finishes the screen. Only delete and update
                                // also post the refresh event and return to the list; create only
                                // shows its toast.
                                if (isDelete) {
                                    ToastUtil.show("删除合同成功!");
                                    MessageEvent messageEvent = new MessageEvent();
                                    messageEvent.setMessage("contractList");
                                    EventBus.getDefault().post(messageEvent);
                                    GuestSourceEvent guestSourceEvent = new GuestSourceEvent();
                                    EventBus.getDefault().post(guestSourceEvent);
                                    Intent intent = new Intent(mActivity, ContractListActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else if (isUpdate) {
                                    ToastUtil.show("修改合同成功!");
                                    MessageEvent messageEvent = new MessageEvent();
                                    messageEvent.setMessage("contractList");
                                    EventBus.getDefault().post(messageEvent);
                                    Intent intent = new Intent(mActivity, ContractListActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.show("创建合同成功!");
                                }
                                PublishContractActivity.this.finish();

                            } else {
                                ToastUtil.show(response.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissLoading();
                            ToastUtil.show("网络出错");
                        }
                    });
        }
    }


    /**
     * Routes every bound click. tv_update copies the form, checks it and saves at once. bt_create
     * runs the same checks and then asks for confirmation. tv_delete asks for confirmation. The
     * picker rows start activities for a result under request codes 0, 1 and 2, which
     * onActivityResult handles.
     */
    @OnClick({R.id.rl_contract_type, R.id.rl_contract_time, R.id.rl_belong_to, 2131297404, R.id.bt_create, R.id.tv_delete, R.id.tv_update, R.id.et_house_number, R.id.im_icon_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                // isDelete is reset so that saveOrUpdateContacts takes the save branch even after
                // a cancelled delete dialog.
                isDelete = false;
                price = etContractPrice.getText().toString().trim();
                commission = et_commission.getText().toString().trim();
                sourceCode = etHouseNumber.getText().toString().trim();

                remarks = etRemark.getText().toString();
                userRealName = etUserRealName.getText().toString();
                userPhone = etUserPhone.getText().toString();
                userIdCardNumber = etUserIdCardNumber.getText().toString();
                landlordIdCardNumber = etLandlordIdCardNumber.getText().toString();
                landlordPhone = etLandlordPhone.getText().toString();
                landlordName = etLandlordName.getText().toString();
                signatoryName = etSignatoryName.getText().toString();
                signatoryPhone = etSignatoryPhone.getText().toString();


                price = etContractPrice.getText().toString().trim();
                commission = et_commission.getText().toString().trim();
                sourceCode = etHouseNumber.getText().toString().trim();
                remarks = etRemark.getText().toString();
                // The checks run in a fixed order and the first failure shows its toast and stops.
                // The && only evaluates the leaseYears assignment when contractType is 5, so
                // leaseYears keeps its earlier value otherwise.
                if (contractType == 5 && TextUtils.isEmpty(leaseYears = etRentYear.getText().toString().trim())) {
                    ToastUtil.show("租赁年限不能为空!");
                    return;
                } else if (TextUtils.isEmpty(price)) {
                    ToastUtil.show("合同金额不能为空!");
                    return;
                } else if (TextUtils.isEmpty(commission)) {
                    ToastUtil.show("佣金金额不能为空!");
                    return;
                } else if (TextUtils.isEmpty(tvContractType.getText().toString())) {
                    ToastUtil.show("合同类别不能为空!");
                    return;
                } else if (TextUtils.isEmpty(tvContractTime.getText().toString())) {
                    ToastUtil.show("签约时间不能为空!");
                    return;
                } else if (TextUtils.isEmpty(opportunityId)) {
                    ToastUtil.show("所属商机不能为空!");
                    return;
                } else if (TextUtils.isEmpty(userRealName)) {
                    ToastUtil.show("承租人姓名不能为空!");
                    return;
                } else if (TextUtils.isEmpty(userPhone)) {
                    ToastUtil.show("承租人电话不能为空!");
                    return;
                } else if (TextUtils.isEmpty(userIdCardNumber)) {
                    ToastUtil.show("承租人身份证不能为空!");
                    return;
                } else if (TextUtils.isEmpty(landlordIdCardNumber)) {
                    ToastUtil.show("房东身份证不能为空!");
                    return;
                } else if (TextUtils.isEmpty(landlordPhone)) {
                    ToastUtil.show("房东电话不能为空!");
                    return;
                } else if (TextUtils.isEmpty(landlordName)) {
                    ToastUtil.show("房东姓名不能为空!");
                    return;
                } else if (TextUtils.isEmpty(signatoryName)) {
                    ToastUtil.show("签约人姓名不能为空!");
                    return;
                } else if (TextUtils.isEmpty(signatoryPhone)) {
                    ToastUtil.show("签约人电话不能为空!");
                    return;
                }
                // An update is saved without the confirmation dialog that creation shows.
                saveOrUpdateContacts();
                break;

            case R.id.et_house_number:
                intent = new Intent(mContext, SourceTag.class);
                // A null or empty resourceId is passed as an empty string, so the extra is always
                // a non-null string.
                if (resourceId != null && !resourceId.equals("")) {
                    intent.putExtra("resourceId", resourceId);
                } else {
                    intent.putExtra("resourceId", "");
                }
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_contract_type://合同类别
                showChoseDialog("contractType");
                break;
            case R.id.rl_contract_time://签约时间
                // The date picker gets startTime 3, and its "lookDate" result arrives under
                // request code 0.
                intent = new Intent(mContext, ChooseDatesActivity.class);
                intent.putExtra("startTime", 3);
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_belong_to://所属商机
                // For a contract whose audit passed, this only opens the opportunity detail and
                // returns nothing. Otherwise it opens the opportunity picker under request code 1
                // to replace the opportunity.
                if (mData != null && mData.getAduitStatus() != null && mData.getAduitStatus().equals(Constants.AUDIT_STATUS_PASSED)) {
                    // This local Intent shadows the shared intent field.
                    Intent intent = new Intent(mContext, DetailBusinessActivity.class);
                    intent.putExtra("bean", "");
                    intent.putExtra("opportunityId", opportunityId);
                    intent.putExtra("customerCreateby", mData.getCreateBy());
                    mContext.startActivity(intent);
                } else {
                    intent = new Intent(mActivity, BusinessNoContactsFlagActivity.class);
                    startActivityForResult(intent, 1);
                }

                break;
            case R.id.bt_create:
                // The create path below repeats the tv_update checks in the same order, then shows
                // a confirmation instead of saving directly.
                isDelete = false;

                price = etContractPrice.getText().toString().trim();
                commission = et_commission.getText().toString().trim();
                sourceCode = etHouseNumber.getText().toString().trim();

                remarks = etRemark.getText().toString();
                userRealName = etUserRealName.getText().toString();
                userPhone = etUserPhone.getText().toString();
                userIdCardNumber = etUserIdCardNumber.getText().toString();
                landlordIdCardNumber = etLandlordIdCardNumber.getText().toString();
                landlordPhone = etLandlordPhone.getText().toString();
                landlordName = etLandlordName.getText().toString();
                signatoryName = etSignatoryName.getText().toString();
                signatoryPhone = etSignatoryPhone.getText().toString();
                if (!isDelete) {
                    price = etContractPrice.getText().toString().trim();
                    commission = et_commission.getText().toString().trim();
                    sourceCode = etHouseNumber.getText().toString().trim();
                    remarks = etRemark.getText().toString();
                    if (contractType == 5 && TextUtils.isEmpty(leaseYears = etRentYear.getText().toString().trim())) {
                        ToastUtil.show("租赁年限不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(price)) {
                        ToastUtil.show("合同金额不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(commission)) {
                        ToastUtil.show("佣金金额不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(tvContractType.getText().toString())) {
                        ToastUtil.show("合同类别不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(tvContractTime.getText().toString())) {
                        ToastUtil.show("签约时间不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(opportunityId)) {
                        ToastUtil.show("所属商机不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(userRealName)) {
                        ToastUtil.show("承租人姓名不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(userPhone)) {
                        ToastUtil.show("承租人电话不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(userIdCardNumber)) {
                        ToastUtil.show("承租人身份证不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(landlordIdCardNumber)) {
                        ToastUtil.show("房东身份证不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(landlordPhone)) {
                        ToastUtil.show("房东电话不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(landlordName)) {
                        ToastUtil.show("房东姓名不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(signatoryName)) {
                        ToastUtil.show("签约人姓名不能为空!");
                        return;
                    } else if (TextUtils.isEmpty(signatoryPhone)) {
                        ToastUtil.show("签约人电话不能为空!");
                        return;
                    }
                }
                // The confirmation text tells the user that a saved contract cannot be changed
                // later.
                showTipDialog("create");
                break;
            case R.id.tv_delete://删除合同
                // Set before the dialog, so its confirm button sends a delete. If the user
                // cancels, the flag stays true until the next create or update click resets it.
                isDelete = true;
                showTipDialog("delete");
                break;
            case R.id.im_icon_delete:
                topmsg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows a centred confirmation dialog whose message depends on type. Both known types call
     * saveOrUpdateContacts on confirm, and the request it sends is decided by isDelete, not by
     * this argument. An unknown type leaves the layout's default text, and confirm then only
     * dismisses.
     */
    private void showTipDialog(String type) {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint,
                Gravity.CENTER, true);
        // The width is the base280dp dimension converted to pixels and truncated to int, and the
        // height wraps its content.
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvRemark = mDialog.findViewById(R.id.tv_remarks);
        switch (type) {
            case "create":
                tvRemark.setText("保存后不可修改,是否确认保存?");
                break;
            case "delete":
                tvRemark.setText("是否确定删除此条合同详情?");
                break;
        }
        TextView tvConfirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tvCancel = mDialog.findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case "create":
                        saveOrUpdateContacts();
                        break;
                    case "delete":
                        saveOrUpdateContacts();
                        break;
                }
                mDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Shows a centred single-choice list; only "contractType" is handled and fills the list from
     * Constants.contractTypeArr. Any other type leaves the list null for the adapter. Picking an
     * item updates contractType, the lease-years row and the shown type text, then dismisses.
     */
    private void showChoseDialog(final String type) {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe,
                Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), WindowManager.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = mDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> all = null;
        switch (type) {
            case "contractType":
                all = Arrays.asList(Constants.contractTypeArr);
                break;
        }
        PopChooseAdapter mAdapter = new PopChooseAdapter(mContext, all);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                switch (type) {
                    case "contractType":
                        // Position 0 becomes 5, 1 becomes 3 and 2 becomes 4. initView reverses
                        // this mapping when a contract is loaded.
                        if (position == 0) {
                            contractType = 5;
                        } else {
                            contractType = position + 2;
                        }

                        // The lease-years row is visible only for type 5, the only type whose
                        // years are checked and sent.
                        if (contractType == 5) {
                            rlRentYear.setVisibility(View.VISIBLE);
                        } else {
                            rlRentYear.setVisibility(View.GONE);
                        }

                        // The shown text comes from the same array index, so the text and the
                        // numeric code stay paired.
                        tvContractType.setText(Constants.contractTypeArr[position]);
                        break;
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The date result is skipped when no data comes back. The opportunity and
                    // source cases read data without such a check.
                    if (data != null) {
                        signDate = data.getStringExtra("lookDate");
                        tvContractTime.setText(signDate);
                    }
                    break;
                case 1:
                    // The opportunity picker is expected to return data carrying the id, the name
                    // and the "bean2" entity. The form is then refilled the same way as in the
                    // onCreate bean2 branch, including the 3%×10000 commission, except that
                    // signDate keeps its earlier value.
                    opportunityId = data.getStringExtra("opportunityId");
                    opportunityName = data.getStringExtra("opportunityName");
                    bean2 = (BusinessListEntity.ListBean) data.getSerializableExtra("bean2");

                    etContractPrice.setText("" + bean2.getAmount());
                    et_commission.setText("" + Double.parseDouble(bean2.getAmount()) * 0.03 * 10000);

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String date = simpleDateFormat.format(new Date());
                    tvContractTime.setText(date);
                    etHouseNumber.setText("" + bean2.getSourceCode());
                    if (bean2.gettSource() != null) {
                        etLandlordName.setText(bean2.gettSource().getLinkMan());
                        etLandlordPhone.setText(bean2.gettSource().getPhone());
                    }
                    etSignatoryName.setText(SPUtil.getUser().getUser().getRealName());
                    etSignatoryPhone.setText(SPUtil.getUser().getUser().getUserName());
                    etUserRealName.setText(bean2.getCustomerTwo() == null ? "" : bean2.getCustomerTwo().getCustomerName());
                    etUserPhone.setText(bean2.getCustomerTwo() != null ? bean2.getCustomerTwo().getMobilePhone() : "");

                    tvBelongTo.setText(bean2.getName());
                    break;
                case 2:
                    // This local variable shadows the sourceCode field, which is refreshed from
                    // the widget only when the form is submitted.
                    String sourceCode = data.getStringExtra("sourceCode");
                    etHouseNumber.setText(sourceCode);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // This refreshes the main screen through its static instance before leaving, when
        // MainActivity.mainActivity is set.
        if (MainActivity.mainActivity != null) {
            // loadRefresh runs before the normal back handling closes the screen.
            MainActivity.mainActivity.loadRefresh();
        }
        super.onBackPressed();
    }

    @Override
    public String setTitle() {
        return "创建合同";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_contract;
    }
}
