/*
 * Presenter contract bound to a MapOverlayView, adding nothing of its own.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

public interface RouteDetailView extends BasePresenter<MapOverlayView> {
}
