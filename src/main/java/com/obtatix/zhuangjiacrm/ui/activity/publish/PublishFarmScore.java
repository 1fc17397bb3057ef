/*
 * Scoring screen for one property listing. It takes the listing code, price and area from the
 * launching Intent and loads any saved score from the server to pre-fill the form. When the next
 * button is tapped, it posts the whole score back. Radio groups that have listeners copy the
 * chosen option's code into a String field whenever the choice changes; the five groups labelled
 * yes/no or grade, and all checkboxes, are read only at submit time. addMap joins the checked
 * boxes into comma-separated code lists and reads the text inputs, and saveSourceScore merges
 * everything into one request. When the reply carries a source code, it opens PublishFarmMore with
 * the same three extras and closes this screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.SourceScoreEntity;
import com.obtatix.zhuangjiacrm.bean.SourceScoreSuccessEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 农户/出售房源打分
 */

public class PublishFarmScore extends BaseSmartRefreshActivity {
    /**
     * These five groups are filled and read by matching each button's visible label (是, 否, 优, 良, 中
     * or 差) in setRadioGroupCheck and getRadioGroupValue, not by tags. They have no change
     * listener and no backing String field; their values go straight into the map that addMap
     * builds.
     */
    @BindView(R.id.rg_dangerousBuilding)
    RadioGroup mRgDangerousBuilding;
    @BindView(R.id.rg_directIn)
    RadioGroup mRgDirectIn;
    @BindView(R.id.rg_needRebuild)
    RadioGroup mRgNeedRebuild;
    @BindView(R.id.rg_needmajorRepair)
    RadioGroup mRgNeedmajorRepair;
    @BindView(R.id.rg_houseLooks)
    RadioGroup mRgHouseLooks;

    // 获取打分信息
    private SourceScoreEntity ssEntity;

    /**
     * This is a RadioGroup despite its prefix. Its listener in onMyClick turns the checked
     * button's tag into an index into hasCompensationArr.
     */
    @BindView(R.id.rb_hasCompensation)
    RadioGroup rbHasCompensation;
    @BindView(R.id.rg_hasDispute)
    RadioGroup rgHasDispute;
    /**
     * The five property boxes pair by suffix with propertyArr[0] to propertyArr[4]. propertyArr[5]
     * has no box and is sent only when none of them is checked.
     */
    @BindView(R.id.cb_property_right0)
    CheckBox cbPropertyRight0;
    @BindView(R.id.cb_property_right1)
    CheckBox cbPropertyRight1;
    @BindView(R.id.cb_property_right2)
    CheckBox cbPropertyRight2;
    @BindView(R.id.cb_property_right3)
    CheckBox cbPropertyRight3;
    @BindView(R.id.cb_property_right4)
    CheckBox cbPropertyRight4;
    @BindView(R.id.rg_livable)
    RadioGroup rgLivable;
    @BindView(R.id.rg_isNorthtown)
    RadioGroup rgIsNorthtown;
    /**
     * The suffix i of each cbAdjoinEnvir box pairs with adjoinEnvirArr[i], both when a saved comma
     * list is restored in initView and when a new one is joined in addMap. The natural, peripheral
     * and support facility boxes below follow the same index rule with their own arrays.
     */
    @BindView(R.id.cb_adjoinEnvir0)
    CheckBox cbAdjoinEnvir0;
    @BindView(R.id.cb_adjoinEnvir1)
    CheckBox cbAdjoinEnvir1;
    @BindView(R.id.cb_adjoinEnvir2)
    CheckBox cbAdjoinEnvir2;
    @BindView(R.id.cb_adjoinEnvir3)
    CheckBox cbAdjoinEnvir3;
    @BindView(R.id.cb_adjoinEnvir4)
    CheckBox cbAdjoinEnvir4;
    @BindView(R.id.cb_adjoinEnvir5)
    CheckBox cbAdjoinEnvir5;
    @BindView(R.id.cb_adjoinEnvir6)
    CheckBox cbAdjoinEnvir6;
    @BindView(R.id.cb_adjoinEnvir7)
    CheckBox cbAdjoinEnvir7;
    @BindView(R.id.cb_naturalEnvir0)
    CheckBox cbNaturalEnvir0;
    @BindView(R.id.cb_naturalEnvir1)
    CheckBox cbNaturalEnvir1;
    @BindView(R.id.cb_naturalEnvir2)
    CheckBox cbNaturalEnvir2;
    @BindView(R.id.cb_naturalEnvir3)
    CheckBox cbNaturalEnvir3;
    @BindView(R.id.cb_naturalEnvir4)
    CheckBox cbNaturalEnvir4;
    @BindView(R.id.cb_peripheralEnvir0)
    CheckBox cbPeripheralEnvir0;
    @BindView(R.id.cb_peripheralEnvir1)
    CheckBox cbPeripheralEnvir1;
    @BindView(R.id.cb_peripheralEnvir2)
    CheckBox cbPeripheralEnvir2;
    @BindView(R.id.cb_peripheralEnvir3)
    CheckBox cbPeripheralEnvir3;
    @BindView(R.id.cb_peripheralEnvir4)
    CheckBox cbPeripheralEnvir4;
    @BindView(R.id.cb_peripheralEnvir5)
    CheckBox cbPeripheralEnvir5;
    @BindView(R.id.cb_peripheralEnvir6)
    CheckBox cbPeripheralEnvir6;
    @BindView(R.id.cb_supportFacilities0)
    CheckBox cbSupportFacilities0;
    @BindView(R.id.cb_supportFacilities1)
    CheckBox cbSupportFacilities1;
    @BindView(R.id.cb_supportFacilities2)
    CheckBox cbSupportFacilities2;
    @BindView(R.id.cb_supportFacilities3)
    CheckBox cbSupportFacilities3;
    @BindView(R.id.cb_supportFacilities4)
    CheckBox cbSupportFacilities4;
    @BindView(R.id.cb_supportFacilities5)
    CheckBox cbSupportFacilities5;
    /**
     * These groups, together with rgOtherHourse, rgLivable, rgIsNorthtown, rgHasDispute and
     * rbHasCompensation, depend on two layout rules. First, each RadioButton's tag is its option
     * index as a decimal string, which the onMyClick listeners read. Second, the button for option
     * i is child i*2 of the group, which initView uses when restoring.
     */
    @BindView(R.id.rg_mainStruct)
    RadioGroup rgMainStruct;
    @BindView(R.id.rg_roofingMaterials)
    RadioGroup rgRoofingMaterials;
    @BindView(R.id.rg_exteriorWall)
    RadioGroup rgExteriorWall;
    @BindView(R.id.rg_exteriorFloor)
    RadioGroup rgExteriorFloor;
    @BindView(R.id.rg_door)
    RadioGroup rgDoor;
    @BindView(R.id.rg_innerRoof)
    RadioGroup rgInnerRoof;
    @BindView(R.id.rg_innerWall)
    RadioGroup rgInnerWall;
    @BindView(R.id.rg_innerFloor)
    RadioGroup rgInnerFloor;
    @BindView(R.id.rg_validSight)
    RadioGroup rgValidSight;
    @BindView(R.id.rg_houseYear)
    RadioGroup rgHouseYear;
    /**
     * These numeric inputs are filled by initView only with non-zero saved values. addMap sends
     * their trimmed text exactly as typed, including an empty string when the box is left blank.
     */
    @BindView(R.id.et_driveTime)
    EditText etDriveTime;
    @BindView(R.id.et_outMinutes)
    EditText etOutMinutes;
    @BindView(R.id.et_distance)
    EditText etDistance;
    @BindView(R.id.rg_otherHourse)
    RadioGroup rgOtherHourse;

