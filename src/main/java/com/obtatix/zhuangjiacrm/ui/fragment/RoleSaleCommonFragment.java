/*
 * Shows a salesperson's home dashboard: the user's name, a monthly credit score, a monthly sales
 * assessment score, two customer counts, and a grid of entries that open other screens. createView
 * reads the user id, role and current year and month, then starts three Retrofit queries. Each
 * query encodes a parameter map, runs on an io thread and handles its result on the main thread,
 * where the data field is decrypted with AESUtils, parsed with Gson and written into one view. The
 * query subscriptions share one CompositeDisposable that is cleared when the view is destroyed,
 * and setRefreshData or a MeEvent reruns the queries. Exit and logout post an operation record,
 * clear the stored user and restart at the login screen with the back stack cleared.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.baidu.SystemUtil;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.AssessmentEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CreditEntity;
import com.obtatix.zhuangjiacrm.bean.CustomerStatusNumEntity;
import com.obtatix.zhuangjiacrm.bean.MeEvent;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.activity.AssessmentActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.BehaviorRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CacheClockActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CollectListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.GuestListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.HousingAuditListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LookRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyCollectHousingActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyMemoireActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyTransactionActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PhoneListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublicGuestResourceActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishBusinessActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishContractActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishGuestInfo1;
import com.obtatix.zhuangjiacrm.ui.activity.PushRecordListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ReportActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ResetPasswordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SaleSourcesDistributionActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SaleWorkLogActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SettingActivity;
import com.obtatix.zhuangjiacrm.ui.activity.TaskListActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.VisitRecordActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

public class RoleSaleCommonFragment extends BaseSmartRefreshFragment {
    /**
     * Collects the three query subscriptions so onDestroyView can dispose them together; the exit
     * and logout requests are not added here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_score_total)
    TextView tvScoreTotal;
    @BindView(R.id.tv_credit_score)
    TextView tvCreditScore;
    @BindView(R.id.tv_public_num)
    TextView tvPublicNum;

    @BindView(R.id.tv_private_num)
    TextView tvPrivateNum;
    @BindView(R.id.tv_logout)
    Button logoutBt;
    /**
     * Shared by most click branches; each branch assigns a new Intent before calling
     * startActivity, so no extras carry over from an earlier click.
     */
    private Intent intent;
    private String userId;
    private String roleId;
    /**
     * year and month are set only once, in createView, and both queryCredit and querySaleStat read
     * them. A later refresh therefore still asks for the month in which the view was created.
     */
    private String year;
    private String month;
    /**
     * Holds the last successfully parsed status-count response and is replaced on each successful
     * findCustomerStatusNum.
     */
    private CustomerStatusNumEntity csnEntity;

    @Override
    public void createView(ViewGroup container, View rootView, Bundle savedInstanceState) {
        LogUtils.i("RoleSaleCommonFragment   ");
        userId = SPUtil.getUser().getUser().getZid();
        roleId = SPUtil.getRoleId();
        year = String.valueOf(DateUtils.getYear());
        month = String.valueOf(DateUtils.getMonth());


        tvNickName.setText(SPUtil.getUser().getUser().getRealName());

        // The three requests are independent, so their responses can arrive in any order. Each one
        // writes only its own TextView.
        queryCredit();
        querySaleStat();
        findCustomerStatusNum();

    }

    /**
     * Reruns the same three queries as createView, in a different order. Because they are
     * independent, the order changes nothing.
     */
    public void setRefreshData() {

        findCustomerStatusNum();
        queryCredit();
        querySaleStat();
    }

    /**
     * Requests the credit score for the owner, year and month. The owner is read from SPUtil again
     * here rather than from the userId field.
     */
    private void queryCredit() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", SPUtil.getUser().getUser().getZid());
        map.put("year", year);
        map.put("month", month);
        // The map is passed to AppHelper.enCodeParamForRetrofit, along with the device id and
        // version name. subscribeOn(io) keeps the network call off the main thread, and
        // observeOn(mainThread) lets accept update views.
        disposables.add(apiService.queryCredit(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse resultBase) throws Exception {
                        // Only a success code leads to decrypting and parsing data. Any other code
                        // shows the server's msg instead, and the score view keeps its previous
                        // text.
                        if (Constants.SUCCESS == resultBase.code) {
                            LogUtils.i("信用积分=== " + AESUtils.desAESCode(resultBase.data));
                            CreditEntity entity = new Gson().fromJson(AESUtils.desAESCode(resultBase.data), CreditEntity.class);
                                // The pattern "#.00" always prints exactly two decimals and drops
                                // a zero integer part. For example, 87.5 becomes "87.50" and 0.5
                                // becomes ".50".
                                tvCreditScore.setText(new DecimalFormat("#.00").format(entity.getObj().getScore()) + "");
                        } else {
                            ToastUtil.show(resultBase.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On a network or parsing failure the stack trace is printed and a toast is
                    // shown, and the score text is left unchanged.
                    @Override
                    public void accept(Throwable t) throws Exception {
                        t.printStackTrace();
                        ToastUtil.show("网络出错");

                    }
                }));
    }

    /**
     * Has the same shape and parameters as queryCredit but calls the sales assessment endpoint and
     * fills the total score view.
     */
    private void querySaleStat() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", SPUtil.getUser().getUser().getZid());
        map.put("year", year);
        map.put("month", month);
        disposables.add(apiService.querySaleStat(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse resultBase) throws Exception {
                        if (Constants.SUCCESS == resultBase.code) {
                            LogUtils.i("销售考核=== " + AESUtils.desAESCode(resultBase.data));
                            AssessmentEntity entity = new Gson().fromJson(AESUtils.desAESCode(resultBase.data), AssessmentEntity.class);

                            // Concatenating with "" converts the score with its default string
                            // form, with no fixed decimal places, unlike the credit score.
                            tvScoreTotal.setText("" + entity.getObj().getScore());

                        } else {
                            ToastUtil.show(resultBase.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        t.printStackTrace();
                        ToastUtil.show("网络出错");

                    }
                }));
    }

    /**
     * Sends only the owner, with no year or month, so the counts it returns are not limited to a
     * month. It is the only query that also ends the loading indicator.
     */
    private void findCustomerStatusNum() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", SPUtil.getUser().getUser().getZid());
        disposables.add(apiService.findCustomerStatusNum(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse resultBase) throws Exception {
                        // dismissLoading runs before the code check and again in the error
                        // handler, so the indicator ends whatever the outcome.
                        dismissLoading();
                        if (Constants.SUCCESS == resultBase.code) {
                            LogUtils.i("数量普通销售= " + AESUtils.desAESCode(resultBase.data));
                            csnEntity = new Gson().fromJson(AESUtils.desAESCode(resultBase.data), CustomerStatusNumEntity.class);
                            // The private count comes from getYijiasiNum and the public count from
                            // getGonghaiNum. Each is shown through String.valueOf.
                            tvPrivateNum.setText(String.valueOf(csnEntity.getObj().getYijiasiNum()));
                            tvPublicNum.setText(String.valueOf(csnEntity.getObj().getGonghaiNum()));
                        } else {
                            ToastUtil.show(resultBase.msg);
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Unlike the other two queries, a failure here shows no toast and only prints
                    // the stack trace.
                    @Override
                    public void accept(Throwable t) throws Exception {
                        dismissLoading();
                        t.printStackTrace();
                    }
                }));
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_role_sale_commonnew;
    }


    /**
     * Every id listed in the annotation has a case in the switch. Each case either launches a
     * screen, asks for permission first, or ends the session.
     */
    @OnClick({R.id.rl_dkjl, R.id.rl_xsgzrz, R.id.rl_memoire, R.id.tv_exit, R.id.tv_logout, R.id.rl_see_task, R.id.tv_reset_pwd, R.id.tv_setting, R.id.tv_mail_list, R.id.rl_visit, R.id.rl_clyic, R.id.rl_lrsj, R.id.rl_contract, R.id.rl_assessment, R.id.rl_xjht, R.id.rl_lrky, R.id.rl_push_record, R.id.rl_behavior_record, R.id.rl_public, R.id.rl_collect, R.id.rl_housing_audit, R.id.rl_collect_house, R.id.rl_private, R.id.tv_MyTransaction, R.id.rl_xskyfp, R.id.rl_xsbb, R.id.tv_see_score})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_lrky:
                intent = new Intent(getContext(), PublishGuestInfo1.class);
                // The "type" extra, set to "customer", goes to PublishGuestInfo1 with this intent.
                intent.putExtra("type", "customer");
                startActivity(intent);
                break;

            case R.id.rl_lrsj:

                intent = new Intent(getContext(), PublishBusinessActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_see_task:
                intent = new Intent(getContext(), TaskListActivtiy.class);
                startActivity(intent);
                break;
            case R.id.rl_xskyfp:// 销售可用分配
                intent = new Intent(getContext(), SaleSourcesDistributionActivity.class);
                // Passes the current user's id as "createBy" to the distribution screen; the
                // work-log branch below does the same.
                intent.putExtra("createBy", SPUtil.getUser().getUser().getZid());
                startActivity(intent);
                break;
            case R.id.rl_xsgzrz:// 销售工作日志

                intent = new Intent(getContext(), SaleWorkLogActivity.class);
                intent.putExtra("createBy", SPUtil.getUser().getUser().getZid());
                startActivity(intent);
                break;
            case R.id.tv_mail_list:// 通讯录
                intent = new Intent(getContext(), PhoneListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_reset_pwd:// 修改密码
                intent = new Intent(getContext(), ResetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting:// 设置
                intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            // exit() builds its request map synchronously, reading the user's id and name, so it
            // must be called before SPUtil.removeUser clears them. Its network call then finishes
            // asynchronously. NEW_TASK together with CLEAR_TASK starts login in a fresh task, so
            // Back cannot return to this screen.
            case R.id.tv_exit: {
                exit();//退出记录
                SPUtil.removeUser();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
                break;
            }
            case R.id.tv_logout:
                // Follows the same order as the exit case, with logout() building its record
                // before the user is removed, and the same flags and finish.
                logout();//注销记录
                SPUtil.removeUser();
                Intent intent2 = new Intent(getActivity(), LoginActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent2);
                getActivity().finish();
                break;
            case R.id.rl_visit:
                intent = new Intent(getContext(), VisitRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_clyic:
                Intent intent1 = new Intent(getActivity(), CacheClockActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_contract:

                intent = new Intent(getContext(), ContractListFragment.class);
                startActivity(intent);
                break;
            case R.id.rl_xjht:

                intent = new Intent(getContext(), PublishContractActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_assessment:

                intent = new Intent(getContext(), AssessmentActivtiy.class);
                startActivity(intent);
                break;
            // Opens the same assessment screen as the rl_assessment row.
            case R.id.tv_see_score:
                intent = new Intent(getContext(), AssessmentActivtiy.class);
                startActivity(intent);
                break;

            case R.id.tv_MyTransaction:
                intent = new Intent(getContext(), MyTransactionActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_push_record:
                intent = new Intent(getContext(), PushRecordListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_behavior_record:
                intent = new Intent(getContext(), BehaviorRecordActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_memoire:
                // The memoire screen opens only through the calendar permission request in
                // requestCalendar.
                requestCalendar();
                break;
            case R.id.rl_public:

                intent = new Intent(getContext(), PublicGuestResourceActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_private:
                intent = new Intent(getContext(), GuestListActivity.class);
                // Passes a fixed "customerPurposeId" of "2" to GuestListActivity.
                intent.putExtra("customerPurposeId", "2");
                startActivity(intent);

                break;
            case R.id.rl_collect:
                intent = new Intent(getContext(), CollectListActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_housing_audit:
                intent = new Intent(getContext(), HousingAuditListActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_collect_house:
                intent = new Intent(getContext(), MyCollectHousingActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_dkjl:
                intent = new Intent(getContext(), LookRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_xsbb:
                intent = new Intent(getContext(), ReportActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds an operation record from device brand and model, OS version, the location fields held
     * in SystemUtil, the phone line, device id, app version, owner, coordinates, local IP and
     * operator name. operationType marks the record as an exit. The subscription is not added to
     * disposables, so it can outlive the view.
     */
    private void exit() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap map = new HashMap<>();
        // Brand and model are joined directly, with no separator between them.
        map.put("phoneModel", SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel());
        map.put("operationVersion", SystemUtil.getSystemVersion());
        map.put("version", "Android");
        map.put("operationAddress", SystemUtil.attendanceAddress);
        map.put("versionPhone", SystemUtil.line1Number);
        map.put("equipmentId", AppHelper.getDeviceId());
        map.put("crmVersion", AppHelper.getVersionName());
        map.put("owner", SPUtil.getUser().getUser().getZid());
        map.put("longitude", SystemUtil.lng);
        map.put("latitude", SystemUtil.lat);
        map.put("equipmentIpAddress", SystemUtil.getLocalIpAddress());
        map.put("operationName", SPUtil.getUser().getUser().getRealName());
        map.put("operationType", "退出登录");
        // A response is only decrypted and logged, whatever its code. A failure shows a toast.
        apiService.exit(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse prefsResponse) throws Exception {
                        LogUtils.i("tuichu= " + AESUtils.desAESCode(prefsResponse.data));


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show("网络出错");
                        LogUtils.i("tuichu= 报错");

                    }
                });
    }

    /**
     * Builds the same map as exit, differing only in operationType, and sends it to the logout
     * endpoint. The response is likewise only logged.
     */
    private void logout() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap map = new HashMap<>();
        map.put("phoneModel", SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel());
        map.put("operationVersion", SystemUtil.getSystemVersion());
        map.put("version", "Android");
        map.put("operationAddress", SystemUtil.attendanceAddress);
        map.put("versionPhone", SystemUtil.line1Number);
        map.put("equipmentId", AppHelper.getDeviceId());
        map.put("crmVersion", AppHelper.getVersionName());
        map.put("owner", SPUtil.getUser().getUser().getZid());
        map.put("longitude", SystemUtil.lng);
        map.put("latitude", SystemUtil.lat);
        map.put("equipmentIpAddress", SystemUtil.getLocalIpAddress());
        map.put("operationName", SPUtil.getUser().getUser().getRealName());
        map.put("operationType", "注销");
        apiService.logout(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse prefsResponse) throws Exception {
                        LogUtils.i("zhuxiao= " + AESUtils.desAESCode(prefsResponse.data));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show("网络出错");

                    }
                });
    }

    /**
     * Asks for READ_CALENDAR and WRITE_CALENDAR together. The listener opens MyMemoireActivity
     * when access is granted and shows a long toast when it is denied. TipInfo carries the text
     * used for the permission prompt.
     */
    private void requestCalendar() {
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", "需要获取日历权限!    权限管理-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {

            @Override
            public void permissionGranted(String[] permissions) {
                intent = new Intent(getContext(), MyMemoireActivity.class);
                startActivity(intent);
            }

            @Override
            public void permissionDenied(String[] permissions) {
                Toast.makeText(getActivity(), "用户拒绝了权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, true, info);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread when a MeEvent is posted. It refreshes only the customer counts, not
     * the two scores.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MeEvent event) {
        findCustomerStatusNum();

    }


}
