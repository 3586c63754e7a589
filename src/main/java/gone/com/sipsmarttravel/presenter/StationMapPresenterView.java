/*
 * Map view that StationMapPresenter casts to, for setting titles and unchecking toggles after
 * errors.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.MapDisplayView;

public interface StationMapPresenterView extends MapDisplayView {

    void showTitle(String message, boolean mode);

    void uncheckNearbyBus();

    void uncheckRealtimeBus();

    void uncheckNearbyMinibus();
}
