package com.squareup.sdk.reader.api;

public final class R {

  public static final class layout {

    private layout() {}

    public static int orderhub_fetching_order = 2131558874;
    public static int orderhub_item_selection_view = 2131558875;
    public static int orderhub_mark_shipped_view = 2131558876;
    public static int orderhub_order_adjust_fulfillment_time = 2131558877;
    public static int orderhub_order_adjust_pickup_time = 2131558878;
    public static int orderhub_order_buttons_view = 2131558879;
    public static int orderhub_order_cancelation_processing_view = 2131558880;
    public static int orderhub_order_cancelation_reason_view = 2131558881;
    public static int orderhub_order_fulfillment_header_view = 2131558882;
    public static int orderhub_order_fulfillment_tracking_view = 2131558883;
    public static int orderhub_order_fulfillment_view = 2131558884;
    public static int orderhub_order_full_tender_row_view = 2131558885;
    public static int orderhub_order_item_view = 2131558886;
    public static int orderhub_order_note_view = 2131558887;
    public static int orderhub_order_partial_tender_row_view = 2131558888;
    public static int orderhub_order_price_view = 2131558889;
    public static int orderhub_order_related_orders_view = 2131558890;
    public static int orderhub_order_secondary_button = 2131558891;
    public static int orderhub_order_tracking_view = 2131558892;
    public static int orderhub_order_view = 2131558893;
    public static int orderhub_overview_header_row = 2131558894;
    public static int orderhub_overview_row = 2131558895;
    public static int orderhub_overview_view = 2131558896;
    public static int orderhub_recycler_title_row = 2131558897;
    public static int orderhub_related_order_view = 2131558898;
    public static int orderhub_related_orders_header = 2131558899;
    public static int orderhub_search_orders_localized_message = 2131558900;
    public static int orderhub_sort_header = 2131558901;
    public static int overflow_view = 2131558902;
    public static int overview_detail = 2131558903;
    public static int overview_detail_single = 2131558904;
    public static int overview_detail_split = 2131558905;
    public static int pairing_confirmation_dialog = 2131558906;
    public static int pairing_header_view = 2131558907;
    public static int pairing_header_view1 = 2131558908;
    public static int pairing_help_row_view = 2131558909;
    public static int pairing_help_row_view1 = 2131558910;
    public static int pairing_help_view = 2131558911;
    public static int pairing_help_view1 = 2131558912;
    public static int pairing_view = 2131558913;
    public static int pairing_view1 = 2131558914;
    public static int partial_auth_warning_view = 2131558915;
    public static int pay_card_cnp_disabled_view = 2131558916;
    public static int pay_card_on_file_card_row = 2131558917;
    public static int pay_card_swipe_only_view = 2131558918;
    public static int pay_cash = 2131558919;
    public static int pay_contactless_view = 2131558920;
    public static int pay_credit_card_screen_view = 2131558921;
    public static int pay_gift_card_screen_view = 2131558922;
    public static int pay_other_tender_layout = 2131558923;
    public static int pay_third_party_card_view = 2131558924;
    public static int payment_cash_options_view = 2131558925;
    public static int payment_choose_card_on_file_customer_view_crm_v2 = 2131558926;
    public static int payment_error_view = 2131558927;
    public static int payment_pin_view = 2131558928;
    public static int payment_processing_contents = 2131558929;
    public static int payment_prompt_view_contents = 2131558930;
    public static int payment_sound_settings = 2131558931;
    public static int payment_status_screen_view = 2131558932;
    public static int payment_type_card_reader_container = 2131558933;
    public static int payment_type_layout = 2131558934;
    public static int payment_type_layout_v2 = 2131558935;
    public static int payment_type_more_layout = 2131558936;
    public static int pin_container_view = 2131558937;
    public static int pos_bars_container = 2131558938;
    public static int post_auth_coupon_view = 2131558939;
    public static int preserved_label_layout = 2131558956;
    public static int qr_code_layout = 2131558957;
    public static int r12_pairing_header_content_view = 2131558958;
    public static int reader_battery_hud = 2131558959;
    public static int reader_message_bar_view = 2131558960;
    public static int reader_status_row = 2131558961;
    public static int reader_warning_view = 2131558962;
    public static int receipt_complete_view = 2131558963;
    public static int receipt_selection_view = 2131558964;
    public static int receipt_sent = 2131558965;
    public static int referral_view = 2131558966;
    public static int refund_device_section = 2131558967;
    public static int refund_policy_popup_view = 2131558968;
    public static int refund_policy_view = 2131558969;
    public static int refund_reason_section = 2131558970;
    public static int refund_to_section = 2131558971;
    public static int renderings_loading = 2131558972;
    public static int retry_tender_view = 2131558973;
    public static int reward_progress_view = 2131558974;
    public static int rewards_circle_view = 2131558975;
    public static int save_card_spinner_view = 2131558976;
    public static int save_spinner_contents = 2131558977;
    public static int select_method_content_layout = 2131558981;
    public static int select_tender_view = 2131558982;
    public static int selection_view = 2131558983;
    public static int seller_cash_received_layout = 2131558984;
    public static int settings_applet_payment_types_list_row = 2131558985;
    public static int sign_view = 2131558986;
    public static int signature_and_receipt_settings_view = 2131558987;
    public static int signature_scaling_tip_option_item = 2131558988;
    public static int signature_tip_option_item = 2131558989;
    public static int simple_payment_prompt_view = 2131558990;
    public static int single_choice_list_item = 2131558991;
    public static int single_picker_view = 2131558992;
    public static int smart_line_row = 2131558993;
    public static int smart_line_row_contents = 2131558994;
    public static int smart_line_row_listitem = 2131558995;
    public static int smoked_glass_dialog = 2131558996;
    public static int software_pin_pad = 2131558997;
    public static int split_tender_amount_layout = 2131558998;
    public static int split_tender_completed_payment_row = 2131558999;
    public static int split_tender_completed_payments_header = 2131559000;
    public static int split_tender_custom_amount_row = 2131559001;
    public static int split_tender_custom_even_split_layout = 2131559002;
    public static int split_tender_even_split_row = 2131559003;
    public static int split_tender_help_banner_row = 2131559004;
    public static int standalone_payments_select_method_screen = 2131559005;
    public static int standard_units_list = 2131559006;
    public static int standard_units_list_create_custom_unit_row = 2131559007;
    public static int status_view = 2131559008;
    public static int store_and_forward_quick_enable_view = 2131559009;
    public static int system_permission_revoked_view = 2131559011;
    public static int t2_emoney_payment_validation = 2131559012;
    public static int tablet_tip_button_contents = 2131559013;
    public static int tap_to_pay_contents = 2131559014;
    public static int tap_to_pay_screen_view = 2131559015;
    public static int tap_to_pay_screen_view_content = 2131559016;
    public static int tender_options_view = 2131559017;
    public static int tender_order_ticket_name_view = 2131559018;
    public static int tile_appearance_view = 2131559019;
    public static int time_picker_popup = 2131559020;
    public static int tip_view = 2131559021;
    public static int tip_view_custom_stub = 2131559022;
    public static int togglebutton_row_check = 2131559025;
    public static int togglebutton_row_radio_preserve = 2131559026;
    public static int togglebutton_row_radio_shorten = 2131559027;
    public static int togglebutton_row_switch_preserve = 2131559028;
    public static int togglebutton_row_switch_shorten = 2131559029;
    public static int transparent_container = 2131559030;
    public static int tutorial2_banner_view = 2131559031;
    public static int tutorial2_dialog = 2131559032;
    public static int tutorial2_tooltip_view = 2131559033;
    public static int upsell_banner_row = 2131559034;
    public static int upsell_cell = 2131559035;
    public static int upsell_row = 2131559036;
    public static int void_comp_view = 2131559038;
    public static int warning_confirm_dialog_layout = 2131559039;
    public static int warning_content = 2131559040;
    public static int warning_view = 2131559041;
    public static int xable_auto_complete_edit_text = 2131559043;
    public static int xable_edit_text = 2131559044;
    public static int xable_edit_text_box = 2131559045;
  }

