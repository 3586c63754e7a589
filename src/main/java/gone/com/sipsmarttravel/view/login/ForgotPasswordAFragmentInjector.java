/*
 * Writes a RouteDetailPresenter straight into the fragment's presenter field, as the last step of
 * ForgotPasswordAFragmentFactory.newInstance.
 */
package gone.com.sipsmarttravel.view.login;

import gone.com.sipsmarttravel.presenter.RouteDetailPresenter;

public final class ForgotPasswordAFragmentInjector {
  public static void injectPresenter(ForgotPasswordAFragment target, RouteDetailPresenter presenter) {
    target.presenter = presenter;
  }
}
