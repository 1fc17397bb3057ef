/*
 * Acts as the hub screen for publishing one farm listing, identified by the source code in the
 * launching intent's "value" extra. On creation it asks the server for the listing's scoring data
 * once. Each time the screen becomes visible it reloads the saved step details into the shared
 * publishData object and updates the progress star icons. Tapping a step row opens that step's
 * screen, passing the source code and publishData as extras. Both requests send an encoded
 * parameter map with the device id and version name, run on the io scheduler, deliver on the main
 * thread, then AES-decode the response data and parse it with Gson.
 */
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.SourceMasterAddVO;
import com.obtatix.zhuangjiacrm.bean.SourceScoreEntity;
import com.obtatix.zhuangjiacrm.bean.StepSourceDetailEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.devio.takephoto.model.TImage;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Holds one listing's publishing state; most string fields are declared but only publishData,
 * sourceCode, sourceType, the step flags, ssdEntity and the picture lists are read or written
 * here.
 */
public class PublishFarmActivity extends BaseSmartRefreshActivity {

    /**
     * Created empty in onCreate and filled field by field in findStepSourceDetail; the same
     * instance is put into the intent for the base, picture and detail step screens.
     */
    private SourceMasterAddVO publishData;
    private Intent intent;

    /**
     * Key for both server queries and forwarded to every step screen; read once from the "value"
     * extra in onCreate.
     */
    private String sourceCode;
    private String sourceName;
    private String sellType = "出租";
    private String houseArea;
    private String wholeArea = "";
    private String priceUnit;
    private String price;
    /**
     * Stays null until the first successful detail response, so opening the base step before that
     * response passes a null sourceType extra.
     */
    private String sourceType;
    private String linkMan;
    private String phone;
    private String provinceName = "";
    private String cityName="";
    private String useProperty="";
    private String districtName="";
    private String location = "";
    private String townName = "";
    private String detialAddress;
    private String fullAddress = "";
    private String longitude = "";
    private String latitude = "";
    private String labelStr;

    private Bundle bundle;
    /**
     * Step flags start from a fresh SourceMasterAddVO's getters; only isAddBase is changed later,
     * set true after each successful detail load.
     */
    private boolean isPic;
    private boolean isHouseOwer;
    private boolean isAddDetail;
    private boolean isAddBase;
    private String tudixingzhi = "";


    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String townCode = "";
    private String intro;
    private String mainPic;
    private String isMyself;

    private String accountName;
    private String idCardNo;
    private String bankAddress;
    private String bankName;
    private String bankCardNo;
    private String ownerPhone;

    private String huxing;
    private String construcStatus;
    private String useYear;

    //发布页进度checkbox
    @BindView(R.id.iv_start_1)
    ImageView ivStart1;

    @BindView(R.id.iv_start_2)
    ImageView ivStart2;

    @BindView(R.id.iv_start_3)
    ImageView ivStart3;

    @BindView(R.id.iv_start_5)
    ImageView ivStart5;
    private String styleCode;
    private String payStyle;
    private String exchanageProperty;
    private String signContractByCompany;

    /**
     * Last parsed detail response; overwritten on every onStart reload.
     */
    private StepSourceDetailEntity ssdEntity;
    private String countryCode;
    private String countryName;

    private ArrayList<SourceMasterAddVO> list;
    /**
     * Picture lists are appended to by addPic while a detail response is processed; each holds
     * TImage entries whose compress path carries a server path string.
     */
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();   // 周边图
    private ArrayList<TImage> mInsidePic = new ArrayList<>();   // 室内图
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();  // 室外图
    private ArrayList<TImage> mEffectPic = new ArrayList<>();   // 效果图
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();   // 房产证

    private String holdPerimeterPic = "";
    private String holdInsidePic = "";
    private String holdOutsidePic = "";
    private String holdOwnerPic = "";
    private String holdEffectPic = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this activity with the application object before any request starts.
        MyApp.addActivity(this);


