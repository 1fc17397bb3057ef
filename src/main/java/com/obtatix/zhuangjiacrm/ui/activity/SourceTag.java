/*
 * Lets the user choose or type a source code for the resource passed in the "resourceId" extra,
 * and hands it back to the caller as a "sourceCode" extra with RESULT_OK. If that extra is
 * non-empty, loadData fetches a list from the server, decrypts it with AESUtils, parses it with
 * Gson and shows it in a three-column grid. Tapping a grid item returns its code at once. The "完成"
 * button instead sends the typed code to loadcode, and the screen finishes only when the server
 * confirms it. Each request runs on the io scheduler, delivers its result on the main thread and
 * is registered through addDisposable.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.findLatelyClockSourceList;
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

public class SourceTag extends BaseSmartRefreshActivity {

    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.top_right_new)
    TextView topright_new;
    @BindView(R.id.recycleView)
    EmptyRecyclerView recyclerView;

    @BindView(R.id.et_sourceCode)
    CancelEditTextView etsourceCode;

    private SourceTagAdapter sourceTagAdapte;
    private List<findLatelyClockSourceList.ListBean> mData = new ArrayList<>();

    private String resourceId;
    private String createBy;
    private String sourceCode;
    /**
     * Written only by the verification callback in loadcode: true when the server confirms the
     * code, false when it rejects the code or returns a non-success code.
     */
    private boolean type = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        topCenter.setText("请输入房源编号");
        topright_new.setText("完成");
        topright_new.setVisibility(View.VISIBLE);

        resourceId = getIntent().getStringExtra("resourceId");
        createBy = SPUtil.getUser().getUser().getZid();

        // With an empty id no list is requested, so the grid stays empty and only typed entry can
        // return a code.
        if (!resourceId.equals("")) {
            loadData();
        }
    }

    private void loadData() {
        // Each consumer below calls dismissLoading, so the indicator is cleared on success, on a
        // server error code and on a thrown error.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);

        HashMap<String, Object> param = new HashMap<>();
        // The empty-string prefix turns each value into a String, so a null id is sent as the text
        // "null".
        param.put("createBy", "" + SPUtil.getUser().getUser().getZid());
        param.put("resourceId", "" + resourceId);

        // The parameter map is encoded by AppHelper and sent together with the device id and app
        // version name.
        addDisposable(apiService.findLatelyClockSourceList(AppHelper.enCodeParamForRetrofit(param),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            // The payload is encrypted, so it is decrypted once for the log and
                            // again for parsing.
                            LogUtils.showLong("消息列表 列表= " + AESUtils.desAESCode(response.data));
                            Gson gson = new Gson();
                            findLatelyClockSourceList emp = gson.fromJson(AESUtils.desAESCode(response.data), findLatelyClockSourceList.class);
                            // The whole list is replaced by the parsed list, not appended to.
                            mData = emp.getList();

                            // The adapter, its click listener and the layout manager are created
                            // again on every successful load.
                            sourceTagAdapte = new SourceTagAdapter(mContext);
                            sourceTagAdapte.setOnItemClickListener(new SourceTagAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, String sourceCode) {
                                    etsourceCode.setText(sourceCode);
                                    Intent intent = new Intent();
                                    intent.putExtra("sourceCode", sourceCode);
                                    // A tapped item is returned without the server check that
                                    // typed codes go through.
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                            // Three spans per row, so the item at index 4 sits in the second row,
                            // second column.
                            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(sourceTagAdapte);

                            sourceTagAdapte.setData(mData);

                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors also end any pending pull-to-refresh or load-more animation on
                        // the refresh layout.
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                }));
    }


    /**
     * @return 验证房源编号是否正确
     */

    private boolean loadcode(final String sourceCode) {

        // Sends the code for server verification. The callback decrypts the response and parses it
        // with fastjson, then reads its "success" field.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, Object> param_updata = new HashMap<>();
        param_updata.put("sourceCode", "" + sourceCode);
        addDisposable(apiService.verificationSource(AppHelper.enCodeParamForRetrofit(param_updata),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {

                        if (response.code == Constants.SUCCESS) {
                            JSONObject json = JSONObject.parseObject(AESUtils.desAESCode(response.data));
                            String string = json.getString("success");
                            // Any value other than the exact text "true" counts as a rejection,
                            // and the screen stays open.
                            if (!string.equals("true")) {
                                ToastUtil.show("房源编号不正确！");
                                type = false;
                            } else {
                                type = true;
                                Intent intent = new Intent();
                                intent.putExtra("sourceCode", sourceCode);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } else {
                            ToastUtil.show(response.msg);
                            type = false;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
        // Returns type as it stands when the request is subscribed. The callback for this request
        // runs later on the main thread, and onViewClicked does not use the returned value.
        return type;
    }

    @OnClick({R.id.top_left,R.id.top_right_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.top_right_new:
                // Input is trimmed and upper-cased before the empty check, so " ab12 " is sent as
                // "AB12", and input made only of spaces counts as empty.
                sourceCode = etsourceCode.getText().toString().trim().toUpperCase();
                if (sourceCode == null || sourceCode.equals("")) {
                    ToastUtil.show("房源编号不能为空!");
                    return;
                }
                // The result is set and the screen finishes only after the verification
                // response confirms the code.
                loadcode(sourceCode);

                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.sourcetag_list;
    }

    @Override
    public String setTitle() {
        return "请输入房源编号";
    }

}
