/*
 * Collects a customer's detailed requirements and sends them to the server, either as a new record
 * or as an update of the record passed in the "mData" extra. When a record is passed, its values
 * are copied into fields and shown in the views. Four option lists are then requested from the
 * server, and each response fills its own tag grid and re-marks any codes already stored. Dialogs
 * and tag clicks write into the shared fields. The save button reads the text inputs, joins the
 * selected tag codes with "|", and posts an activity record; only when that record succeeds is the
 * customer save request sent, after which EventBus events are posted and the app returns to
 * MainActivity.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseCityBean;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.DeviceBean;
import com.obtatix.zhuangjiacrm.bean.FramFacilitiesEntity;
import com.obtatix.zhuangjiacrm.bean.GuestDetailEntity;
import com.obtatix.zhuangjiacrm.bean.GuestDetailEvent;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.IntentionalCustomerEntity;
import com.obtatix.zhuangjiacrm.bean.MeEvent;
import com.obtatix.zhuangjiacrm.bean.ResultEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnTagClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.IntentionalCustomerAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.LabelReleaseAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PopChooseAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishChooseRoomNumAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.PopChooseAddressUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CashierInputFilter;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen state lives in the fields below, which the dialogs, the network callbacks and the save
 * handler all read and write. Every request observes on AndroidSchedulers.mainThread(), so
 * callbacks and click handlers never touch these fields at the same time.
 */
public class PublishGuestInfo2 extends BaseActivity {

