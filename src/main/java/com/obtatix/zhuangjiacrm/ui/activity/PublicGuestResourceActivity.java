// 公海客户: the public-pool customers (customerStatusId 7), searchable, sortable, filterable by staff, paged with refresh/load-more.
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.GuestListEntity;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.GuestSourceAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.loading.LoadingView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Lists customers whose customerStatusId is PUBLIC_STATUS, a page of pageSize at a time, with
 * search text, sort order and creator filter held in fields that every loadData call reads. Any
 * change to those filters resets pageNo to 1, which makes the next response replace mData instead
 * of extending it.
 */
public class PublicGuestResourceActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.top_right)
    ImageView topRight;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.search_bg)
    RadiusRelativeLayout search_bg;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.rl_back)
    RelativeLayout rlback;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /** 公海 */
    private static final String PUBLIC_STATUS = "7";
    /**
     * Labels of the sort menu; sortCodeArray holds the code sent for each at the same index, so
     * tapping 最远登记 (index 1) sends sort "4". The two arrays must stay the same length and order.
     */
    private String[] sortArray = {"最近登记", "最远登记", "最近维护", "最远维护", "意愿度"};
    private String[] sortCodeArray = {"1", "4", "2", "5", "3"};
    /**
     * Matches the code of the first label, the order used before any menu choice.
     */
    private String sort = "1";
    private String account = "";
    /**
     * Creator id from the staff picker; it starts empty and is sent as it is until a staff member
     * is chosen.
     */
    private String createBy = "";
    private int pageSize = 8;
    /**
     * The 1-based page requested next; loadMore raises it before loading, and a page answered with
     * an error code takes it back.
     */
    private int pageNo = 1;

    /**
     * A single list shared with gsAdapter; responses clear or extend it in place and then hand it
     * back to the adapter.
     */
    private List<GuestListEntity.ListBean> mData = new ArrayList<>();
    private GuestSourceAdapter gsAdapter;
    /**
     * These three live in the inflated refresh layout placed inside dropDownMenu, so they are
     * found by hand in initPop rather than bound.
     */
    private EmptyRecyclerView eRecycleView;
    private LoadingView loading;
    private LinearLayout ll_error;
    /**
     * Created on the first staff tap and reused afterwards.
     */
    private SelectAgentUtils selectAgentUtils;

    @Override
    public int setLayoutId() {
        return R.layout.activity_public_guest_resource;
    }

    @Override
    public String setTitle() {
        return "公海客户";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etSearch.setHint("请输入客户名称、电话");
        // Searching resets to the first page so results replace the list; returning false leaves
        // the editor action to the default handling as well.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    account = etSearch.getText().toString().trim();
                    pageNo = 1;
                    loadData();
                }
                return false;
            }
        });
        rlback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initPop must come before loadData, because the load callbacks touch loading, ll_error,
        // mSmartRefreshLayout and gsAdapter, which are only assigned there.
        initPop();
        loadData();
    }

    private void initPop() {
        View refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        loading = refresh.findViewById(R.id.loading);
        ll_error = refresh.findViewById(R.id.ll_error);
        // Retry hides the error view and shows the spinner, then reloads the current pageNo.
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // Points the inherited mSmartRefreshLayout field at the layout inside the inflated view,
        // which loadData then finishes and hides.
        mSmartRefreshLayout = refresh.findViewById(R.id.smartRefreshLayout);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRefresh();
            }
        });
        eRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter also takes the stored role id, read once here.
        gsAdapter = new GuestSourceAdapter(mActivity, mData, SPUtil.getRoleId());
        eRecycleView.setAdapter(gsAdapter);

        final ListView sortView = new ListView(mActivity);
        final ListDropDownAdapter sortAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(sortArray));
        sortView.setDividerHeight(0);
        sortView.setAdapter(sortAdapter);
        // Choosing a sort marks the item, shows its label on the tab, closes the menu and reloads
        // from page 1; for example index 4, 意愿度, sends sort "3".
        sortView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.closeMenu();
                sort = sortCodeArray[position];
                pageNo = 1;
                loadData();
            }
        });
        List<View> popupViews = new ArrayList<>();
        popupViews.add(sortView);
        // One tab titled 排序 whose popup is sortView, with the refresh layout as the menu's content
        // area.
        dropDownMenu.setDropDownMenu(Arrays.asList("排序"), popupViews, refresh);
    }

    @Override
    public void loadRefresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        loadData();
    }

    /**
     * Builds a fresh service per call and sends all filters as string parameters, encoded by
     * AppHelper.enCodeParamForRetrofit, along with the device id and version name.
     */
    private void loadData() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("customerStatusId", PUBLIC_STATUS);
        map.put("sort", sort);
        map.put("account", account);
        map.put("createBy", createBy);
        map.put("zid", SPUtil.getUser().getUser().getZid());
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        service.findCustomerList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Any response, success or not, hides the spinner and error view and shows
                        // the list.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("公海客户= " + AESUtils.desAESCode(response.data));
                            // response.data is passed through AESUtils.desAESCode before being
                            // parsed as GuestListEntity JSON.
                            GuestListEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), GuestListEntity.class);
                            // Page 1 replaces the list and ends the pull-to-refresh; later pages
                            // append and end the load-more footer.
                            if (pageNo == 1) {
                                mData.clear();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // A null list still refreshes the adapter, so an empty first page
                            // shows an empty list.
                            if (entity.getList() != null) {
                                mData.addAll(entity.getList());
                            }
                            gsAdapter.setData(mData);
                        } else {
                            // colseRefresh gets 1 for the first page and 2 otherwise. Undoing the
                            // increment keeps paging in step: if loadMore moved pageNo from 3 to 4
                            // and the server rejects it, pageNo returns to 3, so the next
                            // load-more asks for page 4 again.
                            colseRefresh(pageNo == 1 ? 1 : 2);
                            if (pageNo > 1) pageNo--;
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A failed request replaces the list with the error view, whose retry
                        // button reloads the same pageNo.
                        colseRefresh(pageNo == 1 ? 1 : 2);
                        loading.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Opens the staff picker for the current user's zid; a pick becomes createBy and reloads page
     * 1 with the spinner shown.
     */
    @OnClick(R.id.rl_staff)
    public void onViewClicked() {
        if (selectAgentUtils == null) {
            selectAgentUtils = new SelectAgentUtils(mActivity, true);
        }
        selectAgentUtils.showDialog(SPUtil.getUser().getUser().getZid());
        selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
            @Override
            public void result(String name, String id) {
                tvStaff.setText(name);
                createBy = id;
                pageNo = 1;
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });
    }
}
