/*
 * Gives 995 named int constants one shared home, so other code can refer to each value by name
 * instead of by number. The class holds no state that changes and has no methods; every member is
 * a public static final int set to a literal. Values start at 2131296256 and rise by one per
 * field, in declaration order, up to 2131297250, so no two fields share a value. Fields are listed
 * in character-code order of their names, which is why names starting with an uppercase letter
 * come first and why numbered names sort as text rather than as numbers.
 */
package gone.com.sipsmarttravel;

/**
 * Declared final so no subclass can add or hide fields; callers read members as
 * ViewIdConstants.NAME. Each field is a constant variable in the Java sense, so a class that reads
 * one has the number copied into it when that class is compiled. After a value changes here, every
 * class that uses it must be rebuilt, or it keeps the old number. The same rule lets these fields
 * serve as switch case labels, and a repeated value among labels in one switch stops compilation.
 */
public final class ViewIdConstants {

    /**
     * The first and lowest value. Subtracting 2131296256 from any field gives its zero-based
     * position in the listing, because each later field adds exactly one. For example,
     * act_about_version is 2131296313, so it is field 57. The last field, zxing_viewfinder_view at
     * 2131297250, is field 994, which makes 995 fields in all.
     */
    public static final int ALT = 2131296256;

    public static final int BLOCK = 2131296257;

    public static final int BOTH = 2131296258;

    /**
     * BOTTOM here and lowercase bottom further down are separate fields with separate values,
     * 2131296259 and 2131296423. Java names are case-sensitive, so writing one in place of the
     * other compiles without complaint but yields a different number.
     */
    public static final int BOTTOM = 2131296259;

    public static final int BOTTOM_END = 2131296260;

    public static final int BOTTOM_START = 2131296261;

    /**
     * The four BaseQuickAdapter_ fields sit between BOTTOM_START and CTRL because uppercase O
     * (code 79) sorts before lowercase a (code 97). Names written all in capitals and names in
     * mixed case therefore interleave according to their second character.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296262;

    public static final int BaseQuickAdapter_dragging_support = 2131296263;

    public static final int BaseQuickAdapter_swiping_support = 2131296264;

    public static final int BaseQuickAdapter_viewholder_support = 2131296265;

    public static final int CTRL = 2131296266;

    public static final int FUNCTION = 2131296267;

    public static final int LEFT = 2131296268;

    public static final int META = 2131296269;

    /**
     * NONE (2131296270) and NORMAL (2131296271) have lowercase counterparts, none and normal, at
     * 2131296948 and 2131296949. Each pair keeps the same order one step apart, but the uppercase
     * and lowercase pairs are 678 apart, so code must use the exact spelling it means.
     */
    public static final int NONE = 2131296270;

    public static final int NORMAL = 2131296271;

    public static final int RIGHT = 2131296272;

    public static final int SELECT = 2131296273;

    public static final int SHIFT = 2131296274;

    public static final int SYM = 2131296275;

    /**
     * TOP is 2131296276 while top is 2131297185, a gap of 909. The same split holds for LEFT and
     * left (2131296268 and 2131296779) and for RIGHT and right (2131296272 and 2131297020). A test
     * written against one spelling never matches the other.
     */
    public static final int TOP = 2131296276;

    public static final int TOP_END = 2131296277;

    public static final int TOP_START = 2131296278;

    /**
     * TRIANGLE closes the run of 24 names that begin with an uppercase letter, values 2131296256
     * through 2131296279. Every later name begins with a lowercase letter, so the next field
     * starts at 2131296280.
     */
    public static final int TRIANGLE = 2131296279;

    public static final int accessibility_action_clickable_span = 2131296280;

    /**
     * The 32 accessibility_custom_action_ fields, numbered 0 to 31, take values 2131296281 to
     * 2131296312, but not in numeric order of their suffix. Text sorting puts 10 to 19 right after
     * 1, and puts 2 right after 19. So accessibility_custom_action_2 is 2131296293, and adding 2
     * to the value for 0 gives 2131296283, which is accessibility_custom_action_10. Any lookup of
     * these must go by name, not by arithmetic on the suffix.
     */
    public static final int accessibility_custom_action_0 = 2131296281;

    public static final int accessibility_custom_action_1 = 2131296282;

    public static final int accessibility_custom_action_10 = 2131296283;

    public static final int accessibility_custom_action_11 = 2131296284;

    public static final int accessibility_custom_action_12 = 2131296285;

    public static final int accessibility_custom_action_13 = 2131296286;

    public static final int accessibility_custom_action_14 = 2131296287;

    public static final int accessibility_custom_action_15 = 2131296288;

    public static final int accessibility_custom_action_16 = 2131296289;

    public static final int accessibility_custom_action_17 = 2131296290;

    public static final int accessibility_custom_action_18 = 2131296291;

    public static final int accessibility_custom_action_19 = 2131296292;

    public static final int accessibility_custom_action_2 = 2131296293;

    public static final int accessibility_custom_action_20 = 2131296294;

    public static final int accessibility_custom_action_21 = 2131296295;

    public static final int accessibility_custom_action_22 = 2131296296;

    public static final int accessibility_custom_action_23 = 2131296297;

    public static final int accessibility_custom_action_24 = 2131296298;

    public static final int accessibility_custom_action_25 = 2131296299;

    public static final int accessibility_custom_action_26 = 2131296300;

    public static final int accessibility_custom_action_27 = 2131296301;

    public static final int accessibility_custom_action_28 = 2131296302;

    public static final int accessibility_custom_action_29 = 2131296303;

    public static final int accessibility_custom_action_3 = 2131296304;

    /**
     * accessibility_custom_action_30 and _31 fall between _3 and _4 for the same text-order
     * reason. The run therefore ends with _4 through _9 at 2131296307 to 2131296312, not with _31.
     */
    public static final int accessibility_custom_action_30 = 2131296305;

    public static final int accessibility_custom_action_31 = 2131296306;

    public static final int accessibility_custom_action_4 = 2131296307;

    public static final int accessibility_custom_action_5 = 2131296308;

    public static final int accessibility_custom_action_6 = 2131296309;

    public static final int accessibility_custom_action_7 = 2131296310;

    public static final int accessibility_custom_action_8 = 2131296311;

    public static final int accessibility_custom_action_9 = 2131296312;

    /**
     * The 48 act_ fields fill 2131296313 to 2131296360 in one unbroken block.
     * act_act_forgot_password_reset comes second because, after the shared act_a, b sorts before
     * c. A check of whether a value lies in this span is exact only while no other name sorts
     * inside it.
     */
    public static final int act_about_version = 2131296313;

    public static final int act_act_forgot_password_reset = 2131296314;

    public static final int act_collect_survey = 2131296315;

    public static final int act_content_frame = 2131296316;

    public static final int act_forgot_password_confirm = 2131296317;

    public static final int act_forgot_password_new = 2131296318;

    public static final int act_list = 2131296319;

    public static final int act_main_content = 2131296320;

    public static final int act_my_collect_list = 2131296321;

    public static final int act_my_collect_next = 2131296322;

    public static final int act_my_collect_route = 2131296323;

    public static final int act_my_collect_stations = 2131296324;

    public static final int act_my_collect_this = 2131296325;

    public static final int act_navigation_destination = 2131296326;

    public static final int act_navigation_detail_list = 2131296327;

    public static final int act_navigation_origin = 2131296328;

    public static final int act_order_list = 2131296329;

    /**
     * The 13 act_portal_ fields run from 2131296330 to 2131296342. act_portal_weather sits just
     * before act_portal_weather_spilt_view because a name that is a prefix of another always sorts
     * first.
     */
    public static final int act_portal_current_tmp = 2131296330;

