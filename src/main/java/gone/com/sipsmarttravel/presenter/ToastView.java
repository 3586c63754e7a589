package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View that keeps the registered account and closes.
 */
public interface ToastView extends BaseView {
    void finishWithAccount(String msg);
}
