/*
 * Records a customer visit. The launching Intent supplies the customer's id, name, phone,
 * completeness percentage and detail object. The user picks a visit date in ChooseDatesActivity,
 * which comes back through onActivityResult, and may also set a reminder time in a date-time
 * dialog. On submit a visit date is required: with no reminder the visit is posted at once,
 * otherwise calendar permission is requested first and, once granted, the visit is posted and a
 * half-hour calendar event is inserted. The response data is decrypted with AESUtils and parsed by
 * Gson, and the screen closes on success.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CalendarBean;
import com.obtatix.zhuangjiacrm.bean.GuestDetailEntity;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AddSourcesAdapter;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class SubmitVisitActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R.id.tv_integrity)
    TextView tvIntegrity;
    private AddSourcesAdapter asAdapter;
    private String lookSources;
    private String intentAreaCityName;
    private String intentAreaDistrictName;
    private String lookDistrictCode;
    private int showPosition;

    List<String> mData = new ArrayList<>();

    private String lookArea;
    private String customerName;
    private String customerPhone;
    /**
     * Completeness percentage as passed in the Intent; shown as text and never parsed as a number.
     */
    private String intergrity;
    private String resourceId;
    private String parentCode;
    /**
     * Set only from the ChooseDatesActivity result; submit refuses to proceed while it is empty.
     */
    private String lookDate;
    private String createBy;
    /**
     * Captured from the remark field at submit time and posted as the visit content.
     */
    private String content;
    private GuestDetailEntity.CustomerBean customerBean;
    // reminder window in milliseconds
    private long startTime;
    /**
     * Always startTime plus 30 minutes, set together with startTime when a reminder is picked.
     */
    private long endTime;

    @Override
    public int setLayoutId() {
        return R.layout.activity_submit_visit;
    }

    @Override
    public String setTitle() {
        return "录来访记录";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // getStringExtra returns null for a missing extra, so a missing "intergrity" would display
        // as "null%".
        resourceId = getIntent().getStringExtra("resourceId");
        customerName = getIntent().getStringExtra("customerName");
        customerPhone = getIntent().getStringExtra("customerPhone");
        intergrity = getIntent().getStringExtra("intergrity");
        customerBean = (GuestDetailEntity.CustomerBean) getIntent().getSerializableExtra("mData");
        tvName.setText(customerName);
        tvPhone.setText(customerPhone);
        tvIntegrity.setText("客户信息完整度" + intergrity + "%");

        // The logged-in user's zid, sent as the creator of every visit posted from this screen.
        createBy = SPUtil.getUser().getUser().getZid();
    }

    @OnClick({R.id.rl_set_time_tip, R.id.submit, R.id.tv_perfect, R.id.iv_percent, R.id.rl_choose_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_percent:
                // The dialog is stretched to the full window and closes only through its own close
                // view.
                final MyDialog mDialog = new MyDialog(mActivity, R.layout.layout_percent, 80, true);
                mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                mDialog.findViewById(R.id.rl_close_dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();

                break;

            case R.id.rl_choose_time:
                Intent intent = new Intent(mContext, ChooseDatesActivity.class);
                intent.putExtra("startTime", 3);
                // Request code 0 is the only case onActivityResult handles, so the chosen date
                // arrives there.
                startActivityForResult(intent, 0);
                break;

            case R.id.rl_set_time_tip:

                // TYPE_ALL lets the reminder include both date and time, matching the "yyyy-MM-dd
                // HH:mm" message format.
                showDatePickDialog(DateType.TYPE_ALL);
                break;
            case R.id.submit:
                content = etRemark.getText().toString();
                // A visit without a date is never posted; the reminder is optional.
                if (TextUtils.isEmpty(lookDate)) {
                    ToastUtil.show("请选择日期");
                    return;
                }
                // 提醒为空
                if (TextUtils.isEmpty(tvTimeTip.getText().toString())) {

                    // With no reminder, no calendar permission is needed, so the visit is posted
                    // directly.
                    addCustomerActivity();
                } else {
                    // This path posts the visit itself, but only after permission is granted.
                    requestCalendar();
                }

                break;
            case R.id.tv_perfect:
                // Started without awaiting a result, so the completeness text on this screen is
                // not refreshed after editing.
                Intent intent2 = new Intent(mContext, AmendGuestInfo1.class);
                intent2.putExtra("mData", customerBean);
                startActivity(intent2);
                break;


        }
    }

    private void addCustomerActivity() {

        // A new Retrofit service is built on every submit; the parameters are encoded by AppHelper
        // along with the device id and version name.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("resourceId", resourceId);
        params.put("activityType", "4");
        params.put("lookDate", lookDate);
        params.put("createBy", createBy);
        params.put("content", content);

        // Both the success and error consumers dismiss this loading view.
        showLoading();
        apiService.addCustomerActivity(AppHelper.enCodeParamForRetrofit(params),
                AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // The data payload is decrypted twice here, once for the log line and once
                        // for parsing.
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("录来访" + AESUtils.desAESCode(baseResponse.data));
                            String result = new Gson().fromJson
                                    (AESUtils.desAESCode(baseResponse.data), ResultEntity.class)
                                    .getSuccess();

                            // Only the exact string "true" closes the screen; any other value
                            // leaves it open with no message.
                            if ("true".equals(result)) {
                                ToastUtil.show("提交成功");
                                SubmitVisitActivity.this.finish();
                            }
                        } else {
                            // A non-success code shows the server's message, and the user can
                            // submit again.
                            ToastUtil.show(baseResponse.msg);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // Network or parsing failures are only printed; the user sees no message.
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Picks the reminder time and stores it as the window used for the calendar event.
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
            public void onSure(Object o) {

            }

            @Override
            public void onSureString(String datetime, Long dateL) {
                // Past times are rejected and the dialog stays open for another choice.
                if (dateL < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    return;
                }
                tvTimeTip.setText(datetime);
                startTime = dateL;
                // 30 * 60 * 1000 = 1,800,000 ms, so a reminder at dateL = 1,000,000 gives endTime
                // = 2,800,000.
                endTime = dateL + 30 * 60 * 1000;
                dialog.dismiss();

            }

            @Override
            public void onCancle() {
                // Cancelling clears the reminder, so a later submit skips the permission and
                // calendar path.
                tvTimeTip.setText("");
            }
        });
        dialog.show();
    }

    /**
     * Requests read and write calendar permission, then posts the visit and adds the reminder
     * event.
     */
    private void requestCalendar() {
        // 先判断有无权限
        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获取日历权限!    " +
                "权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permission) {

                        // The visit is posted before the event is inserted and does not depend on
                        // whether insertion succeeds.
                        addCustomerActivity();

                        // The reminder is checked again because the text may have changed while
                        // the permission prompt was open.
                        if (!TextUtils.isEmpty(tvTimeTip.getText().toString())) {
                            int calId = CalendarEventUtil.checkAndAddCalendarAccount
                                    (getApplicationContext
                                            ());
                            // A calId of zero or less skips event creation without telling the
                            // user.
                            if (calId > 0) {
                                CalendarBean calendarBean = new CalendarBean();
                                calendarBean.setCalId(calId);
                                calendarBean.setName(customerName);
                                calendarBean.setPhone(customerPhone);
                                // The visit parameters were already built in addCustomerActivity,
                                // so this placeholder only changes the event description, not the
                                // posted content.
                                if (TextUtils.isEmpty(content))
                                    content = "暂无提醒内容";
                                calendarBean.setDescription(content);
                                calendarBean.setStartTime(startTime);
                                calendarBean.setEndTime(endTime);
                                calendarBean.setType("带看房源");

                                boolean success = CalendarEventUtil.insertCalendarEvent(getApplicationContext
                                        (), calendarBean);
                                // The insert result is only logged and never shown to the user.
                                LogUtils.i("isSuccess === " + success);

                            }
                        }
                    }

                    @Override
                    public void permissionDenied(String[] permission) {
                        // On denial the visit is not posted at all, even though a date was chosen.
                        Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
                    }
                },
                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                true, tip);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or data-less return keeps the previously chosen date.
        if (Activity.RESULT_OK == resultCode && null != data) {
            switch (requestCode) {
                case 0:
                    // If the extra is missing, lookDate becomes null and the submit guard blocks
                    // posting again.
                    lookDate = data.getStringExtra("lookDate");
                    tvTime.setText(lookDate);
                    break;


            }

        }
    }
}