    public static final int act_portal_enter_manual = 2131296331;

    public static final int act_portal_enter_map = 2131296332;

    public static final int act_portal_enter_new = 2131296333;

    public static final int act_portal_enter_qr = 2131296334;

    public static final int act_portal_max_temp = 2131296335;

    public static final int act_portal_minimum_temp = 2131296336;

    public static final int act_portal_news = 2131296337;

    public static final int act_portal_share = 2131296338;

    public static final int act_portal_user_center = 2131296339;

    public static final int act_portal_version = 2131296340;

    public static final int act_portal_weather = 2131296341;

    public static final int act_portal_weather_spilt_view = 2131296342;

    public static final int act_reset_new_password = 2131296343;

    public static final int act_reset_original_password = 2131296344;

    public static final int act_reset_password = 2131296345;

    public static final int act_scan_qr_code_start = 2131296346;

    public static final int act_toolbar = 2131296347;

    public static final int act_toolbar_title = 2131296348;

    public static final int act_travel_history_list = 2131296349;

    public static final int act_user_code_icon = 2131296350;

    public static final int act_user_code_img = 2131296351;

    public static final int act_user_code_layout = 2131296352;

    public static final int act_user_code_name = 2131296353;

    /**
     * The five act_user_setting_ fields take 2131296354 to 2131296358, ordered account,
     * change_password, gender, name, portrait by their first differing letter.
     */
    public static final int act_user_setting_account = 2131296354;

    public static final int act_user_setting_change_password = 2131296355;

    public static final int act_user_setting_gender = 2131296356;

    public static final int act_user_setting_name = 2131296357;

    public static final int act_user_setting_portrait = 2131296358;

    public static final int act_web_frame = 2131296359;

    public static final int act_web_view = 2131296360;

    /**
     * action0 sorts ahead of action_bar because the digit 0 (code 48) is lower than the underscore
     * (code 95). actionbarLayoutId, at 2131296379, lands after action_text because lowercase b
     * (code 98) is higher than the underscore. Names with the same letters but different
     * separators can therefore end up at different values.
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

    public static final int actionbarLayoutId = 2131296379;

    public static final int actions = 2131296380;

    public static final int activity_chooser_view_content = 2131296381;

    public static final int activity_original_picture = 2131296382;

    public static final int activity_original_picture_root = 2131296383;

    /**
     * add and the nine add_ fields follow one another from 2131296384 to 2131296393. The bare name
     * comes first, again because a string sorts before any longer string it is a prefix of.
     */
    public static final int add = 2131296384;

    public static final int add_bus_class_id = 2131296385;

    public static final int add_bus_line_id = 2131296386;

    public static final int add_class_line_id = 2131296387;

    public static final int add_class_up_station = 2131296388;

    public static final int add_shift_in_bus_time = 2131296389;

    public static final int add_station_class_id = 2131296390;

    public static final int add_station_down_station = 2131296391;

    public static final int add_station_line_id = 2131296392;

    public static final int add_station_up_station = 2131296393;

    public static final int after_total_price_tv = 2131296394;

    public static final int alertTitle = 2131296395;

    public static final int all = 2131296396;

    public static final int always = 2131296397;

    public static final int am_in_bus_station = 2131296398;

    public static final int am_out_bus_station = 2131296399;

    /**
     * anquan_ratingBar is 2131296400. The other _ratingBar fields named in the listing (cheban_ at
     * 2131296470, guifan_ at 2131296679 and jiashiyuan_ at 2131296761) are placed by their first
     * letters. They form no contiguous range and cannot be stepped through by adding one.
     */
    public static final int anquan_ratingBar = 2131296400;

    public static final int async = 2131296401;

    public static final int auto = 2131296402;

    public static final int background = 2131296403;

    public static final int bannerContainer = 2131296404;

    public static final int bannerDefaultImage = 2131296405;

    public static final int bannerTitle = 2131296406;

    public static final int bannerViewPager = 2131296407;

    public static final int barrier = 2131296408;

    public static final int base_info_layout = 2131296409;

    public static final int baseline = 2131296410;

    public static final int beginning = 2131296411;

    public static final int blocking = 2131296412;

    public static final int board_datation = 2131296413;

    public static final int board_date = 2131296414;

    public static final int book_line_am_pm_select = 2131296415;

    public static final int book_line_list = 2131296416;

    public static final int book_line_station_list = 2131296417;

    public static final int book_line_ticket_cnt_tv = 2131296418;

    public static final int booking_bus_detail_station_rv = 2131296419;

    public static final int booking_bus_liner_cont1 = 2131296420;

    public static final int booking_item_all_container = 2131296421;

    public static final int both_month_week_view = 2131296422;

    public static final int bottom = 2131296423;

    public static final int bt_pay_info = 2131296424;

    public static final int btn_include_holiday = 2131296425;

    public static final int btn_line_bus_book_confirm = 2131296426;

    public static final int btn_not_include_holiday = 2131296427;

    public static final int btn_select_date_confirm = 2131296428;

    public static final int btn_select_date_reset = 2131296429;

    public static final int btn_show_origin = 2131296430;

    /**
     * busCardList (2131296431) comes directly before bus_date (2131296432) because uppercase C
     * (67) sorts below the underscore (95). Whether two names with the same stem end up side by
     * side or far apart depends only on the character that follows the stem.
     */
    public static final int busCardList = 2131296431;

    public static final int bus_date = 2131296432;

    public static final int bus_dir_icon = 2131296433;

    public static final int bus_dir_icon_down = 2131296434;

    public static final int bus_dir_icon_up = 2131296435;

    public static final int bus_expand_image = 2131296436;

    public static final int bus_go_bus = 2131296437;

    public static final int bus_id = 2131296438;

    public static final int bus_item = 2131296439;

    public static final int bus_line = 2131296440;

    public static final int bus_line_name = 2131296441;

    public static final int bus_line_station_name = 2131296442;

    public static final int bus_name = 2131296443;

    public static final int bus_plate = 2131296444;

    public static final int bus_route_direction = 2131296445;

    public static final int bus_seg_split_line = 2131296446;

    public static final int bus_station_num = 2131296447;

    public static final int bus_ticket = 2131296448;

    public static final int bus_trip = 2131296449;

    public static final int bus_type = 2131296450;

    public static final int bus_upload_station = 2131296451;

    public static final int button = 2131296452;

    public static final int buttonLayout = 2131296453;

    public static final int buttonPanel = 2131296454;

    public static final int by_bus_date_select_tv = 2131296455;

    public static final int calendarLayout = 2131296456;

    public static final int calendarView = 2131296457;

    public static final int cancel = 2131296458;

    public static final int cancel_action = 2131296459;

    public static final int cancel_button = 2131296460;

    public static final int card = 2131296461;

    public static final int center = 2131296462;

    /**
     * centerCrop and center_crop are two fields, 2131296463 and 2131296464, that differ only in
     * spelling style. The same goes for fitCenter and fit_center (2131296555 and 2131296558) and
     * for fitXY and fit_xy (2131296557 and 2131296561). Neither member of a pair can stand in for
     * the other.
     */
    public static final int centerCrop = 2131296463;

    public static final int center_crop = 2131296464;

    public static final int center_horizontal = 2131296465;

    public static final int center_inside = 2131296466;

    public static final int center_vertical = 2131296467;

    public static final int chains = 2131296468;

    public static final int changeStartEndBtn = 2131296469;

    public static final int cheban_ratingBar = 2131296470;

    public static final int checkbox = 2131296471;

    public static final int checked = 2131296472;

    public static final int chip = 2131296473;

    public static final int chip_group = 2131296474;

    public static final int chronometer = 2131296475;

