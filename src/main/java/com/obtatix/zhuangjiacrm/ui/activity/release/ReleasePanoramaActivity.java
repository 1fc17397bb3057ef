/*
 * Lets the user pick one panorama image from the album for the listing named by the "sourceCode"
 * extra, and shows any existing image from the "vrPics" extra. Release uploads it as a multipart
 * request. On success it posts a "myReleaseList" EventBus message and closes; otherwise it shows
 * the server's message.
 */
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

public class ReleasePanoramaActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.top_left)
    RelativeLayout topLeft;
    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_reset_pic)
    TextView tvResetPic;
    @BindView(R.id.bt_release)
    Button btRelease;
    private String sourceCode;
    private String mainPic;
    private String vrShow;
    private String name;
    private CardDialog cardDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topCenter.setText("全景图上传");
        sourceCode = getIntent().getStringExtra("sourceCode");
        // The value may be a remote URL for an image already saved, or a local path; Glide loads
        // either one.
        mainPic = getIntent().getStringExtra("vrPics");
        vrShow = getIntent().getStringExtra("vrShow");
        name = getIntent().getStringExtra("name");
        LogUtils.i("全景图  = "+mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            tvResetPic.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(mainPic).into(ivPic);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_release_panorama;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @OnClick({R.id.top_left, R.id.iv_add, R.id.tv_reset_pic, R.id.bt_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.iv_add:
                // Add and reset go through the same album pick, and the chosen image arrives in
                // takeSuccess.
                takeAlbum(null,false);
                break;
            case R.id.tv_reset_pic:
                takeAlbum(null,false);
                break;
            case R.id.bt_release:
                if (TextUtils.isEmpty(mainPic)) {
                    ToastUtil.show("请添加全景图");
                    return;
                }
                saveVrPic();
                break;
        }
    }

    private void saveVrPic() {
        // Loading is dismissed in both the success and the error consumer, so every outcome ends
        // it.
        showLoading();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("sourceCode", sourceCode);

        APIService repo = new RetrofitUtil().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        // Only sourceCode goes into the data part, encoded by AppHelper; the version and device
        // token travel as plain-text parts beside it.
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(paramsMap));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());
        Map<String, RequestBody> photos = new HashMap<>();
        photos.put("data", data);
        photos.put("deviceToken", deviceToken);
        photos.put("version", version);
        // A path starting with "http" is an image that is already uploaded, so no file part is
        // sent and the request carries only the text parts.
        if (!TextUtils.isEmpty(mainPic)&&!mainPic.startsWith("http")) {
            // The key closes the part name and adds a filename, so the part is sent as field
            // "vrPicfiles" with filename "main.png", the usual way to name a file part in a
            // Retrofit part map.
            photos.put("vrPicfiles\"; filename=\"main.png", RequestBody.create(MediaType.parse("image/*"), new File(mainPic)));
        }
        repo.saveVrPic(photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Only a code equal to Constants.SUCCESS counts as success; the decrypted
                        // data is only logged.
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("上传全景图 =="+AESUtils.desAESCode(baseResponse.data));
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("myReleaseList");
                            // Notifies EventBus subscribers with the message "myReleaseList"
                            // before this screen closes.
                            EventBus.getDefault().post(messageEvent);
                            finish();
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only prints the stack trace; the screen stays open
                        // without a message, so release can be tried again.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Stores the compressed local path, which saveVrPic then attaches as a file because it
        // does not start with "http".
        mainPic = result.getImage().getCompressPath();
        Glide.with(this).load(mainPic).into(ivPic);
        tvResetPic.setVisibility(View.VISIBLE);
        // The release button turns green once a local image has been chosen.
        btRelease.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_green));
    }

}
