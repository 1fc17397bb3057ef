/*
 * Lets a user add an identity verification record for a landlord, keyed by a source code, or for a
 * customer, keyed by a customer id, with the mode taken from the launching intent. onCreate starts
 * the OCR token request and loads any existing record from the server to prefill the form and the
 * three photo slots. Tapping a slot stores its number in showType and opens a camera/album dialog.
 * The picked image comes back in takeSuccess, which uploads it and, for the front slot only, runs
 * ID card OCR to fill the name and number. Upload responses store server image URLs in
 * idCardFront, idCardBack and handCardPic, and submitData sends these with the typed fields.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.AuthenticationDetailBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.SourceRoomListBean;
import com.obtatix.zhuangjiacrm.javabean.UpFileBean;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//房东认证详情
public class AddLandLordAuthenticationActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.client_reverse_side_img1)
    ImageView client_reverse_side_img1;
    @BindView(R.id.client_reverse_side_img2)
    ImageView client_reverse_side_img;
    @BindView(R.id.client_reverse_side_img3)
    ImageView client_reverse_side_img3;
    @BindView(R.id.username_et)
    EditText usernameEt;
    @BindView(R.id.usernumber_et)
    EditText usernumberEt;
    @BindView(R.id.userphone_et1)
    EditText userphoneEt1;
    @BindView(R.id.userphone_et2)
    EditText userphoneEt2;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    /**
     * Compressed path of the latest front photo; this is the file handed to recIDCard.
     */
    private String oneShowPic = "";
    private String twoShowPic = "";
    private String threeShowPic = "";
    private PublishOptionalAdapter1 oneAdapter1;
    private PublishOptionalAdapter1 oneAdapter2;
    private PublishOptionalAdapter1 oneAdapter3;
    /**
     * Image lists for the front, back and hand-held slots. Each starts with one blank placeholder
     * added in onCreate, and new picks are inserted at index 0, so the placeholder stays last.
     * uploadFile walks the whole list.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> mTwoPic = new ArrayList<>();
    private ArrayList<TImage> mThreePic = new ArrayList<>();
    /**
     * Remote URLs (paths starting with http) found in the matching list during uploadFile, each
     * followed by a pipe. For example, two remote entries give "u1|u2|". Each is reset to empty at
     * the start of its scan.
     */
    private String zmImg = "";
    private String fmImg = "";
    private String scImg = "";
    /**
     * Slot that the next picked image belongs to: 1 front, 2 back, 3 hand-held. The click handler
     * sets it before the dialog opens and takeSuccess reads it. It starts at 0, which matches no
     * case.
     */
    private int showType;
    private TImage onePic = TImage.of("", TImage.FromType.OTHER);
    private TImage twoPic = TImage.of("", TImage.FromType.OTHER);
    private TImage threePic = TImage.of("", TImage.FromType.OTHER);
    /**
     * onCreate replaces this default with the intent extra. A missing extra leaves it null, which
     * takes every non-landlord branch (customer title, customerId parameter) and sends null as
     * type.
     */
    private String type = "landlord";//landlord,屋主认证，customer：客户认证
    private String userId = "";
    private String userCode = "";
    private UpFileBean upFileBean;
    private String customerId = "";
    /**
     * Server image URLs sent by submitData. They are filled from the loaded detail and overwritten
     * by successful uploads; if neither happens they go out as empty strings.
     */
    private String sourceCode = "", idCardFront = "", idCardBack = "", handCardPic = "";
    /**
     * Snapshot of the form fields, taken when submit is tapped.
     */
    private String realName = "", idCardNumber = "", phone = "", phonebak = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_landlord_authentication;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Started first so the OCR token request is under way before any front photo can reach
        // recIDCard; a failure is only logged.
        initAccessTokenLicenseFile();
        // Without a stored user both ids are empty strings, so createBy is sent as an empty
        // string.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();

        }
        type = getIntent().getStringExtra("type");
        sourceCode = getIntent().getStringExtra("sourceCode");
        customerId = getIntent().getStringExtra("customerId");
        if ("landlord".equals(type)) {
            titleTv.setText("添加房东认证");
        } else {
            titleTv.setText("添加客户认证");
        }

        // One shared blank image goes into all three lists, and its empty compress path makes
        // uploadFile skip it. The size checks always pass here because the lists were just created
        // empty.
        TImage pic = TImage.of("", TImage.FromType.OTHER);
        pic.setCompressPath("");
        if (mOnePic.size() != 1) {
            mOnePic.add(pic);
        }
        if (mTwoPic.size() != 1) {
            mTwoPic.add(pic);
        }
        if (mThreePic.size() != 1) {
            mThreePic.add(pic);
        }
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        oneAdapter2 = new PublishOptionalAdapter1(mTwoPic);
        oneAdapter3 = new PublishOptionalAdapter1(mThreePic);

        // Each slot sets showType before opening the dialog, because takeSuccess has no other way
        // to tell which slot a result belongs to. All three pass 1 to the dialog.
        client_reverse_side_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showType = 1;
                showCardDialog(1);
            }
        });
        client_reverse_side_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showType = 2;
                showCardDialog(1);
            }
        });
        client_reverse_side_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showType = 3;
                showCardDialog(1);
            }
        });
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });


        // Loads the existing record for this source or customer to prefill the form.
        authentication(type);

    }

    private CardDialog cardDialog;

    /**
     * Builds a new dialog on every tap. Position 0 calls takePhoto and position 1 calls takeAlbum
     * with num as its first argument (the no-argument form only when num is null). Position 2 just
     * closes the dialog. The chosen image comes back through takeSuccess.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((key, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
                default:
                    break;
            }
        });
    }


    //房东认证详情
    private void authentication(String type) {
        // Requests the detail record with the type plus sourceCode for landlords or customerId
        // otherwise. The parameters are encoded into one string by
        // AppHelper.enCodeParamForRetrofit, and the device fields come from App.
        HashMap<String, String> map = new HashMap<>();
        if ("landlord".equals(type)) {
            map.put("sourceCode", sourceCode);
        } else {
            map.put("customerId", customerId);
        }
        map.put("type", type);
        APIService apipay = new APIFactory().create(APIService.class);
        // The request runs on the io scheduler and the callback on the main thread, which the view
        // updates below need; addSubscription cancels it when the screen is destroyed.
        addSubscription(apipay.authenticationDetail(AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse responseBean) {
                        dismiss();
                        // 1001 is the only code treated as success. The payload is decoded with
                        // AESUtils.desAESCode and parsed as AuthenticationDetailBean; any other
                        // code just shows the server message.
                        if (responseBean.code == Constants.SUCCESS) {
                            String str = AESUtils.desAESCode(responseBean.data);
                            Log.i("customerVisitList--->", str);
                            AuthenticationDetailBean beans = new Gson().fromJson(str, AuthenticationDetailBean.class);
                            // With no stored detail the form stays empty. Otherwise the three URLs
                            // are kept so a submit without new photos resends them, and Glide
                            // shows each one in its slot. The second phone field is not prefilled.
                            if (beans.detail != null) {
                                usernameEt.setText(beans.detail.getRealName());
                                usernumberEt.setText(beans.detail.getIdCardNumber());
                                userphoneEt1.setText(beans.detail.getPhone());
                                idCardFront = beans.detail.getIdCardFront();
                                idCardBack = beans.detail.getIdCardBack();
                                handCardPic = beans.detail.getHandCardPic();
                                Glide.with(AddLandLordAuthenticationActivity.this).load(beans.detail.getIdCardFront())
                                        .into(client_reverse_side_img1);
                                Glide.with(AddLandLordAuthenticationActivity.this).load(beans.detail.getIdCardBack())
                                        .into(client_reverse_side_img);
                                Glide.with(AddLandLordAuthenticationActivity.this).load(beans.detail.getHandCardPic())
                                        .into(client_reverse_side_img3);
                            }
                        } else {
                            ToastUtil.show(responseBean.msg);
                        }
                    }
                }, loadFailed));
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // showType decides which list gets the image. The image is inserted at index 0 so the
        // blank placeholder stays last, and uploadFile runs after the list changes because it
        // reads that list.
        switch (showType) {
            case 1:
                // The front slot adds only the first image of the result, then runs OCR on it with
                // type 0, the only value that fills the form fields.
                onePic = result.getImage();
                mOnePic.add(0, result.getImage());
                Glide.with(this).load(onePic.getCompressPath()).into(client_reverse_side_img1);
                oneAdapter1.setData(mOnePic);
                uploadFile("zmImgPic");
                oneShowPic = onePic.getCompressPath();
                recIDCard("front", oneShowPic, 0);

                break;
            case 2:
                twoPic = result.getImage();
                Glide.with(this).load(twoPic.getCompressPath()).into(client_reverse_side_img);
                // The back and hand-held slots insert every image in the result, so all of them go
                // out in the next upload.
                mTwoPic.addAll(0, result.getImages());
                oneAdapter2.setData(mTwoPic);
                uploadFile("fmImgPic");
                break;
            case 3:
                threePic = result.getImage();
                mThreePic.addAll(0, result.getImages());
                Glide.with(this).load(threePic.getCompressPath()).into(client_reverse_side_img3);
                oneAdapter3.setData(mThreePic);
                uploadFile("scImgPic");
                break;
        }
    }

    /**
     * 以license文件方式初始化
     */
    private void initAccessTokenLicenseFile() {
        // Reads credentials from the license file named below through the application context;
        // success is only logged.
        OCR.getInstance(mActivity.getApplicationContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                Log.d("TAG", "OCR access token obtained");
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                LogUtils.d("自定义文件路径licence方式获取token失败" + error.getMessage());
            }
        }, "aip.license", mActivity.getApplicationContext());
    }

    /**
     * Sends the file at filePath to ID card recognition for the given side; the result arrives
     * asynchronously on the listener.
     */
    private void recIDCard(String idCardSide, String filePath, int type) {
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
                    // Only type 0 writes to the form. When a name is found, the name and number
                    // are copied with double quotes removed. When none is found, both fields are
                    // cleared so values from an earlier photo do not remain.
                    if (type == 0) {
                        if (result.getName() != null) {
                            String landlorName = result.getName().getWords();
                            String landlorIdNumber = result.getIdNumber().getWords();
                            String unquotedName = landlorName.replace("\"", "");
                            String unquotedIdNumber = landlorIdNumber.replace("\"", "");
                            usernameEt.setText(unquotedName);
                            usernumberEt.setText(unquotedIdNumber);
                        } else {
                            usernameEt.setText("");
                            usernumberEt.setText("");
                        }
                    }

                }
            }

            @Override
            public void onError(OCRError error) {
                // Recognition errors are only logged, and the fields keep their current text.
                LogUtils.d("OCR===" + error.getMessage());

            }
        });

    }


    //data : 加密字符串{}
