/*
 * Shows one sales clue, chosen by the clueId intent extra, with its latest activity records. From
 * here the user can call or text the client, add a follow-up note and convert the clue into a
 * customer. Each server call goes through APIService with encoded parameters and runs on the io
 * scheduler. It returns to the main thread, where the response data is decrypted and parsed with
 * Gson. findClueDetail fills clueBean, and the call, text, follow-up and convert buttons do
 * nothing until it is set; loadRecord fills activityList, which the conversion check reads.
 * Dialled calls, sent texts and follow-ups all become records through addRecord, and the dialogs
 * and permission callbacks share the content and activityType fields.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.ActivityListEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CalendarBean;
import com.obtatix.zhuangjiacrm.bean.ClueDetailEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.CallingStateListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.DetailMaintainAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.CalendarEventUtil;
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

public class DetailClueActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.layout_btn)
    RelativeLayout layoutBtn;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    /**
     * createBy holds the current user's zid and is sent with every record request. initView caches
     * customerPhone and intentArea, and intentArea is passed on to MaintainRecordActivity.
     */
    private String createBy, customerPhone, intentArea;
    private String userName, userId,customerId;
    /**
     * clueId comes from the launching intent. content and activityType are written by the
     * follow-up dialog, the SMS receiver and the call listener, then read by addRecord's callers,
     * so the most recent writer wins.
     */
    private String clueId, lossReason, content, activityType;
    @BindView(R.id.iv_name_pic)
    ImageView ivNamePic;
    @BindView(R.id.nsView)
    NestedScrollView nsView;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_take_look)
    RelativeLayout rlTakeLook;
    @BindView(R.id.rl_top_right)
    RelativeLayout rlTopRight;
    @BindView(R.id.rl_visit)
    RelativeLayout rlVisit;
    @BindView(R.id.tv_state)
    TextView stateTv;
    @BindView(R.id.top_right)
    ImageView topRight;
    @BindView(R.id.tv_change_business)
    TextView tvChangeBusiness;
    @BindView(R.id.tv_guest_id)
    TextView tvGuestId;
    @BindView(R.id.tv_guest_intent)
    TextView tvGuestIntent;
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;
    @BindView(R.id.tv_guest_phone)
    TextView tvGuestPhone;
    @BindView(R.id.tv_integrity)
    TextView tvIntegrity;
    @BindView(R.id.tv_intent_area)
    TextView tvIntentArea;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_record_date)
    TextView tvRecordDate;
    @BindView(R.id.tv_record_more)
    TextView tvRecordMore;
    @BindView(R.id.tv_source_code)
    TextView tvSourceCode;

    /**
     * Reused for every screen this activity launches and overwritten before each startActivity.
     */
    private Intent intent;
    /**
     * Points at the follow-up dialog's time label. A non-empty label sends the confirm button down
     * the calendar path instead of saving the record directly.
     */
    private TextView  tv_time;
    private EditText et_content;

    private DetailMaintainAdapter rmAdapter;
    /**
     * Both stay null until the first successful detail response and are replaced on every later
     * successful load.
     */
    private ClueDetailEntity cdEntity;
    private ClueDetailEntity.ClueBean clueBean;
    private ActivityListEntity guestListEntity;
    /**
     * Kept as a field so that addRecord's success callback can close the follow-up dialog. On a
     * failed save the dialog stays open.
     */
    private MyDialog mFllowDialog;
    /**
     * Epoch milliseconds chosen in the date picker and copied into the calendar event; endTime is
     * always 30 minutes after startTime.
     */
    private long startTime;
    private long endTime;
    private PopupWindow popup_one;
    private RetrofitUtil api;
    private boolean isChangePerson;
    /**
     * Set true only by the call button and cleared when the phone goes idle. A dial event
     * therefore counts only when it follows a call started from this screen.
     */
    private boolean iscall;
    private CallingStateListener mCallingStateListener;
    String[] invalidReasons = {"无效原因", "输给竞争对手", "客户失去预算", "自身产品不足", "其他原因"};
    String[] invalidReasonsCode = {"0", "1", "2", "3", "4"};

    /**
     * Receives the SENT_SMS_ACTION broadcast that the system fires through sentPI once the last
     * SMS part has been handed to the radio.
     */
    public class SMSReceiver extends BroadcastReceiver
    {
        public SMSReceiver()
        {

        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // getResultCode carries the send outcome. Only RESULT_OK adds a record; any failure
            // code is silently ignored.
            switch(getResultCode())
            {
                case Activity.RESULT_OK:
                    //发送成功
                    activityType = "3";
                    // The empty content makes addRecord leave out the content key. Type "3" does
                    // not trigger a list reload.
                    addRecord("", activityType);
                    break;
            }
        }
    }
    /**
     * The same action string builds sentPI and fills mSMSResultFilter, which is how the receiver
     * matches the broadcast.
     */
    public static final String SENT_SMS_ACTION = "SENT_SMS_ACTION";
    /**
     * Built by sendMsm and read by the send dialog's confirm handler, so sendMsm must run before
     * that dialog can send.
     */
    private PendingIntent sentPI, deliverPI;
    /**
     * Created once per activity instance. The filter gets its action only on the first
     * registration, so repeated sends never add duplicate actions.
     */
    private SMSReceiver mSMSReceiver = new SMSReceiver();
    private IntentFilter mSMSResultFilter = new IntentFilter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy and needed for the Event subscriber below.
        EventBus.getDefault().register(this);
        userId = SPUtil.getUser().getUser().getZid();
        rlTakeLook.setVisibility(View.GONE);
        rlVisit.setVisibility(View.GONE);

        clueId = getIntent().getStringExtra("clueId");
        // The same zid as userId, used as the record owner in loadRecord and addRecord.
        createBy = SPUtil.getUser().getUser().getZid();
        // The two requests run in parallel with no fixed order, so the convert check can see an
        // empty activityList if it is pressed before loadRecord returns.
        findClueDetail();
        loadRecord();

        mCallingStateListener = new CallingStateListener(this);
        // Only the dialing state (2) of a call placed by iv_call writes anything. Hang-up clears
        // that flag; ringing and answered are just logged.
        mCallingStateListener.setOnCallStateChangedListener(new CallingStateListener.OnCallStateChangedListener() {
            @Override
            public void onCallStateChanged(int state, String phone) {
                switch (state) {
                    case CallingStateListener.STATE_RINGING://响铃
                        LogUtils.i("当前状态为响铃，来电号码：" + phone);
                        break;
                    case CallingStateListener.STATE_ANSWER://接听
                        LogUtils.i("当前状态为接听");
                        break;
                    case CallingStateListener.STATE_IDLE://挂断
                        LogUtils.i("当前状态为挂断");
                        iscall = false;
                        break;
                    case CallingStateListener.STATE_DIAL://拨打
                        LogUtils.i("当前状态为拨打，拨打号码：" + phone);
                        if (iscall) {
                            activityType = "3";
                            addRecord("", activityType);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Stopped in onDestroy so that the listener does not outlive the screen.
        mCallingStateListener.startListener();
    }

    /**
     * Called only from a successful detail response, so clueBean is non-null here. It fills the
     * header views and caches the phone and area. For example, an integrity of 45 shows as
     * "客户信息完整度45%".
     */
    private void initView() {
        tvIntegrity.setText("客户信息完整度" + clueBean.getIntegrity() + "%");
        tvGuestName.setText(clueBean.getCustomerName());
        tvGuestId.setText("编号 :" + clueBean.getClueId());
        tvGuestPhone.setText(clueBean.getMobilePhone());

        // A statusId of 1 shows the status label and hides the convert button. Any other value
        // shows the convert button instead.
        if ((1) == clueBean.getStatusId()) {
            stateTv.setVisibility(View.VISIBLE);
            tvChangeBusiness.setVisibility(View.GONE);

        } else {
            tvChangeBusiness.setVisibility(View.VISIBLE);
            stateTv.setVisibility(View.GONE);
        }
        // The demand text is set only when a demand name exists. Otherwise the label keeps
        // whatever it showed before, which after a reload can be an earlier value.
        if (clueBean.getCustomerDemand() != null&&!TextUtils.isEmpty(clueBean.getCustomerDemand().getDemandName())) {
            tvGuestIntent.setText(clueBean.getCustomerDemand().getDemandName());

        }
        intentArea = clueBean.getIntentionalArea();
        tvIntentArea.setText(clueBean.getIntentionalArea());

        tvRecordDate.setText(clueBean.getCreateDate());
        if (!TextUtils.isEmpty(clueBean.getSourceCode())){
            tvSourceCode.setText("预约看房房源编号:"+clueBean.getSourceCode());

        }else {
            tvSourceCode.setText("预约看房房源编号:  暂无");

        }

        // Cached so that later code can read the number without going back to clueBean.
        customerPhone = clueBean.getMobilePhone();
    }

    /**
     * 获取线索详情
     */
    private void findClueDetail() {
        // Fetches the clue and fills clueBean. The loading indicator shown here is dismissed in
        // both the success and the error callback.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("clueId", "" + clueId);
        map.put("zid", SPUtil.getUser().getUser().getZid());
        service.findClueDetail(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The content is revealed for any reply, even one with an error code. Only
                        // a transport failure switches to the error page.
                        llError.setVisibility(View.GONE);
                        nsView.setVisibility(View.VISIBLE);
                        layoutBtn.setVisibility(View.VISIBLE);
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
//                            成功
                            String decryptData = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.showLong("线索详情= " + decryptData);
                            Gson gson = new Gson();
                            cdEntity = gson.fromJson(decryptData, ClueDetailEntity.class);
                            clueBean = cdEntity.getClue();
                            initView();

                        } else {
//                            失败
                            ToastUtil.show(baseResponse.msg);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("网络出错");
                        throwable.printStackTrace();
                        // The error page holds tv_error_refresh, whose click reruns both
                        // findClueDetail and loadRecord.
                        llError.setVisibility(View.VISIBLE);
                        nsView.setVisibility(View.GONE);
                        layoutBtn.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Each successful loadRecord replaces this list wholesale rather than appending to it. It is
     * read by the convert check and handed to the adapter.
     */
    List<ActivityListEntity.ListBean> activityList = new ArrayList<>();

    /**
     * 活动纪录
     */
    private void loadRecord() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // Asks for page 1 with up to 8 records of every type (an empty activityType) for this
        // clue. resourceType "3" matches what addRecord writes, so new records show up here.
        map.put("createBy", createBy);
        map.put("activityType", "");
        map.put("resourceId", "" + clueId);
        map.put("resourceType", "3");
        map.put("pageSize", "8");
        map.put("pageNo", "1");
        service.findClueActivityList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (Constants.SUCCESS == baseResponse.code) {
//                            成功
                            String decryptData = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.i("客源跟踪记录= " + decryptData);
                            Gson gson = new Gson();
                            ActivityListEntity guestListEntity = gson.fromJson(decryptData, ActivityListEntity.class);
                            // The new list replaces the old one before setAdapterData pushes it
                            // into the RecyclerView.
                            activityList = guestListEntity.getList();
                            setAdapterData();

                        } else {
//                            失败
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
     * 验证手机号是否可以转化
     */
    private void verificationPhone() {
        // Reads the phone from cdEntity. The onClick null check on clueBean guarantees a detail
        // response has already arrived.
        String customerPhone = cdEntity.getClue().getMobilePhone();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobilePhone", customerPhone);
        showLoading();
        service.verificationPhone(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
//                            成功
                            String decryptData = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.i("是否可以转化=== " + decryptData);
                            JSONObject jsonObj = new JSONObject(decryptData);
                            // A true "success" flag means the server found no conflicting customer
                            // with this phone.
                            boolean isSuccess = jsonObj.getBoolean("success");
                            if (isSuccess) {
//                                可以转化
                                if (clueBean.getIntegrity() < 30) {
                                    ToastUtil.show("信息完整度需要达到30%以上");
                                    return;
                                }
                                // Only the first page of up to 8 records is loaded, but one record
                                // is enough to pass.
                                if (activityList.size()<1){
                                    ToastUtil.show("维护记录需要至少一条");
                                    return;
                                }
                                cluesToCustomers();
                            } else {
                                ToastUtil.show("手机号重复,不可转化");
                            }



                        } else {
//                            失败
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

    //线索转化成客户
    private void cluesToCustomers() {
        // The id is taken from the loaded clueBean rather than from the intent extra.
        String clueId = String.valueOf(clueBean.getClueId());
        // The current user becomes both the owner and the creator of the new customer.
        String owner = SPUtil.getUser().getUser().getZid();
        String createBy = owner;
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("clueId", clueId);
        map.put("owner", owner);
        map.put("createBy", createBy);
        showLoading();
        service.cluesToCustomers(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            // A success only shows a toast; neither the detail nor the records are
                            // reloaded here.
                            ToastUtil.show("转化客源成功");
                        } else {
//                            失败
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("网络出错");
                        throwable.printStackTrace();
                    }
                });


    }

    /**
     * The first call sets up the layout manager and adapter. Later calls only hand the current
     * activityList to the existing adapter.
     */
    private void setAdapterData() {
        if (rmAdapter == null) {
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));
//    设置不可以滑动
            recycleView.setNestedScrollingEnabled(false);
            rmAdapter = new DetailMaintainAdapter(mContext, activityList);
            recycleView.setAdapter(rmAdapter);

        } else {
            rmAdapter.setData(activityList);
        }

    }

    /**
     * A single handler serves all the bound buttons. Most of them return early while clueBean is
     * null because their dialogs and requests read from it.
     */
    @OnClick({R.id.iv_send_msm,R.id.iv_call,R.id.iv_percent, R.id.tv_perfect, R.id.iv_follow, R.id.tv_guset_detail_more, R.id.tv_record_more, R.id.tv_change_business, R.id.tv_error_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                if (clueBean != null && !TextUtils.isEmpty(clueBean.getMobilePhone())) {
                    // The flag is set before dialling so that the listener's dial state knows to
                    // add a call record.
                    iscall = true;
                    AppHelper.callPhone(clueBean.getMobilePhone());

                }
                break;
            case R.id.iv_percent:
//              完整度说明弹窗
                MyDialog mDialog3 = new MyDialog(mActivity, R.layout.layout_percent, Gravity.BOTTOM, true);
                // Stretches the bottom dialog to fill the whole screen.
                mDialog3.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mDialog3.findViewById(R.id.rl_close_dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog3.dismiss();
                    }
                });
                mDialog3.show();


                break;
            case R.id.tv_change_business:
                if (clueBean == null) {
                    return;
                }
                verificationPhone();
                break;
            case R.id.tv_guset_detail_more:
                showDetailDialog();
                break;

            case R.id.iv_follow://客源跟进
                if (clueBean == null) {
                    return;
                }
                showDialog();
                break;
            case R.id.tv_perfect://完善线索信息

                // Hands the clue to the edit screen as an extra, so ClueDetailEntity.ClueBean has
                // to be Serializable or Parcelable.
                intent = new Intent(mContext, PublishClueInfo1.class);
                intent.putExtra("dataBean", clueBean);
                startActivity(intent);
                break;

            case R.id.tv_record_more://更多维护记录

                intent = new Intent(mContext, MaintainRecordActivity.class);
                intent.putExtra("clueId", clueId);
                intent.putExtra("intentArea", intentArea);
                startActivity(intent);
                break;
            case R.id.tv_error_refresh:
                // Retries both requests after the error page appeared.
                findClueDetail();
                loadRecord();
                break;
            case R.id.iv_send_msm:
                if (clueBean == null) {
                    return;
                }
                //注册广播接收
                sendMsm();
                // Must come after sendMsm so that sentPI and the registered receiver already exist
                // when the dialog sends a message.
                requestSendMsm();

                break;
            default:
        }
    }

    /**
     * Fills a full-screen detail dialog from clueBean. A null field shows as empty text, and when
     * clueBean is null every label keeps its layout default.
     */
    private void showDetailDialog() {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.layout_detail_clue, Gravity.BOTTOM, true);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout closeLayout = mDialog.findViewById(R.id.rl_close_dialog);
        TextView tvOccupation = mDialog.findViewById(R.id.tv_occupation);
        TextView tvWechatNumber = mDialog.findViewById(R.id.tv_wechat_number);
        TextView tvSex = mDialog.findViewById(R.id.tv_sex);
        MyRatingBar ratingBar=mDialog.findViewById(R.id.ratingBar);
        TextView tvCustomerSource = mDialog.findViewById(R.id.tv_customer_source);
        TextView tvPeopleNum = mDialog.findViewById(R.id.tv_people_num);
        TextView tvBudget = mDialog.findViewById(R.id.tv_budget);
        TextView tvCustomerPurpose = mDialog.findViewById(R.id.tv_customerPurpose);
        TextView tvAcreageNum = mDialog.findViewById(R.id.tv_acreage_num);
        TextView tvChooseAddress = mDialog.findViewById(R.id.tv_choose_address);
        TextView tvAddressDetail = mDialog.findViewById(R.id.tv_address_detail);
        if (clueBean!=null){
            // jobId is 1-based and 0 means unset. For example, jobId 3 reads Constants.jobArr[2].
            tvOccupation.setText(clueBean.getJobId()==0? "" :Constants.jobArr[clueBean.getJobId()-1]);
            tvWechatNumber.setText(clueBean.getWeChat()==null? "" :clueBean.getWeChat());

            // A sex of "1" shows 男 and "0" shows 女; any other non-empty value leaves the label
            // untouched.
            if (!TextUtils.isEmpty(clueBean.getSex())){
                if ("1".equals(clueBean.getSex())){
                    tvSex.setText("男");

                }else if ("0".equals(clueBean.getSex())){
                    tvSex.setText("女");

                }

            }
            // The budget is framed in units of 万, so a budget of "50" shows as "预算50万".
            tvBudget.setText(clueBean.getBudget()==null? "" :"预算"+clueBean.getBudget()+"万");
            // The willingness value is drawn as stars on the custom rating bar.
            ratingBar.setStar(clueBean.getWillingness());
            tvCustomerSource.setText(clueBean.getClueSource()==null||clueBean.getClueSource().getClueName()==null? "" :clueBean.getClueSource().getClueName());
            tvPeopleNum.setText(clueBean.getCheckInNums()==null? "" :clueBean.getCheckInNums());
            tvCustomerPurpose.setText(clueBean.getCustomerPurpose()==null||clueBean.getCustomerPurpose()==null? "" :clueBean.getCustomerPurpose().getPurposeName());
            tvAcreageNum.setText(clueBean.getHouseArea()==null? "" :clueBean.getHouseArea());
            tvChooseAddress.setText(clueBean.getResideAddress()==null? "" :clueBean.getResideAddress());
            tvAddressDetail.setText(clueBean.getDetailAddress()==null? "" :clueBean.getDetailAddress());


        }

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });
        mDialog.show();

    }