  public static final class raw {

    private raw() {}

    public static int nfc_animation = 2131820545;
    public static int order_notification = 2131820546;
    public static int smile_animation = 2131820547;
    public static int square_sans_display_bold = 2131820548;
    public static int square_sans_display_medium = 2131820549;
    public static int square_sans_display_regular = 2131820550;
    public static int square_sans_text_bold = 2131820551;
    public static int square_sans_text_bold_italic = 2131820552;
    public static int square_sans_text_medium = 2131820553;
    public static int square_sans_text_medium_italic = 2131820554;
    public static int square_sans_text_regular = 2131820555;
    public static int square_sans_text_regular_italic = 2131820556;
    public static int square_sans_text_semi_bold = 2131820557;
    public static int square_sans_text_semi_bold_italic = 2131820558;
    public static int truststore = 2131820559;
  }

  public static final class string {

    public static int abbreviation_label = 2131886080;

    public static int about_device_settings_bluetooth = 2131886108;

    public static int about_device_settings_bluetooth_scan = 2131886109;

    public static int about_device_settings_device_storage = 2131886110;

    public static int about_device_settings_location_services = 2131886111;

    public static int about_device_settings_notifications = 2131886112;

    public static int about_device_settings_phone_access = 2131886113;

    public static int about_device_settings_title = 2131886114;

