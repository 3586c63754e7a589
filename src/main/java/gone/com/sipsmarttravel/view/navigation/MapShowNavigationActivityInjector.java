package gone.com.sipsmarttravel.view.navigation;

/**
 * Stores the given fragment in the activity's mapShowNavigationFragment field.
 */
public final class MapShowNavigationActivityInjector {
  public static void injectNavigationFragment(MapShowNavigationActivity activity, MapShowNavigationFragment fragment) {
    activity.mapShowNavigationFragment = fragment;
  }
}
