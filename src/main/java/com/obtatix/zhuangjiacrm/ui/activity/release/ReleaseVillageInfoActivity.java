/*
 * Collects a village listing and either passes it on to the scoring screen or uploads it directly.
 * onCreate may load an existing village, by code from the server or as a passed object, and fills
 * the form through initData. It always fetches the tag catalogue, and initData2 reapplies the
 * saved tag codes after whichever of those responses lands. The address dialog walks five levels
 * through repeated findAreaByParentCode calls, then geocodes the chosen names and checks whether
 * the village already exists. All handlers share the form fields, and addMap sends them as one
 * multipart request.
 */
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CountryLinkMan;
import com.obtatix.zhuangjiacrm.bean.DeviceBean;
import com.obtatix.zhuangjiacrm.bean.FramFacilitiesEntity;
import com.obtatix.zhuangjiacrm.bean.ReleaseCountry;
import com.obtatix.zhuangjiacrm.bean.ReleaseCountry1;
import com.obtatix.zhuangjiacrm.bean.ReleaseVillageDeatil;
import com.obtatix.zhuangjiacrm.bean.ResultBean;
import com.obtatix.zhuangjiacrm.bean.TCountryEvaluation;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnTagClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.LabelReleaseAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.NDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Form state lives in plain fields, not in the views. Each picker writes a display label and a
 * matching code. Only the codes, plus the text boxes read when a button is pressed, go into the
 * ReleaseCountry handed on or into the upload map.
 */