    public static int accept_cash = 2131886115;

    public static int access_denied = 2131886116;

    public static int access_denied_message = 2131886117;

    public static int accessibility_scrubber_default_content_description = 2131886118;

    public static int account = 2131886119;

    public static int account_holder = 2131886120;

    public static int accounting_money_format_negative = 2131886122;

    public static int activation_account_title = 2131886123;

    public static int activation_legal_documents_ca = 2131886124;

    public static int activation_legal_documents_helper_prompt_ca = 2131886125;

    public static int activation_legal_documents_helper_prompt_jp = 2131886126;

    public static int activation_legal_documents_helper_prompt_other = 2131886127;

    public static int activation_legal_documents_helper_prompt_us = 2131886128;

    public static int activation_legal_documents_jp = 2131886129;

    public static int activation_legal_documents_other = 2131886130;

    public static int activation_legal_documents_us = 2131886131;

    public static int activity_applet_network_error_message = 2131886132;

    public static int activity_applet_network_error_title = 2131886133;

    public static int activity_applet_no_payments_message = 2131886134;

    public static int activity_applet_no_payments_title = 2131886135;

    public static int activity_applet_search_dip = 2131886136;

    public static int activity_applet_search_dip_tap = 2131886137;

    public static int activity_applet_search_no_payments_title = 2131886138;

    public static int activity_applet_search_none = 2131886139;

    public static int activity_applet_search_swipe = 2131886140;

    public static int activity_applet_search_swipe_dip = 2131886141;

    public static int activity_applet_search_swipe_dip_tap = 2131886142;

    public static int activity_applet_tap_disabled = 2131886143;

    public static int activity_applet_tap_enabled = 2131886144;

    public static int add = 2131886145;

    public static int add_a_card_on_file = 2131886146;

    public static int add_additional_recipient_v2 = 2131886147;

    public static int add_additional_recipient_v2_plural = 2131886148;

    public static int add_additional_recipient_v2_single = 2131886149;

    public static int add_attachment = 2131886150;

    public static int add_bank_account = 2131886151;

    public static int add_customer = 2131886152;

    public static int add_gift_card_or_swipe = 2131886153;

    public static int add_item_note = 2131886154;

    public static int add_item_price = 2131886155;

    public static int add_late_fee = 2131886156;

    public static int add_other = 2131886157;

    public static int add_other_type = 2131886158;

    public static int add_payment_schedule = 2131886159;

