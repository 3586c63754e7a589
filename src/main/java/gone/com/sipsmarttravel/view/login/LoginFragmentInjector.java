/*
 * Writes the ResetPasswordPresenter into LoginFragment's presenter field, which onResume then
 * attaches.
 */
package gone.com.sipsmarttravel.view.login;

import gone.com.sipsmarttravel.presenter.ResetPasswordPresenter;

public final class LoginFragmentInjector {
  public static void injectPresenter(LoginFragment target, ResetPasswordPresenter presenter) {
    target.presenter = presenter;
  }
}
