/*
 * Declares, for Retrofit, one GET to station_fuzzy_query that sends the search text as the name
 * query parameter and emits the wrapped station list.
 */
package app.search.station;

import app.net.response.ApiResponse;
import app.search.bean.StationBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * API
 */

public interface StationApi {
    @GET("station_fuzzy_query")
    Observable<ApiResponse<List<StationBean>>> queryStations(@Query("name") String queryKey);
}
