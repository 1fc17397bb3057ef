/*
 * Lets the user enter one month's costs in two parts: a basic wage per person, shown as a list,
 * and a set of whole-month cost fields. On start and after each year-month pick, findCostDetail
 * loads the saved figures for mYear/mMonth. If no wages are saved, it calls queryAgentList so the
 * adapter lists agents to fill in, and it either fills the whole-cost fields from the response or
 * clears them. The isUpdateBasic, isUpdateWhole and costId values set by that load decide whether
 * a submit sends existing ids (update) or only the creator id (new). Both submit buttons turn
 * their input into JSON and send it through saveOrUpdateCost, which picks the request field by
 * showType; a saved wages submit moves to the whole-cost tab, and a saved whole-cost submit closes
 * the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.AgentListEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.BasicWagesAddEntity;
import com.obtatix.zhuangjiacrm.bean.BasicWagesEntity;
import com.obtatix.zhuangjiacrm.bean.WholeCostEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.BasicWagesAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.wheeldate.DatePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen with two tabs, basic wages and whole cost, whose state lives in the fields below and is
 * shared by the network callbacks and the click handler.
 */
public class CostInputActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.et_laborCost)
    EditText etLaborCost;
    @BindView(R.id.et_bannerCost)
    EditText etBannerCost;
    @BindView(R.id.et_carCost)
    EditText etCarCost;
    @BindView(R.id.et_houseFee)
    EditText etHouseFee;
    @BindView(R.id.et_houseDevelopPay)
    EditText etHouseDevelopPay;
    @BindView(R.id.et_lookHouseFee)
    EditText etLookHouseFee;
    @BindView(R.id.et_profitRate)
    EditText etProfitRate;
    @BindView(R.id.tv_basic)
    TextView tvBasic;
    @BindView(R.id.ll_basic)
    LinearLayout llBasic;
    @BindView(R.id.ll_whole)
    LinearLayout llWhole;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_whole)
    TextView tvWhole;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Agent rows, used when the month has no saved wages (dataType 1); row positions from the
     * adapter's map index into this list.
     */
    List<AgentListEntity.ListBean.OrdinaryListBean> mData2 = new ArrayList<>();
    /**
     * Saved wage rows for the month (dataType 0); findCostDetail swaps this reference for the list
     * in the response, and positions index into it when updating.
     */
    List<BasicWagesEntity.ListBean.BasicsCostListBean> mData1 = new ArrayList<>();
    /**
     * Payload rows for the wages submit, rebuilt from scratch on each input click.
     */
    List<BasicWagesAddEntity> basicData = new ArrayList<>();
    private BasicWagesAdapter bwAdapter;
    /**
     * Raw text read from the whole-cost inputs; data and whole hold the JSON strings that
     * saveOrUpdateCost sends.
     */
    private String laborCost, bannerCost, carCost, houseFee, houseDevelopPay, lookHouseFee, profitRate, data, whole;
    private String userId;
    /**
     * Last parsed month response; initWhole reads the saved whole cost from it, so it must be set
     * before initWhole(true) runs.
     */
    private BasicWagesEntity bwEntity;
    //是否修改基本工资
    private boolean isUpdateBasic;
    //是否修改整体
    private boolean isUpdateWhole;
    //显示哪个界面  0 基本 1 整体
    private int showType;
    //适配器数据类型  0 已有基本工资 1 经纪人列表
    private int dataType;
    /**
     * Snapshot of the adapter's entries, keyed by row position, with the entered pay as the value.
     */
    private HashMap<Integer, String> hashMap;
    private boolean isAll;
    /**
     * Year and month as plain numbers with no leading zero, e.g. month 3 is "3"; they go both into
     * the query and into every submitted row.
     */
    private String mYear;
    private String mMonth;
    /**
     * Id of the saved whole cost for the month, sent back only when isUpdateWhole is true.
     */
    private String costId;

    @Override
    public int setLayoutId() {
        return R.layout.activity_cost_input;
    }

    @Override
    public String setTitle() {
        return "录入成本";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The logged-in user id is read first because it is used as creator/updater in payloads
        // and as the filter for the agent query.
        userId = SPUtil.getUser().getUser().getZid();
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with both lists empty in mode 0; findCostDetail or queryAgentList
        // fills it once the response arrives.
        bwAdapter = new BasicWagesAdapter(mActivity, mData1, mData2, 0);
        recycleView.setAdapter(bwAdapter);
        mYear = String.valueOf(DateUtils.getYear());
        mMonth = String.valueOf(DateUtils.getMonth());
        // Padding is only for display: month 3 shows as "-03" after the year, while mMonth stays
        // "3" for requests.
        if (DateUtils.getMonth() < 10) {
            tv_time.setText(mYear + "-0" + mMonth);
        } else {
            tv_time.setText(mYear + "-" + mMonth);
        }
        dataType = 0;
        showType = 0;
        // Both the mode flags and the list contents start as defaults and are only settled by this
        // first load.
        findCostDetail();
    }

    /**
     * 查询当月基本工资和整体成本
     */
    private void findCostDetail() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("year", mYear);
        map.put("month", mMonth);
        showLoading();
        // Parameters are encoded by AppHelper and sent with the device id and app version; work
        // runs on the io scheduler and results come back on the main thread so the callback can
        // update views.
        apiService.findCostDetail(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                dismissLoading();
                if (response.code == Constants.SUCCESS) {
                    LogUtils.i("基本工资回显" + AESUtils.desAESCode(response.data));
                    // The response data is decrypted before parsing; the log line above decrypts
                    // the same payload a second time only to print it.
                    bwEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), BasicWagesEntity.class);
                    // When the entity or its list is null, no flag, list or field changes, so
                    // values from the previously loaded month stay in place.
                    if (bwEntity != null && bwEntity.getList() != null) {
                        mData1 = bwEntity.getList().getBasicsCostList();
                        // No saved wages means new entries: the adapter switches to the agent
                        // list, and tv_input later builds rows from mData2 without cost ids.
                        if (mData1 == null || mData1.size() == 0) {
                            dataType = 1;
                            isUpdateBasic = false;
                            //走经纪人列表
                            queryAgentList();
                        } else {
                            isUpdateBasic = true;
                            dataType = 0;
                            // Saved wages are shown for editing; tv_input will then send each
                            // row's userId and costId so the server updates instead of adding.
                            bwAdapter.setData(mData1, null, dataType);
                        }

                        // Without a saved whole cost the fields are cleared, so figures from
                        // another month are not submitted as new data.
                        if (bwEntity.getList().getWholeCost() == null) {
                            isUpdateWhole = false;
                            initWhole(isUpdateWhole);
                        } else {
                            //修改整体成本
                            isUpdateWhole = true;
                            // The cost id is stored before initWhole so the later whole-cost
                            // submit can target the existing record.
                            costId = bwEntity.getList().getWholeCost().getCostId();
                            initWhole(isUpdateWhole);
                        }
                    }
                } else {
                    // A non-success code shows the server's message and leaves the current state
                    // untouched.
                    ToastUtil.show(response.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parse failures end here; the loading view is dismissed so the screen
                // stays usable.
                dismissLoading();
                ToastUtil.show("请求失败,请检查网络");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * @param isUpdate 是否回显已有整体成本数据
     */
    private void initWhole(boolean isUpdate) {
        // With isUpdate true, each of the seven inputs takes its saved value from bwEntity; with
        // false, all of them are emptied.
        if (isUpdate) {
            etLaborCost.setText(bwEntity.getList().getWholeCost().getLaborCost());
            etBannerCost.setText(bwEntity.getList().getWholeCost().getBannerCost());
            etCarCost.setText(bwEntity.getList().getWholeCost().getCarCost());
            etHouseFee.setText(bwEntity.getList().getWholeCost().getHouseFee());
            etHouseDevelopPay.setText(bwEntity.getList().getWholeCost().getHouseDevelopPay());
            etLookHouseFee.setText(bwEntity.getList().getWholeCost().getLookHouseFee());
            etProfitRate.setText(bwEntity.getList().getWholeCost().getProfitRate());
        } else {
            etLaborCost.setText("");
            etBannerCost.setText("");
            etCarCost.setText("");
            etHouseFee.setText("");
            etHouseDevelopPay.setText("");
            etLookHouseFee.setText("");
            etProfitRate.setText("");
        }
    }

    /**
     * 查询经纪人列表数据  初始化基本工资界面数据
     */
    private void queryAgentList() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        showLoading();
        // Same request pipeline as findCostDetail, keyed by the current user; its result replaces
        // the adapter content with agents.
        apiService.queryAgentList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                dismissLoading();
                if (response.code == Constants.SUCCESS) {
                    LogUtils.i("经纪人列表" + AESUtils.desAESCode(response.data));
                    AgentListEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), AgentListEntity.class);
                    // mData2 is replaced by the response list, so later positions from the adapter
                    // map refer to this new list.
                    mData2 = entity.getList().getOrdinaryList();
                    dataType = 1;
                    // The saved-wage list is passed as null because in mode 1 the adapter shows
                    // only agents.
                    bwAdapter.setData(null, mData2, dataType);
                } else {
                    ToastUtil.show(response.msg);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                ToastUtil.show("请求失败,请检查网络");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 根据 showType 提交基本工资 或 整体成本
     */
    private void saveOrUpdateCost() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // The key depends on the tab when the request is sent: "data" carries the wage array from
        // tv_input, "whole" carries the whole-cost object from tv_submit.
        if (showType == 0) {
            map.put("data", data);
        } else {
            map.put("whole", whole);
        }
        showLoading();
        apiService.saveOrUpdateCost(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                dismissLoading();
                if (response.code == Constants.SUCCESS) {
                    LogUtils.i("提交或更新= " + AESUtils.desAESCode(response.data));
                    // After basic wages succeed, the UI moves on to the whole cost page.
                    if (showType == 0) {
                        ToastUtil.show("提交基本工资成功!");
                        // Matches what a tv_whole click does, so the user can go on to fill in the
                        // whole cost straight after the wages are saved.
                        showType = 1;
                        llBasic.setVisibility(View.GONE);
                        llWhole.setVisibility(View.VISIBLE);
                        tvBasic.setTextColor(getResources().getColor(R.color.color_333333));
                        tvWhole.setTextColor(getResources().getColor(R.color.green));
                    } else {
                        ToastUtil.show("提交整体成本成功!");
                        // The whole cost is the last step, so a saved whole cost closes the
                        // screen.
                        finish();
                    }
                } else {
                    ToastUtil.show(response.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                ToastUtil.show("请求失败,请检查网络");
                throwable.printStackTrace();
            }
        });
    }


    /**
     * A single handler for the two tab headers, the two submit buttons and the month picker.
     */
    @OnClick({R.id.tv_basic, R.id.tv_whole, R.id.tv_input, R.id.tv_submit, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_input:
                //录入基本工资
                hashMap = bwAdapter.getHashMap();
                // Every entry is checked; the first empty pay shows a toast and stops the submit,
                // and isAll ends true only when each value checked is filled.
                for (int position : hashMap.keySet()) {
                    if (TextUtils.isEmpty(hashMap.get(position))) {
                        isAll = false;
                        ToastUtil.show("请填写所有人基本工资");
                        return;
                    } else {
                        isAll = true;
                    }
                }
                // Clearing first keeps repeated taps from adding the same rows again.
                basicData.clear();
                if (isAll) {
                    for (int position : hashMap.keySet()) {
                        BasicWagesAddEntity basicWagesAddEntity = new BasicWagesAddEntity();
                        // The flag picks the source list: in update mode key 2 reads userId and
                        // costId from the third saved row, in new mode it reads the third agent's
                        // zid as userId.
                        if (isUpdateBasic) {
                            //修改
                            basicWagesAddEntity.setUserId(mData1.get(position).getUserId());
                            basicWagesAddEntity.setCostId(mData1.get(position).getCostId());
                        } else {
                            //新增
                            basicWagesAddEntity.setUserId(mData2.get(position).getZid());
                        }
                        // Creator, year and month are the same on every row, so the whole batch
                        // belongs to the chosen month.
                        basicWagesAddEntity.setBasePay(String.valueOf(hashMap.get(position)));
                        basicWagesAddEntity.setCreateBy(userId);
                        basicWagesAddEntity.setYear(mYear);
                        basicWagesAddEntity.setMonth(mMonth);
                        basicData.add(basicWagesAddEntity);
                    }
                }
                // The rows become a JSON array stored in data, which saveOrUpdateCost reads while
                // showType is 0.
                data = new Gson().toJson(basicData);
                LogUtils.i("基本工资 =" + data);
                saveOrUpdateCost();
                break;
            case R.id.tv_basic:
                // Tab switch only changes visibility, highlight colours and showType, which
                // decides which payload the next submit sends.
                showType = 0;
                llBasic.setVisibility(View.VISIBLE);
                llWhole.setVisibility(View.GONE);
                tvBasic.setTextColor(getResources().getColor(R.color.green));
                tvWhole.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case R.id.tv_whole:
                showType = 1;
                llBasic.setVisibility(View.GONE);
                llWhole.setVisibility(View.VISIBLE);
                tvBasic.setTextColor(getResources().getColor(R.color.color_333333));
                tvWhole.setTextColor(getResources().getColor(R.color.green));
                break;
            case R.id.tv_submit:
                //提交整体
                laborCost = etLaborCost.getText().toString();
                bannerCost = etBannerCost.getText().toString();
                carCost = etCarCost.getText().toString();
                houseFee = etHouseFee.getText().toString();
                houseDevelopPay = etHouseDevelopPay.getText().toString();
                lookHouseFee = etLookHouseFee.getText().toString();
                profitRate = etProfitRate.getText().toString();
                // Checks run in field order, so only the first empty field is reported per tap.
                if (TextUtils.isEmpty(laborCost)) {
                    ToastUtil.show("请填写推广人力成本");
                    return;
                }
                if (TextUtils.isEmpty(bannerCost)) {
                    ToastUtil.show("请填写广告成本");
                    return;
                }
                if (TextUtils.isEmpty(carCost)) {
                    ToastUtil.show("请填写房源开发用车总成本");
                    return;
                }
                if (TextUtils.isEmpty(houseFee)) {
                    ToastUtil.show("请填写房源开发总佣金");
                    return;
                }
                if (TextUtils.isEmpty(houseDevelopPay)) {
                    ToastUtil.show("请填写房源开发总薪资");
                    return;
                }
                if (TextUtils.isEmpty(lookHouseFee)) {
                    ToastUtil.show("请填写每次带看车费");
                    return;
                }
                if (TextUtils.isEmpty(profitRate)) {
                    ToastUtil.show("请填写利润率");
                    return;
                }
                WholeCostEntity wholeCostEntity = new WholeCostEntity();
                // An update sends the saved costId with updateBy; a new record sends only
                // createBy.
                if (isUpdateWhole) {
                    //修改
                    wholeCostEntity.setCostId(costId);
                    wholeCostEntity.setUpdateBy(userId);
                } else {
                    //新增
                    wholeCostEntity.setCreateBy(userId);
                }
                wholeCostEntity.setYear(mYear);
                wholeCostEntity.setMonth(mMonth);
                wholeCostEntity.setLaborCost(laborCost);
                wholeCostEntity.setBannerCost(bannerCost);
                wholeCostEntity.setCarCost(carCost);
                wholeCostEntity.setHouseFee(houseFee);
                wholeCostEntity.setHouseDevelopPay(houseDevelopPay);
                wholeCostEntity.setLookHouseFee(lookHouseFee);
                wholeCostEntity.setProfitRate(profitRate);
                // The object is stored as JSON in whole and sent under that key by
                // saveOrUpdateCost.
                whole = new Gson().toJson(wholeCostEntity);
                saveOrUpdateCost();
                break;
            case R.id.tv_time:
                chooseTime();
                break;
        }
    }

    /**
     * 选择年月时间
     */
    public void chooseTime() {

        // Builds a bottom dialog from a custom layout holding a year-month wheel and OK/cancel
        // buttons.
        View view = View.inflate(mActivity, R.layout.dialog_select_time, null);
        final DatePicker dp_test = (DatePicker) view.findViewById(R.id.dp_test);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        final Dialog chooseTimeDialog = new AlertDialog.Builder(mActivity).create();
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked year and month replace mYear/mMonth, refresh the padded label and
                // reload that month's data, which resets lists, flags and fields.
                dp_test.getYearAndMonth(new DatePicker.OnGetListener() {
                    @Override
                    public void onGet(int year, int month) {
                        mYear = String.valueOf(year);
                        mMonth = String.valueOf(month);
                        if (month < 10) {
                            tv_time.setText(mYear + "-0" + mMonth);
                        } else {
                            tv_time.setText(mYear + "-" + mMonth);
                        }
                        findCostDetail();
                    }
                });
                // The dialog is dismissed right after the listener is handed to the picker.
                chooseTimeDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTimeDialog.dismiss();
            }
        });
        // The dialog is shown before its window content is set, because the window's views and
        // attributes are changed after show.
        if (!chooseTimeDialog.isShowing()) {
            //对话框显示
            chooseTimeDialog.show();
        }
        //整个dialog布局
        chooseTimeDialog.getWindow().setContentView(view);
        // A colour of 0 is fully transparent, so only the custom layout's own background is seen.
        chooseTimeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //设置窗口的大小
        DisplayMetrics dm = new DisplayMetrics();
        // Screen metrics give the pixel width used below for the dialog width.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = chooseTimeDialog.getWindow().getAttributes();
        // The dialog sits at the bottom edge, centred horizontally.
        chooseTimeDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Width is set to the full screen width in pixels.
        lp.width = dm.widthPixels * 1;
        //给窗口设置宽度属性
        chooseTimeDialog.getWindow().setAttributes(lp);
        // Touches outside do not close the dialog; only the two buttons do.
        chooseTimeDialog.setCanceledOnTouchOutside(false);
    }

}
