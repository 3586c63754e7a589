package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;
import gone.com.sipsmarttravel.bean.UserInfoBean;

/**
 * View for the user info screen, which also opens the user's code and the login screen.
 */
public interface UserInfoView extends BaseView {

    void showUserInfo(UserInfoBean userInfoBean);

    void openUserCode();

    void openLogin();
}