    /**
     * ButterKnife fills these view fields from the matching layout ids and routes clicks on the
     * listed ids to onViewClicked.
     */
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.et_wechat_number)
    EditText etWechatNumber;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_customerPurpose)
    TextView tvCustomerPurpose;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.et_acreage_num)
    EditText etAcreageNum;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.tv_years)
    TextView tvYears;
    @BindView(R.id.tv_is_interest)
    TextView tvIsInterest;
    @BindView(R.id.tv_farm_state)
    TextView tvFarmState;
    @BindView(R.id.ll_require)
    LinearLayout llRequire;
    @BindView(R.id.tv_ylpt_t_1)
    TextView tvYlptT1;
    /**
     * The click listeners in initView make ft_ylpt_1 and ft_zbhj_1 single-choice grids and
     * ft_ylpt_2, ft_zbhj_2 and ft_zbbl multi-choice grids; the selection is kept in each
     * DeviceBean's isSelect flag, not in the layout.
     */
    @BindView(R.id.ft_ylpt_1)
    FlowTagLayout ft_ylpt_1;
    @BindView(R.id.tv_ylpt_t_2)
    TextView tvYlptT2;
    @BindView(R.id.ft_ylpt_2)
    FlowTagLayout ft_ylpt_2;
    @BindView(R.id.ft_zbbl)
    FlowTagLayout ft_zbbl;
    @BindView(R.id.tv_zbhj_t_1)
    TextView tvZbhjT1;
    @BindView(R.id.ft_zbhj_1)
    FlowTagLayout ft_zbhj_1;
    @BindView(R.id.tv_zbhj_t_2)
    TextView tvZbhjT2;
    @BindView(R.id.ft_zbhj_2)
    FlowTagLayout ft_zbhj_2;

    /**
     * A 1-based index into Constants.jobArr, with 0 meaning no job chosen; saveOrUpdateCustomer
     * leaves jobId out of the request while it is 0.
     */
    private int jobId;   //职业
    String budget;    //预算
    private String createBy;
    private String owner;
    private String purpose;  //客源目的
    /**
     * Holds either the raw number typed into the free-input row or the pic value of a preset row
     * (see showPeopleNumData), not the label shown in tvPeopleNum.
     */
    String checkInNums;       //入住人数
    String houseArea;     //平方数
    /**
     * Taken from the stored record, then overwritten by a pick in the purpose dialog, and finally
     * by any flagged entry of intentionalData when saving.
     */
    String customerPurposeId;  //客源目的
    String customerPurposeName;  //客源目的
    String customerSourceId;   //客源渠道
    /**
     * Region codes and names are always written together, either from the stored record in
     * initDate or from the picked BaseCityBean in setChooseAddress.
     */
    String provinceCode;       //省
    String provinceName;
    String districtCode;       //地区
    String districtName;
    String cityCode;           //城市
    String cityName;
    String townCode;           //镇
    String townName;
    String detailAddress;      //详细地址
    String countryCode;
    String countryName;
    /**
     * Either a range string from yearArrsStr, text typed in the years dialog, or the value of the
     * stored record.
     */
    private String leaseYears;         //租赁年限
    /**
     * Stores the literal "是" or "否" chosen in showInterestDialog, and that literal is sent to the
     * server as is.
     */
    private String ziYingSourceInterest;     ///是否对自营源有兴趣
    /**
     * Code of the chosen farm-state tag; on load it is matched against the fetched list to re-mark
     * the tag and show its name.
     */
    private String sourceRequirement;   //场地
    /**
     * These three hold selected tag codes joined by "|". They start as "" so that, for a new
     * record, the isEmpty checks in the findDevice callbacks skip the re-marking step.
     */
    private String surroundCondition = ""; //周边环境
    private String courtyardMatching = ""; //庭院配套
    private String peripheraConvenience = "";//周边便利
    String weChat;    //微信号
    String sex;      //性别
    /**
     * Sex as the index into sexArr, "0" for 女 and "1" for 男, which the option dialog produces with
     * String.valueOf(position).
     */
    String sexCode; //性别的 Code
    private String userId;
    private String customerId;
    private String customerDemandId;
    private String customerName;
    private String mobilePhone;
    private String remarks;
    private String intentionalArea;
    private String intentionalAreaCityCode;
    private String intentionalAreaDistrictCode;
    /**
     * True only when a record came in through the "mData" extra; it selects updateBy instead of
     * createBy and which events are posted after saving.
     */
    private boolean isChange;
    /**
     * Province, city and district names joined with no separator. It is stripped from the stored
     * detail address when shown, and put back in front of the edited street part when saved.
     */
    private String customerDomicile = "";

    private GuestDetailEvent guestDetailEvent;
    private GuestSourceEvent guestSourceEvent;

    private GuestDetailEntity.CustomerBean mData;
    /**
     * The order matters: the picked position becomes sexCode, so index 0 must stay 女 and index 1
     * must stay 男.
     */
    String[] sexArr = new String[]{"女", "男"};
    String[] customerSourceArr = new String[]{"广告", "活动", "APP", "网络媒体", "朋友推荐", "电话来访", "其他"}; //数据先写死
    private MyDialog mIntentionalDialog, mInterestDialog;

    //人数
    private MyDialog mPeopleNumDialog;
    /**
     * Filled on the first tap only. Index 0 is a blank DeviceBean that the adapter shows as the
     * free-input row, and the server items follow it.
     */
    private List<DeviceBean> peopleNumData = new ArrayList<>();
    //配套设施
    private MyDialog mFacilityDialog;
    /**
     * The facility options, split by second-level name into two groups: fData1 is single-choice
     * and fData2 is multi-choice.
     */
    private List<DeviceBean> fData1 = new ArrayList<>();
    private List<DeviceBean> fData2 = new ArrayList<>();
    /**
     * A scratch reference reassigned by every findDevice response. The lists that outlive the
     * response are the ones copied or assigned from it.
     */
    private List<DeviceBean> facilitiseData;
    private LabelReleaseAdapter lrAdapter1, lrAdapter2;

    //年数租赁
    private String yearsType;
    private MyDialog mYearsDialog;
    /**
     * Parallel to yearStr by index: yearArrsStr holds the value stored in leaseYears, and yearStr
     * holds the label shown in tvYears.
     */
    private String[] yearArrsStr = new String[]{"0-4", "5-10", "11-15", "16-20"};
    private String[] yearStr = new String[]{"5年以下", "5-10年", "11-15年", "16-20年"};

    //场地情况
    private List<DeviceBean> farmStateData = new ArrayList<>();
    private IntentionalCustomerAdapter fsAdapter;
    private MyDialog mFarmStateDialog;

    //周边便利
    private LabelReleaseAdapter zbblAdapter;
    private List<DeviceBean> zbblData = new ArrayList<>();

    //周边环境 山水
    private LabelReleaseAdapter zbhjAdapter1;
    private List<DeviceBean> zbhjData1 = new ArrayList<>();


    //周边环境 其他
    private LabelReleaseAdapter zbhjAdapter2;
    private List<DeviceBean> zbhjData2 = new ArrayList<>();


    private PopChooseAddressUtils popChooseAddressUtils;
    //意向源租赁
    private IntentionalCustomerEntity icEntity;
    /**
     * Replaced by the list from each findCustomerPurpose response. The save handler scans its
     * isSelect flags to pick customerPurposeId.
     */
    private List<IntentionalCustomerEntity.CustomerPurposeBean> intentionalData = new ArrayList<>();

    /**
     * JSON text in an obj-array form; in each entry only name is filled in, and code, pic and the
     * other fields are empty strings.
     */
    String zbblString = "{\"obj\":[{\"category\":\"\",\"code\":\"\",\"name\":\"有医院\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"有商场\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"有公交车\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"有公园\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"附近有有二级以上医院\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"有学校\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"靠近景区\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"}]}";
    String zbhjString1 = "{\"obj\":[{\"category\":\"\",\"code\":\"\",\"name\":\"依山傍水\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"邻水\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"临山\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"}]}";
    String zbhjString2 = "{\"obj\":[{\"category\":\"\",\"code\":\"\",\"name\":\"道路宽阔平整\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"人口密度小\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"治安好\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"空气质量好\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"温湿适宜\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"周边有绿地\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"快递可达\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"}]}";


    /**
     * Reads the incoming record and the logged-in user, copies the record into fields when there
     * is one, and starts the option-list requests.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guestDetailEvent = new GuestDetailEvent();
        guestSourceEvent = new GuestSourceEvent();
        // A null extra means a new customer; a non-null one switches the screen into edit mode.
        mData = (GuestDetailEntity.CustomerBean) getIntent().getSerializableExtra("mData");
        owner = getIntent().getStringExtra("owner");
        // createBy and userId both hold the logged-in user's zid. createBy goes into the activity
        // record, and userId becomes createBy or updateBy in the customer request.
        createBy = SPUtil.getUser().getUser().getZid();
        userId = SPUtil.getUser().getUser().getZid();
        // initDate runs before the requests start, so courtyardMatching, surroundCondition,
        // peripheraConvenience and sourceRequirement already hold the stored codes when the
        // responses arrive on the main thread and re-mark the matching tags.
        if (mData != null) {
            isChange = true;
            initDate();
        }
        // Each call runs on its own and builds its grid when its response arrives, so the four
        // grids can appear in any order.
        findDevice(Constants.DEVICE_TYPE_PT);    //套配設施  家电
        findDevice(Constants.DEVICE_TYPE_ZBBL);    //周边便利
        findDevice(Constants.DEVICE_TYPE_ZBHJ);    //周边环境  山水邻水
        findDevice(Constants.DEVICE_TYPE_STATE);    //场地情况
        // Read after the requests start. This is harmless because customerId is only used when
        // saving, and saving needs a button tap.
        customerId = getIntent().getStringExtra("customerId");
    }

    /**
     * Binds the tag grid or grids for one option type to their lists, after a findDevice response
     * has filled those lists and marked the stored codes.
     */
    private void initView(String type) {
        switch (type) {
            case Constants.DEVICE_TYPE_PT:    //套配設施  家电
                lrAdapter1 = new LabelReleaseAdapter(this, fData1, true);
                ft_ylpt_1.setTagCheckedMode(0);
                ft_ylpt_1.setAdapter(lrAdapter1);
                lrAdapter1.setData(fData1);
                ft_ylpt_1.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        // Single choice: all flags are cleared before the tapped one is set, so at
                        // most one code from fData1 goes into courtyardMatching.
                        for (int i = 0; i < fData1.size(); i++) {
                            fData1.get(i).isSelect = false;
                        }
                        fData1.get(position).isSelect = true;
                        lrAdapter1.setData(fData1);
                    }
                });

                lrAdapter2 = new LabelReleaseAdapter(this, fData2, false);
                ft_ylpt_2.setTagCheckedMode(0);
                ft_ylpt_2.setAdapter(lrAdapter2);
                lrAdapter2.setData(fData2);
                ft_ylpt_2.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        // Multi choice: a tap toggles only the tapped item, so any number of
                        // fData2 codes can be joined.
                        fData2.get(position).isSelect = !fData2.get(position).isSelect;
                        lrAdapter2.setData(fData2);
                    }
                });
                break;
            case Constants.DEVICE_TYPE_ZBHJ:    //周边环境  山水邻水
                // An existing adapter is reused and only given the current list. zbhjAdapter2
                // below is built fresh each time instead.
                if (zbhjAdapter1 == null) {
                    zbhjAdapter1 = new LabelReleaseAdapter(this, zbhjData1, true);
                }
                ft_zbhj_1.setTagCheckedMode(0);
                ft_zbhj_1.setAdapter(zbhjAdapter1);
                zbhjAdapter1.setData(zbhjData1);
                ft_zbhj_1.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        // Same single-choice rule as fData1, so at most one code from zbhjData1
                        // goes into surroundCondition.
                        for (int i = 0; i < zbhjData1.size(); i++) {
                            zbhjData1.get(i).isSelect = false;
                        }
                        zbhjData1.get(position).isSelect = true;
                        zbhjAdapter1.setData(zbhjData1);
                    }
                });

                zbhjAdapter2 = new LabelReleaseAdapter(this, zbhjData2, false);
                ft_zbhj_2.setTagCheckedMode(0);
                ft_zbhj_2.setAdapter(zbhjAdapter2);
                zbhjAdapter2.setData(zbhjData2);
                ft_zbhj_2.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        zbhjData2.get(position).isSelect = !zbhjData2.get(position).isSelect;
                        zbhjAdapter2.setData(zbhjData2);
                    }
                });
                break;
            case Constants.DEVICE_TYPE_ZBBL:    //周边便利
                if (zbblAdapter == null) {
                    // zbblData is reassigned by findDevice, so the setData call below, not the
                    // constructor argument, is what points a reused adapter at the current list.
                    zbblAdapter = new LabelReleaseAdapter(this, zbblData, false);
                }
                ft_zbbl.setTagCheckedMode(0);
                ft_zbbl.setAdapter(zbblAdapter);
                zbblAdapter.setData(zbblData);
                ft_zbbl.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        zbblData.get(position).isSelect = !zbblData.get(position).isSelect;
                        zbblAdapter.setData(zbblData);
                    }
                });
                break;
        }
    }

    /**
     * Copies the stored record into fields and fills the views that have a stored value. Tag
     * selections and farm state are not shown here; they are re-marked by the findDevice
     * callbacks.
     */
    private void initDate() {
        weChat = mData.getWeChat();
        sexCode = mData.getSex();
        if (mData.getCustomerPurpose() != null) {
            customerPurposeId = String.valueOf(mData.getCustomerPurpose().getPurposeId());
            customerPurposeName = mData.getCustomerPurpose().getPurposeName();
        }
        if (mData.getCustomerSource() != null) {
            customerSourceId = String.valueOf(mData.getCustomerSource().getSourceId());
        }
        jobId = mData.getJobId();
        // jobId is 1-based, so a stored 3 shows Constants.jobArr[2]; 0 is skipped as "not set".
        if (jobId != 0) {
            tvOccupation.setText(Constants.jobArr[jobId - 1]);
        }
        checkInNums = mData.getCheckInNums();
        houseArea = mData.getHouseArea();
        provinceName = mData.getProvinceName();
        provinceCode = mData.getProvinceCode();
        cityCode = mData.getCityCode();
        cityName = mData.getCityName();
        districtCode = mData.getDistrictCode();
        districtName = mData.getDistrictName();
        detailAddress = mData.getDetailAddress();
        leaseYears = mData.getLeaseYears();
        ziYingSourceInterest = mData.getZiYingSourceInterest();
        sourceRequirement = mData.getSourceRequirement();
        surroundCondition = mData.getSurroundCondition();
        courtyardMatching = mData.getCourtyardMatching();
        peripheraConvenience = mData.getPeripheraConvenience();

        if (!TextUtils.isEmpty(weChat)) {
            etWechatNumber.setText(weChat);
        }
        if (!TextUtils.isEmpty(sexCode)) {
            // Any code other than "0" is shown as 男, which matches the 0/1 codes written by the
            // sex dialog.
            if (sexCode.equals("0")) {
                tvSex.setText("女");
            } else {
                tvSex.setText("男");
            }
        }
        if (!TextUtils.isEmpty(customerPurposeName)) {
            tvCustomerPurpose.setText(customerPurposeName);
        }


        if (!TextUtils.isEmpty(houseArea)) {
            etAcreageNum.setText(houseArea);
        }
        // For example, stored names A, B and C give customerDomicile "ABC"; an empty name is
        // skipped rather than added as "null".
        if (!TextUtils.isEmpty(provinceName)) {
            customerDomicile = customerDomicile + provinceName;
        }
        if (!TextUtils.isEmpty(cityName)) {
            customerDomicile = customerDomicile + cityName;
        }
        if (!TextUtils.isEmpty(districtName)) {
            customerDomicile = customerDomicile + districtName;
        }
        if (!TextUtils.isEmpty(customerDomicile)) {
            tvChooseAddress.setText(customerDomicile);
        }
        if (!TextUtils.isEmpty(detailAddress)) {
            // Removes the region prefix from the stored full address so the user edits only the
            // street part. If the prefix is not found, the whole stored address is shown.
            chooseDetailAddress = detailAddress;
            if (detailAddress.contains(customerDomicile)) {
                chooseDetailAddress = detailAddress.replace(customerDomicile, "");
            }
            etAddressDetail.setText(chooseDetailAddress);
        }
        if (!TextUtils.isEmpty(leaseYears)) {
            tvYears.setText(leaseYears);
        }
        if (!TextUtils.isEmpty(ziYingSourceInterest)) {
            tvIsInterest.setText(ziYingSourceInterest);
        }
        if (!TextUtils.isEmpty(checkInNums)) {
            tvPeopleNum.setText(checkInNums);
        }

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_guest_info2;
    }

    @Override
    public String setTitle() {
        return "录入客源(详细信息)";
    }


    /**
     * Opens the picker for a tapped row, or on save gathers all inputs into fields and starts the
     * two-step save.
     */
    @OnClick({R.id.rl_occupation, R.id.tv_save, R.id.rl_choose_sex, R.id.rl_customerPurpose, R.id.rl_choose_address, R.id.rl_people_num
            , R.id.rl_is_interest, R.id.rl_farm_state, R.id.rl_years})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                weChat = etWechatNumber.getText().toString();
                // A value set by the people-number dialog is kept. The label text is used only
                // when no value was chosen or stored.
                if (TextUtils.isEmpty(checkInNums)) {
                    checkInNums = tvPeopleNum.getText().toString();
                }
                houseArea = etAcreageNum.getText().toString();
                chooseDetailAddress = etAddressDetail.getText().toString();
                //配套设施
                courtyardMatching = "";
                for (int i = 0; i < fData1.size(); i++) {
                    if (fData1.get(i).isSelect) {
                        courtyardMatching = courtyardMatching + fData1.get(i).getCode() + "|";
                    }
                }
                for (int j = 0; j < fData2.size(); j++) {
                    if (fData2.get(j).isSelect) {
                        courtyardMatching = courtyardMatching + fData2.get(j).getCode() + "|";
                    }
                }
                // For example, selected codes 12 and 15 build "12|15|", and the trailing pipe is
                // cut to give "12|15"; with no selection the value stays "".
                if (courtyardMatching.endsWith("|")) {
                    courtyardMatching = courtyardMatching.substring(0, courtyardMatching.length() - 1);
                }

                //周边便利
                peripheraConvenience = "";
                for (int i = 0; i < zbblData.size(); i++) {
                    if (zbblData.get(i).isSelect) {
                        peripheraConvenience = peripheraConvenience + zbblData.get(i).getCode() + "|";
                    }
                }
                if (peripheraConvenience.endsWith("|")) {
                    peripheraConvenience = peripheraConvenience.substring(0, peripheraConvenience.length() - 1);
                }

                //周边环境
                surroundCondition = "";
                for (int i = 0; i < zbhjData1.size(); i++) {
                    if (zbhjData1.get(i).isSelect) {
                        surroundCondition = surroundCondition + zbhjData1.get(i).getCode() + "|";
                    }
                }
                for (int j = 0; j < zbhjData2.size(); j++) {
                    if (zbhjData2.get(j).isSelect) {
                        surroundCondition = surroundCondition + zbhjData2.get(j).getCode() + "|";
                    }
                }
                if (surroundCondition.endsWith("|")) {
                    surroundCondition = surroundCondition.substring(0, surroundCondition.length() - 1);
                }
                // Any flagged purpose entry overrides the current id, and when several are flagged
                // the last one in the list wins; with no flag the id from the dialog or the record
                // stays.
                for (int i = 0; i < intentionalData.size(); i++) {
                    if (intentionalData.get(i).isSelect) {
                        customerPurposeId = String.valueOf(intentionalData.get(i).getPurposeId());
                    }
                }
                // addRecord sends the activity record first and calls saveOrUpdateCustomer only
                // when that succeeds, so the customer data is saved only after that step.
                addRecord();
                break;
            case R.id.rl_choose_sex:
                showChoseIntentDialog("sex");
                break;
            case R.id.rl_occupation:
                showChoseIntentDialog("occupation");
                break;
            case R.id.rl_customerPurpose:
                findCustomerPurpose();
                break;
            case R.id.rl_choose_address:
                // The picker object is created once and reused, so later taps reopen the same
                // picker.
                if (popChooseAddressUtils == null) {
                    popChooseAddressUtils = new PopChooseAddressUtils(this);
                    popChooseAddressUtils.showDialog();
                } else {
                    popChooseAddressUtils.showDialog();
                }
                break;
            case R.id.rl_people_num:
                // The list is fetched on the first tap, and the fetch's callback opens the dialog.
                // Later taps open the dialog on the cached list.
                if (peopleNumData.size() == 0) {
                    findDevice(Constants.DEVICE_TYPE_PEOPLE);
                } else {
                    showPeopleNumData();
                }
                break;
            case R.id.rl_is_interest:
                showInterestDialog();
                break;
            case R.id.rl_farm_state:
                // The list was already requested in onCreate, so this fetch runs only when that
                // load left it empty, for example after a failed request.
                if (farmStateData.size() == 0) {
                    findDevice(Constants.DEVICE_TYPE_STATE);
                } else {
                    showFarmStateDialog();
                }
                break;
            case R.id.rl_years:
                showYearsDialog();
                break;
        }
    }

    /**
     * Fetches the purpose options on every tap, not once, and opens the dialog from the response.
     */
    private void findCustomerPurpose() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        // No parameters are needed; the empty map still goes through the same encoding as every
        // other request.
        HashMap paramMap = new HashMap<>();
        apiService.findCustomerPurpose(AppHelper.enCodeParamForRetrofit(paramMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            // The payload comes back encrypted in response.data and is decrypted
                            // before Gson parses it. On a non-success code nothing is shown, and
                            // only the loading indicator is closed.
                            String data = AESUtils.desAESCode(response.data);
                            LogUtils.i("租房目的 = " + data);
                            icEntity = new Gson().fromJson(data, IntentionalCustomerEntity.class);
                            // Replaces the list reference on each load, and drops fsAdapter so the
                            // dialog builds a new one over the new list.
                            intentionalData = icEntity.getCustomerPurpose();
                            fsAdapter = null;
                            showIntentionalDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();

                    }
                });
    }

    /**
     * Shows the purpose list in a dialog that is created once and reused, so its size, adapter and
     * click listener are set again on every show.
     */
    private void showIntentionalDialog() {
        if (mIntentionalDialog == null) {
            mIntentionalDialog = new MyDialog(this, R.layout.dialog_show_list, Gravity.CENTER, true);
        }
        mIntentionalDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = (RecyclerView) mIntentionalDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // fsAdapter is null after each load, so a new adapter is built over the current
        // intentionalData.
        if (fsAdapter == null) {
            fsAdapter = new IntentionalCustomerAdapter(PublishGuestInfo2.this, intentionalData);
        }
        recyclerView.setAdapter(fsAdapter);
        // The pick sets both the id and the label, and closes the dialog at once; it does not set
        // isSelect on the item.
        fsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                customerPurposeId = String.valueOf(intentionalData.get(position).getPurposeId());
                tvCustomerPurpose.setText(intentionalData.get(position).getPurposeName());
                mIntentionalDialog.dismiss();
            }
        });
        mIntentionalDialog.setCanceledOnTouchOutside(true);
        mIntentionalDialog.show();
    }


    /**
     * A yes/no dialog that is reused across opens; its two button listeners are set again on every
     * open.
     */
    private void showInterestDialog() {
        if (mInterestDialog == null) {
            mInterestDialog = new MyDialog(this, R.layout.dialog_tip_commen, Gravity.CENTER, true);
        }
        mInterestDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvNo = (TextView) mInterestDialog.findViewById(R.id.tv_no);
        TextView tvYes = (TextView) mInterestDialog.findViewById(R.id.tv_yes);

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ziYingSourceInterest = "否";
                tvIsInterest.setText(ziYingSourceInterest);
                mInterestDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ziYingSourceInterest = "是";
                tvIsInterest.setText(ziYingSourceInterest);
                mInterestDialog.dismiss();
            }
        });
        mInterestDialog.setCanceledOnTouchOutside(true);
        mInterestDialog.show();
    }

    /**
     * Fetches one option list by type, decrypts and parses it, and sends it to the list that type
     * uses, re-marking stored codes where the screen keeps any.
     */
    private void findDevice(final String type) {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> paramMap = new HashMap<>();
        // The type string is the only request parameter and also selects the switch branch in the
        // callback, which is why it is final.
        paramMap.put("type", type);
        service.findDevice(AppHelper.enCodeParamForRetrofit(paramMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(response.data);
                            LogUtils.i("配套设施 = " + type + "  == " + data);
                            FramFacilitiesEntity fEntity = new Gson().fromJson(data, FramFacilitiesEntity.class);
                            // A null parse result skips all branches silently, and a non-success
                            // code does the same apart from closing the loading indicator.
                            if (fEntity != null) {
                                switch (type) {
                                    case Constants.DEVICE_TYPE_PT:
                                        facilitiseData = fEntity.getObj();
                                        // Items go into the list named by their second-level name;
                                        // an item with any other name goes into neither grid.
                                        for (int i = 0; i < facilitiseData.size(); i++) {
                                            if ("家电".equals(facilitiseData.get(i).getSecondLevelName())) {
                                                fData1.add(facilitiseData.get(i));
                                            }
                                            if ("其他".equals(facilitiseData.get(i).getSecondLevelName())) {
                                                fData2.add(facilitiseData.get(i));
                                            }
                                        }

                                        if (!TextUtils.isEmpty(courtyardMatching)) { //数据回显
                                            // split takes a regular expression, so the pipe is
                                            // escaped; "12|15" gives ["12","15"], and each code is
                                            // checked against both groups.
                                            String[] strs = courtyardMatching.split("\\|");
                                            for (int i = 0; i < strs.length; i++) {
                                                for (int j = 0; j < fData1.size(); j++) {
                                                    if (strs[i].equals(fData1.get(j).getCode())) {
                                                        fData1.get(j).isSelect = true;
                                                    }
                                                }
                                                for (int j = 0; j < fData2.size(); j++) {
                                                    if (strs[i].equals(fData2.get(j).getCode())) {
                                                        fData2.get(j).isSelect = true;
                                                    }
                                                }
                                            }
                                        }
                                        initView(Constants.DEVICE_TYPE_PT);
                                        break;
                                    case Constants.DEVICE_TYPE_ZBHJ:
                                        facilitiseData = fEntity.getObj();
                                        for (int i = 0; i < facilitiseData.size(); i++) {
                                            if ("山水".equals(facilitiseData.get(i).getSecondLevelName())) {
                                                zbhjData1.add(facilitiseData.get(i));
                                            }
                                            if ("其他".equals(facilitiseData.get(i).getSecondLevelName())) {
                                                zbhjData2.add(facilitiseData.get(i));
                                            }
                                        }
                                        if (!TextUtils.isEmpty(surroundCondition)) { //数据回显
                                            String[] strs = surroundCondition.split("\\|");
                                            for (int i = 0; i < strs.length; i++) {
                                                for (int j = 0; j < zbhjData1.size(); j++) {
                                                    if (strs[i].equals(zbhjData1.get(j).getCode())) {
                                                        zbhjData1.get(j).isSelect = true;
                                                    }
                                                }
                                                for (int j = 0; j < zbhjData2.size(); j++) {
                                                    if (strs[i].equals(zbhjData2.get(j).getCode())) {
                                                        zbhjData2.get(j).isSelect = true;
                                                    }
                                                }
                                            }
                                        }
                                        initView(Constants.DEVICE_TYPE_ZBHJ);
                                        break;
                                    case Constants.DEVICE_TYPE_ZBBL:
                                        facilitiseData = fEntity.getObj();
                                        // The server list itself becomes zbblData, so flags set
                                        // here are the same objects the grid and the save handler
                                        // read.
                                        zbblData = facilitiseData;
                                        if (!TextUtils.isEmpty(peripheraConvenience)) { //数据回显
                                            String[] strs = peripheraConvenience.split("\\|");
                                            for (int i = 0; i < strs.length; i++) {
                                                for (int j = 0; j < zbblData.size(); j++) {
                                                    if (strs[i].equals(zbblData.get(j).getCode())) {
                                                        zbblData.get(j).isSelect = true;
                                                    }
                                                }
                                            }
                                        }
                                        initView(Constants.DEVICE_TYPE_ZBBL);
                                        break;
                                    case Constants.DEVICE_TYPE_PEOPLE:
                                        facilitiseData = fEntity.getObj();
                                        // The blank bean is added first so it is always index 0,
                                        // the free-input row that showPeopleNumData treats as an
                                        // EditText.
                                        DeviceBean bean = new DeviceBean();
                                        peopleNumData.add(bean);
                                        peopleNumData.addAll(facilitiseData);
                                        showPeopleNumData();
                                        break;
                                    case Constants.DEVICE_TYPE_STATE:
                                        facilitiseData = fEntity.getObj();
                                        // Only the stored code is re-marked and its name shown. No
                                        // grid is built here, because the farm-state dialog builds
                                        // its own adapter each time it opens.
                                        farmStateData = facilitiseData;
                                        if (!TextUtils.isEmpty(sourceRequirement)) { //数据回显
                                            for (int i = 0; i < farmStateData.size(); i++) {
                                                if (sourceRequirement.equals(farmStateData.get(i).getCode())) {
                                                    farmStateData.get(i).isSelect = true;
                                                    tvFarmState.setText(farmStateData.get(i).getName());
                                                }
                                            }
                                        }

                                        break;
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();

                    }
                });
    }

    /**
     * Offers four preset lease ranges plus a typed value. The dialog is reused, but its views are
     * looked up and its listeners replaced on every open.
     */
    private void showYearsDialog() {
        if (mYearsDialog == null) {
            mYearsDialog = new MyDialog(this, R.layout.dialog_publish_use_year, Gravity.CENTER, true);
        }
        mYearsDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout rlMinus = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_num);
        RelativeLayout rl1 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_1);
        RelativeLayout rl2 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_2);
        RelativeLayout rl3 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_3);
        RelativeLayout rl4 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_4);
        final EditText et_years = (EditText) mYearsDialog.findViewById(R.id.et_years);
        final ImageView iv_num = (ImageView) mYearsDialog.findViewById(R.id.iv_num);
        final ImageView iv_1 = (ImageView) mYearsDialog.findViewById(R.id.iv_1);
        final ImageView iv_2 = (ImageView) mYearsDialog.findViewById(R.id.iv_2);
        final ImageView iv_3 = (ImageView) mYearsDialog.findViewById(R.id.iv_3);
        final ImageView iv_4 = (ImageView) mYearsDialog.findViewById(R.id.iv_4);

        // The input filter is applied again on every open, which replaces any filters set before.
        InputFilter[] filter = {new CashierInputFilter()};
        et_years.setFilters(filter);

        // Confirms the typed value. An empty field shows a toast and keeps the dialog open;
        // otherwise leaseYears already holds the trimmed text before setUseYears runs.
        rlMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaseYears = et_years.getText().toString().trim();
                if (TextUtils.isEmpty(leaseYears)) {
                    ToastUtil.show("请填写年限");
                    return;
                }
                setUseYears(iv_num, -1, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });

        et_years.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_years.setCursorVisible(true);
            }
        });

        // The four rows pass positions 0 to 3, which index yearArrsStr and yearStr.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseYears(iv_1, 0, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });

        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseYears(iv_2, 1, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseYears(iv_3, 2, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseYears(iv_4, 3, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });
        mYearsDialog.setCanceledOnTouchOutside(true);
        mYearsDialog.show();
    }

    /**
     * Shows exactly one check icon by resetting all five icons to the unchecked drawable and then
     * checking the tapped one, then records the choice.
     */
    public void setUseYears(View view, int position, EditText et_years, View iv_num, View iv_1, View iv_2, View iv_3, View iv_4) {
        ((ImageView) iv_num).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) iv_1).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) iv_2).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) iv_3).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) iv_4).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) view).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
        // Position -1 marks the typed value: leaseYears was set by the caller and is shown as
        // typed.
        if (position == -1) { //手填
            yearsType = "select_no";
            et_years.setCursorVisible(true);
            tvYears.setText(leaseYears);
        } else {
            yearsType = "select_yes";
            // For example, position 1 stores "5-10" in leaseYears and shows "5-10年", and the
            // cursor is hidden because the typed field is no longer in use.
            leaseYears = yearArrsStr[position];
            tvYears.setText(yearStr[position]);
            et_years.setCursorVisible(false);
        }
    }


    /**
     * Shows farm-state tags as a single-choice grid at the bottom of the screen, over the list
     * loaded by findDevice.
     */
    private void showFarmStateDialog() {
        if (mFarmStateDialog == null) {
            mFarmStateDialog = new MyDialog(this, R.layout.dialog_publish_farm_state, android.view.Gravity.BOTTOM, true);
        }
        mFarmStateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FlowTagLayout flowTagLayout = (FlowTagLayout) mFarmStateDialog.findViewById(R.id.flowTagLayout_1);
        // A new adapter over the same farmStateData on every open, so the current isSelect flags,
        // including one re-marked on load, are shown.
        final LabelReleaseAdapter adapter = new LabelReleaseAdapter(this, farmStateData, true);
        flowTagLayout.setTagCheckedMode(0);
        flowTagLayout.setAdapter(adapter);
        adapter.setData(farmStateData);
        flowTagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                for (int i = 0; i < farmStateData.size(); i++) {
                    farmStateData.get(i).isSelect = false;
                }
                farmStateData.get(position).isSelect = true;
                adapter.setData(farmStateData);
                // The code is what gets saved and the name is what gets shown; picking a tag
                // closes the dialog at once.
                sourceRequirement = farmStateData.get(position).getCode();
                tvFarmState.setText(farmStateData.get(position).getName());
                mFarmStateDialog.dismiss();
            }
        });
        mFarmStateDialog.setCanceledOnTouchOutside(true);
        mFarmStateDialog.show();
    }

    /**
     * Opens the people-number list. Row 0 takes a typed number, and the other rows are the presets
     * loaded from the server.
     */
    private void showPeopleNumData() {
        if (mPeopleNumDialog == null) {
            mPeopleNumDialog = new MyDialog(this, R.layout.dialog_publish_room_num, Gravity.CENTER, true);
        }
        mPeopleNumDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvTitle = (TextView) mPeopleNumDialog.findViewById(R.id.tv_title);
        tvTitle.setText("入住人数");
        RecyclerView recyclerView = (RecyclerView) mPeopleNumDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Built fresh on every open over the same peopleNumData, so the selection flags carry over
        // between opens.
        final PublishChooseRoomNumAdapter adapter = new PublishChooseRoomNumAdapter(this, peopleNumData, "peopleNum");
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                for (int i = 0; i < peopleNumData.size(); i++) {
                    peopleNumData.get(i).isSelect = false;
                }
                peopleNumData.get(position).isSelect = true;

                // The first item is the free-input entry; its view is the EditText
                if (position == 0) {
                    // For row 0 the clicked view is cast to EditText. A non-empty value becomes
                    // that row's name so the list shows it; an empty value leaves the name as it
                    // was.
                    String num = ((EditText) view).getText().toString();
                    if (!TextUtils.isEmpty(num)) {
                        peopleNumData.get(0).setName(num);
                    }
                }
                adapter.setData(peopleNumData);
                // A typed value is stored as entered and shown with the 人 suffix, for example 4
                // shows "4人". A preset stores its pic value and shows its name.
                if (position == 0) {
                    checkInNums = ((EditText) view).getText().toString();
                    tvPeopleNum.setText(checkInNums + "人");
                } else {
                    checkInNums = peopleNumData.get(position).getPic();
                    tvPeopleNum.setText(peopleNumData.get(position).getName());
                }

                mPeopleNumDialog.dismiss();
            }
        });
        mPeopleNumDialog.setCanceledOnTouchOutside(true);
        mPeopleNumDialog.show();
    }

    /**
     * Builds the customer request from the fields filled by initDate, the dialogs and the save
     * handler, and sends it. It is called only from addRecord's success path.
     */
    private void saveOrUpdateCustomer() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap paramMap = new HashMap<>();
        // Carries the extra customerId, which also links the activity record sent earlier in
        // addRecord.
        paramMap.put("customerId", customerId);  //修改数据需要
        paramMap.put("weChat", weChat); //微信
        paramMap.put("sex", sexCode);  //0 女 1 男
        if (jobId != 0) {
            paramMap.put("jobId", String.valueOf(jobId));
        }
        paramMap.put("budget", budget);
        // An edit records the user as updateBy and a new record as createBy, so only one of the
        // two keys is ever sent.
        if (isChange) {
            paramMap.put("updateBy", "" + userId);
        } else {
            paramMap.put("createBy", "" + userId);
        }
        paramMap.put("owner", "" + owner);
        paramMap.put("checkInNums", checkInNums);  //入住人数
        paramMap.put("customerPurposeId", customerPurposeId);   //租房目的
        paramMap.put("houseArea", houseArea);  //平米数
        // Puts the region prefix back in front of the edited street part, the reverse of the strip
        // in initDate. For example, "ABC" plus "No. 5" gives "ABCNo. 5".
        paramMap.put("detailAddress", customerDomicile + chooseDetailAddress);     //详细地址
        paramMap.put("provinceName", provinceName);        //省名
        paramMap.put("provinceCode", provinceCode);        //省Code
        paramMap.put("cityCode", cityCode);               //城市Code
        paramMap.put("cityName", cityName);   //城市名
        paramMap.put("districtCode", districtCode);      //地区Code
        paramMap.put("districtName", districtName);      //地区名
        paramMap.put("leaseYears", leaseYears);
        paramMap.put("checkInNums", checkInNums);
        paramMap.put("sourceRequirement", sourceRequirement);
        paramMap.put("surroundCondition", surroundCondition);
        paramMap.put("courtyardMatching", courtyardMatching);
        paramMap.put("peripheraConvenience", peripheraConvenience);
        paramMap.put("ziYingSourceInterest", ziYingSourceInterest);

        showLoading();
        service.saveOrUpdateCustomer(AppHelper.enCodeParamForRetrofit(paramMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == response.code) {
                            String data = AESUtils.desAESCode(response.data);
                            LogUtils.i("保存=== " + data);
                            // Both paths post guestSourceEvent; a new record also posts MeEvent.
                            if (isChange) {
                                //EventBus刷新数据
                                EventBus.getDefault().post(guestSourceEvent);
                            } else {
                                EventBus.getDefault().post(guestSourceEvent);
                                EventBus.getDefault().post(new MeEvent());
                            }
                            ToastUtil.show("提交保存成功");
                            // CLEAR_TOP returns to an existing MainActivity in the back stack, and
                            // finish() also closes this screen.
                            Intent intent = new Intent(mActivity, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("提交失败,请检查网络");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Sends the requirement fields as an activity record tied to the customer id, and on confirmed
     * success moves on to saving the customer.
     */
    private void addRecord() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("createBy", createBy);
        // The fixed activityType and resourceType values are sent as given; their meaning is
        // defined on the server.
        paramMap.put("activityType", "1");
        paramMap.put("resourceId", customerId);     //资源ID
        paramMap.put("resourceType", "1");
        paramMap.put("budget", budget);
        paramMap.put("leaseYears", leaseYears);
        paramMap.put("purpose", customerPurposeId);
        paramMap.put("sourceRequirement", sourceRequirement);
        paramMap.put("ziYingSourceInterest", ziYingSourceInterest);
        paramMap.put("surroundCondition", surroundCondition);
        paramMap.put("courtyardMatching", courtyardMatching);
        paramMap.put("peripheraConvenience", peripheraConvenience);
        showLoading();
        service.addActivity(AppHelper.enCodeParamForRetrofit(paramMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == response.code) {
                            String data = AESUtils.desAESCode(response.data);
                            ResultEntity resultEntity = new Gson().fromJson(data, ResultEntity.class);
                            // The success flag is compared as the string "true". Any other value
                            // ends the flow without a toast after the loading indicator is closed,
                            // and the customer is not saved.
                            if (("true").equals(resultEntity.getSuccess())) { //如果添加活动成功才执行后续步骤
                                saveOrUpdateCustomer();
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissLoading();
                        ToastUtil.show("网络出错");
                    }
                });
    }


    /**
     * Takes a picked region and replaces the region fields with its three levels of codes and
     * names. Names are joined with no separator, as in initDate, so the prefix handling in saving
     * stays consistent.
     */
    public void setChooseAddress(BaseCityBean cityBean) {
        customerDomicile = "";
        customerDomicile = cityBean.getName1() + cityBean.getName2() + cityBean.getName3();
        provinceName = cityBean.getName1();
        provinceCode = cityBean.getCode1();
        cityCode = cityBean.getCode2();
        cityName = cityBean.getName2();
        districtCode = cityBean.getCode3();
        districtName = cityBean.getName3();
        tvChooseAddress.setText(customerDomicile);
    }

    /**
     * Shows a one-column pick list for "occupation" or "sex". A new dialog is created on every
     * call, unlike the cached dialogs elsewhere.
     */
    private void showChoseIntentDialog(final String type) {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // Stays null for any type other than the two handled; the only callers pass "occupation"
        // and "sex".
        List<String> tempData = null;
        switch (type) {
            case "occupation":
                tempData = Arrays.asList(Constants.jobArr);
                break;
            case "sex":
                tempData = Arrays.asList(sexArr);
                break;
        }
        PopChooseAdapter adapter = new PopChooseAdapter(mContext, tempData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                switch (type) {
                    case "occupation":
                        // Adds one to keep the index 1-based, so 0 can still mean "not chosen";
                        // picking the first job gives jobId 1.
                        jobId = position + 1;
                        tvOccupation.setText(Constants.jobArr[position]);
                        break;
                    case "sex":
                        // The position itself is the code, so 女 at index 0 gives "0" and 男 gives
                        // "1", which initDate reads back.
                        sexCode = String.valueOf(position);
                        tvSex.setText(sexArr[position]);
                        break;
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * The street part of the address without the region prefix. initDate fills it when a record is
     * loaded, and the save handler reads it from the input.
     */
    String chooseDetailAddress;

}
