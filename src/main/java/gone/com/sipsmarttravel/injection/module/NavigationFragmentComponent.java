/*
 * Injector for NavigationFragment; the nested Builder seeds the component with the fragment
 * instance before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.navigation.NavigationFragment;

public interface NavigationFragmentComponent extends AndroidInjector<NavigationFragment> {
    abstract class Builder extends AndroidInjector.Builder<NavigationFragment> {
    }
}
