package gone.com.sipsmarttravel.presenter;

import g.c.c_2;

import i.a.a;

import gone.com.sipsmarttravel.logic.UserRepository;

/**
 * Builds a new UserPresenter on every get() call. The repository is resolved from the provider at
 * that moment.
 */
public final class UserPresenterFactory implements c_2<UserPresenter> {
  private final a<UserRepository> repositoryProvider;

  public UserPresenterFactory(a<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserPresenter get() {
    return newInstance(repositoryProvider);
  }

  public static UserPresenterFactory create(a<UserRepository> repositoryProvider) {
    return new UserPresenterFactory(repositoryProvider);
  }

  /**
   * Reads the repository from the provider once per presenter.
   */
  public static UserPresenter newInstance(a<UserRepository> repositoryProvider) {
    return new UserPresenter(repositoryProvider.get());
  }
}
