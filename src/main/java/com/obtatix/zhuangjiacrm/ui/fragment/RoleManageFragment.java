/*
 * Fills a manager's account page with three server figures and sends taps on the menu rows to
 * other screens. createView and setRefreshData each start countryManagementScore, querySaleStat
 * and findCustomerStatusNum in that order. The three requests are independent, so their replies
 * may arrive in any order, and each writes only its own TextViews. Each request sends
 * AppHelper-encoded parameters with the device id and app version, then decrypts the reply's data
 * field with AESUtils on the main thread before display. All subscriptions share one
 * CompositeDisposable, which onDestroyView clears when it also unregisters from EventBus.
 * requestCalendar asks for calendar permissions and opens the memo screen only if they are
 * granted.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.Manifest.permission;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment;
import com.obtatix.zhuangjiacrm.bean.AssessmentEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CustomerStatusNumEntity;
import com.obtatix.zhuangjiacrm.bean.MeEvent;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.activity.AchievementActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AgentGuanliListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AskListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AssessmentActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.BehaviorRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailRoleInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.GuestListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LeaseManagementListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LookRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MaintainNoListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MessageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyIncomeActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyMemoireActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyReleaseFarmActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyVillageListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishBusinessActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishContractActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishGuestInfo1;
import com.obtatix.zhuangjiacrm.ui.activity.ResetPasswordActivity;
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
import org.json.JSONObject;
import com.obtatix.zhuangjiacrm.config.Constants;

public class RoleManageFragment extends BaseSmartRefreshFragment {

    private String roleId;
    private String userId;
    private CustomerStatusNumEntity csnEntity;
    private Intent intent;
    /**
     * Cached in createView, but countryManagementScore reads the user code from SPUtil again each
     * time it sends a request.
     */
    private String userCode;
    /**
     * year and month are captured once in createView from DateUtils. Every later querySaleStat,
     * refreshes included, therefore asks for the month that was current when the view was created.
     */
    private String year;
    private String month;
    /**
     * One container serves all three request types. clear() disposes pending calls but leaves the
     * container usable if this instance builds its view again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.tv_credit_score)
    TextView tvCreditScore;
    @BindView(R.id.tv_score_total)
    TextView tvScoreTotal;
    @BindView(R.id.tv_maintain_num)
    TextView tvMaintainNum;
    @BindView(R.id.tv_private_num)
    TextView tvPrivateNum;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;

    /**
     * A user must already be stored in SPUtil, because each getUser() chain below is dereferenced
     * directly. The EventBus registration made here is removed in onDestroyView.
     */
    @Override
    public void createView(ViewGroup container, View view, Bundle savedInstanceState) {
        LogUtils.i("RoleManageFragment   ");
        EventBus.getDefault().register(this);

        roleId = SPUtil.getRoleId();
        year = String.valueOf(DateUtils.getYear());
        month = String.valueOf(DateUtils.getMonth());
        userId = SPUtil.getUser().getUser().getZid();
        // The nickname comes straight from local storage, so it appears before any request
        // returns.
        tvNickName.setText(SPUtil.getUser().getUser().getUserName());
        userCode = SPUtil.getUser().getUser().getUserCode();
        // The three requests are fired back to back, and none of them waits for another.
        countryManagementScore();
        querySaleStat();
        findCustomerStatusNum();
    }

    /**
     * Re-runs all three requests with the cached year and month. The fields set in createView are
     * not read again.
     */
    public void setRefreshData() {
        countryManagementScore();
        querySaleStat();
        findCustomerStatusNum();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_role_manage;
    }


    //------------------------------------网络请求-----------------------------------
    //信用积分
    private void countryManagementScore() {
        // A new Retrofit service is created through RetrofitUtil on each call.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", SPUtil.getUser().getUser().getUserCode());
        disposables.add(apiService.countryManagementScore(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    // The method is declared to throw so that org.json and parse exceptions can
                    // escape. RxJava's lambda observer then routes anything thrown here to the
                    // error consumer below.
                    @Override
                    public void accept(BaseResponse baseObjectBean) throws Exception {
                        if (Constants.SUCCESS == baseObjectBean.code) {
                            LogUtils.i("信用积分=== "+AESUtils.desAESCode(baseObjectBean.data));
                            // This reply is read with org.json rather than Gson, and only one key
                            // is used.
                            JSONObject jobj = new JSONObject(AESUtils.desAESCode(baseObjectBean.data));
                            // getString throws JSONException if the key is absent, and
                            // Double.parseDouble throws on non-numeric text; either way the
                            // request ends in the error consumer.
                            String countryManagementScore = jobj.getString("countryManagementScore");
                            // The "#.##" pattern keeps at most two decimals and drops trailing
                            // zeros, so 87.456 shows as 87.46 and 90.0 shows as 90.
                            tvCreditScore.setText("信用积分:"+new DecimalFormat("#.##").format(Double.parseDouble(countryManagementScore)));
                        } else {
                            // A failure code shows the server's msg, and the previous score text
                            // stays.
                            ToastUtil.show(baseObjectBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This is the only path in this request that touches the loading
                        // indicator; the success path leaves it alone.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                }));
    }

    //销售分析
    private void querySaleStat() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", SPUtil.getUser().getUser().getZid());
        // The query is keyed by owner, year and month, with year and month taken from the fields
        // fixed in createView.
        map.put("year", year);
        map.put("month", month);
        // The indicator is shown after the map is built and before subscribe, so it is up while
        // the io thread runs the call.
        showLoading();
        disposables.add(apiService.querySaleStat(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseObjectBean) {
                        // The indicator is dismissed before parsing, so a parse exception below
                        // still leaves it hidden.
                        dismissLoading();
                        if (Constants.SUCCESS == baseObjectBean.code) {
                            LogUtils.i("销售考核=== "+AESUtils.desAESCode(baseObjectBean.data));
                            // The decrypted reply is mapped onto AssessmentEntity. Only obj.score
                            // is shown, appended to a fixed label.
                            AssessmentEntity entity = new Gson().fromJson(AESUtils.desAESCode(baseObjectBean.data), AssessmentEntity.class);
                            tvScoreTotal.setText("本月考核分数:" + String.valueOf(entity.getObj().getScore()));
                        } else {
                            ToastUtil.show(baseObjectBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Transport errors and exceptions from the success consumer both end here,
                        // with a printed stack trace and no message for the user.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                }));
    }

    //查询客户状态对应的数量
    private void findCustomerStatusNum() {
        // The indicator is shown here and dismissed in both callbacks below. Because querySaleStat
        // may still be running, the two show and dismiss pairs can overlap.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", SPUtil.getUser().getUser().getZid());
        disposables.add(apiService.findCustomerStatusNum(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseObjectBean) {
                        dismissLoading();
                        if (Constants.SUCCESS == baseObjectBean.code) {
                            LogUtils.i("数量= " + AESUtils.desAESCode(baseObjectBean.data));
                            // The reply is parsed into CustomerStatusNumEntity. Two counts from
                            // obj, yijiasiNum and daichuliNum, are each converted with
                            // String.valueOf for the two TextViews.
                            csnEntity = new Gson().fromJson(AESUtils.desAESCode(baseObjectBean.data), CustomerStatusNumEntity.class);
                            tvPrivateNum.setText(String.valueOf(csnEntity.getObj().getYijiasiNum()));
                            tvMaintainNum.setText(String.valueOf(csnEntity.getObj().getDaichuliNum()));
                        } else {
                            ToastUtil.show(baseObjectBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Transport errors and exceptions thrown while parsing both end here, with
                        // only the indicator hidden and a stack trace printed.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                }));
    }
    //------------------------------------网络请求-----------------------------------


    @OnClick({R.id.rl_private, R.id.rl_maintain, R.id.rl_income, R.id.tv_see_score,R.id.rl_xjht,
            R.id.rl_contract, R.id.rl_my_release, R.id.tv_my_village, R.id.tv_reset_pwd, R.id.tv_exit, R.id.rl_zlgl,
            R.id.tv_role_detail, R.id.rl_lrky, R.id.rl_xsbb, R.id.rl_dkjl, R.id.rl_behavior_record, R.id.rl_message,R.id.rl_lrsj_cd,R.id.rl_ask,R.id.rl_anget_guanli})
    public void onViewClicked(View view) {
        // Each branch opens one screen, except tv_exit, which logs out. Most branches overwrite
        // the intent field, while tv_reset_pwd and rl_zlgl pass a fresh Intent straight to
        // startActivity.
        switch (view.getId()) {
            case R.id.tv_see_score:
                intent = new Intent(getContext(), AssessmentActivtiy.class);
                startActivity(intent);
                break;
            case R.id.rl_private:
                intent = new Intent(getContext(), GuestListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_maintain:
                intent = new Intent(getContext(), MaintainNoListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_income:
                intent = new Intent(getContext(), MyIncomeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_lrky:
                intent = new Intent(getContext(), PublishGuestInfo1.class);
                startActivity(intent);
                break;
            case R.id.rl_contract:
                // ContractListFragment is an activity despite its name, declared in the manifest.
                intent = new Intent(getContext(), ContractListFragment.class);
                startActivity(intent);
                break;
            case R.id.rl_dkjl:
                intent = new Intent(getContext(), LookRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_release:
                intent = new Intent(getContext(), MyReleaseFarmActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_lrsj_cd:
                intent = new Intent(getContext(), PublishBusinessActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_behavior_record:
                intent = new Intent(getContext(), BehaviorRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_village:
                intent = new Intent(getContext(), MyVillageListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_reset_pwd:
                startActivity(new Intent(getContext(), ResetPasswordActivity.class));
                break;
            // The braces let a local intent shadow the field. removeUser runs first, and NEW_TASK
            // with CLEAR_TASK then empties the task so pressing Back cannot return here. The host
            // activity is finished as well.
            case R.id.tv_exit: {
                SPUtil.removeUser();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
                break;
            }
            case R.id.rl_zlgl:
                startActivity(new Intent(getContext(), LeaseManagementListActivity.class));
                break;
            case R.id.tv_role_detail://角色信息
                intent = new Intent(getContext(), DetailRoleInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_xsbb:  //销售报表
                intent = new Intent(getContext(), AchievementActivity.class);
                // Only this branch and rl_xjht attach a type extra; here its value is "manage".
                intent.putExtra("type","manage");
                startActivity(intent);
                break;
            case R.id.rl_xjht: //新建合同
                intent = new Intent(getContext(), PublishContractActivity.class);
                // The type is put as the String "1", not an int, so the receiver has to read it as
                // a string extra.
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.rl_message:
                intent = new Intent(getContext(),MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_ask:
                intent = new Intent(getContext(),AskListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_anget_guanli:
                intent = new Intent(getContext(),AgentGuanliListActivity.class);
                startActivity(intent);
                break;
        }
    }


    //  日历权限请求
    private void requestCalendar() {
        // TipInfo carries the title, the message and two button labels that PermissionsUtil uses
        // for its prompt.
        final PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", "需要获取日历权限!    权限管理-->允许", "拒绝", "打开权限");
        // READ_CALENDAR and WRITE_CALENDAR are requested together, and the outcome is delivered to
        // the anonymous PermissionListener.
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        // When permission is granted, the shared intent field is reused to open
                        // MyMemoireActivity.
                        intent = new Intent(getContext(), MyMemoireActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void permissionDenied(String[] permissions) {
                        // A denial only shows a long toast, and nothing is retried.
                        Toast.makeText(getActivity(), "用户拒绝了权限", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{permission.READ_CALENDAR, permission.WRITE_CALENDAR}, true, info);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing pending calls stops their main-thread callbacks from writing to views after
        // this view is destroyed.
        disposables.clear();
        // Undoes the registration from createView, so a rebuilt view can register again without
        // EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MeEvent event){

    }
}
