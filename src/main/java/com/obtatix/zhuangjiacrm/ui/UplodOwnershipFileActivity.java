/*
 * Shows the ownership record of one business opportunity and lets the user attach proof pictures,
 * send a link by SMS or QR code, and submit everything. onCreate reads sourceCode, createBy and
 * opportunityId from the intent and calls geData; its response fills ownershipDTO, which initView
 * uses to fill the screen. Each image tap stores a slot index in showType before the picker dialog
 * opens, and takeSuccess later reads that index to route the picked image to one of nine TImage
 * fields, a group path field and ownershipType. addMap then bundles the ids, and addSource sends
 * them with the locally picked images as one multipart request, closing the screen on success.
 */
package com.obtatix.zhuangjiacrm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.obtatix.zhuangjiacrm.bean.OwnershipBean;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.H5Activity;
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

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.json.JSONObject;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 主要操作：上传权属文件
 */
public class UplodOwnershipFileActivity extends BaseSmartRefreshActivity {
    /**
     * Dismissed after a send or share result, but only when it is non-null at that moment.
     */
    private AlertDialog dialog;
    /**
     * Set only by a successful geData response, and read by initView, so initView must not run
     * before that response arrives.
     */
    private OwnershipBean.OwnershipDTO ownershipDTO;
    /**
     * A new dialog is built on every showCardDialog call, and its item listener dismisses that
     * same instance.
     */
    private CardDialog cardDialog;
    /**
     * Shared state between onClick and takeSuccess: it holds the slot index from 0 to 8 of the
     * image being picked, and it must be set before the picker opens.
     */
    private int showType;
    @BindView(R.id.ownership_img)
    ImageView ownership_img;
    @BindView(R.id.deal_img)
    ImageView deal_img;
    @BindView(R.id.ownershipname)
    TextView ownershipname;
    @BindView(R.id.dealname)
    TextView dealname;
    @BindView(R.id.enclosure_ly)
    LinearLayout enclosureLy;
    @BindView(R.id.enclosureType_tv)   //附件类型
            TextView enclosureType_tv;
    @BindView(R.id.deal_ly)   //买卖合同
            LinearLayout deal_ly;
    @BindView(R.id.qr_code_tv)   //确权二维码
            TextView qr_code_tv;
    @BindView(R.id.message_tv)   //发短信
            TextView  message_tv;
    @BindView(R.id.confirm_tv)   //提交
            TextView  confirm_tv;
    @BindView(R.id.pjsx_one_img)   //房产证
            ImageView pjsx_one_img;
    @BindView(R.id.pjsx_two_img)   //房产证
            ImageView pjsx_two_img;
    @BindView(R.id.pjsx_three_img)   //房产证
            ImageView pjsx_three_img;

    @BindView(R.id.zjdzm_one_img)   //宅基地证
            ImageView zjdzm_one_img;
    @BindView(R.id.zjdzm_two_img)   //宅基地证
            ImageView zjdzm_two_img;
    @BindView(R.id.zjdzm_three_img)
            ImageView zjdzm_three_img;

    @BindView(R.id.cwhzm_one_img)   //村委会证明
            ImageView cwhzm_one_img;
    @BindView(R.id.cwhzm_two_img)   //村委会证明
            ImageView cwhzm_two_img;
    @BindView(R.id.cwhzm_three_img)
            ImageView cwhzm_three_img;

