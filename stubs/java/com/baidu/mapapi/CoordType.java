// Stand-in for the Baidu Map SDK, not served by any registry here (see the class comment).
package com.baidu.mapapi;

/**
 * Stand-in for the Baidu Map SDK (map service; not run here): the coordinate system of the map's points.
 */
public enum CoordType {
    BD09LL, GCJ02
}
