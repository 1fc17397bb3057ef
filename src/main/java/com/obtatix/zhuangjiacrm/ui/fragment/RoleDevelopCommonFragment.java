/*
 * Shows a general developer's profile page: the user's real name, five counts fetched from the
 * server, and many entries that open other screens, switch the host's tab, ask for calendar access
 * or log out. One fetch method feeds all five counts. It runs on view creation, on setRefreshData,
 * when the fragment is shown again, and on each MeEvent. Pending requests are held in a
 * CompositeDisposable. The EventBus registration made in createView is undone in onDestroyView,
 * which also clears those requests, so late results never reach destroyed views. Most navigation
 * cases share one Intent field, while logout, the village entry and the memo entry take their own
 * paths.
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
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CustomerStatusNumEntity;
import com.obtatix.zhuangjiacrm.bean.MeEvent;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.activity.AssessmentActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.AssessmentVillageActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.BehaviorRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.BusinessListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CollectListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CollectVillageListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.GuestListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LookRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MessageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyMemoireActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyReleaseVillageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PendingListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublicGuestResourceActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishBusinessActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishContractActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishGuestInfo1;
import com.obtatix.zhuangjiacrm.ui.activity.PublishVillageContacts;
import com.obtatix.zhuangjiacrm.ui.activity.ReportActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ResetPasswordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.TaskListActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.VisitRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.VisitRecordVillageActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * @类的功能说明:开发通用人员
 */

public class RoleDevelopCommonFragment extends BaseSmartRefreshFragment {
    /**
     * Holds every request made by findCustomerStatusNum. Clearing it in onDestroyView disposes
     * them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * These five count views are filled only by the success consumer. Each one takes a single
     * getter of the parsed entity's obj.
     */
    @BindView(R.id.tv_private_num_cd)
    TextView tvPrivateNumCd;
    @BindView(R.id.tv_public_num_cd)
    TextView tvPublicNumCd;
    @BindView(R.id.tv_business_num_cd)
    TextView tvBusinessNumCd;
    @BindView(R.id.tv_village_num_cd)
    TextView tvVillageNumCd;
    @BindView(R.id.tv_pending_num_cd)
    TextView tvPendingNumCd;

    @BindView(R.id.tv_nickName_d)
    TextView tvNickNameD;


    /**
     * Shared by the navigation cases and by the grant callback in requestCalendar. Logout shadows
     * it with a local variable of the same name.
     */
    private Intent intent;
    private String roleId;
    private String userId;

    /**
     * Replaced on each successful response, so it always holds the last counts that were shown.
     */
    private CustomerStatusNumEntity csnEntity;

    @Override
    public void createView(ViewGroup unicorn, View root, Bundle savedInstanceState) {
        LogUtils.i("RoleDevelopCommonFragment   ");
        EventBus.getDefault().register(this);
        roleId = SPUtil.getRoleId();
        userId = SPUtil.getUser().getUser().getZid();
        tvNickNameD.setText(SPUtil.getUser().getUser().getRealName());
        findCustomerStatusNum();
    }

    /**
     * Public entry for a refresh started outside this fragment. It only calls the fetch.
     */
    public void setRefreshData() {
        findCustomerStatusNum();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_role_develop_common;
    }

