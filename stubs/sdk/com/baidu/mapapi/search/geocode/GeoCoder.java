// Stand-in for Baidu map com.baidu.mapapi.search.geocode.GeoCoder on android.location.Geocoder (RESULT_NOT_FOUND when nothing is found).
package com.baidu.mapapi.search.geocode;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Releases the coder: a search still running delivers no result. */
    public void destroy() {
        listener = null;
    }

    public boolean geocode(final GeoCodeOption option) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final GeoCodeResult result = new GeoCodeResult();
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                try {
                    // No Context is passed in, so the app is fetched by reflection, and a failure
                    // there reports NETWORK_ERROR just as a geocoder error does.
                    Application app = (Application) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                    if (app != null && Geocoder.isPresent()) {
                        String query = (option.city == null ? "" : option.city) + (option.address == null ? "" : option.address);
                        List<Address> list = new Geocoder(app).getFromLocationName(query, 1);
                        if (list != null && !list.isEmpty() && list.get(0).hasLatitude()) {
                            result.location = new LatLng(list.get(0).getLatitude(), list.get(0).getLongitude());
                            result.error = SearchResult.ERRORNO.NO_ERROR;
                        }
                    }
                } catch (Exception e) {
                    result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGetGeoCodeResult(result);
                        }
                    }
                });
            }
        }).start();
        // Always true here, before any lookup has run.
        return true;
    }
}
