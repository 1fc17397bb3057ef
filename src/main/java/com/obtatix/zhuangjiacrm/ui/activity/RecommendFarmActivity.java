/*
 * Shows a paged, filterable list of farm sources and lets the user tick several of them and push
 * them to one customer. onCreate reads the customer extras and wires the search box. It then
 * builds the list content and five popup views in initPop, and starts the facility-tag,
 * purpose-tag and first-page requests. Each filter handler writes plain String fields and usually
 * resets pageNo to 1 before calling loadData, which packs all of those fields into one encoded map
 * for searchMultiSource; loadMore and loadRefresh only move pageNo. The region popup drills down
 * one level at a time through findAreaByParentCode, and showPosition tells each reply which list
 * to fill. In selection mode item clicks toggle flags on mData, and the recommend button joins the
 * ticked source codes for submitPushSourceData.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.DeviceAllEntity;
import com.obtatix.zhuangjiacrm.bean.DeviceBean;
import com.obtatix.zhuangjiacrm.bean.IntentionalCustomerEntity;
import com.obtatix.zhuangjiacrm.bean.ResultBean;
import com.obtatix.zhuangjiacrm.bean.SourceListEntity;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnTagClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressRightAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.FilterAreaAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.LabelIntentionalAdatper2;
import com.obtatix.zhuangjiacrm.ui.adapter.LabelReleaseAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapternew;
import com.obtatix.zhuangjiacrm.ui.adapter.RecommendFarmAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;
import com.obtatix.zhuangjiacrm.widget.MyGridView;
import com.obtatix.zhuangjiacrm.widget.MyRangeSeekbar;
import com.obtatix.zhuangjiacrm.widget.loading.LoadingView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * The loading calls, mContext, hideKeyboard and the loadMore/loadRefresh hooks used here come from
 * BaseSmartRefreshActivity. mSmartRefreshLayout is inherited too, but it is assigned in initPop
 * from the inflated list layout, so it stays unset until initPop has run.
 */
