/*
 * UserCenterPresenterFactory calls these right after construction, setting route type, then id,
 * then title. Values are stored as given, without checks.
 */
package gone.com.sipsmarttravel.presenter;

/**
 * Assigns the presenter's package-visible fields.
 */
public final class UserCenterPresenterInjector {
    public static void setRouteId(RouteDetailPresenterImpl instance, String routeId) {
        instance.routeId = routeId;
    }

    public static void setTitle(RouteDetailPresenterImpl instance, String title){
        instance.title = title;
    }

    public static void setRouteType(RouteDetailPresenterImpl instance, String routeType){
        instance.routeType = routeType;
    }
}
