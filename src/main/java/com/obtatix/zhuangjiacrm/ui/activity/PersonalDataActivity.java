/*
 * Shows the signed-in user's profile from the locally stored user and lets them change the avatar,
 * gender and user name, or open the password screen. onCreate fills the views from
 * SPUitl.getLocalUser() and wires the click handlers. An avatar taken by camera or album arrives
 * in takeSuccess, goes to uploadFile, then getUserInfo stores the fresh user and calls refresh to
 * redraw. The gender dialog only sets the shared fields gender and sexCode; the "完成" button sends
 * sexCode through saveData, while a new user name is sent at once by saveData1. Every request
 * encodes its parameters with AppHelper.enCodeParamForRetrofit, runs on the io scheduler, delivers
 * to the main thread and is registered with addSubscription.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.UserEntity;
import com.obtatix.zhuangjiacrm.javabean.UserInfoEntity;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.GlideCircleTransform;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.NDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class PersonalDataActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.title_name_tv)
    TextView titleTv;
    @BindView(R.id.compile_tv)
    TextView compileTv;
    @BindView(R.id.edit_name)
    TextView nameTv;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.gender_tv)
    TextView genderTv;
    /**
     * Set by refresh() to the stored user bean after a fresh user has been saved.
     */
    private UserEntity.UserBean userEntity;
    private CardDialog cardDialog;
    /**
     * Display text of the chosen gender, "男" or "女". refresh() can also set it to an empty string.
     */
    private String gender = "男";
    /**
     * Sex code sent as "sex" by saveData(). It starts null and is set only by a choice in the
     * gender dialog or by refresh().
     */
    private String sexCode;
    /**
     * Name typed in the user name dialog, read by saveData1() when it builds its request.
     */
    private String  userName = "";
    /**
     * Created once by education() and reused, together with the three views below, which are
     * looked up from its layout.
     */
    private MyDialog chooseDialog;
    private ImageView closeImg;
    private EditText usernameEt;
    private TextView submitTv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("个人信息");
        compileTv.setText("完成");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // "完成" sends only the gender; a user name change is sent on its own as soon as it is
        // submitted.
        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();

            }
        });
        // With no stored user, only the placeholder avatar is set and the text views keep their
        // layout values.
        if (SPUitl.getLocalUser() != null) {
            UserEntity.UserBean u = SPUitl.getLocalUser().getUser();
            // A null picture URL skips Glide. Otherwise ic_login shows while loading and on
            // failure, and the loaded image is cropped by GlideCircleTransform.
            if (u.getHeadPic() != null) {
                Glide.with(this)
                        .load(u.getHeadPic())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_login)
                                .error(R.drawable.ic_login)
                                .transform(new GlideCircleTransform(PersonalDataActivity.this)))
                        .into(headImg);
            } else {
                headImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            }
            tv1.setText(SPUitl.getLocalUser().getUser().getPhone());
            String username =SPUitl.getLocalUser().getUser().getUserName();
            // An empty or null user name falls back to the phone number passed through
            // AppHelper.hidePhoneNum.
            if(TextUtils.isEmpty(username)){
                username = AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone());
            }
            // Null and empty department or duty names both show as blank text.
            if(TextUtils.isEmpty(SPUitl.getLocalUser().getUser().getDutiesName())){
                tv5.setText("");
            }else {
                tv5.setText(SPUitl.getLocalUser().getUser().getDutiesName());
            }
            if(TextUtils.isEmpty(SPUitl.getLocalUser().getUser().getDepartmentName())){
                tv4.setText("");
            }else {
                tv4.setText(SPUitl.getLocalUser().getUser().getDepartmentName());
            }
            nameTv.setText(username);
        } else {
            headImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
        }
        // This text is fixed and does not come from the stored user.
        tv3.setText("示例集团");

        // A new CardDialog is built on every tap. Positions 0 and 1 start the camera or the album,
        // and a picked image comes back through takeSuccess(); position 2 only closes the dialog.
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDialog = new CardDialog(PersonalDataActivity.this);
                cardDialog.show();
                cardDialog.setOnBottomItemClickListener((view, position) -> {
                    switch (position) {
                        case 0://拍照
                            takePhoto();
                            cardDialog.dismiss();
                            break;
                        case 1://相册
                            takeAlbum(1, false);
                            cardDialog.dismiss();
                            break;
                        case 2://取消
                            cardDialog.dismiss();
                            break;
                    }
                });
            }
        });

        genderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] sex = {"男", "女"};
                // The preselected row is taken from the label each time. An empty label counts as
                // "男", and any other text that is not "女", such as the "请选择您的性别" prompt, also
                // preselects row 0.
                gender = genderTv.getText().toString().trim();
                if (TextUtils.isEmpty(gender)) gender = "男";
                int choosePos = 0;
                if ("女".equals(gender)) {
                    choosePos = 1;
                }
                NDialog
                        dialog = new NDialog(PersonalDataActivity.this)
                        .setTitle("请选择性别")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(sex)
                        .setChoosePos(choosePos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // which indexes sex[]: 0 is 男 and 1 is 女. The code is kept in
                                // sexCode for saveData().
                                gender = sex[which];
                                if (which == 0) {
                                    sexCode="449700160001";
                                    genderTv.setText(gender);
                                    genderTv.setTextColor(getResources().getColor(R.color.color_191636));
                                } else {
                                    sexCode="449700160002";
                                    genderTv.setText(gender);
                                    genderTv.setTextColor(getResources().getColor(R.color.color_191636));

                                }
                            }
                        });
                dialog.create(300).show();
            }
        });
        // Opens ChangePwdActivity; this screen stays on the back stack.
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalDataActivity.this,ChangePwdActivity.class));
            }
        });
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                education();
            }
        });
    }

    /**
     * Opens the user name dialog. The dialog and its views are built once, but the click listeners
     * are set again on every call, which replaces the earlier ones.
     */
    private void education() {
        if (chooseDialog == null) {
            chooseDialog = new MyDialog(this, R.layout.dialog_username, Gravity.CENTER, true);
            closeImg = chooseDialog.findViewById(R.id.setting_back_img);
            usernameEt = chooseDialog.findViewById(R.id.input_username);
            submitTv = chooseDialog.findViewById(R.id.tv_submit);
        }
        // The dialog window fills the screen.
        chooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseDialog.dismiss();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             String   username = usernameEt.getText().toString();
             // An empty entry only shows a toast and leaves the dialog open. Otherwise the name is
             // stored, sent, and shown in nameTv at once, before the server has answered.
             if(TextUtils.isEmpty(username)){
                 ToastUtil.show("请填入用户名");

             }else {
                 userName = username;
                 saveData1();
                 nameTv.setText(username);
                 chooseDialog.dismiss();

             }

            }
        });
        chooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        chooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        chooseDialog.setCanceledOnTouchOutside(true);
        chooseDialog.show();
    }

    /**
     * Sends userCode and the new userName as an update. On success the decrypted reply is only
     * logged; nameTv was already updated by the caller, and the stored user is not changed here.
     */
    private void saveData1() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("userName", userName);
        // Arguments are the encoded parameters, device id, version name, phone type, request type
        // and the userCode once more. Observing on the main thread lets the callbacks show toasts
        // and touch views.
        Subscription s = api.updateUserInfo(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType,
                App.requestType, SPUitl.getLocalUser().getUser().getUserCode()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str =  AESUtils.desAESCode(rbResponse.data);

                        Log.d("编辑data数据","str-->"+str);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (throwable) -> {
                    // Network or parsing failures go to loadError with nameTv as the view
                    // argument.
                    loadError(nameTv,throwable);
                });
        addSubscription(s);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Glide.with(this)
                .load(result.getImage().getCompressPath())
                .into(headImg);
        uploadFile(new File(result.getImage().getCompressPath()));
    }

    /**
     * Uploads the avatar as a multipart request. On success it fetches the user again rather than
     * reading the new picture from the upload reply.
     */
    private void uploadFile(File file) {
        // The progress indicator is shown before the login check. The early return below
        // calls dismiss(), so with no local user the indicator is taken down.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
            return;
        }

        APIService api = new APIFactory().create(APIService.class);

        // Only userCode and phoneType go into the encoded "data" part; device id and version
        // travel as separate plain text parts.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("phoneType",App.phoneType);

        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, okhttp3.RequestBody> map = new HashMap<>();
        map.put("deviceToken", deviceId);
        map.put("data", data);
        map.put("version", version);

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // the part name also carries the multipart file name
        map.put("avatar\"; filename=\"avatar.png", requestFile);

        Subscription s = api.upload(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                    // The progress indicator is taken down first in both the success and the error
                    // path.
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        getUserInfo();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (throwable) -> {
                    dismiss();
                    loadError(headImg,throwable);
                });
        addSubscription(s);
    }

    /**
     * Reloads the user from the server, checks that the reply decrypts and parses, stores it and
     * redraws the screen.
     */
    private void getUserInfo() {
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());

        Subscription s = api.getUserInfo(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType,
                App.requestType, SPUitl.getLocalUser().getUser().getUserCode()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str =  AESUtils.desAESCode(rbResponse.data);
                        Log.d("解密data数据","str-->"+str);
                        // Parsing runs on the decrypted text, and entity.user is read right after.
                        UserInfoEntity entity = new Gson().fromJson(str,UserInfoEntity.class);
                        if(entity.user.hobbiesList!=null){

                        }
                        // The reply's data field is stored as received, not the decrypted text
                        // str.
                        SPUitl.saveUser(rbResponse.data);
                        // Tells other screens to reload the user before this screen redraws itself
                        // through refresh().
                        AppHelper.sendBroadcastRefresh();
                        refresh();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (throwable) -> {
                    loadError(headImg,throwable);
                });
        addSubscription(s);
    }

    /**
     * Redraws the avatar, name and gender from the stored user; with no stored user nothing
     * changes. Unlike onCreate there is no placeholder while loading and no masked phone fallback
     * for an empty name.
     */
    private void refresh() {
        if (SPUitl.getLocalUser() != null) {
            UserEntity.UserBean ub = SPUitl.getLocalUser().getUser();
            userEntity = ub;
            Glide.with(this)
                    .load(ub.getHeadPic())
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_login)
                            .transform(new GlideCircleTransform(PersonalDataActivity.this)))
                    .into(headImg);
            nameTv.setText(SPUitl.getLocalUser().getUser().getUserName());
            String sex = SPUitl.getLocalUser().getUser().getSex();
            // Maps the stored sex code back to a label and keeps gender and sexCode in step. For
            // example "449700160002" gives "女". Any other value, null included, shows the prompt
            // and sets both fields to an empty string.
            if("449700160001".equals(sex)){
                genderTv.setText("男");
                gender= "男";
                sexCode = "449700160001";
            }else if("449700160002".equals(sex)){
                genderTv.setText("女");
                gender= "女";
                sexCode = "449700160002";
            }else{
                genderTv.setText("请选择您的性别");
                gender= "";
                sexCode = "";
            }
        }


    }

    /**
     * Sends userCode and the current sexCode. On success it shows "保存成功" and closes the screen; on
     * failure it shows the server message or calls loadError, and the screen stays open.
     */
    private void saveData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("sex", sexCode);
        Log.d("param --->",""+param);
        Subscription s = api.updateUserInfo(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType,
                App.requestType, SPUitl.getLocalUser().getUser().getUserCode()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str =  AESUtils.desAESCode(rbResponse.data);
                        ToastUtil.show("保存成功");
                        // finish() does not end this callback, so the log line below still runs.
                        finish();

                        Log.d("编辑data数据","str-->"+str);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (throwable) -> {
                    loadError(compileTv,throwable);
                });
        addSubscription(s);
    }


}
