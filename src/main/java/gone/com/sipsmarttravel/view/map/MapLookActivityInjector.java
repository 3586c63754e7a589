/*
 * Stores a dagger Lazy for MapLookFragment on the activity, so the fragment is built only on the
 * first get call.
 */
package gone.com.sipsmarttravel.view.map;

import dagger.Lazy;

public final class MapLookActivityInjector {
    public static void injectFragmentProvider(MapLookActivity activity, Lazy<MapLookFragment> fragmentProvider) {
        activity.fragmentProvider = fragmentProvider;
    }
}