    @BindView(R.id.check_agreementtv)
    TextView checkAgreementtv;
    /**
     * One field per image slot, in showType order: onePic to threePic for pjsx, fourPic to sixPic
     * for zjdzm, sevenPic to ninePic for cwhzm. takeSuccess replaces a slot's value with the
     * picked image, and addSource reads its compress path.
     */
    private TImage onePic=TImage.of("", TImage.FromType.OTHER);
    private TImage twoPic=TImage.of("", TImage.FromType.OTHER);
    private TImage threePic=TImage.of("", TImage.FromType.OTHER);
    private TImage fourPic=TImage.of("", TImage.FromType.OTHER);
    private TImage fivePic=TImage.of("", TImage.FromType.OTHER);
    private TImage sixPic=TImage.of("", TImage.FromType.OTHER);
    private TImage sevenPic=TImage.of("", TImage.FromType.OTHER);
    private TImage eightPic=TImage.of("", TImage.FromType.OTHER);
    private TImage ninePic=TImage.of("", TImage.FromType.OTHER);

    /**
     * Group paths hold the last picture shown in each group, from the server or from a pick.
     * addSource uses them as gates that decide whether that group's slots are checked for upload.
     */
    private String mainShowPic="";//房产证
    private String mainShowPic1="";//宅基地证
    private String mainShowPic2="";//村委会证明