    public static int add_payment_schedule_unavailable_for_late_fee = 2131886160;

    public static int add_photo = 2131886161;

    public static int add_processing_time = 2131886162;

    public static int additional = 2131886163;

    public static int additional_emails = 2131886164;

    public static int additional_tip = 2131886165;

    public static int addon_dialog_cancel_button = 2131886166;

    public static int addon_dialog_continue_button = 2131886167;

    public static int addon_dialog_dismiss_button = 2131886168;

    public static int addon_list_empty_section_header = 2131886169;

    public static int addon_list_empty_section_subheader = 2131886170;

    public static int addon_row_badge_new = 2131886171;

    public static int addon_row_pricing_added = 2131886172;

    public static int addon_row_pricing_free = 2131886173;

    public static int addon_row_pricing_free_plan_available = 2131886174;

    public static int addon_row_pricing_free_trial_available = 2131886175;

    public static int addon_row_pricing_included = 2131886176;

    public static int addon_row_pricing_paid = 2131886177;

    public static int addons_category = 2131886178;

    public static int addons_dialog_close_button_accessibility = 2131886179;

    public static int addons_upsell_appointments = 2131886180;

    public static int addons_upsell_banner_subtitle = 2131886181;

    public static int addons_upsell_banner_title = 2131886182;

    public static int addons_upsell_capital = 2131886183;

    public static int addons_upsell_marketing = 2131886184;

    public static int addons_upsell_payroll = 2131886185;

    public static int address_address = 2131886186;

    public static int address_address_error = 2131886187;

    public static int address_address_line_1 = 2131886188;

    public static int address_address_line_2 = 2131886189;

    public static int address_apartment_suite = 2131886190;

    public static int address_city = 2131886191;

    public static int address_city_or_suburb = 2131886192;

    public static int address_city_or_town = 2131886193;

    public static int address_country = 2131886194;

    public static int address_county = 2131886195;

    public static int address_county_format_ie = 2131886196;

    public static int address_eircode = 2131886197;

    public static int address_formatted_text = 2131886198;

    public static int address_jp_building = 2131886199;

    public static int address_jp_city = 2131886200;

    public static int address_jp_prefecture = 2131886201;

    public static int address_jp_town = 2131886202;

    public static int address_locality = 2131886203;

    public static int address_postal_code = 2131886204;

    public static int address_postcode = 2131886205;

    public static int address_province = 2131886206;

    public static int address_region = 2131886207;

    public static int address_state = 2131886208;

    public static int address_state_or_territory = 2131886209;

    public static int address_street = 2131886210;

    public static int address_validation_unavailable_warning_label = 2131886211;

    public static int address_validation_warning_cta = 2131886212;

    public static int address_zip = 2131886213;

    public static int address_zip_code = 2131886214;

    public static int adjust_inventory_saving = 2131886215;

    public static int adjust_inventory_schedule_availability = 2131886216;

    public static int adjust_inventory_schedule_availability_date_time_format = 2131886217;

    public static int adjust_inventory_schedule_availability_none = 2131886218;

    public static int adjust_stock = 2131886219;

    public static int adjust_stock_error_message_add_stock = 2131886220;

    public static int adjust_stock_error_message_recount_stock = 2131886221;

    public static int adjust_stock_error_message_remove_stock = 2131886222;

    public static int adjust_stock_error_title_add_stock = 2131886223;

    public static int adjust_stock_error_title_recount_stock = 2131886224;

    public static int adjust_stock_error_title_remove_stock = 2131886225;

    public static int adjust_stock_help_text = 2131886226;

    public static int adjust_stock_help_text_market = 2131886227;

    public static int adjust_stock_reason_damage = 2131886228;

    public static int adjust_stock_reason_loss = 2131886229;

    public static int adjust_stock_reason_receive = 2131886230;

    public static int adjust_stock_reason_recount = 2131886231;

    public static int adjust_stock_reason_return = 2131886232;

    public static int adjust_stock_reason_theft = 2131886233;

