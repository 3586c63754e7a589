/*
 * Binds each StationBean to a station select row, showing its name and, as the address line, its
 * location.
 */
package gone.com.sipsmarttravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.StationBean;

import java.util.List;

/**
 * 线路站点选择-列表适配器
 */
public class StationAdapter extends BaseQuickAdapter<StationBean, BaseViewHolder> {

    public StationAdapter(List<StationBean> data) {
        // Uses list_item_station_select; the given list becomes the rows.
        super(R.layout.list_item_station_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationBean item) {
        helper.setText(R.id.station_name, item.getName());
        helper.setText(R.id.list_item_station_address, item.getLocation());
    }
}
