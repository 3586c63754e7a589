/*
 * Dagger Factory that builds a new AccountPresenter on each get call, taking the UserRepository
 * from the provider at that moment.
 */
package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.logic.UserRepository;

import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  private final Provider<UserRepository> repositoryProvider;

  public AccountPresenterFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountPresenter get() {
    return provideAccountPresenter(repositoryProvider);
  }

  public static AccountPresenterFactory create(Provider<UserRepository> repositoryProvider) {
    return new AccountPresenterFactory(repositoryProvider);
  }

  public static AccountPresenter provideAccountPresenter(
      Provider<UserRepository> repositoryProvider) {
    // No view is attached here, so the caller must call attachView before requestCode or
    // verifyCode.
    return new AccountPresenter(repositoryProvider.get());
  }
}
