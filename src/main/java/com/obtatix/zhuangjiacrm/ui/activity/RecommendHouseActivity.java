/*
 * Shows a paged list of sources for the activity id passed in the intent and lets the user
 * recommend chosen ones to a customer. pushSourceDataList posts encoded parameters and decrypts
 * the response with AESUtils before parsing it with Gson into SourceListEntity. Page 1 replaces
 * mData, and later pages append to it. Pull-to-refresh resets pageNo and load-more increments it.
 * tv_choose toggles a selection mode (isChoose) in which item taps flip a per-item flag instead of
 * opening the detail screen. rl_choose_all flips every flag, and tv_recommend joins the selected
 * source codes with "|" and sends them through submitPushSourceData.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ResultBean;
import com.obtatix.zhuangjiacrm.bean.SourceListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.RecommendHouseAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 推荐列表页
 */
public class RecommendHouseActivity extends BaseSmartRefreshActivity {

    /**
     * The list shared with the adapter. Page 1 swaps in a new list object, so every change is
     * pushed to the adapter with setData.
     */
    List<SourceListEntity.ListBean> mData = new ArrayList<>();

    /**
     * pageNo is read by pushSourceDataList to choose between replacing and appending. loadMore
     * increments it before requesting, and loadRefresh resets it to 1.
     */
    int pageSize = 10;
    int pageNo = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_recommend_house;
    }

    @Override
    public String setTitle() {
        return "推荐列表";
    }

    @BindView(R.id.recycleView)
    EmptyRecyclerView recycleView;
    @BindView(R.id.ivTop)
    ImageView ivTop;
    @BindView(R.id.rl_choose_all)
    RelativeLayout rlChooseAll;
    @BindView(R.id.rl_tip)
    RelativeLayout rlTip;
    @BindView(R.id.iv_is_choose)
    ImageView ivIsChoose;
    @BindView(R.id.tv_choose_all)
    TextView tvChooseAll;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    private RecommendHouseAdapter recommendHouseAdapter;
    private boolean isChoose;
    private boolean isChooseAll;
    private String userCode;
    private String activityId;
    private String customerId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUtil.getUser().getUser().getUserCode();
        // Both ids come from the launching intent. If an extra is missing, the field is null, and
        // the request map then holds the text "null" for activityId because of the string
        // concatenation.
        activityId = getIntent().getStringExtra("activityId");
        customerId = getIntent().getStringExtra("customerId");
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recommendHouseAdapter = new RecommendHouseAdapter(mContext, mData);
        recycleView.setAdapter(recommendHouseAdapter);

        recommendHouseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // In selection mode a tap flips only that item's flag. Deselecting any item while
                // choose-all is on also turns choose-all and its indicator off, but selecting the
                // last unselected item does not turn it back on.
                if (isChoose) {
                    if (mData.get(position).getIsChoose()) {
                        mData.get(position).setIsChoose(false);
                        if (isChooseAll){
                            isChooseAll = false;
                            tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
                            ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.ic_choose_house_n));
                        }
                    } else {
                        mData.get(position).setIsChoose(true);
                    }
                    recommendHouseAdapter.setData(mData);
                } else {
                    // Outside selection mode the tap opens the detail screen, passing the source
                    // code, the customer id, the type "recommend" and the source type.
                    Intent intent = new Intent(mContext, NewDetailRecommendFarmActivity.class);
                    mData.get(position).getSourceType();
                    String sourceCode = mData.get(position).getSourceCode();
                    intent.putExtra("sourceCode", sourceCode);
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("type", "recommend");
                    intent.putExtra("sourceType", mData.get(position).getSourceType());
                    mContext.startActivity(intent);
                }
            }
        });

        pushSourceDataList();
    }

    private void pushSourceDataList() {
        // The loading indicator shown here is dismissed in both the success and the error
        // handlers.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        Map<String, String> parms = new HashMap<>();
        parms.put("activityId", "" + activityId);
        parms.put("pageSize", String.valueOf(pageSize));
        parms.put("pageNo", String.valueOf(pageNo));
        // The parameter map is encoded by AppHelper and sent together with the device id and the
        // app version name.
        Observable<BaseResponse> observable = service.pushSourceDataList(AppHelper.enCodeParamForRetrofit(parms), AppHelper.getDeviceId(), AppHelper.getVersionName());
        // The request runs on the IO scheduler, and both handlers run on the main thread, so they
        // can touch views directly.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                dismissLoading();
                // Only a response code equal to Constants.SUCCESS is decrypted and parsed; any
                // other code just shows the server message.
                if (Constants.SUCCESS == response.code) {
                    LogUtils.showLong("推荐列表= " + AESUtils.desAESCode(response.data));
                    // The payload is decrypted once for the log line and again here for parsing.
                    SourceListEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), SourceListEntity.class);
                    if (entity != null) {
                        // Page 1 replaces the list and clears every selection and the choose-all
                        // state. Later pages append and clear the choose-all state.
                        if (pageNo == 1) {
                            mData.clear();
                            // mData now refers to the parsed list object, and it is handed to the
                            // adapter at the end of this block.
                            mData = entity.getList();
                            // Stops the pull-to-refresh indicator; the append branch instead stops
                            // the load-more indicator.
                            mSmartRefreshLayout.finishRefresh();
                            for (int i = 0; i < mData.size(); i++) {
                                mData.get(i).setIsChoose(false);
                            }

                        } else {
                            mData.addAll(entity.getList());
                            mSmartRefreshLayout.finishLoadmore();
                        }
                        isChooseAll = false;
                        tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
                        ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.ic_choose_house_n));
                        recommendHouseAdapter.setData(mData);
                    }
                } else {
                    ToastUtil.show(response.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error handler cannot tell which gesture triggered the request, so it stops
                // both indicators.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadmore();
                throwable.printStackTrace();
                dismissLoading();
            }
        });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // For example, pageNo 1 becomes 2, and the response is appended to the existing items.
        pageNo++;
        pushSourceDataList();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Resetting to the first page makes the response replace the list and clear all
        // selections.
        pageNo = 1;
        pushSourceDataList();
    }

    /**
     * One handler serves five ids, dispatching on the tapped view's id.
     */
    @OnClick({R.id.tv_no_tip, R.id.tv_choose, R.id.tv_recommend, R.id.rl_choose_all, R.id.ivTop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivTop:
                recycleView.smoothScrollToPosition(0);
                break;
            case R.id.rl_choose_all:
                // Choose-all flips every item's flag together with the text color and icon. The
                // tv_choose handler shows this row when entering selection mode and hides it when
                // leaving.
                if (isChooseAll) {
                    isChooseAll = false;
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setIsChoose(false);
                    }
                    recommendHouseAdapter.setData(mData);
                    tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.ic_choose_house_n));
                } else {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setIsChoose(true);
                    }
                    recommendHouseAdapter.setData(mData);
                    isChooseAll = true;
                    tvChooseAll.setTextColor(getResources().getColor(R.color.green));
                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.ic_choose_house_f));
                }
                break;
            case R.id.tv_choose:
                // Leaving selection mode clears every item's flag; entering it leaves the flags as
                // they are.
                if (isChoose) {
                    isChoose = false;
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setIsChoose(false);
                    }
                    recommendHouseAdapter.setData(mData);
                    tvChoose.setText("选择");
                    rlChooseAll.setVisibility(View.GONE);
                } else {
                    isChoose = true;
                    tvChoose.setText("取消");
                    rlChooseAll.setVisibility(View.VISIBLE);
                }
                // The adapter is told the current mode in both branches so it can redraw items for
                // selection or normal taps.
                recommendHouseAdapter.setIsChoose(isChoose);
                break;
            case R.id.tv_recommend:
                // Only selected items contribute their code, joined with "|" and with the trailing
                // separator cut, e.g. selected codes A and C give "A|C|" and then "A|C". If
                // nothing is selected, or selection mode is off, a prompt is shown instead.
                if (isChoose) {
                    sourceCodes = "";
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getIsChoose()) {
                            sourceCodes += mData.get(i).getSourceCode() + "|";
                        }
                    }
                    if (!TextUtils.isEmpty(sourceCodes)) {
                        sourceCodes = sourceCodes.substring(0, sourceCodes.length() - 1);
                        submitPushSourceData();
                    }else {
                        ToastUtil.show("请选择房源!");
                    }
                }else {
                    ToastUtil.show("请选择房源!");
                }
                break;
            case R.id.tv_no_tip:
                rlTip.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Filled in by the tv_recommend handler just before submitPushSourceData reads it, so that
     * order must be kept.
     */
    private String sourceCodes = "";

    //提交推荐
    private void submitPushSourceData() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> parms = new HashMap<>();
        // The request sends the logged-in user's code, the joined source codes and the customer id
        // from the intent.
        parms.put("userCode", userCode);
        parms.put("sourceCodes", sourceCodes);
        parms.put("customerId", customerId);
        Observable<BaseResponse> observable = apiService.submitPushSourceData(AppHelper.enCodeParamForRetrofit(parms), AppHelper.getDeviceId(), AppHelper.getVersionName());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.showLong("推荐成功 = " + AESUtils.desAESCode(response.data));
                            ResultBean resultBean = new Gson().fromJson(AESUtils.desAESCode(response.data), ResultBean.class);
                            // Success needs both a SUCCESS response code and a decoded result of
                            // the exact text "true". Only then is selection mode left, every flag
                            // cleared and the choose-all row hidden; otherwise the server's
                            // message is shown.
                            if("true".equals(resultBean.getResult())){
                                ToastUtil.show("推荐成功!");
                                isChoose = false;
                                for (int i = 0; i < mData.size(); i++) {
                                    mData.get(i).setIsChoose(false);
                                }
                                // This overload passes the refreshed data and the now-off
                                // selection mode to the adapter in one call.
                                recommendHouseAdapter.setData(mData,isChoose);
                                tvChoose.setText("选择");
                                rlChooseAll.setVisibility(View.GONE);
                            }else {
                                ToastUtil.show(resultBean.getMsg());
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the loading indicator is dismissed, so the user's
                        // selection remains and the recommendation can be retried.
                        throwable.printStackTrace();
                        dismissLoading();
                    }
                });
    }
}