    /**
     * Read from the intent in onCreate. When the server record has an enclosure type, initView
     * replaces sourceCode and createBy and also sets uid.
     */
    private String sourceCode;//客户编号
    private String createBy;//创建人uid
    private String enclosureType;//权属证明类型
    private String enclosureSrcFiles;//权属证明文件集合
    private String opportunityId;//商机id
    /**
     * Code of the group of the last picked image. It stays null until takeSuccess runs and is sent
     * as is by addMap.
     */
    private String ownershipType;
    private String uid;
    private String ownershipSrcfiles;
    /**
     * Agreement page address from the server, opened in H5Activity when the agreement link is
     * tapped.
     */
    private String signUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids must be read before geData, because the query is built from sourceCode and
        // opportunityId.
        sourceCode = getIntent().getStringExtra("sourceCode");
        createBy = getIntent().getStringExtra("createBy");
        opportunityId = getIntent().getStringExtra("opportunityId");
        geData();
        // The agreement link opens H5Activity with whatever signUrl holds at tap time; initView
        // shows the link only after signUrl has been set.
        checkAgreementtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UplodOwnershipFileActivity.this, H5Activity.class);
                intent.putExtra("url", signUrl);
                startActivity(intent);

            }
        });

    }

    @Override
    public int setLayoutId() {
        // The layout must contain every view bound by the BindView fields and the OnClick ids.
        return R.layout.activity_message;
    }
    /**
     * 查询权属信息
     */
    private void geData(){
        // Both ids go into a map that AppHelper encodes into one parameter, which is sent together
        // with the device id and the version name.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceCode",sourceCode);
        map.put("opportunityId",opportunityId);
        // The request runs on an io thread and its result comes back on the main thread, so both
        // consumers can touch the views.
        apiService.findOwnership(AppHelper.enCodeParamForRetrofit(map),AppHelper.getDeviceId(),AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse rbResponse) throws Exception {
                        dismissLoading();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The data field is AES encrypted. It is decrypted to JSON and parsed
                            // into OwnershipBean, and the ownership part becomes ownershipDTO.
                            String json = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("查看权属信息====="+json);
                            OwnershipBean  bean = new Gson().fromJson(json, OwnershipBean.class);
                            ownershipDTO = bean.ownership;
                            // The view is filled only here, after ownershipDTO has been assigned.
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parse failure hides the loading view and shows an error.
                        // initView is not run, so the screen keeps its layout defaults.
                        dismissLoading();
                        ToastUtil.show("获取权属信息失败");
                    }
                });
    }
    /**
     * 发送短信二维码调用
     *
     */
    private void sendSMSUrl(String line,String ifCheck) {
        // Posts opportunityId, type and status. onClick always passes type "3", with status "0"
        // for the QR code and "1" for SMS.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("opportunityId",opportunityId);
        map.put("type",line);
        map.put("status",ifCheck);
        LogUtils.d("param--" + map);
        apiService.sendSMSUrl(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(),
                        AppHelper.getVersionName())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse rbResponse) throws Exception {
                        dismissLoading();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String json = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("分享====="+json);
                            // The outer result value is itself JSON text, so it is parsed a second
                            // time to reach the inner result flag and an optional url. Example:
                            // {"result":"{\"result\":true}"} has no url and a true flag, so the
                            // success toast is shown and the dialog is dismissed.
                            String msg = new JSONObject(json).getString("result");
                            JSONObject jsonObject=new JSONObject(msg);
                            // This call fails with a JSONException when the inner "result" boolean
                            // is missing. A false value without a url means sending failed.
                            boolean sent = jsonObject.getBoolean("result");
                            // A url takes priority over the flag: when a url is present, it is
                            // shared whatever the flag says.
                            if (jsonObject.has("url")){
                                String url = jsonObject.getString("url");
                                //分享
                                doShare(url);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }else if (!sent) {
                                ToastUtil.show("发送失败");
                            }else {
                                ToastUtil.show("发送成功");
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // RxJava also routes exceptions thrown in the success consumer here, such
                        // as a JSON parse error, so those failures show the same toast.
                        ToastUtil.show("发送失败");
                    }
                });
    }
    /*
    分享
     */
    private void doShare(String url) {
        // Wraps the url in a web card with a title, a fixed description and the launcher icon as
        // its thumbnail. setPlatform sends it straight to the WEIXIN platform, and the outcome
        // arrives in umShareListener.
        ShareAction shareAction = new ShareAction(this);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.SINA, SHARE_MEDIA.QQ);
        UMWeb web = new UMWeb(url);
        web.setTitle("提交房源权属认证");//标题
        web.setDescription("descrip");//描述
        //设置分享的缩略图
        UMImage thumb = new UMImage(mContext, R.drawable.ic_launcher);
        web.setThumb(thumb);
        shareAction.withMedia(web);
        //设置分享的平台，点击分享平台进行分享
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                .share();
    }
    /**
     * Reports the share outcome with a toast, and dismisses the dialog when one is set. onError
     * dismisses only when a throwable is given.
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
            // The enum name is compared, so a save to WEIXIN_FAVORITE gets a saved message instead
            // of a shared one.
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

        //分享失败的回调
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

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(mContext, " 分享取消!");
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    };
    /**
     * Needs a non-null ownershipDTO, so it is called only from the success path of geData. It
     * fills the screen from the server record in three steps: the top picture, the first slot of
     * one image group, and the enclosure section.
     */
    private void initView(){
        if (ownershipDTO.ownershipSrc1==null){
            // With no ownershipSrc1, the top picture is removed from the layout instead of being
            // left empty.
            ownership_img.setVisibility(View.GONE);
        }else {
            Glide.with(this).load(ownershipDTO.ownershipSrc1).into(ownership_img);
        }
        // The ownershipType code picks which group's first slot shows the server picture and which
        // group path field receives it. Any other code, null included, goes to the cwhzm group.
        // Setting the group path here lets that group pass its gate in addSource.
        if ("449700930001".equals(ownershipDTO.ownershipType)) {
            mainShowPic = ownershipDTO.ownershipSrc;
            if (mainShowPic != null) {
                Glide.with(this)
                        .load(mainShowPic)
                        .into(pjsx_one_img);
            } else {
                // A null server picture shows the pic_upload drawable, so the slot stays tappable
                // and visible.
                Glide.with(this)
                        .load(R.drawable.pic_upload)
                        .into(pjsx_one_img);
            }

        } else if ("449700930002".equals(ownershipDTO.ownershipType)) {
            mainShowPic1 = ownershipDTO.ownershipSrc;
            if (mainShowPic1 != null) {
                Glide.with(this)
                        .load(mainShowPic1)
                        .into(zjdzm_one_img);
            } else {
                Glide.with(this)
                        .load(R.drawable.pic_upload)
                        .into(zjdzm_one_img);
            }
        } else {
            mainShowPic2 = ownershipDTO.ownershipSrc;
            if (mainShowPic2 != null) {
                Glide.with(this)
                        .load(mainShowPic2)
                        .into(cwhzm_one_img);
            } else {
                Glide.with(this)
                        .load(R.drawable.pic_upload)
                        .into(cwhzm_one_img);
            }
        }
        // Without an enclosure type, the whole enclosure section stays hidden and the ids from the
        // intent are kept for submission.
        if (ownershipDTO.enclosureType==null){
            enclosureLy.setVisibility(View.GONE);

        }else {
            enclosureLy.setVisibility(View.VISIBLE);

            // Each listed code sets its own label; a code not listed leaves the label text as it
            // was.
            if ("449700920001".equals(ownershipDTO.enclosureType)){
                enclosureType_tv.setText("继承方式");
            }else if ("449700920002".equals(ownershipDTO.enclosureType)){
                enclosureType_tv.setText("遗赠方式");
            }else if ("449700920003".equals(ownershipDTO.enclosureType)){
                enclosureType_tv.setText("买卖方式");
            }else if ("449700920004".equals(ownershipDTO.enclosureType)){
                enclosureType_tv.setText("租赁方式");
            }else if ("449700920005".equals(ownershipDTO.enclosureType)){
                enclosureType_tv.setText("代理方式");
            } else if ("449700920006".equals(ownershipDTO.enclosureType)){
                enclosureType_tv.setText("继承-村委证明方式");
            }else if ("449700920007".equals(ownershipDTO.enclosureType)){
                enclosureType_tv.setText("遗赠-村委证明");
            }else if ("449700920008".equals(ownershipDTO.enclosureType)){
                enclosureType_tv.setText("买卖-村委证明");
            }
            // signUrl is assigned only on this branch, so the agreement link shows only when a url
            // has been stored.
            if (ownershipDTO.url==null){
                checkAgreementtv.setVisibility(View.GONE);
            }else {
                checkAgreementtv.setVisibility(View.VISIBLE);
                signUrl = ownershipDTO.url;
                // The agreement name follows the same code list as the label above, and unknown
                // codes leave ownershipname unchanged.
                if ("449700920001".equals(ownershipDTO.enclosureType)){
                    ownershipname.setText("继承协议");
                }else if ("449700920002".equals(ownershipDTO.enclosureType)){
                    ownershipname.setText("遗赠协议");
                }else if ("449700920003".equals(ownershipDTO.enclosureType)){
                    ownershipname.setText("买卖协议");
                }else if ("449700920004".equals(ownershipDTO.enclosureType)){
                    ownershipname.setText("租赁协议");
                }else if ("449700920005".equals(ownershipDTO.enclosureType)){
                    ownershipname.setText("代理协议");
                }else if ("449700920006".equals(ownershipDTO.enclosureType)){
                    ownershipname.setText("继承-村委证明协议");
                }else if ("449700920007".equals(ownershipDTO.enclosureType)){
                    ownershipname.setText("遗赠-村委证明协议");
                }else if ("449700920008".equals(ownershipDTO.enclosureType)){
                    ownershipname.setText("买卖-村委证明协议");
                }
            }

            // These overwrite the intent values that addMap later sends, but only when the server
            // record has an enclosure type.
            sourceCode = ownershipDTO.sourceCode;//客户编号
            uid = ownershipDTO.uid;//客户uid
            createBy = ownershipDTO.createBy;//创建人uid
            //买卖合同
            if ("449700920003".equals(ownershipDTO.enclosureType)) {
                // Only code 449700920003 shows the contract row, and it loads ownershipSrc into
                // deal_img as well.
                deal_ly.setVisibility(View.VISIBLE);
                dealname.setText("买卖合同");
                Glide.with(this)
                        .load(ownershipDTO.ownershipSrc)
                        .into(deal_img);
            } else {
                deal_ly.setVisibility(View.GONE);
            }
        }
    }
    /**
     * ButterKnife binds all twelve view ids to this one handler: nine image slots and three text
     * actions.
     */
    @OnClick({R.id.pjsx_two_img, R.id.pjsx_three_img,R.id.pjsx_one_img,
            R.id.cwhzm_two_img, R.id.cwhzm_three_img,R.id.cwhzm_one_img,
            R.id.zjdzm_two_img, R.id.zjdzm_three_img,R.id.zjdzm_one_img,
            R.id.confirm_tv, R.id.qr_code_tv, R.id.message_tv})
    public void onClick(View view){
        // Each tap on an image allows one picture.
        Integer maxcount=1;
        switch (view.getId()){
            // Slots map to showType in order 0 to 8: three pjsx, three zjdzm, three cwhzm.
            // Example: tapping zjdzm_two_img sets 4, so takeSuccess later stores the picture in
            // fivePic and sets mainShowPic1.
            case R.id.pjsx_one_img://点击上传房产证
                showType=0;
                showCardDialog(maxcount);
                break;
            case R.id.pjsx_two_img://点击上传房产证
                showType=1;
                showCardDialog(maxcount);
                break;
            case R.id.pjsx_three_img://点击上传房产证
                showType=2;
                showCardDialog(maxcount);
                break;

            case R.id.zjdzm_one_img://点击上传宅基地证
                showType=3;
                showCardDialog(maxcount);
                break;
            case R.id.zjdzm_two_img://点击上传宅基地证
                showType=4;
                showCardDialog(maxcount);
                break;
            case R.id.zjdzm_three_img://点击上传宅基地证
                showType=5;
                showCardDialog(maxcount);
                break;

            case R.id.cwhzm_one_img://点击上传村委会证明
                showType=6;
                showCardDialog(maxcount);
                break;
            case R.id.cwhzm_two_img://点击上传村委会证明
                showType=7;
                showCardDialog(maxcount);
                break;
            case R.id.cwhzm_three_img://点击上传村委会证明
                showType=8;
                showCardDialog(maxcount);
                break;

            // The QR code and SMS actions share one request and differ only in the status value.
            case R.id.qr_code_tv://点击二维码
                sendSMSUrl("3","0");
                break;
            case R.id.message_tv://点击短信
                sendSMSUrl("3","1");
                break;
            case R.id.confirm_tv: //提交
                // Submits with the current field values; the image files are attached later, in
                // addSource.
                addMap();
                break;

        }
    }
    /**
     * Opens a new CardDialog. Position 0 takes a photo, 1 opens the album, and 2 only closes the
     * dialog. The picked image comes back through takeSuccess, which reads the showType set before
     * this call.
     */
    private  void showCardDialog( Integer maxcount){
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((holder, position) -> {
            //拍照
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // onClick always passes 1, so the album opens with a limit of one picture.
                    if (maxcount != null) {
                        takeAlbum(maxcount,false);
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
    @Override
    public void takeSuccess(TResult result) {
        // The base class handles the result first; this method then routes the image by showType.
        super.takeSuccess(result);

        // Each case saves the image in its slot, shows its compress path, makes it the group path
        // and sets ownershipType to the group's code. A later pick in another group replaces
        // ownershipType, so only the last group's code is submitted.
        switch (showType){
            case 0:
                onePic = result.getImage();
                Glide.with(this).load(onePic.getCompressPath()).into(pjsx_one_img);
                mainShowPic = onePic.getCompressPath();
                ownershipType = "449700930001";
                LogUtils.d("ShowPic====" + mainShowPic);
                break;
            case 1:
                twoPic = result.getImage();
                Glide.with(this).load(twoPic.getCompressPath()).into(pjsx_two_img);
                mainShowPic = twoPic.getCompressPath();
                ownershipType = "449700930001";
                LogUtils.d("ShowPic====" + mainShowPic);
                break;
            case 2:
                threePic = result.getImage();
                Glide.with(this).load(threePic.getCompressPath()).into(pjsx_three_img);
                mainShowPic = threePic.getCompressPath();
                ownershipType = "449700930001";
                LogUtils.d("ShowPic====" + mainShowPic);
                break;
            case 3:
                fourPic = result.getImage();
                Glide.with(this).load(fourPic.getCompressPath()).into(zjdzm_one_img);
                mainShowPic1 = fourPic.getCompressPath();
                ownershipType = "449700930002";
                LogUtils.d("ShowPic====" + mainShowPic1);
                break;
            case 4:
                fivePic = result.getImage();
                Glide.with(this).load(fivePic.getCompressPath()).into(zjdzm_two_img);
                mainShowPic1 = fivePic.getCompressPath();
                ownershipType = "449700930002";
                LogUtils.d("ShowPic====" + mainShowPic1);
                break;
            case 5:
                sixPic = result.getImage();
                Glide.with(this).load(sixPic.getCompressPath()).into(zjdzm_three_img);
                mainShowPic1 = sixPic.getCompressPath();
                ownershipType = "449700930002";
                LogUtils.d("ShowPic====" + mainShowPic1);
                break;
            case 6:
                sevenPic = result.getImage();
                Glide.with(this).load(sevenPic.getCompressPath()).into(cwhzm_one_img);
                mainShowPic2 = sevenPic.getCompressPath();
                ownershipType = "449700930003";
                LogUtils.d("ShowPic====" + mainShowPic2);
                break;
            case 7:
                eightPic = result.getImage();
                Glide.with(this).load(eightPic.getCompressPath()).into(cwhzm_two_img);
                mainShowPic2 = eightPic.getCompressPath();
                ownershipType = "449700930003";
                LogUtils.d("ShowPic====" + mainShowPic2);
                break;
            case 8:
                ninePic = result.getImage();
                Glide.with(this).load(ninePic.getCompressPath()).into(cwhzm_three_img);
                mainShowPic2 = ninePic.getCompressPath();
                ownershipType = "449700930003";
                LogUtils.d("ShowPic====" + mainShowPic2);
                break;
        }
    }
    private void addMap() {
        // Values may be null, for example ownershipType before any pick; they go into the map as
        // they are.
        HashMap<String, String> parmMap = new HashMap<>();
        parmMap.put("sourceCode", sourceCode);
        parmMap.put("createBy", createBy);
        parmMap.put("enclosureType", enclosureType);
        parmMap.put("enclosureSrcFiles", enclosureSrcFiles);
        parmMap.put("opportunityId", opportunityId);
        parmMap.put("ownershipType", ownershipType);
        addSource(parmMap);
    }
    private void addSource(HashMap<String, String> parmMap) {
        setLoadingText("正在提交更新中...");
        APIService apiService = new RetrofitUtil().create(APIService.class);
        // Every part goes into one multipart map. The encoded parameters, the device id and the
        // version are plain-text parts named data, deviceToken and version.
        RequestBody versionName = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody param = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(parmMap));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());
        Map<String, RequestBody> picMap = new HashMap<>();
        picMap.put("data", param);
        picMap.put("deviceToken", deviceToken);
        picMap.put("version", versionName);
        // mainShowPic starts as "" and is set either from the server in initView or from a taken
        // picture. The server value may be null, so that is checked before equals.
        if (mainShowPic != null && !mainShowPic.equals("")) {
            // A null compress path is skipped, and a path starting with http is not opened as a
            // file, so only images picked on this device are attached. Example: after a photo in
            // slot 0, onePic holds a local path and goes up as main.png.
            if (onePic.getCompressPath()!=null&&!onePic.getCompressPath().startsWith("http")){
                RequestBody picBody = RequestBody.create(MediaType.parse("image/*"), new File(onePic.getCompressPath()));
                // The map key carries a raw multipart header fragment, so Retrofit's part name
                // becomes ownershipSrcfiles and the filename main.png. Each picture below uses
                // its own filename, so the keys stay distinct and every file is sent.
                picMap.put("ownershipSrcfiles\"; filename=\"main.png", picBody);

            }
            if (twoPic.getCompressPath()!=null&&!twoPic.getCompressPath().startsWith("http")){

                RequestBody picBody = RequestBody.create(MediaType.parse("image/*"), new File(twoPic.getCompressPath()));
                picMap.put("ownershipSrcfiles\"; filename=\"main2.png", picBody);
                }
            if (threePic.getCompressPath()!=null&& !threePic.getCompressPath().startsWith("http")){

                RequestBody picBody = RequestBody.create(MediaType.parse("image/*"), new File(threePic.getCompressPath()));
                picMap.put("ownershipSrcfiles\"; filename=\"main3.png", picBody);
            }
        } if (mainShowPic1 != null && !mainShowPic1.equals("")) {
            // Each group has its own gate, so files from several groups can go in one request.
            if (fourPic.getCompressPath()!=null&&!fourPic.getCompressPath().startsWith("http")){

                RequestBody picBody = RequestBody.create(MediaType.parse("image/*"), new File(fourPic.getCompressPath()));
                picMap.put("ownershipSrcfiles\"; filename=\"main4.png", picBody);

            }
            if (fivePic.getCompressPath()!=null&& !fivePic.getCompressPath().startsWith("http")){


                RequestBody picBody = RequestBody.create(MediaType.parse("image/*"), new File(fivePic.getCompressPath()));
                picMap.put("ownershipSrcfiles\"; filename=\"main5.png", picBody);

            }
            if (sixPic.getCompressPath()!=null&& !sixPic.getCompressPath().startsWith("http")){

                RequestBody picBody = RequestBody.create(MediaType.parse("image/*"), new File(sixPic.getCompressPath()));
                picMap.put("ownershipSrcfiles\"; filename=\"main6.png", picBody);
            }
        }    if (mainShowPic2!=null) {
            // This group's gate tests only for null, so an empty group path still lets these slots
            // be checked.
            if (sevenPic.getCompressPath()!=null&&!sevenPic.getCompressPath().startsWith("http")){

                RequestBody picBody = RequestBody.create(MediaType.parse("image/*"), new File(sevenPic.getCompressPath()));
                picMap.put("ownershipSrcfiles\"; filename=\"main7.png", picBody);

            }
            if (eightPic.getCompressPath()!=null&& !eightPic.getCompressPath().startsWith("http")){

                RequestBody picBody = RequestBody.create(MediaType.parse("image/*"), new File(eightPic.getCompressPath()));
                picMap.put("ownershipSrcfiles\"; filename=\"main8.png", picBody);

            }
            if (ninePic.getCompressPath()!=null&& !ninePic.getCompressPath().startsWith("http")) {

                RequestBody picBody = RequestBody.create(MediaType.parse("image/*"), new File(ninePic.getCompressPath()));
                picMap.put("ownershipSrcfiles\"; filename=\"main9.png", picBody);
            }
        }

        // The whole part map, text and files together, goes in a single saveSourceOwnership call.
        apiService.saveSourceOwnership(picMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse rbResponse) throws Exception {
                        dismissLoading();
                        LogUtils.i("rbResponse.code ==" + rbResponse.code);
                        // On success the decrypted data is only logged and the screen closes.
                        // Otherwise the screen stays open with the server message, and the picked
                        // images remain for a second try.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String weightId = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.d("权属上传成功---" + weightId);
                            ToastUtil.show("上传成功！");
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    // A network error keeps the screen and its picked images so the user can
                    // submit again.
                    dismissLoading();
                    ToastUtil.show("上传失败");
                });

    }
    @Override
    public String setTitle() {
        // Title text shown by the base activity.
        return "信息";
    }
}
