/*
 * Map search view contract. It shows results, with more marking later pages, the history list, and
 * a titled location given as lon then lat.
 */
package gone.com.sipsmarttravel.presenter;

import java.util.List;

import gone.com.sipsmarttravel.base.BaseView;
import gone.com.sipsmarttravel.database.SearchListItem;

public interface MapView2 extends BaseView {
    void showSearchResults(List<SearchListItem> data, boolean more);
    void showHistory(List<SearchListItem> data);
    void showMyLocation(String title, double lon, double lat);
}
