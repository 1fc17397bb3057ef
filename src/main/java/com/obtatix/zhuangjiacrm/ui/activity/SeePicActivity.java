/*
 * Shows a single image whose location arrives as the clockPic intent extra, loading it into the
 * image view with Glide, and closes when the bound view is clicked.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

public class SeePicActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    private String clockPic;

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_see_pic2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clockPic = getIntent().getStringExtra("clockPic");
        // Null and empty extras both skip loading and only show a toast, leaving the image view as
        // the layout defines it.
        if (!TextUtils.isEmpty(clockPic)) {
            Glide.with(mActivity)
                    .load(clockPic)
                    .into(ivPic);
        } else {
            ToastUtil.show("抱歉暂无图片!");
        }

    }

    /**
     * Clicking the view bound here just finishes the activity.
     */
    @OnClick(2131296870)
    public void onViewClicked() {
        finish();
    }
}
