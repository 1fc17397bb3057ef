/*
 * Second page of the farm-listing publish flow. It takes a SourceMasterAddVO passed in from the
 * previous page, fills this page's fields and four picture lists from it, and lets the user pick
 * labels, usage and facilities through PublishLabel and a data source through a dialog. A
 * seven-entry strList is rendered into an HTML preview and kept current by text watchers. On
 * submit, setDataBase writes the page back into publishData, and addMap builds the parameter map.
 * addSource or updateSource then sends it as a multipart request and opens PublishFarmMore on
 * success. creatIntroduce must fill strList before anything calls strList.set.
 */
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.AddOrUpdateSourceResult;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.EditorBean;
import com.obtatix.zhuangjiacrm.bean.SourceMasterAddVO;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.LabelAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.NDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Uses the loading dialog methods inherited from BaseSmartRefreshActivity, and fills the
 * setLayoutId and setTitle hooks at the end of the class.
 */
public class PublishFarmStep2 extends BaseSmartRefreshActivity {

    @BindView(R.id.et_traffic)
    EditText etTraffic;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_facility)
    TextView tvFacility;
    @BindView(R.id.et_periphery)
    EditText etPeriphery;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_html_introduct)
    TextView tvHtmlIntroduct;
    /**
     * Bound as a TextView. Its shown text is also read back in onViewClicked to find which dialog
     * item to preselect.
     */
    @BindView(R.id.et_data_sources)
    TextView tvDataSources;

    private String sourceCode;
    /**
     * Of these, only intro is assigned here: setDataBase fills it from etIntroduce and stores it
     * as the detail condition.
     */
    private String intro, certificatesCondition, exchangageProperty, exchanageProperty;
    /**
     * Read from the "value2" extra. It chooses initView over a partial preview fill in onCreate,
     * and updateSource over addSource in addMap.
     */
    private boolean isEdit;
    private boolean isAddDetail;
    private String trafficCondition;//交通状况
    private String surroundCondition;//周边
    private String useCondition;//使用情况
    private String detailCondition;//具体情况

    /**
     * Read from the "publishData" extra. onCreate uses it without a check before and after the
     * edit test, so the caller has to pass it. Every submit path writes into it and reads from it.
     */
    private SourceMasterAddVO publishData;//初次填写数据的JavaBean
    private String sourceType = "";//租售方式
    private String sellType = "";
    /**
     * Held comma-separated in memory. setDataBase turns it into the pipe-separated form that is
     * stored, and initView does the reverse.
     */
    private String lables = "";//添加标签
    private String address = "";
    private String chooseType;
    private Intent intent;
    private String tudixingzhi = "";
    private String[] useYearArr = {"10", "15", "20", "25", "30", "35", "40", "70"};
    private String useYear, huxing;
    private String[] HuXingArr = {"<3房", "3-5房", "5-10房", ">10房"};

    //(半)装方式的两个数组，用于匹配编号。
    private String[] style;
    private String[] styleStr;
    //数据来源
    private String[] DataSourceCodes = {"449700780001", "449700780002", "449700780003", "449700780004", "449700780005", "449700780006"};
    private String[] DataSourceArray = {"房主自传", "外部联络人", "网络收集", "电话来访", "实地收集", "其他"};
    /**
     * Holds the code, not the shown name. It stays empty until initView finds a matching code or
     * the user picks one in the dialog.
     */
    private String dataSources = "";

    //房源相关权证状态
    private String signContractByCompany = "449700420002";
    //说明：可编辑器
    private LabelAdapter mAdapter;
    private List<EditorBean> editorList = new CopyOnWriteArrayList<>();
    /**
     * Fixed seven slots, in this order: 0 traffic, 1 certificates, 2 land property, 3 use years, 4
     * transfer mode, 5 detailed introduction, 6 surroundings. Code elsewhere writes by index, so
     * the order must match creatIntroduce.
     */
    private List<String> strList = new ArrayList<>();
    //各图片数组
    private String mainPic, houseArea;//主图，面积
    /**
     * Each entry keeps its path in the compress path. A path starting with "http" is a server URL,
     * and addMap sends it back as text in edit mode. Any other non-empty path is uploaded as a
     * file by addSource or updateSource.
     */
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();
    private ArrayList<TImage> mInsidePic = new ArrayList<>();
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();

    private String userCode;


    /**
     * Rebuilt from scratch on every createHtmlStr call; it keeps no state between calls.
     */
    private String html;
    private String htmlIntroduce;
    /**
     * Comma-separated facility codes, from initView or from request code 3 in onActivityResult. It
     * is passed to publishData unchanged.
     */
    private String deviceCodes;
    String[] aryUsePro = {"宅基地", "建设用地", "公益用地", "农用地", "未利用地", "城镇用地", "其他"};
    /**
     * FACILITIES and DEVICECODES are parallel, thirteen entries each. initView maps a code at
     * index j to the display name at the same index.
     */
    public static final String[] FACILITIES = {
            "餐厅", "医院", "超市", "活动场所", "无线网络",
            "暖气", "景点", "山水", "独立开阔", "电力", "绿地",
            "燃气", "菜市场"
    };
    public static final String[] DEVICECODES = {
            "DC161116100001", "DC161116100002",
            "DC161116100003", "DC161116100004",
            "DC161116100005", "DC161116100006",
            "DC161116100007", "DC161116100008",
            "DC161116100009", "DC161116100010",
            "DC161116100011", "DC161116100012","DC180808100001"
    };
    /**
     * Display names joined by commas. initView appends to it, so it only gives a clean list while
     * it starts out empty.
     */
    private String deviceStr = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // userCode is read once here from the stored user and sent later as the "userCode"
        // parameter in addMap.
        super.onCreate(savedInstanceState);
        //创建时获得用户数据
        userCode = SPUtil.getUser().getUser().getUserCode();
        //定义数组（存有字符串类型的数据），需要的时候把数据名称通过数组名 + 位置 = ***，直接使用
        style = getResources().getStringArray(R.array.decoration_code);
        styleStr = getResources().getStringArray(R.array.decoration_style);

        // When the extra is missing it defaults to false, so the page treats the listing as new.
        isEdit = getIntent().getBooleanExtra("value2", false);//是否修改
        sourceCode = getIntent().getStringExtra("value");//资源code
        isAddDetail = getIntent().getBooleanExtra("isAddDetail", false);//是否加载富文本数据

        // Any later dereference of publishData depends on the caller having put this extra.
        publishData = (SourceMasterAddVO) getIntent().getSerializableExtra("publishData");//传值

        LogUtils.i("getUseProperty==" + publishData.getUseProperty());
        LogUtils.i("getExchanageProperty==" + publishData.getExchanageProperty());

        // Must run before the strList.set calls below and in initView. set on an empty list would
        // throw for indices 0 to 6.
        creatIntroduce();//调用富文本编辑
        //是否为编辑状态
        if (isEdit && publishData != null && !TextUtils.isEmpty(publishData.getSourceCode())) {
            //属性类
            sourceCode = publishData.getSourceCode();//获得code

            // Only in edit mode with a stored source code. Each field is a pipe-separated list of
            // picture paths, and addPic splits it into the matching list.
            String sourcePics = publishData.getPics();//室内图片
            LogUtils.i("sourcePics==" + sourcePics);
            if (sourcePics != null) {
                addPic(sourcePics, mInsidePic);
            }

            String ownerShip = publishData.getOwnerShip();
            if (ownerShip != null) {
                addPic(ownerShip, mOwnerPic);
            }

            String outSidePics = publishData.getOutSidePics(); //外部图片
            if (outSidePics != null) {
                addPic(outSidePics, mOutsidePic);
            }

            String roundPics = publishData.getRoundPics();
            LogUtils.i("roundPics== " + roundPics);
            if (roundPics != null)
                addPic(roundPics, mPerimeterPic);
        }
        // These lists are filled again here. They are cleared first, because in edit mode the
        // block above has already filled them from the same fields.
        mInsidePic.clear();
        mOwnerPic.clear();
        mOutsidePic.clear();
        mPerimeterPic.clear();
        String sourcePics = publishData.getPics();
        LogUtils.i("sourcePics==" + sourcePics);
        if (sourcePics != null) {
            addPic(sourcePics, mInsidePic);
        }

        String ownerShip = publishData.getOwnerShip();
        if (ownerShip != null) {
            addPic(ownerShip, mOwnerPic);
        }

        String outSidePics = publishData.getOutSidePics();
        if (outSidePics != null)
            addPic(outSidePics, mOutsidePic);

        String roundPics = publishData.getRoundPics();
        LogUtils.i("roundPics== " + roundPics);
        if (roundPics != null)
            addPic(roundPics, mPerimeterPic);

        // Edit mode fills everything, all seven slots included, through initView. A new listing
        // fills only slots 1 to 4, which come from data entered on the previous page. Slots 0, 5
        // and 6 come from this page's empty text fields and keep their bare labels until the
        // watchers run.
        if (isEdit){
            initView();//初始化
        }else {
            if (TextUtils.isEmpty(publishData.getCertificatesCondition())){
                strList.set(1, "【证书情况】 ");
            }else {
                strList.set(1, "【证书情况】 " + publishData.getCertificatesCondition());
            }

            if (TextUtils.isEmpty(publishData.getUseProperty())){
                strList.set(2, "【土地性质】 ");
            }else {
                strList.set(2, "【土地性质】 " + publishData.getUseProperty());
            }

            if (TextUtils.isEmpty(publishData.getUseYear())){
                strList.set(3, "【使用年限】 ");
            }else {
                strList.set(3, "【使用年限】 " + publishData.getUseYear());
            }

            if (TextUtils.isEmpty(publishData.getExchanageProperty())){
                strList.set(4, "【流转方式】 ");
            }else {
                strList.set(4, "【流转方式】 " + publishData.getExchanageProperty());
            }

            // Refreshes the preview once, since no watcher has fired yet for a new listing.
            tvHtmlIntroduct.setText(Html.fromHtml(createHtmlStr(), null, null));
        }


        // The watchers are attached after initView has already called setText. Those initial
        // setText calls therefore do not reach the watchers, which is why initView writes slots 0,
        // 5 and 6 itself.
        initEditText();

    }

    /**
     * Each watcher rewrites one strList slot with its field's full current text and re-renders the
     * whole preview. etTraffic goes to slot 0, etIntroduce to slot 5 and etPeriphery to slot 6.
     */
    private void initEditText() {
        etTraffic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Concatenating the Editable uses its toString, so the slot holds the label
                // followed by the field's text at this moment.
                strList.set(0, "【交通状况】 " + editable);
                tvHtmlIntroduct.setText(Html.fromHtml(createHtmlStr(), null, null));
            }
        });

        etPeriphery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                strList.set(6, "【周边环境】 " + editable);
                tvHtmlIntroduct.setText(Html.fromHtml(createHtmlStr(), null, null));
            }
        });

        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200; for example, 37 characters gives "37/200".
                // The color switches to color_f57129 only when the length equals 200; any other
                // length uses color_666666.
                tvNum.setText(editable.length() + "/200");
                if (editable.length() == 200) {
                    tvNum.setTextColor(getResources().getColor(R.color.color_f57129));
                } else {
                    tvNum.setTextColor(getResources().getColor(R.color.color_666666));
                }
                // The detailed introduction goes into slot 5, between transfer mode and
                // surroundings.
                strList.set(5, "【详细介绍】 " + editable);
                tvHtmlIntroduct.setText(Html.fromHtml(createHtmlStr(), null, null));
            }
        });
    }

    /**
     * Clears first, so a second call still leaves exactly seven slots instead of fourteen. Each
     * slot starts as a bracketed label with a trailing space and no content.
     */
    private void creatIntroduce() {
        strList.clear();
        strList.add("【交通状况】 ");
        strList.add("【证书情况】 ");
        strList.add("【土地性质】 ");
        strList.add("【使用年限】 ");
        strList.add("【流转方式】 ");
        strList.add("【详细介绍】 ");
        strList.add("【周边环境】 ");
        tvHtmlIntroduct.setText(Html.fromHtml(createHtmlStr(), null, null));
    }

    /**
     * Edit-mode fill. It sets labels, usage, facilities, data source, sell type, address and the
     * three text fields from publishData, then rebuilds all seven preview slots.
     */
    private void initView() {
        if (!TextUtils.isEmpty(publishData.getLables())) {
            // The stored form is pipe-separated, and memory uses commas. For example, "a|b"
            // becomes "a,b" here, while the label view still shows "a|b".
            lables = publishData.getLables().replace("|", ",");
            tvLabel.setText(publishData.getLables());
        }
        if (!TextUtils.isEmpty(publishData.getUseCondition())) {
            tvUse.setText(publishData.getUseCondition());
        }

        //配套设施（赋值）
        if (!TextUtils.isEmpty(publishData.getDeviceCodes())) {
            deviceCodes=publishData.getDeviceCodes();
            // Matches each stored code against DEVICECODES and appends the name plus a comma. For
            // example, "DC161116100001,DC161116100003" gives "餐厅,超市," and then "餐厅,超市" after the
            // trim. Codes not in the table add nothing.
            String[] deviceCode = publishData.getDeviceCodes().split(",");
            for (int i = 0; i < deviceCode.length; i++) {
                for (int j = 0; j < DEVICECODES.length; j++) {
                    if (DEVICECODES[j].equals(deviceCode[i])) {
                        deviceStr = deviceStr + FACILITIES[j] + ",";
                    }
                }
            }
            if (deviceStr.length() > 1) {
                deviceStr = deviceStr.substring(0, deviceStr.length() - 1);
            }
            tvFacility.setText(deviceStr);
        }

        //数据来源
        String curDataSource = publishData.getDataSources();
        // Scans for the stored code. If none matches, including a null code, dataSources stays
        // empty and the text view keeps its layout text.
        for (int i = 0; i < DataSourceCodes.length; i++) {
            if (DataSourceCodes[i].equals(curDataSource)) {
                dataSources = DataSourceCodes[i];
                tvDataSources.setText(DataSourceArray[i]);
            }
        }

        // Constants.SALE_TYPE gives "长租"; any other value, null included, gives "短租".
        // onActivityResult repeats the same rule.
        sourceType = publishData.getSourceType();
        String siZuCode = Constants.SALE_TYPE;
        if (siZuCode.equals(sourceType)) {
            sellType = "长租";
        } else {
            sellType = "短租";
        }

        String zhixiashi = "北京市";
        String zhixiashi2 = "天津市";
        // For the two province names tested here, the city name is left out of the address. Every
        // other province puts the city name between the province and the district.
        if (zhixiashi.equals(publishData.getProvinceName()) || zhixiashi2.equals(publishData.getProvinceName())) {
            address = publishData.getProvinceName() + publishData.getDistrictName() + publishData.getTownName();
        } else {
            address = publishData.getProvinceName() + publishData.getCityName() + publishData.getDistrictName() + publishData.getTownName();
        }

        // The cached trafficCondition and surroundCondition are overwritten from the text fields
        // in setDataBase. useCondition is kept until submit unless request code 2 replaces it.
        trafficCondition = publishData.getTrafficCondition();
        surroundCondition = publishData.getSurroundCondition();
        useCondition = publishData.getUseCondition();

        //赋值
        etTraffic.setText(trafficCondition);
        etPeriphery.setText(surroundCondition);
        etIntroduce.setText(publishData.getDetailCondition());

        // Each slot gets its bracketed label. The stored value is appended only when it is
        // non-empty, so a null or blank field shows the bare label.
        if (TextUtils.isEmpty(publishData.getTrafficCondition())){
            strList.set(0, "【交通状况】 ");
        }else {
            strList.set(0, "【交通状况】 " + publishData.getTrafficCondition());
        }

        if (TextUtils.isEmpty(publishData.getCertificatesCondition())){
            strList.set(1, "【证书情况】 ");
        }else {
            strList.set(1, "【证书情况】 " + publishData.getCertificatesCondition());
        }

        if (TextUtils.isEmpty(publishData.getUseProperty())){
            strList.set(2, "【土地性质】 ");
        }else {
            strList.set(2, "【土地性质】 " + publishData.getUseProperty());
        }


        if (TextUtils.isEmpty(publishData.getUseYear())){
            strList.set(3, "【使用年限】 ");
        }else {
            strList.set(3, "【使用年限】 " + publishData.getUseYear());
        }

        if (TextUtils.isEmpty(publishData.getExchanageProperty())){
            strList.set(4, "【流转方式】 ");
        }else {
            strList.set(4, "【流转方式】 " + publishData.getExchanageProperty());
        }

        if (TextUtils.isEmpty(publishData.getDetailCondition())){
            strList.set(5, "【详细介绍】 ");
        }else {
            strList.set(5, "【详细介绍】 " + publishData.getDetailCondition());
        }

        if (TextUtils.isEmpty(publishData.getSurroundCondition())){
            strList.set(6, "【周边环境】 ");
        }else {
            strList.set(6, "【周边环境】 " + publishData.getSurroundCondition());//编辑页面 周边环境显示。
        }

        tvHtmlIntroduct.setText(Html.fromHtml(createHtmlStr(), null, null));
    }


    /**
     * Request codes 1, 2 and 3 open PublishLabel for labels, usage and facilities.
     * onActivityResult tells the returned value apart by the same codes. Submit passes
     * "btn_submit", the only type for which setDataBase goes on to addMap.
     */
    @OnClick({R.id.rl_label, R.id.rl_facility, R.id.rl_data_sources, R.id.rl_use, R.id.iv_call, R.id.rl_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                chooseType = "btn_submit";
                setDataBase(chooseType);
                break;
            case R.id.iv_call:
                intent = new Intent(PublishFarmStep2.this, ReleaseSecretBooksActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_label:
                intent = new Intent(PublishFarmStep2.this, PublishLabel.class);
                intent.putExtra("chooseType", "fangYuanYouShi");
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_use:
                intent = new Intent(PublishFarmStep2.this, PublishLabel.class);
                intent.putExtra("chooseType", "shiHeYongTu");
                startActivityForResult(intent, 2);
                break;

            case R.id.rl_data_sources:
                // Finds the preselected item from the shown text. Text that matches none of the
                // six names, such as the layout's initial text, gives 6, which is past the last
                // item index.
                int position = 2;
                if ("房主自传".equals(tvDataSources.getText().toString())) {
                    position = 0;
                } else if ("外部联络人".equals(tvDataSources.getText().toString())) {
                    position = 1;
                } else if ("网络收集".equals(tvDataSources.getText().toString())) {
                    position = 2;
                } else if ("电话来访".equals(tvDataSources.getText().toString())) {
                    position = 3;
                } else if ("实地收集".equals(tvDataSources.getText().toString())) {
                    position = 4;
                } else if ("其他".equals(tvDataSources.getText().toString())) {
                    position = 5;
                } else {
                    position = 6;
                }
                new NDialog(PublishFarmStep2.this)
                        .setTitle("数据来源")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(DataSourceArray)
                        .setChoosePos(position)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String string, int position) {
                                // The chosen index selects both the code that is stored and the
                                // name that is shown, using the parallel arrays.
                                dataSources = DataSourceCodes[position];
                                tvDataSources.setText(DataSourceArray[position]);
                            }
                        })
                        .create(300).show();
                break;
            case R.id.rl_facility:
                intent = new Intent(PublishFarmStep2.this, PublishLabel.class);
                intent.putExtra("chooseType", "peiTaoSheShi");
                startActivityForResult(intent, 3);
                break;
        }
    }


    /**
     * 把每一项(图片)添加到list
     */
    public void addPic(String picLists, ArrayList<TImage> TlistPath) {
        // The caller must pass a non-null string; every call in onCreate checks for null first.
        if (!picLists.equals("")) {
            String[] picList = picLists.split("\\|");
            // Walks the pipe-separated string in order, the order addMap sends the pictures back
            // in. For example, "x|y|z" gives x, y, z. An empty string adds nothing.
            for (int j = 0; j < picList.length; j++) {
                TImage image;
                // Only the compress path carries data: it holds the URL or path exactly as stored,
                // and the later upload and URL filters read it.
                image = TImage.of("", TImage.FromType.OTHER);
                image.setCompressPath(picList[j]);
                TlistPath.add(image);
            }
        }
    }

    /**
     * 设置数据库
     */
    private void setDataBase(String type) {
        // Turns commas into pipes. For example, "a,b" becomes "a|b|" and then "a|b". With empty
        // lables, split returns one empty item, so b is "|" and the result is "". The local
        // variable shadows the field.
        String[] temp = lables.split(",");
        String b = "";
        for (String item : temp) {
            b += item + "|";
        }
        String lables = b.substring(0, b.length() - 1);

        // Reads the current field texts at submit time, so edits made after initView are what get
        // stored. htmlIntroduce is the same markup the preview shows.
        intro = etIntroduce.getText().toString();
        trafficCondition = etTraffic.getText().toString();
        surroundCondition = etPeriphery.getText().toString();
        htmlIntroduce = createHtmlStr();

        publishData.setDeviceCodes(deviceCodes);
        publishData.setTrafficCondition(trafficCondition);
        publishData.setSurroundCondition(surroundCondition);
        publishData.setUseCondition(useCondition);
        publishData.setDetailCondition(intro);
        publishData.setLables(lables);
        publishData.setSourceIntroduce(htmlIntroduce);
        publishData.setDataSources(dataSources);
        publishData.setAddDetail(true);
        // Any other type only copies the page into publishData and sends nothing.
        if ("btn_submit".equals(type)) {
            addMap();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that is not RESULT_OK is ignored, and data is read only inside the OK branches.
        // The label result is stored as returned, so setDataBase expects it to be comma-separated.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String lable = data.getStringExtra("value");
            lables = lable;
            sourceType = publishData.getSourceType();
            if (Constants.SALE_TYPE.equals(sourceType)) {
                sellType = "长租";
            } else {
                sellType = "短租";
            }
            if ("北京市".equals(publishData.getProvinceName()) || "天津市".equals(publishData.getProvinceName())) {
                address = publishData.getProvinceName() + publishData.getDistrictName() + publishData.getTownName();
            } else {
                address = publishData.getProvinceName() + publishData.getCityName() + publishData.getDistrictName() + publishData.getTownName();
            }
            publishData.setLables(lable);
            LogUtils.i("房源优势 == " + publishData.getLables());
            tvLabel.setText(lable);
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            // Request code 2 returns the usage text in "value". It replaces both the field and
            // publishData's copy.
            useCondition = data.getStringExtra("value");
            publishData.setUseCondition(useCondition);
            tvUse.setText(useCondition);
        } else if (resultCode == RESULT_OK && requestCode == 3) {
            // Request code 3 returns codes in "value" and display names in "value2". This replaces
            // whatever initView built.
            deviceCodes = data.getStringExtra("value");
            deviceStr = data.getStringExtra("value2");
            publishData.setDeviceCodes(deviceCodes);
            tvFacility.setText(deviceStr);
        }
    }

    /**
     * Wraps each slot in a paragraph and a span with a fixed font family and size. For example,
     * slot 0 holding "【交通状况】 road" becomes <p><span style=...>【交通状况】 road</span></p>. The same
     * string feeds the preview and the sourceIntroduce parameter.
     */
    public String createHtmlStr() {
        html = new String();
        for (int i = 0; i < strList.size(); i++) {
            html += "<p><span style=\"font-family: 宋体; font-size: 14px;\">" + strList.get(i) + "</span></p>";
        }
        return html;
    }

    /**
     * 提交各种参数
     */
    private void addMap() {
        // Builds a flat string map from publishData. Numeric getters are joined with "" to make
        // text. String getters that return null are put as null values, which HashMap accepts.
        HashMap<String, String> parmas = new HashMap<>();

        parmas.put("userCode", userCode);
        parmas.put("sourceName", publishData.getSourceName());//资源名称
        parmas.put("detailAddress", publishData.getDetailAddress());//详细地址
        parmas.put("linkMan", publishData.getLinkMan());//业主姓名

        parmas.put("phone", publishData.getPhone());//业主电话
        parmas.put("houseArea", publishData.getHouseArea() + "");

        parmas.put("wholeArea", publishData.getWholeArea() + "");
        parmas.put("sourceType", publishData.getSourceType());
        parmas.put("price", publishData.getPrice() + "");
        parmas.put("payStyle", publishData.getPayStyle());
        parmas.put("provinceName", publishData.getProvinceName());
        parmas.put("cityName", publishData.getCityName());
        parmas.put("cityCode", publishData.getCityCode());
        parmas.put("districtName", publishData.getDistrictName());

        parmas.put("provinceCode", publishData.getProvinceCode());
        parmas.put("districtCode", publishData.getDistrictCode());
        parmas.put("townCode", publishData.getTownCode());
        parmas.put("townName", publishData.getTownName());
        LogUtils.i("townName == " + publishData.getTownName());
        parmas.put("countryName", publishData.getCountryName());
        parmas.put("countryCode", publishData.getCountryCode());

        parmas.put("exchanageProperty", publishData.getExchanageProperty());
        parmas.put("longitude", publishData.getLongitude());
        parmas.put("latitude", publishData.getLatitude());

        parmas.put("isMyself", publishData.getIsMyself());
        // Only when isMyself matches signContractByCompany are the owner account fields and
        // agentCode sent. agentCode is read again from the stored user rather than from userCode.
        if (signContractByCompany.equals(publishData.getIsMyself())) {
            parmas.put("accountName", publishData.getAccountName());
            parmas.put("idCardNo", publishData.getIdCardNo());
            parmas.put("ownerPhone", publishData.getOwnerPhone());
            parmas.put("agentCode", SPUtil.getUser().getUser().getUserCode()); //经纪人编码进行补充
        }
        // Every submit sends the online pay type constant, whatever the previous page chose.
        parmas.put("allowPayType", Constants.ALLOW_PAY_TYPE_ONLINE);

        parmas.put("lables", publishData.getLables());
        parmas.put("sourceHuxing", publishData.getSourceHuxing());
        parmas.put("useProperty", publishData.getUseProperty());

        parmas.put("construcStatus", publishData.getConstrucStatus());
        parmas.put("useYear", publishData.getUseYear());
        parmas.put("dataSources", publishData.getDataSources());//数据来源
        parmas.put("sourceIntroduce", publishData.getSourceIntroduce());
        parmas.put("trafficCondition", publishData.getTrafficCondition());

        parmas.put("certificatesCondition", publishData.getCertificatesCondition());
        parmas.put("surroundCondition", publishData.getSurroundCondition());
        parmas.put("useCondition", publishData.getUseCondition());
        parmas.put("detailCondition", publishData.getDetailCondition());

        parmas.put("deviceCodes", publishData.getDeviceCodes());


        // Read here so that addSource and updateSource, which run afterwards, can decide whether
        // to upload it as a file.
        mainPic = publishData.getMainPic();

        if (isEdit) {
            parmas.put("sourceDetailUid", publishData.getSourceDetailUid());
            String insidePics = "";
            if (mInsidePic != null) {
                for (int i = 0; i < mInsidePic.size(); i++) {
                    if (mInsidePic.get(i).getCompressPath().startsWith("http")) {
                        insidePics += mInsidePic.get(i).getCompressPath() + "|";
                    }
                }
            }

            String outsidePics = "";
            if (mOutsidePic != null) {
                for (int i = 0; i < mOutsidePic.size(); i++) {
                    if (mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                        outsidePics += mOutsidePic.get(i).getCompressPath() + "|";
                    }
                }
            }

            String owenrPics = "";
            if (mOwnerPic != null) {
                for (int i = 0; i < mOwnerPic.size(); i++) {
                    if (mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                        owenrPics += mOwnerPic.get(i).getCompressPath() + "|";
                    }
                }
            }

            String perimeterPics = "";
            if (mPerimeterPic != null) {
                for (int i = 0; i < mPerimeterPic.size(); i++) {
                    if (mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                        perimeterPics += mPerimeterPic.get(i).getCompressPath() + "|";
                    }
                }
            }

            // Removes the trailing pipe left by the loops above. A list with no URLs stays "" and
            // is still sent, with that empty value.
            if (insidePics.endsWith("|")) {
                insidePics = insidePics.substring(0, insidePics.length() - 1);
            }

            if (outsidePics.endsWith("|")) {
                outsidePics = outsidePics.substring(0, outsidePics.length() - 1);
            }

            if (owenrPics.endsWith("|")) {
                owenrPics = owenrPics.substring(0, owenrPics.length() - 1);
            }

            if (perimeterPics.endsWith("|")) {
                perimeterPics = perimeterPics.substring(0, perimeterPics.length() - 1);
            }

            // The main picture URL is put back only when it is a URL. A local main picture is sent
            // as a file part instead.
            if (!TextUtils.isEmpty(mainPic) && mainPic.startsWith("http")) {//主图
                parmas.put("mainPic", publishData.getMainPic());
            }
            parmas.put("sourcePics", insidePics);
            parmas.put("outSidePics", outsidePics);
            parmas.put("ownerShip", owenrPics);
            parmas.put("roundPics", perimeterPics);
            updateSource(parmas);
        } else {
            addSource(parmas);
        }
    }

    /**
     * Packs the map through AppHelper.enCodeParamForRetrofit into a text "data" part, alongside
     * "deviceToken" and "version" parts, and adds file parts for every local picture.
     */
    private void addSource(HashMap<String, String> parmas) {
        showLoading();
        setLoadingText("正在提交更新中...");
        APIService apiService = new RetrofitUtil().create(APIService.class);
        String versionName = AppHelper.getVersionName();
        String data = AppHelper.enCodeParamForRetrofit(parmas);
        RequestBody versionNameBody = RequestBody.create(MediaType.parse("text/plain"), versionName);
        RequestBody dataBody = RequestBody.create(MediaType.parse("text/plain"), data);
        RequestBody deviceTokenBody = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());

        Map<String, RequestBody> param = new HashMap<>();
        param.put("data", dataBody);
        param.put("deviceToken", deviceTokenBody);
        param.put("version", versionNameBody);
        if (!TextUtils.isEmpty(mainPic) && !mainPic.startsWith("http")) {
            // The key closes the part name's quote and appends a filename, so the part is named
            // "mainPicfiles" with filename "main.png".
            param.put("mainPicfiles\"; filename=\"" + "main" + ".png", RequestBody.create(MediaType.parse("image/*"), new File(mainPic)));
        }
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && !mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    param.put("picsfiles\"; filename=\"" + String.valueOf(i) + ".png", file);
                }
            }
        }

        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    param.put("outSidePicsfiles\"; filename=\"" + String.valueOf(i) + ".png", file);
                }
            }
        }

        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    param.put("roundPicsfiles\"; filename=\"" + String.valueOf(i) + ".png", file);
                }
            }
        }

        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) && !mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    param.put("ownerDescfiles\"; filename=\"" + String.valueOf(i) + ".png", file);
                }
            }
        }

        // The request runs on the IO scheduler and the result is handled on the main thread. On
        // success, the data is decrypted with AESUtils.desAESCode and parsed as
        // AddOrUpdateSourceResult. A non-empty source code then clears the stored
        // SourceMasterAddVO rows, opens PublishFarmMore with code, price, use years and area, and
        // finishes this page. Any other response code shows the server message.
        apiService.addSource(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse rbResponse) throws Exception {
                        dismissLoading();
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.i("上传资源 ==" + AESUtils.desAESCode(rbResponse.data));
                            Gson gson = new Gson();
                            SourceMasterAddVO savedSource = gson.fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class).obj;
                            // An empty returned code leaves the user on this page with the loading
                            // dialog already closed.
                            if (!savedSource.getSourceCode().equals("")) {
                                MyApp.sDB.deleteAll(SourceMasterAddVO.class);
                                Intent intent = new Intent(PublishFarmStep2.this, PublishFarmMore.class);
                                intent.putExtra("sourceCode", savedSource.getSourceCode());
                                intent.putExtra("price", savedSource.getPrice());
                                intent.putExtra("useYear", savedSource.getUseYear());
                                intent.putExtra("houseArea", savedSource.getHouseArea());//面积
                                startActivity(intent);
                                MyApp.deleteActivity();
                                finish();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or parse error the loading dialog is closed and a
                        // message is shown.
                        dismissLoading();
                        ToastUtil.show("提交失败，请稍后重试");
                    }
                });

    }

    /**
     * Same request as addSource, but sourceCode is added to the map first, so it travels inside
     * the encoded data part. sourceCode came from the "value" extra, or from publishData in edit
     * mode.
     */
    private void updateSource(HashMap<String, String> parmas) {
        parmas.put("sourceCode", sourceCode);
        showLoading();
        setLoadingText("正在提交更新中...");
        APIService apiService = new RetrofitUtil().create(APIService.class);
        String versionName = AppHelper.getVersionName();
        String data = AppHelper.enCodeParamForRetrofit(parmas);
        RequestBody versionNameBody = RequestBody.create(MediaType.parse("text/plain"), versionName);
        RequestBody dataBody = RequestBody.create(MediaType.parse("text/plain"), data);
        RequestBody deviceTokenBody = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());

        Map<String, RequestBody> param = new HashMap<>();
        param.put("data", dataBody);
        param.put("deviceToken", deviceTokenBody);
        param.put("version", versionNameBody);

        if (!TextUtils.isEmpty(mainPic) && !mainPic.startsWith("http")) {
            // Same file-part naming as in addSource: part "mainPicfiles" with filename "main.png".
            // It is added only for a local path.
            param.put("mainPicfiles\"; filename=\"" + "main" + ".png", RequestBody.create(MediaType.parse("image/*"), new File(mainPic)));
        }

        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && !mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    param.put("picsfiles\"; filename=\"" + String.valueOf(i) + ".png", file);
                }
            }
        }

        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    param.put("outSidePicsfiles\"; filename=\"" + String.valueOf(i) + ".png", file);
                }
            }
        }

        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    param.put("roundPicsfiles\"; filename=\"" + String.valueOf(i) + ".png", file);
                }
            }
        }

        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) && !mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    param.put("ownerDescfiles\"; filename=\"" + String.valueOf(i) + ".png", file);
                }
            }
        }

        // Posts to the same addSource endpoint; the added sourceCode parameter is what sets this
        // call apart.
        apiService.addSource(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse rbResponse) throws Exception {
                        dismissLoading();
                        LogUtils.i("rbResponse.code ==" + rbResponse.code);
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            SourceMasterAddVO savedSource = gson.fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class).obj;
                            // On a non-empty code, stored drafts are cleared and PublishFarmMore
                            // receives the same four extras as in addSource. Here
                            // MyApp.deleteActivity runs before startActivity.
                            if (!savedSource.getSourceCode().equals("")) {
                                MyApp.sDB.deleteAll(SourceMasterAddVO.class);
                                Intent intent = new Intent(PublishFarmStep2.this, PublishFarmMore.class);
                                intent.putExtra("sourceCode", savedSource.getSourceCode());
                                intent.putExtra("price", savedSource.getPrice());
                                intent.putExtra("useYear", savedSource.getUseYear());
                                intent.putExtra("houseArea", savedSource.getHouseArea());//面积
                                MyApp.deleteActivity();
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or parse error, the dialog closes and a retry message is
                        // shown; the page stays open with its data.
                        dismissLoading();
                        ToastUtil.show("提交失败，请稍后重试");
                    }
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public String setTitle() {
        // Returns null for the base class's title hook.
        return null;
    }

    @Override
    public int setLayoutId() {
        // Supplies the layout that the ButterKnife bindings above expect.
        return R.layout.publish_farm_step2;
    }
}
