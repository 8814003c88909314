// Stands in for the Baidu location SDK's LocationClient (no device here): once started, it hands each listener,
// on the main thread, one location from system property yusj.location = "lat,lng,province,city,district,address";
// nothing when the property is unset.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started, pending;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            pending = false;
            // The fix comes from a system property, not the device, and each start or request
            // delivers at most one; the SDK instead keeps locating at the option's scan span.
            String[] p = System.getProperty("yusj.location", "").split(",", 6);
            if (!started || p.length < 6) {
                return;
            }
            BDLocation location = new BDLocation(p, option == null ? null : option.coorType);
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        request();
    }

    public void stop() {
        started = false;
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        request();
        return 0;
    }

    private void request() {
        if (!pending) {
            pending = true;
            handler.post(deliver);
        }
    }
}
