package gone.com.sipsmarttravel.view.map;

import gone.com.sipsmarttravel.presenter.DetailPresenterView;

public final class SearchResultFragmentInjector {
    /**
     * Sets detailPresenter, which onResume attaches and hands to the base class.
     */
    public static void injectPresenter(SearchResultFragment fragment, DetailPresenterView presenter) {
        fragment.detailPresenter = presenter;
    }
}
