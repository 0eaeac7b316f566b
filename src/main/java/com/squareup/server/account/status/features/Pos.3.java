package com.squareup.server.account.status.features;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

import okio.ByteString;

/**
 * Immutable message: every field is public and final, so a changed copy has to go through
 * newBuilder(), then set values, then build(). Each flag is a boxed Boolean that is null when it
 * was never set or was absent from the decoded bytes. Unboxing such a field into a boolean throws
 * NullPointerException, so callers must decide what null means before testing it.
 */
public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {
  /**
   * Created once at class initialization and passed to every instance through the constructor.
   * Encoding and decoding of Pos go through this adapter, so its field list must stay in step with
   * the fields declared here.
   */
  public static final ProtoAdapter<Pos> ADAPTER = new ProtoAdapter_Pos();

  /**
   * The tag number, not the Java name, identifies a field in the encoded form. Renaming a field
   * keeps compatibility with existing bytes, while changing a tag or giving two fields the same
   * tag does not. The BOOL adapter writes a varint 0 or 1. For tag 2 the key byte is (2 << 3) | 0
   * = 16 (0x10), so a true value is the two bytes 0x10 0x01.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_notification_center;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean automatic_heap_analysis;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean diagnostics_heap_analysis;

  /**
   * Tags need not be contiguous, and the jump from 4 to 168 only makes the key longer. Here the
   * key is 168 << 3 = 1344. As a varint that is 0xC0 0x0A, so a true value costs three bytes
   * instead of two. Every tag from 16 to 2047 takes a two-byte key.
   */
  @WireField(
      tag = 168,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_spos_order_hub;

  /**
   * Like every flag in this class, null here means "not present". A receiver cannot tell an
   * explicit false from a missing field unless the sender set false outright.
   */
  @WireField(
      tag = 170,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_device_level_paper_signature;

  @WireField(
      tag = 179,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_sales_report_v2_feature_carousel;

  @WireField(
      tag = 180,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean setup_guide;

  @WireField(
      tag = 181,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_scales;

  @WireField(
      tag = 182,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_ble_scales;

  @WireField(
      tag = 183,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_felica_certification_environment;

  @WireField(
      tag = 189,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_cash_management;

  @WireField(
      tag = 195,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sanitize_eventstream_coordinates;

  @WireField(
      tag = 197,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_include_itemization_on_auth_slip_setting;

  @WireField(
      tag = 199,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_create_orders;

  /**
   * Tag 200 follows tag 199 directly. Because tags in this class are unique, each one must stay
   * with its own field even when fields are reordered in the source.
   */
  @WireField(
      tag = 200,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean first_party_terminal_api;

  @WireField(
      tag = 201,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_app_review_prompt;

  @WireField(
      tag = 203,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cpm_status_bar;

  @WireField(
      tag = 212,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_app_refresh_beta_toggle;

  @WireField(
      tag = 213,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_print_ticket_index;

  @WireField(
      tag = 215,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_comms_plat_modal;

  @WireField(
      tag = 217,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean check_eventstream_queue_integrity;

  @WireField(
      tag = 218,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean support_upc_ean13_barcodes;

  @WireField(
      tag = 219,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean checkout_v2_can_skip_review_sale;

  @WireField(
      tag = 220,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_orders_in_nav_bar;

  @WireField(
      tag = 221,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_create_orders_in_refresh;

  @WireField(
      tag = 222,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_add_ons;

  @WireField(
      tag = 223,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_show_tutorials_app_refresh;

  @WireField(
      tag = 226,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_customer_row_in_transactions_applet;

  @WireField(
      tag = 228,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_open_tickets_as_home_screen;

  @WireField(
      tag = 229,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_signout_from_more_tab;

  /**
   * Last declared field in this block. Any field assigned in the constructor must also exist on
   * the builder, and both lists have to be kept in the same set when one is edited.
   */
  @WireField(
      tag = 231,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_android_workmanager;

  /**
   * Copies each builder field into the final fields without checking it, so null values pass
   * through unchanged. Changes made to the builder after this call do not reach the new instance,
   * because only the Boolean references are taken. A field added to the builder must be assigned
   * here, in newBuilder(), and in the adapter. Otherwise it is lost when the message is built,
   * copied or encoded.
   */
  public Pos(Builder builder, ByteString unknownFields) {
    // Must run first, as the language requires. Handing over unknownFields keeps tags that this
    // class has no field for, so they are written back out unchanged on re-encoding.
    super(ADAPTER, unknownFields);
    // Every assignment here is a plain reference copy, so the order of these lines has no effect
    // on the result.
    this.can_show_notification_center = builder.can_show_notification_center;
    this.automatic_heap_analysis = builder.automatic_heap_analysis;
    this.diagnostics_heap_analysis = builder.diagnostics_heap_analysis;
    this.can_use_spos_order_hub = builder.can_use_spos_order_hub;
    this.use_device_level_paper_signature = builder.use_device_level_paper_signature;
    this.can_show_sales_report_v2_feature_carousel = builder.can_show_sales_report_v2_feature_carousel;
    this.setup_guide = builder.setup_guide;
    this.can_use_scales = builder.can_use_scales;
    this.can_use_ble_scales = builder.can_use_ble_scales;
    this.enable_felica_certification_environment = builder.enable_felica_certification_environment;
    this.can_use_cash_management = builder.can_use_cash_management;
    this.sanitize_eventstream_coordinates = builder.sanitize_eventstream_coordinates;
    this.can_use_include_itemization_on_auth_slip_setting = builder.can_use_include_itemization_on_auth_slip_setting;
    this.can_create_orders = builder.can_create_orders;
    this.first_party_terminal_api = builder.first_party_terminal_api;
    this.can_show_app_review_prompt = builder.can_show_app_review_prompt;
    this.cpm_status_bar = builder.cpm_status_bar;
    this.can_show_app_refresh_beta_toggle = builder.can_show_app_refresh_beta_toggle;
    this.can_print_ticket_index = builder.can_print_ticket_index;
    this.can_show_comms_plat_modal = builder.can_show_comms_plat_modal;
    this.check_eventstream_queue_integrity = builder.check_eventstream_queue_integrity;
    this.support_upc_ean13_barcodes = builder.support_upc_ean13_barcodes;
    this.checkout_v2_can_skip_review_sale = builder.checkout_v2_can_skip_review_sale;
    this.can_show_orders_in_nav_bar = builder.can_show_orders_in_nav_bar;
    this.can_create_orders_in_refresh = builder.can_create_orders_in_refresh;
    this.can_use_add_ons = builder.can_use_add_ons;
    this.can_show_tutorials_app_refresh = builder.can_show_tutorials_app_refresh;
    this.show_customer_row_in_transactions_applet = builder.show_customer_row_in_transactions_applet;
    this.can_use_open_tickets_as_home_screen = builder.can_use_open_tickets_as_home_screen;
    this.can_signout_from_more_tab = builder.can_signout_from_more_tab;
    this.use_android_workmanager = builder.use_android_workmanager;
    // These fields are copied from the builder in the same way as the tagged Boolean fields above.
    // Whatever their types, they follow the same rule: present in the builder, the constructor and
    // newBuilder(), or lost on copy.
    this.can_use_bulk_tipping = builder.can_use_bulk_tipping;
    this.hide_skip_receipt_screen_setting = builder.hide_skip_receipt_screen_setting;
    this.show_versions_on_receipt = builder.show_versions_on_receipt;
    this.show_tax_breakdown_total_row = builder.show_tax_breakdown_total_row;
    this.use_medium_date_format_on_receipts = builder.use_medium_date_format_on_receipts;
    this.vat_id_from_account_status = builder.vat_id_from_account_status;
    this.print_fr_data_on_receipt = builder.print_fr_data_on_receipt;
    this.is_eu_vat_market = builder.is_eu_vat_market;
    this.always_show_item_quantities_on_receipts = builder.always_show_item_quantities_on_receipts;
    this.show_feedback_module = builder.show_feedback_module;
    this.enable_custom_nav_bar = builder.enable_custom_nav_bar;
    this.feedback_module_char_limit = builder.feedback_module_char_limit;
    this.show_secure_cash_register_version = builder.show_secure_cash_register_version;
    this.mark_duplicate_receipts = builder.mark_duplicate_receipts;
    this.print_simplified_invoice_on_receipts = builder.print_simplified_invoice_on_receipts;
    this.enable_remote_device_notification = builder.enable_remote_device_notification;
    this.fast_scale_polling = builder.fast_scale_polling;
    this.can_use_onboarding_personalized_start = builder.can_use_onboarding_personalized_start;
    this.disable_es1_logging = builder.disable_es1_logging;
    this.show_custom_nav_dialog_prompt = builder.show_custom_nav_dialog_prompt;
    this.use_connected_terminal_refunds = builder.use_connected_terminal_refunds;
    this.show_itemize_custom_payment_prompt = builder.show_itemize_custom_payment_prompt;
    this.can_see_add_ons_marketing = builder.can_see_add_ons_marketing;
    this.can_see_addons_header_in_settings = builder.can_see_addons_header_in_settings;
    this.can_log_cpm_events_to_es2 = builder.can_log_cpm_events_to_es2;
    this.use_recycler_view_configure_item_screen = builder.use_recycler_view_configure_item_screen;
    this.is_vat_market = builder.is_vat_market;
    this.show_ct2_emoney_brand_selection = builder.show_ct2_emoney_brand_selection;
    this.use_custom_amounts = builder.use_custom_amounts;
    this.show_app_review_prompt_in_more_applet = builder.show_app_review_prompt_in_more_applet;
    this.show_ct2_pay_pay_brand_selection = builder.show_ct2_pay_pay_brand_selection;
    this.show_item_info_for_scales = builder.show_item_info_for_scales;
    this.use_bulk_item_status = builder.use_bulk_item_status;
    this.show_existing_item_nudge_banner_in_cart = builder.show_existing_item_nudge_banner_in_cart;
    this.applets_v2 = builder.applets_v2;
    this.enable_navigation_market_migration = builder.enable_navigation_market_migration;
    this.enable_market_hardware_hub = builder.enable_market_hardware_hub;
    this.enable_more_applet_market_migration = builder.enable_more_applet_market_migration;
    this.can_preauth = builder.can_preauth;
    this.enable_r12d_tutorial = builder.enable_r12d_tutorial;
    this.enable_notifications_center_market_migration = builder.enable_notifications_center_market_migration;
    this.items_row_is_first_in_library = builder.items_row_is_first_in_library;
    this.enable_cash_management_spos_smartphone = builder.enable_cash_management_spos_smartphone;
    this.show_ct2_printer_toggle = builder.show_ct2_printer_toggle;
    this.should_show_open_drawers_drawer_history = builder.should_show_open_drawers_drawer_history;
    this.enable_cash_management_reports_workflow_migration = builder.enable_cash_management_reports_workflow_migration;
    this.enable_payment_types_settings_workflow_migration = builder.enable_payment_types_settings_workflow_migration;
    this.use_merchant_pos_terminal_images = builder.use_merchant_pos_terminal_images;
    this.enable_onboarding_hardware_expansion = builder.enable_onboarding_hardware_expansion;
    this.enable_in_app_tare = builder.enable_in_app_tare;
    this.show_unsupported_emv_sf_alert = builder.show_unsupported_emv_sf_alert;
    this.enable_team_passcode_server_defaults = builder.enable_team_passcode_server_defaults;
    this.enable_multi_mode = builder.enable_multi_mode;
    this.enable_open_ticket_limit = builder.enable_open_ticket_limit;
    this.cash_management_sql_delight_migration = builder.cash_management_sql_delight_migration;
    this.settings_applet_use_wkfl_state_opt = builder.settings_applet_use_wkfl_state_opt;
    this.can_preauth_b = builder.can_preauth_b;
    this.can_show_signal_strength_banner = builder.can_show_signal_strength_banner;
    this.use_pre_auth_open_beta_help_link = builder.use_pre_auth_open_beta_help_link;
    this.enable_open_orders_ticket_operations = builder.enable_open_orders_ticket_operations;
    this.cpm_v2_troubleshooting_enabled = builder.cpm_v2_troubleshooting_enabled;
    this.settings_overview_market_migration = builder.settings_overview_market_migration;
    this.can_preauth_c = builder.can_preauth_c;
    this.can_use_version_floor_dialog = builder.can_use_version_floor_dialog;
    this.settings_detail_market_migration = builder.settings_detail_market_migration;
    this.enable_customer_features_in_split_ticket_open_orders = builder.enable_customer_features_in_split_ticket_open_orders;
    this.open_tickets_settings_market_migration = builder.open_tickets_settings_market_migration;
    this.can_use_predefined_tickets_in_open_orders = builder.can_use_predefined_tickets_in_open_orders;
    this.can_use_open_orders_as_home_screen = builder.can_use_open_orders_as_home_screen;
    this.checkout_applet_workflow_optimization = builder.checkout_applet_workflow_optimization;
    this.can_use_socket_mobile_scanners = builder.can_use_socket_mobile_scanners;
    this.remove_tmm_from_device_profiles_v2_soft_ga = builder.remove_tmm_from_device_profiles_v2_soft_ga;
    this.setup_guide_enable_cache_v2 = builder.setup_guide_enable_cache_v2;
    this.dpv2_cache_timeout = builder.dpv2_cache_timeout;
    this.remove_restart_preauth_toggle = builder.remove_restart_preauth_toggle;
    this.multi_mode_more_menu = builder.multi_mode_more_menu;
    this.can_use_faster_barcode_scanning = builder.can_use_faster_barcode_scanning;
    this.can_use_shorter_barcode_scanning_debounce_timeout = builder.can_use_shorter_barcode_scanning_debounce_timeout;
  }

  /**
   * Copies every field into a fresh builder so that newBuilder().build() gives an equal message.
   * This list must name exactly the same fields as the constructor. A field left out here comes
   * back null after the round trip even when the original had it set. For example, can_preauth =
   * true survives only because it is copied across below. Boolean values are immutable, so the
   * builder can share them with this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The order here has no effect either. Each line only has to match a constructor assignment
    // for the same field name.
    builder.can_show_notification_center = can_show_notification_center;
    builder.automatic_heap_analysis = automatic_heap_analysis;
    builder.diagnostics_heap_analysis = diagnostics_heap_analysis;
    builder.can_use_spos_order_hub = can_use_spos_order_hub;
    builder.use_device_level_paper_signature = use_device_level_paper_signature;
    builder.can_show_sales_report_v2_feature_carousel = can_show_sales_report_v2_feature_carousel;
    builder.setup_guide = setup_guide;
    builder.can_use_scales = can_use_scales;
    builder.can_use_ble_scales = can_use_ble_scales;
    builder.enable_felica_certification_environment = enable_felica_certification_environment;
    builder.can_use_cash_management = can_use_cash_management;
    builder.sanitize_eventstream_coordinates = sanitize_eventstream_coordinates;
    builder.can_use_include_itemization_on_auth_slip_setting = can_use_include_itemization_on_auth_slip_setting;
    builder.can_create_orders = can_create_orders;
    builder.first_party_terminal_api = first_party_terminal_api;
    builder.can_show_app_review_prompt = can_show_app_review_prompt;
    builder.cpm_status_bar = cpm_status_bar;
    builder.can_show_app_refresh_beta_toggle = can_show_app_refresh_beta_toggle;
    builder.can_print_ticket_index = can_print_ticket_index;
    builder.can_show_comms_plat_modal = can_show_comms_plat_modal;
    builder.check_eventstream_queue_integrity = check_eventstream_queue_integrity;
    builder.support_upc_ean13_barcodes = support_upc_ean13_barcodes;
    builder.checkout_v2_can_skip_review_sale = checkout_v2_can_skip_review_sale;
    builder.can_show_orders_in_nav_bar = can_show_orders_in_nav_bar;
    builder.can_create_orders_in_refresh = can_create_orders_in_refresh;
    builder.can_use_add_ons = can_use_add_ons;
    builder.can_show_tutorials_app_refresh = can_show_tutorials_app_refresh;
    builder.show_customer_row_in_transactions_applet = show_customer_row_in_transactions_applet;
    builder.can_use_open_tickets_as_home_screen = can_use_open_tickets_as_home_screen;
    builder.can_signout_from_more_tab = can_signout_from_more_tab;
    // The pairing with the constructor is by name. Assigning one field's value to another name
    // here would silently swap two flags on every newBuilder() round trip without any compile
    // error, since all of them are Boolean.
    builder.use_android_workmanager = use_android_workmanager;
    builder.can_use_bulk_tipping = can_use_bulk_tipping;
    builder.hide_skip_receipt_screen_setting = hide_skip_receipt_screen_setting;
    builder.show_versions_on_receipt = show_versions_on_receipt;
    builder.show_tax_breakdown_total_row = show_tax_breakdown_total_row;
    builder.use_medium_date_format_on_receipts = use_medium_date_format_on_receipts;
    builder.vat_id_from_account_status = vat_id_from_account_status;
    builder.print_fr_data_on_receipt = print_fr_data_on_receipt;
    builder.is_eu_vat_market = is_eu_vat_market;
    builder.always_show_item_quantities_on_receipts = always_show_item_quantities_on_receipts;
    builder.show_feedback_module = show_feedback_module;
    builder.enable_custom_nav_bar = enable_custom_nav_bar;
    builder.feedback_module_char_limit = feedback_module_char_limit;
    builder.show_secure_cash_register_version = show_secure_cash_register_version;
    builder.mark_duplicate_receipts = mark_duplicate_receipts;
    builder.print_simplified_invoice_on_receipts = print_simplified_invoice_on_receipts;
    builder.enable_remote_device_notification = enable_remote_device_notification;
    builder.fast_scale_polling = fast_scale_polling;
    builder.can_use_onboarding_personalized_start = can_use_onboarding_personalized_start;
    builder.disable_es1_logging = disable_es1_logging;
    builder.show_custom_nav_dialog_prompt = show_custom_nav_dialog_prompt;
    builder.use_connected_terminal_refunds = use_connected_terminal_refunds;
    builder.show_itemize_custom_payment_prompt = show_itemize_custom_payment_prompt;
    builder.can_see_add_ons_marketing = can_see_add_ons_marketing;
    builder.can_see_addons_header_in_settings = can_see_addons_header_in_settings;
    builder.can_log_cpm_events_to_es2 = can_log_cpm_events_to_es2;
    builder.use_recycler_view_configure_item_screen = use_recycler_view_configure_item_screen;
    builder.is_vat_market = is_vat_market;
    builder.show_ct2_emoney_brand_selection = show_ct2_emoney_brand_selection;
    builder.use_custom_amounts = use_custom_amounts;
    builder.show_app_review_prompt_in_more_applet = show_app_review_prompt_in_more_applet;
    builder.show_ct2_pay_pay_brand_selection = show_ct2_pay_pay_brand_selection;
    builder.show_item_info_for_scales = show_item_info_for_scales;
    builder.use_bulk_item_status = use_bulk_item_status;
    builder.show_existing_item_nudge_banner_in_cart = show_existing_item_nudge_banner_in_cart;
    builder.applets_v2 = applets_v2;
    builder.enable_navigation_market_migration = enable_navigation_market_migration;
    builder.enable_market_hardware_hub = enable_market_hardware_hub;
    builder.enable_more_applet_market_migration = enable_more_applet_market_migration;
    builder.can_preauth = can_preauth;
    builder.enable_r12d_tutorial = enable_r12d_tutorial;
    builder.enable_notifications_center_market_migration = enable_notifications_center_market_migration;
    builder.items_row_is_first_in_library = items_row_is_first_in_library;
    builder.enable_cash_management_spos_smartphone = enable_cash_management_spos_smartphone;
    builder.show_ct2_printer_toggle = show_ct2_printer_toggle;
    builder.should_show_open_drawers_drawer_history = should_show_open_drawers_drawer_history;
    builder.enable_cash_management_reports_workflow_migration = enable_cash_management_reports_workflow_migration;
    builder.enable_payment_types_settings_workflow_migration = enable_payment_types_settings_workflow_migration;
    builder.use_merchant_pos_terminal_images = use_merchant_pos_terminal_images;
    builder.enable_onboarding_hardware_expansion = enable_onboarding_hardware_expansion;
    builder.enable_in_app_tare = enable_in_app_tare;
    builder.show_unsupported_emv_sf_alert = show_unsupported_emv_sf_alert;
    builder.enable_team_passcode_server_defaults = enable_team_passcode_server_defaults;
    builder.enable_multi_mode = enable_multi_mode;
    builder.enable_open_ticket_limit = enable_open_ticket_limit;
    builder.cash_management_sql_delight_migration = cash_management_sql_delight_migration;
    builder.settings_applet_use_wkfl_state_opt = settings_applet_use_wkfl_state_opt;
    builder.can_preauth_b = can_preauth_b;
    builder.can_show_signal_strength_banner = can_show_signal_strength_banner;
    builder.use_pre_auth_open_beta_help_link = use_pre_auth_open_beta_help_link;
    builder.enable_open_orders_ticket_operations = enable_open_orders_ticket_operations;
    builder.cpm_v2_troubleshooting_enabled = cpm_v2_troubleshooting_enabled;
    // The settings_*_market_migration flags sit next to similarly named fields. A copy-paste slip
    // between them would compile cleanly, so check each name against its constructor line when
    // editing.
    builder.settings_overview_market_migration = settings_overview_market_migration;
    builder.can_preauth_c = can_preauth_c;
    builder.can_use_version_floor_dialog = can_use_version_floor_dialog;
    builder.settings_detail_market_migration = settings_detail_market_migration;
    builder.enable_customer_features_in_split_ticket_open_orders = enable_customer_features_in_split_ticket_open_orders;
    builder.open_tickets_settings_market_migration = open_tickets_settings_market_migration;
    builder.can_use_predefined_tickets_in_open_orders = can_use_predefined_tickets_in_open_orders;
    builder.can_use_open_orders_as_home_screen = can_use_open_orders_as_home_screen;
    builder.checkout_applet_workflow_optimization = checkout_applet_workflow_optimization;
    builder.can_use_socket_mobile_scanners = can_use_socket_mobile_scanners;
    builder.remove_tmm_from_device_profiles_v2_soft_ga = remove_tmm_from_device_profiles_v2_soft_ga;
    builder.setup_guide_enable_cache_v2 = setup_guide_enable_cache_v2;
    // Copied like the Boolean flags. Its type is whatever the builder declares, and the value is
    // passed on without conversion.
    builder.dpv2_cache_timeout = dpv2_cache_timeout;
    builder.remove_restart_preauth_toggle = remove_restart_preauth_toggle;
    builder.multi_mode_more_menu = multi_mode_more_menu;
    builder.can_use_faster_barcode_scanning = can_use_faster_barcode_scanning;
    // Last field copy before the unknown fields are appended. New fields belong above this point
    // so they are set before the builder is returned.
    builder.can_use_shorter_barcode_scanning_debounce_timeout = can_use_shorter_barcode_scanning_debounce_timeout;
    // Carries over the tags this class does not declare. Without this, a copy made with
    // newBuilder() and re-encoded would silently drop any fields a newer sender included.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
