/*
 * View side of the bus route screen: it receives every bus path plus one selected index.
 */
package gone.com.sipsmarttravel.presenter;

import com.amap.api.services.route.BusPath;

import java.util.List;

import gone.com.sipsmarttravel.base.BaseView;

public interface BusRouteView extends BaseView {
  void showBusPaths(List<BusPath> paths, int index);
}
