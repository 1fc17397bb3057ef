// Stand-in for Baidu location com.baidu.location.LocationClient on the framework LocationManager and Geocoder (WGS84 coordinates, not converted).
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private final LocationListener frameworkListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.scanSpan < 1000) {
                manager.removeUpdates(this);
            }
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        List<String> providers = new ArrayList<>();
        providers.add(LocationManager.NETWORK_PROVIDER);
        if (option.openGps) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        boolean requested = false;
        for (String provider : providers) {
            try {
                if (manager != null && manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, Math.max(option.scanSpan, 0), 0, frameworkListener, Looper.getMainLooper());
                    requested = true;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (!requested) {
            final BDLocation failed = new BDLocation();
            main.post(new Runnable() {
                @Override
                public void run() {
                    notifyListeners(failed);
                }
            });
        }
    }

    public void stop() {
        if (manager != null) {
            manager.removeUpdates(frameworkListener);
        }
    }

    private void deliver(final Location location) {
        final BDLocation bd = new BDLocation();
        bd.locType = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        bd.latitude = location.getLatitude();
        bd.longitude = location.getLongitude();
        // Address parts come from the platform Geocoder on a separate thread rather than from
        // Baidu's service, so when no geocoder is present, or the lookup fails or finds nothing,
        // the fix still reaches the listeners with null address fields.
        if (!option.isNeedAddress || !Geocoder.isPresent()) {
            notifyListeners(bd);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> list = new Geocoder(context).getFromLocation(bd.latitude, bd.longitude, 1);
                    if (list != null && !list.isEmpty()) {
                        Address a = list.get(0);
                        bd.addrStr = a.getAddressLine(0);
                        bd.province = a.getAdminArea();
                        bd.city = a.getLocality();
                        bd.district = a.getSubLocality();
                        bd.street = a.getThoroughfare();
                        bd.streetNumber = a.getSubThoroughfare();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyListeners(bd);
                    }
                });
            }
        }).start();
    }

    private void notifyListeners(BDLocation location) {
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
