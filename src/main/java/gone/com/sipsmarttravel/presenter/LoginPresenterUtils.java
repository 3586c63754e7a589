package gone.com.sipsmarttravel.presenter;

public final class LoginPresenterUtils {
  /**
   * Sets the package-private autoLogin flag. The instance must be non-null.
   */
  public static void setAutoLogin(LoginPresenter instance, boolean autoLogin) {
    instance.autoLogin = autoLogin;
  }
}
