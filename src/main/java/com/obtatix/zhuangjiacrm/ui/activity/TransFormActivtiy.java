/*
 * Shows a one-month sales conversion report: counts of new and returning customers at each stage,
 * plus an assessment score. onCreate sets the owner and title from the stored role, sets year and
 * month to today, builds the year and month drop-down lists over the report view, and then sends
 * two separate requests: loadData for the counts and querySaleStat for the score. Each reply
 * arrives on the main thread and calls setNameAndScore, which reads the shared realName and score
 * fields, so the labels show whichever reply came last. Picking a year, a month or, for directors,
 * an agent changes year, month or owner and repeats both requests.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.AssessmentEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ReportFormsEntity;
import com.obtatix.zhuangjiacrm.bean.TransFormEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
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

/**
 * 销售转化报表
 */
public class TransFormActivtiy extends BaseActivity {

    /**
     * Holds both tab lists and the report view; initPop sets it up in its last step.
     */
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.top_center)
    TextView topCenter;

    private MyDialog mDialog;
    private SelectAgentUtils selectAgentUtils;
    private PieChart pieChart;
    private TextView tv_new_num1;
    private TextView tv_new_num2;
    private TextView tv_new_num3;
    private TextView tv_new_num4;
    private TextView tv_new_num5;
    private TextView tv_new_num6;
    private TextView tv_new_num7;
    private TextView tv_old_num1;
    private TextView tv_old_num2;
    private TextView tv_old_num3;
    private TextView tv_old_num4;
    private TextView tv_old_num5;
    private TextView tv_old_num6;
    private TextView tv_old_num7;
    private TextView tv_score;
    private RelativeLayout rl_see_score;
    private AgentListAdatper aLAdapter;
    private RecyclerView rv_select;
    /**
     * Tab labels for the year and month lists, in that order. onCreate fills them, for example
     * "3月" for month 3, before initPop passes them to dropDownMenu.
     */
    private String[] headers = {"",""};
    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter yearAdapter;

    private List<String> yearList;
    private List<String> monthList;

    /**
     * Year and month when the screen opened; used only as the limit that stops a future month from
     * being chosen.
     */
    private String currentYear;
    private String currentMonth;
    /**
     * The chosen year and month, sent with both requests. month is a 1-based number without
     * padding, from String.valueOf or from position+1 in the month handler.
     */
    private String year;
    private String month;
    /**
     * Last parsed conversion reply; initData reads its counts.
     */
    private TransFormEntity tfEntity;
    private ReportFormsEntity rfEntity;
    private String userId;//自己的userid

    private int totalNum;
    /**
     * Last score from querySaleStat. It stays "0" until the first successful reply, so a counts
     * reply that arrives first shows score 0.
     */
    private String score = "0";

    /**
     * realName is the top-right label and the title prefix, and "全部" marks the team view. owner is
     * the id sent as the owner parameter and passed to the assessment screen.
     */
    private String realName;
    private String owner;

    @Override
    public int setLayoutId() {
        return R.layout.activity_report_forms;
    }

    @Override
    public String setTitle() {
        return "销售转化报表";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The logged-in user's id, taken from saved preferences; it becomes the default owner.
        userId = SPUtil.getUser().getUser().getZid();
        String roleId = SPUtil.getRoleId();
        // Directors get the team title and a tappable agent picker in the top-right; every other
        // role sees only its own report.
        if(Constants.ROLEID_DIRECTOR.equals(roleId)){
            realName = "全部";
            topCenter.setText("团队销售转化报表");
            topRightTv.setVisibility(View.VISIBLE);
            topRightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker is created on the first tap and reused on later taps.
                    if(selectAgentUtils==null){
                        selectAgentUtils = new SelectAgentUtils(mActivity,false);
                    }
                    selectAgentUtils.showDialog(userId);
                    // A new listener is set on each tap. A pick stores the agent's name and id,
                    // then reloads both the counts and the score for that owner.
                    selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                        @Override
                        public void result(String zname, String zid) {
                            realName = zname;
                            topRightTv.setText(zname);
                            owner = zid;
                            loadData();
                            querySaleStat();
                        }
                    });
                }
            });
        }else{
            realName = "我的";
            topCenter.setText("我的销售转化报表");
        }
        // This runs for both roles, so a director's first load uses the director's own id even
        // though the label reads "全部".
        owner = userId;
        currentYear = String.valueOf(DateUtils.getYear());
        currentMonth = String.valueOf(DateUtils.getMonth());
        year = String.valueOf(DateUtils.getYear());  //获取当前年
        month = String.valueOf(DateUtils.getMonth());  //获取当前月
        yearList = DateUtils.getYearList(2018);
        // Row i of monthList stands for month i+1, as the month handler's position+1 shows.
        monthList = Arrays.asList(Constants.monthArr);
        headers[0] = year+"年";
        headers[1] = month+"月";

        // initPop must run before the loads. It finds the TextViews that the replies write into,
        // and it reads the headers and month set above.
        initPop();

        loadData();

        querySaleStat();
    }

    private void initPop() {
        // The report layout is inflated without a parent and becomes the content view under the
        // tabs.
        View inflate = getLayoutInflater().inflate(R.layout.layout_transform, null);
        pieChart = inflate.findViewById(R.id.pieChart);
        tv_new_num1 = inflate.findViewById(R.id.tv_new_num1);
        tv_new_num2 = inflate.findViewById(R.id.tv_new_num2);
        tv_new_num3 = inflate.findViewById(R.id.tv_new_num3);
        tv_new_num4 = inflate.findViewById(R.id.tv_new_num4);
        tv_new_num5 = inflate.findViewById(R.id.tv_new_num5);
        tv_new_num6 = inflate.findViewById(R.id.tv_new_num6);
        tv_new_num7 = inflate.findViewById(R.id.tv_new_num7);

        tv_old_num1 = inflate.findViewById(R.id.tv_old_num1);
        tv_old_num2 = inflate.findViewById(R.id.tv_old_num2);
        tv_old_num3 = inflate.findViewById(R.id.tv_old_num3);
        tv_old_num4 = inflate.findViewById(R.id.tv_old_num4);
        tv_old_num5 = inflate.findViewById(R.id.tv_old_num5);
        tv_old_num6 = inflate.findViewById(R.id.tv_old_num6);
        tv_old_num7 = inflate.findViewById(R.id.tv_old_num7);

        tv_score = inflate.findViewById(R.id.tv_score);

        rl_see_score = inflate.findViewById(R.id.rl_see_score);

        final ListView yearView = new ListView(mActivity);
        yearAdapter = new ListDropDownAdapter(mActivity, yearList);
        yearView.setDividerHeight(0);
        yearView.setAdapter(yearAdapter);

        final ListView monthView = new ListView(mActivity);
        final ListDropDownAdapter monthAdapter = new ListDropDownAdapter(mActivity, monthList);
        monthView.setDividerHeight(0);
        monthView.setAdapter(monthAdapter);
        // month is 1-based and rows are 0-based, so month 3 checks row 2.
        monthAdapter.setCheckItem(Integer.parseInt(month)-1);

        popupViews.add(yearView);
        popupViews.add(monthView);

        yearView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Stops a switch to the current year while the chosen month lies after the current
                // month. For example, with month 8 chosen in an earlier year and currentMonth 5,
                // picking the current year is refused and nothing changes.
                if(currentYear.equals(yearList.get(position)) && Integer.parseInt(month) > Integer.parseInt(currentMonth)){
                    ToastUtil.show("抱歉不能选择未来的月份");
                    return;
                }
                yearAdapter.setCheckItem(position);
                dropDownMenu.setTabText(yearList.get(position));
                // Passes 0 here and 1 in the month handler, matching the order of the year and
                // month lists in headers and popupViews.
                dropDownMenu.setTabTextColor(0);
                // year changes only after the check passes, so both reloads use the new year.
                year = yearList.get(position);
                loadData();
                querySaleStat();
                dropDownMenu.closeMenu();
            }
        });

        monthView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Stops future months only in the current year. The check uses the month index, so
                // with currentMonth 5, row 5 (June, position+1 = 6) is refused.
                if(currentYear.equals(year) && position+1 > Integer.parseInt(currentMonth)){
                    ToastUtil.show("抱歉不能选择未来的月份");
                    return;
                }
                monthAdapter.setCheckItem(position);
                dropDownMenu.setTabText(monthList.get(position));
                dropDownMenu.setTabTextColor(1);
                month = String.valueOf(position+1);
                loadData();
                querySaleStat();
                dropDownMenu.closeMenu();
            }
        });

        rl_see_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The assessment screen gets the same owner and label as this report.
                Intent intent = new Intent(mActivity, AssessmentActivtiy.class);
                intent.putExtra("owner",owner);
                intent.putExtra("roleName",realName);
                startActivity(intent);
            }
        });

        // Tabs pair with popupViews by index: headers[0] goes with the year list and headers[1]
        // with the month list.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, inflate);
    }

    private void loadData() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("owner",owner);
        hashMap.put("year",year);
        hashMap.put("month",month);
        // Each request shows its own loading indicator and dismisses it in both its success and
        // error callbacks.
        showLoading();
        // subscribeOn(io) runs the call off the main thread, and observeOn(mainThread) lets the
        // callbacks change views.
        apiService.querySalesConversion(AppHelper.enCodeParamForRetrofit(hashMap),AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Only a code equal to Constants.SUCCESS updates the screen. Otherwise the
                        // server message is toasted and the views keep their earlier values.
                        if(Constants.SUCCESS==baseResponse.code){
                            LogUtils.i("销售转化=== "+AESUtils.desAESCode(baseResponse.data));
                            // data is decoded with AESUtils.desAESCode and parsed by Gson. The
                            // decode runs twice, once for the log and once for parsing.
                            tfEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), TransFormEntity.class);
                            initData();
                            // Also writes realName into the title after a picker change, together
                            // with whatever score is stored at that moment.
                            setNameAndScore();
                        }else{
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("加载失败，请重试");
                    }
                });

    }

    private void initData() {
        // Each label gets its count followed by "个". The tv_new_* labels show new-customer figures
        // and the tv_old_* labels show the matching returning-customer figures, in the same seven
        // rows.
        TransFormEntity.CustomerConversionBean customerConversion = tfEntity.getCustomerConversion();
        tv_new_num1.setText(customerConversion.getCustomerNumNew()+"个");
        tv_new_num2.setText(customerConversion.getFirstVisits()+"个");
        tv_new_num3.setText(customerConversion.getLookNumNew()+"个");
        tv_new_num4.setText(customerConversion.getVisitNumNew()+"个");
        tv_new_num5.setText(customerConversion.getCustomerNew()+"个");
        tv_new_num6.setText(customerConversion.getOpportunityNew()+"个");
        tv_new_num7.setText(customerConversion.getWinNumNew()+"个");
        tv_old_num1.setText(customerConversion.getOldCustomerNum()+"个");
        tv_old_num2.setText(customerConversion.getMoreVisits()+"个");
        tv_old_num3.setText(customerConversion.getOldLookNum()+"个");
        tv_old_num4.setText(customerConversion.getOldVisitNum()+"个");
        tv_old_num5.setText(customerConversion.getOldCustomer()+"个");
        tv_old_num6.setText(customerConversion.getOldOpportunity()+"个");
        tv_old_num7.setText(customerConversion.getOldWinNum()+"个");
    }

    private void querySaleStat() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("owner",owner);
        hashMap.put("year",year);
        hashMap.put("month",month);
        showLoading();
        apiService.querySaleStat(AppHelper.enCodeParamForRetrofit(hashMap),AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if(Constants.SUCCESS==baseResponse.code){
                            LogUtils.i("销售考核=== "+AESUtils.desAESCode(baseResponse.data));
                            AssessmentEntity entity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), AssessmentEntity.class);
                            // The score is kept as text so setNameAndScore can add it to the label
                            // directly.
                            score = String.valueOf(entity.getObj().getScore());
                            setNameAndScore();
                        }else{
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("加载失败，请重试");
                    }
                });
    }

    private void setNameAndScore() {
        topRightTv.setText(realName);
        // "全部" means the director's team view. Any other name is used as a prefix, so an agent
        // named "A" with score 85 gives "A考核分数:85" and the title "A销售转化报表".
        if("全部".equals(realName)){
            tv_score.setText("团队考核分数:"+score);
            topCenter.setText("团队销售转化报表");
        }else{
            tv_score.setText(realName+"考核分数:"+score);
            topCenter.setText(realName+"销售转化报表");
        }
    }
}
