/*
 * Binds each nearby route to a row showing the route name, the nearest station, that station's
 * distance in metres, and the start-to-end interval.
 */
package gone.com.sipsmarttravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.RouteBean;

import java.util.List;

/**
 * 附近线路-列表适配器
 */
public class NearbyRouteAdapter extends BaseQuickAdapter<RouteBean, BaseViewHolder> {

    public NearbyRouteAdapter(List<RouteBean> data) {
        super(R.layout.list_item_nearby_route, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RouteBean item) {
        helper.setText(R.id.list_item_route_name, item.getName());
        helper.setText(R.id.list_item_route_nearest_station_name, "最近站点：" + item.getNearestStationName());
        // A distance of 350 shows as " · 350米", which sits after the station name text.
        helper.setText(R.id.list_item_route_nearest_station_distance, " · " + item.getNearestStationDistance() + "米");
        // A start of "A" and an end of "B" show as "(A → B)".
        helper.setText(R.id.list_item_route_interval, "(" + item.getStart() + " → " + item.getEnd() + ")");
    }

}