    public static final int circleIndicator = 2131296476;

    public static final int clearSearchHistory = 2131296477;

    public static final int clear_all_history = 2131296478;

    public static final int clear_text = 2131296479;

    public static final int clip_horizontal = 2131296480;

    public static final int clip_vertical = 2131296481;

    public static final int closePage = 2131296482;

    public static final int collapseActionView = 2131296483;

    public static final int collect_survey = 2131296484;

    public static final int color = 2131296485;

    public static final int column = 2131296486;

    public static final int column_reverse = 2131296487;

    public static final int confirm = 2131296488;

    public static final int confirm_button = 2131296489;

    public static final int container = 2131296490;

    public static final int content = 2131296491;

    public static final int contentPanel = 2131296492;

    public static final int contentView = 2131296493;

    public static final int coordinator = 2131296494;

    public static final int corp_check_rdo_btn = 2131296495;

    public static final int currentTime = 2131296496;

    public static final int custom = 2131296497;

    public static final int customPanel = 2131296498;

    public static final int cut = 2131296499;

    public static final int dateSelectGroup = 2131296500;

    public static final int date_cnt = 2131296501;

    /**
     * dateSelectGroup (2131296500) precedes date_cnt (2131296501) because S is below the
     * underscore. date_cnt and date_picker_actions (2131296502) then precede dates (2131296503)
     * because the underscore is below s.
     */
    public static final int date_picker_actions = 2131296502;

    public static final int dates = 2131296503;

    public static final int decor_content_parent = 2131296504;

    public static final int default_activity_button = 2131296505;

    public static final int default_mode = 2131296506;

    public static final int delete_history_item = 2131296507;

    public static final int design_bottom_sheet = 2131296508;

    public static final int design_menu_item_action_area = 2131296509;

    public static final int design_menu_item_action_area_stub = 2131296510;

    public static final int design_menu_item_text = 2131296511;

    public static final int design_navigation_view = 2131296512;

    public static final int details_label = 2131296513;

    public static final int dialog_button = 2131296514;

    public static final int dimensions = 2131296515;

    public static final int direct = 2131296516;

    public static final int disableHome = 2131296517;

    public static final int disabled = 2131296518;

    public static final int discount_image = 2131296519;

    public static final int down_station = 2131296520;

    /**
     * The three downloaddialog_ fields, close, count and progress, take 2131296521 to 2131296523.
     * The three updatedialog_ fields near the end take 2131297208 to 2131297210, so groups with a
     * shared suffix pattern sit wherever their first word places them.
     */
    public static final int downloaddialog_close = 2131296521;

    public static final int downloaddialog_count = 2131296522;

    public static final int downloaddialog_progress = 2131296523;

    public static final int driver = 2131296524;

    public static final int driver_img = 2131296525;

    public static final int drop = 2131296526;

    public static final int dropdown_menu = 2131296527;

    public static final int edit_query = 2131296528;

    public static final int edt_comment_text = 2131296529;

    public static final int end = 2131296530;

    public static final int endPosText = 2131296531;

    public static final int end_padder = 2131296532;

    public static final int end_station = 2131296533;

    public static final int enterAlways = 2131296534;

    public static final int enterAlwaysCollapsed = 2131296535;

    public static final int errorInfoText = 2131296536;

    public static final int exitUntilCollapsed = 2131296537;

    public static final int expand = 2131296538;

    public static final int expand_activities_button = 2131296539;

    public static final int expand_content = 2131296540;

    public static final int expanded_menu = 2131296541;

    public static final int fade = 2131296542;

    public static final int feedback_content = 2131296543;

    public static final int feedback_submit_btn = 2131296544;

    public static final int feedback_title = 2131296545;

    public static final int fill = 2131296546;

    public static final int fill_horizontal = 2131296547;

    public static final int fill_vertical = 2131296548;

    public static final int filled = 2131296549;

    public static final int filter_chip = 2131296550;

    public static final int fingerDragHelper = 2131296551;

    public static final int finished_tv = 2131296552;

    public static final int first_day_of_month = 2131296553;

    public static final int first_line_container = 2131296554;

    /**
     * fitCenter, fitToContents and fitXY come before every fit_ name because C, T and X all have
     * codes below the underscore. The camel-case group runs 2131296555 to 2131296557, and the
     * underscore group follows at 2131296558 to 2131296561.
     */
    public static final int fitCenter = 2131296555;

    public static final int fitToContents = 2131296556;

    public static final int fitXY = 2131296557;

    public static final int fit_center = 2131296558;

    public static final int fit_end = 2131296559;

    public static final int fit_start = 2131296560;

    public static final int fit_xy = 2131296561;

    public static final int fixed = 2131296562;

    public static final int fl_current = 2131296563;

    public static final int flex_end = 2131296564;

    public static final int flex_start = 2131296565;

    public static final int fm_center_progress_container = 2131296566;

    public static final int fm_image_show_origin_container = 2131296567;

    public static final int forever = 2131296568;

    public static final int formcustomspinner_list = 2131296569;

    /**
     * The 97 frag_ fields form the longest shared-prefix run, 2131296570 through 2131296666.
     * Keeping both the sorted order and the one-step values means that a new name inserted in its
     * sorted place raises every later value by one. Because the values are copied into user
     * classes at compile time, all such classes would then need rebuilding.
     */
    public static final int frag_action_button = 2131296570;

    public static final int frag_change_subscribe_card = 2131296571;

    public static final int frag_change_subscribe_route = 2131296572;

    public static final int frag_change_subscribe_station = 2131296573;

    public static final int frag_change_subscribe_time = 2131296574;

    public static final int frag_clear_end_text = 2131296575;

    public static final int frag_clear_start_text = 2131296576;

    public static final int frag_clear_station_text = 2131296577;

    /**
     * The five frag_forgot_password_ fields take 2131296578 to 2131296582, far from
     * act_forgot_password_confirm and act_forgot_password_new at 2131296317 and 2131296318. Names
     * that share a middle stem are grouped only by their leading prefix.
     */
    public static final int frag_forgot_password_account = 2131296578;

    public static final int frag_forgot_password_get_verification_code = 2131296579;

    public static final int frag_forgot_password_next = 2131296580;

    public static final int frag_forgot_password_phone = 2131296581;

    public static final int frag_forgot_password_verify_code = 2131296582;

    public static final int frag_login_account = 2131296583;

    public static final int frag_login_button = 2131296584;

    public static final int frag_login_clear_password = 2131296585;

    public static final int frag_login_forgot_password = 2131296586;

    public static final int frag_login_look_password = 2131296587;

    public static final int frag_login_password = 2131296588;

    public static final int frag_login_phone_registered = 2131296589;

    public static final int frag_map_control_drawer = 2131296590;

    public static final int frag_map_control_image_layer = 2131296591;

    public static final int frag_map_control_nearby_bus = 2131296592;

    public static final int frag_map_control_nearby_minibus = 2131296593;

    public static final int frag_map_control_realtime_bus = 2131296594;

    public static final int frag_map_control_tools_layout = 2131296595;

    /**
     * frag_map_control_tools_layout2 (2131296596) directly follows frag_map_control_tools_layout
     * (2131296595) by the prefix rule. The same rule places hot_go_btn2 after hot_go_btn and
     * include2 after include.
     */
    public static final int frag_map_control_tools_layout2 = 2131296596;

    public static final int frag_map_control_traffic = 2131296597;

    public static final int frag_map_drawer_layout = 2131296598;

    public static final int frag_map_info_card = 2131296599;

    public static final int frag_map_location = 2131296600;

    public static final int frag_map_look_map = 2131296601;

    public static final int frag_map_look_restore = 2131296602;

