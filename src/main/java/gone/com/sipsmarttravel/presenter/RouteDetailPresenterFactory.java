package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import gone.com.sipsmarttravel.logic.UserRepository;

/**
 * Dagger factory returning a new RouteDetailPresenter for every get call.
 */
public final class RouteDetailPresenterFactory implements Factory<RouteDetailPresenter> {
  private final Provider<UserRepository> repositoryProvider;

  public RouteDetailPresenterFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RouteDetailPresenterFactory create(Provider<UserRepository> repositoryProvider) {
    return new RouteDetailPresenterFactory(repositoryProvider);
  }

  /**
   * No view is attached here; callers must call attachView before loadDetail.
   */
  public static RouteDetailPresenter provideRouteDetailPresenter(Provider<UserRepository> repositoryProvider) {
    return new RouteDetailPresenter(repositoryProvider.get());
  }

  @Override
  public RouteDetailPresenter get() {
    return provideRouteDetailPresenter(repositoryProvider);
  }
}
