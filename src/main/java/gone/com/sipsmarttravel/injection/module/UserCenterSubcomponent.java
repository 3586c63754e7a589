/*
 * Declares a Dagger Android injector for UserCenterFragment, with an abstract builder that creates
 * the injector.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.usercenter.UserCenterFragment;

public interface UserCenterSubcomponent extends AndroidInjector<UserCenterFragment> {
    abstract class Builder extends AndroidInjector.Builder<UserCenterFragment> {}
}