    public static final int frag_map_shake = 2131296603;

    public static final int frag_map_show_navigation_map = 2131296604;

    public static final int frag_map_show_navigation_pager = 2131296605;

    public static final int frag_map_show_navigation_pager_indicator = 2131296606;

    public static final int frag_navigation_result_list = 2131296607;

    public static final int frag_navigation_result_null = 2131296608;

    public static final int frag_off_remind = 2131296609;

    /**
     * The twelve frag_register_ fields fill 2131296610 to 2131296621. frag_register_password sorts
     * before frag_register_password_confirm, and frag_register_phone follows both because c and a
     * are below h.
     */
    public static final int frag_register_account = 2131296610;

    public static final int frag_register_agree_policy = 2131296611;

    public static final int frag_register_button = 2131296612;

    public static final int frag_register_get_verification_code = 2131296613;

    public static final int frag_register_next = 2131296614;

    public static final int frag_register_password = 2131296615;

    public static final int frag_register_password_confirm = 2131296616;

    public static final int frag_register_phone = 2131296617;

    public static final int frag_register_set_user_name = 2131296618;

    public static final int frag_register_set_user_sex = 2131296619;

    public static final int frag_register_usage_policy = 2131296620;

    public static final int frag_register_verify_code = 2131296621;

    public static final int frag_remind_img = 2131296622;

    public static final int frag_remind_tv = 2131296623;

    public static final int frag_route_call_bus = 2131296624;

    public static final int frag_route_des_list = 2131296625;

    public static final int frag_route_end_point = 2131296626;

    public static final int frag_route_end_time = 2131296627;

    public static final int frag_route_start_point = 2131296628;

    public static final int frag_route_start_time = 2131296629;

    public static final int frag_route_subscribe_tag = 2131296630;

    public static final int frag_search_back = 2131296631;

    public static final int frag_search_card = 2131296632;

    public static final int frag_search_clear_history = 2131296633;

    public static final int frag_search_clear_input = 2131296634;

    public static final int frag_search_enter = 2131296635;

    public static final int frag_search_input = 2131296636;

    public static final int frag_search_list = 2131296637;

    public static final int frag_search_my_location = 2131296638;

    public static final int frag_search_scan = 2131296639;

    public static final int frag_search_start = 2131296640;

    public static final int frag_set_subscribe_route = 2131296641;

    public static final int frag_set_subscribe_station = 2131296642;

    public static final int frag_set_subscribe_time = 2131296643;

    public static final int frag_shake_image = 2131296644;

    public static final int frag_station_bus_list = 2131296645;

    public static final int frag_station_distance = 2131296646;

    public static final int frag_station_info_collect = 2131296647;

    public static final int frag_station_info_describe = 2131296648;

    public static final int frag_station_info_split = 2131296649;

    public static final int frag_station_name = 2131296650;

    public static final int frag_subscribe_map = 2131296651;

    public static final int frag_subscribe_set_card = 2131296652;

    /**
     * The twelve frag_user_center_ fields run from 2131296653 to 2131296664, with frag_user_icon
     * right after them at 2131296665. The underscore (95) sorts below i (105), so every
     * frag_user_center_ name comes first.
     */
    public static final int frag_user_center_about = 2131296653;

    public static final int frag_user_center_feedback = 2131296654;

    public static final int frag_user_center_my_collect = 2131296655;

    public static final int frag_user_center_my_history = 2131296656;

    public static final int frag_user_center_my_msg = 2131296657;

    public static final int frag_user_center_name = 2131296658;

    public static final int frag_user_center_phone = 2131296659;

    public static final int frag_user_center_portrait = 2131296660;

    public static final int frag_user_center_qr_code = 2131296661;

    public static final int frag_user_center_questionnaire = 2131296662;

    public static final int frag_user_center_share = 2131296663;

    public static final int frag_user_center_sign_out = 2131296664;

    public static final int frag_user_icon = 2131296665;

    public static final int frag_waiting_indicator = 2131296666;

    public static final int frameContent = 2131296667;

    public static final int fresh_news_tv = 2131296668;

    public static final int fullWebView = 2131296669;

    public static final int ghost_view = 2131296670;

    public static final int gif_view = 2131296671;

    public static final int glide_custom_view_target_tag = 2131296672;

    public static final int goWorkOrderEnable = 2131296673;

    public static final int go_out_plan_tv = 2131296674;

    public static final int gone = 2131296675;

    public static final int greet_content = 2131296676;

    public static final int group_divider = 2131296677;

    public static final int groups = 2131296678;

    public static final int guifan_ratingBar = 2131296679;

    public static final int header_date = 2131296680;

    public static final int hideable = 2131296681;

    public static final int home = 2131296682;

    public static final int homeAsUp = 2131296683;

    public static final int horizontal = 2131296684;

    public static final int hot_addr_tv = 2131296685;

    /**
     * hot_back_1 to hot_back_3 (2131296686 to 2131296688) and hot_go_1 to hot_go_3 (2131296691 to
     * 2131296693) have one-digit suffixes, so they do sort in numeric order. Stepping by one works
     * for these, unlike the accessibility_custom_action_ run, which has two-digit suffixes.
     */
    public static final int hot_back_1 = 2131296686;

    public static final int hot_back_2 = 2131296687;

    public static final int hot_back_3 = 2131296688;

    public static final int hot_back_btn = 2131296689;

    public static final int hot_back_places = 2131296690;

    public static final int hot_go_1 = 2131296691;

    public static final int hot_go_2 = 2131296692;

    public static final int hot_go_3 = 2131296693;

    public static final int hot_go_btn = 2131296694;

    public static final int hot_go_btn2 = 2131296695;

    public static final int hot_go_places = 2131296696;

    public static final int ib_calendar = 2131296697;

    public static final int icon = 2131296698;

    public static final int icon_group = 2131296699;

    public static final int ifRoom = 2131296700;

    /**
     * image, imageView, imgCloseButton, imgRichpushBtnBack, imgView and img_download run in that
     * order. ima sorts before img, and within img the uppercase C, R and V come before the
     * underscore, so img_download comes last at 2131296706.
     */
    public static final int image = 2131296701;

    public static final int imageView = 2131296702;

    public static final int imgCloseButton = 2131296703;

    public static final int imgRichpushBtnBack = 2131296704;

    public static final int imgView = 2131296705;

    public static final int img_download = 2131296706;

    public static final int immersion_fits_layout_overlap = 2131296707;

    public static final int immersion_navigation_bar_view = 2131296708;

    public static final int immersion_status_bar_view = 2131296709;

    public static final int in_bus_time = 2131296710;

    public static final int include = 2131296711;

    public static final int include2 = 2131296712;

    /**
     * The include_bus_location_ fields are grouped by the word before the digit, not by the digit.
     * layout_1 is 2131296714, num_1 is 2131296717 and time_1 is 2131296720, so the k-th entry of
     * each kind is three above the k-th entry of the kind before it.
     */
    public static final int include_bus_location_des = 2131296713;

    public static final int include_bus_location_layout_1 = 2131296714;

    public static final int include_bus_location_layout_2 = 2131296715;

    public static final int include_bus_location_layout_3 = 2131296716;

    public static final int include_bus_location_num_1 = 2131296717;

    public static final int include_bus_location_num_2 = 2131296718;

    public static final int include_bus_location_num_3 = 2131296719;

    public static final int include_bus_location_time_1 = 2131296720;

    public static final int include_bus_location_time_2 = 2131296721;

    public static final int include_bus_location_time_3 = 2131296722;

    public static final int include_drawer_layout_list = 2131296723;

    public static final int include_map_info_list = 2131296724;

    public static final int include_route_tools_collect = 2131296725;

