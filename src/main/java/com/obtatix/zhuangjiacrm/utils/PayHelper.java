/*
 * Requests a server-built payment order for an order bean and hands it to the Alipay SDK or to
 * WechatPay, depending on which pay-type code the caller's entry point supplies. Each entry point
 * first stores the order in mOb and then calls getPaySign. getPaySign posts the order code, user
 * code, formatted price and pay type. It AES-decodes the response data, parses it with Gson and
 * branches on the pay-type code. On the Alipay path, AliPayThread runs the SDK call off the main
 * thread and posts the raw result to mHandler. mHandler reads the status and, on success, opens
 * PayResultActivity and finishes the host Activity.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.alipay.PayResult;
import com.obtatix.zhuangjiacrm.javabean.AlipayParamEntity;
import com.obtatix.zhuangjiacrm.javabean.OrderDetailEntity;
import com.obtatix.zhuangjiacrm.javabean.WeiChatEntity;
import com.obtatix.zhuangjiacrm.listener.OnPayResultListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.PayResultActivity;
import com.obtatix.zhuangjiacrm.wxapi.WechatPay;

import java.text.DecimalFormat;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayHelper {
    /**
     * Host Activity: shown toasts, passed to PayTask and WechatPay, and finished after a
     * successful Alipay payment.
     */
    private Activity mContext;

    /**
     * The `what` value AliPayThread sets and the only case mHandler acts on; any other value
     * reaches the empty default branch.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order from the most recent entry-point call; mHandler reads its business type when the
     * Alipay result arrives, so a newer call made in the meantime replaces it.
     */
    private OrderDetailEntity.OrderBean mOb;
    private OnPayResultListener mListener;

    public PayHelper(Activity context) {
        this.mContext = context;
    }

    /**
     * Supplies the code that getPaySign routes to the Alipay branch.
     */
    public void alipay(OrderDetailEntity.OrderBean ob) {
        mOb = ob;
        getPaySign("449700200000", ob);
    }

    /**
     * Supplies the code that getPaySign routes to the WeChat branch.
     */
    public void wechatPay(OrderDetailEntity.OrderBean ob) {
        mOb = ob;
        getPaySign("449700200001", ob);
    }

    /**
     * This code matches neither branch inside getPaySign, so a 1001 response only logs the decoded
     * data; failures still show their toasts.
     */
    public void daoDianPay(OrderDetailEntity.OrderBean ob) {
        mOb = ob;
        getPaySign("449700200004", ob);
    }

    public void setOnPayResultListener(OnPayResultListener l) {
        this.mListener = l;
    }

    /**
     * Sends the request only when a local user exists; subscribeOn(io) keeps the network call off
     * the caller's thread, and observeOn(mainThread) runs both callbacks on the UI thread.
     */
    private void getPaySign(final String payType, final OrderDetailEntity.OrderBean ob) {

        // The "0.00" pattern always yields two decimals, e.g. 12.5 becomes "12.50" and 3 becomes
        // "3.00", which is the string sent as payPrice.
        DecimalFormat df = new DecimalFormat("0.00");
        String payPrice = df.format(ob.getPayPrice());
        LogUtils.i("format  payPrice==" + payPrice+"   mOb.getPayPrice()==="+mOb.getPayPrice());

        // With no stored user, a login toast is shown and no request is made; getLocalUser decodes
        // and parses preferences on every call, including the two further calls below.
        if (SPUitl.getLocalUser() == null) {
            ToastUtil.show("请登录后操作。");
        }else{
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", ob.getOrderCode());
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("payPrice", payPrice);
        param.put("payType", payType);

        LogUtils.iFull("查询价格 入参= " + param);
        // Besides the encoded parameter map, the request carries the device id, version name,
        // phone type, request type and user code as separate arguments.
        api.getPaySign(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName()
                , App.phoneType, App.requestType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {

                    // Only 1001 counts as success here; any other code shows the server's msg. The
                    // data is decoded once for logging and again for each parse.
                    if (rbResponse.code == 1001) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("生成签名" + s);
                        LQLogUtil.i("生成签名成功，返回信息 data == " + s);
                        if ("449700200000".equals(payType)) {
                            AlipayParamEntity ape = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AlipayParamEntity.class);
                            AlipayParamEntity.PayObjBean rb = ape.getPayObj();
                            LogUtils.i("签名结果=" + ape.getPayObj().getResult());
                            LQLogUtil.i("支付宝签名结果=" + ape.getPayObj().getResult());
                            // Result is compared as the string "true"; a null result would throw
                            // here, and errors in the throwable branch are shown as a toast.
                            if(ape.getPayObj().getResult().equals("true")) {
                                // PayTask.pay blocks until the user leaves the Alipay flow, so it
                                // runs on its own thread rather than on the main thread this
                                // callback uses.
                                new AliPayThread(rb).start();
                            }else{
                                ToastUtil.show(ape.getPayObj().getMessage());
                            }

                        } else if ("449700200001".equals(payType)) {
                            WeiChatEntity wce = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), WeiChatEntity.class);
                            LQLogUtil.i("微信签名 = " + wce.toString());
                            if(wce.getPayObj().getResult().equals("true")) {
                                // The order's code, source code, price and business type go into
                                // static App fields, because WechatPay.pay receives only the
                                // Activity and the parsed entity.
                                App.orderCode = ob.getOrderCode();
                                App.sourceCode = ob.getSourceCode();
                                App.payPrice = ob.getPayPrice();
                                App.businessType = ob.getBusinessType();
                                WechatPay.pay(mContext, wce);
                            }else{
                                ToastUtil.show(wce.getPayObj().getMessage());
                            }

                        }
                    } else {
                        LogUtils.i("获取失败  = " + rbResponse.msg);
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    // Network errors, and exceptions from the success callback, land here and show
                    // one fixed retry message.
                    LogUtils.i("获取签名失败  = " + throwable);
                    ToastUtil.show("获取支付信息失败，请稍后重试。");
                });
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs this
     * PayHelper, so that thread's Looper runs handleMessage and its toasts and Activity calls.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the raw SDK string; TextUtils.equals treats a null status
                    // as unequal, so it falls through to the failure toast.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.i("阿里支付接口回调---->" + payResult);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        LogUtils.i("阿里支付接口回调");
                        // Both branches below start PayResultActivity with no extras and then
                        // finish mContext, so the payment screen is removed after a successful
                        // payment.
                        String businessType = mOb.getBusinessType();
                        LogUtils.i("mOb.getBusinessType()" + businessType);
                        if (businessType.equals("449700210001")) {
                            Intent intent = new Intent(mContext, PayResultActivity.class);
                            mContext.startActivity(intent);
                            mContext.finish();
                        } else {
                            Intent intent = new Intent(mContext, PayResultActivity.class);
                            mContext.startActivity(intent);
                            mContext.finish();
                        }

                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值就可以判断为支付失败
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Holds the server-signed pay object; the true argument asks the SDK to show its loading UI
     * while paying.
     */
    private class AliPayThread extends Thread {
        private AlipayParamEntity.PayObjBean obj;

        public AliPayThread(AlipayParamEntity.PayObjBean obj) {
            this.obj = obj;
        }

        @Override
        public void run() {
            PayTask alipay = new PayTask(mContext);
            String result = alipay.pay(obj.getObj(), true);
            // obtainMessage takes a pooled Message bound to mHandler; sendMessage queues it on the
            // handler's Looper, so the result is handled off this worker thread.
            Message msg = mHandler.obtainMessage();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    }

}
