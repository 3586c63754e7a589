package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View that can show or hide a bus line.
 */
public interface BusLineView2 extends BaseView {

    void showBusLine();

    void hideBusLine();
}