    public static final int include_route_tools_refresh = 2131296726;

    public static final int indicatorInside = 2131296727;

    public static final int indust_park_check_rdo_btn = 2131296728;

    public static final int info = 2131296729;

    public static final int info_bus_line = 2131296730;

    public static final int info_bus_name = 2131296731;

    public static final int info_up_station = 2131296732;

    /**
     * The 21 input fields run from 2131296733 to 2131296753. They sit after info_up_station
     * because p sorts after f. The label fields further down share some of their stems, but the
     * gap is not fixed: inputCompanyName and labelCompanyName are 29 apart, while
     * inputPassengerName and labelPassengerName are 19 apart. Some inputs, such as inputCardType,
     * have no label counterpart at all.
     */
    public static final int inputAfterWorkBusTime = 2131296733;

    public static final int inputCardType = 2131296734;

    public static final int inputCompanyName = 2131296735;

    public static final int inputGetOffSite = 2131296736;

    public static final int inputGetOffSiteOffWork = 2131296737;

    public static final int inputGetOnSite = 2131296738;

    public static final int inputGetOnSiteOffWork = 2131296739;

    public static final int inputGoWorkBusTime = 2131296740;

    public static final int inputGoWorkLine = 2131296741;

    public static final int inputGoWorkLineDirection = 2131296742;

    public static final int inputGoWorkLineTime = 2131296743;

    public static final int inputGoWorkStation = 2131296744;

    public static final int inputNewBusCardId = 2131296745;

    public static final int inputOffWorkBusTime = 2131296746;

    public static final int inputOffWorkLine = 2131296747;

    public static final int inputOffWorkLineDirection = 2131296748;

    public static final int inputOffWorkLineTime = 2131296749;

    public static final int inputOffWorkStation = 2131296750;

    public static final int inputPassengerName = 2131296751;

    public static final int inputPassengerRelatives = 2131296752;

    public static final int inputRelativeName = 2131296753;

    public static final int invisible = 2131296754;

    public static final int invite_gift_tv = 2131296755;

    public static final int is_clean_no = 2131296756;

    public static final int is_clean_yes = 2131296757;

    public static final int italic = 2131296758;

    public static final int item_touch_helper_previous_elevation = 2131296759;

    public static final int iv_tab_icon = 2131296760;

    public static final int jiashiyuan_ratingBar = 2131296761;

    public static final int label = 2131296762;

    /**
     * The ten label fields with a capitalised second word fill 2131296763 to 2131296772. They fall
     * between label (2131296762) and labeled (2131296773) because uppercase letters sort below
     * lowercase e.
     */
    public static final int labelAfterWorkBusTime = 2131296763;

    public static final int labelCompanyName = 2131296764;

    public static final int labelGetOffSite = 2131296765;

    public static final int labelGetOffSiteOffWork = 2131296766;

    public static final int labelGetOnSite = 2131296767;

    public static final int labelGetOnSiteOffWork = 2131296768;

    public static final int labelGoWorkBusTime = 2131296769;

    public static final int labelPassengerName = 2131296770;

    public static final int labelPassengerRelatives = 2131296771;

    /**
     * labelToDate (2131296772) comes before labeled (2131296773) because uppercase T (84) is below
     * lowercase e (101). labeled, unlabeled and labelToDate are three distinct fields despite
     * their shared stem.
     */
    public static final int labelToDate = 2131296772;

    public static final int labeled = 2131296773;

    public static final int largeLabel = 2131296774;

    public static final int last_select_day = 2131296775;

    public static final int last_select_day_ignore_current = 2131296776;

    public static final int layout_myview = 2131296777;

    public static final int layout_title = 2131296778;

    public static final int left = 2131296779;

    public static final int line = 2131296780;

    public static final int line1 = 2131296781;

    public static final int line3 = 2131296782;

    public static final int line_book_search_text = 2131296783;

    public static final int line_book_tv = 2131296784;

    public static final int line_bus_class = 2131296785;

    public static final int line_bus_class_down = 2131296786;

    public static final int line_bus_class_label = 2131296787;

    public static final int line_bus_class_progress = 2131296788;

    public static final int line_bus_class_up = 2131296789;

    public static final int line_bus_img = 2131296790;

    public static final int line_bus_last_ticket_tv = 2131296791;

    public static final int line_bus_name = 2131296792;

    public static final int line_bus_once_price = 2131296793;

    public static final int line_bus_start_time_tv = 2131296794;

    public static final int line_detail_line_name_tv = 2131296795;

    public static final int line_name = 2131296796;

    /**
     * listMode (2131296797) precedes list_item (2131296798) because M is below the underscore. The
     * 55 list_item fields then fill 2131296798 to 2131296852. list_item, list_item_1 and
     * list_item_2 come first because the bare name is a prefix of the rest and digits sort below
     * letters.
     */
    public static final int listMode = 2131296797;

    public static final int list_item = 2131296798;

    public static final int list_item_1 = 2131296799;

    public static final int list_item_2 = 2131296800;

    public static final int list_item_collect_des = 2131296801;

    public static final int list_item_collect_name = 2131296802;

    public static final int list_item_drawer_route_destination = 2131296803;

    public static final int list_item_drawer_route_name = 2131296804;

    public static final int list_item_drawer_route_nearest_distance = 2131296805;

    public static final int list_item_line_detail_station_flag = 2131296806;

    public static final int list_item_line_detail_station_name = 2131296807;

    public static final int list_item_line_station_bottom = 2131296808;

    public static final int list_item_line_station_top = 2131296809;

    public static final int list_item_navigation_bus_path = 2131296810;

    public static final int list_item_navigation_bus_path_desc = 2131296811;

    public static final int list_item_navigation_layout = 2131296812;

    public static final int list_item_news_image = 2131296813;

    public static final int list_item_news_time = 2131296814;

    public static final int list_item_news_title = 2131296815;

    public static final int list_item_route_in_station_time = 2131296816;

    public static final int list_item_route_interval = 2131296817;

    public static final int list_item_route_left_line_bottom = 2131296818;

    public static final int list_item_route_left_line_top = 2131296819;

    public static final int list_item_route_left_point = 2131296820;

    public static final int list_item_route_name = 2131296821;

    public static final int list_item_route_nearest_station_distance = 2131296822;

    public static final int list_item_route_nearest_station_name = 2131296823;

    public static final int list_item_route_point_name = 2131296824;

    public static final int list_item_route_split = 2131296825;

    public static final int list_item_route_station_unfold = 2131296826;

    public static final int list_item_route_vehicle_arrive_time = 2131296827;

    public static final int list_item_route_vehicle_des = 2131296828;

    public static final int list_item_search_card_collect = 2131296829;

    public static final int list_item_search_card_detail = 2131296830;

    public static final int list_item_search_card_info_A = 2131296831;

    public static final int list_item_search_card_info_B = 2131296832;

    public static final int list_item_search_card_navigation = 2131296833;

    public static final int list_item_search_card_title = 2131296834;

    public static final int list_item_search_describe = 2131296835;

    public static final int list_item_search_tag = 2131296836;

    public static final int list_item_search_title = 2131296837;

    public static final int list_item_search_type = 2131296838;

    public static final int list_item_shift_schedule = 2131296839;

    public static final int list_item_station_address = 2131296840;

    public static final int list_item_station_bus_distance = 2131296841;

    public static final int list_item_station_bus_end = 2131296842;

    public static final int list_item_station_bus_split = 2131296843;

    public static final int list_item_station_bus_start = 2131296844;

    public static final int list_item_station_bus_title = 2131296845;

    public static final int list_item_station_line_desc = 2131296846;

    public static final int list_item_station_line_name = 2131296847;

