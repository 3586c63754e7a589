/*
 * Injector for RegisterBFragment; the nested Builder seeds the component with the fragment
 * instance before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.register.RegisterBFragment;

public interface RegisterBFragmentComponent extends AndroidInjector<RegisterBFragment>{
    abstract class Builder extends AndroidInjector.Builder<RegisterBFragment> {}
}
