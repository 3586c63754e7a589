package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View that can show a plain text message.
 */
public interface ToastView extends BaseView {
    void showMessage(String msg);
}
