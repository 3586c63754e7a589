/*
 * Sets the presenter field of a ShakeFragment. This must happen before the fragment's onResume,
 * which attaches the fragment to that presenter.
 */
package gone.com.sipsmarttravel.view.shake;

import gone.com.sipsmarttravel.presenter.RouteListPresenter;

public final class ShakeFragmentInjector {
  public static void injectPresenter(ShakeFragment instance, RouteListPresenter presenter) {
    instance.presenter = presenter;
  }
}
