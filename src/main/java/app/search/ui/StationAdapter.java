/*
 * Binds MapPoiHistory items to the list_item_station layout. infoA goes in the first text view and
 * infoB, in parentheses, in the second.
 */
package app.search.ui;

import gone.com.sipsmarttravel.R;
import app.search.db.MapPoiHistory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Adapter
 */

public class StationAdapter extends BaseQuickAdapter<MapPoiHistory, BaseViewHolder> {
    public StationAdapter(List<MapPoiHistory> data) {
        super(R.layout.list_item_station, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MapPoiHistory stationBean) {
        holder.setText(R.id.list_item_1, stationBean.getInfoA());
        // A null infoB is concatenated as the text null, showing " (null)".
        holder.setText(R.id.list_item_2, " (" + stationBean.getInfoB() + ")");
    }
}
