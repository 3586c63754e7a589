/*
 * Writes the LocationSearchPresenter straight into the fragment's presenter field; a later call
 * replaces the earlier presenter.
 */
package gone.com.sipsmarttravel.view.ridebus;

import gone.com.sipsmarttravel.presenter.LocationSearchPresenter;

/**
 * Sets the presenter, which must be done before onResume attaches the view.
 */
public final class SubscribeBusFragmentInjector {
  public static void injectPresenter(SubscribeBusFragment fragment, LocationSearchPresenter presenter) {
    fragment.presenter = presenter;
  }
}
