/*
 * Stores a TransferPresenter in the fragment's presenter field, which the fragment's onResume and
 * onViewClicked then use.
 */
package gone.com.sipsmarttravel.view.login;

import gone.com.sipsmarttravel.presenter.TransferPresenter;

public final class ForgotPasswordCFragmentInjector {
  public static void injectPresenter(ForgotPasswordCFragment target, TransferPresenter presenter) {
    target.presenter = presenter;
  }
}
