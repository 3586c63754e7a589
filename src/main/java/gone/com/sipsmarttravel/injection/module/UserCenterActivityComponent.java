/*
 * Injector for UserCenterActivity; the nested Builder seeds the component with the activity
 * instance before it injects it.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.android.AndroidInjector;
import gone.com.sipsmarttravel.view.usercenter.UserCenterActivity;

public interface UserCenterActivityComponent extends AndroidInjector<UserCenterActivity>{
    abstract class Builder extends AndroidInjector.Builder<UserCenterActivity> {}
}
