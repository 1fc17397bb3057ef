/*
 * A contract for starting a data refresh and toggling the refresh indicator.
 */
package com.obtatix.zhuangjiacrm.ui.base;

public interface SwipeRefreshLayer {
    void requestDataRefresh();
    void setRefresh(boolean requestDataRefresh);
}
