/*
 * Injector for RegisterActivity; the nested Builder seeds the component with the activity instance
 * before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.register.RegisterActivity;

public interface RegisterActivityComponent extends AndroidInjector<RegisterActivity>{
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
}
