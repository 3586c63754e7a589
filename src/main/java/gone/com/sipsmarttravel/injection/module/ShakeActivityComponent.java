/*
 * Injector for ShakeActivity; its Builder seeds the component with the activity instance it will
 * inject.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.shake.ShakeActivity;

public interface ShakeActivityComponent extends AndroidInjector<ShakeActivity>{
    abstract class Builder extends AndroidInjector.Builder<ShakeActivity> {}
}
