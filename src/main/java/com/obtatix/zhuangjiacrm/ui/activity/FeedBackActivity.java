// 带看评价: the house and agent appraisal of one look-clock record ("clockId"), read from the clock detail.
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.LookRecordDetailEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Shows a read-only appraisal that is loaded once in onCreate; nothing here reloads it.
 */
public class FeedBackActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.iv_main_pic)
    ImageView ivMainPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_house_level)
    TextView tvHouseLevel;
    @BindView(R.id.rb_appraise_house)
    MyRatingBar rbAppraiseHouse;
    @BindView(R.id.tv_house_appraise)
    TextView tvHouseAppraise;
    @BindView(R.id.rb_appraise1)
    MyRatingBar rbAppraise1;
    @BindView(R.id.tv_appraise1_level)
    TextView tvAppraise1Level;
    @BindView(R.id.rb_appraise2)
    MyRatingBar rbAppraise2;
    @BindView(R.id.tv_appraise2_level)
    TextView tvAppraise2Level;
    @BindView(R.id.rb_appraise3)
    MyRatingBar rbAppraise3;
    @BindView(R.id.tv_appraise3_level)
    TextView tvAppraise3Level;
    @BindView(R.id.tv_agent_appraise)
    TextView tvAgentAppraise;

    /**
     * Taken from the launching intent; if the caller leaves it out, it stays null and is still
     * sent in the request.
     */
    private String clockId;

    @Override
    public int setLayoutId() {
        return R.layout.activity_feed_back_appraise;
    }

    @Override
    public String setTitle() {
        return "评价详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before loadData, because the request map is built from it.
        clockId = getIntent().getStringExtra("clockId");
        loadData();
    }

    private void loadData() {
        showLoading();
        // A fresh Retrofit service is created for each load.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("clockId", clockId);
        // The parameter map is encoded by AppHelper, and the device id and version name go
        // alongside it; the call runs on the io scheduler and results are delivered on the main
        // thread, so the views below can be touched directly.
        apiService.findClockDetail(AppHelper.enCodeParamForRetrofit(parameter), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The loading indicator is dismissed first in both the result and the
                        // error consumer, so it closes whatever the outcome.
                        dismissLoading();
                        // Only the success code leads to parsing; any other code shows the
                        // server's msg text instead.
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.showLong("评价详情= " + AESUtils.desAESCode(response.data));
                            // The data field arrives encrypted and is decrypted by AESUtils before
                            // Gson maps it to LookRecordDetailEntity. An exception thrown in this
                            // consumer is routed by RxJava to the error consumer below, so a bad
                            // payload ends in the network-failure toast.
                            LookRecordDetailEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), LookRecordDetailEntity.class);
                            showData(entity.getClock());
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // Shown for transport failures and also for exceptions raised while
                        // handling a response.
                        ToastUtil.show("加载失败，请检查网络后重试");
                    }
                });
    }

    /**
     * Fills only the parts present in the record; a null clock or missing sub-object leaves those
     * views showing what the layout put there.
     */
    private void showData(LookRecordDetailEntity.ClockBean clock) {
        if (clock == null) {
            return;
        }
        if (clock.getTSource() != null) {
            tvName.setText(clock.getTSource().getDetailAddress());
            tvAgentName.setText(clock.getTSource().getLinkMan());
        }
        tvTime.setText(clock.getSignDate());
        // The image load is skipped for a null or empty URL, so the layout's placeholder stays.
        if (!TextUtils.isEmpty(clock.getClockpic())) {
            Glide.with(mActivity).load(clock.getClockpic()).into(ivMainPic);
        }
        if (clock.getTOrderEvaluateList() != null) {
            tvHouseAppraise.setText(clock.getTOrderEvaluateList().getAgentToHousingRemarks());
        }
        if (clock.getActivity() != null) {
            tvAgentAppraise.setText(clock.getActivity().getContent());
        }
    }

    /**
     * Wired to top_left by the binding class through a debouncing listener; it just closes the
     * screen.
     */
    @OnClick(R.id.top_left)
    public void onViewClicked() {
        finish();
    }
}
