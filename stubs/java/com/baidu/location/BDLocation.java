// Stands in for the Baidu location SDK's BDLocation: a fix built from "lat,lng,province,city,district,address".
package com.baidu.location;

public class BDLocation {
    private final String[] p;
    private final String coorType;

    BDLocation(String[] p, String coorType) {
        this.p = p;
        this.coorType = coorType;
    }

    public double getLatitude() {
        return Double.parseDouble(p[0]);
    }

    public double getLongitude() {
        return Double.parseDouble(p[1]);
    }

    /**
     * Always 0 here, whereas the SDK gives the fix's accuracy radius in metres.
     */
    public float getRadius() {
        return 0f;
    }

    public String getProvince() {
        return p[2];
    }

    public String getCity() {
        return p[3];
    }

    public String getDistrict() {
        return p[4];
    }

    public String getAddrStr() {
        return p[5];
    }

    public String getCoorType() {
        return coorType;
    }
}
