package com.baidu.mapapi;

/**
 * Stand-in for the Baidu Map SDK (map service; not run here): the coordinate system of the map's points.
 */
public enum CoordType {
    BD09LL, GCJ02
}
