/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: something put on a map.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
