package gone.com.sipsmarttravel.presenter;

import android.content.Context;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.logic.UserRepository;
import javax.inject.Provider;

/**
 * Dagger factory that builds a LoginPresenter and then assigns autoLogin through
 * LoginPresenterUtils, because the constructor takes no flag.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> modelProvider;

  private final Provider<Boolean> autoLoginProvider;

  public LoginPresenterFactory(Provider<Context> contextProvider,
      Provider<UserRepository> modelProvider,
      Provider<Boolean> autoLoginProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.autoLoginProvider = autoLoginProvider;
  }

  public static LoginPresenterFactory create(Provider<Context> contextProvider,
      Provider<UserRepository> modelProvider, Provider<Boolean> autoLoginProvider) {
    return new LoginPresenterFactory(contextProvider, modelProvider, autoLoginProvider);
  }

  public static LoginPresenter newInstance(Provider<Context> contextProvider,
      Provider<UserRepository> modelProvider, Provider<Boolean> autoLoginProvider) {
    // Each call reads fresh values from all three providers and caches nothing, so get() returns a
    // new presenter every time.
    LoginPresenter result = new LoginPresenter(contextProvider.get(), modelProvider.get());
    // This must run after construction. The field is package-private, so a helper in this package
    // is needed to set it.
    LoginPresenterUtils.setAutoLogin(result, autoLoginProvider.get());
    return result;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(contextProvider, modelProvider, autoLoginProvider);
  }
}
