/*
 * Shows and edits a landlord's sign-account record for one opportunity: identity and bank fields,
 * marital status, and seven document photos. onCreate reads the user code and opportunityId, wires
 * the marital-status listeners, then calls geData, which decrypts the server reply into data and
 * hands off to initView to fill the form. Tapping an image stores its slot number in showType and
 * opens a picker dialog, and takeSuccess later routes the chosen image to that slot, running
 * ID-card OCR on the two front sides. The confirm button runs setData, then addSource, then save,
 * sending a multipart request; two other buttons call sendSMSUrl, which may open a WeChat share.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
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
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.ClientOptionalAdapter;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.json.JSONObject;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Form state lives in fields because several asynchronous callbacks (network, OCR, picker, share)
 * read and write it after the method that started them has returned.
 */
public class LandLordInformationActivity extends BaseSmartRefreshActivity {
    /**
     * The four ID image views are slots 0 to 3 in onClick and takeSuccess: landlord front,
     * landlord back, spouse front, spouse back.
     */
    @BindView(R.id.client_front_img)
    ImageView client_front_img;
    @BindView(R.id.client_reverse_side_img)
    ImageView client_reverse_side_img;
    @BindView(R.id.client_mate_front_img)
    ImageView client_mate_front_img;
    @BindView(R.id.client_mate_reverse_side_img)
    ImageView clientMateReverseSideImg;
    @BindView(R.id.lease_name_et)
    EditText lease_name_et;
    @BindView(R.id.lease_card_et)
    EditText lease_card_et;
    @BindView(R.id.opening_bank_et)
    EditText opening_bankEt;

    /**
     * These three image views are slots 4, 5 and 6: marriage certificate, household register and
     * bank card.
     */
    @BindView(R.id.marriage_license_img)
    ImageView marriage_license_img;
    @BindView(R.id.residence_booklet_img)
    ImageView residence_booklet_img;
    @BindView(R.id.bank_card_img)
    ImageView bank_card_img;
    @BindView(R.id.client_mate_name_et)
    EditText clientMateNameEt;
    @BindView(R.id.client_mate_caird_et)
    EditText clientMateCardEt;
    @BindView(R.id.open_an_account_name_et)
    EditText openAnAccountNameEt;
    @BindView(R.id.bank_card_et)
    EditText bankCardEt;
    @BindView(R.id.no_ly)
    LinearLayout noLy;
    /**
     * Checking this box shows noLy, which holds the radio group; the three radio buttons set
     * isMarry to "1", "2" or "3".
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.radioButton_one)
    RadioButton radioButton_one;
    @BindView(R.id.radioButton_two)
    RadioButton radioButton_two;
    @BindView(R.id.radioButton_three)
    RadioButton radioButton_three;
    @BindView(R.id.affirm_tv)
    TextView affirmTv;

    @BindView(R.id.meassege_tv)
    TextView messageTv;
    @BindView(R.id.qr_code_tv)
    TextView qrCodeTv;

    /**
     * Picked images, one per slot 0 to 6. Each starts with an empty path, so addSource skips any
     * slot the user has not replaced in this session; images loaded from the server never enter
     * these fields and so are not uploaded again.
     */
    private TImage onePic = TImage.of("", TImage.FromType.OTHER);
    private TImage twoPic = TImage.of("", TImage.FromType.OTHER);
    private TImage threePic = TImage.of("", TImage.FromType.OTHER);
    private TImage fourPic = TImage.of("", TImage.FromType.OTHER);

    private TImage fivePic = TImage.of("", TImage.FromType.OTHER);
    private TImage sixPic = TImage.of("", TImage.FromType.OTHER);
    private TImage sevenPic = TImage.of("", TImage.FromType.OTHER);
    /**
     * setData reads this list and appends each non-empty compressed path to fiveShowPic.
     */
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();

    private static final int DEFAULT_NUM = 9;

