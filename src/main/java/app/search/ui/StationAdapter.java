package app.search.ui;

import app.res.ResourceIds;
import app.search.db.MapPoiHistory;

import e.f.a.c.a.b_2;
import e.f.a.c.a.d_2;

import java.util.List;

/**
 * Adapter
 */

public class StationAdapter extends b_2<MapPoiHistory, d_2> {
    public StationAdapter(List<MapPoiHistory> data) {
        super(ResourceIds.layout.list_item_station, data);
    }

    /**
     * Binds the first text to infoA and the second to infoB wrapped in parentheses; a null infoB
     * shows as " (null)".
     */
    @Override
    protected void a(d_2 holder, MapPoiHistory stationBean) {
        holder.a(ResourceIds.id.list_item_1, stationBean.getInfoA());
        holder.a(ResourceIds.id.list_item_2, " (" + stationBean.getInfoB() + ")");
    }
}
