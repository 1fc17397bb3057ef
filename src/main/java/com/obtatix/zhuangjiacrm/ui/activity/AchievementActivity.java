/*
 * Shows the logged-in user's performance report. On creation it reads the stored user code, asks
 * the server for that user's listing statistics, decrypts and parses the reply, then writes each
 * count or amount into its text view with a unit suffix. Request, decryption and parsing happen in
 * findMySourceData, whose success path calls initView, and initView relies on rEntity having been
 * set there. The type intent extra changes the top title and picks a branch in initView. The
 * top-left button closes the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.AchievementEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.config.Constants;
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

public class AchievementActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.tv_total_youxiaofangyuan)
    TextView tvTotalYouxiaofangyuan;
    @BindView(R.id.tv_num_shenhezhong)
    TextView tvNumShenhezhong;
    @BindView(R.id.tv_num_weitongguo)
    TextView tvNumWeitongguo;
    @BindView(R.id.tv_num_jiafangyuan)
    TextView tvNumJiafangyuan;
    @BindView(R.id.tv_num_chenjiao)
    TextView tvNumChenjiao;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_shouru)
    TextView tvTotalShouru;
    @BindView(R.id.tv_month_shouru)
    TextView tvMonthShouru;
    @BindView(R.id.tv_score)
    TextView tvScore;


    private String userCode;
    private String type;
    private String countryCode;
    /**
     * Value sent as userCode in the request; onCreate copies it from the logged-in user's code.
     */
    private String masterCode;
    /**
     * Parsed server reply; it stays null until the first successful response, so initView may only
     * run after it has been assigned.
     */
    private AchievementEntity rEntity;


    @Override
    public int setLayoutId() {
        return R.layout.activity_achievement;
    }

    @Override
    public String setTitle() {
        return "我的业绩报表";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chained calls require a stored user object; if none is stored this line throws
        // before any request is made.
        userCode = SPUtil.getUser().getUser().getUserCode();
        type = getIntent().getStringExtra("type");

        masterCode = userCode;
        // Constant-first equals, so a missing type extra (null) simply keeps the title from the
        // layout.
        if ("manage".equals(type)) {
            topCenter.setText("本村数据");
        }


        findMySourceData();
    }

    private void findMySourceData() {
        showLoading();
        // A new Retrofit service is created for each request. The user code is encoded with
        // AppHelper's parameter encoder and sent together with the device id and app version name.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("userCode", masterCode);
        // The call runs on the io scheduler and both callbacks run on the main thread, which they
        // need because they change views.
        apiService.findMySourceData(AppHelper.enCodeParamForRetrofit(requestParam), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {

                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            // The data field arrives encrypted; it is decrypted to a JSON string
                            // before Gson maps it onto AchievementEntity.
                            String enResult = AESUtils.desAESCode(response.data);

                            LogUtils.showLong("本村数据 " + enResult);
                            Gson gson = new Gson();
                            rEntity = gson.fromJson(enResult, AchievementEntity.class);

                            initView();

                        } else {
                            // A non-success code shows the server's msg and leaves whatever the
                            // fields already display.
                            ToastUtil.show(response.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network error the loading dialog closes, a message is shown to
                        // the user and the fields keep their layout text.
                        dismissLoading();

                        throwable.printStackTrace();
                        ToastUtil.show("数据加载失败");

                    }
                });
    }

    private void initView() {
        // Every field reads rEntity.getMap(), so a reply without that map throws here. Values are
        // shown as concatenated with a unit, e.g. a passed count of 12 becomes "12套" and an income
        // of 3500 becomes "3500元".
        if ("agent".equals(type)) {
            //有效房源
            tvTotalYouxiaofangyuan.setText(rEntity.getMap().getPassed() + "套");
            tvNumShenhezhong.setText(rEntity.getMap().getAuditing() + "套");
            tvNumWeitongguo.setText(rEntity.getMap().getNoPassed() + "套");
            tvNumJiafangyuan.setText(rEntity.getMap().getSourceShamNum() + "套");
            //成交
            tvNumChenjiao.setText(rEntity.getMap().getExchange() + "套");
            tvTotalMoney.setText(rEntity.getMap().getExchangePriceCount() + "元");
            //收入
            tvTotalShouru.setText(rEntity.getMap().getTotalIncome() + "元");
            tvMonthShouru.setText(rEntity.getMap().getIncome() + "元");
            //分值排名
            tvScore.setText(rEntity.getMap().getScore() + "分");
        } else {
            //有效房源
            tvTotalYouxiaofangyuan.setText(rEntity.getMap().getPassed() + "套");
            tvNumShenhezhong.setText(rEntity.getMap().getAuditing() + "套");
            tvNumWeitongguo.setText(rEntity.getMap().getNoPassed() + "套");
            tvNumJiafangyuan.setText(rEntity.getMap().getSourceShamNum() + "套");
            //成交
            tvNumChenjiao.setText(rEntity.getMap().getExchange() + "套");
            tvTotalMoney.setText(rEntity.getMap().getExchangePriceCount() + "元");
            //收入
            tvTotalShouru.setText(rEntity.getMap().getTotalIncome() + "元");
            tvMonthShouru.setText(rEntity.getMap().getIncome() + "元");
            //分值排名
            tvScore.setText(rEntity.getMap().getScore() + "分");
        }


    }


    /**
     * Wired to the top-left view by the generated binding; it closes the activity.
     */
    @OnClick({R.id.top_left})
    public void onViewClicked() {
        finish();
    }
}
