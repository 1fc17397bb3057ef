/*
 * Creates, edits or deletes a task made of seven numeric targets and a remark. A "listBean" extra
 * switches to update mode: the form is filled from it, the confirm button is hidden and the
 * director row is shown. Save and update clicks go through addMap, which checks every number field
 * and adds createBy, or updateBy with taskId, depending on the mode. Delete asks for confirmation
 * in a dialog and then sends only the user, the task id and a delete flag. Both paths end in
 * saveOrUpdateTask, where isUpdate and isDelete choose the success toast before the screen
 * finishes.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.TaskListEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import com.obtatix.zhuangjiacrm.config.Constants;

public class PublishTaskActivity extends BaseActivity{
    @BindView(R.id.et_collection_rent_num)
    EditText etCollectionRentNum;
    @BindView(R.id.et_collection_sell_num)
    EditText etCollectionSellNum;
    @BindView(R.id.et_look_num)
    EditText etLookNum;
    @BindView(R.id.et_rent_num)
    EditText etRentNum;
    @BindView(R.id.et_sell_num)
    EditText etSellNum;
    @BindView(R.id.et_rent_money)
    EditText etRentMoney;
    @BindView(R.id.et_sell_money)
    EditText etSellMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.bt_confirm)
    Button btConfirm;
    private String createBy;//创建人
    private String userId;
    private String collectRent;//租房收藏数
    private String collectSell;//购房收藏数
    private String lookNum;//带看量
    private String sellNum;//出售量
    private String rentAmount;//出租金额
    private String sellAmount;//出售金额
    private String rentNum;//出租量
    private String remarks;//备注
    /**
     * Set only by initView, so it has a value only in update mode.
     */
    private String taskId;//修改任务需要任务id
    /**
     * Set on every button click before any request, and read in the success callback to choose the
     * delete or update toast.
     */
    private boolean isDelete;//删除任务使用
    /**
     * True only when a task was passed in; it decides between createBy and updateBy plus taskId in
     * addMap.
     */
    private boolean isUpdate = false;//判断是添加还是更新
    private TaskListEntity.ListBean listBean;
    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.ll_director)
    LinearLayout llDirector;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast expects the extra to be a serialized TaskListEntity.ListBean; a missing extra
        // gives null and create mode.
        listBean = (TaskListEntity.ListBean) getIntent().getSerializableExtra("listBean");
        if (listBean != null){
            isUpdate = true;
            btConfirm.setVisibility(View.GONE);
            llDirector.setVisibility(View.VISIBLE);
            initView();
        }else {
            btConfirm.setVisibility(View.VISIBLE);
            llDirector.setVisibility(View.GONE);
        }
        // The user id is read after the mode branch; initView does not use it, so the order does
        // not matter.
        userId = SPUtil.getUser().getUser().getZid();
    }
    /**
     * 初始化数据
     */
    private void initView() {
        etCollectionRentNum.setText(String.valueOf(listBean.getCollectRent()));
        etCollectionSellNum.setText(String.valueOf(listBean.getCollectSell()));
        etLookNum.setText(String.valueOf(listBean.getLookNum()));
        etRentNum.setText(String.valueOf(listBean.getRentNum()));
        etRentMoney.setText(String.valueOf(listBean.getRentAmount()));
        etSellNum.setText(String.valueOf(listBean.getSellNum()));
        etSellMoney.setText(String.valueOf(listBean.getSellAmount()));
        // A null remark is mapped to "" because String.valueOf(null) would put the text "null" in
        // the box.
        etRemark.setText(listBean.getRemarks() == null ? "" : String.valueOf(listBean.getRemarks()));

        // Kept as text because every request parameter is a string.
        taskId = String.valueOf(listBean.getTaskId());
    }

    @OnClick({R.id.bt_confirm,R.id.tv_delete,R.id.tv_update_director})
    public void onViewClicked(View view) {
        switch (view.getId()){
            // Both the confirm and the update button run addMap; the keys sent depend on isUpdate,
            // not on which button was tapped.
            case R.id.bt_confirm:
                isDelete = false;
                addMap();
                break;
            case R.id.tv_update_director:
                isDelete = false;
                addMap();
                break;
            case R.id.tv_delete:
                // The flag is set before the dialog opens, so cancelling leaves it true until the
                // next save or update click clears it.
                isDelete = true;
                showDeleteTip();
                break;
        }
    }

    /**
     * 删除提交
     */
    private void showDeleteTip() {
        final MyDialog myDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        myDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tv_remarks = (TextView) myDialog.findViewById(R.id.tv_remarks);
        tv_remarks.setText("是否确认删除此任务?");
        TextView tv_confirm = (TextView) myDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) myDialog.findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent before the dialog is dismissed; any error only shows
                // a toast.
                deleteAddMap();
                myDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        myDialog.show();
    }

    /**
     * 删除任务
     */
    private void deleteAddMap() {
        // A delete carries only these three keys, with deleteFlag "1" and none of the numeric
        // fields.
        Map<String,String> params = new HashMap<>();
        params.put("updateBy",userId);
        params.put("taskId",taskId);
        params.put("deleteFlag","1");
        saveOrUpdateTask(params);
    }

    /**
     * 发布任务/更新任务
     */
    private void addMap() {
        collectRent = etCollectionRentNum.getText().toString();
        collectSell = etCollectionSellNum.getText().toString();
        lookNum = etLookNum.getText().toString();
        rentNum = etRentNum.getText().toString();
        sellNum = etSellNum.getText().toString();
        rentAmount = etRentMoney.getText().toString();
        sellAmount = etSellMoney.getText().toString();

        // Any empty number field blocks the request with one toast; the values are sent as typed,
        // since this method does not parse them.
        if (TextUtils.isEmpty(collectRent) || TextUtils.isEmpty(collectSell) || TextUtils.isEmpty(collectSell)
                || TextUtils.isEmpty(lookNum) || TextUtils.isEmpty(rentNum) || TextUtils.isEmpty(sellNum)
                || TextUtils.isEmpty(rentAmount)|| TextUtils.isEmpty(sellAmount)){
            ToastUtil.show("请完善信息");
            return;
        }

        // The remark is optional and is sent as typed, even when empty.
        remarks = etRemark.getText().toString();
        Map<String,String> params = new HashMap<>();
        params.put("collectRent",collectRent);
        params.put("collectSell",collectSell);
        params.put("lookNum",lookNum);
        params.put("rentNum",rentNum);
        params.put("sellNum",sellNum);
        params.put("rentAmount",rentAmount);
        params.put("sellAmount",sellAmount);
        params.put("remarks",remarks);

        // Update mode adds updateBy and taskId so the server can find the task; create mode adds
        // only createBy.
        if (isUpdate) {
            params.put("updateBy",userId);
            params.put("taskId",taskId);
        } else {
            params.put("createBy",userId);
        }
        saveOrUpdateTask(params);
    }
    /**
     * Shared by create, update and delete: the encoded map is sent with the device id and app
     * version, on the io scheduler, with results on the main thread.
     */
    private void saveOrUpdateTask(Map<String, String> params){
        APIService apiService = new RetrofitUtil().create(APIService.class);
        showLoading();
        apiService.saveOrUpdateTask(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("发布任务=== " + AESUtils.desAESCode(baseResponse.data));
                            // Toast choice: isUpdate with isDelete gives the delete message,
                            // isUpdate alone the update message, and otherwise the publish
                            // message; every success finishes the screen.
                            if (isUpdate) {
                                if (isDelete){
                                    ToastUtil.show("删除任务成功");
                                }else {
                                    ToastUtil.show("更新任务成功");
                                }
                                finish();
                            } else {
                                ToastUtil.show("发布任务成功");
                                finish();
                            }

                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the loading indicator is hidden and the screen stays open so
                        // the user can retry.
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });

    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_task;
    }
    @Override
    public String setTitle() {
        return "发布任务";
    }

}
