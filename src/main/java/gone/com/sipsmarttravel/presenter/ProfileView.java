package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View that keeps the account whose password was reset and closes.
 */
public interface ProfileView extends BaseView{
    void finishWithAccount(String info);
}
