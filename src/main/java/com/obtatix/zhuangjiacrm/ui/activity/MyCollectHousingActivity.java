/*
 * Shows the signed-in user's collected housing sources as a paged list, with an edit mode for
 * selecting items and deleting them in one request. getData sends userCode, pageNo and pageSize as
 * encoded parameters and runs the call on an io thread. It AES-decrypts the response data, parses
 * it with Gson and then replaces or extends entityList before handing it to the adapter. The
 * fields entityList, index, isChoose and isChooseAll are shared by the click handlers, and each
 * handler keeps the counter text and select-all styling in step with the items' select flags. A
 * delete joins the selected sourceCode values with commas, posts them, and on success reloads page
 * 1 and leaves edit mode.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MyCollectHousingEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.MyCollectHousingAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.loading.LoadingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import com.obtatix.zhuangjiacrm.config.Constants;

/**我的收藏*/
public class MyCollectHousingActivity extends BaseSmartRefreshActivity {

    /**
     * These fields are assigned by MyCollectHousingActivity_ViewBinding from the layout ids named
     * here, and are cleared again by its unbind.
     */
    @BindView(R.id.top_left)
    RelativeLayout topBack;
    @BindView(R.id.tv_compile)
    TextView compileTv;
    @BindView(R.id.tv_delete)
    TextView deleteTv;
    @BindView(R.id.number_room)
    TextView numberRoomTv;
    @BindView(R.id.select_ly)
    LinearLayout selectLy;
    @BindView(R.id.empty_recycleview)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(R.id.rl_choose_all)
    RelativeLayout rlChooseAll;
    @BindView(R.id.iv_is_choose)
    ImageView ivIsChoose;
    @BindView(R.id.tv_choose_all)
    TextView tvChooseAll;
    /**
     * True while in multi-select mode; it decides whether an item tap toggles selection or opens
     * the detail screen, and the delete button does nothing but toast unless it is set.
     */
    private boolean isChoose;
    /**
     * Comma-joined codes of the selected items, built by the delete click and sent by
     * submitPushSourceData, e.g. "A,C".
     */
    private String sourceCodes = "";

    private MyCollectHousingAdapter adapter;
    /**
     * Page numbers are 1-based; onResume, loadRefresh and a successful delete reset to 1, and
     * loadMore increments it before fetching.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Shared with the adapter; a page-1 response replaces this reference with the parsed list, so
     * later appends and select flags act on that new list.
     */
    private List<MyCollectHousingEntity.ListDTO.ResultDTO> entityList = new ArrayList<>();

    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    private int mEditMode = MYLIVE_MODE_CHECK;

