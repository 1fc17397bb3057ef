/*
 * Shows the house listings for one customer and lets the user narrow them by source type, push
 * state, intended areas, sort order, region, rent, yard size, lease years and search text. Every
 * filter lives in a field. A change writes its field and calls getData, which sends all of them in
 * one searchListings request and fills the bottom list: page 1 replaces the rows, later pages
 * append. On start, getBasicDemandData loads the customer's basic needs first, which seeds the
 * area chips and the source tab before the first getData. The sort, region, price and screen
 * popups are rebuilt on every open but store their adapters in fields, so reset can clear
 * whichever selection is current. Tapping a listing opens a share dialog and posts that listing's
 * source code through courceRecommendSave.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.BasicsDemandEntity;
import com.obtatix.zhuangjiacrm.javabean.CustomerIntendedAreaList;
import com.obtatix.zhuangjiacrm.javabean.HotRecommendEntity;
import com.obtatix.zhuangjiacrm.javabean.HotSpotsBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.RecommendHousingBean;
import com.obtatix.zhuangjiacrm.javabean.SelectDistrictBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.FilterListOneAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.FindCourtyardLvAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.HotRecommendAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.HotSearchGridAdapter2;
import com.obtatix.zhuangjiacrm.ui.adapter.HotSpotAdapter1;
import com.obtatix.zhuangjiacrm.ui.adapter.IntentionAreaAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.LocationAdapter1;
import com.obtatix.zhuangjiacrm.ui.adapter.RadioButtonAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.RecommendHousingAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.BaseDataUtil;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.ExpandableGridView;
import com.obtatix.zhuangjiacrm.widget.MyListView;
import com.obtatix.zhuangjiacrm.widget.MyPopupWindow;
import com.obtatix.zhuangjiacrm.widget.MyRangeSeekbar3;
import com.obtatix.zhuangjiacrm.widget.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 推荐房源
 */

public class RecommendHousingActivity extends SwipeRefreshBaseActivity {



