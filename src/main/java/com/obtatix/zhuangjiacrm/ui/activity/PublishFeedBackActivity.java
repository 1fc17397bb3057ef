/*
 * Sends house-viewing feedback to updateEvaluate, using a record id, a clock-in id and a house
 * code taken from the launching intent, plus the current user id. The feedback text is trimmed and
 * must be at least 10 characters before the request is made. When the server returns the success
 * code, two EventBus MessageEvents ("lookList" and "lookDetail") are posted so subscribers can
 * react. The screen then sets RESULT_OK and finishes; a failure code or an error only shows a
 * toast and leaves the screen open.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

public class PublishFeedBackActivity extends BaseActivity{
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_house_number)
    TextView tvHouseNumber;
    private String uid;
    private String clockId;
    private String houseCode;
    /**
     * Filled from the remark box on each submit and sent under "agentToHousingRemarks".
     */
    private String agentToHousingRemarks;//带看房源反馈

    private String userId;
    /**
     * Read from the intent but not used by this class's own code.
     */
    private String comeType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = SPUtil.getUser().getUser().getZid();
        uid = getIntent().getStringExtra("uid");
        clockId = getIntent().getStringExtra("clockId");//打卡记录id
        houseCode = getIntent().getStringExtra("houseCode");
        comeType = getIntent().getStringExtra("comeType");
        // The house code is shown as read-only text and is also sent under the "sourceCode" key.
        tvHouseNumber.setText(houseCode);
    }
    @OnClick({R.id.tv_submit})
    public void onViewClicked() {
        // Trimming first means whitespace-only input counts as empty, and the length test counts
        // characters after trimming, e.g. "  abcdefghi  " trims to 9 characters and is rejected.
        agentToHousingRemarks = etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(agentToHousingRemarks)){
            ToastUtil.show("请填写反馈意见");
            return;
        }else if (agentToHousingRemarks.length()<10){
            ToastUtil.show("反馈意见不能少于10个字");
            return;
        }
        loadData();
    }

    private void loadData() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String,String> params = new HashMap<>();
        // Every value comes from the intent or SPUtil, so a missing extra is put into the map as
        // null.
        params.put("uid",uid);
        params.put("clockId",clockId);
        params.put("sourceCode",houseCode);
        params.put("agentToHousingRemarks",agentToHousingRemarks);
        params.put("updateBy",userId);
        // The subscription is passed to addDisposable from BaseActivity instead of being left
        // unregistered.
        addDisposable(apiService.updateEvaluate(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.showLong("提交反馈成功= " + AESUtils.desAESCode(baseResponse.data));
                            ToastUtil.show("提交反馈成功");
                            // Two separate events carry the two message strings, one for each
                            // receiver that matches on them.
                            MessageEvent stringMessage = new MessageEvent();
                            stringMessage.setMessage("lookList");
                            MessageEvent mstringMessage = new MessageEvent();
                            mstringMessage.setMessage("lookDetail");

                            EventBus.getDefault().post(stringMessage);
                            EventBus.getDefault().post(mstringMessage);

                            // RESULT_OK tells a caller that started this screen for a result that
                            // the feedback was saved.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // Shows the throwable's own message, which can be null for some errors.
                        ToastUtil.show(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                }));

    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_feed_back;
    }
    @Override
    public String setTitle() {
        return "带看房源详情反馈";
    }

}
