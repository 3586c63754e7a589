/*
 * Injector for RegisterCFragment; the nested Builder seeds the component with the fragment
 * instance before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.register.RegisterCFragment;

public interface RegisterCFragmentComponent extends AndroidInjector<RegisterCFragment>{
    abstract class Builder extends AndroidInjector.Builder<RegisterCFragment> {}
}
