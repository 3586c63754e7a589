/*
 * Binds each search hit to one row: an icon chosen by type, then the name and description texts.
 */
package gone.com.sipsmarttravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.BookingBusSearchEntity;

import java.util.List;

/**
 * 约巴士站点/线路搜索结果：类型 0 为站点，1 为线路
 */
public class BookingBusSearchAdapter extends BaseQuickAdapter<BookingBusSearchEntity, BaseViewHolder> {

    /**
     * The list given here becomes the adapter's data.
     */
    public BookingBusSearchAdapter(List<BookingBusSearchEntity> data) {
        super(R.layout.list_item_booking_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookingBusSearchEntity item) {
        // Only type 0 gets the station icon; every other value, 1 or not, gets the line icon.
        helper.setImageResource(R.id.search_result_type_img, item.getType() == 0 ? R.drawable.srch_icon_station : R.drawable.srch_icon_line);
        helper.setText(R.id.list_item_station_line_name, item.getName());
        helper.setText(R.id.list_item_station_line_desc, item.getDesc());
    }
}
