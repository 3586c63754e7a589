/*
 * Runs the shared map screen. onCreateView binds the views with ButterKnife, creates the MapView
 * with the saved state, then sets up the map, its control boxes and the result card list. The
 * presenter drives the screen through the MapDisplayView methods, which move the camera, add
 * markers and route lines, and fill the card list or the drawer. The drawer swaps between two
 * adapters, the lines of a station and the stations of a line, and each pick stops the running
 * refresh before starting the next. MapView must get every lifecycle call, so each override passes
 * it on.
 */
package gone.com.sipsmarttravel.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.DefaultResultAdapter;
import gone.com.sipsmarttravel.adapter.SearchResultAdapter;
import gone.com.sipsmarttravel.adapter.SearchResultCardAdapter;
import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.RouteDetailListItemBean;
import gone.com.sipsmarttravel.bean.SearchResultCardBean;
import gone.com.sipsmarttravel.util.CoordinateUtil;
import gone.com.sipsmarttravel.view.map.StationInfoWindowAdapter;
import gone.com.sipsmarttravel.view.navigation.NavigationActivity;
import gone.com.sipsmarttravel.view.route.RouteDetailActivity;
import gone.com.sipsmarttravel.view.station.StationDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Map screen base: the map, its controls, the search result cards and the drawer that lists a
 * station's lines or a line's stations. Subclasses set presenter before super.onResume. The
 * 30-second refresh of a result stops when the map is restored or the fragment is destroyed.
 */
public abstract class BaseMapFragment extends BaseFragment implements MapDisplayView {

    public MapView mMapView;
    public CheckBox mDrawerControl;
    public ImageView mMapRestore;
    public RecyclerView mSearchCardList;
    public RecyclerView mDrawerList;
    public LinearLayout mDrawerLayout;
    public CheckBox mMapControlRealtimeBus;
    public CheckBox mMapControlTraffic;
    public CheckBox mMapControlNearbyBus;
    public CheckBox mMapControlNearbyMinibus;
    public CheckBox mMapControlLayer;
    public CardView mSearchEnterLayout;
    public CardView mOffRemindLayout;
    public ImageButton mStartLocation;
    public LinearLayout mMapToolsLayout;
    public ImageView mUserLogo;
    public ImageView mScan;
    public TextView mSearchHint;
    public TextView mRemindTv;
    public View mInfoCard;
    public RelativeLayout bottomSheet;
    public TextView goOutPlanTv;
    public TextView parkBookBusTv;
    public TextView normalBookBusTv;
    public TextView shakeShakeTv;
    public TextView userHandbookTv;
    public TextView freshNewsTv;
    public TextView myContentTv;
    public TextView moreFunctionTv;

