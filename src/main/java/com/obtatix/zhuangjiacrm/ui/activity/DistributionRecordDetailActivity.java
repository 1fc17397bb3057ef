/*
 * Shows a paged list of distribution records for one createBy and date range, both taken from the
 * launching Intent. loadData sends createBy, the range with dots changed to dashes, pageNo and
 * pageSize to customerDistributionDetail, decodes the AES reply with Gson, and either replaces
 * mData or appends to it. The date icon opens NewChooseDatesActivity with the current range; a
 * RESULT_OK reply replaces the range and reloads from page 1. Pull-to-refresh and load-more from
 * the base class set pageNo before calling loadData.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.DistributionRecordDetailEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.DistributeRecordDetailAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class DistributionRecordDetailActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.top_right_new)
    TextView top_right_new;
    @BindView(R.id.top_center)
    TextView top_center;
    @BindView(R.id.back)
    RadiusRelativeLayout back;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView recycleView;

    private DistributeRecordDetailAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_distribution_record_detail;
    }

    @Override
    public String setTitle() {
        return "销售客源分配";
    }

    /**
     * 每页显示条数
     */
    private int pageSize = 8;
    /**
     * 页码
     * <p>
     * 点击查询页码从1开始
     */
    private int pageNo = 1;

    /**
     * Replaced on page 1 and appended to on later pages; after the first success the adapter is
     * given this list.
     */
    private List<DistributionRecordDetailEntity.DistributionRecordDetailBean> mData = new ArrayList<>();
    private String createBy;
    private String createDateStart;
    private String createDateEnd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The three extras are read once; both date extras must be present, because loadData calls
        // replace on each of them.
        createBy = getIntent().getStringExtra("createBy");
        createDateStart = getIntent().getStringExtra("createDateStart");
        createDateEnd = getIntent().getStringExtra("createDateEnd");

        // The first label shows the dates exactly as passed; after each successful load it is
        // rebuilt with dots.
        this.time.setText(createDateStart + "-" + createDateEnd);

        back.setBackgroundResource(R.color.white);
        top_right_new.setVisibility(View.VISIBLE);
        top_right_new.setBackgroundResource(R.drawable.icon_date);

        // Request code 0 is the only request this activity starts, and onActivityResult checks
        // only the result code.
        top_right_new.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity,NewChooseDatesActivity.class);
            intent.putExtra("createDateStart",createDateStart);
            intent.putExtra("createDateEnd",createDateEnd);
            startActivityForResult(intent,0);
        });

        loadData();
    }

    private void loadData() {
        // The loading indicator is shown on every call, paging included, and either callback
        // dismisses it.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("createBy", createBy);
        // Dotted dates are converted to dashed form for the request; the label converts them back
        // to dots on success.
        paramsMap.put("createDateStart", createDateStart.replace(".","-"));
        paramsMap.put("createDateEnd", createDateEnd.replace(".","-"));
        paramsMap.put("pageNo", String.valueOf(pageNo));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        Flowable<BaseResponse> flowable = service.customerDistributionDetail(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName());
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse result) throws Exception {
                                   // The refresh layout is shown on any reply, whatever its code.
                                   mSmartRefreshLayout.setVisibility(View.VISIBLE);
                                   dismissLoading();
                                   if (result.code == Constants.SUCCESS) {
                                       LogUtils.i("销售客源分配 列表= " + AESUtils.
                                               desAESCode(result.data));
                                       DistributionRecordDetailEntity entity = new Gson().fromJson(AESUtils.desAESCode(result.data), DistributionRecordDetailEntity.class);
                                       if (pageNo == 1) {
                                           mData.clear();
                                           mData = entity.getList();
                                           mSmartRefreshLayout.finishRefresh();
                                       } else {
                                           mData.addAll(entity.getList());
                                           mSmartRefreshLayout.finishLoadmore();
                                       }
                                       // The layout manager and adapter are created on the first
                                       // successful reply only, so until then the RecyclerView has
                                       // no adapter.
                                       if (adapter == null) {
                                           recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                                           adapter = new DistributeRecordDetailAdapter(mActivity, mData);
                                           recycleView.setAdapter(adapter);
                                       }
                                       adapter.setData(mData);
                                       time.setText(createDateStart.replace("-", ".") + "-" + createDateEnd.replace("-", "."));

                                   } else {
                                       // On a non-1001 code the refresh or load-more animation is
                                       // ended and a failed page is requested again next time.
                                       ToastUtil.show(result.msg);
                                       colseRefresh(pageNo);
                                       if (pageNo > 1) {
                                           pageNo = pageNo - 1;
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                    // A network or parse error ends the pull animation and, on any page after the
                    // first, steps pageNo back so the same page is requested next time.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        colseRefresh(pageNo);
                        if (pageNo > 1) {
                            pageNo = pageNo - 1;
                        }
                    }
                });
    }


    @Override
    public void loadMore() {
        super.loadMore();
        // Rolled back on failure, so a retry after a failed page asks for the same page again.
        pageNo = pageNo + 1;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Pull-down restarts from page 1, so the success path replaces mData instead of appending.
        pageNo = 1;
        loadData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The picker's dates are stored in dashed form, which loadData and the label both
            // accept; data is read only when the result code is RESULT_OK.
            createDateStart = data.getStringExtra("createDateStart").replace(".","-");
            createDateEnd = data.getStringExtra("createDateEnd").replace(".","-");
            // Resetting to page 1 makes the next reply replace the list for the new range instead
            // of adding to the old one.
            pageSize = 8;
            pageNo = 1;
            loadData();
        }
    }
}
