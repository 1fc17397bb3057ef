/*
 * Lets the user pick a property source code and hands it back to the calling screen as an activity
 * result. On creation it fires three independent requests, and each response fills one
 * three-column grid: shared sources, sources pushed to the customer whose id came in the
 * "CustomerId" extra, and sources owned by the current user. Each change of the code field sends a
 * fuzzy search and shows the matches in a plain list. Tapping a grid tag or a list row returns at
 * once, while the finish button first asks the server to verify a typed code. Every path back puts
 * the code under the "sourceCode" extra with RESULT_OK, and each loader response overwrites the
 * shared mData field.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.findLatelyClockSourceList;
import com.obtatix.zhuangjiacrm.bean.source_codeList;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.SourceTagAdapter;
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

public class SourceTagtwo extends BaseSmartRefreshActivity {
    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.top_right_new)
    TextView topright_new;
    @BindView(R.id.recycleView)
    EmptyRecyclerView recyclerView;
    /**
     * Holds whichever grid list arrived last. findResourceShare, pushSourceByCustomerId and
     * findSource each replace it, so it is not tied to any one grid.
     */
    private List<findLatelyClockSourceList.ListBean> mData = new ArrayList<>();
    /**
     * Set by the verification response in loadcode: true when the server reports success, false
     * for a rejected code or a non-success response code.
     */
    private boolean type = false;
    @BindView(R.id.recycleView2)
    EmptyRecyclerView recycleView2;
    @BindView(R.id.recycleView3)
    EmptyRecyclerView recycleView3;
    @BindView(R.id.et_sourceCode)
    CancelEditTextView etsourceCode;
    /**
     * Trimmed, upper-cased text taken from the code field when the finish button is pressed.
     */
    private String sourceCode;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.dowsourece)
    LinearLayout dowsourece;
    /**
     * One adapter per grid, each created anew on every successful response of its loader.
     */
    private SourceTagAdapter sourceTagAdapte;
    private SourceTagAdapter sourceTagAdapte2;
    private SourceTagAdapter sourceTagAdapte3;

    @Override
    public int setLayoutId() {
        return R.layout.sourcetagtwo_list;
    }

    @Override
    public String setTitle() {
        return "请输入房源编号";
    }

    /**
     * Read from the launching intent and sent unchanged by pushSourceByCustomerId; getStringExtra
     * gives null when the caller left the extra out.
     */
    private String CustomerId;
    private String resourceId;
    /**
     * Result of getZid() on the stored user, sent as the owner filter by findSource;
     * findResourceShare reads getUserCode() instead.
     */
    private String userCode;
    /**
     * Trimmed field text most recently sent to the fuzzy search.
     */
    private String searchKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Header text and a visible finish button; its clicks reach onViewClicked through the view
        // binding.
        topCenter.setText("请输入房源编号");
        topright_new.setText("完成");
        topright_new.setVisibility(View.VISIBLE);
        CustomerId = getIntent().getStringExtra("CustomerId");

        userCode = SPUtil.getUser().getUser().getZid();

        // The three loaders run at the same time and each calls showLoading and its own
        // dismissLoading. Their responses may arrive in any order, so whichever lands last decides
        // what mData holds.
        findResourceShare();
        pushSourceByCustomerId();
        findSource();
        etsourceCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text triggers a search, one request per change: typing "A12"
                // sends three searches with keys "A", "A1" and "A12". Clearing the field sends
                // nothing and leaves the list and the grid panel as they are.
                if (s.length() != 0) {
                    etsourceCode.requestFocus();
                    // Hides the grid panel while results are shown; it becomes visible again only
                    // when a list row is tapped.
                    dowsourece.setVisibility(View.GONE);
                    searchMultiSource();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Turns each source entry into its display string in list order, so row i of the list view
     * matches entry i of the parsed response. Concatenating with an empty string turns a null code
     * into the text "null".
     */
    ArrayList<String> jsonStringToArray(source_codeList sourceCode) throws JSONException {
        ArrayList<String> sourceCode_list = new ArrayList<>();

        for (int i = 0; i < sourceCode.getList().size(); i++) {

            sourceCode_list.add("" + sourceCode.getList().get(i).getSource_code());
        }
        return sourceCode_list;
    }

    /**
     * Each call replaces the list adapter, so the rows show whichever search response arrived
     * last.
     */
    private void showListView(source_codeList sLEntity) {
        mListView.setVisibility(View.VISIBLE);

        ArrayAdapter adapter = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, jsonStringToArray(sLEntity));
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped row is returned at once, without the server check that the finish
                // button performs.
                mListView.setVisibility(View.GONE);
                dowsourece.setVisibility(View.VISIBLE);
                etsourceCode.setText("" + sLEntity.getList().get(position).getSource_code());
                Intent intent = new Intent();
                intent.putExtra("sourceCode", "" + sLEntity.getList().get(position).getSource_code());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Keeps focus and the soft keyboard on the code field after the list appears, so typing
        // can continue.
        etsourceCode.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etsourceCode, 0);
    }


    /**
     * 方法描述：查询共享房源
     */
    private void findResourceShare() {

        // Shows the loading indicator; both the success consumer and the error consumer dismiss
        // it.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> commonParams = new HashMap<>();
        // Unlike findSource, this request identifies the user by getUserCode().
        commonParams.put("userCode", SPUtil.getUser().getUser().getUserCode());
        // The subscription goes to addDisposable. The request runs on the IO scheduler, and both
        // consumers run on the main thread, so they can update views directly.
        addDisposable(apiService.findResourceShare(AppHelper.enCodeParamForRetrofit(commonParams), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())//对Subscribe之前进行线程调度，下面对应的观察者在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {


                                   dismissLoading();
                                   // Only a response whose code equals Constants.SUCCESS is
                                   // parsed. Any other code shows the server message as a toast
                                   // and leaves the grid untouched.
                                   if (response.code == Constants.SUCCESS) {
                                       LogUtils.showLong("消息列表 列表= " + AESUtils.desAESCode(response.data));
                                       Gson gson = new Gson();
                                       // The data field goes through AESUtils.desAESCode, and Gson
                                       // maps the resulting JSON onto findLatelyClockSourceList.
                                       final findLatelyClockSourceList sLEntity = gson.fromJson(AESUtils.desAESCode(response.data), findLatelyClockSourceList.class);
                                       mData = sLEntity.getList();

                                       // A missing list leaves the first grid with no adapter at
                                       // all, not an empty one.
                                       if (mData != null) {

                                           sourceTagAdapte = new SourceTagAdapter(mContext);
                                           sourceTagAdapte.setOnItemClickListener(new SourceTagAdapter.OnItemClickListener() {
                                               @Override
                                               public void onItemClick(View view, String resourceId) {
                                                   etsourceCode.setText(resourceId);
                                                   Intent intent = new Intent();
                                                   intent.putExtra("sourceCode", resourceId);
                                                   setResult(RESULT_OK, intent);
                                                   finish();

                                               }
                                           });

                                           // Three tags per row.
                                           GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                                           recyclerView.setLayoutManager(layoutManager);
                                           recyclerView.setAdapter(sourceTagAdapte);

                                           sourceTagAdapte.setData(mData);
                                       }


                                   } else {

                                       ToastUtil.show(response.msg);
                                   }

                               }

                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Request failures, and exceptions thrown by the success consumer,
                                // end here: the indicator is dismissed and the trace printed, with
                                // no message to the user.
                                dismissLoading();
                                throwable.printStackTrace();
                            }
                        }));
    }

    /**
     * Sends the current field text to fuzzySearchSource. Unlike the three loaders, it shows no
     * loading indicator.
     */
    private void searchMultiSource() {
        searchKey = etsourceCode.getText().toString().trim();

        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> commonParams = new HashMap<>();
        commonParams.put("searchKey", searchKey);
        addDisposable(apiService.fuzzySearchSource(AppHelper.enCodeParamForRetrofit(commonParams), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())//对Subscribe之前进行线程调度，下面对应的观察者在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {

                                   if (response.code == Constants.SUCCESS) {
                                       LogUtils.showLong("消息列表 列表= " + AESUtils.desAESCode(response.data));
                                       Gson gson = new Gson();
                                       // Parsed as source_codeList and shown in the drop-down
                                       // list.
                                       final source_codeList sLEntity = gson.fromJson(AESUtils.desAESCode(response.data), source_codeList.class);
                                       showListView(sLEntity);

                                   } else {

                                       ToastUtil.show(response.msg);
                                   }

                               }

                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures only print the trace, and the list keeps its previous
                                // rows.
                                throwable.printStackTrace();
                            }
                        }));
    }

    /**
     * 方法描述：查询某个客户的推送房源
     */
    private void pushSourceByCustomerId() {

        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> commonParams = new HashMap<>();
        // Sent under the key "CustomerId" with the value taken from the launching intent.
        commonParams.put("CustomerId", CustomerId);
        addDisposable(apiService.pushSourceByCustomerId(AppHelper.enCodeParamForRetrofit(commonParams), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())//对Subscribe之前进行线程调度，下面对应的观察者在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {


                                   dismissLoading();
                                   if (response.code == Constants.SUCCESS) {
                                       LogUtils.showLong("消息列表 列表= " + AESUtils.desAESCode(response.data));
                                       Gson gson = new Gson();
                                       final findLatelyClockSourceList sLEntity = gson.fromJson(AESUtils.desAESCode(response.data), findLatelyClockSourceList.class);
                                       // Overwrites whatever mData an earlier loader set.
                                       mData = sLEntity.getList();

                                       if (mData != null) {
                                           // Fills the second grid; tapping a tag behaves as in
                                           // the shared-source grid.
                                           sourceTagAdapte2 = new SourceTagAdapter(mContext);
                                           sourceTagAdapte2.setOnItemClickListener(new SourceTagAdapter.OnItemClickListener() {
                                               @Override
                                               public void onItemClick(View view, String resourceId) {
                                                   etsourceCode.setText(resourceId);
                                                   Intent intent = new Intent();
                                                   intent.putExtra("sourceCode", resourceId);
                                                   setResult(RESULT_OK, intent);
                                                   finish();

                                               }
                                           });

                                           GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                                           recycleView2.setLayoutManager(layoutManager);
                                           recycleView2.setAdapter(sourceTagAdapte2);

                                           sourceTagAdapte2.setData(mData);
                                       }


                                   } else {

                                       ToastUtil.show(response.msg);
                                   }

                               }

                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissLoading();
                                throwable.printStackTrace();
                            }
                        }));
    }

    private void findSource() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> commonParams = new HashMap<>();
        // Filters by owner using the getZid() value held in userCode.
        commonParams.put("owner", userCode);
        addDisposable(apiService.findSource(AppHelper.enCodeParamForRetrofit(commonParams), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())//对Subscribe之前进行线程调度，下面对应的观察者在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {
                                   dismissLoading();

                                   if (response.code == Constants.SUCCESS) {
                                       LogUtils.showLong("消息列表 列表= " + AESUtils.desAESCode(response.data));
                                       Gson gson = new Gson();
                                       final findLatelyClockSourceList sLEntity = gson.fromJson(AESUtils.desAESCode(response.data), findLatelyClockSourceList.class);
                                       mData = sLEntity.getList();

                                       if (mData != null) {

                                           // Fills the third grid; tapping a tag behaves as in the
                                           // other two.
                                           sourceTagAdapte3 = new SourceTagAdapter(mContext);
                                           sourceTagAdapte3.setOnItemClickListener(new SourceTagAdapter.OnItemClickListener() {
                                               @Override
                                               public void onItemClick(View view, String resourceId) {
                                                   etsourceCode.setText(resourceId);
                                                   Intent intent = new Intent();
                                                   intent.putExtra("sourceCode", resourceId);
                                                   setResult(RESULT_OK, intent);
                                                   finish();

                                               }
                                           });

                                           GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                                           recycleView3.setLayoutManager(layoutManager);
                                           recycleView3.setAdapter(sourceTagAdapte3);

                                           sourceTagAdapte3.setData(mData);
                                       }


                                   } else {

                                       ToastUtil.show(response.msg);
                                   }

                               }

                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissLoading();
                                throwable.printStackTrace();
                            }
                        }));
    }

    /**
     * Asks verificationSource whether the code exists. On success it returns the code to the
     * caller and finishes the activity.
     */
    private boolean loadcode(final String code) {

        APIService apiService = new RetrofitUtil().create(APIService.class);

        HashMap<String, String> commonParams = new HashMap<>();
        // onViewClicked calls this only with a non-empty, upper-cased string.
        commonParams.put("sourceCode", "" + code);


        // A failure here only logs.
        addDisposable(apiService.verificationSource(AppHelper.enCodeParamForRetrofit(commonParams), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())//对Subscribe之前进行线程调度，下面对应的观察者在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {
                                   if (response.code == Constants.SUCCESS) {
                                       // Here the decoded data is read with fastjson rather than
                                       // Gson, and only its "success" entry is checked.
                                       JSONObject jsonObject1 = JSONObject.parseObject(AESUtils.desAESCode(response.data));
                                       String success = jsonObject1.getString("success");
                                       // Compared as text, so only the exact string "true" counts
                                       // as valid; "TRUE" or "1" would show the error toast.
                                       if (success.equals("true")) {
                                           type = true;
                                           Intent intent = new Intent();
                                           intent.putExtra("sourceCode", code);
                                           setResult(RESULT_OK, intent);
                                           finish();

                                       } else {
                                           ToastUtil.show("房源编号不正确！");
                                           type = false;
                                       }


                                   } else {
                                       ToastUtil.show(response.msg);
                                       type = false;

                                   }

                               }

                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        }));
        return type;
    }

    @OnClick({R.id.top_left, R.id.top_right_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back leaves without setting a result of its own.
            case R.id.top_left:
                finish();
                break;
            case R.id.top_right_new:


                // Trims, then upper-cases, so " ab12 " becomes "AB12" before the empty check and
                // the verification request. A field holding only spaces becomes "" and shows the
                // empty toast.
                sourceCode = etsourceCode.getText().toString().trim().toUpperCase();
                if (sourceCode == null || sourceCode.equals("")) {
                    ToastUtil.show("房源编号不能为空!");
                } else {
                    // The code is returned only after the verification response confirms it.
                    loadcode(sourceCode);
                }


                break;
        }
    }
}
