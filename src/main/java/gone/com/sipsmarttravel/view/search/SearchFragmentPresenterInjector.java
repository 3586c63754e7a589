/*
 * Sets SearchFragment's package-private presenter field to the given MapPresenter.
 */
package gone.com.sipsmarttravel.view.search;

import gone.com.sipsmarttravel.presenter.MapPresenter;

public final class SearchFragmentPresenterInjector {
  public static void injectPresenter(SearchFragment instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }
}
