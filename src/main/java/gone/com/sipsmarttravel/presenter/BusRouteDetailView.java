package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View that shows the route list on a bus route detail screen.
 */
public interface BusRouteDetailView extends BaseView {
    void showRouteList();
}
