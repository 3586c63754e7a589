/*
 * Binds each RouteBean to a drawer row with its name, its direction text and how far away the
 * nearest bus is.
 */
package gone.com.sipsmarttravel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.RouteBean;

import java.util.List;

/**
 * 站点搜索结果-抽屉线路列表适配器
 */
public class SearchResultAdapter extends BaseQuickAdapter<RouteBean, BaseViewHolder> {

    public SearchResultAdapter(Context context, List<RouteBean> data) {
        super(R.layout.list_item_drawer_route, data);
        // mContext is the adapter's inherited field; convert reads colors through it.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RouteBean item) {
        helper.setText(R.id.list_item_drawer_route_name, item.getName());
        helper.setText(R.id.list_item_drawer_route_destination, "开往 " + item.getEnd());
        // Micro lines count the nearest bus in metres, common lines in stations; 0 until the
        // presenter's nearest-bus request for this line has answered.
        String nearest = item.getType() != null && item.getType().contains("micro")
                ? "最近一辆车约" + item.getNearestBusDistance() + "m"
                : "最近一辆车还有" + item.getNearestBusDistanceStations() + "站";
        // For a type containing micro and distance 350 the row reads 最近一辆车约350m; a null type falls
        // to the station text, such as 最近一辆车还有3站.
        helper.setText(R.id.list_item_drawer_route_nearest_distance, nearest);
        TextView nearestView = helper.getView(R.id.list_item_drawer_route_nearest_distance);
        // Only getNearestBusDistance picks the color, for micro and common lines alike: above 0
        // gives holo_orange_light, otherwise black_text_color_3.
        nearestView.setTextColor(mContext.getResources().getColor(
                item.getNearestBusDistance() > 0 ? R.color.holo_orange_light : R.color.black_text_color_3));
    }
}
