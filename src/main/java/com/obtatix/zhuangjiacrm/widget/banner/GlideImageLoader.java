// 轮播图的图片加载：用 Glide 把地址（或资源）加载进 ImageView
package com.obtatix.zhuangjiacrm.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader {

    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle. The image loads
        // asynchronously into the view.
        Glide.with(context).load(path).into(imageView);
    }

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // Center crop fills the whole page without distortion and trims whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
