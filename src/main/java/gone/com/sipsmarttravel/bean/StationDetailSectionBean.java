/*
 * Wraps either a header string or a RouteBean, so a sectioned list adapter can mix header rows and
 * route rows.
 */
package gone.com.sipsmarttravel.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class StationDetailSectionBean extends SectionEntity<RouteBean> {
    public StationDetailSectionBean(RouteBean route) {
        super(route);
    }

    public StationDetailSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
