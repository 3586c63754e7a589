package gone.com.sipsmarttravel.view.register;

import androidx.fragment.app.Fragment;

import g.c.c_2;

import gone.com.sipsmarttravel.presenter.RegisterPresenter;

import i.a.a;

/**
 * Builds RegisterCFragment instances. get() makes a new fragment on every call, not a shared one.
 */
public final class RegisterCFragmentFactory implements c_2<RegisterCFragment> {
  private final a<g.b.e_2<Fragment>> fragmentProvider;

  private final a<RegisterPresenter> presenterProvider;

  public RegisterCFragmentFactory(a<g.b.e_2<Fragment>> fragmentProvider,
      a<RegisterPresenter> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterCFragment get() {
    return newInstance(fragmentProvider, presenterProvider);
  }

  public static RegisterCFragmentFactory create(a<g.b.e_2<Fragment>> fragmentProvider,
      a<RegisterPresenter> presenterProvider) {
    return new RegisterCFragmentFactory(fragmentProvider, presenterProvider);
  }

  /**
   * Pulls a fresh value from each provider per call. The fragment provider's value is applied
   * first, then the presenter, so a fragment never leaves here with either step missing.
   */
  public static RegisterCFragment newInstance(a<g.b.e_2<Fragment>> fragmentProvider,
      a<RegisterPresenter> presenterProvider) {
    RegisterCFragment instance = new RegisterCFragment();
    g.b.h.e_2.a(instance, fragmentProvider.get());
    RegisterCFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