//    发送短信弹窗
    private void showSendMsmDialog(){
        // Opened only from requestSendMsm's granted callback, in a dialog sized by the base300dp
        // and base196dp dimensions.
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_send_msm, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base300dp),
                (int) mContext.getResources().getDimension(R.dimen.base196dp));
        TextView tvTitle = (TextView) mDialog.findViewById(R.id.tv_title);
        EditText et_follow = (EditText) mDialog.findViewById(R.id.et_follow);
        tvTitle.setText("发送短信到:" + clueBean.getCustomerName() + " " + clueBean.getMobilePhone());
        mDialog.findView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msmContent = et_follow.getText().toString();
                // An empty text is rejected before any SmsManager call, and the dialog stays open.
                if (TextUtils.isEmpty(msmContent)){
                    ToastUtil.show("内容不能为空");
                    return;
                }
                // If sending throws, the user gets a toast and the dialog stays open so they can
                // retry.
                try {
                    if (!TextUtils.isEmpty(clueBean.getMobilePhone()) && !TextUtils.isEmpty(msmContent)) {
                        SmsManager smsManager = SmsManager.getDefault();
                        // divideMessage splits long text into SMS-sized parts. Only the last part
                        // carries sentPI, so a message adds one record however many parts it has.
                        List<String> messages = smsManager.divideMessage(msmContent);
                        for (int i = 0; i < messages.size(); i++) {
                            smsManager.sendTextMessage(clueBean.getMobilePhone(), null, messages.get(i), i == messages.size() - 1 ? sentPI : null, deliverPI);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show("短信发送失败");
                    return;
                }
                // The dialog closes once the parts are queued. The record is added later by
                // SMSReceiver, and only on RESULT_OK.
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    /**
     * Ensures the receiver is registered at most once per activity and that onDestroy unregisters
     * it only if it was registered.
     */
    private boolean isRegisterMSM;
//    请求发送短信权限
    private void requestSendMsm() {
        // Requests SEND_SMS and READ_PHONE_STATE together. The send dialog opens only from
        // permissionGranted; a denial just shows a toast.
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", "需要获取发短信和手机信息权限!    权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        showSendMsmDialog();

                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE},
                true, tipInfo);



    }
