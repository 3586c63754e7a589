/*
 * Turns view requests into database and network work, then pushes the results back to SearchView2.
 * History is the MapPoiHistory table, read asynchronously and cleared synchronously. Searches go
 * through StationSearcher, and each SearchResult becomes an unsaved MapPoiHistory. A chosen POI is
 * saved to history. reportPoiResult sends the POI's two info strings plus the keyword back to the
 * component caller, then closes the view.
 */
package component_search.module.mapSearch;

import android.content.Context;

import app.net.response.ResponseListener;
import app.search.db.MapPoiHistory;
import app.search.result.SearchResult;
import app.search.station.StationSearcher;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import java.util.ArrayList;
import java.util.List;

public final class MapSearchPresenterImpl implements MapSearchPresenter {
    private final SearchView2 view;

    @Override
    public void clearHistory() {
        // Deletes every row synchronously, then shows an empty list directly instead of querying
        // again.
        Delete.table(MapPoiHistory.class, new SQLOperator[0]);
        view.showHistory(new ArrayList());
    }

    @Override
    public void loadHistory() {
        com.raizlabs.android.dbflow.sql.queriable.AsyncQuery query = SQLite.select().from(MapPoiHistory.class).async();
        query.queryListResultCallback(new QueryTransaction.QueryResultListCallback<MapPoiHistory>() {
            @Override
            public final void onListQueryResult(QueryTransaction transaction, List<MapPoiHistory> tResult) {
                // showHistory takes an ArrayList, so the query result is cast to one.
                view.showHistory((ArrayList<MapPoiHistory>) tResult);
            }
        });
        // The callback runs only after execute starts the query, so loadHistory returns before the
        // view is updated.
        query.execute();
    }

    @Override
    public void reportPoiResult(String callId, MapPoiHistory result, String keyword) {
        // The caller gets a two-element array, infoA then infoB, under result_map_search_poi, and
        // the keyword under its own key.
        com.billy.cc.core.component.CCResult resultParams = com.billy.cc.core.component.CCResult.success("result_map_search_poi", new String[]{result.getInfoA(), result.getInfoB()});
        resultParams.addData("keyword_map_search_poi", keyword);
        com.billy.cc.core.component.CC.sendCCResult(callId, resultParams);
        // The view closes only after the result has been sent.
        view.close();
    }

    @Override
    public void search(String keyword) {
        StationSearcher.INSTANCE.searchStations(keyword, new ResponseListener<List<? extends SearchResult>>() {
            @Override
            public void onSuccess(List<? extends SearchResult> data) {
                ArrayList<MapPoiHistory> results = new ArrayList<>();
                for (SearchResult item : data) {
                    MapPoiHistory history = new MapPoiHistory();
                    // key, title and detail map to key, infoA and infoB; none of these rows is
                    // saved unless the user picks one through selectPoi.
                    history.setKey(item.getKey());
                    history.setInfoA(item.getTitle());
                    history.setInfoB(item.getDetail());
                    results.add(history);
                }
                view.showSearchResults(results);
            }

            @Override
            public void onFailure(String msg) {
                // An empty message is replaced by a fixed Chinese "search failed" text. For
                // example, "" has length 0, so the test is 1 != 0 and the default is shown, while
                // "timeout" is shown as is.
                String error = (msg.length() == 0 ? 1 : 0) != 0 ? "搜索失败" : msg;
                view.showMessage(error);
            }
        });
    }

    @Override
    public void selectPoi(MapPoiHistory entity) {
        // save inserts or updates the row, so the POI appears in later loadHistory results.
        entity.save();
    }

    public MapSearchPresenterImpl(Context context, SearchView2 mapSearchView) {
        this.view = mapSearchView;
        // Registering with the view here means a presenter is usable as soon as it is constructed.
        mapSearchView.setPresenter(this);
    }

    /**
     * Static accessor for the view field.
     */
    public static final SearchView2 getView(MapSearchPresenterImpl presenter) {
        return presenter.view;
    }
}
