/*
 * Writes the given AccountPresenter straight into the fragment's presenter field;
 * RegisterBFragmentFactory calls this right after constructing the fragment.
 */
package gone.com.sipsmarttravel.view.register;

import gone.com.sipsmarttravel.presenter.AccountPresenter;

public final class RegisterBFragmentMembersInjector {
  public static void injectPresenter(RegisterBFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
