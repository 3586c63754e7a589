/*
 * Shows the micro bus routes held by the application's route data source and, once the device
 * location is known, fills each row with its nearest station and that station's distance. onCreate
 * takes the route and user data sources from the application, clears any stored route and station
 * detail, binds the views and sets up the toolbar and list. onResume fills the list only while the
 * adapter is empty, then asks for a location and starts one route-detail request per route. Each
 * reply updates the row at the index its request was started with, and tapping a row opens the
 * route detail screen for that line.
 */
package gone.com.sipsmarttravel.view.shake;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.application.SSTApplication;
import gone.com.sipsmarttravel.base.BaseActivity;
import gone.com.sipsmarttravel.base.PresenterProvider;
import gone.com.sipsmarttravel.base.ViewConfig;
import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.RouteDetailBean;
import gone.com.sipsmarttravel.adapter.NearbyRouteAdapter;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.logic.AppDataSource;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.RouteDataSource;
import gone.com.sipsmarttravel.view.route.RouteDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class NearbyMiniRouteActivity extends BaseActivity implements PresenterProvider {
    @BindView(R.id.act_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.act_toolbar_title)
    TextView mTitle;
    @BindView(R.id.act_list)
    RecyclerView mList;

    /**
     * Starts with an empty list in setupList, and onResume uses that emptiness to decide whether
     * to load routes.
     */
    private NearbyRouteAdapter routeAdapter;
    private RouteDataSource routeStore;
    private AppDataSource locationService;

    private void setupList() {
        mList.setLayoutManager(new LinearLayoutManager(this));
        routeAdapter = new NearbyRouteAdapter(new ArrayList<>(0));
        // The tapped route supplies the title and id, and the type is fixed to micro_bus_line, the
        // same type used for the nearest-station requests.
        routeAdapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            RouteBean route = (RouteBean) adapter.getItem(position);
            Intent intent = new Intent(this, RouteDetailActivity.class);
            intent.putExtra("search_title", route.getName());
            intent.putExtra("search_type", "micro_bus_line");
            intent.putExtra("search_id", route.getLineID());
            startActivity(intent);
        });
        mList.setAdapter(routeAdapter);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arr_back_b);
        }
        // The toolbar TextView shows the activity title because the action bar's own title display
        // is turned off above.
        mTitle.setText(getTitle());
    }

    @Override
    public ViewConfig getViewConfig() {
        // Builds a config with duration -1, gravity 0 and cancelable set; ShakeActivity builds the
        // same one.
        ViewConfig.Builder builder = ViewConfig.newBuilder();
        builder.duration(-1);
        builder.gravity(0);
        builder.cancelable();
        return builder.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_list_title);
        super.onCreate(savedInstanceState);
        // Both sources come from the application object rather than being created here.
        routeStore = ((SSTApplication) getApplication()).getRouteDataSource();
        locationService = ((SSTApplication) getApplication()).getUserRepository();
        routeStore.setRouteDetail(null);
        routeStore.setStationDetail(null);
        // Views must be bound before setupToolbar and setupList because both read the bound
        // fields; calling them earlier would hit null views.
        unbinder = ButterKnife.bind(this);
        setupToolbar();
        setupList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so every menu selection counts as handled.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Routes load only while the list is empty, so resuming after the detail screen keeps the
        // rows and any station data already filled in.
        if (routeAdapter.getData().isEmpty()) {
            List<RouteBean> routes = routeStore.getRoutes();
            routeAdapter.setNewData(routes);
            // Inside onSuccess, i counts routes in list order and so matches the row positions set
            // just above; for example, three routes start three requests for rows 0, 1 and 2.
            locationService.locate(new Callback<Location>() {
                @Override
                public void onSuccess(Location data) {
                    int i = 0;
                    for (RouteBean route : routes) {
                        loadNearestStation(i, data.getLongitude(), data.getLatitude(), route.getLineID());
                        ++i;
                    }
                }

                @Override
                public void onError(String msg) {
                    // On a location failure no station requests are made and a toast reports the
                    // failure.
                    showToast("定位失败，无法获取到站信息");
                }
            });
        }
    }

    // Loads the route detail for the current position and fills in the nearest station of the item at index
    private void loadNearestStation(int index, double lon, double lat, String routeId) {
        // Longitude is passed before latitude, in that order, together with the token from
        // AppConfig.
        routeStore.fetchRouteDetail(routeId, lon, lat, "micro_bus_line", AppConfig.token,
                new Callback<RouteDetailBean>() {
                    @Override
                    public void onSuccess(RouteDetailBean data) {
                        // Skips the update if the adapter field is null.
                        if (routeAdapter == null) return;
                        routeAdapter.getData().get(index).setNearestStationName(data.getNearestStation().getNearestStationName());
                        // The distance is converted to a string before it is stored on the row.
                        routeAdapter.getData().get(index).setNearestStationDistance(String.valueOf(data.getNearestStation().getNearestStationDistance()));
                        // Redraws only the updated row instead of the whole list.
                        routeAdapter.notifyItemChanged(index);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

}
