/*
 * Shows a sales report, or a team report for the director role, for one chosen year and month, as
 * a ring pie chart of deal outcomes plus counts per phase. onCreate sets the period to the current
 * date, starts a request and builds a year/month drop-down menu around an inflated content view.
 * loadData sends the user id, year and month, decrypts and parses the reply into rfEntity, then
 * calls initView on the main thread. initView sums the win list into totalNum, which setPieChart
 * divides every slice by, and then fills the phase counters. Picking a year or month rewrites the
 * shared year/month fields and reloads.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ReportFormsEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;
import com.obtatix.zhuangjiacrm.widget.PieChartManagger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 销售报表
 */
public class ReportFormsActivity extends BaseActivity {

    @BindView(R.id.top_center)
    TextView topCenter;
    /**
     * Parsed report from the latest successful response; it is replaced on every load and read by
     * initView and setPieChart.
     */
    private ReportFormsEntity rfEntity;
    private PieChartManagger pieChartManagger;
    /**
     * Pie values and slice colors are parallel lists: every entry added to yvals gets exactly one
     * color in colors1 at the same index.
     */
    private List<PieEntry> yvals = new ArrayList<>();
    private List<Integer> colors1 = new ArrayList<>();
    private PieChart pieChart;
    int countToatal = 0;
    /**
     * Sum of phaseNum over the win list, recomputed by initView before each chart build and used
     * as the divisor for slice fractions.
     */
    private int totalNum;
    private TextView tv_phase_num2, tv_phase_num3, tv_phase_num4, tv_phase_num5, tv_phase_num7;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Tab titles for the drop-down: index 0 is the year tab and index 1 is the month tab, in the
     * same order as popupViews.
     */
    private String[] headers = {"", ""};
    private List<View> popupViews = new ArrayList<>();

    private ListDropDownAdapter yearAdapter;
    private List<String> monthList;
    private List<String> yearList;
    /**
     * Selected period as strings, sent as request parameters; currentYear and currentMonth are
     * fixed at creation and used only to reject future months.
     */
    private String year;
    private String month;
    private String userId;
    private String currentYear;
    private String currentMonth;
    private TextView tv_shangji_title;
    private TextView tv_pie_title;

    @Override
    public int setLayoutId() {
        return R.layout.activity_report_forms;
    }

    @Override
    public String setTitle() {
        return "销售报表";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id is read before loadData so the createBy parameter is filled.
        userId = SPUtil.getUser().getUser().getZid();
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            topCenter.setText("团队报表");
        } else {
            topCenter.setText("销售报表");
        }
        currentYear = String.valueOf(DateUtils.getYear());
        currentMonth = String.valueOf(DateUtils.getMonth());
        year = String.valueOf(DateUtils.getYear());
        month = String.valueOf(DateUtils.getMonth());
        // The response callback is posted to the main thread, so it runs after onCreate returns
        // and after initPop has found the views that initView writes to.
        loadData();
        // yearList and monthList must be set before initPop, which hands them to the drop-down
        // adapters.
        yearList = DateUtils.getYearList(2018);
        monthList = Arrays.asList(Constants.monthArr);
        // Initial tab titles show the current period, for example year "2020" and month "3" give
        // "2020年" and "3月".
        headers[0] = year + "年";
        headers[1] = month + "月";
        initPop();

