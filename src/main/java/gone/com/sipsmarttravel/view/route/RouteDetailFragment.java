/*
 * Renders a line's detail for RouteDetailPresenter3: views are built once in onCreateView, the
 * fragment attaches to the presenter on each resume, and the presenter pushes data back through
 * the RouteDetailView2 methods. User actions flow the other way as collect toggles, a refresh by
 * location and per-station loads. Requests are cancelled on pause, but the view stays attached
 * until destroy.
 */
package gone.com.sipsmarttravel.view.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.adapter.RouteDetailAdapter;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.RouteDetailListItemBean;
import gone.com.sipsmarttravel.presenter.RouteDetailPresenter3;
import gone.com.sipsmarttravel.presenter.RouteDetailView2;
import gone.com.sipsmarttravel.view.map.MapShowSearchResultActivity;
import gone.com.sipsmarttravel.view.ridebus.SubscribeBusActivity;

import java.util.List;

/**
 * A line's detail: its ends, hours and fare, its stations with the vehicles between them and the
 * nearest station's buses (refreshed every 30 seconds while shown), and its collect box. A
 * station opens on the map; unfolding one shows the buses coming to it.
 */
public class RouteDetailFragment extends BaseFragment implements RouteDetailView2 {

    /**
     * Set only by RouteDetailFragmentInjector; every listener below dereferences it.
     */
    RouteDetailPresenter3 presenter;

    private TextView mStartPoint;
    private TextView mEndPoint;
    private TextView mStartTime;
    private TextView mSubscribeTag;
    private Button mCallBus;
    private CheckBox mCollect;
    private RecyclerView mStationList;
    private RouteDetailAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_route_detail, container, false);
        mStartPoint = view.findViewById(R.id.frag_route_start_point);
        mEndPoint = view.findViewById(R.id.frag_route_end_point);
        mStartTime = view.findViewById(R.id.frag_route_start_time);
        mSubscribeTag = view.findViewById(R.id.frag_route_subscribe_tag);
        mCallBus = view.findViewById(R.id.frag_route_call_bus);
        // The booking screen reads the line from the detail the presenter keeps.
        mCallBus.setOnClickListener(v -> startActivity(new Intent(getContext(), SubscribeBusActivity.class)));
        mCollect = view.findViewById(R.id.include_route_tools_collect);
        // A CheckBox flips its state before running the click listener, so isChecked here is the
        // new state the user chose.
        mCollect.setOnClickListener(v -> {
            if (mCollect.isChecked()) {
                presenter.subscribeRoute();
            } else {
                presenter.unsubscribeRoute();
            }
        });
        view.findViewById(R.id.include_route_tools_refresh).setOnClickListener(v -> presenter.loadRouteByLocation());

        adapter = new RouteDetailAdapter();
        adapter.setOnItemClickListener((a, v, position) -> {
            RouteDetailListItemBean item = adapter.getItem(position);
            // Vehicle rows sit between station rows; tapping one does nothing, and only station
            // rows open the map.
            if (item.getType() == RouteDetailListItemBean.IS_VEHICLE) return;
            Intent intent = new Intent(getContext(), MapShowSearchResultActivity.class);
            intent.putExtra("search_id", item.getStationId());
            intent.putExtra("search_title", item.getStationName());
            intent.putExtra("search_type", item.getStationType());
            intent.putExtra("from", "RouteDetailItem");
            startActivity(intent);
        });
        adapter.setOnItemChildClickListener((a, v, position) -> {
            RouteDetailListItemBean item = adapter.getItem(position);
            // Unfolding a station asks the presenter for the line at that station, passing
            // longitude first, then latitude.
            presenter.loadRouteAt(item.getStationLon(), item.getStationLat());
        });
        mStationList = view.findViewById(R.id.frag_route_des_list);
        mStationList.setLayoutManager(new LinearLayoutManager(getContext()));
        mStationList.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // attachView comes first so the cached route shown next, and the fresh load after it, have
        // a view to draw into.
        presenter.attachView(this);
        presenter.showCachedRoute();
        presenter.loadCurrentLocationRoute();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pending requests stop on pause; the view stays attached until onDestroy.
        presenter.cancelRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showRouteDetail(RouteBean detail, Boolean isCollected) {
        mStartPoint.setText(detail.getStart());
        mEndPoint.setText(detail.getEnd());
        // Hours and fare are joined into one line, with two spaces before the fare label.
        mStartTime.setText("运营时间：" + detail.getTime() + "  票价：" + detail.getPrice());
        // isCollected is unboxed for setCollectedState, so a null value throws
        // NullPointerException.
        setCollectedState(isCollected);
    }

    @Override
    public void setCollectedState(boolean isCollected) {
        // setChecked does not fire the click listener set in onCreateView, so showing the stored
        // state never sends a subscribe or unsubscribe.
        mCollect.setChecked(isCollected);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        mCallBus.setEnabled(enabled);
    }

    @Override
    public void setNearestIndex(int index) {
        // index is an adapter position, so it counts vehicle rows as well as station rows.
        mStationList.scrollToPosition(index);
    }

    @Override
    public void showStations(List<RouteDetailListItemBean> stations) {
        adapter.setNewData(stations);
    }

    /**
     * Minibus lines are booked: their booking button and tag show.
     */
    @Override
    public void showBookingControls() {
        mSubscribeTag.setVisibility(View.VISIBLE);
        // Nothing in this fragment hides these again; once shown they stay visible.
        mCallBus.setVisibility(View.VISIBLE);
    }
}
