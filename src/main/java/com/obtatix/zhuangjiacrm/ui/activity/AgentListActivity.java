/*
 * Shows a two-tab contact picker for the logged-in user. On create it reads that user's zid,
 * queries the contact list once, and hands the adapter either the ordinary list or the director
 * list, depending on the selected tab. The two tab buttons flip isDirect and swap the adapter's
 * data. The same flag decides which list a tapped position indexes. Tapping an item returns that
 * contact's zid to the calling activity as the "userId" extra with RESULT_OK and closes the
 * screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.AgentListEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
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
import java.util.Map;

/**
 * 联络人
 */
public class AgentListActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.rl_view_bottom_1)
    RelativeLayout rl_view_bottom_1;
    @BindView(R.id.rl_view_bottom_2)
    RelativeLayout rl_view_bottom_2;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Last parsed response; both lists below are taken from it.
     */
    private AgentListEntity agentListEntity;
    /**
     * Ordinary contacts in mData and director contacts in mData2. Each successful query replaces
     * both references, so the adapter only sees the new lists through setData.
     */
    List<AgentListEntity.ListBean.OrdinaryListBean> mData = new ArrayList<>();
    List<AgentListEntity.ListBean.OrdinaryListBean> mData2 = new ArrayList<>();
    private AgentListAdatper aLAdapter;
    private String userId;
    /**
     * Stays -1 until an item is tapped; after that it is a position in whichever list isDirect
     * selects.
     */
    private int choosePositon = -1;
    /**
     * Starts false, so the ordinary tab's list is the one shown and indexed at first.
     */
    private boolean isDirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = SPUtil.getUser().getUser().getZid();
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        aLAdapter = new AgentListAdatper(mContext, mData);
        recycleView.setAdapter(aLAdapter);
        aLAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                aLAdapter.setClick(position);
                choosePositon = position;
                // The position must be read against the list the adapter is showing: with isDirect
                // true and position 2, the zid comes from mData2.get(2). This local shadows the
                // userId field.
                String userId = isDirect ? mData2.get(choosePositon).getZid() : mData.get(choosePositon).getZid();

                Intent intent = new Intent();
                intent.putExtra("userId",userId);
                // The result is set before finish so the caller's onActivityResult receives the
                // intent with RESULT_OK.
                mActivity.setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
        // Runs after the adapter is attached, so the response callback always has an adapter to
        // fill.
        queryAgentList();
    }


    /**
     * Sends the current user's id, encoded by AppHelper, along with the device id and version
     * name. The call runs on the io scheduler and its callbacks run on the main thread, where the
     * views and adapter can be touched.
     */
    private void queryAgentList() {
        RetrofitUtil util = new RetrofitUtil();
        APIService service = util.create(APIService.class);
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);

        showLoading();
        service.queryAgentList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // The error layout is hidden for any response that arrives, even one whose
                        // code is not SUCCESS.
                        llError.setVisibility(View.GONE);
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.i("联络人列表" + AESUtils.desAESCode(response.data));
                            agentListEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), AgentListEntity.class);
                            // Both lists are replaced together, so switching tabs afterwards shows
                            // data from the same response.
                            mData = agentListEntity.getList().getOrdinaryList();
                            mData2 = agentListEntity.getList().getDirectorList();
                            // The list of the currently selected tab is shown.
                            aLAdapter.setData(isDirect ? mData2 : mData);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("请求失败,请检查网络");
                        // Only a transport failure shows the error layout; mData and mData2 keep
                        // whatever they held before.
                        llError.setVisibility(View.VISIBLE);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Each tab shows its own bottom marker and hides the other with INVISIBLE, so layout space is
     * kept. It then sets isDirect before handing the adapter the matching list, so later taps
     * index the right list.
     */
    @OnClick({R.id.rb_comment, R.id.rb_director})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_comment:
                rl_view_bottom_1.setVisibility(View.VISIBLE);
                rl_view_bottom_2.setVisibility(View.INVISIBLE);
                isDirect = false;
                aLAdapter.setData(mData);
                break;
            case R.id.rb_director:
                rl_view_bottom_2.setVisibility(View.VISIBLE);
                rl_view_bottom_1.setVisibility(View.INVISIBLE);
                isDirect = true;
                aLAdapter.setData(mData2);
                break;
        }
    }

    @Override
    public String setTitle() {
        return "联络人";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_list;
    }
}
