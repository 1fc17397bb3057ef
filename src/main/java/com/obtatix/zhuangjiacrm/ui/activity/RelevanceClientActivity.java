/*
 * Lists customers for the user id zid page by page, with a search box, and returns the tapped
 * customer to the caller. getData builds each request from the shared searchKey and pageNo,
 * cancels any request still running, and replaces the list on page 1 or appends later pages.
 * Search edits, pull-to-refresh and loadMore each set pageNo and then call getData. Choosing an
 * item sets result code 1 with customerId and customerName extras and closes the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerListBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.RelevanceClientAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class RelevanceClientActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.recyclerview)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.edittext_search)
    EditText searchEt;
    private RelevanceClientAdapter relevanceClientAdapter;
    private List<CustomerListBean.ResultDTO.ListDTO> listData = new ArrayList<>();
    private String zid = "";
    private String searchKey = "";
    /**
     * 1-based page index sent with each request; reset to 1 by a new search or a refresh, raised
     * by one for each loadMore.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private CustomerListBean bean;
    /**
     * Request currently in flight, kept so getData can cancel it before starting another.
     */
    private Subscription subscription;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_relevance_client;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEt.addTextChangedListener(textWatcher);
        relevanceClientAdapter = new RelevanceClientAdapter(this, listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(relevanceClientAdapter);
        relevanceClientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                Intent intent = new Intent();
                intent.putExtra("customerId", listData.get(position).getCustomerId());
                intent.putExtra("customerName",listData.get(position).getCustomerName());
                // The caller reads the choice from result code 1 and the two extras. The back
                // image only calls finish, so it sets no result here.
                setResult(1, intent);
                finish();
            }
        });
        // The first load asks for page 1 with an empty searchKey.
        getData();
    }

    /**
     * Posts userId, searchKey, pageNo and pageSize as one encoded parameter string with the device
     * and app identity fields, and handles the reply on the main thread.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("searchKey", searchKey);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        APIService api = new APIFactory().create(APIService.class);
        // Cancelling the previous request stops a slow reply for older search text from
        // overwriting the list after newer text was typed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = api.customerList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                // On success the data field is decrypted and parsed as a CustomerListBean. On any
                // other code the list stays unchanged and the server message is toasted.
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    bean = new Gson().fromJson(s, CustomerListBean.class);
                    Log.d("selecDutiesCalendar--", s);
                    // Page 1 always replaces the contents, even when empty; an empty later page
                    // leaves them as they are.
                    if (bean.result.list.size() > 0 || pageNo == 1) {
                        // listData is the adapter's own list, so it holds every loaded page and
                        // the click handler indexes into what the adapter shows.
                        List<CustomerListBean.ResultDTO.ListDTO> page = bean.result.getList();
                        if (pageNo == 1) {
                            listData = page;
                            relevanceClientAdapter.setData(listData);
                        } else {
                            // E.g. with ten rows shown, a second page of four makes fourteen rows.
                            relevanceClientAdapter.addData(page);
                        }
                        if (bean.result.getList().size() < pageSize) {
                            setLoadEnable(true);
                        } else {
                            setLoadEnable(true);
                        }
                    }
                } else {
                    ToastUtil.show( rbResponse.msg);

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed request only clears the loading indicators and logs the error; the list
                // keeps what it showed.
                dismiss();
                setCancleState();
                Log.d("customerList--", String.valueOf(throwable));
            }
        });
        addSubscription(subscription);
    }

    /**
     * Only afterTextChanged acts; the other two callbacks do nothing.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit starts a new request, cancelling the one still running.
            String content = searchEt.getText().toString();
            searchKey = content;
            Log.d("input--", content);
            // a new search starts again from the first page
            pageNo = 1;
            getData();
        }

    };

    /**
     * Pull-to-refresh reloads page 1, which replaces the list with that page.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * Asks for the next page with the current searchKey; the reply is appended unless it is empty.
     */
    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }
}
