/*
 * Writes the given SmsCodePresenter straight into the fragment's presenter field;
 * RegisterAFragmentFactory calls this right after constructing the fragment.
 */
package gone.com.sipsmarttravel.view.register;

import gone.com.sipsmarttravel.presenter.SmsCodePresenter;

public final class RegisterAFragmentMembersInjector {
  public static void injectPresenter(RegisterAFragment instance, SmsCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
