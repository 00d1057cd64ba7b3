// Stand-in for the Baidu Map SDK, not served by any registry here (see the class comment).
package com.baidu.mapapi.map;

import android.os.Bundle;

/**
 * Stand-in for the Baidu Map SDK (map service; not run here): something drawn on the map, with the
 * caller's extra info.
 */
public class Overlay {

    private Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
