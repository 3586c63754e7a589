/*
 * Drives the home map's search, its result card, a station's detail and a line's detail through
 * screens launched with StandInApp, and runs two presenters on their own. The screen helpers build
 * on each other: row() polls a list until a child's joined texts match a regex, search() types a
 * keyword and waits for a result, pick() taps it and passes the search screen's result back to
 * home, and stationDetail() goes from a new home screen through a pick to the card's detail. The
 * presenter tests share store, user and shown. resetRx undoes the global RxJava hooks that the
 * refresh test installs.
 */
package gone.com.sipsmarttravel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.SearchGeneratedDatabaseHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.StandInApp;
import gone.com.sipsmarttravel.adapter.RouteDetailAdapter;
import gone.com.sipsmarttravel.base.BaseMapFragment;
import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.RouteDetailListItemBean;
import gone.com.sipsmarttravel.bean.StationDetailBean;
import gone.com.sipsmarttravel.database.SearchListItem;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;
import gone.com.sipsmarttravel.logic.net.HttpResultObserver;
import gone.com.sipsmarttravel.view.route.RouteDetailActivity;
import gone.com.sipsmarttravel.view.search.SearchActivity;
import gone.com.sipsmarttravel.view.station.StationDetailActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home map's search (job 5), the pick on the map (6), a station's detail (7) and a line's
 * detail (8), from the launcher against the stand-in server; and the line's 30 s refresh and the
 * search history, through their presenters.
 */
@RunWith(RobolectricTestRunner.class)
public class MapSearchDetailTest {
    @Rule
    public final StandInApp app = new StandInApp();

    /**
     * JUnit makes a new instance for each test method, so these fields start fresh every test.
     */
    private final RouteDataSourceImpl store = new RouteDataSourceImpl();
    private final UserRepository user = new UserRepository(RuntimeEnvironment.getApplication());
    /**
     * Collects each list handed to showHistory, in the order the calls come.
     */
    private final List<Object> shown = new ArrayList<>();

    @After
    public void resetRx() {
        // RxJavaPlugins handlers are global, so they are reset after every test or a TestScheduler
        // would carry into later tests.
        RxJavaPlugins.reset();
    }

    /** The row of a screen's list whose texts match, once the server's answer is shown. */
    private static View row(Activity screen, int list, String match) throws InterruptedException {
        // A one-element array lets the lambda store the match, since a lambda cannot assign a
        // local.
        View[] row = new View[1];
        StandInApp.waitFor(() -> {
            ViewGroup rows = screen.findViewById(list);
            // Children are read again on each poll because the list is refilled when the server
            // answers; the loop stops at the first match.
            for (int i = 0; i < rows.getChildCount() && row[0] == null; i++) {
                // find() matches anywhere in the row's texts, so callers use ^ and $ when the
                // whole row must match.
                if (Pattern.compile(match).matcher(StandInApp.texts(rows.getChildAt(i))).find()) row[0] = rows.getChildAt(i);
            }
            return row[0] != null;
        });
        // A timed-out wait leaves row[0] null; the error then lists every text the list shows.
        if (row[0] == null) throw new AssertionError(match + " not shown: " + StandInApp.texts(screen.findViewById(list)));
        return row[0];
    }

    /** Searches the keyword from the home map's search box; the search screen, its results shown. */
    private static SearchActivity search(Activity home, String keyword, String result) throws InterruptedException {
        home.findViewById(R.id.frag_search_enter).performClick();
        SearchActivity search = StandInApp.next(home, SearchActivity.class);
        ((TextView) search.findViewById(R.id.frag_search_input)).setText(keyword);
        search.findViewById(R.id.frag_search_start).performClick();
        // Waits for the expected result so the list reflects the server's answer before the caller
        // reads it.
        row(search, R.id.frag_search_list, result);
        return search;
    }

