/*
 * Shows a modal dialog with a title, remarks, two text labels and two card buttons, and reports
 * which card was tapped through YesOrNoDialogCallback. The constructor inflates and installs the
 * layout once, and setMeesage fills the texts afterwards. setCallback must be called before any
 * tap, since both listeners call the callback without a null check. Tapping does not close the
 * dialog, so the callback has to dismiss it if that is wanted.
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

public class ClockDialog extends Dialog {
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

    public ClockDialog(Context context) {
        super(context, R.style.dialog_style);
        setCustomDialog();
    }

    //设置回调接口
    public void setCallback(YesOrNoDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Inflates dialog_new_clock_dialog with no parent, caches its text views, wires the two cards
     * to the callback, then installs the view as content.
     */
    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_clock_dialog, null);
        tvremarks = (TextView) mView.findViewById(R.id.tv_remarks);
        tvtitle = (TextView) mView.findViewById(R.id.tv_title);
        tvcancel = (TextView) mView.findViewById(R.id.tv_cancel);
        tvconfirm = (TextView) mView.findViewById(R.id.tv_confirm);
        // POSITIVE is reported for the pop_cancle_bg card and NEGATIVE for pop_submit_bg, so
        // callers should branch on the enum value, not on the card ids.
        positiveButton = (CardView) mView.findViewById(R.id.pop_cancle_bg);
        negativeButton = (CardView) mView.findViewById(R.id.pop_submit_bg);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text argument is the empty string in both listeners.
                callback.onClickButton(ClickedButton.POSITIVE, "");
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClickButton(ClickedButton.NEGATIVE, "");
            }
        });
        // The call goes to super because this class's own setContentView overloads are empty, so
        // this is the only place content gets installed.
        super.setContentView(mView);
    }

    public void setMeesage(String title, String remarks, String spendTime, String oftime) {
        tvtitle.setText(title);
        tvremarks.setText(remarks);
        // oftime fills the tv_cancel label and spendTime fills tv_confirm.
        tvcancel.setText(oftime);
        tvconfirm.setText(spendTime);
    }


    /**
     * These empty overrides make any outside setContentView call do nothing, so the inflated
     * layout cannot be replaced.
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
