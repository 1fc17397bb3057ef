/*
 * Shows and records one day's operating figures, five counts typed into the EditText fields, for a
 * date the user picks. onCreate sets currentDate to today, builds the date picker and calls
 * findOperateDetail, which fetches that day's record and either fills the fields and operateId
 * from it or clears them. Picking another date replaces currentDate and fetches again. The submit
 * click checks the five fields in order, copies them into the String fields and calls
 * saveOrUpdateOperate, which sends them with currentDate and either operateId with updateBy, or
 * createBy. A successful save closes the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.BasicWagesAddEntity;
import com.obtatix.zhuangjiacrm.bean.OperateWinInputEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.datepicker.CustomDatePicker;
import com.obtatix.zhuangjiacrm.widget.datepicker.DateFormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 运营成本录入
 */
public class OperatorWinInputActivity extends BaseActivity {


    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_incomingCall)
    EditText etIncomingCall;
    @BindView(R.id.et_advertisingClues)
    EditText etAdvertisingClues;
    @BindView(R.id.et_weChat)
    EditText etWeChat;
    @BindView(R.id.et_intentionalCustomer)
    EditText etIntentionalCustomer;
    @BindView(R.id.et_highBudgetCustomer)
    EditText etHighBudgetCustomer;

    /**
     * Current user's zid, read once in onCreate and sent as createBy or updateBy by
     * saveOrUpdateOperate.
     */
    private String userId;

    private CustomDatePicker mDatePicker;
    /**
     * Day that both requests are keyed by, as a yyyy-MM-dd string; it starts as today and is
     * replaced by each picker selection before the refetch.
     */
    private String currentDate;
    /**
     * Last parsed detail response; initView reads it only after findOperateDetail has checked it
     * and its operate part for null.
     */
    private OperateWinInputEntity owiEntity;
    /**
     * Id of the loaded day's record; when non-empty the save is sent as an update, and when null
     * or empty as a new record.
     */
    private String operateId;
    /**
     * Copies of the five inputs, filled by the submit click only after each passes the empty
     * check, and read by saveOrUpdateOperate.
     */
    private String incomingCall;
    private String advertisingClues;
    private String weChat;
    private String intentionalCustomer;
    private String highBudgetCustomer;
    private String updateBy;
    private String createBy;
    List<BasicWagesAddEntity> basicData = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_operator_win_input;
    }

    @Override
    public String setTitle() {
        return "录入成本";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the stored user's zid, so a stored user and its inner user must be present when
        // this screen opens.
        userId = SPUtil.getUser().getUser().getZid();
        // 初始化时间
        initDatePicker();

        // The same string is shown in tv_time and kept as currentDate, so the first fetch is for
        // today.
        currentDate = DateUtils.getDate("yyyy-MM-dd");
        tv_time.setText(currentDate);

        findOperateDetail();
    }

    /**
     * 获取运营录入详情
     */
    private void findOperateDetail() {
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> paramsMap = new HashMap<>();
        // The day is the only parameter; AppHelper encodes the map before it is sent, with the
        // device id and app version as extra arguments.
        paramsMap.put("currentDate", currentDate);
        // Both callbacks below dismiss this loading indicator before doing anything else.
        showLoading();
        // The request runs on the IO scheduler and both callbacks run on the main thread, so they
        // can update the views directly.
        service.findOperateDetail(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("基本工资回显" + AESUtils.desAESCode(baseResponse.data));
                            Gson gson = new Gson();
                            // The payload is decrypted again here and parsed into
                            // OperateWinInputEntity; the log call above decrypts it separately.
                            owiEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), OperateWinInputEntity.class);
                            // With no record for the day, operateId and the fields are cleared,
                            // so the next save creates a new record.
                            if (owiEntity != null && owiEntity.getOperate() != null) {
                                initView();
                            } else {
                                operateId = null;
                                etIncomingCall.setText("");
                                etAdvertisingClues.setText("");
                                etWeChat.setText("");
                                etIntentionalCustomer.setText("");
                                etHighBudgetCustomer.setText("");
                            }
                        } else {
                            // A non-success code only shows the server message; the fields and
                            // operateId keep whatever they held before.
                            ToastUtil.show(baseResponse.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("请求失败,请检查网络");
                        throwable.printStackTrace();
                    }
                });
    }

    private void initView() {
        // Runs only when a record exists; taking its operateId here sends the next save down the
        // operateId and updateBy branch.
        operateId = owiEntity.getOperate().getOperateId();
        etIncomingCall.setText(owiEntity.getOperate().getIncomingCall());

        etAdvertisingClues.setText(owiEntity.getOperate().getAdvertisingClues());
        etWeChat.setText(owiEntity.getOperate().getWeChat());
        etIntentionalCustomer.setText(owiEntity.getOperate().getIntentionalCustomer());
        etHighBudgetCustomer.setText(owiEntity.getOperate().getHighBudgetCustomer());
    }

    /**
     * 提交或更新运营录入数据
     */
    private void saveOrUpdateOperate() {
        // Precondition: the five String fields hold the values checked by onViewClicked, because
        // they are read here rather than from the EditTexts.
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("incomingCall", incomingCall);
        paramsMap.put("advertisingClues", advertisingClues);
        paramsMap.put("weChat", weChat);
        paramsMap.put("intentionalCustomer", intentionalCustomer);
        paramsMap.put("highBudgetCustomer", highBudgetCustomer);
        // currentDate ties the record to the day shown in tv_time, which may be a picked date
        // rather than today.
        paramsMap.put("currentDate", currentDate);

        // TextUtils.isEmpty is true for null and for an empty string, so a cleared operateId sends
        // createBy, while a loaded id sends operateId and updateBy; both carry userId.
        if (!TextUtils.isEmpty(operateId)) {
            paramsMap.put("operateId", operateId);
            paramsMap.put("updateBy", userId);
        } else {
            paramsMap.put("createBy", userId);
        }
        showLoading();
        service.saveOrUpdateOperate(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("提交或更新= " + AESUtils.desAESCode(baseResponse.data));
                            // On success the user sees a confirmation and finish closes this
                            // screen.
                            ToastUtil.show("录入数据成功!");
                            finish();
                        } else {
                            // On a server error the screen stays open with the entries intact, so
                            // the user can submit again.
                            ToastUtil.show(baseResponse.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("请求失败,请检查网络");
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * One handler serves both bound views and tells them apart by view id.
     */
    @OnClick({R.id.tv_input, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_input: // 确定提交
                // Fields are checked in form order, and the first empty one shows its prompt and
                // returns before any request. TextUtils.isEmpty only rejects null or zero length,
                // so a value made of spaces passes.
                incomingCall = etIncomingCall.getText().toString();
                if (TextUtils.isEmpty(incomingCall)) {
                    ToastUtil.show("请填写400来电");
                    return;
                }
                advertisingClues = etAdvertisingClues.getText().toString();
                if (TextUtils.isEmpty(advertisingClues)) {
                    ToastUtil.show("请填写广告线索");
                    return;
                }
                weChat = etWeChat.getText().toString();
                if (TextUtils.isEmpty(weChat)) {
                    ToastUtil.show("请填写微信好友");
                    return;
                }
                intentionalCustomer = etIntentionalCustomer.getText().toString();
                if (TextUtils.isEmpty(intentionalCustomer)) {
                    ToastUtil.show("请填写客户意向");
                    return;
                }
                highBudgetCustomer = etHighBudgetCustomer.getText().toString();
                if (TextUtils.isEmpty(highBudgetCustomer)) {
                    ToastUtil.show("请填写高预算客户");
                    return;
                }
                // Reached only when all five values are non-empty.
                saveOrUpdateOperate();
                break;
            case R.id.tv_time:
                // Opens the picker at the date currently shown.
                mDatePicker.show(tv_time.getText().toString());
                break;
        }
    }

    private void initDatePicker() {
        // The selectable range runs from the fixed start in this string up to the moment the
        // picker is built, so future days cannot be chosen.
        long beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
        long endTimestamp = System.currentTimeMillis();
        //选择日期
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // 选择时间后筛选
                tv_time.setText(DateFormatUtils.long2Str(timestamp, false));
                // currentDate is set before the refetch so findOperateDetail queries the chosen
                // day, and it matches the text just shown.
                currentDate = DateFormatUtils.long2Str(timestamp, false);
                // 再请求
                findOperateDetail();
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        //不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }
}
