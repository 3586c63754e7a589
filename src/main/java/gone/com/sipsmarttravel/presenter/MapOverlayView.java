package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View told through onCodeSent() that the SMS code has been sent.
 */
public interface MapOverlayView extends BaseView {
    
    void onCodeSent();
}
