// Stands in for the Baidu map SDK's BaiduMap: keeps what it is given; animateMapStatus moves the map at once
// and reports the new status to the OnMapStatusChangeListener on the main thread.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnMapStatusChangeListener statusListener;
    private MapStatus mapStatus;
    private MyLocationData locationData;

    BaiduMap() {
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void setMapType(int type) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    /**
     * Stored here but never drawn on a map.
     */
    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public Marker addOverlay(MarkerOptions options) {
        return new Marker(options.position);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /**
     * Jumps at once and reports only onMapStatusChangeFinish, whereas the SDK animates and also
     * calls the start and change callbacks.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
        final MapStatus status = mapStatus;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (statusListener != null) {
                    statusListener.onMapStatusChangeFinish(status);
                }
            }
        });
    }
}
