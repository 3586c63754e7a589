/*
 * Injector for MapShowNavigationActivity; its Builder extends AndroidInjector.Builder, which seeds
 * the component with the activity instance being injected.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.navigation.MapShowNavigationActivity;

public interface MapShowNavigationActivityComponent extends AndroidInjector<MapShowNavigationActivity> {
    abstract class Builder extends AndroidInjector.Builder<MapShowNavigationActivity> {
    }
}
