/*
 * Shows the logged-in user's tasks as a paged list of 8 per page, and a tapped row opens
 * DetailTaskActivity with that item. findTaskList sends sort, creator id, page size and page
 * number through encoded parameters. It runs the request on the IO scheduler and handles the reply
 * on the main thread, where it decrypts response.data with AESUtils and parses it into
 * TaskListEntity. Page 1 replaces the list and ends the refresh, while later pages append and end
 * the load-more. loadRefresh resets pageNo to 1 and loadMore advances it first, and any failure
 * steps it back.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.TaskListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.TaskListAdapter;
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

public class TaskListActivtiy extends BaseSmartRefreshActivity {
    @BindView(R.id.recycleView)
    EmptyRecyclerView recycleView;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;

    private TaskListAdapter tlAdapter;
    /**
     * On a page-1 success this field is reassigned to the parsed list and passed to the adapter
     * through setData, so code must read the field rather than hold on to an older reference.
     */
    private List<TaskListEntity.ListBean> mData = new ArrayList<>();
     int pageSize = 8;
     /**
      * pageNo is 1-based; the value 1 marks a replace rather than an append in the success
      * handler.
      */
     int pageNo = 1;
    @Override
    public int setLayoutId() {
        return R.layout.activity_task_list;
    }

    @Override
    public String setTitle() {
        return "任务";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        tlAdapter = new TaskListAdapter(mContext, mData);
        recycleView.setAdapter(tlAdapter);

        tlAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Reads the mData field at click time, so it sees the list that replaced the old
                // one on refresh.
                TaskListEntity.ListBean listBean = mData.get(position);
                Intent i=new Intent(mActivity, DetailTaskActivity.class);
                    // putExtra with a ListBean requires ListBean to be Serializable or Parcelable.
                    i.putExtra("listBean",listBean);
                startActivity(i);
            }
        });
        findTaskList();
    }

    private void findTaskList() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("sort","1");
        paramMap.put("createBy", SPUtil.getUser().getUser().getZid());
        paramMap.put("pageSize", String.valueOf(pageSize));
        paramMap.put("pageNo", String.valueOf(pageNo));
        showLoading();
        service.findTaskList(AppHelper.enCodeParamForRetrofit(paramMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            // The payload is decrypted once for the log and again for parsing.
                            LogUtils.showLong("任务 列表= " + AESUtils.desAESCode(response.data));
                            TaskListEntity taskListEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), TaskListEntity.class);
                            // After a refresh, page 1 discards the old rows. With pages 1 and 2
                            // loaded (16 rows), a refresh leaves only the new first 8.
                            if (pageNo==1){
                                mData.clear();
                                mData = taskListEntity.getList();
                                mSmartRefreshLayout.finishRefresh();
                            }else {
                                mData.addAll(taskListEntity.getList());
                                mSmartRefreshLayout.finishLoadmore();
                            }
                            // The adapter is normally built in onCreate; this branch rebuilds it
                            // the same way if it is null.
                            if (tlAdapter == null) {
                                recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                                tlAdapter = new TaskListAdapter(mActivity, mData);
                                recycleView.setAdapter(tlAdapter);
                            }
                                tlAdapter.setData(mData);
                        } else {
                            ToastUtil.show(response.msg);
                            colseRefresh(pageNo);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network error the spinner is hidden, the refresh or load-more
                        // indicator is finished and an advanced pageNo is restored.
                        dismissLoading();
                        throwable.printStackTrace();
                        colseRefresh(pageNo);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The page is advanced before the request; a failed load steps it back so the next
        // attempt requests that page again.
        ++pageNo;
        findTaskList();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        pageNo = 1;
        findTaskList();
    }
}
