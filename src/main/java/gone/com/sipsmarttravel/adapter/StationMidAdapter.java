package gone.com.sipsmarttravel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import e.f.a.c.a.b_2;
import e.f.a.c.a.d_2;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.LineStandinfo;

import java.util.List;

/**
 * Row binder for the station list, marking the start and end stops.
 */
public class StationMidAdapter extends b_2<LineStandinfo, d_2> {


    public StationMidAdapter(List<LineStandinfo> data) {
        super(R.layout.list_item_booking_station_mid, data);
    }

    @Override
    protected void a(d_2 helper, LineStandinfo item) {
        TextView stationName = (TextView) helper.d(R.id.list_item_line_detail_station_name);
        stationName.setText(item.getSname());
        ImageView stationFlag = (ImageView) helper.d(R.id.list_item_line_detail_station_flag);
        // slno is 1-based: stop 1 gets the start icon and hides its top connector.
        if (1 == item.getSlno()) {
            //第一站显示起点图标
            helper.c(R.id.list_item_line_detail_station_flag, R.drawable.result_icon_start);
            helper.d(R.id.list_item_line_station_top, false);
        } else if (item.getSlno() == b()) {
            //序号等于条目数时显示终点图标
            helper.c(R.id.list_item_line_detail_station_flag, R.drawable.result_icon_end);
            helper.d(R.id.list_item_line_station_bottom, false);
        }
    }
}
