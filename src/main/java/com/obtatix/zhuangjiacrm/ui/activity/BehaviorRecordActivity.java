/*
 * Shows a paged list of behavior records for one owner on one date, fetched from the server with
 * encoded request parameters and a payload that is decrypted and then parsed with Gson. For the
 * director role, onCreate leaves owner empty, shows the header filter button and tip, and does not
 * load. For other roles, onCreate uses the user's own id as owner and loads at once. Picking a
 * salesperson in the dialog sets owner, and picking a date in ChooseDatesActivity sets year, month
 * and day; both then restart at page 1 through loadData. Pull-to-refresh also returns to page 1,
 * while load-more moves to the next page.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.BehaviorRecordEntity;
import com.obtatix.zhuangjiacrm.calendarview.SimpleMonthAdapter;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.BehaviorRecordAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BehaviorRecordActivity extends BaseSmartRefreshActivity {


    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.recyclerview)
    EmptyRecyclerView recyclerview;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;


    /**
     * Backing list for the adapter: page 1 replaces it with the server's list, and later pages
     * append to it.
     */
    private List<BehaviorRecordEntity.ListBean> mData = new ArrayList<>();
    private BehaviorRecordAdapter orAdapter;
    private String roleName;//当前角色
    private String owner;//负责人ID  不传：全部员工
    private SelectAgentUtils selectAgentUtils;
    /**
     * Id of the logged-in user, passed to the salesperson dialog each time it opens.
     */
    private String userId;
    /**
     * Date filter sent as strings; onCreate fills it with today, and an all-dates pick in the
     * picker sets all three to "".
     */
    private String year;
    private String month;
    private String day;
    /**
     * Rows asked for per request; with 8, page 3 covers rows 17 to 24.
     */
    private int pageSize = 8;
    /**
     * One-based page cursor; it is sent as pageNo on every request and must be reset to 1 whenever
     * a filter changes.
     */
    private int pageNo = 1;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = SPUtil.getUser().getUser().getZid();
        tvTime.setText(DateUtils.formatDate(System.currentTimeMillis()));
        year = DateUtils.getYear() + "";
        month = DateUtils.getMonth() + "";
        day = DateUtils.getDay() + "";
        tvTime.setText(DateUtils.formatDate(System.currentTimeMillis()));
        // Directors see the whole team, so onCreate skips the load and waits for a filter choice
        // or a refresh.
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            topCenter.setText("团队行为记录");
            this.owner = "";
            tvTip.setVisibility(View.VISIBLE);
            roleName = "筛选销售";
            topRightTv.setVisibility(View.VISIBLE);
            topRightTv.setText(roleName);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_sanjiao);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, 17, 9);
            topRightTv.setCompoundDrawables(null, null, drawable, null);
            topRightTv.setTextColor(getResources().getColor(R.color.green));

        } else {
            topCenter.setText("我的行为记录");
            tvTip.setVisibility(View.GONE);
            owner = SPUtil.getUser().getUser().getZid();
            loadData();
        }
    }

    /**
     * Sends the current owner, date and page as one encoded map along with the device id and app
     * version; the work runs on an io thread and the result comes back on the main thread.
     */
    private void loadData() {
        final APIService rxService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", owner);
        map.put("year", year);
        map.put("month", month);
        map.put("day", day);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        // Both callbacks dismiss this spinner, so it closes on success, on a server error and on a
        // thrown error.
        showLoading();
        rxService.queryOperationRecord(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Only code 1001 counts as success. Any other code shows msg in a toast,
                        // finishes the spinner and steps a load-more's pageNo back, leaving the list.
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("销售行为记录=== " + AESUtils.desAESCode(baseResponse.data));
                            Gson g = new Gson();
                            BehaviorRecordEntity mBehaviorRecordEntity = g.fromJson(AESUtils.desAESCode(baseResponse.data), BehaviorRecordEntity.class);
                            tvTip.setVisibility(View.GONE);
                            // Page 1 swaps in the server's list as the new backing list. A later
                            // page appends, so after page 2 with 8 rows per page the list holds 16
                            // rows.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = mBehaviorRecordEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(mBehaviorRecordEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // The layout manager and adapter are created on the first successful
                            // load only; later loads hand over the list through setData.
                            if (orAdapter == null) {
                                recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                                orAdapter = new BehaviorRecordAdapter(mContext, mData);
                                recyclerview.setAdapter(orAdapter);
                            }
                            orAdapter.setData(mData);
                        } else {
                            colseRefresh(pageNo);
                            // A failed load-more goes back one page: if page 3 fails, pageNo
                            // returns to 2, so the next load-more asks for page 3 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the refresh or load-more spinner is finished, and a failed
                        // load-more's page is asked for again by the next one.
                        dismissLoading();
                        colseRefresh(pageNo);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        throwable.printStackTrace();
                    }
                });


    }

    @Override
    public String setTitle() {
        return "我的行为记录";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_behavior_record;
    }


    /**
     * Handles the date row and the header filter button; only the filter button is made visible,
     * and only for directors.
     */
    @OnClick({R.id.top_right_tv, R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_time:
                Intent intent = new Intent(mContext, ChooseDatesActivity.class);
                // The picker's result comes back to onActivityResult under request code 0.
                intent.putExtra("startTime", 3);
                startActivityForResult(intent, 0);
                break;
            case R.id.top_right_tv:
                // The dialog helper is created on the first tap and reused after that; each tap
                // shows it and sets its result listener again.
                if (selectAgentUtils == null) {
                    selectAgentUtils = new SelectAgentUtils(mActivity, false);
                }
                selectAgentUtils.showDialog(userId);
                selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                    @Override
                    public void result(String name, String zid) {
                        roleName = name;
                        topRightTv.setText(roleName);
                        // The chosen salesperson becomes the owner, and the list starts again from
                        // page 1.
                        owner = zid;
                        pageNo = 1;
                        loadData();
                    }
                });
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data under request code 0 changes the filter, so a cancelled pick
        // leaves the current date as it is.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 0:
                        String time = data.getStringExtra("lookDate");
                        // "全部" sends "" for calendarDay: no day, so year, month and day go empty (all dates).
                        Object picked = data.getSerializableExtra("calendarDay");
                        SimpleMonthAdapter.CalendarDay mCalendarDay = picked instanceof SimpleMonthAdapter.CalendarDay ? (SimpleMonthAdapter.CalendarDay) picked : null;
                        year = mCalendarDay == null ? "" : mCalendarDay.year + "";
                        // The picked month goes up by one before it is sent: a CalendarDay month
                        // of 0 is sent as 1.
                        month = mCalendarDay == null ? "" : (mCalendarDay.month + 1) + "";
                        day = mCalendarDay == null ? "" : mCalendarDay.day + "";
                        LogUtils.i("year = " + year + " month= " + month + " day= " + day);
                        LogUtils.i("time = " + time);
                        tvTime.setText(time);
                        // A new date starts the list again from its first page.
                        pageNo = 1;
                        loadData();
                        break;
                }
            }
        }
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the next page, which is then appended: page 1 becomes page 2.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        pageNo = 1;
        loadData();
    }

}
