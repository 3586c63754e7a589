/*
 * Injector for StationDetailFragment; the nested Builder seeds the component with the fragment
 * instance before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.station.StationDetailFragment;

public interface StationDetailFragmentComponent extends AndroidInjector<StationDetailFragment>{
    abstract class Builder extends AndroidInjector.Builder<StationDetailFragment> {}
}