    public static final int list_item_subscribe_route = 2131296848;

    public static final int list_item_subscribe_station = 2131296849;

    public static final int list_item_subscribe_status = 2131296850;

    public static final int list_item_subscribe_time = 2131296851;

    public static final int list_item_subscribe_title = 2131296852;

    public static final int ll_tap = 2131296853;

    public static final int ll_week = 2131296854;

    /**
     * The three load_more_ fields, load_end_view, load_fail_view and loading_view, are consecutive
     * at 2131296855 to 2131296857. load_ precedes loading because the underscore is below i.
     */
    public static final int load_more_load_end_view = 2131296855;

    public static final int load_more_load_fail_view = 2131296856;

    public static final int load_more_loading_view = 2131296857;

    public static final int loading_progress = 2131296858;

    public static final int loading_text = 2131296859;

    /**
     * main_page_bottom_sheet is 2131296862, while trip_page_bottom_sheet is 2131297194, 332 apart.
     * Fields with the same tail are placed only by their first letters.
     */
    public static final int main_banner = 2131296860;

    public static final int main_container = 2131296861;

    public static final int main_page_bottom_sheet = 2131296862;

    public static final int map = 2131296863;

    public static final int marker_content = 2131296864;

    public static final int marker_title = 2131296865;

    public static final int masked = 2131296866;

    public static final int material_background = 2131296867;

    public static final int matrix = 2131296868;

    /**
     * The 30 mdtp_ fields occupy 2131296869 to 2131296898 without a gap. mdtp_ampm_layout follows
     * mdtp_am_label because, after mdtp_am, the underscore (95) is below p (112).
     */
    public static final int mdtp_am_label = 2131296869;

    public static final int mdtp_ampm_layout = 2131296870;

    public static final int mdtp_animator = 2131296871;

    public static final int mdtp_cancel = 2131296872;

    public static final int mdtp_center_view = 2131296873;

    public static final int mdtp_date_picker_day = 2131296874;

    public static final int mdtp_date_picker_header = 2131296875;

    public static final int mdtp_date_picker_month = 2131296876;

    public static final int mdtp_date_picker_month_and_day = 2131296877;

    public static final int mdtp_date_picker_year = 2131296878;

    public static final int mdtp_day_picker_selected_date_layout = 2131296879;

    public static final int mdtp_done_background = 2131296880;

    public static final int mdtp_hour_space = 2131296881;

    public static final int mdtp_hours = 2131296882;

    public static final int mdtp_minutes = 2131296883;

    public static final int mdtp_minutes_space = 2131296884;

    public static final int mdtp_month_text_view = 2131296885;

    public static final int mdtp_ok = 2131296886;

    public static final int mdtp_pager = 2131296887;

    public static final int mdtp_pm_label = 2131296888;

    public static final int mdtp_seconds = 2131296889;

    public static final int mdtp_seconds_space = 2131296890;

    public static final int mdtp_separator = 2131296891;

    public static final int mdtp_separator_seconds = 2131296892;

    public static final int mdtp_tabs = 2131296893;

    public static final int mdtp_time_display = 2131296894;

    public static final int mdtp_time_display_background = 2131296895;

    public static final int mdtp_time_picker = 2131296896;

    public static final int mdtp_time_picker_dialog = 2131296897;

    public static final int mdtp_time_picker_header = 2131296898;

    public static final int media_actions = 2131296899;

    public static final int menu_enter_map = 2131296900;

    public static final int menu_user_setting = 2131296901;

    public static final int message = 2131296902;

    public static final int message_content_root = 2131296903;

    public static final int message_content_view = 2131296904;

    public static final int middle = 2131296905;

    public static final int mini = 2131296906;

    /**
     * mode_all, mode_fix and mode_only_current are three consecutive values, 2131296907 to
     * 2131296909. As with the other groups, testing whether a value lies between the first and
     * last member is exact only while no other name sorts into that span.
     */
    public static final int mode_all = 2131296907;

    public static final int mode_fix = 2131296908;

    public static final int mode_only_current = 2131296909;

    public static final int mon = 2131296910;

    public static final int money = 2131296911;

    public static final int month_grid = 2131296912;

    public static final int month_navigation_bar = 2131296913;

    public static final int month_navigation_fragment_toggle = 2131296914;

    public static final int month_navigation_next = 2131296915;

    public static final int month_navigation_previous = 2131296916;

    public static final int month_title = 2131296917;

    public static final int more_function_tv = 2131296918;

    /**
     * The 20 mtrl_ fields run from 2131296919 to 2131296938. The mtrl_calendar_ names come before
     * mtrl_card_checked_layer_id because, after mtrl_ca, l sorts below r.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296919;

    public static final int mtrl_calendar_days_of_week = 2131296920;

    public static final int mtrl_calendar_frame = 2131296921;

    public static final int mtrl_calendar_main_pane = 2131296922;

    public static final int mtrl_calendar_months = 2131296923;

    public static final int mtrl_calendar_selection_frame = 2131296924;

    public static final int mtrl_calendar_text_input_frame = 2131296925;

    public static final int mtrl_calendar_year_selector_frame = 2131296926;

    public static final int mtrl_card_checked_layer_id = 2131296927;

    public static final int mtrl_child_content_container = 2131296928;

    public static final int mtrl_internal_children_alpha_tag = 2131296929;

    public static final int mtrl_picker_fullscreen = 2131296930;

    public static final int mtrl_picker_header = 2131296931;

    public static final int mtrl_picker_header_selection_text = 2131296932;

    public static final int mtrl_picker_header_title_and_selection = 2131296933;

    public static final int mtrl_picker_header_toggle = 2131296934;

    public static final int mtrl_picker_text_input_date = 2131296935;

    public static final int mtrl_picker_text_input_range_end = 2131296936;

    public static final int mtrl_picker_text_input_range_start = 2131296937;

    public static final int mtrl_picker_title_text = 2131296938;

    public static final int multi_mode = 2131296939;

    public static final int multiply = 2131296940;

    public static final int my_collect_tv = 2131296941;

    public static final int my_content_tv = 2131296942;

    public static final int navigation_header_container = 2131296943;

    public static final int needs_collect_tv = 2131296944;

    public static final int never = 2131296945;

    public static final int new_need_layout = 2131296946;

    public static final int noScroll = 2131296947;

    public static final int none = 2131296948;

    public static final int normal = 2131296949;

    public static final int normal_book_bus_tv = 2131296950;

    public static final int notification_background = 2131296951;

    public static final int notification_logo = 2131296952;

    public static final int notification_main_column = 2131296953;

    public static final int notification_main_column_container = 2131296954;

    public static final int notification_name = 2131296955;

    public static final int notification_progress = 2131296956;

    public static final int notification_progressbar = 2131296957;

    public static final int nowrap = 2131296958;

    public static final int numIndicator = 2131296959;

    public static final int numIndicatorInside = 2131296960;

    /**
     * off (2131296961) is a prefix of offWorkOrderEnable (2131296962) and off_station_name
     * (2131296963), and W sorts before the underscore, which fixes that order. on follows at
     * 2131296964. goWorkOrderEnable sits far away at 2131296673 because its first letter differs.
     */
    public static final int off = 2131296961;

    public static final int offWorkOrderEnable = 2131296962;

    public static final int off_station_name = 2131296963;

    public static final int on = 2131296964;

    public static final int only_month_view = 2131296965;

    public static final int only_week_view = 2131296966;

    public static final int openBusLineList = 2131296967;

    public static final int optimize_need_collect_route = 2131296968;

    public static final int optimize_need_layout = 2131296969;

    public static final int orderInstruction = 2131296970;

    public static final int orderViewPage = 2131296971;

