/*
 * Shows sales-cost rows for one user or team over a month range, and lets the range and the user
 * be changed. onCreate picks the user scope from the stored role id and sets the starting range.
 * It then runs the first query. The userId, roleName and start/end year and month fields are
 * shared state: the agent picker and the chooseTime dialog update them, and findCostList reads
 * them on every call. Each change to the user or the range triggers findCostList, which sends the
 * fields to the server and puts the parsed rows into CostAdapter.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CostEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.CostAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.wheeldate.DatePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CostActivtiy extends BaseActivity {
    /**
     * Backing list given to CostAdapter; each successful response replaces it with the new rows.
     */
    private List<CostEntity.ListBean> mData = new ArrayList<>();
    private CostAdapter costAdapter;
    private String roleName;
    private String userId;
    /**
     * Created on the first tap of the top-right label and reused for later taps.
     */
    private SelectAgentUtils selectAgentUtils;
    /**
     * The four range fields hold months as 1 to 12; onCreate makes end equal start, and chooseTime
     * keeps start no later than end.
     */
    private int startYear;
    private int startMonth;
    private int endYear;
    private int endMonth;
    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bt_cost_input)
    Button tvCostInput;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_cost_rules)
    TextView tvCostRules;

    @Override
    public int setLayoutId() {
        return R.layout.activity_cost;
    }


    @Override
    public String setTitle() {
        return "我的销售成本";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String roleId = SPUtil.getRoleId();
        String year = getIntent().getStringExtra("year");
        String month = getIntent().getStringExtra("month");
        userId = getIntent().getStringExtra("userId");
        roleName = getIntent().getStringExtra("roleName");
        // Directors get a team view: an agent picker on the top-right label and a visible
        // cost-input button.
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
            topCenter.setText("团队销售成本");
            // With no userId in the intent, an empty userId stands for the whole team and is sent
            // to the server as it is.
            if (TextUtils.isEmpty(userId)) {
                userId = "";
                roleName = "全部";
            }
            tvCostInput.setVisibility(View.VISIBLE);
            topRightTv.setVisibility(View.VISIBLE);
            topRightTv.setText(roleName);
            topRightTv.setTextColor(getResources().getColor(R.color.green));
            topRightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectAgentUtils == null) {
                        selectAgentUtils = new SelectAgentUtils(mActivity, true);
                    }
                    selectAgentUtils.showDialog(SPUtil.getUser().getUser().getZid());
                    // A new listener is set on every tap, so only the latest one receives the
                    // pick; it stores the chosen name and id and re-queries with the current month
                    // range.
                    selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                        @Override
                        public void result(String str, String id) {
                            roleName = str;
                            topRightTv.setText(roleName);
                            userId = id;
                            findCostList();
                        }
                    });
                }
            });
        } else {
            // Other roles are locked to their own user id and cannot pick an agent, and the input
            // button is hidden.
            userId = SPUtil.getUser().getUser().getZid();
            topCenter.setText("我的销售成本");
            tvCostInput.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        costAdapter = new CostAdapter(mActivity, mData);
        recyclerView.setAdapter(costAdapter);
        // Without a year extra, the default is the previous calendar month: month 5 becomes month
        // 4 of the same year, and month 1 becomes month 12 of the year before.
        if (TextUtils.isEmpty(year)) {
            startYear = DateUtils.getYear();
            startMonth = DateUtils.getMonth();
            if (startMonth == 1) {
                startYear = startYear - 1;
                startMonth = 12;
            } else {
                startMonth = startMonth - 1;
            }
        } else {
            // When year is given, month must also be a numeric string, or Integer.parseInt throws
            // NumberFormatException.
            startYear = Integer.parseInt(year);
            startMonth = Integer.parseInt(month);
        }
        endYear = startYear;
        endMonth = startMonth;
        // Months below 10 are zero-padded, so month 3 shows as the year followed by "-03" and
        // month 11 as "-11".
        if (startMonth < 10) {
            tvStartTime.setText(startYear + "-0" + startMonth);
        } else {
            tvStartTime.setText(startYear + "-" + startMonth);
        }
        if (endMonth < 10) {
            tvEndTime.setText(endYear + "-0" + endMonth);
        } else {
            tvEndTime.setText(endYear + "-" + endMonth);
        }
        findCostList();
    }


    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.bt_cost_input,R.id.tv_cost_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The start and end labels both open the same dialog; the int passed tells it which
            // end of the range to edit.
            case R.id.tv_start_time:
                chooseTime(0);
                break;
            case R.id.tv_end_time:
                chooseTime(1);
                break;
            case R.id.bt_cost_input:
                startActivity(new Intent(mContext, CostInputActivity.class));
                break;
            case R.id.tv_cost_rules:
                Intent intent = new Intent(mContext, URLDetailActivity.class);
                // The rules page is opened in URLDetailActivity through the "url" extra.
                intent.putExtra("url", "https://mp.weixin.qq.com/s/Mtfy24myvNGGAJInvLTvpw");
                startActivity(intent);
                break;
        }
    }

    /**
     * 选择年月
     */
    public void chooseTime(int type) {
        // type 0 edits the start month and any other value edits the end month; the dialog is
        // rebuilt from the layout on each call.
        View selectTimeView = View.inflate(mActivity, R.layout.dialog_select_time, null);
        DatePicker dp_test = selectTimeView.findViewById(R.id.dp_test);
        TextView tv_ok = selectTimeView.findViewById(R.id.tv_ok);
        TextView tv_cancel = selectTimeView.findViewById(R.id.tv_cancel);
        final Dialog chooseTimeDialog = new AlertDialog.Builder(mActivity).create();
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dp_test.getYearAndMonth(new DatePicker.OnGetListener() {
                    @Override
                    public void onGet(int year, int month) {
                        // Moving start past end drags end along. If start and end are both month 6
                        // of one year and start is set to month 9 of that year, end becomes 9. If
                        // start moves to a later year, end copies both its year and month.
                        if (type == 0) {
                            startYear = year;
                            startMonth = month;
                            if (startYear > endYear) {
                                endYear = startYear;
                                endMonth = startMonth;
                            } else if (startYear == endYear) {
                                if (startMonth > endMonth) {
                                    endMonth = startMonth;
                                }
                            }
                        } else {
                            // Mirror of the start case: if the new end falls before start, start
                            // is pulled back to end, so the range never inverts.
                            endYear = year;
                            endMonth = month;
                            if (startYear > endYear) {
                                startYear = endYear;
                                startMonth = endMonth;
                            } else if (startYear == endYear) {
                                if (startMonth > endMonth) {
                                    startMonth = endMonth;
                                }
                            }
                        }
                        // The labels are refreshed from the adjusted fields, not from the picked
                        // values, so both show the result after clamping.
                        if (startMonth < 10) {
                            tvStartTime.setText(startYear + "-0" + startMonth);
                        } else {
                            tvStartTime.setText(startYear + "-" + startMonth);
                        }
                        if (endMonth < 10) {
                            tvEndTime.setText(endYear + "-0" + endMonth);
                        } else {
                            tvEndTime.setText(endYear + "-" + endMonth);
                        }
                        findCostList();
                    }
                });
                chooseTimeDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTimeDialog.dismiss();
            }
        });
        // The AlertDialog is shown first and its window content is replaced after that, so the
        // custom layout is what appears.
        if (!chooseTimeDialog.isShowing()) {
            chooseTimeDialog.show();
        }
        chooseTimeDialog.getWindow().setContentView(selectTimeView);
        // A transparent window background lets the background of the custom layout show through.
        chooseTimeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dmPhone = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dmPhone);
        WindowManager.LayoutParams lp = chooseTimeDialog.getWindow().getAttributes();
        Window window = chooseTimeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The dialog is stretched to the full screen width in pixels and sits at the bottom of the
        // screen.
        lp.width = (int) (dmPhone.widthPixels * 1.0);
        chooseTimeDialog.getWindow().setAttributes(lp);
        // Tapping outside does not close it; only the OK and cancel views dismiss it.
        chooseTimeDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Builds the query from the current field values, so callers must update userId and the range
     * before calling. A new Retrofit service is created on each call.
     */
    private void findCostList() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("startYear", String.valueOf(startYear));
        hashMap.put("startMonth", String.valueOf(startMonth));
        hashMap.put("endYear", String.valueOf(endYear));
        hashMap.put("endMonth", String.valueOf(endMonth));
        // The loading indicator is cleared on both the success and the error path.
        showLoading();
        // The parameter map goes through AppHelper.enCodeParamForRetrofit, and the device id and
        // version name are sent with it. The work runs on the io scheduler, and results come back
        // on the Android main thread so the adapter and toast calls run there.
        apiService.findCostList(AppHelper.enCodeParamForRetrofit(hashMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // A non-success code shows the server's msg and leaves the list from the
                        // last good query on screen.
                        if (response.code == Constants.SUCCESS) {
                            // The data string is passed through AESUtils.desAESCode before Gson
                            // maps it to CostEntity; if Gson returns null, the adapter is not
                            // touched.
                            String str = AESUtils.desAESCode(response.data);
                            LogUtils.i("成本=" + str);
                            CostEntity costEntity = new Gson().fromJson(str, CostEntity.class);
                            if (costEntity != null) {
                                mData = costEntity.getList();
                                // A missing list is treated as empty, so the adapter always shows
                                // the current query's rows.
                                if (mData == null) {
                                    mData = new ArrayList<>();
                                }
                                costAdapter.setData(mData);
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the request or from the success handler ends up here; it
                        // shows a generic network toast and prints the stack trace.
                        dismissLoading();
                        ToastUtil.show("请求失败,请检查网络");
                        throwable.printStackTrace();
                    }
                });
    }


}
