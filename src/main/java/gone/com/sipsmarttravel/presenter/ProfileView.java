package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * Profile view that can show a text message.
 */
public interface ProfileView extends BaseView{
    void showMessage(String info);
}
