/*
 * Shows the current user's push records as a paged, searchable list. pushSourceRecord sends the
 * user code, search text, page number and a page size of 6. A page-1 response replaces the list,
 * and a later page is appended to it. Loads are triggered by onCreate, by the keyboard search
 * action, by the search field's delete callback, by the text being cleared, and by the
 * pull-to-refresh and load-more hooks. A failed load of page 2 or beyond moves pageNo back one
 * page so that the next load-more asks for the same page again.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.PushRecordEntity;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.PushRecordListAdapter;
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

public class PushRecordListActivity extends BaseSmartRefreshActivity {

  @BindView(R.id.et_search)
  CancelEditTextView etSearch;
  @BindView(R.id.tv_staff)
  TextView tvStaff;
  @BindView(R.id.recycleView)
  EmptyRecyclerView recycleView;
  @BindView(R.id.rl_staff)
  RelativeLayout rlStaff;
  private PushRecordListAdapter mAdapter;
  /**
   * Page-1 results replace this reference with the returned list, which is why the adapter is
   * handed mData again after every change.
   */
  List<PushRecordEntity.ListBean> mData = new ArrayList<>();
  /**
   * pageNo is 1-based, and each request asks for pageSize (6) items.
   */
  int pageSize = 6;
  int pageNo = 1;
  private String searchContent = "";

  @Override
  public int setLayoutId() {
    // The village-list layout is reused here, and its staff row is hidden in onCreate.
    return R.layout.activity_my_village_list;
  }

  @Override
  public String setTitle() {
    return "推送记录";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mAdapter = new PushRecordListAdapter(mData, this);
    recycleView.setLayoutManager(new LinearLayoutManager(this));
    recycleView.setAdapter(mAdapter);
    searchContent = "";
    rlStaff.setVisibility(View.GONE);
    etSearch.setHint("请输入客户姓名/房源编号");
    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search action resets to page 1 so the result replaces the list instead of appending
        // to it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          searchContent = etSearch.getText().toString().trim();
          pageNo = 1;
          showLoading();
          pushSourceRecord();
          hideKeyboard();
        }
        return false;
      }
    });
    // Reloads page 1 using whatever searchContent currently holds.
    etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
      @Override
      public void onDelete() {
        pageNo = 1;
        showLoading();
        pushSourceRecord();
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
      public void afterTextChanged(Editable s) {
        // Typing only updates searchContent, which the next refresh or load-more then uses. An
        // immediate reload happens only when the text becomes empty, so clearing the field shows
        // the unfiltered list again.
        searchContent = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchContent)) {
          pageNo = 1;
          showLoading();
          pushSourceRecord();
        }
      }
    });
    // The first load runs with pageNo 1 and an empty searchContent.
    pushSourceRecord();
  }

  private void pushSourceRecord() {
    showLoading();
    APIService apiService = new RetrofitUtil().create(APIService.class);
    HashMap<String, String> paramsMap = new HashMap<>();
    paramsMap.put("userCode", SPUtil.getUser().getUser().getUserCode());
    paramsMap.put("searchContent", searchContent);
    paramsMap.put("pageNo", String.valueOf(pageNo));
    paramsMap.put("searchContent", searchContent);
    paramsMap.put("pageSize", String.valueOf(pageSize));
    // pageNo can change while the request is in flight, for example through a refresh, so the
    // callbacks work from this snapshot of the page that was requested.
    final int requestPage = pageNo;
    addDisposable(apiService.pushSourceRecord(AppHelper.enCodeParamForRetrofit(paramsMap),
        AppHelper.getDeviceId(), AppHelper.getVersionName())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseResponse>() {
          @Override
          public void accept(BaseResponse villageListBean) throws Exception {
            dismissLoading();
            if (villageListBean.code == Constants.SUCCESS) {
              LogUtils.i("推送列表" + AESUtils.desAESCode(villageListBean.data));
              PushRecordEntity data = new Gson().fromJson(AESUtils.desAESCode(villageListBean.data), PushRecordEntity.class);
              if (data.getList() != null) {
                // Page 1 clears the old list and swaps in the returned one, then closes the
                // refresh animation; later pages close the load-more animation instead.
                if (requestPage == 1) {
                  mData.clear();
                  mData = (ArrayList<PushRecordEntity.ListBean>) data.getList();
                  mSmartRefreshLayout.finishRefresh();
                } else {
                  // Appends the next page; an empty page still advances pageNo.
                  mData.addAll(data.getList());
                  mSmartRefreshLayout.finishLoadmore();
                }
                mAdapter.setData(mData);
              }
            } else {
              ToastUtil.show(villageListBean.msg);
              // Undoes the increment from loadMore so the page can be requested again. For
              // example, if page 3 fails, pageNo returns to 2 and the next loadMore asks for 3
              // again. If a refresh has meanwhile reset pageNo, the two values differ and nothing
              // is rolled back.
              if (requestPage > 1 && pageNo == requestPage) {
                pageNo = requestPage - 1;
              }
              mSmartRefreshLayout.finishRefresh();
              mSmartRefreshLayout.finishLoadmore();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Both animations are closed because the callback does not track which gesture started
            // the load.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
            throwable.printStackTrace();
            // Uses the same rollback rule as a server-side failure.
            if (requestPage > 1 && pageNo == requestPage) {
              pageNo = requestPage - 1;
            }
            dismissLoading();
          }
        }));

  }

  @Override
  public void loadRefresh() {
    // Pull-to-refresh restarts from page 1, so the response replaces the list.
    pageNo = 1;
    pushSourceRecord();
  }

  @Override
  public void loadMore() {
    // The page is advanced before the request, and the failure callbacks move it back if the load
    // does not succeed.
    pageNo = pageNo + 1;
    pushSourceRecord();
  }

  @OnClick(R.id.rl_back)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_back:
        finish();
        break;
    }
  }
}
