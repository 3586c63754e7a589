/*
 * Derives the station id, type and title for StationDetailActivity from one of two sources: a
 * VIEW-action link, or extras set by in-app callers.
 */
package gone.com.sipsmarttravel.injection.module;

import android.content.Intent;
import android.net.Uri;

import gone.com.sipsmarttravel.view.station.StationDetailActivity;

public abstract class StationDetailIntentExtras {

    static String getSearchIdentifier(StationDetailActivity activity) {
        // Opened from a link: the id is the second "|"-separated part of the "argument" parameter
        if (Intent.ACTION_VIEW.equals(activity.getIntent().getAction())) {
            Uri uri = activity.getIntent().getData();
            String uriquery = uri.getQueryParameter("argument");
            // Example: argument "a|b|c" splits into three parts and returns "b"; a value with no
            // "|" yields the empty string.
            String[] uriqueryparts = uriquery.split("\\|");
            return uriqueryparts.length > 1 ? uriqueryparts[1] : "";
        }
        return activity.getIntent().getStringExtra("search_id");
    }

    static String getSearchType(StationDetailActivity activity) {
        // Link launches get the fixed type "common_bus_station"; other launches read the
        // "search_type" extra.
        if (Intent.ACTION_VIEW.equals(activity.getIntent().getAction())) {
            return "common_bus_station";
        }
        return activity.getIntent().getStringExtra("search_type");
    }

    static String getSearchTitle(StationDetailActivity activity) {
        // Link launches return an empty title.
        if (Intent.ACTION_VIEW.equals(activity.getIntent().getAction())) {
            return "";
        }
        return activity.getIntent().getStringExtra("search_title");
    }
}
