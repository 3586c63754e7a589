package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.MapDetailPresenter;

/**
 * Detail presenter that also exposes the title, subtitle and type it was built with.
 */
public interface DetailPresenterView extends MapDetailPresenter {
    String getTitle();

    String getSubtitle();

    String getType();
}
