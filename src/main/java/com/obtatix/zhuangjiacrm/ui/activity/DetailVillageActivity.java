/*
 * Shows one village's detail screen. On creation it loads the village record with its contacts,
 * the first page of maintenance records and the user's collect state; each request sends encoded
 * parameters plus device id and version name, and decodes the AES-encoded reply with Gson on the
 * main thread. Toolbar actions branch from onClick into follow-up, visit, collect, call, SMS and
 * reassignment flows, and several end in addRecord, which posts one activity entry. Dialog and
 * picker state lives in fields that one step writes and a later confirm handler or result callback
 * reads. A phone-state listener and an SMS sent-status receiver both log type "3" entries,
 * EventBus "villageDetail" messages trigger a reload, and onDestroy releases the listener,
 * receiver and EventBus registration.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.ActivityListEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CalendarBean;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.IsClockEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.bean.VillageDetailEntity;
import com.obtatix.zhuangjiacrm.listener.CallingStateListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseVillageContactsAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.DetailMaintainAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.VillageContactsAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.CalendarEventUtil;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.picktime.DatePickDialog;
import com.obtatix.zhuangjiacrm.widget.picktime.OnSureLisener;
import com.obtatix.zhuangjiacrm.widget.picktime.bean.DateType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * The village shown is identified by countryCode, read from the launching intent, and described by
 * countryBean, filled from the detail response; most requests and launched screens key off
 * countryCode.
 */
public class DetailVillageActivity extends BaseSmartRefreshActivity {