    public static int adjust_stock_select_reason = 2131886234;

    public static int adjust_stock_select_reason_uppercase = 2131886235;

    public static int adjust_stock_sold_out_setting_help_text = 2131886236;

    public static int adjust_stock_sold_out_setting_label = 2131886237;

    public static int adjust_stock_specify_number_add_stock = 2131886238;

    public static int adjust_stock_specify_number_help_text_new_stock = 2131886239;

    public static int adjust_stock_specify_number_help_text_previous_stock = 2131886240;

    public static int adjust_stock_specify_number_in_stock = 2131886241;

    public static int adjust_stock_specify_number_remove_stock = 2131886242;

    public static int adjust_stock_specify_number_unit_cost = 2131886243;

    public static int after_one_invoice = 2131886244;

    public static int after_plural_invoices = 2131886245;

    public static int afterpay_brand_name = 2131886246;

    public static int afterpay_content_description = 2131886247;

    public static int all_items = 2131886248;

    public static int allow_offline_mode = 2131886249;

    public static int amount = 2131886250;

    public static int amount_charged = 2131886251;

    public static int amount_paid = 2131886252;

    public static int any_amount_over = 2131886255;

    public static int app_delegate_class = 2131886257;

    public static int app_name_displayed_in_app = 2131886259;

    public static int app_version_label = 2131886260;

    public static int applied_discount = 2131886262;

    public static int applied_discounts = 2131886263;

    public static int apply = 2131886264;

    public static int apply_items = 2131886265;

    public static int apply_items_exact_many = 2131886266;

    public static int apply_items_exact_one = 2131886267;

    public static int apply_items_range = 2131886268;

    public static int attach_contract = 2131886269;

    public static int attached_contracts_count_plural = 2131886270;

    public static int attached_contracts_count_singular = 2131886271;

    public static int attachments = 2131886272;

    public static int authorization_failed = 2131886273;

    public static int auto_card_surcharge_amount = 2131886274;

    public static int auto_card_surcharge_percentage = 2131886275;

    public static int auto_gratuity_add_a_tip = 2131886276;

    public static int auto_gratuity_description_auto_apply = 2131886277;

    public static int auto_gratuity_description_seat_count = 2131886278;

    public static int auto_gratuity_disclosure = 2131886279;

    public static int auto_gratuity_disclosure_always_applied = 2131886280;

    public static int auto_gratuity_name_customer_facing = 2131886281;

    public static int auto_gratuity_name_customer_facing_disabled = 2131886282;

    public static int auto_gratuity_name_merchant_facing = 2131886283;

    public static int auto_gratuity_name_merchant_facing_disabled = 2131886284;

    public static int available = 2131886285;

    public static int available_to_sell = 2131886286;

    public static int back = 2131886287;

    public static int badge_count_high_value = 2131886288;

    public static int bank_account_holder_hint = 2131886289;

    public static int bank_account_linked = 2131886290;

    public static int bank_account_number = 2131886291;

    public static int bank_account_number_confirm = 2131886292;

    public static int bank_account_settings = 2131886293;

    public static int bank_account_troubleshooting_url = 2131886294;

    public static int bank_account_type_business_checking = 2131886295;

    public static int bank_account_type_checking = 2131886296;

    public static int bank_account_type_default = 2131886297;

    public static int bank_account_type_investment = 2131886298;

    public static int bank_account_type_savings = 2131886299;

    public static int bank_account_verification_in_progress = 2131886300;

    public static int bank_account_verification_in_progress_message = 2131886301;

    public static int bank_code = 2131886302;

    public static int bank_on_file_payment_method_value = 2131886303;

    public static int bank_on_file_payment_method_value_disabled = 2131886304;

    public static int barcode_scanner_connected = 2131886305;

    public static int barcode_scanner_disconnected = 2131886306;

    public static int battery_level_hud_content = 2131886307;

    public static int beta_label = 2131886308;

    public static int bfd_applet_name = 2131886309;

    public static int bfd_applet_status_card_reader_not_ready = 2131886310;

