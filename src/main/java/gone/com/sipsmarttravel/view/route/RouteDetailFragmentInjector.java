/*
 * Static setter that writes a RouteDetailPresenter3 into the fragment's presenter field, replacing
 * any presenter set before.
 */
package gone.com.sipsmarttravel.view.route;

import gone.com.sipsmarttravel.presenter.RouteDetailPresenter3;

public final class RouteDetailFragmentInjector {
    /**
     * Must run before onResume, where the fragment attaches itself to the presenter.
     */
    public static void injectPresenter(RouteDetailFragment fragment, RouteDetailPresenter3 presenter) {
        fragment.presenter = presenter;
    }
}
