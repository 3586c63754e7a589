package gone.com.sipsmarttravel.view.map;

import androidx.fragment.app.Fragment;

import g.b.e_2;
import g.c.c_2;

import i.a.a;

import gone.com.sipsmarttravel.presenter.StationMapView;

/**
 * Builds a MapLookFragment and injects its fragment injector and its presenter before it is
 * returned.
 */
public final class MapLookFragmentFactory implements c_2<MapLookFragment> {
  private final a<e_2<Fragment>> fragmentProvider;

  private final a<StationMapView> presenterProvider;

  public MapLookFragmentFactory(
      a<e_2<Fragment>> fragmentProvider, a<StationMapView> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapLookFragment get() {
    // Each call builds a new fragment; instances are not cached.
    return provideFragment(fragmentProvider, presenterProvider);
  }

  public static MapLookFragmentFactory create(
      a<e_2<Fragment>> fragmentProvider, a<StationMapView> presenterProvider) {
    return new MapLookFragmentFactory(fragmentProvider, presenterProvider);
  }

  public static MapLookFragment provideFragment(
      a<e_2<Fragment>> fragmentProvider, a<StationMapView> presenterProvider) {
    MapLookFragment instance = new MapLookFragment();
    // Injects the fragment injector from fragmentProvider before the presenter is set.
    g.b.h.e_2.a(instance, fragmentProvider.get());
    MapLookFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
