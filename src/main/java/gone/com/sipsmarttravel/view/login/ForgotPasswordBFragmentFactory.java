/*
 * Builds ForgotPasswordBFragment instances with their dependencies set. create stores two
 * providers, and each get() call runs newInstance. newInstance constructs the fragment, sets its
 * child fragment injector first, and then hands it a BusStopPresenter through
 * ForgotPasswordBFragmentInjector.
 */
package gone.com.sipsmarttravel.view.login;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import gone.com.sipsmarttravel.presenter.BusStopPresenter;

import javax.inject.Provider;

public final class ForgotPasswordBFragmentFactory implements Factory<ForgotPasswordBFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  private final Provider<BusStopPresenter> presenterProvider;

  public ForgotPasswordBFragmentFactory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<BusStopPresenter> presenterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ForgotPasswordBFragmentFactory create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<BusStopPresenter> presenterProvider) {
    return new ForgotPasswordBFragmentFactory(childInjectorProvider, presenterProvider);
  }

  /**
   * Both providers are queried on every call, so each fragment gets whatever presenter instance
   * the provider's scope yields.
   */
  public static ForgotPasswordBFragment newInstance(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<BusStopPresenter> presenterProvider) {
    ForgotPasswordBFragment forgotPasswordBFragment = new ForgotPasswordBFragment();
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(forgotPasswordBFragment, childInjectorProvider.get());
    ForgotPasswordBFragmentInjector.injectPresenter(forgotPasswordBFragment, presenterProvider.get());
    return forgotPasswordBFragment;
  }

  /**
   * Produces a new fragment each time, because nothing is kept between calls.
   */
  @Override
  public ForgotPasswordBFragment get() {
    return newInstance(childInjectorProvider, presenterProvider);
  }
}
