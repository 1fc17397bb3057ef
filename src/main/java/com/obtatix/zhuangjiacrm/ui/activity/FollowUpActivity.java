/*
 * Shows a screen that collects a remark and an optional picture and submits them as an approval
 * action for the record whose "uid" arrives in the intent. The intent's "type" sets the title, the
 * button text and the approvalStatus that is sent, and only types "2", "3" and "4" submit
 * anything. A picture picked through the card dialog reaches takeSuccess, which previews it and
 * uploads it. The returned address is stored in pic, which getData1 later reads. Both requests run
 * on the io scheduler, deliver on the main thread and are registered through addSubscription.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.UpFileBean;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class FollowUpActivity extends SwipeRefreshBaseActivity {

    @BindView(R.id.img_back)
    LinearLayout img_back;
    @BindView(R.id.title_name_tv)
    TextView titleTv;
    @BindView(R.id.compile_tv)
    TextView compileTv;
    @BindView(R.id.et_input)
    EditText editText;
    @BindView(R.id.iv_video_pic)
    RelativeLayout vidoRl;
    @BindView(R.id.main_video_gone)
    TextView iv_video_add;
    @BindView(R.id.video_pic)
    ImageView iv_video;
    @BindView(R.id.already_collect_money)
    TextView already_collect_money;
    @BindView(R.id.transmit_ly)
    LinearLayout transmitLy;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.transmit_tv)
    TextView transmitTv;
    /**
     * Compared with "0" to "4" using "x".equals(type), so a null or unknown value matches no
     * branch: title, status and button text stay unchanged and the button does nothing.
     */
    private String type = "";
    /**
     * Sent as "pic" in the approval request; the address of the uploaded picture, null until one
     * is uploaded.
     */
    private String pic;
    /**
     * Intent extra shown in transmitTv.
     */
    private String applicant = "";
    /**
     * Intent extra sent unchanged as "uid" in the approval request.
     */
    private String uid;
    /**
     * Set only in onCreate, and only for types "2", "3" and "4"; otherwise it stays "".
     */
    private String approvalStatus = "";
    /**
     * Falls back to "" when no user is stored, so getData1 sends an empty code instead of
     * redirecting to login as uploadFile does.
     */
    private String userCode = "";
    /**
     * Replaced by a new dialog on every tap of the picture area.
     */
    private CardDialog cardDialog;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_follow_up;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // The extras are read once here and are not null-checked; all later code uses these
        // copies.
        uid = getIntent().getStringExtra("uid");
        type = getIntent().getStringExtra("type");
        applicant = getIntent().getStringExtra("applicant");
        if ("0".equals(type)) {
            titleTv.setText("添加跟进");
            already_collect_money.setText("添加");

        } else if ("1".equals(type)) {
            titleTv.setText("完成收款");
            already_collect_money.setText("完成");
        } else if ("2".equals(type)) {
            titleTv.setText("添加评论");
            approvalStatus = "449700170001";
            transmitLy.setVisibility(View.VISIBLE);
            already_collect_money.setText("完成");
        } else if ("3".equals(type)) {
            titleTv.setText("确认同意");
            approvalStatus = "449700050002";
            transmitLy.setVisibility(View.VISIBLE);
            already_collect_money.setText("确认同意");
        } else if ("4".equals(type)) {
            titleTv.setText("驳回");
            approvalStatus = "449700050003";
            already_collect_money.setText("驳回");
        }
        // Set for every type, but transmitLy is made visible only for types "2" and "3".
        transmitTv.setText(applicant);
        already_collect_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // types "0" and "1" have no submit action
                if ("2".equals(type)) {
                    getData1();
                } else if ("3".equals(type)) {
                    getData1();
                } else if ("4".equals(type)) {
                    getData1();
                }
            }
        });
        vidoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDialog = new CardDialog(FollowUpActivity.this);
                cardDialog.show();
                cardDialog.setOnBottomItemClickListener((view, position) -> {
                    // Position 0 opens the camera, 1 the album and 2 only closes the dialog; any
                    // other position leaves the dialog open.
                    switch (position) {
                        case 0:
                            takePhoto();
                            cardDialog.dismiss();
                            break;
                        case 1:
                            takeAlbum(1, false);
                            cardDialog.dismiss();
                            break;
                        case 2:
                            cardDialog.dismiss();
                            break;
                    }
                });
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Swaps the placeholder text for the preview image.
        iv_video_add.setVisibility(View.GONE);
        iv_video.setVisibility(View.VISIBLE);
        Glide.with(this).load(result.getImage().getCompressPath()).into(iv_video);
        // Uploads the same compressed file that is previewed. pic is replaced only when the upload
        // succeeds, so a failed upload keeps any earlier address.
        uploadFile(new File(result.getImage().getCompressPath()));
    }

    private void uploadFile(File file) {
        // The progress dialog is shown before the login check, so when no user is stored it is
        // dismissed before the login screen is shown.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(FollowUpActivity.this);
        } else {
            final APIService api = new APIFactory().create(APIService.class);
            // These values are encoded into the "data" text part, while deviceToken and version
            // travel as plain-text parts beside it.
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            param.put("phoneType", App.phoneType);
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody requestDatas = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("data", requestDatas);
            map.put("version", version);
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
            // part name carries the multipart filename
            map.put("avatar" + "\"; filename=\"" + "avatar.png", imageBody);
            Subscription s = api.upload(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // 1001 is the success code; the uploaded picture's address becomes the
                        // "pic" of the approval.
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The response data is decrypted first, then parsed as UpFileBean, and
                            // only its headPic is kept.
                            pic = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), UpFileBean.class).headPic;
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        // Failures are passed to loadError along with the preview view; pic keeps
                        // its previous value.
                        loadError(iv_video, throwable);
                    });
            // Registered with the base class, like the request in getData1.
            addSubscription(s);
        }
    }

    /**
     * Sends the current remark text, the status chosen in onCreate and pic as one encoded map. On
     * success finish() closes the screen. Otherwise the server message is shown and the screen
     * stays open, so the user can retry.
     */
    private void getData1() {
        String remarks = editText.getText().toString();
        HashMap<String, String> jsonStr = new HashMap<>();
        jsonStr.put("uid", uid);
        jsonStr.put("userCode", userCode);
        jsonStr.put("approvalStatus", approvalStatus);
        jsonStr.put("remarks", remarks);
        // If the button is pressed before the upload response arrives, or no picture was chosen,
        // pic is still null here.
        jsonStr.put("pic", pic);
        APIService api = new APIFactory().create(APIService.class);
        // The encoded map goes with the device id, version name, phone type, request type and
        // App.userCode as separate arguments.
        Subscription s = api.approvalEdit(AppHelper.enCodeParamForRetrofit(jsonStr),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbresponse) {
                        dismiss();
                        // The data is decrypted before the code is checked, so it is logged for
                        // failed responses as well.
                        String responseJson = AESUtils.desAESCode(rbresponse.data);
                        Log.d("approvalDetail==", responseJson);
                        if (rbresponse.code == Constants.SUCCESS) {
                            finish();
                        } else {
                            ToastUtil.show(rbresponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(iv_video, throwable);
                });
        addSubscription(s);
    }
}