//    发送短信
    private void sendMsm() {
        Intent sentIntent = new Intent(SENT_SMS_ACTION);
        // getBroadcast with the same action, request code 0 and flags 0 returns the already
        // existing matching PendingIntent, so repeated taps reuse one sentPI.
        sentPI = PendingIntent.getBroadcast(mActivity, 0,sentIntent , 0);

        if (!isRegisterMSM) {
            mSMSResultFilter.addAction(SENT_SMS_ACTION);
            registerReceiver(mSMSReceiver, mSMSResultFilter);
            isRegisterMSM = true;
        }


        //create the deliver intent parameter
        Intent deliverIntent = new Intent("DELIVERED_SMS_ACTION");
        deliverPI = PendingIntent.getBroadcast(mActivity, 0, deliverIntent, 0);
    }

    /**
     * Opens the picker for the follow-up reminder time. It limits the choice to 5 years either way
     * and formats the label as yyyy-MM-dd HH:mm.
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
            public void onSureString(String datetime, Long data) {
                // A past time is refused with a toast and the picker stays open.
                if (data < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                } else {
                    tv_time.setText(datetime);
                    startTime = data;
                    // 30 * 60 * 1000 = 1,800,000 ms, so a pick of 14:00 gives an event from 14:00
                    // to 14:30.
                    endTime = data+30*60*1000;

                    dialog.dismiss();
                }
            }

            @Override
            public void onSure(Object sure) {

            }

            @Override
            public void onCancle() {
                // Cancelling clears the label, which makes confirm save the record without a
                // calendar event.
                tv_time.setText("");
            }
        });
        dialog.show();

    }

    /**
     * Builds a fresh follow-up dialog on every tap and stores it in mFllowDialog, replacing any
     * earlier instance.
     */
    private void showDialog() {

        mFllowDialog = new MyDialog(mActivity, R.layout.dialog_edit_follow, Gravity.CENTER, true);
        EditText et_follow = (EditText) mFllowDialog.findViewById(R.id.et_follow);
        TextView tv_name = (TextView) mFllowDialog.findViewById(R.id.tv_name);
        TextView tv_phone = (TextView) mFllowDialog.findViewById(R.id.tv_phone);
        TextView tv_type = (TextView) mFllowDialog.findViewById(R.id.tv_type);
        Button bt_delete = (Button) mFllowDialog.findViewById(R.id.bt_delete);
        bt_delete.setVisibility(View.GONE);
        RelativeLayout rl_set_time = (RelativeLayout) mFllowDialog.findViewById(R.id.rl_set_time);
        // While this row is hidden the picker cannot be opened, so tv_time stays empty and confirm
        // goes straight to addRecord.
        rl_set_time.setVisibility(View.GONE);
        tv_time = mFllowDialog.findViewById(R.id.tv_time);
        tv_name.setText("姓名 :" + clueBean.getCustomerName());
        tv_phone.setText("电话 :" + clueBean.getMobilePhone());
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

                // Stored in the field because requestCalendar's async callback reads it later.
                content = et_follow.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("跟进详情不能为空");
                    return;
                } else if (content.length() < 10) {
                    ToastUtil.show("跟进详情不能少于10个字");
                    return;
                }
                // Type "1" marks a follow-up, the only type whose save reloads the record list.
                activityType = "1";
                if (!TextUtils.isEmpty(tv_time.getText().toString())) {
//                    添加到本地日历
                    requestCalendar();

                } else {
                    addRecord(content, activityType);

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

//    请求日历权限
    private void requestCalendar() {
        // Needs both calendar permissions. If the user denies them, only a toast appears and the
        // follow-up is not saved at all.
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", "需要获取日历权限!    权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        // The server record is requested first. The calendar insert below runs
                        // right away, whatever the save's outcome.
                        addRecord(content, activityType);

                        if (!TextUtils.isEmpty(tv_time.getText().toString())) {
                            // A positive id means a calendar account was found or created; any
                            // other value skips the event.
                            int caleId = CalendarEventUtil.checkAndAddCalendarAccount(getApplicationContext());
//                    添加成功
                            if (caleId > 0) {
                                CalendarBean calendarBean = new CalendarBean();
                                calendarBean.setCalId(caleId);
                                calendarBean.setName(clueBean.getCustomerName());
                                calendarBean.setPhone(clueBean.getMobilePhone());
                                calendarBean.setDescription(content);
                                calendarBean.setStartTime(startTime);
                                calendarBean.setEndTime(endTime);
                                calendarBean.setType("客源跟进");
                                boolean isSuccess = CalendarEventUtil.insertCalendarEvent(getApplicationContext(), calendarBean);
                                LogUtils.i("isSuccess === " + isSuccess);
                            }
                        }

                        // addRecord closes the dialog on success, so a failed save keeps the text.
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                true, tipInfo);


    }

    /**
     * 添加维护记录
     */
    private void addRecord(String content, String activityType) {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("resourceType", "3");
        map.put("activityType", activityType);
        map.put("resourceId", "" + clueId);
        // The content key is left out for calls and texts, which pass an empty string.
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }

        showLoading();
        service.addCluesActivity(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
//                            成功
                            String decryptData = AESUtils.desAESCode(baseResponse.data);
                            Gson gson = new Gson();
                            ResultEntity resultEntity = gson.fromJson(decryptData, ResultEntity.class);
                            String success = resultEntity.getSuccess();
                            // The decrypted body must carry success "true". Any other value shows
                            // nothing and leaves the follow-up dialog open.
                            if ("true".equals(success)) {
//                                成功
                                ToastUtil.show("提交成功");
                                if (mFllowDialog != null && mFllowDialog.isShowing()) {
                                    mFllowDialog.dismiss();
                                }
//                                重新刷新列表

                                if ("1".equals(activityType)) {
                                    loadRecord();

                                }
                            }

                        } else {
//                            失败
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
//            解除BroadCastReceiver
        if (mSMSReceiver!=null&&isRegisterMSM){
            unregisterReceiver(mSMSReceiver);

        }
        if (mCallingStateListener != null) {
            // Stops the call listener started in onCreate.
            mCallingStateListener.stopListener();
        }
        EventBus.getDefault().unregister(this);
        // Releases the UMShareAPI instance for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_detail_clue;
    }


    @Override
    public String setTitle() {
        return "线索详情";
    }

    /**
     * Runs on the main thread because it touches views through both loaders. Only a
     * "contractDetail" message triggers a reload; every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if ("contractDetail".equals(messageEvent.getMessage())) {
            findClueDetail();
            loadRecord();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
