/*
 * Gson target for a nearest-station reply: two Integer lists under distance and distance_stations,
 * plus the distance, ID and name read from the nearest_station keys. Values are kept as sent.
 * Nothing checks that the two lists have equal length or that the nearest values appear in them.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearestStationBean {
    /**
     * Elements are boxed Integer, so each JSON number must be whole. For example, 12.0 parses to
     * 12, while 12.5 makes Gson's integer parsing fail.
     */
    @SerializedName("distance")
    private List<Integer> mDistance;
    @SerializedName("distance_stations")
    private List<Integer> mDistanceStations;
    /**
     * Float, unlike the Integer lists, so this single distance may carry a fraction. It is boxed,
     * so it is null when the key is missing.
     */
    @SerializedName("nearest_station_distance")
    private Float mNearestStationDistance;
    @SerializedName("nearest_station_ID")
    private String mNearestStationID;
    @SerializedName("nearest_station_name")
    private String mNearestStationName;

    public List<Integer> getDistance() {
        return mDistance;
    }

    public List<Integer> getDistanceStations() {
        return mDistanceStations;
    }

    public Float getNearestStationDistance() {
        return mNearestStationDistance;
    }

    public String getNearestStationID() {
        return mNearestStationID;
    }

    public String getNearestStationName() {
        return mNearestStationName;
    }

    public void setDistance(List<Integer> distance) {
        mDistance = distance;
    }

    public void setDistanceStations(List<Integer> distanceStations) {
        mDistanceStations = distanceStations;
    }

    public void setNearestStationDistance(Float nearestStationDistance) {
        mNearestStationDistance = nearestStationDistance;
    }

    public void setNearestStationID(String nearestStationID) {
        mNearestStationID = nearestStationID;
    }

    public void setNearestStationName(String nearestStationName) {
        mNearestStationName = nearestStationName;
    }
}
