/*
 * Stand-in for the Baidu Location SDK, which can't be had here: how a LocationClient locates.
 * There is no device, so the choices change nothing.
 */
package com.baidu.location;

public class LocationClientOption {

    public void setOpenGps(boolean openGps) {
    }

    public void setAddrType(String addrType) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
