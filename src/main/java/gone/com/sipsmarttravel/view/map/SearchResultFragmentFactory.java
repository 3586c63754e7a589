package gone.com.sipsmarttravel.view.map;

import androidx.fragment.app.Fragment;

import g.b.e_2;
import g.c.c_2;

import gone.com.sipsmarttravel.presenter.DetailPresenterView;

import i.a.a;

/**
 * Builds a SearchResultFragment and injects its fragment injector and DetailPresenterView.
 */
public final class SearchResultFragmentFactory implements c_2<SearchResultFragment> {
  private final a<e_2<Fragment>> fragmentProvider;

  private final a<DetailPresenterView> presenterProvider;

  public SearchResultFragmentFactory(
      a<e_2<Fragment>> fragmentProvider, a<DetailPresenterView> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchResultFragment get() {
    // Each call returns a new fragment, never a cached one.
    return provideFragment(fragmentProvider, presenterProvider);
  }

  public static SearchResultFragmentFactory create(
      a<e_2<Fragment>> fragmentProvider, a<DetailPresenterView> presenterProvider) {
    return new SearchResultFragmentFactory(fragmentProvider, presenterProvider);
  }

  public static SearchResultFragment provideFragment(
      a<e_2<Fragment>> fragmentProvider, a<DetailPresenterView> presenterProvider) {
    SearchResultFragment instance = new SearchResultFragment();
    g.b.h.e_2.a(instance, fragmentProvider.get());
    SearchResultFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
