/*
 * Injector for SearchActivity; its Builder seeds the component with the activity instance it will
 * inject.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.search.SearchActivity;

public interface SearchActivityComponent extends AndroidInjector<SearchActivity>{
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
}
