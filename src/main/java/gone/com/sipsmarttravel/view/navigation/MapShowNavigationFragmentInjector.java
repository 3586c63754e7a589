/*
 * Writes the given BusRoutePresenter2 straight into the fragment's package-visible presenter
 * field, replacing any earlier value.
 */
package gone.com.sipsmarttravel.view.navigation;

import gone.com.sipsmarttravel.presenter.BusRoutePresenter2;

public final class MapShowNavigationFragmentInjector {
  public static void injectPresenter(MapShowNavigationFragment fragment, BusRoutePresenter2 presenter) {
    fragment.presenter = presenter;
  }
}
