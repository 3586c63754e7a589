/*
 * View contract for a station detail page: station info, the section list, the favourite flag and
 * the highlighting of one section by its index.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.bean.StationDetailSectionBean;
import gone.com.sipsmarttravel.base.BaseView;

import java.util.List;

public interface StationDetailView extends BaseView {

    /**
     * 显示站点基础信息。
     */
    void showStation(StationBean station);

    void setFavorite(boolean isFavorite);

    /**
     * 显示 section 列表。
     */
    void showSections(List<StationDetailSectionBean> sections);

    void highlightSection(int sectionIndex);

}
