package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

/**
 * Presenter for UserInfoView that also exposes loading-state calls.
 */
public interface UserCenterView extends BasePresenter<UserInfoView> {

    void showLoading();

    void hideLoading();
}