    public static final int order_detail_line_name_tv = 2131296972;

    public static final int order_id = 2131296973;

    public static final int order_list = 2131296974;

    public static final int order_search_tv = 2131296975;

    public static final int order_tips = 2131296976;

    public static final int origin_total_price_tv = 2131296977;

    public static final int out_bus_time = 2131296978;

    public static final int outline = 2131296979;

    public static final int packed = 2131296980;

    public static final int pageTitle = 2131296981;

    public static final int parallax = 2131296982;

    public static final int parent = 2131296983;

    public static final int parentPanel = 2131296984;

    public static final int parent_matrix = 2131296985;

    public static final int park_book_bus_tv = 2131296986;

    public static final int password_toggle = 2131296987;

    public static final int pay_type_group = 2131296988;

    public static final int peekHeight = 2131296989;

    public static final int percent = 2131296990;

    public static final int photo_view = 2131296991;

    public static final int pin = 2131296992;

    public static final int plate_no = 2131296993;

    public static final int please_waitss = 2131296994;

    public static final int pm_in_bus_station = 2131296995;

    public static final int pm_out_bus_station = 2131296996;

    public static final int popLayoutId = 2131296997;

    public static final int progress_circular = 2131296998;

    public static final int progress_horizontal = 2131296999;

    public static final int progress_view = 2131297000;

    public static final int pushPrograssBar = 2131297001;

    public static final int qrcode_img = 2131297002;

    public static final int qrcode_order_id = 2131297003;

    public static final int radio = 2131297004;

    public static final int radio_group = 2131297005;

    public static final int range_mode = 2131297006;

    public static final int reason_select = 2131297007;

    public static final int recyclerView = 2131297008;

    public static final int reducesCard = 2131297009;

    /**
     * The six refund_ fields take 2131297010 to 2131297015, then removeCard takes 2131297016. The
     * reund_ fields follow at 2131297017 to 2131297019, since f sorts before m and m sorts before
     * u. refund_status (2131297013) and reund_status (2131297019) are different fields with
     * different values.
     */
    public static final int refund_apply_order_id = 2131297010;

    public static final int refund_btn = 2131297011;

    public static final int refund_order_id = 2131297012;

    public static final int refund_status = 2131297013;

    public static final int refund_tv = 2131297014;

    public static final int refund_type = 2131297015;

    public static final int removeCard = 2131297016;

    public static final int reund_money = 2131297017;

    public static final int reund_reason = 2131297018;

    public static final int reund_status = 2131297019;

    public static final int right = 2131297020;

    public static final int right_icon = 2131297021;

    public static final int right_side = 2131297022;

    public static final int rlRichpushTitleBar = 2131297023;

    public static final int rl_tool = 2131297024;

    public static final int rootView = 2131297025;

    public static final int rounded = 2131297026;

    public static final int row = 2131297027;

    public static final int row_reverse = 2131297028;

    public static final int rtv_msg_tip = 2131297029;

    public static final int runned_tv = 2131297030;

    public static final int sat = 2131297031;

    public static final int save_image_matrix = 2131297032;

    public static final int save_non_transition_alpha = 2131297033;

    public static final int save_scale_type = 2131297034;

    public static final int scale = 2131297035;

    public static final int scale_down = 2131297036;

    public static final int screen = 2131297037;

    public static final int scroll = 2131297038;

    public static final int scrollIndicatorDown = 2131297039;

    public static final int scrollIndicatorUp = 2131297040;

    public static final int scrollView = 2131297041;

    public static final int scrollable = 2131297042;

    /**
     * searchBack through searchStartEndBtn (2131297043 to 2131297048) all precede search_badge
     * (2131297049). Each uppercase letter starting a second word is below the underscore, so the
     * camel-case and underscore search names form two separate runs.
     */
    public static final int searchBack = 2131297043;

    public static final int searchInput = 2131297044;

    public static final int searchInputClear = 2131297045;

    public static final int searchListView = 2131297046;

    public static final int searchStart = 2131297047;

    public static final int searchStartEndBtn = 2131297048;

    public static final int search_badge = 2131297049;

    public static final int search_bar = 2131297050;

    public static final int search_button = 2131297051;

    public static final int search_close_btn = 2131297052;

    public static final int search_content = 2131297053;

    public static final int search_edit_frame = 2131297054;

    public static final int search_go_btn = 2131297055;

    public static final int search_key = 2131297056;

    public static final int search_line_no_result_end = 2131297057;

    public static final int search_line_no_result_start = 2131297058;

    public static final int search_mag_icon = 2131297059;

    public static final int search_plate = 2131297060;

    public static final int search_result_type_img = 2131297061;

    public static final int search_src_text = 2131297062;

    public static final int search_station_line_no_result_vw = 2131297063;

    public static final int search_station_line_vw = 2131297064;

    public static final int search_voice_btn = 2131297065;

    public static final int second_line_container = 2131297066;

    public static final int selectLayout = 2131297067;

    /**
     * The select_ fields span 2131297068 to 2131297080, but similar-looking members are not
     * contiguous. select_ali_pay is 2131297068, select_cash_pay is 2131297070 and select_wx_pay is
     * 2131297080, so a range test over those three would also match the select_gender_ and
     * select_share_ fields in between.
     */
    public static final int select_ali_pay = 2131297068;

    public static final int select_cancel = 2131297069;

    public static final int select_cash_pay = 2131297070;

    public static final int select_dialog_listview = 2131297071;

    public static final int select_gender_cancel = 2131297072;

    public static final int select_gender_man = 2131297073;

    public static final int select_gender_women = 2131297074;

    public static final int select_image_dialog_layout_camera = 2131297075;

    public static final int select_image_dialog_layout_photo = 2131297076;

    public static final int select_share_cancel = 2131297077;

    public static final int select_share_qq = 2131297078;

    public static final int select_share_wechat = 2131297079;

    public static final int select_wx_pay = 2131297080;

    public static final int selected = 2131297081;

    public static final int selected_date_count_tv = 2131297082;

    public static final int selected_date_discount_tv = 2131297083;

    public static final int sh_progress_text = 2131297084;

    public static final int sh_progress_view = 2131297085;

    public static final int shake_shake_tv = 2131297086;

    public static final int share_qq = 2131297087;

    public static final int share_wechat = 2131297088;

    public static final int share_wechat_circle = 2131297089;

    public static final int shift_time = 2131297090;

    public static final int shortcut = 2131297091;

    public static final int showCustom = 2131297092;

    public static final int showHome = 2131297093;

    public static final int showTitle = 2131297094;

    public static final int shrink = 2131297095;

    public static final int single_mode = 2131297096;

    public static final int single_price_tv = 2131297097;

    public static final int skipCollapsed = 2131297098;

    public static final int slide = 2131297099;

    public static final int smallLabel = 2131297100;

    public static final int snackbar_action = 2131297101;

    public static final int snackbar_text = 2131297102;

    public static final int snap = 2131297103;

    public static final int snapMargins = 2131297104;

    public static final int space_around = 2131297105;

    public static final int space_between = 2131297106;

    public static final int space_evenly = 2131297107;

    public static final int spacer = 2131297108;

    public static final int spiltView = 2131297109;

    public static final int split_action_bar = 2131297110;

    public static final int split_view = 2131297111;

    public static final int spread = 2131297112;

    public static final int spread_inside = 2131297113;

    public static final int src_atop = 2131297114;

    public static final int src_in = 2131297115;

    public static final int src_over = 2131297116;

    public static final int ssr_classics_progress = 2131297117;

    public static final int ssr_classics_title = 2131297118;

    public static final int standard = 2131297119;

    public static final int start = 2131297120;

