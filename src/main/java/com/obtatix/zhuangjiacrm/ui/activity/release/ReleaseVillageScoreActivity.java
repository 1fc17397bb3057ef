/*
 * Second step of releasing or editing a village: it takes a ReleaseCountry from the launching
 * intent, shows its evaluation figures in edit fields and two groups of tags, and sends everything
 * back in one multipart request. onCreate parses the two built-in tag lists, wires them to the tag
 * layouts, copies the incoming record into fields, rebuilds the detail-picture list and then calls
 * initData to fill the form. The isSelect flag on each DeviceBean holds the selection: tag clicks
 * toggle it, initData sets it from stored codes, and the submit handler reads it. On submit the
 * form goes into a TCountryEvaluation, and addMap sends it and opens the success screen when the
 * server returns the success code.
 */
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.CountryLinkMan;
import com.obtatix.zhuangjiacrm.bean.DeviceBean;
import com.obtatix.zhuangjiacrm.bean.FramFacilitiesEntity;
import com.obtatix.zhuangjiacrm.bean.ReleaseCountry;
import com.obtatix.zhuangjiacrm.bean.ReleaseCountry1;
import com.obtatix.zhuangjiacrm.bean.TCountryEvaluation;
import com.obtatix.zhuangjiacrm.listener.OnTagClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.LabelReleaseAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import com.obtatix.zhuangjiacrm.config.Constants;

