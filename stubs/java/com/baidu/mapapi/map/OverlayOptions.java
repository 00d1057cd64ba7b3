package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK (map service; not run here): what an overlay added to the map is made from.
 */
public abstract class OverlayOptions {
    abstract Overlay create();
}
