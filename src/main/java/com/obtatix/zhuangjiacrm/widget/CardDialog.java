/*
 * Bottom-anchored dialog offering three choices: pick from the album, take a photo or cancel. It
 * reports the choice as an integer code to an optional listener. onCreate sets the layout and
 * window geometry, binds the views with ButterKnife and only then wires their click handlers.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;

/**
 * 显示选拍照或者从相册中选择的对话框
 */
public class CardDialog extends AlertDialog implements View.OnClickListener {
    private static final String TAG = CardDialog.class.getSimpleName();
    private Activity mActivity;
    private String path = "";

    @BindView(R.id.dialog_album)
    TextView mdialog_album;
    @BindView(R.id.dialog_photo)
    TextView mdialog_photo;
    @BindView(R.id.picdialog_cancelbtn)
    Button mpicdialog_cancelbtn;

    public CardDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_photo);
        // 设置window属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is pinned to the bottom and stretched to the display's full width and height.
        // It also gets the AnimationDialog window animation and a transparent background, so only
        // the layout's own content shows.
        getWindow().setGravity(Gravity.BOTTOM); // dialog显示在底部
        lp.width = getWindow().getWindowManager().getDefaultDisplay()
                .getWidth(); // 宽度
        lp.height = getWindow().getWindowManager().getDefaultDisplay()
                .getHeight(); // 高度
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.AnimationDialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 将原来的背景置为透明
        // Binding must follow setContentView, since the annotated views are looked up in that
        // content; initListener relies on these fields being bound.
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        mdialog_album.setOnClickListener(this);
        mdialog_photo.setOnClickListener(this);
        mpicdialog_cancelbtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Codes passed on are 1 for album, 0 for camera and 2 for cancel. The dialog does not
        // dismiss itself, so the listener has to.
        switch (v.getId()) {
            case R.id.dialog_album://相册选择
                if (onBottomItemClickListener != null) {
                    onBottomItemClickListener.onItemClick(v, 1);
                }
                break;
            case R.id.dialog_photo://新打开镜头拍照
                if (onBottomItemClickListener != null) {
                    onBottomItemClickListener.onItemClick(v, 0);
                }
                break;
            case R.id.picdialog_cancelbtn:
                if (onBottomItemClickListener != null) {
                    onBottomItemClickListener.onItemClick(v, 2);
                }
                break;
        }
    }


    private OnBottomItemClickListener onBottomItemClickListener;

    public interface OnBottomItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Can be set before or after show(), because the field is read when each click happens.
     */
    public void setOnBottomItemClickListener(OnBottomItemClickListener onBottomItemClickListener) {
        this.onBottomItemClickListener = onBottomItemClickListener;
    }

}
