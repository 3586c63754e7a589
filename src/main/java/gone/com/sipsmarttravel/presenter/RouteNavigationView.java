package gone.com.sipsmarttravel.presenter;

import com.amap.api.services.route.BusPath;

import java.util.List;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View for bus route planning results, errors and progress.
 */
public interface RouteNavigationView extends BaseView {
    void hideProgress();

    void showBusPaths(List<BusPath> busPaths);
    void showError(String error);
    void showInfo(String info);

    boolean isRouteLoaded();
}
