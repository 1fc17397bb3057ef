/*
 * Shows the electronic-contract screen for the signing flow whose id arrives in the launching
 * intent. It offers three actions: close the screen, preview the contract, or start signing. Both
 * network actions send encoded parameters plus the device id and app version. They run on the io
 * scheduler and handle the reply on the main thread, where the response data is AES-decrypted and
 * parsed as JSON with Gson. A successful preview opens PdfActivity, while a successful start opens
 * ElectronicContractActivity with the flow returned by the server and closes this screen. Each
 * subscription is handed to addDisposable.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import com.obtatix.zhuangjiacrm.config.Constants;

public class SponsorSignActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.redact_tv)
    TextView redactTv;
    @BindView(R.id.examine_tv)
    TextView examineTv;
    @BindView(R.id.sponsor_sign_tv)
    TextView sponsorTv;
    private String userCode;
    private String flowId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent, flowId stays null and is put into both request maps as it is.
        flowId = getIntent().getStringExtra("flowId");

        // The user code is read once at creation and reused by every later signing request.
        userCode = SPUtil.getUser().getUser().getUserCode();

        // This button closes the screen without sending any request.
        redactTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                finish();
            }
        });

        examineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                examineContract();
            }
        });

        sponsorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                sponsorSign();
            }
        });
    }

    private void sponsorSign(){
        // The loading indicator is shown before the request, and both the success and error
        // callbacks dismiss it.
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        HashMap<String,String> params = new HashMap<>();
        params.put("userCode",userCode);
        params.put("flowId",flowId);
        // The parameter map is encoded by AppHelper before sending. observeOn(mainThread) makes
        // the toast, activity start and finish calls in the callbacks run on the UI thread.
        addDisposable(apiService.startSignFlow(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(),
                AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                // Only the SUCCESS code is treated as success; any other code shows the server's
                // message and keeps the screen open.
                if(baseResponse.code == Constants.SUCCESS){
                    String decrypt = AESUtils.desAESCode(baseResponse.data);
                    FlowUrlBean flow = new Gson().fromJson(decrypt, FlowUrlBean.class);
                    LogUtils.i("发起签署====="+decrypt);
                    Intent intent = new Intent(SponsorSignActivity.this, ElectronicContractActivity.class);
                    // The extras come from the nested result.signFlow object returned by the
                    // server, not from the local fields.
                    intent.putExtra("flowId",flow.result.signFlow.flowId);
                    intent.putExtra("sourceCode",flow.result.signFlow.sourceCode);
                    intent.putExtra("createBy",flow.result.signFlow.createBy);
                    intent.putExtra("templateType",flow.result.signFlow.templateType);
                    startActivity(intent);
                    // Finishing after startActivity means that pressing back in the contract
                    // screen skips this one.
                    finish();
                }else {
                    ToastUtil.show(baseResponse.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parse failures hide the loading indicator and show a message.
                dismissLoading();
                ToastUtil.show("网络请求失败");
            }
        }));
    }

    private void examineContract(){
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        HashMap<String,String> params = new HashMap<>();
        // The preview request sends only the flow id, without the user code.
        params.put("flowId",flowId);
        addDisposable(apiService.getPreviewUrl(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(),
                AppHelper.getVersionName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                if(baseResponse.code == Constants.SUCCESS){
                    String decrypt = AESUtils.desAESCode(baseResponse.data);
                    LogUtils.i("查看合同====="+decrypt);
                    PdfBean pdfBean = new Gson().fromJson(decrypt, PdfBean.class);
                    LogUtils.i("查看合同====="+decrypt);
                    Intent intent = new Intent(SponsorSignActivity.this, PdfActivity.class);
                    // The URL and name are read from the doubly nested result.result object of the
                    // decrypted reply.
                    intent.putExtra("pdfUrl",pdfBean.result.result.downloadUrl);
                    intent.putExtra("fileName",pdfBean.result.result.name);
                    // Unlike sponsorSign, this screen stays open, so the user returns here after
                    // viewing the PDF.
                    startActivity(intent);
                }else {
                    ToastUtil.show(baseResponse.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors dismiss the loading indicator and show a message.
                dismissLoading();
                ToastUtil.show("网络请求失败");
            }
        }));
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_sponsor_sign;
    }

    @Override
    public String setTitle() {
        return "电子合同";
    }
}
