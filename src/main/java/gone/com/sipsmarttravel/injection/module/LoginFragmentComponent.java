/*
 * Injector for LoginFragment; its Builder seeds the component with the fragment instance it will
 * inject.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.login.LoginFragment;

public interface LoginFragmentComponent extends AndroidInjector<LoginFragment>{
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
}
