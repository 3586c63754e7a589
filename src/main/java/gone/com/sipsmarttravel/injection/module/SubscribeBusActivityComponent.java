/*
 * Injector for SubscribeBusActivity; the nested Builder seeds the component with the activity
 * instance before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.ridebus.SubscribeBusActivity;

public interface SubscribeBusActivityComponent extends AndroidInjector<SubscribeBusActivity>{
    abstract class Builder extends AndroidInjector.Builder<SubscribeBusActivity> {}
}