public class ReleaseVillageInfoActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.rl_choose_address)
    RelativeLayout rlChooseAddress;
    /**
     * Shows fullName when an existing village is loaded, and the spaced locationStr after the
     * address dialog completes.
     */
    @BindView(R.id.tv_location)
    TextView tvLocation;//房源地址
    @BindView(R.id.tv_cooperation_mode)
    TextView tvCooperationMode;//合作方式
    @BindView(R.id.tv_plan)
    TextView tvPlan;//村落规划
    @BindView(R.id.tv_procedures)
    TextView tvProcedures;//是否有翻建手续
    @BindView(R.id.et_detail_info)
    EditText etDetailInfo;//详细信息
    @BindView(R.id.iv_pic)
    ImageView ivPic;//村落主图

    @BindView(R.id.et_manage_phone)
    EditText etManagePhone;//联系人电话
    @BindView(R.id.et_manage_name)
    EditText etManageName;//联系人姓名
    @BindView(R.id.et_manage_id)
    EditText etManageId;//联系人身份证号
    /**
     * Filled by findDevice with catalogue items whose second-level name is "山水". The tap listener
     * lets only one of them be selected at a time.
     */
    @BindView(R.id.ft_zbhj_1)
    FlowTagLayout ftZbhj1;
    /**
     * Filled with catalogue items whose second-level name is "其他". Each tap toggles one item, so
     * any number can be selected.
     */
    @BindView(R.id.ft_zbhj_2)
    FlowTagLayout ftZbhj2;

    /**
     * Created on the first opening of the address dialog. Its child views are looked up once and
     * cached in the fields below, so later openings reuse the same dialog.
     */
    private MyDialog mChooseDialog;
    private TextView tv_area1, tv_area2, tv_area3, tv_area4, tv_area5, tv_title;
    private ImageView iv_close;
    private RelativeLayout rl_area1, rl_area2, rl_area3, rl_area4, rl_area5;

    private SelectAreaAdapter saAdapter;
    /**
     * These names are read from the dialog's header texts only when the village level is picked.
     * getLonLat uses them for the geocoding query.
     */
    private String provinceName = "", cityName = "", districtName = "", sellType = "短租";
    /**
     * The region codes come either from the loaded village or from the last completed address
     * pick, and addMap sends them unchanged. roadEnvironmental holds the selected tag codes joined
     * by "|". longitude and latitude are overwritten asynchronously by the geocoder listener.
     */
    private String locationStr, selectCode4, location = "", townName = "", countryName, fullName,
            longitude = "", latitude = "", wholeArea = "", cooperation_mode, village_planning,
            reconstruction_procedures, titleArea = "", uid, countryCode, cooperationMode,
            villagePlanning, roadEnvironmental = "", provinceCode = "", cityCode = "", districtCode = "",
            townCode = "", userCode, reconstructionProcedures, manageName, mainPic, detailPics,
            managePhone, manageId, introduce;

    /**
     * Address level currently listed in the dialog: 0 province, 1 city, 2 district, 3 town, 4
     * village. findAreaByParentCode's response also reads it to decide whether to keep the list as
     * the top level.
     */
    private int selectPos;
    /**
     * The *CodeNo fields hold codes picked at intermediate levels. They are copied into
     * provinceCode and the others only when a village is finally picked, so closing the dialog
     * midway leaves the earlier address untouched. selectCodeN keeps the parent code that loaded
     * level N, so tapping header N can reload the same list.
     */
    private String provinceCodeNo, cityCodeNo, districtCodeNo, townCodeNo, selectCode3, selectCode1,
            selectCode2, parentCode;

    /**
     * Replaced by a new list on every successful area response rather than mutated in place.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();//当前级地址
    /**
     * Points at the list loaded while selectPos was 0. Header 1 restores it without a network
     * call.
     */
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();//一级地址

    /**
     * Parallel to the code array below: label i pairs with code i. For example, picking "签约合作" at
     * index 1 stores COOPERATIONMODE_QYHZ, and initData maps that code back to the same label.
     */
    private String[] cooperationModeArr = new String[]{"合作开发", "签约合作", "组织租赁", "组织带看", "自由租赁", "不支持合作"};
    private String[] cooperationModeArrCode = new String[]{Constants.COOPERATIONMODE_HZKF, Constants.COOPERATIONMODE_QYHZ, Constants.COOPERATIONMODE_ZZZL,
            Constants.COOPERATIONMODE_ZZDK, Constants.COOPERATIONMODE_ZYJL, Constants.COOPERATIONMODE_BZCHZ};
    /**
     * Three labels paired by index with the three procedure codes. The dialog's "no match"
     * position is therefore 3.
     */
    private String[] proceduresArr = new String[]{"已有翻建手续", "没有翻建手续,可以办理", "没有翻建手续,不可办理"};
    private String[] proceduresArrCode = new String[]{Constants.RECONSTRUCTIONPROCEDURES_YYFJSX_, Constants.RECONSTRUCTIONPROCEDURES_MYKBL, Constants.RECONSTRUCTIONPROCEDURES_MYBKBL};
    /**
     * Six planning labels paired by index with planArrCode. The dialog uses 6 when the current
     * label matches none of them.
     */
    private String[] planArr = new String[]{"保留村", "美丽乡村", "提升改造", "地址灾害改造", "建制并镇", "暂无规划"};
    private String[] planArrCode = new String[]{Constants.VILLAGEPLANNING_BLC, Constants.VILLAGEPLANNING_MLXC, Constants.VILLAGEPLANNING_TSGZ,
            Constants.VILLAGEPLANNING_DZZHGZ, Constants.VILLAGEPLANNING_GJBZ, Constants.VILLAGEPLANNING_ZWGH};

    /**
     * Rebuilt from the three contact text boxes every time either button is pressed, so anything
     * loaded earlier is only an initial fill.
     */
    private CountryLinkMan countryLinkMan;
    /**
     * Set by findCountryCode after an address pick. When its status is true, both buttons refuse
     * to continue. It stays null for a village that was loaded and never re-picked.
     */
    private ResultBean resultEntity;

    /**
     * The full tag catalogue plus its two display subsets. The isSelect flag on each item is the
     * selection state that the buttons read when building roadEnvironmental.
     */
    private List<DeviceBean> facilitiseData = new ArrayList<>();
    private List<DeviceBean> zbhjData1 = new ArrayList<>();
    private List<DeviceBean> zbhjData2 = new ArrayList<>();

    /**
     * Both adapters are built in initView on the same list objects that findDevice later fills.
     */
    private LabelReleaseAdapter zbhjAdapter1;
    private LabelReleaseAdapter zbhjAdapter2;

    /**
     * Reused for the picture screen and the scoring screen. Only the most recent intent is kept.
     */
    private Intent intent;
    private ReleaseCountry releaseCountry;
    private ReleaseVillageDeatil releaseVillageDeatil;
    /**
     * Only one geocoder exists at a time: getLonLat destroys the previous one before creating a
     * new one, and onDestroy releases the last one.
     */
    private GeoCoder mSearch;
    private TCountryEvaluation tCountryEvaluation;
    /**
     * Detail pictures, each holding its path in compressPath. Entries are either remote URLs or
     * local file paths, and addMap routes them differently.
     */
    private ArrayList<TImage> mDetailPic = new ArrayList<>();
    private View line1, line2, line3, line4, line5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView and initData touch the annotated views, or those
        // fields would still be null.
        ButterKnife.bind(this);
        //这里获取到村落code值
        countryCode = getIntent().getStringExtra("countryCode");
        //这里用于拿到上个页面传入的村落数据
        releaseCountry = (ReleaseCountry) getIntent().getSerializableExtra("releaseCountry");
        // Read once here and sent as userCode in the upload map.
        userCode = SPUtil.getUser().getUser().getUserCode();
        initView();
        // Both branches disable the address row, so an existing village's address cannot be
        // re-picked. If a code is given, initData runs only when the detail request returns, and
        // releaseCountry is then replaced by the server copy.
        if (countryCode != null) {
            rlChooseAddress.setEnabled(false);
            findCountryDetailAndMaster();
        }
        // A passed object fills the form immediately. If a code was also given, the later server
        // response fills it again.
        if (releaseCountry != null) {
            rlChooseAddress.setEnabled(false);
            initData();
        }
        //这里获取所有配套设施的所有数据
        findDevice();
    }

    /**
     * The first adapter is passed true and the second false. Both start on the still-empty lists
     * that findDevice fills and refreshes through setData.
     */
    private void initView() {
        zbhjAdapter1 = new LabelReleaseAdapter(this, zbhjData1, true);
        ftZbhj1.setTagCheckedMode(0);
        ftZbhj1.setAdapter(zbhjAdapter1);

        zbhjAdapter2 = new LabelReleaseAdapter(this, zbhjData2, false);
        ftZbhj2.setTagCheckedMode(0);
        ftZbhj2.setAdapter(zbhjAdapter2);
    }

    /**
     * Loads the saved village by countryCode. The data field is decrypted with AESUtils and
     * parsed. Only when it contains a country does the form get filled; otherwise it stays empty
     * with no message.
     */
    private void findCountryDetailAndMaster() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("countryCode", countryCode);
        // Parameters are encoded by AppHelper and sent with the device id and version name. The
        // response is delivered on the main thread, so the views can be updated directly.
        service.findCountryDetailAndMaster(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                                   dismissLoading();
                                   // A non-success code shows the server's message, and the form
                                   // keeps whatever it already held.
                                   if (baseResponse.code == Constants.SUCCESS) {
                                       String bean = AESUtils.desAESCode(baseResponse.data);
                                       LogUtils.showLong("发布村落详情 数据 === " + bean);
                                       releaseVillageDeatil = new Gson().fromJson(bean, ReleaseVillageDeatil.class);
                                       ReleaseVillageDeatil.CountryDetailAndMasterBean resultEntity
                                               = releaseVillageDeatil.getCountryDetailAndMaster();
                                       if (resultEntity != null && resultEntity.getCountry() != null) {
                                           releaseCountry = resultEntity.getCountry();
                                           initData();
                                       }
                                   } else {
                                       ToastUtil.show(baseResponse.msg);

                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissLoading();
                                   ToastUtil.show("村落信息加载失败,请稍后重试");
                               }
                           }
                );
    }

    /**
     * Precondition: releaseCountry is non-null. Every form field is copied from it first, then the
     * views are filled. Picker codes that match none of the known codes leave their labels
     * unchanged.
     */
    private void initData() {
        mainPic = releaseCountry.getMainPic();
        if (!TextUtils.isEmpty(mainPic)) {
            Glide.with(this).load(mainPic).into(ivPic);
        }
        //这里组装好图片的路径集合
        detailPics = releaseCountry.getDetailPics();
        // addPic appends, so the detail list holds these pictures in stored order, ready for
        // addMap to split into remote and local entries.
        if (detailPics != null) {
            addPic(detailPics, mDetailPic);
        }
        // uid is kept so that addMap can send it back when the record is uploaded again.
        uid = releaseCountry.getUid();
        districtCode = releaseCountry.getDistrictCode();
        townCode = releaseCountry.getTownCode();
        cityCode = releaseCountry.getCityCode();
        provinceCode = releaseCountry.getProvinceCode();
        countryCode = releaseCountry.getCountryCode();
        longitude = releaseCountry.getLongitude();
        latitude = releaseCountry.getLatitude();
        fullName = releaseCountry.getFullName();
        countryName = releaseCountry.getCountryName();
        cooperationMode = releaseCountry.getCooperationMode();
        villagePlanning = releaseCountry.getVillagePlanning();
        reconstructionProcedures = releaseCountry.getReconstructionProcedures();
        roadEnvironmental = releaseCountry.getRoadEnvironmental();
        introduce = releaseCountry.getIntroduce();
        countryLinkMan = releaseCountry.getCountryLinkMan();
        // Left empty if the loaded village has no contact person.
        if (countryLinkMan != null) {
            managePhone = countryLinkMan.getPhone();
            manageName = countryLinkMan.getName();
            manageId = countryLinkMan.getIdCard();
        }
        tCountryEvaluation = releaseCountry.getTCountryEvaluation();
        // When the village has no contact person these values stay null, and the text boxes show
        // empty text.
        etManagePhone.setText(managePhone);
        etManageName.setText(manageName);
        etManageId.setText(manageId);
        tvLocation.setText(fullName);
        // Example: a cooperationMode equal to COOPERATIONMODE_ZZDK matches index 3, so the label
        // becomes "组织带看". The loop keeps scanning after a match, so with duplicate codes the last
        // matching label would win.
        if (!TextUtils.isEmpty(cooperationMode)) {
            for (int i = 0; i < cooperationModeArrCode.length; i++) {
                if (cooperationMode.equals(cooperationModeArrCode[i])) {
                    tvCooperationMode.setText(cooperationModeArr[i]);
                }
            }
        }
        if (!TextUtils.isEmpty(villagePlanning)) {
            for (int i = 0; i < planArrCode.length; i++) {
                if (villagePlanning.equals(planArrCode[i])) {
                    tvPlan.setText(planArr[i]);
                }
            }
        }

        if (!TextUtils.isEmpty(reconstructionProcedures)) {
            for (int i = 0; i < proceduresArrCode.length; i++) {
                if (reconstructionProcedures.equals(proceduresArrCode[i])) {
                    tvProcedures.setText(proceduresArr[i]);
                }
            }
        }
        etDetailInfo.setText(introduce);

        // Covers the case where the tag catalogue arrived before the village data. If the
        // catalogue is still empty, the loops inside do nothing, and findDevice applies the codes
        // later.
        initData2();
    }

    /**
     * Fetches the catalogue for DEVICE_TYPE_ZBHJ and splits it into the two tag groups.
     */
    private void findDevice() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", Constants.DEVICE_TYPE_ZBHJ);
        service.findDevice(AppHelper.enCodeParamForRetrofit(params),
                AppHelper.getDeviceId(), AppHelper.getVersionName()).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                                   dismissLoading();
                                   if (baseResponse.code == Constants.SUCCESS) {
                                       // The data field is decrypted before parsing, as in the
                                       // other requests here. A non-success code is silently
                                       // ignored in this handler.
                                       final String bean = AESUtils.desAESCode(baseResponse.data);
                                       LogUtils.showLong("配套设施All = " + bean);
                                       FramFacilitiesEntity facilitiesEntity = new Gson().fromJson(bean, FramFacilitiesEntity.class);
                                       // Items whose second-level name is neither "山水" nor "其他"
                                       // are kept in facilitiseData but go into neither group.
                                       facilitiseData = facilitiesEntity.getObj();
                                       // Items are appended to the existing group lists. The one
                                       // call from onCreate therefore fills them once.
                                       for (int i = 0; i < facilitiseData.size(); i++) {
                                           if ("山水".equals(facilitiseData.get(i).getSecondLevelName())) {
                                               zbhjData1.add(facilitiseData.get(i));
                                           }
                                           if ("其他".equals(facilitiseData.get(i).getSecondLevelName())) {
                                               zbhjData2.add(facilitiseData.get(i));
                                           }
                                       }

                                       zbhjAdapter1.setData(zbhjData1);
                                       // Clears every flag, then sets the tapped one. Tapping the
                                       // selected item keeps it selected rather than clearing it.
                                       ftZbhj1.setOnTagClickListener(new OnTagClickListener() {
                                           @Override
                                           public void onItemClick(FlowTagLayout parent, View view, int position) {
                                               for (int i = 0; i < zbhjData1.size(); i++) {
                                                   zbhjData1.get(i).isSelect = false;
                                               }
                                               zbhjData1.get(position).isSelect = true;
                                               zbhjAdapter1.setData(zbhjData1);
                                           }
                                       });

                                       zbhjAdapter2.setData(zbhjData2);
                                       // Flips only the tapped item's flag, so tapping twice
                                       // returns it to unselected.
                                       ftZbhj2.setOnTagClickListener(new OnTagClickListener() {
                                           @Override
                                           public void onItemClick(FlowTagLayout parent, View view, int position) {
                                               zbhjData2.get(position).isSelect = !zbhjData2.get(position).isSelect;
                                               zbhjAdapter2.setData(zbhjData2);
                                           }
                                       });
                                       // Covers the case where the village data arrived first.
                                       // countryCode is non-empty when it came in the intent or
                                       // was copied by initData from a loaded village.
                                       if (!TextUtils.isEmpty(countryCode)) {
                                           initData2();
                                       }

                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // On failure no tags are shown, and the buttons then keep the
                                   // previously stored roadEnvironmental.
                                   dismissLoading();
                                   throwable.printStackTrace();
                                   ToastUtil.show("配套设施加载失败,请稍后重试");
                               }
                           }
                );
    }

    /**
     * Marks stored tag codes as selected in both groups. Example: "a|b" sets isSelect on every
     * item in either group whose code is a or b. It only sets flags and never clears them, and
     * codes that are not in the catalogue are ignored.
     */
    private void initData2() {
        if (facilitiseData != null && !TextUtils.isEmpty(roadEnvironmental)) {
            // The bar is escaped because split takes a regular expression, where an unescaped "|"
            // means alternation.
            String[] roads = roadEnvironmental.split("\\|");
            for (int i = 0; i < roads.length; i++) {
                for (int j = 0; j < zbhjData1.size(); j++) {
                    if (roads[i].equals(zbhjData1.get(j).getCode())) {
                        zbhjData1.get(j).isSelect = true;
                    }
                }
                for (int j = 0; j < zbhjData2.size(); j++) {
                    if (roads[i].equals(zbhjData2.get(j).getCode())) {
                        zbhjData2.get(j).isSelect = true;
                    }
                }
            }
            // Refreshes both tag layouts so the restored selections appear.
            zbhjAdapter1.setData(zbhjData1);
            zbhjAdapter2.setData(zbhjData2);
        }
    }

    /**
     * The base activity inflates this layout.
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_release_village_info;
    }

    /**
     * Title text shown by the base activity's top bar.
     */
    @Override
    public String setTitle() {
        return "上传村落";
    }

    /**
     * Handles every clickable row and button of the form in one switch.
     */
    @OnClick({R.id.top_left, R.id.rl_choose_address, R.id.tv_set_pic, R.id.rl_procedures,
            R.id.rl_plan, R.id.rl_cooperation_mode, R.id.btn_farm_score, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.rl_choose_address:
                showChooseAddressDialog();
                break;
            case R.id.tv_set_pic:
                // The current pictures are passed out and replaced by whatever comes back under
                // request code 0 in onActivityResult.
                intent = new Intent(this, ReleaseVillagePicActivity.class);
                intent.putExtra("mainPic", mainPic);
                intent.putExtra("detailPics", detailPics);
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_procedures:
                // This local is declared in the switch body, so it stays in scope for the plan and
                // cooperation cases below. Those cases assign the local, not the address dialog's
                // field. The current label becomes the preselected index, or 3, one past the last
                // item, when nothing matches.
                int selectPos = 0;
                if ("已有翻建手续".equals(tvProcedures.getText().toString())) {
                    selectPos = 0;
                } else if ("没有翻建手续,可以办理".equals(tvProcedures.getText().toString())) {
                    selectPos = 1;
                } else if ("没有翻建手续,不可办理".equals(tvProcedures.getText().toString())) {
                    selectPos = 2;
                } else {
                    selectPos = 3;
                }
                // The chosen index sets both the label shown and the code stored, using the paired
                // arrays.
                new NDialog(this)
                        .setTitle("翻建手续")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(proceduresArr)
                        .setChoosePos(selectPos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int position) {
                                // position indexes the label and the code arrays alike, so the two
                                // always describe the same choice.
                                reconstruction_procedures = proceduresArr[position];
                                reconstructionProcedures = proceduresArrCode[position];
                                tvProcedures.setText(reconstruction_procedures);
                            }
                        })
                        .create(300)
                        .show();
                break;
            case R.id.rl_plan:
                // Assigns the local declared in the procedures case. "暂无规划" gives 5, and an empty
                // or unknown label gives 6.
                selectPos = 0;
                if ("保留村".equals(tvPlan.getText().toString())) {
                    selectPos = 0;
                } else if ("美丽乡村".equals(tvPlan.getText().toString())) {
                    selectPos = 1;
                } else if ("提升改造".equals(tvPlan.getText().toString())) {
                    selectPos = 2;
                } else if ("地址灾害改造".equals(tvPlan.getText().toString())) {
                    selectPos = 3;
                } else if ("建制并镇".equals(tvPlan.getText().toString())) {
                    selectPos = 4;
                } else if ("暂无规划".equals(tvPlan.getText().toString())) {
                    selectPos = 5;
                } else {
                    selectPos = 6;
                }
                new NDialog(this)
                        .setTitle("村落规划")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(planArr)
                        .setChoosePos(selectPos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int position) {
                                village_planning = planArr[position];
                                villagePlanning = planArrCode[position];
                                tvPlan.setText(village_planning);
                            }
                        })
                        .create(300)
                        .show();
                break;
            case R.id.rl_cooperation_mode:
                // The same local again. For example "自由租赁" gives 4, and no match gives 6.
                selectPos = 0;
                if ("合作开发".equals(tvCooperationMode.getText().toString())) {
                    selectPos = 0;
                } else if ("签约合作".equals(tvCooperationMode.getText().toString())) {
                    selectPos = 1;
                } else if ("组织租赁".equals(tvCooperationMode.getText().toString())) {
                    selectPos = 2;
                } else if ("组织带看".equals(tvCooperationMode.getText().toString())) {
                    selectPos = 3;
                } else if ("自由租赁".equals(tvCooperationMode.getText().toString())) {
                    selectPos = 4;
                } else if ("不支持合作".equals(tvCooperationMode.getText().toString())) {
                    selectPos = 5;
                } else {
                    selectPos = 6;
                }
                new NDialog(this)
                        .setTitle("合作方式")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(cooperationModeArr)
                        .setChoosePos(selectPos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int position) {
                                cooperation_mode = cooperationModeArr[position];
                                cooperationMode = cooperationModeArrCode[position];
                                tvCooperationMode.setText(cooperation_mode);
                            }
                        })
                        .create(300)
                        .show();
                break;
            // Checks run in a fixed order: main picture, address, duplicate village, planning,
            // cooperation, procedures, introduction. The first failure shows a toast and stops.
            case R.id.btn_farm_score:
                if (TextUtils.isEmpty(mainPic)) {
                    ToastUtil.show("请上传主图");
                    return;
                }
                if (TextUtils.isEmpty(fullName)) {
                    ToastUtil.show("请选择房源地址!");
                    return;
                }
                // Only an address picked in this screen sets resultEntity, so a loaded village is
                // never blocked here.
                if (resultEntity != null && resultEntity.isStatue()) {
                    ToastUtil.show("此村落已经上传,请重新选择村落或直接修改村落!");
                    return;
                }
                if (TextUtils.isEmpty(villagePlanning)) {
                    ToastUtil.show("请选择村落规划!");
                    return;
                }
                if (TextUtils.isEmpty(cooperationMode)) {
                    ToastUtil.show("请选择合作方式!");
                    return;
                }
                if (TextUtils.isEmpty(reconstructionProcedures)) {
                    ToastUtil.show("请选择是否有翻建手续!");
                    return;
                }
                // The introduction is read from the text box at press time, so typed edits replace
                // the loaded value.
                introduce = etDetailInfo.getText().toString();
                if (TextUtils.isEmpty(introduce)) {
                    ToastUtil.show("请填写详情!");
                    return;
                }
                intent = new Intent(this, ReleaseVillageScoreActivity.class);
                // Updates the loaded object when there is one, so fields this screen does not
                // edit, such as uid, travel on to the scoring screen.
                if (releaseCountry == null) {
                    releaseCountry = new ReleaseCountry();
                }
                // Copies every form field into the object before it is serialized into the intent.
                releaseCountry.setProvinceCode(provinceCode);
                releaseCountry.setCityCode(cityCode);
                releaseCountry.setDistrictCode(districtCode);
                releaseCountry.setTownCode(townCode);
                releaseCountry.setCountryCode(countryCode);
                releaseCountry.setIntroduce(introduce);
                releaseCountry.setLongitude(longitude);
                releaseCountry.setLatitude(latitude);
                releaseCountry.setFullName(fullName);
                releaseCountry.setCountryName(countryName);
                releaseCountry.setCooperationMode(cooperationMode);
                releaseCountry.setReconstructionProcedures(reconstructionProcedures);
                releaseCountry.setVillagePlanning(villagePlanning);
                // Rebuilt from the current tag selections, first group then second, joined by "|"
                // with the trailing bar removed. Example: selecting X then Y gives "X|Y".
                // Selecting nothing from loaded tags gives ""; with no tags loaded the stored value
                // is kept.
                if (!zbhjData1.isEmpty() || !zbhjData2.isEmpty()) {
                    roadEnvironmental = "";
                }
                for (int i = 0; i < zbhjData1.size(); i++) {
                    if (zbhjData1.get(i).isSelect) {
                        roadEnvironmental += zbhjData1.get(i).getCode() + "|";
                    }
                }
                for (int i = 0; i < zbhjData2.size(); i++) {
                    if (zbhjData2.get(i).isSelect) {
                        roadEnvironmental += zbhjData2.get(i).getCode() + "|";
                    }
                }
                if (roadEnvironmental.endsWith("|")) {
                    roadEnvironmental = roadEnvironmental.substring(0, roadEnvironmental.length() - 1);
                }
                releaseCountry.setRoadEnvironmental(roadEnvironmental);
                managePhone = etManagePhone.getText().toString();//联系人电话
                manageName = etManageName.getText().toString();//联系人姓名
                manageId = etManageId.getText().toString();//联系人身份证号
                // A new contact object with manage type MANAGETYPE_MANAGE, tied to the current
                // countryCode and filled from the three text boxes.
                countryLinkMan = new CountryLinkMan();
                countryLinkMan.setManageType(Constants.MANAGETYPE_MANAGE);
                countryLinkMan.setPhone(managePhone);
                countryLinkMan.setCountryCode(countryCode);
                countryLinkMan.setName(manageName);
                countryLinkMan.setIdCard(manageId);
                releaseCountry.setCountryLinkMan(countryLinkMan);

                // May be null here when the loaded village carried no evaluation, or when nothing
                // was loaded.
                releaseCountry.setTCountryEvaluation(tCountryEvaluation);

                if (TextUtils.isEmpty(mainPic)) {
                    ToastUtil.show("请上传主图");
                    return;
                }
                releaseCountry.setMainPic(mainPic);//设置主图路径

                releaseCountry.setDetailPics(detailPics);//设置多图路径
                // ReleaseCountry travels as a Serializable extra, the same way onCreate reads it
                // back.
                intent.putExtra("releaseCountry", releaseCountry);//将数据传入下一页面
                MyApp.addActivity(this);
                startActivity(intent);
                break;
            // Runs the same checks as the scoring button, but writes nothing into releaseCountry.
            // addMap reads the fields directly instead.
            case R.id.btn_submit:
                if (TextUtils.isEmpty(mainPic)) {
                    ToastUtil.show("请上传主图");
                    return;
                }
                if (TextUtils.isEmpty(fullName)) {
                    ToastUtil.show("请选择房源地址!");
                    return;
                }
                if (resultEntity != null && resultEntity.isStatue()) {
                    ToastUtil.show("此村落已经上传,请重新选择村落或直接修改村落!");
                    return;
                }
                if (TextUtils.isEmpty(villagePlanning)) {
                    ToastUtil.show("请选择村落规划!");
                    return;
                }
                if (TextUtils.isEmpty(cooperationMode)) {
                    ToastUtil.show("请选择合作方式!");
                    return;
                }
                if (TextUtils.isEmpty(reconstructionProcedures)) {
                    ToastUtil.show("请选择是否有翻建手续!");
                    return;
                }
                introduce = etDetailInfo.getText().toString();
                if (TextUtils.isEmpty(introduce)) {
                    ToastUtil.show("请填写详情!");
                    return;
                }

                // Same tag rebuild as in the scoring branch. For example, one selected code from
                // each group gives "X|Y".
                if (!zbhjData1.isEmpty() || !zbhjData2.isEmpty()) {
                    roadEnvironmental = "";
                }
                for (int i = 0; i < zbhjData1.size(); i++) {
                    if (zbhjData1.get(i).isSelect) {
                        roadEnvironmental += zbhjData1.get(i).getCode() + "|";
                    }
                }
                for (int i = 0; i < zbhjData2.size(); i++) {
                    if (zbhjData2.get(i).isSelect) {
                        roadEnvironmental += zbhjData2.get(i).getCode() + "|";
                    }
                }
                if (roadEnvironmental.endsWith("|")) {
                    roadEnvironmental = roadEnvironmental.substring(0, roadEnvironmental.length() - 1);
                }
                LogUtils.i("roadEnvironmental 22 ==" + roadEnvironmental);

                managePhone = etManagePhone.getText().toString();//联系人电话
                manageName = etManageName.getText().toString();//联系人姓名
                manageId = etManageId.getText().toString();//联系人身份证号
                // Stored in the field so that addMap can put the object itself into the upload
                // map.
                countryLinkMan = new CountryLinkMan();
                countryLinkMan.setManageType(Constants.MANAGETYPE_MANAGE);
                countryLinkMan.setPhone(managePhone);
                countryLinkMan.setCountryCode(countryCode);
                countryLinkMan.setName(manageName);
                countryLinkMan.setIdCard(manageId);
                // An empty evaluation is created when none was loaded, so the map carries an
                // object instead of null.
                if (tCountryEvaluation == null) {
                    tCountryEvaluation = new TCountryEvaluation();
                }

                // Uploads asynchronously. Navigation happens only in the success callback.
                addMap();

                break;
        }
    }

    /**
     * 这里向后台接口提交数据
     */
    private void addMap() {
        // Precondition: the fields were prepared by the submit branch. The map is encoded by
        // AppHelper into a single text part named data, while pictures go out as separate file
        // parts.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("districtCode", districtCode);
        map.put("townCode", townCode);
        map.put("cityCode", cityCode);
        map.put("introduce", introduce);
        map.put("provinceCode", provinceCode);
        map.put("countryCode", countryCode);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("fullName", fullName);
        map.put("countryName", countryName);
        map.put("cooperationMode", cooperationMode);
        map.put("reconstructionProcedures", reconstructionProcedures);
        map.put("villagePlanning", villagePlanning);
        map.put("roadEnvironmental", roadEnvironmental);
        map.put("countryLinkMan", countryLinkMan);
        map.put("tCountryEvaluation", tCountryEvaluation);
        // uid is included only when a loaded village supplied one.
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }
        // A main picture that starts with "http" is already remote and is sent as a field. A local
        // path is sent as a file part further down instead.
        if (!TextUtils.isEmpty(mainPic) && mainPic.startsWith("http")) {
            map.put("mainPic", mainPic);
        }
        // Only remote detail paths are joined here. Example: a remote r1 followed by a local path
        // gives "r1" after the trailing bar is removed, and the local one becomes a file part.
        if (this.mDetailPic != null) {
            String detailPicsHuChuan = "";
            for (int i = 0; i < mDetailPic.size(); i++) {
                if (mDetailPic.get(i).getCompressPath().startsWith("http")) {
                    detailPicsHuChuan += mDetailPic.get(i).getCompressPath() + "|";
                }
            }
            LogUtils.i("detailPicsHuChuan==" + detailPicsHuChuan);
            if (detailPicsHuChuan.endsWith("|")) {
                detailPicsHuChuan = detailPicsHuChuan.substring(0, detailPicsHuChuan.length() - 1);
            }
            LogUtils.i("detailPicsHuChuan 22 ==" + detailPicsHuChuan);
            if (!TextUtils.isEmpty(detailPicsHuChuan)) {
                map.put("detailPics", detailPicsHuChuan);
            }
        }

        APIService service = new RetrofitUtil().create(APIService.class);
        // Three text parts, version, data and deviceToken, carry the encoded payload and client
        // identity.
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit2(map));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());
        Map<String, RequestBody> params = new HashMap<>();
        params.put("data", data);
        params.put("deviceToken", deviceToken);
        params.put("version", version);
        // A local main picture is read from its file path and attached as an image part.
        if (!TextUtils.isEmpty(mainPic) && !mainPic.startsWith("http")) {
            RequestBody avatarFile = RequestBody.create(MediaType.parse("image/*"), new File(mainPic));
            // The key itself carries a quoted filename after the part name, so the part is
            // labelled with main.png.
            params.put("mainPicFiles\"; filename=\"main.png", avatarFile);
        }

        // Entries with an empty path are skipped. Remote ones were already joined into detailPics
        // above.
        if (this.mDetailPic != null) {
            for (int i = 0; i < this.mDetailPic.size(); i++) {
                if (!TextUtils.isEmpty(this.mDetailPic.get(i).getCompressPath())) {
                    if (!this.mDetailPic.get(i).getCompressPath().startsWith("http")) {
                        LogUtils.i("picList.get(i).getPath()== " + this.mDetailPic.get(i).getCompressPath());
                        RequestBody avatarFile = RequestBody.create(MediaType.parse("image/*"), new File(this.mDetailPic.get(i).getCompressPath()));
                        // The list index goes into the filename, so each key is distinct. For
                        // example, index 2 gives "…filename=\"2.png", and no two files overwrite
                        // each other in the map.
                        params.put("detailPicsFiles\"; " + "filename=\"" + i + ".png", avatarFile);
                    }
                }
            }
        }

        // On success the response is decrypted and parsed. The success screen is opened with the
        // name, the returned country and the main picture, and this screen finishes.
        service.updateCountry(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // A non-success code only shows the server message, and the form stays as
                        // it is for another try.
                        if (baseResponse.code == Constants.SUCCESS) {
                            String bean = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.i("上传修改村落 ==" + bean);
                            ReleaseCountry1 resultEntity = new Gson().fromJson(bean, ReleaseCountry1.class);
                            //这里获取到对应的村落信息数据
                            releaseCountry = resultEntity.getCountry();
                            Intent intent = new Intent(ReleaseVillageInfoActivity.this, ReleaseVillageSuccessActivity.class);
                            intent.putExtra("countryName", countryName);
                            intent.putExtra("releaseCountry", releaseCountry);
                            intent.putExtra("mainPic", mainPic);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Network or parse failures end the loading state and show a retry message.
                    dismissLoading();
                    ToastUtil.show("提交失败，请稍后重试");
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0, the picture screen, is handled. The returned detail paths replace
        // the earlier list.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0:
                    // Both values are replaced with what the picture screen returned, even when
                    // one of them comes back null.
                    mainPic = data.getStringExtra("mainPic");
                    detailPics = data.getStringExtra("detailPics");
                    LogUtils.i("mainPic=== " + mainPic);
                    LogUtils.i("detaiPic=== " + detailPics);
                    // The preview is redrawn only when a main picture path is present.
                    if (!TextUtils.isEmpty(mainPic)) {
                        Glide.with(this).load(mainPic).into(ivPic);
                    }
                    //这里组装好图片的路径集合
                    if (detailPics != null) {
                        // Cleared first because addPic appends, so the list ends up holding
                        // exactly the returned pictures.
                        mDetailPic.clear();
                        addPic(detailPics, mDetailPic);
                    }
                    break;
            }
        }
    }

    public void addPic(String mDetailPicString, ArrayList<TImage> mDetailPic) {
        // Callers check for null first, since equals is called on the string itself. An empty
        // string adds nothing.
        if (!mDetailPicString.equals("")) {
            String[] detailPic = mDetailPicString.split("\\|");
            // Walks the split parts in order, so "a|b|c" is appended as a, b, c after whatever
            // the list already holds, the order addMap sends them back in. Nothing clears the list
            // first, so a second call appends to the earlier entries instead of replacing them.
            for (int i = 0; i < detailPic.length; i++) {
                // Each part becomes a TImage with an empty original path and the value in
                // compressPath, which is the field addMap reads.
                TImage image = TImage.of("", TImage.FromType.OTHER);
                image.setCompressPath(detailPic[i]);
                mDetailPic.add(image);
            }
        }
    }

    /**
     * 显示区域选择框
     */
    private void showChooseAddressDialog() {
        // The dialog and its views are created once, and later openings only reset their state.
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
        // Every opening restarts at the province level, with all headers reset to "请选择" and
        // headers 2–5 hidden.
        selectPos = 0;
        // Full width and a fixed height from resources, applied on each opening.
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.base455dp));
        RecyclerView mRecyclerView = (RecyclerView) mChooseDialog.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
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
        // The first opening attaches a new adapter. Later ones show the cached top-level list
        // right away while the request refreshes it.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            mRecyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        // "0" is used as the parent code of the top level.
        parentCode = "0";
        findAreaByParentCode(parentCode);

        // The listener is set again on each opening, replacing the previous one. Each pick
        // advances selectPos before starting the request for the next level.
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {

                // Level 0 reads mDataBase while the others read addressData. After a top-level
                // response these are the same list.
                if (selectPos == 0) {//第一条地址
                    // Header 1 returns to the root, so its saved parent code is the root value.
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
                    // Keeps the province code that loaded the city list, so header 2 can reload
                    // it.
                    selectCode2 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    //市
                    cityCodeNo = parentCode;

                    selectPos = 2;
                    tv_area2.setText(addressData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 2) {
                    // Keeps the city code so that header 3 can reload the districts.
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
                    // Keeps the district code so that header 4 can reload the towns.
                    selectCode4 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    //镇
                    townCodeNo = parentCode;
                    selectPos = 4;
                    tv_area4.setText(addressData.get(position).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);
                    rl_area5.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 4) {
                    //====================这里开始组装数据==============//
                    provinceCode = provinceCodeNo;//省
                    cityCode = cityCodeNo;//地区
                    districtCode = districtCodeNo;//县
                    townCode = townCodeNo;//镇
                    countryCode = addressData.get(position).getCode();//村落
                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();
                    countryName = addressData.get(position).getName();
                    // For the four municipalities the province name is left out of the displayed
                    // string. fullName is district plus town in every branch. Example: province A,
                    // city B, district C, town D, village E gives locationStr "A B C D E" and
                    // fullName "CD".
                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) ||
                            "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {//当点击的省市各名称为直辖市时
                        if (TextUtils.isEmpty(countryName)) {
                            locationStr = cityName + " " + districtName + " " + townName;
                            fullName = districtName + townName;
                        } else {
                            locationStr = cityName + "  " + districtName + " " + townName + " " + countryName;
                            fullName = districtName + townName;
                        }
                    } else {
                        if (TextUtils.isEmpty(countryName)) {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                            fullName = districtName + townName;
                        } else {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName + " " + countryName;
                            fullName = districtName + townName;
                        }
                    }


                    // The same text with every space removed, e.g. "ABCDE".
                    location = locationStr.replace(" ", "");

                    //====================数据组装end===============//
                    tvLocation.setText(locationStr);
                    // Both calls are asynchronous. Coordinates and the duplicate flag arrive
                    // later, after the dialog has closed.
                    getLonLat();
                    findCountryCode();
                    mChooseDialog.dismiss();
                }

            }
        });
        // Closing by the icon keeps the previously committed address.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseDialog.dismiss();
            }
        });
        // Returning to the province level uses the cached list without a network call and resets
        // every lower header.
        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A header that was never picked still reads "请选择", and tapping it does nothing.
                if (tv_area1.getText().toString().equals("请选择")) {
                    return;
                }
                // The list goes back to provinces, so the next pick starts again at level 0.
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
        // Reloads the city list from the saved province code and clears headers 2–5.
        rl_area2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_area2.getText().toString().equals("请选择")) {
                    return;
                }
                selectPos = 1;
                // selectPos is already 1, so the response does not overwrite the cached top level.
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
        // Reloads the districts from the saved city code and clears headers 3–5.
        rl_area3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Reloads the towns from the saved district code and clears headers 4–5.
        rl_area4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // The dialog is shown at the bottom with an animation, and touching outside closes it.
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();

    }

    /**
     * 根据区域名称获取区域经纬度
     */
    public void getLonLat() {
        // This local shadows the field of the same name. Example: district C, town D, village E
        // gives the query "CDE", which is searched within cityName.
        String location = "";
        if (!TextUtils.isEmpty(districtName)) {
            location += districtName;
        }
        if (!TextUtils.isEmpty(townName)) {
            location += townName;
        }
        if (!TextUtils.isEmpty(countryName)) {
            location += countryName;
        }
        //设置查询
        if (mSearch != null) {
            // The earlier geocoder is released before a new one is created, so only one search is
            // live.
            mSearch.destroy();
        }
        // The shared listener below receives the result and writes longitude and latitude.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        //执行查询
        mSearch.geocode(new GeoCodeOption().city(cityName).address(location));
    }

    /**
     * Frees the geocoder before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * 地址检测结果回调
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        // Called with the forward geocoding result of getLonLat.
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("检测到了");
            } else {
                LogUtils.i("没有检测到结果");
            }
            // Without a location the earlier coordinates are kept.
            if (geoCodeResult.getLocation() != null) {
                // Formats to at most six decimals and drops trailing zeros. For example,
                // 116.40742391 becomes "116.407424" and 39.5 stays "39.5".
                DecimalFormat df = new DecimalFormat("#.######");
                longitude = df.format(geoCodeResult.getLocation().longitude);
                latitude = df.format(geoCodeResult.getLocation().latitude);
            }
        }

        // Only logs the result; getLonLat issues forward queries only.
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            }
            LogUtils.i("地理编码查询结果" + reverseGeoCodeResult.getLocation());
        }
    };

    /**
     * 根据地址查询村落编码,来检测相同地址的村落是否已经存在
     */
    private void findCountryCode() {
        // Asks the server whether the picked village code already exists and keeps the answer in
        // resultEntity for the button checks.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("countryCode", countryCode);
        service.findCountryCode(AppHelper.enCodeParamForRetrofit(params),
                AppHelper.getDeviceId(), AppHelper.getVersionName()).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            String bean = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.i("是否有村落== " + bean);
                            // A true status shows a warning now, and later blocks both buttons
                            // until another village is picked.
                            resultEntity = new Gson().fromJson(bean, ResultBean.class);
                            if (resultEntity != null) {
                                if (resultEntity.isStatue()) {
                                    ToastUtil.show("此村落已经存在,请重新选择村落!");
                                }
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, throwable -> dismissLoading());
    }

    /**
     * 调用后台接口进行地址查询
     *
     * @param pid 要查询的地址父级ID
     *            1.把服务器返回的数据用Gson解析
     *            2.把解析的数据给适配器的集合
     *            3.数据转换成功后更新Ui
     */
    private void findAreaByParentCode(String pid) {
        // One request per level. The adapter shows whatever list arrives, whichever level
        // requested it.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // pid is the code of the item picked one level up, or "0" for the top.
        params.put("parentCode", pid);
        service.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(params),
                AppHelper.getDeviceId(), AppHelper.getVersionName()).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    dismissLoading();
                    if (baseResponse.code == Constants.SUCCESS) {
                        AESUtils.desAESCode(baseResponse.data);
                        String originData = AESUtils.desAESCode(baseResponse.data);
                        AddressEntity addressEntity = new Gson().fromJson(originData, AddressEntity.class);
                        // The new list replaces addressData, and the next item click reads its
                        // positions from this list.
                        addressData = (ArrayList<AddressEntity.ListBean>) addressEntity.getList();

                        // selectPos is read when the response arrives. Clicks advance it before
                        // requesting, so only root requests reach this branch and fill mDataBase.
                        if (selectPos == 0) {
                            LogUtils.i("base数据==");
                            mDataBase = addressData;
                        }
                        // Shows the new level in the dialog's list.
                        saAdapter.setData(addressData);
                    } else {
                        ToastUtil.show(baseResponse.msg);
                    }
                }, throwable -> {
                    dismissLoading();
                    ToastUtil.show("网络请求失败，请重试");
                });
    }
}
