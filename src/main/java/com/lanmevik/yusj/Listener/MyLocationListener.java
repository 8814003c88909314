/*
 * Passes each Baidu location fix on to the GetLocation given to the constructor.
 */
package com.lanmevik.yusj.Listener;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Hands every Baidu location fix to the GetLocation given to the constructor.
 */
public class MyLocationListener implements BDLocationListener {
    private GetLocation getLocation;

    public MyLocationListener(GetLocation getLocation) {
        this.getLocation = getLocation;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Longitude and latitude become strings through String.valueOf; the other fields are
        // passed as the SDK gives them.
        getLocation.getLocation(location.getAddrStr(), String.valueOf(location.getLongitude()),
                String.valueOf(location.getLatitude()), location.getCoorType(),
                location.getProvince(), location.getCity(), location.getDistrict());
    }
}
