/*
 * Builds ForgotPasswordAFragment instances with their dependencies already set. create wraps two
 * providers in a factory, and every get() call goes through newInstance. newInstance constructs a
 * new fragment, sets its child fragment injector, and then sets its RouteDetailPresenter through
 * ForgotPasswordAFragmentInjector.
 */
package gone.com.sipsmarttravel.view.login;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import gone.com.sipsmarttravel.presenter.RouteDetailPresenter;

import javax.inject.Provider;

public final class ForgotPasswordAFragmentFactory implements Factory<ForgotPasswordAFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  private final Provider<RouteDetailPresenter> presenterProvider;

  public ForgotPasswordAFragmentFactory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<RouteDetailPresenter> presenterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ForgotPasswordAFragmentFactory create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<RouteDetailPresenter> presenterProvider) {
    return new ForgotPasswordAFragmentFactory(childInjectorProvider, presenterProvider);
  }

  /**
   * Each call asks both providers again, so whether fragments share a presenter depends only on
   * how presenterProvider is scoped.
   */
  public static ForgotPasswordAFragment newInstance(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<RouteDetailPresenter> presenterProvider) {
    ForgotPasswordAFragment forgotPasswordAFragment = new ForgotPasswordAFragment();
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(forgotPasswordAFragment, childInjectorProvider.get());
    ForgotPasswordAFragmentInjector.injectPresenter(forgotPasswordAFragment, presenterProvider.get());
    return forgotPasswordAFragment;
  }

  /**
   * Returns a new fragment on every call, because nothing is cached here.
   */
  @Override
  public ForgotPasswordAFragment get() {
    return newInstance(childInjectorProvider, presenterProvider);
  }
}
