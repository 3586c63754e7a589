/*
 * Injector for SearchFragment; its Builder seeds the component with the fragment instance it will
 * inject.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.search.SearchFragment;

public interface SearchFragmentComponent extends AndroidInjector<SearchFragment>{
    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
}
