package com.lanmevik.yusj.Listener;

/**
 * One location fix, as MyLocationListener passes it on.
 */
public interface GetLocation {
    void getLocation(String addr, String longitude, String latitude, String coorType,
                     String province, String city, String district);
}
