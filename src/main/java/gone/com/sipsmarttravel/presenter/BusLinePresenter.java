/*
 * Presenter contract bound to BusLineView through BasePresenter, adding no methods.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

public interface BusLinePresenter extends BasePresenter<BusLineView> {


}
