/*
 * Presenter contract for a station detail page: loading the detail and reading, adding or removing
 * the station as a favourite.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

public interface StationDetailPresenterContract extends BasePresenter<StationDetailView> {


    /**
     * 加载站点详情（包含站点、线路信息）。
     */
    void loadDetail();

    /**
     * 当前站点是否已收藏。
     */
    boolean isFavorite();

    void removeFavorite();

    void addFavorite();

}
