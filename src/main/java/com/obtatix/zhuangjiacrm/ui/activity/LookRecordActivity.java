/*
 * Shows a paged list of viewing check-in records fetched from the server, with a search box, three
 * drop-down filters (check-in status, feedback status, sort order) and, for the director role, an
 * agent picker. Every search, filter choice, agent choice, pull-to-refresh and load-more ends in
 * loadData, which builds its request from shared fields (createBy, account, status,
 * evaluateStatus, sort, pageNo) and either replaces the list on page 1 or appends to it. Two
 * buttons on each row open a single-choice "satisfied" dialog or a multi-choice "not satisfied"
 * dialog, and both submit through submitCustomer. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.LookRecordEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemDoubleButtonClickListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
import com.obtatix.zhuangjiacrm.ui.adapter.ListDropDownAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.LookRecordAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.SinglePopAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.loading.LoadingView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Uses mActivity, mContext, mSmartRefreshLayout, showLoading, dismissLoading and hideKeyboard from
 * BaseSmartRefreshActivity, and overrides its loadMore and loadRefresh hooks so both paging
 * gestures go through loadData.
 */
public class LookRecordActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;

    /**
     * Not bound by ButterKnife: initPop finds it in the inflated refresh layout, which becomes the
     * drop-down menu's content view.
     */
    EmptyRecyclerView eRecycleView ;
    /**
     * Set from the tapped row whenever an option is clicked in either feedback dialog, and read
     * when that dialog is submitted; orderCode holds the row's clock id and hashCode its source
     * code.
     */
    private String orderCode;
    private String hashCode;
    private String roleId;
    private String userId;
    /**
     * Sent as the createBy filter: empty for the director so every agent's records appear,
     * otherwise the user's own zid; the agent picker in onClick replaces it with the chosen
     * agent's zid.
     */
    private String createBy;
    /**
     * Trimmed search text; null until the search box first changes.
     */
    private String account;
    /**
     * The sort and status codes come from sortCodeArray and statusCodeArray; both stay null until
     * a choice is made, so the first request carries them unset.
     */
    private String sort;
    private String status;
    private String remark;
    private String feedbackStyle;
    private AlertDialog alertDialog2;
    private AlertDialog alertDialog3;
    private String agentToCustomerRemarks;
    /**
     * Starts as "", the same code as the "全部" entry of feedBackCodeArray, so the first load is
     * unfiltered by feedback.
     */
    private String evaluateStatus = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(mActivity);
        roleId = SPUtil.getRoleId();
        userId = SPUtil.getUser().getUser().getZid();
        // Only the director sees the agent picker row; every other role is limited to records
        // created by itself.
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
            rlStaff.setVisibility(View.VISIBLE);
            createBy = "";  //为了全部显示
        } else {
            rlStaff.setVisibility(View.GONE);
            createBy = SPUtil.getUser().getUser().getZid();
        }
        // initPop must run before loadData, because loadData's callbacks touch loading, ll_error,
        // mSmartRefreshLayout and lrAdapter, which are created there.
        initPop();
        loadData();
        etSearch.setHint("请输入客户名称、电话或房源编号");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A search from the keyboard takes the current text and restarts at page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    account = etSearch.getText().toString().trim();
                    pageNo = 1;
                    loadData();
                    hideKeyboard();
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
        // The clear action reloads page 1 with whatever account last held.
        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
            @Override
            public void onDelete() {
                pageNo = 1;
                loadData();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // account is updated on every edit, so a later refresh or filter choice uses the
                // typed text even if search was never pressed; a reload happens here only when the
                // box becomes empty.
                account = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    pageNo = 1;
                    loadData();
                }
            }
        });
    }

    private LookRecordAdapter lrAdapter;
    private LoadingView loading;
    /**
     * Shared by the adapter and the click handlers, which index it by row position; loadData
     * replaces it on page 1 and appends to it on later pages.
     */
    List<LookRecordEntity.ListBean> data;
    /**
     * 创建弹出式菜单的布局
     */
    private void initPop() {
        // Builds the list content, its error and retry view, the refresh layout and the three
        // filter menus, then hands them all to dropDownMenu.
        data = new ArrayList<>();
        refresh = getLayoutInflater().inflate(R.layout.layout_refresh_recyclerview, null);
        eRecycleView = refresh.findViewById(R.id.eRecycleView);
        eRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets roleId along with the data.
        lrAdapter = new LookRecordAdapter(mContext, data, roleId);
        eRecycleView.setAdapter(lrAdapter);

        lrAdapter.setOnItemDoubleButtonClickListener(new OnItemDoubleButtonClickListener() {
            @Override
            public void onClickItem(View view, int position, int clickPosition) {
                // clickPosition 2 opens the single-choice satisfied dialog and 3 the multi-choice
                // unsatisfied one; any other value is ignored.
                if (clickPosition == 2) {
                    List<String> msgList = new ArrayList<>();
                    msgList.add("同家人商议");
                    msgList.add("考虑一下");
                    msgList.add("签合同");
                    showSingleAlertDialogMy(position, msgList);
                } else if (clickPosition == 3) {
                    List<String> msgList = new ArrayList<>();
                    msgList.addAll(Arrays.asList("位置较远", "没有山水",
                            "交通不便", "价格较高", "院子较小", "房屋较少", "房屋较差", "不可种植", "其他"));
                    showMutilAlertDialogNoMy(position, msgList);
                }
            }
        });
        lrAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Rows with no TSource show a toast ("this listing does not exist") instead of
                // opening the detail screen.
                if (data.get(position).getTSource() == null) {
                    ToastUtil.show("抱歉此房源不存在!");
                    return;
                }
                //详情
                Intent intent = new Intent(mContext, DetailLookActivity.class);
                // Integer.parseInt throws NumberFormatException if the clock id is not a decimal
                // integer.
                intent.putExtra("clockId", Integer.parseInt(data.get(position).getClockId()));
                intent.putExtra("status", data.get(position).getStatus());
                mContext.startActivity(intent);
            }
        });
        loading = refresh.findViewById(R.id.loading);
        ll_error = (LinearLayout) refresh.findViewById(R.id.ll_error);
        // The retry button hides the error panel, shows the loading view and repeats the request
        // with the current page and filters.
        refresh.findViewById(R.id.tv_error_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_error.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                loadData();
            }
        });

        // mSmartRefreshLayout is inherited and used by loadData to end refresh or load-more
        // animations.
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

        // The three lists are added to popupViews in the same order as headers, so their tab
        // indices are 0, 1 and 2, matching the setTabText and setTabTextColor calls below.
        final ListView statesListView = new ListView(mActivity);
        statesAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(statusArray));
        statesListView.setDividerHeight(0);
        statesListView.setAdapter(statesAdapter);
        final ListView feedBackListView = new ListView(mActivity);
        feedBackAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(feedBackArray));
        feedBackListView.setDividerHeight(0);
        feedBackListView.setAdapter(feedBackAdapter);
        final ListView sortListView = new ListView(mActivity);
        sortAdapter = new ListDropDownAdapter(mActivity, Arrays.asList(sortArray));
        sortListView.setDividerHeight(0);
        sortListView.setAdapter(sortAdapter);
        popupViews.add(statesListView);
        popupViews.add(feedBackListView);
        popupViews.add(sortListView);

        statesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                statesAdapter.setCheckItem(position);
                // Example: tapping "超期打卡" (position 2) sets status to "-1".
                status = statusCodeArray[position];
                // Position 0 ("全部") restores the header text and unhighlights tab 0; any other
                // choice shows its label and highlights the tab.
                dropDownMenu.setTabText(position == 0 ? headers[0] : statusArray[position]);
                if (position == 0) {
                    dropDownMenu.setTabUnTextColor(0);
                } else {
                    dropDownMenu.setTabTextColor(0);
                }
                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        feedBackListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                feedBackAdapter.setCheckItem(position);
                // Example: tapping "未反馈" (position 2) sets evaluateStatus to "0".
                evaluateStatus = feedBackCodeArray[position];
                // Unlike the status tab, this tab and the sort tab always show the chosen label
                // and stay highlighted, even for the first entry.
                dropDownMenu.setTabText(feedBackArray[position]);
                dropDownMenu.setTabTextColor(1);
                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                sortAdapter.setCheckItem(position);
                // Example: tapping "最远带看" (position 3) sets sort to "3".
                sort = sortCodeArray[position];
                dropDownMenu.setTabText(sortArray[position]);
                dropDownMenu.setTabTextColor(2);
                dropDownMenu.closeMenu();
                pageNo = 1;
                loadData();
            }
        });

        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);
    }

    private List<View> popupViews = new ArrayList<>();
    private AgentListAdatper aLAdapter;
    private MyDialog mDialog;
    /**
     * Eight records per request; pageNo is 1-based, and page 1 replaces the list while higher
     * pages append.
     */
    int pageSize = 8;
    int pageNo = 1;
    private View refresh;
    private SelectAgentUtils selectAgentUtils;
    private LinearLayout ll_error;
    private ListDropDownAdapter sortAdapter;
    /**
     * Parallel arrays: the label at each index is shown and the code at the same index is sent, so
     * both must keep the same length and order.
     */
    private String[] sortArray = {"最近登记", "最远登记", "最近带看", "最远带看"};
    private String[] sortCodeArray = {"2", "4", "1", "3"};
    private ListDropDownAdapter feedBackAdapter;
    /**
     * The empty code for "全部" sends no feedback filter value.
     */
    private String[] feedBackArray = {"全部", "已反馈", "未反馈"};
    private String[] feedBackCodeArray = {"", "1", "0"};
    private ListDropDownAdapter statesAdapter;
    /**
     * Example: "拍照打卡" at index 4 sends status "3".
     */
    private String[] statusArray = {"全部", "正常打卡", "超期打卡", "未打卡", "拍照打卡", "异常打卡"};
    private String[] statusCodeArray = {"", "1", "-1", "0", "3", "2"};
    private SinglePopAdapter singlePopAdapter;
    /**
     * Header titles for tabs 0 to 2: check-in status, feedback status and sort.
     */
    private String[] headers = {"打卡状态", "反馈状态", "排序"};
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;

    /**
     * Builds and shows the "satisfied" dialog: a non-scrolling single-choice list of popData for
     * row mainPos, a close button and a submit button that sends the chosen reason through
     * submitCustomer.
     */
    public void showSingleAlertDialogMy(final int mainPos, List<String> popData) {
        // A one-element array lets the anonymous listeners write the choice; it stays null until
        // an option is first tapped.
        final String[] selectedMsg = new String[1];
        final MyDialog mDialog = new MyDialog(mContext,
                R.layout.pop_background, Gravity.CENTER, true);
        ImageView popImg = (ImageView) mDialog.findViewById(R.id.pop_img);
        ImageView pop_close_img = (ImageView) mDialog.findViewById(R.id.pop_close_img);
        pop_close_img.setVisibility(View.VISIBLE);
        TextView popTitle = (TextView) mDialog.findView(R.id.pop_title);
        RadiusRelativeLayout popBack = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_back);
        RelativeLayout recyclerViewBg = (RelativeLayout) mDialog.findViewById(R.id.recyclerView_bg);
        //标题
        popTitle.setText("客户已满意");
        recyclerViewBg.setBackgroundResource(R.color.white);
        // Scrolling is turned off on both axes, with nested scrolling also off below, so the
        // option list is laid out in full inside the dialog.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        RecyclerView recyclerView = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        RadiusRelativeLayout popSubmitBg = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_submit_bg);
        //是否多选
        Boolean isMutiple = false;
        singlePopAdapter = new SinglePopAdapter(mActivity, popData, isMutiple);
        singlePopAdapter.setOnItemDoubleButtonClickListener(new OnItemDoubleButtonClickListener() {
            @Override
            public void onClickItem(View view, int position, int clickPosition) {
                //一开始没有选择的时候引用占位写的-1
                orderCode = String.valueOf(data.get(mainPos).getClockId());
                hashCode = data.get(mainPos).getSourceCode();
                if (clickPosition == -1) {
                    selectedMsg[0] = "";
                } else {
                    selectedMsg[0] = popData.get(clickPosition);
                }
            }
        });
        recyclerView.setAdapter(singlePopAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        popSubmitBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit does nothing, and the dialog stays open, until a real option is chosen:
                // null means nothing tapped yet and "" means the choice was cleared.
                if (selectedMsg[0] != null) {
                    if (!selectedMsg[0].equals("")) {
                        mDialog.dismiss();
                        String uid = "";
                        // uid is the row's existing evaluation id when there is one, else "".
                        if (data.get(mainPos).getTOrderEvaluateList() != null) {
                            uid = data.get(mainPos).getTOrderEvaluateList().getUid().toString();
                        }
                        // Example: choosing "签合同" submits the remark "满意，签合同".
                        submitCustomer(orderCode, hashCode, "满意，" + selectedMsg[0], uid);
                    }
                }
            }
        });
        pop_close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
        // The dialog only closes through the close button or a valid submit.
        mDialog.setCanceledOnTouchOutside(false);

        Window window = mDialog.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        popBack.setBackgroundResource(R.color.white);
        popSubmitBg.setBackgroundResource(R.color.color_4CC32C);
        popSubmitBg.setCornerRadius(45);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height become 70% of the display; a 1080×1920 display gives a 756×1344 dialog.
        lp.height = (int) (d.getHeight() * 0.7); // 高度设置为屏幕的0.7
        lp.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的0.7
        window.setAttributes(lp);

    }

    /**
     * Posts the agent's remark for one record, shows a loading indicator during the request, and
     * on success announces the change over EventBus and opens the feedback screen; on failure it
     * toasts the server message or the error.
     */
    private void submitCustomer(String orderCode, String hashCode, String remark, String uid) {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // The "uid" request key carries the clock id (orderCode); the uid parameter is only passed
        // on to the feedback screen.
        map.put("uid", orderCode);
        map.put("sourceCode", hashCode);
        map.put("agentToCustomerRemarks", remark);
        map.put("updateBy", userId);
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can touch views directly.
        service.updateCustomerEvaluate(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            // The response data is decoded here only for logging.
                            LogUtils.showLong("提交反馈成功= " + AESUtils.desAESCode(baseResponse.data));
                            ToastUtil.show("提交反馈成功");
                            // Posts "lookList" and then "lookDetail" messages to any EventBus
                            // subscribers before opening the feedback screen.
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("lookList");

                            MessageEvent event = new MessageEvent();
                            event.setMessage("lookDetail");
                            EventBus.getDefault().post(messageEvent);
                            EventBus.getDefault().post(event);

                            // PublishFeedBackActivity receives the clock id, the evaluation uid,
                            // the house code and comeType "detail".
                            Intent intent = new Intent(mContext, PublishFeedBackActivity.class);
                            intent.putExtra("clockId", orderCode);
                            intent.putExtra("uid", uid);
                            intent.putExtra("houseCode", hashCode);
                            intent.putExtra("comeType", "detail");
                            startActivity(intent);
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Builds and shows the "not satisfied" dialog: a two-column, non-scrolling multi-choice grid
     * of popData for row mainPos, whose submit joins every chosen reason into one remark.
     */
    public void showMutilAlertDialogNoMy(final int mainPos, List<String> popData) {
        // Holds the chosen option indices as strings, in the order they were first tapped.
        final List<String> msgList = new ArrayList<>();
        final MyDialog mDialog = new MyDialog(mActivity,
                R.layout.pop_background, Gravity.CENTER, true);
        ImageView popImg = (ImageView) mDialog.findViewById(R.id.pop_img);
        ImageView pop_close_img = (ImageView) mDialog.findViewById(R.id.pop_close_img);
        pop_close_img.setVisibility(View.VISIBLE);
        TextView popTitle = (TextView) mDialog.findView(R.id.pop_title);
        RadiusRelativeLayout popBack = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_back);
        RelativeLayout recyclerViewBg = (RelativeLayout) mDialog.findViewById(R.id.recyclerView_bg);
        //标题
        popTitle.setText("客户不满意");
        recyclerViewBg.setBackgroundResource(R.color.white);
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext,2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        RecyclerView recyclerView = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        RadiusRelativeLayout popSubmitBg = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_submit_bg);
        //是否多选
        Boolean isMutiple = true;
        singlePopAdapter = new SinglePopAdapter(mActivity, popData, isMutiple);
        singlePopAdapter.setOnItemDoubleButtonClickListener(new OnItemDoubleButtonClickListener() {
            @Override
            public void onClickItem(View view, int position, int clickPosition) {
                orderCode = String.valueOf(data.get(mainPos).getClockId());
                hashCode = data.get(mainPos).getSourceCode();
                // Each tap toggles its index in or out of msgList; -1 is skipped.
                if (clickPosition != -1) {
                    if (msgList.contains(clickPosition + "")) {
                        msgList.remove(clickPosition + "");
                    } else {
                        msgList.add(clickPosition + "");
                    }
                }
            }
        });
        recyclerView.setAdapter(singlePopAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        popSubmitBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit is ignored while nothing is selected.
                if (msgList.size() == 0) {
                    return;
                }
                agentToCustomerRemarks = "";
                // Joins the reasons with commas and no trailing comma; tapping "价格较高" (3) and then
                // "位置较远" (0) gives msgList ["3","0"] and the remark "价格较高,位置较远".
                for (int i = 0; i < msgList.size(); i++) {
                    if (i < msgList.size() - 1) {
                        agentToCustomerRemarks += popData.get(Integer.parseInt(msgList.get(i))) + ",";
                    } else {
                        agentToCustomerRemarks += popData.get(Integer.parseInt(msgList.get(i)));
                    }
                }
                mDialog.dismiss();
                String uid = "";
                if (data.get(mainPos).getTOrderEvaluateList() != null) {
                    uid = String.valueOf(data.get(mainPos).getTOrderEvaluateList().getUid());
                }
                // The remark is sent with the prefix "不满意，", for example "不满意，价格较高,位置较远".
                submitCustomer(orderCode, hashCode, "不满意，" + agentToCustomerRemarks, uid);
            }
        });
        pop_close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);

        Window window = mDialog.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        popBack.setBackgroundResource(R.color.white);
        popSubmitBg.setBackgroundResource(R.color.color_4CC32C);
        popSubmitBg.setCornerRadius(45);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is set, to 80% of the display (864 px on a 1080 px wide screen); the
        // height stays as the layout sets it.
        lp.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        window.setAttributes(lp);
    }

    /**
     * Requests one page of records for the current filters and applies the result to the list, the
     * refresh layout and the error panel.
     */
    private void loadData() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // zid is always the signed-in user, while createBy may be empty or another agent's id.
        map.put("createBy", createBy);
        map.put("zid", SPUtil.getUser().getUser().getZid());
        map.put("sort", sort);
        map.put("account", account);
        map.put("status", status);
        map.put("evaluateStatus", evaluateStatus);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        // The cooperate role also filters by customerCreateby, its own user id.
        if (Constants.ROLEID_COOPERATE.equals(roleId)) {
            map.put("customerCreateby", userId);
        }
        service.findClockList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.showLong("带看列表= " + AESUtils.desAESCode(baseResponse.data));
                            AESUtils.desAESCode(baseResponse.data);
                            // The response data is decoded by AESUtils.desAESCode and parsed by
                            // Gson into LookRecordEntity.
                            LookRecordEntity lookRecordEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), LookRecordEntity.class);
                            // On page 1, data is pointed at the list from the response; later
                            // pages append to that list, and the adapter is given the same
                            // reference each time.
                            if (pageNo == 1) {
                                data.clear();
                                data = lookRecordEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                data.addAll(lookRecordEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            lrAdapter.setData(data);
                        } else {
                            // On a non-success code the current page number is passed to
                            // colseRefresh and the server message is shown.
                            colseRefresh(pageNo);
                            ToastUtil.show(baseResponse.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // On a failed request the matching refresh or load-more animation is
                        // ended, and the list is swapped for the error panel with its retry
                        // button.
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
     * rl_staff opens the agent picker, which only the director can see; rl_back closes the
     * activity.
     */
    @OnClick({R.id.rl_staff, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_staff:
                //选择经纪人
                if (selectAgentUtils == null) {
                    // The picker is created on first use and reused after that.
                    selectAgentUtils = new SelectAgentUtils(mActivity, true);
                }
                selectAgentUtils.showDialog(userId);
                // Choosing an agent shows that agent's name, filters the list to records created
                // by that agent, and reloads from page 1.
                selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                    @Override
                    public void result(String name, String zid) {
                        tvStaff.setText(name);
                        createBy = zid;
                        pageNo = 1;
                        loading.setVisibility(View.VISIBLE);
                        loadData();
                    }
                });
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_look_record;
    }

    @Override
    public String setTitle() {
        // An empty title is returned.
        return "";
    }


    @Override
    public void loadMore() {
        super.loadMore();
        // pageNo is advanced before the request, so it asks for the next page; after two pages
        // pageNo goes from 2 to 3.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Refresh goes back to page 1, so loadData replaces the list.
        pageNo = 1;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if ("lookList".equals(messageEvent.getMessage())) {
        }
    }

    @Override
    public void onDestroy() {
        // Any open drop-down is closed before the EventBus registration is removed.
        super.onDestroy();
        if (dropDownMenu != null) {
            if (dropDownMenu.isShowing()) {
                dropDownMenu.closeMenu();
            }
        }
        // The isRegistered check means unregister is only called for a subscriber that is
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
