/*
 * Named int identifiers as public static final fields. Every field except
 * updatefun_provider_file_authorities is a compile-time constant copied into the classes that read
 * it. Values rise in declaration order, with no repeats.
 */
package d.a.a;

public final class c_2 {
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    /**
     * A gap from abc_capital_on at 2131820551: the ten values 2131820552 to 2131820561 belong to
     * no field here.
     */
    public static final int abc_search_hint = 2131820562;

    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;

    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;

    public static final int app_name = 2131820571;
    /**
     * Jumps 144 from app_name at 2131820571.
     */
    public static final int search_menu_title = 2131820715;
    public static final int status_bar_notification_info_overflow = 2131820730;

    /**
     * Blank final; without the static block's single assignment, the class would not compile.
     */
    public static final int updatefun_provider_file_authorities;

    // Assigned here so that the value is not inlined as a compile-time constant.
    static {
        // The largest value in the class, eight above status_bar_notification_info_overflow at
        // 2131820730.
        updatefun_provider_file_authorities = 2131820738;
    }

}
