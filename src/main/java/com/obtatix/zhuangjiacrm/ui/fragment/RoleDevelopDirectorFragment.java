/*
 * Shows a development director's village count and sends taps on the menu rows to other screens.
 * findCustomerStatusNum is the only data path. It runs from createView and setRefreshData,
 * whenever the fragment is shown again, and on each MeEvent. Each run sends the user's zid as the
 * owner, then decrypts and parses the reply on the main thread and writes one count into
 * tvVillageNumCd. The EventBus registration and the request container are both set up in
 * createView and released in onDestroyView, so those two methods must stay paired.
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
import com.obtatix.zhuangjiacrm.ui.activity.AssessmentVillageActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.CollectVillageListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MessageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyReleaseVillageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishVillageContacts;
import com.obtatix.zhuangjiacrm.ui.activity.ResetPasswordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.VisitRecordVillageActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

public class RoleDevelopDirectorFragment extends BaseSmartRefreshFragment {

    private String roleId;
    private String userId;
    /**
     * Holds the last parsed status-count reply. It is null until a request succeeds and is
     * replaced on each later success.
     */
    private CustomerStatusNumEntity csnEntity;
    /**
     * The navigation branches of onViewClicked share this field, and each one assigns a fresh
     * Intent before calling startActivity.
     */
    private Intent intent;
    /**
     * Holds each pending count request. onDestroyView calls clear(), not dispose(), so the same
     * container can accept requests again if this fragment instance builds a new view.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();
    
    @BindView(R.id.tv_village_num_cd)
    TextView tvVillageNumCd;

    /**
     * EventBus rejects registering a subscriber twice, so the register here must stay matched by
     * the unregister in onDestroyView.
     */
    @Override
    public void createView(ViewGroup container, View view, Bundle savedInstanceState) {
        LogUtils.i("RoleDevelopDirectorFragment   ");
        EventBus.getDefault().register(this);

        roleId = SPUtil.getRoleId();
        // A user must already be stored in SPUtil, because the chained getters are dereferenced
        // without checks.
        userId = SPUtil.getUser().getUser().getZid();

        findCustomerStatusNum();
    }

    /**
     * Lets callers re-fetch the count; it only reissues the single request.
     */
    public void setRefreshData() {
        findCustomerStatusNum();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_role_develop_directory;
    }


    //------------------------------------网络请求-----------------------------------
    //查询客户状态对应的数量
    private void findCustomerStatusNum() {
        // dismissLoading appears in the success, error and dispose paths, so the indicator is
        // hidden however the request ends.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("owner", SPUtil.getUser().getUser().getZid());
        // The parameters are encoded by AppHelper and sent with the device id and app version. The
        // call runs on the io scheduler and delivers its result on the main thread, so the
        // TextView can be updated directly.
        requestDisposables.add(apiService.findCustomerStatusNum(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    // This runs when requestDisposables.clear() cancels a pending request. Neither
                    // result callback fires in that case, so without this the indicator would stay
                    // up.
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseObjectBean) {
                        dismissLoading();
                        // A non-success code skips parsing and shows the server's msg as a toast.
                        // The previously shown count stays on screen.
                        if (Constants.SUCCESS == baseObjectBean.code) {
                            LogUtils.i("数量= " + AESUtils.desAESCode(baseObjectBean.data));
                            // The data field is AES-encrypted JSON. It is decrypted and mapped
                            // onto CustomerStatusNumEntity.
                            csnEntity = new Gson().fromJson(AESUtils.desAESCode(baseObjectBean.data), CustomerStatusNumEntity.class);
                            // Only cunluoNum from obj is shown; for example, 12 becomes "12".
                            tvVillageNumCd.setText(String.valueOf(csnEntity.getObj().getCunluoNum()));
                        } else {
                            ToastUtil.show(baseObjectBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Transport errors end up here, and so do exceptions thrown in the success
                    // consumer, such as a JSON parse failure, because RxJava routes them to this
                    // consumer.
                    @Override
                    public void accept(Throwable throwable) {
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                }));
    }
    //------------------------------------网络请求-----------------------------------


    @OnClick({R.id.rl_message, R.id.rl_village_cd, R.id.rl_my_release, R.id.rl_assessment_village_cd, R.id.tv_reset_pwd, R.id.rl_lrky_cl, R.id.tv_exit, R.id.rl_collect_village_cd, R.id.rl_visit_village_cd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_pwd:
                intent = new Intent(getContext(),ResetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_lrky_cl:
                intent = new Intent(getContext(),PublishVillageContacts.class);
                startActivity(intent);
                break;
            // This switches tabs inside the host instead of starting an activity. The cast
            // requires the host to be MainActivity.
            case R.id.rl_village_cd:
                ((MainActivity) getActivity()).showFragment(0);
                break;
            case R.id.rl_my_release:
                intent = new Intent(getContext(),MyReleaseVillageActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_assessment_village_cd:
                intent = new Intent(getContext(),AssessmentVillageActivtiy.class);
                startActivity(intent);
                break;
            case R.id.rl_message:
                intent = new Intent(getContext(),MessageActivity.class);
                startActivity(intent);
                break;
            // The braces scope a local intent that shadows the field.
            case R.id.tv_exit: {
                // The stored user is removed before the login screen is started.
                SPUtil.removeUser();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // NEW_TASK combined with CLEAR_TASK empties the current task, so pressing Back on
                // the login screen cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
                break;
            }
            case R.id.rl_collect_village_cd:
                intent = new Intent(getContext(),CollectVillageListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_visit_village_cd:
                intent = new Intent(getContext(),VisitRecordVillageActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show transactions do not rebuild the view, so becoming visible again is when
        // the count is re-fetched.
        if(!hidden){
            findCustomerStatusNum();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Disposal also fires the doOnDispose action for any request still running.
        requestDisposables.clear();
    }

    /**
     * The handler is delivered on the main thread whatever thread posted the event, so the request
     * starts from the UI thread like the other callers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MeEvent event){
        findCustomerStatusNum();
    }
}
