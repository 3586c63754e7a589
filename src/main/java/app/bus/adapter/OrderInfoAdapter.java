/*
 * Binds a sectioned list of order details. Header rows carry a date and an optional note, and item
 * rows list the line, bus, stations and boarding time. The base section adapter sends headers to
 * convertHead and items to convert. Both cast the entry to SelectableLineInfo before binding.
 */
package app.bus.adapter;

import android.content.Context;
import android.view.View;

import app.bus.order.R;
import app.bus.order.BusOrderResources;

import com.mitatro.component_bus_order.entity.SelectableLineInfo;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class OrderInfoAdapter extends BaseSectionQuickAdapter {

    public OrderInfoAdapter ( Context context , List< SelectableLineInfo > list ) {
        super (
                R.layout.item_order_info ,
                R.layout.item_order_info_header , list
        );
    }

    // Item rows from the base adapter
    @Override
    protected void convert ( BaseViewHolder helper , Object item ) {
        // Item entries reach this method with item.t filled in; bindDetails reads all five of its
        // fields.
        bindDetails ( helper , ( SelectableLineInfo ) item );
    }

    protected void bindHeader (
            BaseViewHolder helper , SelectableLineInfo item
    ) {
        if ( item.isHeader ) {
            // Both branches set visibility because header views are recycled. Without the GONE
            // branch, a header that once showed a note would keep showing it for an unselected
            // entry.
            if ( item.getSelected () ) {
                helper.getView ( BusOrderResources.tips ).setVisibility ( View.VISIBLE );
                // The note text is written only when it is visible. A hidden tips view may keep
                // old text, but it does not show.
                helper.setText ( BusOrderResources.tips , item.getNote () );
            } else {
                helper.getView ( BusOrderResources.tips ).setVisibility ( View.GONE );
            }
            // The date is set whether or not the entry is selected, so every header row shows its
            // section label.
            helper.setText ( BusOrderResources.header_date , item.header );
        }
    }

    // Header rows from the base adapter
    @Override
    protected void convertHead ( BaseViewHolder helper , SectionEntity item ) {
        bindHeader ( helper , ( SelectableLineInfo ) item );
    }

    protected void bindDetails (
            BaseViewHolder helper , SelectableLineInfo item
    ) {
        // Each detail is shown as a fixed label followed by the value. The string is built with
        // plain concatenation, so a null value shows as the word "null".
        helper.setText (
                BusOrderResources.line_name ,
                "线路番号：" + item.t.getLineBasicName ()
        );
        helper.setText (
                BusOrderResources.bus_name ,
                "车辆编号：" + item.t.getBusName ()
        );
        helper.setText ( BusOrderResources.station_name , "上车站点：" + item.t.getBoardingStationName () );
        helper.setText (
                BusOrderResources.off_station_name ,
                "下车站点：" + item.t.getGetOffStationName ()
        );
        helper.setText ( BusOrderResources.time , "乘车时间：" + item.t.getBoardingTime () );
    }
}
