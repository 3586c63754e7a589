/*
 * Dagger factory that builds a fresh MapLookFragment on every get call. provideFragment constructs
 * the fragment and injects the child-fragment injector that DaggerFragment needs. It then sets the
 * StationMapView presenter through MapLookFragmentInjector. Both providers are queried on each
 * call, so whether the injector and presenter are shared is decided by those providers.
 */
package gone.com.sipsmarttravel.view.map;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import gone.com.sipsmarttravel.presenter.StationMapView;

public final class MapLookFragmentFactory implements Factory<MapLookFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;

  private final Provider<StationMapView> presenterProvider;

  public MapLookFragmentFactory(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<StationMapView> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapLookFragment get() {
    return provideFragment(fragmentProvider, presenterProvider);
  }

  public static MapLookFragmentFactory create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<StationMapView> presenterProvider) {
    return new MapLookFragmentFactory(fragmentProvider, presenterProvider);
  }

  public static MapLookFragment provideFragment(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<StationMapView> presenterProvider) {
    MapLookFragment instance = new MapLookFragment();
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentProvider.get());
    // The presenter has to be set here because MapCameraChangeListener calls stationMapPresenter
    // on the fragment once camera moves finish.
    MapLookFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
