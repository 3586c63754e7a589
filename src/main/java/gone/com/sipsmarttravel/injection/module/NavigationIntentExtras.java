/*
 * Reads the destination name, latitude and longitude that launched NavigationActivity from its
 * intent extras.
 */
package gone.com.sipsmarttravel.injection.module;

import gone.com.sipsmarttravel.view.navigation.NavigationActivity;

public abstract class NavigationIntentExtras {

    /**
     * Null when the extra is absent.
     */
    static String getDestinationName(NavigationActivity activity) {
        return activity.getIntent().getStringExtra("extra_destination_name");
    }

    /**
     * Latitude and longitude each fall back to 0.0 when their extra is missing.
     */
    static double getDestinationLat(NavigationActivity activity) {
        return activity.getIntent().getDoubleExtra("extra_destination_lat", 0.0);
    }

    static double getDestinationLon(NavigationActivity activity) {
        return activity.getIntent().getDoubleExtra("extra_destination_lon", 0.0);
    }

}