    //是否全选的判断，
    private boolean isSelectAll = false;
    //编辑按钮状态
    private boolean editorStatus = false;
    //是否全选的判断，，
    private boolean isChooseAll = false;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_collect_housing;
    }
    /**
     * Number of selected items shown in numberRoomTv; item taps add or remove one, select-all sets
     * it to the list size or 0, and resetChooseAll zeroes it.
     */
    private int index = 0;

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCollectHousingAdapter(entityList, MyCollectHousingActivity.this);
        recyclerView.setAdapter(adapter);
        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updataEditMode();
            }
        });
        // In edit mode a tap flips the item's select flag and adjusts the count; otherwise it
        // opens the detail screen for that item.
        adapter.setOnItemClickListener(new MyCollectHousingAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                if (isChoose) {

                    // Example: three items all selected via select-all give index 3; tapping one
                    // unselects it, index becomes 2, and the select-all control drops back to its
                    // grey unselected look.
                    if(entityList.get(position).isSelect){
                        index--;
                        entityList.get(position).setSelect(false);
                        if(isChooseAll){
                            isChooseAll=false;
                            tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
                            ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.aicon_choice));
                        }
                    }else{
                        entityList.get(position).setSelect(true);
                        index++;
                    }

                    numberRoomTv.setText(""+index);

                    adapter.setData(entityList);
                } else {
                    /*点击跳转详情*/
                    Intent intent = new Intent(mContext, NewDetailRecommendFarmActivity.class);
                    // The detail screen gets the item's sourceCode and sourceType plus type
                    // "collect".
                    String sourceCode = entityList.get(position).sourceCode;
                    String sourceType = entityList.get(position).sourceType;
                    intent.putExtra("sourceCode", sourceCode);
                    intent.putExtra("sourceType", sourceType);
                    intent.putExtra("type", "collect");
                    mContext.startActivity(intent);
                }
            }
        });
        rlChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//全选
                // Select-all toggles on isChooseAll: clearing unselects every item and sets the
                // count to 0, selecting marks every item and sets the count to entityList.size().
                if(isChooseAll){//默认false，已全选取消全选
                    isChooseAll=false;
                    for(int i=0;i<entityList.size();i++){
                        entityList.get(i).setSelect(false);
                    }
                    adapter.setData(entityList);
                    tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.aicon_choice));
                    index=0;
                    numberRoomTv.setText(""+index);
                }else{//不是全选，点击全选
                    for(int i=0;i<entityList.size();i++){
                        entityList.get(i).setSelect(true);
                    }
                    index=entityList.size();
                    adapter.setData(entityList);

                    isChooseAll=true;
                    tvChooseAll.setTextColor(getResources().getColor(R.color.green));
                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.aicon_select));
                    numberRoomTv.setText(""+index);
                }
            }
        });
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChoose) {//点击删除，多选状态：获取多选数据
                    // Rebuilt from scratch on each press, each selected code followed by a comma;
                    // selecting codes A and C gives "A,C,".
                    sourceCodes = "";
                    for (int i = 0; i < entityList.size(); i++) {
                        if (entityList.get(i).isSelect()) {
                            sourceCodes = sourceCodes + entityList.get(i).sourceCode+",";
                        }
                    }
                    // No item selected leaves the string empty, so a toast is shown and no request
                    // is made.
                    if(TextUtils.isEmpty(sourceCodes)){
                        ToastUtil.show("请选择房源!");
                        return;
                    }
                    // Drops the trailing comma, turning "A,C," into "A,C".
                    sourceCodes = sourceCodes.substring(0, sourceCodes.length() - 1);
                    submitPushSourceData();//删除数据
                }else{
                    ToastUtil.show("请选择房源!");
                }
            }
        });
    }

    /**
     * Fetches page pageNo of size pageSize; the callbacks run on the main thread because of
     * observeOn.
     */
    private void getData() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", SPUtil.getUser().getUser().getUserCode());
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));

        apiService.userCollectionList(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        loading.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        // The decrypted payload is logged, then decrypted again for Gson, which
                        // maps it onto MyCollectHousingEntity; the items are read from
                        // entity.list.result.
                        String json = AESUtils.desAESCode(response.data);
                        if (response.code == Constants.SUCCESS) {
                            LogUtils.showLong("房源收藏列表= " + json);
                            MyCollectHousingEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), MyCollectHousingEntity.class);
                            if (entityList != null) {
                                // Page 1 replaces the list and ends the pull-to-refresh; later
                                // pages are appended and end the load-more.
                                if (pageNo == 1) {
                                    entityList.clear();
                                    entityList = entity.list.result;
                                    mSmartRefreshLayout.finishRefresh();
                                } else {
                                    entityList.addAll(entity.list.result);
                                    mSmartRefreshLayout.finishLoadmore();
                                }
                                adapter.setData((entityList));
                            }
                            dismissLoading();
                        } else {
                            // A non-success code hands pageNo to colseRefresh and shows the
                            // server's msg; the list is left unchanged.
                            dismissLoading();
                            colseRefresh(pageNo);
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        // On a failed call the indicator matching pageNo is finished, and both the
                        // loading view and the list are hidden.
                        if (pageNo == 1) {
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            mSmartRefreshLayout.finishLoadmore();
                        }
                        loading.setVisibility(View.GONE);
                        mSmartRefreshLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Requests the next page, which getData appends to entityList.
     */
    @Override
    public void loadMore() {
        super.loadMore();
        pageNo++;
        getData();
    }

    /**
     * Runs on every return to the foreground, including the first show, so the list is always
     * reloaded from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        getData();
    }

    @Override
    public void loadRefresh() {
        super.loadRefresh();
        pageNo = 1;
        getData();
    }

    /**
     * Sends userCode and the comma-joined sourceCodes in one request, so all selected items are
     * deleted together.
     */
    private void submitPushSourceData() {//删除数据
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", SPUtil.getUser().getUser().getUserCode());
        map.put("sourceCode", sourceCodes);
        ToastUtil.show("删除了" + sourceCodes);

        apiService.userdeleteCollect(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.showLong("删除成功 = " + AESUtils.desAESCode(baseResponse.data));
                            // The decrypted data is parsed as JSON; the reset below runs only when
                            // its "success" field reads "true", otherwise nothing changes.
                            JSONObject object = new JSONObject(AESUtils.desAESCode(baseResponse.data));
                            if ("true".equals(object.getString("success"))) {
                                ToastUtil.show("删除成功!");
                                sourceCodes = "";
                                // getData returns at once and its result arrives later, so the
                                // selection reset below acts on the current list before the fresh
                                // page 1 replaces it.
                                pageNo = 1;
                                getData();
                                isChoose = false;
                                for (int i = 0; i < entityList.size(); i++) {
                                    entityList.get(i).setSelect(false);
                                }
                                // This two-argument setData passes the new isChoose value to the
                                // adapter along with the cleared items.
                                adapter.setData(entityList, isChoose);
                                resetChooseAll();

                                compileTv.setText("编辑");

                                selectLy.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Toggles edit mode; leaving it unselects every item and resets the counter and select-all
     * control, entering it shows the bottom bar.
     */
    private void updataEditMode() {
        if (isChoose) {
            isChoose = false;
            for (int i = 0; i < entityList.size(); i++) {
                entityList.get(i).setSelect(false);
            }
            adapter.setData(entityList);
            resetChooseAll();
            compileTv.setText("编辑");
            selectLy.setVisibility(View.GONE);

        } else {
            isChoose = true;
            compileTv.setText("完成");
            selectLy.setVisibility(View.VISIBLE);

        }
        // The adapter is told the new mode in both branches, so its rows match isChoose.
        adapter.setIsChoose(isChoose);
    }

    /**
     * Brings the selection UI to its empty state: count 0, select-all off and grey text with the
     * unselected icon.
     */
    private void resetChooseAll() {
        index = 0;
        numberRoomTv.setText("" + index);
        isChooseAll = false;
        tvChooseAll.setTextColor(getResources().getColor(R.color.color_999999));
        ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.aicon_choice));
    }

}
