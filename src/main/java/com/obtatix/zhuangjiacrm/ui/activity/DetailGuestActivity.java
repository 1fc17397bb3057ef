/*
 * Shows one customer lead's detail screen and the actions allowed on it. On creation it reads the
 * current user and role, hides or shows controls by role, and starts three parallel requests: the
 * customer detail, the latest activity records and the favourite state. Each response comes back
 * on the main thread; on a success code its data is decrypted with AESUtils and parsed with Gson.
 * The parsed customerBean, status and record list are shared state that the click handler checks
 * before it opens follow-up, visit, house-search, business-conversion or status-change flows.
 * Status changes, reassignments and new records go back to the server, and call and SMS-sent
 * callbacks also add records.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.app.Activity;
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

import androidx.annotation.NonNull;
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
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.IsClockEntity;
import com.obtatix.zhuangjiacrm.bean.MeEvent;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.CallingStateListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.DetailMaintainAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.LabelShowAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PopChooseAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.CalendarEventUtil;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;
import com.obtatix.zhuangjiacrm.widget.picktime.DatePickDialog;
import com.obtatix.zhuangjiacrm.widget.picktime.OnSureLisener;
import com.obtatix.zhuangjiacrm.widget.picktime.bean.DateType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * mContext, mActivity, showLoading and dismissLoading are inherited, since this class declares
 * none of them.
 */
