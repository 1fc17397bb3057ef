/*
 * Builds the first step of publishing or editing a farmhouse listing for rent, collecting the base
 * fields before pictures and further details. createView reads the fragment arguments, decides
 * between the "短租" and "长租" modes and their defaults, and in edit mode calls initView to fill the
 * widgets from publishData. The user completes the form through text watchers, choice dialogs and
 * a five-level region picker fed by findAreaByParentCode; changing the region also starts
 * getLonLat, whose GeoCoder callback fills longitude and latitude later. Both buttons validate the
 * form in setDataBase and copy the values into publishData. From there, addMap posts them to the
 * server (addSource for a new record, updateSource for an edit), or the form moves on to the
 * PublishFarmPic screen with publishData attached.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.AddOrUpdateSourceResult;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.SourceDetailVO;
import com.obtatix.zhuangjiacrm.bean.SourceMasterAddVO;
import com.obtatix.zhuangjiacrm.bean.StepSourceDetailEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.publish.PublishFarmMore;
import com.obtatix.zhuangjiacrm.ui.activity.publish.PublishFarmPic;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CashierInputFilter;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.NDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import com.obtatix.zhuangjiacrm.config.Constants;

public class PublishFarmBaseRentFragment extends BaseSmartRefreshFragment {
    //租赁农房
    String FARM_TYPE = Constants.SOURCE_TYPE_RENT_FARM_FOR_MONTH;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_wholeArea)
    EditText etWholeArea;
    @BindView(R.id.et_location)
    TextView etLocation;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_exchanageProperty)
    TextView etExchanageProperty;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * setText stores a payment label here, and the rl_payment dialog reads that text back to
     * choose its preselected row. The label on screen is therefore part of the state and must stay
     * one of the strings in payLabels.
     */
    @BindView(R.id.tv)
    TextView tv;
    /**
     * createView hides this row first and then shows it only in some branches. For a new
     * SOURCE_TYPE_RENT_FARM_FOR_YEAR record it stays hidden, so the default PAY_MONTH in
     * rentPayStyle is submitted.
     */
    @BindView(R.id.rl_payment)
    RelativeLayout rlPayment;
    @BindView(R.id.et_hourseArea)
    EditText etHourseArea;

    @BindView(R.id.iv_is_myself)
    ImageView ivIsMyself;
    @BindView(R.id.et_accountName)
    EditText etAccountName;
    @BindView(R.id.et_idCardNo)
    EditText etIdCardNo;
    @BindView(R.id.et_ownerPhone)
    EditText etOwnerPhone;
    @BindView(R.id.ll_houser)
    LinearLayout llHouser;

    @BindView(R.id.et_build_status)
    TextView etBuildStatus;
    @BindView(R.id.et_useProperty)
    TextView etUseProperty;
    @BindView(R.id.et_land_warrant)
    TextView tvLandWarrant;
    @BindView(R.id.rl_exchanageProperty)
    RelativeLayout rlExchanageProperty;
    /**
     * For "长租" this row is visible and shows the fixed "20年". For "短租" it is hidden and the typed
     * years row below is shown instead; createView switches the two from sellType.
     */
    @BindView(R.id.rl_user_year)
    RelativeLayout rlUserYea;
    @BindView(R.id.rl_user_year_rent)
    RelativeLayout rlUserYeaEent;
    @BindView(R.id.et_user_year)
    TextView etUserYear;
    /**
     * Holds the years the user types in "短租" mode. setDataBase parses it as a double and rejects
     * values above 20.
     */
    @BindView(R.id.et_user_year_rent)
    EditText etUserYearRent;
    private String dialogTitle = "出租类型";
    private String[] dialogData = {"月租", "年租"};
    /**
     * Holds the pay style code sent as payStyle. initView loads it from the stored record and the
     * pay dialog replaces it, so a stored code survives editing unless the user picks again.
     */
    private String rentPayStyle = Constants.PAY_MONTH; //付款方式
    /**
     * Normalised in createView and again in initView. setDataBase reads it to choose the
     * sourceType and priceUnit that are submitted.
     */
    private String sourceType = Constants.SOURCE_TYPE_RENT_FARM_FOR_MONTH;
    /**
     * Taken from the "value2" argument. It decides whether initView runs, which path setDataBase
     * uses for the detail address, and whether addMap updates a record or adds one.
     */
    private boolean isEdit = false;
    private SourceMasterAddVO publishData;
    private String detialAddress;
    private String districtName = "";
    private String townName = "";
    private String countryName;
    /**
     * Holds the typed detail address without region names. The etAddress watcher and
     * getAddressSuccess set it, and setDataBase appends it to location when it rebuilds
     * detialAddress.
     */
    private String fullAddress = "";
    /**
     * longitude and latitude stay empty until initView copies the stored values or the GeoCoder
     * callback formats new ones. setDataBase submits whatever they hold at that moment.
     */
    private String longitude = "";
    private String latitude = "";
    private boolean isAddBase;//有基础内容的编辑

    private String wholeArea = "";
    private String houseArea;
    /**
     * The area part of farmName, wholeArea plus "㎡", set by the etWholeArea watcher. It stays ""
     * until that watcher first runs.
     */
    private String titleArea = "";
    /**
     * The listing title sent as sourceName. It is built as titleStr without spaces, plus
     * useProperty, titleArea and exchanageProperty. Example: "A区B镇" + "宅基地" + "120㎡" + "短租" gives
     * "A区B镇宅基地120㎡短租".
     */
    private String farmName;
    private String mainPic;
    /**
     * "mianyi_no" means a fixed price in releasePrice and "mianyi_yes" means 面议 with releasePrice
     * "0". It stays null until initView or the price dialog sets it, and setDataBase blocks
     * submission while it is empty.
     */
    private String priceType;
    private String releasePrice;
    private String unit;
    private String sourceDetailUid;
    private SourceDetailVO sourceDetail;
    private StepSourceDetailEntity ssdEntity;
    private Intent intent;
    private String releseType;

    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String townCode = "";
    private String countryCode;
    private MyDialog mChooseDialog;
    private MyDialog mPriceDialog;
    private SelectAreaAdapter saAdapter;
    private GeoCoder mSearch;
    private String price;
    private String location = "";
    private String cityName = "";
    private String provinceName = "";
    /**
     * The region picker's current level: 0 province, 1 city, 2 district, 3 town, 4 the fifth
     * level. The adapter's click listener and findAreaByParentCode both read it.
     */
    private int selectPos;
    private String sellType = "短租";
    /**
     * These four codes are held while the user moves down the picker. They are copied into
     * provinceCode, cityCode, districtCode and townCode only when a fifth-level item is chosen.
     */
    private String townCodeNo;
    private String districtCodeNo;
    private String cityCodeNo;
    private String provinceCodeNo;
    private String parentCode;
    /**
     * Each of selectCode1 to selectCode4 keeps the parent code that loaded its level: "0" for
     * provinces, then the province, city and district codes. Tapping a level's tab reloads that
     * level's list from this value.
     */
    private String selectCode1;
    private String selectCode2;
    private String selectCode3;
    private String selectCode4;
    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private View line5;
    private TextView tv_title;
    private ImageView iv_close;
    private RelativeLayout rl_area1;
    private RelativeLayout rl_area2;
    private RelativeLayout rl_area3;
    private RelativeLayout rl_area4;
    private RelativeLayout rl_area5;
    private TextView tv_area1;
    private TextView tv_area2;
    private TextView tv_area3;
    private TextView tv_area4;
    private TextView tv_area5;
    private String userCode;
    private String locationStr;
    private String titleStr = "";
    private String useProperty = "";
    private String useYear;//使用年限
    private String exchanageProperty = "短租";//交易类型
    /**
     * Set once the user changes the address, picks a region in the dialog or locates the device.
     * In edit mode setDataBase keeps the stored detail address unless this flag is set.
     */
    private boolean isEditRevis = false;
    /**
     * Counts etAddress change events. In edit mode the first event comes from initView's own
     * setText, so only the second and later events set isEditRevis.
     */
    private int first = 0;
    /**
     * Both arrays run parallel to payLabels: index 0, 1 and 2 of payTypeCodeArr1 go with "月付",
     * "年付", "一次性付清", and index 0 and 1 of payTypeCodeArr2 go with "分期", "一次性付清". initView and the
     * pay dialog depend on this order.
     */
    private String[] payTypeCodeArr1 = {Constants.PAY_MONTH, Constants.PAY_YEAR, Constants.PAY_ONE};
    private String[] payTypeCodeArr2 = {Constants.PAY_ANJIE, Constants.PAY_ONE};
    private String[] payLabels;
    private String address;

    //建筑现状
    private String buildStatus;
    /**
     * buildStatusCodeArr and buildStatusArr are parallel. The code at an index is stored in
     * buildStatus and the label at the same index is shown, so the two must keep the same length
     * and order.
     */
    private String[] buildStatusCodeArr = {Constants.jzxz1, Constants.jzxz2, Constants.jzxz3, Constants.jzxz4};
    private String[] buildStatusArr = {"可直接装修", "需要修缮后在装修", "只能拆除重建", "其他"};

    private String certificatesCondition;
    /**
     * The chosen label itself is stored as certificatesCondition, with no separate code, and is
     * submitted as it stands.
     */
    private String[] landWarrantArr = {"产权证", "大队证明", "合同证明", "其他", "无"};
    private String[] exchangeArr;
    /**
     * Toggled by the iv_is_myself click. Only the 非本人 value 449700420002 makes setDataBase require
     * the owner's name, ID number and phone, and makes addMap send them.
     */
    private String isMyself = "449700420001";//449700420001 本人，449700420002 非本人

    private String[] bankArray = {"中国人民银行", "中国工商银行", "中国建设银行", "中国银行", "中国农业银行", "交通银行", "招商银行", "中国邮政储蓄银行", "中信银行",
            "光大银行", "民生银行", "兴业银行", "华夏银行", "上海浦东发展银行", "北京银行"};
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    /**
     * 土地性质
     */
    String[] aryUsePro = {"宅基地", "建设用地", "公益用地", "农用地", "未利用地", "城镇用地", "其他"};
    private int position1 = -1;

    private String sourceCode;

    //周边配套
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();
    //房屋内部
    private ArrayList<TImage> mInsidePic = new ArrayList<>();
    //房屋外部
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();
    //效果图
    private ArrayList<TImage> mEffectPic = new ArrayList<>();
    //权属文件
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();

    /**
     * mData holds the list of the level now shown. mDataBase keeps the province list, so the first
     * tab can show provinces again without a new request. At level 0 both point to the same list
     * object until the next load replaces mData.
     */
    private ArrayList<AddressEntity.ListBean> mData = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_farm;
    }

    @Override
    public void createView(ViewGroup v, View view, Bundle savedInstanceState) {
        userCode = SPUtil.getUser().getUser().getUserCode();
        rlPayment.setVisibility(View.GONE);
        // The "value" argument carries a sourceCode. The edit branch below replaces it with
        // publishData's code when that is present.
        sourceCode = getArguments().getString("value");//有 sourceCode 编辑初始内容
        isEdit = getArguments().getBoolean("value2", false);
        sourceType = getArguments().getString("sourceType");
        releseType = getArguments().getString("releseType");
        //估算跳过来带过来
        publishData = (SourceMasterAddVO) getArguments().getSerializable("publishData");
        // A missing sourceType falls back to FARM_TYPE, so the equals calls later in createView
        // and initView have a value to call on.
        if(TextUtils.isEmpty(sourceType)){
            sourceType = FARM_TYPE;
        }

        isAddBase = getArguments().getBoolean("isAddBase",false);
        // The edit path needs a publishData with a non-empty source code. When that is missing,
        // the else branch starts a new SourceMasterAddVO, even if isEdit is true.
        if (isEdit && publishData != null && !TextUtils.isEmpty(publishData.getSourceCode())) {
            //不为空 说明数据来 编辑
            LogUtils.i("size -=== ");
            sourceCode = publishData.getSourceCode();
            sourceDetailUid = publishData.getSourceDetailUid();
            //图片预览
            String sourcePics = publishData.getPics();
            // Stored pictures arrive as '|'-joined strings and are loaded into the picture lists.
            // addMap can then send the entries that are already URLs back unchanged, and
            // updateSource uploads only the local files.
            if (sourcePics != null) {
                addPic(sourcePics, mInsidePic);
            }
            String ownerShip = publishData.getOwnerShip();
            if (ownerShip != null) {
                addPic(ownerShip, mOwnerPic);
            }
            String outSidePics = publishData.getOutSidePics();
            if (outSidePics != null) {
                addPic(outSidePics, mOutsidePic);
            }
            String roundPics = publishData.getRoundPics();
            LogUtils.i("roundPics== " + roundPics);
            if (roundPics != null) {
                addPic(roundPics, mPerimeterPic);
            }
            LogUtils.i("sourcePics==" + sourcePics);
            LogUtils.i("ownerShip==" + ownerShip);
            LogUtils.i("outSidePics==" + outSidePics);
            LogUtils.i("roundPics==" + roundPics);
            // A SALE_TYPE record is treated as "长租" and any other as "短租". A stored trade type
            // showing the opposite label is switched to match; other trade types such as "转包" are
            // left alone.
            if (!sourceType.equals(Constants.SALE_TYPE)) {

                sellType = "短租";
                if ("长租".equals(publishData.getExchanageProperty())) {
                    publishData.setExchanageProperty("短租");
                }
            } else {
                sellType = "长租";
                if ("短租".equals(publishData.getExchanageProperty())) {
                    publishData.setExchanageProperty("长租");
                }
            }
        } else {
            publishData = new SourceMasterAddVO();
            LogUtils.i("size2 -=== ");
            // For a new record, SOURCE_TYPE_RENT_FARM_FOR_YEAR is folded into FARM_TYPE with the
            // payment row still hidden. SALE_TYPE shows payment, defaults to "全款" and 20 years,
            // and uses unit "万元". Any other type becomes FARM_TYPE with payment shown and "月付".
            if ((sourceType.equals(Constants.SALE_TYPE) || sourceType.equals(Constants.SOURCE_TYPE_RENT_FARM_FOR_YEAR))) {
                if (sourceType.equals(Constants.SOURCE_TYPE_RENT_FARM_FOR_YEAR)) {
                    //不显示付款方式
                    sourceType = FARM_TYPE;
                    sellType = "短租";
                    unit = "万元/年";
                    tv.setText("月付");
                    dialogTitle = "出租类型";
                    etExchanageProperty.setText(sellType);
                    exchanageProperty = sellType;
                    // At this point titleStr, useProperty and titleArea are all still "", so
                    // farmName is just "短租" until a watcher or dialog rebuilds it.
                    farmName = titleStr.replace(" ", "")  + useProperty + titleArea + exchanageProperty;
                } else {
                    rlPayment.setVisibility(View.VISIBLE);
                    sourceType = Constants.SALE_TYPE;
                    sellType = "长租";
                    useYear = "20";
                    etUserYear.setText("20年");
                    etExchanageProperty.setText(sellType);
                    tv.setText("全款");
                    unit = "万元";
                    exchanageProperty = sellType;
                    farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
                }
            } else {
                sourceType = FARM_TYPE;
                rlPayment.setVisibility(View.VISIBLE);
                sellType = "短租";
                unit = "万元/年";
                tv.setText("月付");
                dialogTitle = "出租类型";
                etExchanageProperty.setText(sellType);
                exchanageProperty = sellType;

                farmName =  titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
            }
        }
        // Writes the normalised sourceType into the record before initView reads it back from
        // publishData.
        publishData.setSourceType(sourceType);
        if ("短租".equals(sellType)) {
            rlUserYea.setVisibility(View.GONE);
            rlUserYeaEent.setVisibility(View.VISIBLE);
        } else {
            rlUserYea.setVisibility(View.VISIBLE);
            rlUserYeaEent.setVisibility(View.GONE);
        }

        // Must run before initView, whose setText calls on etWholeArea, etLocation and etAddress
        // fire these watchers. That sets titleArea and farmName and moves the address counter to
        // 1.
        setLinstener();

        // The "village" and "assess" arguments prefill the region fields, which satisfies the
        // location check in setDataBase. "assess" also carries houseArea, wholeArea and price,
        // which are assigned to fields here without being written into the widgets.
        if (!TextUtils.isEmpty(releseType) && "village".equals(releseType)) {
            location = getArguments().getString("location");
            titleStr = getArguments().getString("titleStr");
            LogUtils.i("titleStr3=== "+titleStr);
            provinceCode = getArguments().getString("provinceCode");
            provinceName = getArguments().getString("provinceName");
            cityName = getArguments().getString("cityName");
            cityCode = getArguments().getString("cityCode");
            districtName = getArguments().getString("districtName");
            districtCode = getArguments().getString("districtCode");
            townName = getArguments().getString("townName");
            townCode = getArguments().getString("townCode");
            countryName = getArguments().getString("countryName");
            countryCode = getArguments().getString("countryCode");
            LogUtils.i(" 咯擦听哦 = " + location);

        } else if (!TextUtils.isEmpty(releseType) && "assess".equals(releseType)) {
            location = getArguments().getString("location");
            titleStr = getArguments().getString("titleStr");
            provinceCode = getArguments().getString("provinceCode");
            provinceName = getArguments().getString("provinceName");
            cityName = getArguments().getString("cityName");
            cityCode = getArguments().getString("cityCode");
            districtName = getArguments().getString("districtName");
            districtCode = getArguments().getString("districtCode");
            townName = getArguments().getString("townName");
            townCode = getArguments().getString("townCode");
            countryName = getArguments().getString("countryName");
            countryCode = getArguments().getString("countryCode");
            houseArea = getArguments().getString("houseArea");
            wholeArea = getArguments().getString("wholeArea");
            price = getArguments().getString("price");
        }

        // Runs only for an edit, after the argument handling, so values loaded from publishData
        // replace any region passed in the arguments.
        if (isEdit) {
            initView();
        }
        LogUtils.i("deviceCodes11" + publishData.getDeviceCodes());
        //限制输入数
        InputFilter[] filters = {new CashierInputFilter()};
        // The filter is applied only to the short-rent years field. setDataBase later parses that
        // field with Double.parseDouble.
        etUserYearRent.setFilters(filters);
    }

    private void setLinstener() {
        // The price row opens showPriceDialog, which sets releasePrice, priceType and the
        // displayed text.
        tvPrice.setOnClickListener(v -> showPriceDialog());
        etWholeArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field and trims it rather than using s. Example: "120 " gives
                // wholeArea "120" and titleArea "120㎡"; an empty field gives titleArea "㎡".
                wholeArea = etWholeArea.getText().toString().trim();
                titleArea = wholeArea + "㎡";

                farmName =  titleStr.replace(" ", "")  + useProperty + titleArea + exchanageProperty;
            }
        });

        etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every place that sets etLocation assigns titleStr first (initView, the region
                // dialog, onActivityResult), so this watcher picks up the new titleStr when it
                // rebuilds farmName.
                farmName =  titleStr.replace(" ", "")  + useProperty + titleArea + exchanageProperty;
            }
        });
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fullAddress = etAddress.getText().toString().trim();
                // The counter is never reset. In a new record the first keystroke is not counted
                // either, but isEditRevis is read only in edit mode.
                first++;
                if (first > 1) {
                    isEditRevis = true;
                }
            }
        });
    }


    /** 价格: the typed price (in the unit shown) becomes the fixed price of the listing. */
    private void showPriceDialog() {
        // A new dialog is built on each call, so the price field starts empty even when a price is
        // already set.
        final MyDialog dialog = new MyDialog(getActivity(), R.layout.dialog_publish_price, Gravity.CENTER, true);
        final EditText etPrice = dialog.findViewById(R.id.et_price);
        ((TextView) dialog.findViewById(R.id.tv_unit)).setText(unit);
        dialog.findViewById(R.id.rl_num).setOnClickListener(v -> {
            // An empty price keeps the dialog open and changes nothing.
            if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                ToastUtil.show("请填写价格");
                return;
            }
            releasePrice = etPrice.getText().toString().trim();
            // Choosing a price here always means a fixed price; this dialog offers no way back to
            // 面议.
            priceType = "mianyi_no";
            tvPrice.setText(releasePrice + unit);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Each piece becomes a TImage whose compress path holds the stored value. addMap and
     * updateSource tell stored entries from new local files by whether that path starts with
     * "http".
     */
    public void addPic(String sourcePics, ArrayList<TImage> picList) {
        if (!sourcePics.equals("")) {
            String[] pics = sourcePics.split("\\|");
            // Walks the pieces in order, the order addMap sends them back in: "a|b|c" yields
            // a, b, c. An empty string adds nothing, and a null argument is never passed because
            // every caller checks for null first.
            for (int i = 0; i < pics.length; i++) {
                TImage image = TImage.of("", TImage.FromType.OTHER);
                image.setCompressPath(pics[i]);
                picList.add(image);
            }
        }
    }

    /**
     * 填充编辑的内容
     */
    private void initView() {
        LogUtils.i("加载内容");
        // Taken from publishData, which createView set just before, so the branches below see the
        // normalised type.
        sourceType = publishData.getSourceType();
        // Maps the long land-use label stored on the server to the short label used in farmName,
        // and keeps the long label in etUseProperty for submission. An unmatched label leaves
        // useProperty "", and setDataBase then refuses to submit until the dialog is used.
        if (!TextUtils.isEmpty(publishData.getUseProperty())) {
            String s = publishData.getUseProperty();
            switch (s) {
                case "农村宅基地":
                    useProperty = "宅基地";
                    break;
                case "集体经营性建设用地":
                    useProperty = "建设用地";
                    break;
                case "其他":
                    useProperty = "其他";
                    break;
                case "集体公益性公共设施用地":
                    useProperty = "公益用地";
                    break;
                case "农用地(耕地、林地、园地、养殖地)":
                    useProperty = "农用地";
                    break;
                case "未利用地":
                    useProperty = "未利用地";
                    break;
                case "城镇村及工矿用地":
                    useProperty = "城镇用地";
                    break;
            }
            etUseProperty.setText(publishData.getUseProperty());
        }

        // 长租 records get payLabels {"分期","一次性付清"}, looked up through payTypeCodeArr2. Short-rent
        // records get three labels looked up through payTypeCodeArr1. The index of the matching
        // code chooses the label, as the pay dialog assigns them. If nothing matches, tv keeps the
        // text it already had.
        if (sourceType.equals(Constants.SALE_TYPE)) {//长租农房
            sellType = "长租";
            rlPayment.setVisibility(View.VISIBLE);
            unit = "万元";
            useYear = "20";
            etUserYear.setText("20年");
            dialogTitle = "支付方式";
            payLabels = new String[]{"分期", "一次性付清"};
            String payStyle = publishData.getPayStyle();
            // Calls equals on the stored pay style, so this branch needs getPayStyle to be
            // non-null.
            for (int i = 0; i < payTypeCodeArr2.length; i++) {
                if (payStyle.equals(payTypeCodeArr2[i])) {
                    tv.setText(payLabels[i]);
                }
            }
        } else { //短租农房
            sellType = "短租";
            payLabels = new String[]{"月付", "年付", "一次性付清"};
            // An edited month-rent record has its sourceType switched to
            // SOURCE_TYPE_RENT_FARM_FOR_YEAR here. setDataBase then submits that type together
            // with the matching price unit.
            if (Constants.SOURCE_TYPE_RENT_FARM_FOR_MONTH.equals(sourceType)) {
                unit = "万元/年";
                rlPayment.setVisibility(View.VISIBLE);
                sourceType = Constants.SOURCE_TYPE_RENT_FARM_FOR_YEAR;
                String payStyle = publishData.getPayStyle();
                for (int i = 0; i < payTypeCodeArr1.length; i++) {
                    if (payStyle.equals(payTypeCodeArr1[i])) {
                        tv.setText(payLabels[i]);
                    }
                }
            } else {
                unit = "万元/年";
                rlPayment.setVisibility(View.VISIBLE);
                String payStyle = publishData.getPayStyle();
                LogUtils.i("payStyle2222=====" + payStyle);
                for (int i = 0; i < payTypeCodeArr1.length; i++) {
                    if (payStyle.equals(payTypeCodeArr1[i])) {
                        tv.setText(payLabels[i]);
                    }
                }
            }
            dialogTitle = "出租类型";
        }

        // Integer.parseInt needs a whole number. Values above 20 are capped in both the field and
        // the record. Example: "25" becomes "20" and shows as "20年" in 长租 mode or "20" in 短租 mode.
        if (!TextUtils.isEmpty(publishData.getUseYear())) {
            useYear = publishData.getUseYear();
            if (!TextUtils.isEmpty(useYear)) {
                if (Integer.parseInt(useYear) > 20) {//如果大于二十
                    useYear = "20";
                    publishData.setUseYear("20");
                }
            }
            // A stored "0" is treated as no years, so neither field is filled.
            if (!"0".equals(useYear)) {
                if ("短租".equals(sellType)) {
                    etUserYearRent.setText(useYear);
                } else {
                    etUserYear.setText(useYear + "年");
                }
            }
        }
        // Removes each region name from the stored detail address so the address field shows only
        // the street part. Example: "河北省保定市A区B镇10号" with those names gives "10号". Through the
        // watcher, this setText also sets fullAddress to "10号".
        address = publishData.getDetailAddress();
        if (!TextUtils.isEmpty(publishData.getProvinceName())) {
            if (address.contains(publishData.getProvinceName()))
                address = address.replace(publishData.getProvinceName(), "");
        }
        if (!TextUtils.isEmpty(publishData.getCityName())) {
            if (address.contains(publishData.getCityName()))
                address = address.replace(publishData.getCityName(), "");
        }
        if (!TextUtils.isEmpty(publishData.getDistrictName())) {
            if (address.contains(publishData.getDistrictName()))
                address = address.replace(publishData.getDistrictName(), "");
        }

        if (!TextUtils.isEmpty(publishData.getTownName())) {
            if (address.contains(publishData.getTownName()))
                address = address.replace(publishData.getTownName(), "");
        }
        if (!TextUtils.isEmpty(publishData.getCountryName())) {
            if (address.contains(publishData.getCountryName()))
                address = address.replace(publishData.getCountryName(), "");
        }
        etAddress.setText(address);

        etName.setText(publishData.getLinkMan());
        etContact.setText(publishData.getPhone());
        // A null price leaves priceType null, so the price must be entered again. "0" and "0.0"
        // mean 面议. Any other value is taken as a fixed price and shown with the current unit, such
        // as "3万元/年".
        if (publishData.getPrice() == null) {
            tvPrice.setText("");
        } else if (publishData.getPrice().equals("0") || publishData.getPrice().equals("0.0")) {
            tvPrice.setText("面议");
            releasePrice = "0";
            priceType = "mianyi_yes";//面议
        } else {
            priceType = "mianyi_no";
            releasePrice = publishData.getPrice();
            tvPrice.setText(publishData.getPrice() + unit);
        }
        etWholeArea.setText("" + publishData.getWholeArea());

        if (!TextUtils.isEmpty(publishData.getHouseArea())) {
            etHourseArea.setText(publishData.getHouseArea());
        }
        // The stored coordinates are kept unless a new region triggers getLonLat, so an untouched
        // edit submits the same position.
        latitude = publishData.getLatitude();
        longitude = publishData.getLongitude();
        rentPayStyle = publishData.getPayStyle();//付款方式
        etExchanageProperty.setText(publishData.getExchanageProperty());

        provinceName = publishData.getProvinceName();
        provinceCode = publishData.getProvinceCode();
        cityName = publishData.getCityName();
        cityCode = publishData.getCityCode();
        districtName = publishData.getDistrictName();
        districtCode = publishData.getDistrictCode();
        townName = publishData.getTownName();
        townCode = publishData.getTownCode();
        countryName = publishData.getCountryName();
        countryCode = publishData.getCountryCode();
        wholeArea = publishData.getWholeArea();

        // For the four municipalities location starts at the city name; elsewhere it starts at the
        // province. titleStr is districtName + townName in every branch. Example:
        // "河北省","保定市","A区","B镇","C村" gives "河北省 保定市 A区 B镇 C村" and "A区B镇".
        if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
            if (TextUtils.isEmpty(countryName)) {
                location = cityName + " " + districtName + " " + townName;
                titleStr = districtName + townName;
            } else {
                location = cityName + "  " + districtName + " " + townName + " " + countryName;
                titleStr = districtName + townName;
            }
        } else {
            if (TextUtils.isEmpty(countryName)) {
                location = provinceName + " " + cityName + " " + districtName + " " + townName;
                titleStr = districtName + townName;
            } else {
                location = provinceName + " " + cityName + " " + districtName + " " + townName + " " + countryName;
                titleStr = districtName + townName;
            }
        }
        etLocation.setText(location);
        // Any value other than 449700420001, including null, shows the owner rows and fills them
        // from the record.
        isMyself = publishData.getIsMyself();//449700420001 本人，449700420002 非本人
        if ("449700420001".equals(isMyself)) {
            ivIsMyself.setImageDrawable(getResources().getDrawable(R.drawable.ic_true));
            llHouser.setVisibility(View.GONE);
        } else {
            ivIsMyself.setImageDrawable(getResources().getDrawable(R.drawable.ic_false));
            llHouser.setVisibility(View.VISIBLE);
            etAccountName.setText(publishData.getAccountName());
            etIdCardNo.setText(publishData.getIdCardNo());

            etOwnerPhone.setText(publishData.getOwnerPhone());
        }
        // Matches the stored code against buildStatusCodeArr. Without a match buildStatus stays
        // null, and setDataBase asks for a build status.
        if (!TextUtils.isEmpty(publishData.getConstrucStatus())) {
            for (int i = 0; i < buildStatusCodeArr.length; i++) {
                if (buildStatusCodeArr[i].equals(publishData.getConstrucStatus())) {
                    buildStatus = buildStatusCodeArr[i];
                    etBuildStatus.setText(buildStatusArr[i]);
                }
            }
        }
        // setDataBase reads the certificate condition back from this view, so the text shown here
        // is what gets submitted unless the dialog changes it.
        tvLandWarrant.setText(publishData.getCertificatesCondition());
    }

    @OnClick({R.id.iv_is_myself, R.id.iv_close, R.id.rl_exchanageProperty, R.id.rl_user_year, R.id.rl_land_warrant,
            R.id.rl_payment, R.id.btn_next, R.id.btn_submit, R.id.rl_choose_address, R.id.rl_location, R.id.rl_useProperty, R.id.rl_build_status})
    public void onClick(View view) {
        int choosepos = 5;
        switch (view.getId()) {
            case R.id.iv_is_myself:
                //449700420001 本人-是；449700420002 非本人-否
                if ("449700420001".equals(isMyself)) {
                    //非本人
                    isMyself = "449700420002";
                    ivIsMyself.setImageDrawable(getResources().getDrawable(R.drawable.ic_false));
                    llHouser.setVisibility(View.VISIBLE);
                } else {
                    isMyself = "449700420001";
                    ivIsMyself.setImageDrawable(getResources().getDrawable(R.drawable.ic_true));
                    llHouser.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_location:
                // Location permission is requested first; startLocation runs only after it is
                // granted.
                requestPermission();
                break;
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.rl_exchanageProperty:
                //选择交易类型
                if (sourceType.equals(Constants.SALE_TYPE)) {
                    exchangeArr = new String[]{"长租", "转包", "合作", "互换", "入股"};
                } else {
                    exchangeArr = new String[]{"短租", "转包", "合作", "互换", "入股"};
                }
                // Either rent label maps to index 0, so the current choice is preselected
                // whichever mode produced the text.
                if ("长租".equals(etExchanageProperty.getText().toString())) {
                    choosepos = 0;
                } else if ("长租".equals(etExchanageProperty.getText().toString())) {
                    choosepos = 0;
                } else if ("短租".equals(etExchanageProperty.getText().toString())) {
                    choosepos = 0;
                } else if ("转包".equals(etExchanageProperty.getText().toString())) {
                    choosepos = 1;
                } else if ("合作".equals(etExchanageProperty.getText().toString())) {
                    choosepos = 2;
                } else if ("互换".equals(etExchanageProperty.getText().toString())) {
                    choosepos = 3;
                } else if ("入股".equals(etExchanageProperty.getText().toString())) {
                    choosepos = 4;
                }
                new NDialog(getActivity())
                        .setTitle("请选择交易类型")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(exchangeArr)
                        .setChoosePos(choosepos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String text, int postion) {
                                // Index 0 is turned back into the mode's own rent label rather
                                // than the text tapped, which keeps it consistent with sourceType.
                                switch (postion) {
                                    case 0:
                                        if (sourceType.equals(Constants.SALE_TYPE)) {
                                            exchanageProperty = "长租";
                                        } else {
                                            exchanageProperty = "短租";
                                        }

                                        break;
                                    case 1:
                                        exchanageProperty = "转包";
                                        break;
                                    case 2:
                                        exchanageProperty = "合作";
                                        break;
                                    case 3:
                                        exchanageProperty = "互换";
                                        break;
                                    case 4:
                                        exchanageProperty = "入股";
                                        break;
                                }

                                etExchanageProperty.setText(exchanageProperty);
                                // farmName is rebuilt right away so the trade type in the title
                                // follows the new choice.
                                farmName =  titleStr.replace(" ", "")  + useProperty + titleArea + exchanageProperty;
                            }
                        })
                        .create(300)
                        .show();
                break;
            case R.id.rl_useProperty:
                //选择土地性质

                String[] aryUseP = {"农村宅基地", "集体经营性建设用地", "集体公益性公共设施用地", "农用地(耕地、林地、园地、养殖地)", "未利用地", "城镇村及工矿用地", "其他"};
                String s = etUseProperty.getText().toString();
                if ("农村宅基地".equals(s)) {
                    choosepos = 0;
                } else if ("集体经营性建设用地".equals(s)) {
                    choosepos = 1;
                } else if ("集体公益性公共设施用地".equals(s)) {
                    choosepos = 2;
                } else if ("农用地(耕地、林地、园地、养殖地)".equals(s)) {
                    choosepos = 3;
                } else if ("未利用地".equals(s)) {
                    choosepos = 4;
                } else if ("城镇村及工矿用地".equals(s)) {
                    choosepos = 5;
                } else if ("其他".equals(s)) {
                    choosepos = 6;
                } else {
                    // Index 7 is past the end of the seven entries and is used when the field is
                    // empty or holds an unknown label.
                    choosepos = 7;
                }

                new NDialog(getActivity())
                        .setTitle("土地性质")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(aryUseP)
                        .setChoosePos(choosepos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String text, int postion) {

                                // Example: index 0 sets useProperty to "宅基地" and shows "农村宅基地".
                                // setDataBase then submits the long label from the view.
                                useProperty = aryUsePro[postion];
                                etUseProperty.setText(aryUseP[postion]);
                                farmName =  titleStr.replace(" ", "")  + useProperty + titleArea + exchanageProperty;
                            }
                        })
                        .create(300)
                        .show();

                break;
