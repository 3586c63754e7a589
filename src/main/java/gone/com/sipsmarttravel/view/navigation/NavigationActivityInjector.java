package gone.com.sipsmarttravel.view.navigation;

/**
 * Stores the given fragment in the activity's fragment field.
 */
public final class NavigationActivityInjector {
  public static void injectFragment(NavigationActivity activity, NavigationFragment fragment) {
    activity.fragment = fragment;
  }
}
