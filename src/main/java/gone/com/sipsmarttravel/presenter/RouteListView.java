/*
 * View contract that tells the screen to show its route list.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

public interface RouteListView extends BaseView {
    void showRouteList();
}
