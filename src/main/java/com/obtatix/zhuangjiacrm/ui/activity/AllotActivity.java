/*
 * Lists customers awaiting allocation page by page and lets the user assign one of them to a
 * contact. The list is always fetched with customerStatusId "0" and eight rows per page:
 * pull-to-refresh resets to page one, and load-more moves to the next page. Tapping a row's claim
 * control remembers that customer and opens AgentListActivity for a result. The returned contact
 * id becomes the owner in a status update to "6", and the list then reloads from page one. Leaving
 * by the top back button or the back key first posts GuestSourceEvent and MeEvent.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.GuestListEntity;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.MeEvent;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnClaimClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AllotAdapter;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllotActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.recycleView)
    EmptyRecyclerView recycleView;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    private List<GuestListEntity.ListBean> mData = new ArrayList<>();
    private AllotAdapter aAdapter;
    private String userId;
    /**
     * Assigned only in onCreate. updateCustomerStatus has a parameter of the same name that
     * shadows it, so list queries keep sending "0".
     */
    private String customerStatusId;
    /**
     * Set from the last tapped row and read by updateCustomerStatus when the contact pick returns.
     */
    private String customerId;
    /**
     * pageNo is 1-based. Both values are sent as strings on every list query.
     */
    int pageSize = 8, pageNo = 1;
    /**
     * Null until a contact has been picked. The list query always sends a null owner.
     */
    private String createBy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration succeeds because the class has an @Subscribe method (Event). It is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        customerStatusId = "0";
        super.onCreate(savedInstanceState);
        userId = SPUtil.getUser().getUser().getZid();
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        aAdapter = new AllotAdapter(mContext, mData);
        recycleView.setAdapter(aAdapter);
        // loadData never shows the loading indicator itself, it only dismisses it, so the first
        // load shows it here.
        showLoading();
        loadData();
        aAdapter.setOnClaimClickListener(new OnClaimClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // The position indexes mData, the same list last passed to the adapter through
                // setData.
                customerId = mData.get(position).getCustomerId();
                Intent intent = new Intent(mContext, AgentListActivity.class);
                // Request code 0 is the one onActivityResult checks before applying the picked
                // contact.
                startActivityForResult(intent, 0);
            }
        });
        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GuestSourceEvent());
                EventBus.getDefault().post(new MeEvent());
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called for the back key, so the default back handling is skipped. The two
        // events are posted before the activity finishes, the same as the top back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new GuestSourceEvent());
            EventBus.getDefault().post(new MeEvent());
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests the page named by pageNo. Page one replaces the list, and any later page is
     * appended. For example, a refresh sets pageNo to 1 and replaces the rows; two load-mores
     * after it request pages 2 and 3 and append each result in turn.
     */
    private void loadData() {
        RetrofitUtil util = new RetrofitUtil();
        APIService service = util.create(APIService.class);
        Map<String, String> map = new HashMap<String, String>();
        map.put("sort", "2");
        map.put("owner", null);
        map.put("zid", SPUtil.getUser().getUser().getZid());
        map.put("customerStatusId", customerStatusId);
        // The demand, area, city and account filters are sent as empty strings.
        map.put("customerDemandId", "");
        map.put("intentionalAreaDistrictCode", "");
        map.put("intentionalAreaCityCode", "");
        map.put("account", "");
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));

        service.findCustomerList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("待分配 列表= " + AESUtils.desAESCode(response.data));
                            GuestListEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), GuestListEntity.class);
                            // After this branch mData refers to the parsed list itself, so later
                            // pages are appended into that list. Each branch closes the gesture
                            // that matches it: refresh for page one, load-more otherwise.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = entity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(entity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            aAdapter.setData(mData);
                        } else {
                            // Either gesture could have started this request, so both are closed.
                            // pageNo is left as it is on this path.
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadmore();
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // pageNo has already moved forward for a failed load-more and is
                        // rolled back, so the next load-more asks for that page again.
                        colseRefresh(pageNo);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    /**
     * Sends the new status for the remembered customerId, with the current user as updateBy and
     * the picked contact in createBy as owner. It needs customerId and createBy to be set first,
     * which the claim click and onActivityResult do.
     */
    private void updateCustomerStatus(String customerStatusId) {
        RetrofitUtil util = new RetrofitUtil();
        APIService service = util.create(APIService.class);
        Map<String, String> map = new HashMap<String, String>();
        map.put("customerStatusId", customerStatusId);
        map.put("sort", "2");
        map.put("customerId", customerId);
        map.put("updateBy", userId);
        map.put("owner", createBy);

        showLoading();
        service.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            // Going back to page one makes the reload replace the whole list
                            // rather than append to it.
                            pageNo = 1;
                            mSmartRefreshLayout.autoRefresh();
                            loadData();
                        } else {
                            ToastUtil.show(response.msg);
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

    @Override
    public void loadMore() {
        super.loadMore();
        // The increment comes before loadData so the request asks for the next page. The failure
        // callback steps it back.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        pageNo = 1;
        loadData();
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        String refreshKey = event.getRefreshKey();
        //调用刷新
        if ("allotList".equals(refreshKey)) {
            pageNo = 1;
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, or one returning no intent, leaves createBy unchanged and sends no
        // update.
        if (resultCode == Activity.RESULT_OK && null != data) {
            if (requestCode == 0) {
                createBy = data.getStringExtra("userId");
                // This only runs for request code 0, after the picked contact id has been stored
                // in createBy.
                updateCustomerStatus("6");
            }
        }
    }

    @Override
    public String setTitle() {
        return "待分配";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_allot_list;
    }
}
