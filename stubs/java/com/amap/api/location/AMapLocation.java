// Stand-in for AMap's AMapLocation: the AMap location SDK is a device service that can't be had
// here. An android.location.Location (the device's last known fix) with an error code (0 when a
// fix was found) and error text.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(Location fix, int errorCode, String errorInfo) {
        super(fix != null ? fix : new Location(""));
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
