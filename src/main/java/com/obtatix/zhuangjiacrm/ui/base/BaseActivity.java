// Small base of the old login/protocol screens: layout from setLayoutId, ButterKnife, title text, progress dialog, keyboard.
package com.obtatix.zhuangjiacrm.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.loading.ShapeLoadingDialog;

/**
 * Base activity whose onCreate fixes the setup order: content view from setLayoutId, then
 * ButterKnife binding, then the optional title and back button. onDestroy undoes the dialog and
 * the binding in reverse.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder unbinder;
    private ShapeLoadingDialog shapeLoadingDialog;

    public abstract int setLayoutId();

    /**
     * 标题栏(top_center)文字, null 时不设置
     */
    public String setTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields point at this same instance, so subclasses can pass whichever type a call
        // expects.
        mContext = this;
        mActivity = this;
        setContentView(setLayoutId());
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // layout that was just set.
        unbinder = ButterKnife.bind(this);
        View titleView = findViewById(R.id.top_center);
        String title = setTitle();
        // A null title leaves the layout's own text in place. A layout whose top_center is missing
        // or is not a TextView is skipped instead of failing the cast.
        if (title != null && titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
        View back = findViewById(R.id.top_left);
        // Layouts without top_left get no back handler; where it exists, a tap finishes the
        // screen.
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void showProgress() {
        // The dialog is built on the first call and reused by every later one.
        if (shapeLoadingDialog == null) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                    .loadText("正在加载中...")
                    .build();
        }
        // Showing a dialog while the activity is finishing can fail to attach to its window, so
        // the show is skipped then.
        if (!isFinishing()) {
            shapeLoadingDialog.show();
        }
    }

    public void dismiss() {
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.dismiss();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // With no focused view, or a focused view not attached to a window, there is no token to
        // pass, so nothing is hidden.
        if (imm != null && focus != null && focus.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        dismiss();
        // unbinder is null only when onCreate never reached the binding step.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
