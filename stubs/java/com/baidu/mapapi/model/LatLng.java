// Stand-in for the Baidu Map SDK, not served by any registry here (see the class comment).
package com.baidu.mapapi.model;

/**
 * Stand-in for the Baidu Map SDK (map service; not run here): a point on the map.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
