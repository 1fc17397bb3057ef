/*
 * Shows one listing, loaded by the sourceCode extra, and lets the user pick one of two contract
 * options before submitting. The listing detail loads first; success fills the header and enables
 * submit. Submitting the first option asks the server for a sign flow. The result either opens
 * SignAContractActivity or, when none comes back, shows a two-button dialog whose buttons send an
 * SMS request. A returned url is then shared through ShareAction, and the share callbacks close
 * the dialog. businessType, set by the option rows, decides the submit path, and dialog is shared
 * by the sign-flow, SMS and share code.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BacklogBean;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.SignFlowTypeBean;
import com.obtatix.zhuangjiacrm.bean.StepSourceDetailEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Clicks on both option rows and on submit arrive at onClick. Each network call encodes its
 * parameters with AppHelper and sends the device ID and version name, then decodes response.data
 * with AESUtils before parsing it.
 */
public class SelectContactActivity extends BaseSmartRefreshActivity implements View.OnClickListener {


    /**
     * The two option rows: tapping one gives it the highlighted border and shows its check image,
     * while the other goes back to the gray border with its image hidden.
     */
    @BindView(R.id.a_rl)
    RelativeLayout aRl;
    @BindView(R.id.b_rl)
    RelativeLayout bRl;

    @BindView(R.id.select_img)
    ImageView aselectIma;
    @BindView(R.id.b_select_img)
    ImageView bselectIma;

    @BindView(R.id.submit_bt)
    TextView submitBt;

