/*
 * Contract for map search logic: load and clear history, search by keyword, save a chosen POI, and
 * return one to a caller by call id.
 */
package component_search.module.mapSearch;

import app.search.db.MapPoiHistory;

public interface MapSearchPresenter {
    void clearHistory();

    void loadHistory();

    void reportPoiResult(String callId, MapPoiHistory result, String keyword);

    void search(String keyword);

    void selectPoi(MapPoiHistory entity);
}
