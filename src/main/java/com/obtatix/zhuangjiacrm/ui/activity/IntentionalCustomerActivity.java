/*
 * Collects a customer's rental preferences as a form of tag groups and returns them to the calling
 * screen as text extras. Lease years and budget come from two JSON strings held in this class.
 * Four facility groups come from findDevice, and the rental purpose comes from
 * findCustomerPurpose. Each response fills the list fields and then calls initView with a key,
 * which attaches that group's adapter and click listener to its FlowTagLayout. Tag clicks set
 * isSelect flags on the shared list items. The confirm button joins the flagged items into
 * "|"-separated strings.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.DeviceBean;
import com.obtatix.zhuangjiacrm.bean.FramFacilitiesEntity;
import com.obtatix.zhuangjiacrm.bean.IntentionalCustomerEntity;
import com.obtatix.zhuangjiacrm.listener.OnTagClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.LabelIntentionalAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.LabelReleaseAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 意向客户信息
 */
public class IntentionalCustomerActivity extends BaseSmartRefreshActivity {
    /**
     * Each FlowTagLayout below gets its adapter and click listener from initView. The lists behind
     * the adapters hold the selection state.
     */
    @BindView(R.id.ft_years)
    FlowTagLayout ftYears;//租赁年限
    @BindView(R.id.ft_price)
    FlowTagLayout ftPrice;//预算
    /**
     * tvYes and tvNo act as a two-way choice. onViewClicked restyles both views and sets
     * ziYingSourceInterest.
     */
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.ft_ylpt_1)
    FlowTagLayout ftYlpt1;//院落配套
    @BindView(R.id.ft_ylpt_2)
    FlowTagLayout ftYlpt2;//院落配套
    @BindView(R.id.ft_zbbl)
    FlowTagLayout ftZbbl;//周边便利
    @BindView(R.id.ft_zbhj_1)
    FlowTagLayout ftZbhj1;//周边环境
    @BindView(R.id.ft_zbhj_2)
    FlowTagLayout ftZbhj2;//周边环境
    @BindView(R.id.ft_farm_state)
    FlowTagLayout ftFarmState;//农场现状
    @BindView(R.id.ft_purpose)
    FlowTagLayout ftPurpose;//客户初次租赁目的
    /**
     * Replaced by the response list for its type in findDevice. After that it is the same list
     * object the adapter is given.
     */
    private List<DeviceBean> zbblData = new ArrayList<>();
    /**
     * zbhjData1 and zbhjData2 are filled by sorting one response by second-level name. Items are
     * only appended and never cleared.
     */
    private List<DeviceBean> zbhjData1 = new ArrayList<>();
    private List<DeviceBean> zbhjData2 = new ArrayList<>();
    /**
     * Scratch holder that each findDevice response overwrites. All four requests share it, so only
     * the current callback's contents are meaningful.
     */
    private List<DeviceBean> facilitiseData = new ArrayList<>();
    /**
     * fData1 and fData2 split the courtyard response by second-level name. The first backs a
     * single-select group and the second a multi-select group.
     */
    private List<DeviceBean> fData1 = new ArrayList<>();
    private List<DeviceBean> fData2 = new ArrayList<>();
    /**
     * Replaced in onCreate by lists parsed from yearsString and priceString. They start empty only
     * until then.
     */
    private List<DeviceBean> yearsData = new ArrayList<>();
    private List<DeviceBean> priceData = new ArrayList<>();
    private List<DeviceBean> stateData = new ArrayList<>();
    /**
     * Replaced by the list from findCustomerPurpose. Its adapter was built around the earlier
     * empty list, so initView must call setData to show the new one.
     */
    private List<IntentionalCustomerEntity.CustomerPurposeBean> intentionalData = new ArrayList<>();
    /**
     * Kept as a field after parsing, but only its purpose list is read here.
     */
    private IntentionalCustomerEntity icEntity;
    private LabelReleaseAdapter yearsAdapter;//租赁年限
    private LabelReleaseAdapter zbblAdapter;//周边便利
    private LabelReleaseAdapter zbhjAdapter1;//周边环境
    private LabelReleaseAdapter zbhjAdapter2;//周边环境
    private LabelReleaseAdapter lrAdapter1;//院落配套
    private LabelReleaseAdapter lrAdapter2;//院落配套
    private LabelReleaseAdapter priceAdapter;//预算
    private LabelReleaseAdapter stateAdapter;//农场现状
    private LabelIntentionalAdapter intentionalAdapter;//初次租赁目的
    /**
     * Every item here has an empty code, which is why the confirm handler joins lease years by
     * name rather than by code.
     */
    String yearsString = "{\"obj\":[{\"category\":\"\",\"code\":\"\",\"name\":\"5年以内\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"5-10年\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"11-15年\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"16-20年\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"\",\"name\":\"20年以上\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"}]}";
    /**
     * Each code is a range string, and that string is what goes into the budget extra. For
     * example, tapping "1-3万" gives budget "1-3".
     */
    String priceString = "{\"obj\":[{\"category\":\"\",\"code\":\"0-1\",\"name\":\"1万以内\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"1-3\",\"name\":\"1-3万\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"4-5\",\"name\":\"4-5万\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"6-8\",\"name\":\"6-8万\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},{\"category\":\"\",\"code\":\"8-1000\",\"name\":\"8万以上\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"}]}";
    /**
     * These result strings start empty and get "|"-separated values appended when confirm is
     * pressed.
     */
    private String leaseYears = "";//租赁年限
    private String budget = "";//预算
    /**
     * Stays null until tvYes or tvNo is tapped. In that case a null extra is put into the result
     * intent.
     */
    private String ziYingSourceInterest;
    private String peripheraConvenience = "";//周边便利
    private String surroundCondition = "";//周边环境
    private String courtyardMatching = "";//院落配套
    private String sourceRequirement = "";//农场状况
    private String purpose = "";//客户初次租赁目的

    @Override
    public int setLayoutId() {
        return R.layout.activity_intentional_customer;
    }

    @Override
    public String setTitle() {
        return "客户意向";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both strings are parsed with the same entity type as the server facility lists, so all
        // groups share the DeviceBean item shape and its isSelect flag.
        FramFacilitiesEntity yf = new Gson().fromJson(yearsString, FramFacilitiesEntity.class);
        FramFacilitiesEntity pf = new Gson().fromJson(priceString, FramFacilitiesEntity.class);
        yearsData = yf.getObj();
        priceData = pf.getObj();
        // The empty key runs the years and price setup and creates every lazy adapter. lrAdapter1
        // and lrAdapter2 must be non-null before the courtyard response calls setData on them.
        initView("");

        //客户初次租赁目的
        findCustomerPurpose();

        // The four requests run at the same time and their responses can arrive in any order. Each
        // one fills only its own lists and its own tag group.
        findDevice(Constants.DEVICE_TYPE_PT);//院落配套
        findDevice(Constants.DEVICE_TYPE_ZBBL);//周边便利
        findDevice(Constants.DEVICE_TYPE_STATE);//农场状况
        findDevice(Constants.DEVICE_TYPE_ZBHJ);//周边环境
    }

    /**
     * Sends the type string to the device endpoint and decrypts the reply. It parses the reply
     * into a facility list and routes it by type to the matching fields. It then calls initView
     * with that type to attach the group's adapter and listener.
     */
    private void findDevice(String type) {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // The type string is the only request parameter. AppHelper encodes the map together with
        // the device id and version name.
        params.put("type", type);
        addDisposable(service.findDevice(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Only a code of 1001 is decrypted and parsed. Any other code just hides
                        // the loading indicator and leaves the lists unchanged.
                        if (baseResponse.code == Constants.SUCCESS) {
                            // The data field arrives encrypted and must be decoded with AESUtils
                            // before Gson can read it.
                            String s = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.i("配套设施 = " + s);
                            FramFacilitiesEntity fEntity = new Gson().fromJson(s, FramFacilitiesEntity.class);
                            // A null entity skips all list and view updates for this type.
                            if (fEntity != null) {
                                // Set before the switch so that the courtyard case, which does not
                                // reassign it, can loop over this response.
                                facilitiseData = fEntity.getObj();
                                switch (type) {
                                    case Constants.DEVICE_TYPE_ZBBL:
                                        facilitiseData = fEntity.getObj();
                                        // zbblData becomes the response list itself. Later
                                        // isSelect changes made through the adapter therefore act
                                        // on the parsed items.
                                        zbblData = facilitiseData;
                                        initView(Constants.DEVICE_TYPE_ZBBL);
                                        break;
                                    case Constants.DEVICE_TYPE_ZBHJ:
                                        facilitiseData = fEntity.getObj();
                                        // Items whose second-level name is "山水" go to the
                                        // single-select list and those named "其他" go to the
                                        // multi-select list. Items with any other name are
                                        // dropped.
                                        for (int z = 0; z < facilitiseData.size(); z++) {
                                            if ("山水".equals(facilitiseData.get(z).getSecondLevelName())) {
                                                zbhjData1.add(facilitiseData.get(z));
                                            }
                                            if ("其他".equals(facilitiseData.get(z).getSecondLevelName())) {
                                                zbhjData2.add(facilitiseData.get(z));
                                            }
                                        }
                                        initView(Constants.DEVICE_TYPE_ZBHJ);
                                        break;
                                    case Constants.DEVICE_TYPE_STATE:
                                        facilitiseData = fEntity.getObj();
                                        // stateData becomes the response list itself, shown as a
                                        // single-select group.
                                        stateData = facilitiseData;
                                        initView(Constants.DEVICE_TYPE_STATE);
                                        break;
                                    case Constants.DEVICE_TYPE_PT:
                                        // The courtyard split works the same way as the
                                        // environment split, but it keeps "家电" for the first list
                                        // and "其他" for the second.
                                        for (int t = 0; t < facilitiseData.size(); t++) {
                                            if ("家电".equals(facilitiseData.get(t).getSecondLevelName())) {
                                                fData1.add(facilitiseData.get(t));
                                            }
                                            if ("其他".equals(facilitiseData.get(t).getSecondLevelName())) {
                                                fData2.add(facilitiseData.get(t));
                                            }
                                        }
                                        // Pushes the filled lists into the adapters made in
                                        // initView(""). initView then rebinds the first adapter
                                        // and replaces the second with a new one.
                                        lrAdapter1.setData(fData1);
                                        lrAdapter2.setData(fData2);
                                        initView(Constants.DEVICE_TYPE_PT);
                                        break;
                                }
                                initView(type);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Uses the key to pick what to bind. The empty string sets up lease years and price;
     * "intentionalData" or one of the four type strings binds that group. The lazy adapter
     * creation in the middle runs on every call.
     */
    private void initView(String string) {
        // Only the first call, from onCreate, passes an empty key. So the years and price adapters
        // and listeners are created once.
        if (TextUtils.isEmpty(string)) {
            yearsAdapter = new LabelReleaseAdapter(IntentionalCustomerActivity.this, yearsData, true);
            ftYears.setTagCheckedMode(0);//租赁年限，单选
            ftYears.setAdapter(yearsAdapter);
            yearsAdapter.setData(yearsData);
            ftYears.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    // Single-select behaviour: clears every flag, marks the tapped position, then
                    // refreshes the adapter. Tapping the already selected tag leaves it selected.
                    for (int t = 0; t < yearsData.size(); t++) {
                        yearsData.get(t).isSelect = false;
                    }
                    yearsData.get(position).isSelect = true;
                    yearsAdapter.setData(yearsData);
                }
            });

            // Price uses the same single-select pattern as years, over the codes from priceString.
            priceAdapter = new LabelReleaseAdapter(IntentionalCustomerActivity.this, priceData, true);
            ftPrice.setTagCheckedMode(0);//预算，单选
            ftPrice.setAdapter(priceAdapter);
            priceAdapter.setData(priceData);
            ftPrice.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    for (int t = 0; t < priceData.size(); t++) {
                        priceData.get(t).isSelect = false;
                    }
                    priceData.get(position).isSelect = true;
                    priceAdapter.setData(priceData);
                }
            });
        }

        // Each adapter is created only when still null, around the list field that exists at that
        // moment. Later responses hand over their lists through setData.
        if (lrAdapter1 == null) {
            lrAdapter1 = new LabelReleaseAdapter(IntentionalCustomerActivity.this, fData1, true);
        }
        if (lrAdapter2 == null) {
            lrAdapter2 = new LabelReleaseAdapter(IntentionalCustomerActivity.this, fData2, false);
        }
        if (zbblAdapter == null) {
            zbblAdapter = new LabelReleaseAdapter(IntentionalCustomerActivity.this, zbblData, false);
        }
        if (stateAdapter == null) {
            stateAdapter = new LabelReleaseAdapter(IntentionalCustomerActivity.this, stateData, true);
        }
        if (zbhjAdapter1 == null) {
            zbhjAdapter1 = new LabelReleaseAdapter(IntentionalCustomerActivity.this, zbhjData1, true);
        }
        if (zbhjAdapter2 == null) {
            zbhjAdapter2 = new LabelReleaseAdapter(IntentionalCustomerActivity.this, zbhjData2, false);
        }
        if (intentionalAdapter == null) {
            intentionalAdapter = new LabelIntentionalAdapter(IntentionalCustomerActivity.this, intentionalData);
        }
        // An empty key matches no case, so the first call only sets up years, price and the
        // adapters.
        switch (string) {
            case "intentionalData":
                ftPurpose.setTagCheckedMode(0);//客户初次租赁目的，单选
                // The adapter is attached before setData is called with the list that
                // findCustomerPurpose just stored.
                ftPurpose.setAdapter(intentionalAdapter);
                intentionalAdapter.setData(intentionalData);
                ftPurpose.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        // Single-select over purposes. The confirm handler relies on at most one
                        // item being flagged here.
                        for (int t = 0; t < intentionalData.size(); t++) {
                            intentionalData.get(t).isSelect = false;
                        }
                        intentionalData.get(position).isSelect = true;
                        intentionalAdapter.setData(intentionalData);
                    }
                });
                break;
            case Constants.DEVICE_TYPE_STATE:
                ftFarmState.setTagCheckedMode(0);//农场现状,单选
                ftFarmState.setAdapter(stateAdapter);
                stateAdapter.setData(stateData);
                ftFarmState.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        for (int t = 0; t < stateData.size(); t++) {
                            stateData.get(t).isSelect = false;
                        }
                        stateData.get(position).isSelect = true;
                        stateAdapter.setData(stateData);
                    }
                });
                break;
            case Constants.DEVICE_TYPE_ZBHJ:
                // The first environment list is single-select: tapping clears all flags and sets
                // one.
                ftZbhj1.setTagCheckedMode(0);//周边环境,单选
                ftZbhj1.setAdapter(zbhjAdapter1);
                zbhjAdapter1.setData(zbhjData1);
                ftZbhj1.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        for (int t = 0; t < zbhjData1.size(); t++) {
                            zbhjData1.get(t).isSelect = false;
                        }
                        zbhjData1.get(position).isSelect = true;
                        zbhjAdapter1.setData(zbhjData1);
                    }
                });

                // A new adapter replaces the lazily created one, so the layout and the listener
                // below both use this instance.
                zbhjAdapter2 = new LabelReleaseAdapter(IntentionalCustomerActivity.this, zbhjData2, false);
                ftZbhj2.setTagCheckedMode(0);//周边环境,多选
                ftZbhj2.setAdapter(zbhjAdapter2);
                zbhjAdapter2.setData(zbhjData2);
                ftZbhj2.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        // Multi-select: each tap flips only the tapped item's flag, so any number
                        // of these can be selected.
                        zbhjData2.get(position).isSelect = !zbhjData2.get(position).isSelect;
                        zbhjAdapter2.setData(zbhjData2);
                    }
                });

                break;
            case Constants.DEVICE_TYPE_ZBBL:
                ftZbbl.setTagCheckedMode(0);//周边便利，多选
                ftZbbl.setAdapter(zbblAdapter);
                zbblAdapter.setData(zbblData);
                ftZbbl.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        // Multi-select toggle over the whole convenience list.
                        zbblData.get(position).isSelect = !zbblData.get(position).isSelect;
                        zbblAdapter.setData(zbblData);
                    }
                });
                break;
            case Constants.DEVICE_TYPE_PT:
                // The first courtyard list uses the same clear-then-set single-select rule as the
                // other single groups.
                ftYlpt1.setTagCheckedMode(0);//院落配套,单选
                ftYlpt1.setAdapter(lrAdapter1);
                lrAdapter1.setData(fData1);
                ftYlpt1.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        for (int t = 0; t < fData1.size(); t++) {
                            fData1.get(t).isSelect = false;
                        }
                        fData1.get(position).isSelect = true;
                        lrAdapter1.setData(fData1);
                    }
                });

                // As with the second environment list, a new adapter replaces the lazy one before
                // it is attached.
                lrAdapter2 = new LabelReleaseAdapter(IntentionalCustomerActivity.this, fData2, false);
                ftYlpt2.setTagCheckedMode(0);//院落配套，多选
                ftYlpt2.setAdapter(lrAdapter2);
                lrAdapter2.setData(fData2);
                ftYlpt2.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        // Toggle so that any number of second-list courtyard items can be selected
                        // together.
                        fData2.get(position).isSelect = !fData2.get(position).isSelect;
                        lrAdapter2.setData(fData2);
                    }
                });
                break;
        }
    }

    /**
     * Fetches the rental purpose list with an empty parameter map. It decrypts the reply, stores
     * the parsed entity and its purpose list, then binds them through initView("intentionalData").
     */
    private void findCustomerPurpose() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        // The map stays empty, but it still goes through the same encoding as findDevice's
        // parameters.
        HashMap<String, String> params = new HashMap<>();
        addDisposable(service.findCustomerPurpose(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // As in findDevice, only code 1001 is handled. Otherwise the purpose group
                        // keeps its initial empty list.
                        if (baseResponse.code == Constants.SUCCESS) {
                            String jsonStr = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.i("租房目的 = " + jsonStr);
                            icEntity = new Gson().fromJson(jsonStr, IntentionalCustomerEntity.class);
                            // A null list from the entity would be passed to the adapter and to
                            // later loops as is.
                            intentionalData = icEntity.getCustomerPurpose();
                            initView("intentionalData");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                }));
    }

    @OnClick({R.id.top_left, R.id.btn_confirm, R.id.tv_yes, R.id.tv_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yes:
                // Tapping yes stores "是", highlights tvYes and resets tvNo to the gray style. The
                // tv_no case mirrors this.
                ziYingSourceInterest = "是";
                tvYes.setBackground(mContext.getResources().getDrawable(R.drawable.p_green_line_radius4));
                tvYes.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNo.setBackground(mContext.getResources().getDrawable(R.drawable.shap_line_gray2));
                tvNo.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                break;
            case R.id.tv_no:
                ziYingSourceInterest = "否";
                tvNo.setBackground(mContext.getResources().getDrawable(R.drawable.p_green_line_radius4));
                tvNo.setTextColor(mContext.getResources().getColor(R.color.green));
                tvYes.setBackground(mContext.getResources().getDrawable(R.drawable.shap_line_gray2));
                tvYes.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                break;
            case R.id.top_left:
                finish();
                break;
            // Each group is joined by appending selected values plus "|" and then cutting one
            // trailing "|". For example, values 1-3 and 4-5 become "1-3|4-5|" and then "1-3|4-5".
            case R.id.btn_confirm:
                //拼接各项所选内容，以"|"分隔
                for (int t = 0; t < yearsData.size(); t++) {
                    // Lease years joins names, not codes, because yearsString leaves every code
                    // empty.
                    if (yearsData.get(t).isSelect) {
                        leaseYears = leaseYears + yearsData.get(t).getName() + "|";
                    }
                }
                // The trim only applies when something was appended. With no selection the field
                // keeps whatever it held before this pass.
                if (leaseYears.endsWith("|")) {
                    leaseYears = leaseYears.substring(0, leaseYears.length() - 1);
                }
                for (int t = 0; t < priceData.size(); t++) {
                    if (priceData.get(t).isSelect) {
                        // Budget joins codes, so choosing "4-5万" adds "4-5|", which the trim turns
                        // into "4-5".
                        budget = budget + priceData.get(t).getCode() + "|";
                    }
                }
                if (budget.endsWith("|")) {
                    budget = budget.substring(0, budget.length() - 1);
                }
                // Both courtyard lists append into one string, single-select items first and
                // multi-select items after. A single trim at the end closes it.
                for (int t = 0; t < fData1.size(); t++) {
                    if (fData1.get(t).isSelect) {
                        courtyardMatching = courtyardMatching + fData1.get(t).getCode() + "|";
                    }
                }
                for (int t = 0; t < fData2.size(); t++) {
                    if (fData2.get(t).isSelect) {
                        courtyardMatching = courtyardMatching + fData2.get(t).getCode() + "|";
                    }
                }
                if (courtyardMatching.endsWith("|")) {
                    courtyardMatching = courtyardMatching.substring(0, courtyardMatching.length() - 1);
                }
                // Convenience codes are joined from the multi-select list in list order, not in
                // the order they were tapped.
                for (int t = 0; t < zbblData.size(); t++) {
                    if (zbblData.get(t).isSelect) {
                        peripheraConvenience = peripheraConvenience + zbblData.get(t).getCode() + "|";
                    }
                }
                if (peripheraConvenience.endsWith("|")) {
                    peripheraConvenience = peripheraConvenience.substring(0, peripheraConvenience.length() - 1);
                }
                // Like courtyard, both environment lists feed one string, with the single-select
                // items first.
                for (int t = 0; t < zbhjData1.size(); t++) {
                    if (zbhjData1.get(t).isSelect) {
                        surroundCondition = surroundCondition + zbhjData1.get(t).getCode() + "|";
                    }
                }
                for (int t = 0; t < zbhjData2.size(); t++) {
                    if (zbhjData2.get(t).isSelect) {
                        surroundCondition = surroundCondition + zbhjData2.get(t).getCode() + "|";
                    }
                }
                if (surroundCondition.endsWith("|")) {
                    surroundCondition = surroundCondition.substring(0, surroundCondition.length() - 1);
                }
                // Farm state is single-select, so this normally yields one code or nothing.
                for (int t = 0; t < stateData.size(); t++) {
                    if (stateData.get(t).isSelect) {
                        sourceRequirement = sourceRequirement + stateData.get(t).getCode() + "|";
                    }
                }
                if (sourceRequirement.endsWith("|")) {
                    sourceRequirement = sourceRequirement.substring(0, sourceRequirement.length() - 1);
                }
                // purpose is overwritten, not appended, so only the last flagged item counts. With
                // none flagged it keeps its earlier value.
                for (int t = 0; t < intentionalData.size(); t++) {
                    if (intentionalData.get(t).isSelect) {
                        purpose = String.valueOf(intentionalData.get(t).getPurposeId());
                    }
                }
                // The result intent carries the eight values under fixed keys. The caller must
                // read them with the same names.
                Intent intent = new Intent();
                intent.putExtra("leaseYears", leaseYears);
                intent.putExtra("budget", budget);
                intent.putExtra("peripheraConvenience", peripheraConvenience);
                intent.putExtra("surroundCondition", surroundCondition);
                intent.putExtra("courtyardMatching", courtyardMatching);
                intent.putExtra("sourceRequirement", sourceRequirement);
                intent.putExtra("purpose", purpose);
                intent.putExtra("ziYingSourceInterest", ziYingSourceInterest);
                // The result is set before finish so that the launching screen receives RESULT_OK
                // together with these extras.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