        //设置标题动态显示月份
        tv_shangji_title.setText(month + "月我参与的商机");
        tv_pie_title.setText(month + "月我的转化情况");
    }

    /**
     * Fetches the report for the current year and month; each call shows the loading indicator and
     * both the success and the error consumer dismiss it.
     */
    private void loadData() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> params = new HashMap<>();
        params.put("createBy", userId);
        params.put("year", year);
        params.put("month", month);
        // Parameters are encoded by AppHelper.enCodeParamForRetrofit and sent with the device id
        // and version name; the request runs on the IO scheduler and results are delivered on the
        // main thread.
        apiService.querySalesReport(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("报表= " + AESUtils.desAESCode(baseResponse.data));
                            // The data field is AES-decrypted before Gson parses it; on a
                            // non-success code only the server message is toasted and the previous
                            // display stays.
                            rfEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), ReportFormsEntity.class);
                            initView();
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissLoading();
                        ToastUtil.show("加载失败");
                    }
                });
    }

    private void initView() {
        // Reset so sums from an earlier period do not carry over; for example win-list phaseNums
        // 3, 1 and 4 give totalNum 8.
        totalNum = 0;
        if (rfEntity.getList().getReportByWinList() != null) {
            for (int i = 0; i < rfEntity.getList().getReportByWinList().size(); i++) {
                totalNum += rfEntity.getList().getReportByWinList().get(i).getPhaseNum();
            }
        }
        // Must run after the sum above, since each slice is phaseNum divided by totalNum.
        setPieChart();
        List<ReportFormsEntity.ListBean.ReportByPhaseListBean> reportByPhaseList = rfEntity.getList().getReportByPhaseList();
        // Every counter is zeroed first, so a phase missing from this response does not keep the
        // count shown for the previous period.
        tv_phase_num2.setText("0个");
        tv_phase_num3.setText("0个");
        tv_phase_num4.setText("0个");
        tv_phase_num5.setText("0个");
        tv_phase_num7.setText("0个");
        if (reportByPhaseList.size() > 0) {
            for (int i = 0; i < reportByPhaseList.size(); i++) {
                // Only phases "2", "3", "4", "5" and "7" have a counter; any other phase value is
                // ignored.
                switch (reportByPhaseList.get(i).getPhase()) {
                    case "2":
                        tv_phase_num2.setText(String.valueOf(reportByPhaseList.get(i).getPhaseNum()) + "个");
                        break;
                    case "3":
                        tv_phase_num3.setText(String.valueOf(reportByPhaseList.get(i).getPhaseNum()) + "个");
                        break;
                    case "4":
                        tv_phase_num4.setText(String.valueOf(reportByPhaseList.get(i).getPhaseNum()) + "个");
                        break;
                    case "5":
                        tv_phase_num5.setText(String.valueOf(reportByPhaseList.get(i).getPhaseNum()) + "个");
                        break;
                    case "7":
                        tv_phase_num7.setText(String.valueOf(reportByPhaseList.get(i).getPhaseNum()) + "个");
                        break;
                }
            }
        } else {
            tv_phase_num2.setText("0个");
            tv_phase_num3.setText("0个");
            tv_phase_num4.setText("0个");
            tv_phase_num5.setText("0个");
            tv_phase_num7.setText("0个");
        }
    }

    /**
     * Inflates the report content, keeps references to the chart, counters and titles, and builds
     * the two drop-down lists whose clicks change the period and reload.
     */
    private void initPop() {
        View contentView = getLayoutInflater().inflate(R.layout.layout_reportforms, null);

        pieChart = contentView.findViewById(R.id.pieChart);

        tv_phase_num2 = contentView.findViewById(R.id.tv_phase_num2);
        tv_phase_num3 = contentView.findViewById(R.id.tv_phase_num3);
        tv_phase_num4 = contentView.findViewById(R.id.tv_phase_num4);
        tv_phase_num5 = contentView.findViewById(R.id.tv_phase_num5);
        tv_phase_num7 = contentView.findViewById(R.id.tv_phase_num7);

        tv_shangji_title = contentView.findViewById(R.id.tv_shangji_title);
        tv_pie_title = contentView.findViewById(R.id.tv_pie_title);

        final ListView yearView = new ListView(mActivity);
        yearAdapter = new ListDropDownAdapter(mActivity, yearList);
        yearView.setDividerHeight(0);
        yearView.setAdapter(yearAdapter);
        final ListView monthView = new ListView(mActivity);
        final ListDropDownAdapter monthAdapter = new ListDropDownAdapter(mActivity, monthList);
        monthView.setDividerHeight(0);
        monthView.setAdapter(monthAdapter);
        // Month positions are 0-based and month values 1-based, so month "3" checks position 2;
        // the month listener uses the same mapping.
        monthAdapter.setCheckItem(Integer.parseInt(month) - 1);
        popupViews.add(yearView);
        popupViews.add(monthView);

        //滑动选择这一年
        yearView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                yearAdapter.setCheckItem(position);
                dropDownMenu.setTabText(yearList.get(position));
                dropDownMenu.setTabTextColor(0);
                // Only the year changes here; the month already chosen is kept for the new
                // request.
                year = yearList.get(position);
                loadData();
                dropDownMenu.closeMenu();
            }
        });

        //滑动选择这个月
        monthView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Future months are rejected only when the selected year is the current one; for
                // example with current month 5, position 5 means month 6 and is refused.
                if (currentYear.equals(year) && position + 1 > Integer.parseInt(currentMonth)) {//选择了今年的未来月份
                    ToastUtil.show("抱歉不能选择未来的月份");
                } else {
                    monthAdapter.setCheckItem(position);
                    dropDownMenu.setTabText(monthList.get(position));

                    dropDownMenu.setTabTextColor(1);
                    // Position 0 becomes month "1"; the titles below are updated before the reload
                    // so they match the requested month.
                    month = String.valueOf(position + 1);

                    //设置标题动态显示月份
                    tv_shangji_title.setText(month + "月我参与的商机");
                    tv_pie_title.setText(month + "月我的转化情况");
                    loadData();
                    dropDownMenu.closeMenu();
                }
            }
        });
        // Headers and popupViews are both ordered year then month; contentView is the report body
        // shown under the menu.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }


    /**
     * Rebuilds the chart from scratch: both lists and the chart are cleared, then one slice is
     * added per win-list row whose win value is "" (in progress), "1" (won) or "0" (lost); rows
     * with other values get no slice and no color.
     */
    private void setPieChart() {
        yvals.clear();
        colors1.clear();
        pieChart.clear();
        if (rfEntity.getList().getReportByWinList() != null && rfEntity.getList().getReportByWinList().size() > 0) {
            for (int i = 0; i < rfEntity.getList().getReportByWinList().size(); i++) {
                if ("".equals(rfEntity.getList().getReportByWinList().get(i).getWin())) {
                    // The slice value is the row's share of totalNum, for example 3 of 8 gives
                    // 0.375.
                    yvals.add(new PieEntry((float) rfEntity.getList().getReportByWinList().get(i).getPhaseNum() / totalNum, "进行中"));
                    colors1.add(Color.parseColor("#3b99fb"));
                } else if ("1".equals(rfEntity.getList().getReportByWinList().get(i).getWin())) {
                    yvals.add(new PieEntry((float) rfEntity.getList().getReportByWinList().get(i).getPhaseNum() / totalNum, "赢单"));
                    colors1.add(Color.parseColor("#ff7636"));
                } else if ("0".equals(rfEntity.getList().getReportByWinList().get(i).getWin())) {
                    yvals.add(new PieEntry((float) rfEntity.getList().getReportByWinList().get(i).getPhaseNum() / totalNum, "输单"));
                    colors1.add(Color.parseColor("#ffc136"));
                }
            }
        } else {
            ToastUtil.show("没有数据");
            // With no rows a single grey slice of value 1 is drawn, so the ring is still shown.
            yvals.add(new PieEntry(1, "暂无数据"));
            colors1.add(Color.parseColor("#e3e3e3"));
        }
        // The manager is created once on the first build and reused for every later reload.
        if (pieChartManagger == null) {
            pieChartManagger = new PieChartManagger(pieChart);
        }
        pieChartManagger.showRingPieChart(yvals, colors1);
        pieChart.notifyDataSetChanged();
    }

    /**
     * Reads the window attributes, changes only alpha and writes them back, so other window
     * attributes are kept.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * @return 十六进制颜色字符串
     */
    public static String getRandColorCode() {
        // Each channel is a random value from 0 to 255 in upper-case hex, padded to two digits, so
        // 10 becomes "0A"; the result is six hex digits with no leading "#".
        String r, g, b;
        Random random = new Random();
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;

        return r + g + b;
    }
}
