/*
 * Loads one e-signature flow for a contract, shows each party's signing and authentication state,
 * and lets the user preview, share or download the contract, request a seal, or send signing
 * links. onCreate reads the keys from the intent extras and the stored user, starts selectSignFlow
 * and wires the click handlers. selectSignFlow's success stores bean and opportunityId and calls
 * initView, which sets the labels and decides whether the apply and download actions are shown.
 * Each request puts its fields in a HashMap, encodes it with AppHelper, runs on the io scheduler
 * and handles the AES-decrypted response data on the main thread. sendSMSUrl relies on
 * opportunityId from selectSignFlow, and downFile reads the pdfDownBean that downloadFlow stores
 * just before starting it.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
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

import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.PdfBean;
import com.obtatix.zhuangjiacrm.bean.PdfDownBean;
import com.obtatix.zhuangjiacrm.bean.SignFlowTypeBean;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.HttpOkhUtils;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ShareDialog;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 电子合同
 */
public class ElectronicContractActivity extends BaseSmartRefreshActivity {


    @BindView(R.id.examine_tv)
    TextView examineTv;
    @BindView(R.id.client_signtype_tv)
    TextView clientSignType;
    @BindView(R.id.landlord_signtype_tv)
    TextView landLordSignType;
    @BindView(R.id.share_signtype_tv)
    TextView shareSignType;
    @BindView(R.id.apply_for_signature_tv)
    TextView alllyForSingAtureTv;
    @BindView(R.id.apply_for_signature_ly)
    LinearLayout alllyForSingAtureLy;
    @BindView(R.id.redact_tv)
    TextView doublordTv;
    @BindView(R.id.client_ly)
    LinearLayout clientLy;
    @BindView(R.id.landlord_ly)
    LinearLayout landlord_ly;
    @BindView(R.id.share_tv)
    TextView shareTv;
    @BindView(R.id.landlord_attestation_tv)
    TextView landLordAttestation;
    @BindView(R.id.client_attestation_tv)
    TextView clientAttestationTv;
    @BindView(R.id.wechat_ly)
    LinearLayout wechatLy;
    @BindView(R.id.client_wechat_ly)
    LinearLayout clientwechat_Ly;
    @BindView(R.id.landlord_wechat_ly)
    LinearLayout landlord_wechat_ly;
    @BindView(R.id.warm_prompt_rl)
    RelativeLayout warm_prompt_rl;
    @BindView(R.id.warm_prompt_wechat_rl)
    RelativeLayout warm_prompt_wechat_rl;
    @BindView(R.id.ischeck_img)
    ImageView ischeck_img;
    @BindView(R.id.ischeck_wechat_img)
    ImageView ischeck_wechat_img;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.submit_wechat_tv)
    TextView submitwechat_Tv;
    @BindView(R.id.istcheck_img)
    ImageView istcheck_img;
    @BindView(R.id.istcheck_wechat_img)
    ImageView istcheck_wechat_img;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.img_wechat_close)
    ImageView img_wechat_close;
    @BindView(R.id.note_ly)
    LinearLayout noteLy;
    @BindView(R.id.landlord_name_tv)
    TextView landLordNameTv;
    @BindView(R.id.client_name_tv)
    TextView clientNameTv;
    @BindView(R.id.sign_person_ly)
    LinearLayout signPersonLy;
    /**
     * Chooses which party the share panel's submit targets: "0" sends type "11" and "1" sends type
     * "10". It starts at "0", so submitting without a choice targets type "11".
     */
    private String wachatType = "0";
    /**
     * Taken from the "flowId" extra and sent as the only key by examineContract and downloadFlow,
     * and with userCode by sponsorSign.
     */
    private String flowId;
    private AlertDialog dialog;
    /**
     * False means the client (oneIs) or the landlord (twoIs) is still selected in the SMS panel.
     * clientLy and landlord_ly flip these flags, and submitTv reads them.
     */
    private boolean oneIs;
    private boolean twoIs;
    private String userCode;
    private String sourceCode;
    private String createBy;
    private String templateType;
    private String clientType;
    private String landLordType;
    /**
     * Stays null until a selectSignFlow response succeeds, and sendSMSUrl puts whatever it holds
     * into its request.
     */
    private String opportunityId;
    /**
     * Filled by downloadFlow before the background download starts, and read by downFile's
     * response callback to name the saved file.
     */
    private PdfDownBean pdfDownBean;
    /**
     * Set only by a successful selectSignFlow response. initView and the apply-signature tap read
     * it.
     */
    private SignFlowTypeBean bean;

    /**
     * 分享
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

            LogUtils.i("分享 onStart = " + platform.toString());
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

            LogUtils.i("分享onResult  = " + platform.toString());
            // Compares the enum constant's name, so only WEIXIN_FAVORITE gets the saved toast.
            // Every other platform gets the shared toast.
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

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            LogUtils.i("分享onError  = " + platform.toString());
            ToastUtil.show(mContext, "分享失败!");
            // The failure toast always shows, but the dialog is dismissed and the message logged
            // only when a Throwable is passed.
            if (t != null) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                LogUtils.i("throw:" + t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(mContext, " 分享取消!");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    @Override
    public int setLayoutId() {
        return R.layout.activity_electronic_contract;
    }

    @Override
    public String setTitle() {
        return "电子合同";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each of these keys is read once here from the extras. A missing extra leaves the field
        // null, and it goes into the later request maps that way.
        flowId = getIntent().getStringExtra("flowId");
        userCode = SPUtil.getUser().getUser().getUserCode();
        sourceCode = getIntent().getStringExtra("sourceCode");
        createBy = getIntent().getStringExtra("createBy");
        templateType = getIntent().getStringExtra("templateType");

        // The request runs asynchronously, so the listeners below are attached before bean and
        // opportunityId arrive. Handlers that read those fields depend on the response having come
        // back.
        selectSignFlow();
        examineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" makes examineContract open the preview screen rather than the share dialog.
                examineContract("0");

            }
        });

        alllyForSingAtureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a flowStatus of exactly "0" makes the tap do nothing. Any other value, null
                // included, sends the request.
                if ("0".equals(bean.SignFlow.flowStatus)) {
                    return;

                }
                sponsorSign();
            }
        });
        noteLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the SMS panel. The oneIs and twoIs choices left from an earlier opening
                // carry over, because nothing resets them.
                warm_prompt_rl.setVisibility(View.VISIBLE);
            }
        });
        clientLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // oneIs starts false, so the first tap hides the check mark and sets oneIs to
                // true. The next tap shows it again.
                if (oneIs) {
                    ischeck_img.setVisibility(View.VISIBLE);
                    oneIs = false;
                } else {
                    ischeck_img.setVisibility(View.GONE);
                    oneIs = true;
                }
            }
        });
        landlord_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the client toggle. twoIs starts false, so the first tap hides the
                // mark.
                if (twoIs) {
                    istcheck_img.setVisibility(View.VISIBLE);
                    twoIs = false;
                } else {
                    istcheck_img.setVisibility(View.GONE);
                    twoIs = true;
                }
            }
        });

        clientwechat_Ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two handlers act as a radio pair: each sets wachatType and shows only its
                // own check mark.
                wachatType = "0";
                ischeck_wechat_img.setVisibility(View.VISIBLE);
                istcheck_wechat_img.setVisibility(View.GONE);
            }
        });
        landlord_wechat_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wachatType = "1";
                ischeck_wechat_img.setVisibility(View.GONE);
                istcheck_wechat_img.setVisibility(View.VISIBLE);
            }
        });
        wechatLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warm_prompt_wechat_rl.setVisibility(View.VISIBLE);
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each party still checked gets its own request with status "1": the landlord
                // (twoIs false) type "10", the client (oneIs false) type "11". With neither
                // checked nothing is sent. Each request shows and dismisses the loading view on
                // its own.
                if (!twoIs) {
                    sendSMSUrl("10", "1");
                }
                if (!oneIs) {
                    sendSMSUrl("11", "1");
                }

            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the panel, so no request is sent and the selections stay as
                // they are.
                warm_prompt_rl.setVisibility(View.GONE);

            }
        });
        img_wechat_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                warm_prompt_wechat_rl.setVisibility(View.GONE);

            }
        });
        submitwechat_Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "0" sets this request apart from the SMS panel's status "1". If the
                // response carries a url, sendSMSUrl passes it to doShare.
                if ("0".equals(wachatType)) {
                    sendSMSUrl("11", "0");
                } else {
                    sendSMSUrl("10", "0");
                }


            }
        });
        doublordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // downloadFlow shows no loading view itself. downFile shows one later, once the
                // download url is known.
                downloadFlow();

            }
        });
        shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any value other than "0" makes examineContract open ShareDialog with the preview
                // url.
                examineContract("1");

            }
        });
    }


    /**
     * Runs downFile off the main thread. execute is given the url followed by two nulls, and only
     * params[0] is read.
     */
    private class MyAsyncTask extends AsyncTask<String, Void, File> {
        @Override
        protected File doInBackground(String... params) {
            return downFile(params[0]);
        }
    }


    /**
     * 下载文件
     */
    private File downFile(String url){
        // This runs on the AsyncTask thread, so the loading view is posted to the UI thread. The
        // download continues in OkHttp's callback, so downFile returns null at once, before any
        // bytes are written.
        try {
            runOnUiThread(() -> showLoading());
            HttpOkhUtils.getInstance().download(url, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed download only logs and hides the loading view. No message is shown
                    // to the user.
                    Log.d("下载异常--", e.getMessage());
                    runOnUiThread(() -> dismissLoading());

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // 拿到字节流
                    String dirString = Environment.getExternalStorageDirectory() + "/download/";
                    // The path is external storage plus "/download/" plus the first document's
                    // fileName plus ".pdf". For fileName "A" that gives .../download/A.pdf, and an
                    // existing file with that name is overwritten.
                    String fileString = dirString+pdfDownBean.result.docs.get(0).fileName+".pdf";
                    InputStream is = response.body().byteStream();
                    int len = 0;
                    FileOutputStream fos = new FileOutputStream(new File(fileString));
                    // Copies the body in 2048-byte chunks and writes only the len bytes each read
                    // returned, until read gives -1 at end of stream.
                    byte[] buf = new byte[2048];
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    runOnUiThread(() -> dismissLoading());
                    ToastUtil.show("下载完成,请到本地文件查看");
                }
            });
        } catch (Exception e) {
            // This catch only sees exceptions raised while starting the request. Errors inside the
            // callbacks never reach it.
            System.out.println(e.getMessage());
        }
        return null;
    }

    /**
     * 打开下载好的pdf文档
     */
    private void openPDF(File file) {

        // The file is only checked for existence. The intent carries no extras, and a failure to
        // start the screen is only logged.
        if (file.exists()) {
            Intent intent = new Intent(this, PdfActivity.class);
            try {
                startActivity(intent);
            }
            catch (Exception e) {
                Log.d("打开失败", "打开失败");
            }
        }
    }

    /**
     * 申请签署
     */
    private void sponsorSign() {
        // Sends userCode and flowId. On success the decrypted data is parsed as JSON, and a toast
        // appears only when its boolean "result" is true. A false result gives no feedback.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", userCode);
        params.put("flowId", flowId);

        service.applySignature(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // A code other than Constants.SUCCESS shows the server's msg, and data is
                        // not decrypted.
                        if (response.code == Constants.SUCCESS) {
                            String decrypt = AESUtils.desAESCode(response.data);
                            LogUtils.i("申请签章=====" + decrypt);
                            JSONObject jsonObject = new JSONObject(decrypt);
                            boolean result = jsonObject.getBoolean("result");
                            if (result) {
                                ToastUtil.show("申请成功");
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors end here: the loading view is hidden and a
                        // generic retry toast is shown.
                        dismissLoading();
                        ToastUtil.show("请求失败,请重试");
                    }
                });

    }

    /**
     * 查看合同,分享合同
     */
    private void examineContract(String type) {
        // Sends only flowId. Both branches below read the name and downloadUrl from
        // pdfBean.result.result.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("flowId", flowId);


        service.getPreviewUrl(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            // The response data is AES-encrypted, so it must be decrypted before
                            // Gson can map it onto PdfBean.
                            String decrypt = AESUtils.desAESCode(response.data);

                            PdfBean pdfBean = new Gson().fromJson(decrypt, PdfBean.class);
                            LogUtils.i("查看合同=====" + decrypt);
                            // The type parameter decides the target: "0" opens PdfActivity
                            // with the preview url and name, and any other value opens ShareDialog
                            // with the same url.
                            if ("0".equals(type)) {
                                Intent intent = new Intent(ElectronicContractActivity.this, PdfActivity.class);
                                intent.putExtra("pdfUrl", pdfBean.result.result.downloadUrl);
                                intent.putExtra("fileName", pdfBean.result.result.name);
                                startActivity(intent);
                            } else {
                                new ShareDialog(ElectronicContractActivity.this,
                                        pdfBean.result.result.name,
                                        "查看合同",
                                        pdfBean.result.result.downloadUrl,
                                        1,
                                        "");
                            }

                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("请求失败,请重试");
                    }
                });
    }

    /**
     * 下载合同
     *
     */
    private void downloadFlow() {


        // No loading view is shown here, although both callbacks below call dismissLoading.
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("flowId", flowId);

        service.downloadFlow(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            String decrypt = AESUtils.desAESCode(response.data);
                            // Stored in the field before the task starts, because downFile's
                            // callback reads fileName from it rather than from a parameter.
                            pdfDownBean = new Gson().fromJson(decrypt, PdfDownBean.class);

                            LogUtils.i("下载合同=====" + decrypt);
                            // Only the first document's fileUrl is downloaded. Any further entries
                            // in docs are ignored.
                            new MyAsyncTask().execute(
                                    pdfDownBean.result.docs.get(0).fileUrl,null,null);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error hides the loading view but shows no toast, unlike the other
                        // requests.
                        dismissLoading();
                    }
                });
    }

    /**
     * 签署流程详情
     */
    private void selectSignFlow() {
        // The flow is looked up by sourceCode, createBy and templateType, not by flowId.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", sourceCode);
        params.put("createBy", createBy);
        params.put("templateType", templateType);
        service.selectSignFlow(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            String decrypt = AESUtils.desAESCode(response.data);
                            bean = new Gson().fromJson(decrypt, SignFlowTypeBean.class);
                            // Gson returns null for empty input, so initView and the opportunityId
                            // assignment are skipped when the decrypted data is empty.
                            if (bean != null) {
                                initView();
                                opportunityId = bean.SignFlow.opportunityId;
                            }

                            LogUtils.i("协议详情状态=====" + decrypt);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                    }
                });

    }

    /**
     * 分享
     */
    private void doShare(String url) {


        // Builds a web share with a fixed title and description and shares it to
        // SHARE_MEDIA.WEIXIN, with umShareListener receiving the outcome.
        ShareAction shareAction = new ShareAction(this);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ);
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle("平台章审批");
        umWeb.setDescription("房源租赁合同签署");

        String imageUrl = "imageUrl";
        // An empty imageUrl falls back to the launcher icon. Otherwise the string is passed to
        // UMImage as the thumbnail source.
        if (TextUtils.isEmpty(imageUrl)) {
            umWeb.setThumb(new UMImage(mContext, R.drawable.ic_launcher));
        } else {
            umWeb.setThumb(new UMImage(mContext, imageUrl));
        }
        shareAction.withMedia(umWeb);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
    }

    private void initView() {


        // Party A drives the client labels, B the landlord labels and C shareSignType. The codes
        // map "0" to 待签, "1" to 未签, "2" to 已签, "3" to 待审批 and "4" to 拒签, and any other value
        // leaves the label's previous text.
        clientAttestationTv.setText("");
        if ("0".equals(bean.SignFlow.statusPartyA)) {
            clientSignType.setText("待签");

        } else if ("1".equals(bean.SignFlow.statusPartyA)) {
            clientSignType.setText("未签");
        } else if ("2".equals(bean.SignFlow.statusPartyA)) {
            clientSignType.setText("已签");
        } else if ("3".equals(bean.SignFlow.statusPartyA)) {
            clientSignType.setText("待审批");
        } else if ("4".equals(bean.SignFlow.statusPartyA)) {
            clientSignType.setText("拒签");
        }
        landLordAttestation.setText("");
        if ("0".equals(bean.SignFlow.statusPartyB)) {
            landLordSignType.setText("待签");
        } else if ("1".equals(bean.SignFlow.statusPartyB)) {
            landLordSignType.setText("未签");
        } else if ("2".equals(bean.SignFlow.statusPartyB)) {
            landLordSignType.setText("已签");
        } else if ("3".equals(bean.SignFlow.statusPartyB)) {
            landLordSignType.setText("待审批");
        } else if ("4".equals(bean.SignFlow.statusPartyB)) {
            landLordSignType.setText("拒签");
        }


        // The apply-signature visibility set in these branches is replaced further down by the
        // rule that also checks A and B. For example, C "0" with A "1" ends up GONE.
        if ("0".equals(bean.SignFlow.statusPartyC)) {
            shareSignType.setText("待签");
            alllyForSingAtureLy.setVisibility(View.VISIBLE);
        } else if ("1".equals(bean.SignFlow.statusPartyC)) {
            shareSignType.setText("未签");
            alllyForSingAtureLy.setVisibility(View.VISIBLE);
        } else if ("2".equals(bean.SignFlow.statusPartyC)) {
            shareSignType.setText("已签");
            alllyForSingAtureLy.setVisibility(View.GONE);
        } else if ("3".equals(bean.SignFlow.statusPartyC)) {
            shareSignType.setText("待审批");
            alllyForSingAtureLy.setVisibility(View.GONE);
        } else if ("4".equals(bean.SignFlow.statusPartyC)) {
            shareSignType.setText("拒签");
            alllyForSingAtureLy.setVisibility(View.GONE);
        }


        // Only the exact string "false" counts as not authenticated. Any other value, including
        // null, shows 已认证. rentUserAuth drives clientAttestationTv, and landlordAuth drives
        // landLordAttestation.
        if ("false".equals(bean.SignFlow.rentUserAuth)) {
            clientAttestationTv.setText("未认证");
        } else {
            clientAttestationTv.setText("已认证");
        }
        if ("false".equals(bean.SignFlow.landlordAuth)) {
            landLordAttestation.setText("未认证");
        } else {
            landLordAttestation.setText("已认证");
        }

        /**
         * 申请签章
         */
        if ("2".equals(bean.SignFlow.statusPartyB) && "2".equals(bean.SignFlow.statusPartyA)
                && !"2".equals(bean.SignFlow.statusPartyC)) {
            // Apply-signature shows only when A and B are both "2" and C is not. A=2, B=2, C=0
            // shows it, while A=2, B=3 hides it.
            alllyForSingAtureLy.setVisibility(View.VISIBLE);
        } else {
            alllyForSingAtureLy.setVisibility(View.GONE);
        }
        /**
         * 下载功能
         */
        if ("2".equals(bean.SignFlow.statusPartyA) && "2".equals(bean.SignFlow.statusPartyB)
                && "2".equals(bean.SignFlow.statusPartyC)) {
            // Download shows only when all three parties are "2". Any other status hides it.
            doublordTv.setVisibility(View.VISIBLE);
        } else {
            doublordTv.setVisibility(View.GONE);
        }


        // signAccount supplies the landlord's mobile and signAccount2 the client's, each wrapped
        // in full-width parentheses.
        landLordNameTv.setText("房东（" + bean.SignFlow.signAccount.mobile + "）");
        clientNameTv.setText("客户（" + bean.SignFlow.signAccount2.mobile + "）");
    }

    /**
     * 发送签署链接（短信或微信分享）
     */

    private void sendSMSUrl(String type, String status) {
        // Used by both panels. The type picks the party ("10" landlord, "11" client) and the
        // status is "1" from the SMS panel or "0" from the share panel.
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("opportunityId", opportunityId);
        params.put("type", type);
        params.put("status", status);
        LogUtils.d("param--" + params);
        service.sendSMSUrl(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        if (response.code == Constants.SUCCESS) {
                            String decrypt = AESUtils.desAESCode(response.data);
                            LogUtils.i("分享=====" + decrypt);
                            // The decrypted "result" is read with getString and parsed again, so
                            // the real flag sits one level down. For example,
                            // {"result":{"result":true,"url":"u"}} gives sent true and url "u".
                            JSONObject jsonObject = new JSONObject(decrypt);
                            String result = jsonObject.getString("result");
                            JSONObject jsonObject2 = new JSONObject(result);
                            // An exception in this callback, such as a missing key, reaches the
                            // error consumer below and shows the retry toast.
                            boolean sent = jsonObject2.getBoolean("result");

                            if (true == sent) {
                                // A url in the inner object is handed to doShare. Without one,
                                // only the success toast shows. Both panels are hidden on every
                                // outcome of this branch.
                                if (jsonObject2.has("url")) {
                                    doShare(jsonObject2.getString("url"));
                                    warm_prompt_rl.setVisibility(View.GONE);
                                    warm_prompt_wechat_rl.setVisibility(View.GONE);

                                } else {
                                    ToastUtil.show("发送成功");
                                    warm_prompt_rl.setVisibility(View.GONE);
                                    warm_prompt_wechat_rl.setVisibility(View.GONE);

                                }

                            } else {
                                ToastUtil.show("发送失败");
                                warm_prompt_rl.setVisibility(View.GONE);
                                warm_prompt_wechat_rl.setVisibility(View.GONE);
                            }
                        } else {
                            // A code other than Constants.SUCCESS shows the server message and
                            // leaves both panels open.
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // Errors hide only the loading view. Both panels stay as they were, so the
                        // user can submit again.
                        ToastUtil.show("请求失败,请重试");
                    }
                });
    }
}
