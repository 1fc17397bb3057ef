/*
 * Shows a paged list of questions filtered by answer status, loaded from the server and reloaded
 * by pull-to-refresh, load-more or an EventBus message. createView reads the user code and the
 * showType argument, turns showType into a filter string, wires the adapter and requests the first
 * page. Each request sends the filter, user code, page number and page size, decrypts the reply,
 * and parses it. Page 1 replaces the list and later pages are appended to it. pageNo is shared by
 * loadRefresh, loadMore, the event handler and the failure path, and the failure path steps it
 * back after a failed load-more.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.AskListEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.listener.OnItemDoubleButtonClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.AskListActivity;
import com.obtatix.zhuangjiacrm.ui.adapter.AskListAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * @Description 问答列表
 */
public class AskListFragment extends BaseSmartRefreshFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ask_list;
    }

    @BindView(R.id.recycleView)
    EmptyRecyclerView recyclerView;

    private AskListAdapter alAdapter;

    /**
     * Holds the rows shown by the adapter. A first-page response replaces this reference with the
     * parsed list, and later pages are appended to that list.
     */
    private List<AskListEntity.QuestionMapBean.ListBean> mData = new ArrayList<>();
    private String userCode;
    private int showType;
    private String type;
    /**
     * Rows requested per page. With pageSize 6, pageNo 3 asks for rows 13 to 18.
     */
    private int pageSize = 6;
    private int pageNo = 1;
    /**
     * Collects every request subscription so that onDestroyView can drop them together.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void createView(ViewGroup group, View view, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so Event only receives messages while
        // the view exists.
        EventBus.getDefault().register(this);
        userCode = SPUtil.getUser().getUser().getUserCode();
        // The fragment must be created with an int "showType" argument. If the argument is absent,
        // unboxing it throws.
        showType = (int) getArguments().get("showType");
        // 1 selects every question, 2 selects answered ones and 3 selects unanswered ones. Any
        // other value leaves type null, and the request then sends that null.
        if (1 == showType) {
            type = "all";
        } else if (2 == showType) {
            type = "hasAnswer";
        } else if (3 == showType) {
            type = "noAnswer";
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // showType is passed on so the adapter can render rows according to the selected filter.
        alAdapter = new AskListAdapter(getActivity(), mData, showType);
        alAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
            }
        });
        alAdapter.setOnItemButtonClickListener(new OnItemDoubleButtonClickListener() {
            @Override
            public void onClickItem(View view, int position, int type) {
            }
        });
        recyclerView.setAdapter(alAdapter);
        selectQuestionList();
    }

    private void selectQuestionList() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("type", type);
        mMap.put("userCode", userCode);
        mMap.put("pageNo", pageNo + "");
        mMap.put("pageSize", pageSize + "");
        // The parameter map is encoded before sending, and the device id and app version travel
        // with it. The work runs on the IO scheduler and results are handled on the main thread.
        mDisposables.add(apiService.selectQuestionList(AppHelper.enCodeParamForRetrofit(mMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    dismissLoading();
                    // The payload is decrypted before the status code is checked, so it is logged
                    // even when the request failed.
                    String resultData = AESUtils.desAESCode(baseResponse.data);
                    LogUtils.i("问答列表 == " + resultData);
                    if (baseResponse.code == Constants.SUCCESS) {
                        AskListEntity mAskListEntity = new Gson().fromJson(resultData, AskListEntity.class);
                        if (mAskListEntity.getQuestionMap() != null) {
                            ((AskListActivity) getActivity()).setAskNum(mAskListEntity.getQuestionMap().getRepliedQuestionCount(), mAskListEntity.getQuestionMap().getNoReplyQuestionCount());
                            // Page 1 comes from the initial load, a refresh or the event, so it
                            // replaces the rows. Any other page adds to them.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = mAskListEntity.getQuestionMap().getList();
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mData.addAll(mAskListEntity.getQuestionMap().getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // The adapter is given the current list after every successful page,
                            // because a first page swaps in a new list object.
                            alAdapter.setData(mData, showType);
                        }
                    } else {
                        ToastUtil.show(baseResponse.msg);
                        onRequestFailed();
                    }
                }, throwable -> {
                    // On error the loading dialog is dismissed, the active indicator is finished
                    // and a load-more page is stepped back.
                    dismissLoading();
                    onRequestFailed();
                }));

    }

    private void onRequestFailed() {
        colseRefresh(pageNo);
        // Only a load-more page is undone, so the next load-more retries the same page. For
        // example, a failure on page 3 leaves pageNo at 2.
        if (pageNo != 1) {
            --pageNo;
        }
    }

    @Override
    public void loadRefresh() {
        // Refresh always restarts from the first page, which makes the response clear and replace
        // the list.
        pageNo = 1;
        selectQuestionList();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request and stepped back if the load fails.
        ++pageNo;
        selectQuestionList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only the "ask&list" message triggers a reload from page 1. Other messages are ignored.
        if ("ask&list".equals(messageEvent.getMessage())) {
            pageNo = 1;
            selectQuestionList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes pending requests, so no response reaches views that have been destroyed.
        mDisposables.clear();
        EventBus.getDefault().unregister(this);
    }
}