    public static int bfd_applet_status_damaged = 2131886311;

    public static int bfd_applet_status_disconnected = 2131886312;

    public static int bfd_applet_status_incompatible = 2131886313;

    public static int bfd_applet_status_ready = 2131886314;

    public static int bfd_applet_status_update_needed = 2131886315;

    public static int bfd_applet_status_updating = 2131886316;

    public static int bfd_status_card_reader_not_ready = 2131886317;

    public static int bfd_status_damaged = 2131886318;

    public static int bfd_status_disconnected = 2131886319;

    public static int bfd_status_incompatible = 2131886320;

    public static int bfd_status_update_in_progress = 2131886321;

    public static int bfd_status_update_incoming_minutes = 2131886322;

    public static int bfd_status_update_incoming_seconds = 2131886323;

    public static int bfd_status_update_needed = 2131886324;

    public static int bic = 2131886325;

    public static int bill_history_cashier_employee_name = 2131886326;

    public static int bill_history_loyalty_earned = 2131886327;

    public static int bill_history_loyalty_earned_singular = 2131886328;

    public static int bill_history_loyalty_earned_zero = 2131886329;

    public static int bill_history_loyalty_enrolled_in_loyalty = 2131886330;

    public static int bill_history_loyalty_title_uppercase = 2131886331;

    public static int bill_history_loyalty_zero_earned_reason_buyer_declined = 2131886332;

    public static int bill_history_loyalty_zero_earned_reason_client_disabled_loyalty = 2131886333;

    public static int bill_history_loyalty_zero_earned_reason_missing_loyalty_info = 2131886334;

    public static int bill_history_loyalty_zero_earned_reason_not_yet_subscribed = 2131886335;

    public static int bill_history_loyalty_zero_earned_reason_offline_mode = 2131886336;

    public static int bill_history_loyalty_zero_earned_reason_purchase_did_not_qualify = 2131886337;

    public static int bill_history_loyalty_zero_earned_reason_returned_from_loyalty_screen = 2131886338;

    public static int bill_history_loyalty_zero_earned_reason_returned_from_receipt_screen = 2131886339;

    public static int bill_history_loyalty_zero_earned_reason_skipped_screen = 2131886340;

    public static int bill_history_loyalty_zero_earned_reason_spend_too_low = 2131886341;

    public static int ble_pairing_already_bonded_message = 2131886342;

    public static int ble_pairing_failed_message = 2131886343;

    public static int ble_pairing_failed_title = 2131886344;

    public static int ble_pairing_failed_version_message = 2131886345;

    public static int ble_pairing_failed_version_title = 2131886346;

    public static int block_customer_from_booking_button_text = 2131886347;

    public static int block_customer_from_booking_dialog_subtitle = 2131886348;

    public static int block_customer_from_booking_dialog_title = 2131886349;

    public static int blocked_audio_message = 2131886350;

    public static int blocked_audio_title = 2131886351;

    public static int blocked_by_buyer_facing_display_cancel = 2131886352;

    public static int blocked_by_buyer_facing_display_charge = 2131886353;

    public static int blocked_by_loyalty_checkin_body = 2131886354;

    public static int blocked_by_loyalty_checkin_title = 2131886355;

    public static int book_new_appointment_with_customer = 2131886356;

    public static int book_new_appointment_with_customer_shortened = 2131886357;

    public static int branch_code = 2131886364;

    public static int browser_chooser_title = 2131886365;

    public static int bsb_number = 2131886366;

    public static int business_checking = 2131886368;

    public static int business_id_label = 2131886369;

    public static int busy_mode_fifteen_min = 2131886370;

    public static int busy_mode_hour = 2131886371;

    public static int busy_mode_thirty_min = 2131886372;

    public static int button_0 = 2131886373;

    public static int button_00 = 2131886374;

    public static int button_1 = 2131886375;

    public static int button_2 = 2131886376;

    public static int button_3 = 2131886377;

    public static int button_4 = 2131886378;
  }
}
