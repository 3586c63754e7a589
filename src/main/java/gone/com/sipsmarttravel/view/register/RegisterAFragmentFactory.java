/*
 * Creates RegisterAFragment instances for Dagger: get passes both stored providers to the static
 * newInstance, which builds a new fragment and then sets two things on it. It first sets the
 * child-fragment injector through DaggerFragment's members injector, then the SmsCodePresenter
 * through RegisterAFragmentMembersInjector. create is the static entry that wraps the two
 * providers, and since the factory keeps no instance, every get returns a different fragment.
 */
package gone.com.sipsmarttravel.view.register;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import gone.com.sipsmarttravel.presenter.SmsCodePresenter;

import javax.inject.Provider;

public final class RegisterAFragmentFactory implements Factory<RegisterAFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider;

  private final Provider<SmsCodePresenter> presenterProvider;

  public RegisterAFragmentFactory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<SmsCodePresenter> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterAFragment get() {
    return newInstance(fragmentProvider, presenterProvider);
  }

  public static RegisterAFragmentFactory create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<SmsCodePresenter> presenterProvider) {
    return new RegisterAFragmentFactory(fragmentProvider, presenterProvider);
  }

  public static RegisterAFragment newInstance(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<SmsCodePresenter> presenterProvider) {
    RegisterAFragment instance = new RegisterAFragment();
    // Each provider is asked for its value once per fragment, when newInstance runs, not when the
    // factory is created.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentProvider.get());
    RegisterAFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
