/*
 * Renders a route's detail timeline with five row layouts, chosen by each item's type. Type 0
 * shows a vehicle plate; -1 and -2 show a station; 2 shows a station with its arrival time; 1
 * shows a station with a vehicle count, an arrival time and up to three vehicle slots. The adapter
 * starts with no data, so items are supplied later. Station rows hide the connecting line above
 * the first station and below the last one. Types -1, -2 and 2 report taps on their unfold control
 * as child clicks.
 */
package gone.com.sipsmarttravel.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.RouteDetailListItemBean;

/**
 * 线路详情-列表适配器
 */
public class RouteDetailAdapter extends BaseQuickAdapter<RouteDetailListItemBean, BaseViewHolder> {

    public RouteDetailAdapter() {
        super(null);
        // The item's own type picks the layout, so each type an item can carry needs a
        // registerItemType entry below. convert switches on the same value.
        setMultiTypeDelegate(new MultiTypeDelegate<RouteDetailListItemBean>() {
            @Override
            protected int getItemType(RouteDetailListItemBean s) {
                return s.getType();
            }
        });
        MultiTypeDelegate<RouteDetailListItemBean> multiDelegate = getMultiTypeDelegate();
        multiDelegate.registerItemType(0, R.layout.list_item_route_vehicle);
        multiDelegate.registerItemType(2, R.layout.list_item_route_point_bottom);
        multiDelegate.registerItemType(-2, R.layout.list_item_route_point_top);
        multiDelegate.registerItemType(1, R.layout.list_item_route_point_b);
        multiDelegate.registerItemType(-1, R.layout.list_item_route_point_a);
    }

    @Override
    protected void convert(BaseViewHolder helper, RouteDetailListItemBean item) {
        // Each case sets the views its layout uses on every bind, because recycled rows keep
        // whatever the previous item left in them.
        switch (item.getType()) {
            //  显示车牌号
            case 0:
                helper.setText(R.id.list_item_route_vehicle_des, item.getVehicleNumber());
                break;
            //  显示站点名称、上下连线
            case -1:
            case -2:
                helper.setText(R.id.list_item_route_point_name, item.getStationName());
                // Hiding the top line on the first station and the bottom line on the last station
                // keeps the timeline from running past its ends.
                helper.setVisible(R.id.list_item_route_left_line_top, !item.getIsFirst());
                helper.setVisible(R.id.list_item_route_left_line_bottom, !item.getIsLast());
                // A tap on the unfold control arrives as a child click on this adapter's listener.
                helper.addOnClickListener(R.id.list_item_route_station_unfold);
                break;
            case 2:
                helper.setText(R.id.list_item_route_point_name, item.getStationName());
                helper.setText(R.id.list_item_route_vehicle_arrive_time, "进站时间：" + item.getVehicleTime());
                helper.setVisible(R.id.list_item_route_left_line_top, !item.getIsFirst());
                helper.setVisible(R.id.list_item_route_left_line_bottom, !item.getIsLast());
                helper.addOnClickListener(R.id.list_item_route_station_unfold);

                break;
            case 1:
                helper.setText(R.id.list_item_route_point_name, item.getStationName());
                // A count of 3 reads "共有3辆车在途中".
                String vehicleCount = "共有" + item.getVehicleCount() + "辆车在途中";
                helper.setText(R.id.include_bus_location_des, vehicleCount);
                helper.setVisible(R.id.list_item_route_left_line_top, !item.getIsFirst());
                helper.setVisible(R.id.list_item_route_left_line_bottom, !item.getIsLast());


                //  设置进站时间
                if (!TextUtils.isEmpty(item.getVehicleTime())) {
                    // Either the time is shown and the split view hidden, or the time is cleared
                    // and the split view shown. Both branches set both views, so a recycled row
                    // never mixes the two states.
                    helper.setText(R.id.list_item_route_in_station_time, "进站时间：" + item.getVehicleTime());
                    helper.setVisible(R.id.list_item_route_split, false);
                } else {
                    helper.setText(R.id.list_item_route_in_station_time, "");
                    helper.setVisible(R.id.list_item_route_split, true);
                }


                //  车辆状态-车1
                if (item.getDistanceStation1() != null) {
                    // Micro routes label each slot with its own distance; other routes use an
                    // ordinal label. A null route type throws.
                    String busNo = item.getRouteType().contains("micro") ? item.getDistance1() : "第1辆车";
                    helper.setBackgroundRes(R.id.include_bus_location_layout_1, R.drawable.shape_bus_location);
                    helper.setText(R.id.include_bus_location_num_1, item.getDistanceStation1());
                    helper.setText(R.id.include_bus_location_time_1, busNo);
                } else {
                    // Without a station distance, the slot gets the no-location background and
                    // both of its texts are cleared. Slots 2 and 3 follow the same rule with their
                    // own fields.
                    helper.setBackgroundRes(R.id.include_bus_location_layout_1, R.drawable.shape_bus_no_location);
                    helper.setText(R.id.include_bus_location_num_1, "");
                    helper.setText(R.id.include_bus_location_time_1, "");
                }

                //  车辆状态-车2
                if (item.getDistanceStation2() != null) {
                    // The route type test matches "micro" anywhere in the string, so any type
                    // containing it gets the distance label instead of the ordinal.
                    String busNo = item.getRouteType().contains("micro") ? item.getDistance2() : "第2辆车";
                    helper.setBackgroundRes(R.id.include_bus_location_layout_2, R.drawable.shape_bus_location);
                    helper.setText(R.id.include_bus_location_num_2, item.getDistanceStation2());
                    helper.setText(R.id.include_bus_location_time_2, busNo);
                } else {
                    helper.setBackgroundRes(R.id.include_bus_location_layout_2, R.drawable.shape_bus_no_location);
                    helper.setText(R.id.include_bus_location_num_2, "");
                    helper.setText(R.id.include_bus_location_time_2, "");
                }

                //  车辆状态-车3
                if (item.getDistanceStation3() != null) {
                    String busNo = item.getRouteType().contains("micro") ? item.getDistance3() : "第3辆车";
                    helper.setBackgroundRes(R.id.include_bus_location_layout_3, R.drawable.shape_bus_location);
                    helper.setText(R.id.include_bus_location_num_3, item.getDistanceStation3());
                    helper.setText(R.id.include_bus_location_time_3, busNo);
                } else {
                    helper.setBackgroundRes(R.id.include_bus_location_layout_3, R.drawable.shape_bus_no_location);
                    helper.setText(R.id.include_bus_location_num_3, "");
                    helper.setText(R.id.include_bus_location_time_3, "");
                }
                break;
        }
    }

}
