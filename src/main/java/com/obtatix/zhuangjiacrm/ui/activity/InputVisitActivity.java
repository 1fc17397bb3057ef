/*
 * Records a visit for the record named by resourceId, tied to one chosen contact, and can add a
 * matching reminder to the device calendar. onCreate takes resourceId, countryName and the
 * serialized countryBean from the starting Intent. The visit date comes back from
 * ChooseDatesActivity (request 0), the contact from ChooseContactsActivity (request 1), and an
 * optional reminder time from a date-time dialog. Submit requires a date and a contact, then
 * either asks for calendar permissions first (reminder set) or posts at once. addCustomerActivity
 * posts the record; on a confirmed success it broadcasts a villageDetail event over EventBus,
 * writes the calendar event when a reminder time is shown, and closes the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.bean.VillageDetailEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.CalendarEventUtil;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.picktime.DatePickDialog;
import com.obtatix.zhuangjiacrm.widget.picktime.OnSureLisener;
import com.obtatix.zhuangjiacrm.widget.picktime.bean.DateType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 录来访记录
 */
public class InputVisitActivity extends BaseActivity {

    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    /**
     * Passed in by the caller; the position returned from ChooseContactsActivity indexes its
     * link-man list, so it must be present before a contact is chosen.
     */
    private VillageDetailEntity.CountryBean countryBean;
    private String countryName;
    private String resourceId;
    /**
     * lookDate and linkManId are the two required inputs; submit refuses to post while either is
     * empty.
     */
    private String lookDate;
    private String linkManId;
    /**
     * Zid of the logged-in user, sent as createBy.
     */
    private String createBy;
    private GuestDetailEntity.CustomerBean customerBean;
    List<String> mData = new ArrayList<>();
    /**
     * Reminder window in epoch milliseconds; both ends are set together when a future time is
     * confirmed in the dialog.
     */
    private long startTime;
    private long endTime;
    private String linkManName;
    private String phone;
    /**
     * Remark text, captured at submit time and reused as the calendar event description.
     */
    private String content;

    @Override
    public int setLayoutId() {
        return R.layout.activity_input_visit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resourceId = getIntent().getStringExtra("resourceId");
        countryName = getIntent().getStringExtra("countryName");
        countryBean = (VillageDetailEntity.CountryBean) getIntent().getSerializableExtra
                ("countryBean");
        tvCountryName.setText(countryName);
        createBy = SPUtil.getUser().getUser().getZid();

    }

    @Override
    public String setTitle() {
        return "录来访记录";
    }


    /**
     * One handler serves all four rows; each case is chosen by view id.
     */
    @OnClick({R.id.rl_choose_time, R.id.rl_choose_contacts, R.id.submit,R.id.rl_set_time_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_time:
                Intent dateIntent = new Intent(mContext, ChooseDatesActivity.class);
                // Request code 0 ties the reply to the date case in onActivityResult; the
                // startTime extra is read by ChooseDatesActivity.
                dateIntent.putExtra("startTime", 3);
                startActivityForResult(dateIntent, 0);
                break;
            case R.id.rl_set_time_tip:
                showDatePickDialog(DateType.TYPE_ALL);
                break;
            case R.id.rl_choose_contacts:
                Intent contactsIntent = new Intent(mActivity, ChooseContactsActivity.class);
                // Request code 1; the same countryBean is passed so the returned position lines up
                // with its link-man list.
                contactsIntent.putExtra("countryBean", countryBean);
                startActivityForResult(contactsIntent, 1);
                break;
            case R.id.submit:
                // The remark is read before validation so insertCalendarEvent later sees the text
                // present at submit time.
                content = etRemark.getText().toString();
                if (TextUtils.isEmpty(lookDate)) {
                    ToastUtil.show("请选择日期");
                    return;
                }
                if (TextUtils.isEmpty(linkManId)) {
                    ToastUtil.show("请选择联系人");
                    return;
                }

                // The reminder label acts as the switch: text in it means a reminder is wanted, so
                // calendar permission is asked for before posting, while an empty label posts
                // directly.
                if (!TextUtils.isEmpty(tvTimeTip.getText().toString())) {
                    requestCalendar();
                } else {
                    addCustomerActivity();
                }

                break;
        }
    }

