/*
 * Presenter contract for the map search screen bound to MapView2. It covers loading, saving and
 * clearing history, locating the user, and keyword search.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;
import gone.com.sipsmarttravel.database.SearchListItem;

public interface MapPresenter extends BasePresenter<MapView2> {
    void loadHistory();
    void getMyLocation();
    void search(String key, boolean more);
    void saveToHistory(SearchListItem item);
    void clearHistory();
}
