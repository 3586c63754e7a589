/*
 * Serves as a single enum instance that holds the database setup flag read and set by
 * SearchComponent. It also runs station searches: the query is made on RxJava's io scheduler, and
 * the result or error message is passed to the listener on the Android main thread.
 */
package app.search.station;

import app.net.response.ApiCallback;
import app.net.response.ResponseListener;
import app.net.service.ApiClient;
import app.search.bean.StationBean;
import app.search.result.SearchResult;

import java.util.List;

/**
 * 搜索
 */

public enum StationSearcher {
    INSTANCE;

    /**
     * Only ever moves from false to true, through markInitialized.
     */
    private boolean initialized;

    public void markInitialized() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
    /**
     * Each call makes a fresh StationApi from ApiClient. The List<StationBean> is handed on as a
     * list of SearchResult, and ApiCallback decides whether onSuccess or onFailure runs.
     */
    public void searchStations(String key, final ResponseListener<List<? extends SearchResult>> listener) {
        ApiClient.INSTANCE.create(StationApi.class)
                .queryStations(key)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<List<StationBean>>() {
                    @Override
                    public void onSuccess(List<StationBean> stationBeans) {
                        listener.onSuccess(stationBeans);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        listener.onFailure(errorMessage);
                    }
                });
    }
}
