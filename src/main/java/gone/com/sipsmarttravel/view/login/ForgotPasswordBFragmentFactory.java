package gone.com.sipsmarttravel.view.login;

import androidx.fragment.app.Fragment;

import g.c.c_2;

import gone.com.sipsmarttravel.presenter.BusStopPresenter;

import i.a.a;

/**
 * Builds ForgotPasswordBFragment with its child injector and BusStopPresenter.
 */
public final class ForgotPasswordBFragmentFactory implements c_2<ForgotPasswordBFragment> {
  private final a<g.b.e_2<Fragment>> childInjectorProvider;

  private final a<BusStopPresenter> presenterProvider;

  public ForgotPasswordBFragmentFactory(a<g.b.e_2<Fragment>> childInjectorProvider,
      a<BusStopPresenter> presenterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ForgotPasswordBFragmentFactory create(a<g.b.e_2<Fragment>> childInjectorProvider,
      a<BusStopPresenter> presenterProvider) {
    return new ForgotPasswordBFragmentFactory(childInjectorProvider, presenterProvider);
  }

  /**
   * Each call creates a new fragment and takes a fresh value from both providers. The child
   * injector is set before the presenter.
   */
  public static ForgotPasswordBFragment newInstance(a<g.b.e_2<Fragment>> childInjectorProvider,
      a<BusStopPresenter> presenterProvider) {
    ForgotPasswordBFragment forgotPasswordBFragment = new ForgotPasswordBFragment();
    g.b.h.e_2.a(forgotPasswordBFragment, childInjectorProvider.get());
    ForgotPasswordBFragmentInjector.injectPresenter(forgotPasswordBFragment, presenterProvider.get());
    return forgotPasswordBFragment;
  }

  @Override
  public ForgotPasswordBFragment get() {
    // Nothing is cached, so every call yields a distinct fragment.
    return newInstance(childInjectorProvider, presenterProvider);
  }
}
