/*
 * Dagger Factory for UserPresenter. get() delegates to newInstance, which reads the repository
 * provider once and builds a new presenter. create only wraps the provider.
 */
package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import gone.com.sipsmarttravel.logic.UserRepository;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  private final Provider<UserRepository> repositoryProvider;

  public UserPresenterFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserPresenter get() {
    return newInstance(repositoryProvider);
  }

  public static UserPresenterFactory create(Provider<UserRepository> repositoryProvider) {
    return new UserPresenterFactory(repositoryProvider);
  }

  public static UserPresenter newInstance(Provider<UserRepository> repositoryProvider) {
    // Each call constructs a separate presenter with no view attached.
    return new UserPresenter(repositoryProvider.get());
  }
}
