/*
 * Dagger Factory that returns a new SmsCodePresenter on each get call, built from the
 * UserRepository provider.
 */
package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.logic.UserRepository;

import javax.inject.Provider;

public final class SmsCodePresenterFactory implements Factory<SmsCodePresenter> {
  private final Provider<UserRepository> repositoryProvider;

  public SmsCodePresenterFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SmsCodePresenter get() {
    return provideSmsCodePresenter(repositoryProvider);
  }

  /**
   * create only stores the provider; the UserRepository is fetched on each get.
   */
  public static SmsCodePresenterFactory create(Provider<UserRepository> repositoryProvider) {
    return new SmsCodePresenterFactory(repositoryProvider);
  }

  public static SmsCodePresenter provideSmsCodePresenter(
      Provider<UserRepository> repositoryProvider) {
    // The presenter has no view yet, so attachView must come before sendCode.
    return new SmsCodePresenter(repositoryProvider.get());
  }
}
