package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View told that the SMS code has been sent.
 */
public interface BusRouteDetailView extends BaseView {
    void onCodeSent();
}
