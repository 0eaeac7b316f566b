package com.squareup.server.account.status.features;

import com.squareup.wire.AndroidMessage;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

/**
 * Message of POS feature flags; populateDefaults turns each absent (null) field into its DEFAULT_
 * value, so readers after that call can unbox without a null check.
 */
public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {

  /**
   * Defaults used by populateDefaults for fields that are null. Every Boolean default here is
   * false except checkout_v2_can_skip_review_sale, so a missing flag normally means the feature is
   * off.
   */
  public static final Boolean DEFAULT_CAN_USE_ADD_ONS = false;
  public static final Boolean DEFAULT_CAN_SHOW_TUTORIALS_APP_REFRESH = false;
  public static final Boolean DEFAULT_SHOW_CUSTOMER_ROW_IN_TRANSACTIONS_APPLET = false;
  public static final Boolean DEFAULT_ENABLE_FELICA_CERTIFICATION_ENVIRONMENT = false;
  public static final Boolean DEFAULT_SANITIZE_EVENTSTREAM_COORDINATES = false;
  public static final Boolean DEFAULT_CAN_USE_INCLUDE_ITEMIZATION_ON_AUTH_SLIP_SETTING = false;
  public static final Boolean DEFAULT_CAN_CREATE_ORDERS = false;
  public static final Boolean DEFAULT_FIRST_PARTY_TERMINAL_API = false;
  public static final Boolean DEFAULT_CAN_SHOW_APP_REVIEW_PROMPT = false;
  public static final Boolean DEFAULT_CPM_STATUS_BAR = false;
  public static final Boolean DEFAULT_CAN_SHOW_APP_REFRESH_BETA_TOGGLE = false;
  public static final Boolean DEFAULT_CAN_PRINT_TICKET_INDEX = false;
  public static final Boolean DEFAULT_CAN_SHOW_COMMS_PLAT_MODAL = false;
  public static final Boolean DEFAULT_CHECK_EVENTSTREAM_QUEUE_INTEGRITY = false;
  public static final Boolean DEFAULT_SUPPORT_UPC_EAN13_BARCODES = false;
  /**
   * The only default that is true: when this field is absent, populateDefaults turns it on. An
   * explicit false from the sender is kept, since only null is replaced.
   */
  public static final Boolean DEFAULT_CHECKOUT_V2_CAN_SKIP_REVIEW_SALE = true;
  public static final Boolean DEFAULT_CAN_SHOW_ORDERS_IN_NAV_BAR = false;
  public static final Boolean DEFAULT_CAN_CREATE_ORDERS_IN_REFRESH = false;
  public static final Boolean DEFAULT_CAN_USE_CASH_MANAGEMENT = false;
  public static final Boolean DEFAULT_CAN_USE_SCALES = false;
  public static final Boolean DEFAULT_CAN_USE_BLE_SCALES = false;
  public static final Boolean DEFAULT_SETUP_GUIDE = false;
  public static final Boolean DEFAULT_CAN_SHOW_SALES_REPORT_V2_FEATURE_CAROUSEL = false;
  public static final Boolean DEFAULT_USE_DEVICE_LEVEL_PAPER_SIGNATURE = false;
  public static final Boolean DEFAULT_CAN_USE_SPOS_ORDER_HUB = false;
  public static final Boolean DEFAULT_DIAGNOSTICS_HEAP_ANALYSIS = false;
  public static final Boolean DEFAULT_AUTOMATIC_HEAP_ANALYSIS = false;
  public static final Boolean DEFAULT_CAN_SHOW_NOTIFICATION_CENTER = false;

  /**
   * Fills every null field with its default and leaves fields that already hold a value, including
   * an explicit false, untouched. This instance is never changed. If nothing was null the same
   * instance comes back, otherwise a new one built from the collected changes. A field with no
   * check below stays null after this call, so each new field needs its own check here.
   */
  @Override public Pos populateDefaults() {
    // Stays null until the first missing field is found, so a fully populated message costs no
    // builder and no copy.
    Builder builder = null;

    // requireBuilder gets null on the first hit and its result is kept, so every later default
    // goes into that same builder and all changes meet in one build(). Each check touches a
    // different field, so the order of the checks has no effect on the result.
    if (can_show_notification_center == null) {
      builder = requireBuilder(builder).can_show_notification_center(DEFAULT_CAN_SHOW_NOTIFICATION_CENTER);
    }
    if (automatic_heap_analysis == null) {
      builder = requireBuilder(builder).automatic_heap_analysis(DEFAULT_AUTOMATIC_HEAP_ANALYSIS);
    }
    if (diagnostics_heap_analysis == null) {
      builder = requireBuilder(builder).diagnostics_heap_analysis(DEFAULT_DIAGNOSTICS_HEAP_ANALYSIS);
    }
    if (can_use_spos_order_hub == null) {
      builder = requireBuilder(builder).can_use_spos_order_hub(DEFAULT_CAN_USE_SPOS_ORDER_HUB);
    }
    if (use_device_level_paper_signature == null) {
      builder = requireBuilder(builder).use_device_level_paper_signature(DEFAULT_USE_DEVICE_LEVEL_PAPER_SIGNATURE);
    }
    if (can_show_sales_report_v2_feature_carousel == null) {
      builder = requireBuilder(builder).can_show_sales_report_v2_feature_carousel(DEFAULT_CAN_SHOW_SALES_REPORT_V2_FEATURE_CAROUSEL);
    }
    if (setup_guide == null) {
      builder = requireBuilder(builder).setup_guide(DEFAULT_SETUP_GUIDE);
    }
    if (can_use_scales == null) {
      builder = requireBuilder(builder).can_use_scales(DEFAULT_CAN_USE_SCALES);
    }
    if (can_use_ble_scales == null) {
      builder = requireBuilder(builder).can_use_ble_scales(DEFAULT_CAN_USE_BLE_SCALES);
    }
    if (enable_felica_certification_environment == null) {
      builder = requireBuilder(builder).enable_felica_certification_environment(DEFAULT_ENABLE_FELICA_CERTIFICATION_ENVIRONMENT);
    }
    if (can_use_cash_management == null) {
      builder = requireBuilder(builder).can_use_cash_management(DEFAULT_CAN_USE_CASH_MANAGEMENT);
    }
    if (sanitize_eventstream_coordinates == null) {
      builder = requireBuilder(builder).sanitize_eventstream_coordinates(DEFAULT_SANITIZE_EVENTSTREAM_COORDINATES);
    }
    if (can_use_include_itemization_on_auth_slip_setting == null) {
      builder = requireBuilder(builder).can_use_include_itemization_on_auth_slip_setting(DEFAULT_CAN_USE_INCLUDE_ITEMIZATION_ON_AUTH_SLIP_SETTING);
    }
    if (can_create_orders == null) {
      builder = requireBuilder(builder).can_create_orders(DEFAULT_CAN_CREATE_ORDERS);
    }
    if (first_party_terminal_api == null) {
      builder = requireBuilder(builder).first_party_terminal_api(DEFAULT_FIRST_PARTY_TERMINAL_API);
    }
    if (can_show_app_review_prompt == null) {
      builder = requireBuilder(builder).can_show_app_review_prompt(DEFAULT_CAN_SHOW_APP_REVIEW_PROMPT);
    }
    if (cpm_status_bar == null) {
      builder = requireBuilder(builder).cpm_status_bar(DEFAULT_CPM_STATUS_BAR);
    }
    if (can_show_app_refresh_beta_toggle == null) {
      builder = requireBuilder(builder).can_show_app_refresh_beta_toggle(DEFAULT_CAN_SHOW_APP_REFRESH_BETA_TOGGLE);
    }
    if (can_print_ticket_index == null) {
      builder = requireBuilder(builder).can_print_ticket_index(DEFAULT_CAN_PRINT_TICKET_INDEX);
    }
    if (can_show_comms_plat_modal == null) {
      builder = requireBuilder(builder).can_show_comms_plat_modal(DEFAULT_CAN_SHOW_COMMS_PLAT_MODAL);
    }
    if (check_eventstream_queue_integrity == null) {
      builder = requireBuilder(builder).check_eventstream_queue_integrity(DEFAULT_CHECK_EVENTSTREAM_QUEUE_INTEGRITY);
    }
    if (support_upc_ean13_barcodes == null) {
      builder = requireBuilder(builder).support_upc_ean13_barcodes(DEFAULT_SUPPORT_UPC_EAN13_BARCODES);
    }
    // Unlike its neighbours this fills in true, so a message that leaves out
    // checkout_v2_can_skip_review_sale gets the feature on after this call.
    if (checkout_v2_can_skip_review_sale == null) {
      builder = requireBuilder(builder).checkout_v2_can_skip_review_sale(DEFAULT_CHECKOUT_V2_CAN_SKIP_REVIEW_SALE);
    }
    if (can_show_orders_in_nav_bar == null) {
      builder = requireBuilder(builder).can_show_orders_in_nav_bar(DEFAULT_CAN_SHOW_ORDERS_IN_NAV_BAR);
    }
    if (can_create_orders_in_refresh == null) {
      builder = requireBuilder(builder).can_create_orders_in_refresh(DEFAULT_CAN_CREATE_ORDERS_IN_REFRESH);
    }
    if (can_use_add_ons == null) {
      builder = requireBuilder(builder).can_use_add_ons(DEFAULT_CAN_USE_ADD_ONS);
    }
    if (can_show_tutorials_app_refresh == null) {
      builder = requireBuilder(builder).can_show_tutorials_app_refresh(DEFAULT_CAN_SHOW_TUTORIALS_APP_REFRESH);
    }
    if (show_customer_row_in_transactions_applet == null) {
      builder = requireBuilder(builder).show_customer_row_in_transactions_applet(DEFAULT_SHOW_CUSTOMER_ROW_IN_TRANSACTIONS_APPLET);
    }
    // From here on each check relies on a matching DEFAULT_ constant and builder setter with the
    // same name as the field. Renaming one without the others breaks the build.
    if (can_use_open_tickets_as_home_screen == null) {
      builder = requireBuilder(builder).can_use_open_tickets_as_home_screen(DEFAULT_CAN_USE_OPEN_TICKETS_AS_HOME_SCREEN);
    }
    if (can_signout_from_more_tab == null) {
      builder = requireBuilder(builder).can_signout_from_more_tab(DEFAULT_CAN_SIGNOUT_FROM_MORE_TAB);
    }
    if (use_android_workmanager == null) {
      builder = requireBuilder(builder).use_android_workmanager(DEFAULT_USE_ANDROID_WORKMANAGER);
    }
    if (can_use_bulk_tipping == null) {
      builder = requireBuilder(builder).can_use_bulk_tipping(DEFAULT_CAN_USE_BULK_TIPPING);
    }
    if (hide_skip_receipt_screen_setting == null) {
      builder = requireBuilder(builder).hide_skip_receipt_screen_setting(DEFAULT_HIDE_SKIP_RECEIPT_SCREEN_SETTING);
    }
    if (show_versions_on_receipt == null) {
      builder = requireBuilder(builder).show_versions_on_receipt(DEFAULT_SHOW_VERSIONS_ON_RECEIPT);
    }
    if (show_tax_breakdown_total_row == null) {
      builder = requireBuilder(builder).show_tax_breakdown_total_row(DEFAULT_SHOW_TAX_BREAKDOWN_TOTAL_ROW);
    }
    if (use_medium_date_format_on_receipts == null) {
      builder = requireBuilder(builder).use_medium_date_format_on_receipts(DEFAULT_USE_MEDIUM_DATE_FORMAT_ON_RECEIPTS);
    }
    if (vat_id_from_account_status == null) {
      builder = requireBuilder(builder).vat_id_from_account_status(DEFAULT_VAT_ID_FROM_ACCOUNT_STATUS);
    }
    if (print_fr_data_on_receipt == null) {
      builder = requireBuilder(builder).print_fr_data_on_receipt(DEFAULT_PRINT_FR_DATA_ON_RECEIPT);
    }
    if (is_eu_vat_market == null) {
      builder = requireBuilder(builder).is_eu_vat_market(DEFAULT_IS_EU_VAT_MARKET);
    }
    if (always_show_item_quantities_on_receipts == null) {
      builder = requireBuilder(builder).always_show_item_quantities_on_receipts(DEFAULT_ALWAYS_SHOW_ITEM_QUANTITIES_ON_RECEIPTS);
    }
    if (show_feedback_module == null) {
      builder = requireBuilder(builder).show_feedback_module(DEFAULT_SHOW_FEEDBACK_MODULE);
    }
    if (enable_custom_nav_bar == null) {
      builder = requireBuilder(builder).enable_custom_nav_bar(DEFAULT_ENABLE_CUSTOM_NAV_BAR);
    }
    // Filled like the flags: only a null value takes the default, so any value already present is
    // kept as is, including zero.
    if (feedback_module_char_limit == null) {
      builder = requireBuilder(builder).feedback_module_char_limit(DEFAULT_FEEDBACK_MODULE_CHAR_LIMIT);
    }
    if (show_secure_cash_register_version == null) {
      builder = requireBuilder(builder).show_secure_cash_register_version(DEFAULT_SHOW_SECURE_CASH_REGISTER_VERSION);
    }
    if (mark_duplicate_receipts == null) {
      builder = requireBuilder(builder).mark_duplicate_receipts(DEFAULT_MARK_DUPLICATE_RECEIPTS);
    }
    if (print_simplified_invoice_on_receipts == null) {
      builder = requireBuilder(builder).print_simplified_invoice_on_receipts(DEFAULT_PRINT_SIMPLIFIED_INVOICE_ON_RECEIPTS);
    }
    if (enable_remote_device_notification == null) {
      builder = requireBuilder(builder).enable_remote_device_notification(DEFAULT_ENABLE_REMOTE_DEVICE_NOTIFICATION);
    }
    if (fast_scale_polling == null) {
      builder = requireBuilder(builder).fast_scale_polling(DEFAULT_FAST_SCALE_POLLING);
    }
    if (can_use_onboarding_personalized_start == null) {
      builder = requireBuilder(builder).can_use_onboarding_personalized_start(DEFAULT_CAN_USE_ONBOARDING_PERSONALIZED_START);
    }
    if (disable_es1_logging == null) {
      builder = requireBuilder(builder).disable_es1_logging(DEFAULT_DISABLE_ES1_LOGGING);
    }
    if (show_custom_nav_dialog_prompt == null) {
      builder = requireBuilder(builder).show_custom_nav_dialog_prompt(DEFAULT_SHOW_CUSTOM_NAV_DIALOG_PROMPT);
    }
    if (use_connected_terminal_refunds == null) {
      builder = requireBuilder(builder).use_connected_terminal_refunds(DEFAULT_USE_CONNECTED_TERMINAL_REFUNDS);
    }
    if (show_itemize_custom_payment_prompt == null) {
      builder = requireBuilder(builder).show_itemize_custom_payment_prompt(DEFAULT_SHOW_ITEMIZE_CUSTOM_PAYMENT_PROMPT);
    }
    if (can_see_add_ons_marketing == null) {
      builder = requireBuilder(builder).can_see_add_ons_marketing(DEFAULT_CAN_SEE_ADD_ONS_MARKETING);
    }
    if (can_see_addons_header_in_settings == null) {
      builder = requireBuilder(builder).can_see_addons_header_in_settings(DEFAULT_CAN_SEE_ADDONS_HEADER_IN_SETTINGS);
    }
    if (can_log_cpm_events_to_es2 == null) {
      builder = requireBuilder(builder).can_log_cpm_events_to_es2(DEFAULT_CAN_LOG_CPM_EVENTS_TO_ES2);
    }
    if (use_recycler_view_configure_item_screen == null) {
      builder = requireBuilder(builder).use_recycler_view_configure_item_screen(DEFAULT_USE_RECYCLER_VIEW_CONFIGURE_ITEM_SCREEN);
    }
    if (is_vat_market == null) {
      builder = requireBuilder(builder).is_vat_market(DEFAULT_IS_VAT_MARKET);
    }
    if (show_ct2_emoney_brand_selection == null) {
      builder = requireBuilder(builder).show_ct2_emoney_brand_selection(DEFAULT_SHOW_CT2_EMONEY_BRAND_SELECTION);
    }
    if (use_custom_amounts == null) {
      builder = requireBuilder(builder).use_custom_amounts(DEFAULT_USE_CUSTOM_AMOUNTS);
    }
    if (show_app_review_prompt_in_more_applet == null) {
      builder = requireBuilder(builder).show_app_review_prompt_in_more_applet(DEFAULT_SHOW_APP_REVIEW_PROMPT_IN_MORE_APPLET);
    }
    if (show_ct2_pay_pay_brand_selection == null) {
      builder = requireBuilder(builder).show_ct2_pay_pay_brand_selection(DEFAULT_SHOW_CT2_PAY_PAY_BRAND_SELECTION);
    }
    if (show_item_info_for_scales == null) {
      builder = requireBuilder(builder).show_item_info_for_scales(DEFAULT_SHOW_ITEM_INFO_FOR_SCALES);
    }
    if (use_bulk_item_status == null) {
      builder = requireBuilder(builder).use_bulk_item_status(DEFAULT_USE_BULK_ITEM_STATUS);
    }
    if (show_existing_item_nudge_banner_in_cart == null) {
      builder = requireBuilder(builder).show_existing_item_nudge_banner_in_cart(DEFAULT_SHOW_EXISTING_ITEM_NUDGE_BANNER_IN_CART);
    }
    if (applets_v2 == null) {
      builder = requireBuilder(builder).applets_v2(DEFAULT_APPLETS_V2);
    }
    if (enable_navigation_market_migration == null) {
      builder = requireBuilder(builder).enable_navigation_market_migration(DEFAULT_ENABLE_NAVIGATION_MARKET_MIGRATION);
    }
    if (enable_market_hardware_hub == null) {
      builder = requireBuilder(builder).enable_market_hardware_hub(DEFAULT_ENABLE_MARKET_HARDWARE_HUB);
    }
    if (enable_more_applet_market_migration == null) {
      builder = requireBuilder(builder).enable_more_applet_market_migration(DEFAULT_ENABLE_MORE_APPLET_MARKET_MIGRATION);
    }
    if (can_preauth == null) {
      builder = requireBuilder(builder).can_preauth(DEFAULT_CAN_PREAUTH);
    }
    if (enable_r12d_tutorial == null) {
      builder = requireBuilder(builder).enable_r12d_tutorial(DEFAULT_ENABLE_R12D_TUTORIAL);
    }
    if (enable_notifications_center_market_migration == null) {
      builder = requireBuilder(builder).enable_notifications_center_market_migration(DEFAULT_ENABLE_NOTIFICATIONS_CENTER_MARKET_MIGRATION);
    }
    if (items_row_is_first_in_library == null) {
      builder = requireBuilder(builder).items_row_is_first_in_library(DEFAULT_ITEMS_ROW_IS_FIRST_IN_LIBRARY);
    }
    if (enable_cash_management_spos_smartphone == null) {
      builder = requireBuilder(builder).enable_cash_management_spos_smartphone(DEFAULT_ENABLE_CASH_MANAGEMENT_SPOS_SMARTPHONE);
    }
    if (show_ct2_printer_toggle == null) {
      builder = requireBuilder(builder).show_ct2_printer_toggle(DEFAULT_SHOW_CT2_PRINTER_TOGGLE);
    }
    if (should_show_open_drawers_drawer_history == null) {
      builder = requireBuilder(builder).should_show_open_drawers_drawer_history(DEFAULT_SHOULD_SHOW_OPEN_DRAWERS_DRAWER_HISTORY);
    }
    if (enable_cash_management_reports_workflow_migration == null) {
      builder = requireBuilder(builder).enable_cash_management_reports_workflow_migration(DEFAULT_ENABLE_CASH_MANAGEMENT_REPORTS_WORKFLOW_MIGRATION);
    }
    if (enable_payment_types_settings_workflow_migration == null) {
      builder = requireBuilder(builder).enable_payment_types_settings_workflow_migration(DEFAULT_ENABLE_PAYMENT_TYPES_SETTINGS_WORKFLOW_MIGRATION);
    }
    if (use_merchant_pos_terminal_images == null) {
      builder = requireBuilder(builder).use_merchant_pos_terminal_images(DEFAULT_USE_MERCHANT_POS_TERMINAL_IMAGES);
    }
    if (enable_onboarding_hardware_expansion == null) {
      builder = requireBuilder(builder).enable_onboarding_hardware_expansion(DEFAULT_ENABLE_ONBOARDING_HARDWARE_EXPANSION);
    }
    if (enable_in_app_tare == null) {
      builder = requireBuilder(builder).enable_in_app_tare(DEFAULT_ENABLE_IN_APP_TARE);
    }
    if (show_unsupported_emv_sf_alert == null) {
      builder = requireBuilder(builder).show_unsupported_emv_sf_alert(DEFAULT_SHOW_UNSUPPORTED_EMV_SF_ALERT);
    }
    if (enable_team_passcode_server_defaults == null) {
      builder = requireBuilder(builder).enable_team_passcode_server_defaults(DEFAULT_ENABLE_TEAM_PASSCODE_SERVER_DEFAULTS);
    }
    if (enable_multi_mode == null) {
      builder = requireBuilder(builder).enable_multi_mode(DEFAULT_ENABLE_MULTI_MODE);
    }
    if (enable_open_ticket_limit == null) {
      builder = requireBuilder(builder).enable_open_ticket_limit(DEFAULT_ENABLE_OPEN_TICKET_LIMIT);
    }
    if (cash_management_sql_delight_migration == null) {
      builder = requireBuilder(builder).cash_management_sql_delight_migration(DEFAULT_CASH_MANAGEMENT_SQL_DELIGHT_MIGRATION);
    }
    if (settings_applet_use_wkfl_state_opt == null) {
      builder = requireBuilder(builder).settings_applet_use_wkfl_state_opt(DEFAULT_SETTINGS_APPLET_USE_WKFL_STATE_OPT);
    }
    if (can_preauth_b == null) {
      builder = requireBuilder(builder).can_preauth_b(DEFAULT_CAN_PREAUTH_B);
    }
    if (can_show_signal_strength_banner == null) {
      builder = requireBuilder(builder).can_show_signal_strength_banner(DEFAULT_CAN_SHOW_SIGNAL_STRENGTH_BANNER);
    }
    if (use_pre_auth_open_beta_help_link == null) {
      builder = requireBuilder(builder).use_pre_auth_open_beta_help_link(DEFAULT_USE_PRE_AUTH_OPEN_BETA_HELP_LINK);
    }
    if (enable_open_orders_ticket_operations == null) {
      builder = requireBuilder(builder).enable_open_orders_ticket_operations(DEFAULT_ENABLE_OPEN_ORDERS_TICKET_OPERATIONS);
    }
    if (cpm_v2_troubleshooting_enabled == null) {
      builder = requireBuilder(builder).cpm_v2_troubleshooting_enabled(DEFAULT_CPM_V2_TROUBLESHOOTING_ENABLED);
    }
    if (settings_overview_market_migration == null) {
      builder = requireBuilder(builder).settings_overview_market_migration(DEFAULT_SETTINGS_OVERVIEW_MARKET_MIGRATION);
    }
    if (can_preauth_c == null) {
      builder = requireBuilder(builder).can_preauth_c(DEFAULT_CAN_PREAUTH_C);
    }
    if (can_use_version_floor_dialog == null) {
      builder = requireBuilder(builder).can_use_version_floor_dialog(DEFAULT_CAN_USE_VERSION_FLOOR_DIALOG);
    }
    if (settings_detail_market_migration == null) {
      builder = requireBuilder(builder).settings_detail_market_migration(DEFAULT_SETTINGS_DETAIL_MARKET_MIGRATION);
    }
    if (enable_customer_features_in_split_ticket_open_orders == null) {
      builder = requireBuilder(builder).enable_customer_features_in_split_ticket_open_orders(DEFAULT_ENABLE_CUSTOMER_FEATURES_IN_SPLIT_TICKET_OPEN_ORDERS);
    }
    if (open_tickets_settings_market_migration == null) {
      builder = requireBuilder(builder).open_tickets_settings_market_migration(DEFAULT_OPEN_TICKETS_SETTINGS_MARKET_MIGRATION);
    }
    if (can_use_predefined_tickets_in_open_orders == null) {
      builder = requireBuilder(builder).can_use_predefined_tickets_in_open_orders(DEFAULT_CAN_USE_PREDEFINED_TICKETS_IN_OPEN_ORDERS);
    }
    if (can_use_open_orders_as_home_screen == null) {
      builder = requireBuilder(builder).can_use_open_orders_as_home_screen(DEFAULT_CAN_USE_OPEN_ORDERS_AS_HOME_SCREEN);
    }
    if (checkout_applet_workflow_optimization == null) {
      builder = requireBuilder(builder).checkout_applet_workflow_optimization(DEFAULT_CHECKOUT_APPLET_WORKFLOW_OPTIMIZATION);
    }
    if (can_use_socket_mobile_scanners == null) {
      builder = requireBuilder(builder).can_use_socket_mobile_scanners(DEFAULT_CAN_USE_SOCKET_MOBILE_SCANNERS);
    }
    if (remove_tmm_from_device_profiles_v2_soft_ga == null) {
      builder = requireBuilder(builder).remove_tmm_from_device_profiles_v2_soft_ga(DEFAULT_REMOVE_TMM_FROM_DEVICE_PROFILES_V2_SOFT_GA);
    }
    if (setup_guide_enable_cache_v2 == null) {
      builder = requireBuilder(builder).setup_guide_enable_cache_v2(DEFAULT_SETUP_GUIDE_ENABLE_CACHE_V2);
    }
    // Filled like the flags: only a null value takes the default, so any value already present is
    // kept as is, including zero.
    if (dpv2_cache_timeout == null) {
      builder = requireBuilder(builder).dpv2_cache_timeout(DEFAULT_DPV2_CACHE_TIMEOUT);
    }
    if (remove_restart_preauth_toggle == null) {
      builder = requireBuilder(builder).remove_restart_preauth_toggle(DEFAULT_REMOVE_RESTART_PREAUTH_TOGGLE);
    }
    if (multi_mode_more_menu == null) {
      builder = requireBuilder(builder).multi_mode_more_menu(DEFAULT_MULTI_MODE_MORE_MENU);
    }
    if (can_use_faster_barcode_scanning == null) {
      builder = requireBuilder(builder).can_use_faster_barcode_scanning(DEFAULT_CAN_USE_FASTER_BARCODE_SCANNING);
    }
    if (can_use_shorter_barcode_scanning_debounce_timeout == null) {
      builder = requireBuilder(builder).can_use_shorter_barcode_scanning_debounce_timeout(DEFAULT_CAN_USE_SHORTER_BARCODE_SCANNING_DEBOUNCE_TIMEOUT);
    }
    // A non-null builder means at least one field was missing, so build() runs only then. Callers
    // can tell by reference equality with the original whether anything was filled in.
    return builder != null ? builder.build() : this;
  }

}
