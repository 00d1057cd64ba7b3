// Stand-in for the Baidu Map SDK, not served by any registry here (see the class comment).
package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK (map service; not run here): a point of interest clicked on the map.
 */
public class MapPoi {
}