    /**
     * Read from the Intent in onCreate, sent with both the load and the save request, then passed
     * on to PublishFarmMore.
     */
    private String sourceCode;                          // 房源唯一标识
    private String informatSources;                     // 信息来源
    /**
     * Holds the code chosen in rgOtherHourse. If no button in that group is ever checked, it stays
     * null and saveSourceScore puts a null value into the request map.
     */
    private String otherHourse;                         // 其他住房
    String[] informatSourcesArr = {"实地走访调查", "朋友介绍", "其他联络人介绍", "客户提供", "网络平台", "其他方式"};
    /**
     * Kept as the raw Intent string so it can be forwarded unchanged to PublishFarmMore; priceDou
     * holds the parsed number used for arithmetic.
     */
    private String price;                               // 对标价格
    /**
     * Raw Intent string, forwarded unchanged; houseAreaInt holds the parsed, zero-guarded value
     * used as a divisor.
     */
    private String houseArea;                           // 房源面积
    /**
     * Price divided by area, stored as the decimal text of a double. For example, price 50 and
     * area 100 give "0.5", and price 30 with area 0 (guarded to 1) gives "30.0".
     */
    private String costPerformance;                     // 性价比
    String[] otherHourseArr = {"市内", "外市", "本村", "外村"};

    /**
     * The multi-choice fields are rebuilt from their checkboxes on every submit. Apart from
     * propertyRight, each stays null when none of its boxes is checked.
     */
    private String propertyRight;                       // 产权性质
    private String adjoinEnvir;                       // 临街环境
    private String naturalEnvir;                       // 自然环境
    private String peripheralEnvir;                       // 周边环境
    private String supportFacilities;                       // 配套设施
    /**
     * This field and the single-choice fields below are written only by the RadioGroup listeners.
     * That includes the moment initView restores a saved choice with RadioGroup.check, because
     * that call fires the listener too.
     */
    private String houseYear;                           // 房龄
    private String isNorthtown;                           // 宅基地是否北城区
    private String mainStruct;                           // 主体结构
    private String roofingMaterials;                           // 屋顶材料
    private String exteriorWall;                           // 外墙厚度
    private String exteriorFloor;                       // 外墙层数
    private String door;                               // 门窗
    private String innerRoof;                           // 室内屋顶
    private String innerWall;                           // 室内墙面
    private String innerFloor;                           // 室内地面
    /**
     * Holds the code from validSightArr for the checked rgValidSight button.
     */
    private String validSight;
    /**
     * Set in addMap from the trimmed EditText text without parsing, so a blank box sends an empty
     * string rather than null.
     */
    private String distance;                            // 距离
    private String driveTime;                            // 车行时间
    private String outMinutes;                            // 出门分钟
    private String marketVerificat;                           // 市场调研验证
    private String hasRelocatePlan;                           // 是否有拆迁计划
    private String hasCompensation;                           // 是否有赔偿
    /**
     * Computed once in onCreate from the price and area extras. saveSourceScore maps it onto one
     * of the eight rentCostsArr bands.
     */
    private double rentCosts;                           // 出租成本 （总价*10000/365）/面积
    private String contractYear;
    private String other;
    private String otherCommon;
    private String otherRelated;
    private String thirdPartyWitness;
    private String villageCommitteeWitness;
    /**
     * There are six codes but only five checkboxes. Index 5 is the fallback addMap writes when no
     * property box is checked, and restoring it checks no box because initView's switch has no
     * case 5.
     */
    String[] propertyArr = {"449700590001", "449700590002", "449700590003", "449700590004", "449700590005", "449700590006"};
    /**
     * Parsed from the price extra in onCreate and used only for costPerformance and rentCosts.
     */
    private Double priceDou;                               // 总价

    /**
     * Parsed from the area extra. A zero is replaced by 1 before either division in onCreate.
     */
    private int houseAreaInt = 0;                   // 面积


