/*
 * Handles the WeChat SDK's callback for a payment result. onCreate and onNewIntent both pass the
 * incoming intent to the SDK through the same api object, and the SDK then calls back onResp.
 * onResp stores the code, shows a toast and sets the result text to match. On success with a
 * pay-type response it opens PayResultActivity, while cancel and failure simply close this screen.
 */
package com.obtatix.zhuangjiacrm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.OrderDetailEntity;
import com.obtatix.zhuangjiacrm.ui.activity.PayResultActivity;
import com.obtatix.zhuangjiacrm.utils.LQLogUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = WXPayEntryActivity.class.getSimpleName() ;
	
	private IWXAPI api;
    private TextView mTextView ; 
	/**
	 * Last response code written by onResp and read back through getErrCode; it stays 0 until a
	 * response arrives.
	 */
	private int errCode; 
	private OrderDetailEntity.OrderBean mOb ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.pay_result);
        mTextView = (TextView)findViewById(R.id.textView_WXPay_Result) ; 
        Button close = (Button)findViewById(R.id.btn_WXPay_Close) ; 
        close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
    	
    	// api must be created here before any callback, because onNewIntent reuses this same
    	// instance and would fail if onCreate had not run first.
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    	api.handleIntent(getIntent(), this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent");
		super.onNewIntent(intent);
		
		// Replaces the stored intent so a later getIntent() returns this new delivery instead of
		// the launch intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
        Log.d(TAG, "onReq");
	}

    public int getErrCode() {
        return errCode;
    }
    
	@Override
	public void onResp(BaseResp resp) {
		this.errCode = resp.errCode;

        LQLogUtil.i("errCode = " + errCode);
		String result = null ; 
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		
		Log.d(TAG, "支付结果 = " + resp.errCode + ", 原因="+resp.errStr) ; 
        LQLogUtil.i("支付结果 = " + resp.errCode + ", 原因="+resp.errStr);
		// Only 0 (success), -2 (cancelled) and -1 (failed) get a message and close the screen.
		switch (resp.errCode) {
		case 0:
	        result = "已支付成功" ; 
			 
			ToastUtil.show("支付成功 ...跳转成功页面");

			// 5 is the SDK's pay command type
			if(resp.getType() == 5){
				//如果返回码是0，代表是支付成功，可以进入另一个Activity了
				Intent intent = new Intent(WXPayEntryActivity.this, PayResultActivity.class) ; 
				startActivity(intent);
				// Success with any other response type skips this block, so the activity stays
				// open showing the success text.
				finish();
			}

			break;

		case -2:
			result = "支付已取消" ; 
			ToastUtil.show("支付已取消");
			finish();
			try {
				JSONObject jo1 = new JSONObject() ;
				jo1.put("payresult", false) ; 
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
			
		case -1:
            LQLogUtil.i("code = -1, 支付失败，请检查");
			result = "支付失败，请检查";
			ToastUtil.show("支付失败，请检查");
			finish();
			try {
				JSONObject jo1 = new JSONObject() ;
				jo1.put("payresult", false) ; 
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
			
		// For any other code there is no toast, the activity stays open, and result is still null
		// when it reaches setText.
		default:
			try {
				JSONObject jo1 = new JSONObject() ;
				jo1.put("payresult", false) ; 
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		}
		// This still runs after finish() in the cancel and failure branches, because finish() does
		// not return from the method.
		mTextView.setText(result) ; 
		
	}

}
