/*
 * Injector for NavigationActivity; the nested Builder seeds the component with the activity
 * instance before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.navigation.NavigationActivity;

public interface NavigationActivityComponent extends AndroidInjector<NavigationActivity> {
    abstract class Builder extends AndroidInjector.Builder<NavigationActivity> {
    }
}
