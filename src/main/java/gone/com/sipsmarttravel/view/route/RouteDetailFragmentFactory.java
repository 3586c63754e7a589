/*
 * Plain static factory: each call constructs a separate fragment, so screens never share one.
 */
package gone.com.sipsmarttravel.view.route;

public final class RouteDetailFragmentFactory {
    /**
     * Returns a new RouteDetailFragment, with no presenter set yet.
     */
    public static RouteDetailFragment newInstance() {
        return new RouteDetailFragment();
    }
}
