package gone.com.sipsmarttravel.presenter;

/**
 * Assigns the presenter's package-visible fields; each method name differs from the field it
 * writes, so check the body.
 */
public final class UserCenterPresenterInjector {
    public static void injectSubtitle(RouteDetailPresenterImpl instance, String routeId) {
        instance.routeId = routeId;
    }

    public static void injectAvatarUrl(RouteDetailPresenterImpl instance, String cityCode){
        instance.cityCode = cityCode;
    }

    public static void injectTitle(RouteDetailPresenterImpl instance, String routeType){
        instance.routeType = routeType;
    }
}
