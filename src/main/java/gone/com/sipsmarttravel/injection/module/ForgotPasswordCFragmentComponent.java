/*
 * Injector for ForgotPasswordCFragment; its Builder extends AndroidInjector.Builder, which seeds
 * the component with the fragment instance being injected.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.login.ForgotPasswordCFragment;

public interface ForgotPasswordCFragmentComponent extends AndroidInjector<ForgotPasswordCFragment>{
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordCFragment> {}
}
