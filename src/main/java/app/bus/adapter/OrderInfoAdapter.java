package app.bus.adapter;

import android.content.Context;
import android.view.View;

import app.bus.order.BusOrderLayouts;
import app.bus.order.BusOrderResources;

import com.mitatro.component_bus_order.entity.SelectableLineInfo;

import e.f.a.c.a.c_2;
import e.f.a.c.a.d_2;
import e.f.a.c.a.g.a;

import java.util.List;

/**
 * Sectioned order list: header rows show a date and an optional note, item rows show one
 * reservation's details.
 */
public class OrderInfoAdapter extends c_2 {

    /**
     * context is not used; the list must hold SelectableLineInfo objects, because both bind
     * methods cast to them.
     */
    public OrderInfoAdapter ( Context context , List< SelectableLineInfo > list ) {
        super (
                BusOrderLayouts.item_order_info ,
                BusOrderLayouts.item_order_info_header , list
        );
    }

    // Item rows from the base adapter
    @Override
    protected void a ( d_2 helper , Object item ) {
        bindDetails ( helper , ( SelectableLineInfo ) item );
    }

    protected void bindHeader (
            d_2 helper , SelectableLineInfo item
    ) {
        if ( item.isHeader ) {
            // The note is shown only for a selected header. Otherwise it is hidden with GONE, so a
            // recycled row does not keep an earlier note or its space.
            if ( item.getSelected () ) {
                helper.d ( BusOrderResources.tips ).setVisibility ( View.VISIBLE );
                helper.a ( BusOrderResources.tips , item.getNote () );
            } else {
                helper.d ( BusOrderResources.tips ).setVisibility ( View.GONE );
            }
            // The date is set on every header row, whether selected or not.
            helper.a ( BusOrderResources.header_date , item.header );
        }
    }

    // Header rows from the base adapter
    @Override
    protected void a ( d_2 helper , a item ) {
        bindHeader ( helper , ( SelectableLineInfo ) item );
    }

    protected void bindDetails (
            d_2 helper , SelectableLineInfo item
    ) {
        // Each label is built by joining a fixed prefix with the value, so a null value shows as
        // the text "null".
        helper.a (
                BusOrderResources.line_name ,
                "线路番号：" + item.t.getOffWorkLineIndividualId ()
        );
        helper.a (
                BusOrderResources.bus_name ,
                "车辆编号：" + item.t.getOffWorkBoardingStationName ()
        );
        helper.a ( BusOrderResources.station_name , "上车站点：" + item.t.getCompanyId () );
        helper.a (
                BusOrderResources.off_station_name ,
                "下车站点：" + item.t.getOffWorkLineDepartureTime ()
        );
        helper.a ( BusOrderResources.time , "乘车时间：" + item.t.getDates () );
    }
}
