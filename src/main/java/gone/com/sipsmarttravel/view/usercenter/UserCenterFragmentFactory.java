/*
 * Makes plain UserCenterFragment instances, either directly through newInstance or through
 * Dagger's Factory interface. Both paths return the same unconfigured fragment.
 */
package gone.com.sipsmarttravel.view.usercenter;

import dagger.internal.Factory;

public final class UserCenterFragmentFactory implements Factory<UserCenterFragment> {
  /**
   * Returns a fragment with no presenter. UserCenterFragmentInjector must set one before onResume.
   */
  public static UserCenterFragment newInstance() {
    return new UserCenterFragment();
  }

  @Override
  public UserCenterFragment get() {
    // Each call builds a new fragment, so every get returns a distinct instance.
    return newInstance();
  }
}
