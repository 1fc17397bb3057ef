/*
 * Edits one text section of a record and returns it to the caller, titled detailed info,
 * surroundings or traffic by the chooseType extra. The message extra pre-fills the field, and a
 * watcher keeps a count out of 100 updated. Confirm returns the text under the "value" extra with
 * RESULT_OK, while the top-left button finishes without setting a result.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;

/**
 * 修改小区信息---》用于详细信息，周边环境，交通状况的修改
 */
public class ResetVillageMessage extends BaseSmartRefreshActivity {

    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @Override
    public int setLayoutId() {
        return R.layout.reset_village_message;
    }

    @Override
    public String setTitle() {
        // No title is returned here; the visible title is written to topCenter from chooseType in
        // onCreate.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // chooseType must be present, since equals is called on it below; message may be any text
        // and is shown as given.
        String chooseType = getIntent().getStringExtra("chooseType");
        String message = getIntent().getStringExtra("message");

        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNum.setText(s.length() + "/100");
                // The highlight color is used only when the length is exactly 100; every other
                // length uses the gray color.
                if (s.length() == 100) {
                    tvNum.setTextColor(getResources().getColor(R.color.color_f57129));
                } else {
                    tvNum.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }
        });
        // Any chooseType other than the two keys checked here gets the traffic title.
        if (chooseType.equals("xiangxixinxi")) {
            topCenter.setText("详细信息");
        } else if (chooseType.equals("hzoubianhuanjing")) {
            topCenter.setText("周边环境");
        } else {
            topCenter.setText("交通状况");
        }
        // The text is set after the watcher is attached, so the counter reflects the pre-filled
        // text right away, for example a 42-character message shows "42/100".
        etIntroduce.setText(message);
    }

    @OnClick({R.id.top_left, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.bt_confirm:
                Intent intent = new Intent();
                // The caller reads the edited text from the "value" extra; it is returned
                // untrimmed.
                intent.putExtra("value", etIntroduce.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
