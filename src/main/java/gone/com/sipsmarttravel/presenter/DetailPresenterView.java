/*
 * Presenter contract that adds title, subtitle and type getters to MapPresenter.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.MapPresenter;

public interface DetailPresenterView extends MapPresenter {
    String getTitle();

    String getSubtitle();

    String getType();
}
