/*
 * Shows a monthly sales-assessment screen: a total score and a list of analysis-report items for
 * one owner, year and month. onCreate reads the user id and role from SPUtil and the role name,
 * owner and score from the intent, sets year and month to today, then calls loadData and initPop.
 * loadData and loadScoreData send the shared fields owner, year and month as encoded parameters,
 * decrypt the reply with AESUtils and parse it with Gson. The year and month drop-downs, and for
 * the director role an agent picker, change those fields and reload both requests. loadData runs
 * before initPop creates the views its callback uses; the callback is delivered on the main
 * thread, so it cannot run until onCreate has returned.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.AssessmentEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CommonAssessmentEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.CommonAssessmentAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * @desc 销售维护建议
 */
public class CommonAssessmentActivity extends BaseActivity {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    /**
     * userId is the signed-in user; owner is whose data is requested and falls back to userId.
     */
    private String userId;
    private String roleId;
    private String roleName;
    private String owner;
    private String score;
    private SelectAgentUtils selectAgentUtils;
    private TextView tv_score_total;//月度考核分数
    private TextView tv_no_data_tip;
    /**
     * caEntity holds the last parsed analysis report; mData holds its items for the list.
     */
    private CommonAssessmentEntity caEntity;
    private List<CommonAssessmentEntity.ListBean> mData;
    private RecyclerView recyclerView;
    private CommonAssessmentAdapter assessmentAdapter;

    private String year;
    private String month;
    private String currentYear;
    private String currentMonth;

    /**
     * Two tab titles, year then month; their order must match popupViews, whose indices 0 and 1
     * are the tab positions used by setTabTextColor.
     */
    private String[] headers = {"", ""};
    private View reportForms;
    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter yearAdapter;
    private List<String> yearList;
    private List<String> monthList;

    private boolean isShowDetail;//简洁/详情，标识符
    /**
     * True once a director has a sales agent selected, either from the intent or from the picker;
     * year and month changes reload only when it is set.
     */
    private boolean isChooseRole;

    /**
     * mData is created once here so every reload can clear and refill the same list.
     */
    public CommonAssessmentActivity() {
        this.mData = new ArrayList<>();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_assessment;
    }

