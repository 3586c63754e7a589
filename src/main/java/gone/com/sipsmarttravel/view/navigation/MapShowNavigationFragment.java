/*
 * Shows bus route options on an AMap map, with one swipeable card per route. onCreateView binds
 * the views, starts the MapView and configures the map, and the fragment's lifecycle calls are
 * forwarded to the MapView. The presenter is attached on each resume and detached on destroy, and
 * location fixes from the map are passed to it. showBusPaths builds a card per path for the pager
 * and draws the selected path. Swiping to another card clears the map and draws that card's path.
 */
package gone.com.sipsmarttravel.view.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.route.BusPath;
import com.rd.PageIndicatorView;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.presenter.BusRoutePresenter2;
import gone.com.sipsmarttravel.presenter.BusRouteView;

import java.util.ArrayList;
import java.util.List;

public class MapShowNavigationFragment extends BaseFragment implements BusRouteView {

    @BindView(R.id.frag_map_show_navigation_map)
    MapView mMapView;

    @BindView(R.id.frag_map_show_navigation_pager)
    ViewPager mMapShowNavigationPager;

    @BindView(R.id.frag_map_show_navigation_pager_indicator)
    PageIndicatorView mNavigationPagerIndicator;

    /**
     * Taken from mMapView in initMap, so it is null until onCreateView has run.
     */
    protected AMap map;

    /**
     * Not assigned in this class; it must be set before onResume attaches the view and before the
     * map reports a location.
     */
    BusRoutePresenter2 presenter;

    private PathPagerAdapter pagerAdapter;

    /**
     * One card per path, in list order, so a pager position is also an index into the paths given
     * to showBusPaths.
     */
    private List<NavigationCardFragment> cardFragments;

    /**
     * Holds the drawer for the route now on the map; each drawRoute call replaces it.
     */
    private RouteDrawer routeDrawer;


    private void initMap() {
        map = mMapView.getMap();
        UiSettings settings = map.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        // Starts at zoom level 10, and drawRoute later zooms to fit the route.
        map.moveCamera(CameraUpdateFactory.zoomTo(10));
        map.setOnMyLocationChangeListener(location -> {
            presenter.updateLocation(location);
        });
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationType(1);
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_loc));
        style.strokeColor(getResources().getColor(R.color.location_stroke));
        style.radiusFillColor(getResources().getColor(R.color.location_radius));
        map.setMyLocationStyle(style);
        map.setMyLocationEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_map_show_navigation, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The MapView must get onCreate with the saved state before initMap calls getMap.
        mMapView.onCreate(savedInstanceState);
        initMap();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mMapView can already be null if the bindings were cleared; map teardown is then skipped.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        presenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Attached on every resume but detached only in onDestroy, so the presenter stays attached
        // while the fragment is paused.
        presenter.attachView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its state in the bundle that onCreateView later passes back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void showBusPaths(List<BusPath> paths, int selectedIndex) {
        cardFragments = new ArrayList<>();
        for (BusPath path : paths) {
            NavigationCardFragment fragment = NavigationCardFragment.newInstance(path);
            cardFragments.add(fragment);
        }
        pagerAdapter = new PathPagerAdapter(getChildFragmentManager());
        mMapShowNavigationPager.setAdapter(pagerAdapter);
        // The listener is not yet added, so no onPageSelected fires for this item; the initial
        // route is therefore drawn directly on the next line.
        mMapShowNavigationPager.setCurrentItem(selectedIndex);
        drawRoute(paths.get(selectedIndex));
        mMapShowNavigationPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mNavigationPagerIndicator.setSelection(position);
                // The card keeps its own path, read from its arguments in its onCreateView, so the
                // route comes from the card, not from the paths list.
                NavigationCardFragment fragment = cardFragments.get(position);
                drawRoute(fragment.getBusPath());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void drawRoute(BusPath path) {
        // Removes the previous route's overlays so that only one route shows at a time.
        map.clear();
        // Start and end points are read from the presenter on each call, so they reflect its
        // current values.
        routeDrawer = new RouteDrawer(getContext(), map, path,
                presenter.getStartPoint(), presenter.getEndPoint());
        routeDrawer.drawRoute();
        routeDrawer.zoomToSpan();
    }

    /**
     * Serves the prebuilt cards. getCount and getItem read cardFragments at call time, so
     * showBusPaths must have built that list first.
     */
    private class PathPagerAdapter extends FragmentPagerAdapter {

        PathPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return cardFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return cardFragments.get(position);
        }
    }
}
