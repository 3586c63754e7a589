/*
 * Writes the given RouteNavigationPresenter into the fragment's package-visible presenter field,
 * which the fragment uses from onResume onward.
 */
package gone.com.sipsmarttravel.view.navigation;

import gone.com.sipsmarttravel.presenter.RouteNavigationPresenter;

public final class NavigationFragmentInjector {
  public static void injectPresenter(NavigationFragment fragment, RouteNavigationPresenter presenter) {
    fragment.presenter = presenter;
  }
}