    @Override
    public String setTitle() {
        return "销售维护建议";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires a saved user; the id is the default owner and the root passed to the agent
        // picker.
        userId = SPUtil.getUser().getUser().getZid();
        roleId = SPUtil.getRoleId();
        roleName = getIntent().getStringExtra("roleName");
        owner = getIntent().getStringExtra("owner");
        score = getIntent().getStringExtra("score");

        // Only the director role gets the agent picker in the top-right corner; other roles keep
        // the owner from the intent or their own id.
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
            // With no role name from the intent the button shows a placeholder and isChooseRole
            // stays false, so date changes do not reload until an agent is picked.
            if (TextUtils.isEmpty(roleName)) {
                roleName = "筛选销售";
            }else {
                isChooseRole=true;
            }
            topRightTv.setVisibility(View.VISIBLE);
            topRightTv.setText(roleName);
            topRightTv.setTextColor(getResources().getColor(R.color.green));
            topRightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker is built on first tap and reused; the selection listener is set
                    // again on every tap, replacing the previous one.
                    if (selectAgentUtils == null) {
                        selectAgentUtils = new SelectAgentUtils(mActivity, false);
                    }
                    selectAgentUtils.showDialog(userId);
                    selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                        @Override
                        public void result(String name, String id) {
                            // The picked agent becomes owner for both requests, and both are
                            // reloaded for the current year and month.
                            roleName = name;
                            topRightTv.setText(roleName);
                            owner = id;
                            isChooseRole=true;
                            loadData();
                            loadScoreData();
                        }
                    });
                }
            });
        }
        // Runs after the director block but before any pick can happen, so owner here comes only
        // from the intent or falls back to the user.
        if (TextUtils.isEmpty(owner)) {
            owner = userId;
        }

        year = String.valueOf(DateUtils.getYear());
        // month is treated as 1-based elsewhere: initPop checks index month - 1, and a tap at
        // position p stores p + 1.
        month = String.valueOf(DateUtils.getMonth());
        // Snapshot of today, used only to reject future months in the pickers.
        currentYear = String.valueOf(DateUtils.getYear());
        currentMonth = String.valueOf(DateUtils.getMonth());
        // Year list starts from 2018.
        yearList = DateUtils.getYearList(2018);
        monthList = Arrays.asList(Constants.monthArr);
        headers[0] = year + "年";
        headers[1] = month + "月";

        // Only the report is requested at start; the score shown first is the intent extra, set in
        // initPop.
        loadData();
        initPop();//初始化
    }

    /**
     * Requests the sale statistics for owner, year and month and shows the parsed score. A
     * non-success code leaves the previous score and shows the server message; a failure clears
     * the score. Both paths close the loading indicator.
     */
    private void loadScoreData() {
        APIService request = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", owner);
        map.put("year", year);
        map.put("month", month);

        showLoading();
        addDisposable(request.querySaleStat(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    private AssessmentEntity aEntity;

                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            isShowDetail = false;
                            // The payload is decrypted once for the log and again for parsing.
                            LogUtils.i("销售考核=== " + AESUtils.desAESCode(baseResponse.data));
                            aEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), AssessmentEntity.class);
                            // An exception thrown here, such as a missing obj, goes to the error
                            // consumer below, which clears the score and shows the failure toast.
                            tv_score_total.setText(String.valueOf(aEntity.getObj().getScore()));
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        tv_score_total.setText("");
                        ToastUtil.show("加载失败");
                    }
                }));
    }

    //初始化，含年月的切换pop
    private void initPop() {
        // Inflated without a parent; it becomes the content view of the drop-down menu at the end
        // of this method.
        reportForms = getLayoutInflater().inflate(R.layout.layout_common_assessment, null);
        tv_score_total = reportForms.findViewById(R.id.tv_score_total);
        recyclerView = reportForms.findViewById(R.id.recyclerView);
        tv_no_data_tip = reportForms.findViewById(R.id.tv_no_data_tip);

        ListView yearListView = new ListView(mActivity);
        yearAdapter = new ListDropDownAdapter(mActivity, yearList);
        yearListView.setDividerHeight(0);//去掉分割线
        yearListView.setAdapter(yearAdapter);

        ListView monthListView = new ListView(mActivity);
        final ListDropDownAdapter monthAdapter = new ListDropDownAdapter(mActivity, monthList);
        monthListView.setDividerHeight(0);//去掉分割线
        monthListView.setAdapter(monthAdapter);
        // Marks the current month, for example month "3" checks index 2; the year list starts with
        // nothing checked.
        monthAdapter.setCheckItem(Integer.parseInt(month) - 1);
        popupViews.add(yearListView);
        popupViews.add(monthListView);
        // The intent score stays visible until a later score request replaces it.
        tv_score_total.setText(score);

        yearListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rejects a year whose already chosen month would be in the future; for example
                // with currentMonth 5 and month 8 chosen while browsing an earlier year, choosing
                // the current year is refused and year is left unchanged.
                if (currentYear.equals(yearList.get(position)) && Integer.parseInt(month) > Integer.parseInt(currentMonth)) {
                    ToastUtil.show("抱歉不能选择未来的月份");
                    return;
                }
                yearAdapter.setCheckItem(position);
                dropDownMenu.setTabText(yearList.get(position));
                dropDownMenu.setTabTextColor(0);
                year = yearList.get(position);
                // A director with no agent chosen keeps the new selection but loads nothing until
                // an agent is picked.
                if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
                    if (isChooseRole) {
                        loadData();
                        loadScoreData();
                    }
                } else {
                    loadData();
                    loadScoreData();
                }
                dropDownMenu.closeMenu();
            }
        });

        monthListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is 0-based, so position + 1 is the month; with currentMonth 5 in the
                // current year, tapping position 5 gives 6 > 5 and is rejected.
                if (currentYear.equals(year) && position + 1 > Integer.parseInt(currentMonth)) {
                    ToastUtil.show("抱歉不能选择未来的月份");
                    return;
                }
                monthAdapter.setCheckItem(position);
                dropDownMenu.setTabText(monthList.get(position));
                dropDownMenu.setTabTextColor(1);
                // Stored without padding, for example position 0 gives "1".
                month = position + 1 + "";
                if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
                    if (isChooseRole) {
                        loadData();
                        loadScoreData();
                    }
                } else {
                    loadData();
                    loadScoreData();
                }
                dropDownMenu.closeMenu();
            }
        });

        // Passes the tab titles as they are now, so later header edits do not change the tabs.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, reportForms);
    }

    //年月切换/跳转加载调用
    private void loadData() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", owner);
        map.put("year", year);
        map.put("month", month);

        showLoading();
        addDisposable(apiService.queryAnalysisReport(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            isShowDetail = false;
                            LogUtils.i("销售考核+分析报告=== " + AESUtils.desAESCode(baseResponse.data));
                            caEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), CommonAssessmentEntity.class);
                            // The list is replaced, not appended, so each reload shows only the
                            // selected month.
                            mData.clear();
                            mData.addAll(caEntity.getList());

                            if (mData.size() > 0) {
                                tv_no_data_tip.setVisibility(View.GONE);

                                // The layout manager and adapter are set up on the first non-empty
                                // result only; later results go through setData.
                                if (assessmentAdapter == null) {
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                    assessmentAdapter = new CommonAssessmentAdapter(mContext, mData);
                                    recyclerView.setAdapter(assessmentAdapter);
                                } else {
                                    assessmentAdapter.setData(mData);
                                }
                            } else {
                                // On an empty result the tip is shown and the adapter is told
                                // the list was cleared.
                                tv_no_data_tip.setVisibility(View.VISIBLE);
                                if (assessmentAdapter != null) {
                                    assessmentAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // Clearing on failure keeps the list from showing the previous month's
                        // items under the newly selected date.
                        mData.clear();
                        if (assessmentAdapter != null) {
                            assessmentAdapter.notifyDataSetChanged();
                        }
                        tv_no_data_tip.setVisibility(View.VISIBLE);
                        ToastUtil.show("加载失败");
                    }
                }));

    }

}
