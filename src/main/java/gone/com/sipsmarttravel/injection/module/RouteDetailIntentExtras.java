/*
 * Reads the "search_id", "search_title" and "search_type" string extras from the intent of
 * RouteDetailActivity. Each returns null when its key is absent, and the calling factories reject
 * that null.
 */
package gone.com.sipsmarttravel.injection.module;

import gone.com.sipsmarttravel.view.route.RouteDetailActivity;

public abstract class RouteDetailIntentExtras {
    static String getSearchId(RouteDetailActivity activity) {
        return activity.getIntent().getStringExtra("search_id");
    }

    static String getSearchTitle(RouteDetailActivity activity) {
        return activity.getIntent().getStringExtra("search_title");
    }

    static String getSearchType(RouteDetailActivity activity) {
        return activity.getIntent().getStringExtra("search_type");
    }
}
