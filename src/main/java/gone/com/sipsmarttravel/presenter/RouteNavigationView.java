package gone.com.sipsmarttravel.presenter;

import com.amap.api.services.route.BusPath;

import java.util.List;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View for bus route planning: the origin and destination texts, the plans or no result.
 */
public interface RouteNavigationView extends BaseView {
    void showNoResult();

    void showBusPaths(List<BusPath> busPaths);
    void setOriginText(String origin);
    void showDestinationName(String name);

    boolean hasOriginAndDestination();
}
