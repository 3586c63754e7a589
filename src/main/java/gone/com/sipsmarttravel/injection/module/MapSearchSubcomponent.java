/*
 * Declares a Dagger Android injector for SearchResultFragment, with an abstract builder that
 * creates the injector.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.map.SearchResultFragment;

public interface MapSearchSubcomponent extends AndroidInjector<SearchResultFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchResultFragment> {}
}
