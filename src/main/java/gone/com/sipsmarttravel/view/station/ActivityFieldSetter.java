/*
 * Static setters, one per injected field of StationDetailActivity, each overwriting the previous
 * value; the class holds no state of its own.
 */
package gone.com.sipsmarttravel.view.station;

/**
 * Sets StationDetailActivity's fields; the activity reads them in onCreate.
 */
public final class ActivityFieldSetter {
    public static void setSearchTitle(StationDetailActivity activity, String searchTitle) {
        activity.searchTitle = searchTitle;
    }

    public static void setSearchType(StationDetailActivity activity, String searchType) {
        activity.searchType = searchType;
    }

    public static void setSearchId(StationDetailActivity activity, String searchId) {
        activity.searchId = searchId;
    }

    /**
     * The fragment set here is what onCreate places into the content frame.
     */
    public static void setStationFragment(StationDetailActivity activity, StationDetailFragment fragment) {
        activity.stationFragment = fragment;
    }
}
