/*
 * Picks one business opportunity for the calling screen. A search box drives fuzzy queries to the
 * server, the results fill a list, tapping a row selects it, and the top-right save button returns
 * opportunityId and opportunityName with RESULT_OK. Each query sends the current search text as
 * name and the stored user's zid as createBy. The fields name, mData and the selected id are
 * shared by the text watcher, the network callbacks and the click listeners, all of which run on
 * the main thread.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.BusinessListEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseBusinessAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseBusinessActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    private String userId;
    /**
     * Current search text. It starts empty, so the first query in onCreate sends an empty name.
     */
    private String name = "";
    private String opportunityId,opportunityName;
    private List<BusinessListEntity.ListBean> mData = new ArrayList<>();
    private ChooseBusinessAdapter bAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_choose_guest;
    }

    @Override
    public String setTitle() {
        return "所属商机";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topRightTv.setVisibility(View.VISIBLE);
        // userId is the stored user's zid, and it goes out as createBy with every query.
        userId = SPUtil.getUser().getUser().getZid();
        topRightTv.setText("保存");
        topRightTv.setTextColor(mActivity.getResources().getColor(R.color.green));
        topRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save is refused with a toast until a row has been tapped, because typing alone
                // never sets opportunityId.
                if (!TextUtils.isEmpty(opportunityId)) {
                    Intent intent = new Intent();
                    intent.putExtra("opportunityId", opportunityId);
                    intent.putExtra("opportunityName", opportunityName);
                    mActivity.setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show("请选择所属商机");
                }
            }
        });
        //模糊查询商机
        findFuzzyOpportunity();
        //输入监听事件
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit fires a new query, with no debounce. Responses for an outdated query
            // are ignored.
            @Override
            public void afterTextChanged(Editable s) {
                // name is updated before the call, so the new request captures it and older
                // responses compare their own text against it.
                name = etSearch.getText().toString();
                findFuzzyOpportunity();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(MyApp.getContext()));
        bAdapter = new ChooseBusinessAdapter(mActivity, mData, -1);
        recyclerView.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                bAdapter.setClickPosition(position);
                // Setting the search text fires the text watcher, so a tap also starts a new
                // search for the chosen name. The response arrives later, so the next two lines
                // still read the list that was tapped. The selection then survives list changes
                // because it is kept in separate fields.
                etSearch.setText(mData.get(position).getName());
                opportunityId = mData.get(position).getOpportunityId();
                opportunityName = mData.get(position).getName();
            }
        });
    }

    /**
     * Each call shows the loading view. Both callbacks dismiss it, including for responses that
     * are then discarded.
     */
    private void findFuzzyOpportunity() {
        showLoading();
        // The text is copied into a final local when the request is made. For example, typing "ab"
        // sends "a" and then "ab". When the "a" reply arrives, name is already "ab", so
        // query.equals(name) fails and that reply is dropped.
        final String query = name;
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> objParam = new HashMap<>();
        objParam.put("name", query);
        objParam.put("createBy", userId);
        apiService.findFuzzyOpportunity(AppHelper.enCodeParamForRetrofit(objParam), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (!query.equals(name)) {
                            return;
                        }
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("所属商机 列表= " + AESUtils.desAESCode(response.data));
                            BusinessListEntity businessListEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), BusinessListEntity.class);
                            // The field is pointed at the server's list, and the same list goes to
                            // the adapter, so click positions index the rows shown on screen.
                            mData.clear();
                            mData = businessListEntity.getList();
                            bAdapter.setData(mData, -1);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // Errors from outdated queries are logged but not shown to the user.
                        if (query.equals(name)) {
                            ToastUtil.show("网络异常，请重试");
                        }
                    }
                });

    }

}
