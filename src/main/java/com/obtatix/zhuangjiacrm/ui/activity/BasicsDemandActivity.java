/*
 * Edits one customer's basic housing needs. On start it fetches the saved record for the customer
 * id passed in the intent, decrypts and parses it, copies the stored codes into string fields and
 * shows a label for each selector. Every selector opens a bottom dialog whose options are either
 * built in place or fetched by a parent code through setType. Tapping a row stages a choice, and
 * the dialog's OK button writes its code field and copies the chosen label onto the screen. Up to
 * five intended areas are picked in a reusable two-level district/town dialog backed by
 * findAreaByParentCode and kept by slot in customerIntendedAreaList. On submit, the fields are
 * checked in a fixed order and, only when all are set, sent with the remarks to the save endpoint,
 * after which the screen closes.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.BasicsDemandEntity;
import com.obtatix.zhuangjiacrm.javabean.CustomerIntendedAreaList;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.SelectNameBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectNameAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectNameAdapter1;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Most form values live in pairs of fields: a label shown in a bound TextView and a code that
 * submitData sends. initView seeds the codes from the server record and the dialogs overwrite
 * them. All replies are handled on the main thread and count as success only when their code is
 * 1001.
 */
public class BasicsDemandActivity extends SwipeRefreshBaseActivity {

