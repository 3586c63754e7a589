package app.search.ui;

import app.res.ResourceIds;
import app.search.db.MapPoiHistory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Adapter
 */

public class StationAdapter extends BaseQuickAdapter<MapPoiHistory, BaseViewHolder> {
    public StationAdapter(List<MapPoiHistory> data) {
        super(ResourceIds.layout.list_item_station, data);
    }

    /**
     * Binds the first text to infoA and the second to infoB wrapped in parentheses; a null infoB
     * shows as " (null)".
     */
    @Override
    protected void convert(BaseViewHolder holder, MapPoiHistory stationBean) {
        holder.setText(ResourceIds.id.list_item_1, stationBean.getInfoA());
        holder.setText(ResourceIds.id.list_item_2, " (" + stationBean.getInfoB() + ")");
    }
}
