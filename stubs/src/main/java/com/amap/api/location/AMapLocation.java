// Stand-in for AMap's location SDK (com.amap.api:location, not served): the fields of a fix the app reads,
// empty for a failed one.
package com.amap.api.location;

public class AMapLocation {
    private String province = "";
    private String city = "";
    private String district = "";
    private String adCode = "";

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }
}
