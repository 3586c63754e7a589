/*
 * View contract for map search, generic in its presenter type: it receives a presenter, shows
 * history, results or errors, and can finish with a result.
 */
package component_search.module.mapSearch;

import app.search.db.MapPoiHistory;

import java.util.ArrayList;

public interface MapSearchView<Presenter> {
    void finishWithResult();

    void setPresenter(Presenter presenter);

    void showError(String msg);

    void showHistory(ArrayList<MapPoiHistory> history);

    void showSearchResults(ArrayList<MapPoiHistory> results);
}
