/*
 * Loads, edits and submits the identity record of a client, and of the client's spouse, for the
 * opportunity whose id arrives in the launching intent. onCreate wires the marriage checkbox and
 * radio group, then geData fetches the record, decrypts and parses it, and initView fills the six
 * image slots and the text fields. Tapping an image stores a slot index in showType and opens
 * CardDialog. takeSuccess later reads that index to file the picked picture, and for the two ID
 * front sides it runs OCR to fill in the name and ID number. Confirm runs setData, then addSource,
 * then save. The two send buttons ask the server for a link by SMS or as a QR code, and any
 * returned URL is shared to WeChat.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.LandlordBean;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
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

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.json.JSONObject;

/**
 * The state shared across callbacks is showType, which links onClick to takeSuccess, and isMarry,
 * which is written by both listeners and initView and read by setData. The six TImage and ShowPic
 * pairs are indexed 0 to 5: client ID front, client ID back, spouse ID front, spouse ID back,
 * marriage certificate and household register.
 */
public class ClientInformationActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.radioButton_one)
    RadioButton radioButton_one;
    @BindView(R.id.radioButton_two)
    RadioButton radioButton_two;
    @BindView(R.id.radioButton_three)
    RadioButton radioButton_three;
    @BindView(R.id.client_front_img)
    ImageView client_front_img;
    @BindView(R.id.client_reverse_side_img)
    ImageView client_reverse_side_img;
    @BindView(R.id.client_mate_front_img)
    ImageView client_mate_front_img;
    @BindView(R.id.client_mate_reverse_side_img)
    ImageView clientMateReverseSideImg;
    @BindView(R.id.marriage_license_img)
    ImageView marriage_license_img;
    @BindView(R.id.residence_booklet_img)
    ImageView residence_booklet_img;
    @BindView(R.id.lease_name_et)
    EditText lease_name_et;
    @BindView(R.id.lease_card_et)
    EditText lease_card_et;
    @BindView(R.id.client_mate_name_et)
    EditText clientMateNameEt;
    @BindView(R.id.client_mate_caird_et)
    EditText clientMateCardEt;
    @BindView(R.id.no_ly)
    LinearLayout noLy;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.qr_code_tv)
    TextView qrCodeTv;
    @BindView(R.id.meassege_tv)
    TextView messageTv;
    @BindView(R.id.affirm_tv)
    TextView affirmTv;
    private CardDialog cardDialog;
    /**
     * Slot index from 0 to 5, set in onClick just before the picker dialog opens; takeSuccess
     * switches on it, so a picture lands in whichever slot was tapped last.
     */
    private int showType;
    /**
     * Each slot starts with an empty path, so addSource's isEmpty check skips it until a picture
     * is actually picked. Server images loaded in initView never reach these fields, so they are
     * not uploaded again.
     */
    private TImage onePic = TImage.of("", TImage.FromType.OTHER);
    private TImage twoPic = TImage.of("", TImage.FromType.OTHER);
    private TImage threePic = TImage.of("", TImage.FromType.OTHER);
    private TImage fourPic = TImage.of("", TImage.FromType.OTHER);
    private TImage fivePic = TImage.of("", TImage.FromType.OTHER);
    private TImage sixPic = TImage.of("", TImage.FromType.OTHER);
    /**
     * Display paths, holding either the server URL set in initView or the local compressed path
     * set in takeSuccess; oneShowPic and threeShowPic are also the files handed to OCR.
     */
    private String oneShowPic = "";
    private String twoShowPic = "";
    private String threeShowPic =  "";
    private String fourShowPic = "";
    private String fiveShowPic = "";
    private String sixShowPic = "";
    /**
     * Marriage code sent to the server: "0" while the checkbox is unchecked, and "1", "2" or "3"
     * for the three radio buttons.
     */
    private String isMarry = "0";
    private AlertDialog dialog;
    private String userCode;
    private String opportunityId;
    private LandlordBean.ResultDTO data;
    /**
     * uid stays null until the loaded record supplies one; setData uses that null to choose
     * between a new record and an update of the existing one.
     */
    private String updateBy,uid;
    private  String landlorName;  //姓名
    private  String landlorIdNumber;  //身份证号码
    private  String landlorMateName;  //姓名
    private  String landlorMateIdNumber;  //身份证号码


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The logged-in user's code, sent as updateBy when a new record is created.
        userCode = SPUtil.getUser().getUser().getUserCode();
        // Sent in every request on this screen; getStringExtra yields null if the caller did not
        // supply it.
        opportunityId = getIntent().getStringExtra("opportunityId");

        // Unchecking resets isMarry to "0" before clearing the radio group. clearCheck then
        // reports id -1, which matches no case in the radio listener, so the "0" stands.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noLy.setVisibility(View.VISIBLE);
                } else {
                    noLy.setVisibility(View.GONE);
                    isMarry = "0";
                    radiogroup.clearCheck();
                }
            }
        });

        // Maps each radio button id to its marriage code; any other id, such as -1 from
        // clearCheck, leaves isMarry unchanged.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton_one:
                        isMarry = "1";
                        break;

                    case R.id.radioButton_two:
                        isMarry = "2";
                        break;

                    case R.id.radioButton_three:
                        isMarry = "3";
                        break;

                }
            }
        });
        geData();
    }


    /**
     * Fetches the existing record with type "1". Params are encoded by AppHelper and sent with
     * device id and app version. The request runs on the io scheduler and the result is observed
     * on the main thread, so initView can touch views. A non-success code only shows the server
     * message, leaving the form empty.
     */
    private void geData() {
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("opportunityId", opportunityId);
        map.put("type", "1");
        apiService.selectSignAccount(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            // The response body is AES-encrypted, so it must be decrypted before
                            // Gson can map it to LandlordBean.
                            String data1 = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.i("查看用户信息=====" + data1);
                            LandlordBean bean = new Gson().fromJson(data1, LandlordBean.class);
                            data = bean.result;
                            initView();

                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network error the loading state is cleared, a message is shown and
                        // the screen closes, since initView is never reached.
                        dismissLoading();
                        ToastUtil.show("加载失败");
                        finish();
                    }
                });
    }

    private void initView() {
        File mFile = new File(Environment.getExternalStorageDirectory(), "/pic_backa.png");
        // Server URLs replace the display paths. A null URL falls back to a placeholder drawable:
        // the front-style image for ID fronts, the back-style one for ID backs, and an upload
        // image for the two documents.
        oneShowPic = data.idFrontPic;
        twoShowPic = data.idBackPic;
        threeShowPic = data.spouseIdFrontPic;
        fourShowPic = data.spouseIdBackPic;
        fiveShowPic = data.marriageCertificatePic;
        sixShowPic = data.householdRegisterPic;
        if (oneShowPic != null) {
            Glide.with(ClientInformationActivity.this).load(oneShowPic).into(client_front_img);
        } else {
            Glide.with(ClientInformationActivity.this).load(R.drawable.pic_positivea).into(client_front_img);
        }
        if (twoShowPic != null) {
            Glide.with(ClientInformationActivity.this).load(twoShowPic).into(client_reverse_side_img);
        } else {
            Glide.with(ClientInformationActivity.this).load(R.drawable.pic_backa).into(client_reverse_side_img);
        }
        if (threeShowPic != null) {
            Glide.with(ClientInformationActivity.this).load(threeShowPic).into(client_mate_front_img);
        } else {
            Glide.with(ClientInformationActivity.this).load(R.drawable.pic_positivea).into(client_mate_front_img);
        }
        if (fourShowPic != null) {
            Glide.with(ClientInformationActivity.this).load(fourShowPic).into(clientMateReverseSideImg);
        } else {
            Glide.with(ClientInformationActivity.this).load(R.drawable.pic_backa).into(clientMateReverseSideImg);
        }
        if (fiveShowPic != null) {
            Glide.with(ClientInformationActivity.this).load(fiveShowPic).into(marriage_license_img);
        } else {
            Glide.with(ClientInformationActivity.this).load(R.drawable.pic_upload).into(marriage_license_img);
        }
        if (sixShowPic != null) {
            Glide.with(ClientInformationActivity.this).load(sixShowPic).into(residence_booklet_img);
        } else {
            Glide.with(ClientInformationActivity.this).load(R.drawable.pic_upload).into(residence_booklet_img);
        }
        lease_name_et.setText(data.realName);
        lease_card_et.setText(data.idNumber);
        clientMateNameEt.setText(data.spouseName);
        clientMateCardEt.setText(data.spouseIsNumber);
        isMarry = data.isMarry;
        // The loaded record's createBy is kept and later sent as updateBy when this record is
        // updated.
        updateBy = data.createBy;
        uid = data.uid;
        // For any code other than "0", checking the box also fires the checkbox listener, which
        // shows the layout. Checking a radio fires the radio listener, which writes back the same
        // code, so isMarry is unchanged. A code outside "1" to "3" leaves the box checked with no
        // radio selected.
        if (!isMarry.equals("0")) {
            checkbox.setChecked(true);
            noLy.setVisibility(View.VISIBLE);
            if (isMarry.equals("1")) {
                radioButton_one.setChecked(true);
            } else if (isMarry.equals("2")) {
                radioButton_two.setChecked(true);
            } else if (isMarry.equals("3")) {
                radioButton_three.setChecked(true);
            }
        }else{
            checkbox.setChecked(false);
            noLy.setVisibility(View.GONE);
        }


    }

    /**
     * The six image taps differ only in the slot index they store before opening the picker.
     * Confirm submits, and the two text buttons both request type "2" links, with status "1" for
     * SMS to the phone and "0" for a QR code.
     */
    @OnClick({R.id.client_front_img,R.id.client_mate_reverse_side_img, R.id.qr_code_tv, R.id.meassege_tv, R.id.client_reverse_side_img, R.id.affirm_tv, R.id.residence_booklet_img, R.id.client_mate_front_img, R.id.marriage_license_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.client_front_img:
                showType = 0;
                showCardDialog(1);
                break;
            case R.id.client_reverse_side_img:
                showType = 1;
                showCardDialog(1);
                break;
            case R.id.client_mate_front_img:
                showType = 2;
                showCardDialog(1);
                break;
            case R.id.client_mate_reverse_side_img:
                showType = 3;
                showCardDialog(1);
                break;
            case R.id.marriage_license_img:
                showType = 4;
                showCardDialog(1);
                break;
            case R.id.residence_booklet_img:
                showType = 5;
                showCardDialog(1);
                break;
            case R.id.affirm_tv:
                setData();
                break;
            case R.id.meassege_tv:
                sendSMSUrl("2","1");
                break;
            case R.id.qr_code_tv:
                sendSMSUrl("2","0");
                break;
        }
    }

    /**
     * Loading is shown before the call, and both the success and error paths dismiss it.
     */
    private void sendSMSUrl(String type,String status) {
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("opportunityId", opportunityId);
        map.put("type", type);
        map.put("status", status);//0：二维码 1：手机
        LogUtils.d("param--" + map);
        apiService.sendSMSUrl(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        if (baseResponse.code == Constants.SUCCESS) {
                            String data1 = AESUtils.desAESCode(baseResponse.data);
                            LogUtils.i("分享=====" + data1);

                            // The decrypted payload nests a second JSON string under "result", so
                            // it is parsed twice. If a "url" is present, it is shared. Otherwise
                            // the "result" flag tells whether the server sent the SMS.
                            JSONObject object = new JSONObject(data1);
                            // The "result" boolean is read before checking for "url", so even a
                            // URL response must carry it. A missing key makes JSONObject throw
                            // inside accept, which RxJava's consumer-based subscriber passes to
                            // the error consumer, so the user sees the same failure toast.
                            String result = object.getString("result");
                            JSONObject jsonObject = new JSONObject(result);
                            boolean results = jsonObject.getBoolean("result");
                            if (jsonObject.has("url")) {
                                String url = jsonObject.getString("url");
                                doShare(url);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } else if (results) {

                                ToastUtil.show("发送成功");
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } else {
                                ToastUtil.show("发送失败");
                            }
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("发送失败");
                    }
                });
    }

    /**
     * Wraps the server URL in a web card with a fixed title, an empty description and the launcher
     * icon as thumbnail. It shares it through the WeChat platform, and every outcome is reported
     * to umShareListener.
     */
    private void doShare(String shareUrl) {
        ShareAction umWeb = new ShareAction(this);
        umWeb.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("用户身份认证");// 标题
        web.setDescription("");
        UMImage umImage = new UMImage(mContext, R.drawable.ic_launcher);
        web.setThumb(umImage); // 缩略图
        umWeb.withMedia(web);
        umWeb.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();

    }


    /**
     * Each callback shows a toast and dismisses dialog when it is set. onResult tells a WeChat
     * favourite apart from a normal share by the platform's enum name. onError dismisses only when
     * a throwable is supplied.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
            LogUtils.i("分享 onStart = " + share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.i("分享onResult  = " + platform.toString());
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mContext, " 收藏成功!", Toast.LENGTH_SHORT).show();
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                ToastUtil.show(mContext, " 分享成功!");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.i("分享onError  = " + platform.toString());
            ToastUtil.show(mContext, "分享失败!");
            if (t != null) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                LogUtils.i("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(mContext, " 分享取消!");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Validates the form, then builds the text parameters; each failed check shows its own toast
     * and stops before any request is sent.
     */
    private void setData() {
        if (TextUtils.isEmpty(lease_name_et.getText().toString())) {
            ToastUtil.show("客户姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(lease_card_et.getText().toString())) {
            ToastUtil.show("客户身份证不能为空");
            return;
        }

        // Spouse name and ID are required only while isMarry is "0"; with codes "1" to "3" they
        // may be empty and are still sent as empty strings.
        if (isMarry.equals("0")) {
            if (TextUtils.isEmpty(clientMateNameEt.getText().toString())) {
                ToastUtil.show("配偶姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(clientMateCardEt.getText().toString())) {
                ToastUtil.show("配偶身份证不能为空");
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("opportunityId", opportunityId);
        map.put("type", "1");
        map.put("realName", lease_name_et.getText().toString());
        map.put("idNumber", lease_card_et.getText().toString());
        map.put("isMarry", isMarry);
        map.put("spouseName", clientMateNameEt.getText().toString());
        map.put("spouseIsNumber", clientMateCardEt.getText().toString());

        // For example, if the loaded record had no uid, the current userCode becomes updateBy.
        // Otherwise the loaded createBy and uid are sent, so the server updates that record.
        if (uid == null) {    //新增
            map.put("updateBy", userCode);
            addSource(map);
        } else {
            map.put("updateBy", updateBy);
            map.put("uid", uid);
            addSource(map);
        }
    }

    /**
     * Builds a multipart body. The encoded params, device token and version become text/plain
     * parts, because this endpoint takes everything as form parts rather than as query arguments.
     */
    private void addSource(HashMap<String, String> map) {

        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(map));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());
        Map<String, RequestBody> m = new HashMap<>();
        m.put("data", data);
        m.put("deviceToken", deviceToken);
        m.put("version", version);
        // A picture part is added only for a slot whose compressed path is non-empty and not an
        // http URL, so untouched slots and remote images are skipped. Retrofit wraps each map key
        // in form-data; name="…", so the embedded quote and filename turn a key into, for example,
        // name="idFrontPicfiles"; filename="main.png".
        if (!TextUtils.isEmpty(onePic.getCompressPath()) && !onePic.getCompressPath().startsWith("http")) {
            m.put("idFrontPicfiles\"; filename=\"main.png", RequestBody.create(MediaType.parse("image/*"), new File(onePic.getCompressPath())));
        }
        if (!TextUtils.isEmpty(twoPic.getCompressPath()) && !twoPic.getCompressPath().startsWith("http")) {
            m.put("idBackPicfiles\"; filename=\"one.png", RequestBody.create(MediaType.parse("image/*"), new File(twoPic.getCompressPath())));
        }
        if (!TextUtils.isEmpty(threePic.getCompressPath()) && !threePic.getCompressPath().startsWith("http")) {
            m.put("spouseIdFrontPicfiles\"; filename=\"two.png", RequestBody.create(MediaType.parse("image/*"), new File(threePic.getCompressPath())));
        }
        if (!TextUtils.isEmpty(fourPic.getCompressPath()) && !fourPic.getCompressPath().startsWith("http")) {
            m.put("spouseIdBackPicfiles\"; filename=\"three.png", RequestBody.create(MediaType.parse("image/*"), new File(fourPic.getCompressPath())));
        }
        if (!TextUtils.isEmpty(fivePic.getCompressPath()) && !fivePic.getCompressPath().startsWith("http")) {
            m.put("marriageCertificatePicfiles\"; filename=\"four.png", RequestBody.create(MediaType.parse("image/*"), new File(fivePic.getCompressPath())));
        }
        if (!TextUtils.isEmpty(sixPic.getCompressPath()) && !sixPic.getCompressPath().startsWith("http")) {
            m.put("householdRegisterPicfiles\"; filename=\"five.png", RequestBody.create(MediaType.parse("image/*"), new File(sixPic.getCompressPath())));
        }

        save(m);
    }

    /**
     * Posts the multipart map. On a success code it decrypts and logs the reply, then closes the
     * screen; any other code shows the server message and leaves the form open.
     */
    private void save(Map<String, RequestBody> map) {
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        apiService.addSignAccount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                if (baseResponse.code == Constants.SUCCESS) {
                    String data1 = AESUtils.desAESCode(baseResponse.data);
                    LogUtils.i("新增用户信息=====" + data1);
                    ToastUtil.show( "提交成功");
                    finish();

                } else {
                    ToastUtil.show(baseResponse.msg);

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                // A failed save clears loading, shows a failure toast and prints the stack trace.
                // The form stays as entered so it can be resent.
                ToastUtil.show("提交失败");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Builds a fresh dialog on every tap. Item 0 opens the camera, item 1 the album, and item 2
     * just closes it. Whatever is picked comes back through takeSuccess, so showType must already
     * be set before this is called. onClick always passes 1, so the album branch with needtrim is
     * the one taken.
     */
    private void showCardDialog(Integer needtrim) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, i) -> {
            switch (i) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (needtrim != null)
                        takeAlbum(needtrim, false);
                    else
                        takeAlbum();
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Stores the picked image in the slot chosen by showType, shows its compressed path and
     * records it as the display path. Only slots 0 and 2, the two ID front sides, start OCR: type
     * 0 fills the client fields and type 1 the spouse fields. The back sides and the two documents
     * are only stored.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 0:
                onePic = result.getImage();
                Glide.with(ClientInformationActivity.this).load(onePic.getCompressPath()).into(client_front_img);
                oneShowPic = onePic.getCompressPath();
                recIDCard( "front", oneShowPic, 0);
                LogUtils.d("ShowPic====" + oneShowPic);
                break;
            case 1:
                twoPic = result.getImage();
                Glide.with(ClientInformationActivity.this).load(twoPic.getCompressPath()).into(client_reverse_side_img);
                twoShowPic = twoPic.getCompressPath();
                LogUtils.d("ShowPic====" + twoShowPic);
                break;
            case 2:
                threePic = result.getImage();
                Glide.with(ClientInformationActivity.this).load(threePic.getCompressPath()).into(client_mate_front_img);
                threeShowPic = threePic.getCompressPath();
                String front = "front";
                recIDCard(front, threeShowPic, 1);
                LogUtils.d("ShowPic====" + threeShowPic);
                break;
            case 3:
                fourPic = result.getImage();
                Glide.with(ClientInformationActivity.this).load(fourPic.getCompressPath()).into(clientMateReverseSideImg);
                fourShowPic = fourPic.getCompressPath();
                LogUtils.d("ShowPic====" + fourShowPic);
                break;

            case 4:
                fivePic = result.getImage();
                Glide.with(ClientInformationActivity.this).load(fivePic.getCompressPath()).into(marriage_license_img);
                fiveShowPic = fivePic.getCompressPath();
                LogUtils.d("ShowPic====" + fiveShowPic);
                break;

            case 5:
                sixPic = result.getImage();
                Glide.with(ClientInformationActivity.this).load(sixPic.getCompressPath()).into(residence_booklet_img);
                sixShowPic = sixPic.getCompressPath();
                LogUtils.d("ShowPic====" + sixShowPic);
                break;
        }
    }

    /**
     * Sends the local image to the OCR service as the given card side, with direction detection
     * on. A successful result overwrites whatever name and ID number were typed, after stripping
     * double quotes; an OCR error is only logged, so the fields keep their values.
     */
    private void recIDCard(String idCardSide, String filePath, int type) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(ClientInformationActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    LogUtils.d("OCR===" + result.getJsonRes());
                    if (type == 0) {  //客户
                        String name = result.getName().getWords();  //姓名
                        String idNumber = result.getIdNumber().getWords();  //身份证号码
                        landlorName = name.replace("\"", "");
                        landlorIdNumber = idNumber.replace("\"", "");
                        lease_name_et.setText(landlorName);
                        lease_card_et.setText(landlorIdNumber);
                    }
                    if(1 == type){  //配偶
                        String name = result.getName().getWords();  //姓名
                        String idNumber = result.getIdNumber().getWords();  //身份证号码
                        landlorMateName = name.replace("\"", "");
                        landlorMateIdNumber = idNumber.replace("\"", "");
                        clientMateNameEt.setText(landlorMateName);
                        clientMateCardEt.setText(landlorMateIdNumber);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                LogUtils.d("OCR===" + error.getMessage());
            }
        });
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_client_information;
    }

    /**
     * Title text shown by the base activity's header.
     */
    @Override
    public String setTitle() {
        return "用户信息";
    }
}
