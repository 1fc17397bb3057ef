/*
 * Loads one saved rental contract by its contacts number, shows it in an editable form, and posts
 * the edited values to create a contract sign flow. onCreate reads the intent extras and starts
 * findOnlineContactsDetail; only its success stores ssdEntity and runs initView, and
 * selectSignFlow and submitData both read ssdEntity afterwards. The sixteen cost checkboxes and
 * the payment radio group write label strings into shared fields, which submitData gathers. Three
 * address choosers share one dialog and a selectPos/parentCode state machine that
 * findAreaByParentCode responses advance. Baidu speech recognition appends final results to the
 * supplementary-notes field, and pause and destroy cancel it.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.ASRresponse;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ContractDetailsBean;
import com.obtatix.zhuangjiacrm.bean.ResultBean;
import com.obtatix.zhuangjiacrm.bean.SignAcontractBean;
import com.obtatix.zhuangjiacrm.bean.SignFlowTypeBean;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.NDialog;
import com.obtatix.zhuangjiacrm.widget.picktime.DatePickDialog;
import com.obtatix.zhuangjiacrm.widget.picktime.OnSureLisener;
import com.obtatix.zhuangjiacrm.widget.picktime.bean.DateType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The activity is its own listener for every cost checkbox (onCheckedChanged) and for speech
 * recognizer events (onEvent); both are registered in onCreate.
 */