    public static final int startPosText = 2131297121;

    public static final int start_and_end = 2131297122;

    public static final int start_station = 2131297123;

    public static final int station_img = 2131297124;

    public static final int station_name = 2131297125;

    public static final int stationinfo = 2131297126;

    public static final int status_bar_latest_event_content = 2131297127;

    public static final int statusbarutil_fake_status_bar_view = 2131297128;

    public static final int statusbarutil_translucent_view = 2131297129;

    public static final int stop_station_list = 2131297130;

    public static final int stretch = 2131297131;

    public static final int submenuarrow = 2131297132;

    public static final int submitButton = 2131297133;

    public static final int submit_apply_btn = 2131297134;

    public static final int submit_area = 2131297135;

    public static final int submit_comment_btn = 2131297136;

    public static final int submit_need_btn = 2131297137;

    public static final int submit_off_btn = 2131297138;

    public static final int submit_optimize_btn = 2131297139;

    public static final int successText = 2131297140;

    public static final int sun = 2131297141;

    public static final int swap = 2131297142;

    public static final int swiperefreshlayout = 2131297143;

    public static final int tabLayout = 2131297144;

    public static final int tabMode = 2131297145;

    /**
     * The eight tag_ fields take 2131297146 to 2131297153 with no gap. tag_accessibility_ names
     * lead because a sorts before every other second-word letter in the group.
     */
    public static final int tag_accessibility_actions = 2131297146;

    public static final int tag_accessibility_clickable_spans = 2131297147;

    public static final int tag_accessibility_heading = 2131297148;

    public static final int tag_accessibility_pane_title = 2131297149;

    public static final int tag_screen_reader_focusable = 2131297150;

    public static final int tag_transition_group = 2131297151;

    public static final int tag_unhandled_key_event_manager = 2131297152;

    public static final int tag_unhandled_key_listeners = 2131297153;

    public static final int test_bgd = 2131297154;

    public static final int test_checkbox_android_button_tint = 2131297155;

    public static final int test_checkbox_app_button_tint = 2131297156;

    /**
     * text, text2, textEnd, textSpacerNoButtons, textSpacerNoTitle, textStart and then textView to
     * textView6 follow digit, then uppercase, then underscore order. textView is 2131297163 and
     * textView6 is 2131297168, so for suffixes 2 to 6 the value minus textView's value equals the
     * suffix minus one: textView4 is 2131297166.
     */
    public static final int text = 2131297157;

    public static final int text2 = 2131297158;

    public static final int textEnd = 2131297159;

    public static final int textSpacerNoButtons = 2131297160;

    public static final int textSpacerNoTitle = 2131297161;

    public static final int textStart = 2131297162;

    public static final int textView = 2131297163;

    public static final int textView2 = 2131297164;

    public static final int textView3 = 2131297165;

    public static final int textView4 = 2131297166;

    public static final int textView5 = 2131297167;

    public static final int textView6 = 2131297168;

    public static final int text_input_end_icon = 2131297169;

    public static final int text_input_start_icon = 2131297170;

    public static final int text_view_spinner = 2131297171;

    public static final int textinput_counter = 2131297172;

    public static final int textinput_error = 2131297173;

    public static final int textinput_helper_text = 2131297174;

    public static final int thinWorm = 2131297175;

    public static final int time = 2131297176;

    public static final int tips = 2131297177;

    public static final int title = 2131297178;

    public static final int titleDividerNoCustom = 2131297179;

    public static final int titleView = 2131297180;

    public static final int title_template = 2131297181;

    public static final int toComment_tv = 2131297182;

    public static final int to_comment_btn = 2131297183;

    public static final int tobe_run_tv = 2131297184;

    public static final int top = 2131297185;

    public static final int topPanel = 2131297186;

    public static final int touch_outside = 2131297187;

    public static final int transit_guide_tv = 2131297188;

    public static final int transition_current_scene = 2131297189;

    public static final int transition_layout_save = 2131297190;

    public static final int transition_position = 2131297191;

    public static final int transition_scene_layoutid_cache = 2131297192;

    public static final int transition_transform = 2131297193;

    public static final int trip_page_bottom_sheet = 2131297194;

    public static final int tvRichpushTitle = 2131297195;

    public static final int tv_current_day = 2131297196;

    public static final int tv_indicator = 2131297197;

    public static final int tv_lunar = 2131297198;

    public static final int tv_month_day = 2131297199;

    public static final int tv_prompt = 2131297200;

    public static final int tv_select_date_cnt = 2131297201;

    public static final int tv_tab_title = 2131297202;

    public static final int tv_year = 2131297203;

    public static final int unchecked = 2131297204;

    public static final int uniform = 2131297205;

    public static final int unlabeled = 2131297206;

    public static final int up = 2131297207;

    public static final int updatedialog_no = 2131297208;

    public static final int updatedialog_text_changelog = 2131297209;

    public static final int updatedialog_yes = 2131297210;

    public static final int uploadButton = 2131297211;

    public static final int useLogo = 2131297212;

    public static final int use_code = 2131297213;

    public static final int user_handbook_tv = 2131297214;

    public static final int user_order_info = 2131297215;

    public static final int vertical = 2131297216;

    /**
     * view, view2 and view3 are 2131297217 to 2131297219, and viewPager follows at 2131297220
     * because digits sort below uppercase P.
     */
    public static final int view = 2131297217;

    public static final int view2 = 2131297218;

    public static final int view3 = 2131297219;

    public static final int viewPager = 2131297220;

    public static final int view_comment_btn = 2131297221;

    public static final int view_offset_helper = 2131297222;

    public static final int view_rule_btn = 2131297223;

    public static final int view_rule_btn2 = 2131297224;

    /**
     * visible (2131297225), invisible (2131296754) and gone (2131296675) are unrelated positions
     * in the listing. Any code that maps among them needs explicit cases rather than offsets.
     */
    public static final int visible = 2131297225;

    public static final int vp_month = 2131297226;

    public static final int vp_week = 2131297227;

    public static final int webView = 2131297228;

    public static final int weixin_check_rdo_btn = 2131297229;

    public static final int withText = 2131297230;

    public static final int worm = 2131297231;

    public static final int wrap = 2131297232;

    public static final int wrap_content = 2131297233;

    public static final int wrap_reverse = 2131297234;

    public static final int wvPopwin = 2131297235;

    public static final int wx_tv_return_info = 2131297236;

    public static final int zhifubao_check_rdo_btn = 2131297237;

    /**
     * The 13 zxing_ fields close the listing at 2131297238 to 2131297250, because z is the highest
     * first letter used. zxing_decode precedes zxing_decode_failed and zxing_decode_succeeded by
     * the prefix rule.
     */
    public static final int zxing_back_button = 2131297238;

    public static final int zxing_barcode_scanner = 2131297239;

    public static final int zxing_barcode_surface = 2131297240;

    public static final int zxing_camera_closed = 2131297241;

    public static final int zxing_camera_error = 2131297242;

    public static final int zxing_decode = 2131297243;

    public static final int zxing_decode_failed = 2131297244;

    public static final int zxing_decode_succeeded = 2131297245;

    public static final int zxing_possible_result_points = 2131297246;

    public static final int zxing_preview_failed = 2131297247;

    public static final int zxing_prewiew_size_ready = 2131297248;

    public static final int zxing_status_view = 2131297249;

    /**
     * The last and largest value, 2131297250. It leaves 16186397 of headroom below
     * Integer.MAX_VALUE (2147483647), so differences and offsets taken within this listing cannot
     * overflow an int. A new name that sorts after this one would take 2131297251 and move no
     * other value.
     */
    public static final int zxing_viewfinder_view = 2131297250;
}
