/*
 * Drives a lease-contract form between a landlord and a tenant and sends the filled contract to
 * the server. On creation it reads the opportunity, source code, business type and contract type
 * from the Intent. It then starts two encrypted requests at once: one prefills both parties'
 * names, ID numbers and phones plus the landlord's bank details, and the other loads the listing
 * shown in the header. Date pickers, three address dialogs that share one cascading area picker, a
 * renewal-notice chooser, sixteen cost checkboxes, a payment radio group and speech input for the
 * supplementary notes fill the rest. submitData checks the fields in a fixed order and posts them,
 * and on success it opens WriteResultActivity with the returned flow id.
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
import android.view.ViewGroup;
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
import com.obtatix.zhuangjiacrm.bean.ResultBean;
import com.obtatix.zhuangjiacrm.bean.SignAccountBean;
import com.obtatix.zhuangjiacrm.bean.SignAcontractBean;
import com.obtatix.zhuangjiacrm.bean.StepSourceDetailEntity;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 甲乙双方用合同
 */

public class SignAContractActivity extends BaseSmartRefreshActivity implements CompoundButton.OnCheckedChangeListener, EventListener {

    /**
     * Whole decoded listing reply from findStepSourceDetail. Only its obj part is used, through
     * mData.
     */
    private StepSourceDetailEntity entity;
    private StepSourceDetailEntity.ObjBean mData;
    @BindView(R.id.drawback_iv_image)
    ImageView img;//图片
    @BindView(R.id.tv_modle)
    TextView modleTv;//类型:自营经纪个人
    @BindView(R.id.tv_is_master)
    TextView isMasterTv;//类型右边第一个
    @BindView(R.id.tv_label1)
    TextView onelableTv;//左1
    @BindView(R.id.tv_label2)
    TextView twolabletv;//左2
    @BindView(R.id.tv_label3)
    TextView threelabletv;//左3
    @BindView(R.id.ll_label)
    LinearLayout lablely;//左边标签布局
    @BindView(R.id.tv_title)
    TextView titleTv;//房源标题
    @BindView(R.id.location_tv)
    TextView loactionTv;//标题下面位置
    @BindView(R.id.tv_number)
    TextView numberTv;//房源编号
    @BindView(R.id.tv_price)
    TextView priceTv;//价格
    /**
     * Price text built by initView, for example "¥2.5万" for 25000 or "¥9999" for 9999. It stays
     * null when the price is 0, because that case shows "面议" instead.
     */
    private String priceStr;
    private String contractType;//合同类型
    private String sourceCode;//房源编号
    /**
     * Intent extra compared with two fixed codes. One code shows the two optional sections in
     * onCreate. The other code blanks the commission and selects the other template type in
     * submitData.
     */
    private String businessType;
    /**
     * Sent as the value of the opportunityId parameter in showSignAccount and as opportunity when
     * submitting. It is also passed on to WriteResultActivity after a successful submit.
     */
    private String opportunity;
    private String opportunityId;
    @BindView(R.id.speech_input_ly)
    LinearLayout speechInputLy;//语音输入布局
    /**
     * Decoded sign-account reply. setViewData reads result.landlordUser and result.rentUserAccount
     * from it.
     */
    private SignAccountBean ssdEntity;
    @BindView(R.id.architecture_tv)
    EditText architecture_tv;//建筑面积
    @BindView(R.id.three_ly)
    LinearLayout threeLy;
    @BindView(R.id.three_et)
    EditText three_et;
    //甲方
    @BindView(R.id.landlord_name_tv)
    EditText landlord_name_tv;//房东姓名
    @BindView(R.id.landlord_identity_card_tv)
    EditText landlord_identity_card_tv;//房东身份证
    @BindView(R.id.landlord_phone_tv)
    EditText landLordPhoneTv;
    @BindView(R.id.landlord_location_tv)
    TextView landLordLocationTv;//房东地址
    //乙方
    @BindView(R.id.lease_name_et)
    EditText lease_name_et;//承租人姓名
    @BindView(R.id.leaser_identity_card_et)
    EditText leaser_identity_card_et;//承租人身份证
    @BindView(R.id.leaser_phone_et)
    EditText leaser_phone_et;//承租人电话
    @BindView(R.id.leaser_location_et)
    TextView leaser_location_et;//承租人的位置
    //房屋的地址
    @BindView(R.id.houser_number_et)
    EditText inputEt;
    @BindView(R.id.cover_an_area_of_tv)
    EditText cover_an_area_of_tv;//占地面积
    @BindView(R.id.orther_et)
    EditText orther_et;//院外占地面积
    //区域的布局
    private RelativeLayout rl_area1, rl_area2, rl_area3, rl_area4, rl_area5;
    /**
     * Level headers of the shared area dialog. They are bound on the first opening and reused by
     * all three address dialog methods. A header reading "请选择" marks a level not yet picked, and
     * the header tap handlers ignore such headers.
     */
    private TextView tv_area1, tv_area2, tv_area3, tv_area4, tv_area5;
    /**
     * Underlines under the headers. A picked level hides its line, and going back to a level shows
     * its line and every deeper line again.
     */
    private View line1, line2, line3, line4, line5;
    @BindView(R.id.input_year_tv)
    EditText inputYearEt;
    @BindView(R.id.input_starttime_tv)
    TextView startTimeTv;
    @BindView(R.id.input_endtime_tv)
    TextView endTimeTv;
    @BindView(R.id.input_day_et)
    EditText dataEt;
    @BindView(R.id.notice_of_renewal_tv)
    TextView notice_of_renewal_tv;
    @BindView(R.id.input_money_tv)
    EditText moneyEt;//年租金
    @BindView(R.id.jiaofu_time_tv)
    TextView jiaofu_time_tv;
    @BindView(R.id.input_zong_tv)
    EditText zongEt;//总租金
    @BindView(R.id.pay_type_tv)
    EditText typeTv;
    @BindView(R.id.deposit_unit_et)
    EditText deposit_unit_et;//开户单位
    @BindView(R.id.deposit_bank_et)
    EditText deposit_bank_et;//开户银行
    @BindView(R.id.deposit_bank_number_et)
    EditText deposit_bank_number_et;//开户银行账号
    @BindView(R.id.money_et)
    EditText money_et;//支付佣金
    @BindView(R.id.select_time_tv)
    TextView selectTv;//交付时间

