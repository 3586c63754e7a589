/*
 * Puts a UserCenterFragment into a UserCenterActivity's fragment field, so the activity needs no
 * constructor argument to receive it.
 */
package gone.com.sipsmarttravel.view.usercenter;

public final class UserCenterActivityInjector {
  /**
   * Must run before UserCenterActivity.onCreate, which shows the fragment.
   */
  public static void injectFragment(UserCenterActivity target, UserCenterFragment fragment) {
    target.fragment = fragment;
  }
}
