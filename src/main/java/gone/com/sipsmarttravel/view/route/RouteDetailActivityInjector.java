/*
 * Static setters, one per injected field of RouteDetailActivity, each overwriting the previous
 * value; the class holds no state of its own.
 */
package gone.com.sipsmarttravel.view.route;

/**
 * Sets RouteDetailActivity's fields; the activity reads them in onCreate.
 */
public final class RouteDetailActivityInjector {
    public static void injectSearchType(RouteDetailActivity activity, String searchType) {
        activity.searchType = searchType;
    }

    public static void injectSearchId(RouteDetailActivity activity, String searchId) {
        activity.searchId = searchId;
    }

    public static void injectSearchTitle(RouteDetailActivity activity, String searchTitle) {
        activity.searchTitle = searchTitle;
    }

    /**
     * The fragment set here is what onCreate places into the content frame.
     */
    public static void injectRouteFragment(RouteDetailActivity activity, RouteDetailFragment fragment) {
        activity.routeFragment = fragment;
    }
}