    /** Picks a search result; the home map gets the search screen's result. */
    private static void pick(Activity home, String keyword, String result) throws InterruptedException {
        SearchActivity search = search(home, keyword, result);
        row(search, R.id.frag_search_list, result).performClick();
        // Passes the search screen's result code and intent to home as if the search screen had
        // returned to it.
        shadowOf(home).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** A station picked in the search, opened from its card's 详情 on the home map. */
    private static StationDetailActivity stationDetail(String keyword, String station) throws Exception {
        // Home starts at a fixed position, which sets the straight-line distances shown on the
        // cards.
        Activity home = StandInApp.launch(31.30, 120.60);
        pick(home, keyword, station);
        // The card sits in the map info list; its detail button opens the station's detail.
        row(home, R.id.include_map_info_list, station).findViewById(R.id.list_item_search_card_detail).performClick();
        return StandInApp.next(home, StationDetailActivity.class);
    }

    @Test
    public void searchShowsTheServersResultsAndReturnsThePick() throws Exception {
        Activity home = StandInApp.launch(31.30, 120.60);
        SearchActivity search = search(home, "火车站", "火车站南");
        // Each result adds its name and then its road, every text followed by a space.
        assertEquals("火车站南 站前路 火车站 站前路 ", StandInApp.texts(search.findViewById(R.id.frag_search_list)));

        row(search, R.id.frag_search_list, "火车站南").performClick();
        assertTrue(search.isFinishing());
        // 1213 is the result code the search screen finishes with after a pick.
        assertEquals(1213, shadowOf(search).getResultCode());
        Intent picked = shadowOf(search).getResultIntent();
        // The pick travels as three string extras: id, type and title.
        assertEquals("B03 common_bus_station 火车站南",
                picked.getStringExtra("id") + " " + picked.getStringExtra("type") + " " + picked.getStringExtra("title"));
    }

    @Test
    public void thePickIsShownOnTheHomeMap() throws Exception {
        Activity home = StandInApp.launch(31.30, 120.60);
        pick(home, "火车站", "火车站南");

        View card = row(home, R.id.include_map_info_list, "火车站南");
        // Only the start is checked: the name and the straight-line distance from the launch
        // position, 1.34km.
        assertTrue(StandInApp.texts(card), StandInApp.texts(card).startsWith("火车站南 直线距离：1.34km "));
        assertEquals("火车站南", ((TextView) home.findViewById(R.id.frag_search_enter)).getText().toString());
        // The map fragment is taken as the first fragment of the home screen.
        BaseMapFragment map = (BaseMapFragment) ((FragmentActivity) home).getSupportFragmentManager().getFragments().get(0);
        Marker marker = map.aMap.getMapScreenMarkers().get(0);
        assertEquals("common_bus_station", marker.getTitle());
        // The marker's latitude is allowed 0.01 degrees either way.
        assertEquals(31.31, marker.getPosition().latitude, 0.01);
    }

    /** An ordinary bus line gives its nearest bus as a count of stops. */
    @Test
    public void aStationsDetailListsItsLinesWithTheNearestBus() throws Exception {
        // The station is picked from the search and opened from its card, so the detail reflects
        // that pick.
        StationDetailActivity detail = stationDetail("火车站", "火车站南");
        // 火车站南 ends both lines of five stops: the nearest bus is 1-4 stops from it.
        row(detail, R.id.frag_station_bus_list, "^1路 新区路 .*火车站南 最近一辆车还有[1-4]站 $");
        row(detail, R.id.frag_station_bus_list, "^3路 南门 .*火车站南 最近一辆车还有[1-4]站 $");
        // The header shows the station that was picked on the home map.
        assertEquals("火车站南", ((TextView) detail.findViewById(R.id.frag_station_name)).getText().toString());
    }

    /** A minibus line gives its nearest bus in stops and metres. */
    @Test
    public void aLinesDetailShowsItsStationsAndBuses() throws Exception {
        // The line is reached from a station on it, so the line detail opens for that line.
        StationDetailActivity station = stationDetail("软件园", "软件园");
        row(station, R.id.frag_station_bus_list, "微巴1号线").performClick();
        RouteDetailActivity detail = StandInApp.next(station, RouteDetailActivity.class);

        RecyclerView list = detail.findViewById(R.id.frag_route_des_list);
        // The adapter fills only when the line's detail arrives.
        StandInApp.waitFor(() -> list.getAdapter().getItemCount() > 0);
        StringBuilder rows = new StringBuilder();
        for (RouteDetailListItemBean row : ((RouteDetailAdapter) list.getAdapter()).getData()) {
            // Type 0 rows are buses and are read by plate; every other row is a station, read by
            // name, which gives the line's order of stops and buses.
            rows.append(row.getType() == 0 ? row.getVehicleNumber() : row.getStationName()).append(' ');
        }
        // 软件园 ends the line: both its buses are coming to it, each labelled with its own
        // distance. The user scrolls down to it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Group 1 captures the first bus's distance, and (?!\\1m) requires the second bus's
        // distance to be different.
        row(detail, R.id.frag_route_des_list, "^软件园 共有2辆车在途中 [12]站 约(\\d+)m [12]站 约(?!\\1m)\\d+m ");
        // A plate may sit between any two stations; indexOf > 0 also requires that at least one
        // plate was found.
        assertTrue(rows.toString(), rows.toString().matches("人才公寓 (苏E-M100[12] )?科技园北门 (苏E-M100[12] )?软件园 ") && rows.indexOf("苏E") > 0);
    }

    /** The line's detail is asked for again every 30 s while shown, and no more once stopped. */
    @Test
    public void theLineRefreshStartsAndStops() {
        // One TestScheduler stands behind both io and computation, so the 30 s interval moves only
        // when the test advances it.
        TestScheduler scheduler = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> scheduler);
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        List<HttpResultObserver<?>> polls = new ArrayList<>();
        // Records every HttpResultObserver subscribed, so the test can reach each poll's
        // disposable.
        RxJavaPlugins.setOnObservableSubscribe((observable, observer) -> {
            if (observer instanceof HttpResultObserver) polls.add((HttpResultObserver<?>) observer);
            return observer;
        });
        store.setStationDetail(new StationDetailBean());
        // The factory takes suppliers for the store, the user, the line type, the line id and the
        // last value; get() builds the presenter.
        RouteDetailPresenterImpl presenter = UserCenterPresenterFactory.create(() -> store, () -> user,
                () -> "micro_bus_line", () -> "L1", () -> "0512").get();
        presenter.attachView(new RouteDetailView2() {
            public void showRouteDetail(RouteBean detail, Boolean isCollected) { }
            public void setCollectedState(boolean isCollected) { }
            public void setButtonEnabled(boolean enabled) { }
            public void setNearestIndex(int index) { }
            public void showStations(List<RouteDetailListItemBean> stations) { }
            public void showBookingControls() { }
            public void hideLoading() { }
            public void showToast(String message) { }
            public void showLoading() { }
        });

        presenter.loadCurrentLocationRoute();
        // triggerActions runs only the work due at the scheduler's current time, which has not
        // moved, so exactly one request is made.
        scheduler.triggerActions();
        assertEquals(1, polls.size());
        assertFalse(polls.get(0).getDisposable().isDisposed());

        // cancelRequest must dispose the running poll, so no 30 s refresh follows.
        presenter.cancelRequest();
        assertTrue(polls.get(0).getDisposable().isDisposed());
    }