public class ReleaseVillageScoreActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.et_migrants_num)
    EditText etMigrantsNum;
    @BindView(R.id.et_average_income)
    EditText etAverageIncome;
    @BindView(R.id.et_guji)
    EditText etGuji;
    @BindView(R.id.et_build_area)
    EditText etBuildArea;
    @BindView(R.id.et_old_build)
    EditText etOldBuild;
    @BindView(R.id.et_empty)
    EditText etEmpty;
    @BindView(R.id.et_farmland)
    EditText etFarmland;
    @BindView(R.id.et_enterprise)
    EditText etEnterprise;
    @BindView(R.id.et_woodland)
    EditText etWoodland;
    @BindView(R.id.et_homestead)
    EditText etHomestead;
    @BindView(R.id.et_tv_green)
    EditText etTvGreen;
    @BindView(R.id.et_detail_info)
    EditText etDetailInfo;
    @BindView(R.id.ft_renwen)
    FlowTagLayout ftRenwen;
    @BindView(R.id.ft_jinji)
    FlowTagLayout ftJinji;

    /**
     * Values copied from the incoming ReleaseCountry in onCreate and sent back by addMap without
     * being edited on this screen.
     */
    private String mainPic,
            detailPics, villagePlanning, roadEnvironmental, cooperationMode,
            reconstructionProcedures,countryName,fullName,longitude,latitude,countryCode,provinceCode,
            districtCode,townCode,cityCode,introduce;

    /**
     * Detail pictures as TImage objects whose compress path holds either an http address or a
     * local file path; addMap uses that prefix to decide whether a picture is sent as an address
     * or uploaded as a file.
     */
    private ArrayList<TImage> mDetailPic = new ArrayList<>();

    /**
     * Evaluation values; initData fills them from the stored evaluation, and the submit handler
     * overwrites them with the current edit-field text.
     */
    private String greeningRate,avgConstructionArea,woodArea,enterpriseNum,agricultureArea,
            vacancyRate,historyBuild,buildingUsedArea,historicalSite,averageIncome,migrantsNum,
            historicalOrigin,userCode;

    /**
     * Each pair keeps the stored "|"-joined code string (the Str field, read in initData) apart
     * from the string rebuilt from the tags on submit.
     */
    private String societyAndHumanity="",societyAndHumanityStr="";
    private String economicSituation="",economicSituationStr="";


    private CountryLinkMan countryLinkMan;
    private TCountryEvaluation tCountryEvaluation;
    private String uid;

    private ReleaseCountry releaseCountry;

    /**
     * These lists back the tag adapters, and each entry's isSelect flag is the only record of
     * which tags are chosen.
     */
    private List<DeviceBean> economicSituationData=new ArrayList<>();                              //经济情况
    private List<DeviceBean> societyAndHumanityData=new ArrayList<>();      //社会与人文
    private LabelReleaseAdapter jingjiAdapter2;
    private LabelReleaseAdapter renwenAdapter1;

    /**
     * JSON with an "obj" array of code/name pairs, parsed in onCreate into the list shown in the
     * ftRenwen layout; the one below feeds ftJinji the same way.
     */
    private String renwen="{\"obj\":[{\"code\":\"449700910001\",\"name\":\"棋牌/象棋等文化\"},{\"code\":\"449700910002\",\"name\":\"广场舞队\"},{\"code\":\"449700910003\",\"name\":\"锣鼓队\"},{\"code\":\"449700910004\",\"name\":\"村文艺活动\"},{\"code\":\"449700910005\",\"name\":\"历史建房纠纷\"}]} ";
    private String jingji="{\"obj\":[{\"code\":\"449700900002\",\"name\":\"煤改电/煤改气\"},{\"code\":\"449700900003\",\"name\":\"排污管道网改造\"},{\"code\":\"449700900004\",\"name\":\"低收入/贫困村\"},{\"code\":\"449700900005\",\"name\":\"绿色种植与农产品\"},{\"code\":\"449700900006\",\"name\":\"自由集市\"},{\"code\":\"449700900001\",\"name\":\"特色产业\"}]} ";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user code comes from the stored login and is sent as userCode in every submission.
        userCode= SPUtil.getUser().getUser().getUserCode();
        Gson gson = new Gson();
        FramFacilitiesEntity userInfoBean = gson.fromJson(renwen, FramFacilitiesEntity.class);
        societyAndHumanityData=userInfoBean.getObj();
        FramFacilitiesEntity userInfoBean2 = gson.fromJson(jingji, FramFacilitiesEntity.class);
        economicSituationData=userInfoBean2.getObj();
        // The tag lists must be parsed before initData runs, because initData marks entries of
        // these same lists as selected.
        renwenAdapter1 = new LabelReleaseAdapter(this, societyAndHumanityData,false);
        ftRenwen.setTagCheckedMode(0);
        ftRenwen.setAdapter(renwenAdapter1);
        renwenAdapter1.setData(societyAndHumanityData);
        // A tap flips the entry's flag and passes the list back to the adapter so the tag redraws
        // with its new state; tapping twice clears the selection.
        ftRenwen.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                //取反
                societyAndHumanityData.get(position).isSelect = !societyAndHumanityData.get(position).isSelect;
                //刷新界面
                renwenAdapter1.setData(societyAndHumanityData);
            }
        });
        jingjiAdapter2 = new LabelReleaseAdapter(this, economicSituationData,false);
        ftJinji.setTagCheckedMode(0);
        ftJinji.setAdapter(jingjiAdapter2);
        jingjiAdapter2.setData(economicSituationData);
        ftJinji.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                //取反
                economicSituationData.get(position).isSelect = !economicSituationData.get(position).isSelect;
                //刷新界面
                jingjiAdapter2.setData(economicSituationData);
            }
        });

        // The intent must carry a ReleaseCountry under "releaseCountry", since every field below
        // is read from it with no fallback.
        releaseCountry = (ReleaseCountry) getIntent().getSerializableExtra("releaseCountry");
        districtCode=releaseCountry.getDistrictCode();
        townCode=releaseCountry.getTownCode();
        cityCode=releaseCountry.getCityCode();
        introduce=releaseCountry.getIntroduce();
        provinceCode = releaseCountry.getProvinceCode();
        countryCode = releaseCountry.getCountryCode();
        longitude = releaseCountry.getLongitude();
        latitude = releaseCountry.getLatitude();
        fullName = releaseCountry.getFullName();
        countryName = releaseCountry.getCountryName();
        villagePlanning=releaseCountry.getVillagePlanning();
        cooperationMode=releaseCountry.getCooperationMode();
        reconstructionProcedures=releaseCountry.getReconstructionProcedures();
        roadEnvironmental=releaseCountry.getRoadEnvironmental();
        uid=releaseCountry.getUid();
        LogUtils.i("uid===  "+uid);
        mainPic = releaseCountry.getMainPic();
        detailPics=releaseCountry.getDetailPics();
        LogUtils.i("detailPics ===22  "+detailPics);
        // Stored detail pictures arrive as one "|"-joined string; addPic splits it into TImage
        // entries so they can be kept or resent.
        if(detailPics!=null) {
            addPic(detailPics, mDetailPic);
        }
        countryLinkMan = releaseCountry.getCountryLinkMan();
        tCountryEvaluation = releaseCountry.getTCountryEvaluation();
        // Runs last, once the adapters exist and the picture list is built, so pre-selection and
        // field text land on ready views.
        initData();
    }

    /**
     * Fills the form from an existing evaluation; with none it returns at once, so the fields stay
     * empty and no tag is selected.
     */
    private void initData() {
        if (tCountryEvaluation==null) {
            return;
        }
        migrantsNum= tCountryEvaluation.getMigrantsNum();
        averageIncome= tCountryEvaluation.getAverageIncome();
        historicalSite= tCountryEvaluation.getHistoricalSite();
        buildingUsedArea= tCountryEvaluation.getBuildingUsedArea();
        historyBuild= tCountryEvaluation.getHistoryBuild();
        vacancyRate= tCountryEvaluation.getVacancyRate();
        agricultureArea= tCountryEvaluation.getAgricultureArea();
        enterpriseNum= tCountryEvaluation.getEnterpriseNum();
        woodArea= tCountryEvaluation.getWoodArea();
        avgConstructionArea= tCountryEvaluation.getAvgConstructionArea();
        greeningRate= tCountryEvaluation.getGreeningRate();
        historicalOrigin= tCountryEvaluation.getHistoricalOrigin();
        societyAndHumanityStr=tCountryEvaluation.getSocietyAndHumanity();
        economicSituationStr=tCountryEvaluation.getEconomicSituation();
        LogUtils.i("societyAndHumanityStr "+societyAndHumanityStr);
        LogUtils.i("economicSituationStr "+economicSituationStr);

        // split takes a regex, so the bar is escaped; for a stored value "c1|c3" only the entries
        // whose codes are c1 and c3 are marked. Codes with no matching entry are ignored, and
        // flags are only set, never cleared.
        if(!TextUtils.isEmpty(societyAndHumanityStr)) {
            String[] str = societyAndHumanityStr.split("\\|");
            for (int i = 0; i < societyAndHumanityData.size(); i++) {
                for (int j = 0; j < str.length; j++) {
                    if (str[j].equals(societyAndHumanityData.get(i).getCode())) {
                        societyAndHumanityData.get(i).isSelect = true;
                    }
                }
            }
        }
        // Called even when nothing was stored, so the adapter always shows the current list.
        renwenAdapter1.setData(societyAndHumanityData);

        if(!TextUtils.isEmpty(economicSituationStr)) {
            String[] str = economicSituationStr.split("\\|");
            for (int i = 0; i < economicSituationData.size(); i++) {
                for (int j = 0; j < str.length; j++) {
                    if (str[j].equals(economicSituationData.get(i).getCode())) {
                        economicSituationData.get(i).isSelect = true;
                    }
                }
            }
        }
        jingjiAdapter2.setData(economicSituationData);

        // Each field shows the matching value from the stored evaluation, so an edit starts from
        // what was saved.
        etMigrantsNum.setText(migrantsNum);
        etAverageIncome.setText(averageIncome);
        etGuji.setText(historicalSite);
        etBuildArea.setText(buildingUsedArea);
        etOldBuild.setText(historyBuild);
        etEmpty.setText(vacancyRate);
        etFarmland.setText(agricultureArea);
        etEnterprise.setText(enterpriseNum);
        etWoodland.setText(woodArea);
        etHomestead.setText(avgConstructionArea);
        etTvGreen.setText(greeningRate);
        etDetailInfo.setText(historicalOrigin);
    }

    /**
     * Appends one TImage per "|"-separated segment, with an empty path and the segment as compress
     * path, which is the value addMap later reads; an empty string adds nothing, and existing
     * entries are never removed.
     */
    public void addPic(String detailPics, ArrayList<TImage> mDetailPic) {
        if (!detailPics.equals("")) {
            String[] str = detailPics.split("\\|");
            for (int j = 0; j < str.length; j++) {
                LogUtils.i("detailPics ===33"+str[j]);
                TImage tImage=TImage.of("", TImage.FromType.OTHER);
                tImage.setCompressPath(str[j]);
                mDetailPic.add(tImage);
            }
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_release_village_score;
    }

    @Override
    public String setTitle() {
        return "村落评估";
    }

    /**
     * The back button closes the screen without sending anything; submit gathers the form and
     * hands off to addMap.
     */
    @OnClick({R.id.top_left, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.btn_submit:
                // The values are taken as typed, with no check for empty or numeric input, so
                // blank fields are sent as empty strings.
                migrantsNum = etMigrantsNum.getText().toString();
                averageIncome = etAverageIncome.getText().toString();
                historicalSite = etGuji.getText().toString();
                buildingUsedArea = etBuildArea.getText().toString();
                historyBuild = etOldBuild.getText().toString();
                vacancyRate = etEmpty.getText().toString();
                agricultureArea = etFarmland.getText().toString();
                enterpriseNum = etEnterprise.getText().toString();
                woodArea = etWoodland.getText().toString();
                avgConstructionArea = etHomestead.getText().toString();
                greeningRate = etTvGreen.getText().toString();
                historicalOrigin = etDetailInfo.getText().toString();
                // Reset before rebuilding so a second submit after a failed request does not
                // append codes to the earlier result.
                economicSituation="";
                societyAndHumanity="";
                // Selected codes are joined in list order with a trailing bar, e.g. entries c2 and
                // c5 give "c2|c5|"; the bar is cut below to "c2|c5", and with nothing selected the
                // result stays "".
                for (int i=0;i<economicSituationData.size();i++){
                    if(economicSituationData.get(i).isSelect){
                        economicSituation+=economicSituationData.get(i).getCode()+"|";
                    }
                }
                // Removes only the single trailing bar left by the loop above.
                if(economicSituation.endsWith("|")){
                    economicSituation=economicSituation.substring(0, economicSituation.length()-1);
                }
                for (int i=0;i<societyAndHumanityData.size();i++){
                    if(societyAndHumanityData.get(i).isSelect){
                        societyAndHumanity+=societyAndHumanityData.get(i).getCode()+"|";
                    }
                }
                if(societyAndHumanity.endsWith("|")){
                    societyAndHumanity=societyAndHumanity.substring(0, societyAndHumanity.length()-1);
                }
                // With no stored evaluation a new object is made here, so addMap always sends an
                // evaluation.
                if(tCountryEvaluation==null){
                    tCountryEvaluation=new TCountryEvaluation();
                }
                tCountryEvaluation.setMigrantsNum(migrantsNum);
                tCountryEvaluation.setAverageIncome(averageIncome);
                tCountryEvaluation.setHistoricalSite(historicalSite);
                tCountryEvaluation.setBuildingUsedArea(buildingUsedArea);
                tCountryEvaluation.setHistoryBuild(historyBuild);
                tCountryEvaluation.setVacancyRate(vacancyRate);
                tCountryEvaluation.setAgricultureArea(agricultureArea);
                tCountryEvaluation.setEnterpriseNum(enterpriseNum);
                tCountryEvaluation.setWoodArea(woodArea);
                tCountryEvaluation.setAvgConstructionArea(avgConstructionArea);
                tCountryEvaluation.setGreeningRate(greeningRate);
                tCountryEvaluation.setHistoricalOrigin(historicalOrigin);
                tCountryEvaluation.setEconomicSituation(economicSituation);
                tCountryEvaluation.setSocietyAndHumanity(societyAndHumanity);
                // The evaluation object is put into the request map by reference, so the values
                // set above are what gets encoded.
                addMap();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void addMap() {
        // The loading dialog is dismissed in both the success and the error callback below.
        showLoading();
        // This map is encoded into the "data" part; pictures are not in it except as
        // already-uploaded http addresses.
        HashMap<String, Object> subMap = new HashMap<>();
        subMap.put("userCode", userCode);
        subMap.put("districtCode", districtCode);
        subMap.put("townCode", townCode);
        subMap.put("cityCode", cityCode);
        subMap.put("introduce", introduce);
        subMap.put("provinceCode", provinceCode);

        subMap.put("countryCode", countryCode);
        subMap.put("longitude", longitude);
        subMap.put("latitude", latitude);
        subMap.put("fullName", fullName);
        subMap.put("countryName", countryName);

        subMap.put("cooperationMode", cooperationMode);//合作模式
        subMap.put("reconstructionProcedures", reconstructionProcedures);//改造手续
        subMap.put("villagePlanning", villagePlanning);//村落规划
        subMap.put("roadEnvironmental", roadEnvironmental);//道路环境
        subMap.put("countryLinkMan", countryLinkMan);//联系人
        subMap.put("tCountryEvaluation", tCountryEvaluation);//村落评估
        // uid is only sent when present; the record's existing uid goes back with every edit.
        if (!TextUtils.isEmpty(uid)) {
            subMap.put("uid", uid);
        }
        // A main picture that is already an http address goes in the data map; a local path is
        // uploaded as a file further down, so exactly one of the two paths applies to a non-empty
        // main picture.
        if (!TextUtils.isEmpty(mainPic)&&mainPic.startsWith("http")) {
            subMap.put("mainPic", mainPic);
        }

        // 已上传的细节图地址用 | 拼接
        String detailPics="";
        if(mDetailPic!=null) {
            for (int i = 0; i < mDetailPic.size(); i++) {
                if (mDetailPic.get(i).getCompressPath().startsWith("http")) {
                    detailPics = detailPics + mDetailPic.get(i).getCompressPath() + "|";
                }
            }
        }
        LogUtils.i("detailPicsHuChuan=="+detailPics);
        // Trims the trailing bar, e.g. "u1|u2|" becomes "u1|u2"; when no detail picture is an
        // address the key is left out of the map.
        if (detailPics.endsWith("|")) {
            detailPics = detailPics.substring(0, detailPics.length() - 1);
        }
        LogUtils.i("detailPicsHuChuan 22 =="+detailPics);
        if (!TextUtils.isEmpty(detailPics)) {
            subMap.put("detailPics", detailPics);
        }


        APIService requestApi = new RetrofitUtil().create(APIService.class);
        // The request carries the app version, the encoded data map and the device id as
        // plain-text parts.
        RequestBody versionBody = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody desAESCode = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit2(subMap));
        RequestBody fileBody = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("data", desAESCode);
        requestBodyMap.put("deviceToken", fileBody);
        requestBodyMap.put("version", versionBody);
        if (!TextUtils.isEmpty(mainPic)&&!mainPic.startsWith("http")) {
            RequestBody mainImgBody = RequestBody.create(MediaType.parse("image/*"), new File(mainPic));
            // The key carries an escaped quote and a filename clause, so a part header written as
            // name="key" ends up with name mainPicFiles and filename main.png.
            requestBodyMap.put("mainPicFiles\"; filename=\"" + "main.png", mainImgBody);
        }
        if(mDetailPic!=null) {
            for (int i = 0; i < mDetailPic.size(); i++) {
                // Local detail files are keyed by their index in the list, e.g. 0.png and 2.png,
                // so each file gets its own map entry.
                if (!TextUtils.isEmpty(mDetailPic.get(i).getCompressPath()) && !mDetailPic.get(i).getCompressPath().startsWith("http")) {
                    LogUtils.i("picList.get(i).getPath()== " + mDetailPic.get(i).getCompressPath());
                    RequestBody mainImgBody = RequestBody.create(MediaType.parse("image/*"), new File(mDetailPic.get(i).getCompressPath()));
                    requestBodyMap.put("detailPicsFiles\"; filename=\"" + i + ".png", mainImgBody);
                }
            }
        }

        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views and dialogs are touched.
        requestApi.updateCountry(requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismissLoading();
                    LogUtils.i("rbResponse.code =="+rbResponse.code  );
                    // On success the data field is decrypted with AESUtils and parsed as
                    // ReleaseCountry1, and its country replaces the record this screen was opened
                    // with.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String sDesData = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("上传修改村落 =="+sDesData  );
                        ReleaseCountry1 rc= new Gson().fromJson(sDesData, ReleaseCountry1.class);
                        releaseCountry=rc.getCountry();
                        // The success screen gets the record returned by the server, the village
                        // name and the main picture value held here, which may be a local path.
                        Intent intent=new Intent(this,ReleaseVillageSuccessActivity.class);
                        LogUtils.i("linkman"+releaseCountry.getCountryLinkMan().getName());
                        intent.putExtra("releaseCountry",releaseCountry);
                        intent.putExtra("countryName",countryName);
                        intent.putExtra("mainPic", mainPic);
                        startActivity(intent);
                        // MyApp.deleteActivity is called before this screen finishes itself.
                        MyApp.deleteActivity();
                        finish();
                    } else {
                        // Any code other than the success constant leaves the form as it is and
                        // shows the server's message.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // Network or parsing errors only close the loading dialog and show a retry
                    // message; the form stays filled for another attempt.
                    throwable.printStackTrace();
                    dismissLoading();
                    ToastUtil.show("提交失败，请稍后重试");
                });
    }

}
