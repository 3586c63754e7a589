/*
 * Injector for MapLookFragment; its Builder seeds the component with the fragment instance it will
 * inject.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.map.MapLookFragment;

public interface MapLookFragmentComponent extends AndroidInjector<MapLookFragment> {
    abstract class Builder extends AndroidInjector.Builder<MapLookFragment> {
    }
}
