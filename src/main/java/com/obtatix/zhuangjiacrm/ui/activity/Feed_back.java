/*
 * A feedback form: the back image closes the screen, and the submit text closes it only when the
 * content box is not empty, otherwise showing a toast. Nothing is sent anywhere, and the views
 * come from Feed_back_ViewBinding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

/**
 * 意见反馈
 */
public class Feed_back extends BaseSmartRefreshActivity {
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.setting_back_img)
    ImageView back;
    @BindView(R.id.et)
    EditText ert;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @Override
    public int setLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public String setTitle() {
        // A null title is returned, so the base class receives no title text.
        return null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace counts as content; only an empty box is rejected.
                if (TextUtils.isEmpty(ert.getText().toString())){
                    ToastUtil.show("内容不能为空");
                }else {
                    finish();
                }
            }
        });
    }
}
