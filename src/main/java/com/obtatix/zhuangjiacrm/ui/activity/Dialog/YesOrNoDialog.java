/*
 * Builds a modal dialog from dialog_new_save_dialog with a title, remarks, two labels and two
 * tappable cards, and forwards each tap to a YesOrNoDialogCallback as POSITIVE or NEGATIVE. Its
 * ClickedButton and callback are nested types of this class and are distinct from ClockDialog's,
 * even though they have the same shape. The layout is installed once in the constructor. Texts are
 * set later through setMeesage. A callback must be registered before the first tap, and closing
 * the dialog is left to that callback.
 */
package com.obtatix.zhuangjiacrm.ui.activity.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.cardview.widget.CardView;

import com.obtatix.zhuangjiacrm.R;

public class YesOrNoDialog extends Dialog {
    private CardView negativeButton;
    private CardView positiveButton;

    //文本
    private TextView tvcancel;
    private TextView tvconfirm;
    private TextView tvremarks;
    private TextView tvtitle;

    //回调接口
    private YesOrNoDialogCallback callback;

    public enum ClickedButton {
        POSITIVE, NEGATIVE;
    }

    public YesOrNoDialog(Context context) {
        super(context, R.style.dialog_style);
        setCustomDialog();
    }

    //设置回调接口
    public void setCallback(YesOrNoDialogCallback callback) {
        this.callback = callback;
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_save_dialog, null);
        tvremarks = (TextView) mView.findViewById(R.id.tv_remarks);
        tvtitle = (TextView) mView.findViewById(R.id.tv_title);
        tvcancel = (TextView) mView.findViewById(R.id.tv_cancel);
        tvconfirm = (TextView) mView.findViewById(R.id.tv_confirm);
        // The pop_cancle_bg card reports POSITIVE and pop_submit_bg reports NEGATIVE.
        positiveButton = (CardView) mView.findViewById(R.id.pop_cancle_bg);
        negativeButton = (CardView) mView.findViewById(R.id.pop_submit_bg);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is dereferenced directly, so a tap with no callback set throws.
                callback.onClickButton(ClickedButton.POSITIVE, "");
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClickButton(ClickedButton.NEGATIVE, "");
            }
        });
        // super is called because the overrides below discard their arguments.
        super.setContentView(mView);
    }

    public void setMeesage(String title, String remarks, String spendTime, String oftime) {
        tvtitle.setText(title);
        tvremarks.setText(remarks);
        // oftime goes into tv_cancel and spendTime into tv_confirm.
        tvcancel.setText(oftime);
        tvconfirm.setText(spendTime);
    }


    /**
     * Empty, like the two overloads below, so callers cannot swap out the layout.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
    }

    @Override
    public void setContentView(View view) {
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
    }


    public interface YesOrNoDialogCallback {
        void onClickButton(ClickedButton clickedButton, String text);
    }
}
