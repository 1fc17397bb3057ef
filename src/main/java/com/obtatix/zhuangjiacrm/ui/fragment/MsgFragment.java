/*
 * Shows a paged, searchable message list with two tabs, and sends the feedback the user picks for
 * each row. Each tab has its own adapter over the shared mData list. loadData builds a parameter
 * map from the fields searchContent, createDate, isHandle, createBy, pageNo and pageSize, and
 * sends it encoded. It then decrypts the reply with AESUtils, parses it with Gson and either
 * replaces or extends mData, depending on pageNo. Search, pull-to-refresh, load-more, the staff
 * filter, tab clicks, activity results and onResume all adjust those fields before calling
 * loadData. Row buttons in alAdapter either call submitConfirmOrder at once or open one of three
 * MyDialog pickers, which fill orderCode and houseCode and then submit through submitCustomer or
 * open msgPublishFeedBackActivity.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ConfirmOrderEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.MsgSourceEntity;
import com.obtatix.zhuangjiacrm.bean.TOrderEvaluateEntity;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemDoubleButtonClickListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.AttendanceClockActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.NewSingleChooseDateActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishFeedBackActivity;
import com.obtatix.zhuangjiacrm.ui.activity.msgPublishFeedBackActivity;
import com.obtatix.zhuangjiacrm.ui.adapter.MsgSourcesAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.MsgSourcesProcessedAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.SinglePopAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Uses mSmartRefreshLayout, showLoading, dismissLoading, colseRefresh and the loadMore/loadRefresh
 * hooks inherited from BaseSmartRefreshFragment; the layout field is only assigned in createView.
 */
