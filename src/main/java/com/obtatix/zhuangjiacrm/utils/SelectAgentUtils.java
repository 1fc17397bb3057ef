/*
 * Shows a full-screen bottom dialog listing agents fetched from the server and reports the tapped
 * agent's real name and zid to an OnSelectAgentlistener. The response holds an ordinary list and a
 * director list. Two radio buttons switch the shared mAgentData between them, preceded by a "全部"
 * row with an empty zid when isShowAll is true. The dialog and adapter are built on the first
 * showDialog call and reused afterwards, and the server is queried only while mAgentData is empty.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AgentListEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentListAdatper;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.loading.ShapeLoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectAgentUtils {

    private MyDialog mDialog;
    private RecyclerView rv_select;
    private AgentListAdatper aLAdapter;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Backs the adapter; the tab handlers and the response handler all clear or append to this one
     * list, so row positions index straight into it.
     */
    List<AgentListEntity.ListBean.OrdinaryListBean> mAgentData;
    private Activity mContext;
    private OnSelectAgentlistener onSelectAgentlistener;//选择器的回调
    private AgentListEntity agentListEntity;
    private RelativeLayout rl_view_bottom_1,rl_view_bottom_2;
    /**
     * Single "全部" row reused by the tab handlers; the response handler replaces it with a fresh
     * instance.
     */
    private AgentListEntity.ListBean.OrdinaryListBean bean=new AgentListEntity.ListBean.OrdinaryListBean();
    private final boolean isShowAll;//是否显示全部

    public SelectAgentUtils(Activity context,boolean isShowAll) {
        this.isShowAll=isShowAll;
        this.mContext = context;
        // Built once per instance and shown by queryAgentList while a request is in flight.
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(mContext)
                .loadText("加载中...")
                .build();
    }

    public void showDialog(String agentId) {
        if(mAgentData==null){
            mAgentData=new ArrayList<>();
        }
        // The first call inflates the dialog and wires the RecyclerView; later calls only hand the
        // existing list back to the adapter.
        if(mDialog==null){
            mDialog=new MyDialog(mContext, R.layout.pop_select_agent, Gravity.BOTTOM, true);
            rv_select=mDialog.findViewById(R.id.rv_select);
            // 设置布局管理器
            rv_select.setLayoutManager(new LinearLayoutManager(mContext));
            // 设置适配器
            aLAdapter = new AgentListAdatper(mContext, mAgentData);
            rv_select.setAdapter(aLAdapter);
        }else{
            aLAdapter.setData(mAgentData);
        }
        RadioButton rb_comment = (RadioButton) mDialog.findViewById(R.id.rb_comment);
        RadioButton rb_director = (RadioButton) mDialog.findViewById(R.id.rb_director);
        rl_view_bottom_1 = (RelativeLayout) mDialog.findViewById(R.id.rl_view_bottom_1);
        rl_view_bottom_2 = (RelativeLayout) mDialog.findViewById(R.id.rl_view_bottom_2);

        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final RelativeLayout rl_back = mDialog.findViewById(R.id.rl_back);

        // Listeners are set again on every showDialog call, replacing the earlier ones. With
        // isShowAll true, position 0 is the "全部" row, so the listener receives "全部" and an empty
        // zid.
        aLAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Without a listener the dialog still closes, but the choice is dropped.
                if(onSelectAgentlistener!=null){
                    onSelectAgentlistener.result(mAgentData.get(position).getRealName(),mAgentData.get(position).getZid());
                }
                mDialog.dismiss();
            }
        });


        rb_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_view_bottom_1.setVisibility(View.VISIBLE);
                rl_view_bottom_2.setVisibility(View.INVISIBLE);
                // Switching tabs rebuilds the list from the last response instead of requesting
                // again.
                mAgentData.clear();
                // The tabs read agentListEntity, so tapping a tab before the first load finishes
                // shows no agent rows.
                if(isShowAll){//显示全部带全部
                    bean.setRealName("全部");
                    bean.setZid("");
                    mAgentData.add(bean);
                }
                if(agentListEntity!=null)
                    mAgentData.addAll(agentListEntity.getList().getOrdinaryList());
                aLAdapter.setData(mAgentData);
            }
        });

        rb_director.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the ordinary tab, but fills from the director list.
                rl_view_bottom_2.setVisibility(View.VISIBLE);
                rl_view_bottom_1.setVisibility(View.INVISIBLE);
                mAgentData.clear();
                if(isShowAll){//显示全部带全部
                    bean.setRealName("全部");
                    bean.setZid("");
                    mAgentData.add(bean);
                }
                if(agentListEntity!=null)
                    mAgentData.addAll(agentListEntity.getList().getDirectorList());
                aLAdapter.setData(mAgentData);
            }
        });

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });
        // mAgentData is never null here, so only an empty list triggers a request. Once the list
        // holds rows, later calls, even with a different agentId, show those rows without a
        // request.
        if(mAgentData==null||mAgentData.size()<1){//未加载过代理列表，则进行加载
            queryAgentList(agentId);
        }

        mDialog.show();
    }

    public void setOnSelectAgentlistener(OnSelectAgentlistener onSelectAgentlistener){
        this.onSelectAgentlistener=onSelectAgentlistener;
    }

    /**
     * Loads both agent lists for agentId and shows the ordinary list by default. The loading
     * dialog closes on any response, whatever its code, and on network error.
     */
    private void queryAgentList(String agentId){
        shapeLoadingDialog.show();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        HashMap<String, String> mapRe = new HashMap<>();
        // The agentId argument is sent under the key userId before the map is encoded.
        mapRe.put("userId", agentId);
        final String newData = AppHelper.enCodeParamForRetrofit(mapRe);

        apiService.queryAgentList(newData, AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // A non-success code only shows the server message and leaves mAgentData
                        // as it was, so an empty list makes the next showDialog retry.
                        if (baseResponse.code == Constants.SUCCESS) {//成功
                            LogUtils.i("联络人列表"+AESUtils.desAESCode(baseResponse.data));
                            agentListEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), AgentListEntity.class);
                            if(isShowAll) {//显示全部时，带上全部
                                // A new instance replaces the shared row, and the tab handlers
                                // rename this one afterwards.
                                bean = new AgentListEntity.ListBean.OrdinaryListBean();
                                bean.setRealName("全部");
                                bean.setZid("");
                                mAgentData.add(bean);
                            }
                            // Appends to mAgentData without clearing it first; the ordinary list
                            // is shown first, matching the ordinary tab.
                            mAgentData.addAll(agentListEntity.getList().getOrdinaryList());
                            aLAdapter.setData(mAgentData);
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }


                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed and no message is shown, and the list is left as
                        // it was.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    public void showLoading(){
        if(shapeLoadingDialog!=null)
            shapeLoadingDialog.show();
    }

    /**
     * Closes the loading dialog only when it is showing; both callbacks of queryAgentList call it.
     */
    public void dismissLoading(){
        boolean hasDialog=shapeLoadingDialog!=null;
        if(hasDialog&shapeLoadingDialog.isShowing())
            shapeLoadingDialog.dismiss();
    }

}
