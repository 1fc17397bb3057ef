/*
 * Shows one customer's detail screen and lets the user act on it. Every onResume calls getData,
 * which fetches the record, decrypts and parses it into the bean field, fills the stage and step
 * strips and the visit, car and activity lists, and then has initView fill the header, status
 * badge, site-state pictures and north project plan. Tap handlers read bean to open other screens,
 * log a call or chat activity through saveData, or change the customer's status through invalid;
 * both of those call getData again on success. getIsOperate, fired once from onCreate, sets
 * isSalesDirector, which gates clock-in taps and picks the popup menu items.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerDetailBean;
import com.obtatix.zhuangjiacrm.javabean.IsOperateBean;
import com.obtatix.zhuangjiacrm.javabean.OrderTitleBean;
import com.obtatix.zhuangjiacrm.javabean.QuotationBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.AutomobilistAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.CheckAcceptAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.InterviewAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PicListAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.StepAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.TitleAdapter1;
import com.obtatix.zhuangjiacrm.ui.adapter.TitleAndDataAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.MapUtil;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 客户详情
 */
public class PassengerSourceDetailsActivity extends SwipeRefreshBaseActivity {

    /**
     * ButterKnife fills these view fields from the layout returned by providerLayoutId; onCreate
     * uses them right after super.onCreate returns, so the binding has to be in place by then.
     */
    @BindView(R.id.client_name)
    TextView client_name;
    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.client_phong)
    TextView client_phong;
    @BindView(R.id.client_cite)
    TextView client_cite;
    @BindView(R.id.navigation_tv)
    TextView navigation_tv;
    @BindView(R.id.client_rimake)
    TextView client_rimake;
    @BindView(R.id.client_time)
    TextView client_time;
    @BindView(R.id.contract_name)
    TextView contract_name;
    @BindView(R.id.scwh_time_tv)
    TextView scwh_time_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.eastWestSpan_tv)
    TextView eastWestSpanTv;
    @BindView(R.id.northSouthSpan_tv)
    TextView northSouthSpanTv;
    @BindView(R.id.totalArea_tv)
    TextView totalAreaTv;
    @BindView(R.id.houseState_tv)
    TextView houseStateTv;
    @BindView(R.id.roughcastHouse_tv)
    TextView roughcastHouseTv;
    @BindView(R.id.northNum_tv)
    TextView northNumTv;
    @BindView(R.id.southNum_tv)
    TextView southNumTv;
    @BindView(R.id.westNum_tv)
    TextView westNumTv;
    @BindView(R.id.eastNum_tv)
    TextView eastNumTv;
    /**
     * Holds the four direction buttons handled by the group listener in onCreate; the north button
     * is also bound on its own so initView can check it after each load.
     */
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    /**
     * tv1 to tv11 show the project plan of one direction: tv1 to tv10 take the plan fields in
     * order, or 未完成 when a field is missing, and tv11 takes the plan remarks.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.remarks_tv)
    TextView remarksTv;
    /**
     * recyclerview1 lists the behaviour stages and recyclerView2 the steps of the shown stage;
     * recyclerview3 to 6 hold the edit tabs, the visits, the car records and the activity list,
     * all set up in onCreate.
     */
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerview2;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @BindView(R.id.recyclerview4)
    RecyclerView recyclerview4;
    @BindView(R.id.recyclerview5)
    RecyclerView recyclerview5;
    @BindView(R.id.recyclerview6)
    RecyclerView recyclerview6;
    /**
     * Current-situation pictures: a three-column grid plus a +N counter that initView shows only
     * when there are more than three pictures.
     */
    @BindView(R.id.current_situation_pic_lv)
    RecyclerView current_situation_pic_lv;
    @BindView(R.id.current_situation_pic_number)
    TextView current_situation_pic_number;
    /**
     * Loss-reason pictures, filled the same way as the current-situation grid but only in the
     * lost-order status branch.
     */
    @BindView(R.id.pic_lv)
    RecyclerView pic_lv;
    @BindView(R.id.pic_number)
    TextView pic_number;
    /**
     * Loss reason and its remark, written only in the lost-order branch of initView.
     */
    @BindView(R.id.cause_tv)
    TextView cause_tv;
    @BindView(R.id.cause_remark_tv)
    TextView cause_remark_tv;
    @BindView(R.id.pic_ly)
    LinearLayout pic_ly;
    @BindView(R.id.current_situation_pic_ly)
    LinearLayout current_situation_pic_ly;
    /**
     * engineering_plan_ly, verbal_quote_ly and current_situation_ly are the three panels the edit
     * tabs switch between, one visible at a time; site_ly wraps the address row.
     */
    @BindView(R.id.engineering_plan_ly)
    LinearLayout engineering_plan_ly;
    @BindView(R.id.verbal_quote_ly)
    LinearLayout verbal_quote_ly;
    @BindView(R.id.site_ly)
    LinearLayout site_ly;

    @BindView(R.id.current_situation_ly)
    LinearLayout current_situation_ly;
    @BindView(R.id.cause_ly)
    LinearLayout cause_ly;
    /**
     * Quotation amounts written by selectQuotation, each showing 未报价 when the server sends no
     * value.
     */
    @BindView(R.id.bagCheck_tv)
    TextView bagCheckTv;
    @BindView(R.id.cleaning_tv)
    TextView cleaningTv;
    @BindView(R.id.compile_tv)
    TextView compileTv;
    @BindView(R.id.verbal_quote_remarks)
    TextView verbal_quote_remarks;
    /**
     * Set by the edit tab handler and read by the compile_type click to choose which editor to
     * open; it starts at 101 to match the tab preselected in onCreate.
     */
    private String compileType="101";//编辑类型（主要是分为三种：工程计划（101）、标的现状（102）、基础报价（103））

    /**
     * Stages from the last getData. The stage click handler indexes this list by adapter position,
     * so it has to be the same list last handed to titleAndDataAdapter.
     */
    private List<CustomerDetailBean.CusromerBehaviorDTO> listBean=new ArrayList<>();
    /**
     * Steps of the shown stage. The step click handler reads stepList.get(position), so every
     * place that gives stepAdapter new data also reassigns this field to that same list.
     */
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> stepList=new ArrayList<>();
    /**
     * Labels of the three edit tabs, built once in onCreate and never changed.
     */
    private List<OrderTitleBean> titleBeans = new ArrayList<>();
    /**
     * Visits, car records and activities; getData points each field at the server's list and
     * passes it to the matching adapter, and the visit click handler indexes interviewList by
     * adapter position.
     */
    private List<CustomerDetailBean.VisitListDTO> interviewList=new ArrayList<>();
    private List<CustomerDetailBean.CarRecordsDTO> automobiList=new ArrayList<>();
    private List<CustomerDetailBean.ActivityListDTO> listData=new ArrayList<>();
    private TitleAndDataAdapter titleAndDataAdapter;
    private StepAdapter stepAdapter;
    private TitleAdapter1 orderTitleAdapter;
    private InterviewAdapter interviewAdapter;
    private AutomobilistAdapter automobilistAdapter;
    private CheckAcceptAdapter checkAcceptAdapter;
    /**
     * index is the shown stage (the last tapped one, or the current one after a reload) and
     * selectindex is the server's current stage.
     * Both default to 0.
     */
    private int index,selectindex;
    private String select="";
    private String owner="";
    private String customerId="",userId="";
    /**
     * Last parsed customer detail; null until the first successful getData, and read without a
     * null check by most tap handlers and by initView.
     */
    private CustomerDetailBean bean;
    /**
     * Latest quotation from selectQuotation, replaced each time the 基础报价 tab is tapped.
     */
    private QuotationBean.CustomerQuotationDTO customerQuotationDTO;
    /**
     * Destination name and coordinates, set by the navigation click just before the map dialog
     * opens and read by the three map openers.
     */
    private String locationName="";
    private Double longitude,latitude;
    /**
     * Operate flag from getIsOperate; it stays false until that reply arrives, so earlier taps
     * take the branches for a false flag.
     */
    private boolean isSalesDirector;
    /**
     * listPic and picString hold the current-situation pictures, listPic1 and picString1 the
     * loss-reason ones; picStr is the raw current-situation string with | separators, which its
     * click handler converts again.
     */
    private ArrayList<String> listPic=new ArrayList<>();
    private String picString="";
    private ArrayList<String> listPic1=new ArrayList<>();
    private String picString1="";
    private String picStr="";
    /**
     * Taken from the stored local user in onCreate and sent by getIsOperate; empty when no user is
     * stored.
     */
    private String userCode="";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_passenger_source_details;
    }
    /**
     * Reads the stored user and the customerId extra, wires the six RecyclerViews and the
     * direction radio group with their tap handlers, and starts the permission query. Customer
     * data is not fetched here: onResume, which always follows onCreate, calls getData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user both ids are sent as empty strings to every request; otherwise
        // getLocalUser is read once per field.
        if (SPUitl.getLocalUser() == null){
            userId="";
            userCode="";
        } else {
            userId=SPUitl.getLocalUser().getUser().getZid();
            userCode=SPUitl.getLocalUser().getUser().getUserCode();
        }
        // customerId comes only from the launching intent and is null if the extra is missing; it
        // is sent with every request and passed to most editor screens.
        customerId=getIntent().getStringExtra("customerId");

        // Each adapter starts on an empty list; getData hands it the server data later through
        // setData.
        titleAndDataAdapter=new TitleAndDataAdapter(this,listBean);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        recyclerview1.setAdapter(titleAndDataAdapter);
        titleAndDataAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // The step list (shown and read by the step clicks) is swapped to the tapped stage.
                // bean must already be loaded by getData, otherwise this dereferences null.
                stepAdapter.setData(stepList = listBean.get(position).getList(),bean.customer.getCustomerId() );
                // Every stage tap records the tapped stage in index, which the step click handler
                // compares against selectindex. Tapping the current stage also refreshes selectindex.
                index=position;
                // The select flag is compared as text, so only the exact string true marks the
                // tapped stage as the current one.
                if("true".equals(listBean.get(position).select)){
                    selectindex=position;
                }

                select=listBean.get(position).getSelect();
            }
        });

        stepAdapter=new StepAdapter(this,stepList);
        recyclerview2.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        recyclerview2.setAdapter(stepAdapter);
        stepAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
               // selectindex is the stage the server flagged as current, and index is the shown
               // stage (last tapped, or the current one after a reload). Steps only act when the
               // shown stage is not ahead of the current one. For example, with current stage 1 and
               // tapped stage 2, the toast appears.
               if(selectindex<index){
                   ToastUtil.show("当前阶段不能操作！");
               }else{
                   // result is the tapped step's label and each label maps to one action. Every
                   // branch acts only when the step's value is the string false; 拜访 checks
                   // isSalesDirector before that test, 来访 after it, and the rest not at all.
                   if("拨号".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           // The dialer is started before the activity is logged; saveData calls
                           // getData on success so the steps are redrawn from the server.
                           AppHelper.callPhone(bean.customer.getMobilePhone());
                           saveData("449900010001");
                       }
                   }else if("加微信".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           // The activity is logged only when the dialog's listener fires, not
                           // when the dialog is merely shown.
                           DialogUtils.showWeChatDialogView(PassengerSourceDetailsActivity.this, new DialogUtils.OnDialogListener() {
                               @Override
                               public void onListener(View v) {
                                   saveData("449900010002");
                               }
                           });
                       }
                   }else if("写跟进".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           // This step takes the customer id from the loaded bean, while most
                           // other steps pass the intent's customerId.
                           Intent intent = new Intent(PassengerSourceDetailsActivity.this, WriteFollowUpActivity.class);
                           intent.putExtra("customerId", bean.customer.getCustomerId());
                           intent.putExtra("activityType", "449900010003");
                           startActivity(intent);
                       }
                   }else if("录计划".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           // The plan, address, current-situation and quotation steps open the
                           // same editors as the buttons in onClick, so edits made there come back
                           // through onResume.
                           Intent intent = new Intent(PassengerSourceDetailsActivity.this, EngineeringPlanActivity.class);
                           intent.putExtra("customerId", customerId);
                           startActivity(intent);
                       }
                   }else if("录地址".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           Intent intent = new Intent(PassengerSourceDetailsActivity.this, EnteringClientActivity.class);
                           intent.putExtra("customerId", customerId);
                           startActivity(intent);
                       }
                   }else if("来访".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           // Flagged users may not clock in; others also need a come-visit id in
                           // the loaded detail before ImmediatelyClockInActivity opens with type
                           // comeVisit.
                           if(true == isSalesDirector){
                               ToastUtil.show("暂无权限打卡！");
                           }else{
                               if(TextUtils.isEmpty(bean.getComeVisitId())){
                                   ToastUtil.show("暂未录入来访！");
                               }else {
                                   Intent intent = new Intent(PassengerSourceDetailsActivity.this, ImmediatelyClockInActivity.class);
                                   intent.putExtra("type", "comeVisit");
                                   intent.putExtra("id", bean.getComeVisitId());
                                   startActivity(intent);
                               }
                           }
                       }
                   }else if("拜访".equals(result)){
                       // Here the permission check runs before the false test, so a flagged user
                       // gets the toast even on a step whose value is not false.
                       if(true == isSalesDirector){
                           ToastUtil.show("暂无权限打卡！");
                       }else{
                           if("false".equals(stepList.get(position).getValue())) {
                               if (TextUtils.isEmpty(bean.getVisitId())) {
                                   ToastUtil.show("暂未录入拜访！");
                               } else {
                                   Intent intent = new Intent(PassengerSourceDetailsActivity.this, ImmediatelyClockInActivity.class);
                                   intent.putExtra("type", "visit");
                                   intent.putExtra("id", bean.getVisitId());
                                   startActivity(intent);
                               }
                           }
                       }
                   }else if("标的现状".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           Intent intent = new Intent(PassengerSourceDetailsActivity.this, CurrentSituationActivity.class);
                           intent.putExtra("customerId", customerId);
                           startActivity(intent);
                       }
                   }else if("基础报价".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           Intent intent = new Intent(PassengerSourceDetailsActivity.this, AddVerbalQuoteActivity.class);
                           intent.putExtra("customerId", customerId);
                           startActivity(intent);
                       }
                   }else if("平面图".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           // PlanActivity gets an activityType code along with the customer id,
                           // unlike the other editor steps above.
                           Intent intent = new Intent(PassengerSourceDetailsActivity.this, PlanActivity.class);
                           intent.putExtra("customerId", customerId);
                           intent.putExtra("activityType", "449900010013");
                           startActivity(intent);
                       }
                   }else if("施工签约".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           // The five contract and payment steps below all open AddEarnestActivity
                           // with the customer's name, both phones and the address from bean; only
                           // the activityType code differs between them.
                           Intent intent = new Intent(PassengerSourceDetailsActivity.this, AddEarnestActivity.class);
                           intent.putExtra("customerId", customerId);
                           intent.putExtra("activityType", "449900010019");
                           intent.putExtra("customerName", bean.customer.getCustomerName());
                           intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                           intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                           intent.putExtra("address", bean.customer.getDetailAddress());
                           startActivity(intent);
                       }
                   }else if("定金".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           Intent intent = new Intent(PassengerSourceDetailsActivity.this, AddEarnestActivity.class);
                           intent.putExtra("customerId", customerId);
                           intent.putExtra("activityType", "449900010014");
                           intent.putExtra("customerName", bean.customer.getCustomerName());
                           intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                           intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                           intent.putExtra("address", bean.customer.getDetailAddress());
                           startActivity(intent);
                       }
                   }else if("施工".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           Intent intent = new Intent(PassengerSourceDetailsActivity.this, AddEarnestActivity.class);
                           intent.putExtra("customerId", customerId);
                           intent.putExtra("activityType", "449900010017");
                           intent.putExtra("customerName", bean.customer.getCustomerName());
                           intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                           intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                           intent.putExtra("address", bean.customer.getDetailAddress());
                           startActivity(intent);
                       }
                   }else if("设计签约".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           Intent intent = new Intent(PassengerSourceDetailsActivity.this, AddEarnestActivity.class);
                           intent.putExtra("customerId", customerId);
                           intent.putExtra("activityType", "449900010015");
                           intent.putExtra("customerName", bean.customer.getCustomerName());
                           intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                           intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                           intent.putExtra("address", bean.customer.getDetailAddress());
                           startActivity(intent);
                       }
                   }else if("方案".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           Intent intent = new Intent(PassengerSourceDetailsActivity.this, AddEarnestActivity.class);
                           intent.putExtra("customerId", customerId);
                           intent.putExtra("activityType", "449900010016");
                           intent.putExtra("customerName", bean.customer.getCustomerName());
                           intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                           intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                           intent.putExtra("address", bean.customer.getDetailAddress());
                           startActivity(intent);
                       }
                   }else if("报价单".equals(result)){
                       if("false".equals(stepList.get(position).getValue())) {
                           Intent intent = new Intent(PassengerSourceDetailsActivity.this, AddEarnestActivity.class);
                           intent.putExtra("customerId", customerId);
                           intent.putExtra("activityType", "449900010018");
                           intent.putExtra("customerName", bean.customer.getCustomerName());
                           intent.putExtra("mobilePhone", bean.customer.getMobilePhone());
                           intent.putExtra("mobilePhoneBak", bean.customer.getMobilePhoneBak());
                           intent.putExtra("address", bean.customer.getDetailAddress());
                           startActivity(intent);
                       }
                   }
               }

            }
        });

        // Tab labels and compileType codes match by order: the tab handler sets 101, 102 and 103
        // for the first, second and third label.
        String[] strings={"工程计划","标的现状","基础报价"};
        for(int i=0;i<strings.length;i++){
            titleBeans.add(new OrderTitleBean(strings[i],"",""));
        }
        orderTitleAdapter=new TitleAdapter1(this,titleBeans);
        recyclerview3.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        recyclerview3.setAdapter(orderTitleAdapter);
        // Preselects the first tab to match compileType's starting value; which panel is visible
        // at first comes from the layout.
        orderTitleAdapter.setPosition("工程计划");
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // result is the tapped tab's label; setPosition highlights it and the branch below
                // shows its panel and records its code.
                orderTitleAdapter.setPosition(result);
                if("工程计划".equals(result)){
                    compileType="101";
                    current_situation_ly.setVisibility(View.GONE);
                    engineering_plan_ly.setVisibility(View.VISIBLE);
                    verbal_quote_ly.setVisibility(View.GONE);
                }else if("标的现状".equals(result)){
                    compileType="102";
                    current_situation_ly.setVisibility(View.VISIBLE);
                    engineering_plan_ly.setVisibility(View.GONE);
                    verbal_quote_ly.setVisibility(View.GONE);
                }else if("基础报价".equals(result)){
                    compileType="103";
                    verbal_quote_ly.setVisibility(View.VISIBLE);
                    current_situation_ly.setVisibility(View.GONE);
                    engineering_plan_ly.setVisibility(View.GONE);
                    // Only the quotation tab fetches data on tap, so its amounts reflect the
                    // server at the last tap; the other two panels are filled by initView on every
                    // reload.
                    selectQuotation();
                }
            }
        });

        interviewAdapter=new InterviewAdapter(this,interviewList);
        recyclerview4.setLayoutManager(new LinearLayoutManager(this));
        recyclerview4.setAdapter(interviewAdapter);
        interviewAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Only visit entries react. For them result is used as the clock-in id and the
                // entry's type, which is visit, is passed on as the type extra.
                if("visit".equals(interviewList.get(position).getType())){
                    if(true == isSalesDirector){
                        ToastUtil.show("暂无权限打卡！");
                    }else{
                        Intent intent=new Intent(PassengerSourceDetailsActivity.this,ImmediatelyClockInActivity.class);
                        intent.putExtra("type",interviewList.get(position).getType());
                        intent.putExtra("id",result);
                        startActivity(intent);
                    }
                }

            }
        });

        // Car records and activities are display-only lists; no tap listener is set on them.
        automobilistAdapter=new AutomobilistAdapter(this,automobiList);
        recyclerview5.setLayoutManager(new LinearLayoutManager(this));
        recyclerview5.setAdapter(automobilistAdapter);

        checkAcceptAdapter=new CheckAcceptAdapter(this,listData);
        recyclerview6.setLayoutManager(new LinearLayoutManager(this));
        recyclerview6.setAdapter(checkAcceptAdapter);

        // The handler relies on getData having set bean. Each case walks projectPlanList for its
        // direction: a non-matching entry writes 未完成 to every field and the loop goes on, a
        // matching one writes its data or 无 and stops. Example, entries east then north with the
        // north button: east writes 未完成, then north with noRoom false overwrites the fields with
        // its own values.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioBtn_bei:
                        // A null or empty plan list leaves every field with whatever it showed
                        // before the tap.
                        if(bean.getProjectPlanList()!=null && bean.getProjectPlanList().size()>0){
                            for(int i=0;i<bean.getProjectPlanList().size();i++){
                                if("north".equals(bean.getProjectPlanList().get(i).getType())){
                                    // noRoom is compared as text, so any value other than false,
                                    // including null, shows 无 in every field, remarks included.
                                    if("false".equals(bean.getProjectPlanList().get(i).getNoRoom())){
                                        // Text fields test their raw code for emptiness but
                                        // display the matching ...Str text; count fields test for
                                        // null and print the number itself.
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                            tv1.setText("未完成");
                                        }else{
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                            tv2.setText("未完成");
                                        }else{
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                            tv3.setText("未完成");
                                        }else{
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if(bean.getProjectPlanList().get(i).getRoomNum()==null){
                                            tv4.setText("未完成");
                                        }else{
                                            tv4.setText(bean.getProjectPlanList().get(i).getRoomNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getKitchenNum()==null){
                                            tv5.setText("未完成");
                                        }else{
                                            tv5.setText(bean.getProjectPlanList().get(i).getKitchenNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getLivingroomNum()==null){
                                            tv6.setText("未完成");
                                        }else{
                                            tv6.setText(bean.getProjectPlanList().get(i).getLivingroomNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getStudyNum()==null){
                                            tv7.setText("未完成");
                                        }else{
                                            tv7.setText(bean.getProjectPlanList().get(i).getStudyNum()+"");
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRestaurantLayout())){
                                            tv8.setText("未完成");
                                        }else{
                                            tv8.setText(bean.getProjectPlanList().get(i).getRestaurantLayoutStr());
                                        }
                                        if(bean.getProjectPlanList().get(i).getBathroomNum()==null){
                                            tv9.setText("未完成");
                                        }else{
                                            tv9.setText(bean.getProjectPlanList().get(i).getBathroomNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getMultifunctionalNum()==null){
                                            tv10.setText("未完成");
                                        }else{
                                            tv10.setText(bean.getProjectPlanList().get(i).getMultifunctionalNum()+"");
                                        }

                                        // Remarks fall back to an empty string, not to 未完成 like
                                        // the other fields.
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                            tv11.setText("");
                                        }else{
                                            tv11.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }
                                        break;
                                    }else{
                                        tv1.setText("无");
                                        tv2.setText("无");
                                        tv3.setText("无");
                                        tv4.setText("无");
                                        tv5.setText("无");
                                        tv6.setText("无");
                                        tv7.setText("无");
                                        tv8.setText("无");
                                        tv9.setText("无");
                                        tv10.setText("无");
                                        tv11.setText("无");
                                        break;
                                    }
                                }else{
                                    // No entry of this direction yet: the fields reset to 未完成, a
                                    // later matching entry overwrites them, and with no match
                                    // anywhere this is what stays.
                                    tv1.setText("未完成");
                                    tv2.setText("未完成");
                                    tv3.setText("未完成");
                                    tv4.setText("未完成");
                                    tv5.setText("未完成");
                                    tv6.setText("未完成");
                                    tv7.setText("未完成");
                                    tv8.setText("未完成");
                                    tv9.setText("未完成");
                                    tv10.setText("未完成");
                                    tv11.setText("");
                                }
                            }
                        }
                        break;
                    // The east, south and west cases repeat the north logic exactly, with only the
                    // type string they match changed.
                    case R.id.radioBtn_dong:
                        if(bean.getProjectPlanList()!=null && bean.getProjectPlanList().size()>0){
                            for(int i=0;i<bean.getProjectPlanList().size();i++){
                                if("east".equals(bean.getProjectPlanList().get(i).getType())){
                                    if("false".equals(bean.getProjectPlanList().get(i).getNoRoom())){
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                            tv1.setText("未完成");
                                        }else{
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                            tv2.setText("未完成");
                                        }else{
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                            tv3.setText("未完成");
                                        }else{
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if(bean.getProjectPlanList().get(i).getRoomNum()==null){
                                            tv4.setText("未完成");
                                        }else{
                                            tv4.setText(bean.getProjectPlanList().get(i).getRoomNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getKitchenNum()==null){
                                            tv5.setText("未完成");
                                        }else{
                                            tv5.setText(bean.getProjectPlanList().get(i).getKitchenNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getLivingroomNum()==null){
                                            tv6.setText("未完成");
                                        }else{
                                            tv6.setText(bean.getProjectPlanList().get(i).getLivingroomNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getStudyNum()==null){
                                            tv7.setText("未完成");
                                        }else{
                                            tv7.setText(bean.getProjectPlanList().get(i).getStudyNum()+"");
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRestaurantLayout())){
                                            tv8.setText("未完成");
                                        }else{
                                            tv8.setText(bean.getProjectPlanList().get(i).getRestaurantLayoutStr());
                                        }
                                        if(bean.getProjectPlanList().get(i).getBathroomNum()==null){
                                            tv9.setText("未完成");
                                        }else{
                                            tv9.setText(bean.getProjectPlanList().get(i).getBathroomNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getMultifunctionalNum()==null){
                                            tv10.setText("未完成");
                                        }else{
                                            tv10.setText(bean.getProjectPlanList().get(i).getMultifunctionalNum()+"");
                                        }

                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                            tv11.setText("");
                                        }else{
                                            tv11.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }
                                        break;
                                    }else{
                                        tv1.setText("无");
                                        tv2.setText("无");
                                        tv3.setText("无");
                                        tv4.setText("无");
                                        tv5.setText("无");
                                        tv6.setText("无");
                                        tv7.setText("无");
                                        tv8.setText("无");
                                        tv9.setText("无");
                                        tv10.setText("无");
                                        tv11.setText("无");
                                        break;
                                    }
                                }else{
                                    tv1.setText("未完成");
                                    tv2.setText("未完成");
                                    tv3.setText("未完成");
                                    tv4.setText("未完成");
                                    tv5.setText("未完成");
                                    tv6.setText("未完成");
                                    tv7.setText("未完成");
                                    tv8.setText("未完成");
                                    tv9.setText("未完成");
                                    tv10.setText("未完成");
                                    tv11.setText("");
                                }
                            }
                        }
                        break;
                    // Same walk as the north case, matching type south.
                    case R.id.radioBtn_nan:
                        if(bean.getProjectPlanList()!=null && bean.getProjectPlanList().size()>0){
                            for(int i=0;i<bean.getProjectPlanList().size();i++){
                                if("south".equals(bean.getProjectPlanList().get(i).getType())){
                                    if("false".equals(bean.getProjectPlanList().get(i).getNoRoom())){
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                            tv1.setText("未完成");
                                        }else{
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                            tv2.setText("未完成");
                                        }else{
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                            tv3.setText("未完成");
                                        }else{
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if(bean.getProjectPlanList().get(i).getRoomNum()==null){
                                            tv4.setText("未完成");
                                        }else{
                                            tv4.setText(bean.getProjectPlanList().get(i).getRoomNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getKitchenNum()==null){
                                            tv5.setText("未完成");
                                        }else{
                                            tv5.setText(bean.getProjectPlanList().get(i).getKitchenNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getLivingroomNum()==null){
                                            tv6.setText("未完成");
                                        }else{
                                            tv6.setText(bean.getProjectPlanList().get(i).getLivingroomNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getStudyNum()==null){
                                            tv7.setText("未完成");
                                        }else{
                                            tv7.setText(bean.getProjectPlanList().get(i).getStudyNum()+"");
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRestaurantLayout())){
                                            tv8.setText("未完成");
                                        }else{
                                            tv8.setText(bean.getProjectPlanList().get(i).getRestaurantLayoutStr());
                                        }
                                        if(bean.getProjectPlanList().get(i).getBathroomNum()==null){
                                            tv9.setText("未完成");
                                        }else{
                                            tv9.setText(bean.getProjectPlanList().get(i).getBathroomNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getMultifunctionalNum()==null){
                                            tv10.setText("未完成");
                                        }else{
                                            tv10.setText(bean.getProjectPlanList().get(i).getMultifunctionalNum()+"");
                                        }

                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                            tv11.setText("");
                                        }else{
                                            tv11.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }
                                        break;
                                    }else{
                                        tv1.setText("无");
                                        tv2.setText("无");
                                        tv3.setText("无");
                                        tv4.setText("无");
                                        tv5.setText("无");
                                        tv6.setText("无");
                                        tv7.setText("无");
                                        tv8.setText("无");
                                        tv9.setText("无");
                                        tv10.setText("无");
                                        tv11.setText("无");
                                        break;
                                    }
                                }else{
                                    tv1.setText("未完成");
                                    tv2.setText("未完成");
                                    tv3.setText("未完成");
                                    tv4.setText("未完成");
                                    tv5.setText("未完成");
                                    tv6.setText("未完成");
                                    tv7.setText("未完成");
                                    tv8.setText("未完成");
                                    tv9.setText("未完成");
                                    tv10.setText("未完成");
                                    tv11.setText("");
                                }
                            }
                        }
                        break;
                    // Same walk as the north case, matching type west.
                    case R.id.radioBtn_xi:
                        if(bean.getProjectPlanList()!=null && bean.getProjectPlanList().size()>0){
                            for(int i=0;i<bean.getProjectPlanList().size();i++){
                                if("west".equals(bean.getProjectPlanList().get(i).getType())){
                                    if("false".equals(bean.getProjectPlanList().get(i).getNoRoom())){
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                            tv1.setText("未完成");
                                        }else{
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                            tv2.setText("未完成");
                                        }else{
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                            tv3.setText("未完成");
                                        }else{
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if(bean.getProjectPlanList().get(i).getRoomNum()==null){
                                            tv4.setText("未完成");
                                        }else{
                                            tv4.setText(bean.getProjectPlanList().get(i).getRoomNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getKitchenNum()==null){
                                            tv5.setText("未完成");
                                        }else{
                                            tv5.setText(bean.getProjectPlanList().get(i).getKitchenNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getLivingroomNum()==null){
                                            tv6.setText("未完成");
                                        }else{
                                            tv6.setText(bean.getProjectPlanList().get(i).getLivingroomNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getStudyNum()==null){
                                            tv7.setText("未完成");
                                        }else{
                                            tv7.setText(bean.getProjectPlanList().get(i).getStudyNum()+"");
                                        }
                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRestaurantLayout())){
                                            tv8.setText("未完成");
                                        }else{
                                            tv8.setText(bean.getProjectPlanList().get(i).getRestaurantLayoutStr());
                                        }
                                        if(bean.getProjectPlanList().get(i).getBathroomNum()==null){
                                            tv9.setText("未完成");
                                        }else{
                                            tv9.setText(bean.getProjectPlanList().get(i).getBathroomNum()+"");
                                        }
                                        if(bean.getProjectPlanList().get(i).getMultifunctionalNum()==null){
                                            tv10.setText("未完成");
                                        }else{
                                            tv10.setText(bean.getProjectPlanList().get(i).getMultifunctionalNum()+"");
                                        }

                                        if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                            tv11.setText("");
                                        }else{
                                            tv11.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }
                                        break;
                                    }else{
                                        tv1.setText("无");
                                        tv2.setText("无");
                                        tv3.setText("无");
                                        tv4.setText("无");
                                        tv5.setText("无");
                                        tv6.setText("无");
                                        tv7.setText("无");
                                        tv8.setText("无");
                                        tv9.setText("无");
                                        tv10.setText("无");
                                        tv11.setText("无");
                                        break;
                                    }

                                }else{
                                    tv1.setText("未完成");
                                    tv2.setText("未完成");
                                    tv3.setText("未完成");
                                    tv4.setText("未完成");
                                    tv5.setText("未完成");
                                    tv6.setText("未完成");
                                    tv7.setText("未完成");
                                    tv8.setText("未完成");
                                    tv9.setText("未完成");
                                    tv10.setText("未完成");
                                    tv11.setText("");
                                }
                            }
                        }
                        break;
                }
            }
        });

        // Fired once per creation, not on resume, so a change in the user's permission shows only
        // after the screen is created again.
        getIsOperate();//查询是否有权限打卡操作

    }

    //查询基础报价
    private void selectQuotation() {
        // Sends only the customer id, encoded by AppHelper together with the device, version,
        // phone type, request type and user code headers shared by every request here.
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);

        APIFactory factory = new APIFactory();
        APIService api = factory.create(APIService.class);
        // The request runs on an IO thread and the callback on the main thread, so the callback
        // can set views directly.
        api.selectQuotation(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState run before the code check, so both happen
                        // whether or not the server reports success.
                        dismiss();
                        setCancleState();

                        if (rbResponse.code == Constants.SUCCESS) {
                            // The payload arrives encrypted; AESUtils decrypts it before Gson
                            // parses it, the same decrypt-then-parse step every request in this
                            // class uses.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            // This local bean shadows the customer-detail field, which stays
                            // unchanged by this call.
                            QuotationBean bean = new Gson().fromJson(s, QuotationBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            customerQuotationDTO=bean.customerQuotation;

                            //毛坯房
                            if(customerQuotationDTO.getRoughcastHouse()!=null) {
                                roughcastHouseTv.setText(customerQuotationDTO.getRoughcastHouse() + "");
                            }else{
                                roughcastHouseTv.setText("未报价");
                            }
                            //打扫卫生费
                            if(customerQuotationDTO.getCleaning()!=null) {
                                cleaningTv.setText(customerQuotationDTO.getCleaning() + "");
                            }else{
                                cleaningTv.setText("未报价");
                            }
                            //验包费
                            if(customerQuotationDTO.getBagCheck()!=null) {
                                bagCheckTv.setText(customerQuotationDTO.getBagCheck() + "");
                            }else{
                                bagCheckTv.setText("未报价");
                            }
                            // Remarks are set exactly as returned, with no placeholder for an
                            // empty value.
                            verbal_quote_remarks.setText(customerQuotationDTO.getRemarks());

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }

                });
    }

    /**
     * Runs after onCreate and after returning from every screen opened here, so edits made
     * elsewhere appear without extra wiring, at the cost of one reload per resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    //查询是否有权限打卡操作
    private void getIsOperate() {
        // Sends only the stored userCode; the reply's operate flag becomes isSalesDirector.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);

        APIFactory factory = new APIFactory();
        APIService api = factory.create(APIService.class);
        api.isOperate(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();

                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            IsOperateBean bean = new Gson().fromJson(s, IsOperateBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            // This flag decides clock-in permission in the step and visit handlers
                            // and which two items initPopWindow shows.
                            isSalesDirector= bean.getOperate();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }

                });
    }

    /**
     * One ButterKnife handler for the header and action buttons; the cases that read bean (call,
     * navigation, use car) rely on getData having finished once.
     */
    @OnClick({R.id.finish_back_img,R.id.more_img,R.id.write_followup_ly,R.id.call_ly,R.id.navigation_tv,R.id.compile_tv,
            R.id.compile_type,R.id.maintenance_record_tv,R.id.user_car_tv,R.id.use_car_ly,R.id.visit_tv,R.id.come_to_visit,
            R.id.lu_pay_visiting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.more_img:
                initPopWindow(view);
                break;
            case R.id.call_ly://拨号
                // Same dial-then-log sequence as the 拨号 step, but with no stage check and no step
                // value test.
                AppHelper.callPhone(bean.customer.getMobilePhone());
                saveData("449900010001");
                break;
            case R.id.navigation_tv:
                // The address becomes the destination name passed to whichever map app is chosen.
                locationName=bean.customer.getDetailAddress();
                //客户经纬度
                if(TextUtils.isEmpty(bean.customer.getLatitudeAndLongitude())){
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                }else {
                    // The stored value must hold longitude, a comma, then latitude: 120.1,30.2
                    // gives longitude 120.1 and latitude 30.2, and Double.valueOf throws on text
                    // that is not a number.
                    String[] sourcePicsAry = bean.customer.getLatitudeAndLongitude().split("\\,");
                    longitude = Double.valueOf(sourcePicsAry[0]);
                    latitude = Double.valueOf(sourcePicsAry[1]);
                    // Three callbacks, one per map app; each opener checks that its app is
                    // installed and otherwise shows a toast.
                    DialogUtils.showMapDialog(PassengerSourceDetailsActivity.this, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {//高德
                            openGaoDeMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {//百度
                            openBaiDuMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {//腾讯
                            openTencentMap();
                        }
                    });
                }
                break;

            case R.id.compile_tv://编辑
                // Opens the customer editor; the changed data arrives through onResume.
                Intent intent=new Intent(this,EnteringClientActivity.class);
                intent.putExtra("customerId",customerId);
                startActivity(intent);
                break;

            case R.id.compile_type://去相应的编辑类型
                // compileType follows the tapped edit tab, so this opens the editor for the panel
                // currently in view; any other value opens nothing.
                if("101".equals(compileType)){
                    Intent intent2=new Intent(this,EngineeringPlanActivity.class);
                    intent2.putExtra("customerId",customerId);
                    startActivity(intent2);
                }else if("102".equals(compileType)){
                    Intent intent3=new Intent(this,CurrentSituationActivity.class);
                    intent3.putExtra("customerId",customerId);
                    startActivity(intent3);
                }else if("103".equals(compileType)){
                    Intent intent4=new Intent(this,AddVerbalQuoteActivity.class);
                    intent4.putExtra("customerId",customerId);
                    startActivity(intent4);
                }

                break;

            case R.id.write_followup_ly://写跟进
                // Unlike the 写跟进 step, this passes no activityType and skips the stage and value
                // checks.
                Intent intent1=new Intent(this,WriteFollowUpActivity.class);
                intent1.putExtra("customerId",customerId);
                startActivity(intent1);
                break;

            case R.id.maintenance_record_tv://跟进记录
                // The three record buttons share MaintenanceRecordActivity; activityType selects
                // the record kind and resultName is the title it shows.
                Intent intent5=new Intent(this,MaintenanceRecordActivity.class);
                intent5.putExtra("customerId",customerId);
                intent5.putExtra("activityType","449900010003");
                intent5.putExtra("resultName","跟进记录");
                startActivity(intent5);
                break;

            case R.id.user_car_tv://用车记录
                Intent intent6=new Intent(this,MaintenanceRecordActivity.class);
                intent6.putExtra("customerId",customerId);
                intent6.putExtra("activityType","449900010010");
                intent6.putExtra("resultName","用车记录");
                startActivity(intent6);
                break;

            case R.id.visit_tv://拜访记录
                Intent intent7=new Intent(this,MaintenanceRecordActivity.class);
                intent7.putExtra("customerId",customerId);
                intent7.putExtra("activityType","449900010006");
                intent7.putExtra("resultName","拜访记录");
                startActivity(intent7);
                break;

            case R.id.use_car_ly://用车
                // The use-car list also gets the customer name from bean, so this needs the detail
                // to be loaded.
                Intent intent8=new Intent(this,UseCarListActivity.class);
                intent8.putExtra("customerId",customerId);
                intent8.putExtra("customerName",bean.customer.getCustomerName());
                startActivity(intent8);
                break;

            case R.id.come_to_visit://来访
                // come_to_visit and lu_pay_visiting both open EnteringVisitActivity and differ
                // only in the activityType code they pass.
                Intent intent9=new Intent(this,EnteringVisitActivity.class);
                intent9.putExtra("customerId",customerId);
                intent9.putExtra("activityType","449900010008");
                startActivity(intent9);
                break;

            case R.id.lu_pay_visiting://拜访
                Intent intent10=new Intent(this,EnteringVisitActivity.class);
                intent10.putExtra("customerId",customerId);
                intent10.putExtra("activityType","449900010006");
                startActivity(intent10);
                break;

            default:
                break;
        }
    }

    /**
     * Fetches the detail for userId and customerId. On success it replaces bean and each list,
     * redraws the adapters and calls initView; on a non-success code it only shows the server
     * message and the previous data stays on screen.
     */
    private void getData(){
        // The progress dialog is dismissed in both the success and the error callback.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);

        APIFactory factory = new APIFactory();
        APIService api = factory.create(APIService.class);
        api.customerDetail(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();

                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            // bean is replaced before the stage loop so the step adapter receives
                            // this reply's customer id.
                            bean = new Gson().fromJson(s, CustomerDetailBean.class);
                            // When the reply has no behaviour list, listBean, the steps, index and
                            // selectindex all keep their previous values.
                            if(bean.getCusromerBehavior() != null){
                                listBean=bean.getCusromerBehavior();
                                stepList.clear();
                                // Picks the behaviour stage whose select flag is "true" and shows
                                // its steps. Entries before it fall back to stage 0, so if no
                                // entry is flagged, the first stage stays shown and selectindex
                                // stays 0. The stage shown here is recorded as the shown stage, index.
                                for (int i = 0; i < listBean.size(); i++) {
                                    // Example with flags false, false, true: i=0 and i=1 both take
                                    // the else branch and show stage 0, then i=2 matches, shows
                                    // stage 2, sets selectindex to 2 and breaks.
                                    if ("true".equals(listBean.get(i).getSelect())) {
                                        selectindex = i;
                                        titleAndDataAdapter.setData(listBean, listBean.get(i).getStatusName());
                                        stepList= listBean.get(i).getList();
                                        stepAdapter.setData(stepList,bean.customer.getCustomerId());
                                        break;
                                    }else{
                                        selectindex = 0;
                                        // Each titleAndDataAdapter call receives the whole stage
                                        // list plus the shown stage's status name.
                                        titleAndDataAdapter.setData(listBean, listBean.get(0).getStatusName());
                                        stepList= listBean.get(0).getList();
                                        stepAdapter.setData(stepList,bean.customer.getCustomerId());
                                    }
                                }
                                index = selectindex;
                            }

                            //车辆记录
                            if(bean.getCarRecords() != null){
                                // If the server returns an empty car list, automobiList is
                                // cleared and the adapter is given the empty list.
                                automobiList.clear();
                                if(bean.getCarRecords().size()>0){
                                    // A non-empty reply makes the field point at the server's own
                                    // list, so the next reload's clear empties that list before
                                    // the field is reassigned.
                                    automobiList=bean.getCarRecords();
                                }
                                automobilistAdapter.setData(automobiList);

                            }
                            //访谈
                            if(bean.getVisitList() != null){
                                // clear empties the list the field held before; the field then
                                // points at the server's list, which is the one the visit click
                                // handler indexes.
                                interviewList.clear();
                                interviewList=bean.getVisitList();
                                interviewAdapter.setData(interviewList);

                            }
                            //验收
                            if(bean.getActivityList() != null){
                                // Same clear-then-reassign as the visit list, so
                                // checkAcceptAdapter and listData share the server's list.
                                listData.clear();
                                listData=bean.getActivityList();
                                checkAcceptAdapter.setData(listData);
                            }

                            // initView runs only after a successful parse, since it dereferences
                            // bean.customer throughout.
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }

                }, loadFailed);
    }

    /**
     * Fills the header, status badge, site state and north plan from bean; it is called only from
     * getData after a successful reply and needs bean.customer to be non-null.
     */
    private void initView(){
        client_name.setText(bean.customer.getCustomerName());
        // The customer id is shown with the 编码： prefix, and both timestamps go through
        // StringUtils.timedate3 before display.
        number_tv.setText("编码："+bean.customer.getCustomerId());
        client_phong.setText(bean.customer.getMobilePhone());
        // site_ly is hidden when the address is empty so no blank address row remains.
        if(TextUtils.isEmpty(bean.customer.getDetailAddress())){
            site_ly.setVisibility(View.GONE);
        }else{
            site_ly.setVisibility(View.VISIBLE);
            client_cite.setText(bean.customer.getDetailAddress());
        }
        client_rimake.setText(bean.customer.getRemarks());
        client_time.setText(StringUtils.timedate3(bean.customer.getCreateDate()));
        contract_name.setText(bean.customer.getOwnerUser());
        scwh_time_tv.setText("上次维护："+StringUtils.timedate3(bean.customer.getUpdateDate()));

        // Status codes are compared as strings; each known code sets a label, a text colour and an
        // outline background, and an unknown code leaves the badge as it was.
        if("449900020001".equals(bean.customer.getStatus())){
            status_tv.setText("今日新客");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF2B1B));
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        }else if("449900020002".equals(bean.customer.getStatus())){
            status_tv.setText("未处理");
            status_tv.setTextColor(getResources().getColor(R.color.color_E4AC00));
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        }else if("449900020003".equals(bean.customer.getStatus())){
            status_tv.setText("考察中");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);
        }else if("449900020004".equals(bean.customer.getStatus())){
            status_tv.setText("准客户");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        }else if("449900020005".equals(bean.customer.getStatus())){
            status_tv.setText("设计签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        }else if("449900020006".equals(bean.customer.getStatus())){
            status_tv.setText("施工签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        }else if("449900020007".equals(bean.customer.getStatus())){
            status_tv.setText("完结");
            status_tv.setTextColor(getResources().getColor(R.color.color_191636));
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        }else if("449900020008".equals(bean.customer.getStatus())){
            // Only this status also fills the loss-reason block and its pictures.
            status_tv.setText("输单");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);
            cause_ly.setVisibility(View.VISIBLE);
            cause_tv.setText(bean.customer.getLossReasonStr());
            cause_remark_tv.setText(bean.customer.getReasonRemarks());
            // With no reason image the picture row is hidden; otherwise the list is rebuilt from
            // scratch on each load.
            if(TextUtils.isEmpty(bean.customer.getReasonImg())){
                pic_ly.setVisibility(View.GONE);
            }else{
                pic_ly.setVisibility(View.VISIBLE);
                listPic1.clear();
                // URLs may be separated by | or ,; both become commas before the split, and
                // String.split drops trailing empty entries. Example: a|b,c gives three URLs and
                // no counter, a|b|c|d gives four and shows +4.
                picString1 = bean.customer.getReasonImg().replaceAll("\\|", ",");
                String[] sourcePicsAry = picString1.split("\\,");

                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic1.add(picUrl);
                }
                if (listPic1.size() > 3) {
                    pic_number.setVisibility(View.VISIBLE);
                    pic_number.setText("+" + listPic1.size());
                } else {
                    pic_number.setVisibility(View.GONE);
                }

                // A new adapter and a three-column grid are created on every reload instead of
                // updating an existing adapter.
                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic1);
                picListAdapter.setData(listPic1);
                pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        // The picture viewer gets the whole comma-joined list and the tapped index
                        // i.
                        String picString = picString1.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });
            }
        }else if("449900020009".equals(bean.customer.getStatus())){
            status_tv.setText("无效");
            status_tv.setTextColor(getResources().getColor(R.color.color_999aa8));
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        }

        // With no site-state record the picture block is hidden and the site-state text views keep
        // earlier values.
        if(bean.subjectState!=null){
            eastWestSpanTv.setText(bean.subjectState.getEastWestSpan()+"m");
            northSouthSpanTv.setText(bean.subjectState.getNorthSouthSpan()+"m");
            totalAreaTv.setText(bean.subjectState.getTotalArea()+"m"+"\u00B2");
            houseStateTv.setText(bean.subjectState.getHouseState());
            northNumTv.setText(bean.subjectState.getNorthNum());
            southNumTv.setText(bean.subjectState.getSouthNum());
            westNumTv.setText(bean.subjectState.getWestNum());
            eastNumTv.setText(bean.subjectState.getEastNum());
            remarksTv.setText(bean.subjectState.getRemarks());
            // Subject and surrounding image strings are joined with "|" when both are present. A
            // missing part is skipped, so picStr is empty when neither is set.
            picStr = TextUtils.isEmpty(bean.subjectState.getSubjectImg()) ? "" : bean.subjectState.getSubjectImg();
            if(!TextUtils.isEmpty(bean.subjectState.getAroundImg())){
                picStr = TextUtils.isEmpty(picStr) ? bean.subjectState.getAroundImg() : picStr + "|" + bean.subjectState.getAroundImg();
            }
            // An empty joined string hides the picture block; otherwise it is split the same way
            // as the loss-reason pictures.
            if(!TextUtils.isEmpty(picStr)){
                current_situation_pic_ly.setVisibility(View.VISIBLE);
                listPic.clear();
                picString = picStr.replaceAll("\\|", ",");
                String[] sourcePicsAry = picString.split("\\,");

                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }
                // Same counter rule: more than three pictures shows +N with N the total, e.g. five
                // pictures show +5.
                if (listPic.size() > 3) {
                    current_situation_pic_number.setVisibility(View.VISIBLE);
                    current_situation_pic_number.setText("+" + listPic.size());
                } else {
                    current_situation_pic_number.setVisibility(View.GONE);
                }

                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                picListAdapter.setData(listPic);
                current_situation_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                current_situation_pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        // Recomputed from picStr at tap time; picString holds the same text from
                        // the last load.
                        String picString = picStr.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });
            }else{
                current_situation_pic_ly.setVisibility(View.GONE);
            }
        }else{
            current_situation_pic_ly.setVisibility(View.GONE);
        }
        // Checking radioBtn_bei calls the group listener inside setChecked only if the button was
        // not already checked; the loop below runs afterwards either way, so its text is what
        // stays on screen. When north has noRoom other than false, this loop leaves tv11 empty
        // where the listener writes 无.
        if(bean.getProjectPlanList() !=null){
            radioBtn_bei.setChecked(true);
            // A non-null but empty plan list keeps north checked and leaves every field untouched.
            if(bean.getProjectPlanList().size()>0){
                for(int i=0;i<bean.getProjectPlanList().size();i++){
                    if("north".equals(bean.getProjectPlanList().get(i).getType())){
                        if("false".equals(bean.getProjectPlanList().get(i).getNoRoom())){
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                tv1.setText("未完成");
                            }else{
                                tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                            }
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                tv2.setText("未完成");
                            }else{
                                tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                            }
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                tv3.setText("未完成");
                            }else{
                                tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                            }
                            if(bean.getProjectPlanList().get(i).getRoomNum()==null){
                                tv4.setText("未完成");
                            }else{
                                tv4.setText(bean.getProjectPlanList().get(i).getRoomNum()+"");
                            }
                            if(bean.getProjectPlanList().get(i).getKitchenNum()==null){
                                tv5.setText("未完成");
                            }else{
                                tv5.setText(bean.getProjectPlanList().get(i).getKitchenNum()+"");
                            }
                            if(bean.getProjectPlanList().get(i).getLivingroomNum()==null){
                                tv6.setText("未完成");
                            }else{
                                tv6.setText(bean.getProjectPlanList().get(i).getLivingroomNum()+"");
                            }
                            if(bean.getProjectPlanList().get(i).getStudyNum()==null){
                                tv7.setText("未完成");
                            }else{
                                tv7.setText(bean.getProjectPlanList().get(i).getStudyNum()+"");
                            }
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRestaurantLayout())){
                                tv8.setText("未完成");
                            }else{
                                tv8.setText(bean.getProjectPlanList().get(i).getRestaurantLayoutStr());
                            }
                            if(bean.getProjectPlanList().get(i).getBathroomNum()==null){
                                tv9.setText("未完成");
                            }else{
                                tv9.setText(bean.getProjectPlanList().get(i).getBathroomNum()+"");
                            }
                            if(bean.getProjectPlanList().get(i).getMultifunctionalNum()==null){
                                tv10.setText("未完成");
                            }else{
                                tv10.setText(bean.getProjectPlanList().get(i).getMultifunctionalNum()+"");
                            }

                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                tv11.setText("");
                            }else{
                                tv11.setText(bean.getProjectPlanList().get(i).getRemarks());
                            }
                            break;
                        }else{
                            tv1.setText("无");
                            tv2.setText("无");
                            tv3.setText("无");
                            tv4.setText("无");
                            tv5.setText("无");
                            tv6.setText("无");
                            tv7.setText("无");
                            tv8.setText("无");
                            tv9.setText("无");
                            tv10.setText("无");
                            tv11.setText("");
                            break;
                        }
                    }else{
                        tv1.setText("未完成");
                        tv2.setText("未完成");
                        tv3.setText("未完成");
                        tv4.setText("未完成");
                        tv5.setText("未完成");
                        tv6.setText("未完成");
                        tv7.setText("未完成");
                        tv8.setText("未完成");
                        tv9.setText("未完成");
                        tv10.setText("未完成");
                        tv11.setText("");
                    }
                }
            }

        }

    }

    /**
     * Builds a full-screen, focusable popup from popupwindow1 under the more icon, shifted 50 px
     * right, and shows two of its four actions depending on isSalesDirector; each action dismisses
     * the popup once it has started its dialog or screen.
     */
    private void initPopWindow(View v) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow1, null, false);
        ImageView huanren_img=view.findViewById(R.id.huanren_img);
        ImageView wuxiao_img=view.findViewById(R.id.wuxiao_img);
        ImageView shudan_img=view.findViewById(R.id.shudan_img);
        ImageView shuimian_img=view.findViewById(R.id.shuimian_img);

        // The last argument makes the popup focusable, so it takes key events such as back while
        // it is shown.
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);  //设置加载动画
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000)); //透明背景
        //在锚点view下方弹出
        popWindow.showAsDropDown(v, 50, 0);

        // A true flag shows change-owner and sleep, a false one shows invalid and lose-order; the
        // flag is read when the popup opens, so it reflects the latest getIsOperate reply.
        if(true == isSalesDirector){
            huanren_img.setVisibility(View.VISIBLE);
            shuimian_img.setVisibility(View.VISIBLE);

            wuxiao_img.setVisibility(View.GONE);
            shudan_img.setVisibility(View.GONE);
        }else{
            huanren_img.setVisibility(View.GONE);
            shuimian_img.setVisibility(View.GONE);

            wuxiao_img.setVisibility(View.VISIBLE);
            shudan_img.setVisibility(View.VISIBLE);
        }
        //换人
        huanren_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(PassengerSourceDetailsActivity.this, MarketListActivity.class);
                // 1103 is passed as the request code here and is also the result code
                // onActivityResult checks before changing the owner.
                startActivityForResult(intent,1103);
                popWindow.dismiss();
            }
        });
        //无效
        wuxiao_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status change is sent only from the dialog's listener; the popup closes
                // right away either way.
                DialogUtils.showWuxiaoDialogView(PassengerSourceDetailsActivity.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        invalid("2");
                    }
                });
                popWindow.dismiss();
            }
        });
        //输单
        shudan_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lose-order goes through its own screen instead of invalid; the new status comes
                // back through onResume.
                Intent intent=new Intent(PassengerSourceDetailsActivity.this,LoseOrderClientActivity.class);
                intent.putExtra("customerId",customerId);
                startActivity(intent);
                popWindow.dismiss();
            }
        });
        //睡眠
        shuimian_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showShuimianDialogView(PassengerSourceDetailsActivity.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        invalid("4");
                    }
                });
                popWindow.dismiss();
            }
        });

    }

    /**
     * Acts only when the result code is 1103, whatever the request code; the owner extra is kept
     * in the owner field and invalid("1") sends it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(1103==resultCode){
            owner =data.getStringExtra("owner");
            data.getStringExtra("ownerName");
            invalid("1");
        }

    }

    //高德地图
    private void openGaoDeMap() {
        // Each map opener passes 0, 0 and null for the start point and the stored latitude and
        // longitude as the destination, using the coordinates parsed by the navigation click.
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(this,0,0,null,latitude, longitude,locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    //百度地图
    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(this, 0, 0, null, latitude,longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    //腾讯地图
    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(this, 0, 0, null, latitude,longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }

    //更新客户状态
    private void invalid(String type) {
        // Posts a status change for this customer. Type 1 sends the owner chosen in
        // MarketListActivity, while 2 and 4 send owner as it stands, empty unless an owner change
        // ran earlier. Success reloads through getData; a non-success code shows the server
        // message.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", type);//1.换人 2无效 4睡眠
        param.put("owner", owner);

        APIFactory factory = new APIFactory();
        APIService api = factory.create(APIService.class);
        api.updateCustomerStatus(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();

                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            getData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }

    //新增客户活动记录
    private void saveData(String type) {
        // Logs an activity of the given type for this customer, created by userId. On success
        // getData reloads so the steps and lists reflect the new record; a non-success code shows
        // the server message.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", userId);
        param.put("customerId", customerId);
        param.put("activityType", type);//449900010001电话、449900010002微信

        APIFactory factory = new APIFactory();
        APIService api = factory.create(APIService.class);
        api.addActivity(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();

                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            getData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }

                }, loadFailed);
    }

}
