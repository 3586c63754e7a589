/*
 * Injector for ForgotPasswordActivity; the nested Builder seeds the component with the activity
 * instance before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.login.ForgotPasswordActivity;

public interface ForgotPasswordActivityComponent extends AndroidInjector<ForgotPasswordActivity>{
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {}
}
