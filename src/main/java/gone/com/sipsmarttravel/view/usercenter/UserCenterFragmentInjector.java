/*
 * Sets a UserCenterFragment's presenter field from outside the fragment, so the presenter can be
 * supplied before the fragment's lifecycle starts.
 */
package gone.com.sipsmarttravel.view.usercenter;

import gone.com.sipsmarttravel.presenter.UserCenterView;

public final class UserCenterFragmentInjector {
  /**
   * Must run before onResume, where presenter.attachView is called.
   */
  public static void injectPresenter(UserCenterFragment target, UserCenterView presenter) {
    target.presenter = presenter;
  }
}
