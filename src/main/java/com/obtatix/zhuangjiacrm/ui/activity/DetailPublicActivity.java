/*
 * Shows one customer from the shared pool (公海) with its details and newest follow-up records, and
 * lets the user claim it, change its status, log a follow-up, call it or text it. onCreate reads
 * resourceId from the launching Intent, sets which controls are shown from the stored role id,
 * then starts two asynchronous loads: findCustomerDetail fills customerBean and the header through
 * initView, and loadRecord fills activityList and the RecyclerView. User actions lead to three
 * server calls: the no-argument updateCustomerStatus to claim, updateCustomerStatus(String) to
 * change status, and addRecord to log an activity. Each call sends a map encoded by AppHelper and
 * reads a BaseResponse whose data is AES-decoded. A phone-state listener and an SMS sent-broadcast
 * receiver log call and SMS records, and onDestroy releases both along with the EventBus
 * registration.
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
import com.obtatix.zhuangjiacrm.bean.MeEvent;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.listener.CallingStateListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.DetailMaintainAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PopChooseAdapter;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 公海客户详情
 */
public class DetailPublicActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.tv_guest_state)
    TextView tvGuestState;
    @BindView(R.id.iv_name_pic)
    ImageView ivNamePic;
    @BindView(R.id.tv_guest_intent)
    TextView tvGuestIntent;
    @BindView(R.id.tv_intent_area)
    TextView tvIntentArea;
    @BindView(R.id.tv_record_date)
    TextView tvRecordDate;
    @BindView(R.id.tv_maintain_date)
    TextView tvMaintainDate;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.iv_take_look)
    ImageView ivTakeLook;
    @BindView(R.id.tv_change_business)
    TextView tvChangeBusiness;
    @BindView(R.id.tv_perfect)
    TextView tvPerfect;
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;
    @BindView(R.id.tv_guest_id)
    TextView tvGuestId;
    @BindView(R.id.tv_guest_phone)
    TextView tvGuestPhone;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_record_more)
    TextView tvRecordMore;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_integrity)
    TextView tvIntegrity;
    @BindView(R.id.top_right)
    ImageView topRight;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    private Intent intent;
    /**
     * Null until findCustomerDetail succeeds; initView, the dialogs and several click handlers
     * read it.
     */
    private GuestDetailEntity.CustomerBean customerBean;
    /**
     * Both are read from SPUtil in onCreate; userId is sent as updateBy and owner when claiming,
     * and as createBy in the invalid-count check.
     */
    private String userId, roleId;
    /**
     * One popup instance is created on first use and then shared by both top-right menus,
     * setOnePoP and setTwoPoP.
     */
    private PopupWindow popup_one;
    private GuestDetailEntity gdEntity;
    /**
     * Becomes true once sendMsm has registered mSMSReceiver; onDestroy unregisters only when it is
     * set.
     */
    private boolean isRegisterMSM;
    /**
     * Set by the call button and cleared when the phone returns to idle, so only a dial started
     * from this screen logs a call record.
     */
    private boolean iscall;
    private CallingStateListener mCallingStateListener;
    private MyDialog mFllowDialog;
    /**
     * Filled by the date picker; endTime is always startTime plus 30 minutes, and AddCalendarEvent
     * uses both as the event window.
     */
    private long startTime, endTime;
    private ActivityListEntity guestListEntity;
    /**
     * Replaced wholesale by each loadRecord response, which holds at most the 8 newest records;
     * the take-look action needs at least 2 entries here.
     */
    List<ActivityListEntity.ListBean> activityList = new ArrayList<>();
    private DetailMaintainAdapter rmAdapter;
    private TextView tv_time;
    /**
     * lossReason holds the code chosen in the invalid-reason picker and is sent with status "4";
     * content holds the follow-up text, which requestCalendar and AddCalendarEvent read after the
     * dialog has closed over it.
     */
    private String lossReason, content;
    /**
     * Replaced with a new RetrofitUtil by each request method that uses it.
     */
    private RetrofitUtil api;
    /**
     * Customer id taken from the "resourceId" Intent extra; the detail query sends it as
     * customerId, and the record calls send it as resourceId. With no extra, the string
     * concatenation sends the text "null".
     */
    private String resourceId;
    /**
     * The current user's zid, used as the creator of records and as updateBy in status changes;
     * onActivityResult reloads it from SPUtil.
     */
    private String createBy;
    /**
     * "1" marks a written follow-up and "3" marks a call or SMS; addRecord reloads the list only
     * for "1".
     */
    private String activityType;
    /**
     * Copied from customerBean in initView; customerId is used by the claim and the invalid-count
     * check, while the status-change call sends resourceId.
     */
    private String customerStatusId, customerId, customerPhone;
    /**
     * A single instance that is reused for every post after a status change.
     */
    private GuestSourceEvent guestSourceEvent;
    @BindView(R.id.iv_send_msm)
    ImageView ivSendMsm;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.rl_top_right)
    RelativeLayout rlTopRight;
    @BindView(R.id.layout_btn)
    RelativeLayout layoutBtn;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.tv_perfect_right)
    ImageView tv_perfect_right;
    /**
     * Saved in initView and passed to MaintainRecordActivity.
     */
    private String intentArea;
    private EditText et_content;
    /**
     * owner is the user id returned by the agent picker; once isChangePerson is set it stays true,
     * so every later status change from this screen also sends that owner.
     */
    private String owner;
    private boolean isChangePerson;
    /**
     * sentPI is attached to the last SMS part and fires SENT_SMS_ACTION, which mSMSReceiver turns
     * into a call/SMS record.
     */
    private PendingIntent sentPI;
    private IntentFilter mSMSResultFilter = new IntentFilter();
    public static final String SENT_SMS_ACTION = "SENT_SMS_ACTION";
    /**
     * deliverPI fires "DELIVERED_SMS_ACTION"; only SENT_SMS_ACTION is added to mSMSResultFilter,
     * so delivery broadcasts do not reach mSMSReceiver.
     */
    private PendingIntent deliverPI;
    /**
     * An inner, non-static receiver, so it can call addRecord on this activity.
     */
    private SMSReceiver mSMSReceiver = new SMSReceiver();
    private String realName;
    private String userName;

    @Override
    public int setLayoutId() {
        return R.layout.activity_detail_public;
    }

    @Override
    public String setTitle() {
        return "客源详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any loading starts; onDestroy unregisters, and Event(GuestDetailEvent)
        // depends on this registration.
        EventBus.getDefault().register(this);
        userId = SPUtil.getUser().getUser().getZid();
        roleId = SPUtil.getRoleId();
        // The director role gets the claim label, the owner line and the admin top-right menu. The
        // cooperate role loses the claim button, the button row and the menu. Any other role keeps
        // only the claim label and has follow-up, take-look, call, SMS and edit disabled or
        // hidden.
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
            tvChangeBusiness.setText("认领");
            tvOwner.setVisibility(View.VISIBLE);
            rlTopRight.setVisibility(View.VISIBLE);
        } else if (Constants.ROLEID_COOPERATE.equals(roleId)) {
            tvChangeBusiness.setVisibility(View.GONE);
            layoutBtn.setVisibility(View.GONE);
            rlTopRight.setVisibility(View.GONE);
        } else {
            rlTopRight.setVisibility(View.GONE);
            tvChangeBusiness.setText("认领");
            layoutBtn.setVisibility(View.VISIBLE);
            tvOwner.setVisibility(View.GONE);
            rlTopRight.setEnabled(false);
            tvPerfect.setEnabled(false);
            ivFollow.setEnabled(false);
            ivTakeLook.setEnabled(false);
            ivCall.setEnabled(false);
            ivSendMsm.setEnabled(false);
            tv_perfect_right.setVisibility(View.GONE);
            tvPerfect.setVisibility(View.GONE);
            // This last setVisibility on layoutBtn in the branch wins, so for these roles the
            // button row ends up hidden.
            layoutBtn.setVisibility(View.GONE);
        }
        guestSourceEvent = new GuestSourceEvent();

        // Must be read before the two loads below, because both requests put resourceId in their
        // parameters.
        resourceId = getIntent().getStringExtra("resourceId");
        createBy = SPUtil.getUser().getUser().getZid();
        findCustomerDetail();
        loadRecord();
        // The listener is started right after setup and stopped in onDestroy; its callback mainly
        // drives the iscall flag and the call record.
        mCallingStateListener = new CallingStateListener(this);
        mCallingStateListener.setOnCallStateChangedListener(new CallingStateListener.OnCallStateChangedListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                // 状态值由 CallingStateListener 定义
                switch (state) {
                    // Clearing the flag on hang-up means a later dial that did not start from this
                    // screen's call button logs nothing.
                    case CallingStateListener.STATE_IDLE:
                        LogUtils.i("当前状态为挂断");
                        iscall = false;
                        break;
                    case CallingStateListener.STATE_ANSWER:
                        LogUtils.i("当前状态为接听");
                        break;
                    // Only an outgoing call (state 2) placed with this screen's call button logs a
                    // follow-up record of type "3", with no content; hang-up clears that flag.
                    // Answer and ringing are only logged.
                    case CallingStateListener.STATE_DIAL:
                        LogUtils.i("当前状态为拨打，拨打号码：" + phoneNumber);
                        if (iscall) {
                            activityType = "3";
                            addRecord("", activityType);
                        }
                        break;
                    case CallingStateListener.STATE_RINGING:
                        LogUtils.i("当前状态为响铃，来电号码：" + phoneNumber);
                        break;
                    default:
                        break;
                }
            }
        });
        mCallingStateListener.startListener();

    }


    /**
     * Called only from the successful detail response, so customerBean is non-null here; it fills
     * the header views and copies the ids later actions need.
     */
    private void initView() {
        tvIntegrity.setText("客户信息完整度" + customerBean.getIntegrity() + "%");
        tvGuestName.setText(customerBean.getCustomerName());
        tvGuestId.setText("编号 :" + customerBean.getCustomerId());
        // Only an 11-character number is shown. A director sees it in full; other roles see the
        // first 3 and last 4 characters around "****", so 13812345678 becomes 138****5678. Any
        // other length, or an empty number, shows nothing.
        if (!TextUtils.isEmpty(customerBean.getMobilePhone()) && customerBean.getMobilePhone().length() == 11) {
            String phone = customerBean.getMobilePhone();
            String currentRoleId = SPUtil.getRoleId();
            if (Constants.ROLEID_DIRECTOR.equals(currentRoleId)) {
                tvGuestPhone.setText(phone);
            } else {
                String str = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                tvGuestPhone.setText(str);
            }
        } else
            tvGuestPhone.setText("");

        if (!TextUtils.isEmpty(customerBean.getRemarks())) {
            tvRemark.setText("备注: " + customerBean.getRemarks());
        } else {
            tvRemark.setText("备注: 无");
        }
        // When the status or demand object or its name is missing, the view keeps whatever text it
        // already had.
        if (customerBean.getCustomerStatus() != null && !TextUtils.isEmpty(customerBean.getCustomerStatus().getStatusName()))
            tvGuestState.setText(customerBean.getCustomerStatus().getStatusName());
        if (customerBean.getCustomerDemand() != null && !TextUtils.isEmpty(customerBean.getCustomerDemand().getDemandName()))
            tvGuestIntent.setText(customerBean.getCustomerDemand().getDemandName());
        intentArea = customerBean.getIntentionalArea();
        tvIntentArea.setText(customerBean.getIntentionalArea());
        tvRecordDate.setText(customerBean.getCreateDate());
        // The update date is turned by DateUtils.getBetweenDays into a relative label with "维护"
        // appended; without a date the text reads "近期无维护".
        if (!TextUtils.isEmpty(customerBean.getUpdateDate())) {
            tvMaintainDate.setText(DateUtils.getBetweenDays(customerBean.getUpdateDate()) + "维护");
        } else {
            tvMaintainDate.setText("近期无维护");
        }
        customerStatusId = customerBean.getCustomerStatusId();
        customerId = customerBean.getCustomerId();

        customerPhone = customerBean.getMobilePhone();
        String currentRoleId = SPUtil.getRoleId();
        // Only a director sees the maintainer line, which falls back to "维护人: 暂无" when the owner
        // user or its real name is missing.
        if (Constants.ROLEID_DIRECTOR.equals(currentRoleId)) {
            tvOwner.setText(customerBean.getOwnerUser() == null || TextUtils.isEmpty(customerBean.getOwnerUser().getRealName()) ? "维护人: 暂无" : "维护人:" + customerBean.getOwnerUser().getRealName());
            tvOwner.setVisibility(View.VISIBLE);
        } else
            tvOwner.setVisibility(View.GONE);


    }


    /**
     * 客源详情
     */
    private void findCustomerDetail() {
        // Sends the customer id together with device, location and user fields and an
        // operationType label. On success it decodes data, replaces gdEntity and customerBean, and
        // redraws through initView. A network error shows llError, whose refresh button runs both
        // loads again.
        showLoading();
        api = new RetrofitUtil();
        APIService apiService = api.create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("customerId", "" + resourceId);
        map.put("userId", SPUtil.getUser().getUser().getZid());//用户ID
        map.put("phoneModel", SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel());//手机型号
        map.put("operationVersion", SystemUtil.getSystemVersion());//操作系统版本号
        map.put("version", "Android");//系统
        map.put("operationAddress", SystemUtil.attendanceAddress);//操作地址
        map.put("versionPhone", SystemUtil.line1Number);//手机号
        map.put("equipmentId", AppHelper.getDeviceId());//设备Id
        map.put("crmVersion", AppHelper.getVersionName());//Crm版本
        map.put("owner", SPUtil.getUser().getUser().getZid());//用户ID
        map.put("longitude", SystemUtil.lng);//经度
        map.put("latitude", SystemUtil.lat);//纬度
        map.put("equipmentIpAddress", SystemUtil.getLocalIpAddress());//设备IP地址
        map.put("operationName", SPUtil.getUser().getUser().getRealName());//用户姓名
        map.put("operationType", "查询客户详情");//操作类型
        apiService.findCustomerDetail(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper
                .getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Both run before the code check, so a non-success code hides the error
                        // view and the loader and then only shows a toast with the message.
                        llError.setVisibility(View.GONE);
                        dismissLoading();
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.i("客源详情= " + AESUtils.desAESCode(response.data));
                            gdEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), GuestDetailEntity.class);
                            customerBean = gdEntity.getCustomer();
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
                        llError.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * 查询客源跟踪记录
     */
    private void loadRecord() {
        // Asks for page 1, with at most 8 records of every type (empty activityType), for this
        // customer and creator. The decoded list replaces activityList before setAdapterData runs.
        api = new RetrofitUtil();
        APIService apiService = api.create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("activityType", "");
        map.put("resourceId", "" + resourceId);
        map.put("pageSize", "8");
        map.put("pageNo", "1");
        apiService.findActivityList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper
                .getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.i("客源跟踪记录= " + AESUtils.desAESCode(response.data));
                            ActivityListEntity gdEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), ActivityListEntity.class);
                            activityList = gdEntity.getList();
                            setAdapterData();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // loadRecord never calls showLoading itself; dismissing here clears any
                        // loader still up from a request that was running at the same time.
                        throwable.printStackTrace();
                        dismissLoading();
                    }
                });
    }

    /**
     * 检查标为无效的次数
     */
    private void findInvalidNum() {
        // Asks the server whether this user has already marked the customer invalid. A "success"
        // of "true" opens the warning dialog for status "4"; any other value sends status "4" at
        // once.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        param.put("createBy", userId);
        showLoading();
        apiService.checkUselessDie(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("标为无效次数= " + AESUtils.desAESCode(baseResponse.data));
                            // getString throws when "success" is absent; an exception thrown
                            // inside this consumer goes to the error consumer below, which only
                            // prints it.
                            JSONObject jsonObject = new JSONObject(AESUtils.desAESCode(baseResponse.data));
                            if ("true".equals(jsonObject.getString("success"))) {
                                showTipDialog("4");
                            } else {
                                updateCustomerStatus("4");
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
     * type picks both the message and the status sent on confirm. "7" asks about moving the
     * customer to the shared pool, "9" asks about deleting, and anything else warns about a second
     * invalid mark. On confirm, "4" and "9" are sent as given and every other type sends "7".
     */
    private void showTipDialog(String type) {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_remarks = mDialog.findViewById(R.id.tv_remarks);
        if (type.equals("7"))
            tv_remarks.setText("扔进公海的客源,团队可以共享,是否继续操作?");
        else if (type.equals("9"))
            tv_remarks.setText("是否删除此条客源?");
        else
            tv_remarks.setText("标为两次无效,客源即将消失,是否继续操作?");
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("4"))
                    updateCustomerStatus("4");
                else if (type.equals("9"))
                    updateCustomerStatus("9");
                else
                    updateCustomerStatus("7");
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
     * 设置RecyclerView 数据
     */
    private void setAdapterData() {
        // The first call sets the layout manager, turns off nested scrolling and creates the
        // adapter; later calls only hand the new list to it.
        if (rmAdapter == null) {
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            recycleView.setNestedScrollingEnabled(false);
            rmAdapter = new DetailMaintainAdapter(mContext, activityList);
            recycleView.setAdapter(rmAdapter);
        } else {
            rmAdapter.setData(activityList);
        }
    }

    @OnClick({R.id.iv_follow, R.id.iv_take_look, R.id.tv_change_business, R.id.tv_perfect, R.id.tv_record_more
            , R.id.iv_call, R.id.iv_send_msm, R.id.tv_error_refresh, R.id.tv_guset_detail_more, R.id.rl_top_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_top_right:
                //对应角色不同弹窗不同
                String ROLEID = SPUtil.getRoleId();
                if (Constants.ROLEID_DIRECTOR.equals(ROLEID)) {
                    setTwoPoP();
                } else {
                    setOnePoP();
                }
                break;
            case R.id.tv_change_business://认领
                updateCustomerStatus();
                break;
            case R.id.iv_follow://维护
                showDialog();

                break;
            case R.id.iv_take_look://客轨
                // Three checks guard the take-look flow: the detail must be loaded, the integrity
                // must be at least 60 (parseInt throws on a non-numeric value), and there must be
                // at least 2 records. With integrity "55" it stops at the toast.
                if (customerBean == null)
                    return;
                if (Integer.parseInt(customerBean.getIntegrity()) < 60) {
                    ToastUtil.show("信息完整度需要达到60%以上");
                    return;
                }
                String userMessage = customerBean.getCustomerName();
                String userPhone = customerBean.getMobilePhone();
                if (activityList.size() < 2) {
                    ToastUtil.show("维护记录需要至少2条");
                    return;
                }
                intent = new Intent(mContext, SubmitTakeLookActivity.class);
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("customerName", userMessage);
                intent.putExtra("customerPhone", userPhone);
                // Request code 2 makes onActivityResult reload the records when the screen returns
                // RESULT_OK with data.
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_perfect://完善客户信息
                intent = new Intent(mContext, AmendGuestInfo1.class);
                intent.putExtra("mData", customerBean);
                startActivity(intent);
                break;
            case R.id.tv_record_more:
                intent = new Intent(mContext, MaintainRecordActivity.class);
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("intentArea", intentArea);
                startActivity(intent);
                break;
            case R.id.iv_send_msm:
                // sendMsm runs first so the PendingIntents and receiver exist before the
                // permission request, whose grant opens the message dialog that sends through
                // them.
                sendMsm();
                requestSendMsm();
                break;
            case R.id.tv_error_refresh:
                findCustomerDetail();
                loadRecord();
                break;
            case R.id.tv_guset_detail_more:
                showDetailDialog();
                break;
            case R.id.iv_call://拨号
                // iscall is set before dialing so that the DIAL state reported by
                // CallingStateListener logs a type "3" record.
                if (!TextUtils.isEmpty(customerBean.getMobilePhone())) {
                    iscall = true;
                    AppHelper.callPhone(customerBean.getMobilePhone());
                }
                break;
        }
    }
    /**
     * Both start at 0L; the claim response writes the current time into one of them depending on
     * customerBean.getIdentification().
     */
    private Long firstTouch=0L;
    private Long newFirstTouch=firstTouch;
    /**
     * 认领客源
     */
    private void updateCustomerStatus() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> param = new HashMap<>();
        param.put("customerStatusId", "2");
        param.put("sort","2");
        param.put("customerId", customerId);
        param.put("updateBy", userId);
        param.put("owner", userId);
        showLoading();
        apiService.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            // An identified customer stamps newFirstTouch and resets firstTouch to
                            // 0; otherwise only firstTouch is stamped.
                            if(customerBean.getIdentification()){
                                newFirstTouch=System.currentTimeMillis();
                                firstTouch=0L;
                            }else {
                                firstTouch=System.currentTimeMillis();
                            }

                            LogUtils.i("公海 认领= " + AESUtils.desAESCode(response.data));
                            EventBus.getDefault().post(new GuestSourceEvent());
                            EventBus.getDefault().post(new MeEvent());
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("publicList");
                            EventBus.getDefault().post(messageEvent);
                            finish();
                        } else {
                            ToastUtil.show(response.msg);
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
     * Lists the invalid reasons in a centered dialog; tapping row 0, the "无效原因" heading, does
     * nothing.
     */
    private void showSetDialog() {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = mDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> lstNation = Arrays.asList(invalidReasons);
        PopChooseAdapter popChooseAdapter = new PopChooseAdapter(mContext, lstNation, true);
        recyclerView.setAdapter(popChooseAdapter);
        popChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                if (position == 0)
                    return;
                // findInvalidNum only starts an asynchronous request, and its result is delivered
                // on the main thread after this handler returns, so the lossReason set on the next
                // line is the one sent with status "4". Tapping row 2, for example, sends
                // lossReason "2".
                findInvalidNum();
                lossReason = invalidReasonsCode[position];
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Parallel arrays of equal length: the label at index i maps to the code at index i, and index
     * 0 is a heading, not a reason.
     */
    String[] invalidReasons = new String[]{"无效原因", "输给竞争对手", "客户失去预算", "自身产品不足", "其他原因"};
    String[] invalidReasonsCode = new String[]{"0", "1", "2", "3", "4"};

    /**
     * Fills a full-screen bottom sheet from customerBean; when the detail has not loaded, the
     * views stay blank.
     */
    private void showDetailDialog() {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.layout_detail_guest, Gravity.BOTTOM, true);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rl_close_dialog = mDialog.findViewById(R.id.rl_close_dialog);

        TextView wechatTxt = mDialog.findViewById(R.id.tv_wechat_number);
        TextView sex = mDialog.findViewById(R.id.tv_sex);
        MyRatingBar ratingBar = mDialog.findViewById(R.id.ratingBar);//意愿星级

        TextView tv_customer_source = mDialog.findViewById(R.id.tv_customer_source);
        TextView tv_people_num = mDialog.findViewById(R.id.tv_people_num);
        TextView tv_budget = mDialog.findViewById(R.id.tv_budget);
        TextView tv_customerPurpose = mDialog.findViewById(R.id.tv_customerPurpose);
        TextView tv_acreage_num = mDialog.findViewById(R.id.tv_acreage_num);//面积
        TextView tv_choose_address = mDialog.findViewById(R.id.tv_choose_address);//省市区
        TextView tv_address_detail = mDialog.findViewById(R.id.tv_address_detail);//详细地址
        //填充数据
        if (customerBean != null) {

            wechatTxt.setText(customerBean.getWeChat() == null ? "" : customerBean.getWeChat());

            // Sex "1" shows 男 and "0" shows 女; any other value leaves the view unchanged.
            if (!TextUtils.isEmpty(customerBean.getSex())) {
                if ("1".equals(customerBean.getSex()))
                    sex.setText("男");
                else if ("0".equals(customerBean.getSex()))
                    sex.setText("女");

            }

            // A budget of 50 displays as "预算50万"; a null budget shows an empty string.
            tv_budget.setText(customerBean.getBudget() == null ? "" : "预算" + customerBean.getBudget() + "万");
            ratingBar.setStar(customerBean.getWillingness());
            tv_customer_source.setText(customerBean.getCustomerSource() == null || customerBean.getCustomerSource().getSourceName() == null ? "" : customerBean.getCustomerSource().getSourceName());
            tv_people_num.setText(customerBean.getCheckInNums() == null ? "" : customerBean.getCheckInNums());
            tv_customerPurpose.setText(customerBean.getCustomerPurpose() == null || customerBean.getCustomerPurpose() == null ? "" : customerBean.getCustomerPurpose().getPurposeName());
            tv_acreage_num.setText(customerBean.getHouseArea() == null ? "" : customerBean.getHouseArea());
            // Province, city and district names are joined without separators, skipping any empty
            // part.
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

            tv_choose_address.setText(address);
            if (!TextUtils.isEmpty(customerBean.getDetailAddress())) {
                String adDetail = "";
                // The joined region text is removed from the detailed address, so "广东省深圳市南山区科技园"
                // with region "广东省深圳市南山区" shows "科技园". If the detail does not contain the region,
                // the field is set to an empty string.
                if (customerBean.getDetailAddress().contains(address)) {
                    adDetail = customerBean.getDetailAddress().replace(address, "");
                }

                tv_address_detail.setText(adDetail == null ? "" : adDetail);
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
     * Shared by the SMS dialog and the follow-up dialog; each of them reassigns it when shown.
     */
    EditText et_follow;

    /**
     * The confirm button refuses empty text, sends the text to the customer's number through
     * sendSMS and closes the dialog.
     */
    private void showSendMsmDialog() {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_send_msm, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base300dp), (int) mContext.getResources().getDimension(R.dimen.base196dp));
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        et_follow = mDialog.findViewById(R.id.et_follow);
        tv_title.setText("发送短信到:" + customerBean.getCustomerName() + " " + customerBean.getMobilePhone());

        mDialog.findView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_follow.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("内容不能为空");
                    return;
                }
                sendSMS(customerBean.getMobilePhone(), content);
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * 发送短信需申请权限
     */
    private void requestSendMsm() {
        // Asks for SEND_SMS and READ_PHONE_STATE together; the message dialog opens only when they
        // are granted, and a denial shows a toast.
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", "需要获取发短信和手机信息权限!    权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                showSendMsmDialog();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE}, true, info);
    }

    /**
     * 准备短信发送与送达的回执，并注册发送结果广播
     */
    private void sendMsm() {
        // Rebuilds both PendingIntents on every tap, always with request code 0.
        Intent sentIntent = new Intent(SENT_SMS_ACTION);
        sentPI = PendingIntent.getBroadcast(mActivity, 0, sentIntent, 0);
        if (!isRegisterMSM) {
            mSMSResultFilter.addAction(SENT_SMS_ACTION);
            // The receiver is registered only on the first tap of the SMS icon. The flag records
            // that registration, for later taps and onDestroy.
            registerReceiver(mSMSReceiver, mSMSResultFilter);
            isRegisterMSM = true;
        }
        //送达回执
        Intent deliverIntent = new Intent("DELIVERED_SMS_ACTION");
        deliverPI = PendingIntent.getBroadcast(mActivity, 0, deliverIntent, 0);
    }


    public class SMSReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only RESULT_OK, the result of the part carrying sentPI, logs a type "3" record with
            // no content; failure codes fall through the switch and are ignored.
            int resultCode = getResultCode();
            switch (resultCode) {
                case Activity.RESULT_OK:
                    activityType = "3";
                    addRecord("", activityType);
                    break;
            }
        }
    }

    /**
     * 实现短信发送的方法
     *
     * @param phoneNum    接收号码
     * @param sendMessage 短信内容
     */
    private void sendSMS(String phoneNum, String sendMessage) {
        try {
            // Returns without a message when the customer's number or the text is empty, even
            // though a phone number is passed in.
            if (TextUtils.isEmpty(customerBean.getMobilePhone()) || TextUtils.isEmpty(sendMessage)) {
                return;
            }
            //获取短信管理器对象
            SmsManager smsManager = SmsManager.getDefault();
            //拆分短信内容（手机短信长度限制）
            List<String> divideContents = smsManager.divideMessage(sendMessage);
            // Long text is split into parts, and only the last part carries sentPI; a 3-part
            // message fires one sent broadcast, tied to the third part. Every part carries
            // deliverPI. Any exception here only shows "短信发送失败".
            for (int i = 0; i < divideContents.size(); i++) {
                smsManager.sendTextMessage(phoneNum, null, divideContents.get(i), i == divideContents.size() - 1 ? sentPI : null, deliverPI);
            }
        } catch (Exception e) {
            ToastUtil.show("短信发送失败");
        }

    }

    private DatePickDialog dialog;

    /**
     * 展示日期选择器
     */
    private void showDatePickDialog(DateType type) {
        // Creates a new picker on each call, limited to 5 years around the current one. It writes
        // the chosen time into tv_time of the follow-up dialog, so that dialog must be open.
        dialog = new DatePickDialog(this);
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
            public void onSureString(String currentTime, Long millTime) {
                // A past time is refused and leaves the picker open. Choosing a time one hour from
                // now sets startTime to that instant and endTime to 1,800,000 ms later.
                if (millTime < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    return;
                }
                tv_time.setText(currentTime);
                startTime = millTime;
                endTime = startTime + 30 * 60 * 1000;
                dialog.dismiss();
            }

            @Override
            public void onCancle() {
                // Cancelling clears the label, which makes the follow-up confirm skip the calendar
                // path.
                tv_time.setText("");
            }

            @Override
            public void onSure(Object messageObj) {

            }
        });
        dialog.show();
    }


    /**
     * Builds the follow-up dialog with the delete button hidden; the optional reminder row opens
     * the date picker.
     */
    private void showDialog() {
        mFllowDialog = new MyDialog(mActivity, R.layout.dialog_edit_follow, Gravity.CENTER, true);
        et_follow = mFllowDialog.findViewById(R.id.et_follow);
        TextView tv_name = mFllowDialog.findViewById(R.id.tv_name);
        TextView tv_phone = mFllowDialog.findViewById(R.id.tv_phone);
        TextView tv_type = mFllowDialog.findViewById(R.id.tv_type);
        Button bt_delete = mFllowDialog.findViewById(R.id.bt_delete);
        bt_delete.setVisibility(View.GONE);
        RelativeLayout rl_set_time = mFllowDialog.findViewById(R.id.rl_set_time);
        tv_time = mFllowDialog.findViewById(R.id.tv_time);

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
                content = et_follow.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("跟进详情不能为空");
                    return;
                }
                // Text must be at least 10 characters long; 9 characters are rejected with a
                // toast.
                if (content.length() < 10) {
                    ToastUtil.show("跟进详情不能少于10个字");
                    return;
                }
                activityType = "1";
                // With a reminder time chosen, saving waits for the calendar permission, and
                // addRecord's success callback closes the dialog. Without a time, the record is
                // sent and the dialog closes at once.
                if (!TextUtils.isEmpty(tv_time.getText().toString())) {
                    requestCalendar();
                } else {
                    addRecord(content, activityType);
                    mFllowDialog.dismiss();
                }
            }
        });

        mFllowDialog.findView(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFllowDialog.dismiss();
            }
        });

        mFllowDialog.show();
    }

    /**
     * 需要获取日历权限
     */
    private void requestCalendar() {
        // When granted, the record is sent first and the calendar event is added only if a time is
        // still shown. When denied, only a toast appears, and neither the record nor the event is
        // created.
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", "需要获取日历权限!    权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                addRecord(content, activityType);
                if (!TextUtils.isEmpty(tv_time.getText().toString())) {
                    AddCalendarEvent();//日历提醒
                }
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, true, info);
    }

    /**
     * 日历提醒
     */
    private void AddCalendarEvent() {
        // checkAndAddCalendarAccount returns the calendar id; only an id above 0 leads to an
        // event. The insert result is only logged, so the user sees nothing when it fails.
        int calId = CalendarEventUtil.checkAndAddCalendarAccount(getApplicationContext());
        if (calId > 0) {
            CalendarBean mBean = new CalendarBean();
            mBean.setCalId(calId);
            mBean.setName(customerBean.getCustomerName());
            mBean.setPhone(customerBean.getMobilePhone());
            mBean.setDescription(content);
            mBean.setStartTime(startTime);
            mBean.setEndTime(endTime);
            mBean.setType("客源跟进");
            boolean isSuccess = CalendarEventUtil.insertCalendarEvent(getApplicationContext(), mBean);
            LogUtils.i("isSuccess === " + isSuccess);
        }
    }


    /**
     * 更改客源状态
     */
    private void updateCustomerStatus(String customerStatusId) {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> param = new HashMap<>();
        param.put("customerStatusId", customerStatusId);
        param.put("customerId", resourceId);
        param.put("updateBy", createBy);
        if (isChangePerson)
            param.put("owner", owner);
        if (customerStatusId.equals("4"))
            param.put("lossReason", lossReason);
        showLoading();
        apiService.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("修改状态= " + AESUtils.desAESCode(response.data));
                            // For status "3" the decoded "num" is checked; a value of 5 or more
                            // shows a toast and returns before the events are posted and the
                            // screen is finished.
                            if (customerStatusId.equals("3")) {
                                JSONObject jsonObjectIn3 = new JSONObject(AESUtils.desAESCode(response.data));
                                if (Integer.parseInt(jsonObjectIn3.getString("num")) >= 5) {
                                    ToastUtil.show("您的暂不关注客源不能超过5个!");
                                    return;
                                }
                            }
                            ToastUtil.show("更新状态成功!");
                            // A successful change posts the shared GuestSourceEvent, a MeEvent and
                            // a MessageEvent with refreshKey "allotList", then finishes this
                            // screen.
                            EventBus.getDefault().post(guestSourceEvent);
                            EventBus.getDefault().post(new MeEvent());
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setRefreshKey("allotList");
                            EventBus.getDefault().post(messageEvent);
                            finish();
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
     * Logs one activity of the given type for this customer, and leaves content out when it is
     * empty. A success whose decoded "success" is "true" shows a toast; for type "1" it also
     * reloads the records and closes the follow-up dialog if it is still open.
     */
    private void addRecord(String content, String activityType) {
        api = new RetrofitUtil();
        APIService apiService = api.create(APIService.class);
        final Map<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("activityType", activityType);
        map.put("resourceId", "" + resourceId);
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        showLoading();
        apiService.addActivity(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == response.code) {
                            ResultEntity rEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), ResultEntity.class);
                            if ("true".equals(rEntity.getSuccess())) {
                                ToastUtil.show("提交成功");
                                // Call and SMS records (type "3") do not reload the list, so they
                                // appear only after a later reload.
                                if ("1".equals(activityType)) {
                                    loadRecord();
                                }
                                if (mFllowDialog != null && mFllowDialog.isShowing()) {
                                    mFllowDialog.dismiss();
                                }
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
     * 顶部设置弹窗
     */
    protected void setOnePoP() {
        backgroundAlpha(0.6f);
        View view = View.inflate(mActivity, R.layout.pop_guest_set, null);
        if (popup_one == null)
            popup_one = new PopupWindow(view, getResources().getDimensionPixelSize(R.dimen.base120dp), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView tv_set_public = view.findViewById(R.id.tv_set_public);
        TextView tv_set_invalid = view.findViewById(R.id.tv_set_invalid);
        tv_set_public.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialog("7");
                popup_one.dismiss();
            }
        });
        tv_set_invalid.setOnClickListener(new View.OnClickListener() {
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
        // The showAsDropDown overload with a gravity argument needs KitKat, so the popup is shown
        // only on that level or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popup_one.showAsDropDown(layoutTop, -15, 0, 5);

        }


    }

    /**
     * 顶部设置弹窗
     */
    protected void setTwoPoP() {
        backgroundAlpha(0.6f);
        View view = View.inflate(mActivity, R.layout.pop_guest_set_admin, null);
        if (popup_one == null)
            popup_one = new PopupWindow(view, getResources().getDimensionPixelSize(R.dimen.base120dp), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView tv_set_reset = view.findViewById(R.id.tv_set_reset);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        tv_set_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AgentListActivity.class);
                startActivityForResult(intent, 1);
                popup_one.dismiss();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("9".equals(customerStatusId)) {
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
            popup_one.showAsDropDown(layoutTop, -15, 0, 5);

        }


    }

    /**
     * Changes the alpha of the whole activity window; 0.6 dims it behind a popup, and 1 restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with a non-null Intent is handled; anything else leaves the screen
        // unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (data == null)
            return;
        switch (requestCode) {
            // Request codes 0 and 1 both take the picked user id as the new owner, turn on
            // isChangePerson and send status "6".
            case 0://更改状态
                createBy = SPUtil.getUser().getUser().getZid();
                owner = data.getStringExtra("userId");
                isChangePerson = true;
                updateCustomerStatus("6");
                break;
            case 1://代理人列表
                createBy = SPUtil.getUser().getUser().getZid();
                owner = data.getStringExtra("userId");
                isChangePerson = true;
                updateCustomerStatus("6");
                break;
            // Returning from the take-look screen reloads the records so the new entry is shown.
            case 2://客轨
                loadRecord();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only after a registration avoids the IllegalArgumentException Android
        // throws for a receiver that was never registered.
        if (mSMSReceiver != null && isRegisterMSM)
            unregisterReceiver(mSMSReceiver);
        if (mCallingStateListener != null) {
            mCallingStateListener.stopListener();
        }
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(GuestDetailEvent eventEvent) {
        findCustomerDetail();
        loadRecord();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
