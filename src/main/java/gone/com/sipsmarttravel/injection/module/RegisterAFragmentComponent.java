/*
 * Injector for RegisterAFragment; the nested Builder seeds the component with the fragment
 * instance before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.register.RegisterAFragment;

public interface RegisterAFragmentComponent extends AndroidInjector<RegisterAFragment>{
    abstract class Builder extends AndroidInjector.Builder<RegisterAFragment> {}
}