        // Must be read before findScoreBySourceCode below, which puts it into the request map.
        sourceCode = getIntent().getStringExtra("value");

        // The flags copied here are whatever defaults SourceMasterAddVO's constructor gives, since
        // no server data has been loaded yet.
        publishData = new SourceMasterAddVO();
        isAddBase = publishData.isAddBase();
        isAddDetail = publishData.isAddDetail();
        isPic = publishData.isPic();
        isHouseOwer = publishData.isHouseOwer();
        // The score query runs once per creation, while the detail query runs in onStart, so
        // returning from a step screen refreshes details but not the score star.
        findScoreBySourceCode();
    }
    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every visibility change, so edits saved by a step screen show up in publishData
        // and the stars when the user comes back.
        findStepSourceDetail();

    }

    /**
     * Each step row launches its screen with startActivity; the screens receive the current
     * publishData, so a tap before the detail response arrives sends mostly empty data.
     */
    @OnClick({R.id.rl_pic, R.id.rl_base, R.id.rl_detial, R.id.rl_score, R.id.iv_call, R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_base:
                intent = new Intent(this, PublishFarmBase.class);

                intent.putExtra("value", sourceCode);
                // Every step screen opened from here gets "value2" set to true alongside the
                // source code.
                intent.putExtra("value2", true);
                intent.putExtra("isAddBase", isAddBase);
                intent.putExtra("sourceType", sourceType);
                intent.putExtra("publishData",publishData);
                startActivity(intent);
                break;
            case R.id.rl_pic:
                intent = new Intent(this, PublishFarmPic.class);
                intent.putExtra("value", sourceCode);
                intent.putExtra("value2", true);
                intent.putExtra("publishData",publishData);
                intent.putExtra("isPic", isPic);
                startActivity(intent);
                break;
            case R.id.rl_detial:
                intent = new Intent(this, PublishFarmStep2.class);
                intent.putExtra("value", sourceCode);
                intent.putExtra("value2", true);
                intent.putExtra("isAddDetail", isAddDetail);
                intent.putExtra("publishData",publishData);
                startActivity(intent);
                break;
            case R.id.rl_score:
                intent = new Intent(this, PublishFarmScore.class);
                intent.putExtra("sourceCode", sourceCode);
                // Concatenating with "" turns a null price or area into the text "null"; for a
                // non-farm listing the price here is the value already divided by 10000 in
                // findStepSourceDetail.
                intent.putExtra("price",publishData.getPrice()+"");
                intent.putExtra("houseArea",publishData.getHouseArea()+"");
                startActivity(intent);
                break;
            case R.id.iv_call:
                // Opens a separate screen with no extras.
                intent = new Intent(this, ReleaseSecretBooksActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_back:
                // Closing this hub only finishes this activity.
                finish();
                break;
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_farm_main;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Logs the main picture path that was last copied from the server.
        LogUtils.i("主图==="+publishData.getMainPic());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code is ignored; a successful result only logs and triggers no reload
        // here, the reload comes from onStart.
        if (resultCode == Activity.RESULT_OK) {
            LogUtils.i("修改完毕");
        }
    }

    @Override
    public String setTitle() {
        // Title shown by the base activity for this screen.
        return "发布农庄";
    }

    /**
     * 查询发布详情
     */
    private void findStepSourceDetail() {
        // The loading indicator is dismissed in both the success and the error consumer, so every
        // request shows and hides it once.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceCode", sourceCode);

        // The source code map is encoded by AppHelper before sending; the subscription is added to
        // the base activity's disposables.
        addDisposable(apiService.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse bean) throws Exception {
                        dismissLoading();

                        // Only a SUCCESS code decodes and parses the data; any other code shows
                        // the server message and leaves publishData unchanged.
                        if (bean.code == Constants.SUCCESS) {
                            String httpStr = AESUtils.desAESCode(bean.data);
                            LogUtils.i("查询发布====="+httpStr);
                            ssdEntity = new Gson().fromJson(httpStr, StepSourceDetailEntity.class);

                            // Kept in a field so the base step can be told the listing type.
                            sourceType = ssdEntity.getObj().getSourceType();


                            publishData.setSourceCode(ssdEntity.getObj().getSourceCode());
                            publishData.setSourceName(ssdEntity.getObj().getSourceName());
                            publishData.setDetailAddress(ssdEntity.getObj().getDetailAddress());
                            publishData.setLinkMan(ssdEntity.getObj().getLinkMan());
                            publishData.setPhone(ssdEntity.getObj().getPhone());
                            // Area values are stored as text; a null value would become "null"
                            // through the string concatenation.
                            publishData.setHouseArea(ssdEntity.getObj().getHouseArea() + "");
                            publishData.setWholeArea(ssdEntity.getObj().getWholeArea() + "");
                            publishData.setPriceUnit(ssdEntity.getObj().getPriceUnit());

                            LogUtils.i("sourceType = "+ssdEntity.getObj().getSourceType());
                            // A farm-type listing keeps the price as returned; any other type
                            // divides it by 10000.0, so a price of 250000 is stored as "25.0". An
                            // absent source type makes equals throw before either branch.
                            if (ssdEntity.getObj().getSourceType().equals(Constants.FARM_TYPE)){
                                publishData.setPrice(ssdEntity.getObj().getPrice() + "");
                            }else {
                                double price = ssdEntity.getObj().getPrice()/10000.0;
                                publishData.setPrice(price + "");
                            }
                            publishData.setSourceType(ssdEntity.getObj().getSourceType());
                            publishData.setPayStyle(ssdEntity.getObj().getPayStyle());
                            publishData.setUseProperty(ssdEntity.getObj().getUseProperty());
                            publishData.setProvinceName(ssdEntity.getObj().getProvinceName());
                            publishData.setCityName(ssdEntity.getObj().getCityName());
                            publishData.setDistrictName(ssdEntity.getObj().getDistrictName());
                            publishData.setTownName(ssdEntity.getObj().getTownName());
                            publishData.setCountryName(ssdEntity.getObj().getCountryName());
                            publishData.setSourceDetailUid(ssdEntity.getObj().getSourceDetailUid());

                            publishData.setProvinceCode(ssdEntity.getObj().getProvinceCode());
                            publishData.setDistrictCode(ssdEntity.getObj().getDistrictCode());
                            publishData.setCityCode(ssdEntity.getObj().getCityCode());
                            publishData.setTownCode(ssdEntity.getObj().getTownCode());
                            publishData.setSourceIntroduce(ssdEntity.getObj().getSourceIntroduce());
                            publishData.setIsMyself(ssdEntity.getObj().getIsMyself());
                            publishData.setAccountName(ssdEntity.getObj().getAccountName());
                            publishData.setIdCardNo(ssdEntity.getObj().getIdCardNo());
                            publishData.setOwnerPhone(ssdEntity.getObj().getOwnerPhone());
                            publishData.setAgentCode(ssdEntity.getObj().getAgentCode());
                            publishData.setLongitude(ssdEntity.getObj().getLongitude());
                            publishData.setLatitude(ssdEntity.getObj().getLatitude());
                            publishData.setLables(ssdEntity.getObj().getLables());

                            publishData.setConstrucStatus(ssdEntity.getObj().getConstrucStatus());

                            // TextUtils.isEmpty treats null and "" alike; the second star shows
                            // the unfilled icon only when all seven detail fields are empty, and
                            // the filled icon when at least one has text.
                            if (TextUtils.isEmpty(ssdEntity.getObj().getLables())
                                    && TextUtils.isEmpty(ssdEntity.getObj().getUseCondition())
                                    && TextUtils.isEmpty(ssdEntity.getObj().getDeviceCodes())
                                    && TextUtils.isEmpty(ssdEntity.getObj().getTrafficCondition())
                                    && TextUtils.isEmpty(ssdEntity.getObj().getSurroundCondition())
                                    && TextUtils.isEmpty(ssdEntity.getObj().getDataSources())
                                    && TextUtils.isEmpty(ssdEntity.getObj().getDetailCondition())) {
                                ivStart2.setImageDrawable(getResources().getDrawable(R.drawable.ic_publish_star_n));
                            } else {
                                ivStart2.setImageDrawable(getResources().getDrawable(R.drawable.ic_publish_star_f));
                            }

                            publishData.setUseYear(ssdEntity.getObj().getUseYear());
                            publishData.setDecorationStyle(ssdEntity.getObj().getDecorationStyle());
                            publishData.setExchanageProperty(ssdEntity.getObj().getExchanageProperty());
                            publishData.setSignContractByCompany(ssdEntity.getObj().getSignContractByCompany());

                            publishData.setTrafficCondition(ssdEntity.getObj().getTrafficCondition());
                            publishData.setCertificatesCondition(ssdEntity.getObj().getCertificatesCondition());
                            publishData.setSurroundCondition(ssdEntity.getObj().getSurroundCondition());
                            publishData.setUseCondition(ssdEntity.getObj().getUseCondition());
                            publishData.setDataSources(ssdEntity.getObj().getDataSources());
                            publishData.setDetailCondition(ssdEntity.getObj().getDetailCondition());
                            publishData.setDiscountPrice(ssdEntity.getObj().getDiscountPrice() + "");
                            publishData.setMainPic(ssdEntity.getObj().getMainPic());

                            // The third star is only switched to filled here; with no main picture
                            // the icon is left as it was.
                            if (!TextUtils.isEmpty(ssdEntity.getObj().getMainPic())) {
                                ivStart3.setImageDrawable(getResources().getDrawable(R.drawable.ic_publish_star_f));
                            }


                            publishData.setPics(ssdEntity.getObj().getSourcePics());
                            publishData.setRoundPics(ssdEntity.getObj().getRoundPics());
                            publishData.setOwnerShip(ssdEntity.getObj().getOwnerShip());
                            publishData.setOutSidePics(ssdEntity.getObj().getOutSidePics());
                            publishData.setEffectsPics(ssdEntity.getObj().getEffectsPics());

                            // Sets the source code a second time, now as text, so a null code
                            // becomes "null".
                            publishData.setSourceCode(ssdEntity.getObj().getSourceCode() + "");

                            publishData.setDeviceCodes(ssdEntity.getObj().getDeviceCodes());


                            // Each non-null pictures string is split into its list: source
                            // pictures into the inside list, ownership pictures into the owner
                            // list, outside pictures into the outside list and round pictures into
                            // the perimeter list.
                            String sourcePics = ssdEntity.getObj().getSourcePics();

                            //已发布的农庄图片，查询出来添加至实体
                            if (sourcePics!=null) addPic(sourcePics, mInsidePic);
                            String ownerShip = ssdEntity.getObj().getOwnerShip();
                            if (ownerShip!=null) addPic(ownerShip, mOwnerPic);
                            String outSidePics = ssdEntity.getObj().getOutSidePics();
                            if (outSidePics!=null) addPic(outSidePics, mOutsidePic);
                            String roundPics = ssdEntity.getObj().getRoundPics();
                            if (roundPics!=null) addPic(roundPics, mPerimeterPic);

                            // The first star and isAddBase are set on every successful response,
                            // whatever the returned fields contain.
                            ivStart1.setImageDrawable(getResources().getDrawable(R.drawable.ic_publish_star_f));
                            isAddBase = true;

                        } else {
                            ToastUtil.show(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parsing failure only hides the loading indicator; no
                        // message is shown and the stars keep their current icons.
                        dismissLoading();
                    }
                }));

    }


    //打分进度
    
    private void findScoreBySourceCode() {
        // Uses the same request setup as findStepSourceDetail, but queries the scoring data.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceCode", sourceCode);
        addDisposable(apiService.findScoreBySourceCode(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    // Holds the parsed score response inside this consumer; it is replaced on each
                    // response.
                    SourceScoreEntity ssEntity;

                    @Override
                    public void accept(BaseResponse bean) throws Exception {
                        dismissLoading();
                        if (bean.code == Constants.SUCCESS) {
                            String httpStr = AESUtils.desAESCode(bean.data);
                            LogUtils.i("查询打分" + httpStr);
                            ssEntity = new Gson().fromJson(httpStr, SourceScoreEntity.class);

                            SourceScoreEntity.ObjBean obj = ssEntity.getObj();
                            // The fifth star turns filled when at least one score field has text;
                            // when all are empty it keeps the layout's icon.
                            if (!TextUtils.isEmpty(obj.getDangerousBuilding())
                                    || !TextUtils.isEmpty(obj.getDangerousBuilding())
                                    || !TextUtils.isEmpty(obj.getDirectIn())
                                    || !TextUtils.isEmpty(obj.getNeedRebuild())
                                    || !TextUtils.isEmpty(obj.getNeedMajorRepair())
                                    || !TextUtils.isEmpty(obj.getHouseLooks())
                                    || !TextUtils.isEmpty(obj.getOtherHourse())
                                    || !TextUtils.isEmpty(obj.getHasCompensation())
                                    || !TextUtils.isEmpty(obj.getHasDispute())
                                    || !TextUtils.isEmpty(obj.getLivable())
                                    || !TextUtils.isEmpty(obj.getIsNorthtown())
                                    || !TextUtils.isEmpty(obj.getMainStruct())
                                    || !TextUtils.isEmpty(obj.getExteriorWall())
                                    || !TextUtils.isEmpty(obj.getRoofingMaterials())
                                    || !TextUtils.isEmpty(obj.getExteriorFloor())
                                    || !TextUtils.isEmpty(obj.getDoor())
                                    || !TextUtils.isEmpty(obj.getInnerRoof())
                                    || !TextUtils.isEmpty(obj.getInnerWall())
                                    || !TextUtils.isEmpty(obj.getInnerFloor())
                                    || !TextUtils.isEmpty(obj.getValidSight())
                                    || !TextUtils.isEmpty(obj.getHouseYear())
                                    || !TextUtils.isEmpty(obj.getPropertyRight())
                                    || !TextUtils.isEmpty(obj.getAdjoinEnvir())
                                    || !TextUtils.isEmpty(obj.getNaturalEnvir())
                                    || !TextUtils.isEmpty(obj.getPeripheralEnvir())
                                    || !TextUtils.isEmpty(obj.getSupportFacilities())) {
                                ivStart5.setImageDrawable(getResources().getDrawable(R.drawable.ic_publish_star_f));
                            }

                        } else {
                            // A failed status shows the server's message without touching the
                            // stars.
                            ToastUtil.show(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are handled the same way as in the detail query: only the loading
                        // indicator is hidden.
                        dismissLoading();
                    }
                }));

    }

    /**
     * Turns a '|'-separated path string into TImage entries appended to the given list, each with
     * an empty original path, the OTHER source type and the path stored as its compress path.
     * Callers check for null first, since equals on a null string would throw.
     */
    public void addPic(String pics, ArrayList<TImage> list) {
        if (!pics.equals("")) {
            // The bar is escaped because split takes a regular expression; trailing empty parts
            // are dropped, so "a|b|" yields two names.
            String[] picName = pics.split("\\|");
            int size = picName.length;
            // 倒序添加，图片路径存于压缩路径
            for (int i = size - 1; i > -1; i--) {
                TImage addpic = TImage.of(
                        "",
                        TImage.FromType.OTHER);
                addpic.setCompressPath(picName[i]);
                list.add(addpic);
            }
        }
    }

}