    //支付方式 radioButton_one   radiogroup  radioButton_three   radioButton_two
    @BindView(R.id.radioButton_one)
    RadioButton radioButton_one;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.radioButton_three)
    RadioButton radioButton_three;
    @BindView(R.id.radioButton_two)
    RadioButton radioButton_two;
    /**
     * Payment type text set by the radio group listener. It stays empty if no button is ever
     * checked, and submitData sends it as paymentType either way.
     */
    private String radoiStr = "";
    //五
    @BindView(R.id.sanfnag_ly)
    LinearLayout sanfnag_ly;
    //第一个checkbox
    @BindView(R.id.firstparty_checkbox_one)
    CheckBox firstparty_checkbox_one;
    @BindView(R.id.firstparty_checkbox_two)
    CheckBox firstparty_checkbox_two;
    @BindView(R.id.firstparty_checkbox_three)
    CheckBox firstparty_checkbox_three;


    /**
     * Digits of the checked first-party cost boxes in box order 1 to 8. For example, boxes one and
     * three checked give "13" and no box checked gives "". submitData rebuilds it from the per-box
     * fields before sending, so its running value only matters between taps.
     */
    private String firstparty = "";

    @BindView(R.id.firstparty_checkbox_four)
    CheckBox firstparty_checkbox_four;
    @BindView(R.id.firstparty_checkbox_five)
    CheckBox firstparty_checkbox_five;
    @BindView(R.id.firstparty_checkbox_six)
    CheckBox firstparty_checkbox_six;
    @BindView(R.id.firstparty_checkbox_seven)
    CheckBox firstparty_checkbox_seven;
    @BindView(R.id.firstparty_checkbox_eight)
    CheckBox firstparty_checkbox_eight;
    //第二个checkbox
    @BindView(R.id.partyb_checkbox_one)
    CheckBox partyb_checkbox_one;
    @BindView(R.id.partyb_checkbox_two)
    CheckBox partyb_checkbox_two;
    @BindView(R.id.partyb_checkbox_three)
    CheckBox partyb_checkbox_three;
    @BindView(R.id.partyb_checkbox_four)
    CheckBox partyb_checkbox_four;
    @BindView(R.id.partyb_checkbox_five)
    CheckBox partyb_checkbox_five;
    @BindView(R.id.partyb_checkbox_six)
    CheckBox partyb_checkbox_six;
    @BindView(R.id.partyb_checkbox_seven)
    CheckBox partyb_checkbox_seven;
    @BindView(R.id.partyb_checkbox_eight)
    CheckBox partyb_checkbox_eight;
    /**
     * Second-party counterpart of firstparty, rebuilt the same way from the bcheck fields in
     * submitData and sent as secondPartyBearCost.
     */
    private String partyb = "";
    @BindView(R.id.one_et)
    EditText one_et;
    @BindView(R.id.two_et)
    EditText two_et;
    @BindView(R.id.four_et)
    EditText four_et;
    @BindView(R.id.five_et)
    EditText five_et;
    @BindView(R.id.one_money_et)
    EditText one_money_et;
    @BindView(R.id.two_money_et)
    EditText two_money_et;
    //签约字段s
    private String acheckOneStr = "";
    /**
     * Each of these holds its box's digit while the box is checked and "" otherwise. Concatenating
     * them in box order therefore yields the cost string without any separators.
     */
    private String acheckTwoStr = "";
    private String acheckThreeStr = "";
    private String acheckFourStr = "";
    private String acheckFiveStr = "";
    private String acheckSixStr = "";
    private String acheckSevenStr = "";
    private String acheckEghitStr = "";
    private String bcheckOneStr = "";
    private String bcheckTwoStr = "";
    private String bcheckThreeStr = "";
    private String bcheckFourStr = "";
    private String bcheckFiveStr = "";
    private String bcheckSixStr = "";
    private String bcheckSevenStr = "";
    private String bcheckEghitStr = "";


    String[] aryUsePro = {"农村宅基地", "其他"};


    /**
     * Voice-input dialog created by start(). Its button sends asr.stop and dismisses it.
     */
    private AlertDialog dialog;
    /**
     * Speech recognition event manager created in onCreate. This activity stays its listener until
     * onDestroy unregisters it.
     */
    private EventManager asr;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The recognizer is created and this activity is registered as its listener before any
        // view work. As a result, start(), onPause and onDestroy all find asr already set.
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(this);
        // The five extras are read once here. A missing extra stays null in its field and is put
        // into the request maps as null.
        contractType = getIntent().getStringExtra("contractType");
        sourceCode = getIntent().getStringExtra("sourceCode");
        businessType = getIntent().getStringExtra("businessType");
        opportunity = getIntent().getStringExtra("opportunity");
        opportunityId = getIntent().getStringExtra("opportunityId");
        //自动获取客户信息  签约账户开户信息
        showSignAccount();

        // Both requests run at the same time, and each one shows and dismisses the loading view on
        // its own. Their replies may arrive in either order; setViewData and initView fill
        // different views, so neither reply overwrites the other.
        findStepSourceDetail();
        // Both optional sections are shown only for this business type. The three_et field they
        // hold is required by submitData only while it is shown.
        if ("449700210029".equals(businessType)) {
            threeLy.setVisibility(View.VISIBLE);
            fourly.setVisibility(View.VISIBLE);
        } else {
            threeLy.setVisibility(View.GONE);
            fourly.setVisibility(View.GONE);
        }
        // All sixteen cost checkboxes share the one onCheckedChanged handler of this activity,
        // which tells them apart by view id.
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
        // Only the checked id matters here. Each case stores the payment text that submitData
        // later sends as paymentType: cash, transfer cheque or bank remittance.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_sign_a_contract;
    }

    @Override
    public String setTitle() {
        return "签约";
    }

    private void showSignAccount() {
        // Every request in this class uses the same envelope: the parameter map encoded by
        // AppHelper, plus the device id and the version name.
        showLoading();
        final APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // The key is opportunityId, but its value is the opportunity extra.
        map.put("opportunityId", opportunity);
        String desCode = AppHelper.enCodeParamForRetrofit(map);
        String device = AppHelper.getDeviceId();
        String version = AppHelper.getVersionName();
        service.showSignAccount(
                desCode,
                device, version)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // A success reply carries data that AESUtils.desAESCode turns into JSON
                        // text before Gson parses it. Any other code only shows the server message
                        // and leaves the form empty.
                        if (response.code == Constants.SUCCESS) {
                            String responseData = AESUtils.desAESCode(response.data);
                            LogUtils.i("房东数据 === " + responseData);
                            ssdEntity = new Gson().fromJson(responseData, SignAccountBean.class);
                            // setViewData runs only when the parse yields an object.
                            if (ssdEntity != null) {
                                setViewData();
                            }

                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error only hides the loading view. The party fields stay
                        // empty, and the user can still type them by hand.
                        dismissLoading();
                    }
                });
    }

    /**
     * 发布房源详情
     */
    private void findStepSourceDetail() {
        showLoading();
        final APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // The listing is looked up by the sourceCode extra.
        map.put("sourceCode", sourceCode);
        String desCode = AppHelper.enCodeParamForRetrofit(map);
        String device = AppHelper.getDeviceId();
        String version = AppHelper.getVersionName();
        service.findStepSourceDetail(
                desCode,
                device, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The loading view is dismissed before the reply is parsed, so a parse
                        // failure still leaves the screen usable.
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            String responseData = AESUtils.desAESCode(response.data);
                            LogUtils.i("发布房源详情 数据 === " + responseData);
                            entity = new Gson().fromJson(responseData, StepSourceDetailEntity.class);
                            // mData is set only here. submitData reads mData for the source code
                            // and the areas, and refuses to submit until this request succeeds.
                            mData = entity.getObj();
                            initView();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure mData stays null, so submitData stops at its listing check
                        // with "房源信息未加载".
                        dismissLoading();
                    }
                });
    }

    /**
     * Fills the listing header from mData: the image, title, number and price. It also sets the
     * type text, the fixed "未认证" badge, up to three labels, the address, and the building and
     * total areas, which the user can still change before submitting.
     */
    private void initView() {
        //图片信息
        RequestOptions mOption = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_launcher);
        Glide.with(mContext)
                .load(mData.getMainPic())
                .apply(mOption)
                .into(img);
        titleTv.setText(mData.getSourceName());
        numberTv.setText("房源编号：" + mData.getSourceCode());
        // A price of 0 shows "面议". A price of 10000 or more is shown in 万 with up to two decimals,
        // e.g. 25000 gives "¥2.5万/年" and 123456 gives "¥12.35万/年". Anything lower is shown as the
        // raw number, e.g. 9999 gives "¥9999/年".
        if (0 == mData.getPrice()) {
            priceTv.setText("面议");
        } else {
            if (mData.getPrice() > 10000 || mData.getPrice() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(mData.getPrice() / 10000.0) + "万";
            } else {
                priceStr = "¥" + mData.getPrice();
            }
            priceTv.setText(priceStr + "/年");
        }

        // The first matching letter wins, checked in the order A, then B or X, then H, then C. A
        // code holding both A and C therefore shows "自营". A code with none of these letters also
        // shows "个人".
        if (mData.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (mData.getSourceCode().contains("B") || mData.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (mData.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (mData.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }
        //实名认证
        isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        // The badge is always grey text on white and reads "未认证", whatever the listing holds.
        isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
        isMasterTv.setText("未认证");

        if (TextUtils.isEmpty(mData.getLables())) {
            // INVISIBLE keeps the label row's space in the layout even when the listing has no
            // labels.
            lablely.setVisibility(View.INVISIBLE);
        } else {
            lablely.setVisibility(View.VISIBLE);
            //标签布局
            String[] split = mData.getLables().split("\\|");
            // At most three labels are kept. split2 starts as three nulls, so with "a|b" the third
            // slot stays null and its view is hidden. From "a|b|c|d" the fourth label is dropped.
            String[] split2 = new String[3];
            for (int i = 0; i < split.length; i++) {

                if (i <= 2) {
                    split2[i] = split[i];
                } else {
                    break;
                }
            }
            if (TextUtils.isEmpty(split2[0])) {
                onelableTv.setVisibility(View.GONE);
            } else {
                onelableTv.setVisibility(View.VISIBLE);
                onelableTv.setText(split2[0]);
            }
            if (TextUtils.isEmpty(split2[1])) {
                twolabletv.setVisibility(View.GONE);
            } else {
                twolabletv.setVisibility(View.VISIBLE);
                twolabletv.setText(split2[1]);
            }
            if (TextUtils.isEmpty(split2[2])) {
                threelabletv.setVisibility(View.GONE);
            } else {
                threelabletv.setVisibility(View.VISIBLE);
                threelabletv.setText(split2[2]);
            }
        }
        // The listing address shown here also satisfies submitData's location check until the
        // listing-location picker replaces it.
        loactionTv.setText(mData.getDetailAddress());
        // The numbers become text through + "" so the areas stay editable. submitData sends
        // whatever these fields hold at submit time, not the listing values.
        architecture_tv.setText(mData.getHouseArea() + "");
        cover_an_area_of_tv.setText(mData.getWholeArea() + "");
    }

    private void setViewData() {
        //甲方
        landlord_name_tv.setText(ssdEntity.result.landlordUser.realName);
        landlord_identity_card_tv.setText(ssdEntity.result.landlordUser.idNumber);
        landLordPhoneTv.setText(ssdEntity.result.landlordUser.mobile);

        lease_name_et.setText(ssdEntity.result.rentUserAccount.realName);
        leaser_identity_card_et.setText(ssdEntity.result.rentUserAccount.idNumber);
        leaser_phone_et.setText(ssdEntity.result.rentUserAccount.mobile);

        // The three bank fields come from the landlord record, not the tenant's.
        deposit_unit_et.setText(ssdEntity.result.landlordUser.accountHolder);//开户单位
        deposit_bank_et.setText(ssdEntity.result.landlordUser.bankDeposit);//开户银行
        deposit_bank_number_et.setText(ssdEntity.result.landlordUser.bankAccount);//开户账号


    }

    /**
     * Current level of the shared area dialog: 0 while the province list is shown, then 1, 2 and 3
     * for city, district and town, and 4 while the village list is shown. findAreaByParentCode
     * reads it to decide whether a reply is the top-level list.
     */
    private int selectPos;

    /**
     * One handler for all the clickable views below. The speech entry asks for permissions and
     * starts recognition once the microphone permission is granted.
     */
    @OnClick({R.id.location_tv, R.id.speech_input_ly, R.id.input_starttime_tv, R.id.input_endtime_tv, R.id.select_time_tv,
            R.id.jiaofu_time_tv, R.id.notice_of_renewal_tv,R.id.leaser_location_et,R.id.landlord_location_tv,R.id.submit_tv
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.location_tv:
                // The listing-location picker writes its result to loactionTv.
                showChooseAddressDialog();
                break;
            case R.id.input_starttime_tv://开始时间
                showDatePickDialog(DateType.TYPE_YMD);
                break;
            case R.id.input_endtime_tv://到期时间
                showDateEndPickDialog(DateType.TYPE_YMD);
                break;
            case R.id.select_time_tv://交付时间
                showDateTimePickDialog(DateType.TYPE_YMD);
                break;
            case R.id.jiaofu_time_tv://装修免租期
                showDateStartPickDialog(DateType.TYPE_YMD);
                break;
            case R.id.speech_input_ly://语音输入
                initPermission();
                // If the microphone is already granted, recognition starts here. Otherwise
                // initPermission has already asked, and onRequestPermissionsResult starts
                // recognition after a grant.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    start();
                }
                break;
            //选择乙方的位置
            case R.id.leaser_location_et:
                showthreeChooseAddressDialog();//接口查询
                break;

            //选择甲方位置
            case R.id.landlord_location_tv:
                showtwoChooseAddressDialog();
                break;
            case R.id.notice_of_renewal_tv:
                final String[] aryUseP = {"口头", "书面"};
                // pitchOnt preselects the current choice: 0 for "口头", 1 for "书面", and 2, past both
                // items, when the field holds neither, as on first use.
                int pitchOnt = 2;
                String strs = notice_of_renewal_tv.getText().toString();
                if ("口头".equals(strs)) {
                    pitchOnt = 0;
                } else if ("书面".equals(strs)) {
                    pitchOnt = 1;
                }
                // The chooser lists the two notice types and reports the tapped row's position
                // through OnChoiceListener.
                NDialog nDialogCard = new NDialog(this);
                nDialogCard.setTitle("续租通知方式")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(aryUseP)
                        .setChoosePos(pitchOnt)
                        .setItemGravity(3)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String choiceName, int pos) {
                                useProperty = aryUsePro[pos];
                                // The field shows the item at the tapped position. submitData
                                // sends this text as renewalType.
                                notice_of_renewal_tv.setText(aryUseP[pos]);
                                if ("口头".equals(useProperty)) {
                                    usePropertyStr = "口头";
                                }
                                if ("书面".equals(useProperty)) {
                                    usePropertyStr = "书面";
                                }
                            }
                        }).create(300).show();
                break;
            case R.id.submit_tv:
                // Validation and sending both happen in submitData. Nothing is sent until every
                // required field passes.
                submitData();
                break;
        }
    }

    /**
     * Reads each field in a fixed order and stops at the first required one that is empty, showing
     * its message. Only one problem is therefore reported per tap. Total area, building area,
     * payment details and five_et may be empty. Once everything passes, it builds the parameter
     * map, encodes it and posts it to createContractSignFlow.
     */
    private void submitData() {
        //1.甲方姓名
        String names = landlord_name_tv.getText().toString();
        // Party checks come first: the landlord's name, ID, address and phone, then the tenant's
        // four. An empty landlord address therefore blocks submitting before any tenant field is
        // looked at.
        if (TextUtils.isEmpty(names)) {
            ToastUtil.show("甲方姓名不能为空");
            return;
        }
        //2 甲方身份证
        String firstPartyIdNumber = landlord_identity_card_tv.getText().toString();
        if (TextUtils.isEmpty(firstPartyIdNumber)) {
            ToastUtil.show("甲方身份证不能为空");
            return;
        }
        //3 甲方地址
        String firstPartyAddress = landLordLocationTv.getText().toString();
        // landLordLocationTv is filled only by the landlord address dialog, so this check passes
        // only after that dialog has been completed once.
        if (TextUtils.isEmpty(firstPartyAddress)) {
            ToastUtil.show("甲方地址不能为空");
            return;
        }
        //4 甲方电话
        String firstPartyPhone = landLordPhoneTv.getText().toString();
        if (TextUtils.isEmpty(firstPartyPhone)) {
            ToastUtil.show("甲方电话不能为空");
            return;
        }
        //5乙方姓名
        String secondPartyName = lease_name_et.getText().toString();
        if (TextUtils.isEmpty(secondPartyName)) {
            ToastUtil.show("乙方姓名不能为空");
            return;
        }
        //6.乙方身份证
        String secondPartyIdNumber = leaser_identity_card_et.getText().toString();
        if (TextUtils.isEmpty(secondPartyIdNumber)) {
            ToastUtil.show("乙方身份证不能为空");
            return;
        }
        //7.乙方的地址
        String secondPartyAddress = leaser_location_et.getText().toString();
        // leaser_location_et is filled only by the tenant address dialog, so the tenant address
        // must also be picked there first.
        if (TextUtils.isEmpty(secondPartyAddress)) {
            ToastUtil.show("乙方地址不能为空");
            return;
        }
        //8.乙方的电话
        String secondPartyPhone = leaser_phone_et.getText().toString();
        if (TextUtils.isEmpty(secondPartyPhone)) {
            ToastUtil.show("乙方电话不能为空");
            return;
        }
        //9省市区名字
        if (TextUtils.isEmpty(loactionTv.getText().toString())) {
            ToastUtil.show("农庄位置不能为空");
            return;
        }
        //10 详细地址
        String strDetail = inputEt.getText().toString();
        // inputEt holds the house number and is sent as detail.
        if (TextUtils.isEmpty(strDetail)) {
            ToastUtil.show("门牌号码不能为空");
            return;
        }
        // 11总面积
        String wholeArea = cover_an_area_of_tv.getText().toString();
        // This check comes after the earlier field checks, so when the listing is missing the user
        // first sees any empty-field messages that apply.
        if (mData == null) {
            ToastUtil.show("房源信息未加载");
            return;
        }
        //13.建筑面积
        String houseArea = architecture_tv.getText().toString();
        //14院外占地面积
        String strgardenA = orther_et.getText().toString();
        if (TextUtils.isEmpty(strgardenA)) {
            ToastUtil.show("院外土地面积不能为空");
            return;
        }
        //15.租赁年限
        String strUseYear = inputYearEt.getText().toString();
        if (TextUtils.isEmpty(strUseYear)) {
            ToastUtil.show("租赁年限不能为空");
            return;
        }
        //16租赁开始日期
        String strTimeStart = startTimeTv.getText().toString();
        if (TextUtils.isEmpty(strTimeStart)) {
            ToastUtil.show("租赁日期不能为空");
            return;
        }
        //17租赁结束日期
        String strTimeEnd = endTimeTv.getText().toString();
        if (TextUtils.isEmpty(strTimeEnd)) {
            ToastUtil.show("租赁日期不能为空");
            return;
        }
        //18续租 提前日天数
        String strDay = dataEt.getText().toString();
        // dataEt holds the number of days of advance notice for renewal, sent as renewalDay. Only
        // emptiness is checked, not whether it is a number.
        if (TextUtils.isEmpty(strDay)) {
            ToastUtil.show("续租日期不能为空");
            return;
        }
        //19 续租方式
        String strMethon = notice_of_renewal_tv.getText().toString();
        if (TextUtils.isEmpty(strMethon)) {
            ToastUtil.show("续租方式不能为空");
            return;
        }
        //20年租金
        String strYearMoney = moneyEt.getText().toString();
        if (TextUtils.isEmpty(strYearMoney)) {
            ToastUtil.show("年租金不能为空");
            return;
        }
        //21 免租期
        String strCZDate = jiaofu_time_tv.getText().toString();
        if (TextUtils.isEmpty(strCZDate)) {
            ToastUtil.show("装修免租期不能为空");
            return;
        }
        //22.总租金
        String strzong = zongEt.getText().toString();
        // The total rent is typed by the user. It is not derived from the yearly rent and the
        // number of years.
        if (TextUtils.isEmpty(strzong)) {
            ToastUtil.show("总租金不能为空");
            return;
        }
        //23 支付方式
        String strzfType = typeTv.getText().toString();
        //24.开户单位
        String strDepoit = deposit_unit_et.getText().toString();
        if (TextUtils.isEmpty(strDepoit)) {
            ToastUtil.show("开户单位不能为空");
            return;
        }
        //25开户银行
        String strDepoitbnak = deposit_bank_et.getText().toString();
        if (TextUtils.isEmpty(strDepoitbnak)) {
            ToastUtil.show("开户银行不能为空");
            return;
        }
        //26开户账号
        String strDepoitNumber = deposit_bank_number_et.getText().toString();
        if (TextUtils.isEmpty(strDepoitNumber)) {
            ToastUtil.show("银行账号不能为空");
            return;
        }
        String strMoeJ = money_et.getText().toString();
        // For this business type the commission is neither required nor sent; an empty string goes
        // out instead. For every other type it must be filled.
        if ("449700210028".equals(businessType)) {
            strMoeJ = "";
        } else {
            if (TextUtils.isEmpty(strMoeJ)) {
                ToastUtil.show("支付佣金不能为空");
                return;
            }
        }


        //28  交付时间
        String strJFtime = selectTv.getText().toString();
        // The delivery date text carries the ":00" suffix added by its picker.
        if (TextUtils.isEmpty(strJFtime)) {
            ToastUtil.show("交付日期不能为空");
            return;
        }
        String constractOneStr = one_et.getText().toString();
        // one_et, two_et and four_et are required for every business type. three_et is required
        // only while its section is shown.
        if (TextUtils.isEmpty(constractOneStr)) {
            ToastUtil.show("约定内容不能为空");
            return;
        }
        String strconstractTwo = two_et.getText().toString();
        if (TextUtils.isEmpty(strconstractTwo)) {
            ToastUtil.show("内容不能为空");
            return;
        }

        String strconstractThreeStr = three_et.getText().toString();
        if (threeLy.getVisibility() == View.VISIBLE && TextUtils.isEmpty(strconstractThreeStr)) {
            ToastUtil.show("内容不能为空");
            return;
        }
        // 32 承租人或承租方有第三方
        String strconstractfourStr = five_et.getText().toString();

        // 33 违约金
        String oneMoneyStr = one_money_et.getText().toString();
        // Both penalty amounts are required, but only emptiness is checked.
        if (TextUtils.isEmpty(oneMoneyStr)) {
            ToastUtil.show("金额不能为空");
            return;
        }
        //  违约金2
        String twoMoneyStr = two_money_et.getText().toString();
        if (TextUtils.isEmpty(twoMoneyStr)) {
            ToastUtil.show("金额不能为空");
            return;
        }
        //35：补充说明
        String strMexplaText = four_et.getText().toString();
        if (TextUtils.isEmpty(strMexplaText)) {
            ToastUtil.show("内容不能为空");
            return;
        }


        //甲方承担费用
        firstparty = acheckOneStr + acheckTwoStr + acheckThreeStr
                + acheckFourStr + acheckFiveStr + acheckSixStr + acheckSevenStr + acheckEghitStr;
        //乙方承担费用
        partyb = bcheckOneStr + bcheckTwoStr + bcheckThreeStr + bcheckFourStr
                + bcheckFiveStr + bcheckSixStr
                + bcheckSevenStr + bcheckEghitStr;

        // The map is a raw HashMap, and AppHelper.enCodeParamForRetrofitObject encodes it as a
        // whole.
        HashMap map = new HashMap<>();
        map.put("opportunity", opportunity);//商机id
        map.put("contractType", contractType);//合同类型
        map.put("userCode", SPUtil.getUser().getUser().getUserCode());//操作人
        map.put("sourceCode", mData.getSourceCode());//房源编号
        map.put("firstParty", names);//甲方姓名
        map.put("firstPartyIDNumber", firstPartyIdNumber);//甲方身份证
        map.put("firstPartyAddress", firstPartyAddress);//甲方地址
        map.put("firstPartyPhone", firstPartyPhone);//甲方电话
        map.put("secondParty", secondPartyName);//乙方姓名
        map.put("secondPartyIDNumber", secondPartyIdNumber);//乙方身份证
        map.put("secondPartyAddress", secondPartyAddress);//乙方地址
        map.put("secondPartyPhone", secondPartyPhone);//乙方电话
        // These three names come from whichever address dialog was completed last, since all three
        // dialogs write the same fields. If no dialog was completed, districtName and townName are
        // "" and countryName is null.
        map.put("districtName", districtName);//区县名称
        map.put("townName", townName);//乡镇名称
        map.put("countryName", countryName);//村落名称
        map.put("detail", strDetail);//详细地址
        map.put("wholeArea", wholeArea);//总面积
        map.put("houseArea", houseArea);//建筑面积
        map.put("gardenArea", strgardenA);//院外占地面积
        map.put("useYear", strUseYear);
        map.put("leaseStart", strTimeStart);
        map.put("leaseEnd", strTimeEnd);
        map.put("renewalDay", strDay);
        map.put("renewalType", strMethon);
        map.put("rentYearMoney", strYearMoney);//年租金
        map.put("rentFree", strCZDate);
        map.put("totalRentMoney", strzong);
        map.put("paymentDateDetails", strzfType);//付款方式明细
        map.put("firstPartyBearCost", firstparty);
        map.put("secondPartyBearCost", partyb);
        map.put("accountHolder", strDepoit);
        map.put("bankDeposit", strDepoitbnak);
        map.put("bankAccount", strDepoitNumber);
        map.put("commission", strMoeJ);//支付佣金
        // This is an empty string when no payment radio button was checked.
        map.put("paymentType",radoiStr);

        map.put("deliverTime", strJFtime);//交付时间
        map.put("livingConditions", constractOneStr);//约定内容
        map.put("forestMaintenance", strconstractTwo);
        map.put("equipmentMaintenanc", strconstractThreeStr);
        map.put("expropriationCompen", strconstractfourStr);
        map.put("liquidatedDamages", oneMoneyStr);
        map.put("liquidatedDamages2", twoMoneyStr);
        map.put("supplementaryNotes", strMexplaText);
        // The template type follows the same business-type code as the commission rule. That code
        // gets one template, and every other type gets the other.
        if ("449700210028".equals(businessType)) {
            map.put("templateType", "449700940010");
        } else {
            map.put("templateType", "449700940011");
        }

        // Only the parameter names are logged before encoding.
        Log.d("param-->", map.keySet() + "");
        final APIService service = new RetrofitUtil().create(APIService.class);
        // This request encodes the raw map with enCodeParamForRetrofitObject. The other requests
        // use enCodeParamForRetrofit with String maps.
        service.createContractSignFlow(AppHelper.enCodeParamForRetrofitObject(map), AppHelper.getDeviceId(),
                AppHelper.getVersionName()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // On success, the flow id from the reply opens WriteResultActivity and
                        // this screen closes. On any other code, the server message is shown and
                        // this screen stays open.
                        if (response.code == Constants.SUCCESS) {
                            String responseData = AESUtils.desAESCode(response.data);
                            LogUtils.showLong("填写成功 ====" + responseData);
                            SignAcontractBean signAcontractBean = new Gson().fromJson(responseData, SignAcontractBean.class);
                            // The flow id is kept in the flowId field and passed on to the next
                            // screen together with the opportunity.
                            flowId = signAcontractBean.result.signFlow.flowId;

                            Intent ww = new Intent(mActivity, WriteResultActivity.class);
                            ww.putExtra("flowId", flowId);
                            ww.putExtra("opportunity", opportunity);
                            startActivity(ww);
                            finish();

                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error hides the loading view, prints the stack trace and
                        // tells the user.
                        dismissLoading();
                        // The stack trace goes to standard error only. The user just sees the
                        // retry message.
                        throwable.printStackTrace();
                        ToastUtil.show("提交失败,请稍后重试");
                    }
                });

    }

    private String flowId;


    /**
     * Start-date picker. onSureString refuses any instant earlier than now. onSure has already put
     * the raw date into the field and closed the picker, so a refused date empties the field again,
     * in all four pickers. An accepted date also
     * fills nextRentTime, startTime, and an endTime 30 minutes later (30*60*1000 = 1 800 000 ms).
     * Those three fields are not read elsewhere in this class.
     */
    private void showDatePickDialog(DateType type) {

        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(25);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调 ChangeLisener
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Object date) {
                ToastUtil.show(date + "");
                startTimeTv.setText(date + "");
                dialog.dismiss();
            }

            @Override
            public void onSureString(String date, Long dateLong) {

                if (dateLong < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    startTimeTv.setText("");
                } else {
                    startTimeTv.setText(date);
                    nextRentTime = date;
                    startTime = dateLong;
                    endTime = dateLong + 30 * 60 * 1000;//默认半个小时
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancle() {
                startTimeTv.setText("");
            }
        });
        dialog.show();
    }

    private long startTime;
    private long endTime;
    private String nextRentTime;

    /**
     * End-date picker. As in the start picker, a past instant is refused and the field emptied,
     * and cancelling also empties it. An accepted date gets ":00" appended and is sent as
     * leaseEnd.
     */
    private void showDateEndPickDialog(DateType type) {

        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(25);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调 ChangeLisener
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Object date) {
                endTimeTv.setText(date + "");
                dialog.dismiss();
            }

            @Override
            public void onSureString(String date, Long dateLong) {
                if (dateLong < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    endTimeTv.setText("");
                } else {
                    endTimeTv.setText(date + ":00");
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
     * Fills jiaofu_time_tv, which submitData sends as rentFree. Past dates are refused, accepted
     * dates get ":00" appended, and cancelling empties the field.
     */
    private void showDateStartPickDialog(DateType type) {

        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(25);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调 ChangeLisener
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Object date) {

                jiaofu_time_tv.setText(date + "");
                dialog.dismiss();
            }

            @Override
            public void onSureString(String date, Long dateLong) {

                if (dateLong < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    jiaofu_time_tv.setText("");
                } else {
                    jiaofu_time_tv.setText(date + ":00");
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
     * Delivery-date picker. Past dates are refused, and ":00" is appended. This text is sent as
     * deliverTime.
     */
    private void showDateTimePickDialog(DateType type) {

        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(25);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调 ChangeLisener
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Object date) {
                selectTv.setText(date + "");
                dialog.dismiss();
            }

            @Override
            public void onSureString(String date, Long dateLong) {

                if (dateLong < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    selectTv.setText("");
                } else {
                    selectTv.setText(date + ":00");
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

    private ImageView iv_close;

    /**
     * Code whose children the area dialog lists or will list next. "0" asks for the top level.
     */
    private String parentCode;//父级代码
    private TextView tv_title;
    private MyDialog mChooseDialog;
    private SelectAreaAdapter saAdapter;
    /**
     * Latest list returned by findAreaByParentCode. Clicks at levels 1 to 4 index into it.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
    /**
     * Top-level list, taken from the reply that arrived while selectPos was 0. Level-0 clicks and
     * the first header's back tap use it without sending a new request.
     */
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();
    private String longitude = "";
    private String latitude = "";
    /**
     * Codes picked so far in the open dialog. They are copied into provinceCode to townCode only
     * when a village is picked, so a dialog closed early leaves the last completed choice in
     * place.
     */
    private String provinceCodeNo;
    private String cityCodeNo;
    private String districtCodeNo;
    private String townCodeNo;
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String townCode = "";
    /**
     * Code of the picked village. findCountryCode sends it.
     */
    private String countryCode;
    private String countryName;
    private String deviceInfo = "";
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private String townName = "";
    private String titleStr = "";
    private String detailAddress;
    /**
     * location and location2 both receive locationStr with its spaces removed, e.g. "P C D T"
     * becomes "PCDT".
     */
    private String location = "";
    private String location2 = "";

    /**
     * Opens the cascading area dialog for the listing location. The dialog and its views are built
     * only once. Every call resets all headers to "请选择", requests the top level and installs new
     * click listeners. The listeners from whichever of the three show methods ran last are the
     * ones in effect.
     */
    private void showChooseAddressDialog() {
        if (mChooseDialog == null) {
            // Built once and kept afterwards. All three show methods reuse this dialog, its views
            // and the adapter.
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
        // Each opening starts again at the top level, whatever was picked before.
        selectPos = 0;
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));

        // A fresh LinearLayoutManager is set on every opening.
        RecyclerView rvList = mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);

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
        // The adapter is created and attached only on the first opening. Later openings show the
        // cached top list at once while the new request for code "0" is in flight.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            rvList.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }

        parentCode = "0";
        findAreaByParentCode(parentCode);

        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Level 0 indexes mDataBase, and the deeper levels index addressData, the list
                // from the previous request. selectCode1 to selectCode4 remember the parent each
                // level was listed from, so a header tap can reload that level. For example,
                // picking province P and then city C leaves selectCode2 = P, and tapping the
                // second header lists P's children again.
                if (selectPos == 0) {
                    selectCode1 = "0";
                    parentCode = mDataBase.get(position).getCode();
                    provinceCodeNo = parentCode;
                    // selectPos moves to 1 before the request goes out, so the reply listing the
                    // province's children is not stored as the top list.
                    selectPos = 1;
                    tv_area1.setText(mDataBase.get(position).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 1) {
                    selectCode2 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    cityCodeNo = parentCode;
                    selectPos = 2;
                    tv_area2.setText(addressData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 2) {
                    selectCode3 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    districtCodeNo = parentCode;
                    selectPos = 3;
                    tv_area3.setText(addressData.get(position).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 3) {
                    selectCode4 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    townCodeNo = parentCode;
                    selectPos = 4;
                    tv_area4.setText(addressData.get(position).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);
                    rl_area5.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 4) {
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;
                    countryCode = addressData.get(position).getCode();
                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();
                    countryName = addressData.get(position).getName();
                    // For these four province names the province is left out of locationStr and
                    // detailAddress; otherwise all levels are joined. For example, P, C, D and T
                    // give "P C D T", and with village V detailAddress becomes "PCDTV". The
                    // village name never appears in locationStr.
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

                    // This variant writes the result to loactionTv. The other two variants write
                    // to the landlord and tenant address fields.
                    loactionTv.setText(locationStr);

                    // Geocoding and the village lookup both use the names just committed. The
                    // dialog closes without waiting for either one.
                    getLonLat();
                    // 查看是否有村落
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
        // A header tap goes back to that level, and a header still reading "请选择" is ignored. Going
        // back to the top level uses the cached mDataBase and sends no request.
        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String a = tv_area1.getText().toString();
                if (a.equals("请选择")) return;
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
        // Going back to a deeper level reloads its list from the stored parent code and resets
        // every lower header and underline.
        rl_area2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String a = tv_area2.getText().toString();
                if (a.equals("请选择")) return;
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
        // The same back-navigation for the third level: the list is reloaded from selectCode3, the
        // city code, and the town and village headers are cleared.
        rl_area3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String a = tv_area3.getText().toString();
                if (a.equals("请选择")) return;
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
        // Going back to the town level reloads from selectCode4, the district code. Only the
        // village header is cleared.
        rl_area4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String a = tv_area4.getText().toString();
                if (a.equals("请选择")) return;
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

        // Animation, bottom gravity and cancel-on-outside-tap are applied on every opening, just
        // before the dialog is shown.
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }


    /**
     * The same cascading picker as showChooseAddressDialog, but the picked location goes to
     * landLordLocationTv and is sent as firstPartyAddress. Completing it also overwrites the
     * shared district, town and village names that submitData sends with the listing.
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
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));

        RecyclerView rvList = mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);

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
            rvList.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }

        parentCode = "0";
        findAreaByParentCode(parentCode);

        // The item listener is replaced on each opening. After this method runs, a completed pick
        // fills the landlord field until another address dialog is opened.
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                if (selectPos == 0) {
                    selectCode1 = "0";
                    parentCode = mDataBase.get(position).getCode();
                    provinceCodeNo = parentCode;
                    selectPos = 1;
                    tv_area1.setText(mDataBase.get(position).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 1) {
                    selectCode2 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    cityCodeNo = parentCode;
                    selectPos = 2;
                    tv_area2.setText(addressData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 2) {
                    selectCode3 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    districtCodeNo = parentCode;
                    selectPos = 3;
                    tv_area3.setText(addressData.get(position).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 3) {
                    selectCode4 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    townCodeNo = parentCode;
                    selectPos = 4;
                    tv_area4.setText(addressData.get(position).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);
                    rl_area5.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 4) {
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;
                    countryCode = addressData.get(position).getCode();
                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();
                    countryName = addressData.get(position).getName();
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

                    // The landlord address receives locationStr, which leaves out the village
                    // name.
                    landLordLocationTv.setText(locationStr);

                    getLonLat();
                    // 查看是否有村落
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
                String a = tv_area1.getText().toString();
                if (a.equals("请选择")) return;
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
                String a = tv_area2.getText().toString();
                if (a.equals("请选择")) return;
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
                String a = tv_area3.getText().toString();
                if (a.equals("请选择")) return;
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
                String a = tv_area4.getText().toString();
                if (a.equals("请选择")) return;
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
     * The same cascading picker for the tenant. The result goes to leaser_location_et and is sent
     * as secondPartyAddress. Like the other two, completing it overwrites the shared area names
     * and codes.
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
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));

        RecyclerView rvList = mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);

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
            rvList.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }

        parentCode = "0";
        findAreaByParentCode(parentCode);

        // The listener installed here sends a completed pick to the tenant field until another
        // address dialog replaces it.
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                if (selectPos == 0) {
                    selectCode1 = "0";
                    parentCode = mDataBase.get(position).getCode();
                    provinceCodeNo = parentCode;
                    selectPos = 1;
                    tv_area1.setText(mDataBase.get(position).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 1) {
                    selectCode2 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    cityCodeNo = parentCode;
                    selectPos = 2;
                    tv_area2.setText(addressData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 2) {
                    selectCode3 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    districtCodeNo = parentCode;
                    selectPos = 3;
                    tv_area3.setText(addressData.get(position).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 3) {
                    selectCode4 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    townCodeNo = parentCode;
                    selectPos = 4;
                    tv_area4.setText(addressData.get(position).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);
                    rl_area5.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 4) {
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;
                    countryCode = addressData.get(position).getCode();
                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();
                    countryName = addressData.get(position).getName();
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

                    // The tenant address receives locationStr without the village, and submitData
                    // sends it as secondPartyAddress.
                    leaser_location_et.setText(locationStr);

                    getLonLat();
                    // 查看是否有村落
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
                String a = tv_area1.getText().toString();
                if (a.equals("请选择")) return;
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
                String a = tv_area2.getText().toString();
                if (a.equals("请选择")) return;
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
                String a = tv_area3.getText().toString();
                if (a.equals("请选择")) return;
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
                String a = tv_area4.getText().toString();
                if (a.equals("请选择")) return;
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
     * Parent code each level was listed from: selectCode1 is "0", selectCode2 the picked province,
     * selectCode3 the picked city and selectCode4 the picked district.
     */
    private String selectCode1;
    private String selectCode2;
    private String selectCode3;
    private String selectCode4;

    /**
     * Requests the children of parentCode and also sends MyApp.province as locationName. A success
     * reply replaces addressData and is shown by the adapter. If selectPos is still 0 when the
     * reply arrives, the same list is also kept as mDataBase.
     */
    private void findAreaByParentCode(String parentCode) {
        showLoading();
        final APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("parentCode", parentCode);
        map.put("locationName", MyApp.province);


        service.findAreaByParentCode(
                AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(),
                AppHelper.getVersionName()
        )

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            String responseData = AESUtils.desAESCode(response.data);
                            AddressEntity addressEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), AddressEntity.class);
                            addressData = (ArrayList<AddressEntity.ListBean>) addressEntity.getList();
                            // selectPos is read when the reply arrives, not when the request was
                            // sent.
                            if (selectPos == 0) {
                                LogUtils.i("base数据==");
                                mDataBase = addressData;
                            }
                            saAdapter.setData(addressData);

                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // On failure the previous list stays on screen, and selectPos has already
                        // moved on.
                        ToastUtil.show("网络请求失败，请重试");
                    }
                });
    }

    /**
     * Space-separated place names from the last completed area pick. All three address fields and
     * the location strings are derived from it.
     */
    private String locationStr;

    /**
     * Builds the geocode query from the district, town and village names, skipping any that are
     * empty, and uses cityName as the city. A new GeoCoder is created on every call and the
     * previous one is destroyed. The result arrives through the listener field.
     */
    public void getLonLat() {
        String st = "";
        if (!TextUtils.isEmpty(districtName)) {
            st += districtName;
        }
        if (!TextUtils.isEmpty(townName)) {
            st += townName;
        }
        if (!TextUtils.isEmpty(countryName)) {
            st += countryName;
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        // For example, district D, town T and no village give the address "DT" in city C.
        mSearch.geocode(new GeoCodeOption().city(cityName).address(st));
    }

    /**
     * Sends the picked village code and stores the decoded reply in resultEntity. A failure only
     * hides the loading view.
     */
    private void findCountryCode() {
        showLoading();
        final APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("countryCode", countryCode);


        service.findCountryCode(
                AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(),
                AppHelper.getVersionName()
        )

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            String responseData = AESUtils.desAESCode(response.data);
                            LogUtils.i("是否有村落== " + responseData);
                            resultEntity = new Gson().fromJson(responseData, ResultBean.class);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                    }
                });
    }

    private ResultBean resultEntity;
    /**
     * Current geocoder. getLonLat replaces it on each call, and onDestroy destroys the last one.
     */
    private GeoCoder mSearch;
    /**
     * One listener is shared by every GeoCoder this class creates.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {

            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("检测到了");
            } else {
                LogUtils.i("没有检测到结果");
            }
            // Coordinates are kept as text with at most six decimals and no trailing zeros. For
            // example, 116.40739812 becomes "116.407398" and 39.9 stays "39.9".
            if (result.getLocation() != null) {
                DecimalFormat df = new DecimalFormat("#.######");
                double log = result.getLocation().longitude;
                double lat = result.getLocation().latitude;
                longitude = df.format(log);
                latitude = df.format(lat);
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {

            }
            // A reverse result is only logged.
            LogUtils.i("地理编码查询结果" + result.getLocation());
        }
    };

    /**
     * Shown together with threeLy only for the business type that onCreate checks.
     */
    @BindView(R.id.four_ly)
    LinearLayout fourly;

    private String usePropertyStr;//书面通知 口头
    private String useProperty = "";
    private boolean oneBoolean;
    private boolean twoBoolean;

    /**
     * Handler for all sixteen cost boxes. Each case stores the box's digit or "". Calling
     * setChecked with the state the box already has does not fire the listener again. The first
     * three first-party cases also rebuild firstparty at once; for the other boxes, the rebuild in
     * submitData is what gets sent.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        switch (id) {
            case R.id.firstparty_checkbox_one:
                if (isChecked) {
                    firstparty_checkbox_one.setChecked(true);
                    acheckOneStr = "1";
                } else {
                    firstparty_checkbox_one.setChecked(false);
                    acheckOneStr = "";
                }
                firstparty = acheckOneStr + acheckTwoStr + acheckThreeStr
                        + acheckFourStr + acheckFiveStr + acheckSixStr + acheckSevenStr + acheckEghitStr;
                break;
            case R.id.firstparty_checkbox_two:
                if (isChecked) {
                    firstparty_checkbox_two.setChecked(true);
                    acheckTwoStr = "2";
                } else {
                    firstparty_checkbox_two.setChecked(false);
                    acheckTwoStr = "";
                }
                firstparty = acheckOneStr + acheckTwoStr + acheckThreeStr
                        + acheckFourStr + acheckFiveStr + acheckSixStr + acheckSevenStr + acheckEghitStr;
                break;

            case R.id.firstparty_checkbox_three:
                if (isChecked) {
                    firstparty_checkbox_three.setChecked(true);
                    acheckThreeStr = "3";
                } else {
                    firstparty_checkbox_three.setChecked(false);
                    acheckThreeStr = "";
                }
                firstparty = acheckOneStr + acheckTwoStr + acheckThreeStr
                        + acheckFourStr + acheckFiveStr + acheckSixStr + acheckSevenStr + acheckEghitStr;
                break;

            case R.id.firstparty_checkbox_four:
                if (isChecked) {
                    firstparty_checkbox_four.setChecked(true);
                    acheckFourStr = "4";
                } else {
                    firstparty_checkbox_four.setChecked(false);
                    acheckFourStr = "";
                }
                break;

            case R.id.firstparty_checkbox_five:
                if (isChecked) {
                    firstparty_checkbox_five.setChecked(true);
                    acheckFiveStr = "5";

                } else {
                    firstparty_checkbox_five.setChecked(false);
                    acheckFiveStr = "";

                }
                break;

            case R.id.firstparty_checkbox_six:
                if (isChecked) {
                    firstparty_checkbox_six.setChecked(true);
                    acheckSixStr = "6";
                } else {
                    firstparty_checkbox_six.setChecked(false);
                    acheckSixStr = "";
                }
                break;

            case R.id.firstparty_checkbox_seven:
                if (isChecked) {
                    firstparty_checkbox_seven.setChecked(true);
                    acheckSevenStr = "7";
                } else {
                    firstparty_checkbox_seven.setChecked(false);
                    acheckSevenStr = "";
                }
                break;

            case R.id.firstparty_checkbox_eight:
                if (isChecked) {
                    firstparty_checkbox_eight.setChecked(true);
                    acheckEghitStr = "8";

                } else {
                    firstparty_checkbox_eight.setChecked(false);
                    acheckEghitStr = "";
                }
                break;

            // Second-party boxes use the same digits 1 to 8 in their own fields. For example,
            // boxes two and eight checked give partyb "28".
            case R.id.partyb_checkbox_one:
                if (isChecked) {
                    partyb_checkbox_one.setChecked(true);
                    bcheckOneStr = "1";

                } else {
                    partyb_checkbox_one.setChecked(false);
                    bcheckOneStr = "";
                }
                break;

            case R.id.partyb_checkbox_two:
                if (isChecked) {
                    partyb_checkbox_two.setChecked(true);
                    bcheckTwoStr = "2";
                } else {
                    partyb_checkbox_two.setChecked(false);
                    bcheckTwoStr = "";
                }
                break;

            case R.id.partyb_checkbox_three:
                if (isChecked) {
                    partyb_checkbox_three.setChecked(true);
                    bcheckThreeStr = "3";
                } else {
                    partyb_checkbox_three.setChecked(false);
                    bcheckThreeStr = "";
                }
                break;

            case R.id.partyb_checkbox_four:
                if (isChecked) {
                    partyb_checkbox_four.setChecked(true);
                    bcheckFourStr = "4";
                } else {
                    partyb_checkbox_four.setChecked(false);
                    bcheckFourStr = "";
                }
                break;

            case R.id.partyb_checkbox_five:
                if (isChecked) {
                    partyb_checkbox_five.setChecked(true);
                    bcheckFiveStr = "5";
                } else {
                    partyb_checkbox_five.setChecked(false);
                    bcheckFiveStr = "";
                }
                break;

            case R.id.partyb_checkbox_six:
                if (isChecked) {
                    partyb_checkbox_six.setChecked(true);
                    bcheckSixStr = "6";
                } else {
                    partyb_checkbox_six.setChecked(false);
                    bcheckSixStr = "";
                }
                break;

            case R.id.partyb_checkbox_seven:
                if (isChecked) {
                    partyb_checkbox_seven.setChecked(true);
                    bcheckSevenStr = "7";
                } else {
                    partyb_checkbox_seven.setChecked(false);
                    bcheckSevenStr = "";
                }
                break;

            case R.id.partyb_checkbox_eight:
                if (isChecked) {
                    partyb_checkbox_eight.setChecked(true);
                    bcheckEghitStr = "8";
                } else {
                    partyb_checkbox_eight.setChecked(false);
                    bcheckEghitStr = "";
                }
                break;

        }
    }



    /**
     * Shows the voice dialog, then starts recognition with long speech on and volume callbacks
     * off. Results arrive in onEvent. The dialog's button sends asr.stop.
     */
    private  void start(){
        dialog = DialogUtils.showVoiceDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                asr.send("asr.stop", null, null, 0, 0);
                dialog.dismiss();
            }
        });
        Toast.makeText(mContext, "请开始说话", Toast.LENGTH_SHORT).show();

        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("accept-audio-volume", false);
        params.put("pid", 15372);
        params.put("enable.long.speech", true);
        String json = null;
        // The fastjson JSONObject turns the insertion-ordered map into the JSON text passed with
        // asr.start.
        json = new JSONObject(params).toString();
        asr.send("asr.start", json, null, 0, 0);

    }

    private void stop() {
        asr.send("asr.stop", null, null, 0, 0);
    }
    /**
     * Collects the listed permissions that are not yet granted, showing one toast for each. It
     * then asks for all of them in a single request with code 123. Nothing is asked when every
     * permission is already granted.
     */
    private void initPermission() {
        String permissions[] = {Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                // 进入到这里代表没有权限
                Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show();
            }
        }
        // The array is sized to the list, so toArray fills it in place.
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }


    }

    /**
     * The result is logged, and recognition starts once the microphone permission is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.d("requestCode==" + requestCode);
        if (requestCode == 123) {
            // The loop stops at the shorter of the two arrays. Recognition starts only if
            // RECORD_AUDIO appears among the granted results.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (Manifest.permission.RECORD_AUDIO.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    start();
                }
            }
        }
    }

    private String str;
    /**
     * Recognized text from every final result since the activity was created. It is never cleared.
     */
    private StringBuilder sb = new StringBuilder();

    /**
     * 识别结果回调，最终结果追加到补充说明
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {

        // Only asr.partial events whose params contain a final_result field are used. Other events
        // and intermediate guesses are ignored.
        if (name.equals("asr.partial")) {
            if (params != null && !params.isEmpty()) {
                if (params.contains("\"final_result\"")) {
                    Log.i("ars.event", params);
                    ASRresponse asRresponse = new Gson().fromJson(params, ASRresponse.class);
                    if (asRresponse == null) {
                        return;
                    }
                    //全角逗号替换为空格
                    if (asRresponse.getBest_result().contains("\uFF0C")) {
                        str = asRresponse.getBest_result().replace('\uFF0C', ' ').trim();
                    } else {
                        str = asRresponse.getBest_result().trim();
                    }
                    // four_et is set to the whole buffer, so each new result appears after all
                    // earlier ones, and text typed into the field between results is replaced.
                    sb.append(str);
                    four_et.setText(sb.toString());
                }
            }
        }
    }

    /**
     * Leaving the screen cancels any running recognition. start() must run again when the user
     * comes back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 发送取消事件
        asr.send("asr.cancel", "{}", null, 0, 0);

    }

    /**
     * Cancels recognition, unregisters the listener added in onCreate and destroys the last
     * geocoder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出事件管理器
        // 必须与registerListener成对出现，否则可能造成内存泄露
        asr.send("asr.cancel", "{}", null, 0, 0);
        asr.unregisterListener(this);
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

}
