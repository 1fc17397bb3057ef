/*
 * Builds a WeChat PayReq from the prepay fields in WeiChatEntity and sends it to the SDK. The
 * payment outcome is not returned here; it arrives later through the SDK callback.
 */
package com.obtatix.zhuangjiacrm.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obtatix.zhuangjiacrm.javabean.WeiChatEntity;

public class WechatPay {

	public static void pay(Activity activity , WeiChatEntity weiChatEntity){
		IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
		PayReq payReq = new PayReq() ; 
		payReq.appId = "YOUR_WECHAT_APP_ID";
		// Each field is read through getPayObj().getObj(), so a null at either level throws before
		// sendReq.
		payReq.partnerId = weiChatEntity.getPayObj().getObj().getPartnerId() ;
		payReq.prepayId = weiChatEntity.getPayObj().getObj().getPrepayId() ;
		payReq.nonceStr = weiChatEntity.getPayObj().getObj().getNonceStr() ;
		payReq.timeStamp = weiChatEntity.getPayObj().getObj().getTimeStamp() ; 
		payReq.packageValue = "Sign=WXPay";
		payReq.sign = weiChatEntity.getPayObj().getObj().getSign() ; 
		api.sendReq(payReq);
	}
	
}
