/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: what BaiduMap.addOverlay turns
 * into an overlay.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay build();
}