    /**
     * Action shared by the sent-status PendingIntent built in sendMsm and by the receiver's
     * filter, so the broadcast fired after a send reaches SMSReceiver.
     */
    public static final String SENT_SMS_ACTION = "SENT_SMS_ACTION";
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.tv_village_name)
    TextView tvVillageName;
    @BindView(R.id.tv_village_area)
    TextView tvVillageArea;
    @BindView(R.id.tv_village_id)
    TextView tvVillageId;
    /**
     * Set only when findCountryDetail succeeds; until then the visit screen and the contact
     * chooser receive null for it.
     */
    private VillageDetailEntity.CountryBean countryBean;
    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.iv_visit)
    ImageView ivVisit;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_send_msm)
    ImageView ivSendMsm;
    /**
     * Set whenever a reassignment result arrives in onActivityResult.
     */
    private boolean isChangePerson;
    // 客源维护
    private DetailMaintainAdapter rmAdapter;
    /**
     * Replaced as a whole by each loadRecord response and then handed to rmAdapter through
     * setAdapterData.
     */
    List<ActivityListEntity.ListBean> activityList = new ArrayList<>();
    /**
     * Starts empty and is replaced by the detail response's contact list. The call, SMS and
     * chooser-result code index it by the tapped position, so it must still match the list the
     * dialogs were built from.
     */
    List<VillageDetailEntity.CountryBean.LinkManBean> linkManList = new ArrayList<>();
    @BindView(R.id.top_right)
    ImageView topRight;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_visit)
    RelativeLayout rlVisit;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_top_right)
    RelativeLayout rlTopRight;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    /**
     * Created on the first setTwoPoP call and kept for later calls.
     */
    private PopupWindow popup_one;
    private String countryCode;
    private VillageContactsAdapter vcAdatpter;
    /**
     * Mirrors the server's collect state: existCollect sets it at start, the save and delete
     * replies update it, and its value picks which of the two requests the collect button sends.
     */
    private boolean isCollect;
    /**
     * Logged-in user's id, used as both owner and creator in the collect requests.
     */
    private String userId;
    private GuestSourceEvent guestSourceEvent;
    private Intent intent;
    private VillageDetailEntity vdEntity;
    /**
     * Agent id returned by AgentListActivity under request code 1, sent as userId by
     * updateCountryStatus.
     */
    private String userIdH;
    /**
     * Starts as the logged-in user's id; a request-code-0 result overwrites it, which changes the
     * creator used by loadRecord and addRecord.
     */
    private String createBy;
    /**
     * Shared between the follow-up confirm button and the calendar permission callback: "1" marks
     * a follow-up, "3" a call or SMS.
     */
    private String activityType;
    /**
     * These three views belong to the most recent follow-up dialog; the date picker and the
     * contact-chooser result write into them.
     */
    private TextView tv_contacts;
    private EditText et_content;
    private TextView tv_time;
    /**
     * Reminder window in epoch milliseconds, set by the date picker; endTime is always startTime
     * plus 30 minutes.
     */
    private long startTime;
    private long endTime;
    private MyDialog mFllowDialog;
    /**
     * Follow-up text captured at confirm time so the calendar permission callback can reuse it
     * after the asynchronous prompt.
     */
    private String content;
    /**
     * Uid of the contact chosen for a follow-up. It is never cleared, so once set addRecord sends
     * it with every later entry, including call and SMS ones.
     */
    private String linkManId;
    private String lossReason;
    private String customerId;
    private String customerPhone;
    private String customerStatusId;
    List<ActivityListEntity.ListBean> activityListGJ = new ArrayList<>();
    private String countryName;
    private String linkManName;
    private String linkManPhone;
    /**
     * Raised when a contact is tapped for calling and lowered on the idle state.
     */
    private boolean iscall;
    private String intentArea;
    /**
     * Started at the end of onCreate and stopped in onDestroy.
     */
    private CallingStateListener mCallingStateListener;

    @Override
    public int setLayoutId() {
        return R.layout.activity_detail_village;
    }

    /**
     * Single handler for the bound buttons; each case opens a dialog, starts another screen keyed
     * by countryCode, or fires a request.
     */
    @OnClick({R.id.iv_follow, R.id.tv_record_more, R.id.rl_collect, R.id.rl_top_right,
            R.id.iv_call, R.id.tv_change_cooperate, R.id.tv_add_contacts, R.id.iv_send_msm,
            R.id.rl_visit, R.id.tv_error_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_follow:
                showDialog();
                break;
            case R.id.rl_visit://来访登记
                // Request code 2 makes onActivityResult reload the maintenance records when the
                // visit screen returns RESULT_OK with data.
                intent = new Intent(mContext, InputVisitActivity.class);
                intent.putExtra("resourceId", countryCode);
                intent.putExtra("countryBean", countryBean);
                intent.putExtra("countryName", countryName);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_change_cooperate:
                intent = new Intent(mContext, PublishCooperateActivity.class);
                intent.putExtra("countryCode", countryCode);
                intent.putExtra("countryName", countryName);
                startActivity(intent);
                break;
            case R.id.rl_collect:
                // The direction comes from isCollect, which only changes when the server replies,
                // so a tap before the reply sends the same request again.
                if (isCollect) {
                    deleteCollect();
                } else {
                    saveCollect();
                }
                break;
            case R.id.rl_top_right:
                // The reassignment popup is offered only to the role equal to
                // Constants.ROLEID_DIRECTOR_DEVELOP; onCreate also hides this button for every
                // other role.
                if (Constants.ROLEID_DIRECTOR_DEVELOP.equals(SPUtil.getRoleId())) {
                    setTwoPoP();
                }
                break;
            case R.id.iv_call:
                // Calls and SMS share one chooser; the type string decides what a tapped contact
                // triggers.
                showChooseContacts("call");//选人 打电话
                break;
            case R.id.tv_record_more:
                // Both extras carry the same village code under different keys.
                intent = new Intent(mContext, MaintainRecordActivity.class);
                intent.putExtra("resourceId", countryCode);
                intent.putExtra("countryCode", countryCode);
                startActivity(intent);
                break;
            case R.id.iv_send_msm:
                showChooseContacts("msm");//选人 发短信
                break;
            case R.id.tv_add_contacts:
                intent = new Intent(mContext, PublishVillageContacts.class);
                intent.putExtra("countryName", countryName);
                intent.putExtra("countryCode", countryCode);
                startActivity(intent);
                break;
            case R.id.tv_error_refresh:
                // Retry from the error panel reloads the detail and the records; the collect state
                // is not queried again.
                findCountryDetail();
                loadRecord();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering first means refresh messages posted while the initial requests run already
        // reach Event.
        EventBus.getDefault().register(this);
        // SPUtil.getUser() must already hold a logged-in user here; its zid seeds both userId and
        // createBy.
        userId = SPUtil.getUser().getUser().getZid();
        ivVisit.setImageDrawable(getResources().getDrawable(R.drawable.ic_village_visit));
        rlCollect.setVisibility(View.VISIBLE);
        guestSourceEvent = new GuestSourceEvent();
        // countryCode and createBy have to be set before the three requests below, because each
        // reads them while building its parameter map.
        countryCode = getIntent().getStringExtra("countryCode");
        createBy = SPUtil.getUser().getUser().getZid();
        findCountryDetail();
        loadRecord();
        existCollect();
        // The callback is attached before startListener at the end of onCreate, so every reported
        // state reaches a handler.
        mCallingStateListener = new CallingStateListener(this);
        mCallingStateListener.setOnCallStateChangedListener(new CallingStateListener.OnCallStateChangedListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                switch (state) {
                    case CallingStateListener.STATE_RINGING:
                        // Incoming calls are only logged; they never create a record.
                        LogUtils.i("当前状态为响铃，来电号码：" + phoneNumber);
                        break;
                    // State 2 is the dialing state. Only an outgoing call placed from this screen's
                    // contact list records activity type "3", the same type the SMS receiver uses;
                    // hang-up clears that flag. The content is empty, so addRecord leaves the
                    // "content" key out of the request.
                    case CallingStateListener.STATE_DIAL:
                        LogUtils.i("当前状态为拨打，拨打号码：" + phoneNumber);
                        if (iscall) {
                            activityType = "3";
                            addRecord("", activityType);
                        }
                        break;
                    case CallingStateListener.STATE_IDLE:
                        LogUtils.i("当前状态为挂断");
                        // Hang-up clears the flag so later dial events from other apps are not
                        // recorded.
                        iscall = false;
                        break;
                    case CallingStateListener.STATE_ANSWER:
                        LogUtils.i("当前状态为接听");
                        break;
                    default:
                        break;
                }
            }
        });
        // Only the development director role sees the top-right button that opens setTwoPoP.
        if (Constants.ROLEID_DIRECTOR_DEVELOP.equals(SPUtil.getRoleId())) {
            rlTopRight.setVisibility(View.VISIBLE);
        } else {
            rlTopRight.setVisibility(View.GONE);
        }
        mCallingStateListener.startListener();
    }

    /**
     * Fills the header from countryBean and binds linkManList. The adapter is created on the first
     * call and refreshed with setData afterwards, so reloads reuse the same RecyclerView adapter.
     */
    private void initView() {
        tvVillageName.setText(countryBean.getCountryName());
        tvVillageArea.setText(countryBean.getFullName());
        // The label is a prefix followed directly by the code, so a code of 1024 shows as 编号1024.
        tvVillageId.setText("编号" + countryBean.getCountryCode());
        // Cached here because the visit, cooperation, contact and follow-up screens read it; it
        // stays null until the first detail load.
        countryName = countryBean.getCountryName();
        // Gson leaves the list null when the response has no linkMan field, in which case the
        // contact list keeps its previous contents.
        if (null != linkManList) {
            if (null == vcAdatpter) {
                rvContacts.setLayoutManager(new LinearLayoutManager(mContext));
                // Nested scrolling is turned off so the contact list does not scroll on its own
                // inside its parent.
                rvContacts.setNestedScrollingEnabled(false);
                vcAdatpter = new VillageContactsAdapter(mContext, linkManList);
                rvContacts.setAdapter(vcAdatpter);
            } else {
                vcAdatpter.setData(linkManList);
            }
        }


    }

    /**
     * Requests the village by code and, on success, replaces vdEntity, countryBean and linkManList
     * before redrawing the header and contacts.
     */
    private void findCountryDetail() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // Concatenation turns a null code into the literal string "null" instead of leaving the
        // value null.
        map.put("countryCode", countryCode + "");
        Observable<BaseResponse> observable =
                apiService.findCountryDetail(AppHelper.enCodeParamForRetrofit(map),
                        AppHelper.getDeviceId(), AppHelper.getVersionName());
        // Network work runs on the io scheduler and the callback on the main thread, so views can
        // be touched directly inside it.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseBean) throws Exception {
                // The error panel is hidden on any reply, success code or not; only the throwable
                // path shows it.
                llError.setVisibility(View.GONE);
                dismissLoading();
                // On a success code the data string is decoded with desAESCode back into JSON
                // before Gson parses it; other codes just show the server message.
                if (Constants.SUCCESS == baseBean.code) {
                    LogUtils.i("村落详情= " + AESUtils.desAESCode(baseBean.data));
                    Gson gson = new Gson();
                    vdEntity = gson.fromJson(AESUtils.desAESCode(baseBean.data), VillageDetailEntity.class);
                    countryBean = vdEntity.getCountry();
                    linkManList = vdEntity.getCountry().getLinkMan();
                    // Without this catch, an exception thrown by initView would be routed by
                    // RxJava to the error consumer below, which would show the network-error toast
                    // and the retry panel.
                    try {
                        initView();
                    } catch (Exception e) {
                        System.out.println();
                    }
                } else {
                    ToastUtil.show(baseBean.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                ToastUtil.show("网络出错");
                // This panel's refresh button runs findCountryDetail and loadRecord again.
                llError.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fetches the first page of at most eight records. resourceType "5" with parentSourceCode is
     * the same pair addRecord posts with, so new entries show up after a reload; activityType goes
     * out as an empty string rather than being left out.
     */
    private void loadRecord() {//查询村落维护记录
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("activityType", "");
        map.put("parentSourceCode", countryCode);
        map.put("resourceType", "5");
        map.put("pageSize", "8");
        map.put("pageNo", "1");
        Observable<BaseResponse> observable = apiService.findActivityListCountry(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(), AppHelper.getVersionName());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseBean) throws Exception {
                if (Constants.SUCCESS == baseBean.code) {
                    LogUtils.showLong("客源维护记录= " + AESUtils.desAESCode(baseBean.data));
                    Gson gson = new Gson();
                    ActivityListEntity activityListEntity = gson.fromJson(AESUtils.desAESCode(baseBean.data), ActivityListEntity.class);
                    // The fetched page replaces the list rather than appending to it.
                    activityList = activityListEntity.getList();
                    setAdapterData();
                } else {
                    ToastUtil.show(baseBean.msg);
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
     * First gate of a two-step check: it asks for type "1" entries under resourceType "1" and
     * resourceId, unlike loadRecord's "5" and parentSourceCode, and continues to getLookOrVisitNum
     * only if enough come back.
     */
    private void getLookNum() {//查询村落跟进条目
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("activityType", "1");
        map.put("resourceId", countryCode + "");
        map.put("resourceType", "1");
        map.put("pageSize", "8");
        map.put("pageNo", "1");
        Observable<BaseResponse> observable = apiService.findActivityList(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(), AppHelper.getVersionName());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseBean) throws Exception {
                if (Constants.SUCCESS == baseBean.code) {
                    LogUtils.i("客源跟进记录= " + AESUtils.desAESCode(baseBean.data));
                    Gson gson = new Gson();
                    ActivityListEntity listActivityEntity = gson.fromJson(AESUtils.desAESCode(baseBean.data), ActivityListEntity.class);
                    // Fewer than three entries stops the chain with a toast; with pageSize 8 the
                    // count seen here is at most 8, which still covers the three-entry rule.
                    if (listActivityEntity.getList().size() < 3) {
                        ToastUtil.show("跟进记录需要至少3条");
                        return;
                    }
                    getLookOrVisitNum();
                } else {
                    ToastUtil.show(baseBean.msg);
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
     * Second gate: queries status "0" entries for this village and opens PublishBusinessActivity
     * only if at least one comes back.
     */
    private void getLookOrVisitNum() {//查询带看打卡次数
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", createBy);
        map.put("status", "0");
        map.put("resourceId", countryCode + "");
        map.put("resourceType", "1");
        map.put("pageSize", "8");
        map.put("pageNo", "1");
        Observable<BaseResponse> observable = apiService.findActivityList(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(), AppHelper.getVersionName());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseBean) throws Exception {
                if (Constants.SUCCESS == baseBean.code) {
                        LogUtils.showLong("打卡次数= " + AESUtils.desAESCode(baseBean.data));
                        Gson gson = new Gson();
                        IsClockEntity ileEntity = gson.fromJson(AESUtils.desAESCode(baseBean.data), IsClockEntity.class);
                        // Gson returns null for an empty JSON string, which is handled the same
                        // way as an empty list.
                        if (ileEntity == null || ileEntity.getList().size() < 1) {
                            ToastUtil.show("至少有一次带看打卡或来访打卡");
                            return;
                        } else {
                            intent = new Intent(mContext, PublishBusinessActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtil.show(baseBean.msg);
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
     * Same create-once, refresh-later pattern as initView, for the maintenance record list.
     */
    private void setAdapterData() {
        if (null == rmAdapter) {
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            recycleView.setNestedScrollingEnabled(false);
            rmAdapter = new DetailMaintainAdapter(mContext, activityList, "country");
            recycleView.setAdapter(rmAdapter);
        } else {
            rmAdapter.setData(activityList);
        }
    }




    /**
     * Full-screen contact picker shared by calls and SMS. The type "call" dials the tapped
     * contact; any other value goes down the SMS path. The dialog closes after any tap.
     */
    private void showChooseContacts(final String type) {
        final MyDialog mDialog = new MyDialog(mActivity,
                R.layout.pop_choose_contacts, Gravity.CENTER, true);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        Button btn_cancel = (Button) mDialog.findViewById(R.id.btn_cancel);
        RecyclerView rv_choose_contacts = (RecyclerView) mDialog.findViewById(R.id.rv_choose_contacts);
        rv_choose_contacts.setLayoutManager(new LinearLayoutManager(mContext));
        ChooseVillageContactsAdapter chooseVillageContactsAdapter = new ChooseVillageContactsAdapter(mContext,
                linkManList, -1, 0);
        rv_choose_contacts.setAdapter(chooseVillageContactsAdapter);
        chooseVillageContactsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                if ("call".equals(type)) {
                    // Set before dialing so that the dial state the listener reports next is
                    // recorded as a call entry.
                    iscall = true;
                    AppHelper.callPhone(linkManList.get(position).getPhone());
                } else {
                    // Name and phone are stored in fields because the message dialog opens later,
                    // from the permission callback, and reads them there.
                    linkManName = linkManList.get(position).getName();//linkmanName
                    linkManPhone = linkManList.get(position).getPhone();//手机号
                    // sendMsm runs before the permission request so both PendingIntents exist
                    // before the message dialog can send anything.
                    sendMsm();
                    requestSendMsm();
                }

                mDialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * The confirm button checks that the text is non-empty, sends it in SMS-sized parts to the
     * contact chosen in showChooseContacts (the title shows it) and closes the dialog.
     */
    private void showSendMsmDialog() {
        final MyDialog mDialog = new MyDialog(mActivity,
                R.layout.dialog_send_msm, Gravity.CENTER, true);
        // Fixed size from dimension resources instead of the full-screen size the contact picker
        // uses.
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base300dp),
                (int) mContext.getResources().getDimension(R.dimen.base196dp));
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        final EditText et_follow = mDialog.findViewById(R.id.et_follow);
        tv_title.setText("发送短信到:" + linkManName + " " + linkManPhone);
        mDialog.findView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_follow.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("内容不能为空");
                    return;
                }
                SmsManager smsManager = SmsManager.getDefault();
                // divideMessage splits text longer than one SMS into several parts; three parts
                // lead to three sendTextMessage calls in this loop.
                ArrayList<String> parts = smsManager.divideMessage(content);
                for (int i = 0; i < parts.size(); i++) {
                    smsManager.sendTextMessage(linkManPhone, null, parts.get(i),
                            i == parts.size() - 1 ? sentPI : null, deliverPI);
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Asks for SEND_SMS and READ_PHONE_STATE; the message dialog opens only from the granted
     * callback, and a denial shows a toast.
     */
    private void requestSendMsm() {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:",
                "需要获取发短信和手机信息权限!" + "    权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        showSendMsmDialog();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE}, true,
                tipInfo);
    }


    /**
     * Both are built in sendMsm and stay null until an SMS contact is first chosen.
     */
    private PendingIntent sentPI, deliverPI;
    /**
     * A single receiver instance for the activity's life, registered on demand in sendMsm and
     * unregistered in onDestroy.
     */
    private SMSReceiver mSMSReceiver = new SMSReceiver();
    private IntentFilter mSMSResultFilter = new IntentFilter();
    /**
     * Prevents a second registration and tells onDestroy whether unregistering is needed.
     */
    private boolean isRegisterMSM;

    /**
     * Inner, non-static class so it can call addRecord on this activity. RESULT_OK from the send
     * logs a type "3" entry with empty content; any other result code is ignored.
     */
    public class SMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getResultCode returns the result the platform attached to the sent broadcast.
            switch (getResultCode()) {
                case Activity.RESULT_OK:
                    activityType = "3";//发送短信
                    addRecord("", activityType);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the sent and delivery PendingIntents that every part sent from the message dialog
     * uses.
     */
    private void sendMsm() {
        Intent sentIntent = new Intent(SENT_SMS_ACTION);
        // Creating the sent-status PendingIntent and registering the receiver here means the
        // receiver is already listening before the permission prompt and the message dialog
        // appear. The flag set just below is what lets onDestroy know it must unregister. Only
        // the first call adds the action to the filter and registers the receiver.
        sentPI = PendingIntent.getBroadcast(mActivity, 0,
                sentIntent, 0);
        if (!isRegisterMSM) {
            mSMSResultFilter.addAction(SENT_SMS_ACTION);
            registerReceiver(mSMSReceiver, mSMSResultFilter);
            isRegisterMSM=true;
        }

        Intent deliver = new Intent("DELIVERED_SMS_ACTION");
        deliverPI = PendingIntent.getBroadcast(mActivity, 0,
                deliver, 0);
    }

    /**
     * Date-time picker for a follow-up reminder. Confirming stores the formatted text in tv_time,
     * and the follow-up confirm button later checks that text to decide whether a calendar event
     * is added.
     */
    private void showDatePickDialog(DateType type) {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(5);
        dialog.setTitle("选择时间");//设置标题
        dialog.setType(type);
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSureString(String datetime, Long miliseconde) {
                // A moment earlier than now is rejected and leaves tv_time, startTime and endTime
                // unchanged.
                if (miliseconde < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    return;
                }
                tv_time.setText(datetime);
                startTime = miliseconde;
                // 1000 * 60 * 30 is 1,800,000 ms, so a start of 3,600,000 gives an end of
                // 5,400,000.
                endTime = miliseconde + (1000 * 60 * 30);//30分钟时长
                dialog.dismiss();
            }

            @Override
            public void onCancle() {
                // Cancelling clears the text, so the follow-up is saved without a calendar event;
                // startTime and endTime keep their old values but are only read while tv_time is
                // non-empty.
                tv_time.setText("");
            }

            @Override
            public void onSure(Object date) {
            }
        });
        dialog.show();
    }

    /**
     * Builds a new follow-up dialog on every tap and stores its views in fields, so picker and
     * chooser results always land in the newest dialog.
     */
    private void showDialog() {//跟进
        mFllowDialog = new MyDialog(mActivity,
                R.layout.dialog_village_follow, Gravity.CENTER, true);
        et_content = mFllowDialog.findViewById(R.id.et_follow);
        TextView tv_village_name = mFllowDialog.findViewById(R.id.tv_village_name);
        tv_contacts = mFllowDialog.findViewById(R.id.tv_contacts);
        tv_village_name.setText(countryName);
        Button bt_delte = mFllowDialog.findViewById(R.id.bt_delete);
        bt_delte.setVisibility(View.GONE);
        RelativeLayout rl_set_time = mFllowDialog.findViewById(R.id.rl_set_time);
        RelativeLayout rl_choose_contacts = mFllowDialog.findViewById(R.id.rl_choose_contacts);
        tv_time = mFllowDialog.findViewById(R.id.tv_time);
        rl_set_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDialog(DateType.TYPE_ALL);//选择时间
            }
        });
        rl_choose_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_choose = new Intent(mActivity, ChooseContactsActivity.class);
                intent_choose.putExtra("countryBean", countryBean);
                // Request code 3 returns the tapped contact's position, which onActivityResult
                // maps back into linkManList.
                startActivityForResult(intent_choose, 3);//选择联系人
            }
        });

        mFllowDialog.findView(R.id.iv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content = et_content.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("跟进详情不能为空");
                    return;
                }
                // length() counts UTF-16 units: nine characters are rejected and ten pass,
                // including ten Chinese characters.
                if (content.length() < 10) {
                    ToastUtil.show("跟进详情不能少于10个字");
                    return;
                }

                activityType = "1";//跟进类型
                // A chosen time goes through the calendar permission request, which saves the
                // entry and then adds the calendar event; without a time the entry is saved
                // directly.
                if (!TextUtils.isEmpty(tv_time.getText().toString())) {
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

    private void requestCalendar() {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:",
                "需要获取日历权限!" + "    权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        // The entry is submitted first, and the calendar insert below does not
                        // wait for the server reply.
                        addRecord(content, activityType);
                        if (!TextUtils.isEmpty(tv_time.getText().toString())) {
                            // A returned id of 0 or less skips the event, while the entry has
                            // still been submitted.
                            int calId = CalendarEventUtil.checkAndAddCalendarAccount(getApplicationContext());
                            if (calId > 0) {
                                CalendarBean calendarBean = new CalendarBean();
                                calendarBean.setCalId(calId);
                                calendarBean.setPhone(countryName);
                                calendarBean.setDescription(content);
                                calendarBean.setStartTime(startTime);
                                calendarBean.setEndTime(endTime);
                                calendarBean.setType("村落跟进");
                                boolean isSuccess = CalendarEventUtil.insertCalendarEvent(
                                        getApplicationContext(), calendarBean);
                                LogUtils.i("isSuccess === " + isSuccess);
                            }
                        }
                        // addRecord closes the dialog once the record is saved, so a failed save
                        // keeps the typed follow-up.
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, true,
                tipInfo);
    }

    /**
     * Moves the village to the agent in userIdH. On success it posts "villageDetail" and
     * "villageList" messages and finishes; since this activity is still registered, its own Event
     * handler also receives "villageDetail" and starts a reload before finish() runs.
     */
    private void updateCountryStatus() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("countryCode", countryCode);
        map.put("userId", userIdH);
        showLoading();
        Observable<BaseResponse> observable = apiService.updateCountryStatus(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(), AppHelper.getVersionName());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseBean) throws Exception {
                dismissLoading();
                if (baseBean.code == Constants.SUCCESS) {
                    LogUtils.i("修改状态= " + AESUtils.desAESCode(baseBean.data));
                    ToastUtil.show("换人跟进成功!");
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("villageDetail");
                    EventBus.getDefault().post(messageEvent);

                    MessageEvent messageEvent1 = new MessageEvent();
                    messageEvent1.setMessage("villageList");
                    EventBus.getDefault().post(messageEvent1);
                    finish();
                } else {
                    ToastUtil.show(baseBean.msg);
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
     * Posts one activity entry for this village, with the type passed in taking precedence over
     * the field of the same name.
     */
    private void addRecord(String content, String activityType) {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("resourceType", "5");
        map.put("parentSourceCode", countryCode);
        map.put("activityType", activityType);
        map.put("createBy", createBy);
        // Empty content is left out of the map rather than sent as an empty string.
        if (!TextUtils.isEmpty(content))
            map.put("content", content);
        // Sent only after a contact was chosen in a follow-up dialog.
        if (!TextUtils.isEmpty(linkManId))
            map.put("linkManId", linkManId);
        showLoading();

        Observable<BaseResponse> observable =
                apiService.addCountryActivity(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                if (Constants.SUCCESS == baseResponse.code) {
                    Gson gson = new Gson();
                    ResultEntity resultEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), ResultEntity.class);
                    // A success code alone is not enough: the decoded ResultEntity must also
                    // report "true" before the toast, reload and dialog close.
                    if ("true".equals(resultEntity.getSuccess())) {
                        ToastUtil.show("提交成功");
                        // Only follow-ups (type "1") reload the list; call and SMS entries (type
                        // "3") do not refresh it.
                        if ("1".equals(activityType))
                            loadRecord();
                        if (mFllowDialog != null && mFllowDialog.isShowing())
                            mFllowDialog.dismiss();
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
     * Shows the admin popup below the header with only the reassign entry visible, dims the window
     * to 60% while it is open and restores full opacity on dismiss.
     */
    protected void setTwoPoP() {
        backgroundAlpha(0.6f);
        View pop_guest_admin = View.inflate(mActivity, R.layout.pop_guest_set_admin, null);
        if (popup_one == null) {
            popup_one = new PopupWindow(pop_guest_admin,
                    getResources().getDimensionPixelSize(R.dimen.base120dp), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        pop_guest_admin.findViewById(R.id.tv_delete).setVisibility(View.GONE);
        pop_guest_admin.findViewById(R.id.tv_set_pulbic).setVisibility(View.GONE);
        View tv_reset = pop_guest_admin.findViewById(R.id.tv_set_reset);
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AgentListActivity.class);
                // Request code 1 returns the chosen agent's userId for updateCountryStatus.
                startActivityForResult(intent, 1);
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
        popup_one.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup_one.setOutsideTouchable(true);
        // The four-argument showAsDropDown overload exists only from API 19 (KITKAT).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popup_one.showAsDropDown(layoutTop, -15, 0, 5);
        }
    }

    /**
     * Changes the opacity of the whole activity window: 0.6f dims it and 1f restores it.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = alpha;
        this.getWindow().setAttributes(lp);
    }

    /**
     * Parallel arrays: the label at index i pairs with the code at index i, so index 1 maps to
     * code "1".
     */
    String[] invalidReasons = {"无效原因", "输给竞争对手", "客户失去预算", "自身产品不足", "其他原因"};
    String[] invalidReasonsCode = {"0", "1", "2", "3", "4"};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when RESULT_OK comes with a non-null Intent; cancelled screens
        // are ignored.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Code 0 replaces createBy with the returned id and then runs the same
                    // reassignment request as code 1.
                    createBy = data.getStringExtra("userId");
                    isChangePerson = true;
                    updateCountryStatus();
                    break;
                case 1://换人跟进
                    userIdH = data.getStringExtra("userId");
                    isChangePerson = true;
                    updateCountryStatus();
                    break;
                case 2://来访登记 刷新
                    loadRecord();
                    break;
                case 3://选择联系人
                    // A missing extra defaults to position 0, the first contact.
                    int position = data.getIntExtra("position", 0);
                    linkManId = linkManList.get(position).getUid();
                    tv_contacts.setText(linkManList.get(position).getName());
                    break;
            }
        }
    }

    // 加入收藏
    private void saveCollect() {
        // Adds the village to the user's collection; the icon and isCollect change only when the
        // decoded result reports "true", otherwise isCollect is set false and the icon is left as
        // it is.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("parentSourceCode", countryCode);
        // The logged-in user is sent as both the owner and the creator of the collect entry.
        map.put("createBy", userId);
        Observable<BaseResponse> observable =
                apiService.saveCollect(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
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

    private void deleteCollect() {
        // Counterpart of saveCollect without createBy; a result other than "true" keeps isCollect
        // true and leaves the icon as it is.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("parentSourceCode", countryCode);
        Observable<BaseResponse> observable =
                apiService.deleteCollect(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                if (Constants.SUCCESS == baseResponse.code) {
                    LogUtils.i("是否收藏= " + AESUtils.desAESCode(baseResponse.data));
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

    private void existCollect() {
        // Called once from onCreate. On a success code both branches set the icon, so it matches
        // the server's answer either way.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("parentSourceCode", countryCode);
        Observable<BaseResponse> observable =
                apiService.existCollect(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                if (Constants.SUCCESS == baseResponse.code) {
                    LogUtils.i("是否收藏= " + AESUtils.desAESCode(baseResponse.data));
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
        // Unregistering runs only when sendMsm actually registered the receiver, because
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        if (mSMSReceiver != null && isRegisterMSM)
            unregisterReceiver(mSMSReceiver);
        if (mCallingStateListener != null)
            mCallingStateListener.stopListener();
        EventBus.getDefault().unregister(this);
        // Releases the UMShareAPI instance tied to this activity.
        UMShareAPI.get(this).release();
    }

    /**
     * Main-thread EventBus subscriber: the "villageDetail" message, also posted by
     * updateCountryStatus, reloads detail and records; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if ("villageDetail".equals(messageEvent.getMessage())) {
            findCountryDetail();
            loadRecord();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String setTitle() {
        return "客源详情";
    }

    @OnClick(R.id.iv_call)
    public void onViewClicked() {
    }

}
