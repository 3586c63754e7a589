package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BaseView;

/**
 * View for a bus line list, including an empty state.
 */
public interface BusLineView extends BaseView{
    void showLines();

    void showEmptyState();
}