    @Test
    public void aPlaceSearchedTwiceIsKeptOnceInTheHistory() {
        // DBFlow needs the search database holder registered before the presenter saves history.
        FlowManager.init(FlowConfig.builder(RuntimeEnvironment.getApplication())
                .addDatabaseHolder(SearchGeneratedDatabaseHolder.class).build());
        // The presenter uses the same store and user suppliers as the refresh test.
        MapPresenter presenter = MapPresenterFactory.create(() -> store, () -> user).get();
        presenter.attachView(new MapView2() {
            public void showSearchResults(List<SearchListItem> data, boolean more) { }
            // Only showHistory records anything; the other view calls are ignored.
            public void showHistory(List<SearchListItem> data) { shown.add(data); }
            public void showMyLocation(String title, double lon, double lat) { }
            public void hideLoading() { }
            public void showToast(String message) { }
            public void showLoading() { }
        });

        presenter.saveToHistory(item("S1", "Station A", "Road 1"));
        presenter.saveToHistory(item("S2", "Station B", "Road 2"));
        // S1 is saved a second time with the same fields.
        presenter.saveToHistory(item("S1", "Station A", "Road 1"));
        presenter.loadHistory();

        @SuppressWarnings("unchecked")
        List<SearchListItem> history = (List<SearchListItem>) shown.get(0);
        // The repeated S1 is kept once, and the second save does not move it: B, saved later,
        // comes first.
        assertEquals(2, history.size());
        assertEquals("Station B", history.get(0).getTitle());
        assertEquals("Station A", history.get(1).getTitle());
    }

    private static SearchListItem item(String id, String title, String describe) {
        // Every item is typed as an ordinary bus station, so only id, title and describe differ.
        SearchListItem item = new SearchListItem();
        item.setId(id);
        item.setType("common_bus_station");
        item.setTitle(title);
        item.setDescribe(describe);
        return item;
    }
}
