// Stands in for the Baidu search SDK's GeoCodeOption (the answer does not depend on it here).
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    public GeoCodeOption address(String address) {
        return this;
    }

    public GeoCodeOption city(String city) {
        return this;
    }
}
