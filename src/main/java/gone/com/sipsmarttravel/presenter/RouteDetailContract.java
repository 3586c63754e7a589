/*
 * Presenter contract bound to BusRouteDetailView that adds nothing to BasePresenter.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

public interface RouteDetailContract extends BasePresenter<BusRouteDetailView> {
}
