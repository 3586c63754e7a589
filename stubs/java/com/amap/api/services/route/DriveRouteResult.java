// Stand-in for AMap's DriveRouteResult: AMap's route search calls AMap's servers, which can't be had here.
// The app only names it in its search listener; this stand-in searches bus routes only.
package com.amap.api.services.route;

public class DriveRouteResult {
}
