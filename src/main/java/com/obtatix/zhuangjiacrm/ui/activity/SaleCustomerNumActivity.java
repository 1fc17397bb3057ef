/*
 * Shows a paged list of sales customer totals for a single day, using the current user's id as
 * createBy. The day starts as today in "yyyy-MM-dd" form, is displayed with dots, and can be
 * changed through a date-picker screen opened from the top-right icon. loadData asks for one page
 * of eight. Pull-to-refresh restarts at page 1 and replaces the list. Load-more appends the next
 * page, and a failed load-more steps the page number back.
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
import com.obtatix.zhuangjiacrm.SaleCustomerNumEntity;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.SaleCustomerNumAdapter;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class SaleCustomerNumActivity extends BaseSmartRefreshActivity {
    /**
     * Rows per request; a new date from the picker sets it back to 8.
     */
    private int pageSize = 8;
    /**
     * 1-based page number; page 1 replaces the list and higher pages append to it.
     */
    private int pageNo = 1;
    @BindView(R.id.top_center)
    TextView top_center;
    @BindView(R.id.top_right_new)
    TextView top_right_new;
    @BindView(R.id.time)
    TextView time;
    /**
     * Kept in dashed form for the request; only the on-screen text uses dots.
     */
    private String createDate;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView recycleView;
    private SaleCustomerNumAdapter adapter;
    private List<SaleCustomerNumEntity.SaleCustomerNumBean> mData = new ArrayList<>();


    @Override
    public int setLayoutId() {
        return R.layout.activity_sale_customer_num;
    }

    @Override
    public String setTitle() {
       return "销售客户总量";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultDate();
        time.setText(createDate.replace("-", "."));
        top_right_new.setVisibility(View.VISIBLE);
        top_right_new.setBackgroundResource(R.drawable.icon_date);
        top_right_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, NewSingleChooseDateActivity.class);
                intent.putExtra("date", createDate);
                intent.putExtra("clickMore", false);
                startActivityForResult(intent, 0);
            }
        });
        loadData();

    }

    /**
     * Formats today with zero padding; Calendar.MONTH is zero-based, so MONTH 2 and DAY_OF_MONTH 7
     * give "-03-07".
     */
    public void defaultDate() {
        Calendar calendar = Calendar.getInstance();
        createDate = calendar.get(Calendar.YEAR) + "-" +
                ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "-" +
                (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void loadData() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // Converts any dots back to dashes before sending, so the request always carries the
        // dashed form.
        stringStringHashMap.put("createDate", createDate.replace(".", "-"));
        stringStringHashMap.put("pageNo", String.valueOf(pageNo));
        stringStringHashMap.put("createBy", SPUtil.getUser().getUser().getZid());
        stringStringHashMap.put("pageSize", String.valueOf(pageSize));
        String s = AppHelper.enCodeParamForRetrofit(stringStringHashMap);
        apiService.selectAddPrivateTotal(s, AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                                   mSmartRefreshLayout.setVisibility(View.VISIBLE);
                                   dismissLoading();
                                   if (baseResponse.code == Constants.SUCCESS) {

                                       LogUtils.i("销售客户总量 列表= " + AESUtils.desAESCode(baseResponse.data));

                                       SaleCustomerNumEntity saleCustomerNumEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), SaleCustomerNumEntity.class);
                                       // A first page replaces the list with the server's list
                                       // object; later pages append, so the adapter keeps one
                                       // growing list.
                                       if (pageNo == 1) {
                                           mData.clear();
                                           mData = saleCustomerNumEntity.getList();
                                           mSmartRefreshLayout.finishRefresh();
                                       } else {
                                           mData.addAll(saleCustomerNumEntity.getList());
                                           mSmartRefreshLayout.finishLoadmore();
                                       }
                                       // The adapter and layout manager are built on the first
                                       // successful response only; later responses just pass the
                                       // list to setData.
                                       if (adapter == null) {
                                           //初始化RecycleView
                                           recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                                           adapter = new SaleCustomerNumAdapter(mActivity, mData);
                                           recycleView.setAdapter(adapter);
                                       }
                                       adapter.setData(mData);
                                       time.setText(createDate.replace("-", "."));

                                   } else {
                                       ToastUtil.show(baseResponse.msg);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissLoading();
                                throwable.printStackTrace();
                                if (pageNo == 1) {
                                    mSmartRefreshLayout.finishRefresh();
                                } else {
                                    // Undoes the increment made in loadMore, so the next load-more
                                    // asks for the same page again.
                                    pageNo--;
                                    mSmartRefreshLayout.finishLoadmore();
                                }

                            }
                        });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        pageNo++;
        loadData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        pageNo = 1;
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns its value as "lookDate" in dotted form; it is changed to dashes and
        // the list reloads from page 1.
        if (resultCode == RESULT_OK) {
            createDate = data.getStringExtra("lookDate");
            createDate = createDate.replace(".", "-");
            pageSize = 8;
            pageNo = 1;
            loadData();
        }


    }
}
