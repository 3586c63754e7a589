/*
 * Creates RegisterCFragment instances for Dagger: get passes both stored providers to the static
 * newInstance, which builds a new fragment and then sets two things on it. It first sets the
 * child-fragment injector through DaggerFragment's members injector, then the RegisterPresenter
 * through RegisterCFragmentMembersInjector. create is the static entry that wraps the two
 * providers, and since the factory keeps no instance, every get returns a different fragment.
 */
package gone.com.sipsmarttravel.view.register;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import gone.com.sipsmarttravel.presenter.RegisterPresenter;

import javax.inject.Provider;

public final class RegisterCFragmentFactory implements Factory<RegisterCFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterCFragmentFactory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<RegisterPresenter> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterCFragment get() {
    return newInstance(fragmentProvider, presenterProvider);
  }

  public static RegisterCFragmentFactory create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterCFragmentFactory(fragmentProvider, presenterProvider);
  }

  public static RegisterCFragment newInstance(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<RegisterPresenter> presenterProvider) {
    RegisterCFragment instance = new RegisterCFragment();
    // Each provider is asked for its value once per fragment, when newInstance runs, not when the
    // factory is created.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentProvider.get());
    RegisterCFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
