/*
 * Renders a station's detail for a StationDetailPresenterContract: on each resume it attaches,
 * shows the stored favourite state, loads once and starts a repeating reload, and the presenter
 * answers through the StationDetailView methods. The repeating reload lives in refresh, which runs
 * only between onResume and onPause. Rows come from a sectioned adapter in which header rows and
 * line rows use separate layouts.
 */
package gone.com.sipsmarttravel.view.station;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.BaseFragment;
import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.bean.StationDetailSectionBean;
import gone.com.sipsmarttravel.presenter.StationDetailPresenterContract;
import gone.com.sipsmarttravel.presenter.StationDetailView;
import gone.com.sipsmarttravel.view.route.RouteDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A station's detail: its name and place, the lines through it with their nearest bus (reloaded
 * every 30 seconds while shown) and its collect box. A line opens that line's detail.
 */
public class StationDetailFragment extends BaseFragment implements StationDetailView {

    StationDetailPresenterContract presenter;

    private TextView mStationName;
    private TextView mStationDescribe;
    private CheckBox mCollect;
    private StationLineAdapter adapter;
    /**
     * Created anew in every onResume and disposed in onPause, so exactly one timer runs while the
     * fragment is resumed.
     */
    private Disposable refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_station_detail, container, false);
        mStationName = view.findViewById(R.id.frag_station_name);
        mStationDescribe = view.findViewById(R.id.frag_station_info_describe);
        mCollect = view.findViewById(R.id.frag_station_info_collect);
        // The CheckBox toggles before this listener runs, so isChecked is the state the user just
        // picked.
        mCollect.setOnClickListener(v -> {
            if (mCollect.isChecked()) {
                presenter.addFavorite();
            } else {
                presenter.removeFavorite();
            }
        });
        adapter = new StationLineAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, v, position) -> {
            StationDetailSectionBean section = adapter.getItem(position);
            // Header rows are not lines and open nothing.
            if (section.isHeader) return;
            Intent intent = new Intent(getContext(), RouteDetailActivity.class);
            // Only id, title and type are sent; unlike the map intents, no from extra is added.
            intent.putExtra("search_id", section.t.getLineID());
            intent.putExtra("search_title", section.t.getName());
            intent.putExtra("search_type", section.t.getType());
            startActivity(intent);
        });
        RecyclerView list = view.findViewById(R.id.frag_station_bus_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        // The favourite box is set from the presenter before any load, so it shows the stored
        // state at once.
        setFavorite(presenter.isFavorite());
        // The first load happens right here; the timer below has a 30-second initial delay, so its
        // first tick comes 30 seconds later rather than as a second immediate load.
        // Observable.interval emits on RxJava's computation scheduler, hence the switch to the
        // main thread before the presenter is called.
        presenter.loadDetail();
        // The detail stays cached, so each reload asks only for every line's nearest bus again.
        refresh = Observable.interval(30, 30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> presenter.loadDetail());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticks while paused; the next onResume starts a fresh timer.
        refresh.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view stays attached through pauses and is detached only here.
        presenter.detachView();
    }

    @Override
    public void showStation(StationBean station) {
        mStationName.setText(station.getName());
        mStationDescribe.setText(station.getLocation());
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        mCollect.setChecked(isFavorite);
    }

    @Override
    public void showSections(List<StationDetailSectionBean> sections) {
        adapter.setNewData(sections);
    }

    @Override
    public void highlightSection(int sectionIndex) {
        // Only that row is rebound; sectionIndex is an adapter position, so header rows count
        // toward it.
        adapter.notifyItemChanged(sectionIndex);
    }

    /**
     * The header row names the station's place; each line row shows its ends and nearest bus.
     */
    private static class StationLineAdapter extends BaseSectionQuickAdapter<StationDetailSectionBean, BaseViewHolder> {

        StationLineAdapter(List<StationDetailSectionBean> data) {
            // The first layout serves line rows and the second serves header rows.
            super(R.layout.list_item_station_line, R.layout.list_item_station_header, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, StationDetailSectionBean item) {
            helper.setText(R.id.list_item_station_line_desc, "途经线路 · " + item.header);
        }

        @Override
        protected void convert(BaseViewHolder helper, StationDetailSectionBean item) {
            RouteBean route = item.t;
            helper.setText(R.id.list_item_station_bus_title, route.getName());
            helper.setText(R.id.list_item_station_bus_start, route.getStart());
            helper.setText(R.id.list_item_station_bus_end, route.getEnd());
            // Micro lines give the nearest bus in stations and metres, common lines in stations.
            String nearest = "最近一辆车还有" + route.getNearestBusDistanceStations() + "站";
            // Example: 3 stations and a distance of 850 give 最近一辆车还有3站，约850m when the type
            // contains micro, and just 最近一辆车还有3站 otherwise. getType must not return null here.
            if (route.getType().contains("micro")) {
                nearest += "，约" + route.getNearestBusDistance() + "m";
            }
            helper.setText(R.id.list_item_station_bus_distance, nearest);
        }
    }
}
