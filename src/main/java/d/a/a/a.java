/*
 * Holds named int identifiers, one public static final field per name, for reading by code in this
 * and other packages. Most fields are compile-time constants, so javac copies their values into
 * every class that reads them, and changing one means rebuilding those readers. The seven blank
 * finals set in the static block below work differently. Values rise strictly in declaration
 * order, static-block ones included, so no two names share a value.
 */
package d.a.a;

/**
 * Final and made only of static fields, so the class acts as a namespace of values.
 */
public final class a {
    /**
     * The smallest value. The next fields step by one, so action_bar is 2131296362 and action_text
     * is 2131296378.
     */
    public static final int action0 = 2131296361;
    public static final int action_bar = 2131296362;
    public static final int action_bar_activity_content = 2131296363;
    public static final int action_bar_container = 2131296364;
    public static final int action_bar_root = 2131296365;
    public static final int action_bar_spinner = 2131296366;
    public static final int action_bar_subtitle = 2131296367;
    public static final int action_bar_title = 2131296368;
    public static final int action_container = 2131296369;
    public static final int action_context_bar = 2131296370;
    public static final int action_divider = 2131296371;
    public static final int action_image = 2131296372;
    public static final int action_menu_divider = 2131296373;
    public static final int action_menu_presenter = 2131296374;
    public static final int action_mode_bar = 2131296375;
    public static final int action_mode_bar_stub = 2131296376;
    public static final int action_mode_close_button = 2131296377;
    public static final int action_text = 2131296378;
    /**
     * Steps are not always one: action_text is 2131296378 and actions is 2131296380, so 2131296379
     * belongs to no field here.
     */
    public static final int actions = 2131296380;
    public static final int activity_chooser_view_content = 2131296381;
    public static final int add = 2131296384;
    public static final int alertTitle = 2131296395;
    public static final int always = 2131296397;
    public static final int beginning = 2131296411;
    public static final int bottom = 2131296423;
    public static final int buttonLayout = 2131296453;
    public static final int buttonPanel = 2131296454;
    public static final int cancel_action = 2131296459;
    public static final int checkbox = 2131296471;
    public static final int chronometer = 2131296475;
    public static final int collapseActionView = 2131296483;
    public static final int contentPanel = 2131296492;
    public static final int contentView = 2131296493;
    public static final int custom = 2131296497;
    public static final int customPanel = 2131296498;
    public static final int decor_content_parent = 2131296504;
    public static final int default_activity_button = 2131296505;
    public static final int disableHome = 2131296517;
    /**
     * Declared without a value, so this is a blank final; the static block must assign it exactly
     * once, or the class does not compile.
     */
    public static final int downloaddialog_close;
    public static final int downloaddialog_count;
    public static final int downloaddialog_progress;
    public static final int edit_query = 2131296528;
    public static final int end = 2131296530;
    public static final int end_padder = 2131296532;
    public static final int expand_activities_button = 2131296539;
    public static final int expanded_menu = 2131296541;
    /**
     * The sequence jumps by 141 here, from expanded_menu at 2131296541 to home at 2131296682.
     */
    public static final int home = 2131296682;
    public static final int homeAsUp = 2131296683;
    public static final int icon = 2131296698;
    public static final int icon_group = 2131296699;
    public static final int ifRoom = 2131296700;
    public static final int image = 2131296701;
    public static final int info = 2131296729;
    public static final int line1 = 2131296781;
    public static final int line3 = 2131296782;
    public static final int listMode = 2131296797;
    public static final int list_item = 2131296798;
    public static final int material_background = 2131296867;
    public static final int media_actions = 2131296899;
    public static final int message_content_root = 2131296903;
    public static final int message_content_view = 2131296904;
    public static final int middle = 2131296905;
    public static final int multiply = 2131296940;
    public static final int never = 2131296945;
    public static final int none = 2131296948;
    public static final int normal = 2131296949;
    public static final int notification_background = 2131296951;
    public static final int notification_logo = 2131296952;
    public static final int notification_main_column = 2131296953;
    public static final int notification_main_column_container = 2131296954;
    public static final int notification_name = 2131296955;
    public static final int notification_progress = 2131296956;
    public static final int notification_progressbar = 2131296957;
    public static final int parentPanel = 2131296984;
    public static final int progress_circular = 2131296998;
    public static final int progress_horizontal = 2131296999;
    /**
     * A step of 5 from progress_horizontal at 2131296999; from here on the values start with
     * 2131297.
     */
    public static final int radio = 2131297004;
    public static final int right_icon = 2131297021;
    public static final int right_side = 2131297022;
    public static final int screen = 2131297037;
    public static final int scrollIndicatorDown = 2131297039;
    public static final int scrollIndicatorUp = 2131297040;
    public static final int scrollView = 2131297041;
    public static final int search_badge = 2131297049;
    public static final int search_bar = 2131297050;
    public static final int search_button = 2131297051;
    public static final int search_close_btn = 2131297052;
    public static final int search_edit_frame = 2131297054;
    public static final int search_go_btn = 2131297055;
    public static final int search_mag_icon = 2131297059;
    public static final int search_plate = 2131297060;
    public static final int search_src_text = 2131297062;
    public static final int search_voice_btn = 2131297065;
    public static final int select_dialog_listview = 2131297071;
    public static final int shortcut = 2131297091;
    public static final int showCustom = 2131297092;
    public static final int showHome = 2131297093;
    public static final int showTitle = 2131297094;
    public static final int spacer = 2131297108;
    public static final int split_action_bar = 2131297110;
    public static final int src_atop = 2131297114;
    public static final int src_in = 2131297115;
    public static final int src_over = 2131297116;
    public static final int status_bar_latest_event_content = 2131297127;
    public static final int submenuarrow = 2131297132;
    public static final int submit_area = 2131297135;
    public static final int tabMode = 2131297145;
    public static final int text = 2131297157;
    public static final int text2 = 2131297158;
    public static final int textSpacerNoButtons = 2131297160;
    public static final int time = 2131297176;
    /**
     * title is a blank final, and its value 2131297178 still fits the order: after time at
     * 2131297176 and before title_template at 2131297181.
     */
    public static final int title;
    public static final int title_template = 2131297181;
    public static final int top = 2131297185;
    public static final int topPanel = 2131297186;
    public static final int up = 2131297207;
    /**
     * The three updatedialog fields are blank finals too, assigned 2131297208 to 2131297210 just
     * after up at 2131297207.
     */
    public static final int updatedialog_no;
    public static final int updatedialog_text_changelog;
    public static final int updatedialog_yes;
    public static final int useLogo = 2131297212;
    public static final int withText = 2131297230;
    /**
     * The last and largest value. Any new field needs a value different from every one above to
     * keep names from colliding.
     */
    public static final int wrap_content = 2131297233;

    // Assigned here so that these values are not inlined as compile-time constants.
    static {
        // These assignments run once, during class initialisation, so any read of the seven fields
        // sees these values.
        downloaddialog_close = 2131296521;
        // downloaddialog_close, _count and _progress take consecutive values 2131296521 to
        // 2131296523, between disableHome at 2131296517 and edit_query at 2131296528.
        downloaddialog_count = 2131296522;
        downloaddialog_progress = 2131296523;
        title = 2131297178;
        updatedialog_no = 2131297208;
        updatedialog_text_changelog = 2131297209;
        updatedialog_yes = 2131297210;
    }
}
