/*
 * Turns a planned trip's BusStep list into fixed rows for a ListView. The constructor builds every
 * row once, and getView only copies a row's icon, title and detail into a recycled or new view.
 * Each step can add up to four rows between the start and end rows: walk, bus, railway and taxi,
 * in that order.
 */
package gone.com.sipsmarttravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.WalkStep;

import gone.com.sipsmarttravel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 出行方案详情-步骤列表适配器
 * 起点、每段的步行、公交、火车、打车、终点各占一行
 */
public class BusStepAdapter extends BaseAdapter {

    /**
     * 列表的一行：图标、标题、说明
     */
    public static class Item {
        public final int icon;
        public final String title;
        public final String detail;

        Item(int icon, String title, String detail) {
            this.icon = icon;
            this.title = title;
            this.detail = detail;
        }
    }

    private final Context context;
    private final List<Item> items = new ArrayList<>();

    public BusStepAdapter(Context context, List<BusStep> steps) {
        this.context = context;
        items.add(new Item(R.drawable.result_icon_start, "起点", ""));
        // An empty step list still yields two rows, the start and the end.
        for (BusStep step : steps) {
            // A walk leg with no sub-steps adds no row.
            if (step.getWalk() != null && !step.getWalk().getSteps().isEmpty()) {
                float distance = 0;
                for (WalkStep walkStep : step.getWalk().getSteps()) {
                    // Sub-step distances add up as a float before rounding: 120.4 and 80.3 give
                    // 200.7, shown as 步行201米.
                    distance += walkStep.getDistance();
                }
                items.add(new Item(R.drawable.route_icon_walk, "步行" + Math.round(distance) + "米", ""));
            }
            // Example: getPassStationNum 3 gives the text 经过4站.
            if (step.getBusLine() != null) {
                RouteBusLineItem line = step.getBusLine();
                // 经过的站数与地图上的说明一致，含下车站
                items.add(new Item(R.drawable.map_icon_bus, line.getBusLineName(),
                        line.getDepartureBusStation().getBusStationName() + "上车，经过"
                                + (line.getPassStationNum() + 1) + "站，"
                                + line.getArrivalBusStation().getBusStationName() + "下车"));
            }
            // Railway rows reuse the bus icon and show no station count.
            if (step.getRailway() != null) {
                RouteRailwayItem railway = step.getRailway();
                items.add(new Item(R.drawable.map_icon_bus, railway.getName(),
                        railway.getDeparturestop().getName() + "上车，"
                                + railway.getArrivalstop().getName() + "下车"));
            }
            if (step.getTaxi() != null) {
                // The taxi row's detail is always the fixed text 到终点.
                items.add(new Item(R.drawable.map_icon_car, step.getTaxi().getmSname() + "打车", "到终点"));
            }
        }
        items.add(new Item(R.drawable.result_icon_end, "终点", ""));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; every field below is set on each call, so nothing
        // from an earlier row survives.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.list_item_bus_step, parent, false);
        Item item = items.get(position);
        ((ImageView) view.findViewById(R.id.bus_dir_icon)).setImageResource(item.icon);
        ((TextView) view.findViewById(R.id.bus_line_name)).setText(item.title);
        TextView detail = view.findViewById(R.id.bus_station_num);
        detail.setText(item.detail);
        // Rows with an empty detail, such as start, end and walk, hide the detail line instead of
        // showing a blank.
        detail.setVisibility(item.detail.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }
}
