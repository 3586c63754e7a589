/*
 * Presenter contract for a route list view, with a single loadRoutes request.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

public interface RouteListPresenter extends BasePresenter<RouteListView> {
    void loadRoutes();
}
