/*
 * Shows one customer record to a reviewer and lets them act on its pending audit. The customer's
 * details and the first page of activity records are fetched from the server; each response's data
 * is decrypted with AESUtils, parsed with Gson and shown in the layout or in a RecyclerView. Click
 * handlers read the shared customerBean, so most of them return early until the detail request has
 * filled it. From here the user can call or text the customer, or add a follow-up note with an
 * optional calendar reminder; a call the user starts from this screen and an SMS that is sent both
 * post an activity of type "3". The top-right popup changes the audit status through updateAudit:
 * "4" for the public pool, "9" for the sleep pool and "6" for reassignment to another agent. A
 * successful status change posts an EventBus message and closes the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.baidu.SystemUtil;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.ActivityListEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CalendarBean;
import com.obtatix.zhuangjiacrm.bean.GuestDetailEntity;
import com.obtatix.zhuangjiacrm.bean.GuestDetailEvent;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.CallingStateListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.activity.Dialog.YesOrNoDialog;
import com.obtatix.zhuangjiacrm.ui.adapter.DetailMaintainAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.CalendarEventUtil;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;
import com.obtatix.zhuangjiacrm.widget.picktime.DatePickDialog;
import com.obtatix.zhuangjiacrm.widget.picktime.OnSureLisener;
import com.obtatix.zhuangjiacrm.widget.picktime.bean.DateType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The bound views are used right after super.onCreate, so they must already be bound by the time
 * that call returns.
 */
