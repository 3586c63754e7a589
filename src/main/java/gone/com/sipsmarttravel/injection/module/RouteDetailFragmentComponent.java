/*
 * Injector for RouteDetailFragment; the nested Builder seeds the component with the fragment
 * instance before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.route.RouteDetailFragment;

public interface RouteDetailFragmentComponent extends AndroidInjector<RouteDetailFragment>{
    abstract class Builder extends AndroidInjector.Builder<RouteDetailFragment> {}
}