    @BindView(R.id.drawback_iv_image)
    ImageView drawbackImg;

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_modle)
    TextView modleTv;
    @BindView(R.id.ll_label)
    LinearLayout lablely;
    @BindView(R.id.tv_is_master)
    TextView isMasterTv;
    @BindView(R.id.tv_label1)
    TextView label1Tv;
    @BindView(R.id.tv_label2)
    TextView label2Tv;
    @BindView(R.id.tv_label3)
    TextView label3Tv;
    @BindView(R.id.tv_number)
    TextView numberTv;
    @BindView(R.id.tv_price)
    TextView priceTv;

    /**
     * Listing code from the intent; sent in the detail and sign-flow requests and forwarded to
     * SignAContractActivity.
     */
    private String sourceCode;
    /**
     * Read from the intent extra "opportunity" and sent to the server under the key opportunityId.
     */
    private String opportunity;
    private String opportunityId;
    private String userCode;
    /**
     * Starts equal to the first option's code, so submitting without tapping a row takes the
     * sign-flow path; onClick switches it between the two codes.
     */
    private String businessType = "449700210028";
    private String sendType = "0";
    /**
     * Detail object filled by findStepSourceDetail; initView reads it, so initView must only run
     * after a successful load.
     */
    private StepSourceDetailEntity.ObjBean mData;
    private SignFlowTypeBean bean;
    /**
     * Dialog shown when no sign flow is returned; sendSMSUrl and the share listener dismiss it.
     */
    private AlertDialog dialog;
    private StepSourceDetailEntity ssdEntity;
    private String priceStr;
    private BacklogBean.ListDTO.SourceDTO data;
    /**
     * Read from the intent and only forwarded to SignAContractActivity.
     */
    private String contractType;


    @Override
    public int setLayoutId() {
        return R.layout.activity_select_contract;
    }

    @Override
    public String setTitle() {
        return "选择合约";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The logged-in user's code, sent as createBy in the sign-flow request.
        userCode = SPUtil.getUser().getUser().getUserCode();
        sourceCode = getIntent().getStringExtra("sourceCode");
        opportunity = getIntent().getStringExtra("opportunity");
        contractType = getIntent().getStringExtra("contractType");


        // Listeners are set before the detail request starts; that request's result then enables
        // or disables submit.
        aRl.setOnClickListener(this);
        bRl.setOnClickListener(this);
        submitBt.setOnClickListener(this);

        findStepSourceDetail();
    }


    /**
     * Checks whether a sign flow exists for this listing and opportunity, sending a fixed
     * templateType. A bean with a non-null SignFlow opens SignAContractActivity. A null bean or a
     * null SignFlow shows the dialog whose two listeners call sendSMSUrl with type "9" and status
     * "0" or "1". A non-success code only shows the server message. Only onClick calls this, and
     * only when businessType holds the first option's code.
     */
    private void selectSignFlow() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, Object> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("opportunityId", opportunity);
        param.put("createBy", userCode);
        param.put("templateType", "449700940012");
        Log.d("param-->", "" + param);

        apiService.selectSignFlow(AppHelper.enCodeParamForRetrofit(param),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            String desEncodeStr = AESUtils.desAESCode(response.data);
                            // Gson returns null for null, empty or "null" input, so bean can be null here, and
                            // bean.SignFlow is read only inside the non-null branch below.
                            bean = new Gson().fromJson(desEncodeStr, SignFlowTypeBean.class);
                            if (bean != null) {
                                if (bean.SignFlow == null) {
                                    dialog = DialogUtils.showDialogToListenerImageView2(SelectContactActivity.this, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sendSMSUrl("9", "0");
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sendSMSUrl("9", "1");
                                        }
                                    });

                                } else {
                                    // Same extras as the second option's path in onClick;
                                    // businessType here is always the first option's code, because
                                    // this method runs only for it.
                                    Intent intent = new Intent(SelectContactActivity.this, SignAContractActivity.class);
                                    intent.putExtra("sourceCode", sourceCode);
                                    intent.putExtra("businessType", businessType);
                                    intent.putExtra("opportunity", opportunity);
                                    intent.putExtra("contractType", contractType);
                                    startActivity(intent);
                                }

                            } else {
                                // Same dialog as the null SignFlow case, so a response that
                                // decodes to no bean is treated as having no sign flow.
                                dialog = DialogUtils.showDialogToListenerImageView2(SelectContactActivity.this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sendSMSUrl("9", "0");
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sendSMSUrl("9", "1");
                                    }
                                });

                            }
                            LogUtils.i("协议详情状态=====" + desEncodeStr);

                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the loading indicator is cleared and an error message is shown
                        // to the user.
                        dismissLoading();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Loads the listing shown at the top of the screen. Success enables submit and fills the
     * views; a server error code, a network error or a parse error disables submit.
     */
    private void findStepSourceDetail() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        addDisposable(apiService.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    // RxJava routes any exception thrown in this consumer to the error consumer
                    // below, which then disables submit. Examples are Gson failing or getObj being
                    // called on a null entity.
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            String descData = AESUtils.desAESCode(response.data);
                            LogUtils.i("发布房源详情 数据 ==="+descData);
                            ssdEntity = new Gson().fromJson(descData, StepSourceDetailEntity.class);
                            // mData must be set before initView, which reads it without further
                            // checks.
                            mData = ssdEntity.getObj();
                            submitBt.setEnabled(true);
                            initView(); //初始化界面控件
                        } else {
                            submitBt.setEnabled(false);
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        submitBt.setEnabled(false);
                        ToastUtil.show("房源详情加载失败");
                    }
                }));
    }

    /**
     * Fills the header from mData: image, name, code, price, mode label, verification badge and up
     * to three tags.
     */
    private void initView() {

        // Glide loads the main picture center-cropped, with the launcher icon shown until it
        // arrives.
        Glide.with(mContext).load(mData.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)) //占位图
                .into(drawbackImg);
        titleTv.setText(mData.getSourceName());
        numberTv.setText("房源编号：" + mData.getSourceCode());
        // A price of 0.0 shows the negotiable text. From 10000 up, the price is shown in units of
        // ten thousand with at most two decimals. For example, 12500 gives 1.25 and "¥1.25万/年",
        // and 12345 gives 1.2345, formatted as "¥1.23万/年". Smaller prices are appended as Java
        // prints the number.
        if (0.0 == mData.getPrice()) {
            priceTv.setText("面议");
        } else if (mData.getPrice() > 10000.0 || mData.getPrice() == 10000.0) {
            priceStr = "¥" + new DecimalFormat("#.##").format(mData.getPrice() / 10000.0) + "万";
            priceTv.setText(priceStr + "/年");
        } else {
            priceStr = "¥" + mData.getPrice();
            priceTv.setText(priceStr + "/年");
        }

        // The first test that finds its letter anywhere in the code picks the mode label, in the
        // order A, B or X, H, C. A code holding both A and H gets A's label, and a code with none
        // of these letters gets the same label as C.
        if (mData.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (mData.getSourceCode().contains("B") || mData.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (mData.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (mData.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }

        // The verification badge is set to the same gray-on-white unverified state for every
        // listing; no field of mData affects it.
        isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
        isMasterTv.setText("未认证");

        // An empty or null tag string hides the row with INVISIBLE, so it keeps its space in the
        // layout.
        if (TextUtils.isEmpty(mData.getLables())) {
            lablely.setVisibility(View.INVISIBLE);
        } else {
            lablely.setVisibility(View.VISIBLE);
            // Tags are split on a literal "|"; split drops trailing empty strings, so "a|b|"
            // yields two tags.
            String[] labels = mData.getLables().split("\\|");
            String[] strArr = new String[3];
            // Only indices 0 to 2 are copied, so extra tags are ignored rather than overflowing
            // strArr, and missing slots stay null. For "a|b", strArr is a, b, null and the third
            // tag is hidden. For "a||c", the empty second slot hides the second tag.
            for (int i = 0; i < labels.length; i++) {
                if (i <= 2) {
                    strArr[i] = labels[i];
                }
            }

            if (TextUtils.isEmpty(strArr[0])) {
                label1Tv.setVisibility(View.GONE);
            } else {
                label1Tv.setVisibility(View.VISIBLE);
                label1Tv.setText(strArr[0]);
            }

            if (TextUtils.isEmpty(strArr[1])) {
                label2Tv.setVisibility(View.GONE);
            } else {
                label2Tv.setVisibility(View.VISIBLE);
                label2Tv.setText(strArr[1]);
            }

            if (TextUtils.isEmpty(strArr[2])) {
                label3Tv.setVisibility(View.GONE);
            } else {
                label3Tv.setVisibility(View.VISIBLE);
                label3Tv.setText(strArr[2]);
            }

        }
    }

    /**
     * Row taps only change the highlight and businessType; nothing is sent until submit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_rl:
                aRl.setBackgroundResource(R.drawable.shap_line_2bcf16_6dp);
                bRl.setBackgroundResource(R.drawable.shap_line_gray_6dp);
                aselectIma.setVisibility(View.VISIBLE);
                bselectIma.setVisibility(View.GONE);
                businessType = "449700210028";
                break;
            case R.id.b_rl:
                aRl.setBackgroundResource(R.drawable.shap_line_gray_6dp);
                bRl.setBackgroundResource(R.drawable.shap_line_2bcf16_6dp);
                aselectIma.setVisibility(View.GONE);
                bselectIma.setVisibility(View.VISIBLE);
                businessType = "449700210029";
                break;
            case R.id.submit_bt:
                // The first option must pass the sign-flow check in selectSignFlow; the second
                // opens SignAContractActivity at once with the second code.
                if ("449700210028".equals(businessType)) {
                    selectSignFlow();
                } else {
                    Intent intent = new Intent(SelectContactActivity.this, SignAContractActivity.class);
                    intent.putExtra("sourceCode", sourceCode);
                    intent.putExtra("businessType", businessType);
                    intent.putExtra("opportunity", opportunity);
                    intent.putExtra("contractType", contractType);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Builds a web share of the given url with a fixed title, a fixed description and the launcher
     * icon as thumbnail. It then shares straight to WEIXIN through setPlatform, with
     * umShareListener as the callback. The display list set first names four platforms.
     */
    private void doShare(String imageUrl) {
        ShareAction shareAction = new ShareAction(SelectContactActivity.this);
        //设置分享面板
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ);
        UMWeb web = new UMWeb(imageUrl);
        web.setTitle("知情服务协议");//标题
        String descript = "descrip";
        web.setDescription(descript);//描述
        web.setThumb(new UMImage(mContext, R.drawable.ic_launcher));

        shareAction.withMedia(web);

        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
    }

    /**
     * Share callbacks: each logs the platform and shows a toast. All of them dismiss dialog except
     * onError, which dismisses it only when a throwable is present. dialog is the one opened by
     * selectSignFlow, since doShare is reached only from sendSMSUrl.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.i("分享 onStart = " + share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtils.i("分享onResult  = " + share_media.toString());
            // The platform is told apart by enum name, so saving to favourites gets its own toast.
            if (share_media.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mContext, " 收藏成功!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } else {
                ToastUtil.show(mContext, " 分享成功!");
                dialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.i("分享onError  = " + share_media.toString());
            ToastUtil.show(mContext, "分享失败!");
            if (throwable != null) {
                dialog.dismiss();
                LogUtils.i("throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.show(mContext, " 分享取消!");
            dialog.dismiss();
        }
    };

    /**
     * Asks the server to send the SMS for the opportunity, with type and status from the dialog
     * button. The decoded data must be JSON whose "result" holds another object with a boolean
     * "result" and an optional "url". Any JSON error thrown here reaches the error consumer, which
     * shows the failure toast.
     */
    private void sendSMSUrl(String sendSmsType, String newResidentType) {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, Object> param = new HashMap<>();
        param.put("opportunityId", opportunity);
        param.put("type", sendSmsType);
        param.put("status", newResidentType);
        LogUtils.d("param--" + param);
        apiService.sendSMSUrl(AppHelper.enCodeParamForRetrofit(param),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {

                            String desEncodeStr = AESUtils.desAESCode(response.data);
                            LogUtils.i("分享=====" + desEncodeStr);


                            JSONObject jsonObject = new JSONObject(desEncodeStr);
                            // getString returns the nested object as text when "result" is an
                            // object, so this line parses either an object or a string holding
                            // one.
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("result"));
                            // The call throws if "result" is missing or not a boolean, and that
                            // aborts the branch before any share or dismiss. A false value
                            // without a url means sending failed.
                            boolean sent = jsonObject1.getBoolean("result");
                            // A url wins over the flag: {"result":false,"url":u} still shares u
                            // and closes the dialog. {"result":false} only shows the failure toast
                            // and leaves the dialog open, so the user can press a button again.
                            if (jsonObject1.has("url")) {
                                String message = jsonObject1.getString("url");
                                doShare(message);
                                sendType = "1";
                                dialog.dismiss();
                            } else if (!sent) {
                                ToastUtil.show("发送失败");
                            } else {
                                sendType = "1";
                                ToastUtil.show("发送成功");
                                dialog.dismiss();
                            }
                        } else {
                            // Server errors here and network failures below also leave the dialog
                            // open.
                            ToastUtil.show(response.msg);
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


}
