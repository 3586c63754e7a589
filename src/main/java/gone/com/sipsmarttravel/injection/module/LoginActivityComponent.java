/*
 * Injector for LoginActivity; its Builder seeds the component with the activity instance it will
 * inject.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.login.LoginActivity;

public interface LoginActivityComponent extends AndroidInjector<LoginActivity>{
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
}
