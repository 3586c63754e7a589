package gone.com.sipsmarttravel.view.map;

import gone.com.sipsmarttravel.presenter.DetailPresenterView;

public final class SearchResultFragmentInjector {
    /**
     * Sets presenter3, which onResume attaches and hands to the base class.
     */
    public static void injectPresenter(SearchResultFragment fragment, DetailPresenterView presenter) {
        fragment.presenter3 = presenter;
    }
}
