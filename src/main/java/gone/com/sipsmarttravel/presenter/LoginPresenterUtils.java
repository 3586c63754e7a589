package gone.com.sipsmarttravel.presenter;

public final class LoginPresenterUtils {
  /**
   * Sets the package-private openUserCenterAfterLogin flag. The instance must be non-null.
   */
  public static void setOpenUserCenterAfterLogin(LoginPresenter instance,
      boolean openUserCenterAfterLogin) {
    instance.openUserCenterAfterLogin = openUserCenterAfterLogin;
  }
}
