/*
 * Supplies a Boolean that says whether the intent which launched the login screen asked to go to
 * the user center. get() takes the current LoginActivity from its provider and reads the flag
 * through LoginIntentExtras.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.view.login.LoginActivity;
import javax.inject.Provider;

public final class LoginGoUserCenterFactory implements Factory<Boolean> {
  private final Provider<LoginActivity> activityProvider;

  public LoginGoUserCenterFactory(Provider<LoginActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(activityProvider);
  }

  public static Boolean provideInstance(Provider<LoginActivity> activityProvider) {
    return proxyProvideGoUserCenter(activityProvider.get());
  }

  public static LoginGoUserCenterFactory create(Provider<LoginActivity> activityProvider) {
    return new LoginGoUserCenterFactory(activityProvider);
  }

  /**
   * Returns a primitive, so an intent without the extra yields false and never null.
   */
  public static boolean proxyProvideGoUserCenter(LoginActivity activity) {
    return LoginIntentExtras.isGoUserCenter(activity);
  }
}
