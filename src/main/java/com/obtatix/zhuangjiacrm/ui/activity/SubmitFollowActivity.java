/*
 * Lets a user record one follow-up on the customer passed in through the launching Intent, and
 * upload it together with photos. Photos collect in weChatPics, which the grid adapter displays
 * and addRecord later reads. An empty-path placeholder cell stays at the end of that list until
 * nine photos are chosen. The follow state comes from a two-level dialog whose data is fetched
 * from the server on the first tap and then cached; intent details come back from
 * IntentionalCustomerActivity through onActivityResult. On submit, the state text and the typed
 * text are merged into contentStr and sent by addRecord as a multipart request. When a reminder
 * time was picked, calendar permission is requested first, and a calendar event is added after the
 * upload starts.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CalendarBean;
import com.obtatix.zhuangjiacrm.bean.DeviceBean;
import com.obtatix.zhuangjiacrm.bean.FollowStateEntity;
import com.obtatix.zhuangjiacrm.bean.GuestDetailEntity;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.FollowStateAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.SubmitFollowPicAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.CalendarEventUtil;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.picktime.DatePickDialog;
import com.obtatix.zhuangjiacrm.widget.picktime.OnSureLisener;
import com.obtatix.zhuangjiacrm.widget.picktime.bean.DateType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 跟进记录页面
 */
