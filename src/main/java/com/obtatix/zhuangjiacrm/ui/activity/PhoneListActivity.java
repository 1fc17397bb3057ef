/*
 * Shows the current user's team contact list. onCreate reads the stored user's id, sets the header
 * text and attaches an adapter over an initially empty list, then calls loadData. loadData sends
 * the user id as encoded parameters, together with the device id and version name. The request
 * runs on an IO thread and its result is delivered on the main thread. A success code leads to the
 * AES payload being decrypted, parsed with Gson and given to the adapter; any other code shows the
 * server message, and a thrown error shows a fixed failure toast.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.PhoneListBean;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.PhoneListAdapter;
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

public class PhoneListActivity extends BaseActivity {

    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.eRecycleView)
    EmptyRecyclerView eRecycleView;

    private String name, phone;
    /**
     * Filled in onCreate from the stored user, but loadData reads the id from SPUtil again rather
     * than from this field.
     */
    private String userId;
    private boolean isSearch;

    private PhoneListAdapter flAdapter;
    /**
     * Starts empty so the adapter has a list to show before the response arrives; on success it is
     * replaced by the parsed list.
     */
    private List<PhoneListBean.ListBean> mData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a stored user, because each step of the getUser().getUser().getZid() chain is
        // dereferenced.
        userId = SPUtil.getUser().getUser().getZid();
        topCenter.setText("通讯录");
        // A vertical LinearLayoutManager built from the application context lays the rows out as a
        // single scrolling column.
        eRecycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        flAdapter = new PhoneListAdapter(mContext, mData);
        eRecycleView.setAdapter(flAdapter);
        // Runs last, so the adapter already exists when the asynchronous response calls
        // flAdapter.setData.
        loadData();
    }

    private void loadData() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> flmaps = new HashMap<>();
        flmaps.put("userId", SPUtil.getUser().getUser().getZid());
        // The parameter map is encoded by AppHelper before sending, while the device id and
        // version name are passed as separate arguments.
        apiService.teamAddressList(AppHelper.enCodeParamForRetrofit(flmaps),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                                   dismissLoading();
                                   // Only a code equal to Constants.SUCCESS carries a payload
                                   // worth parsing; every other code falls through to the server's
                                   // message.
                                   if (baseResponse.code == Constants.SUCCESS) {
                                       // The payload is decrypted once here for the log and again
                                       // on the next line for parsing.
                                       LogUtils.i("通讯录 列表= " + AESUtils.desAESCode(baseResponse.data));
                                       PhoneListBean bean = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), PhoneListBean.class);
                                       // The field is reassigned rather than filled in place, so
                                       // the adapter receives the new list through setData.
                                       mData = bean.getList();
                                       flAdapter.setData(mData);
                                   } else {
                                       ToastUtil.show(baseResponse.msg);
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On a network or parse failure, the loading indicator is still
                                // dismissed and the user is told the list could not be loaded.
                                dismissLoading();
                                throwable.printStackTrace();
                                ToastUtil.show("通讯录加载失败，请稍后重试");
                            }
                        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_phone_list;
    }

    @Override
    public String setTitle() {
        // No title is returned here; the visible header text is set on topCenter in onCreate
        // instead.
        return null;
    }
}
