/*
 * Writes the given RegisterPresenter straight into the fragment's presenter field;
 * RegisterCFragmentFactory calls this right after constructing the fragment.
 */
package gone.com.sipsmarttravel.view.register;

import gone.com.sipsmarttravel.presenter.RegisterPresenter;

public final class RegisterCFragmentMembersInjector {
  public static void injectPresenter(RegisterCFragment instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
