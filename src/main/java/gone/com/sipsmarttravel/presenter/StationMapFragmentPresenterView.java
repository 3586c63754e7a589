/*
 * Presenter contract bound to a ToastView, adding no methods of its own.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

public interface StationMapFragmentPresenterView extends BasePresenter<ToastView> {

}
