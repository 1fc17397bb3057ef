/*
 * Shows one question's details and lets the signed-in user answer it while it has no answer yet.
 * onCreate reads the user code and the question code from the launching intent, attaches a
 * character counter to the answer box, then calls selectQuestionDetails. That response is
 * decrypted, parsed into daEntity and drawn by initUI, which picks the answered or unanswered
 * layout from the size of the answer list. Submitting calls answerQuestion; on success it posts an
 * EventBus message and reloads the details, so the screen switches to the answered layout.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.DetailAskEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

public class DetailAskActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_anwser)
    TextView tvAnwser;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_quesion)
    TextView tvQuesion;
    @BindView(R.id.ll_yihuifu)
    LinearLayout llYihuifu;
    /**
     * Number of answers from the latest load, set by initUI; zero means the answer box and submit
     * button are shown.
     */
    private int size;
    private DetailAskEntity daEntity;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.top_left)
    RelativeLayout topLeft;
    @BindView(R.id.ll_weihuifu)
    LinearLayout llWeihuifu;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.tv_anwser_time)
    TextView tvAnwserTime;
    /**
     * Question key from the "questionCode" intent extra, sent by both the detail request and the
     * answer request; getStringExtra gives null when the extra is absent.
     */
    private String questionCode;
    private String userCode;
    /**
     * Answer text captured from the edit box at the moment submit is tapped; answerQuestion reads
     * it from here.
     */
    private String content;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topCenter.setText("问答详情");
        // Read once at creation and reused as the answering user's code in answerQuestion.
        userCode = SPUtil.getUser().getUser().getUserCode();
        questionCode = getIntent().getStringExtra("questionCode");
        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 100, for example 37 characters gives
                // "37/100"; only a length of exactly 100 switches it to the highlight colour.
                tvNum.setText(editable.length() + "/100");
                if (editable.length() == 100) {
                    tvNum.setTextColor(getResources().getColor(R.color.color_f57129));
                } else {
                    tvNum.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }
        });
        selectQuestionDetails();
    }

    private void selectQuestionDetails() {
        // Every request path, success or error, ends with dismissLoading, so the loading indicator
        // is always closed.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("questionCode", questionCode);
        // The parameter map is encoded by AppHelper and sent with the device id and version name;
        // addDisposable hands the subscription to the base class to track.
        addDisposable(service.selectQuestionDetails(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::accept, e -> {
                    dismissLoading();
                    LogUtils.i("问答详情 == " + e.getMessage());
                    ToastUtil.show("加载失败,请稍后重试");
                }));
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_detail_ask;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Decodes the payload for the log, and only when the code equals Constants.SUCCESS decodes it
     * again into daEntity and renders it; any other code shows the server message instead.
     */
    private void accept(BaseResponse response) {
        dismissLoading();
        LogUtils.i("问答详情 == " + AESUtils.desAESCode(response.data));
        if (response.code == Constants.SUCCESS) {
            daEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), DetailAskEntity.class);
            initUI();
        } else {
            ToastUtil.show(response.msg);
        }
    }

    private void initUI() {
        tvName.setText(daEntity.getQuestionDetails().getCreateBy());
        tvQuesion.setText(daEntity.getQuestionDetails().getContent());
        tvNumber.setText("房源编号:"+daEntity.getQuestionDetails().getSourceCode());
        tvTime.setText(DateUtils.formatDate(daEntity.getQuestionDetails().getCreateDate()));
        // With one or more answers, the answered section is shown and the submit button and input
        // section are hidden; with zero answers it is the reverse.
        size = daEntity.getQuestionDetails().getAskAnswerList().size();
        if (size > 0) {
            llYihuifu.setVisibility(View.VISIBLE);
            submit.setVisibility(View.GONE);
            llWeihuifu.setVisibility(View.GONE);
        } else {
            llYihuifu.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            llWeihuifu.setVisibility(View.VISIBLE);
        }
        if (size > 0) {
            // Only the first entry of the answer list is displayed, even if the list holds
            // several.
            tvAnwser.setText(daEntity.getQuestionDetails().getAskAnswerList().get(0).getContent());
            tvAnwserTime.setText(DateUtils.formatDate(daEntity.getQuestionDetails().getAskAnswerList().get(0).getCreateDate()));
        }
    }

    @OnClick({R.id.top_left, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.submit:
                // The text is taken as typed, empty included; no length or blank check happens
                // before the request.
                content = etIntroduce.getText().toString();
                answerQuestion();
                break;
        }
    }

    private void answerQuestion() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("questionCode", questionCode);
        map.put("userCode", userCode);
        map.put("content", content);
        addDisposable(service.answerQuestion(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoading();
                    String decode = AESUtils.desAESCode(response.data);
                    LogUtils.i("问答详情 == " + decode);
                    if (response.code == Constants.SUCCESS) {
                        // Success needs both the response code and a decoded ResultEntity whose
                        // success field is exactly the string "true"; any other success value
                        // shows nothing.
                        if ("true".equals(new Gson().fromJson(decode, ResultEntity.class).getSuccess())) {
                            ToastUtil.show("回复成功!");
                            MessageEvent messageEvent = new MessageEvent();
                            // Subscribers listening for "ask&list" receive this event once an
                            // answer succeeds.
                            messageEvent.setMessage("ask&list");
                            EventBus.getDefault().post(messageEvent);
                            // Reloading makes initUI see a non-empty answer list and switch to the
                            // answered layout.
                            selectQuestionDetails();
                        }
                    } else {
                        ToastUtil.show(response.msg);
                    }
                }, e -> {
                    dismissLoading();
                    LogUtils.i("问答详情 == " + e.getMessage());
                    ToastUtil.show("回复失败,请稍后重试");
                }));
    }
}
