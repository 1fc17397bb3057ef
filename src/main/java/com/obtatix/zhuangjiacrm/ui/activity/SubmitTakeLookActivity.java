/*
 * Records a property viewing visit for a customer. The screen collects the viewed property
 * sources, a required visit date, an optional reminder time and a remark, then posts them to the
 * server. Customer id, name, phone and resourceId arrive as intent extras in onCreate. The source
 * list and the date come back from child activities through onActivityResult, while the reminder
 * time is picked in a dialog. Submitting either calls addRecord directly or, when a reminder time
 * is set, first asks for calendar permission and then submits and writes a calendar event. A
 * successful record triggers findBySourceCode, which opens the house detail screen and closes this
 * one; every server call encodes its parameters with AppHelper and decrypts the response data with
 * AESUtils before Gson parsing.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import com.obtatix.zhuangjiacrm.bean.CalendarBean;
import com.obtatix.zhuangjiacrm.bean.HouseInfoEntity;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AddSourcesAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.AreaMoreAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressMore1Adapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressMoreAdapter;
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
import java.util.Iterator;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * @class describe 提交带看Activity
 */
public class SubmitTakeLookActivity extends BaseActivity {

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    /**
     * Backing list for the source RecyclerView, shared with asAdapter. onCreate seeds it with one
     * empty string so the list shows a row to tap before any source is chosen.
     */
    List<String> mData = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_choose_time)
    RelativeLayout rlChooseTime;
    private AddSourcesAdapter asAdapter;
    /**
     * Source codes joined with "|" at submit time. addRecord sends them, findBySourceCode reuses
     * them and they are passed on to the house detail screen.
     */
    private String content;
    private String lookSources;
    private String CustomerId;
    private String customerName;
    private String customerPhone;
    private String resourceId;
    private String lookArea;
    private String lookCityCode;
    private String lookDistrictCode;
    private String intentionalArea;
    private String intentionalAreaCityCode;
    private String intentionalAreaDistrictCode;
    private String lookDate;
    /**
     * Current user's zid, read once in onCreate and sent as createBy.
     */
    private String createBy;
    private String parentCode;
    private String chooseIntentionalArea;
    private String chooseCode;
    private String chooseName;
    /**
     * Steers findAreaByParentCode. When it is 0 the response is treated as cities and fills the
     * first list; any other value means districts for the second list. The district branch sets it
     * to -1.
     */
    private int showPosition;
    private boolean isFirst;
    private String intentAreaCityName;
    private String intentAreaDistrictName;

    private AreaMoreAdapter amAdapter;
    private ChooseAddressMore1Adapter cAAdapterOne;
    private ChooseAddressMoreAdapter cAAdapterTwo;
    /**
     * One selection flag object per district row. The district click and confirm handlers read it
     * by index alongside mAddress2Data.
     */
    private ArrayList<AreaBean> areaBeanList = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();
    private List<String> areaChooseList = new ArrayList<>();
    /**
     * Reminder window in epoch milliseconds. The date pick dialog sets it and requestCalendar
     * copies it into the calendar event.
     */
    private long startTime;
    private long endTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        amAdapter = new AreaMoreAdapter(mContext, areaChooseList);
        resourceId = getIntent().getStringExtra("resourceId");
        customerName = getIntent().getStringExtra("customerName");
        CustomerId = getIntent().getStringExtra("CustomerId");
        customerPhone = getIntent().getStringExtra("customerPhone");
        tvName.setText(customerName);
        tvPhone.setText(customerPhone);
        // Reads the stored user once, so createBy stays fixed for the life of this screen.
        createBy = SPUtil.getUser().getUser().getZid();

        // The empty placeholder is removed in onActivityResult once a real source is returned, and
        // submit skips empty entries when building lookSources.
        mData.add("");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        asAdapter = new AddSourcesAdapter(mContext, mData, CustomerId);
        recyclerView.setAdapter(asAdapter);


        asAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Each row tap starts the source picker with request code 1, and the result is
                // handled in onActivityResult. The value sent under the key "CustomerId" is
                // resourceId.
                Intent intent = new Intent(mContext, SourceTagtwo.class);
                intent.putExtra("CustomerId", resourceId);
                startActivityForResult(intent, 1);

            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_submit_take_look;
    }

    @Override
    public String setTitle() {
        return "录带看记录";
    }

    @OnClick({R.id.rl_choose_time, R.id.submit, R.id.rl_set_time_tip})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_choose_time:
                Intent intent1 = new Intent(mContext, ChooseDatesActivity.class);
                // Request code 0 routes the returned lookDate to the date branch of
                // onActivityResult.
                intent1.putExtra("startTime", 3);
                startActivityForResult(intent1, 0);
                break;
            case R.id.rl_set_time_tip:
                showDatePickDialog(DateType.TYPE_ALL);
                break;
            case R.id.submit:
                // Joins non-empty sources with "|". For ["S1", "S2"] the first pass sets
                // lookSources to "S1" and the second makes it "S1|S2"; empty placeholders are
                // skipped.
                List<String> data = asAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (!TextUtils.isEmpty(data.get(i))) {
                        if (i == 0) {
                            lookSources = data.get(i);
                        } else {
                            lookSources = lookSources + "|" + data.get(i);
                        }
                    }
                }

                content = etRemark.getText().toString();
                // The visit date is the only required field; without it nothing is sent.
                if (TextUtils.isEmpty(lookDate)) {
                    ToastUtil.show("请选择日期");
                    return;
                }
                // A non-empty reminder label means a future time was picked in showDatePickDialog,
                // so the calendar path is taken. That path submits only once permission is
                // granted.
                if (!TextUtils.isEmpty(tvTimeTip.getText().toString())) {
                    requestCalendar();
                } else {
                    addRecord();
                }
        }
    }

    private void showDialog() {
        // The dialog fills the full display width and 80% of its height, anchored to the top.
        // Cities go in the first list and the districts of the tapped city in the second.
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_address_close, Gravity.TOP, true);
        Window dialogWindow = mDialog.getWindow();
        WindowManager m = mActivity.getWindowManager();
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        dialogWindow.setLayout(m.getDefaultDisplay().getWidth(), (int) (display.getHeight() * 0.8));
        final EditText etFollow = mDialog.findViewById(R.id.et_follow);
        ListView lvAdd = mDialog.findViewById(R.id.lv_one);
        ListView lvLevel = mDialog.findViewById(R.id.lv_two);
        Button btReset = mDialog.findViewById(R.id.bt_reset);
        Button btConfirm = mDialog.findViewById(R.id.bt_confirm);

        cAAdapterOne = new ChooseAddressMore1Adapter(mContext, mAddress1Data);
        cAAdapterTwo = new ChooseAddressMoreAdapter(mContext, mAddress2Data, areaBeanList, true);
        lvAdd.setAdapter(cAAdapterOne);
        lvLevel.setAdapter(cAAdapterTwo);

        lvAdd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a city records its code and name as the intended city and fetches its
                // districts. showPosition 1 makes findAreaByParentCode treat the response as
                // districts.
                cAAdapterOne.setClickPos(position);

                intentionalAreaCityCode = mAddress1Data.get(position).getCode();
                intentAreaCityName = mAddress1Data.get(position).getName();
                parentCode = mAddress1Data.get(position).getCode();
                showPosition = 1;
                findAreaByParentCode();
            }
        });

        lvLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Toggles the row's flag. Name and code are copied from mAddress2Data only when a
                // row is turned on.
                if (areaBeanList.get(position).isChoose()) {
                    areaBeanList.get(position).setChoose(false);
                } else {
                    areaBeanList.get(position).setChoose(true);
                    areaBeanList.get(position).setName(mAddress2Data.get(position).getName());
                    areaBeanList.get(position).setCode(mAddress2Data.get(position).getCode());
                }
                cAAdapterTwo.setChooseData(areaBeanList);
            }
        });

        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the flags; the city choice and the loaded districts stay as
                // they are.
                for (int i = 0; i < areaBeanList.size(); i++) {
                    areaBeanList.get(i).setChoose(false);
                    cAAdapterTwo.setChooseData(areaBeanList);
                }
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Rebuilds every output string from the current flags, so confirming twice does
                // not pile up earlier choices.
                areaChooseList.clear();
                chooseCode = "";
                chooseName = "";
                chooseIntentionalArea = "";
                for (int i = 0; i < areaBeanList.size(); i++) {
                    if (areaBeanList.get(i).isChoose()) {
                        // Each chosen district adds a trailing comma; for example, codes "D1" and
                        // "D2" give chooseCode "D1,D2,".
                        chooseIntentionalArea = chooseIntentionalArea + intentAreaCityName + mAddress2Data.get(i).getName() + ",";
                        areaChooseList.add(intentAreaCityName + mAddress2Data.get(i).getName());
                        chooseCode = chooseCode + mAddress2Data.get(i).getCode() + ",";
                        chooseName = chooseName + mAddress2Data.get(i).getName() + ",";
                    }
                }
                // With nothing chosen, chooseCode stays empty and has no comma, so the dialog
                // stays open with a prompt. This check also ensures the substring calls below have
                // a character to drop.
                if (!chooseCode.contains(",")) {
                    ToastUtil.show("请选择区域");
                    return;
                }
                intentionalArea = "";
                // Strips the final comma, so "D1,D2," becomes "D1,D2", which addRecord sends as
                // lookDistrictCode.
                intentionalAreaDistrictCode = chooseCode.substring(0, chooseCode.length() - 1);
                intentAreaDistrictName = chooseName.substring(0, chooseName.length() - 1);


                // areaChooseList holds the city name joined with the district name for each chosen
                // row.
                if (areaChooseList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    amAdapter.setData(areaChooseList);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();


    }

    private void findAreaByParentCode() {
        // Loads the child areas of parentCode. Both the city list and the district list use this
        // call, told apart by showPosition.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("parentCode", parentCode);
        apiService.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.code == Constants.SUCCESS) {
                            AddressEntity addressEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), AddressEntity.class);
                            // First load: fills the city list, preselects the first city as the
                            // intended city and at once requests its districts, so both lists are
                            // filled after one open. The response list must not be empty, because
                            // index 0 is read.
                            if (showPosition == 0) {
                                showPosition = 1;
                                mAddress1Data.clear();
                                mAddress1Data.addAll(addressEntity.getList());
                                cAAdapterOne.setData(mAddress1Data);

                                intentionalAreaCityCode = mAddress1Data.get(0).getCode();
                                intentAreaCityName = mAddress1Data.get(0).getName();
                                parentCode = mAddress1Data.get(0).getCode();
                                findAreaByParentCode();
                            } else {
                                // District load: replaces the district rows and adds one AreaBean
                                // per row for the selection flags, then hands both lists to the
                                // adapter.
                                showPosition = -1;
                                mAddress2Data.clear();
                                mAddress2Data.addAll(addressEntity.getList());
                                for (int i = 0; i < mAddress2Data.size(); i++) {
                                    areaBeanList.add(new AreaBean());
                                }

                                cAAdapterTwo.setData(mAddress2Data, areaBeanList);
                            }
                        } else
                            ToastUtil.show(response.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network failures only print the trace and show a retry prompt; no field
                        // is changed.
                        throwable.printStackTrace();
                        ToastUtil.show("网络请求失败，请重试");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the form unchanged.
        if (resultCode != RESULT_OK)
            return;
        if (data == null)
            return;
        switch (requestCode) {
            case 0:
                // Result of ChooseDatesActivity. Storing lookDate here is what lets submit go
                // ahead.
                lookDate = data.getStringExtra("lookDate");
                tvTime.setText(lookDate);
                break;
            case 1:
                String sourceCode = data.getStringExtra("sourceCode");
                List<String> data2 = asAdapter.getData();
                // Drop the empty placeholder entries before adding the chosen source
                Iterator<String> iterator = data2.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().equals("")) {
                        iterator.remove();
                    }
                }
                // For example, [""] becomes [] and then ["S1"], and a later pick gives ["S1",
                // "S2"]. The same code picked twice is added twice.
                data2.add(sourceCode);
                asAdapter.setData(data2);
                break;
            default:
                break;
        }
    }

    /**
     * 录带看
     */

    private void addRecord() {
        // Builds the visit request from the fields gathered so far, with activityType "2" as a
        // fixed value. Fields that were never set, such as lookArea, lookCityCode and
        // lookDistrictCode when no area dialog was confirmed, are put in as null.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("createBy", createBy);
        params.put("activityType", "2");
        params.put("lookSources", lookSources);
        params.put("lookDate", lookDate);
        params.put("lookArea", intentionalArea);
        params.put("lookCityCode", intentionalAreaCityCode);
        params.put("lookDistrictCode", intentionalAreaDistrictCode);
        params.put("resourceId", resourceId);
        params.put("content", content);
        // The loading indicator stays up until this call or the follow-up findBySourceCode
        // finishes.
        showLoading();
        apiService.addActivity(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        LogUtils.i("code == " + response.code);
                        // There are two success checks. The response code must equal
                        // Constants.SUCCESS, and the decrypted ResultEntity must report "true";
                        // otherwise the server's message is shown and the screen stays open.
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.i("房源是否正常 == " + AESUtils.desAESCode(response.data));
                            ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), ResultEntity.class);
                            if ("true".equals(resultEntity.getSuccess())) {
                                ToastUtil.show("提交成功");
                                // The house is looked up by the same lookSources only after the
                                // record is saved.
                                findBySourceCode();
                            } else {
                                ToastUtil.show(resultEntity.getMsg());
                            }
                        } else
                            ToastUtil.show(response.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures hide the loading indicator and print the trace, with no message
                        // to the user.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });

    }

    private void findBySourceCode() {
        // Looks up the house for the submitted sources owned by the current user, then opens its
        // detail screen.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("lookSources", lookSources);
        params.put("owner", SPUtil.getUser().getUser().getZid());
        apiService.findBySourceCode(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {
                                   dismissLoading();
                                   if (Constants.SUCCESS == response.code) {
                                       LogUtils.showLong("房源信息列表" + AESUtils.desAESCode(response.data));

                                       HouseInfoEntity bean = new Gson().fromJson(AESUtils.desAESCode(response.data), HouseInfoEntity.class);
                                       ToastUtil.show("提交成功");
                                       // A null parse result, such as from an empty decrypted
                                       // payload, keeps the user here with a not-found message.
                                       if (bean != null) {
                                           // 进入房源详情
                                           Intent intent = new Intent(mActivity, HouseInfoActivity.class);
                                           intent.putExtra("bean", bean);
                                           intent.putExtra("lookSources", lookSources);
                                           startActivity(intent);
                                           // finish removes this form from the back stack, so Back
                                           // from the detail screen does not return to a form
                                           // already submitted.
                                           finish();
                                       } else {
                                           ToastUtil.show("抱歉,未查到此房源");
                                       }
                                   } else
                                       ToastUtil.show(response.msg);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissLoading();
                                   throwable.printStackTrace();
                               }
                           }
                );

    }

    private void showDatePickDialog(DateType type) {
        final DatePickDialog dialog = new DatePickDialog(this);
        // The picker offers a five-year range and full date-time selection when called with
        // TYPE_ALL.
        dialog.setYearLimt(5);
        dialog.setTitle("选择时间");
        dialog.setType(type);
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {

            @Override
            public void onSure(Object o) {

            }

            @Override
            public void onSureString(String datatime, Long longTime) {
                // Times earlier than now are rejected and the dialog stays open, so another time
                // can be chosen.
                if (longTime < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    return;
                }
                tvTimeTip.setText(datatime);
                startTime = longTime;
                // The reminder lasts 30 minutes: 60 * 1000 * 30 = 1,800,000 ms, so a start at
                // 10:00 ends at 10:30.
                endTime = startTime + (60 * 1000 * 30);
                dialog.dismiss();
            }

            @Override
            public void onCancle() {
                // Cancelling clears the label, which makes submit skip the calendar path.
                tvTimeTip.setText("");
            }
        });
        dialog.show();
    }

    /**
     * 权限请求
     */
    private void requestCalendar() {
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:",
                "需要获取日历权限!    权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {

                // The record is sent before the calendar work. addRecord builds its params
                // straight away, so the default description set below reaches only the calendar
                // event, not the content sent to the server.
                addRecord();
                if (!TextUtils.isEmpty(tvTimeTip.getText().toString())) {
                    // If the calendar id is 0 or less the event is skipped, while the record
                    // submitted above still goes ahead.
                    int calId = CalendarEventUtil.checkAndAddCalendarAccount(SubmitTakeLookActivity.this);
                    if (calId > 0) {
                        CalendarBean calendarBean = new CalendarBean();
                        calendarBean.setCalId(calId);
                        calendarBean.setName(customerName);
                        calendarBean.setPhone(customerPhone);
                        if (TextUtils.isEmpty(content)) {
                            content = "暂无提醒内容";
                        }
                        calendarBean.setDescription(content);
                        calendarBean.setStartTime(startTime);
                        calendarBean.setEndTime(endTime);
                        calendarBean.setType("带看房源");
                        // The insert result is only logged, and the user sees no message if it
                        // fails.
                        boolean isSuccess = CalendarEventUtil.insertCalendarEvent(getApplicationContext(), calendarBean);
                        LogUtils.i("isSuccess === " + isSuccess);
                    }
                }
            }

            @Override
            public void permissionDenied(String[] permissions) {
                // When permission is denied the record is not sent, and the user must submit
                // again.
                Toast.makeText(mContext, "用户拒绝了权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR}, true, info);

    }

}
