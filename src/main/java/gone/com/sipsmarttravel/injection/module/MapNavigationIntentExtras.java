/*
 * Package-private readers of the intent of MapShowNavigationActivity: the parcelled bus route
 * result and the selected path id.
 */
package gone.com.sipsmarttravel.injection.module;

import com.amap.api.services.route.BusRouteResult;

import gone.com.sipsmarttravel.view.navigation.MapShowNavigationActivity;

public abstract class MapNavigationIntentExtras {

    /**
     * Yields null when the extra is absent.
     */
    static BusRouteResult getNavigationResult(MapShowNavigationActivity activity) {
        return activity.getIntent().getParcelableExtra("navigation_result");
    }

    /**
     * Returns 0 when the extra is missing.
     */
    static int getNavigationPathId(MapShowNavigationActivity activity) {
        return activity.getIntent().getIntExtra("navigation_path_id", 0);
    }

}
