package gone.com.sipsmarttravel.view.login;

import androidx.fragment.app.Fragment;

import g.c.c_2;

import gone.com.sipsmarttravel.presenter.TransferPresenter;

import i.a.a;

/**
 * Builds ForgotPasswordCFragment with its child injector and TransferPresenter.
 */
public final class ForgotPasswordCFragmentFactory implements c_2<ForgotPasswordCFragment> {
  private final a<g.b.e_2<Fragment>> childInjectorProvider;

  private final a<TransferPresenter> presenterProvider;

  public ForgotPasswordCFragmentFactory(a<g.b.e_2<Fragment>> childInjectorProvider,
      a<TransferPresenter> presenterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ForgotPasswordCFragmentFactory create(a<g.b.e_2<Fragment>> childInjectorProvider,
      a<TransferPresenter> presenterProvider) {
    return new ForgotPasswordCFragmentFactory(childInjectorProvider, presenterProvider);
  }

  /**
   * Each call creates a new fragment and takes a fresh value from both providers. The child
   * injector is set before the presenter.
   */
  public static ForgotPasswordCFragment newInstance(a<g.b.e_2<Fragment>> childInjectorProvider,
      a<TransferPresenter> presenterProvider) {
    ForgotPasswordCFragment forgotPasswordCFragment = new ForgotPasswordCFragment();
    g.b.h.e_2.a(forgotPasswordCFragment, childInjectorProvider.get());
    ForgotPasswordCFragmentInjector.injectPresenter(forgotPasswordCFragment, presenterProvider.get());
    return forgotPasswordCFragment;
  }

  @Override
  public ForgotPasswordCFragment get() {
    // Nothing is cached, so every call yields a distinct fragment.
    return newInstance(childInjectorProvider, presenterProvider);
  }
}
