/*
 * Reuses RouteDetailAdapter's row binding and only fills in a missing route type first.
 */
package gone.com.sipsmarttravel.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.bean.RouteDetailListItemBean;

/**
 * 线路搜索结果-抽屉站点列表适配器
 */
public class DefaultResultAdapter extends RouteDetailAdapter {

    @Override
    protected void convert(BaseViewHolder helper, RouteDetailListItemBean item) {
        // Rows built by the map presenter carry no route type; their figures already end in their
        // unit ("m" or "站"), so they are labelled as a common line's are.
        if (item.getRouteType() == null) {
            // This writes into the bean itself, so the type stays set after the row is bound.
            item.setRouteType("common_bus_line");
        }
        super.convert(helper, item);
    }
}
