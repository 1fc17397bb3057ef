/*
 * Shows an order's pay price and lets the user choose WeChat Pay or Alipay before paying. onCreate
 * reads the order, price and source code from the launching intent, shows the order's pay price
 * and wires the click handlers. Tapping a payment row checks its radio button, unchecks the other
 * and sets paytype. submitData later reads paytype to pick the PayHelper call. The back image
 * closes the screen and the phone text starts a call.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.OrderDetailEntity;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.PayHelper;

/**
 * 支付方式
 */

public class ModeOfPaymentActivity extends SwipeRefreshBaseActivity {

    @BindView(R.id.pay_way_back_img)
    ImageView backImg;
    @BindView(R.id.call_phone_number)
    TextView callTv;
    @BindView(R.id.wxpay_ly)
    LinearLayout wxLy;
    @BindView(R.id.alipay_ly)
    LinearLayout alipayLy;
    @BindView(R.id.wxpay_radiobt)
    RadioButton wxpayBtn;
    @BindView(R.id.alipay_radiobtn)
    RadioButton alipayBtn;
    @BindView(R.id.pay_submit_tv)
    TextView submitTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;

    /**
     * The order comes from the intent extra "model"; onCreate reads it at once, so the launching
     * intent must carry it.
     */
    private OrderDetailEntity.OrderBean mOb;
    private String price;
    private String sourceCode;

    /**
     * Built in onCreate with this activity before any click handler can run submitData.
     */
    private PayHelper payHelper;
    // 0: WeChat Pay, 1: Alipay
    private int paytype= 0;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_pay_way;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payHelper = new PayHelper(this);

        mOb = (OrderDetailEntity.OrderBean) getIntent().getSerializableExtra("model");
        price = getIntent().getStringExtra("price");
        sourceCode = getIntent().getStringExtra("sourceCode");

        // Shows the order's own pay price, not the "price" extra; the string concatenation turns
        // it into text.
        moneyTv.setText(mOb.getPayPrice()+"");


        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
            }
        });

        wxLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are set explicitly so only one stays checked.
                wxpayBtn.setChecked(true);
                alipayBtn.setChecked(false);
                paytype = 0;
            }
        });

        alipayLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxpayBtn.setChecked(false);
                alipayBtn.setChecked(true);
                paytype = 1;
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


    }

    /**
     * Any paytype other than 0 goes to Alipay; since paytype starts at 0, submitting without
     * tapping a row pays by WeChat.
     */
    private void submitData() {
        if (paytype == 0) {//微信支付
            payHelper.wechatPay(mOb);
        } else {//支付宝支付
            payHelper.alipay(mOb);
        }
    }
}
