package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;
import gone.com.sipsmarttravel.bean.UserInfoBean;

/**
 * View for the user info screen, with its own loading-indicator calls.
 */
public interface UserInfoView extends BaseView {

    void showUserInfo(UserInfoBean userInfoBean);

    void showUserInfoLoading();

    void hideUserInfoLoading();
}