public class RecommendFarmActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Tab titles in display order. Index i must line up with popupViews index i (region, screen,
     * status, sort, more). The literal indexes passed to setTabTextColor (0, 2, 3) and setSideslip
     * (4) refer to these positions, and onViewClicked restores the same five titles.
     */
    private String[] headers = {"位置", "筛选", "状态", "排序","更多"};

    private List<View> popupViews = new ArrayList<>();

    private String[] guestStatesArray = {"全部", "已通过", "待审核", "已驳回"};

    /**
     * Rows for the status popup's ListDropDownAdapternew. Its confirm callback, not a row click,
     * reports the choice as two strings, and those set auditStatus, rejectType and exchanage.
     */
    private String[] rejectTypeArray = {""};

    private String[] rejectTypeCodeArray = {Constants.AUDIT_STATUS_PASSED, "noOwnership"};

    private String[] guestStatesCodeArray = {"", "2", "10", "11", "12"};

    /**
     * Sort labels, parallel to sortCodeArray by index. Both hold eight entries, and a click at
     * position p sends sortCodeArray[p]. For example, position 1, "价格从低到高", sets sort to "4", and
     * position 7 sets "2", which is the field's starting value.
     */
    private String[] sortArray = {"默认排序", "价格从低到高", "价格从高到低", "面积从小到大",
            "面积从大到小", "按年限排序", "按人气排序", "按星级从高到低排序"};

    private String[] sortCodeArray = {"1", "4", "5", "7", "8", "9", "3", "2"};

    /**
     * Labels for the screen popup's grid. Only the grid position matters: the click handler maps
     * 0, 1 and 2 to sourceTypes values and ignores the text.
     */
    private String[] operateArray = {"全部", "长租", "短租"};

    private String[] operateCodeArray = {"全部", "长租", "短租"};

    /**
     * Area cursor labels, with the values sent for each cursor index on the next line. Both have
     * six entries, so rsb_area's index range is 0 to 5. Cursors at 1 and 3 give beginAcreage
     * "150", endAcreage "250" and the label "150㎡ - 250㎡". The last label is paired with the
     * largest value, which goes out as the upper bound.
     */
    private String[] seekBarAreas = {"0", "150㎡", "200㎡", "250㎡", "300㎡", "不限"};
    private String[] houseAreaArray = {"0", "150", "200", "250", "300", "100000000"};

    /**
     * Price labels and sent values, seven of each and matched by index. Cursors at 2 and 4 set
     * beginPrice "20000" and endPrice "40000" and show "2w - 4w".
     */
    private String[] seekBarPrices = {"0", "1w", "2w", "3w", "4w", "5w", "不限"};
    private String[] priceArray = {"0", "10000", "20000", "30000", "40000", "50000", "100000000"};

    /**
     * Use-year labels and values, five of each. Cursors at 1 and 4 send "5" and "70" and show "5年
     * - 不限", so the open end goes out as the value 70 rather than as an empty bound.
     */
    private String[] seekBarUseYear = {"0", "5年", "10年", "20年", "不限"};
    private String[] useYearArray = {"0", "5", "10", "20", "70"};


    private ListDropDownAdapter guestStatesAdapter;
    private ListDropDownAdapter intentsAdapter;
    private ListDropDownAdapter sortAdapter;
    /**
     * Created lazily in initPop. onViewClicked and tv_reset clear its highlight with
     * setChoosePosition(-1), which relies on initPop having run first.
     */
    private FilterAreaAdapter operateAdapter;
    private ListDropDownAdapternew rejectTypedapternew;

    /**
     * Root of the inflated list layout. It is handed to dropDownMenu as the content view, and
     * every list, selection-bar, loading and error view below is looked up inside it.
     */
    private View refresh;
    EmptyRecyclerView eRecycleView;
    ImageView ivTop;
    private RecommendFarmAdapter farmListAdapter;
    /**
     * Items currently shown. A page-one reply replaces this reference with the reply's list and
     * later pages append to it, so the adapter is handed the list again after each load. The
     * selection flags used for recommending live on these items.
     */
    private List<SourceListEntity.ListBean> mData;

    /**
     * Status filter values. They stay empty until the status popup confirms, and both its clear
     * path and onViewClicked empty them again.
     */
    private String auditStatus = "";
    private String exchanage = "";
    /**
     * Comma-joined source type codes sent as sourceTypes. The screen grid replaces it by position,
     * tv_reset empties it, and onViewClicked restores this three-code value.
     */
    public String sourceTypes = "449700280007,449700280008,449700280005";

    private LoadingView loading;
    /**
     * Null until the status popup or onViewClicked assigns it, so the first loadData puts a null
     * value into the request map for rejectType.
     */
    private String rejectType;
    @BindView(R.id.rl_staff)
    RelativeLayout rl_staff;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    private LinearLayout ll_error;
    /**
     * Purpose tags shown in the horizontal list. findCustomerPurpose replaces this list with the
     * server's. Until then it is the empty list, so the sort click and the more-popup reset loops
     * have nothing to clear.
     */
    private IntentionalCustomerEntity icEntity;
    private List<IntentionalCustomerEntity.CustomerPurposeBean> intentionalData =
            new ArrayList<>();
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;


    /**
     * Tag adapters for the more popup. They are created in initSelectMoreView and findDeviceAll
     * pushes server lists into them, so initPop has to run before findDeviceAll replies.
     */
    private LabelReleaseAdapter lrAdapter1 , lrAdapter2,zbhjAdapter1,zbhjAdapter2,zbblAdapter,peopleNumAdapter
            ,roomNumAdapter,farmStateAdapter, yongtuAdapter;
    private LabelIntentionalAdatper2 intentionalAdapter2;
    /**
     * Tag lists behind those adapters; each DeviceBean carries its own isSelect flag.
     * findDeviceAll refills fData1, fData2, zbhjData1 and zbhjData2 in place, while zbblData and
     * the four lists below are swapped for the server's list objects. The click and reset handlers
     * read the fields, so they see whichever list is current.
     */
    private List<DeviceBean> zbblData = new ArrayList<>() ,zbhjData1 = new ArrayList<>() ,
            zbhjData2 = new ArrayList<>() ,facilitiseData = new ArrayList<>(),fData1 = new ArrayList<>() ,fData2 = new ArrayList<>();
    private List<DeviceBean> peopleNumData = new ArrayList<>();
    private List<DeviceBean> roomNumData = new ArrayList<>();
    private List<DeviceBean> farmStateData = new ArrayList<>();
    private List<DeviceBean> yongtuData = new ArrayList<>();
    private DeviceAllEntity deviceAllEntity;

    private RecyclerView rlIntentional;
    @BindView(R.id.tv_top_right)
    TextView tv_top_right;

    /**
     * Selection bar views from the list layout. tvChoose enters and leaves selection mode,
     * rlChooseAll toggles every item and tvRecommend submits the ticked ones. ivIsChoose and
     * tvChooseAll show the select-all state.
     */
    private RelativeLayout rlTip , rlChooseAll;
    private TextView tvChoose ,tvRecommend,tvChooseAll;
    private ImageView ivIsChoose;
    /**
     * True while in selection mode. It decides whether an item click toggles the item's flag or
     * opens the detail screen, and tvRecommend sends nothing unless it is set.
     */
    private boolean isChoose;
    /**
     * Select-all state. Unticking any single item turns it off, but ticking every item by hand
     * does not turn it on.
     */
    private boolean isChooseAll;
    private TextView tv_no_tip;
    private RelativeLayout rl_tip;
    /**
     * Codes of the ticked items joined by "|". tvRecommend builds it just before
     * submitPushSourceData reads it.
     */
    private String sourceCodes = "";
    /**
     * Read once from the stored user in onCreate and sent as userCode when pushing sources.
     */
    private String userCode;
    private String activityId;
    /**
     * Read from the starting Intent in onCreate and forwarded as extras when an item opens the
     * detail screen. customerId is also sent with the push request.
     */
    private String customerId , integrity ;
    /**
     * Defaults to 0 when the Intent has no jilu extra, and is forwarded unchanged to the detail
     * screen.
     */
    private int jilu ;
    private String customerPhone;

    @Override
    public int setLayoutId() {
        return R.layout.activity_recommend_farm;
    }

    @Override
    public String setTitle() {
        return "推荐列表";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The @BindView fields such as rl_back, tv_top_right and etSearch are used straight after
        // super.onCreate, so they must be bound by the time it returns.
        super.onCreate(savedInstanceState);
        rl_back.setVisibility(View.GONE);
        userCode = SPUtil.getUser().getUser().getUserCode();
        activityId = getIntent().getStringExtra("activityId");
        customerId = getIntent().getStringExtra("customerId");
        integrity = getIntent().getStringExtra("integrity");
        jilu = getIntent().getIntExtra("jilu",0);
        customerPhone = getIntent().getStringExtra("customerPhone");

        tv_top_right.setText("清空筛选条件");
        tv_top_right.setVisibility(View.VISIBLE);

        etSearch.setHint("请输入您要查找的关键字");
        // Only the keyboard's search action reads the box and reloads page one. Returning false
        // leaves the event unconsumed, so the default editor handling still runs after the reload
        // starts.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    account = etSearch.getText().toString().trim();
                    pageNo = 1;
                    showLoading();
                    loadData();
                    hideKeyboard();
                }
                return false;
            }
        });
        // Reloads page one with whatever account holds. The text watcher below has already updated
        // account on each edit.
        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
            @Override
            public void onDelete() {
                pageNo = 1;
                showLoading();
                loadData();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit copies the trimmed text into account, but only an empty box triggers a
            // reload. A cleared search therefore shows the unfiltered list at once, while typed
            // text waits for the search key. For example, typing "ab" only stores it, and deleting
            // back to "" reloads page one.
            @Override
            public void afterTextChanged(Editable s) {
                account = etSearch.getText().toString().trim();
                if(TextUtils.isEmpty(account))
                {
                    pageNo = 1;
                    showLoading();
                    loadData();
                }
            }

        });

        rl_staff.setVisibility(View.GONE);
        // Order matters: initPop creates the adapters and views that the replies of findDeviceAll,
        // findCustomerPurpose and loadData write into, including mSmartRefreshLayout, the loading
        // view and the error panel.
        initPop();
        findDeviceAll();
        findCustomerPurpose();
        loadData();
    }

    /**
     * Fetches all facility tag groups with an empty parameter map. The decrypted reply's obj list
     * is walked group by group, and each group's type decides which tag list and adapter receive
     * its array. A non-success code or an error leaves the lists as they were.
     */
    private void findDeviceAll() {
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        String params = AppHelper.enCodeParamForRetrofit(map);
        apiService.findDeviceAll(params, AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.code == Constants.SUCCESS) {
                        String result = AESUtils.desAESCode(res.data);
                        LogUtils.showLong("配套设施All = " + result);
                        deviceAllEntity = new Gson().fromJson(result,DeviceAllEntity.class);
                        // Skips everything when the reply has no groups. A type that matches no
                        // case falls to default and is dropped.
                        if(deviceAllEntity !=null && deviceAllEntity.getObj()!=null && deviceAllEntity.getObj().size() > 0)
                        {
                            for(int i =0 ; i<deviceAllEntity.getObj().size() ; i++)
                            {
                                String type = deviceAllEntity.getObj().get(i).getType();
                                // facilitiseData is re-pointed at each group's array and never
                                // mutated, so a list handed to zbblData or a similar field in an
                                // earlier iteration is not affected by later groups.
                                facilitiseData = deviceAllEntity.getObj().get(i).getArray();

                                switch (type)
                                {
                                    // Items are split by second-level name; those named neither
                                    // "家电" nor "其他" appear in neither list.
                                    case Constants.DEVICE_TYPE_PT:
                                        fData1.clear();
                                        fData2.clear();
                                        for(int j = 0 ; j<facilitiseData.size() ; j++)
                                        {
                                            if("家电".equals(facilitiseData.get(j).getSecondLevelName()))
                                            {
                                                // fData1, fData2, zbhjData1 and zbhjData2 are
                                                // emptied before each split. The retry button calls
                                                // findDeviceAll again, so a second successful reply
                                                // replaces the items.
                                                fData1.add(facilitiseData.get(j));
                                            }
                                            if("其他".equals(facilitiseData.get(j).getSecondLevelName()))
                                            {
                                                fData2.add(facilitiseData.get(j));
                                            }
                                        }
                                        lrAdapter1.setData(fData1);
                                        lrAdapter2.setData(fData2);
                                        break;
                                    // Same split as above, with "山水" for the first list. The two
                                    // lists are refilled in place, so the adapters keep the same
                                    // list objects.
                                    case Constants.DEVICE_TYPE_ZBHJ:
                                        zbhjData1.clear();
                                        zbhjData2.clear();
                                        for(int j = 0 ; j<facilitiseData.size() ; j++)
                                        {
                                            if("山水".equals(facilitiseData.get(j).getSecondLevelName()))
                                            {
                                                zbhjData1.add(facilitiseData.get(j));
                                            }
                                            if("其他".equals(facilitiseData.get(j).getSecondLevelName()))
                                            {
                                                zbhjData2.add(facilitiseData.get(j));
                                            }
                                        }
                                        zbhjAdapter1.setData(zbhjData1);
                                        zbhjAdapter2.setData(zbhjData2);
                                        break;
                                    // The single-list groups take the server list itself, and
                                    // setData hands the new object to the adapter.
                                    case Constants.DEVICE_TYPE_ZBBL:
                                        zbblData = facilitiseData;
                                        zbblAdapter.setData(zbblData);
                                        break;
                                    case Constants.DEVICE_TYPE_PEOPLE:
                                        peopleNumData = facilitiseData;
                                        peopleNumAdapter.setData(peopleNumData);
                                        break;
                                    case Constants.DEVICE_TYPE_ROOM_NUM:
                                        roomNumData = facilitiseData;
                                        roomNumAdapter.setData(roomNumData);
                                        break;
                                    case Constants.DEVICE_TYPE_STATE:
                                        farmStateData = facilitiseData;
                                        farmStateAdapter.setData(farmStateData);
                                        break;
                                    case Constants.DEVICE_TYPE_YONGTU:
                                        yongtuData = facilitiseData;
                                        yongtuAdapter.setData(yongtuData);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }, throwable -> {
                });
    }

    //初始化popupWindow
    private void initPop() {
        // Builds the list content view and the five popup views, then hands them to dropDownMenu.
        // mData is created here, before the adapter that wraps it.
        mData = new ArrayList<>();
        refresh = getLayoutInflater().inflate(R.layout.layout_recomend_farm_list, null);
        eRecycleView = refresh.findViewById(R.id.recycleView);
        ivTop = refresh.findViewById(R.id.ivTop);
        rlIntentional = refresh.findViewById(R.id.rl_intentional);
        rlTip = refresh.findViewById(R.id.rl_tip);
        rlChooseAll = refresh.findViewById(R.id.rl_choose_all);
        RadiusRelativeLayout btn_push = refresh.findViewById(R.id.btn_push);
        tvChoose = refresh.findViewById(R.id.tv_choose);
        tvRecommend = refresh.findViewById(R.id.tv_recommend);
        tvChooseAll = refresh.findViewById(R.id.tv_choose_all);
        ivIsChoose = refresh.findViewById(R.id.iv_is_choose);
        tv_no_tip = refresh.findViewById(R.id.tv_no_tip);
        rl_tip = refresh.findViewById(R.id.rl_tip);

        eRecycleView.setLayoutManager(new LinearLayoutManager(this));
        farmListAdapter = new RecommendFarmAdapter(this, mData);
        // Shows the back-to-top button only once scrolling stops away from the first item, and
        // hides it as soon as a drag starts. The settling state leaves it unchanged.
        eRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = manager.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstPosition == 0) {
                        ivTop.setVisibility(View.GONE);
                    } else {
                        ivTop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ivTop.setVisibility(View.GONE);
                }
            }
        });

        // Scrolls the list smoothly back to position 0. The scroll listener then hides the button
        // when scrolling goes idle there.
        ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eRecycleView.smoothScrollToPosition(0);
            }
        });
        btn_push.setCornerRadius(70);

        // Hides the tip bar; no handler in this class shows it again.
        tv_no_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_tip.setVisibility(View.GONE);
            }
        });


        // In selection mode a click flips the item's isChoose flag and redraws the list, and
        // unticking an item also drops the select-all look. Outside selection mode it opens
        // NewDetailRecommendFarmActivity for that item. It passes the item's sourceCode and
        // sourceType, type "recommend", and the customer extras from the starting Intent.
        farmListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                if(isChoose)
                {
                    if(mData.get(position).getIsChoose())
                    {
                        mData.get(position).setIsChoose(false);
                        if(isChooseAll)
                        {
                            isChooseAll = false;
                            tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
                            ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.recommend_icon_like_normal));
                        }
                    }
                    else
                    {
                        mData.get(position).setIsChoose(true);
                    }
                    farmListAdapter.setData(mData);
                }
                else
                {
                        Intent intent = new Intent(mContext, NewDetailRecommendFarmActivity.class);
                    String sourceCode = mData.get(position).getSourceCode();
                    String sourceType = mData.get(position).getSourceType();
                    intent.putExtra("sourceCode", sourceCode);
                    intent.putExtra("jilu", jilu);
                    intent.putExtra("type", "recommend");
                    intent.putExtra("customerPhone", customerPhone);
                    intent.putExtra("sourceType", sourceType);
                    intent.putExtra("integrity", integrity);
                    intent.putExtra("customerId", customerId);
                    mContext.startActivity(intent);


                }
            }
        });

        // Toggles selection mode. Leaving it clears every item's flag and the select-all state, so
        // the next entry starts with nothing ticked. In both branches the adapter is told the new
        // mode at the end.
        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isChoose)
                {
                    isChoose = false;
                    for(int i = 0 ;i<mData.size() ; i++)
                    {
                        mData.get(i).setIsChoose(false);
                    }
                    farmListAdapter.setData(mData);
                    tvChoose.setText("选择");
                    rlChooseAll.setVisibility(View.GONE);
                    isChooseAll = false;
                    tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.recommend_icon_like_normal));
                }
                else
                {
                    isChoose = true;
                    tvChoose.setText("取消");
                    rlChooseAll.setVisibility(View.VISIBLE);
                }
                   farmListAdapter.setIsChoose(isChoose);
            }
        });

        // Joins the ticked items' codes with "|" and drops the trailing separator before pushing.
        // Ticking items with codes A and B gives "A|B|", trimmed to "A|B". With nothing ticked, or
        // outside selection mode, only a toast is shown and no request is made.
        tvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isChoose)
                {
                    sourceCodes = "";
                    for(int i = 0 ;i<mData.size() ; i++)
                    {
                        if(mData.get(i).getIsChoose())
                        {
                            sourceCodes = sourceCodes+mData.get(i).getSourceCode()+"|";
                        }
                    }
                    if(TextUtils.isEmpty(sourceCodes))
                    {
                        ToastUtil.show("请选择房源!");
                        return;
                    }

                    sourceCodes =  sourceCodes.substring(0,sourceCodes.length()-1);
                    submitPushSourceData();

                }
                else
                {
                    ToastUtil.show("请选择房源!");
                }
            }
        });

        // Select-all flips between ticking and unticking every item in mData and updates the
        // colour and icon to match. It changes only items that are already loaded.
        rlChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isChooseAll)
                {
                    isChooseAll = false;
                    for(int i = 0 ;i<mData.size() ; i++)
                    {
                        mData.get(i).setIsChoose(false);
                    }
                    farmListAdapter.setData(mData);
                    tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.recommend_icon_like_normal));
                }
                else
                {
                    for(int i = 0 ;i<mData.size() ; i++)
                    {
                        mData.get(i).setIsChoose(true);
                    }
                    farmListAdapter.setData(mData);
                    isChooseAll = true;
                    tvChooseAll.setTextColor(getResources().getColor(R.color.green));
                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.recommend_icon_like_selected));
                }
            }
        });

        eRecycleView.setAdapter(farmListAdapter);
        loading = refresh.findViewById(R.id.loading);
        ll_error = refresh.findViewById(R.id.ll_error);
        // Retry from the error panel hides the panel and shows the loading view. It then requests
        // both the list page and the facility tags again; pageNo is left as it was.
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
                findDeviceAll();
            }
        });

        // The inherited refresh layout field points at the one inside the inflated list layout.
        // loadData's finishRefresh, finishLoadmore and visibility changes act on it.
        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);

        //地区popwindow
        View areaView = getLayoutInflater().inflate(R.layout.pop_choose_address, null);
        // Region popup. Lists one to four each drill down one level, and list five shows, through
        // mAddress5Data, whichever level was filled or picked last.
        ListView lvOne = areaView.findViewById(R.id.lv_one);
        ListView lvTwo = areaView.findViewById(R.id.lv_two);
        ListView lvThree = areaView.findViewById(R.id.lv_three);
        ListView lvFour = areaView.findViewById(R.id.lv_four);

        ListView lvFive = areaView.findViewById(R.id.lv_five);
        // Each adapter wraps one level list. Levels one to four are cleared and refilled in place,
        // while mAddress5Data is re-pointed at another level's list and passed again with setData.
        cAAdapterOne = new ChooseAddressAdapter(this, mAddress1Data);
        cAAdapterTwo = new ChooseAddressAdapter(this, mAddress2Data);
        cAAdapterThree = new ChooseAddressAdapter(this, mAddress3Data);
        cAAdapterFour = new ChooseAddressAdapter(this, mAddress4Data);
        cAAdapterFive = new ChooseAddressRightAdapter(this, mAddress5Data);

        cAAdapterOne.setDefaultColor(R.color.search_back);
        cAAdapterTwo.setDefaultColor(R.color.white);
        cAAdapterThree.setDefaultColor(R.color.white);
        cAAdapterFour.setDefaultColor(R.color.white);
        cAAdapterFive.setDefaultColor(R.color.white);

        lvOne.setAdapter(cAAdapterOne);
        lvTwo.setAdapter(cAAdapterTwo);
        lvThree.setAdapter(cAAdapterThree);
        lvFour.setAdapter(cAAdapterFour);
        lvFive.setAdapter(cAAdapterFive);

        // Position 0 is the "不限" row that findAreaByParentCode puts first; picking it clears every
        // region code, resets the tab and reloads page one. Any other row stores its code as
        // cityCode and parentCode, empties the lower levels and fetches their children with
        // showPosition 1. No reload happens until a lower-level row is picked.
        lvOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cAAdapterOne.setClickPos(position);
                if (position == 0)//不限
                {
                    cityCode = "";
                    districtCode = "";
                    townCode = "";
                    countryCode = "";
                    dropDownMenu.setTabText(headers[0]);
                    dropDownMenu.setTabUnTextColor(0);
                    dropDownMenu.closeMenu();
                    mAddress2Data.clear();
                    mAddress3Data.clear();
                    mAddress4Data.clear();
                    // List five now shares the level-one list object, so clearing either one
                    // clears both.
                    mAddress5Data = mAddress1Data;
                    cAAdapterTwo.setClickPos(-1);
                    cAAdapterTwo.setData(mAddress2Data);
                    cAAdapterThree.setData(mAddress3Data);
                    cAAdapterFour.setData(mAddress4Data);
                    cAAdapterFive.setData(mAddress5Data);
                    cAAdapterFive.setClickPos(position);
                    pageNo = 1;
                    showLoading();
                    loadData();
                }
                else {
                    parentName = mAddress1Data.get(position).getName();
                    cityCode = mAddress1Data.get(position).getCode();
                    parentCode = mAddress1Data.get(position).getCode();
                    mAddress2Data.clear();
                    mAddress3Data.clear();
                    mAddress4Data.clear();
                    cAAdapterTwo.setData(mAddress2Data);
                    cAAdapterThree.setData(mAddress3Data);
                    cAAdapterFour.setData(mAddress4Data);

                    cAAdapterTwo.setClickPos(-1);
                    cAAdapterThree.setClickPos(-1);
                    cAAdapterFour.setClickPos(-1);
                    // onePosition lets the reply mark this row again after the adapters are
                    // refreshed.
                    onePosition = position;
                    showPosition = 1;
                    findAreaByParentCode();

                }
            }
        });

        // Picking "不限" here keeps cityCode, clears the district, town and country codes and
        // reloads. Choosing a city and then this row therefore filters by city alone, while the
        // tab text returns to the plain header. Other rows store districtCode and fetch the third
        // level with showPosition 2.
        lvTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cAAdapterTwo.setClickPos(position);
                if (position == 0)//不限
                {
                    districtCode = "";
                    townCode = "";
                    countryCode = "";
                    dropDownMenu.setTabText(headers[0]);
                    dropDownMenu.setTabUnTextColor(0);
                    dropDownMenu.closeMenu();
                    mAddress3Data.clear();
                    mAddress4Data.clear();

                    cAAdapterThree.setClickPos(-1);
                    cAAdapterThree.setData(mAddress3Data);
                    cAAdapterFour.setData(mAddress4Data);
                    mAddress5Data = mAddress2Data;
                    cAAdapterFive.setData(mAddress5Data);
                    cAAdapterFive.setClickPos(position);

                    pageNo = 1;
                    showLoading();
                    loadData();
                }
                else
                {
                    parentName = mAddress2Data.get(position).getName();
                    districtCode = mAddress2Data.get(position).getCode();
                    parentCode = mAddress2Data.get(position).getCode();
                    mAddress3Data.clear();
                    mAddress4Data.clear();
                    cAAdapterThree.setData(mAddress3Data);
                    cAAdapterFour.setData(mAddress4Data);
                    cAAdapterThree.setClickPos(-1);
                    cAAdapterFour.setClickPos(-1);
                    showPosition = 2;
                    twoPosition = position;
                    findAreaByParentCode();

                }

            }
        });

        // Third level: "不限" keeps the city and district codes, clears town and country, and
        // reloads. Other rows store townCode and fetch the fourth level with showPosition 3.
        lvThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cAAdapterThree.setClickPos(position);
                if (position == 0)//不限
                {
                    townCode = "";
                    countryCode = "";
                    dropDownMenu.setTabText(headers[0]);
                    dropDownMenu.setTabUnTextColor(0);
                    dropDownMenu.closeMenu();

                    mAddress4Data.clear();
                    cAAdapterFour.setClickPos(-1);
                    cAAdapterFour.setData(mAddress4Data);
                    mAddress5Data = mAddress3Data;
                    cAAdapterFive.setData(mAddress5Data);
                    cAAdapterFive.setClickPos(position);

                    pageNo = 1;
                    showLoading();
                    loadData();
                }
                else
                {
                    parentName = mAddress3Data.get(position).getName();
                    townCode = mAddress3Data.get(position).getCode();
                    parentCode = mAddress3Data.get(position).getCode();
                    cAAdapterFour.setClickPos(-1);
                    mAddress4Data.clear();
                    cAAdapterFour.setData(mAddress4Data);
                    showPosition = 3;
                    threePosition = position;
                    findAreaByParentCode();
                }
            }
        });

        // The fourth level is the last, so every row reloads page one. Row 0 is the "不限" entry
        // with an empty code, so picking it sets countryCode to "" and the tab text to "不限". Other
        // rows set their own code and name.
        lvFour.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                countryCode = mAddress4Data.get(position).getCode();
                cAAdapterFour.setClickPos(position);
                mAddress5Data = mAddress4Data;
                cAAdapterFive.setData(mAddress5Data);
                cAAdapterFive.setClickPos(position);
                dropDownMenu.setTabText(mAddress4Data.get(position).getName());
                dropDownMenu.setTabTextColor(0);

                dropDownMenu.closeMenu();

                pageNo = 1;
                showLoading();
                loadData();
            }
        });

        //操作
        View operateView = getLayoutInflater().inflate(R.layout.layout_screen1, null);
        // Screen popup: a grid that chooses sourceTypes, plus three range seekbars for area, price
        // and use years. Choices only update fields; tv_confirm is what reloads.
        MyGridView mgvOperate = (MyGridView) operateView.findViewById(R.id.mgv_operate);
        TextView tv_confirm = operateView.findViewById(R.id.tv_confirm);
        TextView tv_reset = operateView.findViewById(R.id.tv_reset);
        tv_area = (TextView) operateView.findViewById(R.id.tv_area);
        RadiusRelativeLayout backLayout = operateView.findViewById(R.id.back);
        tv_price = (TextView) operateView.findViewById(R.id.tv_price);
        tv_year = (TextView) operateView.findViewById(R.id.tv_year);
        rsb_area = (MyRangeSeekbar) operateView.findViewById(R.id.rsb_area);
        rsb_price = (MyRangeSeekbar) operateView.findViewById(R.id.rsb_price);
        rsb_year = (MyRangeSeekbar) operateView.findViewById(R.id.rsb_year);

        backLayout.setCornerRadius(60);
        backLayout.setBackgroundResource(R.color.green);

        // Created once. operatePos starts at -1, so no grid cell is marked until one is clicked.
        if (operateAdapter == null) {
            operateAdapter = new FilterAreaAdapter(this, operateArray);
        }
        mgvOperate.setAdapter(operateAdapter);
        operateAdapter.setChoosePosition(operatePos);
        // Maps the clicked cell to sourceTypes. Cell 0 restores the three-code default, 1 uses
        // Constants.SALE_TYPE and 2 sends the two-code list.
        mgvOperate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                operatePos = position;
                switch (operatePos) {
                    case 0:
                        sourceTypes = "449700280007,449700280008,449700280005";
                        break;

                    case 1:
                        sourceTypes = Constants.SALE_TYPE;
                        break;
                    case 2:
                        sourceTypes = "449700280007,449700280008";
                        break;

                    default:
                        break;
                }

                operateAdapter.setChoosePosition(operatePos);
            }
        });

        // The bar's range is the index span 0 to 5 of the label array. The label starts at the
        // full range, but beginAcreage and endAcreage stay empty until a cursor moves, so an
        // untouched bar sends no area bounds.
        rsb_area.setTextMarks(seekBarAreas);
        rsb_area.setMinMax(0, seekBarAreas.length - 1);
        tv_area.setText("0㎡ - 不限");
        rsb_area.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int begin, int end) {
                beginAcreage = houseAreaArray[begin];
                endAcreage = houseAreaArray[end];
                String b = seekBarAreas[begin];
                String e = seekBarAreas[end];
                tv_area.setText(b + " - " + e);

            }
        });


        // Same pattern for use years over indexes 0 to 4; the fields stay empty until a cursor
        // moves.
        rsb_year.setTextMarks(seekBarUseYear);
        rsb_year.setMinMax(0, seekBarUseYear.length - 1);
        tv_year.setText("0年 - 不限");
        rsb_year.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int begin, int end) {
                beginUseYear = useYearArray[begin];
                endUseYear = useYearArray[end];
                String b = seekBarUseYear[begin];
                String e = seekBarUseYear[end];
                tv_year.setText(b + " - " + e);

            }
        });


        // Same pattern for price over indexes 0 to 6.
        rsb_price.setTextMarks(seekBarPrices);
        rsb_price.setMinMax(0, seekBarPrices.length - 1);
        tv_price.setText("0w - 不限");
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int begin, int end) {
                beginPrice = priceArray[begin];
                endPrice = priceArray[end];
                String b = seekBarPrices[begin];
                String e = seekBarPrices[end];
                tv_price.setText(b + " - " + e);

            }
        });

        // Applies the screen choices by reloading page one with the fields as they stand, then
        // closes the popup.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                showLoading();
                loadData();
                dropDownMenu.closeMenu();

            }
        });

        // Resets the screen fields and the seekbar ranges without reloading; the next load sends
        // the empty values. Here sourceTypes becomes empty, whereas grid cell 0 and onViewClicked
        // set the three-code default. The range labels keep their last text.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceTypes = "";

                beginPrice = "";
                endPrice = "";
                beginAcreage = "";
                endAcreage = "";
                beginUseYear = "";
                endUseYear = "";
                operateAdapter.setChoosePosition(-1);

                rsb_area.setMinMax(0, seekBarAreas.length - 1);
                rsb_year.setMinMax(0, seekBarUseYear.length - 1);
                rsb_price.setMinMax(0, seekBarPrices.length - 1);


            }
        });

        // Sort list with one row per sortArray entry and no dividers.
        ListView typeView = new ListView(this);
        sortAdapter = new ListDropDownAdapter(this, Arrays.asList(sortArray));
        typeView.setDividerHeight(0);
        typeView.setAdapter(sortAdapter);

        // Status list backed by rejectTypeArray; its choices arrive through the confirm callback
        // set below.
        ListView rejectImgView = new ListView(this);
        rejectTypedapternew = new ListDropDownAdapternew(this, Arrays.asList(rejectTypeArray));
        rejectImgView.setDividerHeight(0);
        rejectImgView.setAdapter(rejectTypedapternew);

        View selectMoreView = initSelectMoreView();

        // Added in the same order as headers. Both lists are passed together to setDropDownMenu,
        // and the tab indexes used elsewhere assume this pairing.
        popupViews.add(areaView);
        popupViews.add(operateView);
        popupViews.add(rejectImgView);
        popupViews.add(typeView);
        popupViews.add(selectMoreView);

        rejectTypedapternew.setOnItemconfirmClickListener(new ListDropDownAdapternew.onItemconfirmListener() {
            @Override
            public void onconfirmClick(String tv1, String tv2) {
                // Both parts empty means the status filter was cleared. The tab goes back to "状态"
                // and the status fields are emptied.
                if(tv1.equals("")&&tv2.equals(""))
                {
                    dropDownMenu.setTabText("状态");
                    auditStatus = "";
                    exchanage = "";
                    rejectType = "";
                    pageNo = 1;
                    showLoading();
                    loadData();
                }
                else
                {
                    // A non-empty choice shows tv1+tv2 as the tab text. If tv1 is "无权属文件", the
                    // not-passed status is set with rejectType "noOwnership"; any other tv1 sets
                    // the passed status with no reject type, and tv2 goes out as exchanage. So tv1
                    // "无权属文件" with tv2 "" sends the not-passed status, "noOwnership" and "".
                    dropDownMenu.setTabText(tv1+tv2);
                    dropDownMenu.setTabTextColor(2);
                    dropDownMenu.closeMenu();
                    if(tv1.equals("无权属文件"))
                    {
                        auditStatus = Constants.AUDIT_STATUS_NOTPASSED;
                        rejectType = "noOwnership";
                    }
                    else
                    {
                        auditStatus = Constants.AUDIT_STATUS_PASSED;
                        rejectType = "";
                    }
                    exchanage = tv2;
                    pageNo = 1;
                    showLoading();
                    loadData();
                }

            }
        });

        // Sort and purpose exclude each other: picking a sort clears every purpose tag and
        // purposeId, and picking a purpose tag empties sort. The clicked row's code from
        // sortCodeArray becomes sort, and its label becomes the tab text.
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(3);

                dropDownMenu.closeMenu();
                pageNo = 1;
                showLoading();
                //清除意向列表选中项
                for(int i = 0 ;i<intentionalData.size() ; i++)
                {
                    intentionalData.get(i).isSelect = false;
                }
                if (intentionalAdapter2 != null) {
                    intentionalAdapter2.setData(intentionalData);
                }
                purposeId = "";
                loadData();

            }
        });


        // Index 4 is the "更多" tab in headers.
        dropDownMenu.setSideslip(true,4);
        // Hands over the titles, the popup views and the list content. popupViews must already
        // hold all five views at this point.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);

        // The region list loads lazily the first time tab 0 is opened. isFirst keeps repeated
        // openings from fetching again until a top-level fetch error or clear-all resets it.
        // Because showPosition is 0 on this path, the reply fills the top level.
        dropDownMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                if(position == 0)
                {
                    // parentCode is reset to the top-level code on every tap of tab 0, even when
                    // no fetch follows. The drill-down handlers overwrite it before their own
                    // fetches.
                    parentCode = Constants.PROVINCECODE_BEIJING;
                    if(!isFirst)
                    {
                        isFirst = true;
                        findAreaByParentCode();
                    }
                }
            }
        });

    }


    /**
     * Loads the purpose tags. The loading state started here is not dismissed in this method;
     * loadData's reply calls dismissLoading. A success replaces intentionalData and builds the
     * horizontal list in initView, and a failure is only printed.
     */
    private void findCustomerPurpose() {
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        String params = AppHelper.enCodeParamForRetrofit(map);
        apiService.findCustomerPurpose(params, AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse res) throws Exception {
                        if (res.code == Constants.SUCCESS) {
                            String result = AESUtils.desAESCode(res.data);
                            LogUtils.i("租房目的 = " + result);
                            icEntity = new Gson().fromJson(result, IntentionalCustomerEntity.class);

                            intentionalData = icEntity.getCustomerPurpose();
                            initView();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Builds the horizontal purpose list once the tags arrive, creating the adapter only on the
     * first call. A tag click marks that tag alone, sends its purposeId, empties sort and reloads
     * page one.
     */
    private void initView() {

        if (intentionalAdapter2 == null) {
            intentionalAdapter2 = new LabelIntentionalAdatper2(this, intentionalData);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置布局管理器
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rlIntentional.setLayoutManager(manager);
        rlIntentional.setAdapter(intentionalAdapter2);
        intentionalAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                for (int i = 0; i < intentionalData.size(); i++) {
                    intentionalData.get(i).isSelect = false;
                }
                intentionalData.get(position).isSelect = true;
                intentionalAdapter2.setData(intentionalData);
                purposeId = String.valueOf(intentionalData.get(position).getPurposeId());
                sort = "";
                pageNo = 1;
                loadData();
            }
        });

    }


    /**
     * Fetches the children of parentCode and fills the level that showPosition (0 to 3) chooses.
     * Each filled level starts with a "不限" row that has an empty code, followed by the server
     * entries. That list becomes mAddress5Data and gets row 0 marked. The rows remembered in
     * onePosition, twoPosition and threePosition are marked again on the levels above.
     */
    private void findAreaByParentCode() {
        APIService apiService = new RetrofitUtil().create(APIService.class);

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("parentCode", parentCode);
        String params = AppHelper.enCodeParamForRetrofit(map);
        apiService.findAreaByParentCode(params, AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse res) throws Exception {
                        if (res.code == Constants.SUCCESS) {
                            LogUtils.i("客源 = " + AESUtils.desAESCode(res.data));
                            AddressEntity entity = new Gson().fromJson(
                                    AESUtils.desAESCode(res.data), AddressEntity.class);

                            // Level one: a reply with 16 entries, for example, gives 17 rows, with
                            // "不限" at 0 marked in both list one and list five.
                            if (showPosition == 0)
                            {
                                mAddress1Data.clear();
                                AddressEntity.ListBean bean = new AddressEntity.ListBean();

                                bean.setCode("");
                                bean.setName("不限");
                                mAddress1Data.add(bean);

                                mAddress1Data.addAll(entity.getList());
                                cAAdapterOne.setData(mAddress1Data);
                                mAddress5Data = mAddress1Data;
                                cAAdapterFive.setData(mAddress5Data);
                                cAAdapterFive.setClickPos(0);
                                cAAdapterOne.setClickPos(0);
                            } else if (showPosition == 1)
                            {
                                cAAdapterOne.setClickPos(onePosition);
                                mAddress2Data.clear();
                                AddressEntity.ListBean bean = new AddressEntity.ListBean();

                                bean.setCode("");
                                bean.setName("不限");
                                mAddress2Data.add(bean);
                                mAddress2Data.addAll(entity.getList());
                                cAAdapterTwo.setData(mAddress2Data);
                                mAddress5Data = mAddress2Data;
                                cAAdapterFive.setData(mAddress5Data);
                                cAAdapterFive.setClickPos(0);
                                cAAdapterTwo.setClickPos(0);
                            } else if (showPosition == 2) {
                                cAAdapterOne.setClickPos(onePosition);
                                cAAdapterTwo.setClickPos(twoPosition);
                                mAddress3Data.clear();
                                AddressEntity.ListBean bean = new AddressEntity.ListBean();
                                bean.setCode("");
                                bean.setName("不限");
                                mAddress3Data.add(bean);
                                mAddress3Data.addAll(entity.getList());
                                cAAdapterThree.setData(mAddress3Data);
                                mAddress5Data = mAddress3Data;
                                cAAdapterFive.setData(mAddress5Data);
                                cAAdapterFive.setClickPos(0);
                                cAAdapterThree.setClickPos(0);
                            } else {
                                cAAdapterOne.setClickPos(onePosition);
                                cAAdapterTwo.setClickPos(twoPosition);
                                cAAdapterThree.setClickPos(threePosition);
                                mAddress4Data.clear();
                                AddressEntity.ListBean bean = new AddressEntity.ListBean();
                                bean.setCode("");
                                bean.setName("不限");
                                mAddress4Data.add(bean);
                                mAddress4Data.addAll(entity.getList());
                                cAAdapterFour.setData(mAddress4Data);
                                mAddress5Data = mAddress4Data;
                                cAAdapterFive.setData(mAddress5Data);
                                cAAdapterFive.setClickPos(0);
                                cAAdapterFour.setClickPos(0);
                            }

                        } else {
                            // A non-success code leaves the lists unchanged and shows the server
                            // message.
                            ToastUtil.show(res.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtil.show("网络请求失败，请重试");
                        // Only a failed top-level load clears isFirst, so the next tap on tab 0
                        // retries. A failed deeper load is retried by clicking the upper row
                        // again.
                        if (showPosition == 0) {
                            isFirst = false;
                        }
                    }
                });

    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Sends one search request built from every filter field plus paging. Empty strings go out
        // as they are. The request's owner is the stored user's zid, while the owner field is only
        // logged. The reply uses pageNo to decide between replacing and appending.
        showLoading();
        LogUtils.i("owner==" + owner);
        RetrofitUtil mRetrofit = new RetrofitUtil();
        APIService mApiService = mRetrofit.create(APIService.class);

        HashMap<String, String> map = new HashMap<>();


        map.put("owner", SPUtil.getUser().getUser().getZid());
        map.put("purposeId", purposeId);
        map.put("checkinNumber", checkinNumber);
        map.put("checkinNumberEnd", checkinNumberEnd);
        map.put("roomNumber", roomNumber);
        map.put("roomNumberEnd", roomNumberEnd);
        map.put("construcStatus", construcStatus);
        map.put("deviceType", deviceType);
        map.put("useCondition", useCondition);

        map.put("sort", sort);
        map.put("districtCode", districtCode);
        map.put("cityCode", cityCode);
        map.put("townCode", townCode);
        map.put("countryCode", countryCode);
        map.put("rejectType", rejectType);

        map.put("auditStatus", auditStatus);
        map.put("exchanage", exchanage);

        map.put("searchKey", account);
        map.put("sourceTypes", sourceTypes);
        map.put("beginUseYear", beginUseYear);
        map.put("endUseYear", endUseYear);
        map.put("beginPrice", beginPrice);
        map.put("endPrice", endPrice);
        map.put("beginAcreage", beginAcreage);
        map.put("endAcreage", endAcreage);
        // pageNo counts from 1, with 8 items asked per page: page one replaces mData, and higher
        // pages append to it.
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));

        String paramsitem =  AppHelper.enCodeParamForRetrofit(map);

        mApiService.searchMultiSource(paramsitem, AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse res) throws Exception {
                        // The loading view and error panel are hidden, and the list shown, before
                        // the code is checked. A non-success reply therefore leaves the list as it
                        // was and shows a toast.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        if (res.code == Constants.SUCCESS)
                        {
                            LogUtils.showLong("房源列表 列表= " + AESUtils.desAESCode(res.data));

                            SourceListEntity entity = new Gson().fromJson(
                                    AESUtils.desAESCode(res.data), SourceListEntity.class);

                            if (entity != null) {
                                // Page one replaces the shown list and ends the pull-to-refresh
                                // indicator; higher pages append and end the load-more indicator.
                                if (pageNo == 1)
                                {
                                    mData.clear();
                                    mData = entity.getList();
                                    mSmartRefreshLayout.finishRefresh();
                                }
                                else
                                {
                                    mData.addAll(entity.getList());
                                    mSmartRefreshLayout.finishLoadmore();
                                }

                                // mData may now be a different list object, so it is passed to the
                                // adapter again.
                                farmListAdapter.setData(mData);
                            }
                            dismissLoading();
                        }
                        else {
                            dismissLoading();
                            ToastUtil.show(res.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed request ends whichever indicator pageNo points to and swaps the
                    // list for the error panel, whose retry button calls loadData again.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        if (pageNo == 1) {
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            mSmartRefreshLayout.finishLoadmore();
                        }
                        loading.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);

                    }
                });

    }




    /**
     * Screen popup views, assigned in initPop and reset by onViewClicked.
     */
    private TextView tv_area;


    private TextView tv_price;

    private TextView tv_year;
    private MyRangeSeekbar rsb_area;

    private MyRangeSeekbar rsb_price;

    private MyRangeSeekbar rsb_year;
    /**
     * Grid cell last clicked in the screen popup; -1 means none.
     */
    private int operatePos = -1;

    /**
     * Range bounds sent to the server, where empty means no bound. The seekbar listeners set them
     * from the value arrays, and tv_reset and onViewClicked empty them.
     */
    private String beginPrice = "";
    private String endPrice = "";
    private String beginAcreage = "";
    private String endAcreage = "";
    private String beginUseYear = "";
    private String endUseYear = "";

    /**
     * Region codes sent with each load, one per level; an empty code leaves that level unfiltered.
     * parentCode serves only as the argument of the next findAreaByParentCode.
     */
    private String districtCode = "";
    private String cityCode = "";
    private String townCode = "";
    private String countryCode = "";
    private String parentCode = "";
    private String purposeId = "";

    private ChooseAddressAdapter cAAdapterOne;
    private ChooseAddressAdapter cAAdapterTwo;
    private ChooseAddressAdapter cAAdapterThree;
    private ChooseAddressAdapter cAAdapterFour;
    private ChooseAddressRightAdapter cAAdapterFive;

    /**
     * Rows picked on levels one to three, kept so that a fetch reply can mark them again after the
     * adapters are refreshed.
     */
    private int onePosition;
    private int twoPosition;
    private int threePosition;

    /**
     * Which level the next findAreaByParentCode reply fills: 0 is the top, and 1 to 3 are the
     * lower levels. It starts at 0, and onViewClicked sets it back to 0.
     */
    private int showPosition;
    private String parentName;

    /**
     * Set when tab 0 first starts the top-level fetch, and cleared by a failed top-level fetch or
     * by onViewClicked.
     */
    private boolean isFirst;

    /**
     * Level lists kept by this activity and shared with their adapters. Each filled level list
     * begins with the "不限" row.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();

    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();

    private ArrayList<AddressEntity.ListBean> mAddress3Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress4Data = new ArrayList<>();

    /**
     * Re-pointed at whichever level list was filled or picked last, so in those states clearing it
     * also clears that level list.
     */
    private ArrayList<AddressEntity.ListBean> mAddress5Data = new ArrayList<>();

    /**
     * "2" is the code paired with the last sortArray label, so the first load uses that order even
     * though no sort row is marked.
     */
    private String sort = "2";
    /**
     * Only logged in loadData; the request's owner value comes from the stored user.
     */
    private String owner = "";
    /**
     * Search text sent as searchKey. The search box updates it and onViewClicked empties it.
     */
    private String account = "";
    int pageSize = 8;
    int pageNo = 1;

    /**
     * 配套设施
     */
    String zbblString = "{\"obj\":[{\"category\":\"\",\"code\":\"\",\"name\":\"有医院\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"有商场\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"有公交车\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"有公园\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"附近有有二级以上医院\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"有学校\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"靠近景区\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"}]}";
    String zbhjString1 = "{\"obj\":[{\"category\":\"\",\"code\":\"\",\"name\":\"依山傍水\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"邻水\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"临山\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"}]}";

    String zbhjString2 = "{\"obj\":[{\"category\":\"\",\"code\":\"\",\"name\":\"道路宽阔平整\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"人口密度小\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"治安好\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"空气质量好\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"温湿适宜\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"周边有绿地\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"},"+
            "{\"category\":\"\",\"code\":\"\",\"name\":\"快递可达\",\"pic\":\"\",\"status\":\"\",\"type\":\"\",\"uid\":\"\"}]}";



    /**
     * Filter values from the more popup, written only by its confirm button and by onViewClicked.
     * The check-in and room pairs hold the two halves of a "low-high" pic value.
     */
    private String checkinNumber ="";
    private String checkinNumberEnd = "";
    private String roomNumber = "";
    private String roomNumberEnd = "";
    private String construcStatus = "";
    private String deviceType = "";
    private String useCondition = "";

    @Override
    public void loadMore() {
        super.loadMore();
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        pageNo = 1;
        loadData();
    }

    /**
     * Builds the "更多" popup. Its nine tag groups start empty and findDeviceAll fills them. The
     * zbbl, zbhj2 and fData2 groups toggle freely, and the others hold one choice each. Reset only
     * clears flags, while confirm turns the flags into filter fields and reloads.
     */
    private View initSelectMoreView() {
        View popupView = getLayoutInflater().inflate(R.layout.layout_filter_more, null);
        FlowTagLayout zbblFTL = popupView.findViewById(R.id.ft_zbbl);
        FlowTagLayout zbhjFTL1 = popupView.findViewById(R.id.ft_zbhj_1);
        FlowTagLayout zbhjFTL2 = popupView.findViewById(R.id.ft_zbhj_2);

        FlowTagLayout furnitureTL1 = popupView.findViewById(R.id.ft_ylpt_1);
        FlowTagLayout furnitureTL2 = popupView.findViewById(R.id.ft_ylpt_2);

        FlowTagLayout peopleNum = popupView.findViewById(R.id.ft_people_num);
        FlowTagLayout roomNum = popupView.findViewById(R.id.ft_room_num);

        FlowTagLayout farmState = popupView.findViewById(R.id.ft_farm_state);
        FlowTagLayout yongtu = popupView.findViewById(R.id.ft_yongtu);

        TextView zbhjTv1 = popupView.findViewById(R.id.tv_zbhj_t_1);
        TextView zbhjTv2 = popupView.findViewById(R.id.tv_zbhj_t_2);
        TextView furnitureTv1 = popupView.findViewById(R.id.tv_ylpt_t_1);
        TextView furnitureTv2 = popupView.findViewById(R.id.tv_ylpt_t_2);
        zbhjTv1.getPaint().setFakeBoldText(true); //字体加粗
        zbhjTv2.getPaint().setFakeBoldText(true); //字体加粗
        furnitureTv1.getPaint().setFakeBoldText(true); //字体加粗
        furnitureTv2.getPaint().setFakeBoldText(true); //字体加粗
        Button btnReset = popupView.findViewById(R.id.btn_reset);

        Button btnConfirm = popupView.findViewById(R.id.btn_confirm);

        zbblAdapter = new LabelReleaseAdapter(this, zbblData, false);
        zbblFTL.setTagCheckedMode(0);
        zbblFTL.setAdapter(zbblAdapter);
        zbblAdapter.setData(zbblData);
        // Multi-select group: a click flips the tag's flag.
        zbblFTL.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                zbblData.get(position).isSelect = !zbblData.get(position).isSelect;
                zbblAdapter.setData(zbblData);
            }
        });

        zbhjAdapter1 = new LabelReleaseAdapter(this, zbhjData1, true);
        zbhjFTL1.setTagCheckedMode(0);
        zbhjFTL1.setAdapter(zbhjAdapter1);
        zbhjAdapter1.setData(zbhjData1);
        // Single-choice group: every flag is cleared and the clicked one set, so clicking the
        // selected tag keeps it selected. Only reset or onViewClicked clears the group.
        zbhjFTL1.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                for(int i =0 ;i<zbhjData1.size() ; i++)
                {
                    zbhjData1.get(i).isSelect = false;
                }
                zbhjData1.get(position).isSelect =true;

                zbhjAdapter1.setData(zbhjData1);
            }
        });

        zbhjAdapter2 = new LabelReleaseAdapter(this, zbhjData2, false);
        zbhjFTL2.setTagCheckedMode(0);
        zbhjFTL2.setAdapter(zbhjAdapter2);
        zbhjAdapter2.setData(zbhjData2);
        zbhjFTL2.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                zbhjData2.get(position).isSelect = !zbhjData2.get(position).isSelect;
                zbhjAdapter2.setData(zbhjData2);
            }
        });

        lrAdapter1 = new LabelReleaseAdapter(this, fData1, true);
        furnitureTL1.setTagCheckedMode(0);
        furnitureTL1.setAdapter(lrAdapter1);
        lrAdapter1.setData(fData1);
        furnitureTL1.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                for(int i =0 ;i<fData1.size() ; i++)
                {
                    fData1.get(i).isSelect = false;
                }
                fData1.get(position).isSelect =true;

                lrAdapter1.setData(fData1);
            }
        });

        lrAdapter2 = new LabelReleaseAdapter(this, fData2, false);
        furnitureTL2.setTagCheckedMode(0);
        furnitureTL2.setAdapter(lrAdapter2);
        lrAdapter2.setData(fData2);
        furnitureTL2.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                fData2.get(position).isSelect = !fData2.get(position).isSelect;
                lrAdapter2.setData(fData2);
            }
        });

        // Same single-choice pattern for room count, then people count, farm state and use.
        roomNumAdapter = new LabelReleaseAdapter(this, roomNumData, true);
        roomNum.setTagCheckedMode(0);
        roomNum.setAdapter(roomNumAdapter);
        roomNumAdapter.setData(roomNumData);
        roomNum.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                for(int i =0 ;i<roomNumData.size() ; i++)
                {
                    roomNumData.get(i).isSelect = false;
                }
                roomNumData.get(position).isSelect =true;

                roomNumAdapter.setData(roomNumData);
            }
        });

        peopleNumAdapter = new LabelReleaseAdapter(this, peopleNumData, true);
        peopleNum.setTagCheckedMode(0);
        peopleNum.setAdapter(peopleNumAdapter);
        peopleNumAdapter.setData(peopleNumData);
        peopleNum.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                for(int i =0 ;i<peopleNumData.size() ; i++)
                {
                    peopleNumData.get(i).isSelect = false;
                }
                peopleNumData.get(position).isSelect =true;

                peopleNumAdapter.setData(peopleNumData);
            }
        });

        farmStateAdapter = new LabelReleaseAdapter(this, farmStateData, true);
        farmState.setTagCheckedMode(0);
        farmState.setAdapter(farmStateAdapter);
        farmStateAdapter.setData(farmStateData);
        farmState.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                for(int i =0 ;i<farmStateData.size() ; i++)
                {
                    farmStateData.get(i).isSelect = false;
                }
                farmStateData.get(position).isSelect =true;

                farmStateAdapter.setData(farmStateData);
            }
        });

        yongtuAdapter = new LabelReleaseAdapter(this, yongtuData, true);
        yongtu.setTagCheckedMode(0);
        yongtu.setAdapter(yongtuAdapter);
        yongtuAdapter.setData(yongtuData);
        yongtu.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                for(int i =0 ;i<yongtuData.size() ; i++)
                {
                    yongtuData.get(i).isSelect = false;
                }
                yongtuData.get(position).isSelect =true;

                yongtuAdapter.setData(yongtuData);
            }
        });

        // Clears every tag flag, including the purpose tags, and redraws the adapters, with no
        // reload. The filter fields, including purposeId, keep their values until the next
        // confirm, sort or purpose click, or onViewClicked.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i =0 ;i<fData1.size() ; i++)
                {
                    fData1.get(i).isSelect = false;
                }
                for(int i =0 ;i<fData2.size() ; i++)
                {
                    fData2.get(i).isSelect = false;
                }

                for(int i =0 ;i<roomNumData.size() ; i++)
                {
                    roomNumData.get(i).isSelect = false;
                }
                for(int i =0 ;i<peopleNumData.size() ; i++)
                {
                    peopleNumData.get(i).isSelect = false;
                }
                for(int i =0 ;i<farmStateData.size() ; i++)
                {
                    farmStateData.get(i).isSelect = false;
                }
                for(int i =0 ;i<yongtuData.size() ; i++)
                {
                    yongtuData.get(i).isSelect = false;
                }

                for(int i =0 ;i<zbblData.size() ; i++)
                {
                    zbblData.get(i).isSelect = false;
                }
                for(int i =0 ;i<zbhjData1.size() ; i++)
                {
                    zbhjData1.get(i).isSelect = false;
                }
                for(int i =0 ;i<zbhjData2.size() ; i++)
                {
                    zbhjData2.get(i).isSelect = false;
                }

                for(int i =0 ;i<intentionalData.size() ; i++)
                {
                    intentionalData.get(i).isSelect = false;
                }
                if (intentionalAdapter2 != null) {
                    intentionalAdapter2.setData(intentionalData);
                }
                lrAdapter1.setData(fData1);
                lrAdapter2.setData(fData2);
                zbblAdapter.setData(zbblData);
                zbhjAdapter1.setData(zbhjData1);
                zbhjAdapter2.setData(zbhjData2);
                roomNumAdapter.setData(roomNumData);
                peopleNumAdapter.setData(peopleNumData);
                farmStateAdapter.setData(farmStateData);
                yongtuAdapter.setData(yongtuData);
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These groups allow a single choice, so at most one tag matches. The values are
                // emptied first, so a group with no selected tag sends no filter.
                checkinNumber = "";
                checkinNumberEnd = "";
                roomNumber = "";
                roomNumberEnd = "";
                construcStatus = "";
                useCondition = "";
                for(int i =0 ;i<peopleNumData.size() ; i++)
                {
                    if(peopleNumData.get(i).isSelect)
                    {
                        // pic is read as "low-high": a pic of "2-5" sets checkinNumber "2" and
                        // checkinNumberEnd "5". The split needs a "-" in pic for nums[1] to exist.
                        String [] nums = peopleNumData.get(i).getPic().split("-");
                        checkinNumber = nums[0];
                        checkinNumberEnd = nums[1];
                    }
                }
                for(int i =0 ;i<roomNumData.size() ; i++)
                {
                    if(roomNumData.get(i).isSelect)
                    {
                        // Same "low-high" split for room counts.
                        String [] nums = roomNumData.get(i).getPic().split("-");
                        roomNumber = nums[0];
                        roomNumberEnd = nums[1];
                    }
                }
                for(int i =0 ;i<farmStateData.size() ; i++)
                {
                    if(farmStateData.get(i).isSelect)
                    {
                        // Farm state and use send the tag's code.
                        construcStatus = farmStateData.get(i).getCode();
                    }
                }
                for(int i =0 ;i<yongtuData.size() ; i++)
                {
                    if(yongtuData.get(i).isSelect)
                    {
                        useCondition = yongtuData.get(i).getCode();
                    }
                }
                // deviceType is rebuilt from scratch on every confirm, so unticking every
                // facility tag clears the filter.
                deviceType = "";
                // Facility codes are joined with commas in the group order zbbl, zbhj1, zbhj2,
                // fData1, fData2. Ticked codes x and y give "x,y,".
                for(int i =0 ;i<zbblData.size() ; i++)
                {
                    if(zbblData.get(i).isSelect)
                    {
                        deviceType = deviceType+zbblData.get(i).getCode()+",";
                    }
                }
                for(int i =0 ;i<zbhjData1.size() ; i++)
                {
                    if(zbhjData1.get(i).isSelect)
                    {
                        deviceType = deviceType+zbhjData1.get(i).getCode()+",";
                    }
                }
                for(int i =0 ;i<zbhjData2.size() ; i++)
                {
                    if(zbhjData2.get(i).isSelect)
                    {
                        deviceType = deviceType+zbhjData2.get(i).getCode()+",";
                    }
                }
                for(int i =0 ;i<fData1.size() ; i++)
                {
                    if(fData1.get(i).isSelect)
                    {
                        deviceType = deviceType+fData1.get(i).getCode()+",";
                    }
                }
                for(int i =0 ;i<fData2.size() ; i++)
                {
                    if(fData2.get(i).isSelect)
                    {
                        deviceType = deviceType+fData2.get(i).getCode()+",";
                    }
                }
                // Drops the last comma, turning "x,y," into "x,y"; an empty string is left as it
                // is.
                if(!TextUtils.isEmpty(deviceType) && deviceType.endsWith(","))
                {
                    deviceType =  deviceType.substring(0,deviceType.length()-1);
                }


                // Applies the popup's filters from page one and closes the menu.
                pageNo = 1;
                showLoading();
                loadData();
                dropDownMenu.closeMenu();
            }
        });

        return popupView;
    }


    /**
     * Sends the ticked codes with userCode and customerId. Success needs both a SUCCESS code and a
     * decrypted result of "true", and only then does the screen leave selection mode and clear
     * every flag. On any failure the selection stays as it was.
     */
    private void submitPushSourceData() {
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode",userCode);
        map.put("sourceCodes",sourceCodes);
        map.put("customerId",customerId);
        String params = AppHelper.enCodeParamForRetrofit(map);
        apiService.submitPushSourceData(params, AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse res) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == res.code) {
                            LogUtils.showLong("推荐成功 = " + AESUtils.desAESCode(res.data));
                            ResultBean bean = new Gson().fromJson(AESUtils.desAESCode(res.data), ResultBean.class);
                            if("true".equals(bean.getResult()))
                            {
                                    ToastUtil.show("推荐成功!");
                                    isChoose = false;
                                    for(int i = 0 ;i<mData.size() ; i++)
                                    {
                                        mData.get(i).setIsChoose(false);
                                    }
                                    farmListAdapter.setData(mData,isChoose);
                                    tvChoose.setText("选择");
                                    rlChooseAll.setVisibility(View.GONE);
                                    isChooseAll = false;
                                    tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
                                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.recommend_icon_like_normal));
                            }
                            else
                            {
                                ToastUtil.show(bean.getMsg());
                            }
                        } else {
                            ToastUtil.show(res.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Clear-all, bound to rl_empty. It restores the tab titles, seekbars, sort mark and the
     * more-popup tag flags, empties all filter fields and region codes, and reloads page one. The
     * purpose tag flags and the search box text are not touched, though account and purposeId are
     * emptied.
     */
    @OnClick({R.id.rl_empty})
    public void onViewClicked() {
        dropDownMenu.setTabUnText("位置","筛选","状态","排序","更多");
        dropDownMenu.closeMenu();

        // The next region fetch fills level one again.
        showPosition = 0;
        operateAdapter.setChoosePosition(-1);


        tv_area.setText("0㎡ - 不限");
        tv_year.setText("0年 - 不限");
        tv_price.setText("0w - 不限");

        rsb_area.setMinMax(0, seekBarAreas.length - 1);
        rsb_price.setMinMax(0, seekBarPrices.length - 1);
        rsb_year.setMinMax(0, seekBarUseYear.length - 1);

        sortAdapter.setCheckItem(-1);

        for(int i =0 ;i<fData1.size() ; i++)
        {
            fData1.get(i).isSelect = false;
        }
        for(int i =0 ;i<fData2.size() ; i++)
        {
            fData2.get(i).isSelect = false;
        }

        for(int i =0 ;i<roomNumData.size() ; i++)
        {
            roomNumData.get(i).isSelect = false;
        }
        for(int i =0 ;i<peopleNumData.size() ; i++)
        {
            peopleNumData.get(i).isSelect = false;
        }
        for(int i =0 ;i<farmStateData.size() ; i++)
        {
            farmStateData.get(i).isSelect = false;
        }
        for(int i =0 ;i<yongtuData.size() ; i++)
        {
            yongtuData.get(i).isSelect = false;
        }

        for(int i =0 ;i<zbhjData1.size() ; i++)
        {
            zbhjData1.get(i).isSelect = false;
        }
        for(int i =0 ;i<zbhjData2.size() ; i++)
        {
            zbhjData2.get(i).isSelect = false;
        }
        for(int i =0 ;i<zbblData.size() ; i++)
        {
            zbblData.get(i).isSelect = false;
        }

        account = "";
        districtCode = "";
        countryCode ="";
        townCode ="";
        cityCode =  "";
        beginPrice = "";
        endPrice = "";
        beginAcreage = "";
        endAcreage = "";

        beginUseYear = "";
        endUseYear = "";
        // Here sort is cleared to empty, not restored to the default "2". sourceTypes goes back
        // to its three-code default.
        sort = "";
        rejectType = "";
        auditStatus = "";
        exchanage = "";
        sourceTypes = "449700280007,449700280008,449700280005";
        purposeId = "";

        checkinNumber = "";
        checkinNumberEnd = "";
        roomNumber = "";
        roomNumberEnd= "";
        construcStatus= "";
        deviceType= "";
        useCondition= "";

        pageNo = 1;

        // Levels two to four are emptied. mAddress5Data usually points at one of the level lists,
        // so its clear also empties that list, which can be level one. For example, after a
        // top-level fetch with no further picks, mAddress5Data is mAddress1Data and this call
        // empties the level-one list. Because isFirst is false, the next tap on tab 0 fetches that
        // list again.
        mAddress2Data.clear();
        mAddress3Data.clear();
        mAddress4Data.clear();
        mAddress5Data.clear();
        isFirst = false;

        cAAdapterOne.setClickPos(-1);
        cAAdapterTwo.setClickPos(-1);
        cAAdapterThree.setClickPos(-1);
        cAAdapterFour.setClickPos(-1);
        cAAdapterFive.setClickPos(-1);


        cAAdapterTwo.setData(mAddress2Data);
        cAAdapterThree.setData(mAddress3Data);
        cAAdapterFour.setData(mAddress4Data);
        cAAdapterFive.setData(mAddress5Data);


        // Reloads page one with the cleared fields.
        loadData();

    }


}
