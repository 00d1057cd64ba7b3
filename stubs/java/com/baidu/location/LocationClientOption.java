// Stand-in for the Baidu Location SDK, not served by any registry here (see the class comment).
package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK (location service; not run here): the client's settings,
 * accepted as given.
 */
public class LocationClientOption {

    private boolean openGps;
    private String coorType = "gcj02";
    private int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
