package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View whose overlay can be redrawn through refresh().
 */
public interface MapOverlayView extends BaseView {
    
    void refresh();
}
