/*
 * Lets the user search for a customer and pick one, then returns customerId and customerName as
 * the result. onCreate runs one search with an empty filter. After that, the text watcher searches
 * again only on certain inputs. findFuzzyCustomer sends the encoded parameters, decrypts and
 * parses the reply, and swaps the list shown by the adapter. Tapping a row records its id and
 * name, and "保存" finishes only after a row has been picked. The CompositeDisposable is given to
 * the base class and is cleared before each new request.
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
import com.obtatix.zhuangjiacrm.bean.GuestBelongToEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.GuestAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 选择所属客户
 */
public class ChooseGuestActivity extends BaseActivity {

    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GuestAdapter bAdapter;
    private List<GuestBelongToEntity.ListBean> mData = new ArrayList<>();

    /**
     * customerId is set only by a row tap, and its emptiness decides whether save is allowed.
     */
    private String customerId, customerName, userId;
    /**
     * account starts empty, so the first search at onCreate sends an empty filter.
     */
    private String account = "";
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addDisposable(disposables);
        topRightTv.setVisibility(View.VISIBLE);
        // userId must be read before the first search, because findFuzzyCustomer sends it as
        // createBy.
        userId = SPUtil.getUser().getUser().getZid();
        topRightTv.setText("保存");
        topRightTv.setTextColor(mActivity.getResources().getColor(R.color.green));
        topRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(customerId)) {
                    Intent intent = new Intent();
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("customerName", customerName);
                    mActivity.setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show("请选择所属客户");
                }
            }
        });

        // The reply comes back through the main-thread scheduler, so it can only run after
        // onCreate returns, by which time bAdapter has been created.
        findFuzzyCustomer();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                account = etSearch.getText().toString();
                // matches() checks the whole text, so "138" starts a search, but "13" and "13a" do
                // not; empty text also matches but fails the length check.
                Pattern pattern0 = Pattern.compile("[0-9]*");//定义正则表达式
                Matcher m0 = pattern0.matcher(account);
                if (m0.matches()) {//匹配是否是数字的表达式
                    if (account.length() >= 3) {
                        findFuzzyCustomer();//纯数字且至少3位时搜索
                    }
                }
                // The pattern has no quantifier, so with matches() the text must be exactly one
                // character in this CJK range: "张" searches, "张三" does not.
                Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");//定义正则表达式
                Matcher m1 = pattern.matcher(account);
                if (m1.matches()) {//匹配是否是单个汉字
                    findFuzzyCustomer();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(MyApp.getContext()));
        bAdapter = new GuestAdapter(this, mData, -1);
        recyclerView.setAdapter(bAdapter);

        bAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View itemView, int position) {
                bAdapter.setClickPosition(position);

                // setText fires afterTextChanged, so a name of one such character, or of three or
                // more digits, starts a new search for that name.
                etSearch.setText(mData.get(position).getCustomerName());
                customerId = mData.get(position).getCustomerId();
                customerName = mData.get(position).getCustomerName();
            }
        });
    }

    /**
     * 查询所属客户 列表
     */
    private void findFuzzyCustomer() {
        // A new service object is built from RetrofitUtil on every search.
        APIService apiService = new RetrofitUtil().create(APIService.class);

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("account", account);
        paramsMap.put("createBy", userId);

        // A new search cancels the running one, so an older reply cannot replace newer results.
        disposables.clear();
        disposables.add(apiService.findFuzzyCustomer(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("所属客户 列表= " + AESUtils.desAESCode(response.data));
                            GuestBelongToEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), GuestBelongToEntity.class);

                            // mData is then pointed at the parsed list, so positions in the click
                            // handler index the same list the adapter now shows.
                            mData.clear();
                            mData = entity.getList();
                            bAdapter.setData(mData, -1);

                        } else {
                            // A non-success code shows the server's message and leaves the current
                            // list in place.
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parse errors are printed and told; the list stays as it was.
                        throwable.printStackTrace();
                        ToastUtil.show("网络异常，请重试");
                    }
                }));
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_choose_guest;
    }

    @Override
    public String setTitle() {
        return "所属客户";
    }
}