//        type : 正面：zmImgPic   ； 反面：fmImgPic
//        请在Multipart中的Headers中传入 Content-Disposition: form-data; name="file"; filename="xxx.png
    private void uploadFile(String str) {
        // Builds a multipart map of three text parts (device token, encoded data with sourceCode
        // and the slot type, version) plus one file part per local image of the chosen list.
        // Entries with an empty path, such as the placeholder, are skipped. Entries already at an
        // http URL are not sent again but are collected into zmImg, fmImg or scImg.
        showProgress();
        APIService apipay = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceCode", sourceCode);
        map.put("type", str);
        RequestBody device = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody versionNames = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(map));
        Map<String, RequestBody> mapRequestBody = new HashMap<>();
        mapRequestBody.put("deviceToken", device);
        mapRequestBody.put("data", data);
        mapRequestBody.put("version", versionNames);
        // Only one list is scanned per call, chosen by str; any other str sends the text parts
        // alone.
        if ("zmImgPic".equals(str)) {//正面
            if (mOnePic != null) {
                zmImg = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // The key closes the part name and adds a filename. With the header
                            // form noted above, index 0 gives name="file"; filename="0.png". The
                            // index keeps the keys distinct, since a repeated key would replace
                            // the earlier file in the HashMap.
                            mapRequestBody.put("file\"; filename=\"" + i + ".png", fileRequestBody);
                        } else {
                            zmImg += mOnePic.get(i).getCompressPath() + "|";
                        }
                    }
                }
            }
        } else if ("fmImgPic".equals(str)) {//反面
            if (mTwoPic != null) {
                fmImg = "";
                for (int i = 0; i < mTwoPic.size(); i++) {
                    if (!TextUtils.isEmpty(mTwoPic.get(i).getCompressPath())) {
                        if (!mTwoPic.get(i).getCompressPath().startsWith("http")) {

                            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), new File(mTwoPic.get(i).getCompressPath()));
                            mapRequestBody.put("file\"; filename=\"" + i + ".png", fileRequestBody);

                        } else {
                            fmImg += mTwoPic.get(i).getCompressPath() + "|";
                        }
                    }
                }
            }
        } else if ("scImgPic".equals(str)) {//手持
            if (mThreePic != null) {
                scImg = "";
                for (int i = 0; i < mThreePic.size(); i++) {
                    if (!TextUtils.isEmpty(mThreePic.get(i).getCompressPath())) {
                        if (!mThreePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), new File(mThreePic.get(i).getCompressPath()));
                            mapRequestBody.put("file\"; filename=\"" + i + ".png", fileRequestBody);

                        } else {
                            scImg += mThreePic.get(i).getCompressPath() + "|";
                        }
                    }
                }
            }
        }
        addSubscription(apipay.saveFile(mapRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    dismiss();
                    String str1 = AESUtils.desAESCode(responseBean.data);
                    Log.d("相册返回数据", "str-->" + str1);
                    // On 1001 the decoded payload's type, not the argument passed in, decides
                    // which URL field takes imgServerUrl; an unknown type changes none of them.
                    if (responseBean.code == Constants.SUCCESS) {
                        upFileBean = new Gson().fromJson(str1, UpFileBean.class);
                        SourceRoomListBean.sourceRoomListDTO sourceRoomListBean = new SourceRoomListBean.sourceRoomListDTO();
//                        type : 正面：zmImgPic   ； 反面：fmImgPic  ；手持：scImgPic
                        if ("zmImgPic".equals(upFileBean.type)) {
                            idCardFront = upFileBean.imgServerUrl;
                        } else if ("fmImgPic".equals(upFileBean.type)) {
                            idCardBack = upFileBean.imgServerUrl;
                        } else if ("scImgPic".equals(upFileBean.type)) {
                            handCardPic = upFileBean.imgServerUrl;
                        }

                    } else {
                        ToastUtil.show(responseBean.msg);
                    }
                }, throwable -> {
                    // On failure, dismiss undoes showProgress and the error goes to loadError with
                    // the front image view, whichever slot was uploaded.
                    dismiss();
                    loadError(client_reverse_side_img1, throwable);
                }));
    }

    /**
     * Turns a pipe-separated URL string into list entries in reverse order, then appends one blank
     * placeholder. For example, "a|b|" splits to [a, b] because split drops trailing empty
     * strings, so the list gets b, a, then the blank. An empty string adds nothing, not even the
     * placeholder.
     */
    public void addPic(String str, ArrayList<TImage> list) {
        if (!str.equals("")) {
            String[] newStr = str.split("\\|");
            for (int i = newStr.length - 1; i > -1; i--) {
                TImage oneP = TImage.of("", TImage.FromType.OTHER);
                oneP.setCompressPath(newStr[i]);
                list.add(oneP);
            }
            TImage figure = TImage.of("", TImage.FromType.OTHER);
            figure.setCompressPath("");
            list.add(figure);
        }
    }

    private void submitData() {
        // Name, ID number and first phone are required and checked in that order; the first empty
        // one shows a toast and stops the submit. The second phone may be empty.
        realName = usernameEt.getText().toString();
        idCardNumber = usernumberEt.getText().toString();
        phone = userphoneEt1.getText().toString();
        phonebak = userphoneEt2.getText().toString();

        if (TextUtils.isEmpty(realName)) {
            ToastUtil.show("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(idCardNumber)) {
            ToastUtil.show("请填写身份证号码");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请填写手机号码");
            return;
        }

        // The image URLs are sent as they stand, so a record can be submitted with empty image
        // fields if nothing was loaded or uploaded.
        HashMap<String, String> map = new HashMap<>();
        map.put("createBy", userId);
        map.put("type", type);
        // Landlord records are keyed by sourceCode and all others by customerId, matching the
        // lookup in authentication.
        if ("landlord".equals(type)) {
            map.put("sourceCode", sourceCode);
        } else {
            map.put("customerId", customerId);
        }
        map.put("idCardFront", idCardFront);
        map.put("idCardBack", idCardBack);
        map.put("handCardPic", handCardPic);
        map.put("realName", realName);
        map.put("idCardNumber", idCardNumber);
        map.put("phone", phone);
        map.put("phonebak", phonebak);

        APIService apipay = new APIFactory().create(APIService.class);
        apipay.authenticationSave(AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse responseBean) {
                        dismiss();
                        // On success the payload is decoded and logged, then the screen closes.
                        // Otherwise the message is shown and the user stays on the form.
                        setCancleState();
                        if (responseBean.code == Constants.SUCCESS) {
                            String str1 = AESUtils.desAESCode(responseBean.data);
                            Log.d("dayType--", str1);
                            finish();
                        } else {
                            ToastUtil.show(responseBean.msg);
                        }
                    }
                }, loadFailed);
    }
}
