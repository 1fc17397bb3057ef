/*
 * Shows a paged list of viewing records filtered by the remarks value from the starting intent,
 * with a search box whose text is kept in account. onCreate wires the adapter, the item click and
 * three search listeners, then loads page 1. Pull-to-refresh, load-more, the search action and
 * clearing the box set pageNo and call loadData. loadData decrypts and parses the reply on the
 * main thread, then either replaces data (page 1) or appends to it before giving the list to the
 * adapter. The shared pageNo and account fields decide what each request asks for.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CountryClockListEntity;
import com.obtatix.zhuangjiacrm.bean.LookRecordEntity;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.CountryClockListAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.LookRecordAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 *  <p>
 *      根据村落名字获取的带看列表
 *  </p>
 */
public class VillageLookListActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.eRecycleView)
    EmptyRecyclerView eRecycleView;
    /**
     * Created over the data list; each later setData call passes whatever list data refers to at
     * that moment.
     */
    private LookRecordAdapter lrAdapter;
    /**
     * Read once from the intent extra "remarks" and sent unchanged with every request.
     */
    private String remarks;

    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    /**
     * Holds the latest trimmed search text and is sent as the "account" parameter; it is null
     * until the box is edited or searched.
     */
    private String account;
    private String roleId;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    private List<CountryClockListEntity.CountryClockListBean> mData = new ArrayList<>();
    private CountryClockListAdapter cclAdapter;
    /**
     * Pages are 1-based; refresh and each search path reset pageNo to 1, and loadMore increments
     * it.
     */
    int pageSize=8;
    int pageNo=1;
    /**
     * Replaced by the server's list on page 1 and appended to on later pages, so click positions
     * index into the same list the adapter was last given.
     */
    List<LookRecordEntity.ListBean> data=new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_village_look_list;
    }

    @Override
    public String setTitle() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remarks = getIntent().getStringExtra("remarks");
        roleId = SPUtil.getRoleId();
        rlStaff.setVisibility(View.GONE);
        //设置布局管理器
        eRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置adapter
        lrAdapter = new LookRecordAdapter(mContext, data, roleId);
        eRecycleView.setAdapter(lrAdapter);
        lrAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onClickItem(View view, int position) {
                //查看详情
                if (data.get(position).getTSource() == null) {
                    // A record whose source is null cannot be opened, so only a toast is shown and
                    // no screen starts.
                    ToastUtil.show("抱歉此房源不存在!");
                    return;
                }
                Intent intent = new Intent(mContext, DetailLookActivity.class);
                // clockId arrives as a string and must hold a decimal integer, since
                // Integer.parseInt throws NumberFormatException otherwise.
                intent.putExtra("clockId", Integer.parseInt(data.get(position).getClockId()));//id
                intent.putExtra("status", data.get(position).getStatus());
                mContext.startActivity(intent);
            }
        });
        // The first request goes out with account still null, so page 1 is fetched without a
        // search term.
        loadData();
        etSearch.setHint("请输入客户名称、电话或房源编号");

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a filtered load; other editor actions
                // do nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    account = etSearch.getText().toString().trim();
                    pageNo = 1;
                    loadData();
                    hideKeyboard();
                }
                // Returning false leaves the action unconsumed, so the view's default handling
                // still runs.
                return false;

            }
        });
        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
                                                 @Override
                                                 public void onDelete() {
                                                     // Reloads page 1 with whatever account currently
                                                     // holds; this listener does not read the text
                                                     // itself.
                                                     pageNo=1;
                                                     loadData();
                                                 }
                                             }
        );
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void afterTextChanged(Editable s) {
                // account follows every edit, but a request is made only when the box becomes
                // empty; e.g. typing "138" stores "138" without fetching, and deleting back to ""
                // reloads page 1 with an empty term. A later load-more also sends the stored text.
                account = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    pageNo = 1;
                    loadData();
                }
            }
        });

    }

    /**
     * Requests the page given by pageNo and pageSize, e.g. pageNo 3 with pageSize 8 asks for
     * records 17 to 24. The account field is sent as the search term.
     */
    private void loadData() {
        showLoading();
        APIService webApi = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("remarks", remarks);
        params.put("account", account);
        // The user's zid is sent under both createBy and zid.
        params.put("createBy", SPUtil.getUser().getUser().getZid());
        params.put("zid", SPUtil.getUser().getUser().getZid());
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        // Parameters are encoded by AppHelper and sent with the device id and app version; the
        // call runs on the io scheduler and replies arrive on the main thread, where views can be
        // changed.
        webApi.findClockList(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                                   dismissLoading();
                                   // The list is made visible again because the error path hides
                                   // it.
                                   mSmartRefreshLayout.setVisibility(View.VISIBLE);
                                   if (baseResponse.code == Constants.SUCCESS) {

                                       // The payload is decrypted twice, once for this log line
                                       // and once for parsing.
                                       LogUtils.showLong("带看列表= "+AESUtils.desAESCode(baseResponse.data));
                                       Gson gson = new Gson();
                                       LookRecordEntity entity = gson.fromJson(AESUtils.desAESCode(baseResponse.data), LookRecordEntity.class);

                                       // On page 1 the old list is cleared and data is repointed
                                       // to the parsed list, which later pages extend; e.g. pages
                                       // 1 and 2 of size 8 leave up to 16 records.
                                       if(pageNo==1){
                                           data.clear();
                                           data = entity.getList();
                                           mSmartRefreshLayout.finishRefresh();

                                       }else{
                                           data.addAll(entity.getList());
                                           mSmartRefreshLayout.finishLoadmore();
                                       }
                                       lrAdapter.setData(data);

                                   } else {
                                       // pageNo is not changed on a server error; colseRefresh
                                       // gets it and the toast shows the server's message.
                                       colseRefresh(pageNo);
                                       ToastUtil.show(baseResponse.msg);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissLoading();
                                   throwable.printStackTrace();
                                   // On failure the indicator matching the request is stopped and
                                   // the whole refresh layout is hidden until a later success
                                   // shows it again.
                                   if(pageNo==1){
                                       mSmartRefreshLayout.finishRefresh();
                                   }else{
                                       mSmartRefreshLayout.finishLoadmore();
                                   }
                                   mSmartRefreshLayout.setVisibility(View.GONE);
                               }
                           }
                );
    }


    @Override
    public void loadMore() {
        super.loadMore();
        // pageNo advances before the request is sent, so its reply is appended to data.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Restarting from page 1 makes the reply replace the list instead of extending it.
        pageNo=1;
        loadData();

    }

    /**
     * Bound to rl_back; closes this activity.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
