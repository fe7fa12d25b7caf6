/*
 * Gets one position and turns it into province, city and district names. startLocation first
 * clears any earlier request, then uses the first enabled provider that has a last-known fix.
 * Otherwise it registers a main-looper listener on the network provider, or on GPS when network is
 * off, and that listener removes itself after the first fix. decode runs the geocoder on a new
 * thread and posts the first address's fields back. The manager and listener are static, so only
 * one request is active across callers, and a failure at any step ends without calling the
 * listener.
 */
package com.ixvera.musicpalace.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ixvera.commoncore.BaseApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位：取一次设备位置，由系统地理编码得出省、市、区后回调（主线程）。
 * 调用前须已获得定位权限；destroyLocation 停止尚未完成的定位。
 */
public class LocationUtils {

    /**
     * Shared by startLocation and destroyLocation; the listener is non-null only while a live
     * update request is pending.
     */
    private static LocationManager sLocationManager;
    private static LocationListener sLocationListener;

    public static void startLocation(OnLocationSuccess listener) {
        destroyLocation();
        Context context = BaseApplication.getInstance();
        sLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // 先用最近一次的位置，没有时等待一次定位
            for (String provider : sLocationManager.getProviders(true)) {
                // Providers are tried in the order getProviders returns them, and the first
                // non-null fix wins however old it is.
                Location last = sLocationManager.getLastKnownLocation(provider);
                if (last != null) {
                    decode(context, last, listener);
                    return;
                }
            }
            // Reached only when no provider had a cached fix; GPS is chosen when the network
            // provider is disabled.
            String provider = sLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            sLocationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Unregisters first so a later update cannot decode a second time; the static
                    // listener is null afterwards.
                    destroyLocation();
                    decode(context, location, listener);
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
            // Zero minimum time and distance ask for the first update as soon as it is available,
            // with callbacks on the main looper.
            sLocationManager.requestLocationUpdates(provider, 0, 0, sLocationListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // 没有定位权限或没有可用的定位方式
            destroyLocation();
        }
    }

    public static void destroyLocation() {
        // Calls made before any start, or repeated calls, only clear an already-null listener; the
        // manager reference is kept.
        if (sLocationManager != null && sLocationListener != null) {
            sLocationManager.removeUpdates(sLocationListener);
        }
        sLocationListener = null;
    }

    /**
     * 地理编码可能访问网络，放在后台线程，结果回到主线程。
     */
    private static void decode(Context context, Location location, OnLocationSuccess listener) {
        // Bound to the main looper so the listener runs on the UI thread whatever thread decode is
        // called from.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Locale.CHINA sets the language of the returned names, and only one result is
                // requested.
                List<Address> addresses = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // No address means no callback at all, so callers cannot count on one arriving.
                if (addresses == null || addresses.isEmpty()) {
                    return;
                }
                Address address = addresses.get(0);
                // Any of the three names can be null when the geocoder lacks that level.
                main.post(() -> listener.onLocationSuccess(address.getAdminArea(),
                        address.getLocality(), address.getSubLocality()));
            } catch (IOException | IllegalArgumentException e) {
                // 地理编码不可用，不回调
            }
        }).start();
    }

    public interface OnLocationSuccess {
        void onLocationSuccess(String province, String city, String district);
    }
}
