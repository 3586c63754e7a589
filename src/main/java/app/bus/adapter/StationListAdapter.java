/*
 * Binds a list of stations, writing each name and choosing an icon by where the station sits on
 * the route. The icon choice compares the bound item with the first and last entries of the list
 * kept in stations.
 */
package app.bus.adapter;

import app.bus.order.R;
import app.bus.order.BusOrderResources;

import com.mitatro.component_bus_order.entity.StationEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StationListAdapter extends BaseQuickAdapter< StationEntity , BaseViewHolder > {

    /**
     * This holds the same list reference given to the base adapter at construction. convert reads
     * its first and last entries.
     */
    List< StationEntity > stations;

    public StationListAdapter ( int layoutResId , List< StationEntity > data ) {
        super ( layoutResId , data );
        stations = data;
    }

    // First and last stations get start/destination icons, the rest a bus icon
    @Override
    protected void convert ( BaseViewHolder helper , StationEntity item ) {
        helper.setText ( BusOrderResources.station_name , item.getStationName () );
        // Matching is by name, not by position. For the stations [A, B, C], A gets the start icon,
        // C the destination icon and B the bus icon. A middle station that shares the first
        // station's name also gets the start icon. With a single station, the first check wins, so
        // it shows as the start.
        if ( stations.get ( 0 ).getStationName ().equals ( item.getStationName () ) ) {
            helper.setImageResource ( BusOrderResources.image , R.drawable.map_icon_start );
        } else if ( stations.get ( stations.size () - 1 ).getStationName ()
                            .equals ( item.getStationName () ) ) {
            helper.setImageResource (
                    BusOrderResources.image ,
                    R.drawable.map_icon_destination
            );
        } else {
            helper.setImageResource ( BusOrderResources.image , R.drawable.amap_bus );
        }
    }
}
