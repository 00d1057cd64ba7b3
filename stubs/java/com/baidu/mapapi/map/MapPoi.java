package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK (map service; not run here): a point of interest clicked on the map.
 */
public class MapPoi {
}
