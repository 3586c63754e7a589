/*
 * Presenter contract bound to a BusLineView2, adding no methods of its own.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

public interface StationMapFragmentView extends BasePresenter<BusLineView2> {

}
