// Stand-in for AMap's AMapLocationClient: the AMap location SDK is a device service that can't be
// had here. startLocation reports, on the main thread, the freshest last known location of
// Android's LocationManager (GPS, network or passive provider) as an AMapLocation with error
// code 0; with no fix the error code is 13, and 12 when location permission is missing.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /**
     * The option is stored but never read, so mode, interval and once-location change nothing
     * here, while AMap's client follows them.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * One report per call; AMap's client keeps reporting at the option's interval unless
     * once-location is set.
     */
    public void startLocation() {
        started = true;
        mainHandler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(lastKnownLocation());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    private AMapLocation lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : PROVIDERS) {
                if (!manager.getAllProviders().contains(provider)) {
                    continue;
                }
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(null, 12, "定位失败：缺少定位权限");
        }
        if (best == null) {
            return new AMapLocation(null, 13, "定位失败：没有可用的位置");
        }
        return new AMapLocation(best, 0, "success");
    }
}
