package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View for an SMS code page: the countdown once the code is sent, and the verified code.
 */
public interface BusLineView extends BaseView{
    void onCodeVerified();

    void startCountdown();
}
