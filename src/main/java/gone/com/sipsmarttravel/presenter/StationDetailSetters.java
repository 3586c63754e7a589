/*
 * Assigns the package-visible fields of StationDetailPresenter from outside its constructor.
 * StationDetailPresenterFactory calls each setter once on every presenter it builds.
 */
package gone.com.sipsmarttravel.presenter;

public final class StationDetailSetters {
    public static void setSubtitle(StationDetailPresenter instance, String subtitle) {
        instance.subtitle = subtitle;
    }

    public static void setId(StationDetailPresenter instance,String id){
        instance.id = id;
    }

    public static void setTitle(StationDetailPresenter instance,String title){
        instance.title = title;
    }

    public static void setType(StationDetailPresenter instance,String type){
        instance.type = type;
    }
}
