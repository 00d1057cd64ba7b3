// Stand-in for the Baidu Location SDK, not served by any registry here (see the class comment).
package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK (location service; not run here): hears each location fix.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
