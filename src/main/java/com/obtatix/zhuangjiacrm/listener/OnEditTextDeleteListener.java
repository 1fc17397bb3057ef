// 输入框清除按钮点击监听
package com.obtatix.zhuangjiacrm.listener;

/**
 * Takes no arguments, so it carries neither the text nor the view.
 */
public interface OnEditTextDeleteListener {
    void onDelete();
}
