/*
 * Puts a BusStopPresenter into the fragment's presenter field, as the final step of
 * ForgotPasswordBFragmentFactory.newInstance.
 */
package gone.com.sipsmarttravel.view.login;

import gone.com.sipsmarttravel.presenter.BusStopPresenter;

public final class ForgotPasswordBFragmentInjector {
  public static void injectPresenter(ForgotPasswordBFragment target, BusStopPresenter presenter) {
    target.presenter = presenter;
  }
}
