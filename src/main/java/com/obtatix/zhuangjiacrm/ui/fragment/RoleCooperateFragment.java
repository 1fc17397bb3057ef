/*
 * Shows a cooperating user's profile page: the user's real name, two customer counts fetched from
 * the server, and a set of entries that open other screens or log out. findCustomerStatusNum is
 * the one fetch path. It runs when the view is created, on setRefreshData, whenever the fragment
 * is shown again, and on every MeEvent posted to EventBus. Requests are kept in one
 * CompositeDisposable. The EventBus registration made in createView lasts until onDestroyView,
 * which clears the requests and unregisters, so no result or event reaches the bound views after
 * they are gone.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.obtatix.zhuangjiacrm.ui.activity.CollectListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.GuestListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LookRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MessageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublicGuestResourceActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishGuestInfo1;
import com.obtatix.zhuangjiacrm.ui.activity.ResetPasswordActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * @类的功能说明:合作开发人员
 */
public class RoleCooperateFragment extends BaseSmartRefreshFragment {
    /**
     * Collects every count request. onDestroyView clears it, which disposes pending requests so
     * their callbacks never set text on views that have been destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.tv_private_num_cd)
    TextView tvPrivateNum;
    @BindView(R.id.tv_public_num_cd)
    TextView tvPublicNum;
    @BindView(R.id.tv_nickName_d)
    TextView tv_nickName_d;


    /**
     * Reused by every navigation case except logout, which declares its own local Intent with the
     * same name.
     */
    private Intent intent;
    private String roleId;
    private String userId;

    /**
     * Holds the last successfully parsed response and is replaced on each success.
     */
    private CustomerStatusNumEntity csnEntity;

    @Override
    public void createView(ViewGroup unicorn, View root, Bundle savedInstanceState) {
        LogUtils.i("RoleCooperateFragment   ");
        EventBus.getDefault().register(this);
        roleId = SPUtil.getRoleId();
        userId = SPUtil.getUser().getUser().getZid();
        tv_nickName_d.setText(SPUtil.getUser().getUser().getRealName());
        findCustomerStatusNum();
    }

    /**
     * Public hook for re-running the count request from outside the fragment. It only delegates
     * and keeps no state of its own.
     */
    public void setRefreshData() {
        findCustomerStatusNum();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_role_cooperate;
    }

    /**
     * Builds a new service on every call. It sends the current user's zid under "owner" in an
     * encoded parameter map, together with the device id and the version name. Work runs on the io
     * scheduler and results come back on the main thread, so the consumers below may touch views.
     * Each call adds another disposable, so overlapping refreshes can both complete, and whichever
     * arrives last sets the counts.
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
                        // Called first in both consumers, so the loading indicator closes on
                        // success, on a server error and on a network failure.
                        dismissLoading();
                        if (Constants.SUCCESS == baseResponse.code) {
                            // The payload is decrypted once for this log and again for parsing.
                            // Both calls decode the same data string.
                            LogUtils.i("数量= " + AESUtils.desAESCode(baseResponse.data));
                            csnEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), CustomerStatusNumEntity.class);
                            // String.valueOf turns each count into text. For example, if
                            // getYijiasiNum returns 12, the private view shows "12".
                            tvPrivateNum.setText(String.valueOf(csnEntity.getObj().getYijiasiNum()));
                            tvPublicNum.setText(String.valueOf(csnEntity.getObj().getGonghaiNum()));
                        } else {
                            // Any code other than Constants.SUCCESS leaves both counts at their
                            // previous values and only shows the server's message.
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // Network failures are only printed, and so are exceptions thrown by the
                        // success consumer, such as a parse failure, which RxJava routes here. The
                        // user sees no message and the counts stay unchanged.
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * A case in the switch below fires only if its id is also listed here, so a new entry needs
     * both.
     */
    @OnClick({R.id.rl_message, R.id.tv_reset_pwd, R.id.rl_lrky_cd
            , R.id.rl_dkjl_cd, R.id.tv_exit, R.id.rl_visit_cd
            , R.id.rl_private_cd, R.id.rl_public_cd, R.id.rl_task_cd
            , R.id.rl_collect_cd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_message://信息
                intent = new Intent(getContext(), MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_private_cd://私客列表
                intent = new Intent(getContext(), GuestListActivity.class);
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
            // Logout removes the stored user first. It then starts the login screen with
            // CLEAR_TASK and NEW_TASK, so login becomes the root of a fresh task and the old back
            // stack is dropped. Finishing the host activity closes it as well.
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
                // This is the only entry in this fragment that passes an extra: "type" set to
                // "customer".
                intent.putExtra("type", "customer");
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
            case R.id.rl_collect_cd:
                intent = new Intent(getContext(), CollectListActivity.class);
                startActivity(intent);
                break;
        }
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
        // Clearing disposes every in-flight request and unregistering stops MeEvent delivery.
        // Neither can then reach this fragment's views after they are destroyed.
        super.onDestroyView();
        disposables.clear();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MeEvent event) {
        findCustomerStatusNum();
    }
}
