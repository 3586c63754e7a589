package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View outcomes of a log-in: open the user centre, or close.
 */
public interface ResetPasswordView extends BaseView{

    void openUserCenter();

    void closeLogin();

}