public class DetailGuestActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.layout_btn)
    RelativeLayout layoutBtn;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;


    @BindView(R.id.iv_name_pic)
    ImageView ivNamePic;
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;

    @BindView(R.id.tv_guest_state)
    TextView tvGuestState;
    @BindView(R.id.tv_guest_intent)
    TextView tvGuestIntent;
    @BindView(R.id.tv_intent_area)
    TextView tvIntentArea;
    @BindView(R.id.tv_guest_phone)
    TextView tvGuestPhone;
    /**
     * Shows the backup phone number; initView fills it.
     */
    @BindView(R.id.tv_guest_phonebak)
    TextView mobilePhoneBak;
    @BindView(R.id.tv_record_date)
    TextView tvRecordDate;
    @BindView(R.id.tv_maintain_date)
    TextView tvMaintainDate;
    @BindView(R.id.tv_guest_id)
    TextView tvGuestId;
    /**
     * Shows the integrity percentage. The same integrity string, parsed as an int, gates actions
     * in onClick at 30, 60 and 80.
     */
    @BindView(R.id.tv_integrity)
    TextView tvIntegrity;

    @BindView(R.id.tv_record_more)
    TextView tvRecordMore;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;

    @BindView(R.id.iv_collect)
    ImageView ivCollect;

    @BindView(R.id.iv_follow)
    ImageView ivFollow;

    @BindView(R.id.rl_genjin)
    RelativeLayout rlGenjin;

    @BindView(R.id.rl_ckfy)
    RelativeLayout rlCkfy;

    @BindView(R.id.tv_perfect)
    TextView tvPerfect;

    @BindView(R.id.rl_top_right)
    RelativeLayout rlTopRight;

    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Made visible when the detail request fails; its tv_error_refresh button reruns the detail
     * and record loads.
     */
    @BindView(R.id.ll_error)
    LinearLayout llError;

    /**
     * Tapping it adds or removes the favourite, depending on isCollect.
     */
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;


    @BindView(R.id.tv_owner)
    TextView tvOwner;

    /**
     * Hidden for the cooperate, agent and village-director roles in onCreate.
     */
    @BindView(R.id.ll_central)
    LinearLayout llCentral;



    @BindView(R.id.rl_visit)
    RelativeLayout rlVisit;

    @BindView(R.id.top_right)
    ImageView topRight;

    @BindView(R.id.iv_send_msm)
    ImageView ivSendMsm;

    @BindView(R.id.iv_call)
    ImageView ivCall;

    @BindView(R.id.iv_take_look)
    ImageView ivTakeLook;

    @BindView(R.id.rl_take_look)
    RelativeLayout rlTakeLook;

    @BindView(R.id.tv_change_business)
    TextView tvChangeBusiness;

    private EditText et_content;
    /**
     * Holds the follow-up text in a field so the permission callback in requestCalendar can still
     * send it after the asynchronous grant.
     */
    private String content;

    private RetrofitUtil api;

    /**
     * The latest page of at most 8 records of any type, as loadRecord fetched them. House search
     * requires at least one entry, and the recommend-farm screen receives its size.
     */
    List<ActivityListEntity.ListBean> activityList = new ArrayList<>();
    /**
     * Type "1" records from loadRecordGJ; take-look and visit need at least two of them.
     */
    List<ActivityListEntity.ListBean> activityListGJ = new ArrayList<>();
    /**
     * Created lazily by the first setAdapterData call and then reused, so later loads only swap
     * its data.
     */
    private DetailMaintainAdapter rmAdapter;

    /**
     * Current user's id, read once in onCreate. It is sent with the favourite calls and compared
     * with the owner's id in initView.
     */
    private String userId;
    /**
     * Set from the detail response in initView; null until that response has been applied.
     */
    private String customerId;
    private String customerPhone;
    private String intentArea;
    /**
     * Shared between the follow-up dialog and the calendar permission callback. The call listener
     * and the SMS receiver also set it to "3".
     */
    private String activityType;
    /**
     * resourceId comes from the launching intent and names the customer in every request. createBy
     * is the current user's id. owner is the user chosen in the agent list.
     */
    private String resourceId, createBy, owner;

    private GuestDetailEntity gdEntity;
    /**
     * Null until the first successful detail response. Most click branches return early while it
     * is null.
     */
    private GuestDetailEntity.CustomerBean customerBean;

    private ActivityListEntity guestListEntity;
    /**
     * The follow-up dialog. addRecord dismisses it on success if it is still showing.
     */
    private MyDialog mFllowDialog;
    /**
     * Time label inside the follow-up dialog. Non-empty text means a calendar event is wanted.
     */
    private TextView tv_time;
    /**
     * Epoch milliseconds from the date picker. endTime is 30 minutes later: 30*60*1000 = 1,800,000
     * ms, so a 10:00 start ends at 10:30.
     */
    private long startTime,endTime;

    /**
     * A single Intent field, overwritten by each launch.
     */
    private Intent intent;
    /**
     * Created on first use by setOnePoP or setTwoPoP and reused afterwards.
     */
    private PopupWindow popup_one;
    /**
     * Customer status from the detail response, "" before it loads. The menus compare it with "7",
     * "9", "10", "11" and "12".
     */
    private String customerStatusId = "";
    private String roleId;

    /**
     * Index 0 is a title row that showSetDialog ignores. Indexes 1 to 4 line up with
     * invalidReasonsCode.
     */
    String[] invalidReasons = { "无效原因",
            "输给竞争对手", "客户失去预算",
        "自身产品不足", "其他原因"};
    /**
     * Parallel to invalidReasons. The code at the picked index is sent as lossReason.
     */
    String[] invalidReasonsCode = { "0",  "1", "2", "3", "4"};

    private String lossReason;
    /**
     * Set by a reassignment result and never reset, so every later updateCustomerStatus call also
     * sends owner.
     */
    private boolean isChangePerson;

    /**
     * Mirrors the server's favourite state. It decides whether a tap deletes or saves, and each
     * server answer updates it.
     */
    private boolean isCollect;
    /**
     * Posted to EventBus after a successful status change.
     */
    private GuestSourceEvent guestSourceEvent;
    private CallingStateListener mCallingStateListener;
    /**
     * True from a dial started through iv_call until the listener reports idle. While true, a dial
     * state adds a type "3" record.
     */
    private boolean iscall;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for Event(GuestDetailEvent) to be delivered; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        userId = SPUtil.getUser().getUser().getZid();
        // If the extra is absent, requests built with "" + resourceId send the text "null",
        // because string concatenation turns null into "null".
        resourceId = getIntent().getStringExtra("resourceId");

        roleId = SPUtil.getRoleId();
        iscall = false;
        // Director sees the top-right menu and the owner label. Cooperate loses the menu, the
        // business and central areas, take-look and visit. Agent and village director also lose
        // the follow-up entry. Any other role keeps the menu and hides the owner label.
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
            tvChangeBusiness.setVisibility(View.GONE);
            rlTopRight.setVisibility(View.VISIBLE);
            tvOwner.setVisibility(View.VISIBLE);

        } else   if (Constants.ROLEID_COOPERATE.equals(roleId)) {

            rlTopRight.setVisibility(View.GONE);
            tvChangeBusiness.setVisibility(View.GONE);
            llCentral.setVisibility(View.GONE);
            rlTakeLook.setVisibility(View.GONE);

            rlVisit.setVisibility(View.GONE);

        }else  if (Constants.ROLEID_AGENT.equals(roleId) || Constants.ROLEID_VILLAGE_DIRECTOR.equals(roleId)){
            rlTopRight.setVisibility(View.GONE);
            tvChangeBusiness.setVisibility(View.GONE);
            llCentral.setVisibility(View.GONE);
            rlTakeLook.setVisibility(View.GONE);

            rlGenjin.setVisibility(View.GONE);
            rlVisit.setVisibility(View.GONE);

        }else {
            rlTopRight.setVisibility(View.VISIBLE);
            tvOwner.setVisibility(View.GONE);

        }
        // The favourite control stays visible for every role.
        rlCollect.setVisibility(View.VISIBLE);
        guestSourceEvent = new GuestSourceEvent();
        // Same value as userId; onActivityResult reads it again before a reassignment.
        createBy = SPUtil.getUser().getUser().getZid();
        // These three requests are independent and can finish in any order.
        findCustomerDetail();
        loadRecord();

        existCollect();

        // Registers for phone state so a dial started from this screen becomes a type "3" record
        // without content.
        mCallingStateListener = new CallingStateListener(this);
        mCallingStateListener.setOnCallStateChangedListener(new CallingStateListener.OnCallStateChangedListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                switch (state) {
                    case CallingStateListener.STATE_IDLE: //挂断
                        LogUtils.i( "当前状态为挂断");
                        iscall=false;
                        break;
                    case CallingStateListener.STATE_ANSWER: //接听
                        LogUtils.i( "llllllllll当前状态为接听");
                        break;
                    case CallingStateListener.STATE_DIAL: //拨打
                        LogUtils.i( "当前状态为拨打，拨打号码：" + phoneNumber);
                        // The shared field is set even when no record is sent; addRecord itself
                        // receives the type as a parameter.
                        activityType = "3";
                        if (iscall) {
                            addRecord("", activityType);
                        }

                        break;
                    case CallingStateListener.STATE_RINGING: //响铃
                        LogUtils.i( "当前状态为响铃，来电号码：" + phoneNumber);
                        break;
                    default:
                        break;
                }
            }
        });
        // Runs until onDestroy calls stopListener.
        mCallingStateListener.startListener();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_detail_guest;
    }

    @Override
    public String setTitle() {
        return "客源详情";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Copies customerBean into the header views and into the customerId, phone, area and status
     * fields that the click handlers read. It must run on the main thread after customerBean has
     * been assigned.
     */
    private void initView() {
        // The integrity string is concatenated as is, so "75" shows as 75%.
        tvIntegrity.setText("客户信息完整度" + customerBean.getIntegrity() + "%");
        tvGuestName.setText(customerBean.getCustomerName());
        tvGuestId.setText("编号 :" + customerBean.getCustomerId());
        tvGuestPhone.setText(customerBean.getMobilePhone());
        mobilePhoneBak.setText(customerBean.getMobilePhoneBak());
        // When status or demand is missing, the view keeps whatever text it showed before, which
        // can be a value from an earlier load.
        if(customerBean.getCustomerStatus()!=null&&!TextUtils.isEmpty(customerBean.getCustomerStatus().getStatusName())){
            tvGuestState.setText(customerBean.getCustomerStatus().getStatusName());
        }

        if (customerBean.getCustomerDemand() != null && !TextUtils.isEmpty(customerBean.getCustomerDemand().getDemandName())) {
            tvGuestIntent.setText(customerBean.getCustomerDemand().getDemandName());
        }

        intentArea = customerBean.getIntentionalArea();
        tvIntentArea.setText(customerBean.getIntentionalArea());

        // The source code goes into tvRecordDate, with a placeholder when it is empty.
        if (!TextUtils.isEmpty(customerBean.getSourceCode())) {
            tvRecordDate.setText(customerBean.getSourceCode());
        } else {
            tvRecordDate.setText(" 暂无");
        }

        if (customerBean.getCustomerPurpose() != null && !TextUtils.isEmpty(customerBean.getCustomerPurpose().getPurposeName())) {
            tvMaintainDate.setText(customerBean.getCustomerPurpose().getPurposeName());
        } else {
            tvMaintainDate.setText("暂无");
        }

        customerStatusId = customerBean.getCustomerStatusId();
        customerId = customerBean.getCustomerId();
        // Both this call and setAdapterData pass customerId to the adapter. Whichever of the
        // detail or record responses arrives last, the adapter ends up with the id.
        if (rmAdapter != null) {
            rmAdapter.setCustomerId(customerId);
        }
        customerPhone = customerBean.getMobilePhone();

        if (!TextUtils.isEmpty(customerBean.getRemarks())){
            tvRemark.setText("备注: "+customerBean.getRemarks());
        }else {
            tvRemark.setText("备注: 无");
        }

        // Directors see the owner's name or a placeholder. The common role never sees the label,
        // but its actions depend on ownership.
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            String ownerName = "";
            if(customerBean.getOwnerUser()!=null && !TextUtils.isEmpty(customerBean.getOwnerUser().getRealName())){
                ownerName = customerBean.getOwnerUser().getRealName();
                tvOwner.setText("维护人:" + ownerName);
            }else {
                tvOwner.setText("维护人: 暂无");
            }
            tvOwner.setVisibility(View.VISIBLE);
        }else if (Constants.ROLEID_COMMOM.equals(SPUtil.getRoleId())) {
            tvOwner.setVisibility(View.GONE);
            // With no owner user, ownerID is null. userId.equals(null) is then false, so the
            // controls below are disabled.
            String ownerID = customerBean.getOwnerUser() != null ? customerBean.getOwnerUser().getZid() : null;

            // A common-role user who does not own the lead gets the menu, edit, business,
            // follow-up, take-look, house-search, call, SMS and visit controls disabled.
            if(!userId.equals(ownerID)){
                rlTopRight.setEnabled(false);
                tvPerfect.setEnabled(false);
                tvChangeBusiness.setEnabled(false);
                ivFollow.setEnabled(false);
                ivTakeLook.setEnabled(false);
                rlCkfy.setEnabled(false);
                ivCall.setEnabled(false);
                ivSendMsm.setEnabled(false);
                rlVisit.setEnabled(false);
            }
        }

        dismissLoading();

    }

    /**
     * Clears the stored user, opens LoginActivity in a fresh cleared task and closes this screen.
     */
    private void exit() {
        SPUtil.removeUser();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Besides customerId and userId, the map carries device, version, IP and location values from
     * SystemUtil and AppHelper, plus the operator's name and an operation type. The map is encoded
     * into one argument, and the device id and version name are passed separately.
     */
    private void findCustomerDetail() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("customerId", "" + resourceId);
        map.put("userId", "" + userId);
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
        // Work runs on the io scheduler and results return on the main thread, because the
        // callbacks touch views.
        service.findCustomerDetail(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The error layout is hidden on any server reply, including a failure
                        // code.
                        llError.setVisibility(View.GONE);
                        int code = baseResponse.code;
                        // This code forces a logout: local user data is cleared and login opens in
                        // a fresh task. Control then returns without reaching the 1001 check.
                        if (Constants.BLOCKADE == code) {
                            ToastUtil.show(baseResponse.msg);
                            exit();
                            return;
                        }
                        if (Constants.SUCCESS == code) {
                            LogUtils.showLong("客源详情= " + AESUtils.desAESCode(baseResponse.data));
                            // The payload is decrypted twice, once for the log and once for
                            // parsing.
                            gdEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), GuestDetailEntity.class);
                            customerBean = gdEntity.getCustomer();
                            // If initView throws partway, the exception is swallowed. The loading
                            // indicator then stays up because dismissLoading is skipped, and the
                            // fields set later in initView, such as customerId and
                            // customerStatusId, are not updated.
                            try {
                                initView();
                            } catch (Exception e) {
                                System.out.println();
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shows the error layout, whose refresh button retries both loads.
                        dismissLoading();
                        ToastUtil.show("网络出错");
                        llError.setVisibility(View.VISIBLE);
                    }
                });
    }

    /***
     * 维护记录
     */
    private void loadRecord() {
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("activityType", "");
        map.put("resourceId", "" + resourceId);
        map.put("resourceType", "1");
        map.put("pageSize", "8");
        map.put("pageNo", "1");
        service.findActivityList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.showLong("客源维护记录= " + AESUtils.desAESCode(baseResponse.data));
                            ActivityListEntity listEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), ActivityListEntity.class);
                            // The field gets the new list reference, and setAdapterData hands that
                            // list to the adapter.
                            activityList = listEntity.getList();
                            setAdapterData();

                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissLoading();
                    }
                });
    }

    /***
     * 跟进记录
     */
    private void loadRecordGJ(final String type) {
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("activityType", "1");
        map.put("resourceId", "" + resourceId);
        map.put("resourceType", "1");
        map.put("pageSize", "8");
        map.put("pageNo", "1");
        service.findActivityList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.showLong("客源跟进记录= " + AESUtils.desAESCode(baseResponse.data));
                            ActivityListEntity activityListEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), ActivityListEntity.class);
                            activityListGJ = activityListEntity.getList();
                            if (type.equals("iv_take_look")) {

                                // Only the first page of at most 8 is counted, which is enough for
                                // a threshold of 2. With one record the toast shows and nothing
                                // opens.
                                if (activityListGJ.size() < 2) {
                                    ToastUtil.show("跟进记录需要至少2条");
                                    return;
                                }
                                intent = new Intent(mContext, SubmitTakeLookActivity.class);
                                intent.putExtra("resourceId", resourceId);
                                intent.putExtra("customerName", customerBean.getCustomerName());
                                intent.putExtra("customerPhone", customerBean.getMobilePhone());
                                // Request code 2 makes onActivityResult reload the records, but
                                // only when the child returns RESULT_OK with a non-null Intent.
                                startActivityForResult(intent, 2);

                            } else {

                                if (activityListGJ.size() < 2) {
                                    ToastUtil.show("跟进记录需要至少2条");
                                    return;
                                }
                                intent = new Intent(mContext, SubmitVisitActivity.class);
                                intent.putExtra("resourceId", resourceId);
                                // The visit screen also receives the whole customerBean and its
                                // integrity string.
                                intent.putExtra("mData", customerBean);
                                intent.putExtra("customerName", customerBean.getCustomerName());
                                intent.putExtra("customerPhone", customerBean.getMobilePhone());
                                intent.putExtra("intergrity", customerBean.getIntegrity());
                                startActivityForResult(intent, 2);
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
                    }
                });
    }

    //转商机判断跟进记录条数
    private void getLookNum() {
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("activityType", "1");
        map.put("resourceId", "" + resourceId);
        map.put("resourceType", "1");
        map.put("pageSize", "8");
        map.put("pageNo", "1");
        service.findActivityList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("客源跟进记录= " + AESUtils.desAESCode(baseResponse.data));
                            Gson gson = new Gson();
                            ActivityListEntity listEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), ActivityListEntity.class);
                            if (listEntity.getList().size() < 3) {
                                ToastUtil.show("跟进记录需要至少3条");
                                return;
                            }
                            getLookOrVisitNum();

                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissLoading();
                    }
                });
    }

    //转商机判断带看和来访
    private void getLookOrVisitNum() {
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("status", "0");
        map.put("resourceId", "" + resourceId);
        map.put("resourceType", "1");
        map.put("pageSize", "8");
        map.put("pageNo", "1");
        service.findActivityList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.showLong("打卡次数= " + AESUtils.desAESCode(baseResponse.data));
                            Gson gson = new Gson();
                            IsClockEntity activityListEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), IsClockEntity.class);
                            // A null entity and an empty list both stop the flow with the same
                            // toast.
                            if (activityListEntity == null || activityListEntity.getList().size() < 1) {
                                ToastUtil.show("至少有一次带看打卡或来访打卡");
                                return;
                            }
                            intent = new Intent(mContext, PublishBusinessActivity.class);
                            intent.putExtra("customerId", customerBean.getCustomerId());
                            intent.putExtra("customerName", customerBean.getCustomerName());
                            intent.putExtra("customerCreateby", customerBean.getCreateBy());
                            intent.putExtra("customerBean", customerBean);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissLoading();
                    }
                });
    }


    /**
     * The type selects the warning text and the status that confirm sends. "7" and "9" have their
     * own text; any value other than "9" sends "7" on confirm. For example, "9" shows the
     * sleep-pool warning and confirm calls updateCustomerStatus("9").
     */
    private void showTipDialog(final String type) {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_remarks = (TextView) mDialog.findViewById(R.id.tv_remarks);

        if (type.equals("7")) {
            tv_remarks.setText("扔进公海的客源,团队可以共享,是否继续操作?");
        } else if (type.equals("9")) {
            tv_remarks.setText("客户将直接进入睡眠池,无法查找拾取,是否继续操作?");
        }
        TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //9睡眠池7公海
                if(type.equals("9")){
                    updateCustomerStatus("9");
                }else {
                    updateCustomerStatus("7");
                }
                mDialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mDialog.dismiss();
            }
        });
        mDialog.show();

    }


    /**
     * The first call sets the layout manager and creates the adapter. Nested scrolling is turned
     * off so the list scrolls with its parent. Later calls only replace the data.
     */
    private void setAdapterData() {
        if (rmAdapter == null) {
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            recycleView.setNestedScrollingEnabled(false);
            rmAdapter = new DetailMaintainAdapter(mContext, activityList);
            recycleView.setAdapter(rmAdapter);
        } else {
            rmAdapter.setData(activityList);
        }
        // customerId can still be null here if the detail has not arrived; initView sets it again.
        rmAdapter.setCustomerId(customerId);
    }

    @OnClick({R.id.tv_error_refresh, R.id.iv_follow,R.id.rl_collect,R.id.rl_visit, R.id.rl_ckfy  ,  R.id.tv_change_business, R.id.iv_take_look, R.id.iv_send_msm, R.id.tv_perfect, R.id.rl_top_right, R.id.tv_guset_detail_more, R.id.tv_record_more, R.id.iv_percent, R.id.iv_call, R.id.mid_recommend_farm, R.id.rl_recommend_farm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_perfect: {
                if (customerBean == null) {
                    return;
                }
                intent = new Intent(mContext, AmendGuestInfo1.class);
                intent.putExtra("mData", customerBean);
                startActivity(intent);
                break;
            }
            case R.id.rl_top_right: {

                if (customerBean == null) {
                    return;
                }
                if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {

                    // Directors are blocked only at status "11". Other roles are blocked at "10",
                    // "11" and "12".
                    if (customerStatusId.equals("11")) {
                        ToastUtil.show("已签合同状态不可以操作!");
                        return;
                    }
                    setTwoPoP();

                } else {


                    if (customerStatusId.equals("10") || customerStatusId.equals("11") || customerStatusId.equals("12")) {
                        ToastUtil.show("已转商机、已签合同或标位无效状态不可以操作!");
                        return;
                    }
                    setOnePoP();

                }
                break;

            }
            case R.id.iv_send_msm:
                if (customerBean == null) {
                    return;
                }
                sendMsm();
                requestSendMsm();
                break;
            case R.id.tv_change_business: {
                if (customerBean == null) {
                    return;
                }
                // Conversion needs integrity of at least 80. "79" gives 79 < 80 and the toast;
                // "80" goes on to getLookNum.
                if (Integer.parseInt(customerBean.getIntegrity()) < 80) {
                    ToastUtil.show("信息完整度需要达到80%以上");
                    return;
                }
                // getLookNum leads to getLookOrVisitNum, which leads to PublishBusinessActivity,
                // each step asynchronous and gated by its own count.
                getLookNum();

                break;
            }
            case R.id.iv_take_look:
                if (customerBean == null) {
                    return;
                }
                // Take-look needs integrity of at least 30 and then two follow-up records, checked
                // in loadRecordGJ.
                if (Integer.parseInt(customerBean.getIntegrity()) < 30) {
                    ToastUtil.show("信息完整度需要达到30%以上");
                    return;
                }

                loadRecordGJ("iv_take_look");
                break;
            case R.id.tv_record_more:

                if (customerBean == null) {
                    return;
                }

                // The records screen gets the request id and the intention area that initView
                // stored.
                intent = new Intent(mContext, MaintainRecordActivity.class);
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("intentArea", intentArea);
                startActivity(intent);
                break;
            case R.id.iv_follow: {
                if (customerBean == null) {
                    return;
                }

                intent = new Intent(mContext, SubmitFollowActivity.class);
                intent.putExtra("customerBean", customerBean);
                intent.putExtra("resourceId",resourceId);
                startActivity(intent);
                break;
            }
            case R.id.rl_collect: {

                if (customerBean == null) {
                    return;
                }

                // The next call is chosen from the last known server state; each answer updates
                // isCollect.
                if (isCollect) {
                    deleteCollect();
                } else {
                    saveCollect();

                }

                break;
            }
            case R.id.rl_ckfy:

                if (customerBean == null) {
                    return;
                }
                // Agent and village-director roles skip both the 60% integrity check and the
                // record-count check.
                if (!roleId.equals(Constants.ROLEID_AGENT) && !roleId.equals(Constants.ROLEID_VILLAGE_DIRECTOR)) {
                    if (Integer.parseInt(customerBean.getIntegrity()) < 60) {
                        ToastUtil.show("信息完整度需要达到60%以上");
                        return;
                    }
                    // The count is taken from the first page of at most 8 loaded records.
                    if (activityList.size() < 1) {
                        ToastUtil.show("维护记录需要至少1条");
                        return;
                    }
                }
                intent = new Intent(mContext, SearchHouseActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                break;
            case R.id.rl_visit: {

                if (customerBean == null) {
                    return;
                }
                if (Integer.parseInt(customerBean.getIntegrity()) < 30) {
                    ToastUtil.show("信息完整度需要达到30%以上");
                    return;
                }

                loadRecordGJ("rl_visit");
                break;
            }

            case R.id.rl_recommend_farm:
                if (customerBean == null) {
                    return;
                }

                intent = new Intent(mContext, RecommendFarmActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("integrity", customerBean.getIntegrity());
                // Passes the loaded record count, which is at most 8 because of the page size.
                intent.putExtra("jilu", activityList.size());
                intent.putExtra("customerPhone", customerPhone);
                startActivity(intent);
                break;
            case R.id.tv_guset_detail_more:

                if (customerBean == null) {
                    return;
                }
                showDetailDialog();
                break;
            case R.id.mid_recommend_farm:
                if (customerBean == null) {
                    return;
                }
                intent = new Intent(mContext, QueryPlanActivity.class);
                startActivity(intent);
                break;

            case R.id.iv_percent: {
                if (customerBean == null) {
                    return;
                }

                final MyDialog mDialog = new MyDialog(mActivity, R.layout.layout_percent, Gravity.BOTTOM, true);
                mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mDialog.findViewById(R.id.rl_close_dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
                break;
            }
            case R.id.iv_call:
                if (customerBean == null) {
                    return;
                }
                // iscall is raised before dialing so the listener's dial state can add a record.
                // An empty number does nothing.
                if (!TextUtils.isEmpty(customerBean.getMobilePhone())) {
                    iscall = true;
                    AppHelper.callPhone(customerBean.getMobilePhone());
                }
                break;
            case R.id.tv_error_refresh:
                // Retries both loads; the favourite state is not reloaded here.
                findCustomerDetail();
                loadRecord();
                break;
        }
    }


    /**
     * Lists the invalid reasons. Picking position p stores invalidReasonsCode[p] and sends status
     * "12". For example, position 2 sets lossReason to "2", which updateCustomerStatus adds to the
     * map.
     */
    private void showSetDialog() {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = mDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> list = Arrays.asList(invalidReasons);
        PopChooseAdapter popChooseAdapter = new PopChooseAdapter(mContext, list, true);
        recyclerView.setAdapter(popChooseAdapter);
        popChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                //第0项只是标题
                if (position == 0) {
                    return;

                }

                lossReason = invalidReasonsCode[position];

                updateCustomerStatus("12");

                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Fills a full-screen bottom dialog with the rest of customerBean. When the bean is null, the
     * dialog opens with its layout defaults.
     */
    private void showDetailDialog() {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.layout_detail_guest, Gravity.BOTTOM, true);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rl_close_dialog = mDialog.findViewById(R.id.rl_close_dialog);

        TextView tv_occupation = mDialog.findViewById(R.id.tv_occupation);
        TextView tv_wechat_number = mDialog.findViewById(R.id.tv_wechat_number);
        TextView tv_sex = mDialog.findViewById(R.id.tv_sex);
        MyRatingBar ratingBar = mDialog.findViewById(R.id.ratingBar);
        TextView tv_customer_source = mDialog.findViewById(R.id.tv_customer_source);
        TextView tv_people_num = mDialog.findViewById(R.id.tv_people_num);
        TextView tv_budget = mDialog.findViewById(R.id.tv_budget);
        TextView tv_customerPurpose = mDialog.findViewById(R.id.tv_customerPurpose);
        TextView tv_acreage_num = mDialog.findViewById(R.id.tv_acreage_num);
        TextView tv_choose_address = mDialog.findViewById(R.id.tv_choose_address);
        TextView tv_address_detail = mDialog.findViewById(R.id.tv_address_detail);
        TextView tv_remark = mDialog.findViewById(R.id.tv_remark);

        FlowTagLayout ft_zbhj = mDialog.findViewById(R.id.ft_zbhj);
        FlowTagLayout ft_zbbl = mDialog.findViewById(R.id.ft_zbbl);
        FlowTagLayout ft_ylpt = mDialog.findViewById(R.id.ft_ylpt);

        TextView tv_is_zy = mDialog.findViewById(R.id.tv_is_zy);
        TextView tv_farm_state = mDialog.findViewById(R.id.tv_farm_state);

        if (customerBean != null) {
            // Job ids are 1-based: 0 means no job, and jobId 3 reads Constants.jobArr[2].
            tv_occupation.setText(customerBean.getJobId() == 0 ? "" : Constants.jobArr[customerBean.getJobId() - 1]);
            tv_wechat_number.setText(customerBean.getWeChat() == null ? "" : customerBean.getWeChat());
            // Only "1" and "0" set text; any other value leaves the view as inflated.
            if (!TextUtils.isEmpty( customerBean.getSex())){
                if("1".equals(customerBean.getSex())){
                    tv_sex.setText("男");
                }else if ("0".equals(customerBean.getSex())){
                    tv_sex.setText("女");
                }
            }

            // A budget of "50" becomes "预算50万".
            tv_budget.setText(customerBean.getBudget() == null ? "" : ("预算" + customerBean.getBudget() + "万"));

            ratingBar.setStar(customerBean.getWillingness());
            tv_customer_source.setText(customerBean.getCustomerSource() == null
                    || customerBean.getCustomerSource().getSourceName() == null
                    ? "" : customerBean.getCustomerSource().getSourceName());
            tv_people_num.setText(customerBean.getCheckInNums() == null ? "" : customerBean.getCheckInNums());
            tv_customerPurpose.setText(customerBean.getCustomerPurpose() == null
                    || customerBean.getCustomerPurpose() == null ? ""
                    : customerBean.getCustomerPurpose().getPurposeName());
            tv_acreage_num.setText(customerBean.getHouseArea() == null ? "" : customerBean.getHouseArea());
            tv_is_zy.setText(customerBean.getZiYingSourceInterest() == null ? "" : customerBean.getZiYingSourceInterest());
            tv_farm_state.setText(customerBean.getSourceRequirementName()  == null ? "" : customerBean.getSourceRequirementName() );

            // Province, city and district are joined with no separator, skipping empty parts.
            String address = "";
            if (!TextUtils.isEmpty(customerBean.getProvinceName())) {
                address += customerBean.getProvinceName();
            }
            if (!TextUtils.isEmpty(customerBean.getCityName())) {
                address += customerBean.getCityName();
            }
            if (!TextUtils.isEmpty(customerBean.getDistrictName())) {
                address += customerBean.getDistrictName();
            }

            tv_choose_address.setText(address );

            // The detail line is shown only when it contains the joined address, with every
            // occurrence of that address removed. With address "XY", the detail "XY 12" shows "
            // 12", and a detail without "XY" shows blank.
            if (!TextUtils.isEmpty(customerBean.getDetailAddress())){
                String contenttemp = "";

                if(customerBean.getDetailAddress().contains(address)){
                    contenttemp = customerBean.getDetailAddress().replace(address,"");
                }
                tv_address_detail.setText(contenttemp == null ? "" : contenttemp );

            }
            tv_remark.setText(customerBean.getRemarks());

            if(!TextUtils.isEmpty(customerBean.getSurroundConditionName())){
                // The names are pipe-separated. The pipe is escaped because split takes a regex,
                // so "a|b" gives ["a", "b"].
                List<String> list = Arrays.asList((customerBean.getSurroundConditionName().split("\\|")));
                LabelShowAdapter adapter = new LabelShowAdapter(this, list);
                ft_zbhj.setTagCheckedMode(0);
                ft_zbhj.setAdapter(adapter);
                adapter.setData(list);
            }
            if(!TextUtils.isEmpty(customerBean.getPeripheraConvenienceName())){
                List<String> list = Arrays.asList((customerBean.getPeripheraConvenienceName().split("\\|")));
                LabelShowAdapter adapter = new LabelShowAdapter(this, list);
                ft_zbbl.setTagCheckedMode(0);
                ft_zbbl.setAdapter(adapter);
                adapter.setData(list);
            }
            if(!TextUtils.isEmpty(customerBean.getCourtyardMatchingName())){
                List<String> list = Arrays.asList((customerBean.getCourtyardMatchingName().split("\\|")));
                LabelShowAdapter adapter = new LabelShowAdapter(this, list);
                ft_ylpt.setTagCheckedMode(0);
                ft_ylpt.setAdapter(adapter);
                adapter.setData(list);
            }

        }

        rl_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Opens the picker for the follow-up time. On confirm, a past time is rejected and the picker
     * stays open. Otherwise the label shows the time and startTime and endTime are set. Cancel
     * clears the label, so no calendar event is added.
     */
    private void showDatePickDialog(DateType type) {
        final DatePickDialog dialog = new DatePickDialog(this);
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
            public void onSureString(String dateString,Long dateStringLong) {
                // The comparison is in milliseconds against the current clock, so even a minute in
                // the past is refused.
                if (dateStringLong<System.currentTimeMillis()){
                    ToastUtil.show("抱歉,不可选择过去时间");
                    return;
                }
                tv_time.setText(dateString);
                startTime = dateStringLong;
                endTime = dateStringLong + 30*60*1000;

                dialog.dismiss();
            }

            @Override
            public void onCancle() {
                tv_time.setText("");
            }

            @Override
            public void onSure(Object o) {
            }
        });

        dialog.show();

    }

    /**
     * Builds the follow-up dialog. Confirm requires at least 10 characters; 9 characters are
     * rejected. With a time chosen it goes through the calendar permission first; without one it
     * adds the record directly.
     */
    private void showDialog() {

        mFllowDialog = new MyDialog(mActivity, R.layout.dialog_edit_follow, Gravity.CENTER, true);

        final EditText et_follow = mFllowDialog.findViewById(R.id.et_follow);
        TextView tv_name = mFllowDialog.findViewById(R.id.tv_name);
        TextView tv_phone = mFllowDialog.findViewById(R.id.tv_phone);
        TextView tv_type = mFllowDialog.findViewById(R.id.tv_type);
        Button bt_delete = mFllowDialog.findViewById(R.id.bt_delete);
        bt_delete.setVisibility(View.GONE);
        RelativeLayout rl_set_time = mFllowDialog.findViewById(R.id.rl_set_time);
        // Stored in a field so the date picker and requestCalendar can read it.
        tv_time = mFllowDialog.findViewById(R.id.tv_time);

        tv_name.setText("姓名 :" + customerBean.getCustomerName());
        tv_phone.setText("电话 :" + customerBean.getMobilePhone());
        tv_type.setText("业务类型 :"+"客源跟进");

        //设置跟进时间
        rl_set_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickDialog(DateType.TYPE_ALL);
            }
        });
        mFllowDialog.findView(R.id.iv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content = et_follow.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("跟进详情不能为空");
                    return;
                }
                if(content.length()<10){
                    ToastUtil.show("跟进详情不能少于10个字");
                    return;
                }
                // Set on the shared field because requestCalendar's grant callback reads content
                // and activityType from fields, not from parameters.
                activityType = "1";
                if(!TextUtils.isEmpty(tv_time.getText().toString())){
                    //已经输入日期时间 则添加到系统日历
                    requestCalendar();
                } else {
                    addRecord(content, activityType);
                }

            }
        });
        mFllowDialog.findView(R.id.rl_back).setOnClickListener(new View.OnClickListener() {//关闭弹框
            @Override
            public void onClick(View v) {
                mFllowDialog.dismiss();
            }
        });

        mFllowDialog.show();
    }


    /**
     * On grant, the record is sent first. Then, if a time is set, a calendar account id is fetched
     * and an event covering startTime to endTime is inserted. On denial only a toast appears and
     * no record is sent.
     */
    private void requestCalendar(){
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:",
                "需要获取日历权限!    权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        addRecord(content, activityType);
                        if(!TextUtils.isEmpty(tv_time.getText().toString())){
                            int subscript = CalendarEventUtil.checkAndAddCalendarAccount(getApplicationContext());
                            // A non-positive account id skips the calendar event; the record has
                            // already been requested.
                            if(subscript>0){
                                CalendarBean calendarBean = new CalendarBean();
                                calendarBean.setCalId(subscript);
                                calendarBean.setName(customerBean.getCustomerName());
                                calendarBean.setPhone(customerBean.getMobilePhone());
                                calendarBean.setDescription(content);
                                calendarBean.setStartTime(startTime);
                                calendarBean.setEndTime(endTime);
                                calendarBean.setType("客源跟进");
                                boolean isSuccess =  CalendarEventUtil.insertCalendarEvent(getApplicationContext(),calendarBean);


                                LogUtils.i("isSuccess === "+isSuccess );
                            }
                        }

                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR}, true,
                info);
    }

    //转公海、转其他人、废客源
    private void updateCustomerStatus(final String customerStatusId) {
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("customerStatusId", customerStatusId);
        map.put("customerId", resourceId);
        map.put("updateBy", createBy);//修改人
        if (isChangePerson) {
            map.put("owner", owner);
        }
        if (customerStatusId.equals("12")) {//无效
            map.put("lossReason", lossReason);//0-无效原因、1-输给竞争对手、2-客户失去预算、3-自身产品不足、4-其他原因
        }
        showLoading();
        service.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Loading is dismissed before any branch, so every reply clears it.
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i( "修改状态= " + AESUtils.desAESCode(baseResponse.data));
                            // For status "3" the server returns a count. When num parses to 5 or
                            // more, the screen stays open with a warning; for example "4"
                            // refreshes and finishes while "5" does not.
                            if (customerStatusId.equals("3")) {
                                JSONObject jsonObject = new JSONObject(AESUtils.desAESCode(baseResponse.data));
                                if (Integer.parseInt(jsonObject.getString("num")) >= 5) {
                                    ToastUtil.show("您的暂不关注客源不能超过5个!");
                                } else {
                                    ToastUtil.show("更新状态成功!");
                                    //刷新列表并关掉界面
                                    EventBus.getDefault().post(guestSourceEvent);
                                    EventBus.getDefault().post(new MeEvent());
                                    MessageEvent m = new MessageEvent();
                                    m.setRefreshKey("allotList");
                                    EventBus.getDefault().post(m);
                                    finish();
                                }
                            } else {
                                ToastUtil.show("更新状态成功!");
                                //刷新列表并关掉界面
                                EventBus.getDefault().post(guestSourceEvent);
                                EventBus.getDefault().post(new MeEvent());
                                MessageEvent m = new MessageEvent();
                                m.setRefreshKey("allotList");
                                EventBus.getDefault().post(m);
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

    //添加维护记录
    private void addRecord(final String content, final String activityType) {
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("activityType", activityType);
        map.put("resourceId", "" + resourceId);
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        showLoading();
        service.addActivity(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            String resultEntity = AESUtils.desAESCode(baseResponse.data);
                            ResultEntity resultEntity1 = new Gson().fromJson(resultEntity, ResultEntity.class);
                            if ("true".equals(resultEntity1.getSuccess())) {
                                if ("1".equals(activityType)) {
                                    loadRecord();
                                }
                                if (mFllowDialog != null && mFllowDialog.isShowing()) {
                                    mFllowDialog.dismiss();
                                }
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

    /**
     * Non-director menu. "Public" goes through the confirm dialog with status "7", and "invalid"
     * opens the reason list. The window is dimmed to 0.6 and restored when the popup is dismissed.
     */
    protected void setOnePoP() {
        backgroundAlpha(0.6f);
        View view = View.inflate(mActivity, R.layout.pop_guest_set, null);
        if (popup_one == null) {
            popup_one = new PopupWindow(view, getResources().getDimensionPixelSize(R.dimen.base120dp), WindowManager.LayoutParams.WRAP_CONTENT, true);
        }
        view.findViewById(R.id.tv_set_public).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialog("7");

                popup_one.dismiss();
            }
        });
        view.findViewById(R.id.tv_set_invalid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSetDialog();
                popup_one.dismiss();
            }
        });
        popup_one.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        popup_one.setFocusable(true);
        popup_one.setBackgroundDrawable(new ColorDrawable(0));
        popup_one.setOutsideTouchable(true);
        // The four-argument showAsDropDown exists from API 19 (KITKAT) onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popup_one.showAsDropDown(layoutTop,-15, 0,5);
        }
    }

    /**
     * Director menu: public (status "7"), reassign via AgentListActivity under request code 1, and
     * sleep pool (status "9"). Picking the status the customer already has shows a toast instead.
     */
    protected void setTwoPoP() {
        backgroundAlpha(0.6f);
        View view = View.inflate(mActivity, R.layout.pop_guest_set_admin, null);
        if (popup_one == null) {
            popup_one = new PopupWindow(view, getResources().getDimensionPixelSize(R.dimen.base120dp), WindowManager.LayoutParams.WRAP_CONTENT, true);
        }

        // At status "10" the sleep-pool and public options are hidden, which leaves reassignment.
        if (customerStatusId.equals("10")) {//转商机
            view.findViewById(R.id.tv_delete).setVisibility(View.GONE);
            view.findViewById(R.id.tv_set_pulbic).setVisibility(View.GONE);
        }


        view.findViewById(R.id.tv_set_pulbic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("7".equals(customerStatusId)){
                    ToastUtil.show("不能更改为相同状态");
                   return;
                }
                showTipDialog("7");

                popup_one.dismiss();
            }
        });
        view.findViewById(R.id.tv_set_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent agentIntent = new Intent(mContext, AgentListActivity.class);
                startActivityForResult(agentIntent, 1);
                popup_one.dismiss();
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("9".equals(customerStatusId)){
                    ToastUtil.show("不能更改为相同状态");
                    return;
                }
                showTipDialog("9");

                popup_one.dismiss();
            }
        });
        popup_one.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        popup_one.setFocusable(true);
        popup_one.setBackgroundDrawable(new ColorDrawable(0));
        popup_one.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popup_one.showAsDropDown(layoutTop,-15, 0,5);

        }
    }

    /**
     * Sets the whole window's alpha: 0.6 dims it behind a popup, and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 0:
                    // The current user is read again so the update is attributed to whoever is
                    // logged in now.
                    createBy = SPUtil.getUser().getUser().getZid();
                    owner = data.getStringExtra("userId");
                    isChangePerson = true;
                    updateCustomerStatus("6");


                    break;
                case 1:
                    owner = data.getStringExtra("userId");
                    createBy = SPUtil.getUser().getUser().getZid();
                    isChangePerson = true;
                    updateCustomerStatus("6");


                    break;
                case 2:
                    loadRecord();
                    break;


            }
        }
    }

    /**
     * On a "true" result the icon switches to collected and isCollect becomes true. Any other
     * result sets the flag false and leaves the icon. A failure code leaves both unchanged.
     */
    private void saveCollect() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("customerId", resourceId);
        map.put("createBy", userId);//当前登录人
        service.saveCollect(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("添加收藏= " + AESUtils.desAESCode(baseResponse.data));
                            Gson gson = new Gson();
                            ResultEntity resultEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), ResultEntity.class);

                            if ("true".equals(resultEntity.getSuccess())) {
                                ToastUtil.show("收藏成功!");
                                ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_yes));
                                isCollect = true;
                            } else {
                                isCollect = false;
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
                    }
                });
    }

    /**
     * Mirrors saveCollect: "true" switches the icon to not-collected and clears the flag, and any
     * other result sets the flag true.
     */
    private void deleteCollect() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("customerId", resourceId);
        service.deleteCollect(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i( "是否收藏= " + AESUtils.desAESCode(baseResponse.data));
                            Gson gson = new Gson();
                            ResultEntity resultEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), ResultEntity.class);
                            if ("true".equals(resultEntity.getSuccess())) {
                                ToastUtil.show("取消收藏成功!");
                                ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_no));
                                isCollect = false;
                            } else {
                                isCollect = true;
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
                    }
                });
    }

    /**
     * Unlike save and delete, it sets both the flag and the icon for either answer, so the control
     * starts out matching the server.
     */
    private void existCollect() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("customerId", resourceId);
        service.existCollect(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i( "是否收藏= " + AESUtils.desAESCode(baseResponse.data));
                            Gson gson = new Gson();
                            ResultEntity resultEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), ResultEntity.class);
                            if ("true".equals(resultEntity.getSuccess())) {
                                isCollect = true;
                                ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_yes));
                            } else {
                                isCollect = false;
                                ivCollect.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_no));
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
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard is needed because unregisterReceiver throws IllegalArgumentException for a
        // receiver that was never registered.
        if(mSMSReceiver != null && isRegisterMSM){
            unregisterReceiver(mSMSReceiver);
        }

        if(mCallingStateListener!=null){
            mCallingStateListener.stopListener();
        }

        EventBus.getDefault().unregister(this);
        // Releases UMShareAPI resources tied to this activity.
        UMShareAPI.get(this).release();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GuestDetailEvent finishEvent) {
        findCustomerDetail();
        loadRecord();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 短信
     */
    public static final String SENT_SMS_ACTION = "SENT_SMS_ACTION";

    /**
     * An inner class instance, so its callback can call addRecord on this activity.
     */
    private SMSReceiver mSMSReceiver = new SMSReceiver();

    /**
     * The action is added once, inside sendMsm's registration guard.
     */
    private IntentFilter mSMSResultFilter = new IntentFilter();

    /**
     * Both are null until sendMsm runs, and a null PendingIntent means no broadcast for that step.
     * This activity registers no receiver for the delivery action.
     */
    private PendingIntent sentPI, deliverPI;

    /**
     * Set on the first registration; it decides both later registration and unregistration.
     */
    private boolean isRegisterMSM;

    /**
     * A RESULT_OK result code on the sent broadcast means the send succeeded and adds a type "3"
     * record without content. Other codes are ignored.
     */
    public class SMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context _context, Intent _intent) {
            switch (getResultCode()) {
                case Activity.RESULT_OK:
                    activityType = "3";
                    addRecord("",activityType);
                    break;
                default:
                    break;
            }
        }
    }




    /**
     * Shows a fixed-size dialog addressed to the customer.
     */
    private void showSendMsmDialog() {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_send_msm, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base300dp),
                (int) mContext.getResources().getDimension(R.dimen.base196dp));

        final TextView view = (TextView) mDialog.findViewById(R.id.tv_title);
        final EditText et_follow = (EditText) mDialog.findViewById(R.id.et_follow);
        view.setText("发送短信到:" + customerBean.getCustomerName() + " " + customerBean.getMobilePhone());

        mDialog.findView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String oContent = et_follow.getText().toString();
                if (TextUtils.isEmpty(oContent)) {
                    ToastUtil.show("内容不能为空");
                    return;
                }
                // Long texts are split into SMS-sized parts and sent one by one; only the last part
                // carries sentPI, so one message adds one record. A send exception keeps the dialog
                // open.
                try {
                    // With an empty phone number nothing is sent, yet the dialog still closes.
                    if (!TextUtils.isEmpty(customerBean.getMobilePhone()) && !TextUtils.isEmpty(oContent)) {
                        SmsManager msm = SmsManager.getDefault();
                        List<String> divideContents = msm.divideMessage(oContent);
                        for (int i = 0; i < divideContents.size(); i++) {
                            msm.sendTextMessage(customerBean.getMobilePhone(), null, divideContents.get(i), i == divideContents.size() - 1 ? sentPI : null, deliverPI);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show("短信发送失败");
                    return;
                }
                mDialog.dismiss();

            }
        });
        mDialog.show();


    }

    /**
     * Requests SEND_SMS and READ_PHONE_STATE together. On grant the compose dialog opens; on
     * denial a toast is shown.
     */
    private void requestSendMsm() {
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:",
                "需要获取发短信和手机信息权限!    权限管理-->允许", "拒绝", "打开权限");

        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        showSendMsmDialog();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{
                        Manifest.permission.SEND_SMS,
                        Manifest.permission.READ_PHONE_STATE}, true,
                info);
    }

    /**
     * Must run before the send dialog can send anything, because it builds sentPI, which is what
     * produces the SENT_SMS_ACTION broadcast. mSMSReceiver is registered on the first tap only, and
     * onDestroy unregisters it, guarded by isRegisterMSM.
     */
    private void sendMsm() {
        Intent sentIntent = new Intent(SENT_SMS_ACTION);
        // With request code 0 and an equal Intent, getBroadcast returns the matching existing
        // PendingIntent, so repeated taps reuse it.
        sentPI = PendingIntent.getBroadcast(mActivity, 0, sentIntent, 0);
        if (!isRegisterMSM) {
            mSMSResultFilter.addAction(SENT_SMS_ACTION);
            registerReceiver(mSMSReceiver, mSMSResultFilter);
            isRegisterMSM = true;
        }

        // Built the same way as sentPI, under a different action.
        Intent deliverIntent = new Intent("DELIVERED_SMS_ACTION");
        deliverPI = PendingIntent.getBroadcast(mActivity, 0, deliverIntent, 0);

    }

}
