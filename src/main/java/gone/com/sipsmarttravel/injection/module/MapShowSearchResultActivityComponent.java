/*
 * Injector for MapShowSearchResultActivity; its Builder extends AndroidInjector.Builder, which
 * seeds the component with the activity instance being injected.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.map.MapShowSearchResultActivity;

public interface MapShowSearchResultActivityComponent extends AndroidInjector<MapShowSearchResultActivity> {
    abstract class Builder extends AndroidInjector.Builder<MapShowSearchResultActivity> {
    }
}
