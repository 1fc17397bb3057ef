/*
 * Lets a user attach two supporting images to the listing named by the "sourceCode" intent extra,
 * then submit them. On create it fetches the listing's current image URLs into obligeeImg and
 * rentalNoticeImg and shows them. Tapping either image stores the chosen slot in showType and
 * opens a camera/album dialog; takeSuccess then previews the pick and uploads it through
 * uploadFile. A successful upload overwrites the matching URL field with the server URL. The
 * submit button sends sourceCode plus both URL fields and closes the screen when the server
 * answers 1001.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.BidRecordListBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.SourceRoomListBean;
import com.obtatix.zhuangjiacrm.javabean.UpFileBean;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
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

/**
 * Inherits the layout hook providerLayoutId, the showProgress/dismiss progress calls and the
 * takeSuccess photo callback from SwipeRefreshBaseActivity.
 */
public class AddSupplementaryMaterialsActivity extends SwipeRefreshBaseActivity {

    private static final int DEFAULT_NUM = 9;
    private CardDialog cardDialog;
    /**
     * Picked images per slot. New picks are inserted at index 0 and earlier ones are kept, so
     * uploadFile walks every entry still in the list.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> mTwoPic = new ArrayList<>();
    /**
     * Most recent image picked for each slot; the initial placeholder is replaced in takeSuccess.
     */
    private TImage onePic = TImage.of("", TImage.FromType.OTHER);
    private TImage twoPic = TImage.of("", TImage.FromType.OTHER);
    private PublishOptionalAdapter1 oneAdapter1, oneAdapter2;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.client_reverse_side_img1)
    ImageView client_reverse_side_img1;
    @BindView(R.id.client_reverse_side_img2)
    ImageView client_reverse_side_img2;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_addsupplementary_materials;
    }
    private String zid = "";
    private String customerId = "";
    private String sourceCode = "";
    /**
     * Image URLs for the two slots: filled by the detail load, rebuilt from the lists in
     * uploadFile, replaced by the upload response, and sent unchanged by submitData.
     */
    private String obligeeImg = "";
    private String rentalNoticeImg = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a stored login, zid stays blank instead of reading through a null user.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // Every request on this screen is keyed by this value.
        sourceCode = getIntent().getStringExtra("sourceCode");
        TImage.of("", TImage.FromType.OTHER).setCompressPath("");
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        oneAdapter2 = new PublishOptionalAdapter1(mTwoPic);
        client_reverse_side_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showType must be set before the dialog opens, because takeSuccess reads it later
                // to choose which image view, list and upload type the result belongs to; 1 is the
                // first slot.
                showType = 1;
                // The 1 reaches takeAlbum through the album option; because it is non-null, these
                // taps never use the no-argument takeAlbum.
                showCardDialog(1);
            }
        });
        client_reverse_side_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType = 2;
                showCardDialog(1);
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        // Loads the existing images, so submitting without new picks resends the current URLs.
        sourceOwnership();
    }

    /**
     * Fetches the listing detail by sourceCode. On 1001 it decrypts the payload and parses it as
     * BidRecordListBean; when detail is present it stores both URLs and loads them into the two
     * image views with Glide. Any other code only shows the server message.
     */
    private void sourceOwnership(){
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        APIService api = new APIFactory().create(APIService.class);
        api.sourceOwnershipDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) { //成功返回数据
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("customerVisitList--->",s);
                            BidRecordListBean bean = new Gson().fromJson(s, BidRecordListBean.class);
                            // A missing detail leaves both URL fields and both image views as they
                            // were.
                            if(bean.detail!=null){
                                obligeeImg = bean.detail.getObligeeImg();
                                rentalNoticeImg = bean.detail.getRentalNoticeImg();
                                Glide.with(AddSupplementaryMaterialsActivity.this).load(obligeeImg).into(client_reverse_side_img1);
                                Glide.with(AddSupplementaryMaterialsActivity.this).load(rentalNoticeImg).into(client_reverse_side_img2);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(client_reverse_side_img1, throwable);
                    }
                });
    }

    /**
     * Sends whatever the two URL fields hold at tap time. Tapping during an upload sends the value
     * uploadFile built from the list before the request, not the server URL that arrives later. On
     * 1001 the screen closes; otherwise the message is shown and the user stays.
     */
    private void submitData(){
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("obligeeImg", obligeeImg);
        param.put("rentalNoticeImg", rentalNoticeImg);
        APIService api = new APIFactory().create(APIService.class);
        api.supplementMaterial(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) { //成功返回数据
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("dayType--", s);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        loadError(client_reverse_side_img1, throwable);
                    }
                });
    }

    /**
     * Opens a CardDialog with three bottom options: position 0 takes a photo, 1 opens the album,
     * and 2 only closes. Each branch dismisses the dialog itself. A null num selects the
     * no-argument takeAlbum; any other value is passed on as takeAlbum(num, false).
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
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
            }
        });
    }

    /**
     * Stays 0 until one of the images is tapped; takeSuccess ignores results in that state through
     * its default case.
     */
    private int showType;
    /**
     * Last parsed upload response.
     */
    private UpFileBean upFileBean;

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                onePic = result.getImage();
                mOnePic.addAll(0, result.getImages());
                Glide.with(this).load(onePic.getCompressPath()).into(client_reverse_side_img1);
                oneAdapter1.setData(mOnePic);
                uploadFile("obligeeImg");
                break;
            case 2:
                twoPic = result.getImage();
                Glide.with(this).load(twoPic.getCompressPath()).into(client_reverse_side_img2);
                mTwoPic.addAll(0, result.getImages());
                oneAdapter2.setData(mTwoPic);
                uploadFile("rentalNoticeImg");
                break;
            default:
                break;
        }
    }

    /**
     * Builds a multipart map and posts it with saveFile. The type both names the slot for the
     * server and selects which list is read and which URL field is rebuilt.
     */
    private void uploadFile(String type) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("type", type);

        // These text parts carry the encoded data, device token and version that the other calls
        // pass as separate arguments.
        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", deviceId);
        map.put("data", data);
        map.put("version", version);


        // The URL field is reset and rebuilt from the list. Paths starting with "http" are already
        // on the server and are appended with a trailing "|"; any other non-empty path is read as
        // a local file and attached; empty paths are skipped. For a list holding one local path
        // and then one http path, part 0 carries the file and the field becomes the http path plus
        // "|".
        final String previousUrl = "obligeeImg".equals(type) ? obligeeImg : rentalNoticeImg;
        if ("obligeeImg".equals(type)) {
            if (mOnePic != null) {
                obligeeImg="";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!(mOnePic.get(i).getCompressPath()).startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // The key places the filename inside the part's Content-Disposition
                            // header, so the server sees a "file" part named by the list index,
                            // such as "0.png". Using the index keeps keys distinct, since a
                            // repeated key would replace the earlier map entry.
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            obligeeImg+=mOnePic.get(i).getCompressPath()+"|";
                        }
                    }
                }
            }
        } else if ("rentalNoticeImg".equals(type)) {
            if (mTwoPic != null) {
                rentalNoticeImg = "";
                for (int i = 0; i < mTwoPic.size(); i++) {
                    if (!TextUtils.isEmpty(mTwoPic.get(i).getCompressPath())) {
                        if (!(mTwoPic.get(i).getCompressPath()).startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mTwoPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            rentalNoticeImg += mTwoPic.get(i).getCompressPath() + "|";
                        }
                    }
                }
            }
        }
        api.saveFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // The payload is decrypted and logged before the code check, so failed
                        // responses are logged too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO dto = new SourceRoomListBean.sourceRoomListDTO();
                            // The response's own type decides the field: "obligeeImg" fills that
                            // field, and any other value fills rentalNoticeImg. Either way,
                            // imgServerUrl replaces the string built before the request.
                            if ("obligeeImg".equals(upFileBean.type)) {
                                obligeeImg = upFileBean.imgServerUrl;
                            } else {
                                rentalNoticeImg = upFileBean.imgServerUrl;
                            }
                        } else {
                            restoreImgUrl(type, previousUrl);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // A network failure clears the progress and hands the throwable to
                        // loadError with the first image view, whichever slot was uploading.
                        restoreImgUrl(type, previousUrl);
                        loadError(client_reverse_side_img1, throwable);
                    }
                });

    }

    private void restoreImgUrl(String type, String url) {
        if ("obligeeImg".equals(type)) {
            obligeeImg = url;
        } else {
            rentalNoticeImg = url;
        }
    }
}
