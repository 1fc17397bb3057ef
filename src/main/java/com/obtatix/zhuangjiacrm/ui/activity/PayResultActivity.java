/*
 * Shows a payment result screen where both the back image and the submit text simply close the
 * activity.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;

public class PayResultActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.pay_result_back_img)
    ImageView banckImg;
    @BindView(R.id.pay_result_submit_tv)
    TextView submitTv;
    private String sourceCode;

    public PayResultActivity() {
    }

    @Override
    public int providerLayoutId() {
        // This layout must contain both bound view ids, or the BindView fields cannot be filled.
        return R.layout.activity_pay_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners are attached only after super.onCreate, since BindView fields stay null until
        // ButterKnife binds them.
        super.onCreate(savedInstanceState);
        this.banckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing sets no result for the calling screen.
                PayResultActivity.this.finish();
            }
        });
        this.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit behaves exactly like back here.
                PayResultActivity.this.finish();
            }
        });
    }
}