public class MsgFragment extends BaseSmartRefreshFragment {


    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.recycleView)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.tv_maintain_record)
    TextView tvMaintainRecord;//维护记录
    @BindView(R.id.view_maintain_record)
    View viewMaintainRecord;
    @BindView(R.id.tv_take_look)
    TextView tvTakeLook;//待带看
    @BindView(R.id.view_take_look)
    View viewTakeLook;
    @BindView(R.id.tv_visit)
    TextView tvVisit;//日期筛选
    @BindView(R.id.view_visit)
    View viewVisit;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.rl_back)
    RelativeLayout rlback;
    @BindView(R.id.search_bg)
    RadiusRelativeLayout search_bg;
    @BindView(R.id.tx_sin)
    CardView tx_sin;
    @BindView(R.id.tx_sinimg)
    TextView txsinimg;
    /**
     * Row adapter for the tab whose isHandle is 449700420002; indate installs its button listener.
     */
    private MsgSourcesAdapter alAdapter;
    /**
     * Row adapter for the tab whose isHandle is 449700420001; no button listener is attached to it
     * here.
     */
    private MsgSourcesProcessedAdapter alpAdapter;
    /**
     * Rows of the active tab. A first-page response replaces this reference with the parsed list,
     * so the adapters receive later contents through setData rather than through the list they
     * were built with.
     */
    private List<MsgSourceEntity.ListBean> mData = new ArrayList<>();
    /**
     * Trimmed search box text, sent as searchContent; it stays "" until the user types.
     */
    private String searchContent = "";
    /**
     * Picked date with its dots replaced by dashes, or "" when none is picked.
     */
    private String createDate = "";
    private String roleId;
    /**
     * Selects the tab. loadData sends it, uses it to pick the adapter for setData, and drops
     * replies whose tab no longer matches it.
     */
    private String isHandle = "";//449700420002待维护    449700420001待带看
    /**
     * Starts as the logged-in user's zid and is replaced by the id returned from the staff filter.
     */
    private String createBy = "";
    private String remark;//确认原因
    private String agentToCustomerRemarks;//反馈原因
    private String feedbackStyle;//反馈状态 同意-449700320001 不同意-449700320002

    /**
     * pageNo counts from 1; loadMore increments it and a failed request rolls it back.
     */
    int pageSize = 10;
    int pageNo = 1;
    /**
     * Holds the chosen row's relationId as text, and is sent as orderCode or as uid depending on
     * the request.
     */
    private String orderCode;
    private String houseCode;//房源编码
    private String relationId;
    private AlertDialog alertDialog2;
    private AlertDialog alertDialog3;
    private SelectAgentUtils selectAgentUtils;//筛选员工
    /**
     * Passed to SinglePopAdapter: false for the two single-choice pickers, true for the
     * multi-choice one.
     */
    private Boolean isMultiple;//是否多选
    private SinglePopAdapter singlePopAdapter;//弹窗adapter
    private String lookDate;
    /**
     * Holds only the list subscriptions from loadData, so onDestroyView can drop replies that
     * arrive after the views are gone.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.msg_home;
    }

    @Override
    public void createView(ViewGroup container, View view, Bundle savedInstanceState) {
        roleId = SPUtil.getRoleId();
        // The default filter is the current user, so the first load shows this user's own
        // messages.
        createBy = SPUtil.getUser().getUser().getZid();
        tvStaff.setText(SPUtil.getUser().getUser().getRealName());
        // Assigned before the first loadData so that the reply follows the pageNo branches rather
        // than the null-layout branch.
        mSmartRefreshLayout = view.findViewById(R.id.msg_smartrefresh_layout);
        Drawable drawable1 = getResources().getDrawable(R.drawable.icon_clocking_in);
        // setCompoundDrawables draws with the drawable's own bounds, so without explicit 60x60
        // bounds the icon would not appear.
        drawable1.setBounds(0, 0, 60, 60);
        txsinimg.setCompoundDrawables(null, drawable1, null, null);
        //待维护adapter
        alAdapter = new MsgSourcesAdapter(getActivity(), mData);
        //绑定adapter
        recyclerView.setAdapter(alAdapter);
        //待带看adapter
        alpAdapter = new MsgSourcesProcessedAdapter(getActivity(), mData);
        // Users with the ROLEID_COMMOM role cannot filter by staff, so the staff selector is
        // hidden.
        if (Constants.ROLEID_COMMOM.equals(SPUtil.getRoleId())) {
            rlStaff.setVisibility(View.GONE);
        }
        rlback.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //初始化状态为待维护
        indate();
        //请求消息列表
        loadData();
        Log.d("laodDat","a");
        //调整搜索栏的颜色
        search_bg.setBackgroundResource(R.color.search_back);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action reloads; every other action falls through to
                // return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = etSearch.getText().toString().trim();
                    // A new search always starts again from the first page.
                    pageNo = 1;
                    showLoading();
                    loadData();
                    Log.d("laodDat","b");
                    hideKeyboard();
                }


                return false;
            }
        });
        //删除回调
        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
            @Override
            public void onDelete() {
                // Does not re-read the box; searchContent is already kept current by the
                // TextWatcher below.
                pageNo = 1;
                showLoading();
                loadData();
                Log.d("laodDat","c");

            }
        });
        //监听输入框中字符的变化
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // searchContent is refreshed on every edit, but a reload happens only when the box
                // becomes empty. Example: typing "ab" waits for the search key, while clearing it
                // back to "" reloads page 1 unfiltered.
                searchContent = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchContent)) {
                    pageNo = 1;
                    showLoading();
                    loadData();
                    Log.d("laodDat","d");
                }
            }
        });
    }

    /**
     * Puts the list on the 449700420002 tab and installs the button handler on alAdapter. A tab
     * click calls it again, replacing the earlier listener.
     */
    private void indate() {
        isHandle = "449700420002";//待维护
        //待维护列表按钮点击事件
        alAdapter.setOnItemDoubleButtonClickListener(new OnItemDoubleButtonClickListener() {
            @Override
            public void onClickItem(View view, int position, int buttonname) {
                // Taken from the tapped row so that submitConfirmOrder and the pickers act on that
                // row.
                orderCode = String.valueOf(mData.get(position).getRelationId());
                houseCode = mData.get(position).getSourceCode();

                // buttonname picks the action: 0 submits straight away, 1 opens the single-choice
                // reason picker, 2 opens the satisfied picker, 3 opens the multi-choice
                // dissatisfied picker.
                if (buttonname == 0) {
                    // The agree path submits with no remark.
                    feedbackStyle = "449700320001";
                    remark = null;
                    submitConfirmOrder();
                } else if (buttonname == 1) {
                    // Only sets the style here; the reason picker this opens continues to
                    // msgPublishFeedBackActivity rather than to submitConfirmOrder.
                    feedbackStyle = "449700320002";
                    //无法带看原因
                    List<String> data = new ArrayList<>();
                    data.add("已出租/出售");
                    data.add("预约时间不便");
                    data.add("客户取消");
                    data.add("其他原因");
                    showSingleAlertDialog(position,data);
                } else if (buttonname == 2) {
                    //客户已满意
                    List<String> data = new ArrayList<>();
                    data.add("同家人商议");
                    data.add("考虑一下");
                    data.add("签合同");
                    showSingleAlertDialogMy(position,data);
                } else if (buttonname == 3) {
                    //客户不满意
                    List<String> data = new ArrayList<>();
                    // The picker later maps selected positions back into this list, so positions 0
                    // to 8 must stay in this order.
                    data.addAll(Arrays.asList("位置较远","没有山水","交通不便","价格较高",
                            "院子较小","房屋较少","房屋较差","不可种植","其他"));
                    showMutilAlertDialogNoMy(position,data);
                }
            }
        });

    }



    //单选弹框
    public void showSingleAlertDialog(int mainPos,List<String> popData){

        //最终该字段作为原因提交
        String[] msg = new String[1];
        MyDialog mDialog = new MyDialog(getContext(), R.layout.pop_background, Gravity.CENTER, true);
        //图片
        ImageView popImg = mDialog.findViewById(R.id.pop_img);
        //关闭
        ImageView closeImg = mDialog.findViewById(R.id.pop_close_img);
        closeImg.setVisibility(View.VISIBLE);
        //标题
        TextView titleView = ((TextView) mDialog.findView(R.id.pop_title));
        //弹窗背景
        RadiusRelativeLayout popBack = ((RadiusRelativeLayout) mDialog.findViewById(R.id.pop_back));
        //弹窗中添加的列表
        RelativeLayout recyclerBg = mDialog.findViewById(R.id.recyclerView_bg);
        //设置标题
        titleView.setText("不可带看原因");
        //设置列表背景色
        recyclerBg.setBackgroundResource(R.color.white);
        //设置列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            // Turning off scrolling makes the list show all of its rows inside the fixed dialog
            // size instead of scrolling inside it.
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        RecyclerView popRecyclerView = mDialog.findViewById(R.id.recyclerView);
        popRecyclerView.setLayoutManager(linearLayoutManager);
        //提交按钮
        RadiusRelativeLayout submitBg = ((RadiusRelativeLayout) mDialog.findViewById(R.id.pop_submit_bg));
        isMultiple = false;
        singlePopAdapter = new SinglePopAdapter(getActivity(), popData,isMultiple);
        singlePopAdapter.setOnItemDoubleButtonClickListener(new OnItemDoubleButtonClickListener() {
            @Override
            public void onClickItem(View view, int position, int buttonname) {
                // Reloaded on every pick because other handlers may have changed these shared
                // fields since the dialog opened.
                orderCode = String.valueOf(mData.get(mainPos).getRelationId());
                houseCode = mData.get(mainPos).getSourceCode();
                // -1 means the selection was cleared; msg becomes "", so submit ignores the tap
                // until another reason is picked.
                if (buttonname==-1){
                    remark = msg[0] = "";
                }else {
                    remark = msg[0] = popData.get(buttonname);
                }
            }
        });
        popRecyclerView.setAdapter(singlePopAdapter);
        //禁止滑动冲突
        popRecyclerView.setNestedScrollingEnabled(false);
        //提交操作
        submitBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no reason chosen (msg[0] empty) the submit button returns at once.
                if (msg[0] == null || msg[0].equals("")){
                    return;
                }
                mDialog.dismiss();
                //跳转到反馈原因页面
                Intent intent = new Intent(getContext(), msgPublishFeedBackActivity.class);
                intent.putExtra("uid", orderCode);
                intent.putExtra("agentToCustomerRemarks", msg[0]);
                startActivityForResult(intent, 1);
            }
        });
        //关闭按钮
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
        // Tapping outside the dialog no longer closes it; only the close icon or a valid submit
        // does.
        mDialog.setCanceledOnTouchOutside(false);
        //初始化window大小
        Window window = mDialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        //弹窗背景色
        popBack.setBackgroundResource(R.color.white);
        //提交背景色
        submitBg.setBackgroundResource(R.color.color_4CC32C);
        //提交按钮圆角设置
        submitBg.setCornerRadius(45);
        //设置弹窗大小
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog takes 70% of each display dimension; for example a 1080x1920 display gives
        // 756x1344.
        attributes.height = (int) (display.getHeight() * 0.7d);
        attributes.width = (int) (display.getWidth() * 0.7d);
        window.setAttributes(attributes);
    }



    //提交原因
    private void submitCustomer(String uid, String houseCode, String remarks) {
        showLoading();
        APIService api = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("sourceCode", houseCode);
        param.put("agentToCustomerRemarks", remarks);
        param.put("updateBy", createBy);
        Observable<BaseResponse> ob = api.updateCustomerEvaluate(AppHelper.enCodeParamForRetrofit(param),
                AppHelper.getDeviceId(), AppHelper.getVersionName());
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {

                        dismissLoading();
                        // On success the data is decrypted and parsed; any other code only shows
                        // response.msg.
                        if (response.code == Constants.SUCCESS) {
                            String desAESCode = AESUtils.desAESCode(response.data);
                            TOrderEvaluateEntity orderEvaluate = new Gson().fromJson(desAESCode,TOrderEvaluateEntity.class);

                            LogUtils.showLong("提交反馈成功= " + AESUtils.desAESCode(response.data));

                            ToastUtil.show("提交反馈成功");
                            orderEvaluate.getTOrderEvaluate().getUid();

                            // Two separate events are posted, one with the message "lookList" and
                            // one with "lookDetail", for any EventBus subscribers listening for
                            // those messages.
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("lookList");
                            MessageEvent messageEvent1 = new MessageEvent();
                            messageEvent1.setMessage("lookDetail");
                            //通知列表页和详情页刷新数据
                            EventBus.getDefault().post(messageEvent);
                            EventBus.getDefault().post(messageEvent1);
                            //跳转到反馈页面，参数带上comeType=detail
                            Intent intent = new Intent(getContext(), PublishFeedBackActivity.class);
                            // The uid passed on comes from the parsed response, not from the uid
                            // argument of this method.
                            intent.putExtra("uid", orderEvaluate.getTOrderEvaluate().getUid());
                            intent.putExtra("houseCode", houseCode);
                            intent.putExtra("comeType", "detail");
                            startActivityForResult(intent,1);

                        } else {
                            ToastUtil.show(response.msg);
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

    //单选弹框
    public void showSingleAlertDialogMy(int mainPos,List<String> popData){

        //最终该字段作为原因提交
        String[] msg = new String[1];
        MyDialog mDialog = new MyDialog(getContext(), R.layout.pop_background, Gravity.CENTER, true);
        //图片
        ImageView popImg = mDialog.findViewById(R.id.pop_img);
        //关闭
        ImageView closeImg = mDialog.findViewById(R.id.pop_close_img);
        closeImg.setVisibility(View.VISIBLE);
        //标题
        TextView titleView = ((TextView) mDialog.findView(R.id.pop_title));
        //弹窗背景
        RadiusRelativeLayout popBack = ((RadiusRelativeLayout) mDialog.findViewById(R.id.pop_back));
        //弹窗中添加的列表
        RelativeLayout recyclerBg = mDialog.findViewById(R.id.recyclerView_bg);
        //设置标题
        titleView.setText("客户已满意");
        //设置列表背景色
        recyclerBg.setBackgroundResource(R.color.white);
        //设置列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        RecyclerView popRecyclerView = mDialog.findViewById(R.id.recyclerView);
        popRecyclerView.setLayoutManager(linearLayoutManager);
        //提交按钮
        RadiusRelativeLayout submitBg = ((RadiusRelativeLayout) mDialog.findViewById(R.id.pop_submit_bg));
        isMultiple = false;
        singlePopAdapter = new SinglePopAdapter(getActivity(), popData,isMultiple);
        singlePopAdapter.setOnItemDoubleButtonClickListener(new OnItemDoubleButtonClickListener() {
            @Override
            public void onClickItem(View view, int position, int buttonname) {
                orderCode = String.valueOf(mData.get(mainPos).getRelationId());
                houseCode = mData.get(mainPos).getSourceCode();
                // -1 means the selection was cleared, which empties msg so submit does nothing.
                if (buttonname==-1){
                    msg[0] = "";
                }else {
                    msg[0] = popData.get(buttonname);
                }
            }
        });
        popRecyclerView.setAdapter(singlePopAdapter);
        //禁止滑动冲突
        popRecyclerView.setNestedScrollingEnabled(false);
        //提交操作
        submitBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msg[0] == null || msg[0].equals("")){
                    return;
                }
                mDialog.dismiss();
                // The text is sent with a fixed prefix: picking "考虑一下" sends "满意，考虑一下".
                submitCustomer(orderCode,houseCode, "满意，" + msg[0]);
            }
        });
        //关闭按钮
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
        //初始化window大小
        Window window = mDialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        //弹窗背景色
        popBack.setBackgroundResource(R.color.white);
        //提交背景色
        submitBg.setBackgroundResource(R.color.color_4CC32C);
        //提交按钮圆角设置
        submitBg.setCornerRadius(45);
        //设置弹窗大小
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = (int) (display.getHeight() * 0.7d);
        attributes.width = (int) (display.getWidth() * 0.7d);
        window.setAttributes(attributes);
    }

    //多选弹框
    public void showMutilAlertDialogNoMy(int maintainPos,List<String> dataList){
        // Holds the selected positions as strings in the order they were tapped; each position
        // appears at most once.
        List<String> msgList = new ArrayList<>();
        MyDialog mDialog = new MyDialog(getContext(), R.layout.pop_background, Gravity.CENTER, true);
        //图片
        ImageView popImg = mDialog.findViewById(R.id.pop_img);
        //关闭
        ImageView closeImg = mDialog.findViewById(R.id.pop_close_img);
        closeImg.setVisibility(View.VISIBLE);
        //标题
        TextView titleView = ((TextView) mDialog.findView(R.id.pop_title));
        //弹窗背景
        RadiusRelativeLayout popBack = ((RadiusRelativeLayout) mDialog.findViewById(R.id.pop_back));
        //弹窗中添加的列表
        RelativeLayout recyclerBg = mDialog.findViewById(R.id.recyclerView_bg);
        //设置标题
        titleView.setText("客户不满意");
        //设置列表背景色
        recyclerBg.setBackgroundResource(R.color.white);
        //设置列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        RecyclerView popRecyclerView = mDialog.findViewById(R.id.recyclerView);
        popRecyclerView.setLayoutManager(gridLayoutManager);
        //提交按钮
        RadiusRelativeLayout submitBg = ((RadiusRelativeLayout) mDialog.findViewById(R.id.pop_submit_bg));
        isMultiple = true;
        singlePopAdapter = new SinglePopAdapter(getActivity(), dataList,isMultiple);
        singlePopAdapter.setOnItemDoubleButtonClickListener(new OnItemDoubleButtonClickListener() {
            @Override
            public void onClickItem(View view, int position, int buttonname) {
                orderCode = String.valueOf(mData.get(maintainPos).getRelationId());
                houseCode = mData.get(maintainPos).getSourceCode();
                if (buttonname != -1) {
                    //多选用list去保存每个位置的多选情况
                    if (msgList.contains("" + buttonname)) {
                        msgList.remove("" + buttonname);
                    } else {
                        msgList.add("" + buttonname);
                    }
                }
            }
        });

        popRecyclerView.setAdapter(singlePopAdapter);
        //禁止滑动冲突
        popRecyclerView.setNestedScrollingEnabled(false);
        //提交操作
        submitBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent while no reason is selected.
                if (msgList.size() != 0) {
                    agentToCustomerRemarks = "";
                    //用逗号拼接选中的原因
                    for (int i = 0; i < msgList.size(); i++) {
                        if (i < msgList.size() - 1) {
                            agentToCustomerRemarks += dataList.get(Integer.parseInt(msgList.get(i))) + ",";
                        } else {
                            agentToCustomerRemarks += dataList.get(Integer.parseInt(msgList.get(i)));
                        }
                    }

                    mDialog.dismiss();
                    //提交不满意反馈
                    submitCustomer(orderCode, houseCode,"不满意，" + agentToCustomerRemarks);
                }
            }
        });
        //关闭按钮
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
        //初始化window大小
        Window window = mDialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        //弹窗背景色
        popBack.setBackgroundResource(R.color.white);
        //提交背景色
        submitBg.setBackgroundResource(R.color.color_4CC32C);
        //提交按钮圆角设置
        submitBg.setCornerRadius(60);
        //设置弹窗大小
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Only the width is set here, at 80% of the display, so the height stays whatever the
        // dialog already has.
        attributes.width = (int) (display.getWidth() * 0.8d);
        window.setAttributes(attributes);
    }



    //提交房源确认结果
    private void submitConfirmOrder() {
        showLoading();
        APIService api = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUtil.getUser().getUser().getUserCode());
        param.put("orderCode", orderCode);
        // remark comes from the single-choice dialog or is cleared by the agree path, so this
        // value may be null.
        param.put("remark", remark);
        param.put("feedbackStyle", feedbackStyle);
        Observable<BaseResponse> ob = api.submitConfirmOrder(AppHelper.enCodeParamForRetrofit(param),
                AppHelper.getDeviceId(), AppHelper.getVersionName());
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("确认房源核实 = " + AESUtils.desAESCode(response.data));
                            ConfirmOrderEntity confirmOrderEntity = new Gson().fromJson(AESUtils.desAESCode(response.data),ConfirmOrderEntity.class);
                            // The HTTP-level code and the parsed result status are checked
                            // separately; a reload of page 1 happens only when both succeed.
                            if (confirmOrderEntity.getResult().isStatus()) {
                                ToastUtil.show("确认房源成功!");
                                pageNo = 1;
                                loadData();
                                Log.d("laodDat","e");
                            } else {
                                ToastUtil.show(confirmOrderEntity.getResult().getMsg());
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network error the loading indicator is closed, but no toast is
                        // shown.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }
    //加载更多
    @Override
    public void loadMore() {
        super.loadMore();
        // Incremented before the request; if the request fails, loadData rolls it back.
        pageNo++;
        loadData();
        Log.d("laodDat","f");
    }
    //下拉刷新
    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Called from onResume and from activity results, so each of those reloads the first page.
        pageNo = 1;
        loadData();
        Log.d("laodDat","h");
    }

    /**
     * Clears the stored user and starts LoginActivity in a fresh task with the old task cleared,
     * so back cannot return here.
     */
    private void exit() {
        SPUtil.removeUser();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    //请求消息列表
    private void loadData() {
        APIService api = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", createBy);
        // createBy may hold the filtered staff id, while zid always holds the logged-in user.
        param.put("zid", SPUtil.getUser().getUser().getZid());
        param.put("searchContent", searchContent);
        param.put("createDate", createDate);
        param.put("isHandle", isHandle);
        param.put("pageSize", String.valueOf(pageSize));
        param.put("pageNo", String.valueOf(pageNo));
        Log.i("param-->", param + "");
        Observable<BaseResponse> ob = api.findMessages(AppHelper.enCodeParamForRetrofit(param),
                AppHelper.getDeviceId(), AppHelper.getVersionName());
        // Captures the tab at send time. If the user switches tabs before the reply arrives, the
        // check below drops the reply so it cannot fill the other tab.
        final String requestHandle = isHandle;
        mDisposables.add(ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        dismissLoading();
                        // For the BLOCKADE code the user is logged out through exit.
                        if (response.code == Constants.BLOCKADE) {
                            ToastUtil.show(response.msg);
                            exit();
                        }
                        if (response.code == Constants.SUCCESS) {
                            if (!requestHandle.equals(isHandle)) {
                                return;
                            }
                            LogUtils.i("消息列表= " + AESUtils.desAESCode(response.data));
                            String decode = AESUtils.desAESCode(response.data);
                            MsgSourceEntity msgSourceEntity = new Gson().fromJson(decode, MsgSourceEntity.class);

                            if (mSmartRefreshLayout == null) {
                                mData.clear();
                                mData = msgSourceEntity.getList();

                            } else {
                                // clear empties the old list object, then the reference is pointed
                                // at the parsed list, so page 1 fully replaces the earlier rows.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = msgSourceEntity.getList();
                                    mSmartRefreshLayout.finishRefresh();
                                } else {
                                    mData.addAll(msgSourceEntity.getList());
                                    // Closing the load-more state only happens on this path; a
                                    // first page closes the refresh state instead.
                                    mSmartRefreshLayout.finishLoadmore();
                                }
                            }
                            // A first page always reaches setData, so an empty result clears the
                            // visible rows; an empty later page leaves the adapter as it was.
                            if (mData .size() > 0 || pageNo == 1) {
                                // The adapter is chosen from isHandle, which the check above has
                                // shown to still equal the tab the request was sent for.
                                if (isHandle.equals("449700420002")) {
                                    alAdapter.setData(mData);
                                } else {
                                    alpAdapter.setData(mData);
                                }
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        if (mSmartRefreshLayout != null) {
                            // Rolls pageNo back after a failed load-more so the next attempt asks
                            // for the same page again. Example: loading page 3 fails, pageNo
                            // returns to 2, and the next loadMore requests 3 again.
                            colseRefresh(pageNo);
                            if (pageNo != 1) {
                                pageNo--;
                            }
                        }
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //重新加载页面数据
        if (resultCode == Activity.RESULT_OK) {
            if (data!=null){
                switch (requestCode) {
                    // The attendance screen in onClick also uses request code 0, so its OK results
                    // with data take this branch as well.
                    case 0:
                        // Dots become dashes before sending; an empty date restores the calendar
                        // label.
                        createDate = data.getStringExtra("lookDate").replace(".", "-");
                        System.out.println("createDate"+createDate);
                        if (createDate.equals("")) {
                            tvVisit.setText("日历");
                        } else {
                            tvVisit.setText(createDate);
                        }
                        loadData();
                        Log.d("laodDat","i");
                        break;
                    case 1:
                        loadRefresh();
                        break;
                }
            }else if(requestCode == 1){
                loadRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rather than disposing the container drops pending list replies so they do not
        // reach views that no longer exist.
        mDisposables.clear();
        EventBus.getDefault().unregister(this);

    }


    /**
     * Opens the staff filter. SelectAgentUtils is created once and reused, and the result listener
     * is set again on each click.
     */
    @OnClick(R.id.rl_staff)
    public void onViewClicked() {
        //点击项目经理筛选员工
        if (selectAgentUtils == null) {
            selectAgentUtils = new SelectAgentUtils(getActivity(), true);
        }
        selectAgentUtils.showDialog(createBy);
        selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
            @Override
            public void result(String name, String id) {//返回筛选的经纪人name和id
                if (id != "") {
                    // The returned id becomes the createBy filter. The label shows the returned
                    // name, and the list reloads from page 1.
                    createBy = id;

                } else {
                    createBy = "";
                }
                tvStaff.setText(name);
                pageNo = 1;
                loadData();
                Log.d("laodDat","j");
            }
        });
    }

    /**
     * The first two cases switch tabs: each clears the rows, moves the indicator, sets isHandle,
     * resets paging, swaps the adapter and reloads. The other two cases open the date picker or
     * the attendance screen.
     */
    @OnClick({R.id.rl_maintain_record, R.id.rl_take_look, R.id.rl_visit, R.id.tx_sin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_maintain_record://维护记录
                mData.clear();
                setIndiactor(0);
                isHandle = "449700420002";
                // Calling indate again also reinstalls the alAdapter button listener; the isHandle
                // assignment just above gets the same value.
                indate();
                pageSize = 10;
                pageNo = 1;
                //绑定adapter
                recyclerView.setAdapter(alAdapter);
                loadData();
                Log.d("laodDat","m");
                break;
            case R.id.rl_take_look://待带看
                mData.clear();
                setIndiactor(1);
                pageSize = 10;
                pageNo = 1;
                isHandle = "449700420001";
                recyclerView.setAdapter(alpAdapter);
                loadData();
                Log.d("laodDat","n");
                break;
            case R.id.rl_visit://选择日期
                // The rows are cleared before the picker opens; the list is filled again by
                // loadData in onActivityResult once a date comes back.
                mData.clear();
                Intent intent = new Intent(getActivity(), NewSingleChooseDateActivity.class);
                intent.putExtra("date", createDate);
                startActivityForResult(intent, 0);
                break;
            case R.id.tx_sin://考勤打卡
                Intent intent1 = new Intent(getActivity(), AttendanceClockActivity.class);
                startActivityForResult(intent1,0);
                break;
        }
    }

    /**
     * Greys out all three labels and hides their underlines, then highlights position 0, 1 or 2;
     * any other value leaves all of them grey.
     */
    public void setIndiactor(int position) {
        tvMaintainRecord.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
        tvTakeLook.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
        tvVisit.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
        viewMaintainRecord.setVisibility(View.GONE);
        viewTakeLook.setVisibility(View.GONE);
        viewVisit.setVisibility(View.GONE);

        switch (position) {
            case 0:
                tvMaintainRecord.setTextColor(getActivity().getResources().getColor(R.color.green));
                viewMaintainRecord.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvTakeLook.setTextColor(getActivity().getResources().getColor(R.color.green));
                viewTakeLook.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvVisit.setTextColor(getActivity().getResources().getColor(R.color.green));
                viewVisit.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onResume() {
        // The first page reloads each time the fragment resumes, in addition to the loadData that
        // createView already issues.
        loadRefresh();
        super.onResume();
    }

}
