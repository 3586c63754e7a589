/*
 * Dagger factory that builds a new RegisterPresenter from the UserRepository provider on each get,
 * keeping no instance.
 */
package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.logic.UserRepository;
import javax.inject.Provider;

public final class ModelFactory implements Factory<RegisterPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ModelFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ModelFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new ModelFactory(userRepositoryProvider);
  }

  /**
   * Calls get on the provider once per presenter, so each presenter receives whatever repository
   * the provider returns at that moment.
   */
  public static RegisterPresenter newInstance(Provider<UserRepository> userRepositoryProvider) {
    return new RegisterPresenter(userRepositoryProvider.get());
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(userRepositoryProvider);
  }
}
