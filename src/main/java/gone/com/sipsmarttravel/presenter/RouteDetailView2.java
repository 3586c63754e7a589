/*
 * View contract for the route detail screen: route info with collected state, the station list and
 * nearest index, plus booking controls and the enable state of a button.
 */
package gone.com.sipsmarttravel.presenter;

import java.util.List;

import gone.com.sipsmarttravel.base.BaseView;
import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.RouteDetailListItemBean;

public interface RouteDetailView2 extends BaseView {

    void showRouteDetail(RouteBean detail, Boolean isCollected);

    void setCollectedState(boolean isCollected);

    void setButtonEnabled(boolean enabled);

    void setNearestIndex(int index);
    void showStations(List<RouteDetailListItemBean> stations);

    void showBookingControls();
}
