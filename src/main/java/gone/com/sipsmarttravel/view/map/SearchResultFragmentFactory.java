/*
 * Dagger factory that creates a new SearchResultFragment on each get call. provideFragment
 * constructs the fragment, injects the child-fragment injector required by DaggerFragment and then
 * sets the DetailPresenterView through SearchResultFragmentInjector. Each call asks both providers
 * again, so sharing of the injector or presenter depends on the providers' scopes. The fragment's
 * onResume relies on that presenter.
 */
package gone.com.sipsmarttravel.view.map;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import gone.com.sipsmarttravel.presenter.DetailPresenterView;

import javax.inject.Provider;

public final class SearchResultFragmentFactory implements Factory<SearchResultFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;

  private final Provider<DetailPresenterView> presenterProvider;

  public SearchResultFragmentFactory(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<DetailPresenterView> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchResultFragment get() {
    return provideFragment(fragmentProvider, presenterProvider);
  }

  public static SearchResultFragmentFactory create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<DetailPresenterView> presenterProvider) {
    return new SearchResultFragmentFactory(fragmentProvider, presenterProvider);
  }

  public static SearchResultFragment provideFragment(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider, Provider<DetailPresenterView> presenterProvider) {
    SearchResultFragment instance = new SearchResultFragment();
    // The child injector must be set before the fragment is attached, so that fragments nested
    // inside it can be injected.
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentProvider.get());
    // Without this presenter, the fragment's onResume, initSearchCardList and showSearchResults
    // could not run, since all three read detailPresenter.
    SearchResultFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
}
