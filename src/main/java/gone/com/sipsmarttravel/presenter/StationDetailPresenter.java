/*
 * Map presenter for a station or line detail screen. It holds id, title, subtitle and type, which
 * StationDetailSetters assign after construction. Attaching a view chooses station or line loading
 * by whether type contains "station".
 */
package gone.com.sipsmarttravel.presenter;

import android.content.Context;

import gone.com.sipsmarttravel.base.BaseView;
import gone.com.sipsmarttravel.base.MapPresenterImpl;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;

public class StationDetailPresenter extends MapPresenterImpl implements DetailPresenterView {
    /**
     * These fields have package access so StationDetailSetters can assign them, and they stay null
     * until it does.
     */
    String id;
    String title;
    String subtitle;
    String type;


    public StationDetailPresenter(Context context, RouteDataSourceImpl dataSource, UserRepository repository) {
        super(context,dataSource, repository);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        // Stations and lines load different details
        if (type.contains("station")) {
            showStationDetail(id, type, title);
            pollStationDetail(id, type);
        } else {
            showBusLineDetail(id, type, title);
            pollLineDetail(id, type);
        }
    }
}
