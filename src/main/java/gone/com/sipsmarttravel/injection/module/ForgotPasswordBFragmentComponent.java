/*
 * Injector for ForgotPasswordBFragment; its Builder extends AndroidInjector.Builder, which seeds
 * the component with the fragment instance being injected.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.login.ForgotPasswordBFragment;

public interface ForgotPasswordBFragmentComponent extends AndroidInjector<ForgotPasswordBFragment>{
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordBFragment> {}
}
