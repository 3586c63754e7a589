/*
 * Sets the three fragment holders of ForgotPasswordActivity. Each holder is a dagger Lazy, so a
 * fragment is built only the first time the activity calls get() on it, and later calls return
 * that same fragment.
 */
package gone.com.sipsmarttravel.view.login;

import dagger.Lazy;

public final class ForgotPasswordActivityInjector {
  public static void setAFragment(ForgotPasswordActivity target, Lazy<ForgotPasswordAFragment> aFragment) {
    target.fragmentA = aFragment;
  }

  public static void setBFragment(ForgotPasswordActivity target, Lazy<ForgotPasswordBFragment> bFragment) {
    target.fragmentB = bFragment;
  }

  public static void setCFragment(ForgotPasswordActivity target, Lazy<ForgotPasswordCFragment> cFragment) {
    target.fragmentC = cFragment;
  }
}