    /**
     * Array position, not the numeric order of the codes, decides which checkbox a code belongs
     * to. This list and peripheralEnvirArr are not in ascending order, so re-sorting any of these
     * arrays would pair codes with the wrong boxes.
     */
    String[] adjoinEnvirArr = {"449700600008", "449700600001", "449700600002", "449700600003", "449700600004", "449700600005", "449700600006", "449700600007"};
    String[] naturalEnvirArr = {"449700610001", "449700610002", "449700610003", "449700610004", "449700610005"};
    String[] peripheralEnvirArr = {"449700620001", "449700620002", "449700620003", "449700620004", "449700620005", "449700620007", "449700620006"};
    String[] supportFacilitiesArr = {"449700630001", "449700630002", "449700630003", "449700630004", "449700630005", "449700630006"};
    String[] marketVerificatArr = {"联系主人", "实地走访", "联系中间人", "未核实"};
    /**
     * Also serves as the option list for rgOtherHourse: its listener and its restore loop in
     * initView both look choices up in this array.
     */
    String[] hasRelocatePlanArr = {"449700530001", "449700530002"};
    String[] hasCompensationArr = {"449700530001", "449700530002"};
    String[] otherCommonArr = {"同意证明", "不证明", "无关联人"};
    String[] otherRelatedArr = {"同意证明", "不证明", "无关联人"};
    String[] villageArr = {"同意证明", "不证明"};
    String[] thirdPartyArr = {"联络人", "本村人"};
    private String livable;                           // 房间是否可以住
    /**
     * These are the same two codes getRadioGroupValue writes for the buttons labelled 是 and 否, so
     * tagged yes/no groups and label-matched groups share one code pair. Index 0 pairs with the 是
     * code.
     */
    String[] livableArr = {"449700420001", "449700420002"};
    private String hasDispute;                           // 是否有土地纠纷
    String[] hasDisputeArr = {"449700420001", "449700420002"};
    String[] isNorthtownArr = {"449700420001", "449700420002"};
    String[] mainStructArr = {"449700640001", "449700640002", "449700640003", "449700640004"};
    String[] roofingMaterialsArr = {"449700650001", "449700650002", "449700650003", "449700650004", "449700650005"};
    String[] exteriorWallArr = {"449700660001", "449700660002", "449700660003", "449700660004", "449700660005", "449700660006"};
    String[] exteriorFloorArr = {"449700670001", "449700670002", "449700670003", "449700670004"};
    String[] doorArr = {"449700680001", "449700680002", "449700680003", "449700680004"};
    String[] innerRoofArr = {"449700690001", "449700690002", "449700690003", "449700690004", "449700690005"};
    String[] innerWallArr = {"449700700001", "449700700002", "449700700003", "449700700004"};
    String[] innerFloorArr = {"449700710001", "449700710002", "449700710003", "449700710004"};
    String[] otherArr = {"449700710001", "449700710002", "449700710003", "449700710004"};
    String[] validSightArr = {"449700530001", "449700530002"};
    /**
     * Option list for rgHouseYear. Its listener stores the chosen entry in houseYear, and initView
     * looks up the saved houseYear here.
     */
    String[] useYearArr = {"449700750001", "449700750002", "449700750003"};
    /**
     * These are the eight bands saveSourceScore picks from by comparing rentCosts against 0.1,
     * 0.2, 0.3, 0.4, 0.6, 0.8 and 1, in that order.
     */
    String[] rentCostsArr = {"449700720001", "449700720002", "449700720003", "449700720004", "449700720005", "449700720006", "449700720007", "449700720008"};
    /**
     * Re-read from the stored login in saveSourceScore just before each save request, not cached
     * across submits.
     */
    private String userCode;

    /**
     * The only path to saving. addMap reads the whole form and hands the result to
     * saveSourceScore; nothing here stops a second tap while a request is still running.
     */
    @OnClick(R.id.btn_next)
    public void onClick() {
        addMap();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_farm_score;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Sets up the screen in a fixed order. It parses the extras and derives costPerformance and
     * rentCosts first, then attaches the listeners, then starts the asynchronous score load.
     * Because the listeners are attached before initView runs, its RadioGroup.check calls fire
     * them and fill the code fields even if the user never touches those groups.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // sourceCode is sent to the server as is. A missing extra leaves it null, and the load
        // request then carries a null value.
        sourceCode = intent.getStringExtra("sourceCode");
        LogUtils.i("sourceCode = " + sourceCode);
        price = intent.getStringExtra("price");
        houseArea = intent.getStringExtra("houseArea");
        // The price extra is required and must be numeric: Double.parseDouble throws
        // NullPointerException on a missing extra and NumberFormatException on text such as "abc".
        priceDou = Double.parseDouble(price);
        // The area must be whole-number text, because Integer.parseInt rejects "85.5" with a
        // NumberFormatException and onCreate does not catch it.
        houseAreaInt = Integer.parseInt(houseArea);
        // Zero is replaced by 1 so neither division below divides by zero. Dividing a double by an
        // int 0 would give Infinity or NaN instead of throwing; for example, area "0" with price
        // 30 gives costPerformance "30.0".
        if (houseAreaInt == 0) {
            houseAreaInt = 1;
        }
        // This is double division, because priceDou is a Double. For example, 45 / 90 gives "0.5"
        // rather than a truncated integer.
        costPerformance = priceDou / houseAreaInt + "";              // 性价比

        // Multiplies the price by 10000, divides by 365 days, then divides by area. For example,
        // price 50 and area 100 give 500000 / 365 ≈ 1369.86, then / 100 ≈ 13.70, which
        // saveSourceScore places in the top band; price 0.3 and area 100 give about 0.082, the
        // first band.
        rentCosts = ((priceDou * 10000) / 365) / houseAreaInt;
        onMyClick();          // 绑定事件
        findScoreBySourceCode();
    }

