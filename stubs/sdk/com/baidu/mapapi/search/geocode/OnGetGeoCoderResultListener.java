// Stand-in for Baidu map com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    /**
     * Never called in this stub.
     */
    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
