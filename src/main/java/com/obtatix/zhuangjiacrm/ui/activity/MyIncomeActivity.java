/*
 * Shows the user's wallet. myWallet fetches the available balance, the monthly income and the
 * total income once and writes them into three text views. myWalletLog fetches the income and
 * expense log one page at a time into a RecyclerView with pull-to-refresh. Both requests send the
 * userCode read in onCreate, encoded through AppHelper, and decrypt the reply data with AESUtils
 * before Gson parses it. pageNo is shared by myWalletLog, loadMore and loadRefresh: page 1
 * replaces mData and later pages append to it. Header clicks open and close the rule panel llRule.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MyWalletEntity;
import com.obtatix.zhuangjiacrm.bean.MyWalletLogEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.MyWalletLogAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MyIncomeActivity extends BaseSmartRefreshActivity {


    @BindView(R.id.tv_availableBalance)
    TextView tvAvailableBalance;
    @BindView(R.id.tv_month_income)
    TextView tvMonthIncome;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.top_left)
    RelativeLayout topLeft;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;

    private MyWalletLogAdapter logAdapter;
    private String userCode;
    /**
     * Created with the object so the adapter built in onCreate has a list before any reply
     * arrives; a page-1 reply replaces this reference.
     */
    private List<MyWalletLogEntity.UserBean> mData = new ArrayList<>();
    /**
     * Each log request asks for 8 rows; pageNo starts at 1.
     */
    int pageSize = 8;
    int pageNo = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_income;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // userCode must be set before myWallet and myWalletLog run, because both send it.
        userCode = SPUtil.getUser().getUser().getUserCode();
        Window window = getWindow();
        //清除半透明状态栏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.green));

        recyclerView.setTvEmptyTip("暂无收支记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        logAdapter = new MyWalletLogAdapter(mActivity, mData);
        recyclerView.setAdapter(logAdapter);

        // An empty click listener makes the rule panel take taps, so taps on it do not reach the
        // views beneath it.
        llRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The two requests run side by side in no fixed order, and each one shows and dismisses
        // the loading indicator on its own.
        myWallet();
        myWalletLog();
    }

    private void myWallet() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("userCode", userCode);
        apiService.myWallet(AppHelper.enCodeParamForRetrofit(stringStringHashMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("我的钱包= " + AESUtils.desAESCode(baseResponse.data));
                            MyWalletEntity myWalletEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), MyWalletEntity.class);
                            tvAvailableBalance.setText(String.valueOf(myWalletEntity.getUser().getAvailableBalance()));
                            tvMonthIncome.setText(String.valueOf(myWalletEntity.getUser().getMonthAmount()));
                            tvTotalIncome.setText(String.valueOf(myWalletEntity.getUser().getTotalAmount()));
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the loading indicator is dismissed; the three amount
                        // views keep their layout text.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    private void myWalletLog() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("userCode", userCode);
        stringStringHashMap.put("pageSize", String.valueOf(pageSize));
        stringStringHashMap.put("pageNo", String.valueOf(pageNo));

        apiService.myWalletLog(AppHelper.enCodeParamForRetrofit(stringStringHashMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The list is made visible on any reply, including one with a non-success
                        // code.
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("代理人管理 列表= " + AESUtils.desAESCode(baseResponse.data));
                            MyWalletLogEntity myWalletLogEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), MyWalletLogEntity.class);

                            // Example: with pageSize 8, page 1 makes mData the returned rows and
                            // stops both the refresh and load-more indicators; a later page, such
                            // as 2, appends its rows and stops only load-more.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = myWalletLogEntity.getUser();
                                mSmartRefreshLayout.finishRefresh();
                                mSmartRefreshLayout.finishLoadmore();
                            } else {
                                mData.addAll(myWalletLogEntity.getUser());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            logAdapter.setData(mData);
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // A failed first page keeps pageNo at 1 and stops both indicators.
                        if (pageNo == 1) {
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadmore();
                        } else {
                            // For example, a failed page 3 leaves pageNo at 2.
                            pageNo--;
                            mSmartRefreshLayout.finishLoadmore();
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // A network error steps pageNo back, so the next load-more requests that page again.
        pageNo++;
        myWalletLog();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // A refresh reloads only the log; myWallet is not called again, so the three amounts are
        // not updated.
        pageNo = 1;
        myWalletLog();
    }

    @OnClick({R.id.top_left, R.id.tv_rule, R.id.tv_yue, R.id.rl_rule_back})
    public void onViewClicked(View view) {
        // top_left closes the screen, tv_rule shows the rule panel and rl_rule_back hides it.
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.tv_rule:
                llRule.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_rule_back:
                llRule.setVisibility(View.GONE);
                break;
        }
    }
}
