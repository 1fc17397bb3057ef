/*
 * Defines a screen that shows the service-agreement signing layout and gives null as its title,
 * with no behaviour of its own.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;

public class SigningServiceAgreementActivity extends BaseSmartRefreshActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_signing_of_service_agreement;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