public class ContractDetailsActivity extends BaseSmartRefreshActivity implements CompoundButton.OnCheckedChangeListener, EventListener {
    @BindView(R.id.architecture_tv)
    EditText architecture_tv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.input_zong_tv)
    EditText zongEt;
    @BindView(R.id.landlord_name_tv)
    EditText landlord_name_tv;//甲方姓名
    @BindView(R.id.lease_name_et)
    EditText lease_name_et;//乙方姓名
    @BindView(R.id.landlord_phone_tv)
    EditText landLordPhoneTv;//甲方电话
    @BindView(R.id.leaser_phone_et)
    EditText leaser_phone_et;//乙方电话
    @BindView(R.id.cover_an_area_of_tv)
    EditText cover_an_area_of_tv;//占地面积
    @BindView(R.id.landlord_location_tv)
    TextView landLordLocationTv;//甲方地址
    @BindView(R.id.leaser_location_et)
    TextView leaser_location_et;//乙方地址
    @BindView(R.id.landlord_identity_card_tv)
    EditText landlord_identity_card_tv;//甲方身份证
    @BindView(R.id.leaser_identity_card_et)
    EditText leaser_identity_card_et;//乙方身份证
    @BindView(R.id.orther_et)
    EditText orther_et;//院外土地面积
    @BindView(R.id.location_tv)
    TextView loactionTv;//租赁位置
    @BindView(R.id.input_year_tv)
    EditText inputYearEt;//租赁年限
    @BindView(R.id.input_starttime_tv)
    TextView startTimeTv;//租赁时间
    @BindView(R.id.input_endtime_tv)
    TextView endTimeTv;//结束日期
    @BindView(R.id.input_day_et)
    EditText dataEt;//续租日期
    @BindView(R.id.notice_of_renewal_tv)
    TextView notice_of_renewal_tv;//续租通知方式
    @BindView(R.id.drawback_iv_image)
    ImageView img;//房源图片
    @BindView(R.id.tv_title)
    TextView titleTv;//房源标题
    @BindView(R.id.tv_number)
    TextView numberTv;//房源编号
    @BindView(R.id.tv_price)
    TextView priceTv;//房源价格
    @BindView(R.id.tv_modle)
    TextView modleTv;//房源类型
    @BindView(R.id.tv_is_master)
    TextView isMasterTv;//认证状态
    @BindView(R.id.ll_label)
    LinearLayout lablely;
    @BindView(R.id.tv_label1)
    TextView onelableTv;//标签一
    @BindView(R.id.tv_label2)
    TextView twolabletv;//标签二
    @BindView(R.id.tv_label3)
    TextView threelabletv;//标签三
    @BindView(R.id.input_money_tv)
    EditText moneyEt;//年租金
    @BindView(R.id.jiaofu_time_tv)
    TextView jiaofu_time_tv;//交付时间
    @BindView(R.id.pay_type_tv)
    EditText typeTv;//付款方式明细
    @BindView(R.id.money_et)
    EditText money_et;//支付佣金
    @BindView(R.id.select_time_tv)
    TextView selectTv;//选择时间
    @BindView(R.id.houser_number_et)
    EditText inputEt;//门牌号码
    @BindView(R.id.one_et)
    EditText one_et;//约定内容
    @BindView(R.id.two_et)
    EditText two_et;//约定内容
    @BindView(R.id.three_et)
    EditText three_et;//约定内容
    @BindView(R.id.four_et)
    EditText four_et;//约定内容
    @BindView(R.id.five_et)
    EditText five_et;//约定内容
    @BindView(R.id.one_money_et)
    EditText one_money_et;//约定内容
    @BindView(R.id.two_money_et)
    EditText two_money_et;//约定内容
    @BindView(R.id.four_ly)
    LinearLayout fourly;
    @BindView(R.id.partyb_checkbox_one)
    CheckBox partyb_checkbox_one;//水费
    @BindView(R.id.partyb_checkbox_two)
    CheckBox partyb_checkbox_two;//电费
    @BindView(R.id.partyb_checkbox_three)
    CheckBox partyb_checkbox_three;//供暖费
    @BindView(R.id.partyb_checkbox_four)
    CheckBox partyb_checkbox_four;//燃气费
    @BindView(R.id.partyb_checkbox_five)
    CheckBox partyb_checkbox_five;//电话费
    @BindView(R.id.partyb_checkbox_six)
    CheckBox partyb_checkbox_six;//上网费
    @BindView(R.id.partyb_checkbox_seven)
    CheckBox partyb_checkbox_seven;//电视收视费
    @BindView(R.id.partyb_checkbox_eight)
    CheckBox partyb_checkbox_eight;//房屋及院落设施维修费
    @BindView(R.id.firstparty_checkbox_one)
    CheckBox firstparty_checkbox_one;//水费
    @BindView(R.id.firstparty_checkbox_two)
    CheckBox firstparty_checkbox_two;//电费
    @BindView(R.id.firstparty_checkbox_three)
    CheckBox firstparty_checkbox_three;//供暖费
    @BindView(R.id.firstparty_checkbox_four)
    CheckBox firstparty_checkbox_four;//燃气费
    @BindView(R.id.firstparty_checkbox_five)
    CheckBox firstparty_checkbox_five;//电话费
    @BindView(R.id.firstparty_checkbox_six)
    CheckBox firstparty_checkbox_six;//上网费
    @BindView(R.id.firstparty_checkbox_seven)
    CheckBox firstparty_checkbox_seven;//电视收视费
    @BindView(R.id.firstparty_checkbox_eight)
    CheckBox firstparty_checkbox_eight;//房屋及院落设施维修费
    @BindView(R.id.deposit_unit_et)
    EditText deposit_unit_et;//开户单位
    @BindView(R.id.deposit_bank_et)
    EditText deposit_bank_et;//开户银行
    @BindView(R.id.deposit_bank_number_et)
    EditText deposit_bank_number_et;//银行账号
    @BindView(R.id.radioButton_one)
    RadioButton radioButton_one;
    @BindView(R.id.radioButton_two)
    RadioButton radioButton_two;
    @BindView(R.id.radioButton_three)
    RadioButton radioButton_three;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;//支付租金方式
    @BindView(R.id.sanfnag_ly)
    LinearLayout sanfnag_ly;//三方协议
    @BindView(R.id.three_ly)
    LinearLayout threeLy;
    @BindView(R.id.speech_input_ly)
    LinearLayout speechInputLy;//语音输入
    @BindView(R.id.contract_center_tv)
    TextView centerTv;//合同中心

    /**
     * Two-element option array indexed by the renewal-notice chooser's click position.
     */
    String[] aryUsePro = new String[]{"农村宅基地", "其他"};
    private String useProperty = "";
    /**
     * Entries of the address level on screen now. Each findAreaByParentCode success replaces this
     * reference with the response's list rather than adding to it, and item clicks at levels one
     * to four read from it by position.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
    /**
     * Root (province) list kept aside. It is captured only when a findAreaByParentCode response
     * arrives while selectPos is 0. Level-0 clicks read from it, and reopening a chooser or
     * tapping the first tab puts it back into the adapter without a new request.
     */
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();

    /**
     * Filled by the geocode listener as text with at most six decimals; both stay "" until a
     * geocode returns a location.
     */
    private String longitude = "";//获取经度
    private String latitude = "";//获取纬度

    /**
     * These four codes are copied from the matching *CodeNo fields only when a fifth-level entry
     * is clicked, so an abandoned drill-down leaves them unchanged.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String townCode = "";
    private String countryCode;
    private String deviceInfo = "";
    private String userCode;
    private String template_type;
    /**
     * Like the codes, the province to town names are written only by a completed five-level pick,
     * taken from the tab labels at that moment; submitData sends districtName and townName, so
     * both are "" unless a pick finished in this session.
     */
    private String provinceName = "";//省
    private String cityName = "";//市
    private String districtName = "";//区/县
    private String townName = "";
    /**
     * Seeded from the loaded contract in initView and replaced by the name of the entry picked at
     * the fifth level. A resubmission without any address pick therefore still sends the saved
     * village name.
     */
    private String countryName;//村委会名称
    private String detailAddress;//详细地址

    private String titleStr = "";
    private String location = "";
    private String location2 = "";

    private String sourceCode;
    private String contactsNo;
    private String opportunityId;
    private String opportunity;
    private String businessType;
    /**
     * Payment label sent as paymentType. Only the radio group listener writes it, so it stays ""
     * until some radio button becomes checked, whether by the user or by initView.
     */
    private String radoiStr = "";
    private String priceStr;

    /**
     * Pipe-joined list of costs the first party bears, built from the eight acheck pieces;
     * submitData rebuilds it from all eight before sending.
     */
    private String firstparty = "";//甲方费用
    /**
     * Each acheck piece holds its label plus "|" while its box is checked and "" otherwise. The
     * eighth piece has no trailing pipe. With water and heating checked the joined result is
     * "水费|供暖费|".
     */
    private String acheckOneStr = "";
    private String acheckTwoStr = "";
    private String acheckThreeStr = "";
    private String acheckFourStr = "";
    private String acheckFiveStr = "";
    private String acheckSixStr = "";
    private String acheckSevenStr = "";
    private String acheckEghitStr = "";

    /**
     * Second-party counterpart of firstparty. It is assembled from the eight bcheck pieces only in
     * submitData.
     */
    private String partyb = "";//乙方费用
    private String bcheckOneStr = "";
    private String bcheckTwoStr = "";
    private String bcheckThreeStr = "";
    private String bcheckFourStr = "";
    private String bcheckFiveStr = "";
    private String bcheckSixStr = "";
    private String bcheckSevenStr = "";
    private String bcheckEghitStr = "";

    private String locationStr;

    /**
     * Sign-flow status returned by selectSignFlow; its flowStatus chooses which screen opens next.
     */
    private SignFlowTypeBean bean;
    private GeoCoder mSearch;
    /**
     * Codes recorded level by level while the user drills down in a chooser. They become
     * provinceCode to townCode only when the fifth level is picked.
     */
    private String townCodeNo;
    private String districtCodeNo;
    private String cityCodeNo;
    private String provinceCodeNo;
    /**
     * Parent code that reloads a level when its tab is tapped: selectCode1 is always "0" (the
     * root), and selectCode2 to selectCode4 hold the codes picked at the level above. Example:
     * after picking province P and then city C, selectCode2 is P, so tapping tab two lists P's
     * children again.
     */
    private String selectCode1;
    private String selectCode2;
    private String selectCode3;
    private String selectCode4;
    private String flowId;
    /**
     * Code whose children the chooser is listing; "0" asks for the root list.
     */
    private String parentCode;
    /**
     * Depth of the address chooser, 0 to 4. It decides which list a click indexes, which tab gets
     * the name, and, read again when a response arrives, whether findAreaByParentCode caches that
     * response as the root list.
     */
    private int selectPos;
    /**
     * Parsed response of findCountryCode for the last picked village.
     */
    private ResultBean resultEntity;
    /**
     * Set only by a confirmed start date at or after the current moment: startTime is that moment
     * in milliseconds, endTime is 30 minutes later, and nextRentTime is the picked text.
     */
    private long startTime;
    private long endTime;
    private String nextRentTime;

    @Override
    public int setLayoutId() {
        return R.layout.activity_contract_details;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The recognizer must exist before anything else runs, because onPause and onDestroy send
        // to asr without a null check. Registering the activity routes every recognizer event to
        // onEvent.
        asr = EventManagerFactory.create(this, "asr");
        //注册自己的输出事件类
        asr.registerListener(this);

        // The signed-in user's code is read once here and sent as userCode by submitData.
        userCode = SPUtil.getUser().getUser().getUserCode();
        template_type = getIntent().getStringExtra("template_type");
        contactsNo = getIntent().getStringExtra("contactsNo");
        sourceCode = getIntent().getStringExtra("sourceCode");
        opportunityId = getIntent().getStringExtra("opportunityId");
        businessType = getIntent().getStringExtra("businessType");
        opportunity = getIntent().getStringExtra("opportunity");

        // The form stays empty until this request succeeds and runs initView. The listeners below
        // are installed first, so initView's programmatic setChecked calls on checkboxes and radio
        // buttons already go through them.
        findOnlineContactsDetail();

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // All sixteen cost boxes report to onCheckedChanged. Because this happens before initView
        // checks them from the loaded data, the acheck and bcheck pieces start out matching the
        // saved contract.
        firstparty_checkbox_one.setOnCheckedChangeListener(this);
        firstparty_checkbox_two.setOnCheckedChangeListener(this);
        firstparty_checkbox_three.setOnCheckedChangeListener(this);
        firstparty_checkbox_four.setOnCheckedChangeListener(this);
        firstparty_checkbox_five.setOnCheckedChangeListener(this);
        firstparty_checkbox_six.setOnCheckedChangeListener(this);
        firstparty_checkbox_seven.setOnCheckedChangeListener(this);
        firstparty_checkbox_eight.setOnCheckedChangeListener(this);

        partyb_checkbox_one.setOnCheckedChangeListener(this);
        partyb_checkbox_two.setOnCheckedChangeListener(this);
        partyb_checkbox_three.setOnCheckedChangeListener(this);
        partyb_checkbox_four.setOnCheckedChangeListener(this);
        partyb_checkbox_five.setOnCheckedChangeListener(this);
        partyb_checkbox_six.setOnCheckedChangeListener(this);
        partyb_checkbox_seven.setOnCheckedChangeListener(this);
        partyb_checkbox_eight.setOnCheckedChangeListener(this);

        // Maps the checked radio id to the label sent as paymentType. Checking a child with
        // setChecked also fires this listener, which is how initView's pre-selection fills
        // radoiStr. An id that matches no case leaves radoiStr as it was.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButton_one:
                        radioButton_one.setChecked(true);
                        radoiStr = "现金";
                        break;
                    case R.id.radioButton_two:
                        radioButton_two.setChecked(true);
                        radoiStr = "转账支票";
                        break;
                    case R.id.radioButton_three:
                        radioButton_three.setChecked(true);
                        radoiStr = "银行汇款";
                        break;
                }
            }
        });
        // The contract-center entry looks up the sign flow's status and opens the matching screen.
        centerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectSignFlow();
            }
        });
    }

    /**
     * Asks the server for this contract's sign-flow status using the intent's sourceCode plus the
     * loaded contract's creator and template type. It returns silently without a request while
     * ssdEntity is still null, meaning before the detail load has succeeded.
     */
    private void selectSignFlow() {
        if (ssdEntity == null) {
            return;
        }
        showLoading();
        // Every request in this class follows the same pattern: parameters encoded by AppHelper,
        // device id and version name sent alongside, the work on the io scheduler and the
        // callbacks on the main thread.
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("createBy", ssdEntity.contact.createBy);
        param.put("templateType", ssdEntity.contact.templateType);
        service.selectSignFlow(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // A success code means data holds an AES-encrypted JSON string. It is
                        // decrypted before Gson parses it, and every call here handles responses
                        // the same way.
                        if (baseResponse.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(baseResponse.data);
                            bean = new Gson().fromJson(data, SignFlowTypeBean.class);
                            if (bean != null) {
                                // The status is compared as a string. "0" opens
                                // SponsorSignActivity with only the flowId; any other value,
                                // including a null status, opens ElectronicContractActivity with
                                // flowId, sourceCode, createBy and templateType.
                                if ("0".equals(bean.SignFlow.flowStatus)) {

                                    Intent intent = new Intent(ContractDetailsActivity.this, SponsorSignActivity.class);
                                    intent.putExtra("flowId", ssdEntity.contact.flowId);
                                    startActivity(intent);

                                } else {

                                    Intent intent = new Intent(ContractDetailsActivity.this, ElectronicContractActivity.class);
                                    intent.putExtra("flowId", ssdEntity.contact.flowId);
                                    intent.putExtra("sourceCode", ssdEntity.contact.sourceCode);
                                    intent.putExtra("createBy", ssdEntity.contact.createBy);
                                    intent.putExtra("templateType", ssdEntity.contact.templateType);
                                    startActivity(intent);
                                }
                            }
                            LogUtils.i("协议详情状态=====" + data);
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only hides the loading indicator; the user gets no
                        // message.
                        dismissLoading();
                    }
                });
    }

    /**
     * The loaded contract. It stays null until findOnlineContactsDetail succeeds; initView,
     * selectSignFlow and submitData all read from it.
     */
    private ContractDetailsBean ssdEntity;

    /**
     * Fetches the contract named by the contactsNo extra, stores the parsed result in ssdEntity
     * and fills the form. A server error shows the server's message, and a network failure shows a
     * generic retry toast.
     */
    private void findOnlineContactsDetail() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> param = new HashMap<>();
        param.put("contactsNo", contactsNo);
        service.findOnlineContactsDetail(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.i("纸上合同详情 数据 === " + data);
                            // initView runs only after ssdEntity is set, because every line of it
                            // reads through ssdEntity.contact.
                            ssdEntity = new Gson().fromJson(data, ContractDetailsBean.class);
                            initView();
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Copies the loaded contract into the form: listing card, both parties, address, lease terms,
     * money, cost checkboxes, bank details, payment type and special agreements. It runs once per
     * successful detail load, after the listeners from onCreate are in place.
     */
    private void initView() {
        // Read from the contract; the same field is sent back unchanged as contractType by
        // submitData.
        String contractType = ssdEntity.contact.contractType;//1.电子合同 2.纸上合同
        if ("2".equals(contractType)) {
            //纸上合同

        } else {
            //电子合同

        }
        // For this template code, businessType is overwritten. submitData then skips the
        // commission requirement and sends the same template code back, while any other template
        // sends the other code. The two hidden containers also make submitData skip its check on
        // three_et.
        if ("449700940010".equals(ssdEntity.contact.templateType)) {
            businessType = "449700210028";
            threeLy.setVisibility(View.GONE);
            fourly.setVisibility(View.GONE);
        } else {
            threeLy.setVisibility(View.VISIBLE);
            fourly.setVisibility(View.VISIBLE);
        }

        // Loads the listing's main picture center-cropped, showing the launcher icon as a
        // placeholder until it arrives.
        Glide.with(mContext)
                .load(ssdEntity.contact.tSource.mainPic)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_launcher))
                .into(img);
        titleTv.setText(ssdEntity.contact.tSource.sourceName);//标题
        numberTv.setText("房源编号：" + ssdEntity.contact.tSource.sourceCode);//房源编号

        // A price of zero shows "面议". At 10000 or more the price is divided by 10000 and printed
        // with up to two decimals plus "万": 25000 becomes "¥2.5万/年" and 123456 becomes
        // "¥12.35万/年". A smaller price is concatenated as it is, in its Java string form.
        if (ssdEntity.contact.tSource.price.doubleValue() == 0.00) {
            priceTv.setText("面议");
        } else {
            if (ssdEntity.contact.tSource.price > 10000 || ssdEntity.contact.tSource.price.doubleValue() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(ssdEntity.contact.tSource.price.doubleValue() / 10000) + "万";
            } else {
                priceStr = "¥" + ssdEntity.contact.tSource.price;
            }
            priceTv.setText(priceStr + "/年");
        }

        // The first matching letter in the source code, tested in the order A, then B or X, then
        // H, then C, decides the listing type. C and no match both give "个人". A code containing
        // both A and B counts as "自营" because A is tested first.
        if (ssdEntity.contact.tSource.sourceCode.contains("A")) {
            modleTv.setText("自营");
        } else if (ssdEntity.contact.tSource.sourceCode.contains("B") || ssdEntity.contact.tSource.sourceCode.contains("X")) {
            modleTv.setText("经纪");
        } else if (ssdEntity.contact.tSource.sourceCode.contains("H")) {
            modleTv.setText("商家");
        } else if (ssdEntity.contact.tSource.sourceCode.contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }
        // Only the exact text "已认证" gets the green style; any other value, null included, shows
        // "未认证" in grey on white.
        if ("已认证".equals(ssdEntity.contact.authenticationStatus)) {
            isMasterTv.setTextColor(Color.parseColor("#FF4CC32C"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A4CC32C"));
            isMasterTv.setText("已认证");
        } else {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        }

        // Labels are "|"-separated and at most the first three are shown; missing slots stay null
        // and their views are hidden. For example "近郊|独院" shows two labels and hides the third. An
        // empty or null string hides the whole row but keeps its space (INVISIBLE).
        if (TextUtils.isEmpty(ssdEntity.contact.tSource.lables)) {
            lablely.setVisibility(View.INVISIBLE);
        } else {
            lablely.setVisibility(View.VISIBLE);
            String[] split = ssdEntity.contact.tSource.lables.split("\\|");
            String[] array = new String[3];
            for (int i = 0; i < split.length; i++) {
                if (i <= 2) {
                    array[i] = split[i];
                }
            }
            if (TextUtils.isEmpty(array[0])) {
                onelableTv.setVisibility(View.GONE);
            } else {
                onelableTv.setVisibility(View.VISIBLE);
                onelableTv.setText(array[0]);
            }
            if (TextUtils.isEmpty(array[1])) {
                twolabletv.setVisibility(View.GONE);
            } else {
                twolabletv.setVisibility(View.VISIBLE);
                twolabletv.setText(array[1]);
            }
            if (TextUtils.isEmpty(array[2])) {
                threelabletv.setVisibility(View.GONE);
            } else {
                threelabletv.setVisibility(View.VISIBLE);
                threelabletv.setText(array[2]);
            }

        }
        //甲方
        if (ssdEntity.contact.firstParty != null) {
            landlord_name_tv.setText(ssdEntity.contact.firstParty.realName);
            landlord_identity_card_tv.setText(ssdEntity.contact.firstParty.idNumber);
            landLordPhoneTv.setText(ssdEntity.contact.firstParty.mobile);
        }
        //乙方
        if (ssdEntity.contact.secondParty != null) {
            lease_name_et.setText(ssdEntity.contact.secondParty.realName);
            leaser_identity_card_et.setText(ssdEntity.contact.secondParty.idNumber);
            leaser_phone_et.setText(ssdEntity.contact.secondParty.mobile);
        }
        // The first-party address is the saved text, and the second-party field shows the saved
        // rent address.
        landLordLocationTv.setText(ssdEntity.contact.firstPartyAddress);
        leaser_location_et.setText(ssdEntity.contact.rentAddress);//乙方地址

        loactionTv.setText(ssdEntity.contact.tSource.detailAddress);
        inputEt.setText(ssdEntity.contact.houseNumber);
        // Concatenating with "" turns the numeric area and money values into text for the
        // EditTexts.
        cover_an_area_of_tv.setText(ssdEntity.contact.tSource.wholeArea + "");
        architecture_tv.setText(ssdEntity.contact.houseArea + "");
        orther_et.setText(ssdEntity.contact.gardenArea + "");
        inputYearEt.setText(ssdEntity.contact.rentYear);
        // The saved dates are epoch milliseconds, formatted by timedate as a day followed by a
        // space.
        startTimeTv.setText(timedate(ssdEntity.contact.rentBeginDate));
        endTimeTv.setText(timedate(ssdEntity.contact.rentEndDate));
        dataEt.setText(ssdEntity.contact.renewalDay);
        notice_of_renewal_tv.setText(ssdEntity.contact.renewalType);
        moneyEt.setText(ssdEntity.contact.rentYearMoney + "");
        jiaofu_time_tv.setText(timedate(ssdEntity.contact.rentFree));
        zongEt.setText("" + ssdEntity.contact.rentTotalMoney);
        typeTv.setText(ssdEntity.contact.paymentDateDetails);

        //甲方费用
        String[] firstfy = ssdEntity.contact.firstPartyBearCost.split("\\|");
        String[] firstPartySlots = new String[8];

        for (int i = 0; i < firstfy.length; i++) {
            if (i <= 7) {
                firstPartySlots[i] = firstfy[i];
            }
        }
        if (TextUtils.isEmpty(firstPartySlots[0])) {
            firstparty_checkbox_one.setChecked(false);
        } else {
            firstparty_checkbox_one.setChecked(true);

        }
        if (TextUtils.isEmpty(firstPartySlots[1])) {
            firstparty_checkbox_two.setChecked(false);
        } else {
            firstparty_checkbox_two.setChecked(true);

        }
        if (TextUtils.isEmpty(firstPartySlots[2])) {
            firstparty_checkbox_three.setChecked(false);
        } else {
            firstparty_checkbox_three.setChecked(true);

        }
        if (TextUtils.isEmpty(firstPartySlots[3])) {
            firstparty_checkbox_four.setChecked(false);
        } else {
            firstparty_checkbox_four.setChecked(true);

        }
        if (TextUtils.isEmpty(firstPartySlots[4])) {
            firstparty_checkbox_five.setChecked(false);
        } else {
            firstparty_checkbox_five.setChecked(true);

        }
        if (TextUtils.isEmpty(firstPartySlots[5])) {
            firstparty_checkbox_six.setChecked(false);
        } else {
            firstparty_checkbox_six.setChecked(true);

        }
        if (TextUtils.isEmpty(firstPartySlots[6])) {
            firstparty_checkbox_seven.setChecked(false);
        } else {
            firstparty_checkbox_seven.setChecked(true);

        }
        if (TextUtils.isEmpty(firstPartySlots[7])) {
            firstparty_checkbox_eight.setChecked(false);
        } else {
            firstparty_checkbox_eight.setChecked(true);

        }

        //乙方费用
        String[] firstfy2 = ssdEntity.contact.secondPartyBearCost.split("\\|");
        String[] secondPartySlots = new String[8];

        for (int i = 0; i < firstfy2.length; i++) {
            if (i <= 7) {
                secondPartySlots[i] = firstfy2[i];
            }
        }
        if (TextUtils.isEmpty(secondPartySlots[0])) {
            partyb_checkbox_one.setChecked(false);
        } else {
            if (secondPartySlots[0].equals(partyb_checkbox_one.getText().toString())) {
                partyb_checkbox_one.setChecked(true);
            } else if (secondPartySlots[0].equals(partyb_checkbox_two.getText().toString())) {
                partyb_checkbox_two.setChecked(true);
            } else if (secondPartySlots[0].equals(partyb_checkbox_three.getText().toString())) {
                partyb_checkbox_three.setChecked(true);
            } else if (secondPartySlots[0].equals(partyb_checkbox_four.getText().toString())) {
                partyb_checkbox_four.setChecked(true);
            } else if (secondPartySlots[0].equals(partyb_checkbox_five.getText().toString())) {
                partyb_checkbox_five.setChecked(true);
            } else if (secondPartySlots[0].equals(partyb_checkbox_six.getText().toString())) {
                partyb_checkbox_six.setChecked(true);
            } else if (secondPartySlots[0].equals(partyb_checkbox_seven.getText().toString())) {
                partyb_checkbox_seven.setChecked(true);
            } else if (secondPartySlots[0].equals(partyb_checkbox_eight.getText().toString())) {
                partyb_checkbox_eight.setChecked(true);
            }

        }
        if (TextUtils.isEmpty(secondPartySlots[1])) {
            partyb_checkbox_two.setChecked(false);
        } else {
            if (secondPartySlots[1].equals(partyb_checkbox_two.getText().toString())) {
                partyb_checkbox_two.setChecked(true);
            }

        }
        if (TextUtils.isEmpty(secondPartySlots[2])) {
            partyb_checkbox_three.setChecked(false);
        } else {
            partyb_checkbox_three.setChecked(true);
        }
        if (TextUtils.isEmpty(secondPartySlots[3])) {
            partyb_checkbox_four.setChecked(false);
        } else {
            partyb_checkbox_four.setChecked(true);

        }
        if (TextUtils.isEmpty(secondPartySlots[4])) {
            partyb_checkbox_five.setChecked(false);
        } else {
            partyb_checkbox_five.setChecked(true);

        }
        if (TextUtils.isEmpty(secondPartySlots[5])) {
            partyb_checkbox_six.setChecked(false);
        } else {
            partyb_checkbox_six.setChecked(true);

        }
        if (TextUtils.isEmpty(secondPartySlots[6])) {
            partyb_checkbox_seven.setChecked(false);
        } else {
            partyb_checkbox_seven.setChecked(true);

        }
        if (TextUtils.isEmpty(secondPartySlots[7])) {
            partyb_checkbox_eight.setChecked(false);
        } else {
            partyb_checkbox_eight.setChecked(true);

        }


        // The bank fields are taken from the first-party record.
        deposit_unit_et.setText(ssdEntity.contact.firstParty.accountHolder);
        deposit_bank_et.setText(ssdEntity.contact.firstParty.bankDeposit);
        deposit_bank_number_et.setText(ssdEntity.contact.firstParty.bankAccount);
        // A null commission shows an empty field; otherwise the value is shown in its string form.
        money_et.setText(ssdEntity.contact.commission == null ? "" : "" + ssdEntity.contact.commission);

        // The payment type is matched against the radio buttons' visible labels. Checking one
        // fires the group listener, which writes radoiStr, and if no label matches nothing is
        // checked.
        if (radioButton_one.getText().toString().equals(ssdEntity.contact.paymentType)) {
            radioButton_one.setChecked(true);
        } else if (radioButton_two.getText().toString().equals(ssdEntity.contact.paymentType)) {
            radioButton_two.setChecked(true);

        } else if (radioButton_three.getText().toString().equals(ssdEntity.contact.paymentType)) {
            radioButton_three.setChecked(true);
        }

        selectTv.setText(timedate(ssdEntity.contact.deliverTime));
        one_et.setText(ssdEntity.contact.livingConditions);
        two_et.setText(ssdEntity.contact.forestMaintenance);
        three_et.setText(ssdEntity.contact.equipmentMaintenanc);
        five_et.setText(ssdEntity.contact.expropriationCompen);
        one_money_et.setText(ssdEntity.contact.liquidatedDamages);
        two_money_et.setText(ssdEntity.contact.liquidatedDamages2);
        four_et.setText(ssdEntity.contact.supplementaryNotes);

        // Keeps the saved village name so that submitting without a new address pick still sends
        // it.
        countryName = ssdEntity.contact.countryName;

    }


    /**
     * Formats epoch milliseconds in the device's default time zone as year-month-day followed by a
     * trailing space. For example 0 ms gives "1970-01-01 " in a UTC zone. A new formatter is built
     * on each call.
     */
    public static String timedate(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        return sdf.format(date);
    }

    /**
     * One handler for the clickable form fields. The date fields open pickers, the three location
     * fields open address choosers, and submit starts validation.
     */
    @OnClick({R.id.speech_input_ly, R.id.input_starttime_tv,
            R.id.submit_tv, R.id.input_endtime_tv,
            R.id.select_time_tv, R.id.jiaofu_time_tv, R.id.location_tv,
            R.id.leaser_location_et, R.id.landlord_location_tv, R.id.notice_of_renewal_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.speech_input_ly:
                //权限申请
                initPermission();
                //发起识别
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    start();
                }
                break;
            case R.id.input_endtime_tv:
                showDateEndPickDialog(DateType.TYPE_YMD);
                break;
            case R.id.input_starttime_tv:
                showDatePickDialog(DateType.TYPE_YMD);
                break;
            case R.id.submit_tv:
                //填写电子合同
                submitData();
                break;
            case R.id.select_time_tv:
                showDateTimePickDialog(DateType.TYPE_YMD);
                break;
            case R.id.jiaofu_time_tv:
                showDateStartPickDialog(DateType.TYPE_YMD);
                break;
            case R.id.location_tv:
                showChooseAddressDialog();
                break;
            case R.id.landlord_location_tv:
                showtwoChooseAddressDialog();
                break;
            case R.id.leaser_location_et:
                showthreeChooseAddressDialog();
                break;
            case R.id.notice_of_renewal_tv:
                // The chooser opens with the current option pre-selected: 0 for "口头", 1 for "书面",
                // and 2 when the field shows neither.
                int choosePos = 2;
                String[] aryUseP = new String[]{"口头", "书面"};
                String scopeStr = notice_of_renewal_tv.getText().toString();
                if ("口头".equals(scopeStr)) {
                    choosePos = 0;
                }
                if ("书面".equals(scopeStr)) {
                    choosePos = 1;
                }
                new NDialog(this)
                        .setTitle("续租通知方式").setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(aryUseP)
                        .setChoosePos(choosePos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String text, int pos) {
                                useProperty = aryUsePro[pos];
                                // The field text set here is what submitData validates and sends
                                // as renewalType.
                                notice_of_renewal_tv.setText(aryUseP[pos]);
                                if ("口头".equals(useProperty)) {
                                    usePropertyStr = "口头";
                                }

                                if ("书面".equals(useProperty)) {
                                    usePropertyStr = "书面";
                                }
                            }
                        })
                        .create(300).show();
                break;
        }
    }

    /**
     * Reads the form, stops at the first required field that is empty with a toast naming it, then
     * posts the whole form to createContractSignFlow. The checks run top to bottom in the order
     * below, so only one missing field is reported per tap.
     */
    private void submitData() {
        String landlordNameStr = landlord_name_tv.getText().toString();
        if (TextUtils.isEmpty(landlordNameStr)) {
            ToastUtil.show("甲方姓名不能为空");
            return;
        }
        String landloadnicatrdStr = landlord_identity_card_tv.getText().toString();
        if (TextUtils.isEmpty(landloadnicatrdStr)) {
            ToastUtil.show("甲方身份证不能为空");
            return;
        }
        String landloadlocationStr = landLordLocationTv.getText().toString();
        if (TextUtils.isEmpty(landloadlocationStr)) {
            ToastUtil.show("甲方地址不能为空");
            return;
        }
        String landloadphoneStr = landLordPhoneTv.getText().toString();
        if (TextUtils.isEmpty(landloadphoneStr)) {
            ToastUtil.show("甲方电话不能为空");
            return;
        }


        String leasenameStr = lease_name_et.getText().toString();
        if (TextUtils.isEmpty(leasenameStr)) {
            ToastUtil.show("乙方姓名不能为空");
            return;
        }
        String leasenicatrdStr = leaser_identity_card_et.getText().toString();
        if (TextUtils.isEmpty(leasenicatrdStr)) {
            ToastUtil.show("乙方身份证不能为空");
            return;
        }
        String leaselocationStr = leaser_location_et.getText().toString();
        if (TextUtils.isEmpty(leaselocationStr)) {
            ToastUtil.show("乙方地址不能为空");
            return;
        }
        String leasephoneStr = leaser_phone_et.getText().toString();
        if (TextUtils.isEmpty(leasephoneStr)) {
            ToastUtil.show("乙方电话不能为空");
            return;
        }


        // This reads the lease-location view.
        String typeWeiZhiStr = loactionTv.getText().toString();
        if (TextUtils.isEmpty(typeWeiZhiStr)) {
            ToastUtil.show("农庄位置不能为空");
            return;
        }

        String typeLongPaiStr = inputEt.getText().toString();
        if (TextUtils.isEmpty(typeLongPaiStr)) {
            ToastUtil.show("门牌号码不能为空");
            return;
        }

        // The whole area is not required; whatever the field holds, even empty, is sent as
        // wholeArea.
        String coverAraeaStr = cover_an_area_of_tv.getText().toString();
        String gardenStr = orther_et.getText().toString();
        if (TextUtils.isEmpty(gardenStr)) {
            ToastUtil.show("院外土地面积不能为空");
            return;
        }

        String yearStr = inputYearEt.getText().toString();
        if (TextUtils.isEmpty(yearStr)) {
            ToastUtil.show("租赁年限不能为空");
            return;
        }
        String timeStr = startTimeTv.getText().toString();
        if (TextUtils.isEmpty(timeStr)) {
            ToastUtil.show("租赁日期不能为空");
            return;
        }
        String timeEndStr = endTimeTv.getText().toString();
        if (TextUtils.isEmpty(timeEndStr)) {
            ToastUtil.show("租赁日期不能为空");
            return;
        }
        String dataStr = dataEt.getText().toString();
        if (TextUtils.isEmpty(dataStr)) {
            ToastUtil.show("续租日期不能为空");
            return;
        }

        String renewalWayStr = notice_of_renewal_tv.getText().toString();
        if (TextUtils.isEmpty(renewalWayStr)) {
            ToastUtil.show("续租方式不能为空");
            return;
        }

        String yearMoneyStr = moneyEt.getText().toString();
        if (TextUtils.isEmpty(yearMoneyStr)) {
            ToastUtil.show("年租金不能为空");
            return;
        }
        String fuTimeStr = jiaofu_time_tv.getText().toString();
        if (TextUtils.isEmpty(fuTimeStr)) {
            ToastUtil.show("装修免租期不能为空");
            return;
        }

        String totalMoneyStr = zongEt.getText().toString();
        if (TextUtils.isEmpty(totalMoneyStr)) {
            ToastUtil.show("总租金不能为空");
            return;
        }

        // The payment-date details are optional and sent as typed.
        String typeStr = typeTv.getText().toString();


        String bankOpenStr = deposit_unit_et.getText().toString();
        if (TextUtils.isEmpty(bankOpenStr)) {
            ToastUtil.show("开户单位不能为空");
            return;
        }
        String bankNameStr = deposit_bank_et.getText().toString();
        if (TextUtils.isEmpty(bankNameStr)) {
            ToastUtil.show("开户银行不能为空");
            return;
        }
        String bankNumberStr = deposit_bank_number_et.getText().toString();
        if (TextUtils.isEmpty(bankNumberStr)) {
            ToastUtil.show("银行账号不能为空");
            return;
        }
        String moneyStr = money_et.getText().toString();
        // For that businessType, which initView sets for one template, the commission is dropped
        // and sent as "" without a check; otherwise it is required.
        if ("449700210028".equals(businessType)) {
            moneyStr = "";
        } else {
            if (TextUtils.isEmpty(moneyStr)) {
                ToastUtil.show("支付佣金不能为空");
                return;
            }
        }

        String deliverTimeStr = selectTv.getText().toString();
        if (TextUtils.isEmpty(deliverTimeStr)) {
            ToastUtil.show("交付日期不能为空");
            return;
        }
        String one_etStr = one_et.getText().toString();
        if (TextUtils.isEmpty(one_etStr)) {
            ToastUtil.show("约定内容不能为空");
            return;
        }
        String two_etStr = two_et.getText().toString();
        if (TextUtils.isEmpty(two_etStr)) {
            ToastUtil.show("内容不能为空");
            return;
        }
        String three_etStr = three_et.getText().toString();
        // three_et is required only while its container is visible, which initView decides from
        // the template type.
        if (threeLy.getVisibility() == View.VISIBLE && TextUtils.isEmpty(three_etStr)) {
            ToastUtil.show("内容不能为空");
            return;
        }
        // The expropriation text is optional; it is the only agreement field never checked.
        String five_etStr = five_et.getText().toString();

        String one_moneyStr = one_money_et.getText().toString();
        if (TextUtils.isEmpty(one_moneyStr)) {
            ToastUtil.show("金额不能为空");
            return;
        }
        String two_moneyStr = two_money_et.getText().toString();
        if (TextUtils.isEmpty(two_moneyStr)) {
            ToastUtil.show("金额不能为空");
            return;
        }
        String four_etStr = four_et.getText().toString();
        if (TextUtils.isEmpty(four_etStr)) {
            ToastUtil.show("内容不能为空");
            return;
        }
        // Both cost strings are rebuilt here from all sixteen pieces, so what is sent matches
        // every box's current state. Example: water, heating and repairs checked on the
        // first-party side gives "水费|供暖费|房屋及院落设施维修费".
        firstparty = acheckOneStr + acheckTwoStr + acheckThreeStr + acheckFourStr + acheckFiveStr + acheckSixStr + acheckSevenStr + acheckEghitStr;
        partyb = bcheckOneStr + bcheckTwoStr + bcheckThreeStr + bcheckFourStr + bcheckFiveStr + bcheckSixStr + bcheckSevenStr + bcheckEghitStr;

        // Values are a mix of view text, chooser fields and loaded-contract fields, so the map
        // holds Objects and uses the Object encoder below.
        Map<String, Object> param = new HashMap<>();
        // Here, as for the result screen, the opportunity id comes from the loaded contract (the
        // senders put it under opportunityId, the list's as a number).
        param.put("opportunity", ssdEntity.contact.opportunityId);
        param.put("userCode", userCode);
        param.put("contractType", ssdEntity.contact.contractType);//合同类型  电子合同、纸上合同
        param.put("sourceCode", sourceCode);
        //甲乙双方信息
        param.put("firstParty", landlordNameStr);
        param.put("firstPartyIDNumber", landloadnicatrdStr);
        param.put("firstPartyAddress", landloadlocationStr);
        param.put("firstPartyPhone", landloadphoneStr);
        param.put("secondParty", leasenameStr);
        param.put("secondPartyIDNumber", leasenicatrdStr);
        param.put("secondPartyAddress", leaselocationStr);
        param.put("secondPartyPhone", leasephoneStr);

        // These names are written only by a completed address pick; without one, district and town
        // go out as "" while countryName keeps the value initView loaded.
        param.put("districtName", districtName);//区/县
        param.put("townName", townName);//乡/镇
        param.put("countryName", countryName);//村委会

        // The house number field is sent as detail.
        param.put("detail", typeLongPaiStr);
        param.put("wholeArea", cover_an_area_of_tv.getText().toString());
        param.put("houseArea", architecture_tv.getText().toString());
        param.put("gardenArea", gardenStr);
        param.put("useYear", yearStr);
        param.put("leaseStart", timeStr);
        param.put("leaseEnd", timeEndStr);//结束日期
        param.put("renewalDay", dataStr);
        param.put("renewalType", renewalWayStr);
        param.put("rentYearMoney", yearMoneyStr);
        param.put("rentFree", fuTimeStr);//装修免租期

        param.put("totalRentMoney", zongEt.getText().toString());
        param.put("paymentDateDetails", typeStr);

        //甲乙双方承担费用
        param.put("firstPartyBearCost", firstparty);
        param.put("secondPartyBearCost", partyb);

        //支付佣金
        param.put("accountHolder", bankOpenStr);
        param.put("bankDeposit", bankNameStr);
        param.put("bankAccount", bankNumberStr);
        param.put("commission", moneyStr);//支付佣金
        param.put("paymentType", radoiStr);//支付方式类型
        param.put("deliverTime", deliverTimeStr);//交付时间

        //特别约定
        param.put("livingConditions", one_etStr);
        param.put("forestMaintenance", two_etStr);
        param.put("equipmentMaintenanc", three_etStr);
        param.put("expropriationCompen", five_etStr);
        param.put("liquidatedDamages", one_moneyStr);
        param.put("liquidatedDamages2", two_moneyStr);//违约金
        param.put("supplementaryNotes", four_etStr);
        // The template code is chosen from businessType, which initView may have overwritten: that
        // businessType sends one template code, and any other value sends the second.
        if ("449700210028".equals(businessType)) {
            param.put("templateType", "449700940010");
        } else {
            param.put("templateType", "449700940011");
        }

        param.put("contactsNo", contactsNo);//合同编号
        // Only the parameter names are logged, not their values.
        Log.d("param-->", "" + param.keySet());
        APIService service = new RetrofitUtil().create(APIService.class);
        service.createContractSignFlow(AppHelper.enCodeParamForRetrofitObject(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // On success it opens the result screen with the flow's id and finishes
                        // this one, so Back does not return to the submitted form.
                        if (baseResponse.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.showLong("填写成功 ====" + data);
                            SignAcontractBean signAcontractBean = new Gson().fromJson(data, SignAcontractBean.class);
                            // The new flow's id is read from result.signFlow in the decrypted
                            // response and handed to WriteResultActivity.
                            flowId = signAcontractBean.result.signFlow.flowId;
                            Intent intent = new Intent(mActivity, WriteResultActivity.class);
                            intent.putExtra("flowId", flowId);
                            intent.putExtra("opportunity", "" + ssdEntity.contact.opportunityId);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("提交失败,请稍后重试");
                    }
                });
    }

    /**
     * 开始时间选择器
     */
    private void showDatePickDialog(DateType type) {
        // Picker for the lease start date. Only a confirmed date at or after the current moment is
        // accepted. onSure has already put the raw date into the field and closed the dialog, so an
        // earlier one shows a toast and empties the field again, in all four pickers.
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(25);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Object date) {
                // Shows the confirmed date as a toast before writing it into the start field.
                ToastUtil.show(date + "");
                startTimeTv.setText(date + "");
                dialog.dismiss();
            }

            @Override
            public void onSureString(String datastring, Long time) {
                // The confirmed moment is compared with the current time in milliseconds. A past
                // choice clears the field and leaves the dialog open, so the user can pick again.
                if (time < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    startTimeTv.setText("");
                } else {
                    startTimeTv.setText(datastring);
                    nextRentTime = datastring;
                    startTime = time;
                    // 30 * 60 * 1000 = 1,800,000 ms, so endTime is always half an hour after
                    // startTime.
                    endTime = time + 30 * 60 * 1000;
                    dialog.dismiss();
                }

            }

            @Override
            public void onCancle() {
                // Cancelling clears the start date, so submitData will then refuse the form until
                // a date is chosen again.
                startTimeTv.setText("");
            }
        });
        dialog.show();
    }

    /**
     * 结束时间选择器
     */
    private void showDateEndPickDialog(DateType type) {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(25);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Object date) {
                endTimeTv.setText(date + "");
                dialog.dismiss();
            }

            @Override
            public void onSureString(String datastring, Long time) {
                if (time < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    endTimeTv.setText("");
                } else {
                    // A valid end date is written as the picked string with ":00" appended, unlike
                    // the start date, which is written without it.
                    endTimeTv.setText(datastring + ":00");
                    dialog.dismiss();
                }

            }

            @Override
            public void onCancle() {
                endTimeTv.setText("");
            }
        });
        dialog.show();
    }


    /**
     * 交付时间选择器
     */
    private void showDateStartPickDialog(DateType type) {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(25);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Object date) {
                jiaofu_time_tv.setText(date + "");
                dialog.dismiss();
            }

            @Override
            public void onSureString(String datastring, Long time) {
                if (time < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    jiaofu_time_tv.setText("");
                } else {
                    jiaofu_time_tv.setText(datastring + ":00");
                    dialog.dismiss();
                }

            }

            @Override
            public void onCancle() {
                jiaofu_time_tv.setText("");
            }
        });
        dialog.show();
    }

    /**
     * 选择时间选择器
     */
    private void showDateTimePickDialog(DateType type) {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(25);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Object date) {
                selectTv.setText(date + "");
                dialog.dismiss();
            }

            @Override
            public void onSureString(String datastring, Long time) {
                if (time < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    selectTv.setText("");
                } else {
                    selectTv.setText(datastring + ":00");
                    dialog.dismiss();
                }

            }

            @Override
            public void onCancle() {
                selectTv.setText("");
            }
        });
        dialog.show();
    }


    private String usePropertyStr;

    /**
     * 弹出位置弹框
     */
    private void showChooseAddressDialog() {
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_choose_address, Gravity.CENTER, true);
            iv_close = mChooseDialog.findViewById(R.id.iv_close);
            tv_title = mChooseDialog.findViewById(R.id.tv_title);
            rl_area1 = mChooseDialog.findViewById(R.id.rl_area1);
            rl_area2 = mChooseDialog.findViewById(R.id.rl_area2);
            rl_area3 = mChooseDialog.findViewById(R.id.rl_area3);
            rl_area4 = mChooseDialog.findViewById(R.id.rl_area4);
            rl_area5 = mChooseDialog.findViewById(R.id.rl_area5);
            tv_area1 = mChooseDialog.findViewById(R.id.tv_area1);
            tv_area2 = mChooseDialog.findViewById(R.id.tv_area2);
            tv_area3 = mChooseDialog.findViewById(R.id.tv_area3);
            tv_area4 = mChooseDialog.findViewById(R.id.tv_area4);
            tv_area5 = mChooseDialog.findViewById(R.id.tv_area5);
            line1 = mChooseDialog.findViewById(R.id.view_line1);
            line2 = mChooseDialog.findViewById(R.id.view_line2);
            line3 = mChooseDialog.findViewById(R.id.view_line3);
            line4 = mChooseDialog.findViewById(R.id.view_line4);
            line5 = mChooseDialog.findViewById(R.id.view_line5);
        }
        // Every opening starts again at the root level, whatever was picked last time.
        selectPos = 0;
        // The dialog fills the width; the height is a fixed dimension.
        mChooseDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        RecyclerView recyclerView = mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        tv_title.setText("位置选择");
        tv_area1.setText("请选择");
        tv_area1.setTextColor(getResources().getColor(R.color.green));

        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        line4.setVisibility(View.VISIBLE);
        line5.setVisibility(View.VISIBLE);

        tv_area2.setText("请选择");
        tv_area2.setTextColor(getResources().getColor(R.color.green));
        tv_area3.setText("请选择");
        tv_area3.setTextColor(getResources().getColor(R.color.green));
        tv_area4.setText("请选择");
        tv_area4.setTextColor(getResources().getColor(R.color.green));
        tv_area5.setText("请选择");
        tv_area5.setTextColor(getResources().getColor(R.color.green));
        rl_area2.setVisibility(View.INVISIBLE);
        rl_area3.setVisibility(View.INVISIBLE);
        rl_area4.setVisibility(View.INVISIBLE);
        rl_area5.setVisibility(View.INVISIBLE);
        // On the first opening the adapter wraps the then-empty addressData and is attached to the
        // list. On later openings the cached root list is shown at once, while the request below
        // refreshes it.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        // Requesting children of "0" loads the root list. Because selectPos is 0 when the response
        // arrives, that list is also stored as mDataBase.
        parentCode = "0";
        findAreaByParentCode(parentCode);
        // Each click descends one level: record the clicked code, advance selectPos, put the name
        // on the current tab, reveal the next tab and fetch the children. Level 0 reads mDataBase;
        // levels 1 to 3 read addressData. The fifth click commits the whole address instead of
        // fetching more.
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                if (selectPos == 0) {
                    selectCode1 = "0";
                    parentCode = mDataBase.get(pos).getCode();
                    provinceCodeNo = parentCode;
                    selectPos = 1;
                    tv_area1.setText(mDataBase.get(pos).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 1) {
                    // At this point parentCode still holds the province code, so selectCode2
                    // remembers which list tab two must reload.
                    selectCode2 = parentCode;
                    parentCode = addressData.get(pos).getCode();
                    cityCodeNo = parentCode;
                    selectPos = 2;
                    tv_area2.setText(addressData.get(pos).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 2) {
                    selectCode3 = parentCode;
                    parentCode = addressData.get(pos).getCode();
                    districtCodeNo = parentCode;
                    selectPos = 3;
                    tv_area3.setText(addressData.get(pos).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 3) {
                    selectCode4 = parentCode;
                    parentCode = addressData.get(pos).getCode();
                    townCodeNo = parentCode;
                    selectPos = 4;
                    tv_area4.setText(addressData.get(pos).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);
                    rl_area5.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 4) {
                    // Only a fifth-level click copies the recorded codes and tab names into the
                    // fields used for submission and geocoding.
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;
                    countryCode = addressData.get(pos).getCode();
                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();
                    countryName = addressData.get(pos).getName();
                    // For these four municipalities the province name is left out. Otherwise all
                    // four names are joined with spaces, e.g. provinceName P, cityName C,
                    // districtName D and townName T give "P C D T". detailAddress adds the village
                    // name when it is non-empty.
                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        locationStr = cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        if (TextUtils.isEmpty(countryName)) {
                            detailAddress = cityName + districtName + townName;
                        } else {
                            detailAddress = cityName + districtName + townName + countryName;
                        }
                    } else {

                        locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        if (TextUtils.isEmpty(countryName)) {
                            detailAddress = provinceName + cityName + districtName + townName;
                        } else {
                            detailAddress = provinceName + cityName + districtName + townName + countryName;

                        }
                    }
                    // Both copies are the display string with every space removed.
                    location = locationStr.replace(" ", "");
                    location2 = locationStr.replace(" ", "");
                    loactionTv.setText(locationStr);
                    // The geocode and the village lookup run at the same time and both finish
                    // later; the dialog closes without waiting for either.
                    getLonLat();
                    findCountryCode();
                    mChooseDialog.dismiss();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
            }
        });
        // Tapping a filled first tab resets to the root level using the cached list, with no
        // request. A tab still showing the placeholder ignores the tap.
        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_area1.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 0;
                parentCode = selectCode1;
                saAdapter.setData(mDataBase);
                line1.setVisibility(View.VISIBLE);

                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);

                tv_area1.setText("请选择");
                tv_area1.setTextColor(getResources().getColor(R.color.green));

                tv_area2.setText("请选择");
                tv_area2.setTextColor(getResources().getColor(R.color.green));
                tv_area3.setText("请选择");
                tv_area3.setTextColor(getResources().getColor(R.color.green));
                tv_area4.setText("请选择");
                tv_area4.setTextColor(getResources().getColor(R.color.green));
                tv_area5.setText("请选择");
                tv_area5.setTextColor(getResources().getColor(R.color.green));
                rl_area2.setVisibility(View.INVISIBLE);
                rl_area3.setVisibility(View.INVISIBLE);
                rl_area4.setVisibility(View.INVISIBLE);
                rl_area5.setVisibility(View.INVISIBLE);
            }
        });
        // Reopens level two by fetching the children of selectCode2 (the chosen province).
        // selectPos is set to 1 first, so the response is not mistaken for the root list. The
        // deeper tabs are reset and hidden.
        rl_area2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_area2.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 1;
                parentCode = selectCode2;
                findAreaByParentCode(parentCode);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
                tv_area2.setText("请选择");
                tv_area2.setTextColor(getResources().getColor(R.color.green));
                tv_area3.setText("请选择");
                tv_area3.setTextColor(getResources().getColor(R.color.green));
                tv_area4.setText("请选择");
                tv_area4.setTextColor(getResources().getColor(R.color.green));
                tv_area5.setText("请选择");
                tv_area5.setTextColor(getResources().getColor(R.color.green));
                rl_area3.setVisibility(View.INVISIBLE);
                rl_area4.setVisibility(View.INVISIBLE);
                rl_area5.setVisibility(View.INVISIBLE);
            }
        });
        // Same as tab two but one level deeper: reloads the children of selectCode3 and clears
        // tabs three to five.
        rl_area3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_area3.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 2;
                parentCode = selectCode3;
                findAreaByParentCode(parentCode);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
                tv_area3.setText("请选择");
                tv_area3.setTextColor(getResources().getColor(R.color.green));
                tv_area4.setText("请选择");
                tv_area4.setTextColor(getResources().getColor(R.color.green));
                tv_area5.setText("请选择");
                tv_area5.setTextColor(getResources().getColor(R.color.green));
                rl_area4.setVisibility(View.INVISIBLE);
                rl_area5.setVisibility(View.INVISIBLE);
            }
        });
        // Reloads the children of selectCode4 and clears tabs four and five, leaving the upper
        // picks in place.
        rl_area4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_area4.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 3;
                parentCode = selectCode4;
                findAreaByParentCode(parentCode);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
                tv_area4.setText("请选择");
                tv_area4.setTextColor(getResources().getColor(R.color.green));
                tv_area5.setText("请选择");
                tv_area5.setTextColor(getResources().getColor(R.color.green));
                rl_area5.setVisibility(View.INVISIBLE);
            }
        });
        // The dialog slides in at the bottom and can be dismissed by touching outside it, which
        // leaves the form fields unchanged.
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * 甲方位置弹框
     */
    private void showtwoChooseAddressDialog() {
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_choose_address, Gravity.CENTER, true);
            iv_close = mChooseDialog.findViewById(R.id.iv_close);
            tv_title = mChooseDialog.findViewById(R.id.tv_title);
            rl_area1 = mChooseDialog.findViewById(R.id.rl_area1);
            rl_area2 = mChooseDialog.findViewById(R.id.rl_area2);
            rl_area3 = mChooseDialog.findViewById(R.id.rl_area3);
            rl_area4 = mChooseDialog.findViewById(R.id.rl_area4);
            rl_area5 = mChooseDialog.findViewById(R.id.rl_area5);
            tv_area1 = mChooseDialog.findViewById(R.id.tv_area1);
            tv_area2 = mChooseDialog.findViewById(R.id.tv_area2);
            tv_area3 = mChooseDialog.findViewById(R.id.tv_area3);
            tv_area4 = mChooseDialog.findViewById(R.id.tv_area4);
            tv_area5 = mChooseDialog.findViewById(R.id.tv_area5);
            line1 = mChooseDialog.findViewById(R.id.view_line1);
            line2 = mChooseDialog.findViewById(R.id.view_line2);
            line3 = mChooseDialog.findViewById(R.id.view_line3);
            line4 = mChooseDialog.findViewById(R.id.view_line4);
            line5 = mChooseDialog.findViewById(R.id.view_line5);
        }
        selectPos = 0;
        mChooseDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        RecyclerView recyclerView = mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        tv_title.setText("位置选择");
        tv_area1.setText("请选择");
        tv_area1.setTextColor(getResources().getColor(R.color.green));

        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        line4.setVisibility(View.VISIBLE);
        line5.setVisibility(View.VISIBLE);

        tv_area2.setText("请选择");
        tv_area2.setTextColor(getResources().getColor(R.color.green));
        tv_area3.setText("请选择");
        tv_area3.setTextColor(getResources().getColor(R.color.green));
        tv_area4.setText("请选择");
        tv_area4.setTextColor(getResources().getColor(R.color.green));
        tv_area5.setText("请选择");
        tv_area5.setTextColor(getResources().getColor(R.color.green));
        rl_area2.setVisibility(View.INVISIBLE);
        rl_area3.setVisibility(View.INVISIBLE);
        rl_area4.setVisibility(View.INVISIBLE);
        rl_area5.setVisibility(View.INVISIBLE);
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        parentCode = "0";
        findAreaByParentCode(parentCode);
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                if (selectPos == 0) {
                    selectCode1 = "0";
                    parentCode = mDataBase.get(pos).getCode();
                    provinceCodeNo = parentCode;
                    selectPos = 1;
                    tv_area1.setText(mDataBase.get(pos).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 1) {
                    selectCode2 = parentCode;
                    parentCode = addressData.get(pos).getCode();
                    cityCodeNo = parentCode;
                    selectPos = 2;
                    tv_area2.setText(addressData.get(pos).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 2) {
                    selectCode3 = parentCode;
                    parentCode = addressData.get(pos).getCode();
                    districtCodeNo = parentCode;
                    selectPos = 3;
                    tv_area3.setText(addressData.get(pos).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 3) {
                    selectCode4 = parentCode;
                    parentCode = addressData.get(pos).getCode();
                    townCodeNo = parentCode;
                    selectPos = 4;
                    tv_area4.setText(addressData.get(pos).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);
                    rl_area5.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 4) {
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;
                    countryCode = addressData.get(pos).getCode();
                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();
                    countryName = addressData.get(pos).getName();
                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        locationStr = cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        if (TextUtils.isEmpty(countryName)) {
                            detailAddress = cityName + districtName + townName;
                        } else {
                            detailAddress = cityName + districtName + townName + countryName;
                        }
                    } else {

                        locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        if (TextUtils.isEmpty(countryName)) {
                            detailAddress = provinceName + cityName + districtName + townName;
                        } else {
                            detailAddress = provinceName + cityName + districtName + townName + countryName;

                        }
                    }
                    location = locationStr.replace(" ", "");
                    location2 = locationStr.replace(" ", "");
                    // Only the target field differs from the lease-location chooser; the shared
                    // code, name and location fields are overwritten the same way.
                    landLordLocationTv.setText(locationStr);
                    getLonLat();
                    findCountryCode();
                    mChooseDialog.dismiss();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
            }
        });
        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_area1.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 0;
                parentCode = selectCode1;
                saAdapter.setData(mDataBase);
                line1.setVisibility(View.VISIBLE);

                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);

                tv_area1.setText("请选择");
                tv_area1.setTextColor(getResources().getColor(R.color.green));

                tv_area2.setText("请选择");
                tv_area2.setTextColor(getResources().getColor(R.color.green));
                tv_area3.setText("请选择");
                tv_area3.setTextColor(getResources().getColor(R.color.green));
                tv_area4.setText("请选择");
                tv_area4.setTextColor(getResources().getColor(R.color.green));
                tv_area5.setText("请选择");
                tv_area5.setTextColor(getResources().getColor(R.color.green));
                rl_area2.setVisibility(View.INVISIBLE);
                rl_area3.setVisibility(View.INVISIBLE);
                rl_area4.setVisibility(View.INVISIBLE);
                rl_area5.setVisibility(View.INVISIBLE);
            }
        });
        rl_area2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_area2.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 1;
                parentCode = selectCode2;
                findAreaByParentCode(parentCode);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
                tv_area2.setText("请选择");
                tv_area2.setTextColor(getResources().getColor(R.color.green));
                tv_area3.setText("请选择");
                tv_area3.setTextColor(getResources().getColor(R.color.green));
                tv_area4.setText("请选择");
                tv_area4.setTextColor(getResources().getColor(R.color.green));
                tv_area5.setText("请选择");
                tv_area5.setTextColor(getResources().getColor(R.color.green));
                rl_area3.setVisibility(View.INVISIBLE);
                rl_area4.setVisibility(View.INVISIBLE);
                rl_area5.setVisibility(View.INVISIBLE);
            }
        });
        rl_area3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_area3.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 2;
                parentCode = selectCode3;
                findAreaByParentCode(parentCode);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
                tv_area3.setText("请选择");
                tv_area3.setTextColor(getResources().getColor(R.color.green));
                tv_area4.setText("请选择");
                tv_area4.setTextColor(getResources().getColor(R.color.green));
                tv_area5.setText("请选择");
                tv_area5.setTextColor(getResources().getColor(R.color.green));
                rl_area4.setVisibility(View.INVISIBLE);
                rl_area5.setVisibility(View.INVISIBLE);
            }
        });
        rl_area4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_area4.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 3;
                parentCode = selectCode4;
                findAreaByParentCode(parentCode);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
                tv_area4.setText("请选择");
                tv_area4.setTextColor(getResources().getColor(R.color.green));
                tv_area5.setText("请选择");
                tv_area5.setTextColor(getResources().getColor(R.color.green));
                rl_area5.setVisibility(View.INVISIBLE);
            }
        });
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * 乙方位置弹框
     */
    private void showthreeChooseAddressDialog() {
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_choose_address, Gravity.CENTER, true);
            iv_close = mChooseDialog.findViewById(R.id.iv_close);
            tv_title = mChooseDialog.findViewById(R.id.tv_title);
            rl_area1 = mChooseDialog.findViewById(R.id.rl_area1);
            rl_area2 = mChooseDialog.findViewById(R.id.rl_area2);
            rl_area3 = mChooseDialog.findViewById(R.id.rl_area3);
            rl_area4 = mChooseDialog.findViewById(R.id.rl_area4);
            rl_area5 = mChooseDialog.findViewById(R.id.rl_area5);
            tv_area1 = mChooseDialog.findViewById(R.id.tv_area1);
            tv_area2 = mChooseDialog.findViewById(R.id.tv_area2);
            tv_area3 = mChooseDialog.findViewById(R.id.tv_area3);
            tv_area4 = mChooseDialog.findViewById(R.id.tv_area4);
            tv_area5 = mChooseDialog.findViewById(R.id.tv_area5);
            line1 = mChooseDialog.findViewById(R.id.view_line1);
            line2 = mChooseDialog.findViewById(R.id.view_line2);
            line3 = mChooseDialog.findViewById(R.id.view_line3);
            line4 = mChooseDialog.findViewById(R.id.view_line4);
            line5 = mChooseDialog.findViewById(R.id.view_line5);
        }
        selectPos = 0;
        mChooseDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        RecyclerView recyclerView = mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        tv_title.setText("位置选择");
        tv_area1.setText("请选择");
        tv_area1.setTextColor(getResources().getColor(R.color.green));

        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        line4.setVisibility(View.VISIBLE);
        line5.setVisibility(View.VISIBLE);

        tv_area2.setText("请选择");
        tv_area2.setTextColor(getResources().getColor(R.color.green));
        tv_area3.setText("请选择");
        tv_area3.setTextColor(getResources().getColor(R.color.green));
        tv_area4.setText("请选择");
        tv_area4.setTextColor(getResources().getColor(R.color.green));
        tv_area5.setText("请选择");
        tv_area5.setTextColor(getResources().getColor(R.color.green));
        rl_area2.setVisibility(View.INVISIBLE);
        rl_area3.setVisibility(View.INVISIBLE);
        rl_area4.setVisibility(View.INVISIBLE);
        rl_area5.setVisibility(View.INVISIBLE);
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        parentCode = "0";
        findAreaByParentCode(parentCode);
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                if (selectPos == 0) {
                    selectCode1 = "0";
                    parentCode = mDataBase.get(pos).getCode();
                    provinceCodeNo = parentCode;
                    selectPos = 1;
                    tv_area1.setText(mDataBase.get(pos).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 1) {
                    selectCode2 = parentCode;
                    parentCode = addressData.get(pos).getCode();
                    cityCodeNo = parentCode;
                    selectPos = 2;
                    tv_area2.setText(addressData.get(pos).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 2) {
                    selectCode3 = parentCode;
                    parentCode = addressData.get(pos).getCode();
                    districtCodeNo = parentCode;
                    selectPos = 3;
                    tv_area3.setText(addressData.get(pos).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 3) {
                    selectCode4 = parentCode;
                    parentCode = addressData.get(pos).getCode();
                    townCodeNo = parentCode;
                    selectPos = 4;
                    tv_area4.setText(addressData.get(pos).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);
                    rl_area5.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 4) {
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;
                    countryCode = addressData.get(pos).getCode();
                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();
                    countryName = addressData.get(pos).getName();
                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        locationStr = cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        if (TextUtils.isEmpty(countryName)) {
                            detailAddress = cityName + districtName + townName;
                        } else {
                            detailAddress = cityName + districtName + townName + countryName;
                        }
                    } else {

                        locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        if (TextUtils.isEmpty(countryName)) {
                            detailAddress = provinceName + cityName + districtName + townName;
                        } else {
                            detailAddress = provinceName + cityName + districtName + townName + countryName;

                        }
                    }
                    location = locationStr.replace(" ", "");
                    location2 = locationStr.replace(" ", "");
                    // The finished second-party pick also overwrites the shared district, town and
                    // village names that submitData sends.
                    leaser_location_et.setText(locationStr);
                    getLonLat();
                    findCountryCode();
                    mChooseDialog.dismiss();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
            }
        });
        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_area1.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 0;
                parentCode = selectCode1;
                saAdapter.setData(mDataBase);
                line1.setVisibility(View.VISIBLE);

                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);

                tv_area1.setText("请选择");
                tv_area1.setTextColor(getResources().getColor(R.color.green));

                tv_area2.setText("请选择");
                tv_area2.setTextColor(getResources().getColor(R.color.green));
                tv_area3.setText("请选择");
                tv_area3.setTextColor(getResources().getColor(R.color.green));
                tv_area4.setText("请选择");
                tv_area4.setTextColor(getResources().getColor(R.color.green));
                tv_area5.setText("请选择");
                tv_area5.setTextColor(getResources().getColor(R.color.green));
                rl_area2.setVisibility(View.INVISIBLE);
                rl_area3.setVisibility(View.INVISIBLE);
                rl_area4.setVisibility(View.INVISIBLE);
                rl_area5.setVisibility(View.INVISIBLE);
            }
        });
        rl_area2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_area2.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 1;
                parentCode = selectCode2;
                findAreaByParentCode(parentCode);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
                tv_area2.setText("请选择");
                tv_area2.setTextColor(getResources().getColor(R.color.green));
                tv_area3.setText("请选择");
                tv_area3.setTextColor(getResources().getColor(R.color.green));
                tv_area4.setText("请选择");
                tv_area4.setTextColor(getResources().getColor(R.color.green));
                tv_area5.setText("请选择");
                tv_area5.setTextColor(getResources().getColor(R.color.green));
                rl_area3.setVisibility(View.INVISIBLE);
                rl_area4.setVisibility(View.INVISIBLE);
                rl_area5.setVisibility(View.INVISIBLE);
            }
        });
        rl_area3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_area3.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 2;
                parentCode = selectCode3;
                findAreaByParentCode(parentCode);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
                tv_area3.setText("请选择");
                tv_area3.setTextColor(getResources().getColor(R.color.green));
                tv_area4.setText("请选择");
                tv_area4.setTextColor(getResources().getColor(R.color.green));
                tv_area5.setText("请选择");
                tv_area5.setTextColor(getResources().getColor(R.color.green));
                rl_area4.setVisibility(View.INVISIBLE);
                rl_area5.setVisibility(View.INVISIBLE);
            }
        });
        rl_area4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_area4.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 3;
                parentCode = selectCode4;
                findAreaByParentCode(parentCode);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
                tv_area4.setText("请选择");
                tv_area4.setTextColor(getResources().getColor(R.color.green));
                tv_area5.setText("请选择");
                tv_area5.setTextColor(getResources().getColor(R.color.green));
                rl_area5.setVisibility(View.INVISIBLE);
            }
        });
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * One dialog serves all three address choosers; it and the view references below are created
     * and bound once, on the first opening of any of them.
     */
    private MyDialog mChooseDialog;
    private RelativeLayout rl_area1;
    private RelativeLayout rl_area2;
    private RelativeLayout rl_area3;
    private RelativeLayout rl_area4;
    private RelativeLayout rl_area5;
    private TextView tv_title;
    private TextView tv_area1;
    private TextView tv_area2;
    private TextView tv_area3;
    private TextView tv_area4;
    private TextView tv_area5;
    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private View line5;
    /**
     * Created on the first chooser opening and attached to the list only then; later openings swap
     * its data through setData.
     */
    private SelectAreaAdapter saAdapter;
    private ImageView iv_close;

    /**
     * Fetches the children of the given parent code, sending the province name held by MyApp along
     * with it. On success the list replaces addressData and is shown in the adapter, and it is
     * also cached as mDataBase if selectPos is 0 when the response arrives. Failures show a retry
     * toast and leave the list as it was.
     */
    private void findAreaByParentCode(String parentCode) {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        param.put("locationName", MyApp.province);
        service.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    dismissLoading();
                    if (baseResponse.code == Constants.SUCCESS) {
                        AESUtils.desAESCode(baseResponse.data);
                        AddressEntity addressEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), AddressEntity.class);
                        addressData = (ArrayList<AddressEntity.ListBean>) addressEntity.getList();
                        if (selectPos == 0) {
                            LogUtils.i("base数据==");
                            mDataBase = addressData;
                        }
                        saAdapter.setData(addressData);
                    } else {
                        ToastUtil.show(baseResponse.msg);
                    }
                }, e -> {
                    dismissLoading();
                    ToastUtil.show("网络请求失败，请重试");
                });
    }

    /**
     * Builds a query from the non-empty district, town and village names, joined without
     * separators, and geocodes it within cityName. Example: district D, town T and an empty
     * village give "DT". The result arrives later through listener.
     */
    public void getLonLat() {
        String addres = "";
        if (!TextUtils.isEmpty(districtName)) {
            addres = addres + districtName;
        }
        if (!TextUtils.isEmpty(townName)) {
            addres = addres + townName;
        }
        if (!TextUtils.isEmpty(countryName)) {
            addres = addres + countryName;
        }
        // A new GeoCoder is created on every call and replaces the previous one, which is destroyed.
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        mSearch.geocode(new GeoCodeOption().city(cityName).address(addres));
    }

    /**
     * Receives geocode results; a result with an error only logs that nothing was found.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址有误或者不存在
                LogUtils.i("没有检测到结果");
            } else {
                //获取地理编码结果
                LogUtils.i("检测到了");
            }
            if (geoCodeResult.getLocation() != null) {
                // Coordinates are kept as text with at most six decimals, e.g. a longitude of
                // 116.4073963 is stored as "116.407396".
                longitude = new DecimalFormat("#.######").format(geoCodeResult.getLocation().longitude);
                latitude = new DecimalFormat("#.######").format(geoCodeResult.getLocation().latitude);
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // Reverse geocoding is never requested here; this callback only logs.
            LogUtils.i("地理编码查询结果" + reverseGeoCodeResult.getLocation());

        }
    };

    /**
     * Looks up the picked village code and keeps the parsed answer in resultEntity. A server error
     * shows its message; a network failure only hides the loading indicator.
     */
    private void findCountryCode() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        service.findCountryCode(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    dismissLoading();
                    if (baseResponse.code == Constants.SUCCESS) {
                        String data = AESUtils.desAESCode(baseResponse.data);
                        LogUtils.i("是否有村落== " + data);
                        resultEntity = new Gson().fromJson(data, ResultBean.class);
                    } else {
                        ToastUtil.show(baseResponse.msg);
                    }
                }, e -> dismissLoading());
    }

    /**
     * Turns each box's state into its label piece: checked stores the label (with "|" except for
     * the eighth), unchecked stores "". The setChecked calls pass the state the box already has,
     * and CompoundButton ignores a same-state call, so they do not fire this handler again.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.firstparty_checkbox_one:
                if (isChecked) {
                    firstparty_checkbox_one.setChecked(true);
                    acheckOneStr = "水费|";
                } else {
                    firstparty_checkbox_one.setChecked(false);
                    acheckOneStr = "";
                }
                // Only the first three first-party cases recompute firstparty here; submitData
                // rebuilds both joined strings from all sixteen pieces before sending.
                firstparty = acheckOneStr + acheckTwoStr + acheckThreeStr + acheckFourStr + acheckFiveStr + acheckSixStr + acheckSevenStr + acheckEghitStr;
                break;
            case R.id.firstparty_checkbox_two:
                if (isChecked) {
                    firstparty_checkbox_two.setChecked(true);
                    acheckTwoStr = "电费|";
                } else {
                    firstparty_checkbox_two.setChecked(false);
                    acheckTwoStr = "";
                }
                firstparty = acheckOneStr + acheckTwoStr + acheckThreeStr + acheckFourStr + acheckFiveStr + acheckSixStr + acheckSevenStr + acheckEghitStr;
                break;
            case R.id.firstparty_checkbox_three:
                if (isChecked) {
                    firstparty_checkbox_three.setChecked(true);
                    acheckThreeStr = "供暖费|";
                } else {
                    firstparty_checkbox_three.setChecked(false);
                    acheckThreeStr = "";
                }
                firstparty = acheckOneStr + acheckTwoStr + acheckThreeStr + acheckFourStr + acheckFiveStr + acheckSixStr + acheckSevenStr + acheckEghitStr;
                break;
            case R.id.firstparty_checkbox_four:
                if (isChecked) {
                    firstparty_checkbox_four.setChecked(true);
                    acheckFourStr = "燃气费|";
                } else {
                    firstparty_checkbox_four.setChecked(false);
                    acheckFourStr = "";
                }
                break;
            case R.id.firstparty_checkbox_five:
                if (isChecked) {
                    firstparty_checkbox_five.setChecked(true);
                    acheckFiveStr = "电话费|";
                } else {
                    firstparty_checkbox_five.setChecked(false);
                    acheckFiveStr = "";
                }

                break;
            case R.id.firstparty_checkbox_six:
                if (isChecked) {
                    firstparty_checkbox_six.setChecked(true);
                    acheckSixStr = "上网费|";
                } else {
                    firstparty_checkbox_six.setChecked(false);
                    acheckSixStr = "";
                }
                break;
            case R.id.firstparty_checkbox_seven:
                if (isChecked) {
                    firstparty_checkbox_seven.setChecked(true);
                    acheckSevenStr = "电视收视费|";
                } else {
                    firstparty_checkbox_seven.setChecked(false);
                    acheckSevenStr = "";
                }
                break;
            case R.id.firstparty_checkbox_eight:
                if (isChecked) {
                    firstparty_checkbox_eight.setChecked(true);
                    // The last label carries no "|", so a string ending with it has no trailing
                    // separator.
                    acheckEghitStr = "房屋及院落设施维修费";
                } else {
                    firstparty_checkbox_eight.setChecked(false);
                    acheckEghitStr = "";
                }
                break;

            case R.id.partyb_checkbox_one:
                if (isChecked) {
                    partyb_checkbox_one.setChecked(true);
                    // The second-party pieces mirror the first-party ones and are joined into
                    // partyb only in submitData.
                    bcheckOneStr = "水费|";
                } else {
                    partyb_checkbox_one.setChecked(false);
                    bcheckOneStr = "";
                }

                break;
            case R.id.partyb_checkbox_two:
                if (isChecked) {
                    partyb_checkbox_two.setChecked(true);
                    bcheckTwoStr = "电费|";
                } else {
                    partyb_checkbox_two.setChecked(false);
                    bcheckTwoStr = "";
                }
                break;
            case R.id.partyb_checkbox_three:
                if (isChecked) {
                    partyb_checkbox_three.setChecked(true);
                    bcheckThreeStr = "供暖费|";
                } else {
                    partyb_checkbox_three.setChecked(false);
                    bcheckThreeStr = "";
                }
                break;
            case R.id.partyb_checkbox_four:
                if (isChecked) {
                    partyb_checkbox_four.setChecked(true);
                    bcheckFourStr = "燃气费|";
                } else {
                    partyb_checkbox_four.setChecked(false);
                    bcheckFourStr = "";
                }
                break;
            case R.id.partyb_checkbox_five:
                if (isChecked) {
                    partyb_checkbox_five.setChecked(true);
                    bcheckFiveStr = "电话费|";
                } else {
                    partyb_checkbox_five.setChecked(false);
                    bcheckFiveStr = "";
                }
                break;
            case R.id.partyb_checkbox_six:
                if (isChecked) {
                    partyb_checkbox_six.setChecked(true);
                    bcheckSixStr = "上网费|";
                } else {
                    partyb_checkbox_six.setChecked(false);
                    bcheckSixStr = "";
                }
                break;
            case R.id.partyb_checkbox_seven:
                if (isChecked) {
                    partyb_checkbox_seven.setChecked(true);
                    bcheckSevenStr = "电视收视费|";
                } else {
                    partyb_checkbox_seven.setChecked(false);
                    bcheckSevenStr = "";
                }
                break;
            case R.id.partyb_checkbox_eight:
                if (isChecked) {
                    partyb_checkbox_eight.setChecked(true);
                    bcheckEghitStr = "房屋及院落设施维修费";
                } else {
                    partyb_checkbox_eight.setChecked(false);
                    bcheckEghitStr = "";
                }
                break;
            default:
                break;
        }
    }

    /**
     * 集成语音识别
     */
    //语音
    private EventManager asr;
    /**
     * Voice dialog shown while recognition runs; start replaces it on each call.
     */
    private AlertDialog dialog;

    /**
     * Opens the voice dialog, whose button stops recognition and closes the dialog, then starts
     * recognition. The JSON parameters turn off volume events, pass the configured pid and enable
     * long speech. Recognized text arrives in onEvent.
     */
    private void start() {
        dialog = DialogUtils.showVoiceDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stop();
                dialog.dismiss();
            }
        });
        Toast.makeText(mContext, "请开始说话", Toast.LENGTH_SHORT).show();
        int pid = 15372;
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("accept-audio-volume", false);
        params.put("pid", pid);
        params.put("enable.long.speech", true);
        String json = null;
        // The parameter map is serialized with fastjson; the LinkedHashMap keeps the keys in
        // insertion order.
        json = new JSONObject(params).toString();
        asr.send("asr.start", json, null, 0, 0);

    }

    /**
     * Asks the recognizer to stop listening; final results already produced still reach onEvent.
     */
    private void stop() {
        asr.send("asr.stop", null, null, 0, 0);
    }

    /**
     * 检测权限
     */
    private void initPermission() {
        String[] permissions = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ArrayList<String> toApplyList = new ArrayList<>();
        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show();
            }
        }
        String[] tmpPermissionList = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpPermissionList), 123);
        }
    }

    /**
     * Results are logged, and recognition starts once the microphone permission is granted.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        //处理请求权限的
        LogUtils.d("requestCode==" + requestCode);
        // Only request code 123, the one initPermission uses, is handled, and recognition starts
        // only if the microphone entry was granted.
        if (requestCode == 123) {
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (Manifest.permission.RECORD_AUDIO.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    start();
                }
            }
        }
    }

    /**
     * Holds the latest final result; the builder below collects every final result for the life of
     * the activity.
     */
    private String str;
    /**
     * Never cleared, so each recognition adds to all earlier ones; four_et is set to the whole
     * buffer rather than having text added to what the user typed.
     */
    private StringBuilder sb = new StringBuilder();

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // Only partial events whose JSON contains "final_result" are used; intermediate hypotheses
        // are ignored.
        if (name.equals("asr.partial")) {
            if (params != null && !params.isEmpty()) {
                if (params.contains("\"final_result\"")) {
                    Log.i("ars.event", params);
                    ASRresponse response = new Gson().fromJson(params, ASRresponse.class);
                    if (response != null) {
                        // Full-width commas (U+FF0C) are replaced by spaces and the ends trimmed,
                        // so "你好，世界" becomes "你好 世界" before being appended.
                        if (response.getBest_result().contains("，")) {
                            str = response.getBest_result().replace('\uFF0C', ' ').trim();
                        } else {
                            str = response.getBest_result().trim();
                        }
                        sb.append(str);
                        four_et.setText(sb.toString());
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any recognition when the screen leaves the foreground, so no results arrive
        // while it is hidden.
        asr.send("asr.cancel", "{}", null, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // Cancels recognition, detaches the activity from the recognizer and releases the last
        // geocoder, if one was created.
        super.onDestroy();
        asr.send("asr.cancel", "{}", null, 0, 0);
        asr.unregisterListener(this);
        if (mSearch != null) {
            mSearch.destroy();
        }
    }
}
