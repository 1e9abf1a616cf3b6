/*
 * Serializable geographic point whose fields are all public and mutable, so callers may read or
 * overwrite any of them directly after construction.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class LocationPoint implements Serializable {
    public double latitude;
    public double longitude;
    public String address;
    public String cityName;
    public String provinceName;
    public String cityCode;

    /**
     * Only the coordinates are filled; address, cityName, provinceName and cityCode stay null.
     */
    public LocationPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * cityCode is not a parameter of either constructor, so it stays null unless it is assigned
     * directly.
     */
    public LocationPoint(double latitude, double longitude, String address, String cityName, String provinceName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.cityName = cityName;
        this.provinceName = provinceName;
    }
}
