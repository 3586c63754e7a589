package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

/**
 * Presenter contract for logging in by phone number and password.
 */
public interface ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {
    void login(String phone, String password);
}
