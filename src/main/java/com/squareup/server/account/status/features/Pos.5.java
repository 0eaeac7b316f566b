package com.squareup.server.account.status.features;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.WireField;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

/**
 * Every field is final and assigned once, which is what lets hashCode compute its value a single
 * time and keep it. Each field is a boxed Boolean or similar, so null stands for "not present in
 * the encoded message" and is kept distinct from false.
 */
public final class Pos extends AndroidMessage<Pos, Pos.Builder> implements PopulatesDefaults<Pos>,
    OverlaysMessage<Pos> {

  /**
   * The tag number, not the field name, identifies each value on the wire. Renaming a field is
   * harmless to encoded data, but changing its tag makes previously encoded messages put this
   * value somewhere else or drop it into unknown fields. The BOOL adapter writes the value as a
   * varint.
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
   * Tags here are sparse and jump from 4 to 168. A new field should take its number from the
   * shared schema rather than filling a gap, because any encoded data already carrying that number
   * would decode straight into the new field.
   */
  @WireField(
      tag = 168,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_spos_order_hub;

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

  @WireField(
      tag = 231,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_android_workmanager;

  @WireField(
      tag = 233,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_bulk_tipping;

  // Computed once over the unknown fields and every flag, then cached.
  @Override public int hashCode() {
    // The cache is read once into a local, and that local is what gets returned. A concurrent call
    // that writes the cache partway through therefore cannot change this call's result. Two
    // threads racing here at worst both compute and store the same number.
    int result = hashCode;
    // Zero doubles as the "not yet computed" marker, so a message whose hash really comes out as 0
    // is rehashed on every call. The answer stays the same; only the saving from the cache is
    // lost.
    if (result == 0) {
      // Unknown fields seed the hash, so two messages with identical known fields but different
      // unrecognized tags hash differently.
      result = unknownFields().hashCode();
      // Each step is result * 37 + fieldHash in plain int arithmetic, so overflow wraps silently
      // and the order of these lines is part of the value: swapping two fields changes the hash. A
      // null field adds 0, while Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237, so unset,
      // false and true all hash apart. For example, a running result of 2 followed by a false
      // field gives 2 * 37 + 1237 = 1311.
      result = result * 37 + (can_show_notification_center != null ? can_show_notification_center.hashCode() : 0);
      result = result * 37 + (automatic_heap_analysis != null ? automatic_heap_analysis.hashCode() : 0);
      result = result * 37 + (diagnostics_heap_analysis != null ? diagnostics_heap_analysis.hashCode() : 0);
      result = result * 37 + (can_use_spos_order_hub != null ? can_use_spos_order_hub.hashCode() : 0);
      result = result * 37 + (use_device_level_paper_signature != null ? use_device_level_paper_signature.hashCode() : 0);
      result = result * 37 + (can_show_sales_report_v2_feature_carousel != null ? can_show_sales_report_v2_feature_carousel.hashCode() : 0);
      result = result * 37 + (setup_guide != null ? setup_guide.hashCode() : 0);
      result = result * 37 + (can_use_scales != null ? can_use_scales.hashCode() : 0);
      result = result * 37 + (can_use_ble_scales != null ? can_use_ble_scales.hashCode() : 0);
      result = result * 37 + (enable_felica_certification_environment != null ? enable_felica_certification_environment.hashCode() : 0);
      result = result * 37 + (can_use_cash_management != null ? can_use_cash_management.hashCode() : 0);
      result = result * 37 + (sanitize_eventstream_coordinates != null ? sanitize_eventstream_coordinates.hashCode() : 0);
      result = result * 37 + (can_use_include_itemization_on_auth_slip_setting != null ? can_use_include_itemization_on_auth_slip_setting.hashCode() : 0);
      result = result * 37 + (can_create_orders != null ? can_create_orders.hashCode() : 0);
      result = result * 37 + (first_party_terminal_api != null ? first_party_terminal_api.hashCode() : 0);
      result = result * 37 + (can_show_app_review_prompt != null ? can_show_app_review_prompt.hashCode() : 0);
      result = result * 37 + (cpm_status_bar != null ? cpm_status_bar.hashCode() : 0);
      result = result * 37 + (can_show_app_refresh_beta_toggle != null ? can_show_app_refresh_beta_toggle.hashCode() : 0);
      result = result * 37 + (can_print_ticket_index != null ? can_print_ticket_index.hashCode() : 0);
      result = result * 37 + (can_show_comms_plat_modal != null ? can_show_comms_plat_modal.hashCode() : 0);
      result = result * 37 + (check_eventstream_queue_integrity != null ? check_eventstream_queue_integrity.hashCode() : 0);
      result = result * 37 + (support_upc_ean13_barcodes != null ? support_upc_ean13_barcodes.hashCode() : 0);
      result = result * 37 + (checkout_v2_can_skip_review_sale != null ? checkout_v2_can_skip_review_sale.hashCode() : 0);
      result = result * 37 + (can_show_orders_in_nav_bar != null ? can_show_orders_in_nav_bar.hashCode() : 0);
      result = result * 37 + (can_create_orders_in_refresh != null ? can_create_orders_in_refresh.hashCode() : 0);
      result = result * 37 + (can_use_add_ons != null ? can_use_add_ons.hashCode() : 0);
      result = result * 37 + (can_show_tutorials_app_refresh != null ? can_show_tutorials_app_refresh.hashCode() : 0);
      result = result * 37 + (show_customer_row_in_transactions_applet != null ? show_customer_row_in_transactions_applet.hashCode() : 0);
      result = result * 37 + (can_use_open_tickets_as_home_screen != null ? can_use_open_tickets_as_home_screen.hashCode() : 0);
      result = result * 37 + (can_signout_from_more_tab != null ? can_signout_from_more_tab.hashCode() : 0);
      result = result * 37 + (use_android_workmanager != null ? use_android_workmanager.hashCode() : 0);
      result = result * 37 + (can_use_bulk_tipping != null ? can_use_bulk_tipping.hashCode() : 0);
      result = result * 37 + (hide_skip_receipt_screen_setting != null ? hide_skip_receipt_screen_setting.hashCode() : 0);
      result = result * 37 + (show_versions_on_receipt != null ? show_versions_on_receipt.hashCode() : 0);
      result = result * 37 + (show_tax_breakdown_total_row != null ? show_tax_breakdown_total_row.hashCode() : 0);
      result = result * 37 + (use_medium_date_format_on_receipts != null ? use_medium_date_format_on_receipts.hashCode() : 0);
      result = result * 37 + (vat_id_from_account_status != null ? vat_id_from_account_status.hashCode() : 0);
      result = result * 37 + (print_fr_data_on_receipt != null ? print_fr_data_on_receipt.hashCode() : 0);
      result = result * 37 + (is_eu_vat_market != null ? is_eu_vat_market.hashCode() : 0);
      result = result * 37 + (always_show_item_quantities_on_receipts != null ? always_show_item_quantities_on_receipts.hashCode() : 0);
      result = result * 37 + (show_feedback_module != null ? show_feedback_module.hashCode() : 0);
      result = result * 37 + (enable_custom_nav_bar != null ? enable_custom_nav_bar.hashCode() : 0);
      result = result * 37 + (feedback_module_char_limit != null ? feedback_module_char_limit.hashCode() : 0);
      result = result * 37 + (show_secure_cash_register_version != null ? show_secure_cash_register_version.hashCode() : 0);
      result = result * 37 + (mark_duplicate_receipts != null ? mark_duplicate_receipts.hashCode() : 0);
      result = result * 37 + (print_simplified_invoice_on_receipts != null ? print_simplified_invoice_on_receipts.hashCode() : 0);
      result = result * 37 + (enable_remote_device_notification != null ? enable_remote_device_notification.hashCode() : 0);
      result = result * 37 + (fast_scale_polling != null ? fast_scale_polling.hashCode() : 0);
      result = result * 37 + (can_use_onboarding_personalized_start != null ? can_use_onboarding_personalized_start.hashCode() : 0);
      result = result * 37 + (disable_es1_logging != null ? disable_es1_logging.hashCode() : 0);
      result = result * 37 + (show_custom_nav_dialog_prompt != null ? show_custom_nav_dialog_prompt.hashCode() : 0);
      result = result * 37 + (use_connected_terminal_refunds != null ? use_connected_terminal_refunds.hashCode() : 0);
      result = result * 37 + (show_itemize_custom_payment_prompt != null ? show_itemize_custom_payment_prompt.hashCode() : 0);
      result = result * 37 + (can_see_add_ons_marketing != null ? can_see_add_ons_marketing.hashCode() : 0);
      result = result * 37 + (can_see_addons_header_in_settings != null ? can_see_addons_header_in_settings.hashCode() : 0);
      result = result * 37 + (can_log_cpm_events_to_es2 != null ? can_log_cpm_events_to_es2.hashCode() : 0);
      result = result * 37 + (use_recycler_view_configure_item_screen != null ? use_recycler_view_configure_item_screen.hashCode() : 0);
      result = result * 37 + (is_vat_market != null ? is_vat_market.hashCode() : 0);
      result = result * 37 + (show_ct2_emoney_brand_selection != null ? show_ct2_emoney_brand_selection.hashCode() : 0);
      result = result * 37 + (use_custom_amounts != null ? use_custom_amounts.hashCode() : 0);
      result = result * 37 + (show_app_review_prompt_in_more_applet != null ? show_app_review_prompt_in_more_applet.hashCode() : 0);
      result = result * 37 + (show_ct2_pay_pay_brand_selection != null ? show_ct2_pay_pay_brand_selection.hashCode() : 0);
      result = result * 37 + (show_item_info_for_scales != null ? show_item_info_for_scales.hashCode() : 0);
      result = result * 37 + (use_bulk_item_status != null ? use_bulk_item_status.hashCode() : 0);
      result = result * 37 + (show_existing_item_nudge_banner_in_cart != null ? show_existing_item_nudge_banner_in_cart.hashCode() : 0);
      result = result * 37 + (applets_v2 != null ? applets_v2.hashCode() : 0);
      result = result * 37 + (enable_navigation_market_migration != null ? enable_navigation_market_migration.hashCode() : 0);
      result = result * 37 + (enable_market_hardware_hub != null ? enable_market_hardware_hub.hashCode() : 0);
      result = result * 37 + (enable_more_applet_market_migration != null ? enable_more_applet_market_migration.hashCode() : 0);
      result = result * 37 + (can_preauth != null ? can_preauth.hashCode() : 0);
      result = result * 37 + (enable_r12d_tutorial != null ? enable_r12d_tutorial.hashCode() : 0);
      result = result * 37 + (enable_notifications_center_market_migration != null ? enable_notifications_center_market_migration.hashCode() : 0);
      result = result * 37 + (items_row_is_first_in_library != null ? items_row_is_first_in_library.hashCode() : 0);
      result = result * 37 + (enable_cash_management_spos_smartphone != null ? enable_cash_management_spos_smartphone.hashCode() : 0);
      result = result * 37 + (show_ct2_printer_toggle != null ? show_ct2_printer_toggle.hashCode() : 0);
      result = result * 37 + (should_show_open_drawers_drawer_history != null ? should_show_open_drawers_drawer_history.hashCode() : 0);
      result = result * 37 + (enable_cash_management_reports_workflow_migration != null ? enable_cash_management_reports_workflow_migration.hashCode() : 0);
      result = result * 37 + (enable_payment_types_settings_workflow_migration != null ? enable_payment_types_settings_workflow_migration.hashCode() : 0);
      result = result * 37 + (use_merchant_pos_terminal_images != null ? use_merchant_pos_terminal_images.hashCode() : 0);
      result = result * 37 + (enable_onboarding_hardware_expansion != null ? enable_onboarding_hardware_expansion.hashCode() : 0);
      result = result * 37 + (enable_in_app_tare != null ? enable_in_app_tare.hashCode() : 0);
      result = result * 37 + (show_unsupported_emv_sf_alert != null ? show_unsupported_emv_sf_alert.hashCode() : 0);
      result = result * 37 + (enable_team_passcode_server_defaults != null ? enable_team_passcode_server_defaults.hashCode() : 0);
      result = result * 37 + (enable_multi_mode != null ? enable_multi_mode.hashCode() : 0);
      result = result * 37 + (enable_open_ticket_limit != null ? enable_open_ticket_limit.hashCode() : 0);
      result = result * 37 + (cash_management_sql_delight_migration != null ? cash_management_sql_delight_migration.hashCode() : 0);
      result = result * 37 + (settings_applet_use_wkfl_state_opt != null ? settings_applet_use_wkfl_state_opt.hashCode() : 0);
      result = result * 37 + (can_preauth_b != null ? can_preauth_b.hashCode() : 0);
      result = result * 37 + (can_show_signal_strength_banner != null ? can_show_signal_strength_banner.hashCode() : 0);
      result = result * 37 + (use_pre_auth_open_beta_help_link != null ? use_pre_auth_open_beta_help_link.hashCode() : 0);
      result = result * 37 + (enable_open_orders_ticket_operations != null ? enable_open_orders_ticket_operations.hashCode() : 0);
      result = result * 37 + (cpm_v2_troubleshooting_enabled != null ? cpm_v2_troubleshooting_enabled.hashCode() : 0);
      result = result * 37 + (settings_overview_market_migration != null ? settings_overview_market_migration.hashCode() : 0);
      result = result * 37 + (can_preauth_c != null ? can_preauth_c.hashCode() : 0);
      result = result * 37 + (can_use_version_floor_dialog != null ? can_use_version_floor_dialog.hashCode() : 0);
      result = result * 37 + (settings_detail_market_migration != null ? settings_detail_market_migration.hashCode() : 0);
      result = result * 37 + (enable_customer_features_in_split_ticket_open_orders != null ? enable_customer_features_in_split_ticket_open_orders.hashCode() : 0);
      result = result * 37 + (open_tickets_settings_market_migration != null ? open_tickets_settings_market_migration.hashCode() : 0);
      result = result * 37 + (can_use_predefined_tickets_in_open_orders != null ? can_use_predefined_tickets_in_open_orders.hashCode() : 0);
      result = result * 37 + (can_use_open_orders_as_home_screen != null ? can_use_open_orders_as_home_screen.hashCode() : 0);
      result = result * 37 + (checkout_applet_workflow_optimization != null ? checkout_applet_workflow_optimization.hashCode() : 0);
      result = result * 37 + (can_use_socket_mobile_scanners != null ? can_use_socket_mobile_scanners.hashCode() : 0);
      result = result * 37 + (remove_tmm_from_device_profiles_v2_soft_ga != null ? remove_tmm_from_device_profiles_v2_soft_ga.hashCode() : 0);
      result = result * 37 + (setup_guide_enable_cache_v2 != null ? setup_guide_enable_cache_v2.hashCode() : 0);
      result = result * 37 + (dpv2_cache_timeout != null ? dpv2_cache_timeout.hashCode() : 0);
      result = result * 37 + (remove_restart_preauth_toggle != null ? remove_restart_preauth_toggle.hashCode() : 0);
      result = result * 37 + (multi_mode_more_menu != null ? multi_mode_more_menu.hashCode() : 0);
      result = result * 37 + (can_use_faster_barcode_scanning != null ? can_use_faster_barcode_scanning.hashCode() : 0);
      result = result * 37 + (can_use_shorter_barcode_scanning_debounce_timeout != null ? can_use_shorter_barcode_scanning_debounce_timeout.hashCode() : 0);
      // The cache is written only after every field has been folded in, so no caller ever sees a
      // partial hash. A field added to the message needs its own line above. If one is left out,
      // messages differing only in that field will share a hash.
      hashCode = result;
    }
    // This returns the local, not the cache field, so the value is the one computed or read in
    // this call.
    return result;
  }
}
