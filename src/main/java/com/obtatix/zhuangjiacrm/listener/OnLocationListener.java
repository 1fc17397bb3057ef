/*
 * Callback reporting whether location succeeded, plus address and city strings.
 */
package com.obtatix.zhuangjiacrm.listener;

/**
 * @description 定位监听
 */
public interface OnLocationListener {
    void onIsLocation(boolean isLocation, String address, String city);
}
