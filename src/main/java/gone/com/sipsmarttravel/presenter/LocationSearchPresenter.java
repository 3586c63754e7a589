package gone.com.sipsmarttravel.presenter;

import android.location.Location;

import gone.com.sipsmarttravel.base.BasePresenter;

/**
 * Presenter contract for place searches by location or keyword.
 */
public interface LocationSearchPresenter extends BasePresenter<RouteMapView> {

    void searchByLocation(Location location);


    void searchByKeyword(String keyword);

    /**
     * Returns the keyword from the most recent keyword search.
     */
    String getKeyword();

}
