/*
 * Shows one month's sales assessment for one owner, filtered by year and month drop-down lists. In
 * onCreate, a director gets a sales-picker button and nothing loads until someone is picked. Other
 * roles take the owner from the "owner" extra, or fall back to the logged-in user id. initPop
 * inflates the content view that sits under the DropDownMenu and wires its buttons and both filter
 * lists. loadData sends owner, year and month, then decrypts the reply with AESUtils and parses it
 * with Gson into summary rows. isShowDetail switches the one list between summary rows and their
 * flattened score details, and both the top-left button and the back key leave detail mode before
 * they close the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.AssessmentEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AssessmentAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AssessmentActivtiy extends BaseActivity {

    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    /**
     * userId is the logged-in user. isChooseRole becomes true once a director has picked a
     * salesperson, and after that the date filters may trigger reloads.
     */
    private String userId;
    private String roleId;
    private String roleName;
    private boolean isChooseRole;

    private List<String> yearList; // 筛选年份数据
    private List<String> monthList; // 筛选月份数据

    /**
     * aEntity holds the last parsed reply. mData holds its summary rows, and mDetailData holds
     * every row's sales reports in one list, rebuilt each time detail mode is entered.
     */
    private AssessmentEntity aEntity;
    private List<AssessmentEntity.ObjBean.ListBean> mData = new ArrayList<>();
    private List<AssessmentEntity.ObjBean.ListBean.SalesReportsBean> mDetailData = new ArrayList<>();

    private boolean isShowDetail; // 是否展示评分细则--true 显示细则， false 显示汇总
    private String score; // 总分，传给考核页面
    private String year;  // 当前选择年份
    private String month; // 当前选择的月份

    // 当前的年份和月份，用于禁止选择未来的月份
    private String currentYear;
    private String currentMonth;

    /**
     * owner is the user id whose statistics are queried. It is also passed to the cost, record and
     * common-assessment screens.
     */
    private String owner;
    private int totalNum;

    /**
     * reportForms is the inflated content view that setDropDownMenu places under the two filter
     * tabs.
     */
    private View reportForms;
    private RecyclerView recyclerView, rv_detail;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * headers holds the year tab title and the month tab title. Both are filled in onCreate before
     * initPop hands them to setDropDownMenu, in the same order as popupViews.
     */
    private String[] headers = {"", ""};
    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter yearAdapter;
    private AssessmentAdapter assessmentAdapter;
    private TextView tv_cost;
    private TextView tv_deal;
    private TextView tv_cost_detail;
    private TextView tv_score_total;
    private RelativeLayout rl_see_more;
    private TextView tv_ranking;
    private TextView tv_score;
    private TextView tv_see_more;
    private TextView tv_see_assessment;
    private TextView tv_tip;
    private MyDialog mDialog;
    private PieChart pieChart;
    private SelectAgentUtils selectAgentUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on a stored logged-in user being available from SPUtil.
        userId = SPUtil.getUser().getUser().getZid();
        roleId = SPUtil.getRoleId();
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
            roleName = "筛选销售";
            topRightTv.setVisibility(View.VISIBLE);
            topRightTv.setText(roleName);
            topRightTv.setTextColor(getResources().getColor(R.color.green));
            topRightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker is created on the first click and reused after that. Its listener
                    // is set again on every click.
                    if (selectAgentUtils == null) {
                        selectAgentUtils = new SelectAgentUtils(mActivity, false);
                    }
                    selectAgentUtils.showDialog(userId);
                    selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                        @Override
                        public void result(String name, String id) {
                            roleName = name;
                            topRightTv.setText(roleName);
                            owner = id;
                            isChooseRole = true;
                            loadData();
                        }
                    });
                }
            });
        } else {
            // Only non-directors read owner from the intent.
            owner = getIntent().getStringExtra("owner");
        }
        // For every role, roleName is replaced by the "roleName" extra, or null when it is absent.
        // This is the value handed to the child screens until a director picks someone.
        roleName = getIntent().getStringExtra("roleName");
        // This also applies to a director, whose owner stays their own id until a pick.
        if (TextUtils.isEmpty(owner)) {
            owner = userId;
        }
        // year and month are the editable selection. currentYear and currentMonth stay fixed as
        // the upper bound. month is treated as 1-based, as the row index month - 1 below shows.
        year = String.valueOf(DateUtils.getYear());
        month = String.valueOf(DateUtils.getMonth());
        currentYear = String.valueOf(DateUtils.getYear());
        currentMonth = String.valueOf(DateUtils.getMonth());
        yearList = DateUtils.getYearList(2018);
        monthList = Arrays.asList(Constants.monthArr);
        // Must run before initPop, which passes headers to the drop-down menu.
        headers[0] = year + "年";
        headers[1] = month + "月";
        initPop();
        // tv_tip is only assigned inside initPop, so initPop has to run first. A director sees the
        // tip and waits for a pick, while others load at once.
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
            loadData();
        }

        // Same logic as the back key in onKeyDown, except that it also shows rl_see_more again
        // when leaving detail mode.
        findViewById(R.id.top_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowDetail) {
                    tv_score.setText("评分");
                    tv_ranking.setText("排名");
                    assessmentAdapter.setData(mData, "total");
                    tv_see_more.setText("查看评分细则");
                    rl_see_more.setVisibility(View.VISIBLE);
                    isShowDetail = false;
                } else {
                    onBackPressed();
                }
            }
        });
    }


    private void initPop() {
        // Every tv_* field and both RecyclerViews come from this view. Anything that uses them,
        // such as loadData or the back handlers, needs initPop to have run.
        reportForms = getLayoutInflater().inflate(R.layout.layout_assessment, null);
        tv_tip = reportForms.findViewById(R.id.tv_tip);
        recyclerView = reportForms.findViewById(R.id.recyclerView);
        rv_detail = reportForms.findViewById(R.id.rv_detail);
        tv_cost = reportForms.findViewById(R.id.tv_cost);
        tv_deal = reportForms.findViewById(R.id.tv_deal);
        tv_cost_detail = reportForms.findViewById(R.id.tv_cost_detail);
        tv_score_total = reportForms.findViewById(R.id.tv_score_total);
        rl_see_more = reportForms.findViewById(R.id.rl_see_more);
        tv_score = reportForms.findViewById(R.id.tv_score);
        tv_ranking = reportForms.findViewById(R.id.tv_ranking);
        tv_see_more = reportForms.findViewById(R.id.tv_see_more);
        tv_see_assessment = reportForms.findViewById(R.id.tv_see_assessment);

        tv_cost_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The queried user is sent under the key "userId" here, but under "owner" on the
                // other screens.
                Intent i = new Intent(mActivity, CostActivtiy.class);
                i.putExtra("year", year);
                i.putExtra("month", month);
                i.putExtra("userId", owner);
                i.putExtra("roleName", roleName);
                startActivity(i);
            }
        });

        // Works in two steps. The first click enters detail mode by flattening each summary row's
        // getSalesReports in order, and the list is cleared first so repeated entries add no
        // duplicates. A click while in detail mode opens the operation record screen instead. It
        // needs assessmentAdapter, which exists only after a successful load.
        tv_see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowDetail) {
                    Intent intent = new Intent(mActivity, OperationRecordActivity.class);
                    intent.putExtra("owner", owner);
                    intent.putExtra("roleName", roleName);
                    startActivity(intent);
                } else {
                    isShowDetail = true;
                    mDetailData.clear();
                    for (int i = 0; i < mData.size(); i++) {
                        mDetailData.addAll(mData.get(i).getSalesReports());
                    }
                    tv_score.setText("考核结果");
                    tv_ranking.setText("评分");
                    assessmentAdapter.setDetailData(mDetailData, "detail");
                    tv_see_more.setText("查看分数增减记录");
                }
            }
        });

        tv_see_assessment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CommonAssessmentActivity.class);
                intent.putExtra("owner", owner);
                intent.putExtra("roleName", roleName);
                // score is the total from the last successful load, and null before one.
                intent.putExtra("score", score);
                startActivity(intent);
            }
        });

        // 加入筛选时间
        final ListView yearListView = new ListView(mActivity);
        yearAdapter = new ListDropDownAdapter(mActivity, yearList);
        yearListView.setDividerHeight(0);
        yearListView.setAdapter(yearAdapter);
        final ListView monthListView = new ListView(mActivity);
        final ListDropDownAdapter monthAdapter = new ListDropDownAdapter(mActivity, monthList);
        monthListView.setDividerHeight(0);
        monthListView.setAdapter(monthAdapter);
        // Preselects the row for the starting month, e.g. month "3" checks row 2.
        monthAdapter.setCheckItem(Integer.parseInt(month) - 1);

        // Index 0 is the year list and index 1 is the month list, in the same order as headers.
        popupViews.add(yearListView);
        popupViews.add(monthListView);
        yearListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Refuses to switch to the current year while the selected month lies after the
                // current month. For example, with month 9 chosen in an earlier year and the
                // current month 5, choosing the current year is rejected and nothing changes.
                if (currentYear.equals(yearList.get(position)) && Integer.parseInt(month) > Integer.parseInt(currentMonth)) {
                    ToastUtil.show("抱歉不能选择未来的月份");
                    return;
                }
                yearAdapter.setCheckItem(position);
                dropDownMenu.setTabText(yearList.get(position));
                dropDownMenu.setTabTextColor(0);
                year = yearList.get(position);
                // For a director without a picked salesperson, the new year is only stored and is
                // used by the next load.
                if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
                    if (isChooseRole) {
                        loadData();
                    }
                } else {
                    loadData();
                }
                dropDownMenu.closeMenu();
            }
        });

        monthListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a future month in the current year is refused, e.g. in month 6 a tap on
                // row 6 (month 7) is rejected.
                if (currentYear.equals(year) && position + 1 > Integer.parseInt(currentMonth)) {
                    ToastUtil.show("抱歉不能选择未来的月份");
                    return;
                }
                monthAdapter.setCheckItem(position);
                dropDownMenu.setTabText(monthList.get(position));
                dropDownMenu.setTabTextColor(1);
                // Row index becomes a 1-based month string, e.g. row 0 gives "1".
                month = String.valueOf(position + 1);
                if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
                    if (isChooseRole) {
                        loadData();
                    }
                } else {
                    loadData();
                }
                dropDownMenu.closeMenu();
            }
        });
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, reportForms);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_assessment;
    }

    @Override
    public String setTitle() {
        return "销售考核";
    }

    private void loadData() {
        // A new service is built on every call. The parameter map is encoded by AppHelper and sent
        // with the device id and version name.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", owner);
        map.put("year", year);
        map.put("month", month);
        // Each showLoading is matched by a dismissLoading in both the success consumer and the
        // error consumer.
        showLoading();
        apiService.querySaleStat(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // A successful load always returns the screen to summary mode. The payload
                        // is decrypted twice, once for the log and once for parsing.
                        if (Constants.SUCCESS == baseResponse.code) {  // 成功
                            isShowDetail = false;
                            LogUtils.i("销售考核=== " + AESUtils.desAESCode(baseResponse.data));
                            Gson gson = new Gson();
                            aEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), AssessmentEntity.class);
                            mData.clear();
                            // mData is replaced rather than appended to, so a later switch to
                            // detail mode flattens only the latest rows.
                            mData.addAll(aEntity.getObj().getList());
                            tv_score.setText("评分");
                            tv_ranking.setText("排名");
                            tv_tip.setVisibility(View.GONE);
                            score = String.valueOf(aEntity.getObj().getScore());
                            tv_score_total.setText(String.valueOf(aEntity.getObj().getScore()));
                            rl_see_more.setVisibility(View.VISIBLE);
                            tv_see_more.setText("查看评分细则");
                            // The adapter and layout manager are created on the first successful
                            // load and reused after that. Later loads only swap the data.
                            if (assessmentAdapter == null) {
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                assessmentAdapter = new AssessmentAdapter(mContext);
                                recyclerView.setAdapter(assessmentAdapter);
                            }
                            // Whole price is shown in 元 and turnover in 万, with the numbers passed
                            // through as returned.
                            tv_cost.setText(aEntity.getObj().getWholePrice() + "元");
                            tv_deal.setText(aEntity.getObj().getTurnoverPrice() + "万");
                            assessmentAdapter.setData(mData, "total");
                        } else {
                            // On a non-success code only the message is shown, and the previously
                            // loaded data stays on screen.
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press counts, so holding the key does not repeat it. In
        // detail mode, back returns to summary and leaves rl_see_more as it is. The back key is
        // always consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isShowDetail) {
                tv_score.setText("评分");
                tv_ranking.setText("排名");
                assessmentAdapter.setData(mData, "total");
                tv_see_more.setText("查看评分细则");
                isShowDetail = false;
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
