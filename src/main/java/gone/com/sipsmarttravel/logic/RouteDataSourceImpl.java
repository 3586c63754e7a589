/*
 * Serves route and place data from two sources. Searches, micro-bus lines, station details and
 * route details come from the ApiClient service. Each of those requests runs on a background
 * scheduler, and its result is passed to the caller's Callback on the main thread. Places the user
 * has searched for are stored as SearchListItem rows through DBFlow, and there they can be saved,
 * listed, looked up by id and cleared. The current station detail, route detail and route list are
 * held in fields. These fields change only through the setters and are never written by the fetch
 * methods. Every subscription joins one CompositeDisposable.
 */
package gone.com.sipsmarttravel.logic;

import com.raizlabs.android.dbflow.config.FlowManager;

import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;

import gone.com.sipsmarttravel.bean.PoiBean;
import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.RouteDetailBean;
import gone.com.sipsmarttravel.bean.SearchResultBean;
import gone.com.sipsmarttravel.bean.ShakeResultBean;
import gone.com.sipsmarttravel.bean.StationDetailBean;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.database.SearchListItem;
import gone.com.sipsmarttravel.database.SearchListItemAdapter;
import gone.com.sipsmarttravel.logic.net.ApiClient;
import gone.com.sipsmarttravel.logic.net.HttpResultObserver;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteDataSourceImpl implements RouteDataSource {

    /**
     * Holds whatever setRouteDetail last stored. It stays null until then.
     */
    private RouteDetailBean routeDetail;
    private StationDetailBean stationDetail;
    /**
     * Starts as an empty list. setRoutes replaces the whole reference, and getRoutes returns this
     * same list object.
     */
    private List<RouteBean> routes = new ArrayList<>();
    /**
     * Holds the subscription of every network request and of each fetchPoi database read.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Passes the whole search response to the callback, not a single field of it.
     */
    public void searchPlaces(String keyword, final Callback<SearchResultBean> callback) {
        HttpResultObserver<SearchResultBean> observer = new HttpResultObserver<SearchResultBean>() {
            @Override
            public void onSuccess(SearchResultBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        };

        ApiClient.INSTANCE.getService().searchPoi(keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        //设置取消订阅
        disposables.add(observer.getDisposable());
    }

    public RouteDetailBean getRouteDetail() {
        return routeDetail;
    }

    public StationDetailBean getStationDetail() {
        return stationDetail;
    }


    /**
     * Sends AppConfig.userAccount and AppConfig.token as they stand when the call is made,
     * together with the area code and line name. The result is the micro-bus line list from the
     * response.
     */
    public void fetchMicroBusLines(String areaCode, String lineName, final Callback<List<RouteBean>> callback) {
        HttpResultObserver<ShakeResultBean> observer = new HttpResultObserver<ShakeResultBean>() {
            @Override
            public void onSuccess(ShakeResultBean result) {
                callback.onSuccess(result.getMicroBusLine());
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        };
        ApiClient.INSTANCE.getService().shakeToGetNearbyBusLines(AppConfig.userAccount, AppConfig.token, areaCode, lineName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        disposables.add(observer.getDisposable());
    }

    /**
     * Runs on the caller's thread, with no callback.
     */
    public void clearSearchHistory() {
        // deletes every stored search item
        com.raizlabs.android.dbflow.sql.language.Delete.table(SearchListItem.class, new SQLOperator[0]);
    }

    /**
     * The service takes type before areaCode, which is the reverse of this method's parameter
     * order.
     */
    public void fetchStationDetail(String nodeId, String areaCode, String type, final Callback<StationDetailBean> callback) {
        HttpResultObserver<StationDetailBean> observer = new HttpResultObserver<StationDetailBean>() {
            @Override
            public void onSuccess(StationDetailBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        };
        ApiClient.INSTANCE.getService().getStationDetail(nodeId, type, areaCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        disposables.add(observer.getDisposable());
    }

    @Override
    public void fetchRouteDetail(String source, double lon, double lat, String mode, String city, final Callback<RouteDetailBean> callback) {
        HttpResultObserver<RouteDetailBean> observer = new HttpResultObserver<RouteDetailBean>() {
            @Override
            public void onSuccess(RouteDetailBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        };

        // Coordinates are turned into strings by concatenation, so lon 120.5 is sent as "120.5".
        // City goes before mode, the reverse of this method's parameter order.
        ApiClient.INSTANCE.getService().getRouteDetail(source, lon + "", lat + "", city, mode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        disposables.add(observer.getDisposable());
    }

    /**
     * load poi from local database
     *
     * @param id       poi id
     * @param callback poi properties
     */
    public void fetchPoi(final String id, final Callback<PoiBean> callback) {
        //以下写法,在db操作后,执行callback
        io.reactivex.Observable.<SearchListItem>create(emitter -> {
            // Looks up the one stored item whose id equals the given id. The query runs on the io
            // scheduler.
            emitter.onNext(SQLite.select().from(SearchListItem.class)
                    .where(SearchListItemAdapter.idProperty.eq(id))
                    .querySingle());
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<SearchListItem>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // Registers the database read so it joins the other subscriptions.
                disposables.add(d);
            }

            @Override
            public void onNext(SearchListItem model) {
                // No matching row gives an error message instead of a PoiBean.
                if (model == null) {
                    callback.onError("为获取到相关信息");
                } else {
                    // Maps the stored fields: the description becomes the address, the title
                    // becomes the name, and id and coordinates are copied as they are.
                    PoiBean p = new PoiBean();
                    p.setAddress(model.getDescribe());
                    p.setId(model.getId());
                    p.setName(model.getTitle());
                    p.setLon(model.getLon());
                    p.setLat(model.getLat());
                    callback.onSuccess(p);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reads every stored search item on the caller's thread. It reverses the order the query
     * returns, then calls onSuccess before returning. This path never calls onError.
     */
    public void loadPoiHistory(final Callback<List<SearchListItem>> callback) {
        List<SearchListItem> list = SQLite.select().from(SearchListItem.class)
                .queryList();
        Collections.reverse(list);
        callback.onSuccess(list);
    }

    /**
     * Looks for an item with the same title and the same description. Only when none exists is the
     * new item saved. Items that differ in either field are both kept.
     */
    public void savePoi(SearchListItem model) {
        // skip items already stored with the same title and description
        Where query = SQLite.select().from(SearchListItem.class)
                        .where(SearchListItemAdapter.titleProperty.eq(model.getTitle()));
        // Adds the description condition to the title condition on the same query.
        query.and(SearchListItemAdapter.describeProperty.eq(model.getDescribe()));
        if(query.querySingle() != null){
            return;
        }
        FlowManager.getModelAdapter(SearchListItem.class).save(model);
    }

    @Override
    public void setStationDetail(StationDetailBean station) {
        this.stationDetail = station;
    }

    @Override
    public void setRouteDetail(RouteDetailBean routeDetail) {
        this.routeDetail = routeDetail;
    }

    /**
     * Returns the live list, so a caller's changes show up in later calls.
     */
    @Override
    public List<RouteBean> getRoutes() {
        return routes;
    }

    public void setRoutes(List<RouteBean> routes) {
        this.routes = routes;
    }

}
