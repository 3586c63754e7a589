package gone.com.sipsmarttravel.view.login;

import g.c.c_2;

public final class LoginFragmentFactory implements c_2<LoginFragment> {
  /**
   * Returns a fragment with no presenter. LoginFragmentInjector must set one before onResume.
   */
  public static LoginFragment newInstance() {
    LoginFragment loginFragment = new LoginFragment();

    return loginFragment;
  }

  @Override
  public LoginFragment get() {
    return newInstance();
  }
}