    @BindView(R.id.sort_ly)
    LinearLayout sortLy;
    @BindView(R.id.edittext_search)
    EditText editTextSearch;
    @BindView(R.id.sort_tv)
    TextView sortTv;
    @BindView(R.id.position_ly)
    LinearLayout positionLy;
    @BindView(R.id.position_tv)
    TextView positionTv;
    @BindView(R.id.price_ly)
    LinearLayout priceLy;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.area_ly)
    LinearLayout areaLy;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.selected_ly)
    LinearLayout selectedly;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.radio_group_one)
    RadioGroup radio_group_one;
    @BindView(R.id.radio_group_two)
    RadioGroup radio_group_two;
    @BindView(R.id.recyclerview3)
    EmptyRecyclerView recyclerview3;
    @BindView(R.id.radioBtn_all2)
    RadioButton radioBtn_all2;
    @BindView(R.id.radioBtn_nan)
    RadioButton radioBtn_nan;
    @BindView(R.id.radioBtn_dong)
    RadioButton radioBtn_dong;
    @BindView(R.id.radioBtn_xi)
    RadioButton radioBtn_xi;
    @BindView(R.id.radioBtn_all1)
    RadioButton radioBtn_all1;
    @BindView(R.id.radioBtn_yi)
    RadioButton radioBtn_yi;
    @BindView(R.id.radioBtn_wei)
    RadioButton radioBtn_wei;

    /**
     * Tabs of the source-type row. Each Model's getIconRes() value becomes sourceTypes. Index
     * order matters: the tab click and the basic-needs match both address this list by index. The
     * last entry joins several codes with commas, so one tab matches several types.
     */
    private List<Model> mtitleList = new ArrayList<>();
    /**
     * An empty string sends no type filter, which is what the first tab supplies.
     */
    private String sourceTypes = "";//头部类型——全部
    /**
     * Only used as the tab adapter's first highlighted index. The tab click callback's own
     * position parameter shadows it.
     */
    private int position = 0;
    /**
     * Taken from App.cityCode when the activity object is created. It is sent as cityCode by
     * getData and used as the parent code for the hot list when the region bar opens.
     */
    private String parentCode = App.cityCode;//城市编码
    /**
     * Chooses how clicks on the two region lists are read: "0" for hot items, "1" for district
     * then town, "2" for scenic spots.
     */
    private String btnType = "0";//选择区域类型，0-行政区，1-行政圈，2-热门景区
    private FindCourtyardLvAdapter oneListAdapter, oneListAdapter1;//行政区、行政圈listview
    private List<HotRecommendEntity.ResultDTO> hotRecommendList1 = new ArrayList<>();//热门行政圈
    private ArrayList<SelectDistrictBean.ListDTO> mDataList = new ArrayList<>();//行政区
    private ArrayList<SelectDistrictBean.ListDTO> mDataList1 = new ArrayList<>();//行政圈
    private List<HotSpotsBean.ListDTO> mHotSpotsList = new ArrayList<>();//热门景区
    private HotSpotAdapter1 hotSpotAdapter1;
    private List<HotRecommendEntity.ResultDTO> hotRecommendList = new ArrayList<>();
    private LocationAdapter1 locationAdapter;
    private HotRecommendAdapter hotRecommendAdapter, hotRecommendAdapter1;//热门一级列表，热门二级列表
    /**
     * Nothing in this class changes it, so selectDistrict1 always asks for type "district".
     */
    private int location = 0;//选择区域类型,0-行政区，1-行政圈
    private ArrayList<SelectDistrictBean.ListDTO> mLocationDataList = new ArrayList<>();
    /**
     * 1-based page. Filters, confirm buttons and pull-to-refresh set it to 1, and loadMore
     * increments it.
     */
    private int pageNo = 1;
    private String userCode = "";
    private String zid = "";
    private int pageSize = 10;
    /**
     * Sent as haveTop. It starts at "0". Each popup's confirm button sets it to "1", and no code
     * in this class sets it back.
     */
    private String topType = "0";//haveTop参数，0-初始，1-点击确定后
    /**
     * Region filter. The region popup clears district and town when a scenic spot is picked, and
     * clears scenic4A and aroundId when a district or town is picked, so only one kind is sent at
     * a time.
     */
    private String districtName = "", townName = "", aroundId = "";//区域筛选参数
    private String scenic4A = "", districtCode = "", townCode = "";
    private String beginAcreage = "", beginUseYear = "", endUseYear = "", areaName = "";//面积、租赁年限
    private String sortName = "";//共同排序
    /**
     * Read by setHotData when its reply arrives: 0 puts the hot items into the first-level list, 1
     * into the second-level list.
     */
    private int clickLVPosition = 0;//点击listview类型，0-行政区，1-行政圈
    /**
     * Read by selectDistrict: 0 requests type "district" into the first list, 1 requests type
     * "town" into the second list.
     */
    private int listviewPosition = 0;//点击listview类型，0-行政区，1-行政圈
    private String sort = "";
    private String customerId = "";//客户id
    //价格筛选
    private String[] seekDayPrices = {"0", "1万", "2万", "3万", "4万", "5万", "6万", "7万", "8万", "10万", "10万+"};
    /**
     * Example: cursors at 2 and 5 give beginPrice "20000", endPrice "50000" and priceName "2万-5万".
     */
    private String[] beginEndDayPrices = {"0", "10000", "20000", "30000", "40000", "50000", "60000", "70000", "80000", "100000", "1000000000"};
    /**
     * Stays null until the price popup has been opened once, which is why reset checks it.
     */
    private MyRangeSeekbar3 rsb_price;
    private String priceName = "";
    /**
     * Lists of the region popup opened most recently. The network callbacks attach adapters to
     * them, so they must be assigned before those replies arrive.
     */
    private ListView mOneLv, mTowLv;
    /**
     * Built in onCreate so reset can call setClickPos before any popup has opened. The price and
     * screen popups replace them with fresh adapters on each open.
     */
    private HotSearchGridAdapter2 gridAdapter, gridAdapter1, gridAdapter2;

    private String beginPrice = "";
    private String endPrice = "";
    private String endAcreage = "";
    private String yearName = "";//租赁年限

    private String intentionArea = "";
    private List<CustomerIntendedAreaList> listStr = new ArrayList<>();
    private  String picString = "";
    /**
     * Rows shown by recommendHousingAdapter. A page-1 reply replaces the reference with the
     * server's list, and later pages append to it.
     */
    private List<RecommendHousingBean.ListDTO> mHistoryList = new ArrayList<>();
    private RecommendHousingAdapter recommendHousingAdapter;
    private String searchKey = "";
    /**
     * isPush and pushStatus set to empty strings send no push filter. They are set by the two
     * radio groups and by reset.
     */
    private String isPush = "";
    private String pushStatus = "";
    private RadioButtonAdapter radioButtonAdapter1;
    private IntentionAreaAdapter intentionAreaAdapter;
    /**
     * Sent as a nested list in getData. It is filled from the customer's basic needs and replaced
     * by the list the chip adapter hands back when a chip is tapped.
     */
    private List<CustomerIntendedAreaList> customerIntendedAreaList = new ArrayList<>();


    //搜索框
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String input = editTextSearch.getText().toString();
            searchKey = input;
            Log.d("input--", input);
            pageNo = 1;
            getData();
        }
    };

    /**
     * Layout that the base activity inflates. The base class is expected to bind the fields above
     * through the view binder.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_recommend_housing;
    }

    /**
     * Order of setup: user ids, customerId, source tabs, chip row, listing list, the four filter
     * bars, the two push radio groups, the filter adapters, then the two startup requests.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, zid and userCode stay empty and are sent that way as userId and
        // loginUserCode.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
            userCode = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
         // Intent.getStringExtra returns null when the extra is absent, and that null is then put
         // into every request map.
         customerId = getIntent().getStringExtra("customerId");
        mtitleList.add(0, new Model("全部", "", "0"));
        mtitleList.add(1, new Model("私人定制", "449700280012", ""));
        mtitleList.add(2, new Model("精装入住", "449700280013", ""));
        mtitleList.add(3, new Model("普通", "449700280005,449700280007,449700280008", ""));
        // Attached before any text is set, so the clearing done by reset also triggers a query.
        editTextSearch.addTextChangedListener(textWatcher);

        radioButtonAdapter1 = new RadioButtonAdapter(this, mtitleList);
        recyclerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(radioButtonAdapter1);
        radioButtonAdapter1.setData(mtitleList);
        // Highlights tab 0 at start. getBasicDemandData may move the highlight later.
        radioButtonAdapter1.setClickPos(position);
        radioButtonAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Goes back to page 1, so the new type replaces the rows.
                pageNo = 1;
                sourceTypes = mtitleList.get(position).getIconRes();
                getData();
            }
        });
        /*
        选择意向区域
         */
        intentionAreaAdapter = new IntentionAreaAdapter(mContext, listStr);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview2.setLayoutManager(layoutManager);
        recyclerview2.setAdapter(intentionAreaAdapter);
        intentionAreaAdapter.setOnItemClickListener(new IntentionAreaAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, List<CustomerIntendedAreaList> mH) {
                // The adapter passes its remaining chips. When none remain, the selected-area row
                // is hidden, and the empty list is still sent by getData.
                customerIntendedAreaList = mH;
                if(mH.size()==0){
                    selectedly.setVisibility(View.GONE);
                }
                getData();
            }
        });
        // onRcvScrollListener comes from the base class. Scrolling to the end of this list leads
        // to loadMore.
        recyclerview3.addOnScrollListener(onRcvScrollListener);
        recyclerview3.setLayoutManager(new LinearLayoutManager(this));
        recommendHousingAdapter = new RecommendHousingAdapter(this, mHistoryList);
        recyclerview3.setAdapter(recommendHousingAdapter);

                recommendHousingAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position) {
                       // Stored in a field because courceRecommendSave reads sourceCode and takes
                       // no argument, so it must be set before that call.
                       sourceCode = mHistoryList.get(position).getSourceCode();
                       String name = mHistoryList.get(position).getSourceName();
                       String share = mHistoryList.get(position).getShareUrl();
                        String imgurl = mHistoryList.get(position).getMainPic();
                        // The description passed to the dialog is always the fixed text "描述".
                        new ShareDialog(
                                mContext,
                                name,
                                "描述",
                                share,
                                imgurl);
                        // The save request goes out as soon as the dialog is created and does not
                        // wait for the user to share anything.
                        courceRecommendSave();


                    }
                });
        //选中
        Drawable dra = getResources().getDrawable(
                R.drawable.icon_sz_top);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra
                .getMinimumHeight());
        //未选中
        Drawable dra2 = getResources().getDrawable(
                R.drawable.icon_xz_bottom);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        dra2.setBounds(0, 0, dra.getMinimumWidth(), dra
                .getMinimumHeight());

        //共同排序
        sortLy.setOnClickListener(new View.OnClickListener() {
            // Each of the four filter bars works the same way. It paints its own label blue with
            // dra (drawn at its minimum size), resets the other three labels to color_191636 with
            // dra2, then opens its popup. dra2 uses dra's bounds, so both arrows have the same
            // size.
            @Override
            public void onClick(View view) {
                sortTv.setTextColor(getResources().getColor(
                        R.color.blue));
                sortTv.setCompoundDrawables(null, null, dra,
                        null);
                positionTv.setTextColor(getResources().getColor(
                        R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2,
                        null);
                areaTv.setTextColor(getResources().getColor(
                        R.color.color_191636));
                areaTv.setCompoundDrawables(null,
                        null, dra2, null);
                priceTv.setTextColor(getResources().getColor(
                        R.color.color_191636));
                priceTv.setCompoundDrawables(null,
                        null, dra2, null);
                showSortPopup();
            }
        });

        //选择区域
        positionLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positionTv.setTextColor(getResources().getColor(
                        R.color.blue));
                positionTv.setCompoundDrawables(null, null, dra,
                        null);
                sortTv.setTextColor(getResources().getColor(
                        R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2,
                        null);
                areaTv.setTextColor(getResources().getColor(
                        R.color.color_191636));
                areaTv.setCompoundDrawables(null,
                        null, dra2, null);
                priceTv.setTextColor(getResources().getColor(
                        R.color.color_191636));
                priceTv.setCompoundDrawables(null,
                        null, dra2, null);
                // The popup is built first, so mOneLv exists when the hot-list reply comes back.
                // The popup also sets clickLVPosition to 0, so that reply fills the first-level
                // list.
                showPositionPopup();
                setHotData(parentCode);

            }
        });

        //选择价格
        priceLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceTv.setTextColor(getResources().getColor(
                        R.color.blue));
                priceTv.setCompoundDrawables(null, null, dra,
                        null);

                positionTv.setTextColor(getResources().getColor(
                        R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2,
                        null);
                areaTv.setTextColor(getResources().getColor(
                        R.color.color_191636));
                areaTv.setCompoundDrawables(null,
                        null, dra2, null);

                sortTv.setTextColor(getResources().getColor(
                        R.color.color_191636));
                sortTv.setCompoundDrawables(null,
                        null, dra2, null);

                showPricePopup();
            }
        });

        // 选择筛选
        areaLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaTv.setTextColor(getResources().getColor(
                        R.color.blue));
                areaTv.setCompoundDrawables(null, null, dra,
                        null);

                positionTv.setTextColor(getResources().getColor(
                        R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2,
                        null);

                sortTv.setTextColor(getResources().getColor(
                        R.color.color_191636));
                sortTv.setCompoundDrawables(null,
                        null, dra2, null);
                priceTv.setTextColor(getResources().getColor(
                        R.color.color_191636));
                priceTv.setCompoundDrawables(null,
                        null, dra2, null);

                showScreenPopup();

            }
        });


        // "All" clears both push fields and hides the second group. The "wei" button sends isPush
        // "false". The "yi" button sends isPush "true" and shows the second group while keeping
        // its current pushStatus.
        radio_group_one.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioBtn_all1:
                        isPush = "";
                        pushStatus = "";
                        radio_group_two.setVisibility(View.GONE);
                        getData();
                        break;
                    case R.id.radioBtn_wei:
                        isPush = "false";
                        pushStatus = "";
                        radio_group_two.setVisibility(View.GONE);
                        getData();
                        break;
                    case R.id.radioBtn_yi:
                        isPush = "true";
                        radio_group_two.setVisibility(View.VISIBLE);
                        getData();
                        break;
                    default:
                        break;
                }
            }
        });
        // Each button sends its own pushStatus code. The counts on these buttons are filled in by
        // getData from isPushNum.
        radio_group_two.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioBtn_all2:
                        pushStatus = "";
                        getData();
                        break;
                    case R.id.radioBtn_nan:
                        pushStatus = "449701180002"; // 有意向
                        getData();
                        break;
                    case R.id.radioBtn_dong:
                        pushStatus = "449701180003"; // 无意向
                        getData();
                        break;
                    case R.id.radioBtn_xi:
                        pushStatus = "449701180001"; // 待反馈
                        getData();
                        break;
                    default:
                        break;
                }
            }
        });
        // These adapters exist so reset and the popup clear buttons can call setClickPos before
        // any popup has been opened. The popups and network callbacks replace them later.
        hotRecommendAdapter = new HotRecommendAdapter(this, hotRecommendList);
        hotRecommendAdapter1 = new HotRecommendAdapter(this, hotRecommendList1);//热门行政圈
        oneListAdapter = new FindCourtyardLvAdapter(this, mDataList);
        oneListAdapter1 = new FindCourtyardLvAdapter(this, mDataList1);
        hotSpotAdapter1 = new HotSpotAdapter1(this, mHotSpotsList);//热门景区listview
        gridAdapter = new HotSearchGridAdapter2(this, BaseDataUtil.getList("推荐租房价格"));
        gridAdapter1 = new HotSearchGridAdapter2(this, BaseDataUtil.getList("院子面积"));
        gridAdapter2 = new HotSearchGridAdapter2(this, BaseDataUtil.getList("租赁年限"));
        // This call ends by calling getData, so the first list load waits for it. A
        // reply with another code shows a toast and still loads the list.
        getBasicDemandData();
        // Fills mLocationDataList with a "全部" entry (empty code) followed by the city's districts.
        selectDistrict1(App.cityCode);

    }


    /*
   基本需求
    */
    private void getBasicDemandData() {
        // Sends customerId and userId. On code 1001 it decrypts and parses the reply. If the
        // customer has intended areas, they become chips and the matching source tab is selected.
        // getData then runs whether or not areas were found.
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        param.put("userId", zid);
        APIService api = new APIFactory().create(APIService.class);
        api.selectCustomerBasicNeeds(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            BasicsDemandEntity entity = new Gson().fromJson(s, BasicsDemandEntity.class);
                            // Only a non-empty area list fills the chips and selects a tab.
                            // Otherwise the defaults stay.
                            if (entity != null && entity.result.getCustomerIntendedAreaList().size() > 0) {
                                listStr = entity.result.getCustomerIntendedAreaList();
                                for (int i = 0; i < listStr.size(); i++) {
                                    // Each area is rebuilt from its district code, town code and
                                    // name, and appended. The list is not cleared first.
                                    customerIntendedAreaList.add(new CustomerIntendedAreaList(listStr.get(i).getIntentionalDistrictCode(), listStr.get(i).getIntentionalTownCode(), listStr.get(i).getIntentionalArea()));
                                }
                                intentionAreaAdapter.setData(customerIntendedAreaList);
                                //意向房源类型
                                for (int j = 0; j < mtitleList.size(); j++) {
                                    // Matches by display name. Example: a status string "精装入住"
                                    // selects index 2. sourceTypes takes the server's roomStatus
                                    // rather than the tab's own code, and the last match wins.
                                    if (entity.result.getRoomStatusStr().equals(mtitleList.get(j).getName())) {
                                        sourceTypes = entity.result.getRoomStatus();
                                       radioButtonAdapter1.setClickPos(j);
                                    }
                                }
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                        // Runs for every reply, including 1001 ones with no areas, so the list is
                        // always loaded after the needs.
                        getData();
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    getData();
                });
    }

    @OnClick({R.id.back_img,R.id.reset_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.reset_tv:
                pageNo =1;
                sourceTypes = "";
                pushStatus = "";
                customerIntendedAreaList.clear();
                selectedly.setVisibility(View.GONE);
                // setChecked fires the radio group listeners, which call getData themselves when
                // the checked button actually changes. One reset can therefore send several
                // requests.
                radioBtn_all1.setChecked(true);
                radioBtn_all2.setChecked(true);
                sortName = "";
                sort = "";
                districtCode = "";
                districtName = "";
                townCode = "";
                scenic4A = "";
                townName = "";
                aroundId = "";
                // -1 removes the highlight from the region adapters, so a reopened popup shows no
                // old choice.
                hotRecommendAdapter.setClickPos(-1);
                hotRecommendAdapter1.setClickPos(-1);
                oneListAdapter1.setClickPos(-1);
                oneListAdapter.setClickPos(-1);
                hotSpotAdapter1.setClickPos(-1);
                gridAdapter.setClickPos(-1);
                beginPrice = "";
                endPrice = "";
                priceName = "";
                priceTv.setText("租金");
                if (rsb_price != null) {//价格筛选
                    rsb_price.setTextMarks(seekDayPrices);
                    // 0 and 10 are the first and last indexes of the 11-entry price arrays, so
                    // this moves both cursors to the full range.
                    rsb_price.setMinMax(0, 10);
                }
                radioButtonAdapter1.setClickPos(0);
                beginAcreage = "";
                endAcreage = "";
                beginUseYear = "";
                endUseYear = "";
                areaName = "";
                yearName = "";
                gridAdapter1.setClickPos(-1);
                gridAdapter2.setClickPos(-1);
                // Clearing the text also fires the watcher, which sends one more getData.
                editTextSearch.setText("");
                getData();
                break;
        }
    }

    /**
     * Drop-down of the "排序1" entries. The entry whose name equals sortName is preselected. A tap
     * stores that entry's name and its getA() value as sort, goes back to page 1, reloads and
     * closes. Tapping the surrounding ly area only closes.
     */
    private void showSortPopup() {
        final MyPopupWindow sortPopupWnd = new MyPopupWindow(this);
        View contentView3 = LayoutInflater.from(this).inflate(
                R.layout.popupwindow_listview1, null);
        MyListView mLv = (MyListView) contentView3
                .findViewById(R.id.mLv);
        LinearLayout ly = (LinearLayout) contentView3.findViewById(R.id.ly);

        final FilterListOneAdapter adapter = new FilterListOneAdapter(this, BaseDataUtil.getList("排序1"));

        mLv.setAdapter(adapter);
        // No name matches when sortName is empty, so nothing is preselected.
        for (int i = 0; i < BaseDataUtil.getList("排序1").size(); i++) {
            String name = BaseDataUtil.getList("排序1").get(i).getName();
            if (sortName.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortPopupWnd.dismiss();
            }
        });

        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                adapter.setChoosePosition(position);
                sortName = BaseDataUtil.getList("排序1").get(position).getName();
                sort = BaseDataUtil.getList("排序1").get(position).getA();
                pageNo = 1;
                getData();
                sortPopupWnd.dismiss();
            }
        });
        sortPopupWnd.setContentView(contentView3);
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        sortPopupWnd.setBackgroundDrawable(dw);
        // Uses MyPopupWindow's own two-argument showAsDropDown and places the popup under sortLy.
        sortPopupWnd.showAsDropDown(sortPopupWnd, sortLy);
    }

    //选择区域
    private void showPositionPopup() {

        // Region picker with three tabs: hot items (btnType "0"), district then town ("1") and
        // scenic spots ("2"). mOneLv is the first level and mTowLv the second. Clear empties the
        // region fields and reloads with the popup still open. Confirm goes to page 1, sets
        // haveTop and closes.
        final MyPopupWindow popWnd = new MyPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_position, null);

        TextView tv1 = (TextView) contentView.findViewById(R.id.tv1);
        TextView tv2 = (TextView) contentView.findViewById(R.id.tv2);
        TextView tv3 = (TextView) contentView.findViewById(R.id.tv3);

        mOneLv = (ListView) contentView.findViewById(R.id.mOneLv);
        mTowLv = (ListView) contentView.findViewById(R.id.mTwoLv);

        TextView drafts_tv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView btn_submit = (TextView) contentView.findViewById(R.id.see_houser_tv);

        // The hot tab starts highlighted, and this value makes the caller's setHotData reply fill
        // the first-level list.
        clickLVPosition = 0;//listview type 0-行政区，1-行政圈
        tv1.setTextColor(getResources().getColor(R.color.blue));
        tv1.setBackgroundColor(getResources().getColor(R.color.white));
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTowLv.setVisibility(View.VISIBLE);
                btnType = "0";
                clickLVPosition = 0;
                // Reloads the city's hot list into mOneLv and empties the second-level lists.
                setHotData(App.cityCode);
                hotRecommendList1.clear();
                mDataList1.clear();
                mTowLv.setAdapter(null);
                tv1.setTextColor(getResources().getColor(R.color.blue));
                tv1.setBackgroundColor(getResources().getColor(R.color.white));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv2.setBackgroundColor(getResources().getColor(R.color.white));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTowLv.setVisibility(View.VISIBLE);
                btnType = "1";
                listviewPosition = 0;//listview类型，0-行政区，1-行政圈
                // listviewPosition 0 makes this selectDistrict request the city's districts into
                // mOneLv.
                mOneLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                selectDistrict(App.cityCode);

                hotRecommendList1.clear();
                mDataList1.clear();
                mTowLv.setAdapter(null);

                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                tv1.setBackgroundColor(getResources().getColor(R.color.white));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setBackgroundColor(getResources().getColor(R.color.white));

                tv2.setTextColor(getResources().getColor(R.color.blue));
                tv2.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scenic spots have only one level, so the second list is hidden.
                btnType = "2";
                hotSpots();
                mTowLv.setVisibility(View.GONE);
                hotRecommendList1.clear();
                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                tv1.setBackgroundColor(getResources().getColor(R.color.white));

                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv2.setBackgroundColor(getResources().getColor(R.color.white));

                tv3.setTextColor(getResources().getColor(R.color.blue));
                tv3.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        //区
        oneListAdapter = new FindCourtyardLvAdapter(this, mDataList);
        //行政圈
        oneListAdapter1 = new FindCourtyardLvAdapter(this, mDataList1);
        //景区
        hotSpotAdapter1 = new HotSpotAdapter1(this, mHotSpotsList);

        drafts_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//清除
                // The popup stays open. The reload starts again from page 1.
                pageNo = 1;
                districtCode = "";
                districtName = "";
                townCode = "";
                scenic4A = "";
                townName = "";
                aroundId = "";
                hotRecommendAdapter.setClickPos(-1);
                hotRecommendAdapter1.setClickPos(-1);
                oneListAdapter1.setClickPos(-1);
                oneListAdapter.setClickPos(-1);
                hotSpotAdapter1.setClickPos(-1);
                getData();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm is the only button here that switches haveTop to "1".
                pageNo = 1;
                topType = "1";
                getData();
                popWnd.dismiss();
            }
        });

        mOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {//一级
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A hot item of type "district" sets the district filter and asks for its hot
                // children into mTowLv, by setting clickLVPosition to 1 before setHotData. Any
                // other type is treated as a scenic spot: it sets scenic4A and aroundId and
                // empties the second level.
                if ("0".equals(btnType)) {//热门
                    String type = hotRecommendList.get(position).getType();
                    String code = hotRecommendList.get(position).getSearchCode();
                    hotRecommendAdapter.setClickPos(position);
                    if ("district".equals(type)) {
                        clickLVPosition = 1;//热门数据填充二级列表
                        setHotData(code);
                        districtCode = hotRecommendList.get(position).getSearchCode();
                        districtName = hotRecommendList.get(position).getSearchKey();
                        townCode = "";
                        townName = "";
                        scenic4A = "";
                        aroundId = "";
                    } else {//热门景区
                        clickLVPosition = 0;//热门数据填充一级列表
                        scenic4A = hotRecommendList.get(position).getSearchKey();
                        aroundId = hotRecommendList.get(position).getSearchCode();
                        hotRecommendAdapter1 = new HotRecommendAdapter(RecommendHousingActivity.this, hotRecommendList1);
                        hotRecommendList1.clear();
                        districtCode = "";
                        districtName = "";
                        townCode = "";
                        townName = "";
                        hotRecommendAdapter1.setData(hotRecommendList1);
                    }
                } else if ("1".equals(btnType)) {//行政区
                    // Set before selectDistrict so this request asks for towns and fills mTowLv.
                    // It stays 1 until the district tab is tapped again.
                    listviewPosition = 1;//二级类型填充数据
                    townCode = "";
                    townName = "";
                    scenic4A = "";
                    aroundId = "";
                    // Row 0 is the "不限" entry, whose code is the city code. Picking it sends the
                    // city code as districtCode.
                    districtCode = mDataList.get(position).getCode();
                    districtName = mDataList.get(position).getName();
                    oneListAdapter.setClickPos(position);
                    selectDistrict(districtCode);
                } else if ("2".equals(btnType)) {//景区

                    hotSpotAdapter1.setClickPos(position);

                    scenic4A = mHotSpotsList.get(position).getName();
                    aroundId = mHotSpotsList.get(position).getAroundId();
                    hotRecommendList1.clear();
                    districtCode = "";
                    districtName = "";
                    townCode = "";
                    townName = "";

                }
            }
        });
        mTowLv.setOnItemClickListener(new AdapterView.OnItemClickListener() { //二级
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hot mode reads hotRecommendList1 and district mode reads mDataList1, both by the
                // clicked position. Row 0 in district mode is "不限", which carries the district
                // code, so that code is sent as townCode. The scenic tab has no second level.
                if ("0".equals(btnType)) {//热门行政圈
                    townCode = hotRecommendList1.get(position).getSearchCode();
                    townName = hotRecommendList1.get(position).getSearchKey();

                    hotRecommendAdapter1.setClickPos(position);
                    scenic4A = "";
                    aroundId = "";

                } else if ("1".equals(btnType)) {
                    townCode = mDataList1.get(position).getCode();
                    townName = mDataList1.get(position).getName();
                    oneListAdapter1.setClickPos(position);
                    oneListAdapter1.notifyDataSetChanged();
                    scenic4A = "";
                    aroundId = "";
                } else if ("2".equals(btnType)) {
                }
            }
        });
        popWnd.setContentView(contentView);
        popWnd.setFocusable(true);
        popWnd.update();
        // Full-screen popup. The transparent background lets the layout's own backdrop show.
        popWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popWnd.setBackgroundDrawable(dw);
        popWnd.showAsDropDown(popWnd, positionLy);

    }

    //选择价格
    private void showPricePopup() { //价格筛选

        // Rent can come from the seekbar or the preset grid. Both write beginPrice, endPrice and
        // priceName, so whichever was touched last wins. Confirm also writes priceName to the bar
        // label.
        final MyPopupWindow popupWnd = new MyPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupw_price, null);

        rsb_price = (MyRangeSeekbar3) contentView.findViewById(R.id.rsb_price);

        TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView.findViewById(R.id.see_houser_tv);

        ExpandableGridView gridView = (ExpandableGridView) contentView.findViewById(R.id.money_rcl);

        rsb_price.setTextMarkSize(25);
        rsb_price.setTextMarks(seekDayPrices);
        // Cursor indexes run from 0 to 10, one per mark in seekDayPrices.
        rsb_price.setMinMax(0, seekDayPrices.length - 1);
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar3.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {
                // Indexes map directly into the value array. Example: 0 and 10 give "0" and
                // "1000000000".
                beginPrice = beginEndDayPrices[min];
                endPrice = beginEndDayPrices[max];
                LogUtils.i("min=  " + min + "   " + max);
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
                priceName = seekDayPrices[min] + "-" + seekDayPrices[max];
            }
        });

        // Preselects the grid cell whose name equals priceName. A seekbar label such as "2万-5万" is
        // highlighted only if a grid entry has exactly that name.
        gridAdapter = new HotSearchGridAdapter2(this, BaseDataUtil.getList("推荐租房价格"));
        for (int i = 0; i < BaseDataUtil.getList("推荐租房价格").size(); i++) {
            String name = BaseDataUtil.getList("推荐租房价格").get(i).getName();
            if (priceName.equals(name)) {
                gridAdapter.setClickPos(i);
            }
        }

        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                gridAdapter.setClickPos(i);
                priceName = BaseDataUtil.getList("推荐租房价格").get(i).getName();
                beginPrice = BaseDataUtil.getList("推荐租房价格").get(i).getA();
                endPrice = BaseDataUtil.getList("推荐租房价格").get(i).getB();
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消
                // Clears the rent filter, resets the seekbar and label, and reloads with the popup
                // still open.
                gridAdapter.setClickPos(-1);
                beginPrice = "";
                endPrice = "";
                priceName = "";
                priceTv.setText("租金");
                rsb_price.setTextMarks(seekDayPrices);
                rsb_price.setMinMax(0, seekDayPrices.length - 1);
                getData();
            }
        });
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                topType = "1";
                getData();
                // An empty priceName restores the default label "租金".
                if (TextUtils.isEmpty(priceName)) {
                    priceTv.setText("租金");
                } else {
                    priceTv.setText(priceName);
                }
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, priceLy);
    }

    //筛选条件
    private void showScreenPopup() {//面积、租赁年限筛选

        // Grids for yard size ("院子面积") and lease years ("租赁年限"). Each grid preselects the entry
        // whose name matches the stored name. A tap stores that entry's name and its getA() and
        // getB() bounds. Cancel clears both filters and reloads, and confirm goes to page 1, sets
        // haveTop and closes.
        final MyPopupWindow popupWnd = new MyPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupw_screen, null);
        TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView.findViewById(R.id.see_houser_tv);
        ExpandableGridView gridView = (ExpandableGridView) contentView.findViewById(R.id.area_gv);
        ExpandableGridView yearGView = (ExpandableGridView) contentView.findViewById(R.id.year_gv);

        gridAdapter1 = new HotSearchGridAdapter2(this, BaseDataUtil.getList("院子面积"));
        for (int i = 0; i < BaseDataUtil.getList("院子面积").size(); i++) {
            String name = BaseDataUtil.getList("院子面积").get(i).getName();
            // Matched by name, so an empty areaName leaves every cell unselected.
            if (areaName.equals(name)) {
                gridAdapter1.setClickPos(i);
            }
        }

        gridView.setAdapter(gridAdapter1);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                gridAdapter1.setClickPos(i);
                areaName = BaseDataUtil.getList("院子面积").get(i).getName();
                beginAcreage = BaseDataUtil.getList("院子面积").get(i).getA();
                endAcreage = BaseDataUtil.getList("院子面积").get(i).getB();
                LogUtils.i("beginPrice=  " + beginAcreage + "   " + endAcreage);
            }
        });

        gridAdapter2 = new HotSearchGridAdapter2(this, BaseDataUtil.getList("租赁年限"));
        for (int i = 0; i < BaseDataUtil.getList("租赁年限").size(); i++) {
            String name = BaseDataUtil.getList("租赁年限").get(i).getName();
            // Same name match as above, against yearName.
            if (yearName.equals(name)) {
                gridAdapter2.setClickPos(i);
            }
        }
        //租赁年限
        yearGView.setAdapter(gridAdapter2);
        yearGView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridAdapter2.setClickPos(position);
                yearName = BaseDataUtil.getList("租赁年限").get(position).getName();
                beginUseYear = BaseDataUtil.getList("租赁年限").get(position).getA();
                endUseYear = BaseDataUtil.getList("租赁年限").get(position).getB();
                LogUtils.i("beginPrice=  " + beginUseYear + "=" + endUseYear);
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消
                //筛选
                beginAcreage = "";
                endAcreage = "";
                beginUseYear = "";
                endUseYear = "";
                //条件筛选
                areaName = "";
                yearName = "";
                gridAdapter1.setClickPos(-1);
                gridAdapter2.setClickPos(-1);

                getData();
            }
        });
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm sends the chosen bounds as beginWholeArea, endWholeArea, beginUseYear
                // and endUseYear.
                pageNo = 1;
                topType = "1";
                getData();
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, areaLy);
    }


    //listView带网络请求
    private void selectDistrict(String parentTypeCode) {
        // Loads one level of the region lists, always page 1 with at most 30 rows. It prepends a
        // "不限" row whose code is the parent code. A failed request leaves the lists as they were;
        // the error handler only shows a toast.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentTypeCode);
        // Decides the request type from listviewPosition when the request is sent. Where the rows
        // go is decided again from the field when the reply arrives.
        if (listviewPosition == 0) {
            param.put("type", "district");
        } else {
            param.put("type", "town");
        }
        param.put("pageNo", "" + 1);
        param.put("pageSize", "" + 30);
        api.selectDistrict(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("行政区" + s1);
                        SelectDistrictBean selectDistrictBean = new Gson().fromJson(s1, SelectDistrictBean.class);
                        if (listviewPosition == 0) {
                            mDataList.clear();//行政区
                            // A new adapter each time replaces the field, so later setClickPos
                            // calls reach the adapter that is actually attached.
                            oneListAdapter = new FindCourtyardLvAdapter(this, mDataList);
                            mOneLv.setAdapter(oneListAdapter);
                            SelectDistrictBean.ListDTO listBean = new SelectDistrictBean.ListDTO();
                            listBean.setName("不限");
                            // Example: a town request for district D gets a first row "不限" with
                            // code D.
                            listBean.setCode(parentTypeCode);
                            mDataList.add(listBean);//全部的
                            mDataList.addAll(selectDistrictBean.list);//列表

                            oneListAdapter.setData(mDataList);
                        } else {//行政圈
                            mDataList1.clear();
                            oneListAdapter1 = new FindCourtyardLvAdapter(this, mDataList1);
                            mTowLv.setAdapter(oneListAdapter1);
                            mTowLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                            SelectDistrictBean.ListDTO listBean = new SelectDistrictBean.ListDTO();
                            listBean.setName("不限");
                            listBean.setCode(parentTypeCode);
                            mDataList1.add(listBean);
                            mDataList1.addAll(selectDistrictBean.list);

                            oneListAdapter1.setData(mDataList1);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("网络请求失败，请重试");
                });
    }

    //listView带网络请求
    private void selectDistrict1(String parentTypeCode) {
        // Fetches the city's districts into mLocationDataList, led by a "全部" row with an empty
        // code. Errors show a toast, and the list is cleared only on a 1001 reply.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentTypeCode);
        if (location == 0) {
            param.put("type", "district");
        } else {
            param.put("type", "town");
        }
        param.put("pageNo", "" + 1);
        param.put("pageSize", "" + 30);
        api.selectDistrict(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        mLocationDataList.clear();//行政区
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("行政区" + s1);
                        SelectDistrictBean selectDistrictBean = new Gson().fromJson(s1, SelectDistrictBean.class);
                        SelectDistrictBean.ListDTO listBean = new SelectDistrictBean.ListDTO();
                        listBean.setName("全部");
                        listBean.setCode("");
                        mLocationDataList.add(listBean);//全部的
                        mLocationDataList.addAll(selectDistrictBean.list);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("网络请求失败，请重试");
                });
    }



    //获取热门搜索（地区）
    private void setHotData(String pareCode) {
        // Fetches hot region items under a parent code. clickLVPosition, read when the reply
        // arrives, decides whether they go to mOneLv or mTowLv. Errors are dropped.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", pareCode);
        api.searchHotList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("热门推荐" + s1);
                        HotRecommendEntity hotRecommendEntity = new Gson().fromJson(s1, HotRecommendEntity.class);

                        if (clickLVPosition == 0) { //热门行政区
                            hotRecommendAdapter = new HotRecommendAdapter(this, hotRecommendList);
                            mOneLv.setAdapter(hotRecommendAdapter);
                            // The adapter is built over the old list and then given the server
                            // list with setData. The field then holds the list the adapter shows,
                            // and click handlers index the same data by position.
                            hotRecommendList = hotRecommendEntity.result;
                            hotRecommendAdapter.setData(hotRecommendList);
                        } else {//热门行政圈
                            hotRecommendAdapter1 = new HotRecommendAdapter(this, hotRecommendList1);
                            mTowLv.setAdapter(hotRecommendAdapter1);
                            hotRecommendList1 = hotRecommendEntity.result;
                            hotRecommendAdapter1.setData(hotRecommendList1);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {

                });
    }

    //获取热门景区
    private void hotSpots() {
        // Fetches up to 20 hot scenic spots for App.cityCode. It replaces mHotSpotsList and
        // attaches a new adapter to mOneLv, so scenic clicks index the same list that is shown.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + 1);
        param.put("pageSize", "" + 20);
        param.put("cityCode", App.cityCode);
        api.hotSpots(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("热门景区" + s1);
                        HotSpotsBean hotSpotsBean = new Gson().fromJson(s1, HotSpotsBean.class);
                        mHotSpotsList = hotSpotsBean.list;

                        hotSpotAdapter1 = new HotSpotAdapter1(this, mHotSpotsList);
                        hotSpotAdapter1.setData(mHotSpotsList);
                        mOneLv.setAdapter(hotSpotAdapter1);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {

                });
    }

    /*
    推荐保存
     */
    private String sourceCode = "";
    /**
     * Posts userId, customerId and the sourceCode field set by the listing click. A 1001 reply is
     * decrypted and not used further. Another code shows the server message, and errors are
     * dropped.
     */
    private void courceRecommendSave() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("sourceCode", sourceCode);
        api.courceRecommendSave(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                       String  s = AESUtils.desAESCode(rbResponse.data);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });


    }



    /**
     * Builds the listing query from every filter field, with unset filters sent as empty strings.
     * The map holds Objects because customerIntendedAreaList is a list, hence
     * enCodeParamForRetrofitObject. The reply updates the push counts and the rows.
     */
    private void getData() {
        // Paired with dismiss() in the reply handler.
        showProgress();
        HashMap<String, Object> param = new HashMap<>();
        param.put("loginUserCode", userCode);

        param.put("customerId", customerId);
        param.put("isPush", isPush);
        param.put("sourceTypes", sourceTypes);
        param.put("pushStatus", pushStatus);
        param.put("customerIntendedAreaList", customerIntendedAreaList);
        param.put("cityCode", parentCode);
        param.put("sort", sort);

        param.put("beginPrice", beginPrice);
        param.put("endPrice", endPrice);
        param.put("districtCode", districtCode);
        param.put("districtName", districtName);
        param.put("townCode", townCode);
        param.put("townName", townName);
        param.put("scenic4A", scenic4A);
        param.put("aroundId", aroundId);

        param.put("beginWholeArea", beginAcreage);
        param.put("endWholeArea", endAcreage);

        param.put("beginUseYear", beginUseYear);
        param.put("endUseYear", endUseYear);

        param.put("searchKey", searchKey);
        // Any topType other than "0" is sent as haveTop "1".
        if ("0".equals(topType)) {
            param.put("haveTop", "0");
        } else {
            param.put("haveTop", "1");
        }
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");

        Log.i("parms-->", param + "");
        APIService api = new APIFactory().create(APIService.class);
        api.searchListings(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            RecommendHousingBean bean = new Gson().fromJson(s, RecommendHousingBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            // The counts on the second radio group are updated only when the reply
                            // carries isPushNum.
                            if(bean.isPushNum!=null){
                                radioBtn_all2.setText("全部"+"("+bean.isPushNum.getAllNum()+"" + ")");
                                radioBtn_nan.setText("有意向"+"("+bean.isPushNum.getIntentionNum()+"" + ")");
                                radioBtn_dong.setText("无意向"+"("+bean.isPushNum.getNotIntentionNum() +"" + ")");
                                radioBtn_xi.setText("待反馈"+"("+bean.isPushNum.getFeedbackNum() +"" + ")");
                            }
                            if (bean.list.size() > 0 || pageNo == 1) {
                                if (pageNo == 1) {
                                    mHistoryList.clear();
                                    // clear() empties the old list before the reference switches
                                    // to the server's list. The adapter receives the new list
                                    // through setData below.
                                    mHistoryList = bean.list;
                                } else {
                                    mHistoryList.addAll(bean.list);
                                }

                                // A short page means there is nothing more to load. Example: with
                                // pageSize 10, a page of 7 rows turns loading off, and a page of
                                // 10 keeps it on.
                                if (bean.list.size() < pageSize) {
                                    setLoadEnable(false);//数据加载完
                                } else {
                                    setLoadEnable(true);
                                }

                                recommendHousingAdapter.setData(mHistoryList);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }


    /**
     * Pull-to-refresh from the base class reloads from page 1, which replaces the rows.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * The next page is appended to mHistoryList by getData.
     */
    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }
}