public class SubmitFollowActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_follow_state)
    TextView tvFollowState;
    @BindView(R.id.et_follow)
    EditText etFollow;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_intent_detail)
    TextView tvIntentDetail;
    @BindView(R.id.rl_intent_detail)
    RelativeLayout rlIntentDetail;

    /**
     * Cached follow-state response; once it is non-null, taps on the state row open the dialog
     * without another network call.
     */
    private FollowStateEntity fsEntity;
    private GuestDetailEntity.CustomerBean customerBean;
    /**
     * Level-one follow states taken from fsEntity; each entry carries its own level-two list,
     * which is read when a second-level item is tapped.
     */
    private List<FollowStateEntity.CustomerBean> followStateData;
    /**
     * Most photos the grid can hold, and also the list size at which the placeholder cell is
     * dropped.
     */
    private static final int DEFAULT_NUM = 9;
    /**
     * Photo list passed to sfpAdapter and later read by addRecord. New photos are inserted at the
     * front and the empty-path placeholder stays last, so an empty compress path at index 0 means
     * no photo was picked.
     */
    private ArrayList<TImage> weChatPics = new ArrayList<>();
    private CardDialog cardDialog;
    private SubmitFollowPicAdapter sfpAdapter;
    private String resourceId;
    /**
     * content is the typed text, followStateStr is the picked state, and contentStr is what gets
     * sent; createBy is the stored user's zid, read in onCreate.
     */
    private String contentStr, content, createBy, followStateStr;

    /**
     * Intent details start empty, so addRecord leaves them out until the intent page returns
     * RESULT_OK.
     */
    private String leaseYears = "",//租期
            budget = "",//预算
            peripheraConvenience = "",//周边便利
            surroundCondition = "",//周边状况
            courtyardMatching = "",//园区配套
            sourceRequirement = "",//资源要求
            purpose = "",   //用途说明
            ziYingSourceInterest = "";    //自营资源意向

    /**
     * Index of the tapped level-one state, kept so that the level-two tap can find its parent
     * entry.
     */
    private int levelOne;
    private MyDialog mFollowStateDialog;
    /**
     * True while the follow-state dialog shows level-two items; both item taps and the back button
     * branch on it.
     */
    private boolean isTwo;

    private int showType;
    /**
     * Reminder window in epoch milliseconds, set by the date picker and copied into the calendar
     * event.
     */
    private long startTime, endTime;
    private DeviceBean deviceEntity;
    /**
     * Sent as the activityType parameter; it is set to "1" on each submit before addRecord or
     * requestCalendar reads it.
     */
    private String activityType;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before initView, which dereferences customerBean for the name
        // and phone labels.
        customerBean = (GuestDetailEntity.CustomerBean) getIntent().getSerializableExtra("customerBean");
        resourceId = getIntent().getStringExtra("resourceId");
        createBy = SPUtil.getUser().getUser().getZid();
        initView();
    }

    private void initView() {
        tvName.setText("姓名 :" + customerBean.getCustomerName());
        tvPhone.setText("电话 :" + customerBean.getMobilePhone());
        tvType.setText("业务类型 :客源跟进");
        // The list is empty on first creation, so this adds the single placeholder cell that sits
        // after any photos.
        if (weChatPics.size() != DEFAULT_NUM) {
            weChatPics.add(TImage.of("", TImage.FromType.OTHER));
        }
        GridLayoutManager manager = new GridLayoutManager(SubmitFollowActivity.this, 4);
        rvPic.setLayoutManager(manager);
        sfpAdapter = new SubmitFollowPicAdapter(weChatPics);
        rvPic.setAdapter(sfpAdapter);


        sfpAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Passes how many more photos may be picked. With only the placeholder this is 9 -
                // 1 + 1 = 9; after three photos the list holds 4 entries, so 6 remain.
                showCardDialog(DEFAULT_NUM - weChatPics.size() + 1);
            }
        });
    }

    // 拍照 / 相册 / 取消
    private void showCardDialog(final Integer size) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        // A null size falls back to takeAlbum() with no count; every branch dismisses the dialog
        // after starting its action.
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (size != null) {
                        takeAlbum(size, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Inserting at the front keeps the placeholder last. Example: the placeholder plus 7
        // photos, then 2 more picked, gives 10 entries; the last one, the placeholder, is removed,
        // leaving exactly 9 photos and no add cell.
        weChatPics.addAll(0, result.getImages());
        if (weChatPics.size() == DEFAULT_NUM + 1) {
            weChatPics.remove(weChatPics.size() - 1);
        }
        sfpAdapter.setData(weChatPics);
    }

    @OnClick({R.id.rl_back, R.id.rl_follow_state, R.id.bt_submit, R.id.rl_set_time, R.id.rl_intent_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_follow_state:
                // The first tap loads the states from the server, and that request opens the
                // dialog itself; later taps reuse fsEntity.
                if (fsEntity != null) {
                    showFollowStateDialog();
                } else {
                    findCustomerFollowState();
                }
                break;
            case R.id.rl_intent_detail:
                // Request code 0 is the code onActivityResult matches.
                startActivityForResult(new Intent(SubmitFollowActivity.this, IntentionalCustomerActivity.class), 0);
                break;
            case R.id.bt_submit:
                content = etFollow.getText().toString();
                // Submit is blocked only when all three are missing: no picked state, no typed
                // text, and no real photo at the front of the list.
                if (TextUtils.isEmpty(followStateStr) && TextUtils.isEmpty(content)
                        && (weChatPics.size() <= 0 || TextUtils.isEmpty(weChatPics.get(0).getCompressPath()))) {
                    ToastUtil.show("跟进状态,跟进详情,图片至少添加一项");
                } else {
                    // followStateStr holds the picked follow state, "level one,level two". The
                    // typed text is added after it with a newline, or used alone when no state was
                    // picked.
                    if (TextUtils.isEmpty(followStateStr)) {
                        contentStr = content;
                    } else {
                        contentStr = followStateStr + "\n" + content;
                    }
                    activityType = "1";
                    // With a reminder time shown, submitting goes through the calendar permission
                    // request, which calls addRecord itself; otherwise the record is sent at once.
                    if (!TextUtils.isEmpty(tvTime.getText().toString())) {
                        requestCalendar();
                    }else{
                        addRecord(contentStr,activityType);
                    }

                }
                break;
            case R.id.rl_set_time:
                showDatePickDialog(DateType.TYPE_ALL);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result from the intent page replaces every intent field. A
        // missing extra sets a field to null, and addRecord skips null fields because
        // TextUtils.isEmpty treats null as empty.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            leaseYears = data.getStringExtra("leaseYears");
            budget = data.getStringExtra("budget");
            peripheraConvenience = data.getStringExtra("peripheraConvenience");
            surroundCondition = data.getStringExtra("surroundCondition");
            courtyardMatching = data.getStringExtra("courtyardMatching");
            sourceRequirement = data.getStringExtra("sourceRequirement");
            purpose = data.getStringExtra("purpose");
            ziYingSourceInterest = data.getStringExtra("ziYingSourceInterest");
            // The label only marks that intent details were chosen; the values themselves stay in
            // the fields above.
            tvIntentDetail.setText("已选择意向");
        }
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_submit_follow;
    }

    /**
     * 显示跟进状态弹窗
     */
    private void showFollowStateDialog() {
        // The dialog is built once and reused, but the adapter and listeners are recreated on
        // every show, so they use the current followStateData.
        if (mFollowStateDialog == null) {
            //构造对话框布局
            mFollowStateDialog = new MyDialog(this, R.layout.dialog_follow_state, Gravity.BOTTOM, true);
        }
        //设置宽度，高度
        mFollowStateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView backButton = mFollowStateDialog.findViewById(R.id.dialog_back);
        //构造二级列表
        RecyclerView recyclerView=mFollowStateDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FollowStateAdapter fsAdapter = new FollowStateAdapter(this, followStateData);
        recyclerView.setAdapter(fsAdapter);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On level two, back switches the adapter back to the level-one list with
                // setData(-1, "one") instead of closing the dialog.
                if (isTwo) {
                    isTwo = false;
                    fsAdapter.setData(-1, "one");
                } else {
                    mFollowStateDialog.dismiss();
                }
            }
        });
        fsAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onClickItem(View view, int position) {
                // The first tap records the level-one index and switches to its children; the
                // second tap completes the choice.
                if (!isTwo) {
                    isTwo = true;
                    levelOne = position;
                    fsAdapter.setData(position, "two");
                } else {
                    isTwo = false;
                    // A level-one state with followId "1" or "2" hides the intent-detail row; any
                    // other state shows it.
                    if ("1".equals(followStateData.get(levelOne).getFollowId())
                            || "2".equals(followStateData.get(levelOne).getFollowId())) {
                        rlIntentDetail.setVisibility(View.GONE);
                    } else {
                        rlIntentDetail.setVisibility(View.VISIBLE);
                    }
                    // Builds "parent,child" from the two state texts: parent A and child B give
                    // "A,B". The submit step later appends the typed text after a newline.
                    followStateStr = followStateData.get(levelOne).getFollowStateContent() + ","
                            + followStateData.get(levelOne).getCustomerFollowStateList().get(position).getFollowStateContent();
                    contentStr = followStateStr;
                    tvFollowState.setText(contentStr);
                    mFollowStateDialog.dismiss();
                }
            }
        });
        // Reset so that each opening starts at level one, even if the dialog was last closed while
        // showing level two.
        isTwo = false;
        mFollowStateDialog.setCanceledOnTouchOutside(true);
        mFollowStateDialog.show();

    }

    private void findCustomerFollowState() {
        //执行网络请求
        APIService apiService = new RetrofitUtil().create(APIService.class);
        // The empty map is still encoded and sent along with the device id and version name.
        HashMap<String, String> params = new HashMap<>();
        showLoading();
        apiService.findCustomerFollowState(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // The response data is decoded with AESUtils.desAESCode before Gson parses
                        // it. A non-success code shows the server message and leaves fsEntity
                        // null, so the next tap fetches again.
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("跟进状态回显== " + AESUtils.desAESCode(baseResponse.data));
                            fsEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), FollowStateEntity.class);
                            followStateData = fsEntity.getCustomer();
                            showFollowStateDialog();
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error hides the loading view and shows a generic toast;
                        // fsEntity stays null, so the next tap retries.
                        throwable.printStackTrace();
                        dismissLoading();
                        ToastUtil.show("网络出错");
                    }
                });
    }

    private void addRecord(String contentStr,String activityType) {
        // createBy, activityType and resourceId are always sent; content and each intent field go
        // in only when non-empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("createBy", createBy);
        params.put("activityType", activityType);
        params.put("resourceId", resourceId + "");
        if (!TextUtils.isEmpty(contentStr)) {
            params.put("content", contentStr);
        }
        if (!TextUtils.isEmpty(leaseYears)) {
            params.put("leaseYears", leaseYears);
        }
        if (!TextUtils.isEmpty(budget)) {
            params.put("budget", budget);
        }
        if (!TextUtils.isEmpty(peripheraConvenience)) {
            params.put("peripheraConvenience", peripheraConvenience);
        }
        if (!TextUtils.isEmpty(surroundCondition)) {
            params.put("surroundCondition", surroundCondition);
        }
        if (!TextUtils.isEmpty(courtyardMatching)) {
            params.put("courtyardMatching", courtyardMatching);
        }
        if (!TextUtils.isEmpty(sourceRequirement)) {
            params.put("sourceRequirement", sourceRequirement);
        }
        if (!TextUtils.isEmpty(purpose)) {
            params.put("purpose", purpose);
        }
        if (!TextUtils.isEmpty(ziYingSourceInterest)) {
            params.put("ziYingSourceInterest", ziYingSourceInterest);
        }
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        // Every text field travels as a text/plain multipart part; the data part carries the
        // encoded params map.
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(params));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());
        Map<String, RequestBody> paramsBody = new HashMap<>();
        paramsBody.put("data", data);
        paramsBody.put("deviceToken", deviceToken);
        paramsBody.put("version", version);
        if (weChatPics != null) {
            for (int i = 0; i < weChatPics.size(); i++) {
                // Skips the empty-path placeholder and any path starting with http, so only local
                // compressed files are uploaded.
                if (!TextUtils.isEmpty(weChatPics.get(i).getCompressPath()) && !weChatPics.get(i).getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(weChatPics.get(i).getCompressPath()));
                    // The quote characters in the key close the part name and add a filename to
                    // its Content-Disposition header. Each file is therefore sent as a weChatPics
                    // part, with a filename taken from its list index, such as 0.png or 1.png.
                    paramsBody.put("weChatPics\"; filename=\"" + i + ".png", file);
                }
            }
        }

        apiService.addActivityPic(paramsBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Only a success code together with a decoded success value of "true"
                        // closes the page; any other decoded value leaves the page open with no
                        // message.
                        if (Constants.SUCCESS == baseResponse.code) {
                            String resultStr = AESUtils.desAESCode(baseResponse.data);
                            ResultEntity resultEntity = new Gson().fromJson(resultStr, ResultEntity.class);
                            if ("true".equals(resultEntity.getSuccess())) {
                                ToastUtil.show("提交成功");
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


    private void showDatePickDialog(DateType type) {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(5);
        dialog.setTitle("选择时间");
        dialog.setType(type);
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {

            @Override
            public void onSureString(String s, Long datetime) {
                // Times before now are rejected, and the dialog stays open so another time can be
                // picked.
                if (datetime < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    return;
                }
                tvTime.setText(s);
                startTime = datetime;
                // Each reminder lasts 30 minutes: 30 * 60 * 1000 = 1,800,000 ms after the start.
                endTime = datetime + 30 * 60 * 1000;
                dialog.dismiss();
            }

            @Override
            public void onSure(Object o) {

            }

            @Override
            public void onCancle() {
                // Cancelling clears the shown time, so the next submit skips the calendar and
                // calls addRecord directly.
                tvTime.setText("");
            }
        });
        dialog.show();
    }

    private void requestCalendar() {
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", "需要获取日历权限!    权限管理-->允许", "拒绝", "打开权限");
        // Both read and write calendar permissions are requested. The record is submitted only in
        // the granted branch; the denied branch shows just a toast.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                // The upload starts first and runs asynchronously; the calendar event is then
                // inserted without waiting for the upload's result.
                addRecord(contentStr,activityType);
                if (!TextUtils.isEmpty(tvTime.getText().toString())) {
                    int calId = CalendarEventUtil.checkAndAddCalendarAccount(getApplicationContext()); // 获取日历账户的id
                    // Only a positive calendar id leads to an event insert; otherwise nothing is
                    // written to the calendar.
                    if (calId > 0) {
                        CalendarBean calendarBean = new CalendarBean();
                        calendarBean.setCalId(calId);
                        calendarBean.setName(customerBean.getCustomerName());
                        calendarBean.setPhone(customerBean.getMobilePhone());
                        // The event description uses only the typed text, not the combined state
                        // text held in contentStr.
                        calendarBean.setDescription(content);
                        calendarBean.setStartTime(startTime);
                        calendarBean.setEndTime(endTime);
                        calendarBean.setType("客源跟进");
                        boolean isSuccess = CalendarEventUtil.insertCalendarEvent(getApplicationContext(), calendarBean);
                        // The insert result is only logged; nothing on screen reports whether the
                        // event was created.
                        LogUtils.i("isSuccess === " + isSuccess);
                    }
                }
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, true, info);
    }
}
