/*
 * Lists business opportunities for the user to pick one; each request has fixed contactsFlag,
 * phase and win filters plus the search name, owner and page. Directors send an empty owner and
 * see the staff row; other roles send their own id and do not see it. Pressing the search key,
 * using the field's delete action, or emptying the field reloads from page 1. Refresh and
 * load-more page through results, and a load that throws hides the list and shows the error
 * layout. Tapping a row returns its id, name and bean with RESULT_OK and finishes, so the result
 * goes back to the activity that started this one.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.BusinessListEntity;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.BusinessNoContactsFlagActivityAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.loading.LoadingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessNoContactsFlagActivity extends BaseSmartRefreshActivity {
    Unbinder unbinder;
    @BindView(R.id.eRecycleView)
    EmptyRecyclerView eRecycleView;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout dropDownMenu;

    /**
     * Backing list for bAdapter: page 1 replaces the reference, later pages append to it, and row
     * taps read from it by position.
     */
    private List<BusinessListEntity.ListBean> mData = new ArrayList<>();
    private BusinessNoContactsFlagActivityAdapter bAdapter;

    /**
     * sort is kept here but not sent; owner and name are sent by loadData, so search and role
     * filter the request.
     */
    private String sort = "2";
    private String owner = "";//列表类型  不传：全部员工
    /**
     * Trimmed search text, sent as name on every request, including refresh and load-more.
     */
    private String name = "";
    /**
     * Rows per request; pageNo is one-based and goes back to 1 on every new search or refresh.
     */
    int pageSize = 8;
    int pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            owner = "";
            rlStaff.setVisibility(View.VISIBLE);
        } else {
            owner = SPUtil.getUser().getUser().getZid();
            rlStaff.setVisibility(View.GONE);
        }
        // This load starts before bAdapter is created below. The response is delivered through the
        // main thread's queue, so it can only run after onCreate has returned and bAdapter exists.
        loadData();
        rlBack.setVisibility(View.GONE);
        etSearch.setHint("请输入商机名称");
        //输入框搜索点击事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key reloads; returning false lets the editor go on with its
                // default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    name = etSearch.getText().toString().trim();
                    pageNo = 1;
                    loadData();
                    hideKeyboard();
                }
                return false;
            }
        });

        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
            @Override
            public void onDelete() {
                // Reloads page 1 using whatever name currently holds; the text watcher below keeps
                // it in step with the field.
                pageNo = 1;
                loadData();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override//编辑框内容改变以前
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override//编辑框内容改变过程中
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override//改变完成以后
            public void afterTextChanged(Editable s) {
                // name is updated on every edit but reloads only when the field is empty, so typed
                // text is used by the next search, refresh or load-more.
                name = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {//当搜索框为空时，展示全部列表
                    pageNo = 1;
                    loadData();
                }
            }
        });

        bAdapter = new BusinessNoContactsFlagActivityAdapter(getApplication(), mData, SPUtil.getRoleId());
        bAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // The result carries the opportunity's id and name and the row bean itself under
                // "bean2", read from mData at the tapped position.
                bAdapter.setClickPosition(position);
                //这里回传值； 给上一个activity的对象
                Intent intent = new Intent();
                intent.putExtra("opportunityId", mData.get(position).getOpportunityId());
                intent.putExtra("opportunityName", mData.get(position).getName());
                intent.putExtra("bean2", mData.get(position));
                // The result is set before finish so the calling activity receives it in its
                // onActivityResult.
                mActivity.setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 商机列表
     * 外链参数：无未关联联系人的商机
     */
    private void loadData() {
        showLoading();
        LogUtils.i("owner==" + owner);
        final APIService rxService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("contactsFlag", "1");
        map.put("zid", SPUtil.getUser().getUser().getZid());
        map.put("phase", "7");//赢单
        map.put("win", "1");//赢单
        map.put("name", name);
        map.put("owner", owner);
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        rxService.findOpportunityList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // A success hides the loading view and error layout and shows the list
                        // again, undoing what an earlier thrown error showed.
                        loading.setVisibility(View.GONE);
                        ll_error.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.showLong("商机 列表= " + AESUtils.desAESCode(baseResponse.data));
                            Gson g = new Gson();
                            BusinessListEntity mContactsListEntity = g.fromJson(AESUtils.desAESCode(baseResponse.data), BusinessListEntity.class);
                            // Page 1 replaces the list and closes the refresh spinner; a later
                            // page appends and closes the load-more spinner.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = mContactsListEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(mContactsListEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }

                            // The layout manager and adapter are set only once, so the scroll
                            // position is kept across loads.
                            if (eRecycleView.getAdapter() == null) {
                                eRecycleView.setLayoutManager(new LinearLayoutManager(getApplication()));
                                eRecycleView.setAdapter(bAdapter);
                            }
                            bAdapter.setData(mData);
                        } else {
                            // A server error keeps the current list visible, closes the spinner
                            // and steps a load-more back one page, so the same page is asked for
                            // next time.
                            colseRefresh(pageNo);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // The spinner that is closed depends on the page: page 1 means a refresh
                        // was running, and any later page means a load-more.
                        if (pageNo == 1) {
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            mSmartRefreshLayout.finishLoadmore();
                        }
                        loading.setVisibility(View.GONE);
                        // After a thrown error the list is hidden and the error layout takes its
                        // place until a later load succeeds.
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        ll_error.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_guest_nosource;
    }

    @Override
    public String setTitle() {
        // No title is returned; the screen's header is handled by its layout.
        return null;
    }


    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the next page; its rows are appended to mData when they arrive.
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        // Goes back to page 1, so the response replaces the list.
        pageNo = 1;
        loadData();
    }
}
