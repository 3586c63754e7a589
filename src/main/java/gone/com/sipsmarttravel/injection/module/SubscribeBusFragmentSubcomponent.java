/*
 * Declares a Dagger Android injector for SubscribeBusFragment, with an abstract builder that
 * creates the injector.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.ridebus.SubscribeBusFragment;

public interface SubscribeBusFragmentSubcomponent extends AndroidInjector<SubscribeBusFragment> {
    abstract class Builder extends AndroidInjector.Builder<SubscribeBusFragment> {}
}
