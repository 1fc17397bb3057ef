/*
 * Builds the home page for the sales director role: it shows the stored user's name, the app
 * version and three customer counts, and opens the matching screen for each tapped entry. The
 * counts come from one encrypted request, which runs when the view is created, when setRefreshData
 * is called and whenever a MeEvent arrives on the main thread. Each reply is decrypted, parsed
 * into a CustomerStatusNumEntity and written into three TextViews. Logging out sends a report
 * request first, then removes the stored user and restarts at the login screen in a cleared task.
 * Pending count requests are cancelled when the view is destroyed.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.baidu.SystemUtil;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CustomerStatusNumEntity;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.MeEvent;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.AssessmentActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.BehaviorRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CollectListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DirectorPendingActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LeaseManagementListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LookRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ManageVillageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyCollectHousingActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyTransactionActivity;
import com.obtatix.zhuangjiacrm.ui.activity.OperatorWinActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PhoneListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublicGuestResourceActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishClueInfo1;
import com.obtatix.zhuangjiacrm.ui.activity.PublishGuestInfo1;
import com.obtatix.zhuangjiacrm.ui.activity.PublishTaskActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ReportActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ResetPasswordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SaleCustomerNumActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SaleSourcesDistributionActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SaleWorkLogActivity;
import com.obtatix.zhuangjiacrm.ui.activity.TaskListActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.VisitRecordActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

public class RoleSaleDirectorFragment extends BaseSmartRefreshFragment {
    @BindView(R.id.tv_nickName_d)
    TextView tvNickNameD;
    @BindView(R.id.civ_head_icon_d)
    ImageView civHeadIconD;
    /**
     * Shared by every click branch, so it only ever holds the Intent built by the latest click.
     */
    private Intent intent;
    /**
     * Set once in createView; the count request reads the zid from SPUtil again instead of using
     * this field.
     */
    private String userId;
    /**
     * Stays null until the first successful count reply, and each later success replaces it.
     */
    private CustomerStatusNumEntity csnEntity;
    /**
     * Holds the count-request subscriptions so onDestroyView can cancel them. clear() disposes
     * them but leaves the container usable, so a recreated view can add new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.tv_private_num)
    TextView tvPrivateNum;
    @BindView(R.id.tv_public_num)
    TextView tvPublicNum;
    @BindView(R.id.tv_pending_num)
    TextView tvPendingNum;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_role_sale_directorynew;
    }

    @Override
    public void createView(ViewGroup rootView, View ll_create_page, Bundle savedInstanceState) {
        LogUtils.i("RoleSaleDirectorFragment   ");
        // Assumes a stored login: SPUtil.getUser() and its getUser() must both be non-null here,
        // or the view cannot be built.
        userId = SPUtil.getUser().getUser().getZid();
        tvNickNameD.setText(SPUtil.getUser().getUser().getRealName());
        // First load of the counts. No loading dialog is shown before it, but both callbacks still
        // call dismissLoading.
        findCustomerStatusNum();
        tvVersion.setText("版本号: v"+ AppHelper.getVersionName()) ;
    }


    /**
     * Public hook for reloading the counts; it sends the same request as createView.
     */
    public void setRefreshData() {
        findCustomerStatusNum();
    }


    private void findCustomerStatusNum() {
        // Builds a new Retrofit service on every call instead of keeping one.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> param = new HashMap<String, String>();
        // The only parameter is the current user's zid as owner. The map is encoded by
        // AppHelper.enCodeParamForRetrofit, and the device id and version name go along as
        // separate arguments.
        param.put("owner", SPUtil.getUser().getUser().getZid());
        // The network work runs on the io scheduler, and the results come back on the main thread,
        // because both callbacks touch views.
        disposables.add(apiService.findCustomerStatusNum(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // The data is decrypted only when the code equals Constants.SUCCESS; any
                        // other code goes to the toast branch.
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("数量= " + AESUtils.desAESCode(baseResponse.data));
                            // The payload is decrypted twice, once for the log line above and once
                            // here for Gson. The parsed object's getObj() supplies all three
                            // counts.
                            csnEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), CustomerStatusNumEntity.class);
                            // String.valueOf is needed because TextView.setText(int) would treat a
                            // number as a resource id. For example, a count of 3 shows as the text
                            // "3" instead of looking up resource 3.
                            tvPendingNum.setText(String.valueOf(csnEntity.getObj().getDaichuliNum()));
                            tvPrivateNum.setText(String.valueOf(csnEntity.getObj().getYijiasiNum()));
                            tvPublicNum.setText(String.valueOf(csnEntity.getObj().getGonghaiNum()));
                        } else {
                            // Shows the server's msg text, and the counts keep their previous
                            // values.
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parse failure only hides the dialog and prints the trace,
                        // so the displayed counts stay as they were.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                }));
    }


    @Override
    public void onDestroyView() {
        // Cancels pending count requests before the views are released, so a late reply cannot
        // write into unbound TextViews.
        disposables.clear();
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; the event's content is ignored, and any MeEvent triggers a
     * fresh count request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MeEvent event) {
        findCustomerStatusNum();
    }

    @OnClick({R.id.rl_contract, R.id.rl_task, R.id.rl_assessment, R.id.rl_visit, R.id.rl_see_MyTransaction, R.id.rl_dkjl,
            R.id.tv_mail_list_d,R.id.rl_xsbb, R.id.rl_operator_wins, R.id.rl_lrxs, R.id.rl_lrky_d,
            R.id.rl_collect, R.id.rl_collect_house,R.id.rl_behavior_record,
            R.id.tv_reset_pwd, R.id.tv_exit,
            R.id.rl_public, R.id.rl_private, R.id.rl_pending, R.id.rl_manage_village, R.id.rl_zlgl,R.id.rl_xsgzrz,
            R.id.rl_fbrw_d,R.id.rl_xskhzl,R.id.rl_xskyfp})
    public void onViewClicked(View view) {
        // Most branches build a new Intent into the shared field and start it. tv_exit and
        // rl_private do more, as explained at their cases.
        switch (view.getId()) {
            // 合同
            case R.id.rl_contract:
                intent = new Intent(getContext(), ContractListFragment.class);
                startActivity(intent);
                break;
            // 任务
            case R.id.rl_task:
                intent = new Intent(getContext(), TaskListActivtiy.class);
                startActivity(intent);
                break;
            // 考核
            case R.id.rl_assessment:
                intent = new Intent(getContext(), AssessmentActivtiy.class);
                startActivity(intent);
                break;
            // 拜访记录
            case R.id.rl_visit:
                intent = new Intent(getContext(), VisitRecordActivity.class);
                startActivity(intent);
                break;
            // 销售经理工作日志
            case R.id.rl_xsgzrz:
                intent = new Intent(getContext(), SaleWorkLogActivity.class);
                //创建人id
                intent.putExtra("createBy", "");
                startActivity(intent);
                break;
            // 销售经理录入的客源
            case R.id.rl_lrky_d:
                intent = new Intent(getContext(), PublishGuestInfo1.class);
                // The target screen receives the extra type with the value "customer".
                intent.putExtra("type", "customer");
                startActivity(intent);
                break;
            //销售经理客户总量
            case R.id.rl_xskhzl:
                intent = new Intent(getContext(), SaleCustomerNumActivity.class);
                //创建人id
                intent.putExtra("createBy", "");
                startActivity(intent);
                break;
            //销售经理客源分配
            case R.id.rl_xskyfp:
                intent = new Intent(getContext(), SaleSourcesDistributionActivity.class);
                //创建人id
                intent.putExtra("createBy", "");
                startActivity(intent);
                break;
            // 销售经理录入线索
            case R.id.rl_lrxs:
                intent = new Intent(getContext(), PublishClueInfo1.class);
                startActivity(intent);
                break;
            // 我的成交
            case R.id.rl_see_MyTransaction:
                intent = new Intent(getContext(), MyTransactionActivity.class);
                startActivity(intent);
                break;
            // 带看记录
            case R.id.rl_dkjl:
                intent = new Intent(getContext(), LookRecordActivity.class);
                startActivity(intent);
                break;
            // 通讯录
            case R.id.tv_mail_list_d:
                intent = new Intent(getContext(), PhoneListActivity.class);
                startActivity(intent);
                break;

            // 销售报表
            case R.id.rl_xsbb:
                intent = new Intent(getContext(), ReportActivity.class);
                startActivity(intent);
                break;
            // 运营员风云榜
            case R.id.rl_operator_wins:
                intent = new Intent(getContext(), OperatorWinActivity.class);
                startActivity(intent);
                break;
            // 重置密码
            case R.id.tv_reset_pwd:
                intent = new Intent(getContext(), ResetPasswordActivity.class);
                startActivity(intent);
                break;
            // 退出
            case R.id.tv_exit:
                // exit() must run before SPUtil.removeUser(), because it reads the zid and real
                // name from the stored user while building its parameters. Its request is
                // asynchronous, so the removal and navigation below go ahead without waiting for
                // the server's reply.
                exit();
                //退出之后，清空用户所有登陆标识
                SPUtil.removeUser();
                intent = new Intent(getActivity(), LoginActivity.class);
                //清除掉activity栈中所有activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // Finishes the host activity as well.
                getActivity().finish();
                break;

            // 公海
            case R.id.rl_public:
                intent = new Intent(getContext(), PublicGuestResourceActivity.class);
                startActivity(intent);

                break;
            // 私海
            case R.id.rl_private:

                ((MainActivity) getActivity()).showFragment(2);
                GuestSourceEvent ghseEvent = new GuestSourceEvent();
                ghseEvent.setMessage("已加私");
                EventBus.getDefault().post(ghseEvent);
                break;
            // 待处理
            case R.id.rl_pending:
                intent = new Intent(getContext(), DirectorPendingActivity.class);

                startActivity(intent);
                break;
            // 管理小区
            case R.id.rl_manage_village:
                intent = new Intent(getContext(), ManageVillageActivity.class);
                startActivity(intent);
                break;
            // 租赁管理
            case R.id.rl_zlgl:
                // Uses getActivity() where other branches use getContext(); for an attached
                // fragment both return the host activity.
                intent = new Intent(getActivity(), LeaseManagementListActivity.class);
                startActivity(intent);
                break;
            // Opens MyCollectHousingActivity without extras.
            case R.id.rl_collect_house:
                intent = new Intent(getContext(), MyCollectHousingActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_collect://我的收藏
                intent = new Intent(getContext(), CollectListActivity.class);
                startActivity(intent);
                break;
            // Opens BehaviorRecordActivity without extras.
            case R.id.rl_behavior_record:
                intent = new Intent(getContext(), BehaviorRecordActivity.class);
                startActivity(intent);
                break;
            // Opens PublishTaskActivity without extras.
            case R.id.rl_fbrw_d:
                intent = new Intent(getContext(), PublishTaskActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * Sends a logout report made of device, location and user details, encoded the same way as the
     * count request. It shows the loading dialog before building the request.
     */
    private void exit() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> param = new HashMap<String, String>();
        // Brand and model are joined with no separator. For example, brand "A" and model "B1" give
        // "AB1".
        param.put("phoneModel", SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel());
        param.put("operationVersion", SystemUtil.getSystemVersion());
        param.put("version", "Android"); //版本信息Android ，IOS
        // The static SystemUtil fields attendanceAddress, line1Number, lng and lat are sent with
        // whatever values they hold at this moment.
        param.put("operationAddress", SystemUtil.attendanceAddress);
        param.put("versionPhone", SystemUtil.line1Number);
        param.put("equipmentId", AppHelper.getDeviceId());
        param.put("crmVersion", AppHelper.getVersionName());
        param.put("owner", SPUtil.getUser().getUser().getZid());
        param.put("longitude", SystemUtil.lng);
        param.put("latitude", SystemUtil.lat);
        param.put("equipmentIpAddress", SystemUtil.getLocalIpAddress());
        param.put("operationName", SPUtil.getUser().getUser().getRealName());
        param.put("operationType", "退出登录");
        // The success callback does nothing with the reply, and only a failure shows the fixed
        // "网络出错" toast.
        apiService.exit(AppHelper.enCodeParamForRetrofit(param), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show("网络出错");
                    }
                });


    }


}
