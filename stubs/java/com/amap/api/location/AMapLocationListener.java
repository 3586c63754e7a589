// Stand-in for AMap's location listener: the AMap location SDK is a device service that can't be
// had here; AMapLocationClient reports to it.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