    private CardDialog cardDialog;
    private ClientOptionalAdapter mPerimeterAdapter;
    /**
     * Slot that the next picker result belongs to. onClick sets it before the dialog opens and
     * takeSuccess reads it, so the last image tapped decides where the result goes.
     */
    private int showType;
    private String opportunityId;
    private String userCode;
    /**
     * The record loaded by geData; it stays null until a successful load and is only read by
     * initView.
     */
    private LandlordBean.ResultDTO data;
    /**
     * Display source for each slot: a server URL set by initView, or a local compressed path set
     * by takeSuccess.
     */
    private String oneShowPic = "";
    private String twoShowPic = "";
    private String threeShowPic = "";
    private String fourShowPic = "";
    private String fiveShowPic = "";
    private String sixShowPic = "";
    private String sevenShowPic = "";
    /**
     * Marital code sent on submit: "0" while the checkbox is off, otherwise "1" to "3" from the
     * radio group. initView replaces it with the server's value.
     */
    private String isMarry = "0";

    @Override
    public int setLayoutId() {
        return R.layout.activity_landlord_information;
    }

    @Override
    public String setTitle() {
        return "房东信息";
    }

    /**
     * Copied from the loaded record. A null uid makes setData send a new record with the current
     * userCode as updateBy; otherwise it sends uid together with the record's createBy.
     */
    private String uid;
    private String updateBy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user code is read first because setData puts it into new records.
        userCode = SPUtil.getUser().getUser().getUserCode();
        opportunityId = getIntent().getStringExtra("opportunityId");
        // Unchecking hides the radio group, clears its selection and resets isMarry to "0".
        // Checking only shows the group; isMarry keeps its old value until a radio button
        // changes.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noLy.setVisibility(View.VISIBLE);
                } else {
                    noLy.setVisibility(View.GONE);
                    radiogroup.clearCheck();
                    isMarry = "0";
                }
            }
        });
        // Because these listeners are set before geData, initView's own setChecked calls also pass
        // through them and write the same code back into isMarry.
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
                    default:
                        break;
                }
            }
        });
        // The load starts last, so the listeners above already exist when initView sets the
        // checkbox and radio state.
        geData();

    }

    /**
     * Sends the picture at filePath to Baidu OCR as an ID-card side. A type of 0 writes the
     * recognised name and number into the landlord fields; a type of 1 writes them into the spouse
     * fields. Any other type, a null result, or an error leaves the fields unchanged, and errors
     * are only logged.
     */
    private void recIDCard(String idCardSide, String filePath, final int type) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    LogUtils.d("OCR===" + result.getJsonRes());
                    if (type == 0) {
                        String name = result.getName().getWords();
                        String id = result.getIdNumber().getWords();
                        // Double-quote characters are stripped from the recognised words, so a
                        // value of "ABC" including its quotes becomes ABC. The results also go
                        // into the landlor fields and overwrite anything typed before.
                        landlorName = name.replace("\"", "");
                        landlorIdNumber = id.replace("\"", "");
                        lease_name_et.setText(landlorName);
                        lease_card_et.setText(landlorIdNumber);
                    }
                    if (1 == type) {
                        String name = result.getName().getWords();
                        String id = result.getIdNumber().getWords();
                        landlorMateName = name.replace("\"", "");
                        landlorMateIdNumber = id.replace("\"", "");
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

    private String landlorName;
    private String landlorIdNumber;
    private String landlorMateName;
    private String landlorMateIdNumber;

    /**
     * Each image view sets its slot number and opens the picker dialog. The confirm button submits
     * the form. Both share buttons send type "1", with status "1" for the message button and "0"
     * for the QR-code button.
     */
    @OnClick({R.id.client_front_img, R.id.client_reverse_side_img, R.id.client_mate_front_img, R.id.client_mate_reverse_side_img, R.id.marriage_license_img, R.id.residence_booklet_img, R.id.bank_card_img, R.id.affirm_tv, R.id.meassege_tv, R.id.qr_code_tv})
    public void onClick(View view) {
        // Every branch sets this to 1, so showCardDialog always takes the takeAlbum(limit, false)
        // path and never the no-argument one.
        Integer limit;
        switch (view.getId()) {
            case R.id.client_front_img:
                limit = 1;
                showType = 0;
                showCardDialog(limit);
                break;
            case R.id.client_reverse_side_img:
                limit = 1;
                showType = 1;
                showCardDialog(limit);
                break;
            case R.id.client_mate_front_img:
                limit = 1;
                showType = 2;
                showCardDialog(limit);
                break;
            case R.id.client_mate_reverse_side_img:
                limit = 1;
                showType = 3;
                showCardDialog(limit);
                break;
            case R.id.marriage_license_img:
                limit = 1;
                showType = 4;
                showCardDialog(limit);
                break;
            case R.id.residence_booklet_img:
                limit = 1;
                showType = 5;
                showCardDialog(limit);
                break;
            case R.id.bank_card_img:
                limit = 1;
                showType = 6;
                showCardDialog(limit);
                break;
            case R.id.affirm_tv:
                setData();
                break;
            case R.id.meassege_tv:
                sendSMSUrl("1","1");
                break;
            case R.id.qr_code_tv:
                sendSMSUrl("1","0");
                break;
        }
    }

    /**
     * Encodes the parameters with AppHelper and sends them with the device id and version name.
     * The request runs on the io scheduler and the reply is handled on the main thread. When the
     * code is 1001, the payload is decrypted and checked for a url: if there is one it is shared,
     * otherwise a sent toast appears. Any other code shows the server message, and a network error
     * only hides the loading view.
     */
    private void sendSMSUrl(String type,String status) {
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("opportunityId", opportunityId);
        params.put("type", type);
        params.put("status", status);
        LogUtils.d("param--" + params);
        String data = AppHelper.enCodeParamForRetrofit(params);
        apiService.sendSMSUrl(data, AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                if (baseResponse.code == Constants.SUCCESS) {
                    String json = AESUtils.desAESCode(baseResponse.data);
                    LogUtils.i("分享=====" + json);
                    // The outer object's result field is read as a string and parsed again, so the
                    // reply is expected to look like {"result": "{\"url\": ...}"}, with a JSON
                    // text nested inside.
                    JSONObject jsonObject = new JSONObject(json);
                    String result = jsonObject.getString("result");
                    JSONObject jsonObject1 = new JSONObject(result);
                    boolean sent = jsonObject1.getBoolean("result");
                    if (jsonObject1.has("url")) {
                        String url = jsonObject1.getString("url");
                        doShare(url);
                    } else if (!sent) {
                        ToastUtil.show("发送失败");
                    } else {
                        ToastUtil.show("发送成功");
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

    //分享
    private void doShare(String url) {
        // The display list is set, but the share is then sent straight to WeChat through
        // setPlatform, and its outcome arrives in umShareListener.
        ShareAction shareAction = new ShareAction(this);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ);

        //多媒体分享
        UMWeb web = new UMWeb(url);
        web.setTitle("房东身份认证");//标题
        web.setDescription("descrip");//描述
        UMImage image = new UMImage(mContext, R.drawable.ic_launcher);
        web.setThumb(image);  //缩略图

        shareAction.withMedia(web);

        shareAction
                .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
    }

    /**
     * Receives share outcomes. A success on WEIXIN_FAVORITE shows a saved-to-favourites toast and
     * any other success shows a shared toast. An error shows a toast and logs the throwable when
     * one is given, and a cancel shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.i("分享 onStart = " + platform.toString());
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.i("分享onResult  = " + platform.toString());
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mContext, " 收藏成功!", Toast.LENGTH_SHORT).show();
            } else {
                ToastUtil.show(mContext," 分享成功!");
            }
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.i("分享onError  = " + platform.toString());
            ToastUtil.show(mContext,"分享失败!");
            if (t != null) {
                LogUtils.i("throw:" + t.getMessage());

            }
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(mContext," 分享取消!");
        }
    };

    /**
     * Loads the record with type "2", the same type setData submits. On code 1001 the payload is
     * decrypted, parsed with Gson into LandlordBean, and its result is stored in data before
     * initView runs. Any other code shows the server message and leaves the form empty.
     */
    private void geData() {
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("opportunityId", opportunityId);
        params.put("type", "2");
        String data = AppHelper.enCodeParamForRetrofit(params);
        apiService.selectSignAccount(data, AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                if (baseResponse.code == Constants.SUCCESS) {
                    String json = AESUtils.desAESCode(baseResponse.data);
                    LandlordBean landlordBean = new Gson().fromJson(json, LandlordBean.class);
                    LandLordInformationActivity.this.data = landlordBean.result;
                    initView();
                    LogUtils.i("查看用户信息=====" + json);
                } else {
                    ToastUtil.show(baseResponse.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                ToastUtil.show("加载失败");
                finish();
            }
        });
    }

    /**
     * Copies the record's seven picture URLs into the ShowPic strings and loads each one into its
     * view. A null URL falls back to a placeholder: front sides use pic_positivea, back sides use
     * pic_backa, and the other three documents use pic_upload. The text fields, isMarry, createBy
     * and uid are then copied from data.
     */
    private void initView() {
        oneShowPic = data.idFrontPic;
        twoShowPic = data.idBackPic;
        threeShowPic = data.spouseIdFrontPic;
        fourShowPic = data.spouseIdBackPic;
        fiveShowPic = data.marriageCertificatePic;
        sixShowPic = data.householdRegisterPic;
        sevenShowPic = data.bankPic;
        if (oneShowPic != null) {
            Glide.with(this).load(oneShowPic).into(client_front_img);
        } else {
            Glide.with(this).load(R.drawable.pic_positivea).into(client_front_img);
        }
        if (twoShowPic != null) {
            Glide.with(this).load(twoShowPic).into(client_reverse_side_img);
        } else {
            Glide.with(this).load(R.drawable.pic_backa).into(client_reverse_side_img);
        }
        if (threeShowPic != null) {
            Glide.with(this).load(threeShowPic).into(client_mate_front_img);
        } else {
            Glide.with(this).load(R.drawable.pic_positivea).into(client_mate_front_img);
        }
        if (fourShowPic != null) {
            Glide.with(this).load(fourShowPic).into(clientMateReverseSideImg);
        } else {
            Glide.with(this).load(R.drawable.pic_backa).into(clientMateReverseSideImg);
        }
        if (fiveShowPic != null) {
            Glide.with(this).load(fiveShowPic).into(marriage_license_img);
        } else {
            Glide.with(this).load(R.drawable.pic_upload).into(marriage_license_img);
        }
        if (sixShowPic != null) {
            Glide.with(this).load(sixShowPic).into(residence_booklet_img);
        } else {
            Glide.with(this).load(R.drawable.pic_upload).into(residence_booklet_img);
        }
        if (sevenShowPic != null) {
            Glide.with(this).load(sevenShowPic).into(bank_card_img);
        } else {
            Glide.with(this).load(R.drawable.pic_upload).into(bank_card_img);
        }
        lease_name_et.setText(data.realName);
        lease_card_et.setText(data.idNumber);
        clientMateNameEt.setText(data.spouseName);
        clientMateCardEt.setText(data.spouseIsNumber);
        opening_bankEt.setText(data.bankDeposit);
        openAnAccountNameEt.setText(data.accountHolder);
        bankCardEt.setText(data.bankAccount);
        isMarry = data.isMarry;
        updateBy = data.createBy;
        uid = data.uid;
        // Any code other than "0" checks the box, shows the group and selects the matching radio
        // button; a code outside "1" to "3" shows the group with no button selected.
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
        } else {
            checkbox.setChecked(false);
            noLy.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the required fields in order and stops at the first empty one with a toast. Spouse
     * name and ID are required only while isMarry is "0". The request is then built from the
     * current text and isMarry.
     */
    private void setData() {
        if (TextUtils.isEmpty(lease_name_et.getText().toString())) {
            ToastUtil.show("房东姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(lease_card_et.getText().toString())) {
            ToastUtil.show("房东身份证不能为空");
            return;
        }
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
        if (TextUtils.isEmpty(opening_bankEt.getText().toString())) {
            ToastUtil.show("开户银行不能为空");
            return;
        }
        if (TextUtils.isEmpty(openAnAccountNameEt.getText().toString())) {
            ToastUtil.show("开户人不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankCardEt.getText().toString())) {
            ToastUtil.show("银行卡号不能为空");
            return;
        }
        // Each non-empty compressed path is appended followed by "|". For example, paths a and b
        // added to an empty fiveShowPic give "a|b|".
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
                    fiveShowPic = fiveShowPic + mPerimeterPic.get(i).getCompressPath() + "|";
                }
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("opportunityId", opportunityId);
        params.put("type", "2");
        //房东信息
        params.put("realName", lease_name_et.getText().toString());
        params.put("idNumber", lease_card_et.getText().toString());
        params.put("bankDeposit", opening_bankEt.getText().toString());
        params.put("accountHolder", openAnAccountNameEt.getText().toString());
        params.put("bankAccount", bankCardEt.getText().toString());
        params.put("isMarry", isMarry);
        //配偶信息
        params.put("spouseName", clientMateNameEt.getText().toString());
        params.put("spouseIsNumber", clientMateCardEt.getText().toString());
        // A null uid means the load returned no existing record, so this submit creates one.
        if (uid == null) {
            params.put("updateBy", userCode);
            addSource(params);
        } else {
            // When a record already exists, the button label changes to the update text and the
            // request carries uid, so the server is asked to update that record.
            affirmTv.setText("更新");
            params.put("uid", uid);
            params.put("updateBy", updateBy);
            addSource(params);
        }
        LogUtils.d("param--" + params);
    }

    private void addSource(HashMap<String, String> client) {
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(client));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("data", data);
        requestBodyMap.put("deviceToken", deviceToken);
        requestBodyMap.put("version", version);
        // Empty paths (slots never picked) and paths starting with http (remote images) are left
        // out, so only new local files are uploaded.
        if (!TextUtils.isEmpty(onePic.getCompressPath()) && !onePic.getCompressPath().startsWith("http")) {
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), new File(onePic.getCompressPath()));
            // The key carries a quote and a filename. When the key is placed inside quotes as a
            // part name, it closes the name and adds a filename, giving name="idFrontPicfiles";
            // filename="main.png". Each slot uses its own field name and file name.
            requestBodyMap.put("idFrontPicfiles\"; filename=\"main.png", requestBody2);
        }
        if (!TextUtils.isEmpty(twoPic.getCompressPath()) && !twoPic.getCompressPath().startsWith("http")) {
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), new File(twoPic.getCompressPath()));
            requestBodyMap.put("idBackPicfiles\"; filename=\"one.png", requestBody2);
        }
        if (!TextUtils.isEmpty(threePic.getCompressPath()) && !threePic.getCompressPath().startsWith("http")) {
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), new File(threePic.getCompressPath()));
            requestBodyMap.put("spouseIdFrontPicfiles\"; filename=\"two.png", requestBody2);
        }
        if (!TextUtils.isEmpty(fourPic.getCompressPath()) && !fourPic.getCompressPath().startsWith("http")) {
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), new File(fourPic.getCompressPath()));
            requestBodyMap.put("spouseIdBackPicfiles\"; filename=\"three.png", requestBody2);
        }
        if (!TextUtils.isEmpty(fivePic.getCompressPath()) && !fivePic.getCompressPath().startsWith("http")) {
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), new File(fivePic.getCompressPath()));
            requestBodyMap.put("marriageCertificatePicfiles\"; filename=\"four.png", requestBody2);
        }
        if (!TextUtils.isEmpty(sixPic.getCompressPath()) && !sixPic.getCompressPath().startsWith("http")) {
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), new File(sixPic.getCompressPath()));
            requestBodyMap.put("householdRegisterPicfiles\"; filename=\"five.png", requestBody2);
        }
        if (!TextUtils.isEmpty(sevenPic.getCompressPath()) && !sevenPic.getCompressPath().startsWith("http")) {
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), new File(sevenPic.getCompressPath()));
            requestBodyMap.put("bankPicfiles\"; filename=\"six.png", requestBody2);
        }

        save(requestBodyMap);

    }

    /**
     * Sends the map on the io scheduler and handles the reply on the main thread. A reply with
     * code 1001 is decrypted, logged and followed by a success toast and a reload of the record;
     * any other code shows the server message. A network error hides the loading view, shows a
     * failure toast and prints the stack trace.
     */
    private void save(Map<String, RequestBody> requestBodyMap) {
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        apiService.addSignAccount(requestBodyMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                if (baseResponse.code == Constants.SUCCESS) {

                    String json = AESUtils.desAESCode(baseResponse.data);
                    LogUtils.i("新增用户信息=====" + json);
                    ToastUtil.show("提交成功");
                    geData();
                } else {
                    ToastUtil.show(baseResponse.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                ToastUtil.show("提交失败");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Opens a new CardDialog on every call. Position 0 starts the camera, 1 opens the album
     * limited to limit images, and 2 only closes the dialog. In the first two cases the dialog
     * closes right after the picker starts, and the image comes back through takeSuccess.
     */
    private void showCardDialog(Integer limit) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (limit != null) {
                        takeAlbum(limit, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Calls the base handler first, then stores the image in the slot chosen by showType, shows
     * its compressed path and records that path in the matching ShowPic. Slot 0 starts front-side
     * OCR that fills the landlord fields, and slot 2 starts front-side OCR that fills the spouse
     * fields. The back sides and the other documents are only stored and shown.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 0:
                onePic = result.getImage();
                Glide.with(this).load(onePic.getCompressPath()).into(client_front_img);
                oneShowPic = onePic.getCompressPath();
                String idCardSide = "front"; // 表示身份证正面
                recIDCard(idCardSide, oneShowPic, 0);
                LogUtils.d("ShowPic====" + oneShowPic);
                break;
            case 1:
                twoPic = result.getImage();
                Glide.with(this).load(twoPic.getCompressPath()).into(client_reverse_side_img);
                twoShowPic = twoPic.getCompressPath();
                LogUtils.d("ShowPic====" + twoShowPic);
                break;
            case 2:
                threePic = result.getImage();
                Glide.with(this).load(threePic.getCompressPath()).into(client_mate_front_img);
                threeShowPic = threePic.getCompressPath();
                String idCardSide2 = "front"; // 表示身份证正面
                recIDCard(idCardSide2, threeShowPic, 1);
                LogUtils.d("ShowPic====" + threeShowPic);
                break;
            case 3:
                fourPic = result.getImage();
                Glide.with(this).load(fourPic.getCompressPath()).into(clientMateReverseSideImg);
                fourShowPic = fourPic.getCompressPath();
                LogUtils.d("ShowPic====" + fourShowPic);
                break;
            case 4:
                fivePic = result.getImage();
                Glide.with(this).load(fivePic.getCompressPath()).into(marriage_license_img);
                fiveShowPic = fivePic.getCompressPath();
                LogUtils.d("ShowPic====" + fiveShowPic);
                break;
            case 5:
                sixPic = result.getImage();
                Glide.with(this).load(sixPic.getCompressPath()).into(residence_booklet_img);
                sixShowPic = sixPic.getCompressPath();
                LogUtils.d("ShowPic====" + sixShowPic);
                break;
            case 6:
                sevenPic = result.getImage();
                Glide.with(this).load(sevenPic.getCompressPath()).into(bank_card_img);
                sevenShowPic = sevenPic.getCompressPath();
                LogUtils.d("ShowPic====" + sevenShowPic);
                break;

        }
    }
}