//                显示地址列表
            case R.id.rl_choose_address:
                showChooseAddressDialog();
                break;
            case R.id.rl_land_warrant:
                if ("产权证".equals(tvLandWarrant.getText().toString())) {
                    choosepos = 0;
                } else if ("大队证明".equals(tvLandWarrant.getText().toString())) {
                    choosepos = 1;
                } else if ("合同证明".equals(tvLandWarrant.getText().toString())) {
                    choosepos = 2;
                } else if ("其他".equals(tvLandWarrant.getText().toString())) {
                    choosepos = 3;
                } else if ("无".equals(tvLandWarrant.getText().toString())) {
                    choosepos = 4;
                }
                new NDialog(getActivity()).setTitle("土地证书情况")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(landWarrantArr)
                        .setChoosePos(choosepos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String text, int postion) {
                                // The label itself becomes certificatesCondition.
                                certificatesCondition = landWarrantArr[postion];
                                tvLandWarrant.setText(certificatesCondition);
                            }
                        })
                        .create(300)
                        .show();
                break;

            case R.id.rl_payment:
                // For "短租", text that matches no label gives 3, one past the three labels. For
                // "长租" it keeps 2, one past the two labels.
                int payType = 2;
                if (sellType.equals("短租")) {
                    // payLabels is rebuilt on each click, so the dialog and its callback index the
                    // same array that matches the current sellType.
                    payLabels = new String[]{"月付", "年付", "一次性付清"};
                    if ("月付".equals(tv.getText().toString())) {
                        payType = 0;
                    } else if ("年付".equals(tv.getText().toString())) {
                        payType = 1;
                    } else if ("一次性付清".equals(tv.getText().toString())) {
                        payType = 2;
                    } else {
                        payType = 3;
                    }
                } else {
                    payLabels = new String[]{"分期", "一次性付清"};
                    if ("分期".equals(tv.getText().toString())) {
                        payType = 0;
                    } else if ("一次性付清".equals(tv.getText().toString())) {
                        payType = 1;
                    }
                }

                new NDialog(getActivity())
                        .setTitle("支付方式")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(payLabels)
                        .setChoosePos(payType)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String text, int postion) {
                                // The index-to-code mapping must match payTypeCodeArr1 (PAY_MONTH,
                                // PAY_YEAR, PAY_ONE) and payTypeCodeArr2 (PAY_ANJIE, PAY_ONE),
                                // which initView uses to turn a stored code back into a label.
                                if (sellType.equals("短租")) {
                                    if (postion == 0) { //月付
                                        rentPayStyle = Constants.PAY_MONTH;
                                    } else if (postion == 1) { //年付
                                        rentPayStyle = Constants.PAY_YEAR;
                                    } else if (postion == 2) { //一次性付清
                                        rentPayStyle = Constants.PAY_ONE;
                                    }
                                    tv.setText(payLabels[postion]);
                                } else {
                                    if (postion == 0) { //分期
                                        rentPayStyle = Constants.PAY_ANJIE;
                                    } else if (postion == 1) { //一次性付清
                                        rentPayStyle = Constants.PAY_ONE;
                                    }
                                    tv.setText(payLabels[postion]);
                                }

                            }
                        })
                        .create(300)
                        .show();
                break;
            case R.id.rl_build_status:
                // 4 is past the last of the four statuses and is used when nothing matches.
                int buildPos = 4;
                //建筑现状  0可直接装修 1需要修缮后在装修 2只能拆除重建 3其他
                if ("可直接装修".equals(etBuildStatus.getText().toString())) {
                    buildPos = 0;
                } else if ("需要修缮后在装修".equals(etBuildStatus.getText().toString())) {
                    buildPos = 1;
                } else if ("只能拆除重建".equals(etBuildStatus.getText().toString())) {
                    buildPos = 2;
                } else if ("其他".equals(etBuildStatus.getText().toString())) {
                    buildPos = 3;
                }
                new NDialog(getActivity())
                        .setTitle("建筑现状")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(buildStatusArr)
                        .setChoosePos(buildPos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String text, int postion) {
                                // The code goes into buildStatus for submission and the label at
                                // the same index is shown.
                                buildStatus = buildStatusCodeArr[postion];

                                etBuildStatus.setText(buildStatusArr[postion]);
                            }
                        })
                        .create(300)
                        .show();
                break;
            case R.id.btn_submit:
                // Both buttons run the same validation and copying. The argument only decides
                // whether setDataBase posts to the server or opens the picture screen.
                setDataBase("btn_submit");
                break;
            case R.id.btn_next:
                setDataBase("btn_next");
                break;
        }
    }

    /**
     * The dialog and its views are created once and reused. Each opening resets it to the province
     * level with every tab showing "请选择", and replaces the click listeners.
     */
    private void showChooseAddressDialog() {
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(getActivity(), R.layout.dialog_choose_address, Gravity.CENTER, true);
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
        RecyclerView recyclerView = mChooseDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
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

        // The first opening creates the adapter around the empty mData. Later openings show the
        // province list kept in mDataBase while the reload below runs.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(getContext(), mData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }

        // "0" is the parent code for provinces. Because selectPos is 0, the response is stored in
        // mDataBase as well as shown.
        parentCode = "0";
        findAreaByParentCode(parentCode);
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Level 0 reads from mDataBase and the deeper levels from mData. Each pick saves
                // the parent code of the current level for its tab, stores the chosen code, moves
                // one level down and loads that item's children.
                if (selectPos == 0) { //点击的是第一个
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
                    // The province code that loaded the city list is kept as selectCode2, so
                    // tapping the city tab can reload the same cities.
                    selectCode2 = parentCode;
                    parentCode = mData.get(position).getCode();
                    cityCodeNo = parentCode;
                    selectPos = 2;
                    tv_area2.setText(mData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 2) {
                    selectCode3 = parentCode;
                    parentCode = mData.get(position).getCode();
                    districtCodeNo = parentCode;
                    selectPos = 3;
                    tv_area3.setText(mData.get(position).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 3) {
                    selectCode4 = parentCode;
                    parentCode = mData.get(position).getCode();
                    townCodeNo = parentCode;
                    selectPos = 4;
                    tv_area4.setText(mData.get(position).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);
                    rl_area5.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 4) {
                    // Only a fifth-level pick commits the choice: the held codes, the tab names
                    // and the chosen item are copied into the fragment fields. Closing the dialog
                    // earlier leaves the previous region unchanged.
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;
                    countryCode = mData.get(position).getCode();

                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();
                    countryName = mData.get(position).getName();

                    // Builds locationStr and titleStr the same way initView does, with the
                    // province left out for the four municipalities.
                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        if (TextUtils.isEmpty(countryName)) {
                            locationStr = cityName + " " + districtName + " " + townName;

                            titleStr = districtName + townName;
                        } else {
                            locationStr = cityName + "  " + districtName + " " + townName + " " + countryName;

                            titleStr = districtName + townName;
                        }
                    } else {
                        if (TextUtils.isEmpty(countryName)) {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                            titleStr = districtName + townName;
                        } else {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName + " " + countryName;

                            titleStr = districtName + townName;
                        }
                    }

                    location = locationStr;
                    // Setting isEditRevis means an edited record gets its detail address rebuilt
                    // from the new region. getLonLat then looks up coordinates for it.
                    isEditRevis = true;
                    etLocation.setText(locationStr);
                    getLonLat();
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
        //点击省
        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tab still showing "请选择" has nothing to go back to. Otherwise the tap returns
                // to that level, reloads its list from the saved parent code, and resets this tab
                // and every tab below it.
                if (tv_area1.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 0;
                parentCode = selectCode1;
                // The province list comes from mDataBase, so going back to the first level needs
                // no request.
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
        //点击市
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
        //点击区县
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
        //点击镇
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
        // The dialog slides in with its animation, sits at the bottom of the screen and closes
        // when the user touches outside it.
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * Shows the loading view, sends the encoded parent code and decrypts the reply before Gson
     * parses it as an AddressEntity. The reply replaces mData and refreshes the adapter.
     */
    private void findAreaByParentCode(final String parentCode) {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("parentCode", parentCode);
        String params = AppHelper.enCodeParamForRetrofit(map);
        apiService.findAreaByParentCode(params, AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse rbResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == rbResponse.code) {
                            AESUtils.desAESCode(rbResponse.data);
                            AddressEntity addressEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                            mData = (ArrayList<AddressEntity.ListBean>) addressEntity.getList();
                            // selectPos is read when the reply arrives, not when the request was
                            // made. A province-level reply is also kept in mDataBase.
                            if (selectPos == 0) {
                                LogUtils.i("base数据==");
                                mDataBase = mData;
                            }
                            saAdapter.setData(mData);
                        } else {
                            // A non-success code shows the server message and leaves the list as
                            // it was.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network error the loading indicator is dismissed and a message is
                        // shown. The list keeps its previous contents.
                        dismissLoading();
                        ToastUtil.show("网络请求失败，请重试");
                    }
                });
    }

    /**
     * SoulPermission checks the permission and asks for it if needed. Only onAllPermissionOk goes
     * on to startLocation; a refusal is just logged.
     */
    private void requestPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        //定位权限申请通过时调用
                        LogUtils.i("获取定位  Ok");
                        //开始定位
                        startLocation();
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        LogUtils.i("获取定位  onPermissionDenied");
                    }
                });
    }

    /**
     * 提交附建筑内容
     *
     * @param intnt
     */
    private void setDataBase(String intnt) {
        // Checks run in this order, and the first failure shows a toast and returns before
        // anything is written to publishData. Only when all pass are the fields copied and the
        // record submitted or passed on.
        if (TextUtils.isEmpty(location)) {
            ToastUtil.show("位置信息不能为空!");
            return;
        }

        // When editing, the stored detail address is kept unless the user changed the address text,
        // picked a region in the address dialog or located the device (getAddressSuccess).
        // Otherwise the address is rebuilt as the
        // location with its spaces removed plus fullAddress. Example: "河北省 保定市 A区 B镇" plus "10号"
        // gives "河北省保定市A区B镇10号".
        if (isEdit) {
            if (!isEditRevis) {//没有修改
                detialAddress = publishData.getDetailAddress();
                LogUtils.i("detialAddress = 11===" + detialAddress);
            } else {
                detialAddress = location.replace(" ", "") + fullAddress;
                LogUtils.i("detialAddress = 222===" + detialAddress);
            }
        } else {
            //拼接位置 和详细地址
            detialAddress = location.replace(" ", "") + fullAddress;
            LogUtils.i("detialAddress =333===" + detialAddress);
        }


        // Blank or zero land area is rejected. The text is parsed as a double, so "120.5" is
        // accepted.
        String wholeAreaStr = etWholeArea.getText().toString().trim();
        if (TextUtils.isEmpty(wholeAreaStr)) {
            ToastUtil.show("占地面积不能为空!");
            return;
        } else {
            double whArea = Double.parseDouble(wholeAreaStr);
            if (whArea == 0) {
                ToastUtil.show("占地面积不能为0!");
                return;
            }
        }

        // useProperty is the short label set by the land-use dialog or initView's mapping, so a
        // record without it cannot be submitted.
        if (TextUtils.isEmpty(useProperty)) {
            ToastUtil.show("土地性质不能为空");
            return;
        }
        // The condition is read from the view, which covers both a dialog choice and the label
        // loaded by initView.
        certificatesCondition = tvLandWarrant.getText().toString();
        if (TextUtils.isEmpty(certificatesCondition)) {
            ToastUtil.show("土地证书情况不能为空");
            return;
        }
        // Only "短租" reads and checks typed years. Example: "20" passes and "20.5" is rejected. In
        // "长租" mode useYear keeps the "20" set by createView or initView.
        if ("短租".equals(sellType)) {
            useYear = etUserYearRent.getText().toString();
            if (TextUtils.isEmpty(useYear)) {
                ToastUtil.show("短租年限不能为空");
                return;
            } else if (Double.parseDouble(useYear) > 20) {
                ToastUtil.show("租赁年限不能超过20年!");
                return;

            }
        }

        String housearea_1 = etHourseArea.getText().toString().trim();//建筑面积
        // 建筑面积比较
        if (TextUtils.isEmpty(housearea_1)) {
            ToastUtil.show("建筑面积不能为空");
            return;
        } else {
            // Example: a building area of 150 on a land area of 120 is rejected; equal areas pass.
            double houseArea = Double.parseDouble(housearea_1);
            if (houseArea == 0) {
                ToastUtil.show("建筑面积不能为0!");
                return;
            } else {
                // The land area is parsed as a double like houseArea, after the checks above.
                // Input with a decimal point is therefore compared as it stands.
                double landArea = Double.parseDouble(wholeAreaStr);
                if (houseArea > landArea) {
                    ToastUtil.show("占地面积不能小于建筑面积");
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(buildStatus)) {
            ToastUtil.show("请选择建筑现状");
            return;
        }
        String exchangeStr = etExchanageProperty.getText().toString().trim();
        if (TextUtils.isEmpty(exchangeStr)) {
            ToastUtil.show("交易类型不能为空!");
            return;
        }
        // priceType is set by initView (面议 or a fixed price) or by the price dialog.
        if (TextUtils.isEmpty(priceType)) {
            ToastUtil.show("价格不能为空!");
            return;
        }


        // A 面议 price skips these checks. Otherwise only the exact texts "0" and "0." count as
        // zero.
        if ("mianyi_no".equals(priceType)) {
            if (TextUtils.isEmpty(releasePrice)) {
                ToastUtil.show("价格不能为空!");
                return;
            } else if ("0".equals(releasePrice) || "0.".equals(releasePrice)) {
                ToastUtil.show("价格不能为0!");
                return;
            }
        }

        String nameStr = etName.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr)) {
            ToastUtil.show("联系人姓名不能为空!");
            return;
        }
        String phoneStr = etContact.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.show("联系电话不能为空!");
            return;
        } else if (phoneStr.length() != 11) {
            ToastUtil.show("联系电话位数不正确!");
            return;
        }
        //是不是本人
        if ("449700420002".equals(isMyself)) {
            //非本人
            String accountName = etAccountName.getText().toString().trim();//房主姓名
            String idcardNo = etIdCardNo.getText().toString().trim();//身份证
            String ownerPhone = etOwnerPhone.getText().toString().trim();//房主电话
            if (TextUtils.isEmpty(accountName)) {
                ToastUtil.show("房主姓名不能为空!");
                return;
            }

            if (TextUtils.isEmpty(idcardNo)) {
                ToastUtil.show("身份证号不能为空!");
                return;
            } else if (idcardNo.length() != 18) {
                ToastUtil.show("身份证号位数不正确!");
                return;
            }
            if (ownerPhone.length() != 11) {
                ToastUtil.show("房主手机号位数不正确!");
                return;
            }

            publishData.setAccountName(accountName);
            publishData.setIdCardNo(idcardNo);
            publishData.setOwnerPhone(ownerPhone);

        }
        // From here on every value passed validation and is copied into publishData, which both
        // addMap and the PublishFarmPic screen read.
        publishData.setUseYear(useYear);

        publishData.setIsMyself(isMyself);
        publishData.setUseProperty(etUseProperty.getText().toString().trim());
        publishData.setProvinceName(provinceName);
        publishData.setProvinceCode(provinceCode);
        publishData.setCityName(cityName);
        publishData.setCityCode(cityCode);
        publishData.setConstrucStatus(buildStatus);
        publishData.setCertificatesCondition(certificatesCondition);

        publishData.setDistrictName(districtName);
        publishData.setDistrictCode(districtCode);
        publishData.setTownName(townName);
        publishData.setTownCode(townCode);
        publishData.setCountryName(countryName);
        publishData.setCountryCode(countryCode);
        publishData.setExchanageProperty(exchangeStr);// 交易类型
        // farmName as last rebuilt by a watcher or dialog becomes the listing title.
        publishData.setSourceName(farmName);

        publishData.setDetailAddress(detialAddress);
        publishData.setLinkMan(nameStr);
        publishData.setPhone(phoneStr);
        // For 面议 releasePrice is "0", which initView turns back into "面议" when the record is
        // edited.
        publishData.setPrice(releasePrice); //发布的价格

        publishData.setWholeArea(wholeAreaStr);
        publishData.setHouseArea(housearea_1);//建筑面积

        publishData.setLatitude(latitude);
        publishData.setLongitude(longitude);
        publishData.setPayStyle(rentPayStyle);
        // This block tests the record's sourceType field and the block below tests the fragment's
        // sourceType. Both write the same two properties, so the second block's values are what
        // get submitted.
        if (!publishData.sourceType.equals(Constants.SALE_TYPE)) {
            publishData.setSourceType(sourceType);
            if (sourceType.equals(Constants.FARM_TYPE)) {
                // The unit becomes "元/日" when sourceType equals Constants.FARM_TYPE, "元/年" for
                // other rent types and "万元" for SALE_TYPE.
                publishData.setPriceUnit("元/日");
            } else {
                publishData.setPriceUnit("元/年");
            }
        } else {
            publishData.setSourceType(Constants.SALE_TYPE);//长租农房
            publishData.setPriceUnit("万元");
        }
        publishData.setAddBase(true);
        if (!sourceType.equals(Constants.SALE_TYPE)) {
            publishData.setSourceType(sourceType);
            if (sourceType.equals(Constants.FARM_TYPE)) {
                publishData.setPriceUnit("元/日");
            } else {
                publishData.setPriceUnit("元/年");
            }
        } else {
            publishData.setSourceType(Constants.SALE_TYPE);//长租农房

            publishData.setPriceUnit("万元");
        }
        // "btn_submit" posts right away. Otherwise the host activity is handed to
        // MyApp.addActivity and PublishFarmPic opens with the edit flag, sourceCode and the filled
        // publishData.
        if ("btn_submit".equals(intnt)) {
            addMap();
        } else {
            Intent intent = new Intent(getActivity(), PublishFarmPic.class);
            intent.putExtra("value2", isEdit);
            intent.putExtra("value", sourceCode);
            intent.putExtra("publishData", publishData);
            MyApp.addActivity(getActivity());
            startActivity(intent);
        }
    }


    @Override
    public void getAddressSuccess() {
        //定位之后 获取信息显示
        etAddress.setText(MyApp.mAddr);
        fullAddress = MyApp.fullAddr;
        isEditRevis = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 0) {
            location = data.getStringExtra("location");
            titleStr = data.getStringExtra("titleStr");
            provinceCode = data.getStringExtra("provinceCode");
            provinceName = data.getStringExtra("provinceName");
            cityName = data.getStringExtra("cityName");
            cityCode = data.getStringExtra("cityCode");
            districtName = data.getStringExtra("districtName");
            districtCode = data.getStringExtra("districtCode");
            townName = data.getStringExtra("townName");
            townCode = data.getStringExtra("townCode");
            countryName = data.getStringExtra("countryName");
            countryCode = data.getStringExtra("countryCode");

            etLocation.setText(location);
            String locationStr = location.replace(" ", "");
            LogUtils.i("location" + location);
            LogUtils.i("locationStr" + locationStr);

            getLonLat();
        }
    }


    /**
     * Copies publishData into the flat string map that AppHelper encodes. For edits it adds the
     * detail fields and the picture strings and calls updateSource; otherwise it calls addSource.
     */
    private void addMap() {

        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("sourceName", publishData.getSourceName());
        map.put("detailAddress", publishData.getDetailAddress());
        map.put("linkMan", publishData.getLinkMan());
        map.put("phone", publishData.getPhone());
        //土地性质
        map.put("useProperty", publishData.getUseProperty());
        map.put("houseArea", publishData.getHouseArea() + "");
        map.put("wholeArea", publishData.getWholeArea() + ""); //占地面积
        map.put("sourceType", publishData.getSourceType());
        // String concatenation turns the values into text for the map, so these three keys always
        // hold a string.
        map.put("price", publishData.getPrice() + "");
        map.put("payStyle", publishData.getPayStyle());

        map.put("provinceName", publishData.getProvinceName());
        map.put("provinceCode", publishData.getProvinceCode());
        map.put("cityName", publishData.getCityName());
        map.put("cityCode", publishData.getCityCode());
        map.put("districtName", publishData.getDistrictName());
        map.put("districtCode", publishData.getDistrictCode());
        map.put("townName", publishData.getTownName());
        map.put("townCode", publishData.getTownCode());
        map.put("countryName", publishData.getCountryName());
        map.put("countryCode", publishData.getCountryCode());
        map.put("exchanageProperty", publishData.getExchanageProperty());
        map.put("longitude", publishData.getLongitude());
        map.put("latitude", publishData.getLatitude());
        map.put("isMyself", publishData.getIsMyself());//449700420001 本人，449700420002 非本人
        //使用年限
        map.put("useYear", publishData.getUseYear());
        //建筑现状
        map.put("buildStatus", buildStatus);
        if ("449700420002".equals(publishData.getIsMyself())) {
            map.put("accountName", publishData.getAccountName());
            map.put("idCardNo", publishData.getIdCardNo());
            map.put("ownerPhone", publishData.getOwnerPhone());
            // agentCode is the logged-in user's code, sent only when the listing is posted for
            // someone else.
            map.put("agentCode", SPUtil.getUser().getUser().getUserCode());//代传
        }
        map.put("allowPayType", Constants.ALLOW_PAY_TYPE_ONLINE);//允许支付方式

        //土地证书情况
        map.put("certificatesCondition", publishData.getCertificatesCondition());
        map.put("construcStatus", publishData.getConstrucStatus());//建筑现状
        if (isEdit) {
            map.put("lables", publishData.getLables());
            map.put("sourceDetailUid", publishData.getSourceDetailUid());
            map.put("sourceHuxing", publishData.getSourceHuxing());
            map.put("decorationStyle", publishData.getStyleCode());
            map.put("dataSources", publishData.getDataSources());
            map.put("sourceIntroduce", publishData.getSourceIntroduce());
            map.put("signContractByCompany", publishData.getSignContractByCompany());
            map.put("trafficCondition", publishData.getTrafficCondition());
            map.put("surroundCondition", publishData.getSurroundCondition());
            map.put("useCondition", publishData.getUseCondition());
            map.put("detailCondition", publishData.getDetailCondition());

            map.put("deviceCodes", publishData.getDeviceCodes());
            LogUtils.i("deviceCodes" + publishData.getDeviceCodes());
            //图片
            mainPic = publishData.getMainPic();
            //房屋内部
            String sourcePics = "";
            // Only entries whose path starts with "http" are joined, with a trailing '|' removed
            // below. Example: three entries where the first and third are URLs give "first|third";
            // local files go to updateSource as uploads.
            if (mInsidePic != null) {
                for (int i = 0; i < mInsidePic.size(); i++) {
                    if (mInsidePic.get(i).getCompressPath().startsWith("http")) {
                        sourcePics += (mInsidePic.get(i).getCompressPath() + "|");
                    }
                }
            }
            //房屋外部
            String outSidePics = "";
            if (mOutsidePic != null) {
                for (int i = 0; i < mOutsidePic.size(); i++) {
                    if (mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                        outSidePics += (mOutsidePic.get(i).getCompressPath() + "|");
                    }
                }
            }
            //权属文件
            String ownerShip = "";
            if (mOwnerPic != null) {
                for (int i = 0; i < mOwnerPic.size(); i++) {
                    if (mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                        ownerShip += (mOwnerPic.get(i).getCompressPath() + "|");
                    }
                }
            }
            //周边配套
            String roundPics = "";
            if (mPerimeterPic != null) {
                for (int i = 0; i < mPerimeterPic.size(); i++) {
                    if (mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                        roundPics += (mPerimeterPic.get(i).getCompressPath() + "|");
                    }
                }
            }

            if (sourcePics.endsWith("|")) {
                sourcePics = sourcePics.substring(0, sourcePics.length() - 1);
            }
            if (outSidePics.endsWith("|")) {
                outSidePics = outSidePics.substring(0, outSidePics.length() - 1);
            }
            if (ownerShip.endsWith("|")) {
                ownerShip = ownerShip.substring(0, ownerShip.length() - 1);
            }
            if (roundPics.endsWith("|")) {
                roundPics = roundPics.substring(0, roundPics.length() - 1);
            }
            // mainPic is sent as a field only when it is already a URL; a local main picture is
            // uploaded as a file in updateSource.
            if (!TextUtils.isEmpty(mainPic) && mainPic.startsWith("http")) {
                map.put("mainPic", publishData.getMainPic());
            }
            LogUtils.i("权属文件图片 = " + ownerShip);
            map.put("sourcePics", sourcePics);
            map.put("outSidePics", outSidePics);
            map.put("ownerShip", ownerShip);
            map.put("roundPics", roundPics);
            updateSource(map);

        } else {

            addSource(map);
        }

    }

    /**
     * 添加房源
     *
     * @param map
     */
    private void addSource(HashMap<String, String> map) {
        // Sends three text/plain multipart parts: the encoded form, the device id and the app
        // version. On success it decrypts the reply and opens PublishFarmMore with the new code,
        // price and house area.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);

        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(map));
        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());

        Map<String, RequestBody> paramsMap = new HashMap<>();
        paramsMap.put("data", data);
        paramsMap.put("deviceToken", deviceId);
        paramsMap.put("version", version);
        apiService.addSource(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse rbResponse) throws Exception {
                        dismissLoading();
                        if ( rbResponse.code==Constants.SUCCESS) {
                            LogUtils.i("上传资源 =="+AESUtils.desAESCode(rbResponse.data));
                            AddOrUpdateSourceResult addOrUpdateById = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                            SourceMasterAddVO masterAddVO = addOrUpdateById.obj;
                            // An empty sourceCode in a success reply does nothing further: the
                            // loading view is dismissed and the form stays open.
                            if (!masterAddVO.getSourceCode().equals("")) { //提交成功  跳转到更多信息页面
                                Intent intent = new Intent(getActivity(), PublishFarmMore.class);
                                intent.putExtra("sourceCode", masterAddVO.getSourceCode());
                                intent.putExtra("price", masterAddVO.getPrice());
                                intent.putExtra("houseArea", masterAddVO.getHouseArea());
                                // After a successful add, the SourceMasterAddVO rows in MyApp.sDB
                                // are deleted and MyApp.deleteActivity is called before this
                                // screen finishes.
                                MyApp.sDB.deleteAll(SourceMasterAddVO.class);
                                MyApp.deleteActivity();
                                startActivity(intent);
                                getActivity().finish();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("提交失败，请检查网络");
                    }
                });
    }

    /**
     * 提交租售部分的
     * 更新房源
     *
     * @param map map参数
     */

    private void updateSource(HashMap<String, String> map) {
        // Adds sourceCode to the form, then attaches every local picture as a file part. It uses
        // the same addSource call as a new record.
        map.put("sourceCode", sourceCode);

        APIService apiService = new RetrofitUtil().create(APIService.class);

        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(map));
        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());

        Map<String, RequestBody> paramsMap = new HashMap<>();
        paramsMap.put("data", data);
        paramsMap.put("deviceToken", deviceId);
        paramsMap.put("version", version);
        if (!TextUtils.isEmpty(mainPic) && !mainPic.startsWith("http")) {
            // The key embeds a filename into the part's Content-Disposition, so the server
            // receives a file field named mainPicfiles with the filename main.png.
            paramsMap.put("mainPicfiles\"; filename=\"" + "main" + ".png", RequestBody.create(MediaType.parse("image/*"), new File(mainPic)));
        }
        //上传房源照片文件
        if (mInsidePic != null) {
            // The filename index is the position in the whole list, stored URLs included. Example:
            // [URL, local, local] uploads 1.png and 2.png under picsfiles, and the URL goes in
            // sourcePics instead.
            for (int i = 0; i < mInsidePic.size(); i++) {
                String outSideStr = mInsidePic.get(i).getCompressPath();
                if (!TextUtils.isEmpty(outSideStr) && !outSideStr.startsWith("http")) {
                    RequestBody roomImg;
                    roomImg = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    paramsMap.put("picsfiles\"; filename=\"" + i + ".png", roomImg);
                }
            }
        }
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                String outSideStr = mOutsidePic.get(i).getCompressPath();
                if (!TextUtils.isEmpty(outSideStr) && !outSideStr.startsWith("http")) {
                    RequestBody roomImg;
                    roomImg = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    paramsMap.put("outSidePicsfiles\"; filename=\"" + i + ".png", roomImg);
                }
            }

        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                String outSideStr = mPerimeterPic.get(i).getCompressPath();
                if (!TextUtils.isEmpty(outSideStr) && !outSideStr.startsWith("http")) {
                    RequestBody roomImg;
                    roomImg = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    paramsMap.put("roundPicsfiles\"; filename=\"" + i + ".png", roomImg);
                }
            }
        }
        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                String outSideStr = mOwnerPic.get(i).getCompressPath();
                if (!TextUtils.isEmpty(outSideStr) && !outSideStr.startsWith("http")) {
                    RequestBody roomImg;
                    roomImg = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    paramsMap.put("ownerDescfiles\"; filename=\"" + i + ".png", roomImg);
                }
            }
        }
        apiService.addSource(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse rbResponse) throws Exception {
                        dismissLoading();
                        // Success handling matches addSource, except that the next screen opens
                        // before the stored drafts are deleted and the tracked activities are
                        // released.
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            AddOrUpdateSourceResult addOrUpdateSourceResult = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                            SourceMasterAddVO masterAddVO = addOrUpdateSourceResult.obj;
                            if (!masterAddVO.getSourceCode().equals("")) {
                                //提交成功  跳转到更多信息页面
                                LogUtils.i("rbResponse.code ==" + rbResponse.code);
                                Intent intent = new Intent(getActivity(), PublishFarmMore.class);
                                intent.putExtra("sourceCode", masterAddVO.getSourceCode());
                                intent.putExtra("price", masterAddVO.getPrice());
                                intent.putExtra("houseArea", masterAddVO.getHouseArea());
                                startActivity(intent);
                                MyApp.sDB.deleteAll(SourceMasterAddVO.class);
                                MyApp.deleteActivity();
                                getActivity().finish();

                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }


                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("提交失败，请检查网络");
                    }
                });

    }


    /**
     * Geocodes district, town and fifth-level names joined without spaces, within cityName.
     * Example: city "保定市" with "A区","B镇","C村" queries "A区B镇C村". Null or empty names are skipped.
     */
    public void getLonLat() {
        String locationStr = "";
        if (!TextUtils.isEmpty(districtName)) {
            locationStr += districtName;
        }
        if (!TextUtils.isEmpty(townName)) {
            locationStr += townName;
        }
        if (!TextUtils.isEmpty(countryName)) {
            locationStr += countryName;
        }
        // Any previous GeoCoder is destroyed before a new one is created, so only the newest
        // search is active.
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        // The result arrives later through listener. A submit made before it arrives sends the
        // coordinates held before.
        mSearch.geocode(new GeoCodeOption()
                .city(cityName)
                .address(locationStr));
    }

    /**
     * Created when the fragment is constructed and passed to every new GeoCoder. Only the forward
     * geocode result changes state.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        /**
         * 地理编码查询结果回调函数
         * @param result 地理编码查询结果
         */
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // The error check only logs. The coordinates below are used whenever a location is
            // present in the result.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {

                LogUtils.i("没有检测到结果");
            } else {

                LogUtils.i("检测到了");
            }
            if (result != null && result.getLocation() != null) {
                // Keeps at most six decimals and drops trailing zeros. Example: 116.4043219
                // becomes "116.404322" and 39.9 becomes "39.9".
                DecimalFormat decimalFormat = new DecimalFormat("#.######");
                longitude = decimalFormat.format(result.getLocation().longitude);
                latitude = decimalFormat.format(result.getLocation().latitude);
            }

        }

        /**
         * 反地理编码查询结果回调函数
         * @param result 反地理编码查询结果
         */
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Only logs; no reverse lookup is started by getLonLat.
            LogUtils.i("地理编码查询结果" + result.getLocation());

        }

    };


}
