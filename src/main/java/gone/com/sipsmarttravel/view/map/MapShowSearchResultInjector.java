/*
 * Field setters that members injection uses to give MapShowSearchResultActivity its lazy
 * SearchResultFragment and its title presenter; onCreate reads both, so they must be set before it
 * runs.
 */
package gone.com.sipsmarttravel.view.map;

import dagger.Lazy;

import gone.com.sipsmarttravel.presenter.StationDetailPresenter;

public final class MapShowSearchResultInjector {
    public static void injectFragmentProvider(MapShowSearchResultActivity activity, Lazy<SearchResultFragment> fragmentProvider) {
        activity.fragmentProvider = fragmentProvider;
    }

    public static void injectSearchTitle(MapShowSearchResultActivity activity, StationDetailPresenter searchTitle) {
        activity.searchTitle = searchTitle;
    }
}
