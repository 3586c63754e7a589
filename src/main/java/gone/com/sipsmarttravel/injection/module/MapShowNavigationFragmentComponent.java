/*
 * Injector for MapShowNavigationFragment; its Builder extends AndroidInjector.Builder, which seeds
 * the component with the fragment instance being injected.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.navigation.MapShowNavigationFragment;

public interface MapShowNavigationFragmentComponent extends AndroidInjector<MapShowNavigationFragment> {
    abstract class Builder extends AndroidInjector.Builder<MapShowNavigationFragment> {
    }
}
