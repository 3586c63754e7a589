/*
 * Builds a new LoginPresenter on each get, reading the context, repository and Boolean flag
 * providers at that moment; nothing is cached between calls.
 */
package gone.com.sipsmarttravel.presenter;

import android.content.Context;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.logic.UserRepository;
import javax.inject.Provider;

/**
 * Dagger factory that builds a LoginPresenter and then assigns openUserCenterAfterLogin through
 * LoginPresenterUtils, because the constructor takes no flag.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> modelProvider;

  /**
   * Read once per presenter; a null value would throw when it is unboxed into the boolean
   * parameter of the setter.
   */
  private final Provider<Boolean> openUserCenterAfterLoginProvider;

  public LoginPresenterFactory(Provider<Context> contextProvider,
      Provider<UserRepository> modelProvider,
      Provider<Boolean> openUserCenterAfterLoginProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.openUserCenterAfterLoginProvider = openUserCenterAfterLoginProvider;
  }

  /**
   * Static creation path that does the same as the constructor.
   */
  public static LoginPresenterFactory create(Provider<Context> contextProvider,
      Provider<UserRepository> modelProvider, Provider<Boolean> openUserCenterAfterLoginProvider) {
    return new LoginPresenterFactory(contextProvider, modelProvider,
        openUserCenterAfterLoginProvider);
  }

  public static LoginPresenter newInstance(Provider<Context> contextProvider,
      Provider<UserRepository> modelProvider, Provider<Boolean> openUserCenterAfterLoginProvider) {
    // Construction comes first, so the flag is false until the next line sets it; the presenter
    // must not be used in between.
    LoginPresenter result = new LoginPresenter(contextProvider.get(), modelProvider.get());
    LoginPresenterUtils.setOpenUserCenterAfterLogin(result, openUserCenterAfterLoginProvider.get());
    return result;
  }

  @Override
  public LoginPresenter get() {
    // Delegates to newInstance with this factory's providers.
    return newInstance(contextProvider, modelProvider, openUserCenterAfterLoginProvider);
  }
}
