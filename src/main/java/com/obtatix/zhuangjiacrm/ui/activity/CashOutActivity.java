/*
 * Cash-out screen with a total-amount label and an amount input, laid out by activity_cash_out. Of
 * the ids routed to onViewClicked, only the top-left control has a case in the switch, and it
 * finishes the activity.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;

public class CashOutActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.et_tixian_money)
    EditText etTixianMoney;


    @Override
    public int setLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    public String setTitle() {
        return "提现";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({2131298238, R.id.top_left, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
        }
    }
}
