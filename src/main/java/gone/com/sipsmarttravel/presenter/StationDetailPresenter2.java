/*
 * Loads a station's detail and turns it into a section list for a StationDetailView: one header
 * section for the station's location, then one per micro-bus line and one per common bus line. The
 * detail is cached in RouteDataSourceImpl, so loadDetail shows it at once when present and
 * otherwise fetches it with AppConfig.token; detachView clears that cache. Building the sections
 * starts one route-detail request per line, and each reply fills in its section's nearest-bus
 * figures and asks the view to highlight it. Favourite state is read and changed through
 * UserRepository using the station id and type.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.RouteDetailBean;
import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.bean.StationDetailBean;
import gone.com.sipsmarttravel.bean.StationDetailSectionBean;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;

import java.util.ArrayList;
import java.util.List;

public class StationDetailPresenter2 implements StationDetailPresenterContract {
    private StationDetailView view;
    private final RouteDataSourceImpl stationRepository;
    private final UserRepository dataRepository;
    /**
     * One list reused across builds: buildSections clears and refills it, and route-detail replies
     * write into it by index.
     */
    private List<StationDetailSectionBean> sections;
    /**
     * stationId and stationType are set after construction by StationDetailInjector.
     */
    String stationId;
    String stationType;
    public StationDetailPresenter2(RouteDataSourceImpl stationRepository, UserRepository dataRepository)
    {
        this.stationRepository=stationRepository;
        this.dataRepository=dataRepository;
    }

    /**
     * The next loadDetail then fetches from the network instead of reusing a cached detail.
     */
    public void clearDetail(){
        stationRepository.setStationDetail(null);
    }

    @Override
    public void loadDetail() {
        view.showLoading();
        // A cached detail is shown synchronously and still starts its route-detail requests
        // through buildSections, just as a fetched one does.
        if(stationRepository.getStationDetail()!=null){
            StationDetailBean detail=stationRepository.getStationDetail();
            view.showStation(toStationBean(detail, stationId));
            view.showSections(buildSections(detail));
            view.hideLoading();
        }else
        stationRepository.fetchStationDetail(stationId, stationType, AppConfig.token, new Callback<StationDetailBean>() {
            @Override
            public void onSuccess(StationDetailBean stationDetailBean) {
                if (view == null) return;
                view.showStation(toStationBean(stationDetailBean,stationId));
                view.showSections(buildSections(stationDetailBean));
                // The detail is cached only on success and only after the sections are built.
                stationRepository.setStationDetail(stationDetailBean);
                view.hideLoading();
            }

            @Override
            public void onError(String info) {
                if (view == null) return;
                view.hideLoading();
                view.showToast(info);
            }
        });

    }

    @Override
    public void detachView() {
        this.view=null;
        clearDetail();
    }

    @Override
    public boolean isFavorite() {
        return dataRepository.isCollected(stationId);
    }

    @Override
    public void removeFavorite() {
        view.showLoading();
        // removeFavorite calls removeStation; on error the view is set back to favourite true.
        dataRepository.removeStation(stationId,stationType ,new Callback<String>() {
            @Override
            public void onSuccess(String info) {
                if (view == null) return;
                // On success only loading is hidden; the view's favourite state is left unchanged.
                view.hideLoading();

            }

            @Override
            public void onError(String info) {
                if (view == null) return;
                view.hideLoading();
                view.setFavorite(true);
                view.showToast(info);
            }
        });
    }

    @Override
    public void addFavorite() {
        view.showLoading();
        // addFavorite calls collectStation; on error the view is set back to favourite false.
        dataRepository.collectStation(stationId, stationType,new Callback<String>() {
            @Override
            public void onSuccess(String info) {
                if (view == null) return;
                view.hideLoading();
            }

            @Override
            public void onError(String info) {
                if (view == null) return;
                view.hideLoading();
                view.setFavorite(false);
                view.showToast(info);
            }
        });
    }

    @Override
    public void attachView(StationDetailView view) {
        this.view=view;
    }
    /**
     * The id comes from the argument, not from the detail bean; lat, lon, location and name are
     * copied from the bean.
     */
    private StationBean toStationBean(StationDetailBean detailBean,String stationId) {
        StationBean stationBean = new StationBean();
        stationBean.setLat(detailBean.getLat());
        stationBean.setLon(detailBean.getLon());
        stationBean.setLocation(detailBean.getLocation());
        stationBean.setName(detailBean.getName());
        stationBean.setStationID(stationId);
        return stationBean;
    }
    private List<StationDetailSectionBean> buildSections(StationDetailBean detailBean) {
        if(sections==null) sections=new ArrayList<>();
        sections.clear();
        // Index 0 always holds this header section built from the station's location, so line
        // sections start at index 1.
        StationDetailSectionBean sectionSelected = new StationDetailSectionBean(true, detailBean.getLocation());
        sections.add(sectionSelected);



        // cursor is each line's index in sections; for example, 2 micro-bus lines and 1 common
        // line give indices 1 and 2 for the micro lines and 3 for the common line, 4 sections in
        // all.
        int cursor = 1;
        double lat = detailBean.getLat();
        double lon=detailBean.getLon();
        for (RouteBean route :detailBean.getMicroBusLine()) {
            // The type is written onto the RouteBean before it is wrapped, and the same string
            // later selects how loadRouteDetail reads the reply.
            route.setType("micro_bus_line");
            StationDetailSectionBean section = new StationDetailSectionBean(route);
            sections.add(section);
            // lon is passed before lat, matching loadRouteDetail's lng, lat order.
            loadRouteDetail(cursor,route.getLineID(), "micro_bus_line",lon ,lat );
            cursor++;
        }
        for (RouteBean route : detailBean.getCommonBusLine()) {
            route.setType("common_bus_line");
            StationDetailSectionBean section = new StationDetailSectionBean(route);
            sections.add(section);
            loadRouteDetail(cursor, route.getLineID(), "common_bus_line",lon , lat);
            cursor++;
        }

        return sections;
    }
    /**
     * Fetches one line's detail relative to the station's coordinates. If the view is still
     * attached, it stores the first nearest-bus distance and station count in the section at
     * sectionIndex.
     */
    private void loadRouteDetail(final int sectionIndex, String lineId, final String type, double lng, double lat) {
        stationRepository.fetchRouteDetail(lineId, lng ,lat , type ,
                AppConfig.token, new Callback<RouteDetailBean>() {
            @Override
            public void onSuccess(RouteDetailBean routeDetail) {
                if (view == null) return;
                int distance ;
                int distanceStations;
                 // Micro-bus replies need both the station-count list and the distance list
                 // non-empty; otherwise both values are 0.
                 if("micro_bus_line".equals(type)){
                     if(routeDetail.getNearestStation().getDistanceStations().size()<=0
                             || routeDetail.getNearestStation().getDistance().size()<=0){
                         distance=0;
                         distanceStations=0;
                     }else {
                         distanceStations = routeDetail.getNearestStation().getDistanceStations().get(0);
                         distance = routeDetail.getNearestStation().getDistance().get(0);
                     }
                 }
                 else {
                     // For other lines only the distance list is checked, and when it is empty
                     // both values are 0.
                     if(routeDetail.getNearestStation().getDistance().size()<=0)
                     {
                         distance=0;
                         distanceStations=0;
                     }else {
                         distance = routeDetail.getNearestStation().getDistance().get(0);
                         distanceStations = routeDetail.getNearestStation().getDistance().get(0);
                     }
                 }
                sections.get(sectionIndex).t.setNearestBusDistanceStations(distanceStations);
                sections.get(sectionIndex).t.setNearestBusDistance(distance);
                view.highlightSection(sectionIndex);
            }

            @Override
            public void onError(String info) {
                // A failed line request shows only a toast, and its section keeps the values it
                // was built with.
                if (view != null) {
                    view.showToast(info);
                }
            }
        });
    }


}
