/*
 * Writes the given fragment straight into the activity's subscribeBusFragment field, replacing any
 * earlier one.
 */
package gone.com.sipsmarttravel.view.ridebus;

/**
 * Gives the activity the fragment it will show; must run before onCreate.
 */
public final class SubscribeBusActivityInjector {
  public static void injectFragment(SubscribeBusActivity activity, SubscribeBusFragment fragment) {
    activity.subscribeBusFragment = fragment;
  }
}
