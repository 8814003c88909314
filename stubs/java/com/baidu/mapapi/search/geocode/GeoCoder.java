// Stands in for the Baidu search SDK's GeoCoder (no service here): answers, on the main thread, with the place
// in system property yusj.location = "lat,lng,province,city,district,address", or with nothing found when unset.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    private static String[] place() {
        // Splitting stops at six fields, so commas inside the address stay in it; fewer than six
        // fields, as when the property is unset, means nothing found.
        String[] p = System.getProperty("yusj.location", "").split(",", 6);
        return p.length < 6 ? null : p;
    }

    public void geocode(GeoCodeOption option) {
        String[] p = place();
        final GeoCodeResult result = new GeoCodeResult(
                p == null ? null : new LatLng(Double.parseDouble(p[0]), Double.parseDouble(p[1])));
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetGeoCodeResult(result);
            }
        });
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        String[] p = place();
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(p == null ? null : p[5]);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
    }
}
