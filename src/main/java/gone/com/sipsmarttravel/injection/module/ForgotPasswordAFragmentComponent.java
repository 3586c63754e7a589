/*
 * Injector for ForgotPasswordAFragment; its Builder extends AndroidInjector.Builder, which seeds
 * the component with the fragment instance being injected.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.login.ForgotPasswordAFragment;

public interface ForgotPasswordAFragmentComponent extends AndroidInjector<ForgotPasswordAFragment>{
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordAFragment> {}
}
