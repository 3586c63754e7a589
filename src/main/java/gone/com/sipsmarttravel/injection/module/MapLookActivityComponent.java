/*
 * Injector for MapLookActivity; its Builder seeds the component with the activity instance it will
 * inject.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.map.MapLookActivity;

public interface MapLookActivityComponent extends AndroidInjector<MapLookActivity> {
    abstract class Builder extends AndroidInjector.Builder<MapLookActivity> {
    }
}
