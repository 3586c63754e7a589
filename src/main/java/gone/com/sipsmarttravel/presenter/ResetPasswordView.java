package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View outcomes for a password reset.
 */
public interface ResetPasswordView extends BaseView{

    void showResetSuccess();

    void showResetFailure();

}