    /**
     * Taken from mMapView in initMap; null until onCreateView has run.
     */
    public AMap aMap;
    /**
     * Null until a subclass sets it; onDestroyView and onDestroy check it for null.
     */
    protected MapPresenter presenter;
    protected MyLocationStyle locationStyle;
    /**
     * The marker whose info window is open, or null; a map tap or a clear resets it.
     */
    protected Marker selectedMarker;
    protected RotateAnimation compassAnimation;
    protected float lastBearing;
    /**
     * Set once a line is picked in a station's drawer, so the card now shows that line.
     */
    protected boolean lineSelected;
    /**
     * Created in initSearchCardList on each onCreateView.
     */
    protected SearchResultCardAdapter searchCardAdapter;
    /**
     * Both drawer adapters are created the first time initDrawerList needs them and are then
     * reused.
     */
    protected SearchResultAdapter stationAdapter;
    protected DefaultResultAdapter routeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_map_look, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must follow bind, which sets mMapView, and come before initMap, which asks it for the
        // map.
        mMapView.onCreate(savedInstanceState);
        initMap();
        initMapControls();
        initSearchCardList();
        return view;
    }

    protected void initMap() {
        aMap = mMapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setInfoWindowAdapter(new StationInfoWindowAdapter(getContext()));
        // Returning true consumes the click, so the map's default camera move and info window are
        // skipped and the window is shown here instead.
        aMap.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            selectedMarker = marker;
            return true;
        });
        aMap.setOnMapClickListener(latLng -> {
            // A map tap only hides an open window; with none open it does nothing.
            if (selectedMarker != null) {
                selectedMarker.hideInfoWindow();
                selectedMarker = null;
            }
        });
    }

    protected void initMapControls() {
        // INVISIBLE keeps the drawer's space in the layout while it is hidden.
        mDrawerControl.setOnCheckedChangeListener((v, isChecked) ->
                mDrawerLayout.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE));
        mMapControlTraffic.setOnCheckedChangeListener((v, isChecked) -> aMap.setTrafficEnabled(isChecked));
        // Checked shows satellite imagery, unchecked the normal map.
        mMapControlLayer.setOnCheckedChangeListener((v, isChecked) ->
                aMap.setMapType(isChecked ? AMap.MAP_TYPE_SATELLITE : AMap.MAP_TYPE_NORMAL));
    }

    /**
     * A card's collect box collects or removes it, its detail button opens the detail screen and
     * its navigation button plans a trip to it.
     */
    protected void initSearchCardList() {
        searchCardAdapter = new SearchResultCardAdapter(new ArrayList<>());
        searchCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SearchResultCardBean card = searchCardAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.list_item_search_card_collect:
                    // The collect box acts on the card's current state: a collected card is
                    // uncollected, any other is collected.
                    if (card.getHasCollected()) {
                        presenter.uncollectCard(card);
                    } else {
                        presenter.collectCard(card);
                    }
                    break;
                case R.id.list_item_search_card_detail:
                    openDetail(card.getType(), card.getId(), card.getTitle());
                    break;
                case R.id.list_item_search_card_navigation:
                    // getCardInfoB has to hold the card's coordinates in the form
                    // CoordinateUtil.parseLatLng reads; the navigation screen gets them as two
                    // doubles.
                    LatLng target = CoordinateUtil.parseLatLng(card.getCardInfoB());
                    Intent navigation = new Intent(getContext(), NavigationActivity.class);
                    navigation.putExtra("extra_destination_name", card.getTitle());
                    navigation.putExtra("extra_destination_lat", target.latitude);
                    navigation.putExtra("extra_destination_lon", target.longitude);
                    startActivity(navigation);
                    break;
            }
        });
        mSearchCardList.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchCardList.setAdapter(searchCardAdapter);
    }

    /**
     * A station's drawer lists its lines: picking one shows that line. A line's drawer lists its
     * stations: unfolding one shows that station. The earlier refresh is stopped first.
     */
    protected void initDrawerList(String type) {
        mDrawerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The choice rests on the substring station, so any type containing it counts as a
        // station.
        if (type.contains("station")) {
            // Reused across calls, so switching back shows the rows it last held until new data
            // arrives.
            if (stationAdapter == null) {
                stationAdapter = new SearchResultAdapter(getContext(), new ArrayList<>());
            }
            // The listener is set again on every call; the newest one replaces the last.
            stationAdapter.setOnItemClickListener((adapter, view, position) -> {
                RouteBean route = stationAdapter.getItem(position);
                lineSelected = true;
                presenter.stopPolling();
                // Recurses with the picked line's type; a type containing station would keep the
                // line list.
                initDrawerList(route.getType());
                presenter.showBusLineDetail(route.getLineID(), route.getType(), route.getName());
                presenter.pollLineDetail(route.getLineID(), route.getType());
            });
            mDrawerList.setAdapter(stationAdapter);
        } else {
            if (routeAdapter == null) {
                routeAdapter = new DefaultResultAdapter();
            }
            // Item child clicks, not row clicks, open a station, so only a child view of the row
            // triggers it.
            routeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                RouteDetailListItemBean station = routeAdapter.getItem(position);
                lineSelected = false;
                presenter.stopPolling();
                // The station's own type picks the next adapter; a type without station in it
                // keeps the station list.
                initDrawerList(station.getStationType());
                presenter.showStationDetail(station.getStationId(), station.getStationType(), station.getStationName());
                presenter.pollStationDetail(station.getStationId(), station.getStationType());
            });
            mDrawerList.setAdapter(routeAdapter);
        }
    }

    protected void enableMyLocation() {
        // A null style leaves the map's current style in place.
        if (locationStyle != null) {
            aMap.setMyLocationStyle(locationStyle);
        }
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Stops the refresh of the last result and takes its markers and lines off the map.
     */
    protected void restoreMapView() {
        presenter.stopPolling();
        // clear(true) keeps the my-location marker and removes everything else.
        aMap.clear(true);
        // The marker is gone with the clear, so the reference is dropped too.
        selectedMarker = null;
    }

    /**
     * The type picks the screen: any type containing station opens station detail, all others open
     * route detail; all three values travel as extras.
     */
    protected void openDetail(String type, String id, String title) {
        Intent intent = new Intent(getContext(), type.contains("station")
                ? StationDetailActivity.class : RouteDetailActivity.class);
        intent.putExtra("search_id", id);
        intent.putExtra("search_title", title);
        intent.putExtra("search_type", type);
        startActivity(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_map_look_restore:
                // Three separate moves set zoom to 17, tilt to 0 and bearing to 0, keeping the
                // centre.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(17.0F));
                aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
                aMap.moveCamera(CameraUpdateFactory.changeBearing(0));
                break;
            case R.id.frag_map_location:
                enableMyLocation();
                break;
        }
    }

    @Override
    public void animateCamera(double lat, double lon, int zoomLevel, AMap.CancelableCallback callback) {
        // The camera animates over 500 ms; callback hears when the move ends or is cancelled.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), zoomLevel), 500, callback);
    }

    @Override
    public void addMarkers(ArrayList<MarkerOptions> markers) {
        // false leaves the camera where it is instead of fitting it to the new markers.
        aMap.addMarkers(markers, false);
    }

    @Override
    public void drawRoute(List<LatLng> points) {
        // Adds to any lines already drawn; only a clear removes them.
        aMap.addPolyline(new PolylineOptions().addAll(points).width(12f)
                .color(getResources().getColor(R.color.holo_blue_light)));
    }

    @Override
    public void clearOverlays() {
        // Same clear as restoreMapView, but without stopping the refresh or resetting
        // selectedMarker.
        aMap.clear(true);
    }

    @Override
    public void showRouteDetails(List<RouteDetailListItemBean> itemBeans) {
        // Needs routeAdapter, which exists only once initDrawerList has run for a type without
        // station in it.
        routeAdapter.setNewData(itemBeans);
        // getNearestStationIndex gives the row after the nearest station.
        mDrawerList.scrollToPosition(presenter.getNearestStationIndex());
    }

    @Override
    public void refreshRouteRow(int index) {
        // index counts rows of stationAdapter, the line list, so that adapter must already exist.
        stationAdapter.notifyItemChanged(index);
    }

    @Override
    public void showRoutes(List<RouteBean> beans) {
        // Replaces the whole line list; stationAdapter must already exist.
        stationAdapter.setNewData(beans);
    }

    @Override
    public void showSearchResults(List<SearchResultCardBean> results) {
        // Shows the info card area and its list before the data goes in.
        mInfoCard.setVisibility(View.VISIBLE);
        mSearchCardList.setVisibility(View.VISIBLE);
        searchCardAdapter.setNewData(results);
    }

    @Override
    public void refreshSearchCards() {
        // Redraws every card from the data already held, without new data.
        searchCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is resumed after the fragment, and paused after it in onPause.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map state into the same bundle that onCreateView later passes to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Before super, which unbinds mMapView.
        if (presenter != null) {
            presenter.stopPolling();
        }
        // Pairs with the mMapView.onCreate call in onCreateView, once per view.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Results arrive in onActivityResult, before onResume, so the view stays attached until
        // here; a fragment never resumed has no presenter.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
