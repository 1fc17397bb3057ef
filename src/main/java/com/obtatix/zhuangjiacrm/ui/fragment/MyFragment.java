/*
 * A profile screen that shows the stored user's avatar, name and duty, with entries for login,
 * feedback, phone support, personal data and settings. loadData runs on every resume and on each
 * pull-to-refresh. It posts the delayed loading indicator, redraws everything from
 * SPUitl.getLocalUser(), then calls setRefresh(false) in the same pass, which clears the pending
 * flag. Without a stored user it shows a login prompt instead. getUrl asks the server for an
 * encrypted security link and opens it in the URL detail screen.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.DiscoveryEntity;
import com.obtatix.zhuangjiacrm.javabean.UserEntity;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.FeedbackActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PersonalDataActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SettingActivity;
import com.obtatix.zhuangjiacrm.ui.activity.URLDetailActivity;
import com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.GlideCircleTransform;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MyFragment extends SwipeRefreshBaseFragment {
    @BindView(R.id.head_img)
    ImageView mHead;
    @BindView(R.id.log_type)
    TextView mNickName;
    @BindView(R.id.duty_tv)
    TextView dutyTv;
    private Intent intent;

    /**
     * Captured once in createView, an empty string when no user is stored; it is not re-read on
     * resume.
     */
    private String userCode;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("登陆状态刷新了","onResume");
        loadData();
    }

    /**
     * Replaces the base version without calling it, so mIsRequestDataRefresh is never set by this
     * fragment's pulls.
     */
    @Override
    public void requestDataRefresh() {
        Log.d("登陆状态刷新了","requestDataRefresh");
        loadData();
    }


    private void loadData(){
        showLoading();
        // The Glide cache is cleared first so the avatar below is fetched again instead of coming
        // from the cache.
        AppHelper.clearGlideCache(getActivity());
        if (SPUitl.getLocalUser()!=null){
            UserEntity.UserBean us = SPUitl.getLocalUser().getUser();
            if(us.getHeadPic()!=null){
                // The image is cropped to a circle, with ic_login shown while loading and on
                // error.
                Glide
                        .with(this)
                        .load(us.getHeadPic())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_login)
                                .error(R.drawable.ic_login)
                                .transform(new GlideCircleTransform(getActivity())))
                        .into(mHead);
            }else{
                mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            }

            String username = SPUitl.getLocalUser().getUser().getRealName();
            // Without a real name, the masked phone number is shown instead.
            if (TextUtils.isEmpty(username)){
                username = AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone());
            }
            // The duty line is hidden when the user has no duty name.
            if(TextUtils.isEmpty(SPUitl.getLocalUser().getUser().getDutiesName())){
                dutyTv.setVisibility(View.GONE);
            }else{
                dutyTv.setVisibility(View.VISIBLE);
                dutyTv.setText( SPUitl.getLocalUser().getUser().getDutiesName());
            }
            mNickName.setText(username);
            // The name view's clickable flag is turned on only in the logged-out branch below,
            // where it acts as the login link.
            mNickName.setClickable(false);
        }else{
            mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            mNickName.setText("请登录 / 注册");
            mNickName.setClickable(true);
        }
        // Runs in the same call as showLoading, so mLoadingPending is cleared before the 358 ms
        // delay ends and the indicator normally stays hidden.
        setRefresh(false);
    }



    @OnClick({R.id.log_type,R.id.rl_1, R.id.rl_2, R.id.rl_4, R.id.rl_5})
    public void OnClick(View v) {
        // Feedback requires a stored user and falls back to the login screen without one; the
        // other entries open their screen directly.
        switch (v.getId()) {
            case R.id.log_type:
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_1://咨询反馈
                if (SPUitl.getLocalUser() != null) {
                    intent = new Intent(getActivity(), FeedbackActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.rl_2://联系客服
                AppHelper.callPhone();
                break;

            case R.id.rl_4:///个人资料
                intent = new Intent(getActivity(), PersonalDataActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_5:///设置
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Sends type=security, encoded by AppHelper, with the App device and user fields. On a SUCCESS
     * code it reads "link" from the decrypted JSON, wraps it in a ListBean with fixed title and
     * subtitle, and passes it under "value".
     */
    private void getUrl() {
        HashMap<String, String> param = new HashMap<>();

        param.put("type", "security");
        APIService api = new APIFactory().create(APIService.class);

        api.getH5Link(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The payload is decrypted before the code check, so this runs for failed
                    // responses too.
                    String str = AESUtils.desAESCode(rbResponse.data);
                    Log.d("queryBrowseSources====", str);
                    if (rbResponse.code == Constants.SUCCESS) {
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            String link=jsonObject.getString("link");
                            Intent intent=new Intent(getActivity(), URLDetailActivity.class);
                            DiscoveryEntity.ListBean lb=new DiscoveryEntity.ListBean();
                            lb.setTopicName("安全中心保障");
                            lb.setTopicSubtitle("安全中心保障");
                            lb.setShareUrl(link);

                            intent.putExtra("value",lb);
                            startActivity(intent);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // On any other code, the server's message is shown as a toast.
                        ToastUtil.show(rbResponse.msg);
                    }
                });
    }
}