    //新增小区/项目来访记录
    private void addCustomerActivity() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        // resourceType and activityType are both sent as the fixed value 5, with resourceId as the
        // parent source code.
        map.put("resourceType", "5");
        map.put("parentSourceCode", resourceId);
        map.put("activityType", "5");
        map.put("createBy", createBy);
        map.put("lookDate", lookDate);
        if (!TextUtils.isEmpty(linkManId)) {
            map.put("linkManId", linkManId);
        }


        showLoading();
        apiService
                .addCountryActivity(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId
                        (), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                // Success needs both the SUCCESS code and a decrypted ResultEntity whose success
                // string equals "true".
                if (Constants.SUCCESS == baseResponse.code) {
                    LogUtils.i("录拜访" + AESUtils.desAESCode(baseResponse.data));
                    ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), ResultEntity.class);
                    if ("true".equals(resultEntity.getSuccess())) {
                        ToastUtil.show("提交成功");
                        // Listeners for the villageDetail message learn a record was added; the
                        // event goes out before the calendar write and finish().
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("villageDetail");
                        EventBus.getDefault().post(messageEvent);
                        // The calendar is written only after a confirmed save, so a rejected
                        // submit leaves no calendar entry.
                        insertCalendarEvent();
                        finish();
                    }
                } else {
                    ToastUtil.show(baseResponse.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                ToastUtil.show("提交失败");
                throwable.printStackTrace();
            }
        });

    }

    //时分选择器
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
            public void onSureString(String date, Long timeStamp) {
                // Past times are refused and the dialog stays open, so startTime is never earlier
                // than the moment of choosing.
                if (timeStamp < System.currentTimeMillis()) {
                    // 不得小于当前时间
                    ToastUtil.show("抱歉,不可选择过去时间");
                    return;
                }
                tvTimeTip.setText(date);
                startTime = timeStamp;
                // The reminder lasts 30 minutes: 30 × 60 × 1000 = 1,800,000 ms, so a pick of 10:00
                // ends at 10:30.
                endTime = timeStamp + 30 * 60 * 1000;
                dialog.dismiss();
            }

            @Override
            public void onSure(Object date) {

            }

            @Override
            public void onCancle() {
                // Clearing the label also drops the reminder, because submit decides by whether
                // the label has text.
                tvTimeTip.setText("");
            }
        });
        dialog.show();

    }


    //日历
    private void requestCalendar() {
        // Title, message and the two button texts for the permission prompt shown when access is
        // missing.
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", "需要获取日历权限!" + "    权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        // The record is submitted first; the calendar event is written only once
                        // the submit reply reports success.
                        addCustomerActivity();

                    }

                    @Override
                    public void permissionDenied(String[] permissions) {
                        Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
                    }
                }

                , new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, true, tipInfo);

    }

    //日历事件
    private void insertCalendarEvent() {
        // The label is checked again because this runs after every confirmed save, including saves
        // made without a reminder.
        if (!TextUtils.isEmpty(tvTimeTip.getText().toString())) {
            // The calendar account id comes from CalendarEventUtil; a value of 0 or less skips the
            // reminder without any message.
            int id = CalendarEventUtil.checkAndAddCalendarAccount(getApplicationContext());
            if (id > 0) {
                CalendarBean calendarBean = new CalendarBean();
                calendarBean.setCalId(id);
                //联系人
                calendarBean.setName(linkManName);
                calendarBean.setPhone(countryName);
                //备注
                if (TextUtils.isEmpty(content)) {
                    content = "暂无提醒内容";
                }
                calendarBean.setDescription(content);
                calendarBean.setStartTime(startTime);
                calendarBean.setEndTime(endTime);
                calendarBean.setType("录拜访");
                // The insert result is only logged; the screen closes whatever it returns.
                boolean isSuccess = CalendarEventUtil.insertCalendarEvent(getApplicationContext(), calendarBean);
                LogUtils.i("isSuccess === " + isSuccess);
            }
        }
    }

    //结果返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled replies and replies without data are ignored, leaving earlier choices in
        // place.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    lookDate = data.getStringExtra("lookDate");
                    tvTime.setText(lookDate);
                    break;
                case 1:
                    // The position defaults to 0 when the extra is missing, which selects the
                    // first link man.
                    int selectPos = data.getIntExtra("position", 0);
                    linkManId = countryBean.getLinkMan().get(selectPos).getUid();
                    phone = countryBean.getLinkMan().get(selectPos).getPhone();
                    linkManName = countryBean.getLinkMan().get(selectPos).getName();
                    tvContacts.setText(linkManName);
                    break;
            }
        }

    }

}
