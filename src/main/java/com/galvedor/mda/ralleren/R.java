package com.galvedor.mda.ralleren;

public final class R {
  private R() {}

  public static final class color {
    public static int bg_gradient_end = 2131099701;
    public static int bg_gradient_start = 2131099702;
    public static int black = 2131099704;
    public static int black_alpha = 2131099705;
    public static int btn_blue = 2131099716;
    public static int btn_green = 2131099717;
    public static int btn_red = 2131099718;
    public static int colorAccent = 2131099792;
    public static int colorPrimary = 2131099795;
    public static int colorPrimaryDark = 2131099796;
    public static int cyan = 2131099817;
    public static int dark_gray = 2131099818;
    public static int dark_green = 2131099819;
    public static int dark_grey = 2131099820;
    public static int dark_red = 2131099821;
    public static int darkestyellow = 2131099822;
    public static int darkyellow = 2131099823;
    public static int darkyellowish = 2131099824;
    public static int gray = 2131099902;
    public static int graytext = 2131099903;
    public static int green = 2131099904;
    public static int grey_200 = 2131099905;
    public static int grey_400 = 2131099906;
    public static int layout_overlay = 2131099925;
    public static int light_grey = 2131099932;
    public static int lighteryellow = 2131099933;
    public static int lightgray = 2131099934;
    public static int lightyellow = 2131099935;
    public static int maroon = 2131100416;
    public static int mars_red = 2131100417;
    public static int nav_drawer_inset_foreground = 2131100627;
    public static int nav_drawer_row_item_pressed = 2131100628;
    public static int nav_drawer_row_item_selected = 2131100629;
    public static int nav_drawer_row_item_unselected = 2131100630;
    public static int navigation_drawer_background = 2131100631;
    public static int orange = 2131100818;
    public static int red = 2131100870;
    public static int separator_color_new = 2131100885;
    public static int signature_Border = 2131100886;
    public static int sky_blue = 2131100889;
    public static int slider_background = 2131100890;
    public static int textPrimary = 2131100916;
    public static int text_black_divider_12 = 2131100917;
    public static int text_white_text_icons_100 = 2131100920;
    public static int translucent = 2131100932;
    public static int transparent = 2131100933;
    public static int white = 2131100949;
    public static int white_cream = 2131100950;
    public static int yellow = 2131100952;

    private color() {}
  }

  public static final class drawable {
    public static int baseline_cancel_24 = 2131230916;
    public static int baseline_done_outline_24 = 2131230917;
    public static int button_green = 2131230940;
    public static int checkbox_off = 2131230955;
    public static int checkbox_on = 2131230956;
    public static int collapse_icon = 2131230992;
    public static int dopin = 2131231081;
    public static int expand_icon = 2131231087;
    public static int ic_baseline_decrease = 2131231294;
    public static int ic_baseline_increase = 2131231295;
    public static int ic_baseline_volume_off_24 = 2131231296;
    public static int ic_baseline_volume_up_24 = 2131231297;
    public static int ic_bug_report_24px = 2131231299;
    public static int ic_commute_24px = 2131231313;
    public static int ic_face_24px = 2131231319;
    public static int icon = 2131231350;
    public static int launch_background = 2131231420;
    public static int primary_button_yellow = 2131232322;
    public static int pupin = 2131232324;
    public static int softmeter = 2131232357;
    public static int status_at_location = 2131232402;
    public static int status_call_out = 2131232403;
    public static int status_cancel = 2131232404;
    public static int status_default = 2131232405;
    public static int status_done = 2131232406;
    public static int status_irtpu = 2131232407;
    public static int status_no_show_approve = 2131232408;
    public static int status_no_show_req = 2131232409;
    public static int status_pickedup = 2131232410;
    public static int status_waiting = 2131232411;
    public static int status_walltrip = 2131232412;

    private drawable() {}
  }

  public static final class id {
    public static int btnOkay = 2131362263;
    public static int custom_view_title = 2131362637;
    public static int toast_image = 2131363945;
    public static int toast_layout_root = 2131363946;
    public static int toast_text = 2131363947;
    public static int tvMsg = 2131363994;
    public static int view_bottom_border = 2131364025;
    public static int view_top_border = 2131364034;

    private id() {}
  }

  public static final class layout {
    public static int activity_car_kit = 2131558449;
    public static int custom_dialog = 2131558661;
    public static int toast_layout = 2131559024;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;
    public static int icon = 2131689473;

    private mipmap() {}
  }

  public static final class string {
    public static int android_app_name = 2131886253;
    public static int app = 2131886256;
    public static int app_name = 2131886258;
    public static int btn_ok = 2131886367;
    public static int call_action_title = 2131886583;
    public static int cash = 2131886724;
    public static int category_title = 2131886822;
    public static int complete_trip = 2131887019;
    public static int contact_back_office = 2131887043;
    public static int credit = 2131887326;
    public static int default_importance = 2131887810;
    public static int dialog_title = 2131887872;
    public static int dist_off = 2131887894;
    public static int high_importance = 2131888231;
    public static int importance_title = 2131888289;
    public static int low_importance = 2131888816;
    public static int meter_extra = 2131889017;
    public static int meter_fare = 2131889018;
    public static int meter_off = 2131889019;
    public static int meter_on = 2131889020;
    public static int meter_status = 2131889021;
    public static int meter_time_tick = 2131889022;
    public static int navigate = 2131889104;
    public static int next_trip = 2131889119;
    public static int notification_demo = 2131889175;
    public static int notification_title = 2131889177;
    public static int ongoing_title = 2131889214;
    public static int options_toast_msg = 2131889244;
    public static int payment_type = 2131889950;
    public static int pcl_swipe_message = 2131889971;
    public static int previous_trip = 2131890104;
    public static int process_payment = 2131890207;
    public static int search_toast_msg = 2131890568;
    public static int send_notification_title = 2131890589;
    public static int start_notifications_title = 2131891012;
    public static int stop_notifications_title = 2131891024;
    public static int swipe_insert_tap_to_pay_after_beep = 2131891045;
    public static int time_off = 2131891178;
    public static int triggered_toast_msg = 2131891299;
    public static int trip_at_location = 2131891300;
    public static int trip_call_out = 2131891301;
    public static int trip_dropped = 2131891302;
    public static int trip_irtpu = 2131891303;
    public static int trip_no_show = 2131891304;
    public static int trip_notes = 2131891305;
    public static int trip_pick_up = 2131891306;
    public static int trip_picked_up = 2131891307;
    public static int trip_trip_actions = 2131891308;
    public static int unknown_importance = 2131891323;
    public static int voucher = 2131891430;

    private string() {}
  }

  public static final class style {
    public static int LaunchTheme = 2131951943;
    public static int NormalTheme = 2131952009;
    public static int YellowButton = 2131953415;
    public static int dialog = 2131953419;

    private style() {}
  }

  public static final class xml {
    public static int automotive_app_desc = 2132082688;

    private xml() {}
  }
}
