// Stand-in for AMap's RouteSearch: AMap's route search calls AMap's servers, which can't be had
// here. calculateBusRouteAsyn asks the app's stand-in back end for bus plans between the two
// points on a background thread, then calls the listener's onBusRouteSearched on the main thread
// with code 1000, or with a null result and code 1900 when the request or its JSON fails.
// Drive, ride and walk searches are not offered.
//
// Contract with the stand-in back end (base URL: Java system property "sst.server", default
// "http://127.0.0.1:8089"; points are [lat,lng] in the map's GCJ-02 coordinates, distances in
// metres, cost in yuan):
//
//   GET <base>/route/bus?from=<lat>,<lng>&to=<lat>,<lng>&city=<city, URL-encoded UTF-8>
//   200 {"paths":[{"cost":2.0,"busDistance":5200,"walkDistance":430,
//         "steps":[{"walk":{"steps":[{"road":"..","distance":120,"polyline":[[lat,lng],..]}]} or null,
//                   "busLines":[{"busLineName":"1路(A--B)",
//                                "departureBusStation":{"busStationName":"..","latLonPoint":[lat,lng]},
//                                "arrivalBusStation":{"busStationName":"..","latLonPoint":[lat,lng]},
//                                "passStationNum":5,"polyline":[[lat,lng],..]}]}]}]}
//   A path's last step may be a walk with "busLines":[]; "busLines" is always present. Optional
//   per step, for legs other than buses: "railway":{"name":"..","departurestop":{"name":"..",
//   "location":[lat,lng]},"viastops":[..],"arrivalstop":{..}} and
//   "taxi":{"origin":[lat,lng],"destination":[lat,lng],"sname":".."}. No plan: {"paths":[]}.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RouteSearch {
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        /**
         * mode and nightFlag are kept but never sent by fetchBusRoute, so they cannot change the
         * plans returned. AMap passes both to its bus search: mode picks the plan strategy and
         * nightFlag says whether night buses count.
         */
        private final int mode;
        private final String city;
        private final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
    }

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(LatLonPoint.class, (JsonDeserializer<LatLonPoint>) (json, type, ctx) -> {
                JsonArray latLng = json.getAsJsonArray();
                return new LatLonPoint(latLng.get(0).getAsDouble(), latLng.get(1).getAsDouble());
            })
            .create();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        new Thread(() -> {
            BusRouteResult result = fetchBusRoute(query);
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onBusRouteSearched(result, result != null ? 1000 : 1900);
                }
            });
        }).start();
    }

    private static BusRouteResult fetchBusRoute(BusRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from, to = query.fromAndTo.to;
        try {
            URL url = new URL(System.getProperty("sst.server", "http://127.0.0.1:8089") + "/route/bus"
                    + "?from=" + from.getLatitude() + "," + from.getLongitude()
                    + "&to=" + to.getLatitude() + "," + to.getLongitude()
                    + "&city=" + URLEncoder.encode(query.city, StandardCharsets.UTF_8.name()));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                if (connection.getResponseCode() != 200) {
                    return null;
                }
                try (Reader body = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    BusRouteResult result = GSON.fromJson(body, BusRouteResult.class);
                    if (result == null || result.getPaths() == null) {
                        return null;
                    }
                    result.startPos = from;
                    result.targetPos = to;
                    return result;
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