    @BindView(R.id.intention_tv1)
    TextView intention_tv1;
    @BindView(R.id.houseState_tv)
    TextView houseState_tv;
    @BindView(R.id.tenancy_term_tv)
    TextView tenancy_term_tv;
    @BindView(R.id.monetary_budget_tv)
    TextView monetary_budget_tv;
    @BindView(R.id.by_stages_tv)
    TextView by_stages_tv;
    @BindView(R.id.house_area_tv)
    TextView house_area_tv;
    @BindView(R.id.courtyard_area_tv)
    TextView courtyard_area_tv;
    @BindView(R.id.floor_tv)
    TextView floor_tv;
    @BindView(R.id.livingroomNum_tv)
    TextView livingroomNum_tv;//客厅
    @BindView(R.id.bathroomNum_tv)
    TextView bathroomNum_tv;//卫生间
    @BindView(R.id.roomNum_tv)
    TextView roomNum_tv;//卧室
    @BindView(R.id.kitchenNum_tv)
    TextView kitchenNum_tv;//厨房
    @BindView(R.id.parking_tv)
    TextView parking_tv;
    @BindView(R.id.circum_tv)
    TextView circum_tv;
    @BindView(R.id.intention_tv2)
    TextView intention_tv2;
    @BindView(R.id.intention_tv3)
    TextView intention_tv3;
    @BindView(R.id.intention_tv4)
    TextView intention_tv4;
    @BindView(R.id.intention_tv5)
    TextView intention_tv5;
    @BindView(R.id.restaurantLayout_tv)
    TextView restaurantLayout_tv;
    @BindView(R.id.intention_ly2)
    LinearLayout intention_ly2;
    @BindView(R.id.intention_ly3)
    LinearLayout intention_ly3;
    @BindView(R.id.intention_ly4)
    LinearLayout intention_ly4;
    @BindView(R.id.intention_ly5)
    LinearLayout intention_ly5;
    @BindView(R.id.et_input_remarks)
    EditText et_input_remarks;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.studyNum_tv)
    TextView studyNum_tv;
    @BindView(R.id.multifunctionalNum_tv)
    TextView multifunctionalNum_tv;

    /**
     * Built on the first call to showChooseAddressDialog and reused for every later area pick. The
     * child views in the fields below are looked up only at that first build, so they stay null
     * until an area row has been tapped once.
     */
    private MyDialog mChooseDialog;
    private TextView tv_area1;
    private TextView tv_area2;
    private TextView tv_submit;
    private TextView tv_title;
    private View line1;
    private View line2;
    private ImageView iv_close;
    private RelativeLayout rl_area1;
    private RelativeLayout rl_area2;
    /**
     * Created on the first opening of the area dialog and attached to its list then. After that,
     * findAreaByParentCode and the district-tab handler only swap its data.
     */
    private SelectAreaAdapter saAdapter;
    /**
     * Parsed reply of getData. initView reads everything through its result object.
     */
    private BasicsDemandEntity bean;
    /**
     * The fields from houseState down to restaurantLayoutName, apart from the area codes, hold the
     * labels picked in the dialogs. An OK tap copies them to the screen; they are never sent.
     */
    private String houseState;
    private String tenancyTerm;
    private String monetaryBudget;
    private String byStages;
    private String houseArea;
    private String wholeArea;
    private String circum;
    private String floorName;
    /**
     * Parent code for the next area lookup. It starts as App.cityCode on each opening, becomes the
     * chosen district's code at the first level, and is reset from selectCode1 when the user goes
     * back. The area dialog's confirm button refuses to commit while it equals "0".
     */
    private String parentCode;
    private String sperking;
    /**
     * selectCode1 is set to "0" whenever a district is picked, so that returning to level one
     * leaves parentCode at "0". selectCode2 keeps the district code so the town level can be
     * reloaded from the town tab.
     */
    private String selectCode1;
    private String selectCode2;
    private String restaurantLayoutName;
    /**
     * 0 while a district is being chosen, 1 while a town is being chosen. It decides what a row
     * tap does and whether a loaded list is also cached in mDataBase.
     */
    private int selectPos;
    /**
     * Every code field defaults to "" so that submitData's isEmpty checks catch any value that
     * neither the server record nor a dialog supplied.
     */
    private String roomStatus = "";//房态要求
    private String leaseYear = "";//期望租期
    private String rentBudget = "";//租金预算
    private String stagingStatus = "";//分期预算
    private String houseAreaCode = "";//房屋面积
    private String wholeAreaCode = "";//院子面积
    private String floor = "";//楼层
    private String livingroomNum = "";//客厅数量
    private String roomNum = "";//卧室
    private String kitchenNum = "";//厨房
    private String restaurantLayout = "";//餐厅
    private String studyNum = "";//书房
    private String multifunctionalNum = "";//多功能屋
    private String bathroomNum = "";//卫生间
    private String parkingSituation = "";//停车
    private String surroundCondition = "";//院落周边
    /**
     * Option lists behind the dialogs, rebuilt on every click. The DefineListDTO lists are
     * replaced by the server reply inside setType.
     */
    private List<Model> listData1;
    private List<Model> listData2;
    private List<Model> listData3;
    private List<Model> listData4;
    private List<Model> listData5;
    private List<Model> listData6;
    private List<SelectNameBean.DefineListDTO> listData7;
    private List<Model> listData8;
    private List<Model> listData9;
    private List<Model> listData10;
    private List<SelectNameBean.DefineListDTO> listData11;
    private List<Model> listData12;
    private List<Model> listData13;
    private List<Model> listData14;
    private List<SelectNameBean.DefineListDTO> listData15;
    private List<SelectNameBean.DefineListDTO> listData16;
    /**
     * Working strings of the area dialog. locationStr is districtName followed by townName, and it
     * is both the label shown on the row and the area text stored in the list entry.
     */
    private String townCode = "";
    private String locationStr = "";
    private String districtName = "";
    private String townName = "";
    private String location="";
    private String countryCode;
    /**
     * addressData always holds the latest list returned by findAreaByParentCode at either level.
     * mDataBase keeps the last district-level list so that going back to level one can show it
     * again without a request.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();
    /**
     * Both ids go into the load and save requests. userId stays "" when no local user is stored.
     */
    private String customerId = "";
    private String userId = "";
    /**
     * Intended areas by slot: index 0 is the first row and index 4 the fifth. A pick replaces an
     * existing slot with set and otherwise inserts with add at that index. An empty row before a
     * filled one holds an entry with no area. submitData requires at least one entry.
     */
    private List<CustomerIntendedAreaList> customerIntendedAreaList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_basics_demand;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Reads the stored login to fill userId. When nothing is stored, the id is left empty
        // rather than null, so the request map still gets a string.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        // The caller must pass the customer id under the extra "customerId". getData sends it
        // unchanged, so the saved record and the later save both refer to this customer.
        customerId = getIntent().getStringExtra("customerId");
        // Loads the form only after both ids are set, because getData puts them into its request
        // parameters.
        getData();

    }

    /**
     * One handler for every bound view. The back image closes the screen. Fixed-option fields
     * build their list and open a dialog at once. Server-backed fields call setType, which opens
     * the dialog only when the reply arrives. The five area rows open the area chooser with their
     * slot number as a string, and submit runs validation.
     */
    @OnClick({R.id.houseState_tv, R.id.tenancy_term_tv, R.id.monetary_budget_tv, R.id.by_stages_tv, R.id.house_area_tv, R.id.courtyard_area_tv, R.id.floor_tv, R.id.livingroomNum_tv, R.id.roomNum_tv, R.id.bathroomNum_tv, R.id.kitchenNum_tv, R.id.parking_tv, R.id.circum_tv, R.id.intention_tv1, R.id.intention_tv2, R.id.intention_tv3, R.id.intention_tv4, R.id.intention_tv5, R.id.restaurantLayout_tv, R.id.submit_tv, R.id.studyNum_tv, R.id.multifunctionalNum_tv, R.id.finish_back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.houseState_tv:
                // Each Model pairs the label shown with the code stored in roomStatus. The third
                // option carries several codes joined by commas in one string, and that string is
                // sent exactly as it is.
                listData1 = new ArrayList<>();
                listData1.add(new Model("精装入住", "449700280013", ""));
                listData1.add(new Model("私人定制", "449700280012", ""));
                listData1.add(new Model("普通房源", "449700280005,449700280007,449700280008", ""));
                showDialog1("房态要求", listData1);
                break;
            case R.id.tenancy_term_tv:
                // Labels keep the year unit while the codes are bare numbers; for example, "15年"
                // stores "15" in leaseYear. That value later also decides how many stage options
                // the stages field offers.
                listData2 = new ArrayList<>();
                listData2.add(new Model("20年 ", "20", ""));
                listData2.add(new Model("15年", "15", ""));
                listData2.add(new Model("10年", "10", ""));
                listData2.add(new Model("5年", "5", ""));
                listData2.add(new Model("3年", "3", ""));
                showDialog2("期望租期", listData2);

                break;
            case R.id.monetary_budget_tv:
                // Codes are range strings in the label's unit: "3-5万" stores "3-5", and the
                // open-ended top option is coded "12-50". initView maps these same codes back to
                // labels, so any change here must be mirrored there.
                listData3 = new ArrayList<>();
                listData3.add(new Model("3万以下 ", "0-3", ""));
                listData3.add(new Model("3-5万", "3-5", ""));
                listData3.add(new Model("5-8万", "5-8", ""));
                listData3.add(new Model("8-12万", "8-12", ""));
                listData3.add(new Model("12万以上", "12-50", ""));
                showDialog3("租金预算", listData3);
                break;
            case R.id.by_stages_tv:
                // The stage options depend on the lease term picked earlier. A term of "3" allows
                // only 1 stage, "5" allows 1 or 2, and any other value, including an unset "",
                // allows 1 to 5. For example, with leaseYear "10" five options appear, and picking
                // "2期" stores "2" in stagingStatus.
                if ("3".equals(leaseYear)) {
                    listData4 = new ArrayList<>();
                    listData4.add(new Model("1期 ", "1", ""));
                } else if ("5".equals(leaseYear)) {
                    listData4 = new ArrayList<>();
                    listData4.add(new Model("1期 ", "1", ""));
                    listData4.add(new Model("2期", "2", ""));
                } else {
                    listData4 = new ArrayList<>();
                    listData4.add(new Model("1期 ", "1", ""));
                    listData4.add(new Model("2期", "2", ""));
                    listData4.add(new Model("3期", "3", ""));
                    listData4.add(new Model("4期", "4", ""));
                    listData4.add(new Model("5期", "5", ""));
                }
                showDialog4("分期状态", listData4);
                break;
            case R.id.house_area_tv:
                // Uses the same range codes as the courtyard list. "400-999" stands for the open
                // upper option, and initView maps it back to "400m²以上".
                listData5 = new ArrayList<>();
                listData5.add(new Model("200m²以下 ", "0-200", ""));
                listData5.add(new Model("200-260m²", "200-260", ""));
                listData5.add(new Model("260-320m²", "260-320", ""));
                listData5.add(new Model("320-400m²", "320-400", ""));
                listData5.add(new Model("400m²以上", "400-999", ""));
                showDialog5("房屋面积", listData5);
                break;
            case R.id.courtyard_area_tv:
                listData6 = new ArrayList<>();
                listData6.add(new Model("200m²以下 ", "0-200", ""));
                listData6.add(new Model("200-260m²", "200-260", ""));
                listData6.add(new Model("260-320m²", "260-320", ""));
                listData6.add(new Model("320-400m²", "320-400", ""));
                listData6.add(new Model("400m²以上", "400-999", ""));
                showDialog6("院子面积", listData6);
                break;
            case R.id.floor_tv:
                // This empty list only lasts until setType's reply replaces it with the server's
                // define list.
                listData7 = new ArrayList<>();
                setType("44970114");//楼层

                break;
            case R.id.livingroomNum_tv:
                // Count lists carry only a label. The dialog stores the label itself, for example
                // "2", as the count sent to the server.
                listData8 = new ArrayList<>();
                listData8.add(new Model("0", "", ""));
                listData8.add(new Model("1", "", ""));
                listData8.add(new Model("2", "", ""));
                listData8.add(new Model("3", "", ""));
                showDialog8("客厅数量", listData8);
                break;
            case R.id.roomNum_tv:
                listData9 = new ArrayList<>();
                // Bedroom options run from 3 to 8. initView can still show and keep a different
                // count taken from the server record.
                listData9.add(new Model("3", "", ""));
                listData9.add(new Model("4", "", ""));
                listData9.add(new Model("5", "", ""));
                listData9.add(new Model("6", "", ""));
                listData9.add(new Model("7", "", ""));
                listData9.add(new Model("8", "", ""));
                showDialog9("卧室数量", listData9);
                break;
            case R.id.kitchenNum_tv:
                listData10 = new ArrayList<>();
                listData10.add(new Model("0", "", ""));
                listData10.add(new Model("1", "", ""));
                listData10.add(new Model("2", "", ""));
                listData10.add(new Model("3", "", ""));
                showDialog10("厨房数量", listData10);
                break;
            case R.id.restaurantLayout_tv:
                // No dialog opens here; setType requests the options and opens the matching dialog
                // when the reply comes back.
                setType("44970115");//餐厅布局

                break;
            case R.id.studyNum_tv:
                listData12 = new ArrayList<>();
                listData12.add(new Model("0", "", ""));
                listData12.add(new Model("1", "", ""));
                listData12.add(new Model("2", "", ""));

                showDialog12("书房数量", listData12);
                break;

            case R.id.multifunctionalNum_tv:
                listData13 = new ArrayList<>();
                listData13.add(new Model("0", "", ""));
                listData13.add(new Model("1", "", ""));
                listData13.add(new Model("2", "", ""));

                showDialog13("多功能厅数量", listData13);
                break;

            case R.id.bathroomNum_tv:
                listData14 = new ArrayList<>();
                // Bathroom options run from 1 to 6, so zero cannot be picked, unlike the other
                // room counts.
                listData14.add(new Model("1", "", ""));
                listData14.add(new Model("2", "", ""));
                listData14.add(new Model("3", "", ""));
                listData14.add(new Model("4", "", ""));
                listData14.add(new Model("5", "", ""));
                listData14.add(new Model("6", "", ""));
                showDialog14("卫生间数量", listData14);
                break;

            case R.id.parking_tv:
                // Same server-driven path as the floor and restaurant fields; the parent code
                // given here is what setType later checks to choose the dialog.
                setType("44970116");//停车情况

                break;
            case R.id.circum_tv:
                setType("44970117");//院落周边

                break;
            // The string is the slot number 1 to 5. showChooseAddressDialog maps it to the
            // matching TextView and to index slot minus one in customerIntendedAreaList.
            case R.id.intention_tv1:
                showChooseAddressDialog("1");
                break;
            case R.id.intention_tv2:
                showChooseAddressDialog("2");
                break;
            case R.id.intention_tv3:
                showChooseAddressDialog("3");
                break;
            case R.id.intention_tv4:
                showChooseAddressDialog("4");
                break;
            case R.id.intention_tv5:
                showChooseAddressDialog("5");
                break;
            case R.id.submit_tv:
                // Validation and the save request both happen in submitData; nothing is sent if
                // any required value is missing.
                submitData();
                break;

        }
    }

    /**
     * Fetches the saved needs for customerId and userId. AppHelper encodes the parameters, and the
     * device and app identifiers come from App. The request runs on the io scheduler and the
     * result on the main thread, so the callback can write to views directly.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        param.put("userId", userId);
        APIService api = new APIFactory().create(APIService.class);
        api.selectCustomerBasicNeeds(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The loading state is ended before the code check, so it ends on success
                        // and on a failure code alike.
                        dismiss();
                        setCancleState();
                        // Only code 1001 counts as success. The data field is decrypted with
                        // AESUtils before Gson parses it. Any other code shows the server message
                        // and leaves the form with its empty defaults.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, BasicsDemandEntity.class);
                            initView();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);

    }

    /**
     * Copies each stored code into its field and shows a label for it, so a value the user never
     * touches still passes submitData. Empty values leave the field "" and the label unchanged.
     * Labels come from the record's Str getters for server-defined fields, from a local mapping
     * for ranges, and from the value itself for counts and terms.
     */
    private void initView() {
        //房态要求
        if (!TextUtils.isEmpty(bean.result.getRoomStatus())) {
            roomStatus = bean.result.getRoomStatus();
            houseState_tv.setText(bean.result.getRoomStatusStr());
        }
        //期望租期
        if (!bean.result.getLeaseYear().equals("无")) {
            leaseYear = bean.result.getLeaseYear();
            tenancy_term_tv.setText(leaseYear + "年");
        }

        //租金预算
        if (!TextUtils.isEmpty(bean.result.getRentBudget())) {
            rentBudget = bean.result.getRentBudget();
            // Reverse of the option list in onClick. A code not listed here is still kept in
            // rentBudget and sent on submit, but the label stays as it was.
            if ("0-3".equals(rentBudget)) {
                monetary_budget_tv.setText("3万以下");
            } else if ("3-5".equals(rentBudget)) {
                monetary_budget_tv.setText("3-5万");
            } else if ("5-8".equals(rentBudget)) {
                monetary_budget_tv.setText("5-8万");
            } else if ("8-12".equals(rentBudget)) {
                monetary_budget_tv.setText("8-12万");
            } else if ("12-50".equals(rentBudget)) {
                monetary_budget_tv.setText("12万以上");
            }
        }

        //分期情况
        if (!TextUtils.isEmpty(bean.result.getStagingStatus())) {
            stagingStatus = bean.result.getStagingStatus();
            // Stages are shown as the number followed by 期, so "2" becomes "2期", matching the
            // dialog labels apart from the first option's spacing.
            by_stages_tv.setText(stagingStatus + "期");
        }
        //房屋面积
        if (!TextUtils.isEmpty(bean.result.getHouseArea())) {
            houseAreaCode = bean.result.getHouseArea();
            // Same reverse mapping as the rent budget. An unknown range is kept in houseAreaCode
            // without changing the label.
            if ("0-200".equals(houseAreaCode)) {
                house_area_tv.setText("200m²以下");
            } else if ("200-260".equals(houseAreaCode)) {
                house_area_tv.setText("200-260m²");
            } else if ("260-320".equals(houseAreaCode)) {
                house_area_tv.setText("260-320m²");
            } else if ("320-400".equals(houseAreaCode)) {
                house_area_tv.setText("320-400m²");
            } else if ("400-999".equals(houseAreaCode)) {
                house_area_tv.setText("400m²以上");
            }

        }
//院子面积
        if (!TextUtils.isEmpty(bean.result.getWholeArea())) {
            wholeAreaCode = bean.result.getWholeArea();
            if ("0-200".equals(wholeAreaCode)) {
                courtyard_area_tv.setText("200m²以下");
            } else if ("200-260".equals(wholeAreaCode)) {
                courtyard_area_tv.setText("200-260m²");
            } else if ("260-320".equals(wholeAreaCode)) {
                courtyard_area_tv.setText("260-320m²");
            } else if ("320-400".equals(wholeAreaCode)) {
                courtyard_area_tv.setText("320-400m²");
            } else if ("400-999".equals(wholeAreaCode)) {
                courtyard_area_tv.setText("400m²以上");
            }

        }
        //楼层
        if (!TextUtils.isEmpty(bean.result.getFloor())) {
            floor = bean.result.getFloor();
            // Floor, parking, courtyard surroundings and restaurant layout keep the server code
            // for submit and show the separate label the record carries for it.
            floor_tv.setText(bean.result.getFloorStr());
        }
        //卫生间
        if (!TextUtils.isEmpty(bean.result.getBathroomNum())) {
            // The bathroom count is tested for emptiness, not for "无", unlike the other room
            // counts.
            bathroomNum = bean.result.getBathroomNum();
            bathroomNum_tv.setText(bathroomNum);
        }
        //客厅
        if (!bean.result.getLivingroomNum().equals("无")) {
            livingroomNum = bean.result.getLivingroomNum();
            livingroomNum_tv.setText(livingroomNum);
        }
        //书房
        if (!"无".equals(bean.result.getStudyNum())) {
            studyNum = bean.result.getStudyNum();
            studyNum_tv.setText(studyNum);
        }
        //厨房
        if (!"无".equals(bean.result.getKitchenNum())) {
            kitchenNum = bean.result.getKitchenNum();
            kitchenNum_tv.setText(kitchenNum);
        }
        //卧室
        if (!bean.result.getRoomNum().equals("无")) {
            roomNum = bean.result.getRoomNum();
            roomNum_tv.setText(roomNum);
        }
        //停车情况
        if (!TextUtils.isEmpty(bean.result.getParkingSituation())) {
            parkingSituation = bean.result.getParkingSituation();
            parking_tv.setText(bean.result.getParkingSituationStr());
        }
        //院子周边
        if (!TextUtils.isEmpty(bean.result.getSurroundCondition())) {
            surroundCondition = bean.result.getSurroundCondition();
            circum_tv.setText(bean.result.getSurroundConditionStr());
        }

        // Multifunctional rooms use the same "无" marker as the other counts; the value is shown as
        // it is.
        if (!"无".equals(bean.result.getMultifunctionalNum())) {
            multifunctionalNum = bean.result.getMultifunctionalNum();
            multifunctionalNum_tv.setText(multifunctionalNum);
        }
        //餐厅布局
        if (!TextUtils.isEmpty(bean.result.getRestaurantLayout())) {
            restaurantLayout = bean.result.getRestaurantLayout();
            restaurantLayout_tv.setText(bean.result.getRestaurantLayoutStr());
        }

        // Remarks have no field of their own. They are only put back into the edit box, and
        // submitData reads them from there again.
        if (!TextUtils.isEmpty(bean.result.getRemarks())) {
            et_input_remarks.setText(bean.result.getRemarks());
        }

        /**意向区域*/
        // A filled entry goes to the index of its row. The record's empty entries before it, which
        // show no area, are taken over first, so the index keeps matching the row.
        if (bean.result.getCustomerIntendedAreaList() != null) {
            if (bean.result.getCustomerIntendedAreaList().size() > 4) {
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(0).getIntentionalArea())) {
                    intention_tv1.setText(bean.result.getCustomerIntendedAreaList().get(0).intentionalArea);
                    intention_ly2.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.add(0, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(0).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(0).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(0).getIntentionalArea()));
                }
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(1).getIntentionalArea())) {
                    intention_tv2.setText(bean.result.getCustomerIntendedAreaList().get(1).getIntentionalArea());
                    intention_ly3.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.addAll(bean.result.getCustomerIntendedAreaList().subList(customerIntendedAreaList.size(), 1));
                    customerIntendedAreaList.add(1, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(1).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(1).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(1).getIntentionalArea()));
                }
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(2).getIntentionalArea())) {
                    intention_tv3.setText(bean.result.getCustomerIntendedAreaList().get(2).getIntentionalArea());
                    intention_ly4.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.addAll(bean.result.getCustomerIntendedAreaList().subList(customerIntendedAreaList.size(), 2));
                    customerIntendedAreaList.add(2, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(2).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(2).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(2).getIntentionalArea()));
                }
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(3).getIntentionalArea())) {
                    intention_tv4.setText(bean.result.getCustomerIntendedAreaList().get(3).getIntentionalArea());
                    intention_ly5.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.addAll(bean.result.getCustomerIntendedAreaList().subList(customerIntendedAreaList.size(), 3));
                    customerIntendedAreaList.add(3, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(3).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(3).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(3).getIntentionalArea()));
                }
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(4).getIntentionalArea())) {
                    intention_tv5.setText(bean.result.getCustomerIntendedAreaList().get(4).getIntentionalArea());
                    customerIntendedAreaList.addAll(bean.result.getCustomerIntendedAreaList().subList(customerIntendedAreaList.size(), 4));
                    customerIntendedAreaList.add(4, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(4).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(4).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(4).getIntentionalArea()));
                }
            } else if (bean.result.getCustomerIntendedAreaList().size() > 3) {
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(0).getIntentionalArea())) {
                    intention_tv1.setText(bean.result.getCustomerIntendedAreaList().get(0).intentionalArea);
                    intention_ly2.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.add(0, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(0).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(0).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(0).getIntentionalArea()));
                }
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(1).getIntentionalArea())) {
                    intention_tv2.setText(bean.result.getCustomerIntendedAreaList().get(1).getIntentionalArea());
                    intention_ly3.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.addAll(bean.result.getCustomerIntendedAreaList().subList(customerIntendedAreaList.size(), 1));
                    customerIntendedAreaList.add(1, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(1).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(1).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(1).getIntentionalArea()));
                }
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(2).getIntentionalArea())) {
                    intention_tv3.setText(bean.result.getCustomerIntendedAreaList().get(2).getIntentionalArea());
                    intention_ly4.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.addAll(bean.result.getCustomerIntendedAreaList().subList(customerIntendedAreaList.size(), 2));
                    customerIntendedAreaList.add(2, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(2).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(2).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(2).getIntentionalArea()));
                }
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(3).getIntentionalArea())) {
                    intention_tv4.setText(bean.result.getCustomerIntendedAreaList().get(3).getIntentionalArea());
                    intention_ly5.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.addAll(bean.result.getCustomerIntendedAreaList().subList(customerIntendedAreaList.size(), 3));
                    customerIntendedAreaList.add(3, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(3).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(3).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(3).getIntentionalArea()));
                }
            } else if (bean.result.getCustomerIntendedAreaList().size() > 2) {
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(0).getIntentionalArea())) {
                    intention_tv1.setText(bean.result.getCustomerIntendedAreaList().get(0).intentionalArea);
                    intention_ly2.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.add(0, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(0).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(0).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(0).getIntentionalArea()));
                }
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(1).getIntentionalArea())) {
                    intention_tv2.setText(bean.result.getCustomerIntendedAreaList().get(1).getIntentionalArea());
                    intention_ly3.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.addAll(bean.result.getCustomerIntendedAreaList().subList(customerIntendedAreaList.size(), 1));
                    customerIntendedAreaList.add(1, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(1).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(1).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(1).getIntentionalArea()));
                }
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(2).getIntentionalArea())) {
                    intention_tv3.setText(bean.result.getCustomerIntendedAreaList().get(2).getIntentionalArea());
                    intention_ly4.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.addAll(bean.result.getCustomerIntendedAreaList().subList(customerIntendedAreaList.size(), 2));
                    customerIntendedAreaList.add(2, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(2).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(2).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(2).getIntentionalArea()));
                }
            } else if (bean.result.getCustomerIntendedAreaList().size() > 1) {
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(0).getIntentionalArea())) {
                    intention_tv1.setText(bean.result.getCustomerIntendedAreaList().get(0).intentionalArea);
                    intention_ly2.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.add(0, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(0).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(0).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(0).getIntentionalArea()));
                }
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(1).getIntentionalArea())) {
                    intention_tv2.setText(bean.result.getCustomerIntendedAreaList().get(1).getIntentionalArea());
                    intention_ly3.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.addAll(bean.result.getCustomerIntendedAreaList().subList(customerIntendedAreaList.size(), 1));
                    customerIntendedAreaList.add(1, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(1).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(1).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(1).getIntentionalArea()));
                }
            } else if (bean.result.getCustomerIntendedAreaList().size() > 0) {
                if (!TextUtils.isEmpty(bean.result.getCustomerIntendedAreaList().get(0).getIntentionalArea())) {
                    intention_tv1.setText(bean.result.getCustomerIntendedAreaList().get(0).intentionalArea);
                    intention_ly2.setVisibility(View.VISIBLE);
                    customerIntendedAreaList.add(0, new CustomerIntendedAreaList(bean.result.getCustomerIntendedAreaList().get(0).getIntentionalDistrictCode(), bean.result.getCustomerIntendedAreaList().get(0).getIntentionalTownCode(), bean.result.getCustomerIntendedAreaList().get(0).getIntentionalArea()));
                }
            }

        }
    }

    /**
     * Fetches the server-defined options whose parent is the given code. The reply is parsed into
     * SelectNameBean, and its defineList becomes the list behind the dialog chosen by that same
     * code. A code outside the four handled values is still requested, but no dialog opens.
     */
    private void setType(String type) {

        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", type);
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Success again means code 1001 with a data field that must be decrypted
                        // before parsing; other codes only show the server message.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                            Log.d("selectDefine--", s);
                            // The type captured from the call decides which list field is replaced
                            // and which dialog opens, so the floor, restaurant, parking and
                            // courtyard buttons share one request path.
                            if ("44970114".equals(type)) {
                                listData7 = bean.defineList;
                                showDialog7("楼层", listData7);
                            } else if ("44970115".equals(type)) {
                                listData11 = bean.defineList;
                                showDialog11("餐厅布局", listData11);
                            } else if ("44970116".equals(type)) {
                                listData15 = bean.defineList;
                                showDialog15("停车情况", listData15);
                            } else if ("44970117".equals(type)) {
                                listData16 = bean.defineList;
                                showDialog16("院落周边", listData16);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }

    /**
     * Checks the fields in a fixed order and stops at the first missing one with a toast naming
     * it. For example, with an area and a room status set but no lease year, only the lease-year
     * message appears and nothing is sent. Remarks are never required.
     */
    private void submitData() {

        // At least one intended area must be in the list, whether it came from initView or from
        // the area dialog.
        if (customerIntendedAreaList.size() < 1) {
            ToastUtil.show("意向区域不能为空");
        } else if (TextUtils.isEmpty(roomStatus)) {
            ToastUtil.show("房态要求不能为空");
        } else if (TextUtils.isEmpty(leaseYear)) {
            ToastUtil.show("期望租期不能为空");
        } else if (TextUtils.isEmpty(rentBudget)) {
            ToastUtil.show("租金预算不能为空");
        } else if (TextUtils.isEmpty(stagingStatus)) {
            ToastUtil.show("分期预算不能为空");
        } else if (TextUtils.isEmpty(wholeAreaCode)) {
            ToastUtil.show("院子面积不能为空");
        } else if (TextUtils.isEmpty(houseAreaCode)) {
            ToastUtil.show("房屋面积不能为空");
        } else if (TextUtils.isEmpty(floor)) {
            ToastUtil.show("楼层不能为空");
        } else if (TextUtils.isEmpty(bathroomNum)) {
            ToastUtil.show("卫生间数量不能为空");
        } else if (TextUtils.isEmpty(livingroomNum)) {
            ToastUtil.show("客厅数量不能为空");
        } else if (TextUtils.isEmpty(studyNum)) {
            ToastUtil.show("书房数量不能为空");
        } else if (TextUtils.isEmpty(kitchenNum)) {
            ToastUtil.show("厨房数量不能为空");
        } else if (TextUtils.isEmpty(roomNum)) {
            ToastUtil.show("卧室数量不能为空");
        } else if (TextUtils.isEmpty(parkingSituation)) {
            ToastUtil.show("停车情况不能为空");
        } else if (TextUtils.isEmpty(surroundCondition)) {
            ToastUtil.show("院落周边不能为空");
        } else if (TextUtils.isEmpty(multifunctionalNum)) {
            ToastUtil.show("多功能厅数量不能为空");
        } else if (TextUtils.isEmpty(restaurantLayout)) {
            ToastUtil.show("餐厅数量不能为空");
        } else {
            // Progress is shown before the request, and the callback's dismiss ends it on either
            // outcome.
            showProgress();
            String remarks = et_input_remarks.getText().toString();
            // The map holds Object values because customerIntendedAreaList goes in as a list of
            // entries, so the Object variant of the encoder is used below.
            HashMap<String, Object> param = new HashMap<>();
            param.put("userId", userId);
            param.put("customerId", customerId);
            param.put("customerIntendedAreaList", customerIntendedAreaList);
            param.put("roomStatus", roomStatus);
            param.put("leaseYear", leaseYear);
            param.put("rentBudget", rentBudget);
            param.put("stagingStatus", stagingStatus);
            param.put("wholeArea", wholeAreaCode);
            param.put("houseArea", houseAreaCode);
            param.put("floor", floor);
            param.put("bathroomNum", bathroomNum);
            param.put("livingroomNum", livingroomNum);
            param.put("studyNum", studyNum);
            param.put("kitchenNum", kitchenNum);
            param.put("roomNum", roomNum);
            param.put("parkingSituation", parkingSituation);
            param.put("surroundCondition", surroundCondition);
            param.put("multifunctionalNum", multifunctionalNum);
            param.put("restaurantLayout", restaurantLayout);
            // Remarks are read from the edit box at submit time and may be an empty string.
            param.put("remarks", remarks);


            Log.d("param--->", param + "");
            APIService api = new APIFactory().create(APIService.class);
            api.saveOrUpdateCustomerBasicNeeds(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            setCancleState();
                            // On 1001 the reply is decrypted and logged and the screen closes. Any
                            // other code shows the server message and keeps the form open for
                            // another try.
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                Log.d("dayType--", s);

                                finish();
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, loadFailed);
        }
    }

    /**
     * type is the slot number 1 to 5 from onClick. The dialog and its views are built once; each
     * call resets to the district level, reloads districts for App.cityCode, and reattaches every
     * listener so they all capture this call's type.
     */
    private void showChooseAddressDialog(String type) {
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_choose_address, Gravity.CENTER, true);
            tv_submit = (TextView) mChooseDialog.findViewById(R.id.tv_affirm);
            iv_close = (ImageView) mChooseDialog.findViewById(R.id.iv_close);
            tv_title = (TextView) mChooseDialog.findViewById(R.id.tv_title);
            rl_area1 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area1);
            rl_area2 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area2);
            tv_area1 = (TextView) mChooseDialog.findViewById(R.id.tv_area1);
            tv_area2 = (TextView) mChooseDialog.findViewById(R.id.tv_area2);
            line1 = mChooseDialog.findViewById(R.id.view_line1);
            line2 = mChooseDialog.findViewById(R.id.view_line2);
        }
        // Every opening starts at level one, with both tabs showing the placeholder and the town
        // tab hidden until a district is picked.
        selectPos = 0;
        // The dialog fills the width and takes its height from the base455dp dimension.
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        RecyclerView recyclerView = (RecyclerView) mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        tv_title.setText("位置选择");
        tv_area1.setText("请选择");
        tv_area1.setTextColor(getResources().getColor(R.color.color_006CFF));
        line2.setVisibility(View.VISIBLE);
        tv_area2.setText("请选择");
        tv_area2.setTextColor(getResources().getColor(R.color.color_006CFF));
        rl_area2.setVisibility(View.INVISIBLE);
        // The adapter is attached only when first made. Later openings show the cached district
        // list at once while findAreaByParentCode fetches fresh data.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        // The top level is the list of districts under App.cityCode. parentCode keeps this value
        // until a district is tapped.
        parentCode = App.cityCode;
        findAreaByParentCode(parentCode);


        // The listener is replaced on every opening, so taps always use the slot number of the
        // latest call.
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Level one: remember the district, switch to level two and load its towns. The
                // town choice is cleared because it belonged to an earlier district, and
                // selectCode1 becomes the "0" that the district tab later restores into
                // parentCode.
                if (selectPos == 0) {
                    selectCode1 = "0";
                    // position indexes the list on screen. mDataBase supplies the district code
                    // and the tab text, and the tab text is what later builds locationStr.
                    parentCode = mDataBase.get(position).getCode();
                    districtName = mDataBase.get(position).getName();
                    selectPos = 1;
                    townName = "";
                    townCode = "";
                    tv_area1.setText(mDataBase.get(position).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);

                    findAreaByParentCode(parentCode);
                } else if (selectPos == 1) {
                    // Level two: parentCode still holds the district code. It is saved in
                    // selectCode2 so the town tab can reload this town list.
                    selectCode2 = parentCode;
                    townName = "";
                    townCode = "";

                    townCode = addressData.get(position).getCode();
                    townName = addressData.get(position).getName();

                    tv_area2.setText(addressData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);


                    // districtName and townName are read back from the two tab texts, so
                    // locationStr is the visible district text followed by the town text; tabs "A"
                    // and "B" give "AB".
                    countryCode = addressData.get(position).getCode();
                    districtName = tv_area1.getText().toString();
                    townName = tv_area2.getText().toString();

                    // Slot n updates its TextView, reveals the next row's layout (none after slot
                    // 5), and replaces index n minus one if it exists or inserts there otherwise.
                    // add at an index needs at least that many entries already in the list.
                    if ("1".equals(type)) {
                        locationStr = districtName + townName;
                        intention_tv1.setText(locationStr);

                        intention_ly2.setVisibility(View.VISIBLE);
                        if (customerIntendedAreaList.size() > 0) {
                            // Each entry keeps the district code from parentCode, the town code
                            // and the combined label; submitData sends the list unchanged.
                            customerIntendedAreaList.set(0,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }else{
                            customerIntendedAreaList.add(0,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }
                    } else if ("2".equals(type)) {
                        locationStr = districtName + townName;
                        intention_tv2.setText(locationStr);

                        intention_ly3.setVisibility(View.VISIBLE);
                        if (customerIntendedAreaList.size() > 1) {

                            customerIntendedAreaList.set(1,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }else{
                            customerIntendedAreaList.add(1,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }
                    } else if ("3".equals(type)) {
                        locationStr = districtName + townName;
                        intention_tv3.setText(locationStr);

                        intention_ly4.setVisibility(View.VISIBLE);
                        if (customerIntendedAreaList.size() > 2) {
                            customerIntendedAreaList.set(2,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }else{
                            customerIntendedAreaList.add(2,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }
                    } else if ("4".equals(type)) {
                        locationStr = districtName + townName;
                        intention_tv4.setText(locationStr);

                        intention_ly5.setVisibility(View.VISIBLE);
                        if (customerIntendedAreaList.size() > 3) {

                            customerIntendedAreaList.set(3,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }else{
                            customerIntendedAreaList.add(3,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }
                    } else if ("5".equals(type)) {
                        locationStr = districtName + townName;
                        intention_tv5.setText(locationStr);

                        if (customerIntendedAreaList.size() > 4) {

                            customerIntendedAreaList.set(4,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }else{
                            customerIntendedAreaList.add(4,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }
                    }

                    // Picking a town commits the slot and closes the dialog; no confirm tap is
                    // needed.
                    mChooseDialog.dismiss();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing discards the current pick and leaves customerIntendedAreaList and the
                // row texts unchanged.
                mChooseDialog.dismiss();
            }
        });
        // Tapping the district tab after a pick goes back to level one. parentCode becomes
        // selectCode1, which is "0", the cached district list is shown without a request, and both
        // tabs return to the placeholder.
        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_area1.getText().toString().equals("请选择")) {
                    selectPos = 0;
                    parentCode = selectCode1;

                    saAdapter.setData(mDataBase);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    tv_area1.setText("请选择");
                    tv_area1.setTextColor(getResources().getColor(R.color.blue));
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.blue));


                }
            }
        });
        // Tapping the town tab after a pick reloads the towns of the saved district and clears
        // only the town tab; selectPos 1 keeps the reply out of mDataBase.
        rl_area2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_area2.getText().toString().equals("请选择")) {
                    selectPos = 1;
                    parentCode = selectCode2;
                    findAreaByParentCode(parentCode);

                    line2.setVisibility(View.VISIBLE);
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.blue));


                }
            }
        });
        // Confirm commits whatever is current, so a district alone can be saved with an empty town
        // code and a label holding only the district text. It refuses at level one, including
        // while parentCode is "0" after going back without picking a new district.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(parentCode) || selectPos == 0) {
                    ToastUtil.show("请选择区县");
                } else {

                    // Applies the same slot rule as a town tap, using whatever districtName and
                    // townName hold at this moment.
                    if ("1".equals(type)) {
                        locationStr = districtName + townName;
                        intention_tv1.setText(locationStr);

                        intention_ly2.setVisibility(View.VISIBLE);
                        if (customerIntendedAreaList.size() > 0) {
                            customerIntendedAreaList.set(0,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }else{
                            customerIntendedAreaList.add(0,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }


                    } else if ("2".equals(type)) {
                        locationStr = districtName + townName;
                        intention_tv2.setText(locationStr);

                        intention_ly3.setVisibility(View.VISIBLE);
                        if (customerIntendedAreaList.size() > 1) {

                            customerIntendedAreaList.set(1,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }else{
                            customerIntendedAreaList.add(1,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }
                    } else if ("3".equals(type)) {
                        locationStr = districtName + townName;
                        intention_tv3.setText(locationStr);

                        intention_ly4.setVisibility(View.VISIBLE);
                        if (customerIntendedAreaList.size() > 2) {
                            customerIntendedAreaList.set(2,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }else{
                            customerIntendedAreaList.add(2,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }
                    } else if ("4".equals(type)) {
                        locationStr = districtName + townName;
                        intention_tv4.setText(locationStr);

                        intention_ly5.setVisibility(View.VISIBLE);
                        if (customerIntendedAreaList.size() > 3) {

                            customerIntendedAreaList.set(3,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }else{
                            customerIntendedAreaList.add(3,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }
                    } else if ("5".equals(type)) {
                        locationStr = districtName + townName;
                        intention_tv5.setText(locationStr);

                        if (customerIntendedAreaList.size() > 4) {

                            customerIntendedAreaList.set(4,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }else{
                            customerIntendedAreaList.add(4,new CustomerIntendedAreaList(parentCode, townCode, locationStr));
                        }
                    }

                    mChooseDialog.dismiss();
                }
            }
        });

        // Shown anchored to the bottom with the dialog animation, and a tap outside cancels it
        // without changing any slot.
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * Loads the child areas of parentCode, also sending App.locationCity. On 1001 the decrypted
     * list replaces addressData and the adapter's data. Failure codes show the server message, and
     * a thrown error ends the progress indicator and shows a toast.
     */
    private void findAreaByParentCode(String parentCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        param.put("locationName", App.locationCity);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        AESUtils.desAESCode(rbResponse.data);
                        AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                        addressData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();

                        // selectPos is read when the reply arrives, not when the request was sent.
                        // Only level-one replies are cached in mDataBase for the back navigation.
                        if (selectPos == 0) {
                            LogUtils.i("base数据==");
                            mDataBase = addressData;
                        }
                        saAdapter.setData(addressData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("网络请求失败，请重试");
                });
    }


    /**
     * 房态数据
     */
    private void showDialog1(String title, final List<Model> listData) {
        // Bottom-sheet pattern shared by every showDialog method: inflate dialog_bottom_lv, size
        // it to full width and content height at the bottom, then fill its list. A row tap stages
        // the value; OK stores it and copies the label to the field's TextView; cancel only closes.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {roomStatus, houseState};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                // A tap only stages the pick; OK keeps it, so a tap followed by cancel changes
                // neither the label nor the roomStatus that submitData sends.
                picked[1] = listData.get(position).getName();
                picked[0] = listData.get(position).getIconRes();

            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roomStatus = picked[0];
                houseState = picked[1];
                houseState_tv.setText(houseState);

                dialog.dismiss();
            }
        });

    }

    /**
     * 期望租期
     */
    private void showDialog2(String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {leaseYear, tenancyTerm};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                picked[1] = listData.get(position).getName();
                // leaseYear is also read by the stages button to size its option list, so the term
                // should be chosen before the stages.
                picked[0] = listData.get(position).getIconRes();

            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leaseYear = picked[0];
                tenancyTerm = picked[1];
                tenancy_term_tv.setText(tenancyTerm);

                dialog.dismiss();
            }
        });

    }

    /**
     * 租租金预算
     */
    private void showDialog3(String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {rentBudget, monetaryBudget};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                picked[1] = listData.get(position).getName();
                // For example, tapping "5-8万" and then OK sets monetaryBudget to "5-8万" and
                // rentBudget to "5-8".
                picked[0] = listData.get(position).getIconRes();

            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rentBudget = picked[0];
                monetaryBudget = picked[1];
                monetary_budget_tv.setText(monetaryBudget);

                dialog.dismiss();
            }
        });

    }

    /**
     * 分期状态
     */
    private void showDialog4(String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {stagingStatus, byStages};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                picked[1] = listData.get(position).getName();
                // stagingStatus gets the bare stage number, for example "2", which initView later
                // shows as "2期".
                picked[0] = listData.get(position).getIconRes();

            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stagingStatus = picked[0];
                byStages = picked[1];
                by_stages_tv.setText(byStages);

                dialog.dismiss();
            }
        });

    }

    /**
     * 房屋面积
     */
    private void showDialog5(String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {houseAreaCode, houseArea};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                picked[1] = listData.get(position).getName();
                // houseAreaCode receives the range code, for example "200-260", which is the value
                // sent as houseArea.
                picked[0] = listData.get(position).getIconRes();

            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                houseAreaCode = picked[0];
                houseArea = picked[1];
                house_area_tv.setText(houseArea);

                dialog.dismiss();
            }
        });

    }

    /**
     * 院子面积
     */
    private void showDialog6(String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {wholeAreaCode, wholeArea};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                picked[1] = listData.get(position).getName();
                // wholeAreaCode receives the range code that submitData sends as wholeArea; the
                // label stays in wholeArea.
                picked[0] = listData.get(position).getIconRes();

            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wholeAreaCode = picked[0];
                wholeArea = picked[1];
                courtyard_area_tv.setText(wholeArea);

                dialog.dismiss();
            }
        });

    }

    /**
     * 楼层
     */
    private void showDialog7(String title, final List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        // Server-driven lists use SelectNameAdapter1 over DefineListDTO rows. The code from
        // getDefineCode is sent and the name from getDefineName is displayed.
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {floor, floorName};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {

                picked[0] = listData.get(position).getDefineCode();
                picked[1] = listData.get(position).getDefineName();

            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                floor = picked[0];
                floorName = picked[1];
                floor_tv.setText(floorName);

                dialog.dismiss();
            }
        });

    }

    /**
     * 客厅数量
     */
    private void showDialog8(String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {livingroomNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                // The label itself is the count, so the same string is shown on OK and sent on
                // submit.
                picked[0] = listData.get(position).getName();
            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                livingroomNum = picked[0];
                livingroomNum_tv.setText(livingroomNum);

                dialog.dismiss();
            }
        });

    }

    /**
     * 卧室
     */
    private void showDialog9(String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {roomNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                // The bedroom count is taken from the label, for example "4".
                picked[0] = listData.get(position).getName();
            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roomNum = picked[0];
                roomNum_tv.setText(roomNum);

                dialog.dismiss();
            }
        });

    }

    /**
     * 厨房
     */
    private void showDialog10(String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {kitchenNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                // The kitchen count is taken from the label, from "0" to "3".
                picked[0] = listData.get(position).getName();
            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kitchenNum = picked[0];
                kitchenNum_tv.setText(kitchenNum);

                dialog.dismiss();
            }
        });

    }

    /**
     * 餐厅布局
     */
    private void showDialog11(String title, final List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {restaurantLayout, restaurantLayoutName};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {

                // restaurantLayout holds the code sent on submit, and restaurantLayoutName holds
                // the label shown after OK.
                picked[0] = listData.get(position).getDefineCode();
                picked[1] = listData.get(position).getDefineName();

            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restaurantLayout = picked[0];
                restaurantLayoutName = picked[1];
                restaurantLayout_tv.setText(restaurantLayoutName);

                dialog.dismiss();
            }
        });

    }

    /**
     * 书房数量
     */
    private void showDialog12(String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {studyNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                // The study count is taken from the label, from "0" to "2".
                picked[0] = listData.get(position).getName();
            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                studyNum = picked[0];
                studyNum_tv.setText(studyNum);

                dialog.dismiss();
            }
        });

    }

    /**
     * 多功能厅数量
     */
    private void showDialog13(String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {multifunctionalNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                // The multifunctional room count is taken from the label, from "0" to "2".
                picked[0] = listData.get(position).getName();
            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multifunctionalNum = picked[0];
                multifunctionalNum_tv.setText(multifunctionalNum);

                dialog.dismiss();
            }
        });

    }

    /**
     * 卫生间数量
     */
    private void showDialog14(String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {bathroomNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                // The bathroom count is taken from the label, from "1" to "6".
                picked[0] = listData.get(position).getName();
            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bathroomNum = picked[0];
                bathroomNum_tv.setText(bathroomNum);

                dialog.dismiss();
            }
        });

    }

    /**
     * 停车情况
     */
    private void showDialog15(String title, final List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {parkingSituation, sperking};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                // parkingSituation holds the code sent on submit, and sperking holds the parking
                // label that OK shows.
                picked[0] = listData.get(position).getDefineCode();
                picked[1] = listData.get(position).getDefineName();

            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parkingSituation = picked[0];
                sperking = picked[1];
                parking_tv.setText(sperking);

                dialog.dismiss();
            }
        });

    }

    /**
     * 院落周边
     */
    private void showDialog16(String title, final List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {surroundCondition, circum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {

                // surroundCondition holds the code sent on submit, and circum holds the label that
                // OK puts into circum_tv.
                picked[0] = listData.get(position).getDefineCode();
                picked[1] = listData.get(position).getDefineName();
            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                surroundCondition = picked[0];
                circum = picked[1];
                circum_tv.setText(circum);

                dialog.dismiss();
            }
        });

    }
}
