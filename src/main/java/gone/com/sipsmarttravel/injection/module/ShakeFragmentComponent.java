/*
 * Injector for ShakeFragment; its Builder seeds the component with the fragment instance it will
 * inject.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.shake.ShakeFragment;

public interface ShakeFragmentComponent extends AndroidInjector<ShakeFragment>{
    abstract class Builder extends AndroidInjector.Builder<ShakeFragment> {}
}
