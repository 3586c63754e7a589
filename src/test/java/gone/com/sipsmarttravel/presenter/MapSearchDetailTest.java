package gone.com.sipsmarttravel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.SearchGeneratedDatabaseHolder;

import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.RouteDetailBean;
import gone.com.sipsmarttravel.bean.RouteDetailListItemBean;
import gone.com.sipsmarttravel.bean.StationDetailBean;
import gone.com.sipsmarttravel.database.SearchListItem;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;
import gone.com.sipsmarttravel.logic.net.HttpResultObserver;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapSearchDetailTest {
    private final RouteDataSourceImpl store = new RouteDataSourceImpl();
    private final UserRepository user = new UserRepository(RuntimeEnvironment.getApplication());
    private final List<Object> shown = new ArrayList<>();

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** A minibus line A-B-C-D, a bus that has left A, and C nearest with two buses coming. */
    private RouteDetailPresenterImpl lineDetail() {
        store.setRouteDetail(new Gson().fromJson("{\"line_info\":{\"line_ID\":\"L1\",\"name\":\"M1\"},"
                + "\"station\":[{\"station_ID\":\"A\"},{\"station_ID\":\"B\"},{\"station_ID\":\"C\"},{\"station_ID\":\"D\"}],"
                + "\"vehicle\":[{\"prev_station_ID\":\"A\",\"plate_number\":\"P1\"}],"
                + "\"nearest_station\":{\"nearest_station_ID\":\"C\",\"distance\":[300,900],\"distance_stations\":[1,3]}}",
                RouteDetailBean.class));
        return UserCenterPresenterFactory.create(() -> store, () -> user,
                () -> "micro_bus_line", () -> "L1", () -> "0512").get();
    }

    private RouteDetailView2 view() {
        return new RouteDetailView2() {
            public void showRouteDetail(RouteBean detail, Boolean isCollected) { }
            public void setCollectedState(boolean isCollected) { }
            public void setButtonEnabled(boolean enabled) { }
            public void setNearestIndex(int index) { shown.add(index); }
            public void showStations(List<RouteDetailListItemBean> stations) { shown.add(stations); }
            public void showEmpty() { }
            public void hideLoading() { }
            public void showToast(String message) { }
            public void showLoading() { }
        };
    }

    @Test
    public void aLineShowsItsNearestStationAndTheBusesComingToIt() {
        RouteDetailPresenterImpl presenter = lineDetail();
        presenter.attachView(view());
        presenter.showCachedRoute();

        @SuppressWarnings("unchecked")
        List<RouteDetailListItemBean> rows = (List<RouteDetailListItemBean>) shown.get(0);
        // A, the bus that left A, B, C (nearest), D.
        assertEquals(5, rows.size());
        assertEquals("P1", rows.get(1).getVehicleNumber());
        RouteDetailListItemBean nearest = rows.get(3);
        assertEquals(1, nearest.getType());
        assertEquals("1站", nearest.getDistanceStation1());
        assertEquals("约300m", nearest.getDistance1());
        assertEquals("3站", nearest.getDistanceStation2());
        assertEquals("约900m", nearest.getDistance2());
        assertEquals(1, nearest.getVehicleCount());
        // The list is scrolled to the row after the nearest station.
        assertEquals(4, shown.get(1));
    }

    @Test
    public void theLineRefreshStartsAndStops() {
        TestScheduler scheduler = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> scheduler);
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        List<HttpResultObserver<?>> polls = new ArrayList<>();
        RxJavaPlugins.setOnObservableSubscribe((observable, observer) -> {
            if (observer instanceof HttpResultObserver) polls.add((HttpResultObserver<?>) observer);
            return observer;
        });
        store.setStationDetail(new StationDetailBean());
        RouteDetailPresenterImpl presenter = lineDetail();
        presenter.attachView(view());

        presenter.loadCurrentLocationRoute();
        scheduler.triggerActions();
        assertEquals(1, polls.size());
        assertFalse(polls.get(0).getDisposable().isDisposed());

        presenter.cancelRequest();
        assertTrue(polls.get(0).getDisposable().isDisposed());
    }

    @Test
    public void aPlaceSearchedTwiceIsKeptOnceInTheHistory() {
        FlowManager.init(FlowConfig.builder(RuntimeEnvironment.getApplication())
                .addDatabaseHolder(SearchGeneratedDatabaseHolder.class).build());
        MapPresenter presenter = MapPresenterFactory.create(() -> store, () -> user).get();
        presenter.attachView(new MapView2() {
            public void showSearchResults(List<SearchListItem> data, boolean more) { }
            public void showNearbyResults(List<SearchListItem> data) { shown.add(data); }
            public void showMyLocation(String title, double lon, double lat) { }
            public void hideLoading() { }
            public void showToast(String message) { }
            public void showLoading() { }
        });

        presenter.addFavorite(item("S1", "Station A", "Road 1"));
        presenter.addFavorite(item("S2", "Station B", "Road 2"));
        presenter.addFavorite(item("S1", "Station A", "Road 1"));
        presenter.loadNearbyResults();

        @SuppressWarnings("unchecked")
        List<SearchListItem> history = (List<SearchListItem>) shown.get(0);
        assertEquals(2, history.size());
        assertEquals("Station B", history.get(0).getTitle());
        assertEquals("Station A", history.get(1).getTitle());
    }

    private static SearchListItem item(String id, String title, String describe) {
        SearchListItem item = new SearchListItem();
        item.setId(id);
        item.setType("common_bus_station");
        item.setTitle(title);
        item.setDescribe(describe);
        return item;
    }
}
