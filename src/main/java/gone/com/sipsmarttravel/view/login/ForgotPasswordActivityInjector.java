package gone.com.sipsmarttravel.view.login;

import g.a;

/**
 * Each setter only stores the value in the matching fragmentA, fragmentB or fragmentC field of the
 * activity.
 */
public final class ForgotPasswordActivityInjector {
  public static void setAFragment(ForgotPasswordActivity target, a<ForgotPasswordAFragment> aFragment) {
    target.fragmentA = aFragment;
  }

  public static void setBFragment(ForgotPasswordActivity target, a<ForgotPasswordBFragment> bFragment) {
    target.fragmentB = bFragment;
  }

  public static void setCFragment(ForgotPasswordActivity target, a<ForgotPasswordCFragment> cFragment) {
    target.fragmentC = cFragment;
  }
}
