/*
 * Binds the station rows of a line: each row gets the station name and a flag icon. The first
 * station gets the start icon and no top connector. The station whose number equals the item count
 * gets the end icon and no bottom connector. Other stations get back the layout's default icon,
 * which is cached in the ImageView's tag on the first bind.
 */
package gone.com.sipsmarttravel.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.LineStandinfo;

import java.util.List;

public class StationMidAdapter extends BaseQuickAdapter<LineStandinfo, BaseViewHolder> {


    public StationMidAdapter(List<LineStandinfo> data) {
        super(R.layout.list_item_booking_station_mid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineStandinfo item) {
        TextView stationName = (TextView) helper.getView(R.id.list_item_line_detail_station_name);
        stationName.setText(item.getSname());
        ImageView stationFlag = (ImageView) helper.getView(R.id.list_item_line_detail_station_flag);
        if (stationFlag.getTag() == null) {
            // keep the layout's default flag so a reused row can restore it
            stationFlag.setTag(stationFlag.getDrawable());
        }
        // Both connectors are shown first, so a recycled start or end row does not keep a hidden
        // one.
        helper.setVisible(R.id.list_item_line_station_top, true);
        helper.setVisible(R.id.list_item_line_station_bottom, true);
        // Station numbers are 1-based: with five rows, number 1 gets the start icon, number 5 the
        // end icon, and 2 to 4 the default.
        if (1 == item.getSlno()) {
            //第一站显示起点图标
            helper.setImageResource(R.id.list_item_line_detail_station_flag, R.drawable.result_icon_start);
            helper.setVisible(R.id.list_item_line_station_top, false);
        } else if (item.getSlno() == getItemCount()) {
            //序号等于条目数时显示终点图标
            helper.setImageResource(R.id.list_item_line_detail_station_flag, R.drawable.result_icon_end);
            helper.setVisible(R.id.list_item_line_station_bottom, false);
        } else {
            // Restores the default icon that a reused row may have swapped for a start or end
            // icon.
            stationFlag.setImageDrawable((Drawable) stationFlag.getTag());
        }
    }
}
