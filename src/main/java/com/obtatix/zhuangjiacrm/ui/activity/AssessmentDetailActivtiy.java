/*
 * Shows a monthly sales statistics list for the logged-in user, filtered by a year and a month
 * picked from a two-tab drop-down menu. onCreate reads the user id and today's year and month into
 * string fields, initPop builds the two list popups and the content view, and loadData requests
 * the statistics for that owner, year and month. The year and month fields are shared state: each
 * popup's click handler changes one of them and calls loadData again. Both handlers refuse a pair
 * later than the current year and month. Results are decrypted, parsed and shown in a RecyclerView
 * whose adapter is created on the first successful response.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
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
import com.obtatix.zhuangjiacrm.bean.ReportFormsEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AssessmentAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AssessmentDetailActivtiy extends BaseActivity{

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private RecyclerView recyclerView;
    private int totalNum;
    private PieChart pieChart;
    private ReportFormsEntity rfEntity;
    private String userId;
    /**
     * Tab labels, year first and month second; onCreate fills both with the current date plus a
     * suffix before initPop hands them to the menu.
     */
    private String[] headers = {"", ""};
    /**
     * Popup content for each tab: index 0 is the year list and index 1 the month list, in the same
     * order as headers.
     */
    private List<View> popupViews = new ArrayList<>();

    private String year;//选择的年份
    private String month;//选择的月份
    private String currentYear;//当前的年份
    private String currentMonth;//当前的月份

    private ListDropDownAdapter yearAdapter;
    private AssessmentAdapter assessmentAdapter;
    private List<String> yearList;
    private List<String> monthList;
    /**
     * Rows of the latest successful response; each load clears and refills it, then passes it to
     * the adapter.
     */
    private List<AssessmentEntity.ObjBean.ListBean> mData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every request in this screen uses the logged-in user as owner; nothing here lets another
        // owner be chosen.
        userId = SPUtil.getUser().getUser().getZid();
        // year and month start at the current date, so the first request covers the current month;
        // currentYear and currentMonth keep that date for the future-month checks.
        year = String.valueOf(DateUtils.getYear());
        month = String.valueOf(DateUtils.getMonth());
        currentYear = String.valueOf(DateUtils.getYear());
        currentMonth = String.valueOf(DateUtils.getMonth());
        // Year choices come from DateUtils starting at 2018; month choices are Constants.monthArr,
        // where position p stands for month p+1 in the click handlers.
        yearList = DateUtils.getYearList(2018);
        monthList = Arrays.asList(Constants.monthArr);
        headers[0] = year+"\u5e74";
        headers[1] = month+"\u6708";
        // initPop must run after the fields above are set, because it reads yearList, monthList,
        // month and headers. It must also run before loadData, because loadData's success handler
        // uses the recyclerView that initPop finds.
        initPop();
        loadData();
    }

    private void initPop() {
        // Inflated without a parent; setDropDownMenu at the end of this method places it as the
        // menu's content.
        View reportForms = getLayoutInflater().inflate(R.layout.layout_assessment, null);
        recyclerView = reportForms.findViewById(R.id.recyclerView);
        TextView tv_see_more = reportForms.findViewById(R.id.tv_see_more);
        tv_see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ListView yearView = new ListView(mActivity);
        // No year is checked at start, unlike the month list below.
        yearAdapter = new ListDropDownAdapter(mActivity, yearList);
        yearView.setDividerHeight(0);
        yearView.setAdapter(yearAdapter);


        ListView monthView = new ListView(mActivity);
        final ListDropDownAdapter monthAdapter = new ListDropDownAdapter(mActivity, monthList);
        monthView.setDividerHeight(0);
        monthView.setAdapter(monthAdapter);
        // Checks the current month's row; for example month "3" checks position 2.
        monthAdapter.setCheckItem(Integer.parseInt(month)-1);

        popupViews.add(yearView);
        popupViews.add(monthView);

        yearView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The current year is refused while a later month is selected, as the month
                // filter refuses such a month.
                if(currentYear.equals(yearList.get(position)) && Integer.parseInt(month)>Integer.parseInt(currentMonth)){
                    ToastUtil.show("\u62b1\u6b49\u4e0d\u80fd\u9009\u62e9\u672a\u6765\u7684\u6708\u4efd");
                    return;
                }
                // These updates happen only after the check passes, so a refused click keeps the
                // previous year.
                yearAdapter.setCheckItem(position);
                dropDownMenu.setTabText(yearList.get(position));
                dropDownMenu.setTabTextColor(0);
                year = yearList.get(position);
                // Reloads right away with the new year.
                loadData();
                dropDownMenu.closeMenu();
            }
        });
        monthView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Refuses a later month only when the chosen year equals the current year as a
                // string. For example, with current month 6, position 6 means month 7 and is
                // refused, while in an earlier year every position is accepted.
                if(currentYear.equals(year) && position+1>Integer.parseInt(currentMonth)){
                    ToastUtil.show("\u62b1\u6b49\u4e0d\u80fd\u9009\u62e9\u672a\u6765\u7684\u6708\u4efd");
                    return;
                }
                monthAdapter.setCheckItem(position);
                dropDownMenu.setTabText(monthList.get(position));
                dropDownMenu.setTabTextColor(1);
                // Stores plain digits, for example position 0 gives "1", matching the
                // String.valueOf format that onCreate uses for month.
                month = String.valueOf(position+1);
                loadData();
                dropDownMenu.closeMenu();
            }
        });
        // Passes the tab labels, the popups in the same order, and the content view to the menu.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, reportForms);
    }

    /**
     * 请求销售考核列表数据
     */
    private void loadData() {
        // A new client and service are built on every load.
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);

        // owner, year and month are encoded by AppHelper and sent together with the device id and
        // app version.
        HashMap<String,String> param = new HashMap<>();
        param.put("owner",userId);
        param.put("year",year);
        param.put("month",month);
        // The loading indicator shown here is dismissed in both the success consumer and the error
        // consumer.
        showLoading();
        apiService.querySaleStat(AppHelper.enCodeParamForRetrofit(param),AppHelper.getDeviceId(),AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Only a response whose code equals Constants.SUCCESS is decrypted and
                        // shown. Any other code shows the server message and keeps the previous
                        // rows.
                        if(Constants.SUCCESS == baseResponse.code){

                            // The data field must be decrypted with AESUtils before Gson can parse
                            // it.
                            String data = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.i("\u9500\u552e\u8003\u6838=== "+data);
                            AssessmentEntity aentity = new Gson().fromJson(data,AssessmentEntity.class);
                            // Clearing before adding replaces the rows instead of adding to them
                            // on each reload.
                            mData.clear();
                            mData.addAll(aentity.getObj().getList());
                            // The layout manager and adapter are attached once, on the first
                            // successful load; later loads only pass new data.
                            if(assessmentAdapter==null){
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));// 布局管理器。
                                assessmentAdapter = new AssessmentAdapter(mContext);
                                recyclerView.setAdapter(assessmentAdapter);// 设置adapter
                            }
                            assessmentAdapter.setData(mData,"total");
                        }else{
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors, and in RxJava 2 exceptions thrown by the success
                        // consumer such as parse failures, end here. The indicator is dismissed
                        // and the list keeps its previous rows, with no message to the user.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public String setTitle() {
        return "\u9500\u552e\u884c\u4e3a\u7edf\u8ba1";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_assessment;
    }
}
