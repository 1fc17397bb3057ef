// 轮播图点击回调，position 为图片下标
package com.obtatix.zhuangjiacrm.widget.banner;

public interface OnBannerListener {
    /**
     * Called by Banner with the 0-based page index of the tapped image.
     */
    void OnBannerClick(int position);
}