    /**
     * Loads the saved score for sourceCode. The request runs on the IO scheduler and both
     * callbacks run on the main thread, so they can safely touch views. The loading indicator is
     * dismissed on every outcome; on a transport error the form simply stays empty and no message
     * is shown.
     */
    private void findScoreBySourceCode() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // This is the only parameter. AppHelper.enCodeParamForRetrofit packs the map, and the
        // device id and version name travel as separate arguments, the same as in saveSourceScore.
        map.put("sourceCode", sourceCode);
        apiService.findScoreBySourceCode(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId()
                , AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse responseBody) throws Exception {
                        dismissLoading();
                        // On any code other than Constants.SUCCESS, the server's msg is shown and
                        // the form is left untouched.
                        if (responseBody.code == Constants.SUCCESS) {
                            // The response's data field is passed through AESUtils.desAESCode, and
                            // the resulting text is parsed as JSON into SourceScoreEntity.
                            String responseStr = AESUtils.desAESCode(responseBody.data);
                            LogUtils.i("查询打分" + responseStr);

                            ssEntity = new Gson().fromJson(responseStr, SourceScoreEntity.class);
                            // initView reads only from ssEntity, so it has to run after the
                            // assignment above and only on the success branch.
                            initView();
                        } else {
                            ToastUtil.show(responseBody.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                    }
                });
    }

    /**
     * Pushes the loaded score into the form. The five label-matched groups go through
     * setRadioGroupCheck. Each tagged group is restored by finding the saved code's index in its
     * option array and checking child i*2. Each multi-choice field is split on commas, and every
     * token checks its matching box. Codes that are not in an array are ignored, and nothing is
     * ever unchecked here, so a box already ticked by the user stays ticked.
     */
    private void initView() {
        setRadioGroupCheck(mRgDangerousBuilding, ssEntity.getObj().getDangerousBuilding());
        setRadioGroupCheck(mRgDirectIn, ssEntity.getObj().getDirectIn());
        setRadioGroupCheck(mRgNeedRebuild, ssEntity.getObj().getNeedRebuild());
        setRadioGroupCheck(mRgNeedmajorRepair, ssEntity.getObj().getNeedMajorRepair());
        setRadioGroupCheck(mRgHouseLooks, ssEntity.getObj().getHouseLooks());

        // For example, a saved code equal to hasRelocatePlanArr[1] checks child 2 of
        // rgOtherHourse. That check fires the group's listener, which reads tag 1 and stores the
        // same code back into otherHourse.
        for (int i = 0; i < hasRelocatePlanArr.length; i++) {
            if (hasRelocatePlanArr[i].equals(ssEntity.getObj().getOtherHourse())) {
                // The i == 0 branch gives the same child as i * 2 would. In both branches the
                // index steps over one child between neighbouring options, so adding or removing
                // views between buttons changes which button gets checked.
                if (i == 0) {
                    rgOtherHourse.check(rgOtherHourse.getChildAt(0).getId());
                } else {
                    rgOtherHourse.check(rgOtherHourse.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < hasCompensationArr.length; i++) {
            if (hasCompensationArr[i].equals(ssEntity.getObj().getHasCompensation())) {
                if (i == 0) {
                    rbHasCompensation.check(rbHasCompensation.getChildAt(0).getId());
                } else {
                    rbHasCompensation.check(rbHasCompensation.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < hasDisputeArr.length; i++) {
            if (hasDisputeArr[i].equals(ssEntity.getObj().getHasDispute())) {
                if (i == 0) {
                    rgHasDispute.check(rgHasDispute.getChildAt(0).getId());
                } else {
                    rgHasDispute.check(rgHasDispute.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < livableArr.length; i++) {
            if (livableArr[i].equals(ssEntity.getObj().getLivable())) {
                if (i == 0) {
                    rgLivable.check(rgLivable.getChildAt(0).getId());
                } else {
                    rgLivable.check(rgLivable.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < isNorthtownArr.length; i++) {
            if (isNorthtownArr[i].equals(ssEntity.getObj().getIsNorthtown())) {
                if (i == 0) {
                    rgIsNorthtown.check(rgIsNorthtown.getChildAt(0).getId());
                } else {
                    rgIsNorthtown.check(rgIsNorthtown.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < mainStructArr.length; i++) {
            if (mainStructArr[i].equals(ssEntity.getObj().getMainStruct())) {
                if (i == 0) {
                    rgMainStruct.check(rgMainStruct.getChildAt(0).getId());
                } else {
                    rgMainStruct.check(rgMainStruct.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < exteriorWallArr.length; i++) {
            if (exteriorWallArr[i].equals(ssEntity.getObj().getExteriorWall())) {
                if (i == 0) {
                    rgExteriorWall.check(rgExteriorWall.getChildAt(0).getId());
                } else {
                    rgExteriorWall.check(rgExteriorWall.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < roofingMaterialsArr.length; i++) {
            if (roofingMaterialsArr[i].equals(ssEntity.getObj().getRoofingMaterials())) {
                if (i == 0) {
                    rgRoofingMaterials.check(rgRoofingMaterials.getChildAt(0).getId());
                } else {
                    rgRoofingMaterials.check(rgRoofingMaterials.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < exteriorFloorArr.length; i++) {
            if (exteriorFloorArr[i].equals(ssEntity.getObj().getExteriorFloor())) {
                if (i == 0) {
                    rgExteriorFloor.check(rgExteriorFloor.getChildAt(0).getId());
                } else {
                    rgExteriorFloor.check(rgExteriorFloor.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < doorArr.length; i++) {
            if (doorArr[i].equals(ssEntity.getObj().getDoor())) {
                if (i == 0) {
                    rgDoor.check(rgDoor.getChildAt(0).getId());
                } else {
                    rgDoor.check(rgDoor.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < innerRoofArr.length; i++) {
            if (innerRoofArr[i].equals(ssEntity.getObj().getInnerRoof())) {
                if (i == 0) {
                    rgInnerRoof.check(rgInnerRoof.getChildAt(0).getId());
                } else {
                    rgInnerRoof.check(rgInnerRoof.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < innerWallArr.length; i++) {
            if (innerWallArr[i].equals(ssEntity.getObj().getInnerWall())) {
                if (i == 0) {
                    rgInnerWall.check(rgInnerWall.getChildAt(0).getId());
                } else {
                    rgInnerWall.check(rgInnerWall.getChildAt(i * 2).getId());
                }
            }
        }

        for (int i = 0; i < innerFloorArr.length; i++) {
            if (innerFloorArr[i].equals(ssEntity.getObj().getInnerFloor())) {
                if (i == 0) {
                    rgInnerFloor.check(rgInnerFloor.getChildAt(0).getId());
                } else {
                    rgInnerFloor.check(rgInnerFloor.getChildAt(i * 2).getId());
                }
            }
        }

        for (int i = 0; i < validSightArr.length; i++) {
            if (validSightArr[i].equals(ssEntity.getObj().getValidSight())) {
                if (i == 0) {
                    rgValidSight.check(rgValidSight.getChildAt(0).getId());
                } else {
                    rgValidSight.check(rgValidSight.getChildAt(i * 2).getId());
                }
            }
        }

        // Unlike the loops above, this one breaks at the first match. Since every array holds
        // distinct codes, the other loops also match at most once.
        for (int i = 0; i < useYearArr.length; i++) {
            if (useYearArr[i].equals(ssEntity.getObj().getHouseYear())) {
                if (i == 0) {
                    rgHouseYear.check(rgHouseYear.getChildAt(0).getId());
                } else {
                    rgHouseYear.check(rgHouseYear.getChildAt(i * 2).getId());
                }
                break;
            }
        }
        // Saved multi-choice values are comma-separated codes. Each token is compared with every
        // entry of propertyArr, and the matching index picks the box through the switch. A token
        // with no match, including the fallback propertyArr[5], checks nothing.
        if (!TextUtils.isEmpty(ssEntity.getObj().getPropertyRight())) {
            String[] arr = ssEntity.getObj().getPropertyRight().split(",");
            for (int j = 0; j < arr.length; j++) {
                for (int i = 0; i < propertyArr.length; i++) {
                    if (propertyArr[i].equals(arr[j])) {
                        switch (i) {
                            case 0:
                                cbPropertyRight0.setChecked(true);
                                break;
                            case 1:
                                cbPropertyRight1.setChecked(true);
                                break;
                            case 2:
                                cbPropertyRight2.setChecked(true);
                                break;
                            case 3:
                                cbPropertyRight3.setChecked(true);
                                break;
                            case 4:
                                cbPropertyRight4.setChecked(true);
                                break;
                        }
                    }
                }


            }
        }

        // Uses the same token matching for the eight adjoin boxes. Token order in the saved string
        // does not matter, because each token is matched independently.
        if (!TextUtils.isEmpty(ssEntity.getObj().getAdjoinEnvir())) {
            String[] arr = ssEntity.getObj().getAdjoinEnvir().split(",");
            for (int j = 0; j < arr.length; j++) {
                for (int i = 0; i < adjoinEnvirArr.length; i++) {
                    if (adjoinEnvirArr[i].equals(arr[j])) {
                        switch (i) {
                            case 0:
                                cbAdjoinEnvir0.setChecked(true);
                                break;
                            case 1:
                                cbAdjoinEnvir1.setChecked(true);
                                break;
                            case 2:
                                cbAdjoinEnvir2.setChecked(true);
                                break;
                            case 3:
                                cbAdjoinEnvir3.setChecked(true);
                                break;
                            case 4:
                                cbAdjoinEnvir4.setChecked(true);
                                break;
                            case 5:
                                cbAdjoinEnvir5.setChecked(true);
                                break;
                            case 6:
                                cbAdjoinEnvir6.setChecked(true);
                                break;
                            case 7:
                                cbAdjoinEnvir7.setChecked(true);
                                break;
                        }
                    }
                }


            }
        }


        // Five natural environment tokens map to boxes 0 to 4; tokens outside naturalEnvirArr are
        // skipped.
        if (!TextUtils.isEmpty(ssEntity.getObj().getNaturalEnvir())) {
            String[] arr = ssEntity.getObj().getNaturalEnvir().split(",");
            for (int j = 0; j < arr.length; j++) {
                for (int i = 0; i < naturalEnvirArr.length; i++) {
                    if (naturalEnvirArr[i].equals(arr[j])) {
                        switch (i) {
                            case 0:
                                cbNaturalEnvir0.setChecked(true);
                                break;
                            case 1:
                                cbNaturalEnvir1.setChecked(true);
                                break;
                            case 2:
                                cbNaturalEnvir2.setChecked(true);
                                break;
                            case 3:
                                cbNaturalEnvir3.setChecked(true);
                                break;
                            case 4:
                                cbNaturalEnvir4.setChecked(true);
                                break;
                        }
                    }
                }


            }
        }

        // Seven peripheral tokens map to boxes 0 to 6 by array position, which for this array
        // differs from the numeric order of the codes.
        if (!TextUtils.isEmpty(ssEntity.getObj().getPeripheralEnvir())) {
            String[] arr = ssEntity.getObj().getPeripheralEnvir().split(",");
            for (int j = 0; j < arr.length; j++) {
                for (int i = 0; i < peripheralEnvirArr.length; i++) {
                    if (peripheralEnvirArr[i].equals(arr[j])) {
                        switch (i) {
                            case 0:
                                cbPeripheralEnvir0.setChecked(true);
                                break;
                            case 1:
                                cbPeripheralEnvir1.setChecked(true);
                                break;
                            case 2:
                                cbPeripheralEnvir2.setChecked(true);
                                break;
                            case 3:
                                cbPeripheralEnvir3.setChecked(true);
                                break;
                            case 4:
                                cbPeripheralEnvir4.setChecked(true);
                                break;
                            case 5:
                                cbPeripheralEnvir5.setChecked(true);
                                break;
                            case 6:
                                cbPeripheralEnvir6.setChecked(true);
                                break;
                        }
                    }
                }


            }
        }

        // Six support facility tokens map to boxes 0 to 5; an empty or null saved value skips the
        // block entirely.
        if (!TextUtils.isEmpty(ssEntity.getObj().getSupportFacilities())) {
            String[] arr = ssEntity.getObj().getSupportFacilities().split(",");
            for (int j = 0; j < arr.length; j++) {
                for (int i = 0; i < supportFacilitiesArr.length; i++) {
                    if (supportFacilitiesArr[i].equals(arr[j])) {
                        switch (i) {
                            case 0:
                                cbSupportFacilities0.setChecked(true);
                                break;
                            case 1:
                                cbSupportFacilities1.setChecked(true);
                                break;
                            case 2:
                                cbSupportFacilities2.setChecked(true);
                                break;
                            case 3:
                                cbSupportFacilities3.setChecked(true);
                                break;
                            case 4:
                                cbSupportFacilities4.setChecked(true);
                                break;
                            case 5:
                                cbSupportFacilities5.setChecked(true);
                                break;
                        }
                    }
                }


            }
        }

        // A saved zero counts as not filled in, so the box keeps whatever text the layout gives
        // it. Any other number is shown as its decimal text.
        if (ssEntity.getObj().getDriveTime() != 0) {
            etDriveTime.setText(ssEntity.getObj().getDriveTime() + "");
        }
        if (ssEntity.getObj().getOutMinutes() != 0) {
            etOutMinutes.setText(ssEntity.getObj().getOutMinutes() + "");
        }
        if (ssEntity.getObj().getDistance() != 0) {
            etDistance.setText(ssEntity.getObj().getDistance() + "");
        }
    }

    //绑定点击事件
    private void onMyClick() {

        // Each listener reads the checked button's tag as an option index and stores that entry of
        // its array in a field. A null button leaves the field as it was; this covers a cleared
        // group, where checkedId is -1. Tags must be decimal index strings, because a missing tag
        // becomes "null" through String.valueOf and parseInt then throws.
        rgOtherHourse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = rgOtherHourse.findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    otherHourse = hasRelocatePlanArr[i];
                }

            }
        });
        // Same tag-to-index rule: tag i stores hasCompensationArr[i] in hasCompensation.
        rbHasCompensation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = rbHasCompensation.findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    hasCompensation = hasCompensationArr[i];
                }
            }
        });
        rgHasDispute.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // From here on, the lookup uses the activity's findViewById instead of the
                // group's. It finds the same button as long as button ids are unique across the
                // layout.
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    hasDispute = hasDisputeArr[i];
                }
            }
        });
        rgLivable.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    livable = livableArr[i];
                }
            }
        });
        rgIsNorthtown.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    isNorthtown = isNorthtownArr[i];
                }
            }
        });
        rgMainStruct.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    mainStruct = mainStructArr[i];
                }
            }
        });
        rgRoofingMaterials.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    roofingMaterials = roofingMaterialsArr[i];
                }
            }
        });
        rgExteriorWall.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    exteriorWall = exteriorWallArr[i];
                }
            }
        });
        rgExteriorFloor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    exteriorFloor = exteriorFloorArr[i];
                }
            }
        });
        rgDoor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    door = doorArr[i];
                }
            }
        });
        rgInnerRoof.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    innerRoof = innerRoofArr[i];
                }
            }
        });
        rgInnerWall.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    innerWall = innerWallArr[i];
                }
            }
        });
        rgInnerFloor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    innerFloor = innerFloorArr[i];
                }
            }
        });
        rgValidSight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    validSight = validSightArr[i];
                }
            }
        });

        // Tag i stores useYearArr[i] in houseYear, the field sent under the key houseYear.
        rgHouseYear.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    int i = Integer.parseInt(String.valueOf(rb.getTag()));
                    houseYear = useYearArr[i];
                }
            }
        });

    }


    /**
     * Collects the form before saving. The multi-choice fields are rebuilt as comma-joined codes
     * in box order, and the three text boxes are read. The five label-matched groups are converted
     * into a fresh map, which saveSourceScore then merges with every other field.
     */
    private void addMap() {
        // 每次提交重新拼接多选项
        propertyRight = null;
        // Clearing these first stops a second tap, for example after a failed save, from appending
        // onto the string joined last time.
        adjoinEnvir = null;
        naturalEnvir = null;
        peripheralEnvir = null;
        supportFacilities = null;

        if (cbPropertyRight0.isChecked()) {
            // Every group is joined the same way: the first checked box sets the string, and each
            // later checked box appends a comma and its code. For example, boxes 1 and 3 give
            // propertyArr[1] + "," + propertyArr[3].
            propertyRight = propertyArr[0];
        }
        if (cbPropertyRight1.isChecked()) {
            if (TextUtils.isEmpty(propertyRight)) {
                propertyRight = propertyArr[1];
            } else {
                propertyRight += "," + propertyArr[1];
            }
        }
        if (cbPropertyRight2.isChecked()) {
            if (TextUtils.isEmpty(propertyRight)) {
                propertyRight = propertyArr[2];
            } else {
                propertyRight += "," + propertyArr[2];
            }
        }
        if (cbPropertyRight3.isChecked()) {
            if (TextUtils.isEmpty(propertyRight)) {
                propertyRight = propertyArr[3];
            } else {
                propertyRight += "," + propertyArr[3];
            }
        }
        if (cbPropertyRight4.isChecked()) {
            if (TextUtils.isEmpty(propertyRight)) {
                propertyRight = propertyArr[4];
            } else {
                propertyRight += "," + propertyArr[4];
            }
        }
        // When no property box is checked, the sixth code is sent instead, so propertyRight is
        // never null or empty in the request.
        if (TextUtils.isEmpty(propertyRight)) {
            propertyRight = propertyArr[5];
        }


        // Unlike propertyRight, this list and the three below have no fallback and are sent as
        // null when nothing is checked.
        if (cbAdjoinEnvir0.isChecked()) {
            adjoinEnvir = adjoinEnvirArr[0];
        }
        if (cbAdjoinEnvir1.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[1];
            } else {
                adjoinEnvir += "," + adjoinEnvirArr[1];
            }
        }
        if (cbAdjoinEnvir2.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[2];
            } else {
                adjoinEnvir += "," + adjoinEnvirArr[2];
            }
        }
        if (cbAdjoinEnvir3.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[3];
            } else {
                adjoinEnvir += "," + adjoinEnvirArr[3];
            }
        }
        if (cbAdjoinEnvir4.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[4];
            } else {
                adjoinEnvir += "," + adjoinEnvirArr[4];
            }
        }
        if (cbAdjoinEnvir5.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[5];
            } else {
                adjoinEnvir += "," + adjoinEnvirArr[5];
            }
        }
        if (cbAdjoinEnvir6.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[6];
            } else {
                adjoinEnvir += "," + adjoinEnvirArr[6];
            }
        }
        if (cbAdjoinEnvir7.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[7];
            } else {
                adjoinEnvir += "," + adjoinEnvirArr[7];
            }
        }

        // 自然环境
        if (cbNaturalEnvir0.isChecked()) {
            naturalEnvir = naturalEnvirArr[0];
        }
        if (cbNaturalEnvir1.isChecked()) {
            if (TextUtils.isEmpty(naturalEnvir)) {
                naturalEnvir = naturalEnvirArr[1];
            } else {
                naturalEnvir += "," + naturalEnvirArr[1];
            }
        }
        if (cbNaturalEnvir2.isChecked()) {
            if (TextUtils.isEmpty(naturalEnvir)) {
                naturalEnvir = naturalEnvirArr[2];
            } else {
                naturalEnvir += "," + naturalEnvirArr[2];
            }
        }
        if (cbNaturalEnvir3.isChecked()) {
            if (TextUtils.isEmpty(naturalEnvir)) {
                naturalEnvir = naturalEnvirArr[3];
            } else {
                naturalEnvir += "," + naturalEnvirArr[3];
            }
        }
        if (cbNaturalEnvir4.isChecked()) {
            if (TextUtils.isEmpty(naturalEnvir)) {
                naturalEnvir = naturalEnvirArr[4];
            } else {
                naturalEnvir += "," + naturalEnvirArr[4];
            }
        }
        // 周边环境
        if (cbPeripheralEnvir0.isChecked()) {
            peripheralEnvir = peripheralEnvirArr[0];
        }
        if (cbPeripheralEnvir1.isChecked()) {
            if (TextUtils.isEmpty(peripheralEnvir)) {
                peripheralEnvir = peripheralEnvirArr[1];
            } else {
                peripheralEnvir += "," + peripheralEnvirArr[1];
            }
        }
        if (cbPeripheralEnvir2.isChecked()) {
            if (TextUtils.isEmpty(peripheralEnvir)) {
                peripheralEnvir = peripheralEnvirArr[2];
            } else {
                peripheralEnvir += "," + peripheralEnvirArr[2];
            }
        }
        if (cbPeripheralEnvir3.isChecked()) {
            if (TextUtils.isEmpty(peripheralEnvir)) {
                peripheralEnvir = peripheralEnvirArr[3];
            } else {
                peripheralEnvir += "," + peripheralEnvirArr[3];
            }
        }
        if (cbPeripheralEnvir4.isChecked()) {
            if (TextUtils.isEmpty(peripheralEnvir)) {
                peripheralEnvir = peripheralEnvirArr[4];
            } else {
                peripheralEnvir += "," + peripheralEnvirArr[4];
            }
        }
        if (cbPeripheralEnvir5.isChecked()) {
            if (TextUtils.isEmpty(peripheralEnvir)) {
                peripheralEnvir = peripheralEnvirArr[5];
            } else {
                peripheralEnvir += "," + peripheralEnvirArr[5];
            }
        }
        if (cbPeripheralEnvir6.isChecked()) {
            if (TextUtils.isEmpty(peripheralEnvir)) {
                peripheralEnvir = peripheralEnvirArr[6];
            } else {
                peripheralEnvir += "," + peripheralEnvirArr[6];
            }
        }
        // 周边配套
        if (cbSupportFacilities0.isChecked()) {
            supportFacilities = supportFacilitiesArr[0];
        }
        if (cbSupportFacilities1.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[1];
            } else {
                supportFacilities += "," + supportFacilitiesArr[1];
            }
        }
        if (cbSupportFacilities2.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[2];
            } else {
                supportFacilities += "," + supportFacilitiesArr[2];
            }
        }
        if (cbSupportFacilities3.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[3];
            } else {
                supportFacilities += "," + supportFacilitiesArr[3];
            }
        }
        if (cbSupportFacilities4.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[4];
            } else {
                supportFacilities += "," + supportFacilitiesArr[4];
            }
        }
        if (cbSupportFacilities5.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[5];
            } else {
                supportFacilities += "," + supportFacilitiesArr[5];
            }
        }

        // The trimmed text is kept without parsing, so non-numeric input reaches the server
        // exactly as typed.
        driveTime = etDriveTime.getText().toString().trim();        // 车行时间（分钟）
        outMinutes = etOutMinutes.getText().toString().trim();        // 出门时间（分钟）
        distance = etDistance.getText().toString().trim();       // 距离


        // A fresh map is made for each submit. Only the five label-matched groups go in here;
        // everything else is added in saveSourceScore.
        HashMap<String, String> map = new HashMap<>();

        // A group with no checked button adds no key, so the request can lack any of these five
        // entries.
        getRadioGroupValue(mRgDangerousBuilding, map, "dangerousBuilding");
        getRadioGroupValue(mRgDirectIn, map, "directIn");
        getRadioGroupValue(mRgNeedRebuild, map, "needRebuild");
        getRadioGroupValue(mRgNeedmajorRepair, map, "needmajorRepair");
        getRadioGroupValue(mRgHouseLooks, map, "houseLooks");

        LogUtils.i("param == " + map.toString());
        saveSourceScore(map);
    }

    /**
     * 保存打分
     *
     * @param map
     */
    private void saveSourceScore(HashMap<String, String> map) {
        // The user code is read from the stored login on every save, so a change of login between
        // saves is picked up here.
        userCode = SPUtil.getUser().getUser().getUserCode();
        showLoading();
        setLoadingText("正在加载中...");
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();// 用于存储调用参数

        // The five group values are copied in first. None of the keys put below match them, so
        // nothing is overwritten.
        param.putAll(map);
        param.put("sourceCode", sourceCode);
        param.put("userCode", userCode);
        // Single-choice fields that no listener has set are still put, with a null value, which
        // HashMap allows.
        param.put("hasCompensation", hasCompensation);// 是否有赔偿
        param.put("otherHourse", otherHourse);// 是否有其他住房
        param.put("hasDispute", hasDispute);// 是否有土地纠纷
        param.put("propertyRight", propertyRight);// 产权性质
        param.put("distance", distance);// 车行里程

        param.put("driveTime", driveTime);// 车行时间
        param.put("outMinutes", outMinutes);// 出门分钟

        param.put("livable", livable);// 房屋是否可住
        param.put("isNorthtown", isNorthtown);// 宅基地是否北城区
        param.put("adjoinEnvir", adjoinEnvir);// 临街环境
        param.put("naturalEnvir", naturalEnvir);// 自然环境
        param.put("peripheralEnvir", peripheralEnvir);// 周边环境


        param.put("mainStruct", mainStruct);// 主体结构
        param.put("roofingMaterials", roofingMaterials);// 屋顶材料
        param.put("exteriorWall", exteriorWall);
        param.put("exteriorFloor", exteriorFloor);
        param.put("door", door);// 门窗

        param.put("innerRoof", innerRoof);// 室内屋顶
        param.put("innerWall", innerWall);// 室内墙面
        param.put("innerFloor", innerFloor);// 室内地面
        param.put("validSight", validSight);
        param.put("houseYear", houseYear);// 房龄

        param.put("supportFacilities", supportFacilities);// 配套设施
        param.put("costPerformance", costPerformance);// 性价比
        // Each band covers a half-open range (lower, upper]. For example, 0.1 goes to index 0,
        // 0.15 to index 1, 0.5 to index 4 and 0.9 to index 6, while anything above 1 goes to index
        // 7. Zero and negative values land in the first band, and a NaN value matches no branch,
        // so the rentCosts key is left out.
        if (rentCosts <= 0.1) {
            param.put("rentCosts", rentCostsArr[0]);
        } else if (rentCosts > 0.1 && rentCosts <= 0.2) {
            param.put("rentCosts", rentCostsArr[1]);
        } else if (rentCosts > 0.2 && rentCosts <= 0.3) {
            param.put("rentCosts", rentCostsArr[2]);
        } else if (rentCosts > 0.3 && rentCosts <= 0.4) {
            param.put("rentCosts", rentCostsArr[3]);
        } else if (rentCosts > 0.4 && rentCosts <= 0.6) {
            param.put("rentCosts", rentCostsArr[4]);
        } else if (rentCosts > 0.6 && rentCosts <= 0.8) {
            param.put("rentCosts", rentCostsArr[5]);
        } else if (rentCosts > 0.8 && rentCosts <= 1) {
            param.put("rentCosts", rentCostsArr[6]);
        } else if (rentCosts > 1) {
            param.put("rentCosts", rentCostsArr[7]);
        }
        // Uses the same transport as the load: encoded parameters plus device id and version name,
        // the network call on the IO scheduler, and callbacks on the main thread.
        apiService.saveSourceScore(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse responseBody) throws Exception {
                        dismissLoading();
                        // On a failure code, only the server's msg is shown and the form keeps its
                        // state, so the user can submit again.
                        if (responseBody.code == Constants.SUCCESS) {
                            String responseStr = AESUtils.desAESCode(responseBody.data);
                            LogUtils.i("上传打分" + responseStr);
                            SourceScoreSuccessEntity successEntity = new Gson().fromJson(responseStr, SourceScoreSuccessEntity.class);
                            // The screen moves on only when the decoded reply holds a non-empty
                            // sourceCode. Otherwise the loading indicator closes and the screen
                            // stays put with no message.
                            if (!TextUtils.isEmpty(successEntity.getObj().getSourceCode())) {
                                ToastUtil.show("打分成功!");
                                Intent intent = new Intent(PublishFarmScore.this, PublishFarmMore.class);
                                // The raw Intent strings are forwarded exactly as this screen
                                // received them, not the values derived from them in onCreate.
                                intent.putExtra("sourceCode", sourceCode);
                                intent.putExtra("price", price);
                                intent.putExtra("houseArea", houseArea);
                                startActivity(intent);
                                // finish removes this screen from the back stack, so pressing Back
                                // on PublishFarmMore does not return to the scoring form.
                                finish();
                            }
                        } else {
                            ToastUtil.show(responseBody.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A transport failure only shows a retry toast. The form keeps its state,
                        // and addMap rebuilds the lists on the next tap.
                        dismissLoading();
                        ToastUtil.show("打分保存失败，请重试");
                    }
                });
    }


    /**
     * 设置选中
     *
     * @param radioGroup
     * @param value
     */
    private void setRadioGroupCheck(RadioGroup radioGroup, String value) {
        // Checks the button whose label matches the saved code: each yes/no code and each of the
        // four grade codes pairs with exactly one label. An empty value or an unknown code checks
        // nothing, and the loop stops at the first button with the matching label.
        if (!TextUtils.isEmpty(value)) {
            int count = radioGroup.getChildCount();    //获取radioGroup下的组件
            for (int j = 0; j < count; j++) {
                View child = radioGroup.getChildAt(j);

                // The instanceof guard lets the group hold views other than buttons, such as the
                // children between options that initView's i*2 indexing steps over.
                if (child instanceof RadioButton) {
                    RadioButton tempButton = (RadioButton) radioGroup.getChildAt(j);
                    // Matching is done on the displayed text. Renaming a label in the layout
                    // therefore breaks both restoring and submitting for that group, because
                    // getRadioGroupValue matches the same labels.
                    if ("449700420001".equals(value)) { //是

                        if ("是".equals(tempButton.getText().toString())) {
                            tempButton.setChecked(true); //能够匹配上的项 设置为选中
                            break;
                        }

                    } else if ("449700420002".equals(value)) {  //否

                        if ("否".equals(tempButton.getText().toString())) {
                            tempButton.setChecked(true); //能够匹配上的项 设置为选中
                            break;
                        }
                    } else if ("449700820001".equals(value)) {  //优

                        if ("优".equals(tempButton.getText().toString())) {
                            tempButton.setChecked(true); //能够匹配上的项 设置为选中
                            break;
                        }
                    } else if ("449700820002".equals(value)) {  //良

                        if ("良".equals(tempButton.getText().toString())) {
                            tempButton.setChecked(true); //能够匹配上的项 设置为选中
                            break;
                        }
                    } else if ("449700820003".equals(value)) {  //中

                        if ("中".equals(tempButton.getText().toString())) {
                            tempButton.setChecked(true); //能够匹配上的项 设置为选中
                            break;
                        }
                    } else if ("449700820004".equals(value)) {  //差

                        if ("差".equals(tempButton.getText().toString())) {
                            tempButton.setChecked(true); //能够匹配上的项 设置为选中
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取选中项
     *
     * @param radioGroup
     * @param map
     */
    private HashMap<String, String> getRadioGroupValue(RadioGroup radioGroup, HashMap<String, String> map, String key) {
        // Does the reverse of setRadioGroupCheck: the label of the first checked RadioButton
        // becomes its code under key. It returns the same map it was given. A checked label
        // outside the six known ones, or a group with no checked button, adds nothing.
        int count = radioGroup.getChildCount();    //获取radioGroup下的组件
        for (int j = 0; j < count; j++) {
            View child = radioGroup.getChildAt(j);

            if (child instanceof RadioButton) {
                RadioButton tempButton = (RadioButton) radioGroup.getChildAt(j);

                if (tempButton.isChecked()) {
                    String checkedText = tempButton.getText().toString();   //已选中的项
                    LogUtils.i("getText  == " + checkedText);
                    // For example, a checked houseLooks button labelled 良 puts the second grade
                    // code under houseLooks, while a 是 button in mRgDirectIn puts the yes code
                    // under directIn.
                    if ("是".equals(checkedText)) {

                        map.put(key, "449700420001");  //是
                        return map;
                    } else if ("否".equals(checkedText)) {
                        map.put(key, "449700420002");  //否
                        return map;
                    } else if ("优".equals(checkedText)) {

                        map.put(key, "449700820001");  //优
                        return map;
                    } else if ("良".equals(checkedText)) {
                        map.put(key, "449700820002");  //良
                        return map;
                    } else if ("中".equals(checkedText)) {
                        map.put(key, "449700820003");  //中
                        return map;
                    } else if ("差".equals(checkedText)) {
                        map.put(key, "449700820004");  //差
                        return map;
                    }
                    // The method returns after the first checked button even when its label is
                    // unknown, since a RadioGroup holds at most one checked button among its
                    // direct children.
                    return map;
                }

            }
        }

        // This point is reached when no child is checked; the map comes back unchanged.
        return map;
    }
}
