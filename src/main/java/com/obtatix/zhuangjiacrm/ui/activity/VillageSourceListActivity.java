/*
 * Lists properties for the village identified by the "code" intent extra, eight per page, and
 * opens a property's detail screen on tap. loadData sends searchMultiSource with the code as
 * userCode, a fixed search type, the default source types and empty range filters, then decrypts
 * and parses the reply into mData. Page 1 replaces the list and later pages append to it; refresh
 * and load-more set pageNo before calling loadData. A network failure hides the refresh layout,
 * and the next successful reply shows it again.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.FarmListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.FarmListAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * <p>
 * 根据村落名称查找房源列表
 * </p>
 */
public class VillageSourceListActivity extends BaseSmartRefreshActivity {


    @BindView(R.id.eRecycleView)

    EmptyRecyclerView eRecycleView;
    int pageSize = 8;
    int pageNo = 1;
    private FarmListAdapter farmListAdapter;
    /**
     * Taken from the intent extra "code" and sent as the userCode parameter.
     */
    private String code;
    /**
     * Sent verbatim as one comma-separated string in the sourceTypes parameter.
     */
    public String sourceTypes = "449700280007,449700280008,449700280005";//默认列表房源

    /**
     * Replaced by the parsed list on page 1 and extended afterwards; the click handler reads
     * positions from it.
     */
    private List<FarmListEntity.ListBean> mData = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_village_source_list;
    }

    @Override
    public String setTitle() {
        return "村落房源";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        code = getIntent().getStringExtra("code");
        //设置布局管理器

        eRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        //设置adapter

        farmListAdapter = new FarmListAdapter(mActivity, mData);
        eRecycleView.setAdapter(farmListAdapter);

        farmListAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onClickItem(View view, int position) {
                //查看详情
                Intent intent = new Intent(mActivity, NewDetailRecommendFarmActivity.class);
                // Only the tapped item's sourceCode comes from the list; the other extras are the
                // same fixed values for every item.
                intent.putExtra("sourceCode", mData.get(position).getSourceCode());
                intent.putExtra("integrity", "60");
                intent.putExtra("type", "recommend");
                intent.putExtra("jilu", 1);
                intent.putExtra("customerPhone", "");
                startActivity(intent);
            }
        });
        loadData();
    }


    private void loadData() {

        APIService webApi = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // Sort, keyword, year, price and acreage go as empty strings; the village code, source
        // types, audit status and owner are the only filled criteria besides paging.
        params.put("sort", "");
        params.put("auditStatus", Constants.AUDIT_STATUS_PASSED);
        params.put("userCode", code);
        params.put("account", "");
        params.put("searchType", "countrySource");
        params.put("sourceTypes", sourceTypes);
        params.put("beginUseYear", "");
        params.put("endUseYear", "");
        params.put("beginPrice", "");
        params.put("endPrice", "");
        params.put("beginAcreage", "");
        params.put("endAcreage", "");
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        // owner is the logged-in user's zid from SPUtil.
        params.put("owner",SPUtil.getUser().getUser().getZid());
        // The call runs on the io scheduler and the reply is handled on the main thread, where the
        // adapter and refresh layout can be updated.
        webApi.searchMultiSource(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                                   mSmartRefreshLayout.setVisibility(View.VISIBLE);
                                   dismissLoading();
                                   if (baseResponse.code == Constants.SUCCESS) {

                                       //返回是成功
                                       LogUtils.showLong("房源列表 列表= " + AESUtils.desAESCode(baseResponse.data));
                                       Gson gson = new Gson();
                                       FarmListEntity sourceEntity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), FarmListEntity.class);

                                       // Gson returns null for an empty decrypted payload; in that
                                       // case nothing below runs.
                                       if (sourceEntity != null) {

                                           if (pageNo == 1) {
                                               mData.clear();
                                               // The old list is cleared, then mData is repointed
                                               // to the parsed list, which later pages extend; e.g.
                                               // after pages 1 and 2 it holds up to 16 items.
                                               mData = sourceEntity.getList();
                                               mSmartRefreshLayout.finishRefresh();
                                           } else {
                                               mData.addAll(sourceEntity.getList());
                                               mSmartRefreshLayout.finishLoadmore();
                                           }

                                           farmListAdapter.setData(mData);
                                       }

                                   } else {

                                       // A server error only shows its message; pageNo and the
                                       // refresh indicators are left as they are.
                                       ToastUtil.show(baseResponse.msg);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissLoading();

                                   throwable.printStackTrace();
                                   if (pageNo == 1) {
                                       mSmartRefreshLayout.finishRefresh();
                                   } else {
                                       mSmartRefreshLayout.finishLoadmore();
                                   }

                                   // Hiding the layout here is undone at the top of the next
                                   // successful reply.
                                   mSmartRefreshLayout.setVisibility(View.GONE);
                               }
                           }
                );
    }


    @Override
    public void loadMore() {
        super.loadMore();
        // pageNo advances before the request is sent, so the reply is appended.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Resetting to page 1 makes the reply replace mData.
        pageNo = 1;
        loadData();

    }

    /**
     * Bound to ivBack; closes this screen.
     */
    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
