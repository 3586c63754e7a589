/*
 * Creates RegisterBFragment instances for Dagger: get passes both stored providers to the static
 * newInstance, which builds a new fragment and then sets two things on it. It first sets the
 * child-fragment injector through DaggerFragment's members injector, then the AccountPresenter
 * through RegisterBFragmentMembersInjector. create is the static entry that wraps the two
 * providers, and since the factory keeps no instance, every get returns a different fragment.
 */
package gone.com.sipsmarttravel.view.register;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import gone.com.sipsmarttravel.presenter.AccountPresenter;

import javax.inject.Provider;

public final class RegisterBFragmentFactory implements Factory<RegisterBFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider;

  private final Provider<AccountPresenter> presenterProvider;

  public RegisterBFragmentFactory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<AccountPresenter> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterBFragment get() {
    return newInstance(fragmentProvider, presenterProvider);
  }

  public static RegisterBFragmentFactory create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<AccountPresenter> presenterProvider) {
    return new RegisterBFragmentFactory(fragmentProvider, presenterProvider);
  }

  public static RegisterBFragment newInstance(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<AccountPresenter> presenterProvider) {
    RegisterBFragment instance = new RegisterBFragment();
    // Each provider is asked for its value once per fragment, when newInstance runs, not when the
    // factory is created.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentProvider.get());
    RegisterBFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
