package gone.com.sipsmarttravel.view.navigation;

/**
 * Stores the given fragment in the activity's fragment field.
 */
public final class MapShowNavigationActivityInjector {
  public static void injectFragment(MapShowNavigationActivity activity, MapShowNavigationFragment fragment) {
    activity.fragment = fragment;
  }
}
