/*
 * Four payment callbacks, of which only onAlipay receives a result object, PayResult.
 */
package com.obtatix.zhuangjiacrm.listener;

import com.obtatix.zhuangjiacrm.alipay.PayResult;

/**
 *@ 支付结果回调监听器
 */

public interface OnPayResultListener {
    void onWechatPay();
    void onAlipay(PayResult result);
    void onDaoDianPay();
    void onAccountPay();
}
