/*
 * Reads the boolean "go_user_center" extra from the intent of LoginActivity, and falls back to
 * false when it is absent.
 */
package gone.com.sipsmarttravel.injection.module;

import gone.com.sipsmarttravel.view.login.LoginActivity;

public abstract class LoginIntentExtras {

    static boolean isGoUserCenter(LoginActivity activity) {
        return activity.getIntent().getBooleanExtra("go_user_center", false);
    }

}
