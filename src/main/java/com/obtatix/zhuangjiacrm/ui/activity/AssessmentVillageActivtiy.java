/*
 * Shows village development statistics for one owner and a chosen year and month, using the same
 * year/month drop-down as the sales screen. The owner depends on the stored role id. For the
 * Constants.ROLEID_DIRECTOR_DEVELOP role, the top-right text opens an agent picker whose result
 * sets owner and starts the first load. Any other role takes owner from the intent extra, or the
 * logged-in user if that is empty. onCreate fills the date fields, initPop builds the popups and
 * content, and loadData sends owner, year and month and shows the decrypted list. For that role,
 * year and month clicks reload only after an owner has been picked, tracked by isChooseRole.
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
import com.obtatix.zhuangjiacrm.bean.AssessmentDevelopEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AssessmentDevelopAdapter;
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

public class AssessmentVillageActivtiy extends BaseActivity{

    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private RecyclerView recyclerView;
    /**
     * The last successfully parsed response; each successful load replaces it.
     */
    private AssessmentDevelopEntity aEntity;
    /**
     * The user whose statistics are requested: the picked agent, the intent extra, or userId as
     * fallback.
     */
    private String owner;
    private String userId;
    private String roleId;
    private String roleName;
    private String[] headers = {"", ""};
    private List<View> popupViews = new ArrayList<>();

    private String year;//选择的年份
    private String month;//选择的月份
    private String currentYear;//当前的年份
    private String currentMonth;//当前的月份

    private ListDropDownAdapter yearAdapter;
    private List<String> yearList;
    private List<String> monthList;
    private View reportForms;
    private List<AssessmentDevelopEntity.ListBean> mData = new ArrayList<>();
    private AssessmentDevelopAdapter adAdapter;
    private TextView tv_tip;
    /**
     * Set once the picker returns a result and never cleared. For the filtering role it decides
     * whether the year and month popups reload.
     */
    private boolean isChooseRole;
    /**
     * Created on the first tap of the top-right text and reused on later taps.
     */
    private SelectAgentUtils selectAgentUtils;
    private  boolean isShowDetail;//是否显示详情
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = SPUtil.getUser().getUser().getZid();

        roleId = SPUtil.getRoleId();
        // Only this role gets the visible, clickable top-right filter; other roles read owner from
        // the intent instead.
        if(Constants.ROLEID_DIRECTOR_DEVELOP.equals(roleId)){
            roleName = "\u7b5b\u9009\u5f00\u53d1";
            topRightTv.setVisibility(View.VISIBLE);
            topRightTv.setText(roleName);
            topRightTv.setTextColor(getResources().getColor(R.color.green));
            topRightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectAgentUtils==null){
                        selectAgentUtils = new SelectAgentUtils(mActivity,false);
                    }
                    selectAgentUtils.showDialog(userId);
                    // Registered after showDialog on each tap; the callback uses the current year
                    // and month fields for its load.
                    selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                        @Override
                        public void result(String roleName, String userId) {
                            // The parameters shadow the fields, so roleName is qualified here. The
                            // field userId stays the logged-in user, and only owner takes the
                            // picked id.
                            AssessmentVillageActivtiy.this.roleName = roleName;
                            topRightTv.setText(AssessmentVillageActivtiy.this.roleName);
                            // From this point the popups' clicks reload for this role, because
                            // isChooseRole is set next.
                            owner = userId;
                            isChooseRole = true;
                            loadData();
                        }
                    });
                }
            });
        }else{
            // Other roles take the owner passed in the intent.
            owner = getIntent().getStringExtra("owner");
        }

        // Read for every role after the branch above, so for the filtering role it replaces the
        // field value set there; the text already set on topRightTv stays.
        roleName = getIntent().getStringExtra("roleName");
        // A null or empty owner falls back to the logged-in user. For the filtering role owner is
        // still unset here, so it always starts as userId.
        if(TextUtils.isEmpty(owner))owner = userId;
        year = String.valueOf(DateUtils.getYear());
        month = String.valueOf(DateUtils.getMonth());
        currentYear = String.valueOf(DateUtils.getYear());
        currentMonth = String.valueOf(DateUtils.getMonth());
        // Year choices start at 2018; month choices are Constants.monthArr, where position p
        // stands for month p+1.
        yearList = DateUtils.getYearList(2018);
        monthList = Arrays.asList(Constants.monthArr);
        headers[0] = year+"\u5e74";
        headers[1] = month+"\u6708";
        // For the filtering role no request is made at start. Its data first loads on an owner
        // selection.
        initPop();
        if(!Constants.ROLEID_DIRECTOR_DEVELOP.equals(roleId)){
            loadData();
        }
    }

    private void initPop() {
        // Kept as a field, together with tv_tip found inside it, so loadData can reach the views.
        reportForms = getLayoutInflater().inflate(R.layout.layout_assessment_develop, null);
        recyclerView = reportForms.findViewById(R.id.recyclerView);
        tv_tip = reportForms.findViewById(R.id.tv_tip);
        // The tip shows only for the filtering role before any load; the first successful load
        // hides it.
        if(Constants.ROLEID_DIRECTOR_DEVELOP.equals(roleId)){
            tv_tip.setVisibility(View.VISIBLE);
        }

        ListView yearView = new ListView(mActivity);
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
                // Refuses the current year while the selected month is later than the current one.
                // For example, picking the current year with month "9" when the current month is 6
                // shows the toast and keeps the old year.
                if(currentYear.equals(yearList.get(position)) && Integer.parseInt(month)>Integer.parseInt(currentMonth)){
                    ToastUtil.show("\u62b1\u6b49\u4e0d\u80fd\u9009\u62e9\u672a\u6765\u7684\u6708\u4efd");
                    return;
                }
                yearAdapter.setCheckItem(position);
                dropDownMenu.setTabText(yearList.get(position));
                dropDownMenu.setTabTextColor(0);
                // year changes even when no load follows, so a later agent pick requests the new
                // year.
                year = yearList.get(position);
                if(Constants.ROLEID_DIRECTOR_DEVELOP.equals(roleId)){//该角色须先筛选开发才加载
                    if(isChooseRole){
                        loadData();
                    }
                }else{
                    loadData();
                }
                // The menu closes whether or not a load was started.
                dropDownMenu.closeMenu();
            }
        });
        monthView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only in the current year is a later month refused; for example, with current
                // month 6, position 6 means month 7 and is refused.
                if(currentYear.equals(year) && position+1>Integer.parseInt(currentMonth)){
                    ToastUtil.show("\u62b1\u6b49\u4e0d\u80fd\u9009\u62e9\u672a\u6765\u7684\u6708\u4efd");
                    return;
                }
                monthAdapter.setCheckItem(position);
                dropDownMenu.setTabText(monthList.get(position));
                dropDownMenu.setTabTextColor(1);
                // Position p is stored as month p+1 in plain digits, for example position 11 gives
                // "12".
                month = String.valueOf(position+1);
                if(Constants.ROLEID_DIRECTOR_DEVELOP.equals(roleId)){//该角色须先筛选开发才加载
                    if(isChooseRole){
                        loadData();
                    }
                }else{
                    loadData();
                }
                dropDownMenu.closeMenu();
            }
        });
        // Passes the tab labels, the popups in the same order, and the content view to the menu.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, reportForms);
    }

    /**
     * 请求村庄开发统计数据
     */
    private void loadData() {
        // A new client and service are built on every load.
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);

        HashMap<String,String> param = new HashMap<>();
        // owner is the picked agent, the intent extra or the logged-in user, as settled in
        // onCreate or the picker callback.
        param.put("owner",owner);
        param.put("year",year);
        param.put("month",month);
        // Dismissed in both the success consumer and the error consumer.
        showLoading();
        apiService.queryCountryStat(AppHelper.enCodeParamForRetrofit(param),AppHelper.getDeviceId(),AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Only a response whose code equals Constants.SUCCESS is decrypted and
                        // shown; other codes show the server message and keep the previous rows.
                        if(Constants.SUCCESS == baseResponse.code){
                            isShowDetail = false;
                            // The data field must be decrypted with AESUtils before Gson can parse
                            // it into the entity.
                            String data = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.i("\u9500\u552e\u8003\u6838=== "+data);
                            aEntity = new Gson().fromJson(data,AssessmentDevelopEntity.class);
                            // Clearing first replaces the rows of the previous owner or month
                            // instead of adding to them.
                            mData.clear();
                            mData.addAll(aEntity.getList());
                            // Hides the tip once real data is present.
                            tv_tip.setVisibility(View.GONE);
                            // The layout manager and adapter are attached on the first successful
                            // load; later loads only pass new data.
                            if(adAdapter==null){
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));// 布局管理器。
                                adAdapter = new AssessmentDevelopAdapter(mContext);
                                recyclerView.setAdapter(adAdapter);// 设置adapter
                            }
                            adAdapter.setData(mData,"total");
                        }else{
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors, and in RxJava 2 exceptions thrown by the success
                        // consumer, end here. The indicator is dismissed and the list keeps its
                        // previous rows, with no message to the user.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }


    @Override
    public String setTitle() {
        return "\u9500\u552e\u8003\u6838";
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_assessment;
    }
}
