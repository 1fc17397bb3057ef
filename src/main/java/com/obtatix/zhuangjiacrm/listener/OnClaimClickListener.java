// 列表项"认领"按钮点击监听
package com.obtatix.zhuangjiacrm.listener;

import android.view.View;

public interface OnClaimClickListener {
    /**
     * pos is the adapter position of the row whose claim button was clicked.
     */
    void onClickItem(View view, int pos);
}
