/*
 * Sets the LoginFragment that LoginActivity.onCreate places on screen.
 */
package gone.com.sipsmarttravel.view.login;

public final class LoginActivityInjector {
  public static void injectFragment(LoginActivity target, LoginFragment loginFragment) {
    target.loginFragment = loginFragment;
  }
}