public class DetailDirectorPendingActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.tv_intent_area)
    TextView tvIntentArea;
    @BindView(R.id.tv_guest_intent)
    TextView tvGuestIntent;
    @BindView(R.id.tv_record_date)
    TextView tvRecordDate;
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;
    @BindView(R.id.tv_guest_id)
    TextView tvGuestId;
    @BindView(R.id.tv_guest_phone)
    TextView tvGuestPhone;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.top_right)
    ImageView topRight;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.tv_guest_state)
    TextView tvGuestState;
    @BindView(R.id.tv_integrity)
    TextView tvIntegrity;
    @BindView(R.id.tv_maintain_date)
    TextView tvMaintainDate;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_take_look)
    RelativeLayout rlTakeLook;
    @BindView(R.id.layout_btn)
    RelativeLayout layoutBtn;
    @BindView(R.id.tv_change_business)
    TextView tvChangeBusiness;
    @BindView(R.id.tv_perfect)
    TextView tvPerfect;
    @BindView(R.id.tv_record_more)
    TextView tvRecordMore;
    @BindView(R.id.iv_name_pic)
    ImageView ivNamePic;
    @BindView(R.id.ll_central)
    LinearLayout llCentral;
    @BindView(R.id.rl_top_right)
    RelativeLayout rlTopRight;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    private RetrofitUtil api;
    private String userId;
    private EditText et_content;
    private PopupWindow popup_one;
    private DetailMaintainAdapter rmAdapter;
    /**
     * Customer id from the "Id" extra; it is sent as customerId for the detail request and as
     * resourceId for records and audits.
     */
    private String resourceId;//客源ID
    /**
     * Agent picked in AgentListActivity (returned in the "userId" extra); updateAudit sends it as
     * owner only for status "6".
     */
    private String ownerId;//维护人ID
    /**
     * Replaced by each successful loadRecord, so the take-look rule in onClick only counts the
     * records on the first page.
     */
    List<ActivityListEntity.ListBean> activityList = new ArrayList<>();
    private Intent intent;
    /**
     * The value "0" marks a pending audit; only then do the action bar and the status popup stay
     * visible.
     */
    private String auditStatus;
    /**
     * The value "0" routes status changes through YesOrNoDialog prompts that let the reviewer pick
     * a scoreType; any other value uses the plain tip dialog or a direct update.
     */
    private String dialogType;
    private String auditId;
    private GuestDetailEntity gdEntity;
    /**
     * Null until findCustomerDetail succeeds; the handlers that read it either check for null
     * first or run only after initView.
     */
    private GuestDetailEntity.CustomerBean customerBean;
    private String intentArea;
    private String customerId;
    private String customerPhone;
    private String customerStatusId;
    private ActivityListEntity guestListEntity;
    /**
     * Activity type sent by addRecord: "1" for a typed follow-up and "3" for a call or a sent SMS.
     */
    private String activityType;
    private String createBy;
    /**
     * The latest follow-up dialog; addRecord dismisses it after a successful submit.
     */
    private MyDialog mFllowDialog;
    /**
     * Follow-up text kept in a field so that the calendar permission callback can still submit it
     * once the user grants access.
     */
    private String content;
    /**
     * Reminder window in epoch milliseconds, set by the date picker and copied into the calendar
     * event.
     */
    private long startTime;
    private long endTime;
    private SMSReceiver mSMSReceiver = new SMSReceiver();
    private IntentFilter mSMSResultFilter = new IntentFilter();
    /**
     * Time label of the current follow-up dialog; while it is empty the follow-up is submitted
     * without a calendar event.
     */
    private TextView tv_time;
    public static final String SENT_SMS_ACTION = "SENT_SMS_ACTION";
    /**
     * Built by sendMsm before the permission request, so both exist by the time the SMS dialog
     * sends.
     */
    private PendingIntent sentPI, deliverPI;
    private CallingStateListener mCallingStateListener;
    /**
     * Makes sure the SMS receiver is registered only once, and lets onDestroy unregister it only
     * when it was actually registered.
     */
    private boolean isRegisterMSM;
    /**
     * Set when the user taps the call icon and cleared when the line goes idle, so only a dial
     * started from this screen is logged.
     */
    private boolean iscall;
    private Integer scoreType;

    @Override
    public int setLayoutId() {
        return R.layout.activity_detail_guest;
    }

    @Override
    public String setTitle() {
        return "客源详情";
    }

    /**
     * Reads the launch extras, hides the controls this screen never uses, starts both server loads
     * and the phone-state listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is balanced in onDestroy; while registered, any GuestDetailEvent
        // reloads both the details and the records.
        EventBus.getDefault().register(this);
        userId = SPUtil.getUser().getUser().getZid();
        resourceId = getIntent().getStringExtra("Id");
        auditId = getIntent().getStringExtra("auditId");
        // A missing auditStatus extra would make the equals call below throw, so callers must
        // always supply it.
        auditStatus = getIntent().getStringExtra("auditStatus");
        dialogType = getIntent().getStringExtra("dialogType");

        tvChangeBusiness.setVisibility(View.GONE);
        llCentral.setVisibility(View.GONE);
        rlTakeLook.setVisibility(View.GONE);

        // For any status other than "0" the screen becomes read-only: the actions, the popup
        // trigger, the owner line and the edit link are all hidden.
        if (!auditStatus.equals("0")) {//不显示右上角图标
            layoutBtn.setVisibility(View.GONE);
            rlTopRight.setVisibility(View.GONE);
            tvOwner.setVisibility(View.GONE);
            tvPerfect.setVisibility(View.GONE);
        }else{
            rlTopRight.setVisibility(View.VISIBLE);
        }
        createBy = SPUtil.getUser().getUser().getZid();
        // Both requests run at the same time and may finish in either order; each one writes only
        // its own state.
        findCustomerDetail();
        loadRecord();
        mCallingStateListener = new CallingStateListener(this);
        // The state listener runs until onDestroy stops it.
        mCallingStateListener.setOnCallStateChangedListener(new CallingStateListener.OnCallStateChangedListener() {
            @Override
            public void onCallStateChanged(int state, String number) {
                switch (state) {
                    case CallingStateListener.STATE_IDLE:
                        LogUtils.i("当前状态为挂断");
                        // Clearing the flag on hang-up means the next dial is logged only after
                        // the user taps call again.
                        iscall = false;
                        break;
                    case CallingStateListener.STATE_RINGING:
                        LogUtils.i("当前状态为响铃，来电号码：" + number);
                        break;
                    case CallingStateListener.STATE_DIAL:
                        LogUtils.i("当前状态为拨打，拨打号码：" + number);
                        // A dial while the flag is set posts a type "3" record with no content.
                        if (iscall) {
                            activityType = "3";
                            addRecord("", activityType);
                        }
                        break;
                    case CallingStateListener.STATE_ANSWER:
                        LogUtils.i("当前状态为接听");
                        break;
                }
            }
        });
        mCallingStateListener.startListener();
    }

    /**
     * Called only from the detail success callback, after customerBean has been assigned.
     */
    private void initView() {
        // The integrity value is shown as a percentage, so "85" becomes text ending in "85%".
        tvIntegrity.setText("客户信息完整度" + customerBean.getIntegrity() + "%");
        tvGuestName.setText(customerBean.getCustomerName());
        tvGuestId.setText("编号 :" + customerBean.getCustomerId());
        tvGuestPhone.setText(customerBean.getMobilePhone());
        // When the status or demand name is missing, the view keeps whatever text it already had.
        if (customerBean.getCustomerStatus() != null && !TextUtils.isEmpty(customerBean.getCustomerStatus().getStatusName()))
            tvGuestState.setText(customerBean.getCustomerStatus().getStatusName());
        if (customerBean.getCustomerDemand() != null && !TextUtils.isEmpty(customerBean.getCustomerDemand().getDemandName()))
            tvGuestIntent.setText(customerBean.getCustomerDemand().getDemandName());
        intentArea = customerBean.getIntentionalArea();
        tvIntentArea.setText(customerBean.getIntentionalArea());
        tvRecordDate.setText(customerBean.getCreateDate());
        // Shows the value from DateUtils.getBetweenDays followed by a fixed suffix; with no update
        // date a fixed no-maintenance text is shown instead.
        if (!TextUtils.isEmpty(customerBean.getUpdateDate()))
            tvMaintainDate.setText(DateUtils.getBetweenDays(customerBean.getUpdateDate()) + "维护");
        else
            tvMaintainDate.setText("近期无维护");
        // These values are cached for the click handlers and the popup, which read them later.
        customerStatusId = customerBean.getCustomerStatusId();
        customerId = customerBean.getCustomerId();
        customerPhone = customerBean.getMobilePhone();

        // The owner line is shown only for the director role; because this runs after onCreate, it
        // can show the line again even when onCreate hid it for a non-pending audit.
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            tvOwner.setText(customerBean.getOwnerUser() != null && !TextUtils.isEmpty(customerBean.getOwnerUser().getRealName()) ? "维护人:" + customerBean.getOwnerUser().getRealName() : "维护人: 暂无");
            tvOwner.setVisibility(View.VISIBLE);
        } else {
            tvOwner.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches the customer detail, sending device, version and location fields along with the ids.
     * The encoded map is sent on the IO scheduler and the result is handled on the main thread.
     */
    private void findCustomerDetail() {
        showLoading();
        APIService api = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null id into the text "null" rather than sending a null
        // value.
        map.put("customerId", resourceId + "");
        map.put("userId", userId + "");
        map.put("phoneModel", SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel());
        map.put("operationVersion", SystemUtil.getSystemVersion());
        map.put("version", "Android");
        map.put("operationAddress", SystemUtil.attendanceAddress);
        map.put("versionPhone", SystemUtil.line1Number);
        map.put("equipmentId", AppHelper.getDeviceId());
        map.put("crmVersion", AppHelper.getVersionName());
        map.put("owner", SPUtil.getUser().getUser().getZid());
        map.put("longitude", SystemUtil.lng);
        map.put("latitude", SystemUtil.lat);
        map.put("equipmentIpAddress", SystemUtil.getLocalIpAddress());
        map.put("operationName", SPUtil.getUser().getUser().getRealName());
        map.put("operationType", "查询客户详情");
        api.findCustomerDetail(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The error layout is hidden for any response, even one with a non-success
                        // code; only a transport error shows it.
                        llError.setVisibility(View.GONE);
                        dismissLoading();
                        // On success the AES-encrypted data is decrypted, logged, decrypted again
                        // and parsed into GuestDetailEntity, and then the views are filled.
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.i("客源详情= " + AESUtils.desAESCode(response.data));
                            Gson gson = new Gson();
                            gdEntity = gson.fromJson(AESUtils.desAESCode(response.data), GuestDetailEntity.class);
                            customerBean = gdEntity.getCustomer();
                            initView();
                        } else {
                            ToastUtil.show(response.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A transport failure shows llError, whose refresh button runs this method
                        // and loadRecord again.
                        dismissLoading();
                        ToastUtil.show("网络出错");
                        llError.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Loads the first page (eight records at most) of this customer's activities, with an empty
     * activityType so that all types are included.
     */
    private void loadRecord() {
        APIService api = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("activityType", "");
        map.put("resourceId", resourceId + "");
        map.put("resourceType", "1");
        map.put("pageSize", "8");
        map.put("pageNo", "1");
        api.findActivityList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.i("客源跟踪记录= " + AESUtils.desAESCode(response.data));
                            Gson gson = new Gson();
                            guestListEntity = gson.fromJson(AESUtils.desAESCode(response.data), ActivityListEntity.class);
                            // Replaces the list reference outright and then pushes it into the
                            // adapter.
                            activityList = guestListEntity.getList();
                            setAdapterData();
                        } else {
                            ToastUtil.show(response.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure here only logs and hides the loading indicator; the existing
                        // list stays as it is.
                        throwable.printStackTrace();
                        dismissLoading();
                    }
                });
    }

    /**
     * Asks for confirmation before a status change with no score choice; confirming calls
     * updateAudit with an empty scoreType.
     */
    private void showTipDialog(final String type) {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        // The width comes from a dimension resource and the height wraps its content.
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_remarks = (TextView) mDialog.findViewById(R.id.tv_remarks);
        if (type.equals("4")) {
            tv_remarks.setText("扔进公海的客源,团队可以共享,是否继续操作?");
        } else if (type.equals("9")) {
            tv_remarks.setText("是否扔进睡眠池?");
        } else if (type.equals("9")) {
            tv_remarks.setText("是否换人跟进?");
        }
        TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only types "9" and "4" trigger an update; both buttons always close the dialog.
                if (type.equals("9")) {
                    updateAudit("9", "");
                } else if (type.equals("4")) {
                    updateAudit("4", "");
                }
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
     * Creates the layout manager and adapter on the first call only; later calls just hand the new
     * list to the existing adapter.
     */
    private void setAdapterData() {
        if (rmAdapter == null) {
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            // Turning off nested scrolling lets the list scroll together with its parent instead
            // of on its own.
            recycleView.setNestedScrollingEnabled(false);
            rmAdapter = new DetailMaintainAdapter(mContext, activityList);
            recycleView.setAdapter(rmAdapter);
        } else {
            rmAdapter.setData(activityList);
        }
    }

    /**
     * Handles every click on this screen, routed by view id.
     */
    @OnClick({R.id.rl_top_right, R.id.rl_recommend_farm, R.id.tv_perfect, R.id.iv_follow, R.id.iv_take_look, R.id.iv_percent, R.id.tv_record_more, R.id.iv_send_msm, R.id.tv_guset_detail_more, R.id.iv_call, R.id.tv_error_refresh, R.id.rl_ckfy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_recommend_farm://推荐资源
                intent = new Intent(mContext, RecommendFarmActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("customerPhone", customerPhone);
                startActivity(intent);
                break;
            case R.id.tv_perfect:
                intent = new Intent(mContext, AmendGuestInfo1.class);
                intent.putExtra("mData", customerBean);
                intent.putExtra("resourceId", resourceId);
                startActivity(intent);
                break;
            case R.id.tv_record_more://查看更多
                intent = new Intent(mContext, MaintainRecordActivity.class);
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("intentArea", intentArea);
                startActivity(intent);
                break;
            case R.id.rl_top_right:
                setTwoPoP();
                break;
            // The flag is set before dialing so that the listener's dial state logs this call.
            case R.id.iv_call:
                if (customerBean == null)
                    return;
                if (!TextUtils.isEmpty(customerBean.getMobilePhone())) {
                    iscall = true;
                    AppHelper.callPhone(customerBean.getMobilePhone());
                }
                break;
            case R.id.iv_follow:
                if (customerBean == null)
                    return;
                showDialog();
                break;
            case R.id.iv_take_look://提交带看
                if (customerBean == null)
                    return;
                // Take-look needs integrity of at least 60 and at least two records: "59" is
                // rejected and "60" passes. The integrity string has to be numeric for parseInt.
                if (Integer.parseInt(customerBean.getIntegrity()) < 60) {
                    ToastUtil.show("信息完整度需要达到60%以上");
                    return;
                }
                if (activityList.size() < 2) {
                    ToastUtil.show("维护记录需要至少2条");
                    return;
                }
                String customerName = customerBean.getCustomerName();
                String customerPhone = customerBean.getMobilePhone();
                intent = new Intent(mContext, SubmitTakeLookActivity.class);
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("CustomerId", customerId);
                intent.putExtra("customerName", customerName);
                intent.putExtra("customerPhone", customerPhone);
                // Request code 2 makes onActivityResult reload the records when this activity
                // returns RESULT_OK with data.
                startActivityForResult(intent, 2);
                break;
            case R.id.iv_send_msm:
                if (customerBean == null)
                    return;
                // The pending intents and the receiver are prepared first; sending only happens
                // later, once permission is granted and the user confirms the dialog.
                sendMsm();
                requestSendMsm();
                break;
            case R.id.iv_percent:
                // Opens a full-screen informational dialog that has only a close control.
                final MyDialog mDialog = new MyDialog(mActivity, R.layout.layout_percent, Gravity.BOTTOM, true);
                mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mDialog.findViewById(R.id.rl_close_dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
                break;
            case R.id.tv_guset_detail_more:
                showDetailDialog();
                break;
            // Retries both loads after a network error.
            case R.id.tv_error_refresh:
                findCustomerDetail();
                loadRecord();
                break;
            case R.id.rl_ckfy:
                intent  = new Intent(mContext,SearchHouseActivity.class);
                intent.putExtra("customerId",customerId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fills a full-screen dialog with the rest of the customer's fields; when customerBean is null
     * the dialog opens blank.
     */
    private void showDetailDialog() {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.layout_detail_guest, Gravity.BOTTOM, true);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rl_close_dialog = (RelativeLayout) mDialog.findViewById(R.id.rl_close_dialog);
        TextView tv_occupation = (TextView) mDialog.findViewById(R.id.tv_occupation);
        TextView tv_wechat_number = (TextView) mDialog.findViewById(R.id.tv_wechat_number);
        TextView tv_sex = (TextView) mDialog.findViewById(R.id.tv_sex);
        MyRatingBar ratingBar = (MyRatingBar) mDialog.findViewById(R.id.ratingBar);
        TextView tv_customer_source = (TextView) mDialog.findViewById(R.id.tv_customer_source);
        TextView tv_people_num = (TextView) mDialog.findViewById(R.id.tv_people_num);
        TextView tv_budget = (TextView) mDialog.findViewById(R.id.tv_budget);
        TextView tv_customerPurpose = (TextView) mDialog.findViewById(R.id.tv_customerPurpose);
        TextView tv_acreage_num = (TextView) mDialog.findViewById(R.id.tv_acreage_num);
        TextView mTvChooseAddress = (TextView) mDialog.findViewById(R.id.tv_choose_address);
        TextView mTvAddressDetail = (TextView) mDialog.findViewById(R.id.tv_address_detail);


        if (customerBean != null) {
            // jobId is 1-based into Constants.jobArr and 0 means no job: jobId 3 shows jobArr[2].
            tv_occupation.setText(customerBean.getJobId() == 0 ? "" : Constants.jobArr[customerBean.getJobId() - 1]);
            tv_wechat_number.setText(customerBean.getWeChat() == null ? "" : customerBean.getWeChat());
            // "1" and "0" are mapped to the two sex labels; any other value leaves the view
            // untouched.
            if (!TextUtils.isEmpty(customerBean.getSex())) {
                if ("1".equals(customerBean.getSex())) {
                    tv_sex.setText("男");
                } else if ("0".equals(customerBean.getSex())) {
                    tv_sex.setText("女");
                }
            }
            // The budget is wrapped in a prefix and a unit suffix, so "50" is shown with both
            // around it.
            tv_budget.setText(customerBean.getBudget() == null ? "" : "预算" + customerBean.getBudget() + "万");
            ratingBar.setStar(customerBean.getWillingness());
            tv_customer_source.setText(customerBean.getCustomerSource() == null || customerBean.getCustomerSource().getSourceName() == null ? "" : customerBean.getCustomerSource().getSourceName());
            tv_people_num.setText(customerBean.getCheckInNums() == null ? "" : customerBean.getCheckInNums());
            tv_customerPurpose.setText(customerBean.getCustomerPurpose() == null || customerBean.getCustomerPurpose() == null ? "" : customerBean.getCustomerPurpose().getPurposeName());
            tv_acreage_num.setText(customerBean.getHouseArea() == null ? "" : customerBean.getHouseArea());
            // Joins province, city and district, skipping the empty ones, into a single region
            // string.
            String address = "";
            if (!TextUtils.isEmpty(customerBean.getProvinceName()))
                address = address + customerBean.getProvinceName();
            if (!TextUtils.isEmpty(customerBean.getCityName()))
                address = address + customerBean.getCityName();
            if (!TextUtils.isEmpty(customerBean.getDistrictName()))
                address = address + customerBean.getDistrictName();
            mTvChooseAddress.setText(address);
            // Strips every occurrence of the region string from the detail address: region "AB"
            // with detail "ABRoad 1" shows "Road 1". An empty region is always contained and
            // replacing it changes nothing, so the full detail is shown.
            if (!TextUtils.isEmpty(customerBean.getDetailAddress())) {
                String substring = "";
                if (customerBean.getDetailAddress().contains(address))
                    substring = customerBean.getDetailAddress().replace(address, "");
                mTvAddressDetail.setText(substring == null ? "" : substring);
            }
        }


        rl_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Lets the user type a message and sends it as SMS to the customer's phone.
     */
    private void showSendMsmDialog() {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_send_msm, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base300dp), (int) mContext.getResources().getDimension(R.dimen.base196dp));
        TextView tv_title = (TextView) mDialog.findViewById(R.id.tv_title);
        final EditText et_follow = (EditText) mDialog.findViewById(R.id.et_follow);
        tv_title.setText("发送短信到:" + customerBean.getCustomerName() + " " + customerBean.getMobilePhone());
        mDialog.findView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = et_follow.getText().toString();
                if (TextUtils.isEmpty(message)) {
                    ToastUtil.show("内容不能为空");
                    return;
                }
                // If sending throws, a toast appears and the dialog stays open for another try.
                try {
                    if (!TextUtils.isEmpty(customerBean.getMobilePhone()) && !TextUtils.isEmpty(message)) {
                        SmsManager smsManager = SmsManager.getDefault();
                        // divideMessage splits text that is too long for one SMS into parts that
                        // are sent in order.
                        List<String> divideMessages = smsManager.divideMessage(message); //因为一条短信有字数限制，因此要将长短信拆分
                        for (int i = 0; i < divideMessages.size(); i++) {
                            // The sent intent goes only on the last part, so SMSReceiver fires,
                            // and logs a record, once per message rather than once per part.
                            smsManager.sendTextMessage(customerBean.getMobilePhone(), null, divideMessages.get(i), i == divideMessages.size() - 1 ? sentPI : null, deliverPI);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show("短信发送失败");
                    return;
                }
                // With an empty phone number nothing is sent, but the dialog still closes.
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Asks for the SEND_SMS and READ_PHONE_STATE permissions; granting opens the SMS dialog and
     * denial shows a toast.
     */
    private void requestSendMsm() {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", "需要获取发短信和手机信息权限!    权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                showSendMsmDialog();
            }

            @Override
            public void permissionDenied(String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE}, true, tipInfo);
    }

    /**
     * Builds broadcast pending intents for the sent and delivered actions with request code 0, and
     * registers SMSReceiver for the sent action once.
     */
    private void sendMsm() {
        Intent sentIntent = new Intent(SENT_SMS_ACTION);
        sentPI = PendingIntent.getBroadcast(mActivity, 0, sentIntent, 0);
        // Guarded so that repeated taps do not register the same receiver again.
        if (!isRegisterMSM) {
            mSMSResultFilter.addAction(SENT_SMS_ACTION);
            registerReceiver(mSMSReceiver, mSMSResultFilter);
            isRegisterMSM = true;
        }

        String DELIVERED_SMS_ACTION = "DELIVERED_SMS_ACTION";
        Intent deliverIntent = new Intent(DELIVERED_SMS_ACTION);
        deliverPI = PendingIntent.getBroadcast(mActivity, 0, deliverIntent, 0);

    }

    /**
     * Opens a picker for the reminder time of the follow-up dialog that is currently showing.
     */
    private void showDatePickDialog(DateType type) {

        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSureString(String dateString, Long time) {
                // Times earlier than now are rejected with a toast, and the picker stays open.
                if (time < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    return;
                }
                tv_time.setText(dateString);
                startTime = time;
                // The reminder lasts 1,800,000 ms, which is 30 minutes: picking 10:00 sets the end
                // to 10:30.
                endTime = time + 1800000;
                dialog.dismiss();
            }

            @Override
            public void onSure(Object date) {

            }

            @Override
            public void onCancle() {
                // Cancelling clears the label, so confirming the follow-up skips the calendar
                // path.
                tv_time.setText("");
            }
        });

        dialog.show();
    }

    /**
     * Builds a new follow-up dialog and points mFllowDialog, et_content and tv_time at its views,
     * replacing any earlier ones.
     */
    private void showDialog() {
        mFllowDialog = new MyDialog(mActivity, R.layout.dialog_edit_follow, Gravity.CENTER, true);
        et_content = (EditText) mFllowDialog.findViewById(R.id.et_follow);
        TextView tv_name = (TextView) mFllowDialog.findViewById(R.id.tv_name);
        TextView tv_phone = (TextView) mFllowDialog.findViewById(R.id.tv_phone);
        TextView tv_type = (TextView) mFllowDialog.findViewById(R.id.tv_type);
        Button bt_delete = (Button) mFllowDialog.findViewById(R.id.bt_delete);
        bt_delete.setVisibility(View.GONE);
        RelativeLayout rl_set_time = (RelativeLayout) mFllowDialog.findViewById(R.id.rl_set_time);
        tv_time = (TextView) mFllowDialog.findViewById(R.id.tv_time);
        tv_name.setText("姓名 :" + customerBean.getCustomerName());
        tv_phone.setText("电话 :" + customerBean.getMobilePhone());
        tv_type.setText("业务类型 :客源跟进");
        rl_set_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDialog(DateType.TYPE_ALL);
            }
        });
        mFllowDialog.findView(R.id.iv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content = et_content.getText().toString();
                // The note must not be empty and must be at least 10 characters long; a
                // 9-character note is rejected.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("跟进详情不能为空");
                    return;
                }
                if (content.length() < 10) {
                    ToastUtil.show("跟进详情不能少于10个字");
                    return;
                }
                activityType = "1";
                // With a time chosen, the submit goes through the calendar permission request,
                // which also adds the record; without one the record is added directly.
                if (!TextUtils.isEmpty(tv_time.getText().toString())) {//设置跟进时间
                    requestCalendar();
                } else {
                    addRecord(content, activityType);
                }
            }
        });
        mFllowDialog.findView(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control only closes the dialog; nothing is submitted.
                mFllowDialog.dismiss();
            }
        });
        mFllowDialog.show();
    }

    /**
     * Asks for calendar permissions. When granted it submits the record and, if an account id
     * above 0 is available, inserts a reminder event from startTime to endTime; if refused, only a
     * toast appears and the note is not submitted.
     */
    private void requestCalendar() {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", "需要获取日历权限!    权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                addRecord(content, activityType);
                if (!TextUtils.isEmpty(tv_time.getText().toString())) {//设置跟进时间
                    // checkAndAddCalendarAccount returns the account id; a value of 0 or less
                    // skips the event, but the record has already been submitted.
                    int accountId = CalendarEventUtil.checkAndAddCalendarAccount(getApplicationContext());
                    if (accountId > 0) {
                        CalendarBean calendarBean = new CalendarBean();
                        calendarBean.setCalId(accountId);
                        calendarBean.setName(customerBean.getCustomerName());
                        calendarBean.setPhone(customerBean.getMobilePhone());
                        calendarBean.setDescription(content);
                        calendarBean.setStartTime(startTime);
                        calendarBean.setEndTime(endTime);
                        calendarBean.setType("客源跟进");
                        boolean isSuccess = CalendarEventUtil.insertCalendarEvent(getApplicationContext(), calendarBean);
                        LogUtils.i("isSuccess === " + isSuccess);
                    }
                }
            }

            @Override
            public void permissionDenied(String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, true, tipInfo);
    }
    //修改状态

    private void updateAudit(final String customerStatusId, String s) {

        // Sends a status change for this audit; s becomes scoreType ("" for none, or "1"/"2" from
        // the score prompts), and auditStatus is always "1".
        APIService api = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("customerStatusId", customerStatusId);
        map.put("resourceId", resourceId);
        map.put("auditId", auditId);
        map.put("resourceType", "1");
        map.put("scoreType", s);
        map.put("auditStatus", "1");
        map.put("auditorBy", userId);
        // Only a reassignment ("6") sends the newly chosen owner.
        if (customerStatusId.equals("6"))
            map.put("owner", ownerId);
        showLoading();
        api.updateAudit(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("修改状态= " + AESUtils.desAESCode(response.data));
                            // For status "3" the response field num is read; at 5 or more, a limit
                            // toast is shown and the method returns without posting the event or
                            // closing the screen.
                            if (customerStatusId.equals("3")) {
                                JSONObject jsonObject = new JSONObject(AESUtils.desAESCode(response.data));
                                int num = Integer.parseInt(jsonObject.getString("num"));
                                if (num >= 5) {
                                    ToastUtil.show("您的暂不关注客源不能超过5个!");
                                    return;
                                }
                            }

                            ToastUtil.show("更新状态成功!");
                            // The "audictorList" message is posted before finish so that other
                            // subscribers can refresh after this screen closes.
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("audictorList");
                            EventBus.getDefault().post(messageEvent);
                            finish();
                        } else {
                            ToastUtil.show(response.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors leave the screen open so the user can try again.
                        throwable.printStackTrace();
                        dismissLoading();
                        ToastUtil.show("网络出错");
                    }
                });
    }

    //添加客源活动记录
    private void addRecord(final String content, final String type) {

        // Posts an activity for this customer; the content field is left out when it is empty, as
        // it is for calls and SMS.
        APIService api = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("activityType", type);
        map.put("resourceId", resourceId + "");
        if (!TextUtils.isEmpty(content))
            map.put("content", content);
        showLoading();
        api.addActivity(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == response.code) {
                            Gson gson = new Gson();
                            ResultEntity rEntity = gson.fromJson(AESUtils.desAESCode(response.data), ResultEntity.class);
                            // Only a success value of "true" counts; any other value with a
                            // success code shows nothing and leaves the dialog open.
                            if ("true".equals(rEntity.getSuccess())) {
                                ToastUtil.show("提交成功");
                                // Only follow-ups (type "1") reload the record list; call and SMS
                                // records do not.
                                if ("1".equals(type)) {
                                    loadRecord();
                                }
                                // A type "3" record also closes the follow-up dialog if it happens
                                // to be showing.
                                if (mFllowDialog != null && mFllowDialog.isShowing())
                                    mFllowDialog.dismiss();
                            }
                        } else {
                            ToastUtil.show(response.msg);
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
     * Dims the window and shows the status popup below the top bar; the PopupWindow is created on
     * the first call and reused after that.
     */
    protected void setTwoPoP() {
        backgroundAlpha(0.6f);
        View popupHouse = View.inflate(mActivity, R.layout.pop_guest_audit, null);
        if (popup_one == null) {
            popup_one = new PopupWindow(popupHouse, getResources().getDimensionPixelSize(R.dimen.base120dp), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        View tv_set_pulbic = popupHouse.findViewById(R.id.tv_set_pulbic);
        View tv_set_invalid = popupHouse.findViewById(R.id.tv_set_invalid);
        View tv_set_reset = popupHouse.findViewById(R.id.tv_set_reset);
        View tv_delete = popupHouse.findViewById(R.id.tv_delete);
        // The delete entry is hidden when the customer's status is "10".
        if (customerStatusId.equals("10"))
            tv_delete.setVisibility(View.GONE);
        tv_set_pulbic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With dialogType "0" the public-pool action asks about a penalty: the positive
                // button sends scoreType "2" and the negative one sends "1".
                if (dialogType.equals("0")) {
                    final YesOrNoDialog ynDialog = new YesOrNoDialog(mContext);
                    ynDialog.setMeesage("温馨提示", "标为无效的客源扔进公海，团队可以共享，\n所属销售会有扣分的可能，您可以选择扣\n分或不扣分来评估销售考核…", "扣分", "不扣分");
                    ynDialog.setCallback(new YesOrNoDialog.YesOrNoDialogCallback() {
                        @Override
                        public void onClickButton(YesOrNoDialog.ClickedButton clickedButton, String payType) {
                            if (clickedButton == YesOrNoDialog.ClickedButton.POSITIVE) {
                                updateAudit("4","2");
                                ynDialog.dismiss();
                            } else if (clickedButton == YesOrNoDialog.ClickedButton.NEGATIVE) {
                                updateAudit("4","1");
                                ynDialog.dismiss();
                            }
                        }
                    });
                    ynDialog.show();

                } else {
                    showTipDialog("4");
                    popup_one.dismiss();
                }

            }
        });
        // Opens the agent list with request code 1; the chosen agent comes back through
        // onActivityResult.
        tv_set_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销售列表
                Intent intent = new Intent(mContext, AgentListActivity.class);
                startActivityForResult(intent, 1);
                popup_one.dismiss();
            }
        });
        tv_set_invalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sleep-pool action uses a YesOrNoDialog when dialogType is "0" and the plain
                // tip dialog otherwise.
                if (dialogType.equals("0")) {
                    final YesOrNoDialog ynDialog = new YesOrNoDialog(mContext);
                    ynDialog.setMeesage("温馨提示", "标为无效的客源扔进睡眠池，所属销售不\n扣分，无法查找获取，是否继续操作？", "是", "否");
                    ynDialog.setCallback(new YesOrNoDialog.YesOrNoDialogCallback() {
                        @Override
                        public void onClickButton(YesOrNoDialog.ClickedButton clickedButton, String payType) {
                            if (clickedButton == YesOrNoDialog.ClickedButton.NEGATIVE) {
                                updateAudit("9","2");
                            }
                            ynDialog.dismiss();
                        }
                    });
                    ynDialog.show();
                } else {
                    //进入睡眠池
                    showTipDialog("9");
                    popup_one.dismiss();
                }
            }
        });

        // Restores full opacity however the popup is dismissed, undoing the 0.6 dim.
        popup_one.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        popup_one.setFocusable(true);
        // A background drawable lets outside touches dismiss the popup, which setOutsideTouchable
        // alone does not guarantee on older platforms.
        popup_one.setBackgroundDrawable(new ColorDrawable(0));
        popup_one.setOutsideTouchable(true);
        // The showAsDropDown overload that takes a gravity argument exists only from API 19 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popup_one.showAsDropDown(layoutTop, -15, 0, 5);

        }
    }

    /**
     * Sets the alpha of the whole activity window: 1 is fully opaque and 0.6 is dimmed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Only RESULT_OK with a non-null data intent is acted on, so a take-look result with no data
     * does not reload the records.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null)
                return;
            switch (requestCode) {
                case 0:
                    ownerId = data.getStringExtra("userId");
                    if (dialogType.equals("0")) {
                        final YesOrNoDialog ynDialog = new YesOrNoDialog(mContext);
                        ynDialog.setMeesage("温馨提示", "标为无效的客源换人跟进，所属销售会有\n扣分的可能，您可以选择扣分或不扣分来\n评估销售考核…", "扣分", "不扣分");
                        ynDialog.setCallback(new YesOrNoDialog.YesOrNoDialogCallback() {
                            @Override
                            public void onClickButton(YesOrNoDialog.ClickedButton clickedButton, String payType) {
                                if (clickedButton == YesOrNoDialog.ClickedButton.POSITIVE) {
                                    updateAudit("6","2");
                                    ynDialog.dismiss();
                                } else if (clickedButton == YesOrNoDialog.ClickedButton.NEGATIVE) {
                                    updateAudit("6","1");
                                    ynDialog.dismiss();
                                }
                            }
                        });
                        ynDialog.show();

                    }
                    break;
                case 1:
                    // The agent picked in the list becomes the new owner sent with status "6".
                    ownerId = data.getStringExtra("userId");
                    // With dialogType "0" the reviewer picks a scoreType first; otherwise the
                    // reassignment is sent right away with an empty scoreType.
                    if (dialogType.equals("0")) {
                        final YesOrNoDialog ynDialog = new YesOrNoDialog(mContext);
                        ynDialog.setMeesage("温馨提示", "标为无效的客源换人跟进，所属销售会有\n扣分的可能，您可以选择扣分或不扣分来\n评估销售考核…", "扣分", "不扣分");
                        ynDialog.setCallback(new YesOrNoDialog.YesOrNoDialogCallback() {
                            @Override
                            public void onClickButton(YesOrNoDialog.ClickedButton clickedButton, String payType) {
                                if (clickedButton == YesOrNoDialog.ClickedButton.POSITIVE) {
                                    updateAudit("6","2");
                                    ynDialog.dismiss();
                                } else if (clickedButton == YesOrNoDialog.ClickedButton.NEGATIVE) {
                                    updateAudit("6","1");
                                    ynDialog.dismiss();
                                }
                            }
                        });
                        ynDialog.show();

                    } else {
                        updateAudit("6", "");
                    }
                    break;
                // A take-look submitted from SubmitTakeLookActivity may have added records, so the
                // list is reloaded.
                case 2:
                    loadRecord();
                    break;
            }
        }
    }


    /**
     * Undoes everything onCreate and sendMsm registered; unregistering a receiver that was never
     * registered would throw, hence the flag check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSMSReceiver != null && isRegisterMSM)
            this.unregisterReceiver(mSMSReceiver);
        if (mCallingStateListener != null)
            mCallingStateListener.stopListener();
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    /**
     * Delivered on the main thread; reloads the details and the records whenever a
     * GuestDetailEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GuestDetailEvent event) {
        findCustomerDetail();
        loadRecord();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * An inner class so that it can write activityType and call addRecord on this activity.
     */
    public class SMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // RESULT_OK means the SMS was sent; since only the last part carries the sent intent,
            // one type "3" record with no content is added per message.
            if (getResultCode() == RESULT_OK) {
                activityType = "3";
                addRecord("", activityType);
            }
        }
    }
}
