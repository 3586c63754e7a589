package gone.com.sipsmarttravel.bean;

import e.f.a.c.a.g.a;

/**
 * Section list item: one constructor wraps a route row, the other builds a header row with its
 * title.
 */
public class StationDetailSectionBean extends a<RouteBean> {
    public StationDetailSectionBean(RouteBean route) {
        super(route);
    }

    public StationDetailSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
