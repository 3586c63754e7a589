package gone.com.sipsmarttravel.view.register;

import androidx.fragment.app.Fragment;

import g.c.c_2;

import gone.com.sipsmarttravel.presenter.AccountPresenter;

import i.a.a;

/**
 * Builds RegisterBFragment instances. get() makes a new fragment on every call, not a shared one.
 */
public final class RegisterBFragmentFactory implements c_2<RegisterBFragment> {
  private final a<g.b.e_2<Fragment>> fragmentProvider;

  private final a<AccountPresenter> presenterProvider;

  public RegisterBFragmentFactory(a<g.b.e_2<Fragment>> fragmentProvider,
      a<AccountPresenter> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterBFragment get() {
    return newInstance(fragmentProvider, presenterProvider);
  }

  public static RegisterBFragmentFactory create(a<g.b.e_2<Fragment>> fragmentProvider,
      a<AccountPresenter> presenterProvider) {
    return new RegisterBFragmentFactory(fragmentProvider, presenterProvider);
  }

  /**
   * Pulls a fresh value from each provider per call. The fragment provider's value is applied
   * first, then the presenter, so a fragment never leaves here with either step missing.
   */
  public static RegisterBFragment newInstance(a<g.b.e_2<Fragment>> fragmentProvider,
      a<AccountPresenter> presenterProvider) {
    RegisterBFragment instance = new RegisterBFragment();
    g.b.h.e_2.a(instance, fragmentProvider.get());
    RegisterBFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
