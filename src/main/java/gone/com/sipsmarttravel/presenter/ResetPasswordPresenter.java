package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

/**
 * Presenter contract for resetting a password by phone number.
 */
public interface ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {
    void resetPassword(String phone, String newPassword);
}
