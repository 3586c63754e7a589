package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

/**
 * Presenter for UserInfoView that also fetches the user's code image and resets the session.
 */
public interface UserCenterView extends BasePresenter<UserInfoView> {

    void fetchImage();

    void resetSession();
}
