/*
 * Makes a bare LoginFragment. Its presenter field stays null until
 * LoginFragmentInjector.injectPresenter sets it.
 */
package gone.com.sipsmarttravel.view.login;

import dagger.internal.Factory;

public final class LoginFragmentFactory implements Factory<LoginFragment> {
  public static LoginFragment newInstance() {
    LoginFragment loginFragment = new LoginFragment();

    return loginFragment;
  }

  @Override
  public LoginFragment get() {
    return newInstance();
  }
}
