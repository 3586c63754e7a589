/*
 * Top-level Gson model for saved items: a "line" object of route lists and a "station" object of
 * station lists, each null when its key is missing.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class CollectionBean {

    /**
     * 路线，见CollectRouteBean
     */
    @SerializedName("line")
    private CollectRouteBean mLine;
    /**
     * 站点，见CollectStationBean
     */
    @SerializedName("station")
    private CollectStationBean  mStation;

    public CollectRouteBean getLine() {
        return mLine;
    }

    public CollectStationBean getStation() {
        return mStation;
    }

    public void setLine(CollectRouteBean line) {
        mLine = line;
    }

    public void setStation(CollectStationBean station) {
        mStation = station;
    }


}
