/*
 * Injector for StationDetailActivity; the nested Builder seeds the component with the activity
 * instance before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.station.StationDetailActivity;

public interface StationDetailActivityComponent extends AndroidInjector<StationDetailActivity>{
    abstract class Builder extends AndroidInjector.Builder<StationDetailActivity> {}
}