    /**
     * Sends the stored user's zid under "owner", encoded by AppHelper, together with the device id
     * and the version name, on a new service instance each time. The response is observed on the
     * main thread because the success consumer writes five TextViews. Every call adds a
     * disposable, so repeated triggers can overlap, and the last response to arrive decides what
     * is shown.
     */
    private void findCustomerStatusNum() {
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService service = retrofitUtil.create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", SPUtil.getUser().getUser().getZid());
        disposables.add(service.findCustomerStatusNum(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Success requires the code to equal Constants.SUCCESS. The data string is
                        // then decrypted with AESUtils, logged, and decrypted again for Gson to
                        // parse into CustomerStatusNumEntity.
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.i("数量= " + AESUtils.desAESCode(baseResponse.data));
                            csnEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), CustomerStatusNumEntity.class);
                            // All five counts come from the same obj. For example, if getCunluoNum
                            // returns 3 and getGonghaiNum returns 40, the village view shows "3"
                            // and the public view shows "40".
                            tvVillageNumCd.setText(String.valueOf(csnEntity.getObj().getCunluoNum()));
                            tvPrivateNumCd.setText(String.valueOf(csnEntity.getObj().getYijiasiNum()));
                            tvBusinessNumCd.setText(String.valueOf(csnEntity.getObj().getShangjiNum()));
                            tvPendingNumCd.setText(String.valueOf(csnEntity.getObj().getDaichuliNum()));
                            tvPublicNumCd.setText(String.valueOf(csnEntity.getObj().getGonghaiNum()));
                        } else {
                            // A non-success code keeps all five counts as they were and toasts the
                            // server's message.
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // Errors close the loading indicator and print a stack trace, with no
                        // message to the user. This also covers exceptions thrown by the success
                        // consumer, such as a parse failure, because RxJava routes them to this
                        // consumer.
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * A case below fires only if its id appears in this list. Adding an entry means adding its id
     * here and a matching case in the switch.
     */
    @OnClick({R.id.tv_exit, R.id.rl_lrky_cd, R.id.rl_private_cd
            , R.id.rl_public_cd, R.id.tv_reset_pwd, R.id.rl_dkjl_cd
            , R.id.rl_visit_cd, R.id.rl_task_cd, R.id.rl_business_cd, R.id.rl_collect_cd
            , R.id.rl_pending_cd, R.id.rl_village_cd, R.id.rl_lrsj_cd
            , R.id.rl_lrky_cl, R.id.rl_assessment_cd, R.id.rl_visit_village_cd, R.id.rl_xjht_cd,
            R.id.rl_assessment_village_cd, R.id.rl_my_release, R.id.rl_contract_cd, R.id.rl_behavior_record_cd
            , R.id.rl_collect_village_cd, R.id.rl_message
            , R.id.rl_xsbb_cd, R.id.rl_memoire_cd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_message://信息
                intent = new Intent(getContext(), MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_collect_village_cd://收藏村落
                intent = new Intent(getContext(), CollectVillageListActivity.class);
                startActivity(intent);
                break;
            // Logout removes the stored user and starts the login screen as the root of a new
            // task, using CLEAR_TASK and NEW_TASK to drop the back stack. It then finishes the
            // host activity.
            case R.id.tv_exit: {
                SPUtil.removeUser();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                getActivity().finish();
                break;
            }
            case R.id.rl_lrky_cd:
                intent = new Intent(getContext(), PublishGuestInfo1.class);
                // The guest publishing screen receives "type" set to "customer". The village
                // contact and business publishing entries further down start without extras.
                intent.putExtra("type", "customer");
                startActivity(intent);
                break;
            case R.id.rl_private_cd://私海 意向四详情
                intent = new Intent(getContext(), GuestListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_pending_cd://待处理 无意向
                intent = new Intent(getContext(), PendingListActivity.class);
                // The pending list is the only entry here that passes customerStatusId, set to the
                // string "1".
                intent.putExtra("customerStatusId", "1");
                startActivity(intent);
                break;
            case R.id.rl_public_cd://公海
                intent = new Intent(getContext(), PublicGuestResourceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_reset_pwd:
                intent = new Intent(getContext(), ResetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_dkjl_cd:
                intent = new Intent(getContext(), LookRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_visit_cd:
                intent = new Intent(getContext(), VisitRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_task_cd:
                intent = new Intent(getContext(), TaskListActivtiy.class);
                startActivity(intent);
                break;
            case R.id.rl_business_cd:
                intent = new Intent(getContext(), BusinessListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_collect_cd:
                intent = new Intent(getContext(), CollectListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_village_cd://村落列表
                ((MainActivity) getActivity()).showFragment(0);
                break;
            case R.id.rl_lrsj_cd:
                intent = new Intent(getContext(), PublishBusinessActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_lrky_cl:
                intent = new Intent(getContext(), PublishVillageContacts.class);
                startActivity(intent);
                break;
            case R.id.rl_assessment_cd:
                intent = new Intent(getContext(), AssessmentActivtiy.class);
                startActivity(intent);
                break;
            case R.id.rl_visit_village_cd:
                intent = new Intent(getContext(), VisitRecordVillageActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_xjht_cd:
                intent = new Intent(getContext(), PublishContractActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_assessment_village_cd:
                intent = new Intent(getContext(), AssessmentVillageActivtiy.class);
                startActivity(intent);
                break;
            case R.id.rl_my_release:
                intent = new Intent(getContext(), MyReleaseVillageActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_contract_cd:
                // ContractListFragment is an activity despite its name, declared in the manifest.
                intent = new Intent(getContext(), ContractListFragment.class);
                startActivity(intent);
                break;
            case R.id.rl_behavior_record_cd:
                intent = new Intent(getContext(), BehaviorRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_xsbb_cd://销售报备
                intent = new Intent(getContext(), ReportActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_memoire_cd://备忘录
                // The memo screen is not opened directly. requestCalendar opens it only after
                // calendar permission is granted.
                requestCalendar();
                break;
        }
    }

    /**
     * 日历权限
     */
    private void requestCalendar() {
        // The four texts handed to PermissionsUtil with the request: a notice heading, a message
        // asking for calendar permission, and two button labels for refusing and for opening the
        // permission.
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", "需要获取日历权限!    权限管理-->允许",
                "拒绝", "打开权限");
        // READ_CALENDAR and WRITE_CALENDAR are requested together. The result arrives through the
        // listener: a grant opens the memo screen, and a denial shows a long toast with nothing
        // opened.
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                // Writes the shared intent field from inside the callback, the same way the direct
                // navigation cases do.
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            findCustomerStatusNum();
        }

    }

    @Override
    public void onDestroyView() {
        // Disposes in-flight requests and stops MeEvent delivery, so neither callback runs against
        // the destroyed views.
        super.onDestroyView();
        disposables.clear();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MeEvent event) {
        findCustomerStatusNum();
    }
}
