/*
 * Screen reached with a flowId and an opportunity id that offers four actions: preview the
 * contract PDF, start the signing flow, and request a link for the opportunity from either the QR
 * code row or the note row. Each action shows a loading indicator and builds a parameter map. The
 * map is encoded with AppHelper.enCodeParamForRetrofit and sent with the device id and version
 * name. The request runs on an io thread and its result is handled on the main thread. On success,
 * the data string is decrypted with AESUtils.desAESCode and then parsed. A link reply leads to a
 * WeChat share whose outcome lands in umShareListener.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.obtatix.zhuangjiacrm.bean.FlowUrlBean;
import com.obtatix.zhuangjiacrm.bean.PdfBean;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.obtatix.zhuangjiacrm.config.Constants;

public class WriteResultActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.examine_contract_bt)
    TextView examineContractBt;
    @BindView(R.id.sponsor_sign_bt)
    TextView sponsorSignBt;
    @BindView(R.id.qr_code_ly)
    LinearLayout QRcodeLy;
    @BindView(R.id.note_ly)
    LinearLayout noteLy;
    private String userCode;
    private String flowId;
    private String opportunity;
    private AlertDialog dialog;

    @Override
    public int setLayoutId() {
        return R.layout.activity_write_result;
    }

    @Override
    public String setTitle() {
        return "填写结果";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user code falls back to an empty string when no user is stored, so startSignFlow
        // always puts a userCode key in its map.
        userCode = (SPUtil.getUser()==null?"":SPUtil.getUser().getUser().getUserCode());
        // flowId and opportunity are null if the launching Intent lacks the extras, and no check
        // is made before they go into request maps.
        flowId = getIntent().getStringExtra("flowId");
        opportunity = getIntent().getStringExtra("opportunity");

        examineContractBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPreviewUrl();
            }
        });
        sponsorSignBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSignFlow();
            }
        });
        QRcodeLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows send the same request with type "12" and status "0". The reply, not
                // the row that was tapped, decides whether a share or a toast follows.
                sendSMSUrl("12", "0");
            }
        });
        noteLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSMSUrl("12", "0");
            }
        });

    }

    //预览合同
    private void getPreviewUrl() {
        // dismissLoading runs on both the success and error paths, so the indicator is always
        // cleared once the call ends.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("flowId", flowId);
        apiService.getPreviewUrl(AppHelper.enCodeParamForRetrofit(paramMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    dismissLoading();
                    if (baseResponse.code == Constants.SUCCESS) {
                        // The payload is encrypted, so it is decrypted before Gson maps it onto
                        // PdfBean.
                        String data = AESUtils.desAESCode(baseResponse.data);
                        LogUtils.i("预览合同数据 === " + data);
                        PdfBean urlBean = new Gson().fromJson(data, PdfBean.class);
                        // When the inner result is null, nothing happens beyond hiding the loader.
                        // Otherwise PdfActivity gets the download url as pdfUrl and the file name
                        // as fileName.
                        if (urlBean.result.result != null) {
                            Intent intent = new Intent(WriteResultActivity.this, PdfActivity.class);
                            intent.putExtra("pdfUrl", urlBean.result.result.downloadUrl);
                            intent.putExtra("fileName", urlBean.result.result.name);
                            startActivity(intent);
                        }
                    } else {
                        // A non-success code shows the server's own msg text.
                        ToastUtil.show(baseResponse.msg);
                    }
                }, throwable -> {
                    dismissLoading();
                    LogUtils.i("预览合同失败 === " + throwable.getMessage());
                    ToastUtil.show("请求失败,请重试");
                });
    }

    //发起签订流程
    private void startSignFlow() {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("flowId", flowId);
        // userCode is sent along with flowId for this call only.
        paramMap.put("userCode", userCode);
        apiService.startSignFlow(AppHelper.enCodeParamForRetrofit(paramMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    dismissLoading();
                    if (baseResponse.code == Constants.SUCCESS) {

                        String data = AESUtils.desAESCode(baseResponse.data);
                        FlowUrlBean urlBean = new Gson().fromJson(data, FlowUrlBean.class);
                        LogUtils.i("发起签署数据 === " + data);
                        // Inside the lambda, this still refers to the activity, because Java
                        // lambdas do not rebind this.
                        Intent intent = new Intent(this, ElectronicContractActivity.class);
                        // The next screen gets flowId, sourceCode, createBy and templateType from
                        // the returned signFlow, so it uses the server's flowId rather than the
                        // one passed to this screen.
                        intent.putExtra("flowId", urlBean.result.signFlow.flowId);
                        intent.putExtra("sourceCode", urlBean.result.signFlow.sourceCode);
                        intent.putExtra("createBy", urlBean.result.signFlow.createBy);
                        intent.putExtra("templateType", urlBean.result.signFlow.templateType);
                        startActivity(intent);
                    } else {
                        ToastUtil.show(baseResponse.msg);
                    }
                }, throwable -> {
                    dismissLoading();
                    LogUtils.i("发起签署失败 === " + throwable.getMessage());
                    ToastUtil.show("请求失败,请重试");
                });
    }

    /**
     * Sends the link of this type for the opportunity: by SMS, or back as a url to share.
     */
    private void sendSMSUrl(String type, String status) {
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("opportunityId", opportunity);
        paramMap.put("type", type);
        paramMap.put("status", status);
        apiService.sendSMSUrl(AppHelper.enCodeParamForRetrofit(paramMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    dismissLoading();
                    if (baseResponse.code == Constants.SUCCESS) {
                        String data = AESUtils.desAESCode(baseResponse.data);
                        LogUtils.i("分享" + "=====" + data);
                        // The reply is nested: the decrypted data has a "result" value that is
                        // read as text and parsed again into an object holding a boolean "result"
                        // and an optional "url". For example, an inner {"result":true} with no url
                        // shows 发送成功. JSON errors thrown here reach the error consumer, which
                        // shows the retry toast.
                        JSONObject object1 = new JSONObject(data);
                        String result = object1.getString("result");
                        JSONObject object = new JSONObject(result);
                        // The boolean is read before the url check, so a reply that has a url but
                        // no boolean fails and goes to the error consumer.
                        boolean results = object.getBoolean("result");
                        // A url in the reply means it should be shared; without one, the boolean
                        // tells whether the server sent the message itself.
                        if (object.has("url")) {
                            String url = object.getString("url");
                            doShare(url);
                        } else if (results) {
                            ToastUtil.show("发送成功");
                        } else {
                            ToastUtil.show("发送失败");
                        }

                    } else {
                        ToastUtil.show(baseResponse.msg);
                    }
                }, throwable -> {
                    dismissLoading();
                    LogUtils.i("分享失败 === " + throwable.getMessage());
                    ToastUtil.show("请求失败,请重试");
                });
    }

    private void doShare(String url) {
        // Builds a WeChat web share of the given url with a fixed title and description, and a
        // thumbnail taken from imageUrl, or from the launcher icon when imageUrl is empty.
        ShareAction shareAction = new ShareAction(this);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,
                SHARE_MEDIA.QQ);
        UMWeb web = new UMWeb(url);
        web.setTitle("权属认证提醒");
        web.setDescription("descrip");
        String imageUrl = "imageUrl";
        UMImage image;
        if (TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(mContext, R.drawable.ic_launcher);
        } else {
            image = new UMImage(mContext, imageUrl);
        }
        web.setThumb(image);
        shareAction.withMedia(web);
        // setPlatform sends the share straight to WEIXIN, and the outcome is reported to
        // umShareListener.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();

    }

    /**
     * Each outcome shows a toast and dismisses dialog when one is set. A WEIXIN_FAVORITE result is
     * reported as saved rather than shared.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.i("分享 onStart = " + platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.i("分享" + "onResult  = " + platform.toString());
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
            LogUtils.i("分享" + "onError  = " + platform.toString());
            ToastUtil.show(mContext, "分享失败!");
            // On error, the dialog is dismissed and the cause logged only when a Throwable is
            // actually passed. The failure toast shows either way.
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
}
