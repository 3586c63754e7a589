/*
 * Drives the map search screen by loading saved search history, finding the device location,
 * running keyword searches and saving or clearing history. Each outcome is reported to an attached
 * MapView2. History and search requests go to RouteDataSourceImpl and location requests go to
 * UserRepository, and all answers come back through Callback objects. The view field is shared
 * state: attachView sets it and detachView clears it, and the callbacks test it for null, so an
 * answer that arrives after detaching is dropped. search and clearHistory use the view before any
 * check, so a view must be attached when they are called.
 */
package gone.com.sipsmarttravel.presenter;

import android.location.Location;

import gone.com.sipsmarttravel.bean.PoiBean;
import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.SearchResultBean;
import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.database.SearchListItem;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;

import java.util.ArrayList;
import java.util.List;

public class MapPresenterImpl implements MapPresenter {
    private final RouteDataSourceImpl dataSource;
    private final UserRepository repository;
    /**
     * Null until attachView is called, and null again after detachView.
     */
    private MapView2 view;

    MapPresenterImpl(RouteDataSourceImpl dataSource, UserRepository repository) {
        this.dataSource = dataSource;
        this.repository = repository;
    }

    @Override
    public void attachView(MapView2 view) {
        this.view = view;
    }

    /**
     * 获得附近的结果，也就是直接获取历史记录
     */
    @Override
    public void loadHistory() {
        // Loading is shown only when a view is present. onSuccess and onError each end it with
        // hideLoading before showing history or a toast.
        if (view != null) {
            view.showLoading();
        }
        dataSource.loadPoiHistory(new Callback<List<SearchListItem>>() {
            @Override
            public void onSuccess(List<SearchListItem> history) {
                if (view != null) {
                    view.hideLoading();
                    view.showHistory(history);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (view != null) {
                    view.hideLoading();
                    view.showToast(errorMsg);
                }
            }
        });
    }

    @Override
    public void getMyLocation() {
        // The callback checks view, since it may be detached before the location arrives.
        repository.locate(new Callback<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (view != null) {
                    // Longitude is passed before latitude, matching the lon, lat order of
                    // showMyLocation.
                    view.showMyLocation("我的位置", location.getLongitude(),
                            location.getLatitude());
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (view != null) {
                    view.showToast(errorMsg);
                }
            }
        });
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void search(final String title,final boolean more) {
        // A more call fetches a further page, so it shows no loading indicator and its errors are
        // silent. Only a first search (more false) shows and hides loading.
        if (!more) {
            view.showLoading();
        }


        dataSource.searchPlaces(title, new Callback<SearchResultBean>() {
            // Flattens the result into one list in a fixed order: micro bus lines, micro bus
            // stations, common bus lines, common bus stations, then map POIs. Each item's type
            // string marks its kind. Line items carry no coordinates, while station and POI items
            // carry lat and lon. All five lists must be non-null, because the loops iterate them
            // directly.
            private List<SearchListItem> buildItems(SearchResultBean result) {
                List<SearchListItem> data = new ArrayList<>();
                for (RouteBean i : result.getMicroBusLine()) {
                    SearchListItem item = new SearchListItem();
                    item.setType("micro_bus_line");
                    item.setTitle(i.getName());
                    item.setId(i.getLineID());
                    // Example: a line whose start is A and whose end is B gets the description "A
                    // → B".
                    item.setDescribe(i.getStart()+" → "+i.getEnd());
                    data.add(item);
                }
                for (StationBean i : result.getMicroBusStation()) {
                    SearchListItem item = new SearchListItem();
                    item.setType("micro_bus_station");
                    item.setTitle(i.getName());
                    item.setId(i.getStationID());
                    item.setDescribe(i.getLocation());
                    item.setLat(i.getLat());
                    item.setLon(i.getLon());
                    data.add(item);
                }
                for (RouteBean i : result.getCommonBusLine()) {
                    SearchListItem item = new SearchListItem();
                    item.setType("common_bus_line");
                    item.setTitle(i.getName());
                    item.setId(i.getLineID());
                    item.setDescribe(i.getStart()+" → "+i.getEnd());
                    data.add(item);
                }
                for (StationBean i : result.getCommonBusStation()) {
                    SearchListItem item = new SearchListItem();
                    item.setType("common_bus_station");
                    item.setTitle(i.getName());
                    item.setId(i.getStationID());
                    item.setDescribe(i.getLocation());
                    item.setLat(i.getLat());
                    item.setLon(i.getLon());
                    data.add(item);
                }
                for (PoiBean i : result.getAmapPois()) {
                    SearchListItem item = new SearchListItem();
                    item.setType("amap_poi");
                    item.setTitle(i.getName());
                    item.setId(i.getId());
                    item.setDescribe(i.getAddress());
                    item.setLat(i.getLat());
                    item.setLon(i.getLon());
                    data.add(item);
                }
                return data;
            }

            @Override
            public void onSuccess(SearchResultBean result) {
                if (view != null) {
                    // buildItems runs once for this empty check and again to build the list that
                    // is shown. Example: a first search (more false) that finds nothing only shows
                    // the "未查询到相关线路、站点" toast and then hides loading. An empty further page (more
                    // true) is still sent to showSearchResults as an empty list with true, and
                    // loading is not touched.
                    if (buildItems(result).isEmpty()) {
                        if (!more) {
                            view.showToast("未查询到相关线路、站点");
                        }else{
                            view.showSearchResults(buildItems(result), true);
                        }
                    } else {
                        // Non-empty results pass more through unchanged, so the view gets false
                        // for a first search and true for a later page.
                        view.showSearchResults(buildItems(result), more);
                    }
                    if (!more) {
                        view.hideLoading();
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // An error on a further page (more true) gives the user no feedback at all.
                if(!more && view != null) {
                    view.hideLoading();
                    view.showToast(errorMsg);
                }

            }
        });
    }

    @Override
    public void saveToHistory(SearchListItem item) {
        // Saving does not touch the view and reports no outcome.
        dataSource.savePoi(item);
    }

    @Override
    public void clearHistory() {
        // The view is handed an empty list at once rather than reloaded from the data source.
        // Because the view is used unchecked here, one must be attached.
        dataSource.clearSearchHistory();
        view.showHistory(new ArrayList<>());
    }
}
