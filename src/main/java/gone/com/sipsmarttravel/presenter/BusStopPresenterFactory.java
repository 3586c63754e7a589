/*
 * Builds a BusStopPresenter for Dagger from a UserRepository provider. get calls
 * provideBusStopPresenter, which fetches the repository and constructs a new presenter each time.
 */
package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import gone.com.sipsmarttravel.logic.UserRepository;

public final class BusStopPresenterFactory implements Factory<BusStopPresenter> {
  private final Provider<UserRepository> repositoryProvider;

  public BusStopPresenterFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BusStopPresenterFactory create(Provider<UserRepository> repositoryProvider) {
    return new BusStopPresenterFactory(repositoryProvider);
  }

  public static BusStopPresenter provideBusStopPresenter(Provider<UserRepository> repositoryProvider) {
    // The new presenter has no view yet, and one must be attached before sendCode or verifyCode.
    return new BusStopPresenter(repositoryProvider.get());
  }

  @Override
  public BusStopPresenter get() {
    return provideBusStopPresenter(repositoryProvider);
  }
}
