/*
 * Shows a paged list of score increase and decrease records for one owner on a chosen date, with
 * the total score above it. onCreate fills the owner, the role name and today's year, month and
 * day, then loadData sends those with pageNo and pageSize, decrypts the reply and feeds
 * OperationRecordAdapter. Pull-to-refresh, load-more, the date screen's result and the agent
 * picker each change pageNo, the date fields or owner and then call loadData again, so those
 * fields are the shared query state. Users with the director role get an agent picker in the title
 * bar; everyone else gets the score rules page there instead.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.OperationRecordEntity;
import com.obtatix.zhuangjiacrm.calendarview.SimpleMonthAdapter;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.OperationRecordAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AnimationUtil;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Relies on BaseSmartRefreshActivity for mSmartRefreshLayout, mContext, mActivity, the loading
 * indicator and the loadMore and loadRefresh hooks overridden below.
 */
public class OperationRecordActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.tv_score_total)
    TextView tvScoreTotal;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerview)
    EmptyRecyclerView recyclerview;

    /**
     * Expanded state of the seven sections in the rules dialog. Because these are fields and the
     * dialog is built once, a section left open stays open, with its arrow turned up, the next
     * time showDialog runs.
     */
    private boolean isShow1, isShow2, isShow3, isShow4, isShow5, isShow6, isShow7;
    /**
     * Id of the signed-in user, read once in onCreate and passed to the agent picker's showDialog.
     */
    private String userId;
    private String roleName;
    /**
     * Whose records are queried; it starts from the launching intent's "owner" extra and is
     * replaced by the agent id chosen in the director's picker.
     */
    private String owner;
    /**
     * Query date parts, sent as strings; they start at today and change only in onActivityResult.
     */
    private String year;
    private String month;
    private String day;
    private SelectAgentUtils selectAgentUtils;
    private MyDialog mDialog;
    /**
     * Rows shown by the adapter. Page 1 swaps this reference for the server's list rather than
     * filling it, so later pages append into that list, and every change reaches the adapter
     * through orAdapter.setData.
     */
    private List<OperationRecordEntity.ObjBean.ListBean> mData = new ArrayList<>();
    private OperationRecordAdapter orAdapter;
    /**
     * Fixed page size sent with every request, while pageNo starts at 1 and is reset to 1 whenever
     * the owner, date or refresh changes the query.
     */
    private int pageSize = 8;
    private int pageNo = 1;
    /**
     * Reused by the rules and date clicks; the non-director rules branch declares its own local
     * instead.
     */
    private Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the stored session, so a signed-in user must already be saved before this screen
        // opens.
        userId = SPUtil.getUser().getUser().getZid();
        owner = getIntent().getStringExtra("owner");
        roleName = getIntent().getStringExtra("roleName");
        // The default query is today, matching the date text put in tvTime just below.
        year = String.valueOf(DateUtils.getYear());
        month = String.valueOf(DateUtils.getMonth());
        day = String.valueOf(DateUtils.getDay());
        tvTime.setText(DateUtils.formatDate(System.currentTimeMillis()));
        // The role decides what the top-right text does: for directors it names the current agent
        // and opens the picker, for others it is the rules link. onViewClicked repeats this same
        // check so the tap matches the label.
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            topCenter.setText("团队考核分数增减记录");
            topRightTv.setVisibility(View.VISIBLE);
            topRightTv.setText(roleName);
            topRightTv.setTextColor(getResources().getColor(R.color.green));
            tvRule.setVisibility(View.VISIBLE);
            tvRule.setText("分数规则");
        } else {
            //我的记录
            topCenter.setText("我的考核分数增减记录");
            // Clearing the compound drawables leaves the rules link as plain text, without any
            // icon the layout gives this view.
            topRightTv.setCompoundDrawables(null, null, null, null);
            topRightTv.setVisibility(View.VISIBLE);
            topRightTv.setText("分数规则");
            topRightTv.setTextColor(getResources().getColor(R.color.green));
            tvRule.setVisibility(View.GONE);
        }
        // First request: page 1 for today's date and the owner from the intent.
        loadData();
    }

    /**
     * Requests one page for the current owner, date and pageNo on an IO thread and handles the
     * reply on the main thread. On success, page 1 replaces the rows and ends the refresh
     * animation, while a later page appends and ends the load-more animation. The adapter and its
     * layout manager are built on the first successful reply only, and tvScoreTotal is set from
     * each reply's score.
     */
    private void loadData() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", owner);
        map.put("year", year);
        map.put("month", month);
        map.put("day", day);
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        // Both callbacks dismiss the loading indicator first, so every request that completes
        // clears it.
        showLoading();
        // Parameters pass through enCodeParamForRetrofit, with the device id and version name as
        // separate arguments. The reply's data field is decrypted with desAESCode before Gson
        // parses it.
        service.querySalesRecord(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // 1001 is the success code checked by these screens. Any other code shows
                        // the server message, ends the animation and steps a later page back,
                        // leaving the list unchanged.
                        if (Constants.SUCCESS == response.code) {
                            // Decrypts once for the log and again for parsing.
                            LogUtils.i("绩效考核记录=== " + AESUtils.desAESCode(response.data));
                            OperationRecordEntity operationRecordEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), OperationRecordEntity.class);
                            if (pageNo == 1) {
                                // Clearing before the swap also empties the list object the
                                // adapter was given earlier; mData then points at the server's
                                // list.
                                mData.clear();
                                mData = operationRecordEntity.getObj().getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(operationRecordEntity.getObj().getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // Built here rather than in onCreate, so the list has no adapter until
                            // the first successful reply.
                            if (orAdapter == null) {
                                recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                                orAdapter = new OperationRecordAdapter(mContext, mData, "isShowScore");
                                recyclerview.setAdapter(orAdapter);
                            }
                            // setData runs on every success, including the first, so the adapter
                            // always ends up on the current mData reference.
                            orAdapter.setData(mData);
                            tvScoreTotal.setText(String.valueOf(operationRecordEntity.getObj().getScore()));
                        } else {
                            ToastUtil.show(response.msg);
                            colseRefresh(pageNo);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // In RxJava 2, an exception thrown inside the success consumer, such as
                        // failed decryption or JSON parsing, is delivered here too. It gets the
                        // same animation stop and page rollback, but no toast.
                        dismissLoading();
                        throwable.printStackTrace();
                        colseRefresh(pageNo);
                        // Rolling back keeps the next load-more on the failed page: a failure at
                        // pageNo 3 leaves 2, and the next loadMore asks for 3 again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    /**
     * Only the agent picker reloads directly. The date choice reloads later through
     * onActivityResult, and the rules entries just open another screen.
     */
    @OnClick({R.id.top_right_tv, R.id.tv_rule, R.id.rl_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                //分数规则
                intent = new Intent(mContext, URLDetailActivity.class);
                intent.putExtra("url", "https://mp.weixin.qq.com/s/btgbzrug2BBOXno37a3-fA");
                startActivity(intent);
                break;
            case R.id.top_right_tv:
                if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
                    //选择大区下的员工
                    if (selectAgentUtils == null) {
                        // Created once and kept, so later taps reopen the same picker; the result
                        // listener is set again on every tap.
                        selectAgentUtils = new SelectAgentUtils(mActivity, false);
                    }
                    selectAgentUtils.showDialog(userId);
                    selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                        @Override
                        public void result(String agentName, String agentid) {
                            // Picking an agent switches the owner and reloads with the current
                            // date from page 1.
                            roleName = agentName;
                            topRightTv.setText(roleName);
                            owner = agentid;
                            pageNo = 1;
                            loadData();
                        }
                    });
                } else {
                    //分数规则
                    Intent intent = new Intent(mContext, URLDetailActivity.class);
                    intent.putExtra("url", "https://mp.weixin.qq.com/s/btgbzrug2BBOXno37a3-fA");
                    startActivity(intent);
                }
                break;
            case R.id.rl_time:
                //选择日期
                intent = new Intent(mContext, ChooseDatesActivity.class);
                // Request code 0 is the one onActivityResult checks to pick up this screen's
                // result.
                intent.putExtra("startTime", 3);
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * Opens a full-screen bottom dialog of seven collapsible rule sections. The dialog is built
     * once, but the click listeners are attached on every call. Each header tap flips its isShow
     * flag, rotates its arrow and shows or hides its detail block.
     */
    public void showDialog() {
        if (mDialog == null) {
            mDialog = new MyDialog(mContext, R.layout.dialog_detail_rules, Gravity.BOTTOM, true);
        }
        ImageView iv_jiantou_1 = mDialog.findViewById(R.id.iv_jiantou_1);
        ImageView iv_jiantou_2 = mDialog.findViewById(R.id.iv_jiantou_2);
        ImageView iv_jiantou_3 = mDialog.findViewById(R.id.iv_jiantou_3);
        ImageView iv_jiantou_4 = mDialog.findViewById(R.id.iv_jiantou_4);
        ImageView iv_jiantou_5 = mDialog.findViewById(R.id.iv_jiantou_5);
        ImageView iv_jiantou_6 = mDialog.findViewById(R.id.iv_jiantou_6);
        ImageView iv_jiantou_7 = mDialog.findViewById(R.id.iv_jiantou_7);
        LinearLayout ll_detail_1 = mDialog.findViewById(R.id.ll_detail_1);
        LinearLayout ll_detail_2 = mDialog.findViewById(R.id.ll_detail_2);
        LinearLayout ll_detail_3 = mDialog.findViewById(R.id.ll_detail_3);
        LinearLayout ll_detail_4 = mDialog.findViewById(R.id.ll_detail_4);
        LinearLayout ll_detail_5 = mDialog.findViewById(R.id.ll_detail_5);
        LinearLayout ll_detail_6 = mDialog.findViewById(R.id.ll_detail_6);
        LinearLayout ll_detail_7 = mDialog.findViewById(R.id.ll_detail_7);
        View rl_detail_1 = mDialog.findViewById(R.id.rl_detail_1);
        rl_detail_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShow1) {
                    isShow1 = false;
                    AnimationUtil.rotateDownView(mContext, iv_jiantou_1);
                    ll_detail_1.setVisibility(View.GONE);
                } else {
                    isShow1 = true;
                    AnimationUtil.rotateUpView(mContext, iv_jiantou_1);
                    ll_detail_1.setVisibility(View.VISIBLE);
                }
            }
        });

        View rl_detail_2 = mDialog.findViewById(R.id.rl_detail_2);
        rl_detail_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShow2) {
                    isShow2 = false;
                    AnimationUtil.rotateDownView(mContext, iv_jiantou_2);
                    ll_detail_2.setVisibility(View.GONE);
                } else {
                    isShow2 = true;
                    AnimationUtil.rotateUpView(mContext, iv_jiantou_2);
                    ll_detail_2.setVisibility(View.VISIBLE);
                }
            }
        });

        View rl_detail_3 = mDialog.findViewById(R.id.rl_detail_3);
        rl_detail_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShow3) {
                    isShow3 = false;
                    AnimationUtil.rotateDownView(mContext, iv_jiantou_3);
                    ll_detail_3.setVisibility(View.GONE);
                } else {
                    isShow3 = true;
                    AnimationUtil.rotateUpView(mContext, iv_jiantou_3);
                    ll_detail_3.setVisibility(View.VISIBLE);
                }
            }
        });

        View rl_detail_4 = mDialog.findViewById(R.id.rl_detail_4);
        rl_detail_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShow4) {
                    isShow4 = false;
                    AnimationUtil.rotateDownView(mContext, iv_jiantou_4);
                    ll_detail_4.setVisibility(View.GONE);
                } else {
                    isShow4 = true;
                    AnimationUtil.rotateUpView(mContext, iv_jiantou_4);
                    ll_detail_4.setVisibility(View.VISIBLE);
                }
            }
        });

        View rl_detail_5 = mDialog.findViewById(R.id.rl_detail_5);
        rl_detail_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShow5) {
                    isShow5 = false;
                    AnimationUtil.rotateDownView(mContext, iv_jiantou_5);
                    ll_detail_5.setVisibility(View.GONE);
                } else {
                    isShow5 = true;
                    AnimationUtil.rotateUpView(mContext, iv_jiantou_5);
                    ll_detail_5.setVisibility(View.VISIBLE);
                }
            }
        });

        View rl_detail_6 = mDialog.findViewById(R.id.rl_detail_6);
        rl_detail_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShow6) {
                    isShow6 = false;
                    AnimationUtil.rotateDownView(mContext, iv_jiantou_6);
                    ll_detail_6.setVisibility(View.GONE);
                } else {
                    isShow6 = true;
                    AnimationUtil.rotateUpView(mContext, iv_jiantou_6);
                    ll_detail_6.setVisibility(View.VISIBLE);
                }
            }
        });

        View rl_detail_7 = mDialog.findViewById(R.id.rl_detail_7);
        rl_detail_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShow7) {
                    isShow7 = false;
                    AnimationUtil.rotateDownView(mContext, iv_jiantou_7);
                    ll_detail_7.setVisibility(View.GONE);
                } else {
                    isShow7 = true;
                    AnimationUtil.rotateUpView(mContext, iv_jiantou_7);
                    ll_detail_7.setVisibility(View.VISIBLE);
                }
            }
        });
        // Stretches the dialog window to fill the screen in both directions, whatever size the
        // layout itself asks for.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        mDialog.findViewById(R.id.rl_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent leaves the query and the list untouched.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                String dateTime = data.getStringExtra("lookDate");
                // "全部" sends "" for calendarDay: no day, so year, month and day go empty (all dates).
                Object picked = data.getSerializableExtra("calendarDay");
                SimpleMonthAdapter.CalendarDay day = picked instanceof SimpleMonthAdapter.CalendarDay ? (SimpleMonthAdapter.CalendarDay) picked : null;
                year = day == null ? "" : String.valueOf(day.year);
                // The picked month is treated as zero-based, so a CalendarDay month of 4 is sent
                // as "5".
                month = day == null ? "" : String.valueOf(day.month + 1);
                this.day = day == null ? "" : String.valueOf(day.day);
                LogUtils.i("year = " + year + " month= " + month + " day= " + this.day);
                LogUtils.i("time = " + dateTime);
                // Shows the label the date screen sent back, not one rebuilt from the year, month
                // and day parts.
                tvTime.setText(dateTime);
                // A new date always restarts at page 1, so the reply replaces the list.
                pageNo = 1;
                loadData();
            }
        }
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Advances before requesting; if the request fails, loadData steps pageNo back.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Resetting to 1 makes loadData replace the list and finish the refresh animation.
        pageNo = 1;
        loadData();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_operation_record;
    }

    @Override
    public String setTitle() {
        return "行为记录";
    }
}
