/*
 * Injector for RouteDetailActivity; the nested Builder seeds the component with the activity
 * instance before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.route.RouteDetailActivity;

public interface RouteDetailActivityComponent extends AndroidInjector<RouteDetailActivity>{
    abstract class Builder extends AndroidInjector.Builder<RouteDetailActivity> {}
}
