// Stand-in for the Baidu Map SDK, not served by any registry here (see the class comment).
package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK (map service; not run here): what an overlay added to the map is made from.
 */
public abstract class OverlayOptions {
    abstract Overlay create();
}
