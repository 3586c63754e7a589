package gone.com.sipsmarttravel.view.register;

import androidx.fragment.app.Fragment;

import g.c.c_2;

import gone.com.sipsmarttravel.presenter.SmsCodePresenter;

import i.a.a;

/**
 * Builds RegisterAFragment instances. get() makes a new fragment on every call, not a shared one.
 */
public final class RegisterAFragmentFactory implements c_2<RegisterAFragment> {
  private final a<g.b.e_2<Fragment>> fragmentProvider;

  private final a<SmsCodePresenter> presenterProvider;

  public RegisterAFragmentFactory(a<g.b.e_2<Fragment>> fragmentProvider,
      a<SmsCodePresenter> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterAFragment get() {
    return newInstance(fragmentProvider, presenterProvider);
  }

  public static RegisterAFragmentFactory create(a<g.b.e_2<Fragment>> fragmentProvider,
      a<SmsCodePresenter> presenterProvider) {
    return new RegisterAFragmentFactory(fragmentProvider, presenterProvider);
  }

  /**
   * Pulls a fresh value from each provider per call. The fragment provider's value is applied
   * first, then the presenter, so a fragment never leaves here with either step missing.
   */
  public static RegisterAFragment newInstance(a<g.b.e_2<Fragment>> fragmentProvider,
      a<SmsCodePresenter> presenterProvider) {
    RegisterAFragment instance = new RegisterAFragment();
    g.b.h.e_2.a(instance, fragmentProvider.get());
    RegisterAFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
