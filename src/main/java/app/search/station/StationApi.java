package app.search.station;

import app.net.response.ApiResponse;
import app.search.bean.StationBean;

import h.a.f_2;

import java.util.List;

import n.p.e_2;
import n.p.q;

/**
 * API
 */

public interface StationApi {
    /**
     * Fuzzy station lookup by name, sent as the "name" query parameter.
     */
    @e_2("station_fuzzy_query")
    f_2<ApiResponse<List<StationBean>>> queryStations(@q("name") String queryKey);
}
