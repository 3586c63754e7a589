package gone.com.sipsmarttravel.view.map;

import g.a;

public final class MapLookActivityInjector {
    /**
     * Sets the provider that MapLookActivity reads its fragment from.
     */
    public static void injectFragmentProvider(MapLookActivity activity, a<MapLookFragment> fragmentProvider) {
        activity.fragmentProvider = fragmentProvider;
    }
}
