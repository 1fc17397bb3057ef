/*
 * Lets the user enter or edit a customer's contact details and a five-level region from province
 * down to village, then saves the record to the server. When editing, getData fetches the saved
 * customer and initView copies it into the form and into the shared name/code fields. A tap on a
 * region text view sets selectPos and calls findAreaByParentCode with the parent level's code. Its
 * response opens the matching showDialogN picker, and confirming a different choice clears every
 * lower level through clearAreaBelow. submitData reads the same fields and the text inputs, and
 * closes the screen once the save succeeds.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.javabean.CustomerBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class EnteringClientActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.finish_back_img)
    ImageView backImg;

    /**
     * Id of the logged-in user, sent as userId on save; stays empty when SPUitl has no local user.
     */
    private String zid = "";
    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.client_name)
    EditText client_name;
    @BindView(R.id.client_phone1)
    EditText client_phone1;
    @BindView(R.id.client_phone2)
    EditText client_phone2;
    @BindView(R.id.client_wx)
    EditText client_wx;
    @BindView(R.id.county_tv)
    TextView county_tv;
    @BindView(R.id.et_input_content)
    EditText et_input_content;
    @BindView(R.id.province_tv)
    TextView province_tv;
    private ImageView iv_close;
    private View line1;
    private MyDialog mChooseDialog;
    @BindView(R.id.site_et)
    EditText site_et;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.village_tv)
    TextView village_tv;
    private TextView tv_title;
    private RelativeLayout rl_area1;
    private String location;
    private SelectAreaAdapter saAdapter1;
    private SelectAreaAdapter saAdapter2;
    private SelectAreaAdapter saAdapter3;
    private SelectAreaAdapter saAdapter4;
    private SelectAreaAdapter saAdapter5;
    /**
     * Which picker the next area response opens: 0 province, 1 city, 2 district, 3 town, 4
     * village; it is read inside the findAreaByParentCode callback.
     */
    private int selectPos;
    private TextView tv_area1;


    @BindView(R.id.twon_tv)
    TextView twon_tv;


    /**
     * Codes and names for the five levels, each pair updated together. They start as null, are set
     * by initView or a picker, and become "" after clearAreaBelow, and submitData sends whichever
     * of these they hold.
     */
    private String provinceCode, cityCode, districtCode, townCode, countryCode;
    private String provinceName, cityName, districtName, townName, countryName;
    /**
     * Each list is replaced by the latest findAreaByParentCode result for its level and handed to
     * the matching picker dialog.
     */
    private ArrayList<AddressEntity.ListBean> provinceData = new ArrayList<>();// 省份数据
    private ArrayList<AddressEntity.ListBean> cityData = new ArrayList<>();// 郡市数据
    private ArrayList<AddressEntity.ListBean> districtData = new ArrayList<>();// 区县数据
    private ArrayList<AddressEntity.ListBean> townData = new ArrayList<>();// 城镇数据
    private ArrayList<AddressEntity.ListBean> countryData = new ArrayList<>();// 乡村数据
    /**
     * Customer loaded by getData; initView reads it only after a null check on the parsed
     * customer.
     */
    private CustomerBean.CustomerDTO customerDTO;
    /**
     * Taken from the intent in onCreate and sent with both the detail request and the save, so a
     * missing extra makes it null.
     */
    private String customerId = "";
    /**
     * Intent flag; the value "1" skips loading a saved customer, so the form starts empty.
     */
    private String type = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_entering_client;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLocalUser is called a second time in the else branch, so the null check only guards
        // that second call as long as both return the same user.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // getStringExtra returns null when the extra is absent, and that null then goes into the
        // request maps as the customerId value.
        customerId = getIntent().getStringExtra("customerId");
        type = getIntent().getStringExtra("type");
        // Any type other than "1", including a missing one, loads the saved record before the user
        // edits it.
        if (!"1".equals(type)) {
            getData();
        }
    }

    @OnClick({R.id.finish_back_img, R.id.province_tv, R.id.village_tv, R.id.city_tv, R.id.twon_tv, R.id.county_tv, R.id.submit_tv})
    public void onClick(View view) {
        // Each area case passes the code of the level above, so a level can only be listed once
        // its parent has a code; otherwise the request goes out with null or "" as parentCode.
        switch (view.getId()) {
            case R.id.village_tv:

                // Setting selectPos after the request still works, because observeOn(mainThread)
                // runs the callback later on the main thread, after this click handler has
                // returned.
                findAreaByParentCode(townCode);
                selectPos = 4;

                break;


            case R.id.twon_tv:

                findAreaByParentCode(districtCode);
                selectPos = 3;

                break;

            case R.id.county_tv:
                // Here selectPos is set before the call, which has the same effect as the cases
                // that set it afterwards.
                selectPos = 2;

                findAreaByParentCode(cityCode);
                break;
            case R.id.submit_tv:

                // Validation and the network save both happen in submitData; this case only
                // delegates.
                submitData();

                break;
            case R.id.finish_back_img:

                finish();

                break;


            // The province lookup uses App.provinceCode and the city lookup uses the provinceCode
            // picked on this screen; only selectPos tells the callback which dialog to open.
            case R.id.city_tv:
                findAreaByParentCode(provinceCode);

                selectPos = 1;

                break;
            case R.id.province_tv:

                selectPos = 0;

                findAreaByParentCode(App.provinceCode);


                break;
        }
    }

    /**
     * Province picker. A row tap only records the pending name and code; OK copies the name to
     * province_tv. Cancel closes the dialog and restores the values held before it opened.
     */
    private void showDialog1(String textStr, final ArrayList<AddressEntity.ListBean> listData) {
        // Full-width dialog anchored to the screen bottom with a slide animation; showDialog2 to
        // showDialog5 repeat this setup for the lower levels.
        final Dialog provinceDialog = new Dialog(this, R.style.DialogTheme);
        View yearView = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView province_lv = (RecyclerView) yearView.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) yearView.findViewById(R.id.title_name_tv);

        provinceDialog.setContentView(yearView);
        Window dialogWindow2 = provinceDialog.getWindow();
        dialogWindow2.setGravity(Gravity.BOTTOM);
        dialogWindow2.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow2.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow2.setLayout(lp.width, lp.height);
        provinceDialog.show();
        titleTv.setText(textStr);

        saAdapter1 = new SelectAreaAdapter(this, listData);
        // Snapshot of the province name and code taken when the dialog opens; Cancel restores it
        // and OK compares against it.
        final String[] prev = {provinceName, provinceCode};

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        province_lv.setLayoutManager(linearLayoutManager);
        province_lv.setAdapter(saAdapter1);
        // A row tap writes straight into provinceName/provinceCode, so the fields already hold the
        // pending choice before OK or Cancel is pressed.
        saAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                provinceName = listData.get(position).getName();
                provinceCode = listData.get(position).getCode();


            }
        });
        provinceDialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                provinceName = prev[0];
                provinceCode = prev[1];
                provinceDialog.dismiss();
            }
        });
        provinceDialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Lower levels are wiped only when the code really changed, e.g. prev code "A" and
                // new code "B" runs clearAreaBelow(0), while re-picking "A" keeps city through
                // village intact.
                if (!TextUtils.equals(prev[1], provinceCode)) {
                    clearAreaBelow(0);
                }
                province_tv.setText(provinceName);
                provinceDialog.dismiss();
            }
        });
    }

    /**
     * City picker; it works like showDialog1 but reads and writes cityName/cityCode, shows the
     * result in city_tv and clears from district down.
     */
    private void showDialog2(String textStr, final ArrayList<AddressEntity.ListBean> listData) {
        final Dialog provinceDialog = new Dialog(this, R.style.DialogTheme);
        View yearView = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView province_lv = (RecyclerView) yearView.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) yearView.findViewById(R.id.title_name_tv);

        provinceDialog.setContentView(yearView);
        Window dialogWindow2 = provinceDialog.getWindow();
        dialogWindow2.setGravity(Gravity.BOTTOM);
        dialogWindow2.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow2.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow2.setLayout(lp.width, lp.height);
        provinceDialog.show();
        titleTv.setText(textStr);

        saAdapter2 = new SelectAreaAdapter(this, listData);
        // Snapshot of the city choice at open time, restored on Cancel and compared on OK.
        final String[] prev = {cityName, cityCode};

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        province_lv.setLayoutManager(linearLayoutManager);
        province_lv.setAdapter(saAdapter2);
        saAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                cityName = listData.get(position).getName();
                cityCode = listData.get(position).getCode();


            }
        });
        provinceDialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cityName = prev[0];
                cityCode = prev[1];
                provinceDialog.dismiss();
            }
        });
        provinceDialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // clearAreaBelow(1) keeps province and city and blanks district, town and village
                // when the city code changed.
                if (!TextUtils.equals(prev[1], cityCode)) {
                    clearAreaBelow(1);
                }
                city_tv.setText(cityName);
                provinceDialog.dismiss();
            }
        });
    }

    /**
     * District picker shown in county_tv; a confirmed change clears town and village.
     */
    private void showDialog3(String textStr, final ArrayList<AddressEntity.ListBean> listData) {
        final Dialog provinceDialog = new Dialog(this, R.style.DialogTheme);
        View yearView = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView province_lv = (RecyclerView) yearView.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) yearView.findViewById(R.id.title_name_tv);

        provinceDialog.setContentView(yearView);
        Window dialogWindow2 = provinceDialog.getWindow();
        dialogWindow2.setGravity(Gravity.BOTTOM);
        dialogWindow2.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow2.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow2.setLayout(lp.width, lp.height);
        provinceDialog.show();
        titleTv.setText(textStr);

        saAdapter3 = new SelectAreaAdapter(this, listData);
        // Snapshot of the district choice at open time, restored on Cancel and compared on OK.
        final String[] prev = {districtName, districtCode};

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        province_lv.setLayoutManager(linearLayoutManager);
        province_lv.setAdapter(saAdapter3);
        saAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                districtName = listData.get(position).getName();
                districtCode = listData.get(position).getCode();


            }
        });
        provinceDialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                districtName = prev[0];
                districtCode = prev[1];
                provinceDialog.dismiss();
            }
        });
        provinceDialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // clearAreaBelow(2) blanks only town and village.
                if (!TextUtils.equals(prev[1], districtCode)) {
                    clearAreaBelow(2);
                }
                county_tv.setText(districtName);
                provinceDialog.dismiss();
            }
        });
    }

    /**
     * Town picker shown in twon_tv; a confirmed change clears the village.
     */
    private void showDialog4(String textStr, final ArrayList<AddressEntity.ListBean> listData) {
        final Dialog provinceDialog = new Dialog(this, R.style.DialogTheme);
        View yearView = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView province_lv = (RecyclerView) yearView.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) yearView.findViewById(R.id.title_name_tv);

        provinceDialog.setContentView(yearView);
        Window dialogWindow2 = provinceDialog.getWindow();
        dialogWindow2.setGravity(Gravity.BOTTOM);
        dialogWindow2.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow2.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow2.setLayout(lp.width, lp.height);
        provinceDialog.show();
        titleTv.setText(textStr);

        saAdapter4 = new SelectAreaAdapter(this, listData);
        // Snapshot of the town choice at open time, restored on Cancel and compared on OK.
        final String[] prev = {townName, townCode};

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        province_lv.setLayoutManager(linearLayoutManager);
        province_lv.setAdapter(saAdapter4);
        saAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                townName = listData.get(position).getName();
                townCode = listData.get(position).getCode();


            }
        });
        provinceDialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                townName = prev[0];
                townCode = prev[1];
                provinceDialog.dismiss();
            }
        });
        provinceDialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // clearAreaBelow(3) blanks only the village fields.
                if (!TextUtils.equals(prev[1], townCode)) {
                    clearAreaBelow(3);
                }
                twon_tv.setText(townName);
                provinceDialog.dismiss();
            }
        });
    }
    /**
     * Village picker, the last level; it has the same Cancel restore but no lower level to clear.
     */
    private void showDialog5(String textStr, final ArrayList<AddressEntity.ListBean> listData) {
        final Dialog provinceDialog = new Dialog(this, R.style.DialogTheme);
        View yearView = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView province_lv = (RecyclerView) yearView.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) yearView.findViewById(R.id.title_name_tv);

        provinceDialog.setContentView(yearView);
        Window dialogWindow2 = provinceDialog.getWindow();
        dialogWindow2.setGravity(Gravity.BOTTOM);
        dialogWindow2.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow2.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow2.setLayout(lp.width, lp.height);
        provinceDialog.show();
        titleTv.setText(textStr);

        saAdapter5 = new SelectAreaAdapter(this, listData);
        // Snapshot of the village choice at open time, restored on Cancel.
        final String[] prev = {countryName, countryCode};

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        province_lv.setLayoutManager(linearLayoutManager);
        province_lv.setAdapter(saAdapter5);
        saAdapter5.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                countryName = listData.get(position).getName();
                countryCode = listData.get(position).getCode();


            }
        });
        provinceDialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countryName = prev[0];
                countryCode = prev[1];
                provinceDialog.dismiss();
            }
        });
        provinceDialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No comparison with prev here because nothing sits below the village level.
                village_tv.setText(countryName);
                provinceDialog.dismiss();
            }
        });
    }

    /**
     * Resets every level deeper than level to "" in both the fields and the text views; e.g. level
     * 1 clears district, town and village, level 3 clears only the village, and level 4 or more
     * clears nothing.
     */
    private void clearAreaBelow(int level) {
        // Each check is independent rather than else-if, so a small level falls through and clears
        // every deeper level as well.
        if (level < 1) { cityCode = ""; cityName = ""; city_tv.setText(""); }
        if (level < 2) { districtCode = ""; districtName = ""; county_tv.setText(""); }
        if (level < 3) { townCode = ""; townName = ""; twon_tv.setText(""); }
        if (level < 4) { countryCode = ""; countryName = ""; village_tv.setText(""); }
    }

    /**
     * Requests the child areas of parentCode and opens the picker chosen by selectPos. Confirming
     * a different choice at a level clears the levels below it.
     */
    private void findAreaByParentCode(String parentCode) {
        // Progress is shown before the request, and both the success and error paths call dismiss
        // to hide it again.
        showProgress();
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        // Besides the parent code, the current location city from App is sent with every area
        // lookup.
        param.put("locationName", App.locationCity);
        // The map is encoded by AppHelper and sent with the device and user values kept in App;
        // the work runs on the io scheduler and results come back on the main thread so the
        // handler can touch views.
        apiService.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    /**
                     * 成功
                     */
                    dismiss();
                    // Only Constants.SUCCESS leads to decryption; any other code just shows the
                    // server's msg.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);

                        // The response data is AES-decrypted and then parsed as JSON; the
                        // ArrayList casts below rely on Gson filling a List field with an
                        // ArrayList.
                        AddressEntity aEntity = new Gson().fromJson(s, AddressEntity.class);

                        // selectPos is read when the response arrives, so if another area view was
                        // tapped before this reply, the picker for the most recent tap opens.
                        if (selectPos == 0) {
                            LogUtils.i("base数据==");
                            // The fetched list replaces the stored province data and is passed on
                            // to showDialog1.
                            provinceData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();

                            showDialog1("省市选择", provinceData);

                        } else if (selectPos == 1) {
                            cityData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();


                            showDialog2("市选择", cityData);
                        } else if (selectPos == 2) {
                            districtData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                            showDialog3("县区选择", districtData);
                        } else if (selectPos == 3) {
                            townData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                            showDialog4("城镇选择", townData);
                        } else if (selectPos == 4) {
                            countryData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                            showDialog5("村落选择", countryData);
                        }
                    } else {
                        // Server-side failure: the message from the response is shown and no
                        // picker opens.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {/** ERROR*/
                    // Transport or parsing failure: the progress is hidden and a generic retry
                    // toast is shown.
                    dismiss();
                    ToastUtil.show("网络请求失败，请重试");
                });
    }
    /**
     * Loads the saved customer for editing. A network failure shows a toast.
     */
    private void getData(){
        // Only the customerId is sent; the server returns the full saved customer.
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId",customerId);
        APIService apiService = new APIFactory().create(APIService.class);
        // This call also sends App.requestType, which findAreaByParentCode does not.
        apiService.editDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,App.requestType, App.userCode).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState run on every outcome, before the response
                        // code is checked.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            CustomerBean customerBean = new Gson().fromJson(s, CustomerBean.class);
                            // The decrypted JSON is kept as customerDTO before the null check, so
                            // a missing customer leaves the form as it was.
                            customerDTO = customerBean.customer;
                            Log.d("selecDutiesCalendar--", s);
                            // initView dereferences customerDTO with no check of its own, so this
                            // guard is what protects it.
                            if (customerBean.customer != null){
                                initView();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    ToastUtil.show("网络请求失败");
                });
    }

    /**
     * Copies the saved customer into the inputs and restores all five name/code pairs. The pickers
     * can then use these codes directly, e.g. tapping county_tv asks for the children of the
     * cityCode loaded here.
     */
    private void initView() {
        client_name.setText(customerDTO.getCustomerName());
        client_phone1.setText(customerDTO.getMobilePhone());
        client_phone2.setText(customerDTO.getMobilePhoneBak());
        client_wx.setText(customerDTO.getWeChat());
        site_et.setText(customerDTO.getDetailAddress());
        et_input_content.setText(customerDTO.getRemarks());

        // Codes go into the fields as well as the names into the views, because submitData sends
        // the fields and the next picker reads the parent code from them.
        provinceCode = customerDTO.getProvinceCode();
        provinceName = customerDTO.getProvinceName();
        province_tv.setText(provinceName);

        cityCode = customerDTO.getCityCode();
        cityName = customerDTO.getCityName();
        city_tv.setText(cityName);

        districtCode = customerDTO.getDistrictCode();
        districtName = customerDTO.getDistrictName();
        county_tv.setText(districtName);

        townCode = customerDTO.getTownCode();
        townName = customerDTO.getTownName();
        twon_tv.setText(townName);

        countryCode = customerDTO.getCountryCode();
        countryName = customerDTO.getCountryName();
        village_tv.setText(countryName);
    }

    /**
     * Requires a customer name and a primary phone; every other field, region values included, is
     * sent as it stands, even when empty or null.
     */
    private void submitData() {
        String customerName = client_name.getText().toString();
        String mobilePhone = "", mobilePhoneBak = "", weChat = "", detailAddress = "", remarks = "";
        // Both checks stop the save before showProgress, so no progress is left showing when
        // validation fails.
        if (TextUtils.isEmpty(customerName)){
            ToastUtil.show("客户姓名不能为空！");
            return;
        }
        mobilePhone = client_phone1.getText().toString();

        // Only emptiness is checked; the phone format is not validated here.
        if (TextUtils.isEmpty(mobilePhone)){
            ToastUtil.show("客户电话不能为空！");
            return;
        }
        // Backup phone, WeChat, address and remarks are optional and go out as empty strings when
        // left blank.
        mobilePhoneBak = client_phone2.getText().toString();
        weChat = client_wx.getText().toString();
        detailAddress = site_et.getText().toString();
        remarks = et_input_content.getText().toString();
        // This progress is hidden by dismiss in both response handlers below.
        showProgress();
        HashMap<String, String> param = new HashMap<>();

        // userId is zid, which stays "" when no local user was stored at startup.
        param.put("userId",zid);
        param.put("customerId", customerId);
        param.put("customerName",customerName);
        param.put("mobilePhone",mobilePhone);
        param.put("mobilePhoneBak",mobilePhoneBak);
        param.put("weChat",weChat);
        param.put("detailAddress",detailAddress);
        // Region pairs come from initView or the pickers, so any level that was never chosen or
        // was cleared is sent as null or "".
        param.put("provinceCode", provinceCode);
        param.put("provinceName", provinceName);
        param.put("cityCode",cityCode);
        param.put("cityName",cityName);
        param.put("districtCode",districtCode);
        param.put("districtName",districtName);
        param.put("townCode",townCode);
        param.put("townName",townName);
        param.put("countryCode",countryCode);
        param.put("countryName",countryName);
        param.put("remarks",remarks);

        // The save uses the same encoding and header arguments as the editDetail request in
        // getData.
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.editSave(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,App.requestType, App.userCode).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On success the decrypted reply is only logged, then the screen closes;
                        // nothing from it is applied to the form.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);

                            Log.d("selecDutiesCalendar--", s);
                            // Closing here is the only outcome that leaves the screen; a failure
                            // keeps the input so the user can retry.
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Network failure keeps the form open with the entered values and shows a
                    // toast.
                    dismiss();
                    setCancleState();
                    ToastUtil.show("网络请求失败");
                });
    }

}
