/*
 * Gson fills the three fields by their JSON names, station_ID, name and location, and the getters
 * hand them back unchanged through SearchResult.
 */
package app.search.bean;

import app.search.result.SearchResult;

import com.google.gson.annotations.SerializedName;

/**
 * 站点: one hit of the station fuzzy query; its id is the key, its name the title and its
 * location the detail.
 */
public class StationBean implements SearchResult {
    /**
     * A field missing from the JSON stays null, and its getter then returns null.
     */
    @SerializedName("station_ID")
    private String stationId;
    @SerializedName("name")
    private String name;
    @SerializedName("location")
    private String location;

    @Override
    public String getKey() {
        return stationId;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getDetail() {
        return location;
    }
}
