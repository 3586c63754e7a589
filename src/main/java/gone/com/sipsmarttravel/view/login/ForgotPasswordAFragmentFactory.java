package gone.com.sipsmarttravel.view.login;

import androidx.fragment.app.Fragment;

import g.c.c_2;

import gone.com.sipsmarttravel.presenter.RouteDetailPresenter;

import i.a.a;

/**
 * Builds ForgotPasswordAFragment with its child injector and RouteDetailPresenter.
 */
public final class ForgotPasswordAFragmentFactory implements c_2<ForgotPasswordAFragment> {
  private final a<g.b.e_2<Fragment>> childInjectorProvider;

  private final a<RouteDetailPresenter> presenterProvider;

  public ForgotPasswordAFragmentFactory(a<g.b.e_2<Fragment>> childInjectorProvider,
      a<RouteDetailPresenter> presenterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ForgotPasswordAFragmentFactory create(a<g.b.e_2<Fragment>> childInjectorProvider,
      a<RouteDetailPresenter> presenterProvider) {
    return new ForgotPasswordAFragmentFactory(childInjectorProvider, presenterProvider);
  }

  /**
   * Each call creates a new fragment and takes a fresh value from both providers. The child
   * injector is set before the presenter.
   */
  public static ForgotPasswordAFragment newInstance(a<g.b.e_2<Fragment>> childInjectorProvider,
      a<RouteDetailPresenter> presenterProvider) {
    ForgotPasswordAFragment forgotPasswordAFragment = new ForgotPasswordAFragment();
    g.b.h.e_2.a(forgotPasswordAFragment, childInjectorProvider.get());
    ForgotPasswordAFragmentInjector.injectPresenter(forgotPasswordAFragment, presenterProvider.get());
    return forgotPasswordAFragment;
  }

  @Override
  public ForgotPasswordAFragment get() {
    // Nothing is cached, so every call yields a distinct fragment.
    return newInstance(childInjectorProvider, presenterProvider);
  }
}
