/*
 * Binds a sectioned list of bus lines, where header rows show a line name and item rows show the
 * line's start and end stations. The base section adapter routes each entry to convertHead or
 * convert by its header flag. Each of those casts the entry back to BusLineItem and hands it to
 * the matching bind method.
 */
package app.bus.adapter;

import android.content.Context;

import app.bus.order.R;
import app.bus.order.BusOrderResources;

import com.mitatro.component_bus_order.entity.BusLineItem;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class OpenBusLineAdapter extends BaseSectionQuickAdapter {

    public OpenBusLineAdapter ( Context context , List< BusLineItem > list ) {
        super (
                R.layout.list_item_open_bus_line ,
                R.layout.list_item_open_bus_line_header , list
        );
    }

    // Item rows from the base adapter
    @Override
    protected void convert ( BaseViewHolder helper , Object item ) {
        // Only non-header entries arrive here, so item.t holds the route data used by bindRoute.
        bindRoute ( helper , ( BusLineItem ) item );
    }

    protected void bindHeader (
            BaseViewHolder helper , BusLineItem item
    ) {
        // The isHeader guard leaves the view untouched if a non-header item ever reaches this
        // method.
        if ( item.isHeader ) {
            helper.setText ( BusOrderResources.line_name , item.header );
        }
    }

    // Header rows from the base adapter
    @Override
    protected void convertHead ( BaseViewHolder helper , SectionEntity item ) {
        bindHeader ( helper , ( BusLineItem ) item );
    }

    protected void bindRoute (
            BaseViewHolder helper ,
            BusLineItem item
    ) {
        // The text joins the two station names with an arrow. For start "A" and end "B" the row
        // reads "A => B".
        helper.setText (
                BusOrderResources.start_and_end ,
                item.t.getStartStationName () + " => " + item.t.getEndStationName ()
        );
    }
}
