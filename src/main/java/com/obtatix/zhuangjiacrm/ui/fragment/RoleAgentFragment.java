/*
 * Fills a dashboard for the logged-in user and routes taps on its rows to other screens.
 * createView registers the fragment with EventBus and reads the user's id, code and name plus the
 * current year and month. It then starts three independent requests: one fills the credit score,
 * one the monthly assessment score, and one two customer counts. setRefreshData repeats the same
 * three requests. Every request's Disposable goes into one CompositeDisposable, which
 * onDestroyView clears together with the EventBus unregistration. onViewClicked maps each bound
 * row to an activity launch, except logout, which clears the stored user and restarts at
 * LoginActivity in a cleared task. The memo row first asks for calendar permission.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.Manifest;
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
import com.obtatix.zhuangjiacrm.ui.activity.AskListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AssessmentActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.BehaviorRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CollectVillageListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailRoleInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.GuestListActivity;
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

public class RoleAgentFragment extends BaseSmartRefreshFragment {
    /**
     * Collects the subscriptions of all three requests, so onDestroyView can cancel them before
     * the bound views go away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_credit_score)
    TextView tvCreditScore;
    @BindView(R.id.tv_score_total)
    TextView tvScoreTotal;
    @BindView(R.id.tv_private_num)
    TextView tvPrivateNum;
    @BindView(R.id.tv_maintain_num)
    TextView tvMaintainNum;

    /**
     * A single field reused by most click cases and by the permission callback. Each use
     * overwrites it, so it carries nothing from one click to the next.
     */
    private Intent intent;
    private String roleId;
    /**
     * Keeps the last parsed customer counts; it is replaced on each successful
     * findCustomerStatusNum response.
     */
    private CustomerStatusNumEntity csnEntity;

    /**
     * year and month are captured once in createView. Later setRefreshData calls therefore keep
     * querying the month that was current when the view was created.
     */
    private String userId,year,month,userCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_role_agent;
    }


    @Override
    public void createView(ViewGroup container, View view, Bundle bundle) {
        LogUtils.i("RoleAgentFragment   ");
        // Registration happens per view creation and is paired with the unregister in
        // onDestroyView. EventBus throws if the same subscriber is registered twice, so the pair
        // must stay balanced.
        EventBus.getDefault().register(this);

        roleId = SPUtil.getRoleId();

        year = String.valueOf(DateUtils.getYear());
        month = String.valueOf(DateUtils.getMonth());

        userId = SPUtil.getUser().getUser().getZid();

        tvNickName.setText(SPUtil.getUser().getUser().getUserName());
        userCode = SPUtil.getUser().getUser().getUserCode();

        // The three requests run at the same time and may finish in any order. Each updates only
        // its own views.
        findCustomerStatusNum();
        countryManagementScore();
        querySaleStat();
    }


    /**
     * Runs the same three loads again without re-reading the user, year or month. The new
     * subscriptions are added to the same composite.
     */
    public  void setRefreshData(){
        findCustomerStatusNum();
        countryManagementScore();
        querySaleStat();
    }


    /**
     * Sends only userCode, and neither callback touches the counts or the assessment views.
     */
    private void countryManagementScore() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        disposables.add(service.countryManagementScore(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.i("信用积分=== " + AESUtils.desAESCode(response.data));

                            // The decrypted JSON's countryManagementScore string is parsed as a
                            // double and formatted with "#.##". Example: "87.456" shows as 87.46,
                            // and "90.0" shows as 90, since trailing zeros are dropped. A missing
                            // key or non-numeric text throws here, and RxJava then passes that
                            // exception to the error consumer, which shows the failure toast.
                            String score = new JSONObject(AESUtils.desAESCode(response.data)).getString("countryManagementScore");
                            tvCreditScore.setText("信用积分:" + new DecimalFormat("#.##").format(Double.parseDouble(score)));

                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("信用积分加载失败");
                    }
                }));
    }

    private void querySaleStat() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", userId);
        map.put("year", year);
        map.put("month", month);

        // Shows the loading indicator before subscribing; both callbacks dismiss it.
        showLoading();

        disposables.add(service.querySaleStat(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The indicator is dismissed before the code check, so a non-success code
                        // also ends it.
                        dismissLoading();
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.i("销售考核=== " + AESUtils.desAESCode(response.data));

                            Gson gson = new Gson();
                            AssessmentEntity assessmentEntity = gson.fromJson(AESUtils.desAESCode(response.data), AssessmentEntity.class);
                            // Only the score is read from the parsed object. A null obj would
                            // throw here, and the exception goes to the error consumer.
                            tvScoreTotal.setText("本月考核分数:" + String.valueOf(assessmentEntity.getObj().getScore()));

                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                }));
    }

    private void findCustomerStatusNum() {
        // The indicator is shown first, as in querySaleStat, and is dismissed on every outcome.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", userId);

        // The request is keyed only by owner, and it takes the user id read in createView.
        disposables.add(service.findCustomerStatusNum(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.i("数量= " + AESUtils.desAESCode(response.data));
                            Gson gson = new Gson();
                            csnEntity = gson.fromJson(AESUtils.desAESCode(response.data), CustomerStatusNumEntity.class);
                            // yijiasiNum fills the private-count view and daichuliNum fills the
                            // maintain-count view. Both are shown as plain numbers with no label.
                            tvPrivateNum.setText(String.valueOf(csnEntity.getObj().getYijiasiNum()));
                            tvMaintainNum.setText(String.valueOf(csnEntity.getObj().getDaichuliNum()));

                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Every id listed here has a matching case below; an id added here without a case would do
     * nothing when tapped.
     */
    @OnClick({R.id.rl_income, R.id.rl_private, R.id.rl_lrky, R.id.rl_lrsj, R.id.rl_behavior_record,
            R.id.tv_role_detail, R.id.rl_maintain, R.id.rl_collect, R.id.rl_my_release, R.id.tv_my_village,
            R.id.rl_xjht, R.id.rl_xsbb, R.id.rl_dkjl, R.id.rl_contract, R.id.rl_message,
            R.id.rl_ask, R.id.rl_memoire, R.id.tv_reset_pwd, R.id.tv_see_score, R.id.tv_exit})
    public void onViewClicked(View view) {
        // Most cases start an activity with no extras. Only the sales-report row adds an extra,
        // and logout also sets flags and finishes the host.
        switch (view.getId()) {
            case R.id.tv_see_score://查看积分
                intent = new Intent(getContext(), AssessmentActivtiy.class);
                startActivity(intent);
                break;
            case R.id.tv_role_detail://角色详情
                intent = new Intent(getContext(), DetailRoleInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_reset_pwd:
                startActivity(new Intent(getContext(), ResetPasswordActivity.class));
                break;
            case R.id.rl_memoire:
                // The memo screen opens only from the permission callback, not directly.
                requestCalendar();
                break;
            case R.id.rl_ask:
                intent = new Intent(getContext(), AskListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_message:
                intent = new Intent(getContext(), MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_contract://合同
                // ContractListFragment is an activity despite its name, declared in the manifest.
                intent = new Intent(getContext(), ContractListFragment.class);
                startActivity(intent);
                break;

            case R.id.rl_dkjl:
                intent = new Intent(getContext(), LookRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_xsbb:
                intent = new Intent(getContext(), AchievementActivity.class);
                // Sends the role string "agent" under the key "type" to the opened screen.
                intent.putExtra("type", "agent");
                startActivity(intent);
                break;
            case R.id.rl_xjht:
                intent = new Intent(getContext(), PublishContractActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_exit: {//退出
                // The stored user is removed before LoginActivity starts, so the login screen
                // opens with no saved user.
                SPUtil.removeUser();
                // The braces scope this local intent, which shadows the field of the same name.
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK starts LoginActivity in a fresh task and
                // removes the existing activities, so Back cannot return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                // getActivity() must be attached here, or finish() would throw a
                // NullPointerException.
                getActivity().finish();
                break;
            }
            case R.id.rl_my_release:// 我的无主荒田
                intent = new Intent(getContext(), MyReleaseFarmActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_lrky:
                intent = new Intent(getContext(), PublishGuestInfo1.class);
                startActivity(intent);
                break;
            case R.id.rl_collect:
                intent = new Intent(getContext(), CollectVillageListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_maintain:
                intent = new Intent(getContext(), MaintainNoListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_behavior_record:
                intent = new Intent(getContext(), BehaviorRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_private:
                intent = new Intent(getContext(), GuestListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_lrsj://录入商机
                intent = new Intent(getContext(), PublishBusinessActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_village://跟进村落
                intent = new Intent(getContext(), MyVillageListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_income:
                intent = new Intent(getContext(), MyIncomeActivity.class);
                startActivity(intent);
                break;

        }
    }

    private void requestCalendar() {
        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获取日历权限!    权限管理-->允许", "拒绝", "打开权限");
        // Asks for calendar read and write together. The granted callback opens MyMemoireActivity,
        // and the denied callback shows a long toast.
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {//申请成功
                intent = new Intent(getContext(), MyMemoireActivity.class);
                startActivity(intent);
            }

            @Override
            public void permissionDenied(String[] permissions) {//权限被拒绝
                Toast.makeText(getActivity(), "用户拒绝了权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, true, tip);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes every pending request but leaves the composite usable. That matters if
        // the view is created again: after dispose(), any later add would be disposed immediately.
        disposables.clear();
        // Unregistering here balances the register call in createView, so a recreated view can
        // register again without EventBus throwing.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MeEvent event) {
    }
}
