package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

/**
 * Root of the saved items, with lines and stops; either part is null when its key is absent.
 */
public class CollectionBean {

    /**
     * 路线，见CollectRouteBean
     */
    @c_2("line")
    private CollectRouteBean mLine;
    /**
     * 站点，见CollectStationBean
     */
    @c_2("station")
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
