/*
 * Lets the user search for a village and pick one, then returns countryCode and countryName as the
 * result. No search runs at start. Every non-empty edit of the search box calls findCountryName,
 * which posts the search text and the user id. It decrypts and parses the reply and replaces the
 * adapter's list. Tapping a row records its code and name and writes the name into the box. "保存"
 * finishes only once a code is set.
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
import com.obtatix.zhuangjiacrm.bean.VillageBelongToEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.VillageBelongToAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择所属村落
 */
public class ChooseVillageActivity extends BaseActivity {

    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private VillageBelongToAdapter vbtAdapter;
    private List<VillageBelongToEntity.ListBean> mData = new ArrayList<>();

    /**
     * countryName holds both the current search text and the chosen row's name, so save returns
     * whichever of these was written last; countryCode changes only on a row tap.
     */
    private String countryCode, countryName, userId;

    /**
     * Holds only the latest search request, so the previous one can be cancelled when a new search
     * starts.
     */
    private Disposable searchDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topRightTv.setVisibility(View.VISIBLE);
        // userId is read here because each search sends it as owner.
        userId = SPUtil.getUser().getUser().getZid();
        topRightTv.setText("保存");
        topRightTv.setTextColor(mActivity.getResources().getColor(R.color.green));
        topRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(countryCode)) {
                    Intent intent = new Intent();
                    intent.putExtra("countryCode", countryCode);
                    intent.putExtra("countryName", countryName);
                    mActivity.setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show("请选择村落");
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every non-empty text change starts a search, with no minimum length or debounce;
                // each search cancels the one still running.
                countryName = etSearch.getText().toString();
                if (!TextUtils.isEmpty(countryName)) {
                    findCountryName();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(MyApp.getContext()));
        vbtAdapter = new VillageBelongToAdapter(this, mData, -1);
        recyclerView.setAdapter(vbtAdapter);

        vbtAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View itemView, int position) {
                vbtAdapter.setClickPosition(position);

                // setText fires the watcher, which stores the name in countryName and starts a
                // search for it, before the next two lines set the code and name again.
                etSearch.setText(mData.get(position).getCountryName());
                countryCode = mData.get(position).getCountryCode();
                countryName = mData.get(position).getCountryName();
            }
        });
    }

    /**
     * 查询村落 列表
     */
    private void findCountryName() {
        APIService apiService = new RetrofitUtil().create(APIService.class);

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("countryName", countryName);
        paramsMap.put("owner", userId);

        // Disposing the earlier request keeps a slow, older reply from replacing newer results.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        searchDisposable = apiService.findCountryName(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("查询村落 列表= " + AESUtils.desAESCode(response.data));
                            VillageBelongToEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), VillageBelongToEntity.class);

                            // As in the guest screen, mData is pointed at the parsed list so
                            // tapped positions match the rows the adapter shows.
                            mData.clear();
                            mData = entity.getList();
                            vbtAdapter.setData(mData, -1);

                        } else {
                            // A non-success code shows the server's message and leaves the list as
                            // it was.
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtil.show("查询村落失败");
                    }
                });
        // Each request is also handed to the base class through addDisposable.
        addDisposable(searchDisposable);
    }

    @Override
    public int setLayoutId() {
        // Reuses the guest screen's layout, so that layout must provide top_right_tv, et_search
        // and recyclerView.
        return R.layout.activity_choose_guest;
    }

    @Override
    public String setTitle() {
        return "所属村落";
    }
}
